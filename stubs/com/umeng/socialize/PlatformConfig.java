package com.umeng.socialize;

/**
 * Stand-in for the share SDK's platform settings: keeps the app keys that the app registers.
 */
public final class PlatformConfig {
    public static String qqZoneId;
    public static String qqZoneKey;
    public static String weixinId;
    public static String weixinSecret;

    public static void setQQZone(String id, String key) {
        qqZoneId = id;
        qqZoneKey = key;
    }

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }
}
