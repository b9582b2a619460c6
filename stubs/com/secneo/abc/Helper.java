package com.secneo.abc;

import android.app.Application;

/**
 * Stand-in for the app-protection packer's hook. This build is not packed, so there is nothing to
 * install.
 */
public final class Helper {
    public static void install(Application application) {
    }
}
