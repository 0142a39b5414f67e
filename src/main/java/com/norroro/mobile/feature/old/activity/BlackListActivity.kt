/*
 * Shows the current user's blacklist as a list of uid strings taken directly from the presenter,
 * with refresh and load-more turned off. startLoad runs after onAfterLoadData and falls back to an
 * empty list when the presenter returns null. A long press asks for confirmation and then calls
 * the presenter's removeFromBlackList2. The presenter answers through onActionResult, which
 * removes the row, shows the empty state when nothing is left, and asks the server to hide that
 * user's dynamics.
 */
package com.norroro.mobile.feature.old.activity

import android.content.Context
import android.content.Intent
import android.view.View
import app.api.ApiProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norroro.mobile.base.activity.BaseMvpListActivity
import com.norroro.mobile.contract.presenter.MinePresenter
import com.norroro.mobile.feature.old.ProfileView
import com.norroro.mobile.feature.old.adapter.BlackAdapter
import com.norroro.mobile.utils.observeOnMainThread
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.xchat_core.bean.UserInfo
import io.reactivex.rxkotlin.addTo

@CreatePresenter(MinePresenter::class)
class BlackListActivity : BaseMvpListActivity<BlackAdapter, ProfileView, MinePresenter>(),
    ProfileView, BaseQuickAdapter.OnItemLongClickListener {

    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun getDefaultTitle(): String? {
        return getString(R.string.s_blacklist)
    }

    override fun onAfterLoadData() {
        super.onAfterLoadData()
        startLoad()
    }

    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun createAdapter(): BlackAdapter {
        return BlackAdapter()
    }

    override fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ): Boolean {
        // Consumes the long press whenever the list has data, even if no dialog appears. The
        // dialog only shows when the adapter cache holds a UserInfo for that uid, because its text
        // needs the nickname.
        if (hasListData()) {
            // Items are uid strings, and position indexes straight into the adapter data.
            val uid = this.adapter.data[position] as String
            if (this.adapter.getUserInfoCache().containsKey(uid)) {
                val userInfo: UserInfo? = this.adapter.getUserInfoCache()[uid.toString()]
                if (userInfo != null) {
                    getDialogManager().showOkCancelDialog(getString(R.string.s_do_you_want_remove_, userInfo.nick), true) {
                        removeUserFromBlacklist(uid, position)
                    }
                }
            }
            return true
        }
        return false
    }

    private fun removeUserFromBlacklist(uid: String, position: Int) {
        mvpPresenter?.removeFromBlackList2(uid, position)
    }

    override fun initListeners() {
        adapter.setOnItemLongClickListener(this)
    }

    /**
     * Adapter events are unregistered before the base class teardown runs.
     */
    override fun onDestroy() {
        adapter?.unregisterEvents()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun launch(content: Context) {
            val intent = Intent(content, BlackListActivity::class.java)
            content.startActivity(intent)
        }
    }

    override fun startLoad() {
        val data = mvpPresenter?.getBlackList2()
        if (data != null) {
            showList(data)
        } else {
            showList(emptyList<String>())
        }
    }

    /**
     * position is the one captured at long-press time, so the row is removed by that index.
     */
    override fun onActionResult(uid: String, position: Int) {
        adapter.remove(position)
        if (adapter.data.isEmpty()) {
            showNoData()
        }
        // The uid must be numeric here, because toLong throws on any other text.
        hideDynamicByUser(uid.toLong())
    }

    private fun hideDynamicByUser(uid: Long) {
        // Skips the server call when the presenter or its uid is unavailable.
        val myUid = mvpPresenter?.getMyUid() ?: return
        // Only errors reach the user, as a toast; success and completion change nothing on screen.
        ApiProvider.getInstance().getServerApi()
            .hideDynamicByUser(
                uid = myUid, optType = 2,
                targetUid = uid
            )
            .observeOnMainThread(onNext = {

            }, onError = {
                toast(it.localizedMessage)
            }, onComplete = {

            }).addTo(mCompositeDisposable)
    }
}
