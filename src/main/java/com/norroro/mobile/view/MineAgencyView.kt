/*
 * Shows the user's agency cover and name, and opens an agency web page when the view is tapped.
 * bind stores the model and fills the cover and name. The click listener set in init reads the
 * stored model at click time. It logs two analytics events only when the model has an agency, then
 * builds the page URL from the role value and the Middle East flag and starts the web view
 * activity.
 */
package com.norroro.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.image.loadImageInternal
import com.norroro.mobile.component.AnalyticsLogger
import com.norroro.mobile.feature.web.CommonWebViewActivity
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ViewMineAgencyBinding
import dimens.AgencyUrls
import dimens.Dimens2
import dimens.WebPageUrls

/**
 * 我的公会/代理商
 */
class MineAgencyView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            this(context, attrs, defStyleAttr, 0)

    private val binding =
        ViewMineAgencyBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until bind runs; a click before that builds the URL from role 0 and a false
     * Middle East flag.
     */
    private var model: MineAgencyUIModel? = null

    init {
        setOnClickListener {
            // Both events are logged only for a bound model with an agency; the page opens either
            // way.
            model?.run {
                if (hasAgency) {
                    AnalyticsLogger.logEventWithParams("page_show_agency_")
                    AnalyticsLogger.logEventWithParams("click_Information_page_my_agency")
                }
            }
            val url = AgencyUrls.getAgencyUrl(
                model?.userRoleValue ?: 0,
                model?.userIsMiddleEast ?: false
            )
            CommonWebViewActivity.start(
                context,
                WebPageUrls.buildUrl(url!!)
            )
        }
    }

    fun bind(context: Context, model: MineAgencyUIModel) {
        this.model = model
        // Clears the name and cover before checking hasAgency, so a reused view bound to a model
        // without an agency shows neither the old name nor the old cover.
        binding.agencyName.text = ""
        binding.agencyCoverImageView.setImageDrawable(null)
        if (model.hasAgency) {
            // Loads the cover at a fixed 60dp square and uses the same placeholder while loading
            // and on error.
            binding.agencyCoverImageView.loadImageInternal(
                context,
                model.agencyCoverUrl,
                Dimens2.size60Dp,
                Dimens2.size60Dp,
                placeholderResId = R.drawable.ic_room_cover_placeholder,
                errorResId = R.drawable.ic_room_cover_placeholder,
            )
            binding.agencyName.text = model.agencyName
        }
    }

}
