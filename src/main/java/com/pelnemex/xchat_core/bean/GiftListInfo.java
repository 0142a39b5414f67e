package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of gifts: the backpack or the recently used list of a room.
 */
public class GiftListInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<GiftInfo> gift;

    public List<GiftInfo> getGift() {
        return gift;
    }
}
