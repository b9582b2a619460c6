/*
 * Robolectric tests for AppApplication. They cover startup from the manifest, the upgrade setup
 * gated by the privacy flag, and the launcher activity. They also cover the static activity stack,
 * which tracks creation and destruction and is emptied by finishAllActivities.
 */
package com.elnora.ydh.agents.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ckr.upgrade.UpgradeConfig;
import com.ckr.upgrade.UpgradeManager;
import com.elnora.ydh.agents.R;
import com.elnora.ydh.agents.ui.activity.CordovaMainActivity;
import com.elnora.ydh.agents.ui.activity.OpenMallActivity;
import com.elnora.ydh.agents.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {
    /**
     * Robolectric creates the Application declared in the manifest, so this cast only holds if
     * AppApplication is that class.
     */
    private final AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();

    @Test
    public void startsFromManifest() {
        assertSame(app, AppApplication.getInstance());
        // The is_brand resource must be mirrored into the isBrand preference; the read defaults to
        // true.
        assertEquals(app.getResources().getBoolean(R.bool.is_brand),
                app.getSharedPreferences(AppKeys.CONFIG_NAME, Context.MODE_PRIVATE).getBoolean("isBrand", true));
        assertEquals("YOUR_SHOP_CODE", AppKeys.SHOP_CODE);

        // Clearing config first shows that onCreate without the privacy flag skips the upgrade
        // setup entirely.
        UpgradeManager.config = null;
        app.onCreate();
        assertNull(UpgradeManager.config);

        // commit writes synchronously, so the second onCreate sees privacy as true and configures
        // UpgradeManager.
        app.getSharedPreferences(AppKeys.CONFIG_NAME, Context.MODE_PRIVATE).edit().putBoolean("privacy", true).commit();
        app.onCreate();
        assertSame(app, UpgradeManager.application);
        assertEquals("5.4.68", UpgradeManager.config.versionName);
        assertEquals("UMENG_DEVELOPMENT_CHANNEL", UpgradeManager.config.channel);
        assertEquals(R.mipmap.ic_launcher, UpgradeManager.config.iconId);
        // These activities are excluded from the upgrade check.
        assertTrue(UpgradeConfig.ignoredActivities.contains(CordovaMainActivity.class));
        assertTrue(UpgradeConfig.ignoredActivities.contains(LoginActivity.class));
        assertTrue(UpgradeConfig.ignoredActivities.contains(OpenMallActivity.class));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        // setup runs create, start and resume; the login page must stay open rather than finish
        // itself.
        Activity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        assertFalse(login.isFinishing());
    }

    @Test
    public void tracksAndFinishesActivities() throws Exception {
        // activityStack is a private static list read by reflection; get(null) works only because
        // the field is static.
        Field field = AppApplication.class.getDeclaredField("activityStack");
        field.setAccessible(true);
        List<?> stack = (List<?>) field.get(null);
        Activity main = Robolectric.buildActivity(CordovaMainActivity.class).setup().get();
        ActivityController<OpenMallActivity> mall = Robolectric.buildActivity(OpenMallActivity.class).setup();
        assertTrue(stack.contains(main) && stack.contains(mall.get()));

        // Destroying an activity removes it from the stack.
        mall.destroy();
        assertFalse(stack.contains(mall.get()));

        AppApplication.finishAllActivities();
        assertTrue(main.isFinishing());
        // The destroyed activity was already out of the stack, so finishAllActivities leaves it
        // untouched.
        assertFalse(mall.get().isFinishing());
        assertTrue(stack.isEmpty());
    }
}
