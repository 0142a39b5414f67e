/*
 * Holds twelve strings for the app's look, read and written only through plain getters and
 * setters. There is a selected and an unselected icon value for each of four tabs, one live-button
 * icon value and three background-image values. No field is checked or derived from another, and
 * each stays null until its setter runs. Code that draws from this object therefore needs a
 * fallback for any value that was not supplied.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class UiConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Each tab has a Selected and an Unselected value. Code that shows a tab picks one of the pair
     * by that tab's state, and the two values are set and read independently.
     */
    private String homeIconSelected;
    private String homeIconUnselected;
    private String discoverIconSelected;
    private String discoverIconUnselected;
    private String messageIconSelected;
    private String messageIconUnselected;
    private String userIconSelected;
    private String userIconUnselected;
    /**
     * liveBtnIcon is a single value with no selected or unselected variant.
     */
    private String liveBtnIcon;
    /**
     * The three background values are independent. Setting genericTopBgImage does not fill
     * messageTopBgImage or tabBottomBgImage.
     */
    private String genericTopBgImage;
    private String messageTopBgImage;
    private String tabBottomBgImage;

    public String getHomeIconSelected() {
        return homeIconSelected;
    }

    public void setHomeIconSelected(String homeIconSelected) {
        this.homeIconSelected = homeIconSelected;
    }

    public String getHomeIconUnselected() {
        return homeIconUnselected;
    }

    public void setHomeIconUnselected(String homeIconUnselected) {
        this.homeIconUnselected = homeIconUnselected;
    }

    public String getDiscoverIconSelected() {
        return discoverIconSelected;
    }

    public void setDiscoverIconSelected(String discoverIconSelected) {
        this.discoverIconSelected = discoverIconSelected;
    }

    public String getDiscoverIconUnselected() {
        return discoverIconUnselected;
    }

    public void setDiscoverIconUnselected(String discoverIconUnselected) {
        this.discoverIconUnselected = discoverIconUnselected;
    }

    public String getMessageIconSelected() {
        return messageIconSelected;
    }

    public void setMessageIconSelected(String messageIconSelected) {
        this.messageIconSelected = messageIconSelected;
    }

    public String getMessageIconUnselected() {
        return messageIconUnselected;
    }

    public void setMessageIconUnselected(String messageIconUnselected) {
        this.messageIconUnselected = messageIconUnselected;
    }

    public String getUserIconSelected() {
        return userIconSelected;
    }

    public void setUserIconSelected(String userIconSelected) {
        this.userIconSelected = userIconSelected;
    }

    public String getUserIconUnselected() {
        return userIconUnselected;
    }

    public void setUserIconUnselected(String userIconUnselected) {
        this.userIconUnselected = userIconUnselected;
    }

    public String getLiveBtnIcon() {
        return liveBtnIcon;
    }

    public void setLiveBtnIcon(String liveBtnIcon) {
        this.liveBtnIcon = liveBtnIcon;
    }

    public String getGenericTopBgImage() {
        return genericTopBgImage;
    }

    public void setGenericTopBgImage(String genericTopBgImage) {
        this.genericTopBgImage = genericTopBgImage;
    }

    public String getMessageTopBgImage() {
        return messageTopBgImage;
    }

    public void setMessageTopBgImage(String messageTopBgImage) {
        this.messageTopBgImage = messageTopBgImage;
    }

    public String getTabBottomBgImage() {
        return tabBottomBgImage;
    }

    public void setTabBottomBgImage(String tabBottomBgImage) {
        this.tabBottomBgImage = tabBottomBgImage;
    }
}
