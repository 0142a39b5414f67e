package com.pelnemex.xchat_core.im;

import com.pelnemex.xchat_core.bean.ChatRoomMessage;
import com.pelnemex.xchat_core.bean.GTOpenRoomInfo;
import com.pelnemex.xchat_core.bean.RedPackageInfo;
import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.bean.RoomQueueInfo;

import java.util.List;

/**
 * One room IM event, published on the room event stream: its id ({@link #getEvent()}, read also
 * as {@code type} / {@code eventType}) says what happened, and the fields a handler sets carry the
 * details (the message, the member's account, the seat, ...). The setters return this so a
 * handler can build and publish the event in one expression.
 */
public class RoomEvent {

    /** The room's information changed; the event carries the new {@link RoomInfo}. */
    public static final int ROOM_INFO_UPDATE = 10;
    /** The room connection came back after a drop. */
    public static final int ROOM_RECONNECT = 41;

    private int event;
    private int subType;
    private int code;
    private String text;
    private String account;
    private int micPosition;
    private List<Integer> micPositionList;
    private ChatRoomMessage chatRoomMessage;
    private RoomQueueInfo roomQueueInfo;
    private RoomInfo roomInfo;
    private RedPackageInfo redPackageInfo;
    private long redPackId;
    private long honeyValue;
    private int day;
    private int number;
    private GTOpenRoomInfo openRoomInfo;

    public int getEvent() {
        return event;
    }

    /** Same as {@link #getEvent()}. */
    public int getType() {
        return event;
    }

    /** Same as {@link #getEvent()}. */
    public int getEventType() {
        return event;
    }

    public RoomEvent setEvent(int event) {
        this.event = event;
        return this;
    }

    /** Same as {@link #setEvent(int)}. */
    public RoomEvent setEventType(int event) {
        return setEvent(event);
    }

    /** Same as {@link #setEvent(int)}. */
    public RoomEvent withType(int event) {
        return setEvent(event);
    }

    /** The kind within the event id (for example the kind of room error). */
    public int getSubType() {
        return subType;
    }

    public RoomEvent setSubType(int subType) {
        this.subType = subType;
        return this;
    }

    /** The error or result code an error event carries. */
    public int getCode() {
        return code;
    }

    public RoomEvent setCode(int code) {
        this.code = code;
        return this;
    }

    /** The text to show with an error event. */
    public String getText() {
        return text;
    }

    public RoomEvent setText(String text) {
        this.text = text;
        return this;
    }

    /** The account (uid as text) of the member the event is about. */
    public String getAccount() {
        return account;
    }

    public RoomEvent setAccount(String account) {
        this.account = account;
        return this;
    }

    /** The member the event is about, as its account: the same value as {@link #getAccount()}. */
    public String getPayload() {
        return account;
    }

    public int getMicPosition() {
        return micPosition;
    }

    public RoomEvent setMicPosition(int micPosition) {
        this.micPosition = micPosition;
        return this;
    }

    /** The seats whose occupants are speaking. */
    public List<Integer> getMicPositionList() {
        return micPositionList;
    }

    public RoomEvent setMicPositionList(List<Integer> micPositionList) {
        this.micPositionList = micPositionList;
        return this;
    }

    public ChatRoomMessage getChatRoomMessage() {
        return chatRoomMessage;
    }

    public RoomEvent setChatRoomMessage(ChatRoomMessage chatRoomMessage) {
        this.chatRoomMessage = chatRoomMessage;
        return this;
    }

    /** Same as {@link #getChatRoomMessage()}. */
    public ChatRoomMessage getMessage() {
        return chatRoomMessage;
    }

    /** Same as {@link #setChatRoomMessage(ChatRoomMessage)}. */
    public RoomEvent setMessage(ChatRoomMessage message) {
        return setChatRoomMessage(message);
    }

    public RoomQueueInfo getRoomQueueInfo() {
        return roomQueueInfo;
    }

    public RoomEvent setRoomQueueInfo(RoomQueueInfo roomQueueInfo) {
        this.roomQueueInfo = roomQueueInfo;
        return this;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public RoomEvent setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        return this;
    }

    public RedPackageInfo getRedPackageInfo() {
        return redPackageInfo;
    }

    public RoomEvent setRedPackageInfo(RedPackageInfo redPackageInfo) {
        this.redPackageInfo = redPackageInfo;
        return this;
    }

    public long getRedPackageId() {
        return redPackId;
    }

    public RoomEvent setRedPackId(long redPackId) {
        this.redPackId = redPackId;
        return this;
    }

    public long getHoneyValue() {
        return honeyValue;
    }

    public RoomEvent setHoneyValue(long honeyValue) {
        this.honeyValue = honeyValue;
        return this;
    }

    public int getDay() {
        return day;
    }

    public RoomEvent setDay(int day) {
        this.day = day;
        return this;
    }

    /** The count an event carries (for the log upload, the number of tries). */
    public int getNumber() {
        return number;
    }

    public RoomEvent setNumber(int number) {
        this.number = number;
        return this;
    }

    public GTOpenRoomInfo getOpenRoomInfo() {
        return openRoomInfo;
    }

    public RoomEvent setOpenRoomInfo(GTOpenRoomInfo openRoomInfo) {
        this.openRoomInfo = openRoomInfo;
        return this;
    }
}
