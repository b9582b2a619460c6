/*
 * Holds the method names that the web pages' JavaScript bridge can call on the native app, as
 * string constants, plus two storage paths. The paths are worked out once, when the class is first
 * loaded.
 */
package com.elnora.ydh.hybrid.bridge;

import android.os.Environment;

/**
 * 原生APP 提供的JavaScript JSAPI接口
 * 
 *
 */
public class JsApi {
	public final static  String OPEN_BLUETOOTH_SETTING = "openBluetoothSetting";
	public final static  String TO_DOWNLOAD_ATTACHMENT = "toDownloadAttachment";
	public final static  String OPEN_SERVICE = "openService";
	public final static  String FREE_LOGIN = "freeLogin";
	//setGrowingCSData
	public final static  String SET_GROWING_CS_DATA = "setGrowingCSData";
	public final static  String GET_NETWORK_TYPE = "getNetworkType";
	//onAttachmentListStatus
    public final static  String ON_ATTACHMENT_LIST_STATUS = "onAttachmentListStatus";
	 //getStoreInfo
    public final static  String GET_STORE_INFO = "getStoreInfo";
	public final static  String SAVE_IMAGE = "saveImage";
	public final static  String UPLOAD_IMAGES = "uploadImages";
	 //setAccountData
    public final static  String SET_ACCOUNT_DATA = "setAccountData";
	public final static  String OPEN_MAIN_ACTIVITY = "openMainActivity";
	 //getAccountData
    public final static  String GET_ACCOUNT_DATA = "getAccountData";
	public final static  String UPLOAD_TAKE_PICTURE = "uploadTakePicture";
	public final static  String CHECK_UPGRADE = "checkUpgrade";
	/**
	 * Values such as CPCNAlipay, ABCPay and getAPPMold keep their upper-case letters, so they
	 * differ from the constant names in case style and must be copied exactly.
	 */
	public final static  String CPCN_ALIPAY = "CPCNAlipay";
	public final static  String GET_APP_VERSION = "getAppVersion";
	public final static  String OPEN_PAGE = "openPage";
	public final static  String SET_ATTRIBUTES = "setAttributes";
	public final static  String ABC_PAY = "ABCPay";
	public final static  String GET_APP_MOLD = "getAPPMold";
	public final static  String SET_STORE_INFO = "setStoreInfo";

	
	//打开微信小程序
	public final static  String  LAUNCH_MINI_PROGRAM= "launchMiniProgram";
	
	public final static  String CMB_PAY = "CMBPay";

	/**
	 * 外部存储根目录：已挂载时取外部存储目录，否则使用 /mnt/sdcard
	 */
	public final static String storageRoot = Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED) ?
			Environment.getExternalStorageDirectory().getAbsolutePath()	 : "/mnt/sdcard";
	
	/**
	 * Fixed at class load, so a later change in storage state does not move it. It has no trailing
	 * separator; ImageSaver.saveBitmap appends its appName directly after it.
	 */
	public final static  String cameraDir = storageRoot + "/DCIM/Camera";

	public final static  String OPEN_LOGIN_ACTIVITY = "openLoginActivity";
	public final static  String GET_UUID = "getUuid";
	public final static  String GET_GESTURE_PASSWORD_STATUS = "getGesturePasswordStatus";
	public final static  String FINISH_PAGE = "finishPage";
	public final static  String PAY = "pay";
	public final static  String UPDATE_TOKEN = "updateToken";
	public final static  String UPLOAD_FILE = "uploadFile";
	public final static  String OPEN_BROWSER = "openBrowser";
	public final static  String GET_BRAND_DBID = "getBrandDbid";
	public final static  String CALL = "call";
	public final static  String EVOKE_KEYBOARD = "evokeKeyboard";
	public final static  String SHOW_TOAST = "showToast";
	public final static  String SEND_MESSAGE = "sendMessage";
	public final static  String GET_LOGOUT_DATA = "getLogoutData";
	public final static  String COPY_TEXT = "copyText";
	
	public final static  String OPEN_SET_GESTURES_PASSWORD = "openSetGesturesPassword";
	public final static  String CPCN_WEI_XIN_PAY = "CPCNWeiXinPay";
	public final static  String SHARE_CONTENT = "shareContent";
	//getChannelValue
	public final static  String GET_CHANNEL_VALUE = "getChannelValue";
	//orderBluetoothPrint
	public final static  String ORDER_BLUETOOTH_PRINT = "orderBluetoothPrint";
	//扫一扫
	public final static  String SCAN_CODE = "scanCode";
	
	
	
}
