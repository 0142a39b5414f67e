/*
 * Binds one supporter on a PK result screen. An empty Support gets a placeholder avatar and the
 * vacant text; otherwise the real avatar and nick are shown. In a grid, the first item takes a
 * whole row.
 */
package app.pk.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.blankj.utilcode.util.StringUtils
import com.norroro.mobile.component.epoxy.ViewBindingEpoxyModel
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemPkResultSupportersBinding
import com.pelnemex.xchat_core.bean.Support
import dimens.Dimens2
import app.image.loadImageInternal

@EpoxyModelClass
abstract class PkResultSupporterItem : ViewBindingEpoxyModel<ItemPkResultSupportersBinding>() {
    @EpoxyAttribute
    lateinit var model: Support

    override fun ItemPkResultSupportersBinding.bindItem() {
        ivUserImage.loadImageInternal(
            ivUserImage.context,
            if (model.empty) {
                R.drawable.ic_user_circle_avatar_placeholder
            } else {
                model.avatar
            },
            Dimens2.size60Dp,
            Dimens2.size60Dp,
        )

        tvNick.text = if (model.empty) {
            StringUtils.getString(R.string.s_1570_pk_vacant)
        } else {
            model.nick
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_pk_result_supporters
    }

    /**
     * With 4 total spans, position 0 gets all 4 and every later item gets 1, so four supporters
     * fill each row after the first.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // 第一个占满一行
        return if (position == 0) totalSpanCount else 1
    }
}
