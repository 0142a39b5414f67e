/*
 * Holds a user id and a dating card count, set and read through plain accessors, with no JSON
 * packing or parsing of its own.
 */
package com.pelnemex.xchat_core.im.attachment;

public class DatingCardAttachment extends IMCustomAttachment {

    private  String uid ;

    private int datingCardNum;
    public DatingCardAttachment(int first, int second) {
        super(first, second);
    }

    public int getDatingCardNum() {
        return datingCardNum;
    }

    public String getUid() {
        return uid;
    }

    public void setDatingCardNum(int datingCardNum) {
        this.datingCardNum = datingCardNum;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
