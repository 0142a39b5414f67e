/*
 * Read-only value object for a custom service message. It holds display text with its size and
 * color, per-language variants of that text, a JSON parameter string, and separate Android and iOS
 * activity values. It is Serializable so it can be passed whole. It has no constructor arguments
 * and no setters, so the shown code only reads fields.
 */
package com.pelnemex.xchat_core.components.nim;

import java.io.Serializable;

public class CustomFullService implements Serializable {
    private String string;
    private int size;
    /**
     * 字体颜色
     */
    private String color;
    /**
     * 阿拉伯语
     */
    private String ar;
    /**
     * 印度尼西亚语
     */
    private String in;
    /**
     * 英语
     */
    private String en;
    private String pt;
    private String ru;
    private String es;
    /**
     * 官方消息的信息，json字符串
     */
    private String params;
    private String activity_android;
    private String activity_ios;

    public String getActivityAndroid() {
        return activity_android;
    }

    public String getActivityIos() {
        return activity_ios;
    }

    public String getPt() {
        return pt;
    }

    public String getRu() {
        return ru;
    }

    public String getEs() {
        return es;
    }

    public String getIn() {
        return in;
    }

    public String getEn() {
        return en;
    }


    public String getParams() {
        return params;
    }

    public String getString() {
        return string;
    }

    public int getSize() {
        return size;
    }

    public String getColor() {
        return color;
    }

    public String getAr() {
        return ar;
    }



    /**
     * Returns the same Arabic field as getAr.
     */
    public String getStringAr() {
        return this.ar;
    }

    /**
     * Lists only string, size, color, ar, in, en and params; pt, ru, es and both activity fields
     * are left out.
     */
    @Override
    public String toString() {
        return "CustomFullService{" +
                "string='" + string + '\'' +
                ", size=" + size +
                ", color='" + color + '\'' +
                ", ar='" + ar + '\'' +
                ", in='" + in + '\'' +
                ", en='" + en + '\'' +
                ", params='" + params + '\'' +
                '}';
    }
}
