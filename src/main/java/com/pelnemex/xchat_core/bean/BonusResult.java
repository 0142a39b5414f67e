package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;

public class BonusResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<BonusInfo> list;

    public List<BonusInfo> getList() {
        return list;
    }

    public void setList(List<BonusInfo> list) {
        this.list = list;
    }
}
