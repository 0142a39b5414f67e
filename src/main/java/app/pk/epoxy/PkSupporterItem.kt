/*
 * Draws one supporter avatar in a PK view and places it at the bottom start or bottom end of its
 * frame. It loads the avatar or falls back to placeholderRes, and marks the first supporter with
 * firstDrawable. A tap calls the supplied onClickListener, which bindItem sets and unbind clears.
 */
package app.pk.epoxy

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.norroro.mobile.component.epoxy.ViewBindingEpoxyModel
import com.norroro.mobile.component.epoxy.ViewBindingHolder
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemPkSupporterBinding
import com.pelnemex.xchat_core.bean.Support
import dimens.Dimens2
import app.image.loadImageInternal

@EpoxyModelClass
abstract class PkSupporterItem : ViewBindingEpoxyModel<ItemPkSupporterBinding>() {
    private val imageSize = Dimens2.size60DpAlt

    @EpoxyAttribute
    var placeholderRes: Int = 0

    @EpoxyAttribute
    var firstDrawable: Int = 0

    @EpoxyAttribute
    lateinit var model: Support

    @EpoxyAttribute
    var avatarPosition: Int = 0

    @EpoxyAttribute
    lateinit var onClickListener: (() -> Unit)

    override fun ItemPkSupporterBinding.bindItem() {
        // The cast requires the image's direct parent to be a FrameLayout. Assigning the params
        // back below makes the view apply the new gravity.
        val params = ivSupporterImage.layoutParams as FrameLayout.LayoutParams

        // Only positions 1 and 2 set a gravity; any other value keeps whatever gravity the params
        // already hold.
        when (avatarPosition) {
            1 -> {
                params.gravity = Gravity.START or Gravity.BOTTOM
            }

            2 -> {
                params.gravity = Gravity.END or Gravity.BOTTOM
            }
        }

        ivSupporterImage.layoutParams = params

        // An empty avatar URL skips loading entirely and shows placeholderRes directly.
        if (model.avatar.isEmpty()) {
            ivSupporterImage.setImageResource(placeholderRes)
        } else {
            ivSupporterImage.loadImageInternal(
                ivSupporterImage.context,
                model.avatar,
                imageSize,
                imageSize,
                placeholderRes,
                isCircle = true
            )
        }

        // 谁是第一
        ivSupporterFirst.setImageResource(firstDrawable)
        // INVISIBLE instead of GONE keeps the badge's space, so the layout does not shift between
        // first and other supporters.
        ivSupporterFirst.visibility = if (model.isFirst) View.VISIBLE else View.INVISIBLE

        root.setOnClickListener {
            onClickListener.invoke()
        }
    }

    override fun unbind(holder: ViewBindingHolder) {
        super.unbind(holder)
        (holder.viewBinding as ItemPkSupporterBinding).unbindViews()
    }

    private fun ItemPkSupporterBinding.unbindViews() {
        // Clearing the listener stops a recycled view from calling this model's lambda.
        root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_pk_supporter
    }
}
