package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * [loadImageInternal] for avatars: cropped to a circle unless [circleCrop] is false, optionally
 * blurred by [blurRadius].
 */
fun ImageView.loadImageCircle(
    context: Context,
    url: Any?,
    width: Int,
    height: Int,
    placeholder: Int? = null,
    error: Int? = null,
    circleCrop: Boolean = true,
    blurRadius: Int = 0,
) {
    loadImageInternal(
        context,
        url,
        width,
        height,
        placeholder,
        error,
        isCircle = circleCrop,
        blurRadius = blurRadius,
    )
}

/**
 * Request for a gift picture at [width] x [height]. With [showRawGif] the picture is asked of the
 * own CDN as a GIF, so animated gifts keep playing; otherwise as a still WebP. The caller adds
 * placeholders and the target (or preloads it).
 */
fun RequestManager.loadGiftRequest(
    url: String?,
    showRawGif: Boolean = false,
    width: Int,
    height: Int,
): RequestBuilder<Drawable> {
    val finalUrl = url.buildImageUrl(
        width = width,
        height = height,
        format = if (showRawGif) "gif" else "webp",
    )
    return load(finalUrl.ifBlank { null })
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .override(width, height)
}
