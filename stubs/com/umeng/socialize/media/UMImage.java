package com.umeng.socialize.media;

import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for the share SDK's image: a network image's address, or a bundled picture's resource
 * address.
 */
public class UMImage {
    public final Uri uri;

    /**
     * The context is unused for an address image in this stub.
     */
    public UMImage(Context context, String url) {
        uri = Uri.parse(url);
    }

    public UMImage(Context context, int resId) {
        uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
    }
}
