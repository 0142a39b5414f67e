package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * A label picture of the app config; no caller reads its fields yet.
 */
public class UserLabelPicVosInfo implements Serializable {
    private static final long serialVersionUID = 1L;



}
