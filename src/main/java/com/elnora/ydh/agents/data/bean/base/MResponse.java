/*
 * Gson target for a server JSON reply; code and message stay null when the JSON omits them.
 */
package com.elnora.ydh.agents.data.bean.base;

/**
 * 服务端返回的 JSON
 */
public class MResponse {
    private Integer code;
    private String message;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
