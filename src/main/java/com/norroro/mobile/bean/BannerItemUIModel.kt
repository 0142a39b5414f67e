/*
 * Parcelable banner UI model that wraps one image model. Companion factories build sample banners:
 * one from ImageUIModel.fake(), and a list built on a placeholder mipmap.
 */
package com.norroro.mobile.bean

import android.os.Parcelable
import com.lmlite.mobile.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerItemUIModel(
    val imageUIModel: ImageUIModel,
):Parcelable {

    companion object {
        fun fake(): BannerItemUIModel {
            return BannerItemUIModel(
                imageUIModel = ImageUIModel.fake()
            )
        }

        fun fakes(): List<BannerItemUIModel> {
            val single = BannerItemUIModel(
                imageUIModel = ImageUIModel.placeholder(
                    R.mipmap.bg_matching_entry_notice2
                )
            )
            // (0..1) gives two entries, and both are the same instance.
            return (0..1).map { single }.toMutableList()
        }
    }
}
