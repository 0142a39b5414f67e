/*
 * Each list item is itself a list of CountryInfo, drawn as tags in a TagFlowLayout with a name, an
 * icon and an optional hot badge. A tag click calls the registered callback, but only for a
 * country whose countryShort differs from the one given to setSelectedCountry. The adapter never
 * updates that selection itself, so the caller must set it again after each choice.
 */
package com.norroro.mobile.feature.old.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.image.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norroro.mobile.utils.RtlUtils
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.CountryInfo
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 更多国家
 */

@Suppress("DEPRECATION")
class MoreCountryAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_more_country) {

    /**
     * Compared by countryShort only, and while it is null every valid click fires the callback.
     */
    private var selectedCountry: CountryInfo? = null

    private var onCountrySelected: ((CountryInfo) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Every item is expected to be a list of countries, and the cast passes it to the typed
        // overload.
        convert(helper, item as MutableList<CountryInfo>)
    }

    protected fun convert(helper: BaseViewHolder, item: MutableList<CountryInfo>) {
        // The tag adapter is replaced only when there is none or its items differ element by
        // element from this list, so rebinding an equal list keeps the tag views it has.
        helper.getView<TagFlowLayout>(R.id.rl_item)?.let { view ->
            if (view.adapter == null || (0 until view.adapter.count).map { view.adapter.getItem(it) } != item) {
                view.adapter = object : TagAdapter<CountryInfo>(item) {
                    @SuppressLint("CutPasteId")
                    override fun getView(
                        parent: FlowLayout,
                        position: Int,
                        s: CountryInfo
                    ): View {
                        val rightView = LayoutInflater.from(mContext).inflate(
                            R.layout.item_more_item_country,
                            view,
                            false
                        )
                        // The Arabic name is used when the layout is right-to-left, and the plain
                        // name is used otherwise.
                        rightView.findViewById<TextView>(R.id.tv_country)
                            ?.setText(
                                if ( RtlUtils.isRtl() )
                                    item[position].countryNameAr
                                else
                                    item[position].countryName
                            )
                        rightView.findViewById<ImageView>(R.id.iv_country)?.loadImage(
                            context = mContext,
                            url = item[position].countryIcon,
                            width = 0,
                            height = 0
                        )
                        // The badge is set both ways because tag views are made fresh for each
                        // tag.
                        rightView.findViewById<View>(R.id.iv_hot)?.visibility =
                            if (s.isHot) View.VISIBLE else View.GONE
                        return rightView
                    }
                }
            }
            // Replaced on every bind, so the listener always refers to the current row's list.
            view.setOnTagClickListener { v, position, parent ->
                if (position < item.size) {
                    // Clicking the country that is already selected does nothing, since its
                    // countryShort matches.
                    if (item[position].countryShort != selectedCountry?.countryShort) {
                        onCountrySelected?.invoke(item[position])
                    }
                }
                return@setOnTagClickListener false
            }
        }
    }

    /**
     * Only stores the value and redraws nothing, so it affects later clicks, not what is shown.
     */
    fun setSelectedCountry(country: CountryInfo?) {
        selectedCountry = country
    }

    fun setOnCountrySelectedListener(listener: ((CountryInfo) -> Unit)?) {
        onCountrySelected = listener
    }

}
