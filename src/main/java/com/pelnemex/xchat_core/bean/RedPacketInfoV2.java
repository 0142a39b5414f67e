package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * The lucky bag carried by a chat's red-packet card (custom type 11).
 */
public class RedPacketInfoV2 implements Serializable {
    private static final long serialVersionUID = 1L;

    private String packetName;

    public String getPacketName() {
        return packetName;
    }

    public void setPacketName(String packetName) {
        this.packetName = packetName;
    }
}
