/*
 * An adapter that shows one medal image per row. It loads the medal's URL, or the box drawable
 * when the URL is null, at a fixed size.
 */
package com.norroro.mobile.view

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.Medal
import dimens.Dimens2
import app.image.loadImage

class WearMedalAdapter :
    BaseQuickAdapter<Medal, BaseViewHolder>(R.layout.fragment_main_medals_wear_list_item) {

    private val imageSize = Dimens2.size60DpAlt2

    override fun convert(helper: BaseViewHolder, item: Medal?) {
        item ?: return
        helper.getView<AppCompatImageView>(R.id.iv_medal)
            .loadImage(
                mContext,
                item.url
                    ?: R.drawable.medal_choice_box,
                imageSize, imageSize,
            )
    }

    /**
     * Reports 20 rows whatever the data list holds, and convert returns early without loading
     * anything when it receives a null Medal.
     */
    override fun getItemCount(): Int = 20

}
