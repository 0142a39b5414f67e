/*
 * Holds one room tag with a numeric id, an icon, an English name and an Arabic name; nothing here
 * picks between the two names, so each is read on its own and either may be null.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class RoomTagInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private long id;
    private String icon;
    private String nameEn;
    private String nameAr;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameAr() {
        return nameAr;
    }

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }
}
