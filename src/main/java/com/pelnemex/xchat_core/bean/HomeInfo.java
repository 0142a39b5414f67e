/*
 * Carries one home page answer: banner entries, two room lists, a region, a notification flag, an
 * ifCheck value and the activity events. Every member is a plain getter and setter and lists are
 * handed out as stored, so they are null when absent.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of the home list: banners, rooms, and the activity events.
 */
public class HomeInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<BannerInfo> banners;
    private List<HomeRoom> hotRooms;
    private List<HomeRoom> listRoom;
    private int region;
    /**
     * The getter isNotification matches the field name while the setter is setNotification, so
     * property-based mappers see the key notification.
     */
    private boolean isNotification;
    private int ifCheck;
    /**
     * Declared ArrayList rather than List, so setEvents needs an ArrayList and another List type
     * will not compile.
     */
    private ArrayList<ActivityListModel> events;

    public List<BannerInfo> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerInfo> banners) {
        this.banners = banners;
    }

    public List<HomeRoom> getHotRooms() {
        return hotRooms;
    }

    public void setHotRooms(List<HomeRoom> hotRooms) {
        this.hotRooms = hotRooms;
    }

    public List<HomeRoom> getListRoom() {
        return listRoom;
    }

    public void setListRoom(List<HomeRoom> listRoom) {
        this.listRoom = listRoom;
    }

    public int getRegion() {
        return region;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public boolean isNotification() {
        return isNotification;
    }

    public void setNotification(boolean isNotification) {
        this.isNotification = isNotification;
    }

    public int getIfCheck() {
        return ifCheck;
    }

    public void setIfCheck(int ifCheck) {
        this.ifCheck = ifCheck;
    }

    public ArrayList<ActivityListModel> getEvents() {
        return events;
    }

    public void setEvents(ArrayList<ActivityListModel> events) {
        this.events = events;
    }
}
