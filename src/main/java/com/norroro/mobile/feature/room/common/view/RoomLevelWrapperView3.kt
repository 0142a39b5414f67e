/*
 * Error callback that logs the throwable's localized message through LogUtil.
 */
package com.norroro.mobile.feature.room.common.view

import com.juxiao.library_utils.log.LogUtil

internal object RoomLevelWrapperView3 : (Throwable) -> Unit
{
    override fun invoke(it: Throwable)
    {
        LogUtil.e(it.localizedMessage)
    }
}
