/*
 * Integer codes for the corporate and agent account kinds, with static checks that compare a boxed
 * value against each code through SimpleUtils.equalsInt.
 */
package com.elnora.ydh.agents.data.bean.push;

import com.elnora.ydh.agents.utils.simple.SimpleUtils;

public class AccountType {
	
	public static final int CORP = 1;
	public static final int AGENT = 2;
	
	public static boolean isCorp(Integer accountType) {
		return SimpleUtils.equalsInt(accountType, CORP);
	}

	public static boolean isAgent(Integer accountType) {
		return SimpleUtils.equalsInt(accountType, AGENT);
	}
}
