package app.shop

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A finished purchase as shown by the success dialog. userName is the receiver's nick (the buyer's
 * own nick when not sent to a friend); mode 1 is sent to a friend, 2 renew, 3 purchase.
 */
@Keep
@Parcelize
data class PurchasedGoods(
    val productId: Int,
    val url: String,
    val userName: String,
    val productName: String,
    val day: Int,
    val num: Int,
    val mode: Int
) : Parcelable
