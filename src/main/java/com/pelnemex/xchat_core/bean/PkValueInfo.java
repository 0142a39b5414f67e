package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * The PK values a room event carries; nothing reads its fields yet.
 */
public class PkValueInfo implements Serializable {
    private static final long serialVersionUID = 1L;



}
