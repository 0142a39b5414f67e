/*
 * Turns a SilverCoinGetMissionInfoResponse into an immutable check-in record and compares records
 * by all five fields. fromResponse derives the total day count and the continuing flag from the
 * response instead of reading them directly.
 */
package com.norroro.mobile.feature.old.dialog

import com.pelnemex.xchat_core.bean.SignMission
import com.pelnemex.xchat_core.bean.SilverCoinGetMissionInfoResponse

class RedPackageRecordModel(
    val currentSignDay: Int,
    val totalSignDayNum: Int,
    val isContinueDailyCheckIn: Boolean,
    val todaySignStatus: Boolean,
    val signMissions: List<SignMission>
) {

    companion object {
        fun fromResponse(response: SilverCoinGetMissionInfoResponse): RedPackageRecordModel {
            // A null mission list becomes an empty one, so totalSignDayNum is 0 and signMissions
            // is never null.
            val signMissions = response.signMissions ?: ArrayList()
            // totalSignDayNum is the mission count, and isContinueDailyCheckIn is true only when
            // signDay is above 0: a signDay of 3 gives true, while 0 or a negative value gives
            // false.
            return RedPackageRecordModel(
                currentSignDay = response.signDay,
                totalSignDayNum = signMissions.size,
                isContinueDailyCheckIn = response.signDay > 0,
                todaySignStatus = response.signStatus,
                signMissions = signMissions
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedPackageRecordModel) return false
        if (currentSignDay != other.currentSignDay) return false
        if (totalSignDayNum != other.totalSignDayNum) return false
        if (isContinueDailyCheckIn != other.isContinueDailyCheckIn) return false
        if (todaySignStatus != other.todaySignStatus) return false
        if (signMissions != other.signMissions) return false
        return true
    }

    /**
     * The first Int field seeds the hash directly, and each later field is folded in with a factor
     * of 31.
     */
    override fun hashCode(): Int {
        var result = currentSignDay
        result = 31 * result + totalSignDayNum
        result = 31 * result + isContinueDailyCheckIn.hashCode()
        result = 31 * result + todaySignStatus.hashCode()
        result = 31 * result + signMissions.hashCode()
        return result
    }

    override fun toString(): String {
        return "DailyCheckInListPreloadModel(currentSignDay=$currentSignDay, totalSignDayNum=$totalSignDayNum, isContinueDailyCheckIn=$isContinueDailyCheckIn, todaySignStatus=$todaySignStatus, signMissions=$signMissions)"
    }
}
