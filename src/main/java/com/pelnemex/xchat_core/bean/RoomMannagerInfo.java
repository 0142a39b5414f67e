package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * A room manager; no caller reads its fields yet.
 */
public class RoomMannagerInfo implements Serializable {
    private static final long serialVersionUID = 1L;



}
