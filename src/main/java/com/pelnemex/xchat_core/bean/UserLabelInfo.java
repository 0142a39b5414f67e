/*
 * Holds two string lists, userFeatures and userInterest, with the same names and types as the
 * matching lists in UserInfo, so values can move between the two classes through their getters and
 * setters. Both lists start null and are stored by reference.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A user's personality labels, kept as JSON in the signature.
 */
public class UserLabelInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<String> userFeatures;
    private List<String> userInterest;

    public List<String> getUserFeatures() {
        return userFeatures;
    }

    public void setUserFeatures(List<String> userFeatures) {
        this.userFeatures = userFeatures;
    }

    public List<String> getUserInterest() {
        return userInterest;
    }

    public void setUserInterest(List<String> userInterest) {
        this.userInterest = userInterest;
    }
}
