/*
 * Collects shared preference and extra keys, page names, printer setting keys, secret keys, a
 * timeout and fixed URIs as implicitly static final interface fields. TIMEOUT_MILLIS works out to
 * 5 × 60 × 1000 = 300000 ms. SHOP_CODE is not a compile-time constant: it is computed once, when
 * the interface is first initialized, from AppApplication.getInstance().isDebug(). It therefore
 * needs onCreate to have assigned the instance, and then stays fixed for the process.
 */
package com.elnora.ydh.agents.app;

/**
 * App Keys
 */
public interface AppKeys {
    String ENCRYPT_KEY = "YOUR_ENCRYPT_KEY";
    String SIGN_KEY = "YOUR_SIGN_KEY";
    String LOGIN = "login";
    String BG_APP_BAR = "bg_app_bar";
    String APP_BAR_TEXT_COLOR = "app_bar_text_color";
    String FIRST_INTO_APP = "first_into_app";
    String LOCK ="lock";

    String CONFIG_NAME = "ydh_config";

    /**
     * 用户账户信息
     */
    String USER_ACCOUNT_INFO = "userAccountInfo";
    String CORP = "corp";

    boolean FLAG_ENABLED = true;

    String AGENT = "agent";
    /**
     * 推送消息实体
     */
    String PUSH_MESSAGE_ENTITY = "push_message_entity";
    /**
     * 推送消息通知广播
     */
    String PUSH_NOTIFICATION_BROADCAST = "push_notification_broadcast";
    /**
     * 调试与正式环境使用不同的值
     */
    String SHOP_CODE = AppApplication.getInstance().isDebug() ? "YOUR_DEBUG_SHOP_CODE" : "YOUR_SHOP_CODE";
    /**
     * 超时设置 5分钟
     */
    long TIMEOUT_MILLIS = 5 * 60 * 1000;
    String ERROR_PAGE_URL = "file:///android_asset/www/error.html";
    /**
     * 客户端注销
     */
    String IS_LOGOUT = "isLogout";
    String APP_MAIN_URL = "appMainUrl";
    /**
     * 蓝牙打印常量
     */
    String  SPP_UUID = "00001101-0000-1000-8000-00805F9B34FB";
    /**
     * 主页面
     */
    String MAIN = "main";
    String IN_MAIN ="inMain";

    String SET_STORE_INFO = "setStoreInfo";

    String LOGGER = "logger";

    /**
     * 引导页
     */
    String GUIDE = "guide";

    /**
     * 打印配置内容秘钥
     * */
    String PRINT_CONFIG_KEY  ="YOUR_PRINT_CONFIG_KEY";

    /**
     * 现在使用的打印机型号ID
     */
    String PRINT_MODEL_ID = "printModelId";
    /**
     * 现在使用的打印机型号名称
     */
    String PRINT_MODEL_NAME = "printModelName";
    /**
     * 现在使用的打印机型号规格
     */
    String PRINT_MODEL_SIZE = "printModelSize";

}
