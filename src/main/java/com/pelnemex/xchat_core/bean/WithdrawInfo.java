package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * The user's withdrawal account; no caller reads its fields yet.
 */
public class WithdrawInfo implements Serializable {
    private static final long serialVersionUID = 1L;



}
