/*
 * Integer codes for the kinds of push message, each paired with a static predicate that compares a
 * boxed Integer type against one code through SimpleUtils.equalsInt. The codes run from 1 to 7
 * with no gaps. Each predicate tests exactly one code, so a type matches at most one of them.
 */
package com.elnora.ydh.agents.data.bean.push;

import com.elnora.ydh.agents.utils.simple.SimpleUtils;

/**
 * 消息类型
 */
public class MessageType {
	
	/** 订单消息 **/
	public static final int ORDER_MESSAGE = 1; 
	/** 公告 **/
	public static final int NOTICE = 2; 
	/** 系统公告 **/
	public static final int SYSTEM_NOTICE = 3; 
	/** 反馈回复 **/
	public static final int FEEDBACK_REPLY = 4; 
	/** 公司反馈回复 **/
	public static final int CORP_FEEDBACK_REPLY = 5; 
	/** 零售商反馈 **/
	public static final int RETAILER_FEEDBACK_REPLY = 6; 
	/** 财务消息 **/
	public static final int PAYMENT_MESSAGE = 7; 
	
	public static boolean isMessageNotice(Integer type) {
		return SimpleUtils.equalsInt(type, NOTICE);
	}
	
	public static boolean isMessageOrderMessage(Integer type) {
		return SimpleUtils.equalsInt(type, ORDER_MESSAGE);
	}
	
	public static boolean isMessageSystemNotice(Integer type) {
		return SimpleUtils.equalsInt(type, SYSTEM_NOTICE);
	}
	
	public static boolean isMessageFeedbackReply(Integer type) {
		return SimpleUtils.equalsInt(type, FEEDBACK_REPLY);
	}
	
	/**
	 * Compares against RETAILER_FEEDBACK_REPLY, whose value is 6.
	 */
	public static boolean isMessageRetailerFeedback(Integer type) {
		return SimpleUtils.equalsInt(type, RETAILER_FEEDBACK_REPLY);
	}
	
	public static boolean isMessageCorpFeedbackReply(Integer type) {
		return SimpleUtils.equalsInt(type, CORP_FEEDBACK_REPLY);
	}
	
	public static boolean isMessagePaymentMessage(Integer type) {
		return SimpleUtils.equalsInt(type, PAYMENT_MESSAGE);
	}
}
