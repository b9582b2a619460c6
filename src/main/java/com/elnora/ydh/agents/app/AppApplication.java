/*
 * Sets up process-wide state at startup: the constructor gives the sharing library its QQ and
 * WeChat keys, attachBaseContext installs MultiDex and the Helper, and onCreate initializes xUtils
 * and the utility helpers. onCreate also starts the upgrade checker, but only when the stored
 * "privacy" flag is true. The application registers itself for activity lifecycle callbacks to
 * keep a static list of live activities, which finishAllActivities closes newest first. A static
 * instance field, set in onCreate, lets other code reach the application.
 */
package com.elnora.ydh.agents.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.ckr.upgrade.UpgradeConfig;
import com.ckr.upgrade.UpgradeManager;
import com.ckr.upgrade.util.UpgradeLog;
import com.ckr.walle.ChannelReader;
import com.elnora.ydh.agents.AppConstants;
import com.elnora.ydh.agents.R;
import com.elnora.ydh.agents.ui.activity.CordovaMainActivity;
import com.elnora.ydh.agents.ui.activity.OpenMallActivity;
import com.elnora.ydh.agents.ui.activity.login.LoginActivity;
import com.elnora.ydh.agents.utils.simple.DebugHelper;
import com.elnora.ydh.agents.utils.simple.PrefsHelper;
import com.elnora.ydh.agents.utils.simple.ToastUtils;
import com.elnora.ydh.agents.utils.simple.ContextHolder;
import com.secneo.abc.Helper;
import com.umeng.socialize.PlatformConfig;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.xutils.x;

/**
 * application类
 */
public class AppApplication extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Log tag
     */
    private static final String TAG = "AppApplication";
    /**
     * 系统外部调用实例
     */
    private static AppApplication instance;
    /**
     * APP当前全部已创建的Activity
     */
    private static List<Activity> activityStack = Collections.synchronizedList(new LinkedList<>());


    /**
     * Runs when the system instantiates the application, before attachBaseContext and onCreate, so
     * the sharing keys are set before any activity exists.
     */
    public AppApplication() {
        PlatformConfig.setQQZone(AppConstants.QQ_APP_ID,AppConstants.QQ_APP_KEY);
        PlatformConfig.setWeixin(AppConstants.WEIXIN_APP_ID,AppConstants.WEIXIN_APP_SECRET);

    }

    /**
     * A second listener besides this class itself; both are registered in onCreate, and each
     * receives every activity lifecycle event.
     */
    public ActivityLifecycleListener appCallbacks;

    @Override
    public void onCreate() {
        super.onCreate();
        // This registration makes onActivityCreated and onActivityDestroyed keep activityStack in
        // step with every activity the process creates.
        registerActivityLifecycleCallbacks(this);
        // Copies the is_brand resource boolean into preferences under "isBrand" on every launch,
        // so the stored value follows the installed build's resources.
        PrefsHelper.getInstance(this).put("isBrand",getResources().getBoolean(R.bool.is_brand));
        // getInstance returns null until this assignment has run.
        instance = this;
        // xUtils
        x.Ext.init(this);
        // isDebug returns AppConstants.DEBUG_MODE, so this and the following setDebug calls all
        // receive the same build-time flag.
        x.Ext.setDebug(isDebug());
        // Android 工具类
        ContextHolder.init(this, isDebug());
        DebugHelper.setDebug(isDebug());
        ToastUtils.setCancelPrevious(true);

        appCallbacks = new ActivityLifecycleListener();
        registerActivityLifecycleCallbacks(appCallbacks);

        initUpgrade();

        // Runs last; each of its reflection failures is caught and printed, so none of them can
        // abort startup.
        bypassHiddenApiWarning();
    }

    /**
     * Sets the upgrade library's static UpgradeConfig fields and starts UpgradeManager only when
     * the stored "privacy" boolean is true, with false as the default. With no stored value, no
     * update check starts; a later onCreate that finds the flag set will start one.
     */
    private void initUpgrade() {
        PrefsHelper prefsHelper = PrefsHelper.getInstance(this);
        if (prefsHelper.getBoolean("privacy" , false)){
            boolean debug = isDebug();
            UpgradeLog.setDebug(debug);
            UpgradeConfig.debug = debug;
            // 自动检测更新
            UpgradeConfig.autoCheck = true;
            // 使用通知栏显示下载进度
            UpgradeConfig.showNotification = true;
            // 强制更新
            UpgradeConfig.forceUpdate = false;
            //每次resume都检查
            UpgradeConfig.checkOnResume = true;
            // 某些不能被强制更新的Activity
            UpgradeConfig.ignoredActivities.add(CordovaMainActivity.class);
            UpgradeConfig.ignoredActivities.add(LoginActivity.class);
            UpgradeConfig.ignoredActivities.add(OpenMallActivity.class);

            // The config combines the upgrade app id, AppConstants.VERSION_NAME, the channel that
            // ChannelReader reads from the installed APK, and the launcher icon.
            UpgradeManager.start(this , new UpgradeConfig("YOUR_UPGRADE_APP_ID" ,
                    AppConstants.VERSION_NAME ,
                    ChannelReader.getChannel(getApplicationContext()) ,
                    R.mipmap.ic_launcher) , false);
        }

    }

    /**
     * 获取系统外部调用实例
     *
     * @return instance
     */
    public static AppApplication getInstance() {
        // Returns null if called before onCreate has run, for example from the constructor or from
        // attachBaseContext.
        return instance;
    }

    /**
     * 程序是否在测试模式，默认false
     *
     * @return true | false
     */
    public boolean isDebug() {
        // The result comes from a compile-time constant, so it never changes while the app runs.
        return AppConstants.DEBUG_MODE;
    }

    /**
     * 根据pid获取对应进程的名称
     *
     * @param pid 进程id
     * @return 进程名称，读取失败时为null
     */
    private static String getProcessName(int pid) {
        // Reads the first line of /proc/<pid>/cmdline, which holds the process name followed by
        // NUL-terminated arguments. trim removes characters up to and including space, which
        // includes NUL, so "com.app:push\0" becomes "com.app:push". Any Throwable, such as a
        // missing pid, is printed and gives null.
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // The reader is closed in finally, so it is released on both the return path and the
            // error path.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex.install runs here, before onCreate, so classes in secondary dex files can load
        // when onCreate and the libraries it starts first run.
        super.attachBaseContext(base);
        // Multi Dex处理器
        MultiDex.install(base);
        Helper.install(AppApplication.this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Activities are appended in creation order, so the tail of the list is always the most
        // recently created.
        activityStack.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only an activity that was recorded is removed; a null activity, an empty list or an
        // unrecorded activity leaves the list unchanged.
        if (activity != null && activityStack != null && !activityStack.isEmpty()) {
            if (activityStack.contains(activity)) {
                activityStack.remove(activity);
            }
        }
    }

    /**
     * Walks from the end so the newest activities are finished first, skipping any already
     * finishing, then clears the list at once. The later onActivityDestroyed calls then find
     * nothing to remove.
     */
    public static void finishAllActivities() {
        if (activityStack != null && !activityStack.isEmpty()) {
            for (int i = activityStack.size() - 1; i >= 0; i--) {
                Activity activity = activityStack.get(i);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
            activityStack.clear();
        }
    }

    /**
     * First looks up the private String constructor of PackageParser$Package and makes it
     * accessible. Then it gets the current ActivityThread and sets its mHiddenApiWarningShown
     * field to true, so the framework treats its hidden API warning as already shown. Each step
     * has its own catch, so a missing class or field in the first does not skip the second.
     */
    private void bypassHiddenApiWarning() {
        try {
            Class c = Class
                    .forName("android.content.pm.PackageParser$Package");
            Constructor packageConstructor = c.getDeclaredConstructor(String.class);
            packageConstructor.setAccessible(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = activityThreadClass.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread1 = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = activityThreadClass.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread1, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
