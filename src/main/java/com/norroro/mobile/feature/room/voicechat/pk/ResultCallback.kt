/*
 * A generic single-method callback that delivers one result of type T.
 */
package com.norroro.mobile.feature.room.voicechat.pk

interface ResultCallback<T> {
    fun onResult(result: T)
}
