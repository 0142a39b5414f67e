package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * The expiry of a room's FHD; no caller reads its fields yet.
 */
public class FHDExpiredModel implements Serializable {
    private static final long serialVersionUID = 1L;



}
