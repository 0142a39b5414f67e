/*
 * Error callback that shows the throwable's localized message as a toast.
 */
package com.norroro.mobile.feature.room.common.view

import com.pelnemex.erban.libcommon.utils.ToastUtils2

internal object BombCompletionErrorHandler: (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        ToastUtils2.show(it.localizedMessage)
    }
}
