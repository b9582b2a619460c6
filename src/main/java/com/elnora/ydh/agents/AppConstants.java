/*
 * Holds build switches, default numbers, a payment endpoint, a bank app jump URI, the package name
 * and social platform identifiers as static final constants. AppApplication reads DEBUG_MODE
 * through isDebug and passes the QQ and WeChat values to the sharing library in its constructor.
 */
package com.elnora.ydh.agents;

public final class AppConstants {
    /**
     * As a compile-time false constant, it fixes every isDebug result at build time, so debug
     * output in xUtils, the upgrade library and DebugHelper stays off until this value is changed
     * and the app rebuilt.
     */
    public static final boolean DEBUG_MODE = false;
    public static final boolean TEST_MODE = false;
    public static final String BUILD_TYPE = "release";

    public static final String APP_GUID = "YOUR_APP_GUID";
    public static final int DEFAULT_CODE = 5468;
    public static final int DEFAULT_FLAG = 0;

    public static final String BRAND = "brand";
    public static final String PAY_URL = "https://netpay.cmbchina.com/netpayment/BaseHttp.dll?H5PayJsonSDK";
    public static final String VERSION_NAME = "5.4.68";
    public static final String PACKAGE_NAME = "com.elnora.ydh.mingyang.ydh03034067";
    public static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";
    /**
     * The three string pieces are joined at compile time into one URI, so the value is a single
     * constant with no run-time concatenation.
     */
    public static final String CMB_JUMP_URL = "cmbmobilebank://CMBLS/FunctionJump?action=gofuncid&funcid=200013" +
                                                "&serverid=CMBEUserPay&requesttype=post"+
                                                "&cmb_app_trans_parms_start=here";
    /**
     * Read in the AppApplication constructor together with WEIXIN_APP_SECRET, before
     * attachBaseContext and onCreate run.
     */
    public static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
    public static final String WEIXIN_APP_SECRET = "YOUR_WEIXIN_APP_SECRET";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

}
