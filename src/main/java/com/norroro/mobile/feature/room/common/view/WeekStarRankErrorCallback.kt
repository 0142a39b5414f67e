/*
 * Error handler for the week-star rank request that only logs the throwable's localized message.
 */
package com.norroro.mobile.feature.room.common.view

import com.juxiao.library_utils.log.LogUtil

private object WeekStarRankErrorCallback : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        LogUtil.e(throwable.localizedMessage)
    }
}
