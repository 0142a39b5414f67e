/*
 * Draws one slot of a contribution ranking. It shows the rank number, then either a waiting state
 * with a camp-coloured empty picture or the user's avatar with a shortened nick and score. waiting
 * defaults to true, so the avatar appears only after the builder sets it to false, and model may
 * stay unset while waiting. A tap posts the uid under message 1111, but only if model was
 * initialised.
 */
package app.pk.epoxy

import android.annotation.SuppressLint
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.norroro.mobile.component.epoxy.ViewBindingEpoxyModel
import com.norroro.mobile.extend.formatCount
import com.norroro.mobile.feature.room.voicechat.pk.model.PkUser
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemPkContributionRankBinding
import dimens.Dimens2
import app.image.loadImageInternal

@EpoxyModelClass
abstract class PkContributionRankItem : ViewBindingEpoxyModel<ItemPkContributionRankBinding>() {

    @EpoxyAttribute
    lateinit var model: PkUser

    @EpoxyAttribute
    var waiting: Boolean = true

    @EpoxyAttribute
    @set:JvmName("setRank2")
    var rank: Int = 0

    @EpoxyAttribute
    var campColor: Int = 0

    private fun truncateNick(nick: String): String {
        // Keeps the first seven characters and appends an ellipsis, so "abcdefghij" becomes
        // "abcdefg..."; names of seven characters or fewer are returned unchanged.
        val maxLength = 7
        return if (nick.length > maxLength) {
            nick.substring(0, maxLength) + "..."
        } else {
            nick
        }
    }

    @SuppressLint("SetTextI18n")
    override fun ItemPkContributionRankBinding.bindItem() {
        tvRank.text = rank.toString()
        // campColor 1 selects the red empty picture and any other value the blue one. The same
        // resource is also passed to the loader below for when the avatar cannot be shown.
        val errorResId = if (campColor == 1) {
            R.drawable.ic_pk_contribution_rank_red_empty
        } else {
            R.drawable.ic_pk_contribution_rank_blue_empty
        }

        if (waiting) {
            ivHeadPortrait.setImageResource(errorResId)
            tvScore.text = StringUtils.getString(R.string.s_1570_pk_waiting)
        } else {
            ivHeadPortrait.loadImageInternal(
                ivHeadPortrait.context,
                model.avatar,
                Dimens2.size60DpAlt,
                Dimens2.size60DpAlt,
                errorResId,
                isCircle = true
            )
            // Nick and score share one text view, split by a line break.
            tvScore.text = "${truncateNick(model.nick)}\n${formatCount(model.score)}"
        }

        root.setOnClickListener {
            if (::model.isInitialized) {
                UiMessageUtils.getInstance().send(1111, model.uid)
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_pk_contribution_rank
    }
}
