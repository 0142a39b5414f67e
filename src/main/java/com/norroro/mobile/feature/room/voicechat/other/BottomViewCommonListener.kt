package com.norroro.mobile.feature.room.voicechat.other

/**
 * The buttons of the room's bottom bar (RoomBottomView): the own mic, chat, the remote mic mute,
 * the menu, gifts, the message input and more.
 */
interface BottomViewCommonListener {
    fun onMicClick()

    fun onChatClick()

    fun onRemoteMicClick()

    fun onMenuClick()

    fun onGiftClick()

    fun onInputClick()

    fun onMoreClick()
}
