package com.pelnemex.xchat_core.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * An activity event shown in the home activity dialog. ifClick is set once the user opened it.
 */
@Keep
@Parcelize
data class ActivityListModel(
    val eventId: Int = 0,
    val eventPic: String = "",
    val skipUri: String = "",
    var ifClick: Boolean = false,
) : Parcelable
