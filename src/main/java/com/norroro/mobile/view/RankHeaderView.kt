/*
 * Renders the top three entries of a ranking list into an inflated header layout, with one block
 * of views for each podium slot. setData stores the ranking type in mType and then calls the
 * per-slot bind methods in list order, so every bind step reads the type set by the latest call.
 * Each slot loads an avatar and a country flag, shows the nickname, a VIP badge, a level icon, a
 * gender icon, up to five worn medals and a formatted count, then wires an avatar tap to
 * onClickUserInfo. The ranking type decides whether the level icon is shown, whether level icons
 * come from the charm or experience level, and how the count is decorated.
 */
package com.norroro.mobile.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.Layout
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.HeaderRankingViewBinding
import com.pelnemex.xchat_core.bean.RankVoListBean
import com.norroro.mobile.extend.formatCount

import app.image.loadImageInternal
import app.image.spToPx

import java.util.ArrayList

class RankHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    /**
     * Inflating with this view as parent and attach set to true makes the layout's views children
     * of this LinearLayout as soon as the object is constructed.
     */
    val binding = HeaderRankingViewBinding.inflate(LayoutInflater.from(context), this, true)
    var rankInfoList: List<RankVoListBean.Rankvolist> = ArrayList()
    /**
     * Ranking type read by every bind method; setData overwrites it before any slot is bound.
     */
    var mType: Int = 2

    /**
     * The callback is read when the avatar is tapped, not when the slot is bound, so it can be
     * assigned before or after setData.
     */
    var onClickUserInfo: ((RankVoListBean.Rankvolist) -> Unit)? = null

    /**
     * Unlike the second and third slot binders, this one accepts null and then changes nothing.
     */
    private fun bindFirstRank(info: RankVoListBean.Rankvolist?) {
        info?.let {
            val avatar = it.avatar
            val avatarSize = 64.spToPx()
            binding.avatarNo1.loadImageInternal(
                context,
                avatar,
                avatarSize,
                avatarSize,
                errorResId = R.drawable.ic_user_circle_avatar_placeholder,
                placeholderResId = R.drawable.ic_user_circle_avatar_placeholder
            )
            // Flags are loaded at 18 by 12 dp, converted with the system display metrics rather
            // than this view's context.
            val countryFlagSize =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, Resources.getSystem().displayMetrics).toInt()
            val countryFlagHeight =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt()
            val countryFlagUrl = it.countryIcon
            binding.ivCountry1.loadImageInternal(
                context,
                countryFlagUrl,
                countryFlagSize,
                countryFlagHeight
            )

            binding.tvNickNo1.text = it.nick

            // A vipId of zero or less hides the badge; any positive id is mapped by
            // getVipBadgeRes.
            if (it.vipId > 0) {
                binding.ivVipNo1.visibility = View.VISIBLE
                binding.ivVipNo1.setImageResource(getVipBadgeRes(it.vipId))
            } else {
                binding.ivVipNo1.visibility = View.GONE
            }

            // Type 3 hides the level icon. For other types, charm mode (types 1 and 4) takes
            // charmLevel and every other type takes experLevel.
            if (mType == 3) {
                binding.ivLevelNo1.visibility = View.GONE
            } else {
                val levelIcon = if (isCharmMode()) it.charmLevel else it.experLevel
                binding.ivLevelNo1.setImageResource(getLevelIconRes(levelIcon, isCharmMode()))
                binding.ivLevelNo1.visibility = View.VISIBLE
            }

            // Only the first five worn medals are passed on.
            binding.medalsNo1.setUiModel(UserWornMedalsColumnUIModel.fromMedals(it.wearList?.take(5)))
            bindGenderIcon(binding.ivSexNo1, it)
            binding.tvDistanceGold1.visibility = View.VISIBLE
            // Type 5 builds a styled text of a label, a coin image and the count, each text part
            // at 12 sp. Every other type shows the plain count with a type-dependent coin drawable
            // at its start.
            if (mType == 5) {
                binding.tvDistanceGold1.text = SpanUtils().append("WON").setFontSize(12, true)
                    .setForegroundColor(Color.parseColor("#FF9300")).appendSpace(5)
                    .appendImage(R.drawable.ic_charge_gold).setHorizontalAlign(Layout.Alignment.ALIGN_CENTER).appendSpace(5)
                    .append(formatCount(it.distance)).setFontSize(12, true).create()
            } else {
                binding.tvDistanceGold1.text = formatCount(it.distance)
                setGoldIcon(binding.tvDistanceGold1)
            }

            // Each bind replaces the listener, so a tap reports the entry from the most recent
            // setData call.
            binding.avatarNo1.setOnClickListener {
                info.let {
                    onClickUserInfo?.invoke(it)
                }
            }
        }
    }

    /**
     * Same steps as the first slot, but with a 50-size avatar instead of 64 and a non-null entry.
     */
    @SuppressLint("SetTextI18n")
    private fun bindThirdRank(info: RankVoListBean.Rankvolist) {
        val avatar = info.avatar
        val avatarSize = 50.spToPx()
        binding.avatarNo3.loadImageInternal(
            context,
            avatar,
            avatarSize,
            avatarSize,
            errorResId = R.drawable.ic_user_circle_avatar_placeholder,
            placeholderResId = R.drawable.ic_user_circle_avatar_placeholder
        )

        val countryFlagSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, Resources.getSystem().displayMetrics).toInt()
        val countryFlagHeight =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt()
        val countryFlagUrl = info.countryIcon
        binding.ivCountry3.loadImageInternal(
            context,
            countryFlagUrl,
            countryFlagSize,
            countryFlagHeight
        )

        binding.tvNickNo3.text = info.nick

        if (info.vipId > 0) {
            binding.ivVipNo3.visibility = View.VISIBLE
            binding.ivVipNo3.setImageResource(getVipBadgeRes(info.vipId))
        } else {
            binding.ivVipNo3.visibility = View.GONE
        }


        if (mType == 3) {
            binding.ivLevelNo3.visibility = View.GONE
        } else {
            binding.ivLevelNo3.visibility = View.VISIBLE
            val levelIcon = if (isCharmMode()) info.charmLevel else info.experLevel
            binding.ivLevelNo3.setImageResource(getLevelIconRes(levelIcon, isCharmMode()))
        }

        bindGenderIcon(binding.ivSexNo3, info)

        binding.tvDistanceGold3.visibility = View.VISIBLE
        if (mType == 5) {
            binding.tvDistanceGold3.text = SpanUtils().append("WON").setFontSize(12, true)
                .setForegroundColor(Color.parseColor("#FF9300")).appendSpace(5)
                .appendImage(R.drawable.ic_charge_gold).setHorizontalAlign(Layout.Alignment.ALIGN_CENTER).appendSpace(5)
                .append(formatCount(info.distance)).setFontSize(12, true).create()
        } else {
            binding.tvDistanceGold3.text = formatCount(info.distance)
            setGoldIcon(binding.tvDistanceGold3)
        }
        binding.medalsNo3.setUiModel(UserWornMedalsColumnUIModel.fromMedals(info.wearList?.take(5)))

        binding.avatarNo3.setOnClickListener {
            info.let {
                onClickUserInfo?.invoke(it)
            }
        }
    }

    /**
     * Binds the second slot exactly like the third slot, using the second slot's views.
     */
    @SuppressLint("SetTextI18n")
    private fun bindSecondRank(info: RankVoListBean.Rankvolist) {
        val avatar = info.avatar
        val avatarSize = 50.spToPx()
        binding.avatarNo2.loadImageInternal(
            context,
            avatar,
            avatarSize,
            avatarSize,
            errorResId = R.drawable.ic_user_circle_avatar_placeholder,
            placeholderResId = R.drawable.ic_user_circle_avatar_placeholder
        )

        val countryFlagSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, Resources.getSystem().displayMetrics).toInt()
        val countryFlagHeight =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt()
        val countryFlagUrl = info.countryIcon
        binding.ivCountry2.loadImageInternal(
            context,
            countryFlagUrl,
            countryFlagSize,
            countryFlagHeight
        )

        binding.tvNickNo2.text = info.nick

        if (info.vipId > 0) {
            binding.ivVipNo2.visibility = View.VISIBLE
            binding.ivVipNo2.setImageResource(getVipBadgeRes(info.vipId))
        } else {
            binding.ivVipNo2.visibility = View.GONE
        }


        if (mType == 3) {
            binding.ivLevelNo2.visibility = View.GONE
        } else {
            val levelIcon = if (isCharmMode()) info.charmLevel else info.experLevel
            binding.ivLevelNo2.setImageResource(getLevelIconRes(levelIcon, isCharmMode()))
            binding.ivLevelNo2.visibility = View.VISIBLE
        }

        binding.medalsNo2.setUiModel(UserWornMedalsColumnUIModel.fromMedals(info.wearList?.take(5)))
        bindGenderIcon(binding.ivSexNo2, info)
        binding.tvDistanceGold2.visibility = View.VISIBLE
        if (mType == 5) {
            binding.tvDistanceGold2.text = SpanUtils().append("WON").setFontSize(12, true)
                .setForegroundColor(Color.parseColor("#FF9300")).appendSpace(5)
                .appendImage(R.drawable.ic_charge_gold).setHorizontalAlign(Layout.Alignment.ALIGN_CENTER).appendSpace(5)
                .append(formatCount(info.distance)).setFontSize(12, true).create()
        } else {
            binding.tvDistanceGold2.text = formatCount(info.distance)
            setGoldIcon(binding.tvDistanceGold2)
        }

        binding.avatarNo2.setOnClickListener {
            info.let {
                onClickUserInfo?.invoke(it)
            }
        }
    }

    // Level icons are looked up by name ("ml<level>" or "lv<level>"), capped at level 100
    private fun getLevelIconRes(experLevel: Int, isCharm: Boolean): Int {
        var level = experLevel
        // Example: experience level 150 becomes "lv100", and charm level 12 becomes "ml12". Levels
        // of 100 or less, zero and negatives included, are used as they are.
        if (experLevel > 100) level = 100
        val resName = if (isCharm) "ml$level" else "lv${level}"
        // getIdentifier returns 0 when no mipmap of that name exists in the app package.
        return context.resources.getIdentifier(
            resName,
            "mipmap",
            context.packageName
        )
    }


    /**
     * Only gender 2 gets the female icon and background; any other value, 0 included, gets the
     * male ones.
     */
    private fun bindGenderIcon(view: ImageView, info: RankVoListBean.Rankvolist) {
        if (info.gender == 2) {
            view.setImageResource(R.mipmap.ic_sex_female)
            view.setBackgroundResource(R.drawable.shape_gender_female_gradient)
        } else {
            view.setImageResource(R.mipmap.ic_sex_male)
            view.setBackgroundResource(R.drawable.shape_gender_male_gradient)
        }
    }

    /**
     * Called only for types other than 5: type 1 gets the charm icon, type 4 the gold icon, and
     * every other type the charge-gold icon.
     */
    private fun setGoldIcon(distanceView: TextView) {
        val coinResId = when (mType) {
            1 -> R.drawable.ic_rank_charm
            4 -> R.drawable.ic_rank_gold
            else -> R.drawable.ic_charge_gold
        }
        ContextCompat.getDrawable(context, coinResId)?.let { drawable ->
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            distanceView.setCompoundDrawables(drawable, null, null, null)
        }
    }

    /**
     * Entries fill the slots in list order, with index 0 as first place. A list of two binds slots
     * one and two, longer lists use only the first three, and an empty list binds nothing, so
     * slots from an earlier call keep their content. mType is assigned first because every bind
     * step reads it.
     */
    fun setData(type: Int, list: List<RankVoListBean.Rankvolist>) {
        mType = type
        rankInfoList = list
        if (list.size == 1) {
            bindFirstRank(list[0])
        } else if (list.size == 2) {
            bindFirstRank(list[0])
            bindSecondRank(list[1])
        } else if (list.size > 2) {
            bindFirstRank(list[0])
            bindSecondRank(list[1])
            bindThirdRank(list[2])
        }
    }

    /**
     * Ids 2 through 7 get their own badges; every other id, for example 1 or 9, falls back to the
     * level 1 badge.
     */
    fun getVipBadgeRes(vipId: Int): Int {
        return when (vipId) {
            2 -> R.drawable.ic_vip_badge_level2
            3 -> R.drawable.ic_vip_badge_level3
            4 -> R.drawable.ic_vip_badge_level4
            5 -> R.drawable.ic_vip_badge_level5
            6 -> R.drawable.ic_vip_badge_level6
            7 -> R.drawable.ic_vip_badge_level7
            else -> R.drawable.ic_vip_badge_level1
        }
    }

    /**
     * Types 1 and 4 count as charm mode, which picks charm level icons and charmLevel values.
     */
    fun isCharmMode(): Boolean = mType == 1 || mType == 4
}
