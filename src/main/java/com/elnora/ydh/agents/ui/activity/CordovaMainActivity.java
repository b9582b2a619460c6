/*
 * Bare Activity subclass; tests launch it as the host activity for sharing.
 */
package com.elnora.ydh.agents.ui.activity;

import android.app.Activity;

public class CordovaMainActivity extends Activity {
}
