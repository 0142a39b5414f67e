/*
 * Builds one Epoxy row per paged camp supporter item, running list diffing on Epoxy's shared
 * background handler instead of the main thread; loaded items and empty placeholders each map to a
 * row.
 */
package com.norroro.mobile.feature.room.voicechat.pk.fragment

import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.norroro.mobile.feature.room.voicechat.pk.model.CampSupportersModel
import app.pk.epoxy.PkCampSupportersEpoxyModel

class PkCampSupportersListController : PagingDataEpoxyController<CampSupportersModel>(
    diffingHandler = EpoxyAsyncUtil.getAsyncBackgroundHandler()
) {

    override fun buildItemModel(
        currentPosition: Int,
        item: CampSupportersModel?,
    ): EpoxyModel<*> {
        // Placeholder rows (null items) get a negative position-based id
        return item?.let {
            PkCampSupportersEpoxyModel()
                .id(item.hashCode().toLong())
                .setCampSupporters(item)
        } ?: PkCampSupportersEpoxyModel().id(-currentPosition)
    }
}
