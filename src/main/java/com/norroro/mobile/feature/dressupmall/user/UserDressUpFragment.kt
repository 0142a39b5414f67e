/*
 * Lists the user's owned dress-up items of one product type in a three-column grid, and lets the
 * user select an item to preview, buy or gift it. When nothing is owned, it shows an empty state
 * that links to the mall. The presenter loads the list and answers through showDressUpList. The
 * adapter's selectedPosition drives the option view and the host activity's preview, which is
 * reached through DressUpHostListener. For purchases, the buy dialog stores
 * presenter.selectedProducts before calling productsPurchase. The success or failure callback then
 * shows a dialog, and a recharge that returns RESULT_OK reopens the buy dialog for that stored
 * product.
 */
package com.norroro.mobile.feature.dressupmall.user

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
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.norroro.mobile.FeatureGate
import com.norroro.mobile.base.fragment.BaseMvpFragment
import com.norroro.mobile.contract.UserAssetView
import com.norroro.mobile.contract.presenter.DressUpMallPresenter
import com.norroro.mobile.feature.dressupmall.dialog.DressPurchaseDialog
import com.norroro.mobile.feature.dressupmall.dialog.DressPurchaseFailDialog
import com.norroro.mobile.feature.dressupmall.dialog.DressPurchaseSuccessDialog
import com.norroro.mobile.feature.dressupmall.friend.DressUpFriendListActivity
import com.norroro.mobile.feature.dressupmall.listener.DressUpHostListener
import com.norroro.mobile.feature.dressupmall.module.UserDressUp
import com.norroro.mobile.feature.dressupmall.second.DressUpMallSecondActivity
import com.norroro.mobile.feature.old.activity.WalletActivity
import com.norroro.mobile.widget.GridSpacingItemDecoration
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.FragmentUserDressUpBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.xchat_core.bean.FriendUser
import com.pelnemex.xchat_core.bean.WalletInfo
import app.shop.BestSellerItem
import app.shop.DressUpInfo
import app.shop.DressUpRecord
import app.shop.PurchasedGoods

/**
 * The annotation supplies the presenter that the rest of the class reaches as mvpPresenter.
 */
@CreatePresenter(DressUpMallPresenter::class)
class UserDressUpFragment : BaseMvpFragment<UserAssetView, DressUpMallPresenter>(),
    UserAssetView {

    private val adapter = UserDressUpAdapter()

    /**
     * Overwritten in initArguments; Bundle.getInt yields 0 when "products_type" is absent, so the
     * default 1 only holds until arguments are read.
     */
    private var productsType = 1
    /**
     * Registered at construction, because activity-result launchers must exist before the fragment
     * is started; results go to onPurchaseResult.
     */
    private val purchaseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onPurchaseResult(it)
    }
    private val binding by viewBinding(FragmentUserDressUpBinding::bind)
    /**
     * Set when the empty view's purchase button opens the mall, cleared whenever a list arrives,
     * so onResume reloads at most until fresh data comes back.
     */
    private var needReload: Boolean = false
    /**
     * Shared by the spacing decoration and every GridLayoutManager this fragment creates, so the
     * two always agree on columns.
     */
    private val spanCount = 3

    override fun getLayoutId() = R.layout.fragment_user_dress_up

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        productsType = bundle.getInt("products_type")
    }

    /**
     * showEmptyView swaps in a LinearLayoutManager, so a non-empty list must restore the grid.
     * Only a selectedPosition above 0 opens the option view. For example, 3 with productsType 1
     * binds list[3] and notifies the host, while type 2 binds without notifying.
     */
    override fun showDressUpList(list: List<UserDressUp>, selectedPosition: Int) {
        needReload = false
        if (list.isEmpty()) {
            showEmptyView()
            return
        }
        if (binding.list.layoutManager is LinearLayoutManager) {
            binding.list.layoutManager = GridLayoutManager(context, spanCount)
        }
        adapter.selectedPosition = selectedPosition
        if (selectedPosition > 0) {
            binding.optionView.visibility = View.VISIBLE
            val currentItem = list[selectedPosition]
            bindOptionView(currentItem)
            if (productsType != 2) {
                notifyOptionSelected(currentItem)
            }
        }
        // The selection is set before the data so the rebind already shows the selected cell.
        adapter.setNewData(list)
    }

    /**
     * These UserAssetView callbacks have no effect on this screen.
     */
    override fun showFriendList(list: List<FriendUser>) {
    }

    override fun showWalletInfo(walletInfo: WalletInfo) {
    }

    override fun showPagedItems(pagingData: PagingData<DressUpRecord>) {
    }

    override fun onProductsPurchaseFailed() {
        // selectedProducts is only set when a buy is confirmed; without it no failure dialog is
        // shown.
        val currentItem = mvpPresenter.selectedProducts ?: return
        // Fail type 2 for an already purchased item, otherwise 3.
        val failType = if (currentItem.isPurchased) 2 else 3
        val dialog = DressPurchaseFailDialog.newInstance(failType)
        dialog.setOnDressUpFailListener {
            onRecharge {
                // When the gate is off, recharge does nothing.
                if (FeatureGate.isEnabled()) {
                    val intent = Intent(ActivityUtils.getTopActivity(), WalletActivity::class.java)
                        .putExtras(bundleOf())
                    // Launched through purchaseLauncher so a successful top-up returns to
                    // onPurchaseResult and reopens the buy dialog.
                    purchaseLauncher.launch(intent)
                }
            }
            onRetry {
                showDressPurchaseDialog(currentItem)
            }
        }
        dialog.show(childFragmentManager, "DressPurchaseFailDialog")
    }

    /**
     * The success listener is empty, so closing the dialog leaves the list as it is.
     */
    override fun onProductsPurchaseSuccess(purchasedGoods: PurchasedGoods) {
        val dialog = DressPurchaseSuccessDialog.newInstance(purchasedGoods)
        dialog.setOnSuccessListener { }
        dialog.show(childFragmentManager, "DressPurchaseSuccessDialog")
    }

    override fun initiate() {
        super.initiate()
        // The decoration spacing is 10dp converted to pixels with the system display metrics,
        // matching the spanCount used by the layout manager.
        with(binding.list) {
            addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10f,
                        Resources.getSystem().displayMetrics
                    ).toInt(), //空隙，px
                    false //是否包含边缘间隔
                )
            )
            this.setAdapter(this@UserDressUpFragment.adapter)
            layoutManager = GridLayoutManager(context, spanCount)
        }
        // Click handlers are wired before the first load so a tap on freshly shown data is
        // handled.
        handleClickEvent()
        loadProducts()
    }

    private fun loadProducts() {
        // The result arrives asynchronously in showDressUpList.
        mvpPresenter.getUserDressUpListData(0L, productsType)
    }

    override fun needSetupStatusBar(statusBarHeight: Int): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Reload after returning from the mall page opened via the empty view
        if (needReload) {
            loadProducts()
        }
    }

    private fun handleClickEvent() {
        // Tapping the already selected cell is ignored, so the host is not notified twice. The
        // selection updates before branching, so a header tap also moves the highlight.
        adapter.setOnItemClickListener { _, _, position ->
            val currentItem = adapter.getItem(position) ?: return@setOnItemClickListener
            if (adapter.selectedPosition == position) {
                return@setOnItemClickListener
            }
            adapter.selectedPosition = position
            if (currentItem.isHeader) {
                hideOptionView()
            } else {
                onProductSelected(currentItem)
            }
        }
        // Buy and gift both act on the item chosen by withSelectedProduct, converted to a
        // BestSellerItem.
        binding.optionView.setOnDressPreviewListener {
            onBuy {
                withSelectedProduct {
                    showDressPurchaseDialog(it)
                }
            }
            onGift {
                // Gifting needs at least one friend; otherwise a centered toast explains why and
                // nothing opens.
                if (!mvpPresenter.hasFriends) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                        .setBgColor(ColorUtils.getColor(R.color.black_alpha_50))
                        .setTextColor(Color.WHITE)
                        .setTextSize(16)
                        .show(R.string.s_1500_you_have_no_friends_to_send)
                    return@onGift
                }
                withSelectedProduct {
                    DressUpFriendListActivity.launch(requireContext(), it)
                }
            }
        }
    }

    private fun showEmptyView() {
        // A linear manager lets the single empty layout span the full width instead of one grid
        // column.
        binding.list.layoutManager = LinearLayoutManager(context)
        adapter.setEmptyView(R.layout.item_user_dress_up_empty, binding.list)
        val emptyView = adapter.emptyView
        emptyView.findViewById<AppCompatTextView>(R.id.empty)!!.setText(
            when (productsType) {
                1 -> R.string.s_1500_no_headwear_yet
                2 -> R.string.s_1500_no_ride_yet
                else -> {
                    R.string.s_15110_no_entry_effect_yet
                }
            }
        )
        emptyView.findViewById<AppCompatButton>(R.id.btn_purchase)!!.setOnClickListener {
            needReload = true
            // The cast requires the hosting activity to be a UserDressUpActivity, whose mallId
            // selects the mall.
            DressUpMallSecondActivity.start(
                requireContext(),
                productsType,
                (activity as UserDressUpActivity).mallId
            )
        }
    }

    /**
     * Clears the preview: it hides the option view, tells the host the type is current again, and
     * asks the presenter for product info with id -1 at index productsType - 1, for example 0 for
     * type 1.
     */
    private fun hideOptionView() {
        if (binding.optionView.visibility == View.VISIBLE) {
            binding.optionView.visibility = View.GONE
        }
        // Falls back to the top activity when the fragment is detached.
        val activity = activity ?: ActivityUtils.getTopActivity()
        if (activity is DressUpHostListener) {
            activity.onProductsTypeChanged(productsType)
        }
        mvpPresenter?.loadProductInfo(productsType - 1, -1)
    }

    /**
     * The host receives state 2 for purchased items and 3 otherwise, and an empty string when
     * vapUrl is null.
     */
    private fun notifyOptionSelected(currentItem: UserDressUp) {
        val activity = activity ?: ActivityUtils.getTopActivity()
        if (activity is DressUpHostListener) {
            activity.showProductState(
                currentItem.t.realUrl,
                currentItem.t.isVgg,
                currentItem.t.vapUrl ?: "",
                currentItem.t.isVap,
                productsType,
                if (currentItem.t.isPurchased) 2 else 3,
                currentItem.t.isNotForSale
            )
        }
    }

    private fun onProductSelected(currentItem: UserDressUp) {
        if (binding.optionView.visibility == View.GONE) {
            binding.optionView.visibility = View.VISIBLE
        }
        bindOptionView(currentItem)
        notifyOptionSelected(currentItem)
        // Only purchased items fetch product info by productId; unpurchased ones just preview.
        if (currentItem.t.isPurchased) {
            mvpPresenter?.loadProductInfo(productsType - 1, currentItem.t.productId.toInt())
        }
    }

    private fun bindOptionView(currentItem: UserDressUp) {
        binding.optionView.bindOption(
            getProductType(currentItem.t),
            if (currentItem.t.isExpired) currentItem.t.expiration else currentItem.t.mallProductRecord?.productDate
                ?: 0L,
            currentItem.t.mallProductRecord?.erbanNo ?: 0,
            currentItem.t.isNotForSale
        )
    }

    private fun showDressPurchaseDialog(products: BestSellerItem) {
        // Without the user's info no dialog opens.
        val info = mvpPresenter.myInfo ?: return
        val dialog =
            DressPurchaseDialog.newInstance(info.uid, mvpPresenter.avatarUrl, info.nick, null, 2, products)
        dialog.setOnBuyListener {
            // Stored only on confirmation, so the failure and recharge paths later reopen this
            // same product.
            mvpPresenter.selectedProducts = products
            mvpPresenter.productsPurchase(info.uid, it, products, 2)
        }
        dialog.show(childFragmentManager, "DressPurchaseDialog")
    }

    private fun withSelectedProduct(block: (BestSellerItem) -> Unit) {
        // With no header selected, the first item whose t.selected flag is true wins, not the cell
        // at selectedPosition. Otherwise the item at selectedPosition is used, and a null item
        // skips the block.
        val currentItem =
            if (!adapter.hasHeaderSelected()) adapter.data.firstOrNull {
                it.t.selected
            } else
                adapter.getItem(adapter.selectedPosition)
        val dressUpInfo = currentItem?.t ?: kotlin.run {
            return
        }
        block(
            BestSellerItem.create(
                dressUpInfo.discount,
                dressUpInfo.hasVggPic,
                dressUpInfo.ifDiscount,
                dressUpInfo.picUrl,
                dressUpInfo.productId.toInt(),
                dressUpInfo.days,
                dressUpInfo.productName,
                productsType,
                dressUpInfo.unitPrice,
                dressUpInfo.vggUrl,
                dressUpInfo.voiceUrl ?: "",
                dressUpInfo.isVoice
            )
        )
    }

    private fun onPurchaseResult(result: ActivityResult) {
        // Only RESULT_OK reopens the buy dialog; cancelled results are ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            mvpPresenter.selectedProducts?.let { showDressPurchaseDialog(it) }
        }
    }

    /**
     * Checks run in priority order: giver 2, expired 3, activity 4, else 1. For example, an
     * expired item that is also a gift still yields 2.
     */
    private fun getProductType(productType: DressUpInfo): Int {
        return if (productType.isGiver) {
            2
        } else if (productType.isExpired) {
            3
        } else if (productType.isActivity) {
            4
        } else {
            1
        }
    }

    override fun showItems(items: List<Any>) {
    }

    companion object {

        /**
         * Stores the type under the same "products_type" key that initArguments reads.
         */
        @JvmStatic
        fun newInstance(productsType: Int): UserDressUpFragment {
            return UserDressUpFragment().apply {
                arguments = bundleOf(
                    "products_type" to productsType
                )
            }
        }

    }

}
