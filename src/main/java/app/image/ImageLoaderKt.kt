/*
 * Builds image-processing URLs for the app's own CDN hosts and runs Glide loads into ImageViews
 * and Bitmap requests. String URLs go through buildImageUrl, which appends resize, quality,
 * format, rounding and blur parameters only when isOwnCdnUrl matches. The loadImage* wrappers all
 * forward to loadImageInternal, which rewrites the URL and then chains Glide options onto a single
 * request builder. accessUrl is shared by every URL check and is read once, not per call.
 */
@file:JvmName("ImageLoaderKt")

package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import app.config.AppConfigService
import app.transform.BlurTransformation
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import core.ServiceLocator

/**
 * As a top-level property this is set in the file class's static initialiser, so the config lookup
 * runs the first time any function in this file is used.
 */
private val accessUrl: String = ServiceLocator.getCore(AppConfigService::class.java).getRegion()

fun ImageView.clearImageView(context: Context) {
    // No clear is issued when the context's activity is no longer alive.
    if (!ActivityUtils.isActivityAlive(context)) {
        return
    }
    Glide.with(context).clear(this)
}

fun String?.buildImageUrl(
    width: Int,
    height: Int,
    format: String = "webp",
    quality: Int = 55,
    roundPic: Int = 0,
    blur: Pair<Int, Int> = 0.to(0),
): String {
    // Null or blank input gives an empty string, which loadImageInternal treats as nothing to
    // load.
    if (this == null || this.isBlank()) return ""
    var finalUrl = this
    if (finalUrl.isOwnCdnUrl()) {
        val sb = StringBuilder(finalUrl)
        // If the URL already has a query string, the pipe-separated segments are appended straight
        // onto it rather than after a new ?imageslim.
        if (!finalUrl.contains("?")) {
            sb.append("?imageslim")
        }
        // GIF output gets no rounding and no blur segment; blur also needs both radius and sigma
        // above zero.
        if (roundPic > 0 && format != "gif") {
            sb.append("|roundPic/radius/$roundPic")
        }
        if (blur.first > 0 && blur.second > 0 && format != "gif") {
            val (radius, sigma) = blur
            sb.append("|imageMogr2/blur/${radius}x$sigma")
        }
        // Example: a CDN path ending in a.jpg with no query, width 100, height 80 and roundPic 8
        // becomes a.jpg?imageslim|roundPic/radius/8|imageView2/0/w/100/h/80/q/55/format/webp.
        sb.append("|imageView2/0/w/$width")
            .append("/h/$height")
            .append("/q/$quality")
            .append("/format/$format")
        finalUrl = sb.toString()
    }
    return finalUrl
}

fun String?.buildImageUrl(width: Int, height: Int): String {
    // Passes the same values as the full overload's defaults: webp, quality 55, no rounding, no
    // blur.
    return buildImageUrl(width, height, "webp", 55, 0, 0.to(0))
}

/** [buildImageUrl] for callers that pass the URL as the first argument. */
@JvmName("buildImageUrlFor")
fun buildImageUrl(url: String?, width: Int, height: Int, roundPic: Int = 0): String {
    return url.buildImageUrl(width, height, roundPic = roundPic)
}

fun String.isOwnCdnUrl(): Boolean {
    // Matches on substring anywhere in the URL, either the configured region host or a second
    // fixed host.
    return this.contains(accessUrl) || this.contains("https://img.imagehost.example")
}

fun RequestManager.loadBitmap(
    url: String,
    isPreloading: Boolean,
    width: Int,
    height: Int,
    skipMemoryCache: Boolean? = null,
    strategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC,
): RequestBuilder<Bitmap> {
    // When the caller gives no preference, the memory cache is skipped on API level 29 and below
    // and used above it.
    val skipMemory = skipMemoryCache ?: (Build.VERSION.SDK_INT <= 29)
    val options = RequestOptions.diskCacheStrategyOf(strategy)
        .skipMemoryCache(skipMemory)
        .dontTransform()
        .signature(ObjectKey(url + if (isPreloading) "_preloading" else "_not_preloading"))
    // The signature above is keyed on the raw url, while the request loads the resized CDN URL.
    val fullUrl = url.buildImageUrl(width = width, height = height)
    return asBitmap()
        .apply(options)
        .load(fullUrl)
}

/**
 * JvmOverloads generates Java overloads that drop trailing defaulted parameters one at a time.
 */
@JvmOverloads
fun ImageView.loadImage(
    context: Context,
    url: Any?,
    width: Int,
    height: Int,
    placeholderResId: Int? = null,
    errorResId: Int? = null,
    cornerRadius: Int = 0,
    isCircle: Boolean = false,
    crossFade: Boolean = false,
    centerCrop: Boolean = false,
    skipMemoryCache: Boolean? = null,
    isGif: Boolean = false,
    fallbackResId: Int? = null,
) {
    loadImageInternal(
        context, url, width, height, placeholderResId, errorResId,
        cornerRadius = cornerRadius,
        isCircle = isCircle,
        crossFade = crossFade,
        centerCrop = centerCrop,
        skipMemoryCache = skipMemoryCache,
        isGif = isGif,
        fallbackResId = fallbackResId,
    )
}

fun ImageView.loadImageWithPlaceholders(
    context: Context,
    url: Any?,
    width: Int,
    height: Int,
    placeholderResId: Int? = null,
    errorResId: Int? = null,
) {
    loadImageInternal(context, url, width, height, placeholderResId, errorResId)
}

fun ImageView.loadImageWithRadius(
    context: Context,
    url: Any?,
    width: Int,
    height: Int,
    placeholderResId: Int? = null,
    errorResId: Int? = null,
    roundRadius: Int = 0,
) {
    loadImageInternal(
        context,
        url,
        width,
        height,
        placeholderResId,
        errorResId,
        cornerRadius = roundRadius,
    )
}

fun ImageView.loadImageWithCrossFade(
    context: Context,
    url: Any?,
    width: Int,
    height: Int,
    placeholderResId: Int? = null,
    errorResId: Int? = null,
    roundRadius: Int = 0,
    isCircle: Boolean = false,
) {
    // Forwards only roundRadius as cornerRadius and isCircle; every other option keeps
    // loadImageInternal's default.
    loadImageInternal(
        context,
        url,
        width,
        height,
        placeholderResId,
        errorResId,
        cornerRadius = roundRadius,
        isCircle = isCircle,
    )
}

fun ImageView.loadImageWithTransitions(
    context: Context,
    url: Any?,
    width: Int,
    height: Int,
    placeholderResId: Int? = null,
    errorResId: Int? = null,
    roundRadius: Int = 0,
    isCircle: Boolean = false,
    crossFade: Boolean = false,
    centerCrop: Boolean = false,
) {
    loadImageInternal(
        context,
        url,
        width,
        height,
        placeholderResId,
        errorResId,
        cornerRadius = roundRadius,
        isCircle = isCircle,
        crossFade = crossFade,
        centerCrop = centerCrop,
    )
}

fun ImageView.loadImageWithOptions(
    context: Context,
    url: Any?,
    width: Int,
    height: Int,
    placeholderResId: Int? = null,
    errorResId: Int? = null,
    roundRadius: Int = 0,
    isCircle: Boolean = false,
    crossFade: Boolean = false,
    centerCrop: Boolean = false,
    fitCenter: Boolean = false,
    dontAnimate: Boolean = false,
    skipMemoryCache: Boolean? = null,
) {
    loadImageInternal(
        context,
        url,
        width,
        height,
        placeholderResId,
        errorResId,
        cornerRadius = roundRadius,
        isCircle = isCircle,
        crossFade = crossFade,
        centerCrop = centerCrop,
        fitCenter = fitCenter,
        dontAnimate = dontAnimate,
        skipMemoryCache = skipMemoryCache,
    )
}

/**
 *
 * [url] 为含 http 的 String 时按宽高、格式等拼接图片处理参数
 * [width]/[height] 宽高
 * [isGif] 是否加载GIF
 */
fun ImageView.loadImageInternal(
    context: Context,
    url: Any?,
    width: Int,
    height: Int,
    placeholderResId: Int? = null,
    errorResId: Int? = null,
    cornerRadius: Int = 0,
    isCircle: Boolean = false,
    crossFade: Boolean = false,
    centerCrop: Boolean = false,
    fitCenter: Boolean = false,
    dontAnimate: Boolean = false,
    skipMemoryCache: Boolean? = null,
    blurRadius: Int = 0,
    strategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC, // 默认为 AUTOMATIC
    isGif: Boolean = false,
    fallbackResId: Int? = null,
) {
    // Returns before creating any Glide request when the context's activity is no longer alive.
    if (!ActivityUtils.isActivityAlive(context)) return
    // Only String models containing "http" are rewritten; other models such as resource ids or
    // files pass through unchanged. A circle becomes roundPic Int.MAX_VALUE, and blur is sent as
    // (blurRadius, 10), so the URL gets a blur segment only when blurRadius is above zero.
    val finalUrl = if (url is String && url.contains("http")) {
        url.buildImageUrl(
            width = width,
            height = height,
            format = if (isGif) "gif" else "webp",
            quality = 55,
            roundPic = if (isCircle) Int.MAX_VALUE else cornerRadius,
            blur = blurRadius to 10
        )
    } else {
        url
    }
    LogUtils.i("ImageLoadEngine", finalUrl)
    // A blank result loads nothing and leaves the view showing whatever it already had.
    if (finalUrl is String && finalUrl.isBlank()) return
    val skipMemory = skipMemoryCache ?: (Build.VERSION.SDK_INT <= 29)

    var requestBuilder: RequestBuilder<Drawable> = Glide.with(context)
        .load(finalUrl)
        .diskCacheStrategy(strategy)
        .skipMemoryCache(skipMemory)

    if (crossFade) {
        requestBuilder = requestBuilder.transition(DrawableTransitionOptions.withCrossFade())
    }

    if (dontAnimate) {
        requestBuilder = requestBuilder.dontAnimate()
    }

    if (centerCrop) {
        requestBuilder = requestBuilder.centerCrop()
    }

    if (fitCenter) {
        requestBuilder = requestBuilder.fitCenter()
    }

    // String models skip this and the circle transform; for own-CDN http URLs, rounding was
    // already added to the URL by buildImageUrl.
    if (cornerRadius > 0 && url !is String) {
        requestBuilder = requestBuilder.transform(
            CenterCrop(),
            RoundedCorners(cornerRadius)
        )
    }

    if (isCircle && url !is String) {
        requestBuilder = requestBuilder.transform(CircleCrop())
    }

    // 设置尺寸覆盖
    if (width > 0 && height > 0) {
        requestBuilder = requestBuilder.override(
            width, height
        )
    }

    // A resource id of 0 counts as unset for placeholder, error and fallback alike.
    placeholderResId?.takeIf { it != 0 }?.let {
        requestBuilder = requestBuilder.placeholder(it)
    }
    errorResId?.takeIf { it != 0 }?.let {
        requestBuilder = requestBuilder.error(it)
    }
    // Shown instead when the model itself is null.
    fallbackResId?.takeIf { it != 0 }?.let {
        requestBuilder = requestBuilder.fallback(it)
    }

    if (blurRadius > 0) {
        requestBuilder = requestBuilder.transform(
            BlurTransformation(
                context, blurRadius
            )
        )
    }

    // Starts the load and binds it to this view.
    requestBuilder.into(this)
}
