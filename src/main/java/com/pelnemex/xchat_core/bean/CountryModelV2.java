/*
 * Wraps the country list in one serializable holder; countryList stays null until it is set.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;

public class CountryModelV2 implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<CountryInfo> countryList;

    public List<CountryInfo> getCountryList() {
        return countryList;
    }

    public void setCountryList(List<CountryInfo> countryList) {
        this.countryList = countryList;
    }
}
