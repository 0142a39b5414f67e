/*
 * Wraps one flag, isFirstChatFlag, exposed as the boolean property firstChatFlag through
 * isFirstChatFlag and setFirstChatFlag.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class FirstChatFlagInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean isFirstChatFlag;

    public boolean isFirstChatFlag() {
        return isFirstChatFlag;
    }

    public void setFirstChatFlag(boolean isFirstChatFlag) {
        this.isFirstChatFlag = isFirstChatFlag;
    }
}
