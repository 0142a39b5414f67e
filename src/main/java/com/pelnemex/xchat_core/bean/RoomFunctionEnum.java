/*
 * Lists 24 panel functions as constants; any code that stores ordinal() depends on this order, so
 * adding constants at the end keeps existing ordinals stable.
 */
package com.pelnemex.xchat_core.bean;

/**
 * The functions of a room's function panel.
 */
public enum RoomFunctionEnum {
    ROOM_ANIMATION,
    ROOM_BACKGROUND,
    ROOM_BEAUTY,
    ROOM_BLACK,
    ROOM_CHARM,
    ROOM_CLEAR_CHAT,
    ROOM_EFFECT,
    ROOM_GIFT_WALL,
    ROOM_LOCK,
    ROOM_LUCKY_PULLS,
    ROOM_MANAGER,
    ROOM_MIRROR,
    ROOM_NOTICE,
    ROOM_PHOTO,
    ROOM_PK,
    ROOM_RED_PACKAGE,
    ROOM_REMOTE,
    ROOM_REVERSAL,
    ROOM_SETTINGS,
    ROOM_SHARE,
    ROOM_SOUND,
    ROOM_STICKER,
    ROOM_TICKET,
    ROOM_TURNTABLE
}
