/*
 * Holds one private chat list row. It can carry a recent contact, a recent visitor or a liked-user
 * value, all null by default, plus a row type.
 */
package com.norroro.mobile.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norroro.mobile.feature.old.adapter.PrivateChatListAdapter
import com.netease.nimlib.sdk.msg.model.RecentContact

/**
 * 文件描述：私聊消息列表item子类bean类
 */

data class PrivateChatListItemUIModel constructor(val recentContact: RecentContact? = null,
                                                           val profileRecentlyVisitorItemUIModel: ProfileRecentlyVisitorItemUIModel? = null,
                                                           val likedUserItemUIModel: Any? = null,
                                                           val type : Int = PrivateChatListAdapter.defaultItemType())
    : MultiItemEntity {
    /**
     * The multi-item adapter picks the row layout from this value.
     */
    override fun getItemType(): Int = type

}
