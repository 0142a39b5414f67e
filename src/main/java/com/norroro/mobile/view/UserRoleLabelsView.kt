package com.norroro.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.config.LevelResolver
import app.image.loadImage
import dimens.Dimens2

/**
 * A row of role label images, one per role in the model (its configured picture), in the model's order. A null or empty
 * model hides the row.
 */
class UserRoleLabelsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun bind(uiModel: UserRoleLabelsUIModel?) {
        removeAllViews()
        val drawables = uiModel?.roleDrawableResList
        if (drawables.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        val height = Dimens2.getSize20Dp()
        drawables.forEachIndexed { index, role ->
            val imageView = AppCompatImageView(context)
            imageView.adjustViewBounds = true
            imageView.loadImage(context, LevelResolver.getRoleIcon(role), 100, height)
            addView(imageView, LayoutParams(LayoutParams.WRAP_CONTENT, height).also {
                if (index > 0) it.marginStart = height / 4
            })
        }
    }
}
