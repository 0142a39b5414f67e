/*
 * Parcelable list of best-seller items whose isEmpty also counts a first item with productId 0 or
 * less as empty.
 */
package app.model

import android.os.Parcelable
import androidx.annotation.Keep
import app.shop.BestSellerItem
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BestSellers(
    val items: List<BestSellerItem>
) : Parcelable {
    fun isEmpty(): Boolean {
        return items.isEmpty() || items[0].productId <= 0
    }
}
