/*
 * Lists one category of dress-up products and handles buying them and sending them to friends. The
 * category comes from the "products_type" argument set by newInstance. onViewCreated reads that
 * argument, builds the list delegate and asks the presenter for the first page. The presenter then
 * pushes pages into showPagedItems. The list's load-state listener takes the first item and passes
 * it to showProductState, which updates the host screen and this fragment's buttons. Purchases
 * flow through the presenter and come back as success or failure callbacks. The presenter's
 * selectedProducts is the shared record of which item to reopen after a failure or a wallet visit.
 */
package com.norroro.mobile.feature.dressupmall.second

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.PagingData
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.norroro.mobile.FeatureGate
import com.norroro.mobile.base.fragment.BaseMvpFragment
import com.norroro.mobile.contract.UserAssetView
import com.norroro.mobile.contract.presenter.DressUpMallPresenter
import com.norroro.mobile.feature.dressupmall.PriceFormatter
import com.norroro.mobile.feature.dressupmall.dialog.DressPurchaseDialog
import com.norroro.mobile.feature.dressupmall.dialog.DressPurchaseFailDialog
import com.norroro.mobile.feature.dressupmall.dialog.DressPurchaseSuccessDialog
import com.norroro.mobile.feature.dressupmall.friend.DressUpFriendListActivity
import com.norroro.mobile.feature.dressupmall.listener.DressUpHostListener
import com.norroro.mobile.feature.dressupmall.listener.DressUpSelectionListener
import com.norroro.mobile.feature.dressupmall.module.UserDressUp
import com.norroro.mobile.feature.dressupmall.user.UserDressUpActivity
import com.norroro.mobile.feature.old.activity.WalletActivity
import com.norroro.mobile.utils.RtlUtils
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.FragmentDressUpProductsBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.xchat_core.bean.FriendUser
import com.pelnemex.xchat_core.bean.WalletInfo
import com.pelnemex.xchat_core.components.withdraw.RoundedDrawableBuilder
import app.shop.BestSellerItem
import app.shop.DressUpRecord
import app.shop.PurchasedGoods

/**
 * Implements three listener contracts, but only the paging, product-state, style and purchase
 * callbacks do any work; showItems, showFriendList, showWalletInfo, showDressUpList and
 * onProductsTypeChanged are empty.
 */
@CreatePresenter(DressUpMallPresenter::class)
class DressUpProductsFragment : BaseMvpFragment<UserAssetView, DressUpMallPresenter>(),
    UserAssetView, DressUpSelectionListener, DressUpHostListener {

    private val binding by viewBinding(FragmentDressUpProductsBinding::bind)

    /**
     * Assigned in onViewCreated. The click handlers and showPagedItems read it, so they must not
     * run before the view is created, or a lateinit access exception is thrown.
     */
    private lateinit var productsDelegate: CoroutineLauncher

    /**
     * Stays 1 when there are no arguments. If arguments exist without the key, getInt yields 0,
     * which takes every else branch below.
     */
    private var productsType : Int = 1

    /**
     * Registered while the fragment is being constructed, because the Activity Result API rejects
     * registration once the fragment has started. The wallet screen's result lands in
     * onPurchaseResult.
     */
    private val purchaseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onPurchaseResult(it)
    }

    companion object {

        @JvmStatic
        fun newInstance(productsType: Int): DressUpProductsFragment {
            return DressUpProductsFragment().apply {
                arguments = bundleOf("products_type" to productsType)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dress_up_products
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter's pageNum is set to the type before any list request below is made.
        arguments?.let {
            productsType = it.getInt("products_type")
            mvpPresenter.pageNum = productsType
        }
        binding.e.setText(when (productsType) {
            1 -> R.string.s_1500_no_headwear_yet
            2 -> R.string.s_1500_no_ride_yet
            else -> R.string.s_15110_no_entry_effect_yet
        })
        val bg = RoundedDrawableBuilder()
            .setSolidColor(Color.WHITE)
        // The radius is in dp and is converted with the system display metrics, so at density 2.0
        // the rounded corner becomes 34 px.
        val radius = 17f
        // Only the corner facing the product list is rounded, mirrored for RTL layouts
        if (RtlUtils.isRtl()) bg.setCornerRadii(
            0f,
            0f,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, Resources.getSystem().displayMetrics),
            0f
        ) else bg.setCornerRadii(
            0f,
            0f,
            0f,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, Resources.getSystem().displayMetrics)
        )
        binding.d.background = bg.build()

        // Registered as a lifecycle observer before its span config is set and its selectionFlow
        // is observed with this fragment.
        val helper = DressUpColumnHelper(binding.d)
        lifecycle.addObserver(helper)
        helper.setSpanConfig(PriceFormatter.columnSpanConfig())
        helper.selectionFlow.observe(this)

        // Created and attached to the lifecycle before listeners are added to its adapter, and
        // stored so that the click handlers can ask it for the selected item.
        val delegate = CoroutineLauncher(binding.g, productsType)
        lifecycle.addObserver(delegate)
        productsDelegate = delegate
        delegate.adapter.setPagingListener(this)
        delegate.adapter.addLoadStateListener { state ->
            val empty = state.refresh is LoadState.NotLoading && delegate.adapter.itemCount == 0
            binding.e.isVisible = empty

            // After each finished source refresh, the first item drives the preview. Rides (type
            // 2) send an empty url, and mode is 2 for purchased items and 3 otherwise. When there
            // is no first item, the host is only told the type.
            if (state.source.refresh is LoadState.NotLoading) {
                val first = delegate.adapter.snapshot().items.firstOrNull()
                if (first != null) {
                    showProductState(
                        if (productsType == 2) "" else first.realUrl,
                        first.isVgg,
                        first.vapUrl.orEmpty(),
                        first.isVap,
                        productsType,
                        if (first.isPurchased) 2 else 3,
                        first.isNotForSale
                    )
                } else {
                    ((activity ?: ActivityUtils.getTopActivity()) as? DressUpHostListener)?.onProductsTypeChanged(productsType)
                }
            }
        }

        // The first load always uses style 1. onStyleSelected repeats the same type-to-call
        // mapping with the chosen style.
        when (productsType) {
            1 -> mvpPresenter.getMallHeadWearListData(1)
            2 -> mvpPresenter.getMallRideListData(1)
            else -> mvpPresenter.getMallEntranceListData(1)
        }

        bindClickListeners()
        styleNotForSaleText()
    }

    private fun bindClickListeners() {
        // Does nothing while no item is selected in the delegate.
        binding.b.setOnClickListener {
            val goods = productsDelegate.getSelectedItem()
            if (goods != null) showDressPurchaseDialog(goods)
        }
        binding.c.setOnClickListener { sendToFriend() }
    }

    // Shows a two-line label with a smaller second line
    private fun styleNotForSaleText() {
        val text = binding.h.text
        // Only the first two lines are styled, so "A\nB\nC" shows A and B and drops C.
        if (text.contains("\n")) {
            val texts = text.split("\n")
            binding.h.text = SpanUtils()
                .append(texts[0]).setFontSize(15, true)
                .append("\n")
                .append(texts[1]).setFontSize(10, true)
                .create()
        }
    }

    private fun showDressPurchaseDialog(goods: BestSellerItem) {
        // Returns silently when the presenter has no user info. Status 2 (days > 0) or 3 matches
        // the renew/purchase modes used in showProductState.
        val info = mvpPresenter.getMyInfo() ?: return
        val status = if (goods.days > 0) 2 else 3
        val dialog = DressPurchaseDialog.newInstance(
            info.uid,
            mvpPresenter.avatarUrl,
            info.nick,
            mode = status,
            products = goods
        )

        dialog.setOnBuyListener { count: Int ->
            mvpPresenter.selectedProducts = goods
            mvpPresenter.productsPurchase(info.uid, count, goods, status)
        }
        dialog.show(childFragmentManager, "DressPurchaseDialog")
    }

    private fun onPurchaseResult(result: ActivityResult) {
        // Any result other than RESULT_OK is ignored, and nothing reopens if no item was stored.
        if (result.resultCode == Activity.RESULT_OK) {
            val goods = mvpPresenter.selectedProducts ?: return
            showDressPurchaseDialog(goods)
        }
    }

    private fun sendToFriend() {
        // Without friends, a centred toast is shown. Otherwise the friend list opens with the
        // selected item, or nothing happens if none is selected.
        if (!mvpPresenter.hasFriends) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                .setBgColor(ColorUtils.getColor(R.color.black_alpha_50))
                .setTextColor(Color.WHITE)
                .setTextSize(16)
                .show(R.string.s_1500_you_have_no_friends_to_send)
            return
        }

        productsDelegate.getSelectedItem()?.let{
            DressUpFriendListActivity.launch(requireContext(), it)
        }
    }

    /**
     * Reloads the current type's list filtered by the chosen style.
     */
    override fun onStyleSelected(styleType: Int) {
        when (productsType) {
            1 -> mvpPresenter.getMallHeadWearListData(styleType)
            2 -> mvpPresenter.getMallRideListData(styleType)
            else -> mvpPresenter.getMallEntranceListData(styleType)
        }
    }

    override fun showItems(items: List<Any>) {
    }

    override fun showFriendList(items: List<FriendUser>) {
    }

    override fun showWalletInfo(info: WalletInfo) {
    }

    override fun showDressUpList(items: List<UserDressUp>, selectedPosition: Int) {
    }

    override fun onProductsTypeChanged(productsType: Int) {
    }

    override fun showPagedItems(items: PagingData<DressUpRecord>) {
        // The fragment lifecycle is passed along with the data so that the submission is tied to
        // it.
        productsDelegate.submitPagingData(lifecycle, items)
    }

    override fun onProductsPurchaseSuccess(purchasedGoods: PurchasedGoods) {
        // Success is shown only inside DressUpMallSecondActivity, because the follow-up action
        // needs that activity's mallId. Under any other host, the success is not shown.
        if (activity == null || activity !is DressUpMallSecondActivity)
            return
        val dialog = DressPurchaseSuccessDialog.newInstance(purchasedGoods)
        dialog.setOnSuccessListener {
            UserDressUpActivity.start(requireContext(), (activity as DressUpMallSecondActivity).mallId, productsType)
        }
        dialog.show(childFragmentManager, "DressPurchaseSuccessDialog")
    }

    /**
     * Forwards everything to the host first, then updates this fragment's controls. Modes other
     * than 2 or 3 leave b's text unchanged. Not-for-sale items hide b and c and show h instead.
     */
    override fun showProductState(
        url: String,
        isVgg: Boolean,
        vapUrl: String,
        isVap: Boolean,
        dressUpType: Int,
        mode: Int,
        isNotForSale: Boolean
    ) {
        ((activity ?: ActivityUtils.getTopActivity()) as? DressUpHostListener)?.showProductState(
            url,
            isVgg,
            vapUrl,
            isVap,
            dressUpType,
            mode,
            isNotForSale
        )

        when (mode) {
            2 -> {
                binding.b.text = StringUtils.getString(R.string.s_1500_renew)
            }
            3 -> {
                binding.b.text = StringUtils.getString(R.string.s_1500_purchase)
            }
        }

        binding.b.isVisible = !isNotForSale
        binding.c.isVisible = !isNotForSale
        binding.h.isVisible = isNotForSale
    }

    override fun onProductsPurchaseFailed() {
        // Reopens only the last item stored by the buy listener. Its status here comes from
        // isPurchased, whereas showDressPurchaseDialog derives it from days.
        val failed = mvpPresenter.selectedProducts ?: return
        val status = if (failed.isPurchased) 2 else 3
        val dialog = DressPurchaseFailDialog.newInstance(status)
        dialog.setOnDressUpFailListener {
            // The wallet opens only when FeatureGate is enabled. Returning from it with RESULT_OK
            // reopens the purchase dialog through purchaseLauncher.
            onRecharge {
                if (FeatureGate.isEnabled()) {
                    purchaseLauncher.launch(Intent(
                        ActivityUtils.getTopActivity(),
                        WalletActivity::class.java
                    ).putExtras(bundleOf()))
                }
            }
            onRetry { showDressPurchaseDialog(failed) }
        }
        dialog.show(childFragmentManager, "DressPurchaseFailDialog")
    }

    override fun needSetupStatusBar(statusBarHeight: Int): Boolean {
        return false
    }
}
