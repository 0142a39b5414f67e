/*
 * Parcelable holder for a list of RealBanner entries, marked @Keep so code shrinking leaves it
 * intact.
 */
package app.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Banner(
    val bannerList: List<RealBanner>,
) : Parcelable
