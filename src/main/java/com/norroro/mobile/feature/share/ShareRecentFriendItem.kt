package com.norroro.mobile.feature.share

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.norroro.mobile.component.epoxy.ViewBindingEpoxyModel
import com.lmlite.mobile.R
import com.netease.nim.uikit.NimUIKit
import com.pelnemex.erban.databinding.ItemShareRecentFriendBinding
import app.image.AvatarLoader
import app.session.SessionHelper2

/**
 * Tapping a row flips its own selection and reports the contact id with the new state to the
 * listener.
 */
abstract class ShareRecentFriendItem :
    ViewBindingEpoxyModel<ItemShareRecentFriendBinding>() {

    @EpoxyAttribute
    @set:JvmName("updateWrapper")
    lateinit var wrapper: RecentContactWrapper

    @EpoxyAttribute
    var listener: ((String, Boolean) -> Unit)? = null

    /**
     * Not an EpoxyAttribute, so it stays out of the model's equality. It is kept in the wrapper,
     * so a model rebuilt for the same contact shows the same selection.
     */
    private var selected: Boolean
        get() = wrapper.selected
        set(value) {
            wrapper.selected = value
        }

    override fun shouldSaveViewState(): Boolean = true

    override fun getDefaultLayout(): Int = R.layout.item_share_recent_friend

    override fun ItemShareRecentFriendBinding.bindItem() {
        val info = NimUIKit.getUserInfoProvider()
            ?.getUserInfo(wrapper.recentContact.contactId)
        AvatarLoader.loadAvatar(
            ivAvatar.context, info?.avatar,
            ivAvatar, true
        )
        tvName.text = SessionHelper2.getDisplayName(
            wrapper.recentContact.contactId,
            wrapper.recentContact.sessionType
        )
        // Views are recycled, so the indicator is reset from the stored state on every bind.
        ivSelectedState
            .visibility = if (selected) View.VISIBLE else View.GONE

        // Toggle the selection and report it to the listener
        root.setOnClickListener { view ->
            selected = !selected
            ivSelectedState
                .visibility = if (selected) View.VISIBLE else View.GONE
            listener?.invoke(wrapper.recentContact.contactId, selected)
        }
    }

    override fun ItemShareRecentFriendBinding.onBindViewBinding() {
        root.setOnClickListener(null)
    }
}
