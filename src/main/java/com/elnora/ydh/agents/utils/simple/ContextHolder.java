/*
 * Keeps the application Context in a static field for utilities such as ToastUtils; getContext
 * returns null until init runs.
 */
package com.elnora.ydh.agents.utils.simple;

import android.content.Context;

/**
 * 持有应用 Context，供工具类使用
 */
public class ContextHolder {
    private static Context context;

    public static void init(Context context, boolean debug) {
        ContextHolder.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
