/*
 * Shows a full-size RecyclerView and hands it, with the preload model, to an
 * OnlineUsersVipItemListViewWrapper that fills the list, with this fragment registered as its
 * click listener. setPreloadModel must be called before the view is created, because onViewCreated
 * reads that field. A tap on a VIP-level item takes the user at the click position and opens that
 * user's RoomUserInfoDialog with the stored listener. The list wrapper is released when the view
 * is destroyed.
 */
package com.norroro.mobile.feature.old.wrapper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.room.callback.UserActionListener
import com.norroro.mobile.bean.IOnlineUsersVipItemUIModel
import com.norroro.mobile.bean.OnlineUsersVipLevelItemUIModel
import com.norroro.mobile.feature.old.dialog.PreloadModel
import com.norroro.mobile.feature.room.common.dialog.RoomUserInfoDialog
import com.norroro.mobile.utils.weak
import com.lmlite.mobile.R
import listener.ItemClickListener

/**
 * The VIP page of the online-user list: hosts an [OnlineUsersVipItemListViewWrapper] for the room
 * of the preload model. A tap on a user opens that user's info dialog.
 */
class OnlineVipUsersViewWrapper : Fragment(), ItemClickListener<IOnlineUsersVipItemUIModel> {

    /**
     * Set only through setPreloadModel; if it is unset when onViewCreated runs, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var preloadModel: PreloadModel

    private var listener: UserActionListener? by weak()

    private var itemListViewWrapper: OnlineUsersVipItemListViewWrapper? = null

    fun setPreloadModel(preloadModel: PreloadModel) {
        this.preloadModel = preloadModel
    }

    fun setOnUserInfoDialogEventListener(listener: UserActionListener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerView(inflater.context).apply {
            id = R.id.common_id_recycler_view
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        itemListViewWrapper = OnlineUsersVipItemListViewWrapper(view, preloadModel).also {
            it.setOnItemClickListener(this)
        }
    }

    override fun onDestroyView() {
        // The wrapper belongs to this view, so it is released and cleared; the next onViewCreated
        // builds a new one.
        itemListViewWrapper?.onRelease()
        itemListViewWrapper = null
        super.onDestroyView()
    }

    override fun onItemClick(item: IOnlineUsersVipItemUIModel, position: Int, clickTag: String?) {
        // Here position indexes the item's users list, so any other item type, or a position
        // outside that list, returns without opening a dialog.
        val user = (item as? OnlineUsersVipLevelItemUIModel)?.users?.getOrNull(position) ?: return
        val dialog = RoomUserInfoDialog.newInstance(user.uid)
        dialog.setOnHandleEventListener(listener)
        dialog.show(childFragmentManager, RoomUserInfoDialog.logTag)
    }
}
