/*
 * Holds one visitor record row for display, copied field by field from a UserVisitorRecordListItem
 * by the factory; toString prints every field, including the avatar.
 */
package app.adapter

import com.pelnemex.xchat_core.bean.UserVisitorRecordListItem

data class VisitorRecordItemUIModel(
    val gender: Int,
    val avatar: String,
    val isVipOfLoggedUser: Boolean,
    val createDate: Long,
    val nickname: String,
    val uid: Long,
    val visitsCount: Int,
    val vipId: Int
) {
    override fun toString(): String =
        "UserVisitorRecordListItemUIModel(gender=$gender, avatar=$avatar, isVipOfLoggedUser=$isVipOfLoggedUser, createDate=$createDate, nickname=$nickname, uid=$uid, visitsCount=$visitsCount, vipId=$vipId)"

    companion object Factory {
        /**
         * Renames fields as it copies: targetUid becomes uid, nick becomes nickname and
         * visitorCount becomes visitsCount. Every other field keeps its name.
         */
        fun fromRecordItem(userVisitorRecordListItem: UserVisitorRecordListItem): VisitorRecordItemUIModel {
            return VisitorRecordItemUIModel(
                uid = userVisitorRecordListItem.targetUid,
                gender = userVisitorRecordListItem.gender,
                avatar = userVisitorRecordListItem.avatar,
                isVipOfLoggedUser = userVisitorRecordListItem.isVipOfLoggedUser,
                createDate = userVisitorRecordListItem.createDate,
                nickname = userVisitorRecordListItem.nick,
                visitsCount = userVisitorRecordListItem.visitorCount,
                vipId = userVisitorRecordListItem.vipId
            )
        }
    }
}
