/*
 * Holds one new-user gift as a serializable bean: a display name and a picture reference, both
 * plain strings that may be null.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class NewUserGiftInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String pic;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
