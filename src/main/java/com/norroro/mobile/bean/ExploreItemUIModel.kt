/*
 * Holds one explore-list entry as a parcelable item for a multi-type adapter. Instances come from
 * a server find response through init, or from randomized placeholder data through fakes, which
 * calls fake once per slot.
 */
package com.norroro.mobile.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.HomeV10FindResponse
import kotlinx.parcelize.Parcelize

/**
 * isLiked is the only var, so the like state can change on an existing item.
 */
@Parcelize
data class ExploreItemUIModel(
    val uid: Long,
    val nickname: String,
    val imageUIModel: ImageUIModel,
    val signature: String?,
    val sex: Int? = null,
    val age: Int,
    val enabledMatchOnlineUsers: Boolean = false,
    val bannerItemUIModels: List<BannerItemUIModel>,
    val id: Long?,
    val isUser: Boolean = false,
    var isLiked: Boolean = false,
) : Parcelable, MultiItemEntity {

    /**
     * Every item reports type 0, so the adapter maps all entries to one layout.
     */
    override fun getItemType(): Int = 0

    companion object {
        /**
         * pageNum and pageSize are ignored, and uid and id both take the current millisecond time,
         * so items made in the same millisecond share them.
         */
        fun fake(pageNum: Int, pageSize: Int): ExploreItemUIModel {
            return ExploreItemUIModel(
                uid = System.currentTimeMillis(),
                nickname = "",
                imageUIModel = ImageUIModel.fake(),
                signature = "",
                sex = (1..2).random(),
                age = (18..100).random(),
                enabledMatchOnlineUsers = true,
                bannerItemUIModels = listOf(
                    BannerItemUIModel(ImageUIModel.placeholder(R.mipmap.bg_matching_entry_notice2))
                ),
                id = System.currentTimeMillis(),
                isUser = (1..2).random() == 1,
                isLiked = false,
            )
        }

        /**
         * Yields pageSize items, or none when pageSize is zero or negative; 10 is only the
         * starting capacity.
         */
        fun fakes(pageNum: Int, pageSize: Int): List<ExploreItemUIModel> {
            val list = ArrayList<ExploreItemUIModel>(10)
            (0 until pageSize).forEach {
                list.add(fake(pageNum, it))
            }
            return list
        }

        /**
         * A null age becomes 0, and isUser is true only when type equals 1.
         */
        fun init(it: HomeV10FindResponse): ExploreItemUIModel {
            return ExploreItemUIModel(
                uid = it.uid,
                nickname = it.nick,
                imageUIModel = ImageUIModel.displayImage(it.avatar),
                signature = it.userDesc,
                sex = it.gender,
                age = it.age ?:0,
                enabledMatchOnlineUsers = true,
                id = it.id,
                isUser = it.type == 1,
                isLiked = false,
                bannerItemUIModels = emptyList(),
            )
        }
    }
}
