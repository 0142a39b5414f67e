/*
 * Describes one prize by two int codes, a name, a count and a URL, as a Serializable bean of plain
 * getters and setters.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * A prize (of the egg or the sign-in): type and ty say what kind, num how many.
 */
public class SignGift implements Serializable {
    private static final long serialVersionUID = 1L;

    private int type;
    private int ty;
    private String name;
    /**
     * A plain int with no lower bound here; 0 or a negative value passes through unchanged.
     */
    private int num;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTy() {
        return ty;
    }

    public void setTy(int ty) {
        this.ty = ty;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
