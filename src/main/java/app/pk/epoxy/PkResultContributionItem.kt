/*
 * Shows one host or contributor on a PK result screen: avatar, score, nick and an MVP label. An
 * empty AudioPkUser is drawn as a vacant seat, with a placeholder avatar, a hidden score and the
 * vacant text. Whether the label is visible depends on the model's rank, while its text and
 * background come from the separate mvp flag set through setMvp.
 */
package app.pk.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.blankj.utilcode.util.StringUtils
import com.norroro.mobile.component.epoxy.ViewBindingEpoxyModel
import com.norroro.mobile.extend.formatCount
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemPkResultContributionBinding
import com.pelnemex.xchat_core.bean.AudioPkUser
import dimens.Dimens2
import app.image.loadImageInternal

@EpoxyModelClass
abstract class PkResultContributionItem :
    ViewBindingEpoxyModel<ItemPkResultContributionBinding>() {

    @EpoxyAttribute
    lateinit var model: AudioPkUser

    override fun ItemPkResultContributionBinding.bindItem() {
        ivHostImage.loadImageInternal(
            ivHostImage.context,
            if (model.empty) {
                R.drawable.ic_user_circle_avatar_placeholder
            } else {
                model.avatar
            },
            Dimens2.size60Dp,
            Dimens2.size60Dp,
        )

        // The score text is set even for empty entries and is only hidden below. INVISIBLE keeps
        // its space, so vacant and filled slots line up.
        tvValue.text = formatCount(model.score.toDouble())

        // Value title
        tvValue.visibility = if (model.empty) View.INVISIBLE else View.VISIBLE

        tvNick.text = if (model.empty) {
            StringUtils.getString(R.string.s_1570_pk_vacant)
        } else {
            model.nick
        }

        // MVP title
        tvMvp.visibility =
            if (model.rank == 1 && !model.empty)
                View.VISIBLE
            else
                View.GONE

        tvMvp.text = StringUtils.getString(if (mvp) R.string.s_1570_pk_ else R.string.empty_s_1570_pk_1)
        tvMvp.setBackgroundResource(
            if (mvp)
                R.drawable.bg_pk_result_mvp
            else
                R.drawable.bg_pk_result_svp
        )
    }

    /**
     * A plain field with hand-written accessors instead of an EpoxyAttribute. bindItem reads it,
     * so it must be set before the model is bound.
     */
    private var mvp = false
    fun isMvp(): Boolean {
        return mvp
    }

    fun setMvp(mvp: Boolean) {
        this.mvp = mvp
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_pk_result_contribution
    }
}
