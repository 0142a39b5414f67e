package com.pelnemex.xchat_core.bean;

import com.pelnemex.xchat_core.im.ChatRoomMember;
import com.pelnemex.xchat_core.im.attachment.IMCustomAttachment;
import java.io.Serializable;

/**
 * One message of a chat room: the route it came by, the room, the sender and either text or a
 * custom attachment.
 */
public class ChatRoomMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    private String room_id;
    private String route;
    private String content;
    private String aitAccount;
    private String aitNick;
    private int fontColor;
    private int option;
    private IMCustomAttachment attachment;
    private ChatRoomMember imChatRoomMember;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAitAccount() {
        return aitAccount;
    }

    public void setAitAccount(String aitAccount) {
        this.aitAccount = aitAccount;
    }

    public String getAitNick() {
        return aitNick;
    }

    public void setAitNick(String aitNick) {
        this.aitNick = aitNick;
    }

    public int getFontColor() {
        return fontColor;
    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
    }

    public int getOption() {
        return option;
    }

    public void setOption(int option) {
        this.option = option;
    }

    public IMCustomAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(IMCustomAttachment attachment) {
        this.attachment = attachment;
    }

    public ChatRoomMember getImChatRoomMember() {
        return imChatRoomMember;
    }

    public void setImChatRoomMember(ChatRoomMember imChatRoomMember) {
        this.imChatRoomMember = imChatRoomMember;
    }
    
        /** A message for room roomId that goes by route. */
        public static ChatRoomMessage newBuilder(String roomId, String route) {
            ChatRoomMessage message = new ChatRoomMessage();
            message.setRoom_id(roomId);
            message.setRoute(route);
            return message;
        }
    
        /** True when the message mentions a member: it names both the account and the nick. */
        public boolean isAitRoomMsg() {
            return aitAccount != null && !aitAccount.isEmpty() && aitNick != null && !aitNick.isEmpty();
        }
    
        /** For the ban notice (its req_data is the option): 1 means the user is now muted. */
        public boolean isBanned() {
            return option == 1;
        }
}
