/*
 * Shows the room gift ranking for one period type chosen through newInstance, together with a
 * label that says when the ranking refreshes. The period type is stored in the arguments bundle
 * and read back in readArguments. It is then passed to RankListPresenter.loadGiftRank on the first
 * load and again on every refresh. The presenter's result comes back through showGiftRank, which
 * hands the list to the base list handling and fills the refresh-time label. Item taps report the
 * contributor's uid to a UidCallback set by the host, and that callback is dropped in
 * onDestroyView.
 */
package com.norroro.mobile.feature.room.voicechat.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norroro.mobile.base.fragment.BaseMvpListFragment
import com.norroro.mobile.contract.presenter.RankListPresenter
import com.norroro.mobile.feature.room.common.adapter.GiftRankAdapter
import com.norroro.mobile.feature.room.voicechat.other.UidCallback
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.xchat_core.bean.GiftRankInfoV2
import app.view.contract.GiftRankView
import java.util.Locale

/**
 * 房间内的礼物榜单列表Fragment
 */


@CreatePresenter(RankListPresenter::class)
class BroadcastGiftRankFragment : BaseMvpListFragment<GiftRankAdapter, GiftRankView, RankListPresenter>(), GiftRankView {
    companion object {
        /**
         * Bundle key under which newInstance stores the period type and readArguments reads it
         * back.
         */
        private const val DATA_TYPE = "DATA_TYPE"

        @JvmStatic
        fun newInstance(dataType: Int): BroadcastGiftRankFragment {
            return BroadcastGiftRankFragment().apply {
                arguments = Bundle().apply {
                    putInt(DATA_TYPE, dataType)
                }
            }
        }
    }

    private lateinit var textGmt: TextView
    /**
     * Period type: 1, 2 and 3 select the daily, Monday and 1st-of-month refresh strings in
     * showGiftRank, and a missing argument falls back to 1.
     */
    private var dataType = 1
    private var itemClickListener: UidCallback? = null

    override fun getLayoutId(): Int = R.layout.fragment_broadcast_gift_rank

    override fun readArguments(bundle: Bundle) {
        dataType = bundle.getInt(DATA_TYPE, 1)
    }

    @SuppressLint("SetTextI18n")
    override fun showGiftRank(dataInfo: GiftRankInfoV2?) {
        // A null result leaves both the list and the refresh label unchanged.
        dataInfo?.run {
            handleListResult(rankList)
            // 刷新时间
            textGmt.text = "${getString(R.string.s_1590_refresh_time)}${
                when (dataType) {
                    1 -> String.format(
                        Locale.US,
                        getString(R.string.s_1590_00_every_day_), gmt
                    )
                    2 -> String.format(
                        Locale.US,
                        getString(R.string.s_1590_00_every_monday_), gmt
                    )
                    3 -> String.format(
                        Locale.US,
                        getString(R.string.s_1590_00_on_the_1st_of_every_month_), gmt
                    )
                    else -> ""
                }
            }"
        }
    }

    override fun setupViews() {
        super.setupViews()
        // Must run after super.setupViews() so that rootView exists; textGmt is lateinit and must
        // be set before showGiftRank writes to it.
        textGmt = rootView!!.findViewById<TextView>(R.id.tv_gmt)!!
    }

    /**
     * The ranking arrives as one whole list, so there is no paging.
     */
    override fun isLoadMoreEnabled(): Boolean = false

    override fun onBeforeBindEvents() {
        // The fragment itself handles item clicks, which routes taps to onItemClick.
        adapter.setOnItemClickListener(this)
    }

    override fun loadData() {
        mvpPresenter.loadGiftRank(dataType)
    }

    /**
     * Pull-to-refresh requests the same period as the first load.
     */
    override fun onRequestData() {
        mvpPresenter.loadGiftRank(dataType)
    }
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Guards against a tap index outside the current data; for example, with 3 items a
        // position of 3 gives null and no callback fires.
        val data = this.adapter.data.takeIf {
            it.isNotEmpty() && position >= 0 && position < it.size
        }
        data?.get(position)?.let {
            itemClickListener?.onUid(it.ctrbUid)
        }
    }

    override fun createAdapter(): GiftRankAdapter {
        return GiftRankAdapter()
    }
    /**
     * The host sets this to receive contributor uids, and passing null stops the callbacks.
     */
    fun setItemClickListener(onItemClickListener: UidCallback?) {
        itemClickListener = onItemClickListener
    }
    override fun onDestroyView() {
        // Dropped here so the fragment holds no reference to the host's callback once its view is
        // gone.
        itemClickListener = null
        super.onDestroyView()
    }
}
