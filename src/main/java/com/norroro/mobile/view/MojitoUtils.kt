/*
 * Opens the Mojito viewer on one image URL from this view, letting the caller configure it.
 */
package com.norroro.mobile.view

import android.view.View
import net.mikaelzero.mojito.MojitoBuilder
import net.mikaelzero.mojito.ext.mojito

fun View.singleViewMojito(imageUrl: String, builder: MojitoBuilder.() -> Unit) {
    mojito(imageUrl) {
        builder(this)
    }
}
