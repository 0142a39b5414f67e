package com.pelnemex.xchat_core.im.attachment

import serialization.JsonFieldName

data class RoomEggUpdate(
    @JsonFieldName("blastGrade")
    val blastGrade: String,
    @JsonFieldName("rocketGrade")
    val rocketGrade: String,
    @JsonFieldName("rocketTime")
    val rocketTime: Int,
    @JsonFieldName("rocketWater")
    val rocketWater: Double,
    @JsonFieldName("showEgg")
    val showEgg: Boolean,
    @JsonFieldName("totalWealth")
    val totalWealth: Long
) {
    override fun toString(): String {
        return "RoomEggUpdate(blastGrade='$blastGrade', rocketGrade='$rocketGrade', rocketTime=$rocketTime, rocketWater=$rocketWater, showEgg=$showEgg, totalWealth=$totalWealth)"
    }
}
