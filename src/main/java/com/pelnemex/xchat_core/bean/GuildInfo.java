/*
 * Holds a guild's id, number, name, lv and image URL with plain accessors, plus one derived value,
 * a shortened name for previews.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class GuildInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private long id;
    private long guildNo;
    private String name;
    private int lv;
    private String guildUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getGuildNo() {
        return guildNo;
    }

    public void setGuildNo(long guildNo) {
        this.guildNo = guildNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLv() {
        return lv;
    }

    public void setLv(int lv) {
        this.lv = lv;
    }

    public String getGuildUrl() {
        return guildUrl;
    }

    public void setGuildUrl(String guildUrl) {
        this.guildUrl = guildUrl;
    }
    
        /**
         * Names of this many chars or fewer come back whole from getPreview6LimitedName.
         */
        public static final int PREVIEW_NAME_LENGTH = 6;
    
        /** The name cut to its first six characters with an ellipsis; never null. */
        public String getPreview6LimitedName() {
            if (name == null) {
                return "";
            }
            // Length counts UTF-16 chars: "Superstars" (10) gives "Supers…", while "Guild" (5) or
            // a name of exactly 6 comes back unchanged; a character outside the basic plane counts
            // as two.
            return name.length() > PREVIEW_NAME_LENGTH ? name.substring(0, PREVIEW_NAME_LENGTH) + "…" : name;
        }
}
