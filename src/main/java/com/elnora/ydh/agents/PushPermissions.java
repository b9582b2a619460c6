/*
 * Holds the push service permission name, whose suffix equals AppConstants.PACKAGE_NAME, in a
 * nested holder.
 */
package com.elnora.ydh.agents;

/**
 * 消息推送权限定义
 */
public final class PushPermissions {
    public static final class Permissions {
        public static final String GETUI_SERVICE_PERMISSION =
                "getui.permission.GetuiService.com.elnora.ydh.mingyang.ydh03034067";

    }

}
