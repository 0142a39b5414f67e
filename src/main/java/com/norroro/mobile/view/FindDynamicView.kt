package com.norroro.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pelnemex.erban.databinding.LayoutWidgetFindDynamicBinding

/**
 * The badge of a followed or fans row whose user is live in a room; a tap on it opens that room.
 */
class FindDynamicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutWidgetFindDynamicBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
