package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * The egg and rocket config of the app config; no caller reads its fields yet.
 */
public class BlastRocket implements Serializable {
    private static final long serialVersionUID = 1L;



}
