/*
 * Lets the user choose a friend to receive a dress-up item passed in at launch, then runs the
 * purchase through the presenter. launch wraps the item in a nested bundle, and startLoad unwraps
 * it and loads friends for the current page. Tapping a row's child view stores that friend's uid,
 * name, avatar and erbanNo in fields, then opens the purchase dialog. The presenter's callbacks
 * drive the next step: success leads to a chat message, failure offers recharge or retry, and a
 * successful wallet result reopens the purchase dialog.
 */
package com.norroro.mobile.feature.dressupmall.friend

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.paging.PagingData
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norroro.mobile.base.activity.BaseMvpListActivity
import com.norroro.mobile.FeatureGate
import com.norroro.mobile.contract.UserAssetView
import com.norroro.mobile.contract.presenter.DressUpMallPresenter
import com.norroro.mobile.feature.dressupmall.dialog.DressPurchaseDialog
import com.norroro.mobile.feature.dressupmall.dialog.DressPurchaseFailDialog
import com.norroro.mobile.feature.dressupmall.dialog.DressPurchaseSuccessDialog
import com.norroro.mobile.feature.dressupmall.module.UserDressUp
import com.norroro.mobile.feature.dressupmall.missingNavigationArgument
import com.norroro.mobile.feature.old.activity.WalletActivity
import com.lmlite.mobile.R
import com.netease.nim.uikit.session.activity.P2PMessageActivity
import com.pelnemex.erban.databinding.ActivityDressUpFriendListBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.xchat_core.bean.FriendUser
import com.pelnemex.xchat_core.bean.WalletInfo
import app.shop.BestSellerItem
import app.shop.DressUpRecord
import app.shop.PurchasedGoods
import com.juxiao.library_utils.log.LogUtil

@CreatePresenter(DressUpMallPresenter::class)
class DressUpFriendListActivity : BaseMvpListActivity<DressUpFriendListAdapter,UserAssetView,DressUpMallPresenter>(),UserAssetView {

    /**
     * Item being gifted, unwrapped from the launch intent in startLoad and offered for every
     * tapped friend.
     */
    private lateinit var products: BestSellerItem
    /**
     * Recipient details of the last tapped friend; the retry path and the wallet result reuse
     * them, so a row tap must set them first.
     */
    private var uid: Long = 0
    private var erbanNo: Long = 0
    private val binding by viewBinding(ActivityDressUpFriendListBinding::bind)
    private lateinit var userName: String
    private lateinit var avatar: String

    /**
     * Returning from the wallet with RESULT_OK reopens the purchase dialog for the stored friend,
     * using the presenter's selectedProducts; any other result, or no selection, does nothing.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if(it.resultCode== Activity.RESULT_OK){
            mvpPresenter.selectedProducts?.let { it1 ->
                showDressPurchaseDialog(uid,userName,avatar,erbanNo,it1)
            }
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, item: BestSellerItem) {
            val intent = Intent(context, DressUpFriendListActivity::class.java)
            // The item sits under the key products inside a bundle that is itself stored under
            // products, and startLoad reads both levels.
            intent.putExtra("products", bundleOf("products" to item))
            context.startActivity(intent)
        }
    }

    override fun createAdapter() = DressUpFriendListAdapter()

    /**
     * This screen has no use for wallet info, dress-up lists or paged records, so these empty
     * overrides leave them unhandled.
     */
    override fun showWalletInfo(info: WalletInfo) {

    }

    override fun onProductsPurchaseSuccess(purchasedGoods: PurchasedGoods) {
        val dialog = DressPurchaseSuccessDialog.newInstance(purchasedGoods)
        // Once the user confirms, sends the goods' url as a dress-up message to the recipient uid
        // and opens a peer-to-peer chat with them.
        dialog.setOnSuccessListener {
            mvpPresenter.sendDressUpMessage(uid.toString(),purchasedGoods.url)
            P2PMessageActivity.start(this@DressUpFriendListActivity, uid.toString(), null, null)
        }
        dialog.show(supportFragmentManager,"DressPurchaseSuccessDialog")
    }

    override fun showDressUpList(items: List<UserDressUp>, selectedPosition: Int) {

    }

    override fun showPagedItems(items: PagingData<DressUpRecord>) {
    }

    override fun getLayoutId() = R.layout.activity_dress_up_friend_list

    override fun onProductsPurchaseFailed() {
        // No failure dialog appears unless the buy listener has recorded a selection on the
        // presenter.
        val currentProducts = mvpPresenter.selectedProducts ?: return
        val dialog = DressPurchaseFailDialog.newInstance(1)
        dialog.setOnDressUpFailListener {
            onRecharge {
                // Recharge opens the wallet only while FeatureGate is enabled, and goes through
                // resultLauncher so a successful return retries the purchase.
                if (FeatureGate.isEnabled()) {
                    val bundle = bundleOf()
                    val intent = Intent(ActivityUtils.getTopActivity(), WalletActivity::class.java).putExtras(bundle)
                    resultLauncher.launch(intent)
                }
            }
            // Retry reuses the product captured when the failure was reported.
            onRetry {
                showDressPurchaseDialog(uid,userName,avatar,erbanNo,currentProducts)
            }
        }
        dialog.show(supportFragmentManager,"DressPurchaseFailDialog")
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        super.onItemChildClick(adapter, view, position)
        // A null uid becomes 0, and null nick and avatar become empty strings; the fields keep
        // them for later retries.
        this.adapter.getItem(position)?.let {
            uid = it.uid?.toLong() ?: 0
            userName = it.nick?:""
            avatar = it.avatar?:""
            erbanNo = it.erbanNo
            showDressPurchaseDialog(uid,userName,avatar,erbanNo,products)
        }
    }

    private fun showDressPurchaseDialog(
        uid: Long,
        userName: String,
        avatar: String,
        erbanNo: Long,
        products: BestSellerItem,

    ){
        val dialog = DressPurchaseDialog.newInstance(uid,avatar,userName,erbanNo,1,products)
        // Stores the product on the presenter before buying, because the failure and recharge
        // paths read it from there.
        dialog.setOnBuyListener { num ->
            mvpPresenter.selectedProducts = products
            mvpPresenter.productsPurchase(uid, num,products,1,userName)
        }
        dialog.show(supportFragmentManager,"DressPurchaseDialog")
    }

    override fun showFriendList(items: List<FriendUser>) {
       // Passes the friends to the base list handling, with an empty-state text and image for when
       // there are none.
       handleListResult(items, getString(R.string.no_friend_text),R.drawable.ic_other_null_data)
    }

    override fun loadData() {
        // Paging hook from the base class; fetches friends for whatever page currentPage holds.
        mvpPresenter.loadFriends(currentPage)
    }

    override fun showItems(items: List<Any>) {

    }

    override fun startLoad() {
        super.startLoad()
        try {
            // A missing extra goes to missingNavigationArgument; a NullPointerException is logged
            // and finish() is called.
            products = intent?.getBundleExtra("products")?.getParcelable("products") ?: missingNavigationArgument(DressUpFriendListActivity::class.java.simpleName)
        } catch (e: NullPointerException) {
            LogUtil.e(e)
            finish()
        }
        binding.toolbar.setTitle(R.string.s_friend)
        this.back(binding.toolbar)
        mvpPresenter.loadFriends(currentPage)
    }

    override fun setOnListener() {
        super.setOnListener()
        adapter.setOnItemChildClickListener(this)
        // Each text change restarts at the first page: empty text reloads all friends, all-digit
        // text such as 123 searches by erbanNo, and any other text leaves the list as it is.
        binding.etSearch.doAfterTextChanged { editable ->
            val text = editable?.toString().orEmpty()
            currentPage = firstPage
            if (text.isEmpty()) {
                mvpPresenter.loadFriends(currentPage)
            } else if (RegexUtils.isMatch("[0-9]*", text)) {
                mvpPresenter.loadFriendsByErbanNo(currentPage, text)
            }
        }
    }
}
