package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for the share SDK's action. A social sharing service is not rebuilt here: share() hands
 * the page to the platform's app with an ACTION_SEND intent, and open() lets the user pick the
 * platform from the display list first.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = SHARE_MEDIA.values();
    private UMWeb media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList = platforms;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        listener.onStart(platform);
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(platform.appPackage).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, media.title + "\n" + media.description + "\n" + media.url);
        if (media.thumb != null) {
            intent.putExtra(Intent.EXTRA_STREAM, media.thumb.uri);
        }
        try {
            activity.getPackageManager().getPackageInfo(platform.appPackage, 0);
            activity.startActivity(intent);
        } catch (Exception e) {
            listener.onError(platform, e);
            return;
        }
        // Success is reported as soon as the platform's app is started, not when the share
        // finishes as in the Umeng SDK, and onCancel is never called.
        listener.onResult(platform);
    }

    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = displayList[i].name();
        }
        // The list shows bare enum names, not the Umeng SDK's share board.
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> setPlatform(displayList[which]).share())
                .show();
    }
}
