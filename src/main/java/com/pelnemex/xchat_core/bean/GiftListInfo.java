package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * A page of gifts; no caller reads its fields yet.
 */
public class GiftListInfo implements Serializable {
    private static final long serialVersionUID = 1L;



}
