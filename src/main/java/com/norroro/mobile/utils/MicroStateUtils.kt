/*
 * Decides whether the signed-in user from UserInfoService may mute a target, take it off the mic
 * or kick it. The wrappers add preconditions: mute and mic removal need the target on a mic, and
 * mute and kick refuse a vipId above 4. buildUserState temporarily adds room-owner and manager
 * roles and authorities, asks PermissionStrategyRegistry about the strategy name, then restores
 * the lists.
 */
package com.norroro.mobile.utils

import com.pelnemex.xchat_core.bean.UserInfo
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.components.PermissionStrategyRegistry
import core.ServiceLocator
import app.config.UserInfoService

/**
 * 构建静音权限
 */
fun buildMuteState(userInfo: UserInfo?): Boolean {

    // run is inline, so each return false inside it leaves buildMuteState itself, and a null user
    // falls through to false.
    userInfo?.run {
        if (!AvRoomDataManager.getInstance().isOnMicUid(uid)) {
            return false
        }

        if (userInfo.vipId > 4)
            return false

        return buildUserState(this, "strategy_muteMicByUser")
    }
    return false
}

/**
 * 构建删除权限
 */
fun buildKickOutState(userInfo: UserInfo?): Boolean {
    userInfo?.run {

        if (userInfo.vipId > 4)
            return false
        return buildUserState(this, "strategy_kick")
    }
    return false
}

/**
 * 构建下麦权限
 */
fun buildDownMicState(userInfo: UserInfo?): Boolean {

    userInfo?.run {
        if (!AvRoomDataManager.getInstance().isOnMicUid(uid)) {
            return false
        }
        return buildUserState(this, "strategy_removeFromMic")
    }
    return false
}


/**
 * strategy: strategy_muteMicByUser 构建静音权限
 *
 * strategy: strategy_removeFromMic 构建下麦权限
 * strategy: strategy_kick 构建删除权限
 */
fun buildUserState(userInfo: UserInfo?, strategy: String): Boolean {
    var result = false
    userInfo?.run {
        val adminInfo = ServiceLocator.getCore(UserInfoService::class.java).getSelfUserInfo() ?: return false

        // Acting on oneself passes without the registry only for mic removal; other strategies on
        // oneself still go through the check.
        if (adminInfo.uid == uid && strategy == "strategy_removeFromMic")
            return true
        // Snapshots are taken before the room-based additions below so that both users' lists can
        // be put back after the check.
        val originalAdminAuthorities = ArrayList(adminInfo.userAuthorities)
        val originalAdminRoles = ArrayList(adminInfo.userRoles)
        val originalTargetRoles = ArrayList(userRoles)
        if (AvRoomDataManager.getInstance().isRoomOwnerUid(adminInfo.uid)) {
            adminInfo.userRoles.add(15)
            adminInfo.userAuthorities.addAll(
                listOf(3, 4, 5, 6, 7)
            )

        }
        if (AvRoomDataManager.getInstance().isRoomManager()) {
            adminInfo.userRoles.add(16)
            adminInfo.userAuthorities.addAll(
                listOf(3, 4, 5, 6, 7)
            )
        }

        if (AvRoomDataManager.getInstance().isRoomOwnerUid(uid)) {
            userRoles.add(15)
        }

        if (roomManager == 1)
            userRoles.add(16)

        // The result is also false when no registry is set, because a null result is not equal to
        // true.
        result = PermissionStrategyRegistry.strategiesValue?.checkPermission(adminInfo, this, strategy) == true
        //回复调用本方法前的状态，不影响其它业务
        adminInfo.run {
            userAuthorities.clear()
            userAuthorities.addAll(originalAdminAuthorities)

            userRoles.clear()
            userRoles.addAll(originalAdminRoles)
        }

        userRoles.clear()
        userRoles.addAll(originalTargetRoles)

    }
   return result
}
