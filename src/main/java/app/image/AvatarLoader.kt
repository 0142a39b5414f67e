package app.image

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lmlite.mobile.R
import java.io.File

/**
 * Glide loads for avatars, icons, local files and drawable resources. A context that belongs to a
 * finished or destroyed activity loads nothing; any other context (an application context
 * included) is used as it is.
 */
object AvatarLoader {

    /** Size in pixels asked of the own CDN for avatar images. */
    private const val AVATAR_SIZE = 200

    private fun canLoad(context: Context?): Boolean {
        if (context == null) return false
        val activity = ActivityUtils.getActivityByContext(context) ?: return true
        return ActivityUtils.isActivityAlive(activity)
    }

    /**
     * Loads an avatar URL with the avatar placeholder, shown too when [url] is null or blank.
     * [isCircle] crops it to a circle (with the round placeholder).
     */
    @JvmStatic
    @JvmOverloads
    fun loadAvatar(context: Context?, url: String?, imageView: ImageView?, isCircle: Boolean = false) {
        if (imageView == null || !canLoad(context)) return
        val placeholder = if (isCircle) {
            R.drawable.ic_user_circle_avatar_placeholder
        } else {
            R.drawable.ic_user_avatar_placeholder
        }
        var request = Glide.with(context!!)
            .load(if (url.isNullOrBlank()) null else url.buildImageUrl(AVATAR_SIZE, AVATAR_SIZE))
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .placeholder(placeholder)
            .error(placeholder)
            .fallback(placeholder)
        if (isCircle) {
            request = request.transform(CircleCrop())
        }
        request.into(imageView)
    }

    /** Same as [loadAvatar]. */
    @JvmStatic
    @JvmOverloads
    fun load(context: Context?, url: String?, imageView: ImageView?, isCircle: Boolean = false) {
        loadAvatar(context, url, imageView, isCircle)
    }

    /** Loads a picture URL as it is, with no placeholder and no crop. */
    @JvmStatic
    fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        if (imageView == null || !canLoad(context)) return
        Glide.with(context!!)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(imageView)
    }

    /** Loads a picture from a local file. */
    @JvmStatic
    fun loadFile(context: Context?, file: File?, imageView: ImageView?) {
        if (imageView == null || !canLoad(context)) return
        Glide.with(context!!)
            .load(file)
            .into(imageView)
    }

    /** Loads a drawable resource (animated ones play); 0 clears the view. */
    @JvmStatic
    fun loadResource(context: Context?, @DrawableRes resId: Int, imageView: ImageView?) {
        if (imageView == null || !canLoad(context)) return
        if (resId == 0) {
            Glide.with(context!!).clear(imageView)
            imageView.setImageDrawable(null)
            return
        }
        Glide.with(context!!)
            .load(resId)
            .into(imageView)
    }

    /** Same as [loadResource]. */
    @JvmStatic
    fun loadResourceInto(context: Context?, @DrawableRes resId: Int, imageView: ImageView?) {
        loadResource(context, resId, imageView)
    }

    /** Same as [loadResource]. */
    @JvmStatic
    fun loadIcon(context: Context?, @DrawableRes resId: Int, imageView: ImageView?) {
        loadResource(context, resId, imageView)
    }

    /** Loads a drawable resource as a round avatar. */
    @JvmStatic
    fun loadAvatarResource(context: Context?, @DrawableRes resId: Int, imageView: ImageView?) {
        if (imageView == null || !canLoad(context)) return
        Glide.with(context!!)
            .load(resId)
            .transform(CircleCrop())
            .into(imageView)
    }
}
