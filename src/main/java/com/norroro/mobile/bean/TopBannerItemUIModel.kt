/*
 * Turns a BannerInfo into a top-banner UI model. init first writes SVGA key names onto each
 * BannerUser in place. It then builds a thumbnail image with a placeholder and derives viewType
 * and svgaType from the user list and uiKeyDetailList.
 */
package com.norroro.mobile.bean

import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.BannerInfo
import com.pelnemex.xchat_core.bean.BannerUser
import com.pelnemex.xchat_core.bean.CustomizeSVGABannerEntity

data class TopBannerItemUIModel(
    val imageUIModel: ImageUIModel,
    val skipUri: String,
    val skipType: Int,
    val viewType: Int,
    val svgaType:Int,
    val bannerUsers: List<BannerUser>? = null,
    val customizeSVGABannerList:List<CustomizeSVGABannerEntity>? = null
) {

    companion object {

        fun init(it : BannerInfo): TopBannerItemUIModel {
            // Assign the SVGA keys for each user's avatar and id slot: a single slot, or the first/second of a pair
            if (it.bannerUsers != null) {
                // The keys are set on the same BannerUser objects that the model keeps, so its
                // list already carries them. Users at index 2 and later also get the CP2 keys.
                it.bannerUsers.forEachIndexed { index, user ->
                    user.avatarKey = if (it.bannerUsers.size == 1) "zx_touxiang"
                    else if (index == 0) "CP1_touxiang" else "CP2_touxiang"
                    user.idKey = if (it.bannerUsers.size == 1) "zx-LamiID"
                    else if (index == 0) "CP1_LamiID" else "CP2_LamiID"
                }
            }
            // viewType is 1 whenever uiKeyDetailList has entries and otherwise equals the user
            // count. svgaType always equals the user count. For example, two users and no detail
            // list give 2 and 2, and two users plus a detail list give 1 and 2. A null user list
            // counts as 0.
            return TopBannerItemUIModel(
                ImageUIModel.onlineThumbnail(it.realUrl).also { imageUIModel ->
                    imageUIModel.placeholder = R.drawable.ic_common_banner_placeholder
                },
                it.skipUri,
                it.skipType,
                if (!it.uiKeyDetailList.isNullOrEmpty()) {1} else{it.bannerUsers?.size?:0},
                it.bannerUsers?.size?:0,
                it.bannerUsers,
                it.uiKeyDetailList
            )
        }
    }
}
