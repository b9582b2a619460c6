/*
 * Reads the stored access token from the shared config preferences; from() wraps a fresh
 * SharedPreferences handle on each call.
 */
package com.elnora.ydh.agents.utils.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnora.ydh.agents.app.AppKeys;

/**
 * 登录会话，保存在 SharedPreferences: AppKeys.CONFIG_NAME
 */
public class SessionHelper {
    public static final String ACCESS_TOKEN = "access_token";

    private final SharedPreferences prefs;

    private SessionHelper(Context context) {
        prefs = context.getSharedPreferences(AppKeys.CONFIG_NAME, Context.MODE_PRIVATE);
    }

    public static SessionHelper from(Context context) {
        return new SessionHelper(context);
    }

    /**
     * @return 访问票据，未保存时为null
     */
    public String getAccessToken() {
        // Returns null when no token is saved; UrlsTest shows that this null then appears as the
        // text null in built URLs.
        return prefs.getString(ACCESS_TOKEN, null);
    }
}
