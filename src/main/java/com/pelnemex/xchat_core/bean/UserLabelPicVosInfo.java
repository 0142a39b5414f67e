package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * A label picture of the app config: the picture shown for one user role.
 */
public class UserLabelPicVosInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private int role;
    private String pic;

    public int getRole() {
        return role;
    }

    public String getPic() {
        return pic;
    }



}
