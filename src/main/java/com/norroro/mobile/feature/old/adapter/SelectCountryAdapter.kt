/*
 * Shows each selectable country as a row with its name in the app's language and its flag image.
 */
package com.norroro.mobile.feature.old.adapter

import android.widget.ImageView
import app.image.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.utils.language.LanguageType
import com.pelnemex.xchat_core.bean.CountryInfo
import language.AppLanguage

/**
 * 选择国家
 */
class SelectCountryAdapter : BaseQuickAdapter<CountryInfo, BaseViewHolder>(R.layout.item_select_country) {

    /**
     * The language is read once when the adapter is created, so this adapter does not pick up a
     * later language change.
     */
    private val languageType: LanguageType = AppLanguage.getLanguageType()

    override fun convert(helper: BaseViewHolder, item: CountryInfo) {
        val ivNationalFlag = helper.getView<ImageView>(R.id.iv_national_flag)
        helper.setText(R.id.tv_country_area, item.getCountryName(languageType))
        // A width and height of 0 are passed for the flag, with the same placeholder for loading
        // and for errors.
        ivNationalFlag.loadImage(
            mContext, item.getCountryIcon(), 0, 0,
            R.drawable.ic_user_tag_placeholder,
            R.drawable.ic_user_tag_placeholder
        )
    }
}
