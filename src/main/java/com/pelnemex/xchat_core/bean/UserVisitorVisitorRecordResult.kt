package com.pelnemex.xchat_core.bean

import androidx.annotation.Keep
import serialization.JsonFieldName

/**
 * Defaults let a missing field deserialize as an empty list or zero.
 */
@Keep
data class UserVisitorVisitorRecordResult(
    @JsonFieldName("list")
    val list: List<UserVisitorRecordListItem> = listOf(),
    @JsonFieldName("todayVisitor")
    val todayVisitor: Int = 0,
    @JsonFieldName("totalVisitor")
    val totalVisitor: Int = 0,
)
