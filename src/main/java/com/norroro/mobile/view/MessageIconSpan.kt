/*
 * Replaces its span of text with a drawable: getSize reports the drawable's width and folds its
 * height into the line's font metrics, and draw centres it on the text's middle. The url
 * constructor sets the drawable later from a Glide target. It then reassigns the host view's text
 * so the layout calls getSize and draw again with the drawable. A set width or height overrides
 * the drawable's intrinsic size.
 */
package com.norroro.mobile.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * An icon drawn in place of the text it covers, centred on the line. The icon comes from a
 * resource, or from a url loaded into the span; the host text view is redrawn once it arrives.
 * Without a set size the drawable's own size is used.
 */
class MessageIconSpan private constructor() : ReplacementSpan() {

    private var drawable: Drawable? = null
    private var imageWidth = 0
    private var imageHeight = 0

    constructor(context: Context, resourceId: Int) : this() {
        drawable = if (resourceId != 0) ContextCompat.getDrawable(context, resourceId) else null
    }

    constructor(context: Context, url: String?, view: TextView) : this() {
        if (!url.isNullOrEmpty()) {
            Glide.with(context.applicationContext).load(url).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    drawable = resource
                    view.text = view.text
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    drawable = null
                }
            })
        }
    }

    fun setImageWidth(width: Int) {
        imageWidth = width
    }

    fun setImageHeight(height: Int) {
        imageHeight = height
    }

    /**
     * A set size above 0 wins. Otherwise the intrinsic size is used, with a negative value (a
     * drawable without an intrinsic size) raised to 0. Before any drawable arrives the size is 0,
     * so the span takes no room.
     */
    private fun width(): Int = if (imageWidth > 0) imageWidth else drawable?.intrinsicWidth?.coerceAtLeast(0) ?: 0

    private fun height(): Int = if (imageHeight > 0) imageHeight else drawable?.intrinsicHeight?.coerceAtLeast(0) ?: 0

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val height = height()
        if (fm != null) {
            val fontMetrics = paint.fontMetricsInt
            val fontHeight = fontMetrics.descent - fontMetrics.ascent
            // A taller icon widens the line around the font's centre. With ascent -30, descent 10
            // and a 60 px icon, fontHeight is 40 and centre is -10, so ascent becomes -40 and
            // descent 20. A shorter icon keeps the font's own metrics.
            if (height > fontHeight) {
                val centre = fontMetrics.ascent + fontHeight / 2
                fm.ascent = centre - height / 2
                fm.descent = fm.ascent + height
                fm.top = fm.ascent
                fm.bottom = fm.descent
            } else {
                fm.ascent = fontMetrics.ascent
                fm.descent = fontMetrics.descent
                fm.top = fontMetrics.top
                fm.bottom = fontMetrics.bottom
            }
        }
        return width()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val icon = drawable ?: return
        val width = width()
        val height = height()
        icon.setBounds(0, 0, width, height)
        canvas.save()
        val fontMetrics = paint.fontMetricsInt
        // Centre is the middle of ascent and descent below baseline y, the same centre getSize
        // used, so the icon lands in the room it reserved.
        val centre = y + (fontMetrics.descent + fontMetrics.ascent) / 2
        canvas.translate(x, (centre - height / 2).toFloat())
        icon.draw(canvas)
        canvas.restore()
    }
}
