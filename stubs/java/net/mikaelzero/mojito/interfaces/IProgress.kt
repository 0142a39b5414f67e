// Stand-in for the image viewer library net.mikaelzero.mojito: it is not served by Maven Central. Own code
// written from the callers: only the members the project calls, with a plain full-screen preview.
package net.mikaelzero.mojito.interfaces

import android.content.Context
import android.view.View

/** The loading indicator the viewer shows while an image loads. */
interface IProgress {
    fun createView(context: Context): View

    fun onProgress(progress: Int)
}
