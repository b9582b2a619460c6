package com.ckr.upgrade.util;

/**
 * Stand-in for the upgrade library's logger: keeps the debug switch.
 */
public final class UpgradeLog {
    public static boolean debug;

    public static void setDebug(boolean debug) {
        UpgradeLog.debug = debug;
    }
}
