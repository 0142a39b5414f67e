package app.shop

import androidx.annotation.Keep

/**
 * One product of a paged mall list. The preview shows the animation when there is one (VAP first,
 * then VGG), else the picture.
 */
@Keep
data class DressUpRecord(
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
    val vapUrl: String? = null,
    val voiceUrl: String? = null,
    val isVoice: Boolean = false,
    val isPurchased: Boolean = false,
    val isNotForSale: Boolean = false,
    var selected: Boolean = false
) {
    val isVap: Boolean get() = !vapUrl.isNullOrEmpty()
    val isVgg: Boolean get() = hasVggPic && vggUrl.isNotEmpty()
    val realUrl: String get() = if (isVgg) vggUrl else picUrl
}
