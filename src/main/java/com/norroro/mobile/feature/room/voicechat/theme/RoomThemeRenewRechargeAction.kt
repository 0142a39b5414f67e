/*
 * Action for the renew-theme dialog that closes the dialog and, when a feature gate allows it,
 * opens the coin recharge dialog.
 */
package com.norroro.mobile.feature.room.voicechat.theme

import androidx.fragment.app.FragmentManager

import com.norroro.mobile.FeatureGate
import com.norroro.mobile.feature.old.dialog.RechargeCoinsDialog
import com.norroro.mobile.feature.room.voicechat.theme.renew.RenewRoomThemeDialog

internal class RoomThemeRenewRechargeAction(
    private val dialog: RenewRoomThemeDialog,
    private val fm: FragmentManager,
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        // When the gate is off, the click only closes the renew dialog.
        if (FeatureGate.isEnabled()) {
            RechargeCoinsDialog
                .newInstance()
                .show(fm, "RechargeCoinsDialog")
        }
    }
}
