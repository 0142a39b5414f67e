package com.pelnemex.xchat_core.bean;

import com.pelnemex.xchat_core.im.ChatRoomMember;
import java.io.Serializable;

/**
 * An activity banner or dialog of a room. The room-owner task banner has one link for the room
 * owner and one for everyone else.
 */
public class ActionDialogInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String skipUrl;
    private boolean isRoomOwnerTaskBanner;
    private String alertWinPic;

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public String getAlertWinPic() {
        return alertWinPic;
    }

    public void setAlertWinPic(String alertWinPic) {
        this.alertWinPic = alertWinPic;
    }

    public boolean isRoomOwnerTaskBanner() {
        return isRoomOwnerTaskBanner;
    }

    public void setRoomOwnerTaskBanner(boolean isRoomOwnerTaskBanner) {
        this.isRoomOwnerTaskBanner = isRoomOwnerTaskBanner;
    }
        public ChatRoomMember mChatRoomMember;
    
        /**
         * The task page for this room: skipUrl with the caller's role, the room id and the seat-room
         * flag added as query parameters.
         */
        public String getRoomOwnerTaskBannerSkipUrl(boolean isRoomOwner, String roomId, boolean isSeatRoom) {
            String url = skipUrl == null ? "" : skipUrl;
            return url + (url.contains("?") ? "&" : "?") + "isRoomOwner=" + isRoomOwner
                    + "&roomId=" + roomId + "&seatRoom=" + isSeatRoom;
        }
}
