/*
 * Error callback that shows the given throwable's localized message in a toast, whatever the error
 * type.
 */
package com.norroro.mobile.feature.room.voicechat.fragment

import com.pelnemex.erban.libcommon.utils.ToastUtils2

internal object AudioRoomDetailFragmentUploadError :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ToastUtils2.showToast(error.localizedMessage)
    }
}
