/*
 * Shows one user's profile page: the layout is inflated off the main path, and only then does
 * initView wire up the medal strip, a three-tab indicator and a ViewPager, bind the user and
 * schedule data loads. Results come back through presenter callbacks and CoreEvent handlers, which
 * store lists in fields and push them into pager pages. Gifts go to page 0, medals go to page 1
 * once both medal types have arrived, and dress-ups go to page 2 whenever it is selected. Every
 * view access goes through the nullable binding, so calls made before inflation finishes do
 * nothing.
 */
package com.norroro.mobile.feature.old.fragment

import app.adapter.MuseumPagerAdapter
import app.adapter.PagerPreloadModel
import app.adapter.TabTitleAdapter
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.juxiao.library_utils.DisplayUtils
import com.norroro.mobile.base.fragment.BaseMvpFragment
import com.norroro.mobile.contract.presenter.MinePresenter
import com.norroro.mobile.feature.old.ProfileView
import com.norroro.mobile.feature.old.activity.UserGuardActivity
import com.norroro.mobile.feature.old.dialog.CPListDialogFragment
import com.norroro.mobile.feature.old.dialog.CPListPreloadModel
import com.norroro.mobile.feature.old.wrapper.HonorMuseumWrapper
import com.norroro.mobile.feature.old.wrapper.PurchasedGoodsMuseumWrapper
import com.norroro.mobile.feature.old.wrapper.ReceivedGiftsMuseumWrapper
import com.norroro.mobile.feature.web.CpWebViewDialog
import com.norroro.mobile.view.AsyncViewStub
import com.norroro.mobile.view.CoupleInfoDelegate
import com.norroro.mobile.view.usersummaryinfo.HornMedalListAdapter
import com.norroro.mobile.widget.ScaleTransitionPagerTitleView
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.FragmentUserInfoBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.erban.libcommon.utils.StringUtils
import com.pelnemex.xchat_core.bean.DressUpBean
import com.pelnemex.xchat_core.bean.GiftWallInfo
import com.pelnemex.xchat_core.bean.Medal
import com.pelnemex.xchat_core.bean.TabInfo
import com.pelnemex.xchat_core.bean.UserInfo
import app.config.UserInfoListener
import app.config.UserInfoService
import core.CoreEvent
import core.ServiceLocator
import dimens.AgencyUrls
import net.lucode.hackware.magicindicator.ViewPagerHelper
import app.adapter.TabNavigatorAdapter
import app.navigator.BaseTabNavigatorAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import kotlin.reflect.KClass

/**
 * 用户 信息 view
 */
@CreatePresenter(MinePresenter::class)
class UserInfoFragment : BaseMvpFragment<ProfileView, MinePresenter>(), ProfileView, CoupleInfoDelegate,
    BaseTabNavigatorAdapter.OnTabSelectListener {
    /**
     * Stays null until the inflateAsync callback in onCreateView binds the inflated view.
     */
    private var binding: FragmentUserInfoBinding? = null

    /**
     * Read from the "USER_ID" argument, 0 if absent; used both to filter CoreEvent updates and in
     * every load request.
     */
    private var userId: Long = 0
    private var userInfo: UserInfo? = null

    private var pagerAdapter: MuseumPagerAdapter? = null

    /**
     * Sums the type values of medal callbacks; 1 + 2 = 3 is the signal that both lists are in.
     */
    private var medalTypeCount: Int = 0
    private var medalAdapter: HornMedalListAdapter? = null

    private var giftWallInfos: List<GiftWallInfo>? = null
    private var dressUpBeans: List<DressUpBean>? = null
    private var headwearDressUps: List<DressUpBean>? = null
    /**
     * Accumulates medals from both types and is handed whole to the honor page.
     */
    private val medalList: MutableList<Medal> = mutableListOf()


    /**
     * Called through CoupleInfoDelegate; does nothing while userInfo is still null.
     */
    override fun showCpList() {
        userInfo?.let {
            val args = CPListPreloadModel.create(it)
            val fragment = CPListDialogFragment.newInstance(args)
            showDialog(fragment)
        }
    }

    override fun initArguments(bundle: Bundle) {
        userId = bundle.getLong("USER_ID", 0)
    }

    /**
     * 各tab 标签
     */
    private fun createTabs(): ArrayList<Pair<TabInfo, KClass<*>>> {
        // The list order fixes pager positions: gifts at 0, honor at 1, purchased goods at 2,
        // matching the hard-coded getPage indices and the position == 2 check.
        return arrayListOf(
            Pair(TabInfo(1, getString(R.string.s_1330_gift)), ReceivedGiftsMuseumWrapper::class),
            Pair(TabInfo(2, getString(R.string.s_1330_honor)), HonorMuseumWrapper::class),
            Pair(TabInfo(3, getString(R.string.s_1330_collection)), PurchasedGoodsMuseumWrapper::class),
        )
    }

    /**
     * 收到的礼物数据加载
     */
    override fun onGiftWallLoaded(giftWallInfos: List<GiftWallInfo>?) {
        // Kept in a field as well, but it is only pushed if page 0 already exists; if getPage
        // returns null the list is not delivered here.
        this.giftWallInfos = giftWallInfos
        this.pagerAdapter?.getPage(0)?.let {
            it as ReceivedGiftsMuseumWrapper
            it.setGiftWallInfos(this.giftWallInfos)
        }
    }

    /**
     * 装扮数据加载，区分头饰
     */
    override fun onDressUpLoaded(isHeadwear: Boolean, dressUpBeans: List<DressUpBean>?) {
        // Both lists are held until the purchased-goods page is selected, which reads them through
        // the getters below.
        if (isHeadwear) {
            this.headwearDressUps = dressUpBeans
        } else {
            this.dressUpBeans = dressUpBeans
        }
    }

    /**
     * 配置tab内容
     */
    private fun setupViewPager() {
        // Needs a bound view; initView calls this only after binding is set, and it creates
        // pagerAdapter, which later callbacks rely on.
        binding?.viewPager?.apply {
            pagerAdapter = MuseumPagerAdapter(
                userId,
                PagerPreloadModel.create(createTabs())
            )
            adapter = pagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    pagerAdapter?.let {
                        // Dress-ups are pushed on every selection of this tab, so data arriving
                        // after an earlier visit reaches the page the next time it is shown; a
                        // page not yet created yields null and is skipped.
                        if (position == 2) {
                            val purchasedGoodsMuseumWrapper =
                                it.getPage(position) as PurchasedGoodsMuseumWrapper?
                            purchasedGoodsMuseumWrapper?.setDressUpInfo(
                                getDressUpBeans(),
                                getHeadwearDressUps()
                            )
                        }
                    }
                }
            })
        }
        // Makes the indicator follow pager scrolling; taps in the other direction go through
        // onTabSelected.
        ViewPagerHelper.bind(binding?.magicIndicator, binding?.viewPager)
    }

    fun getDressUpBeans(): List<DressUpBean>? {
        return dressUpBeans
    }

    fun getHeadwearDressUps(): List<DressUpBean>? {
        return headwearDressUps
    }

    private fun initView() {
        // May return null; bindUserInfo and showCpList both tolerate that until a CoreEvent
        // supplies the user.
        userInfo = ServiceLocator
            .getCore(UserInfoService::class.java)
            .getUserInfo(userId, true)
        // Lets the couple view call back into showCpList and showCpRule.
        binding?.coupleInfoView?._delegate = this
        binding?.rvMedals?.apply {
            val context = context
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Gets the fragment's compositeDisposable, so the adapter's subscriptions share the
            // fragment's disposal.
            val listAdapter = HornMedalListAdapter(
                userId,
                compositeDisposable
            )
            medalAdapter = listAdapter
            listAdapter.start()
            // A tap on any medal opens the guard screen for the viewed user, not the current one.
            listAdapter.setOnMedalClickListener { UserGuardActivity.launch(context, userId) }
            adapter = listAdapter
        }
        binding?.magicIndicator?.run {
            val tabList = mutableListOf<TabInfo>()
            createTabs().forEach {
                tabList.add(it.first)
            }
            val tabAdapter: TabNavigatorAdapter = object : TabTitleAdapter(tabList) {
                override fun getIndicator(context: Context): IPagerIndicator {
                    // The cast assumes TabTitleAdapter builds a LinePagerIndicator; sizes are
                    // given in dp and converted to px.
                    val indicator = super.getIndicator(context) as LinePagerIndicator
                    indicator.setLineWidth(DisplayUtils.dip2px(context, 10f).toFloat())
                    indicator.setColors(ContextCompat.getColor(context, R.color.color_ff8637ff))
                    indicator.setRoundRadius(DisplayUtils.dip2px(context, 3f).toFloat())
                    return indicator
                }

                override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                    val titleView =
                        super.getTitleView(context, i) as ScaleTransitionPagerTitleView
                    // These calls are unqualified, so they go to the nearest receiver that
                    // declares them, not to titleView.
                    setNormalColor(R.color.color_999999)
                    setSelectedColor(R.color.color_ff212121)
                    titleView.selectedTextTypeface = Typeface.DEFAULT
                    return titleView
                }
            }
            // Tab taps reach onTabSelected, which moves the pager.
            tabAdapter.setOnTabSelectListener(this@UserInfoFragment)
            val titleContainer = CommonNavigator(this@UserInfoFragment.requireContext())
            titleContainer.leftPadding = 14
            titleContainer.adapter = tabAdapter
            navigator = titleContainer
        }
        // Must run after the indicator is configured and before the delayed loads, so pagerAdapter
        // exists when results arrive.
        setupViewPager()
        bindUserInfo(userInfo)
        // Passes the viewer's uid and the viewed userId to the user service.
        ServiceLocator.getCore(UserInfoService::class.java)
            .notifyUserState(mvpPresenter.getMyUid(), userId, 1)
        // The coroutine is tied to the view lifecycle, so leaving within the 2000 ms delay cancels
        // the loads. For a view lifecycle, dropping below CREATED means destruction, so the block
        // issues its three requests once per view.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(2000)
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                mvpPresenter.getGiftWall(userId, 2)
                mvpPresenter.loadBagDressUps(userId)
                mvpPresenter.loadShopDressUps(userId)
            }
        }
    }

    private fun bindUserInfo(userInfo: UserInfo?) {
        userInfo?.let {
            binding?.albumView?.setUserInfo(it, true)
            // A null or empty description falls back to the default friend-request text.
            if (StringUtils.isNotEmpty(it.makingFriendsDesc)) {
                binding?.tvFriendsDesc?.text = it.makingFriendsDesc
            } else {
                binding?.tvFriendsDesc?.text = getString(R.string.s_1330_i_want_to_be_your_friend)
            }
            // Uses the fragment's lifecycleScope, not the view's, for the couple info work.
            binding?.coupleInfoView?.bindCoupleInfo(lifecycleScope, it)
        }
    }

    @CoreEvent(coreClientClass = UserInfoListener::class)
    fun onCurrentUserInfoUpdate(userInfo: UserInfo) {
        // Updates for other users are ignored; a matching one replaces the cached userInfo and
        // rebinds.
        if (userInfo.uid == userId) {
            this.userInfo = userInfo
            bindUserInfo(userInfo)
        }
    }

    @CoreEvent(coreClientClass = UserInfoListener::class)
    fun onRequestUserInfo(userInfo: UserInfo) {
        // Handled the same way as onCurrentUserInfoUpdate, filtered on the same uid.
        if (userInfo.uid == userId) {
            this.userInfo = userInfo
            bindUserInfo(userInfo)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_info
    }

    override fun onResume() {
        super.onResume()
        // When the service flag is set, the view rebinds from the cache; if the cache has no
        // entry, userInfo becomes null and the view keeps its old content.
        if (ServiceLocator.getCore(UserInfoService::class.java).isFlag()) {
            userInfo = ServiceLocator.getCore(UserInfoService::class.java).getCachedUserInfo(userId)
            bindUserInfo(userInfo)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // An empty FrameLayout is returned at once and the real layout is attached later, so
        // initView, and everything it sets up, runs only from this callback.
        val stub = AsyncViewStub(requireContext())
        stub.layoutId = R.layout.fragment_user_info
        val viewGroup = FrameLayout(requireContext())
        viewGroup.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // 异步加载布局后再绑定并初始化
        stub.inflateAsync { view ->
            viewGroup.addView(view)
            binding = FragmentUserInfoBinding.bind(view)
            initView()
        }
        return viewGroup
    }

    override fun onDestroyView() {
        // Dropping the click listener releases the lambda that captured the context and userId.
        medalAdapter?.setOnMedalClickListener(null)
        medalAdapter?.items?.clear()
        medalAdapter = null
        super.onDestroyView()
    }

    /**
     * 用户勋章列表
     */
    @CoreEvent(coreClientClass = UserInfoListener::class)
    fun onRequestMedalList(medals: List<Medal>?, type: Int) {
        // Other type values are ignored entirely. A null list still adds to the count, so the page
        // update is not blocked by a missing type.
        if (type == 1 || type == 2) {
            medalTypeCount += type
            if (medals != null) {
                //type 1 的数量置为0
                if (type == 1) {
                    // Type 1 medals have num reset to 0 before they are stored.
                    for (medal in medals) {
                        medal.num = 0
                    }
                }
                medalList.addAll(medals)
            }
            // Example: type 2 arrives first (count 2), then type 1 (count 3), and page 1 then
            // receives both lists together.
            if (medalTypeCount == 3) {
                pagerAdapter?.getPage(1)?.let {
                    it as HonorMuseumWrapper
                    it.updateMedals(medalList)
                }
            }
        }
    }

    /**
     * Called by the tab navigator on tap, keeping the pager in step with the indicator.
     */
    override fun onTabSelected(position: Int) {
        binding?.viewPager?.setCurrentItem(position)
    }

    override fun showCpRule() {
        // The rule page opens as a web dialog on the host activity, not as a child of this
        // fragment.
        getBaseActivity().showDialog(CpWebViewDialog.newInstance(AgencyUrls.CP_RULE))
    }

    override fun needSetupStatusBar(statusBarHeight: Int): Boolean = true

    companion object {
        /**
         * Writes the id under "USER_ID", the key initArguments reads when the fragment is created.
         */
        fun newInstance(userId: Long): UserInfoFragment {
            val bundleArgs = Bundle()
            val fragment = UserInfoFragment()
            // Same key that initArguments reads back.
            bundleArgs.putLong("USER_ID", userId)
            fragment.arguments = bundleArgs
            return fragment
        }
    }
}
