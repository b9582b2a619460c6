/*
 * Builds the request URLs for the API, file, SSO, corporate, agent and terms hosts. Most endpoint
 * templates are built from private base-URL constants and carry %s placeholders, which the static
 * getters fill with String.format in template order. Some getters take the access token as an
 * argument. getTemplateListUrl and getOrderPrintUrl instead read it from the session through
 * getAccessToken, so the application instance and its session must already exist. Templates that
 * have no getter, such as the index, fragment and upgrade URLs, are public so callers can format
 * them themselves.
 */
package com.elnora.ydh.agents.http;

import com.elnora.ydh.agents.app.AppApplication;
import com.elnora.ydh.agents.utils.session.SessionHelper;

import java.util.Date;

public class Urls {
	
	/**
	 * Value that getCorpAccountRegisterUrl always places in the groupType parameter.
	 */
	public static final String AGENT_GROUP_TYPE = "2";
	public static final String GROUP_TYPE_3 = "3";

	private static final String API_BASE_URL = "https://api.shop.example";
	
	private static final String FILE_BASE_URL = "https://file.shop.example";
	
	/** 根据access_token 获取 userinfo */
	public static final String USER_INFO_URL = API_BASE_URL + "/jiaxin/user?access_token=%s";
	
	/** 根据access_token 获取 userinfo */
	public static String getUserInfoUrl(String accessToken) {
		// String.format writes a null token as the text "null" instead of rejecting it.
		return String.format(USER_INFO_URL, accessToken);
	}
	
	/** 注销账户*/
	public static final String LOGOUT_URL = API_BASE_URL + "/user/user_logout.json?access_token=%s&identifyId=%s";
	
	/** 注销账户*/
	public static String getLogoutUrl(String accessToken, String identifyId) {
		// The arguments fill access_token and then identifyId, in the order of their placeholders.
		return String.format(LOGOUT_URL, accessToken, identifyId);
	}
	
	/**
	 * 获取用户服务协议
	 */
	public static final String REGISTER_PRIVACY_URL = API_BASE_URL + "/public/customer/getRegisterPrivacyProtocol?dbid=%s";
	
	/**
	 * 获取用户服务协议
	 */
	public static String getRegisterPrivacyUrl(String dbid) {
		return String.format(REGISTER_PRIVACY_URL, dbid);
	}

	/** 服务条款地址前缀 */
	private static final String TERMS_OF_SERVICE_BASE_URL = "https://oss.shop.example/termOfService/";
	
	private static final String AGENT_BASE_URL = "https://agent.shop.example";
	
	/** 代理商 index */
	public static final String AGENT_INDEX_URL = "https://agent.shop.example/app/index.html";
	
	/** 单点登录域名 */
	private static final String SSO_BASE_URL = "https://sso.shop.example";
	
	public static final String APP_NAME = "ydh-agent";
	
	/** 获取 token */
	public static final String TOKEN_URL = SSO_BASE_URL + "/v2/app/token";
	
	/** 忘记密码url */
	public static final String FORGET_PASSWORD_URL = "https://sso.shop.example/forgetpwd/index?themeColor=";
	
	/** 获取验证码 图片url */
	private static final String VERIFY_CODE_URL_PREFIX = SSO_BASE_URL + "/verifyCode?t";
	
	/** 获取验证码 图片url */
	public static String getVerifyCodeUrl() {
		// Appends the current epoch milliseconds directly after the bare t, giving "?t" followed
		// by digits, so calls made at different moments produce different URLs.
		return VERIFY_CODE_URL_PREFIX + new Date().getTime();
	}
	
	private static final String CORP_BASE_URL = "https://corp.shop.example";
	
	/** 获取登录页面设置 */
	private static final String LOGIN_PAGE_SETTING_URL = CORP_BASE_URL + "/public/queryAppLoginPageSetting?dbid=%s";
	
	/** 获取登陆页面设置 */
	public static String getLoginPageSettingUrl(String dbid) {
		// dbid is the only placeholder in this template.
		return String.format(LOGIN_PAGE_SETTING_URL, dbid);
	}
	
	/**
	 * limitClient is fixed at 1 in the template. The five arguments fill jwt, groupDbid,
	 * groupType, groupAccount and dbid, in that order.
	 */
	private static final String ACCOUNT_LIST_URL = SSO_BASE_URL + "/app/accountList?jwt=%s&groupDbid=%s&groupType=%s&groupAccount=%s&limitClient=1&dbid=%s";
	
	public static String getAccountListUrl(String jwt, String groupDbid, String groupType, String groupAccount, String dbid) {
		return String.format(ACCOUNT_LIST_URL, jwt, groupDbid, groupType, groupAccount, dbid);
	}
	
	public static final String CORP_INDEX_URL = CORP_BASE_URL + "/app/index.html";
	
	/** 注册url */
	private static final String CORP_REGISTER_URL = CORP_BASE_URL + "/alert/customer/customer?platform=Android&action=registerByDefDevice&id=39&dbid=%s&groupDbid=%s&themeColor=%s#!p=registerForm";
	
	/** 注册url */
	public static String getCorpRegisterUrl(String dbid, String themeColor) {
		// dbid fills both the dbid and groupDbid parameters. For example, dbid "42" with
		// themeColor "red" yields dbid=42&groupDbid=42&themeColor=red.
		return String.format(CORP_REGISTER_URL, dbid, dbid, themeColor);
	}

	private static final String CORP_ACCOUNT_REGISTER_URL = CORP_BASE_URL + "/alert/customer/customer?platform=Android&action=registerByDefDevice&id=39&dbid=%s&groupDbid=%s&groupAccount=%s&subDbid=%s&groupType=%s&themeColor=%s#!p=registerForm";
	
	public static String getCorpAccountRegisterUrl(String dbid, String groupAccount, String subDbid, String themeColor) {
		// As in getCorpRegisterUrl, dbid is used twice. groupType always comes from
		// AGENT_GROUP_TYPE, "2", and not from a caller argument.
		return String.format(CORP_ACCOUNT_REGISTER_URL, dbid, dbid, groupAccount, subDbid, AGENT_GROUP_TYPE, themeColor);
	}

	/** 获取用户协议对应 规则 */
	public static String getTermsOfServiceUrl(String termsOfServiceName) {
		// Plain concatenation with no encoding, so the name is appended as given. For example,
		// "agent.html" ends the URL with /termOfService/agent.html.
		return TERMS_OF_SERVICE_BASE_URL + termsOfServiceName;
	}
	
	/** 模板列表 */
	public static final String TEMPLATE_LIST_URL = FILE_BASE_URL + "/app/template/list?access_token=%s&category=%s&client=%s";
	
	/** 模板列表 */
	public static String getTemplateListUrl(String category, String client) {
		// The token comes from the session, not from an argument, and fills the first placeholder
		// ahead of category and client.
		return String.format(TEMPLATE_LIST_URL, getAccessToken(), category, client);
	}
	
	/**
	 * 创建identify
	 */
	private static final String CREATE_IDENTIFY_URL = API_BASE_URL + "/push/create_identify.json?access_token=%s&identifyId=%s&channelId=%s&createTime=%s&expiresIn=%s&isTest=%s&type=%s&deviceType=%s&appType=%s";

	/** 获取创建identify地址 */
	public static String getCreateIdentifyUrl(String accessToken,String identifyId,String channelId,String createTime,String expiresIn,String isTest,String type,String deviceType,String appType) {
		// The nine arguments map one to one onto the placeholders, from access_token through
		// appType, in the order they are declared.
		return String.format(CREATE_IDENTIFY_URL,accessToken,identifyId,channelId,createTime,expiresIn,isTest,type,deviceType,appType);
	}

	/** 订单打印地址 */
	public static final String ORDER_PRINT_URL = FILE_BASE_URL + "/app/corp/order/appPrint?access_token=%s&templateId=%s&orderNum=%s&category=1&client=1&isPrintView=true&order=asc&orderBy=1";
	
	/** 获取订单打印地址 */
	public static String getOrderPrintUrl(Long templateId, String orderNum) {
		// templateId is a Long formatted with %s, so a null id appears as the text "null". The
		// category, client, print-view and sort parameters are fixed in the template.
		return String.format(ORDER_PRINT_URL, getAccessToken(), templateId, orderNum);
	}
	
	/** 公告 订单 消息url */
	public static final String NOTICE_TRANSFER_FRAGMENT = "#/noticeTransfer?source=pushMsg&jtype=%s&jid=%s";
	
	/** 跳转到首页 */
	public static final String HOME_PAGE_FRAGMENT = "#!page=Home&source=pushMsg&jtype=%s&jid=%s";
	
	/** 获取访问票据 */
	public static String getAccessToken() {
		// Looks the token up through SessionHelper for the application instance on every call,
		// rather than keeping a copy in this class.
		return SessionHelper.from(AppApplication.getInstance()).getAccessToken();
	}
	
	/** 检查版本更新 */
	public static final String UPGRADE_VERSION_URL = API_BASE_URL + "/public/upgrade-version?platform=Android&versionCode=%s&applicationType=%s&instanceId=%s";

}
