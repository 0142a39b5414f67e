package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;

public class RoomTagList implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<RoomTagInfo> list;

    public List<RoomTagInfo> getList() {
        return list;
    }

    public void setList(List<RoomTagInfo> list) {
        this.list = list;
    }
}
