/*
 * Toasts a throwable's message briefly, passing it to ToastUtils even when null.
 */
package com.norroro.mobile.feature.room.voicechat.fragment

import com.blankj.utilcode.util.ToastUtils

private class ErrorToastAction : suspend (Throwable) -> Unit {
    override suspend fun invoke(it: Throwable) = ToastUtils.showShort(
        it.message
    )
}
