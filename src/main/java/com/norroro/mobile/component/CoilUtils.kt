/*
 * Builds one app-wide Coil ImageLoader and installs it as Coil's singleton. Its settings cover
 * bitmap format, memory and disk caching, and animated-image decoding. Requests that later go
 * through Coil.imageLoader use this loader. Any exception during setup is printed and reported
 * instead of thrown, so Coil keeps its own default loader.
 */
package com.norroro.mobile.component

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import crash.CrashReporter

object CoilUtils {
    fun init(context: Context) {

        try {
            val coilBuilder = ImageLoader.Builder(context)
                .apply {
                    // On API 30 and up, bitmaps are decoded as hardware bitmaps. Older versions
                    // use RGB_565, which allowRgb565 lets Coil apply to images without alpha.
                    bitmapConfig(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            Bitmap.Config.HARDWARE
                        } else {
                            Bitmap.Config.RGB_565
                        }
                    )
                }
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .networkCachePolicy(CachePolicy.ENABLED)
                .allowRgb565(true)
                .memoryCache {
                    MemoryCache.Builder(context)
                        .maxSizePercent(0.25)
                        .build()
                }
                .diskCache {
                    DiskCache.Builder()
                        .directory(context.cacheDir.resolve("image_cache"))
                        .maxSizePercent(0.02)
                        .build()
                }

            val coilComponentBuilder = ComponentRegistry.Builder()

            /// support gif
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                coilComponentBuilder.add(ImageDecoderDecoder.Factory())
            } else {
                coilComponentBuilder.add(GifDecoder.Factory())
            }

            coilBuilder.components(coilComponentBuilder.build())
            Coil.setImageLoader(coilBuilder.build())
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReporter.report(e)
        }
    }
}
