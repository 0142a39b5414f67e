/*
 * Binds each ranking entry into a list row. Rows are recycled, so every bind sets or resets each
 * view property it touches. The list type set through setListType chooses the styling. Types 1 and
 * 4 use charm levels and their own backgrounds and icons, and type 3 hides VIP badges. Type 5
 * drops the enlarged top rows, darkens the text, shows worn medals and swaps which amount views
 * are shown. In other types, rows at positions 0 and 1 get a taller container with a background
 * and shifted biases and margins, and baseVerticalBias keeps each view's layout bias in a tag so
 * later ordinary rows can restore it.
 */
package com.norroro.mobile.feature.old.adapter

import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.image.loadImage
import app.image.spToPx
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norroro.mobile.extend.colorOf
import com.norroro.mobile.extend.formatCount
import com.norroro.mobile.utils.NiceNumberPlayManager
import com.norroro.mobile.utils.RtlUtils
import com.norroro.mobile.view.UserWornMedalsColumnUIModel
import com.norroro.mobile.view.UserWornMedalsColumnView
import com.lmlite.mobile.R
import com.opensource.svgaplayer.SVGAImageView
import com.pelnemex.xchat_core.bean.RankVoListBean
import dimens.Dimens2

/**
 * 排行榜列表
 */
class RankingListAdapter :
    BaseQuickAdapter<RankVoListBean.Rankvolist, BaseViewHolder>(R.layout.ranking_list_item) {

    /**
     * Styling mode read on every bind. The default of 2 matches none of the special cases for 1,
     * 3, 4 or 5.
     */
    private var listType = 2
    /**
     * Target sizes handed to loadImage for the avatar and the country flag, computed once per
     * adapter.
     */
    private val avatarSize = Dimens2.getSize60DpAlt()
    private val flagWidth = spToPx(18)
    private val flagHeight = spToPx(12)

    /**
     * Only stores the mode. Rows already on screen keep their old styling until they are bound
     * again.
     */
    fun setListType(listType: Int) {
        this.listType = listType
    }

    /**
     * Looks up a level icon by building its resource name at runtime: charm mode uses the prefix
     * ml, otherwise lv. Levels above 60 are clamped, so charm level 75 becomes ml60 and experience
     * level 12 becomes lv12; levels are not clamped from below.
     */
    private fun getLevelIconRes(experLevel: Int, isCharm: Boolean): Int {
        val level = if (experLevel > 60) 60 else experLevel
        val name = if (isCharm) "ml$level" else "lv$level"
        // getIdentifier returns 0 when no mipmap has that name, and that 0 goes straight to
        // setImageResource.
        return mContext.resources.getIdentifier(name, "mipmap", mContext.packageName)
    }

    /**
     * Maps VIP ids 2 through 7 to their own badge images. Id 1 and any id of 8 or more fall to the
     * else branch.
     */
    private fun getVipBadgeRes(vipId: Int): Int = when (vipId) {
        2 -> 2131231658
        3 -> 2131231659
        4 -> 2131231660
        5 -> 2131231661
        6 -> R.drawable.ic_vip_badge_level6
        7 -> R.drawable.ic_vip_badge_level7
        else -> 2131231657
    }

    /**
     * Only layout positions 0 and 1 count as top rows, and never in list type 5. These rows get
     * the taller container and the shifted avatar, amount and rank-number placement.
     */
    private fun isTopRank(holder: BaseViewHolder): Boolean =
        (holder.layoutPosition == 0 || holder.layoutPosition == 1) && !isListTypeFive()

    private fun isListTypeFive(): Boolean = listType == 5

    /**
     * Returns the vertical bias the view had from its layout before any row changed it.
     */
    private fun baseVerticalBias(view: View, lp: ConstraintLayout.LayoutParams): Float {
        // The first call for a view stores its current bias in the view's tag under
        // R.id.container, and later calls return that stored value. It must therefore run before
        // the caller changes the bias. A recycled view that was set to 0.8 for a top row still
        // restores to the saved layout value.
        val saved = view.getTag(R.id.container) as? Float
        if (saved != null) return saved
        view.setTag(R.id.container, lp.verticalBias)
        return lp.verticalBias
    }

    /**
     * Picks the icon for the amount views by list type: 1 gets the charm icon, 4 the gold icon,
     * and any other type the charge icon.
     */
    private fun setGoldDrawable(tvDistanceGold: TextView) {
        val resId = when (listType) {
            1 -> R.drawable.ic_rank_charm
            4 -> R.drawable.ic_rank_gold
            else -> R.drawable.ic_charge_gold
        }
        val drawable = ContextCompat.getDrawable(mContext, resId)
        if (drawable != null) {
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // minimum size before it is placed on the left.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tvDistanceGold.setCompoundDrawables(drawable, null, null, null)
        }
    }

    /**
     * Rebinds a recycled row. Each branch below sets both the top-row and the ordinary value, so
     * no state leaks from the row's previous item. A null item leaves the row as it was.
     */
    override fun convert(helper: BaseViewHolder, item: RankVoListBean.Rankvolist?) {
        if (item == null) return

        // 顶部特殊背景
        val container = helper.getView<ConstraintLayout>(R.id.container)
        if (container != null) {
            val params = container.layoutParams
            // Top rows are fixed at 112dp, converted with the system display metrics, and get a
            // background chosen by list type.
            if (isTopRank(helper)) {
                params.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 112f,
                    Resources.getSystem().displayMetrics
                ).toInt()
                container.setBackgroundResource(
                    when (listType) {
                        1 -> R.drawable.bg_rank_charm_list
                        4 -> R.drawable.bg_rank_room_list
                        else -> R.drawable.bg_rank_wealth_list
                    }
                )
            } else {
                // Ordinary rows go back to wrapping their content and have their background
                // cleared, undoing a top row's styling on a recycled holder.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                container.setBackgroundResource(0)
            }
            container.layoutParams = params
        }

        // Nicknames longer than 10 characters are cut to their first 7 plus an ellipsis, so a
        // 12-character nick shows as 10 characters. A nick of exactly 10 characters is kept whole.
        val name = if (item.nick.length > 10) {
            item.nick.substring(0, 7) + "..."
        } else {
            item.nick
        }
        helper.setText(R.id.tv_name, name)
        helper.setTextColor(
            R.id.tv_name,
            if (isListTypeFive()) R.color.color_383950.colorOf() else Color.WHITE
        )

        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        if (ivAvatar != null) {
            ivAvatar.loadImage(
                ivAvatar.context, item.avatar,
                avatarSize, avatarSize, R.drawable.ic_user_circle_avatar_placeholder,
                R.drawable.ic_user_circle_avatar_placeholder,
                crossFade = false,
                isGif = item.isAvatarGif
            )
            // The avatar's parent must be a ConstraintLayout for this cast. Top rows push the
            // avatar down with bias 0.8, and other rows restore the bias saved from the layout.
            val glp = ivAvatar.layoutParams as ConstraintLayout.LayoutParams
            val baseBias = baseVerticalBias(ivAvatar, glp)
            if (isTopRank(helper)) {
                glp.verticalBias = 0.8f
            } else {
                glp.verticalBias = baseBias
            }
            ivAvatar.layoutParams = glp
        }

        val ivCountry = helper.getView<ImageView>(R.id.iv_country)
        if (ivCountry != null) {
            ivCountry.loadImage(
                ivCountry.context, item.countryIcon, flagWidth, flagHeight
            )
        }

        // The VIP badge shows for any positive vipId except in list type 3. With this
        // BaseViewHolder, setGone shows the view when its flag is true and sets it to GONE when
        // false.
        if (item.vipId > 0 && listType != 3) {
            helper.setGone(R.id.iv_level, true)
            helper.setImageResource(R.id.iv_level, getVipBadgeRes(item.vipId))
        } else {
            helper.setGone(R.id.iv_level, false)
        }

        // Charm mode (types 1 and 4) shows the charm level icon; other types show the experience
        // level icon.
        val mlLevel = if (isCharmMode()) item.charmLevel else item.experLevel
        helper.setImageResource(R.id.iv_ml, getLevelIconRes(mlLevel, isCharmMode()))

        // 佩戴勋章
        val userWornMedalsColumnView = helper.getView<UserWornMedalsColumnView>(R.id.user_worn)
        // Only type 5 fills the medal column, with at most the first five worn medals; a null
        // medal list is passed through as null. Other types just hide the column.
        if (isListTypeFive()) {
            userWornMedalsColumnView.setUiModel(
                UserWornMedalsColumnUIModel.fromMedals(item.wearList?.take(5))
            )
        }
        userWornMedalsColumnView.visibility = if (isListTypeFive()) View.VISIBLE else View.GONE

        val ivSex = helper.getView<ImageView>(R.id.iv_sex)
        if (ivSex != null) {
            // Gender 2 selects the female icon and background. Every other value gets the male
            // style.
            if (item.gender == 2) {
                ivSex.setImageResource(R.mipmap.ic_sex_female)
                ivSex.setBackgroundResource(R.drawable.shape_gender_female_gradient)
            } else {
                ivSex.setImageResource(R.mipmap.ic_sex_male)
                ivSex.setBackgroundResource(R.drawable.shape_gender_male_gradient)
            }
        }

        val tvNumber = helper.getView<TextView>(R.id.tv_number)
        if (tvNumber != null) {
            // Assumes the number's parent is a FrameLayout. With a special number, the text gets a
            // 2dp top margin and a 10dp margin whose side depends on RtlUtils.isRtl(). Without
            // one, all three margins are reset to 0 so a recycled row loses them.
            val lp = tvNumber.layoutParams as FrameLayout.LayoutParams
            if (item.isHasPrettyErbanNo) {
                val isRtl = RtlUtils.isRtl()
                lp.topMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 2f,
                    Resources.getSystem().displayMetrics
                ).toInt()
                lp.marginStart = if (isRtl) 0 else TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f,
                    Resources.getSystem().displayMetrics
                ).toInt()
                lp.marginEnd = if (isRtl) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f,
                    Resources.getSystem().displayMetrics
                ).toInt() else 0
            } else {
                lp.topMargin = 0
                lp.marginStart = 0
                lp.marginEnd = 0
            }
            tvNumber.layoutParams = lp
        }

        val tvDistanceGold = helper.getView<TextView>(R.id.tv_distance_gold)
        if (tvDistanceGold != null) {
            val tvDistanceGoldP = tvDistanceGold.layoutParams as ConstraintLayout.LayoutParams
            // The bias is saved before it is changed. Top rows use bias 0.7 and a 28dp end margin,
            // and ordinary rows use the saved bias and a 16dp margin.
            val baseBias = baseVerticalBias(tvDistanceGold, tvDistanceGoldP)
            if (isTopRank(helper)) {
                tvDistanceGoldP.verticalBias = 0.7f
                tvDistanceGoldP.marginEnd = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 28f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            } else {
                tvDistanceGoldP.verticalBias = baseBias
                tvDistanceGoldP.marginEnd = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 16f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            }
            tvDistanceGold.layoutParams = tvDistanceGoldP
        }

        val tvNum = helper.getView<TextView>(R.id.tv_num)
        if (tvNum != null) {
            val tvNumP = tvNum.layoutParams as ConstraintLayout.LayoutParams
            // Unlike the avatar and the amount, the rank number's ordinary bias is fixed at 0.5
            // rather than read from the layout.
            tvNumP.verticalBias = if (isTopRank(helper)) 0.6f else 0.5f
            tvNum.layoutParams = tvNumP
        }

        val tvBehind = helper.getView<TextView>(R.id.tv_behind)
        if (tvBehind != null) {
            val tvBehindP = tvBehind.layoutParams as ConstraintLayout.LayoutParams
            // Matches the amount view's end margin: 28dp for top rows, 16dp otherwise.
            tvBehindP.marginEnd = if (isTopRank(helper)) {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 28f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            } else {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 16f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            }
            tvBehind.layoutParams = tvBehindP
        }

        val sivNiceNumber = helper.getView<SVGAImageView>(R.id.siv_nice_number)
        if (sivNiceNumber != null) {
            // For a special number, playback is handed to NiceNumberPlayManager with its level.
            // Without one, the animation view is hidden.
            if (item.isHasPrettyErbanNo) {
                NiceNumberPlayManager.play(item.prettyErbanNoLevel, sivNiceNumber)
            } else {
                sivNiceNumber.visibility = View.GONE
            }
        }

        // Both amount views show the same distance value, formatted by formatCount. Which one is
        // visible depends on the list type, set at the end of convert.
        helper.setText(R.id.tv_distance_gold, formatCount(item.distance))
        helper.setText(R.id.tv_number, item.erbanno.toString())
        helper.setText(R.id.tv_won_gold, formatCount(item.distance))
        // Rank labels start at 4, so the row at position 0 reads 4 and the row at position 2 reads
        // 6.
        helper.setText(R.id.tv_num, (helper.layoutPosition + 4).toString())
        helper.setTextColor(
            R.id.tv_num,
            if (isListTypeFive()) R.color.color_999999.colorOf() else Color.WHITE
        )
        // Avatar taps are reported through the adapter's child-click listener rather than its item
        // click.
        helper.addOnClickListener(R.id.iv_avatar)

        setGoldDrawable(helper.getView<TextView>(R.id.tv_distance_gold))
        setGoldDrawable(helper.getView<TextView>(R.id.tv_won_gold))

        // Type 5 shows the won amount and its label, and hides the distance, the behind text and
        // the first-user frame. All other types show the reverse set.
        helper.setGone(R.id.tv_distance_gold, !isListTypeFive())
        helper.setGone(R.id.tv_behind, !isListTypeFive())
        helper.setGone(R.id.tv_won_gold, isListTypeFive())
        helper.setGone(R.id.tv_won_text, isListTypeFive())
        helper.setGone(R.id.fl_first_user_id, !isListTypeFive())
    }

    /**
     * Types 1 and 4 count as charm mode. convert uses this to choose both the level value and the
     * icon prefix.
     */
    fun isCharmMode(): Boolean = listType == 1 || listType == 4
}
