/*
 * Reads and writes boolean settings in the same preferences file that SessionHelper uses;
 * getInstance builds a new wrapper on every call.
 */
package com.elnora.ydh.agents.utils.simple;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnora.ydh.agents.app.AppKeys;

/**
 * 应用配置（SharedPreferences: AppKeys.CONFIG_NAME）
 */
public class PrefsHelper {
    private final SharedPreferences prefs;

    private PrefsHelper(Context context) {
        prefs = context.getSharedPreferences(AppKeys.CONFIG_NAME, Context.MODE_PRIVATE);
    }

    public static PrefsHelper getInstance(Context context) {
        return new PrefsHelper(context);
    }

    public void put(String key, boolean value) {
        // apply writes to disk asynchronously, but later reads see the new value at once.
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }
}
