package com.norroro.mobile.bean

import com.pelnemex.xchat_core.bean.BannerInfo

/**
 * A banner carousel of the home "hot" list. [type] 0 is the carousel at the top of the page; 1 is
 * the strip of ad banners placed among the rooms, drawn lower.
 */
data class HotHeaderItemUIModel(
    val topBannerItemUIModels: List<TopBannerItemUIModel>,
    val type: Int = 0,
) : IHotItemUIModel {

    companion object {
        /** The carousel of [banners] in their order; no banners give an empty carousel. */
        fun init(banners: List<BannerInfo>?, type: Int = 0): HotHeaderItemUIModel =
            HotHeaderItemUIModel(banners.orEmpty().map { TopBannerItemUIModel.init(it) }, type)
    }
}
