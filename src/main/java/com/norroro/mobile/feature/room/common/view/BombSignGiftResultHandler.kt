/*
 * Handles the sign-gift response. Success with data shows the dialog, success with null data does
 * nothing, and other failures toast the code and message.
 */
package com.norroro.mobile.feature.room.common.view

import com.pelnemex.erban.libcommon.base.ServiceResult
import com.pelnemex.erban.libcommon.utils.ToastUtils2
import com.pelnemex.xchat_core.bean.SignGift

internal class BombSignGiftResultHandler(private val owner: BombFloatView)
    : (ServiceResult<SignGift>) -> Unit {

    override fun invoke(response: ServiceResult<SignGift>) {
        if (response.isSuccess) {
            response.data?.also {
                owner.showSignGiftDialog(it)
            }
        } else {
            // Code 182 shows the dialog with a new SignGift whose type is 2.
            if (182 == response.code) {
                val errorSignGift = SignGift()
                errorSignGift.type = 2
                owner.showSignGiftDialog(errorSignGift)
            } else {
                ToastUtils2.show("failed, ${response.code}, ${response.message}")
            }
        }
    }
}
