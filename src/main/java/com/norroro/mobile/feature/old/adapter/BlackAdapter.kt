/*
 * Shows a room's blacklist, where each row is a user id string whose profile comes from a cache or
 * from UserInfoService. A missing profile leaves the raw id and a placeholder avatar until a
 * UserInfoListener event arrives through onRequestUserInfo, which stores it and redraws that row.
 * The adapter registers with ServiceLocator as soon as it is built, so unregisterEvents must be
 * called to stop the events.
 */
package com.norroro.mobile.feature.old.adapter

import android.widget.ImageView
import app.config.UserInfoListener
import app.config.UserInfoService
import core.CoreEvent
import core.ServiceLocator
import app.image.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.UserInfo
import dimens.Dimens2

/**
 * 房间黑名单列表adapter
 */
class BlackAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.list_item_room_black) {

    init {
        ServiceLocator .addClient(this)
    }

    /**
     * Keyed by uid in string form, the same form as the list items, so both lookups use one key.
     */
    private val userInfoCache = mutableMapOf<String, UserInfo>()

    private fun bindPlaceholder(
        helper: BaseViewHolder,
        item: String
    ) {
        helper.setText(R.id.tv_userName, item)
        val imageView = helper.getView<ImageView>(R.id.imageView)
        imageView?.setImageResource(R.drawable.ic_user_circle_avatar_placeholder)
    }

    private fun bindUserInfo(
        helper: BaseViewHolder,
        item: UserInfo
    ) {
        helper.setText(R.id.tv_userName, item.nick)
        helper.getView<ImageView>(R.id.imageView)?.let {
            val size = Dimens2.getSize60Dp()
            it.loadImage(
                it.context,
                item.avatar,
                size,
                size,
                R.drawable.ic_user_circle_avatar_placeholder,
                R.drawable.ic_user_circle_avatar_placeholder,
                crossFade = true
            )
        }
    }

    override fun convert(helper: BaseViewHolder, item: String?) {
        item ?: return
        if (userInfoCache.containsKey(item)) {
            userInfoCache[item]?.let {
                bindUserInfo(helper,it)
            }
        } else {
            // A non-numeric id makes toLong throw, and a null result falls through to the
            // placeholder binding.
            ServiceLocator
                .getCore(
                    UserInfoService::class.java
                ).getUserInfo(item.toLong(), false)?.let {
                    userInfoCache[item] = it
                    bindUserInfo(helper, it)
                } ?: bindPlaceholder(helper, item)
        }
    }

    /**
     * Returns the live map that the adapter keeps filling, not a snapshot.
     */
    fun getUserInfoCache(): Map<String, UserInfo> {
        return userInfoCache
    }

    fun unregisterEvents() {
        ServiceLocator.removeClient(this)
    }

    @CoreEvent(coreClientClass = UserInfoListener::class)
    fun onRequestUserInfo(userInfo: UserInfo?) {
        // 查询到用户资料信息
        userInfo ?: return
        // Only the first profile for a uid is stored and triggers a redraw, and later ones for a
        // cached uid are ignored.
        if (!userInfoCache.containsKey(userInfo.uid.toString())) {
            userInfoCache[userInfo.uid.toString()] = userInfo
            // Parses each row id to match the uid, so row "1024" matches uid 1024, and rows that
            // are not shown get no redraw.
            val position = data.indexOfFirst {
                it.toLong() == userInfo.uid
            }
            if (position >= 0) {
                notifyItemChanged(position)
            }
        }
    }
}
