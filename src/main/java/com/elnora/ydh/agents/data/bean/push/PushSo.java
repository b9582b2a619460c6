/*
 * Serializable push message whose custom_content is a JSON string, which is parsed separately into
 * PushCustomContentVo.
 */
package com.elnora.ydh.agents.data.bean.push;

import java.io.Serializable;

/**
 * 推送消息
 */
public class PushSo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** JSON: PushCustomContentVo */
    private String custom_content;

    public String getCustom_content() {
        return custom_content;
    }
}
