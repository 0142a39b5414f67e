package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * An extra-experience notice of a room; no caller reads its fields yet.
 */
public class RoomAdditionalEXPEntity implements Serializable {
    private static final long serialVersionUID = 1L;



}
