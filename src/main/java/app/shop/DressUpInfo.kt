package app.shop

import androidx.annotation.Keep

/**
 * One dress-up item the user owns (or was given). The preview shows the animation when there is
 * one (VAP first, then VGG), else the picture.
 */
@Keep
data class DressUpInfo(
    val discount: Double = 0.0,
    val hasVggPic: Boolean = false,
    val ifDiscount: Boolean = false,
    val picUrl: String = "",
    val productId: Long = 0,
    val days: Int = 0,
    val productName: String = "",
    val unitPrice: Double = 0.0,
    val vggUrl: String = "",
    val vapUrl: String? = null,
    val voiceUrl: String? = null,
    val isVoice: Boolean = false,
    val isPurchased: Boolean = false,
    val isNotForSale: Boolean = false,
    val isExpired: Boolean = false,
    val expiration: Long = 0,
    val isGiver: Boolean = false,
    val isActivity: Boolean = false,
    val mallProductRecord: MallProductRecord? = null,
    var selected: Boolean = false
) {
    val isVap: Boolean get() = !vapUrl.isNullOrEmpty()
    val isVgg: Boolean get() = hasVggPic && vggUrl.isNotEmpty()
    val realUrl: String get() = if (isVgg) vggUrl else picUrl

    /** The purchase behind an owned item: its date and, for a gift, the giver's erbanNo. */
    @Keep
    data class MallProductRecord(
        val productDate: Long = 0,
        val erbanNo: Long = 0
    )
}
