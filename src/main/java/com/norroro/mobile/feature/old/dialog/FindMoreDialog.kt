/*
 * Shows a bottom-anchored dialog that lists countries in pages grouped by region and reports which
 * one the user picks. initViews sizes the window, builds the page adapter with the country passed
 * in through arguments, and then loads the list from the server. When the response arrives, each
 * region adds a tab title and a page of countries. setupTabs then builds the tab strip and binds
 * it to the pager. countryReported is shared between the selection listener and onDismiss, so the
 * callback gets the picked country, or null when the dialog closes without a pick.
 */
package com.norroro.mobile.feature.old.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.ToastUtils
import com.juxiao.library_utils.DisplayUtils
import com.norroro.mobile.base.fragment.BaseStatusDialogFragment
import com.norroro.mobile.feature.old.adapter.MoreCountryAdapter
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.observeOnMainThread
import com.norroro.mobile.widget.ScaleTransitionPagerTitleView
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogHomeCountryMoreBinding
import com.pelnemex.xchat_core.bean.CountryInfo
import com.pelnemex.xchat_core.bean.TabInfo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import app.adapter.TabTitleAdapter
import app.api.ApiProvider
import account.user.LoginApi
import net.lucode.hackware.magicindicator.ViewPagerHelper
import core.ServiceLocator

class FindMoreDialog : BaseStatusDialogFragment() {

    companion object {
        private const val ARG_COUNTRY_INFO = "CountryInfo"
        private const val HOT_LIST_KEY = "HOT_LIST"
        /**
         * newInstance writes and initViews reads the argument under this key, so both sides always
         * use the same key.
         */
        fun getKey() = ARG_COUNTRY_INFO

        @JvmStatic
        fun newInstance(
            mSelectCountryInfo: CountryInfo?,
        ): FindMoreDialog {
            val fragment = FindMoreDialog()
            val argument = Bundle()
            // A null country is stored as is; initViews reads it back as null and passes it to
            // setSelectedCountry.
            argument.putSerializable(getKey(), mSelectCountryInfo)
            fragment.arguments = argument
            return fragment
        }
    }

    /**
     * Assigned in createCustomView; setupTabs and scrollToPage use it, so they must run after the
     * view exists.
     */
    private lateinit var _binding: DialogHomeCountryMoreBinding
    private var adapter: MoreCountryAdapter? = null
    /**
     * Receives the picked country, or null when the dialog is dismissed without a pick.
     */
    var onCountrySelected: ((CountryInfo?) -> Unit)? = null
    /**
     * Set by the selection listener and read and reset in onDismiss.
     */
    private var countryReported = false


    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun setOnTouchOutSideCancel(): Boolean {
        return true
    }


    override fun setWindowAnimations(): Int {
        return R.style.ErbanWindowAnimationStyle
    }

    override fun createCustomView(): View {
        _binding = DialogHomeCountryMoreBinding.inflate(layoutInflater, null, false)
        return _binding.root
    }

    /**
     * Filled in loadCountryList in the same order as the adapter's pages, so tab i labels page i.
     */
    val tabs = mutableListOf<TabInfo>()
    private val disposables = CompositeDisposable()

    private fun setupTabs() {
        val adapter = object : TabTitleAdapter(tabs) {
            override fun createIndicator(context: Context): IPagerIndicator {
                val indicator = super.createIndicator(context) as LinePagerIndicator
                // Sets the underline to 12dp wide and 5dp tall, with 5dp corners.
                indicator.lineWidth = DisplayUtils.dip2px(context, 12f).toFloat()
                indicator.lineHeight = DisplayUtils.dip2px(context, 5f).toFloat()
                indicator.roundRadius = DisplayUtils.dip2px(context, 5f).toFloat()
                // Uses the system display metrics rather than this context's metrics to convert
                // 5dp.
                indicator.yOffset = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    5f,
                    Resources.getSystem().displayMetrics
                )
                return indicator
            }

            override fun createTitleView(
                context: Context,
                index: Int
            ): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView {
                val titleView = super.createTitleView(context, index)
                // Called on the adapter, so every title view created after this uses these start
                // and end colors.
                setStartColorRes(R.color.color_ff787878)
                setEndColorRes(R.color.color_333333)
                (titleView as? ScaleTransitionPagerTitleView?)?.selectedTextTypeface =
                    Typeface.DEFAULT
                return titleView
            }
        }
        adapter.setTextSize(18f)
        // Tapping a tab moves the pager to the same index.
        adapter.setOnTabSelectListener { scrollToPage(it) }
        val indicatorView = CommonNavigator(context)
        indicatorView!!.setAdapter(adapter)
        _binding.b.setNavigator(indicatorView)
        val tabContainer = indicatorView.titleContainer
        // With middle dividers, gaps appear only between titles and not at either end.
        tabContainer!!.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE

        // The 12dp intrinsic width makes this drawable act as fixed spacing between tab titles.
        val dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                //设置分割线的大小
                return DisplayUtils.dip2px(context, 12f)
            }
        }
        tabContainer!!.dividerDrawable = dividerDrawable
        // Keeps the indicator in step with the pager's scroll and page changes.
        ViewPagerHelper.bind(
            _binding.b, _binding.c
        )
    }

    private fun scrollToPage(index: Int) {
        _binding.c.currentItem = index
    }


    override fun initViews(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.also {
            // Fills the full width at a fixed height of 315dp; the transparent window background
            // leaves only the layout's own background visible.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, Dimens.dpToPx(315))
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        adapter = MoreCountryAdapter()
        arguments?.let {
            adapter?.setSelectedCountry(it.getSerializable(getKey()) as CountryInfo?)
        }
        // Closing right after reporting also runs onDismiss, which then skips its null report.
        adapter?.setOnCountrySelectedListener {
            countryReported = true
            onCountrySelected?.invoke(it)
            dismiss()
        }
        // The adapter is attached before loading, so pages added later by loadCountryList appear
        // in the pager.
        _binding.c.adapter = adapter

        loadCountryList()

    }


    /**
     * Tabs and pages are appended and never cleared. The tab strip is built only after a
     * successful response; on error, the message is shown in a toast and no tabs are built.
     */
    fun loadCountryList() {
        // Sends the logged-in user's uid with the request.
        val token = ServiceLocator.getCore(LoginApi::class.java).uid
        val api = ApiProvider.getInstance().serverApi
        api.getCountryList(uid = token)
            .observeOnMainThread(
                onNext = { response ->
                    response.data?.forEach { (key, countries) ->
                        tabs.add(
                            TabInfo(
                                when (key) {
                                    "1" -> requireContext().getString(R.string.s_1400_asia)
                                    "2" -> requireContext().getString(R.string.s_1400_africa)
                                    "3" -> requireContext().getString(R.string.s_1400_americas)
                                    "4" -> requireContext().getString(R.string.s_1400_europe)
                                    "5" -> requireContext().getString(R.string.s_1400_oceania)
                                    else -> ""
                                }
                            )
                        )
                        // Adds each region's countries as one page. A key outside 1 to 5 still
                        // adds a page, but its tab title is empty.
                        adapter?.addData(countries as Any)
                    }
                    setupTabs()
                },
                onError = {
                    ToastUtils.showShort(it.message.toString())
                }
            )
            .addTo(disposables)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels a request still in flight, so its callbacks cannot touch the binding
        // after the fragment is destroyed.
        disposables.dispose()
        disposables.clear()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismiss; null is reported only when no country was picked.
        if (!countryReported) {
            onCountrySelected?.invoke(null)
        }
        // Resets the flag, so the next selection or dismissal reports again.
        countryReported = false
    }

}
