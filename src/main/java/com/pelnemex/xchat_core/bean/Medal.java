/*
 * Represents a user's medal as an Android Parcelable, so it can travel in Intents and Bundles.
 * writeToParcel and the Parcel constructor write and read the same thirteen fields in one fixed
 * order, and CREATOR rebuilds instances from that stream. clone makes a field-by-field copy whose
 * level list is a new list holding the same elements.
 */
package com.pelnemex.xchat_core.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A medal of a user. pit is the wearing slot (1 to 20, 0 when not worn); grade is the level reached,
 * with one achievementDetail per level.
 */
public class Medal implements Parcelable {

    private int id;
    private String name;
    private String url;
    private int type;
    private boolean isHave;
    private boolean isHasVggPic;
    private String vggUrl;
    private String details;
    private long expiration;
    private int grade;
    private int num;
    private int pit;
    private List<AchievementDetail> achievementDetail;

    public Medal() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so adding, removing or reordering a field on only one side would shift every later
     * read and corrupt the object.
     */
    protected Medal(Parcel in) {
        id = in.readInt();
        name = in.readString();
        url = in.readString();
        type = in.readInt();
        // Each boolean travels as one byte: any nonzero byte reads as true, which matches the 1 or
        // 0 written by writeToParcel.
        isHave = in.readByte() != 0;
        isHasVggPic = in.readByte() != 0;
        vggUrl = in.readString();
        details = in.readString();
        expiration = in.readLong();
        grade = in.readInt();
        num = in.readInt();
        pit = in.readInt();
        // createTypedArrayList returns null when writeTypedList was given null, so a null level
        // list stays null after the round trip.
        achievementDetail = in.createTypedArrayList(AchievementDetail.CREATOR);
    }

    /**
     * Required by the Parcelable contract: the framework looks up this static field to unparcel
     * single Medal objects and arrays of them.
     */
    public static final Creator<Medal> CREATOR = new Creator<Medal>() {
        @Override
        public Medal createFromParcel(Parcel in) {
            return new Medal(in);
        }

        @Override
        public Medal[] newArray(int size) {
            return new Medal[size];
        }
    };

    /** A copy of medal with its own list of levels. */
    public static Medal clone(Medal medal) {
        // Strings and AchievementDetail objects are shared with the source, not duplicated, so a
        // change inside a shared level entry is seen from both medals, and only adding or removing
        // levels stays separate. A null medal throws NullPointerException at the first field read.
        Medal copy = new Medal();
        copy.id = medal.id;
        copy.name = medal.name;
        copy.url = medal.url;
        copy.type = medal.type;
        copy.isHave = medal.isHave;
        copy.isHasVggPic = medal.isHasVggPic;
        copy.vggUrl = medal.vggUrl;
        copy.details = medal.details;
        copy.expiration = medal.expiration;
        copy.grade = medal.grade;
        copy.num = medal.num;
        copy.pit = medal.pit;
        // A null list stays null instead of becoming empty, so callers of the copy must still
        // check for null.
        copy.achievementDetail = medal.achievementDetail == null ? null : new ArrayList<>(medal.achievementDetail);
        return copy;
    }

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isHave() {
        return isHave;
    }

    public void setHave(boolean isHave) {
        this.isHave = isHave;
    }

    public boolean isHasVggPic() {
        return isHasVggPic;
    }

    public void setHasVggPic(boolean isHasVggPic) {
        this.isHasVggPic = isHasVggPic;
    }

    public String getVggUrl() {
        return vggUrl;
    }

    public void setVggUrl(String vggUrl) {
        this.vggUrl = vggUrl;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public long getExpiration() {
        return expiration;
    }

    public void setExpiration(long expiration) {
        this.expiration = expiration;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getPit() {
        return pit;
    }

    public void setPit(int pit) {
        this.pit = pit;
    }

    public List<AchievementDetail> getAchievementDetail() {
        return achievementDetail;
    }

    public void setAchievementDetail(List<AchievementDetail> achievementDetail) {
        this.achievementDetail = achievementDetail;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(url);
        dest.writeInt(type);
        dest.writeByte((byte) (isHave ? 1 : 0));
        dest.writeByte((byte) (isHasVggPic ? 1 : 0));
        dest.writeString(vggUrl);
        dest.writeString(details);
        dest.writeLong(expiration);
        dest.writeInt(grade);
        dest.writeInt(num);
        dest.writeInt(pit);
        dest.writeTypedList(achievementDetail);
    }
}
