/*
 * Binds a headwear preview row: on each bind it loads the avatar and the headwear picture into two
 * image views of one item layout. Callers set the fields, and vggEffect through updateVggEffect,
 * before binding.
 */
package com.norroro.mobile.feature.dressupmall.models

import android.widget.ImageView
import app.image.loadImage
import com.norroro.mobile.component.epoxy.ViewBindingEpoxyModel
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemMallDressPreviewHeadwearBinding
import dimens.Dimens2

/**
 * Preview of a headwear over the user's avatar. vggEffect tells whether the headwear is an
 * animation; the picture at vggUrl is shown either way.
 */
abstract class MallDressPreviewHeadWearWithHolder : ViewBindingEpoxyModel<ItemMallDressPreviewHeadwearBinding>() {

    @JvmField
    var avatar: String? = null

    @JvmField
    var vggUrl: String? = null

    var vggEffect: Boolean = false
        private set

    fun updateVggEffect(vggEffect: Boolean) {
        this.vggEffect = vggEffect
    }

    override fun getDefaultLayout(): Int = R.layout.item_mall_dress_preview_headwear

    override fun ItemMallDressPreviewHeadwearBinding.bindItem() {
        val context = root.context
        // Both lookups throw if the layout lacks the view; the avatar is drawn as a 50dp circle
        // with the placeholder shown while loading and on error.
        root.findViewById<ImageView>(R.id.iv_avatar)!!.loadImage(
            context, avatar, Dimens2.size50DpAlt, Dimens2.size50DpAlt,
            placeholderResId = R.drawable.ic_user_avatar_placeholder,
            errorResId = R.drawable.ic_user_avatar_placeholder,
            isCircle = true
        )
        // Loaded at 60dp with no placeholder or error image.
        root.findViewById<ImageView>(R.id.iv_pic)!!.loadImage(context, vggUrl, Dimens2.size60DpAlt, Dimens2.size60DpAlt)
    }
}
