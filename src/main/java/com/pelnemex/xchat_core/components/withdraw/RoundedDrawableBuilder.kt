package com.pelnemex.xchat_core.components.withdraw

import android.graphics.drawable.GradientDrawable

/** Builds a solid rectangle drawable whose four corners may have different radii (px). */
class RoundedDrawableBuilder {

    private var solidColor = 0
    private val radii = FloatArray(8)

    fun setSolidColor(color: Int): RoundedDrawableBuilder {
        solidColor = color
        return this
    }

    fun setCornerRadii(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float): RoundedDrawableBuilder {
        // GradientDrawable reads the pairs clockwise from the top left.
        radii[0] = topLeft; radii[1] = topLeft
        radii[2] = topRight; radii[3] = topRight
        radii[4] = bottomRight; radii[5] = bottomRight
        radii[6] = bottomLeft; radii[7] = bottomLeft
        return this
    }

    fun build(): GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(solidColor)
        cornerRadii = radii.copyOf()
    }
}
