/*
 * Builds the UI model for one hot-room list item from a HomeRoom record. The init factory picks
 * the frame URL and tag name by layout direction, passes the frame URL through ImageUrlUtils, and
 * fills fields the source lacks with null, false or defaults. Several fields stay var, such as
 * position, the recommendation flags, showTop, roomPkStatus and frameState, so callers can change
 * them after construction.
 */
package com.norroro.mobile.bean

import com.norroro.mobile.utils.RtlUtils
import com.pelnemex.erban.libcommon.utils.ImageUrlUtils
import com.pelnemex.xchat_core.bean.HomeRoom

data class HotRoomItemUIModel constructor(
    val uid: Long,
    val roomId: Long,
    val title: String,
    val description: String?,
    val roomFrameUrl: String,
    val tag: RoomTag,
    val activityImageUIModel: ImageUIModel? = null,
    val popularity: Long = 0L,
    val country: String? = null,
    val roomLevelMedalImageUIModel: ImageUIModel?,
    val showTitleType: Int?,
    val memberType: Int?,
    val roomPwd: String?,
    val tagId: Int,
    val isShowLuckyBagIcon: Boolean,
    val roomType: Int?,
    val region: Int,
    val recomType: Int,
    val anchorLv: Int,
    var position: Int = -1,
    var havaRecommend: Boolean = false,
    var isRecommendList: Boolean = false,
    val tagPict: String?,
    val tagName: String?,
    var showTop: Boolean = true,
    // 是否在pk
    var roomPkStatus: Int,
    var hasFhd: Boolean,
    val isAvatarGif: Boolean,

    val frameUrl: String,
    val hasFrameVggPic: Boolean,
    var frameState: Int = 0 //frameState为1表示头像框不为空且hasFrameVggPic为true
):IHotItemUIModel{

    /**
     * Only the value 1 counts as being in PK; 0 or any other code returns false.
     */
    fun isPk():Boolean{
        return roomPkStatus == 1
    }

    companion object {

        /**
         * Throws NullPointerException if the room's title is null, because of the !! on title
         * below.
         */
        fun init(it : HomeRoom) : HotRoomItemUIModel {
            val roomTag = it.roomTag

            // RTL layouts get the Arabic frame URL; other layouts get the default one.
            var frameUrlAr = if (RtlUtils.isRtl()) it.frameUrlAr else it.frameUrl
            try {
                // If conversion throws, the exception is swallowed and frameUrlAr keeps the
                // unconverted URL.
                frameUrlAr = ImageUrlUtils.convert(frameUrlAr, ImageUrlUtils.DEFAULT_OPTION)
            } catch (e: Exception) {

            }

            // Any roomTag other than "Friend" or "Sing", null included, maps to Friend. frameState
            // is computed from the chosen URL, so a blank frame URL with hasFrameVggPic true gives
            // 0. A null hasFrameVggPic also gives 0.
            return HotRoomItemUIModel(
                uid = it.uid,
                roomId = it.roomId,
                title = it.title!!,
                description = if (it.roomDesc.isNullOrBlank()) null else it.roomDesc,
                roomFrameUrl = it.avatar ?: "",
                tag =  when (roomTag) {
                        "Friend" -> RoomTag.Friend
                        "Sing" -> RoomTag.Sing
                    else -> RoomTag.Friend
                    },
                activityImageUIModel = null,
                popularity = it.onlineNum.toLong(),
                country = it.countryInfo?.countryShort,
                roomLevelMedalImageUIModel = null,
                showTitleType = null,
                memberType = null,
                roomPwd = it.roomPwd,
                tagId = it.tagId,
                isShowLuckyBagIcon = false,
                roomType = it.type,
                region = it.region,
                recomType = it.recomType,
                anchorLv = it.anchorLv,
                tagPict = it.tagPict,
                tagName = if (RtlUtils.isRtl()) it.roomTagAr else it.roomTagEn,
                roomPkStatus = it.roomPkStatus,
                hasFhd = it.isHasFhd,
                isAvatarGif = it.isAvatarGif,
                frameUrl = frameUrlAr ?: "",
                hasFrameVggPic = it.hasFrameVggPic ?: false,
                frameState = if(!frameUrlAr.isNullOrBlank() && it.hasFrameVggPic == true) 1 else 0
            )
        }
    }
}
