/*
 * Drives the home screen's two-column room grid: it pages data from RoomService, turns each page
 * into room and banner-header UI models, and binds them to holders by view type. Scrolling near
 * the end calls loadNextPage with the data source's next page, and the loading flag stops the
 * scroll listener from starting a second fetch while one is pending. Page 1 replaces the list and
 * may publish header events, while later pages are appended. Room clicks, refreshes, banner data
 * and activity events go out through one relay in the companion object, so every instance
 * publishes to the same subscribers.
 */
package com.norroro.mobile.feature.old.wrapper

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseViewHolder2
import base.CommonNavigatorAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jakewharton.rxrelay2.PublishRelay
import com.norroro.mobile.bean.HotHeaderItemUIModel
import com.norroro.mobile.bean.HotRoomItemUIModel
import com.norroro.mobile.bean.IHotItemUIModel
import com.norroro.mobile.component.EndlessScrollListener
import com.norroro.mobile.data.service.RoomService
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.HotGridItemDecoration
import com.norroro.mobile.utils.observeOnMainThread
import com.norroro.mobile.view.HotRoomItemView
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.ActivityEventModel
import com.bumptech.glide.Glide
import io.reactivex.rxkotlin.addTo
import prefs.AppPrefs

/**
 * 首页的房间列表
 */
class ComeAcrossItemListViewWrapper(view: View, val countryType: String)
    : CommonNavigatorAdapter<IHotItemUIModel>(view) {

    private var listener: ItemClickListener? = null
    private var categoryId: Int? = null
    /**
     * True from the start of loadNextPage until its result or error is handled.
     */
    private var loading = false
    /**
     * Stays false until the first page-1 load finishes. After that, each page-1 load publishes
     * REFRESH first, and it also publishes banner and activity data for a country-filtered list.
     */
    var refreshEnabled = false
    /**
     * Reset on every page-1 load and set when any fetched room has recomType 2; bindViewHolder
     * uses it to pick the position that shows the top marker.
     */
    var hasRecommend = false

    private val rootView = view

    init {
        recyclerView.addOnScrollListener(object : EndlessScrollListener(createLayoutManager()) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // A null data source or next page starts nothing.
                if (loading) return
                dataSource?.nextPage()?.let { loadNextPage(it) }
            }
        })
    }

    fun getListener(): ItemClickListener? {
        return listener
    }

    fun setListener(listener: ItemClickListener?) {
        this.listener = listener
    }

    /**
     * 创建布局管理器，首页房间列表采用宫格管理器
     */
    override fun createLayoutManager(): GridLayoutManager {
        return GridLayoutManager(recyclerView.context, 2, GridLayoutManager.VERTICAL, false)
    }

    /**
     * 列表项点击监听
     */
    override fun onRoomClick(item: IHotItemUIModel, position: Int) {
        (item as? HotRoomItemUIModel)?.let { eventRelay.accept(Pair(ComeAcrossListHeaderEvent.ROOM, it)) }
    }

    /**
     * 根据类型创建不同类型的列表项
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return if (viewType == TYPE_HEADER) HotHeaderViewHolder(parent.context) else HotRoomViewHolder(parent.context)
    }

    /**
     * 绑定列表项数据
     */
    override fun bindViewHolder(holder: BaseViewHolder2, item: IHotItemUIModel, pos: Int) {
        when (holder) {
            is HotRoomViewHolder -> {
                // Item count includes any header item. Below 4 items only one position shows the
                // marker: position 1 with a recommendation, otherwise position 0, and a single
                // item shows none. Example: 3 items with hasRecommend true gives pos 0 false, pos
                // 1 true, pos 2 false. With 4 or more, every room shows it.
                var showTop = false
                val src = dataSource?.items?.size ?: 0
                if (src < 4) {
                    showTop = hasRecommend && pos == 1 || !hasRecommend && pos == 0
                    if (src == 1) {
                        showTop = false
                    }
                } else {
                    showTop = true
                }
                (item as HotRoomItemUIModel).apply {
                    // The model is changed in place before binding. isRecommendList is true only
                    // when countryType is empty.
                    position = pos
                    havaRecommend = hasRecommend
                    isRecommendList = TextUtils.isEmpty(countryType)
                    this.showTop = showTop
                }.let { holder.bind(it) }
            }
            is HotHeaderViewHolder -> holder.bind(item as HotHeaderItemUIModel)
        }
    }

    /**
     * Only banner header models get TYPE_HEADER, which onCreateViewHolder maps to
     * HotHeaderViewHolder.
     */
    override fun getItemViewType(item: IHotItemUIModel, position: Int): Int {
        return when (item) {
            is HotHeaderItemUIModel -> TYPE_HEADER
            else -> TYPE_CONTENT
        }
    }

    override fun getEmptyText(): String {
        return recyclerView.context.getString(R.string.s_1400_no_rooms_in_this_country)
    }

    /**
     * 加载指定页面的房间数据
     */
    override fun loadNextPage(page: Int) {
        // loading is set before the -1 check, so that early return clears it again. -1 is the next
        // page produced after an empty page.
        loading = true
        if (page == -1) {
            // no more data to load
            loading = false
            return
        }

        if (page == 1) {
            hasRecommend = false
            if (refreshEnabled) {
                eventRelay.accept(Pair(ComeAcrossListHeaderEvent.REFRESH, ""))
            }
        }
        /**
         * 数据映射转换，将原始数据转换为UI数据
         */
        RoomService.shared.fetchHomeInfo(page, countryType, snapshot = categoryId)
            .map { homeInfo ->
                val items = (homeInfo.hotRooms?.map {
                    // Both hot and listed rooms can set hasRecommend, and each one takes the
                    // page's region before conversion.
                    if (it.recomType == 2) hasRecommend = true
                    it.region = homeInfo.region
                    HotRoomItemUIModel.init(it)
                } ?: emptyList()) + (homeInfo.listRoom?.map {
                    if (it.recomType == 2) hasRecommend = true
                    it.region = homeInfo.region
                    HotRoomItemUIModel.init(it)
                } ?: emptyList())
                val resultItems = items.toMutableList<IHotItemUIModel>()
                if (page == 1) {
                    // Only type-2 banners on page 1 of an unfiltered list become an inline header.
                    // Example: 10 rooms put it at index 4, the fifth cell. 3 rooms append it at
                    // index 3, and no rooms leave it as the only item.
                    val banners = homeInfo.banners?.filter { it.homeIndexType == 2 } ?: emptyList()
                    // 广告条幅：超过4项时插在第5位，否则放在末尾
                    if (banners.isNotEmpty() && countryType.isEmpty()) {
                        if (items.isEmpty()) {
                            resultItems.add(HotHeaderItemUIModel.init(banners, TYPE_HEADER))
                        } else if (items.size > 4) {
                            resultItems.add(4, HotHeaderItemUIModel.init(banners, TYPE_HEADER))
                        } else {
                            resultItems.add(HotHeaderItemUIModel.init(banners, TYPE_HEADER))
                        }
                    }
                }

                // Type-1 banners go to the BANNER_DATA event instead, and a null events list
                // becomes an empty one.
                val headerData = HotHeaderItemUIModel.init(homeInfo.banners?.filter { it.homeIndexType == 1 })
                val activityEventModel = ActivityEventModel(homeInfo.isNotification, homeInfo.ifCheck, homeInfo.events ?: arrayListOf())
                Triple(headerData, resultItems, activityEventModel)
            }.observeOnMainThread({ triple ->
                val nextPage = if (triple.second.isEmpty()) -1 else page + 1
                // A page holding only the banner header still counts as non-empty, so page 1 with
                // a banner and no rooms sets nextPage to 2.
                if (page == 1) {
                    if (triple.second.isNotEmpty()) {
                        listener?.onItemClick()
                    }
                    // Event pictures are preloaded into Glide's disk cache before the events are
                    // published, and ifCheck == 1 is stored under activity_list_dialog_restart.
                    if (refreshEnabled || countryType == "") {
                        eventRelay.accept(Pair(ComeAcrossListHeaderEvent.BANNER_DATA, triple.first))
                        triple.third.data.forEach {
                            if (it.eventPic.isNotEmpty()) {
                                Glide.with(recyclerView.context)
                                        .load(it.eventPic)
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                        .skipMemoryCache(false)
                                        .preload()
                            }
                        }
                        eventRelay.accept(Pair(ComeAcrossListHeaderEvent.EVENT_ACTIVITY, triple.third))
                        AppPrefs.putBoolean("activity_list_dialog_restart", triple.third.ifCheck == 1)
                    }
                    // Set before setItems, so the next page-1 load counts as a refresh.
                    refreshEnabled = true
                    setItems(ArrayList<IHotItemUIModel>().apply { addAll(triple.second) }, nextPage)
                } else {
                    appendItems(triple.second, page, nextPage)
                }
                loading = false
            }, {
                // Clearing the flag on error lets a later scroll retry.
                loading = false
                onError(it)
            }).addTo(disposables)
    }

    override fun onRelease() {
        super.onRelease()
        listener = null
    }

    /**
     * Each callback runs the base handler first. Then, for a HotRoomViewHolder whose view is a
     * HotRoomItemView, it calls reset on attach, detach on detach and releaseFrame on recycle.
     */
    override fun onViewAttached(holder: BaseViewHolder2) {
        super.onViewAttached(holder)
        if (holder is HotRoomViewHolder) {
            (holder.itemView as? HotRoomItemView)?.reset()
        }
    }

    override fun onViewDetached(holder: BaseViewHolder2) {
        super.onViewDetached(holder)
        if (holder is HotRoomViewHolder) {
            (holder.itemView as? HotRoomItemView)?.detach()
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder2) {
        super.onViewRecycled(holder)
        if (holder is HotRoomViewHolder) {
            (holder.itemView as? HotRoomItemView)?.releaseFrame()
        }
    }

    companion object {

        private const val TYPE_CONTENT = 0
        private const val TYPE_HEADER = 1

        /**
         * Payloads: HotRoomItemUIModel for ROOM, an empty string for REFRESH, HotHeaderItemUIModel
         * for BANNER_DATA, ActivityEventModel for EVENT_ACTIVITY.
         */
        private val eventRelay: PublishRelay<Pair<ComeAcrossListHeaderEvent, Any>> = PublishRelay.create()

        private val itemWidth = Dimens.screenWidth / 2 - HotGridItemDecoration.spacing * 2

        fun getEventRelay() = eventRelay
    }
}
