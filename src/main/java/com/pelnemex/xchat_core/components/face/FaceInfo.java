/*
 * Describes one animated room face as parsed from the "faces" array of the face config: the frame
 * range of its animation, an optional range of result frames for faces that draw random outcomes,
 * and the local folder of its unpacked frames. FaceManagerImpl fills facePath after parsing, and
 * getFacePath(int) joins that folder with the id and a frame index to name each PNG file.
 */
package com.pelnemex.xchat_core.components.face;

import java.io.File;
import java.io.Serializable;

/**
 * 一个动态表情: 帧图片 {id}_{index}.png 放在解压后的表情目录里。
 * 先播 animStartPos..animEndPos 的动画帧, 有结果的表情(骰子等)再从 resultStartPos..resultEndPos 中
 * 随机出 resultCount 个结果帧。
 */
public class FaceInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The id is also the prefix of every frame file name, the key matched by getFaceInfoById and
     * the faceId put into a sent FaceReceiveInfo.
     */
    private int id;
    private String cnName;
    private int nobleId;
    /**
     * isNobleFace() and setNobleFace form the JavaBeans property nobleFace, while the field itself
     * is named isNobleFace.
     */
    private boolean isNobleFace;
    private int iconImageIndex;
    private int animStartPos;
    private int animEndPos;
    private int animDuration;
    private int animRepeatCount;
    /**
     * sendFace treats the result range as inclusive: range = resultEndPos - resultStartPos + 1, so
     * start 1 and end 6 give six possible indexes, and an end below the start gives a range of 0
     * or less, so no result is drawn.
     */
    private int resultStartPos;
    private int resultEndPos;
    /**
     * The number of result indexes sendFace draws for one send; 0 draws none and leaves the result
     * list empty.
     */
    private int resultCount;
    private int resultDuration;
    /**
     * When false, sendFace redraws a duplicate index, but only while it holds fewer indexes than
     * the range has values.
     */
    private boolean canResultRepeat;
    /** 解压后的表情目录, 本地赋值 */
    private transient String facePath;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public int getNobleId() {
        return nobleId;
    }

    public void setNobleId(int nobleId) {
        this.nobleId = nobleId;
    }

    public boolean isNobleFace() {
        return isNobleFace;
    }

    public void setNobleFace(boolean nobleFace) {
        isNobleFace = nobleFace;
    }

    public int getIconImageIndex() {
        return iconImageIndex;
    }

    public void setIconImageIndex(int iconImageIndex) {
        this.iconImageIndex = iconImageIndex;
    }

    public int getAnimStartPos() {
        return animStartPos;
    }

    public void setAnimStartPos(int animStartPos) {
        this.animStartPos = animStartPos;
    }

    public int getAnimEndPos() {
        return animEndPos;
    }

    public void setAnimEndPos(int animEndPos) {
        this.animEndPos = animEndPos;
    }

    public int getAnimDuration() {
        return animDuration;
    }

    public void setAnimDuration(int animDuration) {
        this.animDuration = animDuration;
    }

    public int getAnimRepeatCount() {
        return animRepeatCount;
    }

    public void setAnimRepeatCount(int animRepeatCount) {
        this.animRepeatCount = animRepeatCount;
    }

    public int getResultStartPos() {
        return resultStartPos;
    }

    public void setResultStartPos(int resultStartPos) {
        this.resultStartPos = resultStartPos;
    }

    public int getResultEndPos() {
        return resultEndPos;
    }

    public void setResultEndPos(int resultEndPos) {
        this.resultEndPos = resultEndPos;
    }

    public int getResultCount() {
        return resultCount;
    }

    public void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }

    public int getResultDuration() {
        return resultDuration;
    }

    public void setResultDuration(int resultDuration) {
        this.resultDuration = resultDuration;
    }

    public boolean isCanResultRepeat() {
        return canResultRepeat;
    }

    public void setCanResultRepeat(boolean canResultRepeat) {
        this.canResultRepeat = canResultRepeat;
    }

    public String getFacePath() {
        return facePath;
    }

    /**
     * facePath is transient, so Java serialization does not keep it; FaceManagerImpl sets it to
     * the unpacked version folder after each config parse.
     */
    public void setFacePath(String facePath) {
        this.facePath = facePath;
    }

    /**
     * 第 index 帧图片的本地路径
     */
    public String getFacePath(int index) {
        // Example: facePath ".../files/face/3", id 12 and index 5 give
        // ".../files/face/3/12_5.png", matching the flattened names the unzip step writes.
        return facePath + File.separator + id + "_" + index + ".png";
    }
}
