/*
 * Wraps a single success flag; an instance that was never set reads as false, the boolean default.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class ShareRedPacketResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean isSuccess;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
