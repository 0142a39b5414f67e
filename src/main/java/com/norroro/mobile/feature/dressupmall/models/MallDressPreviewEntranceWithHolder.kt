/*
 * An Epoxy model for an entry-effect preview row. Binding loads the avatar as a circle with a
 * placeholder, sets the name text and loads the picture from vggUrl. The fields are set on the
 * model before it is bound. charmLevel and wealthLevel can change only through their update
 * methods, and bindItem draws neither of them.
 */
package com.norroro.mobile.feature.dressupmall.models

import android.widget.ImageView
import android.widget.TextView
import app.image.loadImage
import com.norroro.mobile.component.epoxy.ViewBindingEpoxyModel
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemMallDressPreviewEntranceBinding
import dimens.Dimens2

/**
 * Preview of an entry effect: the user's avatar and name with the effect picture. The charm and
 * wealth levels are kept with the model.
 */
abstract class MallDressPreviewEntranceWithHolder : ViewBindingEpoxyModel<ItemMallDressPreviewEntranceBinding>() {

    @JvmField
    var avatar: String? = null

    @JvmField
    var userName: String? = null

    @JvmField
    var vggUrl: String? = null

    var charmLevel: Int = 0
        private set

    var wealthLevel: Int = 0
        private set

    fun updateCharmLevel(charmLevel: Int) {
        this.charmLevel = charmLevel
    }

    fun updateWealthLevel(wealthLevel: Int) {
        this.wealthLevel = wealthLevel
    }

    override fun getDefaultLayout(): Int = R.layout.item_mall_dress_preview_entrance

    /**
     * Each bind reloads both images and the name from the current field values, so a changed field
     * shows only after the next bind.
     */
    override fun ItemMallDressPreviewEntranceBinding.bindItem() {
        val context = root.context
        root.findViewById<ImageView>(R.id.iv_avatar)!!.loadImage(
            context, avatar, Dimens2.size50DpAlt, Dimens2.size50DpAlt,
            placeholderResId = R.drawable.ic_user_avatar_placeholder,
            errorResId = R.drawable.ic_user_avatar_placeholder,
            isCircle = true
        )
        root.findViewById<TextView>(R.id.tv_name)!!.text = userName
        root.findViewById<ImageView>(R.id.iv_pic)!!.loadImage(context, vggUrl, Dimens2.size50DpAlt, Dimens2.size50DpAlt)
    }
}
