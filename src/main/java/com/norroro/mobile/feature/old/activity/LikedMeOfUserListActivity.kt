/*
 * Shows a paged list of visitor records, launched with a parcelable preload model stored under
 * PRELOAD_MODEL_KEY. Both load hooks ask the presenter for the current page from the visitor
 * record URL, and showVisitorRecord turns the response into list items. The preload model's VIP
 * flag is shared state: it is copied onto every record before display and decides whether the
 * become-VIP panel is visible. Item clicks open the clicked user's profile, while the VIP button
 * opens the vip web page.
 */
package com.norroro.mobile.feature.old.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norroro.mobile.base.activity.BaseMvpListActivity
import com.norroro.mobile.contract.presenter.UserMsgPresenter
import com.norroro.mobile.feature.old.adapter.LikedMeOfUserListAdapter
import com.norroro.mobile.feature.web.CommonWebViewActivity
import com.norroro.mobile.utils.CustomGridLayoutManager
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.xchat_core.bean.UserVisitorVisitorRecordResult
import app.view.contract.FriendView
import app.adapter.LikedMeOfUserListItemUIModel
import dimens.ApiUrls
import dimens.WebPageUrls

@CreatePresenter(UserMsgPresenter::class)
class LikedMeOfUserListActivity :
    BaseMvpListActivity<LikedMeOfUserListAdapter?, FriendView?, UserMsgPresenter>(), FriendView {
    /**
     * Assigned in getLayoutId; any read before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var preloadModel: LikedMeOfUserListPreloadModel
    private var layoutManager:CustomGridLayoutManager? =null
    private lateinit var becomeVipContainer: View
    private lateinit var clickableView:View

    companion object {
        /**
         * The launching Intent must carry the model under this key, otherwise the non-null read in
         * getLayoutId throws.
         */
        private const val PRELOAD_MODEL_KEY = "keyOfPreloadModel"
    }


    private fun openVipPage() {
        CommonWebViewActivity.start(this, WebPageUrls.buildUrl("vip"))
    }


    /**
     * The parameter exists only so the method matches View.OnClickListener when passed as a method
     * reference.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onBecomeVipClick(view: View) {
        openVipPage()
    }

    override fun onAfterLoadData() {
        mvpPresenter!!.loadVisitorRecord(
            getCurrentPage(),
            ApiUrls.visitorRecordUrl()
        )
    }

    override fun loadData() {
        mvpPresenter!!.loadVisitorRecord(
            getCurrentPage(),
            ApiUrls.visitorRecordUrl()
        )
    }

    override fun getDefaultTitle(): String {
        return getString(R.string.s_121_like_me)
    }

    override fun showVisitorRecord(memberInfos: UserVisitorVisitorRecordResult?) {
        if (memberInfos != null && memberInfos.list.isNotEmpty()) {

            val memberInfoList = memberInfos.list

            showList(memberInfoList.map { memberInfo ->
                memberInfo.apply {
                    isVipOfLoggedUser = preloadModel.isVipOfLoggedUser
                }
            }.map(LikedMeOfUserListItemUIModel.Companion::fromVisitorRecord))
        } else {
            // A null response and an empty list both replace the shown list with an empty one.
            showList(ArrayList<LikedMeOfUserListItemUIModel>())
        }
    }

    override fun createAdapter(): LikedMeOfUserListAdapter {
        return LikedMeOfUserListAdapter()
    }


    override fun getLayoutId(): Int {
        preloadModel = intent.getParcelableExtra(PRELOAD_MODEL_KEY)!!
        return R.layout.activity_layout_visitor_records
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return CustomGridLayoutManager(this).also { layoutManager = it }
    }

    override fun initListeners() {
        adapter!!.setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        if (hasListData()) {
            // getOrNull yields null for a position outside the adapter data, so such a click does
            // nothing.
            val memberInfo = this.adapter?.data?.getOrNull(position)
            if (memberInfo != null) {
                UserInfoActivity.start(this, memberInfo.uid)
            }
        }
    }

    override fun bindViews() {
        super.bindViews()
        findViewById<View>(R.id.become_vip_button)!!.setOnClickListener(this::onBecomeVipClick)
        becomeVipContainer = findViewById<View>(R.id.become_vip_container)!!
        clickableView = findViewById<View>(R.id.clickable_view)!!

        // For a VIP user the panel is hidden and clickableView stops consuming taps; otherwise the
        // panel shows and the clickable view consumes taps that land on it.
        if (preloadModel.isVipOfLoggedUser) {
            clickableView.isClickable = false
            becomeVipContainer.visibility = View.GONE
        } else {
            clickableView.isClickable = true
            becomeVipContainer.visibility = View.VISIBLE
        }

    }

}
