/*
 * Wraps a HotHeaderItemView built in the constructor and forwards each bind to it together with
 * the lifecycle owner found from the item view.
 */
package com.norroro.mobile.feature.old.wrapper

import android.content.Context
import base.BaseViewHolder2
import com.norroro.mobile.bean.HotHeaderItemUIModel
import com.norroro.mobile.view.HotHeaderItemView
import com.pelnemex.erban.libcommon.utils.lifecycleOwner

class HotHeaderViewHolder(private val context: Context) : BaseViewHolder2(HotHeaderItemView(context)) {

    fun bind(itemUIModel: HotHeaderItemUIModel) {
        val lifecycleOwner = itemView.lifecycleOwner
        val view = itemView
        if (view is HotHeaderItemView) {
            // Without a lifecycle owner the bind is skipped and the view keeps whatever it last
            // showed.
            if (lifecycleOwner != null) {
                view.bind(lifecycleOwner, itemUIModel)
            }
        }
    }
}
