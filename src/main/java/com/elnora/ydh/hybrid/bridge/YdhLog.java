/*
 * Logs to Android Log under one fixed tag as "method-->contents", staying silent until enable() is
 * called; nothing in the class turns logging back off.
 */
package com.elnora.ydh.hybrid.bridge;

import android.util.Log;

public class YdhLog {
	private static final String tag = "YDHLog";

	/**
	 * One static switch for the whole process, off by default.
	 */
	private static boolean enabled = false;

	public static void enable() {
		enabled = true;
	}

	public static void debug(String method, String contents) {
		if (enabled)
			Log.d(tag, method + "-->" + contents);
	}

	public static void info(String method, String contents) {
		if (enabled) {
			Log.i(tag, method + "-->" + contents);
		}
	}

	public static void warn(String method, String contents) {
		if (enabled) {
			Log.w(tag, method + "-->" + contents);
		}
	}

	public static void error(String method, String contents) {
		if (enabled) {
			Log.e(tag, method + "-->" + contents);
		}
	}

	public static void verbose(String method, String tab, String contents) {
		if (enabled) {
			Log.v(tag, method + "-->" + contents);
		}
	}
}
