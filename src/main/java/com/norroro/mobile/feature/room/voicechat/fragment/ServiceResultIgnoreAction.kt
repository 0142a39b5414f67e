/*
 * Suspend handler that takes any ServiceResult<Unit> and ignores it, returning Unit at once.
 */
package com.norroro.mobile.feature.room.voicechat.fragment

import com.pelnemex.erban.libcommon.base.ServiceResult

private class ServiceResultIgnoreAction : suspend (ServiceResult<Unit>) -> Unit {
    override suspend fun invoke(result: ServiceResult<Unit>) = Unit
}
