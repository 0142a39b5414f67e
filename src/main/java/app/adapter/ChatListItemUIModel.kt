/*
 * Builds the row models for a chat list, either as random placeholder rows or from the NIM SDK's
 * recent-contact records. fromRecentContacts looks up each contact's user info through the SDK's
 * UserService. It then hands each contact and its info to fromRecentContact, which maps the pair
 * to one immutable row.
 */
package app.adapter

import com.norroro.mobile.bean.ImageUIModel
import com.mooveit.library.Fakeit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import app.image.DateFormatter

data class ChatListItemUIModel(
  val imageUIModel: ImageUIModel,
  val nickname: String,
  val description: String,
  val dateText: String,
  val unreadMsgCountText: String,
  val uid: String,
  val isUnread: Boolean,
) {
  companion object {
    /**
     * Loops over 0..pageSize inclusive, so it returns pageSize + 1 fake rows; for example, 10
     * gives 11.
     */
    fun createFakeList(pageSize: Int): List<ChatListItemUIModel> {
      val result = mutableListOf<ChatListItemUIModel>()
      for (i in 0..pageSize) {
        result.add(ChatListItemUIModel.createFake())
      }

      return result
    }

    fun createFake(): ChatListItemUIModel {
      // The unread text is drawn from these three counts: 0 and 20 show as digits, while 100 shows
      // as "99+". Fake rows are never marked unread.
      val array = arrayOf(0, 20, 100)

      return ChatListItemUIModel(
          ImageUIModel.fake(),
          Fakeit.b.g().name(),
          Fakeit.b.g().c(),
          Fakeit.b.b().d(),
          array.random().run {
            if (this < 100) {
              this.toString()
            } else {
              "99+"
            }
          },
          System.currentTimeMillis().toString(),
          false
      )
    }

    /**
     * Falls back to the contact id when there is no user info or no name. isUnread is true only
     * for a positive unread count.
     */
    private fun fromRecentContact(recentContact: RecentContact, userInfo: UserInfo?): ChatListItemUIModel {
      return ChatListItemUIModel(
          imageUIModel = ImageUIModel.displayImage(userInfo?.avatar),
          nickname = userInfo?.name ?: recentContact.contactId,
          description = recentContact.content,
          dateText = DateFormatter.getTimeStringFromMillis(recentContact.time),
          unreadMsgCountText = recentContact.unreadCount.toString(),
          uid = recentContact.contactId,
          isUnread = recentContact.unreadCount > 0,
      )
    }

    /**
     * A null list yields an empty list rather than null.
     */
    fun fromRecentContacts(recentContacts: List<RecentContact>?): List<ChatListItemUIModel> {
      val userService = NIMClient.getService(UserService::class.java)

      return recentContacts?.map {
        ChatListItemUIModel.fromRecentContact(
            it,
            userService.getUserInfo(
                it.contactId
            )
        )
      }
          ?: listOf()
    }
  }
}
