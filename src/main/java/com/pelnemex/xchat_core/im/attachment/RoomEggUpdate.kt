/*
 * Holds the six fields of a room egg update. Each field is mapped by @SerializedName to the
 * same-named JSON key, so Gson can read and write it.
 */
package com.pelnemex.xchat_core.im.attachment

import com.google.gson.annotations.SerializedName

data class RoomEggUpdate(
    @SerializedName("blastGrade")
    val blastGrade: String,
    @SerializedName("rocketGrade")
    val rocketGrade: String,
    @SerializedName("rocketTime")
    val rocketTime: Int,
    @SerializedName("rocketWater")
    val rocketWater: Double,
    @SerializedName("showEgg")
    val showEgg: Boolean,
    @SerializedName("totalWealth")
    val totalWealth: Long
) {
    /**
     * Lists every field, with the two grade strings wrapped in single quotes.
     */
    override fun toString(): String {
        return "RoomEggUpdate(blastGrade='$blastGrade', rocketGrade='$rocketGrade', rocketTime=$rocketTime, rocketWater=$rocketWater, showEgg=$showEgg, totalWealth=$totalWealth)"
    }
}
