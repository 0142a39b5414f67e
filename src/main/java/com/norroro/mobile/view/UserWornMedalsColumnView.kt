/*
 * Lays out a horizontal row of medal images. The image size and spacing come from XML attributes
 * read once in init. Each setUiModel call then clears the row and adds one fixed-size image view
 * per model, putting a start margin before every image after the first.
 */
package com.norroro.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.norroro.mobile.utils.Dimens
import dimens.Dimens2
import app.image.loadImage
import app.res.styleables.ResourceIdArrays

class UserWornMedalsColumnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Side length in pixels of each image, read from the first styled attribute with
     * Dimens.smallAvatarSize as the default. It stays 0 when the view is built without an
     * AttributeSet.
     */
    private var avatarSize = 0F

    /**
     * Gap in pixels before every image except the first, read from the second attribute with the
     * same fallback rules as avatarSize.
     */
    private var marginMedium = 0F


    init {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs == null) return
        context.obtainStyledAttributes(
            attrs,
            ResourceIdArrays.attrIdsUpperDSet3
        ).also {
            avatarSize = it.getDimension(0, com.norroro.mobile.utils.Dimens.smallAvatarSize.toFloat())
            marginMedium = it.getDimension(1, Dimens.marginMedium.toFloat())
            // The TypedArray is recycled only after both reads are done.
            it.recycle()
        }
    }

    fun setUiModel(uiModel: com.norroro.mobile.view.UserWornMedalsColumnUIModel) {
        // Clearing first means each call replaces the row instead of appending to it.
        removeAllViews()
        // Only an empty list hides the view. A null list just leaves it empty with its current
        // visibility, and a non-empty list sets it back to visible.
        if (uiModel.imageUIModels?.isEmpty() == true) {
            this.visibility = View.GONE
            return
        }
        if (uiModel.imageUIModels != null) {
            this.visibility = View.VISIBLE
        }
        uiModel.imageUIModels?.forEachIndexed { index, imageUIModel ->
            val iv = AppCompatImageView(context)
            iv.scaleType = ImageView.ScaleType.CENTER_CROP
            iv.layoutParams = LinearLayoutCompat.LayoutParams(avatarSize.toInt(), avatarSize.toInt())
                .also {
                    // Only the first image has no start margin, so three images take up 3 *
                    // avatarSize + 2 * marginMedium.
                    if (index == 0) {
                        it.setMargins(0, 0, 0, 0)
                    } else {
                        it.setMargins(marginMedium.toInt(), 0, 0, 0)
                    }
                }
            iv.loadImage(
                iv.context,
                imageUIModel.imageUrl ?: "",
                Dimens2.size20Dp,
                Dimens2.size20Dp,
                imageUIModel.placeholder
            )
            addView(
                iv
            )
        }
    }


}
