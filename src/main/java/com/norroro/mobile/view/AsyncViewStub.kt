package com.norroro.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater

/**
 * An invisible, zero-sized placeholder that inflates its layout off the main thread. Like a
 * ViewStub, once the layout is inflated it takes the stub's place (index and layout params) in
 * the parent, if the stub has one. The layout comes from android:layout or from layoutId.
 */
class AsyncViewStub @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    @LayoutRes
    var layoutId: Int = attrs?.getAttributeResourceValue(ANDROID_NS, "layout", 0) ?: 0

    init {
        visibility = GONE
        setWillNotDraw(true)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    /**
     * Inflates the layout and hands the new view to onInflated on the main thread. Does nothing
     * without a layout.
     */
    fun inflateAsync(onInflated: (View) -> Unit) {
        if (layoutId == 0) {
            return
        }
        val parent = parent as? ViewGroup
        AsyncLayoutInflater(context).inflate(layoutId, parent) { view, _, _ ->
            replaceSelfWith(view)
            onInflated(view)
        }
    }

    /**
     * Same as inflateAsync, started delayMillis later.
     */
    fun inflateDelayed(delayMillis: Long, onInflated: (View) -> Unit) {
        postDelayed({ inflateAsync(onInflated) }, delayMillis)
    }

    private fun replaceSelfWith(view: View) {
        val parent = parent as? ViewGroup ?: return
        val index = parent.indexOfChild(this)
        parent.removeViewInLayout(this)
        if (id != NO_ID && view.id == NO_ID) {
            view.id = id
        }
        val params = layoutParams
        if (params != null) {
            parent.addView(view, index, params)
        } else {
            parent.addView(view, index)
        }
    }

    companion object {
        private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
