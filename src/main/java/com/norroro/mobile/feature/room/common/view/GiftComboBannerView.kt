package com.norroro.mobile.feature.room.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The room's column of gift combo banners (GiftComboBannerView2), stacked top to bottom.
 */
class GiftComboBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }
}
