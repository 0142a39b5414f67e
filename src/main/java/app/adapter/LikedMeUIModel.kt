/*
 * Holds one row of the list of users who visited or liked the logged-in user, mapped from a
 * visitor record. The class writes out equals, hashCode and toString by hand over the same seven
 * constructor fields. Two rows with equal fields therefore compare equal and hash alike.
 */
package app.adapter

import com.pelnemex.xchat_core.bean.UserVisitorRecordListItem

class LikedMeOfUserListItemUIModel(
  val gender: Int,
  val avatar: String,
  val isVipOfLoggedUser: Boolean,
  val createDate: Long,
  val nickname: String,
  val uid: Long,
  val visitsCount: Int,
) {
  companion object {
    /**
     * Renames record fields on the way: nick becomes nickname, targetUid becomes uid and
     * visitorCount becomes visitsCount.
     */
    fun fromVisitorRecord(userVisitorRecordListItem: UserVisitorRecordListItem): LikedMeOfUserListItemUIModel {
      return LikedMeOfUserListItemUIModel(
        gender = userVisitorRecordListItem.gender,
        avatar = userVisitorRecordListItem.avatar,
        isVipOfLoggedUser = userVisitorRecordListItem.isVipOfLoggedUser,
        createDate = userVisitorRecordListItem.createDate,
        nickname = userVisitorRecordListItem.nick,
        uid = userVisitorRecordListItem.targetUid,
        visitsCount = userVisitorRecordListItem.visitorCount,
      )
    }
  }

  /**
   * Identity short-circuits first; any other type, or any differing field, gives false.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LikedMeOfUserListItemUIModel) return false

    if (gender != other.gender) return false
    if (avatar != other.avatar) return false
    if (isVipOfLoggedUser != other.isVipOfLoggedUser) return false
    if (createDate != other.createDate) return false
    if (nickname != other.nickname) return false
    if (uid != other.uid) return false
    if (visitsCount != other.visitsCount) return false

    return true
  }

  /**
   * Starts from gender and folds in each field with the factor 31, in the same field order as
   * equals.
   */
  override fun hashCode(): Int {
    var result = gender
    result = 31 * result + avatar.hashCode()
    result = 31 * result + isVipOfLoggedUser.hashCode()
    result = 31 * result + createDate.hashCode()
    result = 31 * result + nickname.hashCode()
    result = 31 * result + uid.hashCode()
    result = 31 * result + visitsCount.hashCode()
    return result
  }

  override fun toString(): String {
    return "LikedMeOfUserListItemUIModel(" +
      "gender=$gender, " +
      "avatar=$avatar, " +
      "isVipOfLoggedUser=$isVipOfLoggedUser, " +
      "createDate=$createDate, " +
      "nickname=$nickname, " +
      "uid=$uid, " +
      "visitsCount=$visitsCount" +
    ")"
  }
}
