/*
 * Success handler for the week-star rank request.
 */
package com.norroro.mobile.feature.room.common.view

import com.pelnemex.erban.libcommon.base.ServiceResult
import com.pelnemex.xchat_core.bean.ActivityHtmlGetWeekStarRankResponse

private class WeekStarRankCallback(
    private val view: WeekStarGiftLabelView,
) : (ServiceResult<ActivityHtmlGetWeekStarRankResponse>) -> Unit {
    override fun invoke(result: ServiceResult<ActivityHtmlGetWeekStarRankResponse>) {
        // The data must be stored before setShowing(true), which reads it to build the avatars.
        WeekStarGiftLabelView.setRankData(view,
            WeekStarGiftLabelUIModel.fromWeekStarRank(result.data))
        view.setShowing(true)
    }
}
