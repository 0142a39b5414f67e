package com.norroro.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The slot of a screen where its status pages (loading, empty, network error) appear: the base
 * activities and fragments put the status fragment into this container by its id, over the
 * content laid out next to it.
 */
class StatusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
