/*
 * Hosts a fixed microphone seat grid inside an inflated PK layout and adds ImageView overlays that
 * play face animations over individual seats. updateUiModel passes the seat model to the adapter
 * and then to applyUiModel. applyUiModel clears the old overlays, sets the span count, expands or
 * collapses the PK panel and schedules updateSeatPositions 500 ms later. updateSeatPositions
 * measures each bound child in window coordinates, creates any missing overlays and stores the
 * seat points on AvRoomDataManager. While attached, room events trigger wave animations or
 * targeted item refreshes, and onReceiveFace loads drawables on the IO dispatcher and plays them
 * on the overlay looked up by mic index in seatImageViews.
 */
package com.norroro.mobile.feature.room.voicechat.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.CacheMemoryUtils
import com.juxiao.androidx.widget.MicroWaveView
import com.juxiao.library_utils.DisplayUtils
import com.norroro.mobile.feature.room.voicechat.helper.BaseMicroSeatViewHolder
import com.norroro.mobile.feature.room.voicechat.other.RoomSeatListener
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.RtlUtils
import com.norroro.mobile.view.microview.MicrophoneSeatsGridLayoutManager
import com.norroro.mobile.view.microview.MicrophoneSeatsType
import com.norroro.mobile.view.microview.MicrophoneSeatsView
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.LayoutAudioRoomPkBinding
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.components.PkButtonSwitch
import com.pelnemex.xchat_core.components.face.FaceListener
import com.pelnemex.xchat_core.components.face.FaceManager
import com.pelnemex.xchat_core.components.face.FaceReceiveInfo
import com.pelnemex.xchat_core.im.ImManager
import com.pelnemex.xchat_core.im.RoomEvent

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers

import room.seats.FixedMicrophoneSeatsAdapter
import room.util.InstanceProvider

import face.FaceDrawableFactory
import core.CoreEvent
import core.ServiceLocator

/**
 * 麦位框：承载麦位列表、PK 布局以及麦上表情的播放。
 */
class MicrophoneSeatsViewWrapperLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : MicroSeatLayout(context, attrs, defStyleAttr) {
    /**
     * delegate reads and writes go through delegateHolder by Kotlin property delegation; in the
     * shown code only updateUiModel calls it, and only for types other than SeatsOf8.
     */
    private val delegateHolder = InstanceProvider.create<MicSeatsRenderer>()
    var delegate: MicSeatsRenderer? by delegateHolder // 将 delegate 绑定到 delegateHolder

    /**
     * Subscription made in onAttachedToWindow; onDetachedFromWindow disposes it and sets it back
     * to null.
     */
    private var eventDisposable: Disposable? = null
    /**
     * Width and height of every overlay, and the fallback drawable size in onReceiveFace when an
     * overlay has not been laid out yet.
     */
    private val seatSizePx = Dimens.dpToPx(80) // 80dp to px

    // 各麦位上用于播放表情的视图
    private var seatImageViews: SparseArray<ImageView> = SparseArray()
    /**
     * Starts as SeatsOf5, so the initial span count and seat count come from that type until
     * updateUiModel supplies another.
     */
    private var uiModel: MicrophoneSeatsUiModel = MicrophoneSeatsUiModel(MicrophoneSeatsType.SeatsOf5)

    companion object {
        const val maxSeatCount = 8
    }

    /**
     * Built once with the initial span count; applyUiModel changes spans on this same instance
     * rather than replacing it.
     */
    private val layoutManager: MicrophoneSeatsGridLayoutManager = MicrophoneSeatsGridLayoutManager(
            context,
            uiModel.microphoneSeatsType.getSpanCount()
    )

    private val binding: LayoutAudioRoomPkBinding
    private val seatsView: MicrophoneSeatsView
    private val adapter: FixedMicrophoneSeatsAdapter

    /**
     * SupervisorJob keeps one failed face coroutine from cancelling the others; detach only
     * cancels children, so the scope can still launch after the view is attached again.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Resolved once at construction; if it is null, onReceiveFace skips the enabled check and
     * continues.
     */
    private val faceManager: FaceManager? = ServiceLocator.getCore(FaceManager::class.java)
    /**
     * Kept so onAttachedToWindow can give the adapter this listener again after
     * onDetachedFromWindow cleared it.
     */
    private var seatListener: RoomSeatListener? = null

    init {
        // attachToParent is true, so the inflated PK layout becomes a child of this view.
        binding = LayoutAudioRoomPkBinding.inflate(LayoutInflater.from(context), this, true)
        seatsView = binding.ervPkList


        seatsView.layoutManager = layoutManager
        // The argument only sets capacity; the array starts empty and updateSeatPositions fills
        // it.
        seatImageViews = SparseArray(uiModel.microphoneSeatsType.getSeatCount())
        adapter = FixedMicrophoneSeatsAdapter(uiModel.microphoneSeatsType)
        seatsView.adapter = adapter
        // The seat list size does not depend on its items, and with no item animator a
        // notifyItemChanged rebinds the seat without a crossfade.
        seatsView.setHasFixedSize(true)
        seatsView.itemAnimator = null
        // 关闭滑动到边界时的发光效果
        seatsView.overScrollMode = View.OVER_SCROLL_NEVER
    }

    /**
     * One shared instance, so removeCallbacks can cancel a pending position refresh before another
     * is posted.
     */
    private val refreshRunnable = Runnable { updateSeatPositions() }

    /**
     * 在麦位视图中心处添加用于播放表情的视图。
     */
    private fun addSeatWaveView(
            seatIndex: Int,
            seatView: View,
            diffMarginTop: Int = 0
    ) {
        // Margins are the seat's window position minus this layout's window position, centred on
        // the seat. Example at density 3 (overlay 240 px): seat x 300, layout x 20, seat width 200
        // gives marginStart 300-20+100-120 = 260, so the overlay spans 260..500 and its centre 380
        // matches the seat centre.
        val seatSize = IntArray(2)
        val seatRlc = RelativeLayout.LayoutParams(seatSizePx, seatSizePx)
        seatView.getLocationInWindow(seatSize)

        val abc = intArrayOf(0, 0) // 坐标系的偏移
        getLocationInWindow(abc)

        // In RTL the overlay is aligned to the parent's end edge, and the same computed offset is
        // applied as marginEnd.
        if (RtlUtils.isRtl()) {
            seatRlc.addRule(RelativeLayout.ALIGN_PARENT_END)
            seatRlc.marginEnd = seatSize[0] - abc[0] + seatView.width / 2 - seatSizePx / 2
        } else {
            seatRlc.marginStart = seatSize[0] - abc[0] + seatView.width / 2 - seatSizePx / 2
        }
        // diffMarginTop moves the overlay down; updateSeatPositions passes 15dp for the PK host
        // avatar.
        seatRlc.topMargin = seatSize[1] - abc[1] + seatView.height / 2 - seatSizePx / 2 + diffMarginTop
        val seatImageView = ImageView(context)
        seatImageView.layoutParams = seatRlc
        // Registered under seatIndex, the same mic index that onReceiveFace uses for lookup.
        seatImageViews.put(seatIndex, seatImageView)
        addView(seatImageView)
    }

    private fun applyUiModel(uiModel: MicrophoneSeatsUiModel) {
        // Runs before the model is replaced, so holder listeners are released and the previous
        // overlays are removed from the layout.
        this.clearMicro()
        this.uiModel = uiModel
        val microType = uiModel.microphoneSeatsType

        layoutManager.setSpanCount(microType.getSpanCount())
        seatsView.setMicrophoneSeatsType(microType)
        val metrics = Resources.getSystem().displayMetrics
        // SeatsOf8 expands the PK layout: 240dp list height, 15dp top padding, the PK group shown
        // and the PK background set.
        if (microType == MicrophoneSeatsType.SeatsOf8) {
            // 展开pk
            val layoutParams = seatsView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240f, metrics).toInt()
            seatsView.layoutParams = layoutParams

            val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, metrics).toInt()
            seatsView.setPadding(
                    seatsView.paddingLeft,
                    height,
                    seatsView.paddingRight,
                    seatsView.paddingBottom)
            binding.pkGroup.visibility = View.VISIBLE
            seatsView.setBackgroundResource(R.drawable.bg_audio_room_pk_member)
        } else {
            // 收起pk
            if (binding.pkGroup.visibility == View.VISIBLE) {
                val layoutParams = seatsView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                seatsView.layoutParams = layoutParams
                seatsView.setPadding(
                        seatsView.paddingLeft,
                        0,
                        seatsView.paddingRight,
                        seatsView.paddingBottom)
                binding.pkGroup.visibility = View.GONE
                seatsView.background = null
            }
        }
        // New empty array. The old overlays were already removed from the layout by clearMicro,
        // and updateSeatPositions rebuilds the array.
        seatImageViews = SparseArray(microType.getSeatCount())
        // 延迟计算麦位坐标
        removeCallbacks(refreshRunnable) // 确保有一个.
        // The delay lets the grid lay out with the new span count before getLocationInWindow reads
        // positions.
        postDelayed(refreshRunnable, 500)
    }

    private fun handleRoomEvent(event: RoomEvent) {
        // Event code 0 is ignored before the dispatch below.
        if (event.event == 0) {
            return
        }
        when (event.event) {
            // Event 13 carries the list of positions whose wave animation should start.
            13 -> {
                // 涟漪效果
                val positionList = event.micPositionList
                startWaveAnimations(positionList)
            }
            // Rebinds the seat of every positive uid in the red PK value map and then in the blue
            // one.
            10012 -> {
                val redPkValueMap = AvRoomDataManager.getInstance().getRedRoomPkValueMap()
                for (key in redPkValueMap.keys) {
                    val uid = key
                    if (uid <= 0) {
                        continue
                    }
                    // Mic index is remapped to a list position: 5→2, 6→3, 3→4, 4→5, and any other
                    // index minus one. For example, index 6 refreshes item 3 and index 1 refreshes
                    // item 0.
                    var micIndex = AvRoomDataManager.getInstance().getMicIndexByUid(uid)
                    // 转换为真实麦位
                    micIndex = when (micIndex) {
                        5 -> {
                            2
                        }
                        6 -> {
                            3
                        }

                        3 -> {
                            4
                        }

                        4 -> {
                            5
                        }

                        else -> micIndex - 1
                    }
                    // Positions at or beyond the bound child count are skipped.
                    if (micIndex == -1 || micIndex >= seatsView.childCount) {
                        continue
                    }
                    adapter.notifyItemChanged(micIndex)
                }
                val bluePkValueMap = AvRoomDataManager.getInstance().getBlueRoomPkValueMap()
                for (key in bluePkValueMap.keys) {
                    val uid = key
                    if (uid <= 0) {
                        continue
                    }
                    // Same remapping as in the red loop.
                    var micIndex = AvRoomDataManager.getInstance().getMicIndexByUid(uid)
                    micIndex = when (micIndex) {
                        5 -> {
                            2
                        }
                        6 -> {
                            3
                        }

                        3 -> {
                            4
                        }

                        4 -> {
                            5
                        }

                        else -> micIndex - 1
                    }
                    if (micIndex == -1 || micIndex >= seatsView.childCount) {
                        continue
                    }
                    adapter.notifyItemChanged(micIndex)
                }
            }
            // Charm updates use the mic index unchanged as the item position, without the PK
            // remapping.
            124,
            125 -> {
                val maps = AvRoomDataManager.getInstance().getRoomCharmInfos()
                if (maps != null) {
                    for (key in maps.keys) {
                        // Charm map keys are converted with toLong() before the uid check.
                        val uid = key.toLong()
                        if (uid <= 0) {
                            continue
                        }
                        val micIndex = AvRoomDataManager.getInstance().getMicIndexByUid(uid)
                        if (micIndex == -1 || micIndex >= seatsView.childCount) {
                            continue
                        }
                        adapter.notifyItemChanged(micIndex)
                    }
                }
            }
        }
    }

    private fun startWaveAnimations(positionList: List<Int>) {
        // Checked against the number of bound child views, not the adapter item count.
        val childCount = seatsView.childCount
        val size = positionList.size
        for (i in 0 until size) {
            val seatIndex = positionList[i]
            // Positions outside the bound children (the owner's -1) are ignored. Each seat item
            // must contain R.id.waveview.
            if (seatIndex in 0 until childCount) {
                val seatView = seatsView.getChildAt(seatIndex)
                // The non-null assertion throws if a seat item has no R.id.waveview.
                val microWaveView: MicroWaveView = seatView.findViewById<MicroWaveView>(R.id.waveview)!!
                microWaveView.startWave()
            }
        }
    }

    private fun updateSeatPositions() {
        // 获取seat的位置信息
        val seatSizePx = DisplayUtils.dip2px(context, 80f)
        val widthPx = DisplayUtils.dip2px(context, 80f)
        // With a PK host present and PK enabled, overlay 0 sits over the avatar head wear view,
        // 15dp lower than its centre.
        if (AvRoomDataManager.getInstance().pkHost != null && PkButtonSwitch.isPkEnabled()) {
            val firstSeatView = binding.avatarHeadWearView
            val diffMarginTopDp = 15f
            val diffMarginTop = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    diffMarginTopDp,
                    Resources.getSystem().displayMetrics
            ).toInt()

            addSeatWaveView(0, firstSeatView, diffMarginTop)
        }
        val seatPoints = SparseArray<Point>()
        // 遍历麦位视图，计算其位置信息
        val childCount = seatsView.childCount
        for (i in 0 until childCount) {
            // i 就是麦位
            val seatView = seatsView.getChildAt(i) // 麦位 item 布局容器
            val seatSize = IntArray(2)
            val titleSize = IntArray(2)
            // Falls back to the item root when the item has no micro_layout.
            val microView = seatView.findViewById<View>(R.id.micro_layout) ?: seatView
            // Every item must contain vip_exclusive_text_view, or the non-null assertion throws.
            val textView = seatView.findViewById<View>(R.id.vip_exclusive_text_view)!!
            microView.getLocationInWindow(seatSize)
            textView.getLocationInWindow(titleSize)

            val diffMarginStartDp = 16f
            val diffMarginStart = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    diffMarginStartDp,
                    Resources.getSystem().displayMetrics
            ).toInt()
            // 麦位中心坐标
            val point = Point(
                    seatSize[0] + microView.width / 2 - seatSizePx / 2 + diffMarginStart,
                    if (seatSize[1] < titleSize[1]) {
                        // x is the seat centre minus half of 80dp plus 16dp. At density 3, a seat
                        // at left 60 with width 210 gives 60+105-120+48 = 93. y uses the title
                        // centre when the seat starts above the title, and otherwise a point 7/8
                        // of the way down the seat, in both cases minus half of 80dp.
                        titleSize[1] + textView.height / 2 - widthPx / 2
                    } else {
                        seatSize[1] + microView.height * 7 / 8 - widthPx / 2
                    }
            )
            // With PK enabled, convertMicPosition turns the list position into a mic index;
            // otherwise the list position is used as is.
            var realIndex = AvRoomDataManager.getInstance().convertMicPosition(i)
            // 未开启 pk 时直接使用列表中的位置
            if (!(PkButtonSwitch.isPkEnabled())) {
                realIndex = i
            }
            // Keyed by the same index as the overlays.
            seatPoints.put(realIndex, point)

            // 该麦位还没有表情视图时才添加
            if (seatImageViews[realIndex] == null) {
                addSeatWaveView(realIndex, microView)
            }
        }
        // Replaces the whole seatPoints map on AvRoomDataManager each time positions are measured.
        AvRoomDataManager.getInstance().seatPoints = seatPoints
    }


    // 刷新指定麦位，位置越界时整体刷新
    override fun onMicroSelected(position: Int) {
        // Example with 5 items: position 4 refreshes one seat, while 5 or -1 refreshes the whole
        // adapter.
        if (position < 0 || position > adapter.itemCount - 1) {
            adapter.refresh()
        } else {
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * 清理麦位数据。
     */
    override fun clearMicro() {
        // Only holders that are BaseMicroSeatViewHolder release their listener; other holder types
        // are left as they are.
        seatsView?.let { sv ->
            for (i in 0 until sv.childCount) {
                val child = sv.getChildAt(i)
                val holder = sv.getChildViewHolder(child)
                if (holder is BaseMicroSeatViewHolder) {
                    holder.releaseListener()
                }
            }
        }
        // Each overlay loses its drawable and animation and is removed from the layout. The array
        // entries stay until applyUiModel replaces the array.
        val length = seatImageViews.size()
        for (i in 0 until length) {
            val value = seatImageViews.valueAt(i)
            if (value != null) {
                value.setImageDrawable(null)
                value.clearAnimation()
                removeView(value)
            }
        }

    }

    fun getBindingViewDelegate(): LayoutAudioRoomPkBinding = binding

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with removeClient in onDetachedFromWindow.
        ServiceLocator.addClient(this)
        // Restores the stored listener that onDetachedFromWindow set to null.
        adapter.setListener(seatListener)
        // 订阅RoomEvent
        eventDisposable =
                ImManager.getInstance().subscribeRoomEvent { handleRoomEvent(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ServiceLocator.removeClient(this)
        // Stops face loads that are still running; the scope itself stays alive.
        scope.coroutineContext.cancelChildren()
        // Same cache name and size that onReceiveFace reads from.
        CacheMemoryUtils.getInstance("face_cache", 20).clear() // 清理表情缓存
        adapter.setListener(null)
        eventDisposable?.let {
            it.dispose()
            eventDisposable = null
        }
        // Cancels a position refresh that is still pending, so it does not run while detached.
        removeCallbacks(refreshRunnable)
    }

    @CoreEvent(coreClientClass = FaceListener::class)
    fun onReceiveFace(list: List<FaceReceiveInfo>?) {
        if (null == list || list.isEmpty()) {
            return
        }
        if (faceManager != null && !faceManager.isFaceEnabled()) {
            return
        }
        // No overlays exist until updateSeatPositions has run, so faces that arrive earlier are
        // dropped.
        if (seatImageViews.size() == 0) {
            return
        }

        // Entries are handled one after another, and each IO load finishes before the next entry
        // starts.
        scope.launch(Dispatchers.Main) {
            for (info in list) {
                val index = AvRoomDataManager.getInstance().getMicIndexByUid(info.uid)
                if (index < -1) {
                    continue
                }
                // Looks up the overlay by mic index, the same key that updateSeatPositions uses.
                val view = seatImageViews[index]
                // An entry without an overlay is skipped; the remaining entries in the list are
                // still played.
                if (view == null) {
                    // 该麦位没有对应的表情视图
                    continue
                }
                view.translationZ = 1f // 提到波纹上边
                val drawable = withContext(Dispatchers.IO) {
                    // The cached drawable for faceId is reused unless repeat is 1 or the cache
                    // misses. In those cases it is rebuilt at the overlay size; a width of 0, for
                    // example, falls back to seatSizePx.
                    var animationDrawable: AnimationDrawable? = CacheMemoryUtils.getInstance("face_cache", 20)
                            .get<Any>(info.faceId.toString()) as AnimationDrawable?

                    if (info.repeat == 1 || animationDrawable == null) {
                        val faceInfo = ServiceLocator.getCore(FaceManager::class.java)
                                ?.getFaceInfo(info.faceId) ?: return@withContext null
                        val width = if (view.width <= 0) seatSizePx else view.width
                        val height = if (view.height <= 0) seatSizePx else view.height
                        animationDrawable = FaceDrawableFactory.createFaceDrawable(
                                context, faceInfo, info.resultIndexes,
                                width, height
                        )
                    }
                    animationDrawable
                }
                if (drawable != null) {
                    view.setImageDrawable(drawable)
                    view.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    // One-shot, so the animation plays once and stops.
                    drawable.setOneShot(true)
                    drawable.start()
                }
            }
        }
    }

    fun refreshAdapter() {
        adapter.refresh()
    }

    fun updateUiModel(uiModel: MicrophoneSeatsUiModel) {
        // The adapter receives and redraws the model before applyUiModel clears overlays and
        // schedules a new position measurement.
        adapter.updateUiModel(uiModel)
        adapter.refresh()
        applyUiModel(uiModel)
        if (uiModel.microphoneSeatsType != MicrophoneSeatsType.SeatsOf8) {
            delegate?.renderSeats(uiModel)
        }
    }


    override fun setOnMicroItemClickListener(onMicroItemClickListener: RoomSeatListener?) {
        super.setOnMicroItemClickListener(onMicroItemClickListener)
        seatListener = onMicroItemClickListener
        // Stored for re-attachment and passed to the adapter immediately.
        adapter.setListener(onMicroItemClickListener)
    }
}
