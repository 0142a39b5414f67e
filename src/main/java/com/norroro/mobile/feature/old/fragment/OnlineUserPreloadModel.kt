/*
 * Parcelable holder of a single room media type, which defaults to 2; create builds one from the
 * given type.
 */
package com.norroro.mobile.feature.old.fragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlineUserPreloadModel @JvmOverloads constructor(
    val roomMediaType: Int = 2
) : Parcelable {
    companion object {
        fun create(roomMediaType: Int): OnlineUserPreloadModel {
            return OnlineUserPreloadModel(roomMediaType)
        }
    }
}
