package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * A withdrawal option; no caller reads its fields yet.
 */
public class WithdrawListInfo implements Serializable {
    private static final long serialVersionUID = 1L;



}
