/*
 * Extends PushSo with predicates that decide where a push message leads. Each predicate parses the
 * inherited custom_content JSON into a PushCustomContentVo through SimpleUtils.fromJson and passes
 * the question on to the method of the same name there. Nothing is cached, so every call parses
 * the string again and reflects the custom_content held at that moment.
 */
package com.elnora.ydh.agents.data.bean.push;

import com.elnora.ydh.agents.utils.simple.SimpleUtils;

public class PushVo extends PushSo {
	
	private static final long serialVersionUID = 1L;
	
	public PushVo() {
		
	}

	public boolean isAgent() {
		return getCustomContentNotNull().isAgent();
	}
	
	/**
	 * Builds a fresh PushCustomContentVo on every call, so code that checks several routes in a
	 * row parses the same JSON once per check.
	 */
	public PushCustomContentVo getCustomContentNotNull() {
		return SimpleUtils.fromJson(getCustom_content(), PushCustomContentVo.class);
	}
	
	public boolean isToOrderList() {
		return getCustomContentNotNull().isToOrderList();
	}
	
	public boolean isToOrderDetail() {
		return getCustomContentNotNull().isToOrderDetail();
	}
	
	public boolean isToBackOrderList() {
		return getCustomContentNotNull().isToBackOrderList();
	}

	public boolean isToBackOrderDetail() {
		return getCustomContentNotNull().isToBackOrderDetail();
	}
	
	public boolean isCorpTofundsOk() {
		return getCustomContentNotNull().isCorpTofundsOk();
	}
	
	public boolean isCorpToFundsAccount() {
		return getCustomContentNotNull().isCorpToFundsAccount();
	}
	
	public boolean isAgentToFundsDetail() {
		return getCustomContentNotNull().isAgentToFundsDetail();
	}
	
	public boolean isAgentToFunds() {
		return getCustomContentNotNull().isAgentToFunds();
	}
	
	public boolean isCorpToFeedbackAnswer() {
		return getCustomContentNotNull().isCorpToFeedbackAnswer();
	}
	
	public boolean isToFeedback() {
		return getCustomContentNotNull().isToFeedback();
	}
	
	public boolean isSystemToFeedback() {
		return getCustomContentNotNull().isSystemToFeedback();
	}
	
	public boolean isToNotice() {
		return getCustomContentNotNull().isToNotice();
	}
	
	public boolean isSystemNotice() {
		return getCustomContentNotNull().isSystemNotice();
	}

}
