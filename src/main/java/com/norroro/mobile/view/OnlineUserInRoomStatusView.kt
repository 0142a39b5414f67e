/*
 * Image view for a member's room status. It is hidden when disabled or in state 0, shows a green
 * background in state 1 unless the member is hidden, and shows the on-mic icon in state 2.
 */
package com.norroro.mobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.lmlite.mobile.R

// 房间内，用户的在线状态
class OnlineUserInRoomStatusView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs) {
    fun updateStatus(uiModel: MemberStatusHelper, disabled: Boolean) {
        // 不显示的状态，肯定要隐藏
        // 状态为未连麦，且在线，但是隐身的，也要隐藏
        if (disabled) {
            isVisible = false
        } else {
            // Any other state value leaves the visibility and background from the previous call
            // unchanged.
            when (uiModel.state) {
                0 -> {
                    isVisible = false
                }

                1 -> {
                    setBackgroundResource(R.drawable.shape_light_green_radius25)
                    isVisible = !uiModel.isHidden
                }

                2 -> {
                    // 在麦
                    setBackgroundResource(R.drawable.ic_room_on_mic)
                    isVisible = true
                }
            }
        }
    }
}
