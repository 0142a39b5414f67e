package com.pelnemex.xchat_core.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One row of the visitor record: who visited (targetUid), when and how often.
 * Defaults let a missing field deserialize as an empty string, false or zero.
 */
@Keep
data class UserVisitorRecordListItem(
    @SerializedName("targetUid")
    val targetUid: Long = 0,
    @SerializedName("nick")
    val nick: String = "",
    @SerializedName("avatar")
    val avatar: String = "",
    @SerializedName("gender")
    val gender: Int = 0,
    @SerializedName("vipId")
    val vipId: Int = 0,
    @SerializedName("isVipOfLoggedUser")
    var isVipOfLoggedUser: Boolean = false,
    @SerializedName("createDate")
    val createDate: Long = 0,
    @SerializedName("visitorCount")
    val visitorCount: Int = 0,
)
