/*
 * One face sent by one user and carried in a FaceAttachment: the sender's uid and nick, the face
 * id, and the result frame indexes that the sender's sendFace drew from that face's result range.
 */
package com.pelnemex.xchat_core.components.face;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 某人发出的一个表情, 带随机出的结果帧
 */
public class FaceReceiveInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private long uid;
    private String nick;
    private int faceId;
    /**
     * Starts as an empty list, so it is not null unless setResultIndexes is given null.
     */
    private List<Integer> resultIndexes = new ArrayList<>();
    /** 1: 重新生成动画, 不用缓存 */
    private int repeat;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getFaceId() {
        return faceId;
    }

    public void setFaceId(int faceId) {
        this.faceId = faceId;
    }

    public List<Integer> getResultIndexes() {
        return resultIndexes;
    }

    public void setResultIndexes(List<Integer> resultIndexes) {
        this.resultIndexes = resultIndexes;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }
}
