/*
 * Groups one Guardian held apart from a list of further Guardians, plus a signature string, behind
 * plain getters and setters.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a user's guardians: the top guardian and the others.
 */
public class GuardianInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Kept separate from list; nothing here checks whether this entry also appears in list.
     */
    private Guardian guardian;
    private List<Guardian> list;
    private String signature;

    public Guardian getGuardian() {
        return guardian;
    }

    public void setGuardian(Guardian guardian) {
        this.guardian = guardian;
    }

    public List<Guardian> getList() {
        return list;
    }

    public void setList(List<Guardian> list) {
        this.list = list;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
