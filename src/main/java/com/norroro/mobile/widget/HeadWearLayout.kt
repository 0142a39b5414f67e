/*
 * Shows an avatar frame by stacking a static or GIF image child under an animated SVGA child, both
 * filling the same bounds. Each bind call picks one child. The SVGA path downloads and decodes on
 * a lifecycle coroutine and shows its child only on success. The image path hands loading to the
 * image loader. With no URL, both children are hidden.
 */
package com.norroro.mobile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleCoroutineScope
import app.image.loadImageInternal
import com.juxiao.library_utils.log.LogUtil
import com.norroro.mobile.extend.decodeSvga
import com.norroro.mobile.extend.downloadEffectFile
import com.pelnemex.erban.libcommon.widget.svga.SVGALifecycleImageView
import dimens.Dimens2
import kotlinx.coroutines.launch

class HeadWearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val headImageView: AppCompatImageView = AppCompatImageView(context).apply {
        visibility = GONE
    }
    /**
     * Added after the image child, so it draws above it in the FrameLayout.
     */
    val _headSvgaImageView: SVGALifecycleImageView = SVGALifecycleImageView(context).apply {
        visibility = GONE
    }

    init {
        headImageView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(headImageView)
        _headSvgaImageView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(_headSvgaImageView)
    }

    /**
     * 显示头像框
     * @param scope  生命周期协程作用域
     * @param headWearUIModel  头像框的数据模型
     * @param headwearSize  头像框的大小
     */
    fun bind(scope: LifecycleCoroutineScope, headWearUIModel: HeadwearUIModel, headwearSize: Int) {
        //优先显示vgg动态头像框
        if (headWearUIModel.isHasVggPic && !headWearUIModel.headwearUrl.isNullOrEmpty()) {
            // The image child is hidden right after launch, before the download finishes, so
            // neither child may show until decoding succeeds. A failed download or decode is only
            // logged and leaves this child in whatever state it had.
            scope.launch {
                try {
                    val url = headWearUIModel.headwearUrl
                    val file = downloadEffectFile(url)
                    // The SVGA is decoded at 150 by 150 whatever headwearSize is.
                    val videoSize = 150
                    val svgaDrawable = decodeSvga(file, videoSize, videoSize)
                    _headSvgaImageView.playVideoEntity(svgaDrawable)
                    _headSvgaImageView.visibility = VISIBLE
                } catch (e: Exception) {
                    LogUtil.e(TAG, e.localizedMessage)
                }
            }
            headImageView.visibility = GONE
            headImageView.setImageDrawable(null)
        } else if (!headWearUIModel.headwearUrl.isNullOrEmpty()) {
            _headSvgaImageView.visibility = GONE
            headImageView.visibility = VISIBLE
            // A non-positive size falls back to the 50dp dimension, e.g. headwearSize 0 loads at
            // Dimens2.size50Dp for both width and height.
            val imageSize = if (headwearSize > 0) headwearSize else Dimens2.size50Dp
            headImageView.loadImageInternal(
                headImageView.context,
                headWearUIModel.headwearUrl,
                width = imageSize,
                height = imageSize,
                isGif = true
            )
        } else {
            _headSvgaImageView.visibility = GONE
            headImageView.visibility = GONE
            headImageView.setImageDrawable(null)
        }
    }

    companion object {
        private const val TAG = "HeadWearLayout"
    }
}
