/*
 * Stores a static debug flag set through setDebug.
 */
package com.elnora.ydh.agents.utils.simple;

/**
 * 调试开关
 */
public class DebugHelper {
    private static boolean debug;

    public static void setDebug(boolean debug) {
        DebugHelper.debug = debug;
    }
}
