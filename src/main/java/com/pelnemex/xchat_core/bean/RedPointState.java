package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * Which red points to show; no caller reads its fields yet.
 */
public class RedPointState implements Serializable {
    private static final long serialVersionUID = 1L;



}
