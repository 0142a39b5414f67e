/*
 * Fills one camp supporter row from a CampSupportersModel: a round avatar, nick, rank, formatted
 * score, VIP badge, gender icon and level icon. A tap posts the user's uid through UiMessageUtils
 * under message id 1111. Everything is set in bindItem, and there is no unbind step.
 */
package app.pk.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.blankj.utilcode.util.UiMessageUtils
import com.norroro.mobile.component.epoxy.ViewBindingEpoxyModel
import com.norroro.mobile.extend.formatCount
import com.norroro.mobile.feature.room.voicechat.pk.model.CampSupportersModel
import com.norroro.mobile.utils.WaveColor
import com.norroro.mobile.utils.getVipBadgeDrawable
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemPkCampSupportersBinding
import dimens.Dimens2
import app.image.loadImageInternal

@EpoxyModelClass
abstract class PkCampSupporterItem : ViewBindingEpoxyModel<ItemPkCampSupportersBinding>() {

    @EpoxyAttribute
    lateinit var model: CampSupportersModel

    override fun ItemPkCampSupportersBinding.bindItem() {
        ivUserImage.loadImageInternal(
            ivUserImage.context,
            model.avatar,
            Dimens2.size60Dp,
            Dimens2.size60Dp,
            isCircle = true
        )
        tvNick.text = model.nick
        tvRank.text = model.rank.toString()
        tvScore.text = formatCount(model.score)

        val vipDrawable = getVipBadgeDrawable(model.vipId)
        // The badge is hidden whenever getVipBadgeDrawable returns the default wave badge. The
        // resource is still set in either case.
        ivVip.visibility =
            if (vipDrawable == WaveColor.WaveDefault.levelBadge) View.GONE else View.VISIBLE
        ivVip.setImageResource(vipDrawable)

        // Only gender 2 gets the female icon. Every other value, including 0 or an unknown code,
        // shows the male icon.
        ivGender.setImageResource(
            if (model.gender == 2)
                R.mipmap.ic_dynamic_female
            else
                R.mipmap.ic_dynamic_male
        )

        // Levels above 100 are capped, so 135 looks up "lv100"; lower values are used unchanged.
        val level = if (model.experLevel >= 100) 100 else model.experLevel
        // If no mipmap has that name, getIdentifier returns 0, and setting 0 as the background
        // removes it.
        val resId = ivLevel.context.resources.getIdentifier(
            "lv$level",
            "mipmap",
            ivLevel.context.packageName
        )
        ivLevel.setBackgroundResource(resId)

        root.setOnClickListener {
            UiMessageUtils.getInstance().send(1111, model.uid)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_pk_camp_supporters
    }
}
