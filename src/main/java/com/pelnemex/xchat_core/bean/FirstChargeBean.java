package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * The first-charge offer; no caller reads its fields yet.
 */
public class FirstChargeBean implements Serializable {
    private static final long serialVersionUID = 1L;



}
