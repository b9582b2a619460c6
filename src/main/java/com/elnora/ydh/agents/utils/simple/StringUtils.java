/*
 * String emptiness check; a string holding only whitespace counts as non-empty.
 */
package com.elnora.ydh.agents.utils.simple;

public class StringUtils {

    /**
     * null 或 ""
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
