/*
 * Turns a UserInfo bean into an immutable UI model for the user summary view. It flattens the
 * guild info, role labels, gift counts, medals and room state into one value. The stats adapter
 * reads the follow, fans and gift counts from it.
 */
package com.norroro.mobile.view.usersummaryinfo

import com.norroro.mobile.bean.ImageUIModel
import com.norroro.mobile.data.service.CropConfig
import com.norroro.mobile.data.service.ImageResizeOption
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.view.UserRoleLabelsUIModel
import com.pelnemex.xchat_core.bean.LiveRoomInfo
import com.pelnemex.xchat_core.bean.MedalWearInfo
import com.pelnemex.xchat_core.bean.UserInfo

/**
 * Fields that are nullable stay null when the source has no value. Consumers such as the stats
 * adapter replace null gift counts with 0.
 */
data class UserSummaryInfoUIModel(
  val nickname: String,
  val country: String?,
  val erbanNo:Long,
  val vipLevel: Int,
  val age: Int,
  val gender: Int,
  val followCount: Long,
  val fansCount: Long,
  val charmLevel: Int,
  val guildLevel: Int?,
  val guildCoverImageUIModel: ImageUIModel,
  val guildName: String?,
  val userDesc: String?,
  val hasAgency: Boolean,
  val userRoleValue: Int,
  val wealthLevel: Int,
  val userIsMiddleEast: Boolean,
  val inRoom: LiveRoomInfo?,
  val userRoleLabelsUIModel: UserRoleLabelsUIModel?,
  val receiveGiftCount: Int?,
  val spendingGiftCount: Int?,
  val medalList: List<MedalWearInfo>?,
  val vipVap: String?
  ) {

  companion object{
    /**
     * Each guild field comes from the optional guildInfo. If there is no guild, guildLevel and
     * guildName are null and hasAgency is false, while the cover image model is still built with a
     * null URL. userRoles is copied into a new ArrayList before it is handed to the label model.
     */
    fun fromUserInfo(userInfo:UserInfo): UserSummaryInfoUIModel {
      return UserSummaryInfoUIModel(
        nickname  = userInfo.nick,
        country = userInfo.country,
        erbanNo = userInfo.erbanNo,
        vipLevel = userInfo.vipId,
        age = userInfo.age,
        gender = userInfo.gender,
        followCount = userInfo.followNum.toLong(),
        fansCount = userInfo.fansNum.toLong(),
        charmLevel = userInfo.charmLevel,
        guildLevel = userInfo.guildInfo?.lv,
        guildCoverImageUIModel = ImageUIModel.displayImage(
          url = userInfo.guildInfo?.guildUrl,
          displayOption = ImageResizeOption.FillMode.apply {
            // apply sets these fields on ImageResizeOption.FillMode itself and returns that same
            // receiver as displayOption, so the changes are not made on a copy.
            width = Dimens.mediumAvatarSize
            height = Dimens.mediumAvatarSize
            // The crop size matches the width and height, which gives a square of mediumAvatarSize
            // on each side.
            cropConfig = CropConfig(Dimens.mediumAvatarSize, Dimens.mediumAvatarSize)
            corner = Dimens.marginSmall
          }
        ),
        guildName = userInfo.guildInfo?.name,
        userDesc = userInfo.userDesc,
        hasAgency = userInfo.guildInfo != null,
        userRoleValue = userInfo.userRoleValue,
        wealthLevel = userInfo.experLevel,
        userIsMiddleEast = userInfo.isMiddleEast,
        inRoom = userInfo.inRoom,
        userRoleLabelsUIModel = UserRoleLabelsUIModel.fromUserRoles(
          ArrayList(userInfo.userRoles)
        ),
        receiveGiftCount = userInfo.recvNum,
        spendingGiftCount = userInfo.sendNum,
        medalList = userInfo.wearTitles,
        vipVap = userInfo.vipVap
      )
    }
  }
}
