package com.ckr.upgrade;

import android.app.Application;

/**
 * Stand-in for the upgrade library. The upgrade server can't be had here, so start() keeps what it
 * was given and checks nothing.
 */
public final class UpgradeManager {
    public static Application application;
    public static UpgradeConfig config;

    public static void start(Application application, UpgradeConfig config, boolean checkNow) {
        UpgradeManager.application = application;
        UpgradeManager.config = config;
    }
}
