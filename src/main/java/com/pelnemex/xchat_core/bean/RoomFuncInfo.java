/*
 * Pairs a RoomFunctionEnum value with two int resource ids; the constructor sets functionType, and
 * imgRes and title stay 0 until their setters run.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * An entry of a room's function panel: what it does, its icon and its title (resource ids).
 */
public class RoomFuncInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private RoomFunctionEnum functionType;
    private int imgRes;
    private int title;

    public RoomFunctionEnum getFunctionType() {
        return functionType;
    }

    public void setFunctionType(RoomFunctionEnum functionType) {
        this.functionType = functionType;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }
    
        /**
         * There is no no-argument constructor, so each instance is created with a function; a null
         * argument is not rejected.
         */
        public RoomFuncInfo(RoomFunctionEnum functionType) {
            this.functionType = functionType;
        }
}
