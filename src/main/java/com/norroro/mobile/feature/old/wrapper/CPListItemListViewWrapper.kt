/*
 * Couples list for the given user, shown through CommonNavigatorAdapter's paging but filled in one
 * request. loadNextPage(1) fetches the couple list, builds UI models with createList and a flag
 * for whether the list is the logged-in user's own, and passes them to setItems. Clicks on four
 * child views of each row go through onChildClick, which finds the item by adapter position and
 * reports the view's tag.
 */
package com.norroro.mobile.feature.old.wrapper

import account.user.LoginApi
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.api.ApiProvider
import base.BaseViewHolder2
import base.CommonNavigatorAdapter
import com.norroro.mobile.utils.observeOnMainThread
import com.norroro.mobile.utils.unwrap
import com.pelnemex.erban.databinding.ItemCpListBinding
import com.pelnemex.xchat_core.bean.UserInfo
import core.ServiceLocator
import io.reactivex.rxkotlin.addTo

/**
 * The couples of [userInfo], all in one page. A tap on an avatar, the unbind button or the
 * declaration is reported to the click listener with the view's tag as clickTag.
 */
class CPListItemListViewWrapper(view: View, private val userInfo: UserInfo) :
    CommonNavigatorAdapter<CPListItemUIModel>(view) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        // Listeners are set once per holder here rather than in bind, so the item is looked up by
        // position at click time.
        val holder = CpListItemViewHolder(ItemCpListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        listOf(
            holder.binding.leftAvatarImageView,
            holder.binding.rightAvatarImageView,
            holder.binding.unbindView,
            holder.binding.descView
        ).forEach { child ->
            child.setOnClickListener { onChildClick(holder, it) }
        }
        return holder
    }

    private fun onChildClick(holder: BaseViewHolder2, view: View) {
        // Read at click time. If the holder is no longer bound, the position is not a valid index,
        // getOrNull gives null and the click is dropped.
        val position = holder.bindingAdapterPosition
        val item = getItems()?.getOrNull(position) ?: return
        // A view whose tag is not a String is reported with a null clickTag.
        itemClickListener()?.onItemClick(item, position, view.tag as? String)
    }

    override fun bindViewHolder(holder: BaseViewHolder2, item: CPListItemUIModel, position: Int) {
        (holder as CpListItemViewHolder).bind(item)
    }

    override fun loadNextPage(page: Int) {
        // The whole list comes in one answer.
        if (page != 1) return
        // True when the list being shown belongs to the logged-in user, judged by comparing with
        // LoginApi's uid2.
        val mySelf = userInfo.uid == ServiceLocator.getCore(LoginApi::class.java).uid2
        // The request is added to the adapter's disposables, and errors go to the base onError.
        ApiProvider.getInstance().serverApi.userCoupleList(targetUid = userInfo.uid)
            .unwrap()
            .observeOnMainThread(
                onSuccess = { setItems(CPListItemUIModel.createList(it, userInfo, mySelf), -1) },
                onError = { onError(it) }
            )
            .addTo(disposables)
    }
}
