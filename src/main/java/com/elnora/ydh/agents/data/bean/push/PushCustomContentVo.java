/*
 * Holds the parsed custom_content of a push: the account type and a jtype string naming the page
 * to open. Gson fills the two fields. Each isX method compares jtype with one constant, so exactly
 * one flag is true, or none for an unknown jtype.
 */
package com.elnora.ydh.agents.data.bean.push;

/**
 * 推送消息的 custom_content：账户类型与要打开的页面（jtype）
 */
public class PushCustomContentVo {

	/**
	 * Each jtype value is compared exactly and case-sensitively by its matching isX method below.
	 */
	public static final String TO_ORDER_LIST = "toOrderList";
	public static final String TO_ORDER_DETAIL = "toOrderDetail";
	public static final String TO_BACK_ORDER_LIST = "toBackOrderList";
	public static final String TO_BACK_ORDER_DETAIL = "toBackOrderDetail";
	public static final String CORP_TOFUNDS_OK = "corpTofundsOk";
	public static final String CORP_TO_FUNDS_ACCOUNT = "corpToFundsAccount";
	public static final String AGENT_TO_FUNDS_DETAIL = "agentToFundsDetail";
	public static final String AGENT_TO_FUNDS = "agentToFunds";
	public static final String CORP_TO_FEEDBACK_ANSWER = "corpToFeedbackAnswer";
	public static final String TO_FEEDBACK = "toFeedback";
	public static final String SYSTEM_TO_FEEDBACK = "systemToFeedback";
	public static final String TO_NOTICE = "toNotice";
	public static final String SYSTEM_NOTICE = "systemNotice";

	/**
	 * Boxed, so an accountType missing from the JSON stays null rather than becoming 0.
	 */
	private Integer accountType;

	private String jtype;

	/**
	 * Delegates to AccountType.isAgent; PushVoTest expects false when accountType is null.
	 */
	public boolean isAgent() {
		return AccountType.isAgent(accountType);
	}

	public boolean isToOrderList() {
		// Calling equals on the constant keeps a null jtype from throwing; it simply yields false.
		return TO_ORDER_LIST.equals(jtype);
	}

	public boolean isToOrderDetail() {
		return TO_ORDER_DETAIL.equals(jtype);
	}

	public boolean isToBackOrderList() {
		return TO_BACK_ORDER_LIST.equals(jtype);
	}

	public boolean isToBackOrderDetail() {
		return TO_BACK_ORDER_DETAIL.equals(jtype);
	}

	public boolean isCorpTofundsOk() {
		return CORP_TOFUNDS_OK.equals(jtype);
	}

	public boolean isCorpToFundsAccount() {
		return CORP_TO_FUNDS_ACCOUNT.equals(jtype);
	}

	public boolean isAgentToFundsDetail() {
		return AGENT_TO_FUNDS_DETAIL.equals(jtype);
	}

	public boolean isAgentToFunds() {
		return AGENT_TO_FUNDS.equals(jtype);
	}

	public boolean isCorpToFeedbackAnswer() {
		return CORP_TO_FEEDBACK_ANSWER.equals(jtype);
	}

	public boolean isToFeedback() {
		return TO_FEEDBACK.equals(jtype);
	}

	public boolean isSystemToFeedback() {
		return SYSTEM_TO_FEEDBACK.equals(jtype);
	}

	public boolean isToNotice() {
		return TO_NOTICE.equals(jtype);
	}

	public boolean isSystemNotice() {
		return SYSTEM_NOTICE.equals(jtype);
	}
}
