/*
 * Stacks a circular avatar image under a head-wear overlay, both centered in a FrameLayout and
 * sized from styled attributes. loadAvatar fetches the avatar. loadHeadWear either loads a static
 * image or, when animation is wanted, posts a delayed task that downloads and decodes an SVGA file
 * in the context's lifecycle scope and plays it. pendingHeadWear and headWearJob track the
 * outstanding post and coroutine, so each new head-wear load and each detach cancels the previous
 * one.
 */
package com.norroro.mobile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.image.loadImageInternal
import app.res.styleables.ResourceIdArrays
import com.juxiao.library_utils.log.LogUtil
import com.norroro.mobile.extend.decodeSvga
import com.norroro.mobile.extend.downloadEffectFile
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.widget.svga.SVGALifecycleImageView
import dimens.Dimens2
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class UserAvatarHeadWearView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val avatarView: AppCompatImageView = AppCompatImageView(context)
    val headWearView: SVGALifecycleImageView = SVGALifecycleImageView(context)
    /**
     * Kept so a later load or a detach can remove the still-waiting task.
     */
    private var pendingHeadWear: Runnable? = null
    private var headWearJob: Job? = null

    init {
        // Attributes are read by index: 1 and 0 give the avatar width and height, 3 and 2 give the
        // head-wear width and height; any that are missing give 0.
        val ta = context.obtainStyledAttributes(attrs, ResourceIdArrays.attrIdsLowerMSet3)
        val avatarWidth = ta.getDimensionPixelSize(1, 0)
        val avatarHeight = ta.getDimensionPixelSize(0, 0)
        val headWearWidth = ta.getDimensionPixelSize(3, 0)
        val headWearHeight = ta.getDimensionPixelSize(2, 0)

        ta.recycle()

        val avatarLayoutParams = LayoutParams(avatarWidth, avatarHeight)
        avatarLayoutParams.gravity = Gravity.CENTER
        avatarView.layoutParams = avatarLayoutParams

        val headWearLayoutParams = LayoutParams(headWearWidth, headWearHeight)
        headWearLayoutParams.gravity = Gravity.CENTER
        headWearView.layoutParams = headWearLayoutParams

        addView(avatarView)
        // Added second, so the head wear draws over the avatar.
        addView(headWearView)
    }

    /**
     * Stops playback and frees the SVGA resources; onDetachedFromWindow also calls it.
     */
    fun release() {
        headWearView.stopAnimation()
        headWearView.releaseResources()
    }

    fun loadAvatar(avatarUrl: String, avatarSize: Int = 0) {
        // A blank URL leaves whatever avatar is already showing.
        if (avatarUrl.isBlank()) {
            return
        }

        // A size of 0 or less falls back to Dimens2.size60Dp; both branches load a circular crop
        // with the same placeholder.
        if (avatarSize <= 0) {
            val size = Dimens2.size60Dp
            avatarView.loadImageInternal( context, avatarUrl,
                width = size,
                height = size,
                placeholderResId = R.drawable.ic_user_circle_avatar_placeholder,
                isCircle = true,
            )
        } else {
            avatarView.loadImageInternal( context, avatarUrl,
                width = avatarSize,
                height = avatarSize,
                placeholderResId = R.drawable.ic_user_circle_avatar_placeholder,
                isCircle = true,
            )
        }
    }

    fun loadHeadWear(headWearUrl: String, isVisibleHeadWear: Boolean) {
        // Returns before the cancel steps, so a blank URL leaves any pending or running head-wear
        // load in place.
        if (headWearUrl.isBlank()) {
            return
        }

        if (headWearView.visibility == View.GONE) {
            headWearView.visibility = View.VISIBLE
        }
        // Removes the earlier post and job so an older URL cannot finish after this one and
        // overwrite it.
        headWearView.removeCallbacks(pendingHeadWear)
        headWearJob?.cancel()

        if (isVisibleHeadWear) {
            // Runs 200 ms later and decodes at 150 px square.
            val task = Runnable {
                launchHeadWear(headWearUrl, 150)
            }
            pendingHeadWear = task
            headWearView.postDelayed(
                task,
                200,
            )
        } else {
            // The static path loads a 50 dp square image directly, with no delay.
            val imageLoadWidth = Dimens2.size50Dp
            headWearView.loadImageInternal(
                context,
                headWearUrl,
                width = imageLoadWidth,
                height = imageLoadWidth,
            )
        }
    }

    private fun launchHeadWear(headWearUrl: String, imageLoadWidth: Int) {
        // If the context is not a LifecycleOwner, no animated head wear is loaded.
        val lifecycleOwner = context as? LifecycleOwner ?: return
        headWearJob = lifecycleOwner.lifecycleScope.launch {
            try {
                val file = downloadEffectFile(headWearUrl)
                val videoItem =
                    decodeSvga(file, imageLoadWidth, imageLoadWidth)
                // Skips playback if the job was cancelled while downloading or decoding.
                if (!isActive) return@launch
                headWearView.playVideoEntity(videoItem)
            } catch (e: Exception) {
                // Failures are only logged; the head wear stays as it was.
                LogUtil.e("UserAvatarHeadWearView", e.localizedMessage)
            }
        }
    }

    /**
     * Clears both the delayed task and the coroutine before release, so nothing starts playing
     * after detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        headWearView.removeCallbacks(pendingHeadWear)
        headWearJob?.cancel()
        release()
    }
}
