package com.norroro.mobile.feature.old.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What ChooseWithdrawalMethodDialog needs to know about the user: [guildRole] 0 is a user who
 * leads no guild, and then withdrawing through the guild president is not offered.
 */
@Parcelize
data class WithdrawalPreloadModel(val guildRole: Int = 0) : Parcelable {
    fun isNormal(): Boolean = guildRole == 0
}
