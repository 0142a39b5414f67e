/*
 * Wraps a list of invitation entries in one serializable object, and the list is stored and
 * returned as given, so it may be null.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;

public class InvitationResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<InvitationInfo> list;

    public List<InvitationInfo> getList() {
        return list;
    }

    public void setList(List<InvitationInfo> list) {
        this.list = list;
    }
}
