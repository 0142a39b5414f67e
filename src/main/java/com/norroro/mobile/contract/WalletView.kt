/*
 * View contract that receives wallet info to display.
 */
package com.norroro.mobile.contract

import com.pelnemex.erban.libcommon.base.old.IMvpBaseView
import com.pelnemex.xchat_core.bean.WalletInfo

interface WalletView : IMvpBaseView {

    fun showWalletInfo(info: WalletInfo)
}
