/*
 * Builds the balance display from a WalletInfo, always with the gold icon and isSpeciallyUser set
 * to false.
 */
package com.norroro.mobile.view

import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.UserInfo
import com.pelnemex.xchat_core.bean.WalletInfo

data class MineIncomeUIModel(
    val isSpeciallyUser: Boolean,
    val balanceIconDrawableRes: Int,
    val balanceFormatted: String
) {

    companion object {
        fun fromWalletInfo(
            userInfo: UserInfo,
            walletInfo: WalletInfo
        ): MineIncomeUIModel {
            return MineIncomeUIModel(
                isSpeciallyUser = false,
                balanceIconDrawableRes = R.drawable.ic_charge_gold,
                balanceFormatted = walletInfo.goldNumFormatted!!
            )
        }
    }
}
