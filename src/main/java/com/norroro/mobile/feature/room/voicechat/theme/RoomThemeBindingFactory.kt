/*
 * Binds the room theme layout to an activity's root view, as a function that a view-binding
 * delegate can invoke.
 */
package com.norroro.mobile.feature.room.voicechat.theme

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

import by.kirich1409.viewbindingdelegate.internal.findRootView

import com.pelnemex.erban.databinding.ActivityRoomThemeBinding

/**
 * 房间主题页 ViewBinding 委托。
 */
class RoomThemeBindingFactory : (ComponentActivity) -> ViewBinding {
    /**
     * Binds anew on each call, since this factory caches nothing.
     */
    override fun invoke(activity: ComponentActivity): ViewBinding =
        ActivityRoomThemeBinding.bind(findRootView(activity))
}
