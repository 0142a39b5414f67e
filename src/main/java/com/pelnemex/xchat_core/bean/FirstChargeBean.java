package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * The first-charge offer: whether it is shown to the user.
 */
public class FirstChargeBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean isShowFirstCharge;

    public boolean isShowFirstCharge() {
        return isShowFirstCharge;
    }

    public void setShowFirstCharge(boolean showFirstCharge) {
        isShowFirstCharge = showFirstCharge;
    }
}
