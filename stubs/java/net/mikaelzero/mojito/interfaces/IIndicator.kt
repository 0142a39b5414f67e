// Stand-in for the image viewer library net.mikaelzero.mojito: it is not served by Maven Central. Own code
// written from the callers: only the members the project calls, with a plain full-screen preview.
package net.mikaelzero.mojito.interfaces

import android.widget.FrameLayout

/** Shows which of several images is on screen. */
interface IIndicator {
    fun attach(parent: FrameLayout)

    fun onShow(position: Int, count: Int)
}
