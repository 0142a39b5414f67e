/*
 * Gson-mapped visitor record payload: the record list plus today's and total visitor counts,
 * defaulting to an empty list and zero.
 */
package com.pelnemex.xchat_core.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserVisitorVisitorRecordResult(
    @SerializedName("list")
    val list: List<UserVisitorRecordListItem> = listOf(),
    @SerializedName("todayVisitor")
    val todayVisitor: Int = 0,
    @SerializedName("totalVisitor")
    val totalVisitor: Int = 0,
)
