/*
 * Shows the balance text with a leading icon, both taken from the model passed to bind. bind also
 * installs a click listener that shows a short toast and does nothing else.
 */
package com.norroro.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.ToastUtils
import com.pelnemex.erban.databinding.ViewMineIncomeBinding

class MineIncomeView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            this(context, attrs, defStyleAttr, 0)

    private val binding =
        ViewMineIncomeBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(model: MineIncomeUIModel) {
        // The relative variant puts the icon at the start edge, so it flips to the right in
        // right-to-left layouts; the zeros leave top, end and bottom without a drawable.
        binding.balanceText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            model.balanceIconDrawableRes,
            0,
            0,
            0,
        )
        binding.balanceText.text = model.balanceFormatted
        // Each bind replaces the previous listener rather than adding one.
        setOnClickListener {
            ToastUtils.showShort("This feature has not been developed")
        }
    }

}
