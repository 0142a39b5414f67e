package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A user's top gift receivers: the gifts with their helpers and the lighten counts.
 */
public class GetGiftWall implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<GiftVo> giftVos;
    private Integer lightenVal;
    private Integer lightenLimit;

    public List<GiftVo> getGiftVos() {
        return giftVos;
    }

    public Integer getLightenVal() {
        return lightenVal;
    }

    public Integer getLightenLimit() {
        return lightenLimit;
    }
}
