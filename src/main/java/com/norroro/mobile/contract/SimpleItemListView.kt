/*
 * View contract that only receives a list of chat list item models to show.
 */
package com.norroro.mobile.contract

import app.adapter.ChatListItemUIModel
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView

interface SimpleItemListView : IMvpBaseView {
    fun showItemList(itemUIModels: List<ChatListItemUIModel>)
}
