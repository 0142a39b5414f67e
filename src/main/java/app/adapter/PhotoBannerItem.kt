/*
 * Builds the items for the photo banner, either one item flagged as the avatar from a user's info
 * or one unflagged item per private photo.
 */
package app.adapter

import com.norroro.mobile.bean.ImageUIModel
import com.pelnemex.xchat_core.bean.UserInfo
import com.pelnemex.xchat_core.bean.UserPhoto

data class PhotoBannerItem(
    val imageUIModel: ImageUIModel,
    private val isUserAvatar: Boolean, // 是否是头像
) {
    override fun toString(): String =
        "UserInfoPhotoGalleryBannerItemUIModel(imageUIModel=$imageUIModel, isUserAvatar=$isUserAvatar)"

    companion object {
        fun fromUserInfo(userInfo: UserInfo): List<PhotoBannerItem> = arrayListOf(  PhotoBannerItem(
          ImageUIModel.full(userInfo.avatar),
          true,
        ))

        fun fromPrivatePhotos(
          privatePhoto: List<UserPhoto>,
        ): List<PhotoBannerItem> {
            val list = privatePhoto
            // Only the first ten photos are kept. A list of 14 yields items for indices 0 through
            // 9; ten or fewer pass through whole.
            return (if (list.size > 10) {
                list.slice(0..9)
            } else {
                list
            }).map {
                PhotoBannerItem(
                  ImageUIModel.full(it.photoUrl),
                  false,
                )
            }
        }
    }
}
