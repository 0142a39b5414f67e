/*
 * Suspends while the shared Coil loader fetches a URL. It returns the bitmap only when the request
 * succeeds and yields a BitmapDrawable.
 */
package com.norroro.mobile.component

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.Coil

suspend fun loadBitmapByCoil(context: Context, imageUrl: String): Bitmap? {

    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(imageUrl).build()
    // A failed request returns null.
    val result = imageLoader.execute(request) as? SuccessResult ?: return null
    val drawable = result.drawable
    // Any other drawable type also returns null, such as an animated image decoded by the
    // registered decoders.
    if (drawable is BitmapDrawable) {
        return drawable.bitmap
    }
    return null
}
