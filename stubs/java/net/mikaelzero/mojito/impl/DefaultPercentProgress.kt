// Stand-in for the image viewer library net.mikaelzero.mojito: it is not served by Maven Central. Own code
// written from the callers: only the members the project calls, with a plain full-screen preview.
package net.mikaelzero.mojito.impl

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import net.mikaelzero.mojito.interfaces.IProgress

/** Shows the loading progress as a percentage. */
class DefaultPercentProgress : IProgress {
    private var textView: TextView? = null

    override fun createView(context: Context): View = TextView(context).also {
        it.setTextColor(Color.WHITE)
        it.gravity = Gravity.CENTER
        textView = it
    }

    override fun onProgress(progress: Int) {
        textView?.text = "$progress%"
        textView?.visibility = if (progress >= 100) View.GONE else View.VISIBLE
    }
}
