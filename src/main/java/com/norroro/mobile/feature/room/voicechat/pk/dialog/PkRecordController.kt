/*
 * Turns paged PK records into Epoxy models, with diffing on Epoxy's shared async background
 * handler instead of the main thread. Slots that are not loaded yet get a model whose id is the
 * negated position, and loaded records get an id from their hashCode.
 */
package com.norroro.mobile.feature.room.voicechat.pk.dialog

import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.norroro.mobile.feature.room.voicechat.pk.model.PkRecordModel
import app.pk.epoxy.PkRecordEpoxyModel

class PkRecordController : PagingDataEpoxyController<PkRecordModel>(
    diffingHandler = EpoxyAsyncUtil.getAsyncBackgroundHandler()
) {

    override fun buildItemModel(currentPosition: Int, item: PkRecordModel?): EpoxyModel<*> {
        // Placeholder model for items that are not loaded yet
        item ?: return PkRecordEpoxyModel().id(-currentPosition)
        return PkRecordEpoxyModel()
            .id(item.hashCode().toLong())
            .setRecord(item)
    }

}
