package com.norroro.mobile.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * One tab of [MainTabLayout]: its title (android:text in main_tab_layout), drawn bold while the
 * tab is selected.
 */
open class MainTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
    }
}
