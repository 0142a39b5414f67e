package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A gift ranking and the time zone (gmt) its refresh time is given in.
 */
public class GiftRankInfoV2 implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<GiftRankInfo> rankList;
    private String gmt;

    public List<GiftRankInfo> getRankList() {
        return rankList;
    }

    public void setRankList(List<GiftRankInfo> rankList) {
        this.rankList = rankList;
    }

    public String getGmt() {
        return gmt;
    }

    public void setGmt(String gmt) {
        this.gmt = gmt;
    }
}
