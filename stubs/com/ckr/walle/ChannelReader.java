package com.ckr.walle;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the channel reader: the channel that this build carries is the manifest's
 * UMENG_CHANNEL meta-data.
 */
public final class ChannelReader {
    public static String getChannel(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
