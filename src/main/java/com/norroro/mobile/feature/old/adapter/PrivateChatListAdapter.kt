package com.norroro.mobile.feature.old.adapter

import android.graphics.Color
import android.view.View
import app.image.DateFormatter
import app.image.loadImageCircle
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lmlite.mobile.R
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.uinfo.UserService
import com.norroro.mobile.bean.PrivateChatListItemUIModel
import com.norroro.mobile.utils.Dimens
import com.pelnemex.erban.databinding.ItemMessageChildListBinding

/**
 * Rows of PrivateChatListFragment: one per recent private chat, with the contact's avatar and
 * name, the last message, its time and the unread count. filterMode is the fragment's list
 * (1 = strangers). The dark theme (audio room) draws the texts light.
 */
class PrivateChatListAdapter(val filterMode: Int) :
    BaseMultiItemQuickAdapter<PrivateChatListItemUIModel, BaseViewHolder>(null) {

    private var darkTheme = false

    init {
        addItemType(TYPE_CONTACT, R.layout.item_message_child_list)
    }

    fun setDarkTheme(dark: Boolean) {
        darkTheme = dark
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: PrivateChatListItemUIModel) {
        val contact = item.recentContact ?: return
        val binding = DataBindingUtil.getBinding<ItemMessageChildListBinding>(helper.itemView) ?: ItemMessageChildListBinding.bind(helper.itemView)
        // The name and avatar come from the contact's NIM profile; without one the account id is shown.
        val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(contact.contactId)
        binding.corneredImageView.loadImageCircle(
            binding.corneredImageView.context,
            userInfo?.avatar,
            Dimens.avatarSize(),
            Dimens.avatarSize(),
            circleCrop = true
        )
        binding.nicknameTextView.text = userInfo?.name ?: contact.contactId
        binding.descriptionTextView.text = contact.content
        binding.dateTextView.text = DateFormatter.getTimeStringFromMillis(contact.time)
        val unread = contact.unreadCount
        binding.unreadCountTextView.text = if (unread < 100) unread.toString() else "99+"
        binding.unreadCountTextView.visibility = if (unread > 0) View.VISIBLE else View.GONE
        val textColor = if (darkTheme) Color.WHITE else Color.BLACK
        binding.nicknameTextView.setTextColor(textColor)
        binding.descriptionTextView.setTextColor(if (darkTheme) Color.LTGRAY else Color.GRAY)
    }

    companion object {
        private const val TYPE_CONTACT = 0

        @JvmStatic
        fun contactItemType(): Int = TYPE_CONTACT

        @JvmStatic
        fun defaultItemType(): Int = TYPE_CONTACT
    }
}
