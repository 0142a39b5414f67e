/*
 * Callback for a click on a SuperGiftFullServiceNoticeBannerUIModel item.
 */
package com.norroro.mobile.view

interface MineItemCallback {
    fun onItemClick(uiModel: SuperGiftFullServiceNoticeBannerUIModel)
}
