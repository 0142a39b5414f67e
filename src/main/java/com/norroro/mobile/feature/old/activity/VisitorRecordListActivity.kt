/*
 * Shows a paged list of recent profile visitors and gates it behind VIP status. The presenter
 * loads each page from the visitor-record URL and calls back showVisitorRecord, which stamps every
 * record with the VIP flag from the launching intent, converts it to a UI model and hands the list
 * to showList. preloadModel is only assigned inside getLayoutId, so bindViews and
 * showVisitorRecord depend on that having run first. Non-VIP users see an upgrade banner, and an
 * empty list shows its own upgrade button; both open the same VIP web page.
 */
package com.norroro.mobile.feature.old.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import app.adapter.VisitorRecordItemUIModel
import app.view.contract.FriendView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norroro.mobile.base.activity.BaseMvpListActivity
import com.norroro.mobile.component.AnalyticsLogger
import com.norroro.mobile.contract.presenter.UserMsgPresenter
import com.norroro.mobile.feature.old.adapter.VisitorRecordListAdapter
import com.norroro.mobile.feature.web.CommonWebViewActivity
import com.norroro.mobile.utils.CustomGridLayoutManager
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ActivityLayoutVisitorRecordsBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.xchat_core.bean.UserVisitorVisitorRecordResult
import dimens.ApiUrls
import dimens.WebPageUrls

@CreatePresenter(UserMsgPresenter::class)
class VisitorRecordListActivity :
    BaseMvpListActivity<VisitorRecordListAdapter, FriendView, UserMsgPresenter>(), FriendView {

    private val binding by viewBinding(ActivityLayoutVisitorRecordsBinding::bind)

    private var layoutManager: CustomGridLayoutManager? = null

    /**
     * Reading this before getLayoutId has run throws UninitializedPropertyAccessException.
     */
    private lateinit var preloadModel: VipStatus

    companion object {
        val KEY_OF_PRELOAD_MODEL: String = "keyOfPreloadModel"

        /**
         * Both analytics events are logged when the intent is built, not when the screen appears,
         * so they fire even if the caller never starts it. getLayoutId requires the extra stored
         * here.
         */
        fun createIntent(context: Context, preloadModel: VipStatus): Intent {
            AnalyticsLogger.logEventWithParams("click_visitor")
            AnalyticsLogger.logEventWithParams("page_show_visitor")
            return Intent(context, VisitorRecordListActivity::class.java).apply {
                putExtra(KEY_OF_PRELOAD_MODEL, preloadModel)
            }
        }
    }

    override fun createAdapter(): VisitorRecordListAdapter = VisitorRecordListAdapter()

    /**
     * onAfterLoadData and loadData make the same request; the page fetched is whatever currentPage
     * holds in the base list activity at that moment.
     */
    override fun onAfterLoadData() {
        mvpPresenter!!.loadVisitorRecord(currentPage, ApiUrls.visitorRecordUrl())
    }

    override fun loadData() {
        mvpPresenter!!.loadVisitorRecord(currentPage, ApiUrls.visitorRecordUrl())
    }

    override fun getDefaultTitle(): String = getString(R.string.recent_visitors)

    override fun showVisitorRecord(memberInfos: UserVisitorVisitorRecordResult) {
        // map mutates each source record before converting it, so fromRecordItem sees the
        // logged-in user's VIP flag rather than whatever the server sent.
        val itemList: List<VisitorRecordItemUIModel> = memberInfos.list.map {
            it.isVipOfLoggedUser = preloadModel.isVipOfLoggedUser
            VisitorRecordItemUIModel.fromRecordItem(it)
        }
        showList(itemList)
    }

    override fun getLayoutId(): Int {
        // Reading the extra here, as a side effect of the layout lookup, is what initialises
        // preloadModel; a missing extra makes the !! throw and the screen crash.
        preloadModel = intent.getParcelableExtra<VipStatus>(KEY_OF_PRELOAD_MODEL)!!
        return R.layout.activity_layout_visitor_records
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        layoutManager = CustomGridLayoutManager(this)
        return layoutManager!!
    }

    override fun initListeners() {
        adapter!!.setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        // Clicks are ignored while the list has no data, e.g. while only the empty view is shown.
        if (!hasListData()) {
            return
        }

        // getOrNull returns null for a position outside the data, so a stale click at position 5
        // on a 3-item list opens nothing.
        val item: VisitorRecordItemUIModel? = this.adapter?.data?.getOrNull(position)

        item?.let {
            UserInfoActivity.start(this, it.uid)
        }
    }

    override fun bindViews() {
        super.bindViews()

        // VIP users get the plain list with the banner gone; others get a clickable content
        // container plus the banner and its button.
        if (preloadModel.isVipOfLoggedUser) {
            binding.contentContainer.setClickable(false)
            binding.becomeVipContainer.visibility = View.GONE
        } else {
            binding.contentContainer.setClickable(true)
            binding.becomeVipContainer.visibility = View.VISIBLE
            binding.becomeVipButton.setOnClickListener(::onBecomeVipClick)
        }
    }

    /**
     * The banner is hidden here for every user, VIP or not, because the empty layout carries its
     * own become-VIP button.
     */
    override fun showEmptyView(drawable: Int, charSequence: CharSequence?) {
        hideLoading()

        binding.contentContainer.setClickable(false)
        binding.becomeVipContainer.visibility = View.GONE

        // Inflated with attachToRoot false so the adapter, not the RecyclerView, owns the view;
        // the !! crashes if the layout lacks btn_become_vip.
        layoutInflater.inflate(R.layout.item_visitor_record_empty, binding.recyclerView, false).apply {
            findViewById<Button>(R.id.btn_become_vip)!!.setOnClickListener(::onEmptyVipButtonClick)
        }.let {
            adapter?.setEmptyView(it)
        }
    }

    private fun onBecomeVipClick(view: View) {
        openVipPage()
    }

    private fun onEmptyVipButtonClick(view: View) {
        openVipPage()
    }

    /**
     * Both upgrade buttons route here, so they open the same page and log the same event.
     */
    private fun openVipPage() {
        CommonWebViewActivity.start(this, WebPageUrls.buildUrl("vip"))
        AnalyticsLogger.logEventWithParams("click_visitor_vip_buton")
    }
}
