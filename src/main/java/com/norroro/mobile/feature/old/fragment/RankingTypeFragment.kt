/*
 * Shows one ranking list chosen by the list, date and game type that newInstance stores in the
 * arguments. onViewCreated reads those values, sets up the layout (game lists get their own
 * background, a top offset, the rankHeader view and the countdown text), then loadData picks one
 * of three server requests. Every response goes through bindRankList, which puts entries after the
 * first three into the adapter and hands the full list and countdown to the header view; when that
 * countdown finishes, loadData runs again. Row and header taps all end in onRankItemClick, which
 * opens a room for room lists and a user profile otherwise.
 */
package com.norroro.mobile.feature.old.fragment

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiProvider
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norroro.mobile.base.fragment.BaseMvpFragment
import com.norroro.mobile.contract.RankingListPresenter
import com.norroro.mobile.feature.old.adapter.RankingListAdapter
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher
import com.norroro.mobile.utils.UIHelper
import com.norroro.mobile.utils.observeOnMainThread
import com.norroro.mobile.view.RankingHeaderView
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.FragmentRankingTypeBinding
import com.pelnemex.erban.libcommon.base.ServiceResult
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.xchat_core.bean.RankVoListBean
import com.pelnemex.xchat_core.bean.RoomInfo
import com.pelnemex.xchat_core.components.AvRoomDataManager
import io.reactivex.rxkotlin.addTo

/**
 * 标准榜单详情页
 */
@CreatePresenter(RankingListPresenter::class)
class RankingTypeFragment : BaseMvpFragment<Any, RankingListPresenter>(), IMvpBaseView, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Binds to the view already inflated from getLayoutId rather than inflating its own.
     */
    private val binding by viewBinding<FragmentRankingTypeBinding>(CreateMethod.BIND)

    /**
     * Stays -1 only if there are no arguments; listType 4 marks a room list and 5 a game list, and
     * 3 gets no headerView.
     */
    private var listType = -1
    private var dateType = -1
    /**
     * Any value above 0 makes loadData request the game ranking whatever listType is.
     */
    private var gameType = 0
    /**
     * Makes setRankAndDateType run once per view; cleared in onDestroyView so a recreated view
     * runs it again.
     */
    private var headerInitialized = false

    private lateinit var mAdapter: RankingListAdapter
    private var headerView: RankingHeaderView? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_ranking_type
    }

    override fun needSetupStatusBar(statusBarHeight: Int): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        headerInitialized = false
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The adapter holds only entries from the fourth on, so position 0 here is index 3 of the
        // server list.
        val rankvolist = this.mAdapter.data[position]
        rankvolist?.also { onRankItemClick(it) }
    }

    override fun onResume() {
        super.onResume()
        // If the fragment is hidden at this resume, header setup waits for a later resume when it
        // is visible.
        if (!headerInitialized && !isHidden) {
            headerView?.setRankAndDateType(listType, dateType)
            headerInitialized = true
        }
        if (headerInitialized) {
            headerView?.resumePlayBackAnim(lifecycleScope)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt gives 0 for a missing key, so absent game_type means no game ranking.
        arguments?.also {
            listType = it.getInt("list_type")
            dateType = it.getInt("date_type")
            gameType = it.getInt("game_type")
        }
        if (isGameList()) {
            binding.flContainer.setBackgroundResource(R.drawable.bg_rank_game_list)
        }

        mAdapter = RankingListAdapter()
        mAdapter.setListType(listType)
        binding.rvDefault.adapter = mAdapter
        binding.rvDefault.layoutManager = LinearLayoutManager(context)
        mAdapter.setOnItemChildClickListener(this)
        binding.rankHeader.onClickUserInfo = ::onRankItemClick

        // For listType 3 and game lists headerView stays null, so every headerView call below does
        // nothing.
        if (listType != 3 && !isGameList()) {
            headerView = binding.vRankingHeader as RankingHeaderView
            headerView?.onClickUserInfo = ::onRankItemClick
            headerView?.visibility = View.VISIBLE
        }

        if (isGameList()) {
            binding.rankHeader.visibility = View.VISIBLE
            binding.tvCountDown.visibility = View.VISIBLE
        }

        (binding.flContainer.layoutParams as LinearLayoutCompat.LayoutParams).apply {
            // Game lists shift the container up 28dp and pad its top by 18dp; other lists reset
            // both to 0.
            topMargin = if (isGameList()) {
                -TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28f, Resources.getSystem().displayMetrics).toInt()
            } else {
                0
            }
            // Reassigning the params is what makes the new margin take effect.
            binding.flContainer.layoutParams = this
        }
        binding.flContainer.setPadding(0, if (isGameList()) {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, Resources.getSystem().displayMetrics).toInt()
        } else {
            0
        },0, 0)

        loadData()
    }

    private fun loadData() {
        when {
            // gameType is tested first, so a game type wins over a room listType.
            gameType > 0 -> requestGameRank()
            isRoomList() -> requestRoomRank()
            else -> requestRank()
        }
    }

    private fun requestGameRank() {
        // The result is delivered on the main thread; errors only show a toast, and the
        // subscription is tied to compositeDisposable.
        ApiProvider.getInstance().serverApi.getGameRankList(dateType, gameType, mvpPresenter.getMyUid())
            .observeOnMainThread(::bindRankList, onError = { toast(it.message) })
            .addTo(compositeDisposable!!)
    }

    private fun requestRank() {
        ApiProvider.getInstance().serverApi.getAllRankList(dateType, listType, mvpPresenter.getMyUid())
            .observeOnMainThread(::bindRankList, onError = { toast(it.message) })
            .addTo(compositeDisposable!!)
    }

    private fun requestRoomRank() {
        ApiProvider.getInstance().serverApi.getRoomRankList(dateType, listType, mvpPresenter.getMyUid())
            .observeOnMainThread(::bindRankList, onError = { toast(it.message) })
            .addTo(compositeDisposable!!)
    }

    /**
     * Example: 10 entries give the adapter 7 rows (indices 3 to 9); with 2 entries the adapter is
     * cleared and stays empty. A null list leaves the old rows in place.
     */
    private fun bindRankList(result: ServiceResult<RankVoListBean>) {
        result.data?.rankvolist?.also { list ->
            mAdapter.data.clear()
            if (list.size > 0) {
                if (isGameList()) {
                    binding.rankHeader.setData(listType, list)
                }
                // The first three entries are shown by the header, the rest go to the list
                if (list.size > 3) {
                    mAdapter.addData(list.subList(3, list.size))
                }
            }
        }
        // The header gets the whole list, not the slice, so it can show the top three itself.
        headerView?.bindData(lifecycleScope, result.data?.rankvolist ?: emptyList(), dateType)
        // The server countdown is in milliseconds: 90500 becomes 90 seconds. Reloading on
        // completion refreshes the list for the next period.
        headerView?.startCountDown(
            countDownSeconds = (result.data?.countdown ?: 0L) / 1000,
            gmt = result.data?.gmt ?: 0,
            onComplete = ::loadData,
            onDisposable = { addDisposable(it) },
        )
    }

    private fun isGameList(): Boolean {
        return listType == 5
    }

    private fun isRoomList(): Boolean {
        return listType == 4
    }

    /**
     * For room lists any current room is left first. Audio rooms open by roomUid; otherwise the
     * room opens only when inRoom matches the item's roomId, else an offline toast shows.
     */
    private fun onRankItemClick(item: RankVoListBean.Rankvolist) {
        if (isRoomList()) {
            if (AvRoomDataManager.getInstance().getRoomInfo() != null) {
                mvpPresenter.exitCurrentRoom(false)
            }
            if (item.roomType == RoomInfo.TYPE_AUDIO) {
                VoiceChatRoomLauncher.startRoom(requireContext(), item.roomUid, RoomInfo.TYPE_AUDIO)
            } else if (item.inRoom != null && item.roomId == item.inRoom.roomId) {
                VoiceChatRoomLauncher.startRoom(requireContext(), item.inRoom.uid, item.inRoom.type)
            } else {
                toast(R.string.s_1340_host_is_offline)
            }
        } else {
            UIHelper.showUserInfoAct(requireContext(), item.uid, true)
        }
    }

    companion object {

        /**
         * Gives Java callers a two-argument overload with gameType 0.
         */
        @JvmOverloads
        @JvmStatic
        fun newInstance(listType: Int, dateType: Int, gameType: Int = 0): RankingTypeFragment {
            return RankingTypeFragment().apply {
                arguments = Bundle().apply {
                    putInt("list_type", listType)
                    putInt("date_type", dateType)
                    putInt("game_type", gameType)
                }
            }
        }
    }
}
