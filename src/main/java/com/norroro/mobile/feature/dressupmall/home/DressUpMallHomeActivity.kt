/*
 * Shows the mall home as one vertical list whose rows are chosen by class: each item the presenter
 * passes to showItems is drawn by the delegate registered for its class in onCreate. The home data
 * is requested once, in onCreate, and the whole list is replaced and redrawn when it arrives. Taps
 * come back through ColumnClickListener and ProductClickListener and open either the mall list of
 * a product type or the user's own dress-ups, each given this screen's start extra. The other
 * UserAssetView callbacks do nothing here.
 */
package com.norroro.mobile.feature.dressupmall.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.Banner
import app.model.BannerDelegate
import app.model.BestSellers
import app.model.ColumnDelegate
import app.model.ColumnItem
import app.model.ProductDelegate
import app.model.ProductListDelegate
import app.model.TagDelegate
import app.model.Title
import app.shop.BestSellerItem
import app.shop.DressUpRecord
import app.shop.PurchasedGoods
import com.drakeet.multitype.MultiTypeAdapter
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.contract.UserAssetView
import com.norroro.mobile.contract.presenter.DressUpMallPresenter
import com.norroro.mobile.feature.dressupmall.listener.ColumnClickListener
import com.norroro.mobile.feature.dressupmall.listener.ProductClickListener
import com.norroro.mobile.feature.dressupmall.module.UserDressUp
import com.norroro.mobile.feature.dressupmall.second.DressUpMallSecondActivity
import com.norroro.mobile.feature.dressupmall.user.UserDressUpActivity
import com.pelnemex.erban.databinding.ActivityDressUpMallHomeBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.xchat_core.bean.FriendUser
import com.pelnemex.xchat_core.bean.WalletInfo

/**
 * The dress-up mall home: banner, column buttons, section titles and best sellers, from
 * [DressUpMallPresenter.getDressUpMallHomeData]. Columns 1 and 2 open the mall list of that type,
 * column 4 the user's own dress-ups; a product opens the mall list of its type. The extra given to
 * [start] is passed on to those screens as their mall id.
 */
@CreatePresenter(DressUpMallPresenter::class)
class DressUpMallHomeActivity : BaseMvpActivity<UserAssetView, DressUpMallPresenter>(), UserAssetView,
    ColumnClickListener, ProductClickListener {

    private val adapter = MultiTypeAdapter()
    /**
     * This is kept in a field, not created inline at registration, because onClick reads its inner
     * productAdapter to find a tapped best seller.
     */
    private val productListDelegate = ProductListDelegate(this)

    /**
     * The extra is read from the intent on each use; a start without it gives an empty string.
     */
    private val mallExtra: String
        get() = intent.getStringExtra(KEY_MALL_EXTRA) ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDressUpMallHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The adapter finds each row's delegate by the item's class, so every class the presenter
        // can send must be registered here before showItems runs.
        adapter.register(Banner::class.java, BannerDelegate())
        adapter.register(ColumnItem::class.java, ColumnDelegate(this))
        adapter.register(Title::class.java, TagDelegate())
        adapter.register(BestSellers::class.java, productListDelegate)
        adapter.register(BestSellerItem::class.java, ProductDelegate(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        mvpPresenter.getDressUpMallHomeData()
    }

    override fun onColumnClick(type: Int) {
        // Type 4 opens the user's own dress-ups; every other type goes to the mall list unchanged.
        if (type == 4) {
            UserDressUpActivity.start(this, mallExtra)
        } else {
            DressUpMallSecondActivity.start(this, type, mallExtra)
        }
    }

    /**
     * The section tells whose position it is: a best-seller card's in the home list, or a card's
     * in the horizontal best-seller list.
     */
    override fun onClick(section: HomeSection, position: Int) {
        // For PRODUCT the position indexes the home list, and only a BestSellerItem found there
        // counts; for BEST_SELLERS it indexes the horizontal list. A position out of range, or a
        // home row of another class, ends the click with nothing opened.
        val item = (if (section == HomeSection.PRODUCT) adapter.items.getOrNull(position) as? BestSellerItem
            else productListDelegate.productAdapter.items.getOrNull(position))
            ?: return
        DressUpMallSecondActivity.start(this, item.productType, mallExtra)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showItems(items: List<Any>) {
        // The list is replaced whole and every row is redrawn; no per-row diff is made.
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    override fun showFriendList(items: List<FriendUser>) {
    }

    override fun showDressUpList(items: List<UserDressUp>, selectedPosition: Int) {
    }

    override fun showWalletInfo(info: WalletInfo) {
    }

    override fun onProductsPurchaseSuccess(purchasedGoods: PurchasedGoods) {
    }

    override fun onProductsPurchaseFailed() {
    }

    override fun showPagedItems(items: PagingData<DressUpRecord>) {
    }

    companion object {
        private const val KEY_MALL_EXTRA = "mall_extra"

        /**
         * The extra is stored under KEY_MALL_EXTRA, which is where mallExtra reads it back.
         */
        @JvmStatic
        fun start(context: Context, mallExtra: String) {
            val intent = Intent(context, DressUpMallHomeActivity::class.java)
            intent.putExtra(KEY_MALL_EXTRA, mallExtra)
            context.startActivity(intent)
        }
    }
}
