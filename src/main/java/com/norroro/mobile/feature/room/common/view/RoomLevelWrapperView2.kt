/*
 * Success callback that turns a level-experience response into a RoomLevelUIModel and shows it on
 * the given RoomLevelView.
 */
package com.norroro.mobile.feature.room.common.view

import com.pelnemex.xchat_core.bean.LevelExperienceGetResponse

internal class RoomLevelWrapperView2(private val levelView: RoomLevelView) : (LevelExperienceGetResponse) -> Unit
{
    override fun invoke(it: LevelExperienceGetResponse)
    {
        levelView.showLevel(RoomLevelUIModel.fromLevelDetails(it))
    }
}
