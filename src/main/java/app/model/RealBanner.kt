package app.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** One slide of the mall home banner: its image, and where a tap leads (skipType, skipUri). */
@Keep
@Parcelize
data class RealBanner(
    val bannerPic: String,
    val skipType: Int,
    val skipUri: String,
) : Parcelable
