package com.ckr.walle;

import android.content.Context;

import com.elnora.ydh.agents.app.MetaDataUtils;

/**
 * Stand-in for the channel reader: the channel that this build carries is the manifest's
 * UMENG_CHANNEL meta-data.
 */
public final class ChannelReader {
    public static String getChannel(Context context) {
        return MetaDataUtils.getMetaData(context, "UMENG_CHANNEL");
    }
}
