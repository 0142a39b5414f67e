/*
 * Holds a gift together with the users tied to it, as a Serializable bean whose setters store and
 * getters return the same references.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The ticket gift of a room and the users who gave it.
 */
public class RoomInfoTicketGiftResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private GiftInfo giftDTO;
    /**
     * May be null until set; no empty list is put in its place.
     */
    private List<UserInfo> userList;

    public GiftInfo getGiftDTO() {
        return giftDTO;
    }

    public void setGiftDTO(GiftInfo giftDTO) {
        this.giftDTO = giftDTO;
    }

    public List<UserInfo> getUserList() {
        return userList;
    }

    public void setUserList(List<UserInfo> userList) {
        this.userList = userList;
    }
}
