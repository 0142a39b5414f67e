package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * One tab of a pager: its id (what the page shows) and its title.
 */
public class TabInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    
        public TabInfo(int id, String name) {
            this.id = id;
            this.name = name;
        }
    
        public TabInfo(String name) {
            this.name = name;
        }
}
