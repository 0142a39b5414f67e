/*
 * Returns fixed width and height values picked by the device's SDK level rather than measured from
 * the display.
 */
package com.pelnemex.erban.libcommon.widget.svga

import android.os.Build

object ScreenDimens {
    @JvmStatic
    fun getScreenWidth(): Int = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) 375 else 720
    @JvmStatic
    fun getScreenHeight(): Int = when {
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> 667
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S -> 812
        else -> 1280
    }
}
