/*
 * Immutable pair of a registration channel id and a channel name, fixed in the constructor and
 * only read afterwards through the two getters.
 */
package com.elnora.ydh.agents.data.bean;

/**
 * 注册渠道信息
 */
public class RegisterUrlVo {
    private final String channelId;
    private final String channelName;

    public RegisterUrlVo(String channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }
}
