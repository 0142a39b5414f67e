/*
 * Fulfils the picture selector's ImageEngine with Coil's ImageView.load. Each load first asks
 * ActivityCompatHelper whether the context can still take a request, and returns without loading
 * if not.
 */
package com.norroro.mobile.utils.pictureselector

import android.content.Context
import android.widget.ImageView
import coil.imageLoader
import coil.load
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * Image engine for the picture selector that loads the album pictures with Coil.
 */
class CoilEngine : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        imageView.load(url)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        imageView.load(url) { size(maxWidth, maxHeight) }
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // size() sets the decode target in pixels: 180 by 180 here and 200 by 200 for grid cells
        // below, which keeps small thumbnails cheap.
        imageView.load(url) { size(180, 180) }
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        imageView.load(url) { size(200, 200) }
    }

    /**
     * Empty, so pause and resume requests from the selector have no effect on Coil loads.
     */
    override fun pauseRequests(context: Context) {
    }

    override fun resumeRequests(context: Context) {
    }
}
