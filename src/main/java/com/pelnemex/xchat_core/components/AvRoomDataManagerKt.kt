@file:JvmName("AvRoomDataManagerKt")

package com.pelnemex.xchat_core.components

import com.juxiao.library_utils.log.LogUtil
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 新建实例时创建最小化状态的 flow
 */
fun AvRoomDataManager.init() {
    stateFlow = MutableStateFlow(false)
}

/**
 * 重置最小化状态
 */
fun AvRoomDataManager.resetRoomMinimize() {
    // Swaps in a new flow instead of emitting, so holders of the old flow never see this reset.
    stateFlow = MutableStateFlow(false)
}

/**
 * 是否是房间的最小化状态
 */
fun AvRoomDataManager.isRoomMinimize(): Boolean {
    LogUtil.d("room_log_IM", "isRoomMinimize in AvRoomDataManager: ${this.stateFlow?.value}")
    // A null flow counts as not minimized.
    return this.stateFlow?.value == true
}

/**
 * 设置房间的最小化状态
 */
fun AvRoomDataManager.setIsRoomMinimize(isRoomMinimize: Boolean) {
    // The value is set synchronously, so an immediate isRoomMinimize read sees the new value.
    this.stateFlow?.value = isRoomMinimize
}
