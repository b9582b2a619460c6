package com.ckr.upgrade;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the upgrade library's settings: the switches and the app's identity that
 * UpgradeManager.start is given.
 */
public class UpgradeConfig {
    public static boolean debug;
    public static boolean autoCheck;
    public static boolean showNotification;
    public static boolean forceUpdate;
    public static boolean checkOnResume;
    public static final List<Class<? extends Activity>> ignoredActivities = new ArrayList<>();

    public final String appId;
    public final String versionName;
    public final String channel;
    public final int iconId;

    public UpgradeConfig(String appId, String versionName, String channel, int iconId) {
        this.appId = appId;
        this.versionName = versionName;
        this.channel = channel;
        this.iconId = iconId;
    }
}
