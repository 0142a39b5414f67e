/*
 * Holds one name-value pair of strings, itemName and itemValue, each null until set, with plain
 * getters and setters and no checks.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class UserDetailInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String itemName;
    private String itemValue;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }
}
