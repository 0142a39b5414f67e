package com.pelnemex.xchat_core.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The daily sign-in: the days signed in a row, whether today is done, and the prize of each day.
 */
@Keep
data class SilverCoinGetMissionInfoResponse(
    @SerializedName("signDay")
    val signDay: Int = 0,
    @SerializedName("signStatus")
    val signStatus: Boolean = false,
    @SerializedName("signMissions")
    val signMissions: ArrayList<SignMission>? = null,
) {
    companion object {
        /** A week with day 3 signed, to preview the sign-in list. */
        fun fake(): SilverCoinGetMissionInfoResponse = SilverCoinGetMissionInfoResponse(
            signDay = 3,
            signStatus = true,
            signMissions = ArrayList((1..7).map { day ->
                SignMission().apply { silvercoinNum = day * 10 }
            }),
        )
    }
}
