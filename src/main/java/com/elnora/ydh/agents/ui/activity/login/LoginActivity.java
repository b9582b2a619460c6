package com.elnora.ydh.agents.ui.activity.login;

import android.app.Activity;

/**
 * 登录页，应用的启动入口
 */
public class LoginActivity extends Activity {
}
