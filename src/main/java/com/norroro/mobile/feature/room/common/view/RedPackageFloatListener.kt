package com.norroro.mobile.feature.room.common.view

/**
 * The room info view's clicks (title, avatar, follow). Every callback takes no arguments and
 * returns nothing, so implementers get no event data.
 */
interface RedPackageFloatListener {
    fun onFollowClicked()
    fun roomInfoViewDelegateTitleClicked()
    fun roomInfoViewDelegateAvatarClicked()
}
