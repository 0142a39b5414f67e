/*
 * Groups room tags into three separate lists: a general list, a common list and an activity list,
 * each with its own getter and setter. The lists are independent references, and nothing here
 * merges them, removes duplicates or keeps them from being null.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;

public class RoomTagList implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<RoomTagInfo> list;
    /** The common tags. */
    private List<RoomTagInfo> commonTagList;
    /** The activity tags. */
    private List<RoomTagInfo> actTagList;

    public List<RoomTagInfo> getCommonTagList() {
        return commonTagList;
    }

    public void setCommonTagList(List<RoomTagInfo> commonTagList) {
        this.commonTagList = commonTagList;
    }

    public List<RoomTagInfo> getActTagList() {
        return actTagList;
    }

    public void setActTagList(List<RoomTagInfo> actTagList) {
        this.actTagList = actTagList;
    }

    public List<RoomTagInfo> getList() {
        return list;
    }

    public void setList(List<RoomTagInfo> list) {
        this.list = list;
    }
}
