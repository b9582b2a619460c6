/*
 * Eleven integer request codes whose values equal the numbers in their names, running from 1 to 11
 * without gaps.
 */
package com.elnora.ydh.agents.http;

public class RequestCode {
	
	public static final int REQUEST_CODE_1 = 1;
	
	public static final int REQUEST_CODE_2 = 2;
	
	public static final int REQUEST_CODE_3 = 3;
	
	public static final int REQUEST_CODE_4 = 4;
	
	public static final int REQUEST_CODE_5 = 5;

	public static final int REQUEST_CODE_6 = 6;
	
	public static final int REQUEST_CODE_7 = 7;

	public static final int REQUEST_CODE_8 = 8;

	public static final int REQUEST_CODE_9 = 9;

	public static final int REQUEST_CODE_10 = 10;

	/**
	 * The highest code is 11, so a new code would need a different value to stay unique.
	 */
	public static final int REQUEST_CODE_11 = 11;

}
