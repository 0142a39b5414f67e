/*
 * Records which sign-in methods an account has linked (phone, Google, Facebook), along with the
 * bound phone and country. Instances are built from a UserInfo through init. They pass between
 * Android components as a Parcelable, and writeToParcel and the Parcel constructor must keep the
 * same field order.
 */
package com.pelnemex.xchat_core.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 账号的绑定情况: 手机号, 谷歌, facebook
 */
public class BindInfo implements Parcelable {
    private boolean isBindPhone;
    private boolean isBindGoogle;
    private boolean isBindFacebook;
    /** 绑定的手机号, 可能带区号 */
    private String phone;
    /** 国家简称 */
    private String country;

    public BindInfo() {
    }

    /**
     * userInfo must be non-null. Phone counts as bound only when the phone string is non-empty,
     * because TextUtils.isEmpty treats null and "" alike. The Google and Facebook flags are copied
     * straight from the userInfo fields.
     */
    public static BindInfo init(UserInfo userInfo) {
        BindInfo info = new BindInfo();
        info.phone = userInfo.getPhone();
        info.country = userInfo.getCountry();
        info.isBindPhone = !TextUtils.isEmpty(userInfo.getPhone());
        info.isBindGoogle = userInfo.hasGoogle;
        info.isBindFacebook = userInfo.hasFaceBook;
        return info;
    }

    /**
     * Reads in exactly the order writeToParcel writes: three flag bytes, then phone, then country.
     * Changing one side without the other scrambles the values.
     */
    protected BindInfo(Parcel in) {
        isBindPhone = in.readByte() != 0;
        isBindGoogle = in.readByte() != 0;
        isBindFacebook = in.readByte() != 0;
        phone = in.readString();
        country = in.readString();
    }

    public boolean isBindPhone() {
        return isBindPhone;
    }

    public boolean isBindGoogle() {
        return isBindGoogle;
    }

    public boolean isBindFacebook() {
        return isBindFacebook;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * 去掉区号的手机号 (区号与号码以 '-' 或空格分隔)
     */
    public String getRawPhone() {
        if (phone == null) {
            return null;
        }
        // Cuts after whichever separator comes last. For "+20-1234 567", '-' is at 3 and ' ' is at
        // 8, so this returns "567". With neither separator, max(-1, -1) is -1 and the whole phone
        // is returned.
        int cut = Math.max(phone.lastIndexOf('-'), phone.lastIndexOf(' '));
        return cut >= 0 ? phone.substring(cut + 1) : phone;
    }

    public String getCountry() {
        return country;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag takes one byte, and any non-zero byte reads back as true.
        dest.writeByte((byte) (isBindPhone ? 1 : 0));
        dest.writeByte((byte) (isBindGoogle ? 1 : 0));
        dest.writeByte((byte) (isBindFacebook ? 1 : 0));
        dest.writeString(phone);
        dest.writeString(country);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances through this field, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<BindInfo> CREATOR = new Creator<BindInfo>() {
        @Override
        public BindInfo createFromParcel(Parcel in) {
            return new BindInfo(in);
        }

        @Override
        public BindInfo[] newArray(int size) {
            return new BindInfo[size];
        }
    };
}
