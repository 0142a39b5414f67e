/*
 * Holds an account uid and its access token as a Serializable bean. The fixed serialVersionUID
 * keeps serialized copies readable while the fields stay unchanged.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class AccountInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private long uid;
    private String access_token;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
