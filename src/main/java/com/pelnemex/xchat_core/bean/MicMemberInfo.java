/*
 * Describes a member on a microphone position as a serializable bean: identity (uid, nick,
 * avatar), the regular and PK mic positions, owner and host flags, a PK camp code and a selection
 * flag. copyWithSelect returns a new instance instead of changing this one, so the original keeps
 * its isSelect value.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class MicMemberInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private long uid;
    private String nick;
    private String avatar;
    private int micPosition;
    private boolean isRoomOwner;
    private int pkMicPosition;
    private boolean host;
    private int pkCampType;
    private boolean isSelect;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getMicPosition() {
        return micPosition;
    }

    public void setMicPosition(int micPosition) {
        this.micPosition = micPosition;
    }

    public boolean isRoomOwner() {
        return isRoomOwner;
    }

    public void setRoomOwner(boolean isRoomOwner) {
        this.isRoomOwner = isRoomOwner;
    }

    public int getPkMicPosition() {
        return pkMicPosition;
    }

    public void setPkMicPosition(int pkMicPosition) {
        this.pkMicPosition = pkMicPosition;
    }

    public boolean getHost() {
        return host;
    }

    public void setHost(boolean host) {
        this.host = host;
    }

    public int getPkCampType() {
        return pkCampType;
    }

    public void setPkCampType(int pkCampType) {
        this.pkCampType = pkCampType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
    
        /** A copy of this member with only the selection changed. */
        public MicMemberInfo copyWithSelect(boolean select) {
            // Copies every field by hand, so a field added to the class must also be added here or
            // the copy will lose it.
            MicMemberInfo copy = new MicMemberInfo();
            copy.uid = uid;
            copy.nick = nick;
            copy.avatar = avatar;
            copy.micPosition = micPosition;
            copy.isRoomOwner = isRoomOwner;
            copy.pkMicPosition = pkMicPosition;
            copy.host = host;
            copy.pkCampType = pkCampType;
            // Only isSelect takes the argument. For example, copyWithSelect(true) on an unselected
            // member at micPosition 3 gives a selected copy that is still at position 3, and the
            // original stays unselected.
            copy.isSelect = select;
            return copy;
        }
}
