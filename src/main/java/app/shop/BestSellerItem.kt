/*
 * A Parcelable product record in which every constructor parameter has a default, so an instance
 * built with no arguments is the empty placeholder that isEmpty reports. create gives Java callers
 * a factory that sets every field except selected, and it works out isPurchased itself.
 */
package app.shop

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A mall product as listed, bought or sent: headwear (productType 1), ride (2) or entry effect (3).
 * A productId of 0 or less marks an empty placeholder.
 */
@Keep
@Parcelize
data class BestSellerItem(
    val discount: Double = 0.0,
    val hasVggPic: Boolean = false,
    val ifDiscount: Boolean = false,
    val picUrl: String = "",
    val productId: Int = 0,
    val days: Int = 0,
    val productName: String = "",
    val productType: Int = 1,
    val unitPrice: Double = 0.0,
    val vggUrl: String = "",
    val voiceUrl: String = "",
    val isVoice: Boolean = false,
    val isPurchased: Boolean = false,
    var selected: Boolean = false
) : Parcelable {

    /**
     * The default productId of 0 makes this true, so BestSellerItem() counts as empty.
     */
    fun isEmpty(): Boolean = productId <= 0

    companion object {
        /**
         * isPurchased is set to days > 0: days 30 gives true and days 0 gives false. selected
         * keeps its default of false.
         */
        @JvmStatic
        fun create(
            discount: Double,
            hasVggPic: Boolean,
            ifDiscount: Boolean,
            picUrl: String,
            productId: Int,
            days: Int,
            productName: String,
            productType: Int,
            unitPrice: Double,
            vggUrl: String,
            voiceUrl: String,
            isVoice: Boolean
        ): BestSellerItem = BestSellerItem(
            discount, hasVggPic, ifDiscount, picUrl, productId, days, productName, productType,
            unitPrice, vggUrl, voiceUrl, isVoice, days > 0
        )
    }
}
