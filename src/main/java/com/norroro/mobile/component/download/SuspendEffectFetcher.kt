package com.norroro.mobile.component.download

import okhttp3.u2bbu2bb_2
import u1d4eu2071.u2c6_2
import u1d4eu2071.ufe73_2
import u1d4eu2071.uff9e_2

/**
 * Callers must handle a null result from fetch.
 */
interface SuspendEffectFetcher {
    @u2c6_2
    @ufe73_2
    suspend fun fetch(@uff9e_2 url: String): u2bbu2bb_2?
}
