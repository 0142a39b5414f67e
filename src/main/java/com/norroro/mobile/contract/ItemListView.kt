/*
 * View contract that shows a list of chat list item models, or an empty state instead.
 */
package com.norroro.mobile.contract

import app.adapter.ChatListItemUIModel
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView

interface ItemListView : IMvpBaseView {
    fun showItemList(itemUIModels: List<ChatListItemUIModel>)
    fun showEmpty()
}
