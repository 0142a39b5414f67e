/*
 * Holds the gift image, title and type shown after a daily check-in, built from a silver-coin
 * receive response, with value equality over all three fields.
 */
package com.norroro.mobile.feature.old.dialog

import com.norroro.mobile.bean.ImageUIModel
import com.pelnemex.xchat_core.bean.SilverCoinReceiveSilverCoinResponse

class DailyCheckInCompletedPreloadModel(
    val imageUIModel: ImageUIModel,
    val title: String,
    private val giftType: Int,
) {
    companion object {
        /**
         * A null gift name becomes an empty title, and the gift URL is wrapped as a full image
         * model.
         */
        fun fromResponse(response: SilverCoinReceiveSilverCoinResponse) =
            DailyCheckInCompletedPreloadModel(
                ImageUIModel.full(response.giftUrl),
                response.giftName ?: "",
                response.giftType
            )
    }

    /**
     * Two models are equal only when image, title and the private gift type all match, and
     * hashCode combines the same three fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyCheckInCompletedPreloadModel) return false

        if (imageUIModel != other.imageUIModel) return false
        if (title != other.title) return false
        if (giftType != other.giftType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = imageUIModel.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + giftType.hashCode()
        return result
    }

    override fun toString(): String {
        return "DailyCheckInCompletedPreloadModel(imageUIModel=$imageUIModel, title=$title, giftType=$giftType)"
    }


}
