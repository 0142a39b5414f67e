/*
 * Shows a grid of rooms for one country, taken from the HomeCountry in the arguments.
 * onViewCreated picks a country code: the user's own country from the presenter, empty for the
 * recommended tab, or the country's short code. It then builds a ComeAcrossItemListViewWrapper
 * over the root view. In "more" mode it builds no wrapper. Instead it shows a country prompt and
 * listens on the wrapper's shared event relay, and a MORE_REFRESH event carrying a CountryInfo
 * makes bindCountry swap in a new wrapper. onDestroyView releases the wrapper and clears the
 * fields, so the next onViewCreated rebuilds everything from the arguments.
 */
package com.norroro.mobile.feature.old.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.view.contract.CountryView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.juxiao.library_utils.log.LogUtil
import com.norroro.mobile.base.fragment.BaseMvpFragment
import com.norroro.mobile.contract.presenter.ComeAcrossPresenter
import com.norroro.mobile.feature.old.dialog.FindMoreDialog
import com.norroro.mobile.feature.old.wrapper.ComeAcrossItemListViewWrapper
import com.norroro.mobile.feature.old.wrapper.ComeAcrossListHeaderEvent
import com.norroro.mobile.feature.old.wrapper.ItemClickListener
import com.norroro.mobile.utils.HotGridItemDecoration
import com.norroro.mobile.utils.getMainThread
import com.norroro.mobile.view.HomeCountry
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.FragmentCountryRoomListBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.xchat_core.bean.CountryInfo
import io.reactivex.rxkotlin.addTo

@CreatePresenter(ComeAcrossPresenter::class)
class CountryRoomListFragment : BaseMvpFragment<CountryView, ComeAcrossPresenter>(), CountryView, ItemClickListener {
    companion object {

        @JvmStatic
        fun newInstance(homeCountry: HomeCountry): CountryRoomListFragment {
            val fragment = CountryRoomListFragment()
            // The HomeCountry goes into the bundle and is read back with getSerializable, so it
            // must be Serializable.
            fragment.arguments = bundleOf("HOME_TAB_DATA" to homeCountry)
            return fragment
        }
    }


    val binding by viewBinding(FragmentCountryRoomListBinding::bind)


    /**
     * The wrapper owns the visible list. It is released before every replacement and on view
     * destruction, so only one wrapper is bound to the view at a time.
     */
    private var itemListViewWrapper: ComeAcrossItemListViewWrapper? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_country_room_list
    }


    private fun observeHeaderEvents() {
        // The relay comes from a static accessor, so events from the dialog and from other
        // wrappers reach this subscriber. The subscription lives in the base class's
        // compositeDisposable. Each event is a Pair of the event type and a payload.
        ComeAcrossItemListViewWrapper.getEventRelay()
            .observeOn(getMainThread())
            .subscribe({
                when (it.first) {
                    ComeAcrossListHeaderEvent.MORE -> {

                    }

                    ComeAcrossListHeaderEvent.MORE_REFRESH -> {
                        (it.second as? CountryInfo)?.let { country ->
                            binding.findMoreCountryView.visibility = View.GONE
                            binding.emptyTipTextView.alpha = 0f
                            // Rebinds only when no country is bound yet or the short code differs.
                            // For example, if A is bound, an event carrying A changes nothing,
                            // while one carrying B calls bindCountry.
                            if (this.country == null) {
                                bindCountry(
                                    homeCountry = HomeCountry(
                                        country = country
                                    )
                                )
                            } else if (this.country!!.countryShort != country.countryShort) {
                                bindCountry(
                                    homeCountry = HomeCountry(
                                        country = country
                                    )
                                )
                            }
                        }
                    }

                    ComeAcrossListHeaderEvent.MORE_FOLD -> {

                    }

                    else -> {}
                }
            }, { LogUtil.e(it?.message) })
            .addTo(compositeDisposable!!)
    }

    private var homeCountry: HomeCountry? = null
    private var isMoreMode = false
    private var country: CountryInfo? = null
    private fun onMoreClicked(view: View) {
        // Folds the header before opening the picker. A picked country is published as MORE, and a
        // null result is published as MORE_FOLD with payload 0. This fragment rebinds only on
        // MORE_REFRESH, which it does not emit itself.
        ComeAcrossItemListViewWrapper.getEventRelay().accept(Pair(ComeAcrossListHeaderEvent.MORE_FOLD, 0))
        FindMoreDialog.newInstance(country).apply {
            onCountrySelected = {
                if (it != null) {
                    ComeAcrossItemListViewWrapper.getEventRelay().accept(Pair(ComeAcrossListHeaderEvent.MORE, it))
                } else {
                    ComeAcrossItemListViewWrapper.getEventRelay().accept(Pair(ComeAcrossListHeaderEvent.MORE_FOLD, 0))
                }
            }
            this@CountryRoomListFragment.showDialog(this)
        }
    }

    /**
     * Called from the MORE_REFRESH handler. It needs the view to exist, because binding.root is
     * read here. A country with no short code gets an empty code.
     */
    fun bindCountry(homeCountry: HomeCountry) {
        this.homeCountry = homeCountry
        this.country = homeCountry.country
        itemListViewWrapper?.onRelease()
        itemListViewWrapper = ComeAcrossItemListViewWrapper(binding.root, homeCountry.country?.countryShort ?: "").apply {
            setListener(this@CountryRoomListFragment)
        }
    }


    override fun onItemClick() {
    }

    override fun needSetupStatusBar(statusBarHeight: Int): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // homeCountry is null on the first view creation and again after onDestroyView clears it,
        // so the arguments are parsed on every new view.
        if (homeCountry == null) {
            var countryCode: String? = ""
            arguments?.let {
                (it.getSerializable("HOME_TAB_DATA") as HomeCountry?)?.let {
                    this.homeCountry = it
                    // Checked in order: myselfCountry uses the presenter's user country, which may
                    // be null and then becomes empty; recomend uses an empty code; more sets
                    // isMoreMode and builds no wrapper; anything else uses the country's short
                    // code.
                    if (it.myselfCountry) {//self
                        countryCode = mvpPresenter!!.getMyInfo()?.country
                    } else if (it.recomend) {//recomend
                        countryCode = ""
                    } else {
                        if (it.more) {
                            isMoreMode = true
                            countryCode = ""
                        } else {
                            countryCode = it.country?.countryShort
                        }
                    }
                }
            }
            if (!isMoreMode) {
                itemListViewWrapper = ComeAcrossItemListViewWrapper(binding.root, countryCode ?: "").apply {
                    setListener(this@CountryRoomListFragment)
                    getRecyclerView().addItemDecoration(HotGridItemDecoration())
                    getRecyclerView().setItemViewCacheSize(10)
                }
            } else {
                observeHeaderEvents()
                binding.recyclerView.addItemDecoration(HotGridItemDecoration())
                binding.recyclerView.setItemViewCacheSize(10)
                binding.findMoreCountryView.run {
                    visibility = View.VISIBLE
                    setOnClickListener { onMoreClicked(this) }
                }
                // The prompt is fully visible until a MORE_REFRESH event hides the find-more view
                // and sets this alpha to 0.
                binding.emptyTipTextView.alpha = 1f
                binding.emptyTipTextView.text = getString(R.string.s_1400_you_have_not_selected_a_country_or_region_yet)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the wrapper and clearing homeCountry and country keeps a recreated view from
        // reusing a wrapper bound to the old view.
        itemListViewWrapper?.onRelease()
        itemListViewWrapper = null
        homeCountry = null
        country = null
    }

}
