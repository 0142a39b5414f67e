/*
 * Wrappers over ResourcesCompat that load colours and drawables with no theme. The drawable
 * variants also set bounds from the top-left corner, square or width by height, and return null
 * when no drawable is loaded.
 */
package com.norroro.mobile.utils

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

 fun getColor(resources: Resources, res: Int): Int = ResourcesCompat.getColor(resources, res, null)
 fun getDrawable(resources: Resources, imageResID: Int, dimension: Int): Drawable? {
    return ResourcesCompat.getDrawable(resources, imageResID, null)?.apply {
        setBounds(0, 0, dimension, dimension)
    }
}
 fun getDrawable(resources: Resources, res: Int, width: Int, height: Int): Drawable? = ResourcesCompat.getDrawable(resources, res, null)?.apply {
    setBounds(0, 0, width, height)
}
