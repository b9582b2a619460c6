/*
 * Reads a string value from this package's manifest meta-data through PackageManager.
 */
package com.elnora.ydh.agents.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Android Manifest Metadata 工具类
 */
public final class MetaDataUtils {
    /**
     * 从APK获取meta data
     *
     * @param context Context
     * @param key     key
     * @return String
     */
    public static String getMetaData(Context context, String key) {
        // Returns null in each of these cases: context or key is null, the package has no
        // meta-data bundle, the key is absent, or the lookup throws NameNotFoundException
        // (printed). Bundle.getString also gives null when the stored value is not a String. For
        // example, a numeric android:value such as "123" is stored as an Integer.
        String result = null;
        if (context != null && key != null) {
            try {
                PackageManager packageManager = context.getPackageManager();
                // The GET_META_DATA flag is needed; without it the returned ApplicationInfo has a
                // null metaData and every lookup yields null.
                ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);
                Bundle metaData = info != null ? info.metaData : null;
                result = metaData != null ? metaData.getString(key) : null;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

}
