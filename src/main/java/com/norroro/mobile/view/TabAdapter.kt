/*
 * Binds the home tab strip's HomeCountry rows and highlights one selected row. convert picks the
 * label and icon from the item's flags in a fixed order: recommend first, then myselfCountry, then
 * the item's own country. It then styles the row by comparing its layout position with
 * selectedPosition. updateSelectedPosition moves that position and rebinds only the old and new
 * rows.
 */
package com.norroro.mobile.view

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norroro.mobile.utils.RtlUtils
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.CountryInfo
import app.country.CountryRepository
import app.image.loadImage
import language.AppLanguage
import core.ServiceLocator
import app.config.UserInfoService

class TabAdapter : BaseQuickAdapter<HomeCountry, BaseViewHolder>(R.layout.item_home_tab) {
    private val languageType = AppLanguage.getLanguageType()
    /**
     * Starts at 1, so the second row is highlighted until updateSelectedPosition is called; -1
     * means no row is highlighted.
     */
    private var selectedPosition = 1
    /**
     * Kept between binds, so if no self user info is available the row shows the country found on
     * an earlier bind, or an empty label if none was found.
     */
    private var selectedCountry:CountryInfo?=null
    override fun convert(
        helper: BaseViewHolder,
        item: HomeCountry
    ) {
        if (item.recomend) {
            helper.setText(R.id.tv_tab, mContext.getString(R.string.empty_s_recommend1))
            helper.setGone(R.id.iv_country, false)
        } else if(item.myselfCountry){
            ServiceLocator.getCore(UserInfoService::class.java).getSelfUserInfo()?.let {
                selectedCountry = CountryRepository.getCountryByShort(it.country ?: "")
            }
            helper.setGone(R.id.iv_country, true)
            helper.setImageResource(R.id.iv_country, R.mipmap.ic_local)
            helper.setText(R.id.tv_tab, selectedCountry?.getCountryName(languageType).orEmpty())
        }else {
            helper.setText(
                R.id.tv_tab, if (RtlUtils.isRtl()) {
                    item.country?.countryNameAr.toString()
                } else {
                    item.country?.countryName.toString()
                }
            )
            helper.setGone(R.id.iv_country, true)
            helper.getView<ImageView>(R.id.iv_country)!!.loadImage(
                mContext,
                item.country?.countryIcon.toString(),
                0,
                0,
                R.mipmap.ic_room_exception
            )
        }
        // Both branches set the background, color and typeface, because a recycled row may still
        // carry the other state from its previous bind.
        if (helper.layoutPosition == selectedPosition) {
            helper.setBackgroundRes(R.id.ll_tab, R.drawable.bg_item_home_tab_select)
                .setTextColor(
                    R.id.tv_tab,
                    ContextCompat.getColor(mContext, R.color.color_333333)
                ).getView<TextView>(R.id.tv_tab)?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            helper.setBackgroundRes(R.id.ll_tab, R.drawable.bg_item_home_tab)
                .setTextColor(
                    R.id.tv_tab,
                    ContextCompat.getColor(mContext, R.color.color_ff5e5e5e)
                ).getView<TextView>(R.id.tv_tab)?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    /**
     * For example, with selectedPosition 1, calling this with 3 rebinds rows 3 and 1, so row 3
     * turns bold and row 1 turns normal. Passing -1 rebinds only the old row and leaves nothing
     * highlighted.
     */
    fun updateSelectedPosition(position: Int) {
        val beforePos = selectedPosition
        selectedPosition = position
        if (position != -1) {
            notifyItemChanged(position)
        }
        if (beforePos != -1) {
            notifyItemChanged(beforePos)
        }
    }
}
