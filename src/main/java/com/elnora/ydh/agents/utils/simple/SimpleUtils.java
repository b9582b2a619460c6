/*
 * Helpers for a null-safe Integer comparison and for Gson parsing.
 */
package com.elnora.ydh.agents.utils.simple;

import com.google.gson.Gson;

public class SimpleUtils {

    /**
     * null 与任何值都不相等
     */
    public static boolean equalsInt(Integer value, int expected) {
        // The null check comes first, so unboxing never throws: equalsInt(null, 0) is false.
        return value != null && value == expected;
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }
}
