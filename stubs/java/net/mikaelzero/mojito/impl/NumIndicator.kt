// Stand-in for the image viewer library net.mikaelzero.mojito: it is not served by Maven Central. Own code
// written from the callers: only the members the project calls, with a plain full-screen preview.
package net.mikaelzero.mojito.impl

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import net.mikaelzero.mojito.interfaces.IIndicator

/** Shows the position as "current/count" at the bottom; hidden for a single image. */
class NumIndicator : IIndicator {
    private var textView: TextView? = null

    override fun attach(parent: FrameLayout) {
        val view = TextView(parent.context)
        view.setTextColor(Color.WHITE)
        parent.addView(
            view,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            )
        )
        textView = view
    }

    override fun onShow(position: Int, count: Int) {
        textView?.text = "${position + 1}/$count"
        textView?.visibility = if (count > 1) View.VISIBLE else View.GONE
    }
}
