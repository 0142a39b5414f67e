/*
 * Wraps a single user id in a serializable object; a new instance holds uid 0 until the setter
 * runs.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class PkHost implements Serializable {
    private static final long serialVersionUID = 1L;

    private long uid;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
