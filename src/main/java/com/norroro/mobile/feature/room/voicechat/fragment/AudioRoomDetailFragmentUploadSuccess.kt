/*
 * Success callback that ignores the ServiceResult it receives, including any code or message in
 * it, and always toasts one fixed success string.
 */
package com.norroro.mobile.feature.room.voicechat.fragment

import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.base.ServiceResult
import com.pelnemex.erban.libcommon.utils.ToastUtils2

internal object AudioRoomDetailFragmentUploadSuccess :
    (ServiceResult<Any>) -> Unit {
    override fun invoke(it: ServiceResult<Any>) {
        ToastUtils2.showToast(R.string.s_operate_successfully)
    }
}
