package com.norroro.mobile.bean

/**
 * Declaration order fixes each constant's ordinal.
 */
enum class RoomTag {
    Friend, //交友
    Sing //唱歌
    ;
}
