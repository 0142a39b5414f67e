package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * A user's top gift receivers; no caller reads its fields yet.
 */
public class GetGiftWall implements Serializable {
    private static final long serialVersionUID = 1L;



}
