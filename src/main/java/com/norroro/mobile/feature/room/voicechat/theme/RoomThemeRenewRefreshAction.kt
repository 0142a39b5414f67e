/*
 * Closes the renew-theme dialog and the indicator on the fragment manager, then calls onRefresh.
 */
package com.norroro.mobile.feature.room.voicechat.theme

import androidx.fragment.app.FragmentManager

import com.norroro.mobile.feature.room.voicechat.theme.renew.RenewRoomThemeDialog

private class RoomThemeRenewRefreshAction(
    private val dialog: RenewRoomThemeDialog,
    private val fm: FragmentManager,
    private val onRefresh: () -> Unit,
) : (Int) -> Unit {
    /**
     * The index argument is ignored, so every value triggers the same three steps.
     */
    override fun invoke(index: Int) {
        dialog.dismiss()
        IndicatorUtils.dismiss(fm)
        onRefresh()
    }
}
