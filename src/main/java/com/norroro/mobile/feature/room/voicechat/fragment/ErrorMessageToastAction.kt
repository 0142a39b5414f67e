/*
 * Shows a throwable's message as a short toast, and shows nothing when the message is null.
 */
package com.norroro.mobile.feature.room.voicechat.fragment

import com.blankj.utilcode.util.ToastUtils

private class ErrorMessageToastAction : suspend (Throwable) -> Unit {
    override suspend fun invoke(it: Throwable) = it.message?.let { message ->
        ToastUtils.showShort(
            message
        )
    }.let { }
}
