package com.norroro.mobile.feature.room.voicechat.dialog

/**
 * What the charm list dialog asks of the room: open a seat user's card, clear the charm values,
 * switch the charm display on or off, and show the charm rules.
 */
interface AudioCharmListDelegate {
    fun onCharmUserClicked(uid: Long)

    fun onClearCharmClicked()

    fun onCharmSwitchClicked()

    fun onCharmRuleClicked()
}
