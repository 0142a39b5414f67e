package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * A country on the indexed country list, under its name in the current language.
 */
public class CountryIndexBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
