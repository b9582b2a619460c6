/*
 * Shows toasts with the ContextHolder context, so ContextHolder.init must run first. The last
 * toast is kept so that it can be cancelled when cancelPrevious is set.
 */
package com.elnora.ydh.agents.utils.simple;

import android.widget.Toast;

/**
 * Toast 工具类，Context 取自 ContextHolder
 */
public class ToastUtils {
    private static boolean cancelPrevious;
    private static Toast previous;

    /**
     * true: 新的 Toast 取消上一个
     */
    public static void setCancelPrevious(boolean cancel) {
        cancelPrevious = cancel;
    }

    public static void show(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLongNow(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(String text, int duration) {
        // cancelPrevious starts false, so toasts queue up until setCancelPrevious(true) is called.
        if (cancelPrevious && previous != null) {
            previous.cancel();
        }
        previous = Toast.makeText(ContextHolder.getContext(), text, duration);
        previous.show();
    }
}
