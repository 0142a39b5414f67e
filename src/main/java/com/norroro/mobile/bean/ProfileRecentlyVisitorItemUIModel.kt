/*
 * Turns a nullable visitor-record result into the data for a profile visitor card. The title and
 * subtitle are fixed strings looked up through the shared app context. The date, avatars and
 * counts come from the result, and each falls back to a blank or zero value when data is null.
 */
package com.norroro.mobile.bean

import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.utils.BasicConfig
import com.pelnemex.xchat_core.bean.UserVisitorVisitorRecordResult
import timeutil.formatDate

data class ProfileRecentlyVisitorItemUIModel(
    val title: String,
    val subtitle: String,
    val formattedInDate: String,
    val imageUIModels: List<ImageUIModel>,
    val todayVisitor: Int,
    val totalVisitor: Int,
) {
    companion object {
        /**
         * With null data, or a null list, formattedInDate is the empty string, imageUIModels is
         * empty and both counts are 0. Only the first list entry's createDate is used, formatted
         * as month-day and time with no year.
         */
        fun init(data: UserVisitorVisitorRecordResult?): ProfileRecentlyVisitorItemUIModel {
            return ProfileRecentlyVisitorItemUIModel(
                title = BasicConfig.INSTANCE.appContext.getString(R.string.s_121_like_me),
                subtitle = BasicConfig.INSTANCE.appContext.getString(R.string.s_121_someone_silently_likes_you_for_a_long_time),
                formattedInDate = data?.let { data.list?.let { l -> l.firstOrNull()?.let { item -> item.createDate.formatDate("MM-dd HH:mm:ss") } } }.orEmpty(),
                imageUIModels = arrayListOf<ImageUIModel>().apply {
                    // Adds one displayImage model per record, in list order, so the avatar row
                    // follows the order the server returned.
                    data?.list?.forEach {
                        add(ImageUIModel.displayImage(it.avatar))
                    }
                },
                todayVisitor = data?.todayVisitor ?: 0,
                totalVisitor = data?.totalVisitor ?: 0
            )
        }
    }
}
