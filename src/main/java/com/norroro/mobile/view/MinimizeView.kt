/*
 * A floating, draggable bar for the current voice room that shows the room number, the title and a
 * spinning owner avatar. Inside MainActivity, the room data manager's state flow and room events
 * show and hide it. onTouchEvent takes every touch: down records the time and start position and
 * recomputes the drag limits, move drags the bar within those limits, and up re-enters the room
 * only after a short press. The close button exits the room and hides the bar.
 */
package com.norroro.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.image.AvatarLoader
import callback.ResultCallback
import com.blankj.utilcode.util.ActivityUtils
import com.juxiao.library_utils.DisplayUtils
import com.norroro.mobile.feature.old.activity.MainActivity
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.weak
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.LayoutWidgetMinimizeBinding
import com.pelnemex.erban.libcommon.utils.StringUtils
import com.pelnemex.xchat_core.bean.AvRoomModel
import com.pelnemex.xchat_core.bean.RoomInfo
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.im.ImManager
import com.pelnemex.xchat_core.im.RoomEvent
import kotlinx.coroutines.launch

class MinimizeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var delegate by weak<MinimizeViewDelegate>()

    /**
     * The press limit is in milliseconds, since restoreRoom compares it with a currentTimeMillis
     * difference.
     */
    companion object {
        /**
         * 合理地按下时间
         */
        private const val ACTION_DOWN_EFFECTIVE_TIME = 150
    }

    private val screenWidth = DisplayUtils.getScreenWidth(context)
    private val screenHeight = DisplayUtils.getScreenHeight(context)
    private val binding =
        LayoutWidgetMinimizeBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Drag limits written by computeBounds; maxY already leaves 40dp at the bottom, and dragView
     * subtracts the view height from it.
     */
    private var maxX = 0
    private var maxY = 0
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * The view's x and y at touch down; dragView adds the finger's travel since then to these
     * values.
     */
    private var startX = 0f
    private var startY = 0f
    private val statusBarHeight = DisplayUtils.getStatusBarH(context)
    private var touchDownTime: Long = 0
    private val roomModel = AvRoomModel()

    init {
        computeBounds()
        // Subscriptions happen only when the view sits directly in MainActivity; in any other
        // context nothing drives its visibility.
        if (context is MainActivity) {
            context.lifecycleScope.launch {
                // A null flow means nothing is collected. Otherwise the bar shows only when the
                // state is true and room info exists.
                AvRoomDataManager.getInstance().stateFlow?.collect {
                    if (it && AvRoomDataManager.getInstance().roomInfo != null) {
                        updateRoomInfo(AvRoomDataManager.getInstance().roomInfo)
                        visibility = VISIBLE
                    } else {
                        visibility = GONE
                    }
                }
            }
            // The subscription is handed to the activity's addDisposable rather than kept by the
            // view.
            val disposable = ImManager.getInstance().subscribeRoomEvent {
                onRoomEvent(it)
            }
            context.addDisposable(disposable)
        }

        binding.closeView.setOnClickListener { closeRoom() }
    }

    private fun recordTouchDown(event: MotionEvent) {
        startX = x
        startY = y
        downRawX = event.rawX
        downRawY = event.rawY
    }

    // Click View to open room when room are opened
    private fun restoreRoom() {
        // A short press counts as a tap: down at 1000 ms and up at 1100 ms gives 100, under 150,
        // so the room opens. Up at 1200 ms gives 200, so the touch counts as a drag and nothing
        // opens.
        if (System.currentTimeMillis() - touchDownTime >= ACTION_DOWN_EFFECTIVE_TIME) {
            return
        }
        if (visibility != VISIBLE) {
            return
        }
        AvRoomDataManager.getInstance()?.roomInfo?.run {
            VoiceChatRoomLauncher.enterRoom(
                context,
                uid,
                type,
                title,
                avatar
            )
        }
    }

    /**
     * 关闭房间
     */
    private fun closeRoom() {
        // Both result callbacks ignore the outcome, and the bar hides at once without waiting for
        // the exit to finish.
        roomModel.exitRoom(object : ResultCallback<String>() {
            override fun onSuccess(t: String?) {
            }

            override fun onFail(errno: Int, error: String?) {
                super.onFail(errno, error)
            }
        })
        visibility = GONE
    }

    private fun showWindow(roomOwnerImgUrl: String, roomTitle: String) {
        visibility = VISIBLE
        binding.titleView.text = roomTitle
        // Clearing first means a repeated call starts a fresh rotation and doesn't stack one on
        // top of the running one.
        binding.avatarView.clearAnimation()
        val operation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim)
        //以下两个是LinearInterpolator动画速率是匀速的，正常应该用这个做旋转动画
        val lin = LinearInterpolator()

        operation.setInterpolator(lin)
        binding.avatarView.startAnimation(operation)
        // The avatar loads only while the hosting activity is alive.
        if (ActivityUtils.isActivityAlive(context)) {
            AvatarLoader.load(
                binding.avatarView.context,
                roomOwnerImgUrl,
                binding.avatarView,
                true
            )
        }
    }

    private fun updateRoomInfo(roomInfo: RoomInfo) {
        binding.idText.text = roomInfo.erbanNo.toString()
        val userInfo = AvRoomDataManager.getInstance().roomOwnerUserInfo
        if (userInfo != null) {
            val roomImgUrl = userInfo.avatar
            // An empty room title falls back to the app name.
            val roomTitle = if (StringUtils.isNotEmpty(roomInfo.title)) {
                roomInfo.title
            } else {
                context.getString(R.string.app_name)
            }
            showWindow(roomImgUrl, roomTitle)
        } else {
            // Without owner info there is no avatar to show, so the bar hides.
            visibility = GONE
        }
    }

    private fun onRoomEvent(roomEvent: RoomEvent) {
        when (roomEvent.type) {
            // Only event type 2 has an effect; all other types leave the bar as it is.
            2 ->
                visibility = GONE
        }
    }


    //计算边界
    private fun computeBounds() {
        // For example, a 1080px screen and a 300px-wide view give maxX 780. With a 2000px screen
        // and 40dp equal to 120px, maxY is 1880, and a 150px-tall view then stops at y 1730.
        maxX = screenWidth - width
        maxY = screenHeight - Dimens.dpToPx(40)
    }

    private fun dragView(event: MotionEvent) {
        // Keep the view inside the screen, below the status bar
        var newX = startX + event.rawX - downRawX
        if (newX < 0) {
            newX = 0f
        }
        x = if (newX > maxX) {
            maxX.toFloat()
        } else {
            newX
        }
        var newY = startY + event.rawY - downRawY
        // The top limit is the status bar height, so the bar can't be dragged under it.
        if (newY < statusBarHeight) {
            newY = statusBarHeight.toFloat()
        }
        y = if (newY > maxY - height) {
            (maxY - height).toFloat()
        } else {
            newY
        }

    }

    /**
     * Returning true for every event keeps MOVE and UP coming after DOWN.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownTime = System.currentTimeMillis()
                recordTouchDown(event)
                // Bounds are recomputed on each press because width and height are still 0 when
                // init runs, before layout.
                computeBounds()
            }
            MotionEvent.ACTION_MOVE -> {
                dragView(event)
            }
            MotionEvent.ACTION_UP -> {
                restoreRoom()
            }
            else -> {
            }
        }
        return true
    }

    override fun onDetachedFromWindow() {
        binding.unbind()
        super.onDetachedFromWindow()
    }

}
