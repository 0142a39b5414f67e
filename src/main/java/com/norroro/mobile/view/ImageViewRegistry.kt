/*
 * Holds one process-wide mutable map from string keys to ImageView instances.
 */
@file:JvmName("ImageViewRegistry")

package com.norroro.mobile.view

import android.widget.ImageView

val imageViews = mutableMapOf<String, ImageView>()
