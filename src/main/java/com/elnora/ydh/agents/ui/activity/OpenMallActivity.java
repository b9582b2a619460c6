/*
 * Bare Activity subclass that tests use to check activity tracking.
 */
package com.elnora.ydh.agents.ui.activity;

import android.app.Activity;

public class OpenMallActivity extends Activity {
}
