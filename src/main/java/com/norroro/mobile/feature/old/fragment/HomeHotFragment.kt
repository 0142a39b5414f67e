/*
 * Shows a row of country tabs over a ViewPager2 of per-country room lists, with a banner header on
 * top. The presenter loads countries into showCountryList, which builds the page list, hands it to
 * the tab strip and sets up the pager through initViewPager. The `countries` list is shared state:
 * the pager adapter, scrollToCountry and onLogin all read or replace it. Taps and data from the
 * list wrapper arrive on a shared event relay and drive banner binding, room launching and country
 * switching.
 */
package com.norroro.mobile.feature.old.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import account.user.LoginListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norroro.mobile.base.fragment.BaseMvpFragment
import com.norroro.mobile.bean.HotHeaderItemUIModel
import com.norroro.mobile.bean.HotRoomItemUIModel
import com.norroro.mobile.bean.TopBannerItemUIModel
import com.norroro.mobile.contract.presenter.ComeAcrossPresenter
import com.norroro.mobile.feature.old.dialog.FindMoreDialog
import com.norroro.mobile.feature.old.wrapper.ComeAcrossItemListViewWrapper
import com.norroro.mobile.feature.old.wrapper.ComeAcrossListHeaderEvent
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher
import com.norroro.mobile.feature.web.CommonWebViewActivity
import com.norroro.mobile.utils.getMainThread
import com.norroro.mobile.view.HomeCountry
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.FragmentComeAcrossBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.xchat_core.bean.AccountInfo
import com.pelnemex.xchat_core.bean.CountryInfo
import com.pelnemex.xchat_core.bean.UserInfo
import core.CoreEvent
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.view.contract.CountryView
import org.json.JSONObject
import app.config.UserInfoListener

@CreatePresenter(ComeAcrossPresenter::class)
class HomeHotFragment : BaseMvpFragment<CountryView, ComeAcrossPresenter>(), CountryView {

    companion object {
        @JvmStatic
        fun newInstance() = HomeHotFragment()
    }

    private val binding by viewBinding(FragmentComeAcrossBinding::bind)
    /**
     * Page list shared by the adapter and scrollToCountry. It holds two leading entries with no
     * country, then one entry per country, then one trailing entry with no country.
     */
    private var countries = mutableListOf<HomeCountry>()
    /**
     * Country codes of the last list shown, joined together, for example "EG"+"SA" gives "EGSA".
     * Empty means the next list is always rebuilt.
     */
    private var countrySignature = ""
    private var headerItem: HotHeaderItemUIModel? = null
    /**
     * Tracks the swiped page; login resets it to 1.
     */
    private var currentPage = 1

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Keeps the tab strip in step when the user swipes pages.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPage = position
            binding.countryTab.selectTab(position)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_come_across

    override fun needSetupStatusBar(statusBarHeight: Int): Boolean {
        return true
    }

    override fun initiate() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
        // The presenter's result comes back through showCountryList, which creates the pager.
        mvpPresenter?.loadCountries()
        binding.countryTab.selectCountry = {
            binding.countryPager.currentItem = it
        }
        binding.countryTab.setOnTabClickListener(::showFindMoreDialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the registration in initViewPager so the callback does not outlive the view.
        binding.countryPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Accessing binding needs a live view, so hide/show events outside the view's lifetime are
        // ignored.
        if (view == null || !isAdded) {
            return
        }
        // Pauses the top banner while this fragment is hidden and resumes it when the fragment is
        // shown again.
        if (hidden) {
            binding.banner.binding.topBanner.onStop(this)
        } else {
            binding.banner.binding.topBanner.onStart(this)
        }
    }

    private fun initViewPager() {
        // Appends the trailing entry. With two countries the pages are 0 and 1 (leading), 2 and 3
        // (countries) and 4 (trailing).
        countries.add(HomeCountry(null, false, false, true))
        val adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Each page fragment is built from the entry at its position. getItemCount reads
                // the list live, so clearing it and notifying empties the pager.
                return CountryRoomListFragment.newInstance(countries[position])
            }

            override fun getItemCount(): Int {
                return countries.size
            }
        }
        binding.countryPager.adapter = adapter
        binding.countryPager.offscreenPageLimit = 1
        binding.countryPager.registerOnPageChangeCallback(pageChangeCallback)
        // Runs in the view lifecycle scope, so it is cancelled if the view goes away during the
        // 250 ms wait. It then opens index 1, the second leading entry, instead of index 0.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(250)
            binding.countryPager.currentItem = 1
        }
    }

    @CoreEvent(coreClientClass = UserInfoListener::class)
    fun onRequestUserInfo(userInfo: UserInfo?) {
    }

    @CoreEvent(coreClientClass = LoginListener::class)
    fun onLogin(accountInfo: AccountInfo?) {
        // Empties the pager and clears the signature so that the reloaded list is always rebuilt,
        // even if it has the same countries.
        countries.clear()
        if (view != null) {
            binding.countryPager.adapter?.notifyDataSetChanged()
        }
        countrySignature = ""
        currentPage = 1
        mvpPresenter?.loadCountries()
    }

    private fun scrollToCountry(selectedCountry: CountryInfo) {
        // Entries with no country never match. If a code appears twice, the last page wins.
        val index = countries.indexOfLast {
            it.country?.let { country ->
                selectedCountry.countryShort == country.countryShort
            } ?: false
        }
        if (index == -1) {
            // ViewPager2 clamps the index to the last page, so an unknown country lands on the
            // trailing entry. It is then set on the tab strip, and MORE_REFRESH is sent on the
            // shared relay.
            binding.countryPager.currentItem = countries.size + 1
            binding.countryTab.setSelectCountry(selectedCountry)
            ComeAcrossItemListViewWrapper.getEventRelay().accept(
                Pair(
                    ComeAcrossListHeaderEvent.MORE_REFRESH,
                    selectedCountry
                )
            )
        } else {
            binding.countryTab.selectTab(index)
            binding.countryPager.currentItem = index
        }
    }

    private fun observeEvents() {
        ComeAcrossItemListViewWrapper.getEventRelay()
            .observeOn(getMainThread())
            .subscribe({
                // Without this catch, an exception thrown in onNext would end the RxJava
                // subscription, and later events would be lost.
                try {
                when (it.first) {
                    ComeAcrossListHeaderEvent.TOP_BANNER -> {
                        val item = it.second as? TopBannerItemUIModel
                        if (item != null) {
                            when (item.skipType) {
                                // skipType 2 opens a room, 7 does nothing, and any other value
                                // opens skipUri in the web view.
                                2 -> {
                                    // The skip URI holds the room as JSON
                                    try {
                                        val jsonObject = JSONObject(item.skipUri)
                                        // get() throws if "type" or "roomUid" is missing, and so
                                        // do the toLong/toInt calls on values that are not
                                        // numbers. The inner catch handles these cases.
                                        val roomType = jsonObject.get("type")
                                        val uid = jsonObject.get("roomUid")
                                        VoiceChatRoomLauncher.enterRoom(
                                            requireContext(),
                                            uid.toString().toLong(),
                                            roomType.toString().toInt()
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                7 -> {

                                }
                                else -> {
                                    CommonWebViewActivity.start(requireContext(), item.skipUri)
                                }
                            }
                        }
                    }
                    ComeAcrossListHeaderEvent.ROOM -> {
                        val item = it.second as? HotRoomItemUIModel
                        if (item != null) {
                            VoiceChatRoomLauncher.startRoom(
                                requireContext(),
                                item.uid,
                                item.roomType ?: 0,
                                roomId = item.roomId
                            )
                        }
                    }
                    ComeAcrossListHeaderEvent.BANNER_DATA -> {
                        val item = it.second as? HotHeaderItemUIModel
                        if (item != null) {
                            // Keeps the latest header data and binds it to the banner.
                            headerItem = item
                            binding.banner.bind(this, item)
                        }
                    }
                    ComeAcrossListHeaderEvent.MORE -> {
                        val country = it.second as? CountryInfo
                        if (country != null) {
                            scrollToCountry(country)
                        }
                    }
                    ComeAcrossListHeaderEvent.MORE_FOLD -> {
                        binding.countryTab.setFold(false)
                    }
                    else -> {}
                }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, {})
            .addTo(compositeDisposable!!)
    }

    override fun showCountryList(countries: MutableList<CountryInfo>?) {
        if (countries == null) {
            return
        }
        val sb = StringBuilder()
        val list = mutableListOf<HomeCountry>()
        // The two leading entries take indexes 0 and 1, so country i sits at page i+2.
        list.add(HomeCountry(null, false, true, false))
        list.add(HomeCountry(null, true, false, false))
        countries.forEach {
            sb.append(it.countryShort)
            list.add(HomeCountry(it, false, false, false))
        }
        // Rebuild the tabs only when the set of countries changed
        if (!TextUtils.isEmpty(this.countrySignature) && this.countrySignature == sb.toString()) {
            return
        }
        this.countries = list
        binding.countryTab.setTabData(this.countries)
        initViewPager()
        this.countrySignature = sb.toString()
    }

    private fun showFindMoreDialog(view: View) {
        // The dialog starts on the tab strip's current country. A null selection is ignored, and
        // any other selection is routed through scrollToCountry.
        val dialog = FindMoreDialog.newInstance(binding.countryTab.getSelectCountry())
        dialog.onCountrySelected = {
            it?.let { country ->
                scrollToCountry(country)
            }
        }
        showDialog(dialog)
    }
}
