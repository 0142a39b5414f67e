/*
 * Holds one medal level, a name and a detail text, and passes it between Android components as a
 * Parcelable.
 */
package com.pelnemex.xchat_core.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One level of a medal: its name and what it takes.
 */
public class AchievementDetail implements Parcelable {

    private String name;
    private String detail;

    public AchievementDetail() {
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them, name then detail.
     * Swapping the order on either side would put each string into the other field.
     */
    protected AchievementDetail(Parcel in) {
        name = in.readString();
        detail = in.readString();
    }

    /**
     * Android needs this static CREATOR to rebuild the object, and arrays of it, from a Parcel.
     */
    public static final Creator<AchievementDetail> CREATOR = new Creator<AchievementDetail>() {
        @Override
        public AchievementDetail createFromParcel(Parcel in) {
            return new AchievementDetail(in);
        }

        @Override
        public AchievementDetail[] newArray(int size) {
            return new AchievementDetail[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(detail);
    }
}
