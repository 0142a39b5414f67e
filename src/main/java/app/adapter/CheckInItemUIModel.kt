/*
 * Builds the display model for one day cell in a daily check-in list: the factory derives the
 * check-in state from the day index, the current sign day and the sign status, and formats the
 * silver coin count as a gift label.
 */
package app.adapter

import com.norroro.mobile.bean.ImageUIModel
import com.pelnemex.xchat_core.bean.SignMission

data class CheckInItemUIModel(
    val imageUIModel: ImageUIModel,
    private val title: String,
    val isCheckIn: Boolean,
    val indexOfDay: Int,
    val giftNum: String,
    val isCheckInCompleteOfDay: Boolean
) {
    override fun toString(): String =
        "DailyCheckInListItemUIModel(imageUIModel=$imageUIModel, title=$title, isCheckIn=$isCheckIn, indexOfDay=$indexOfDay, giftNum=$giftNum, isCheckInCompleteOfDay=$isCheckInCompleteOfDay)"

    companion object Factory {
        /**
         * With currentSignDay 3 and signStatus true, day 2 is checked in but not complete, and day
         * 3 is both. A null silvercoinNum shows as "x0".
         */
        fun create(indexed: Int, currentSignDay: Int, signStatus: Boolean, signMission: SignMission): CheckInItemUIModel {
            return CheckInItemUIModel(
                imageUIModel = ImageUIModel.full(signMission.giftUrl),
                title = "",
                isCheckIn = indexed <= currentSignDay,
                indexOfDay = indexed,
                giftNum = "x" + (signMission.silvercoinNum ?: 0),
                isCheckInCompleteOfDay = currentSignDay > 0 && (indexed == currentSignDay) && signStatus
            )
        }
    }
}
