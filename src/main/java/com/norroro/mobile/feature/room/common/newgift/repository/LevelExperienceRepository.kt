/*
 * Fetches the current user's level experience by delegating straight to the shared server API and
 * returning its service result unchanged.
 */
package com.norroro.mobile.feature.room.common.newgift.repository

import com.pelnemex.erban.libcommon.base.ServiceResult
import com.pelnemex.xchat_core.bean.LevelExperienceGetResponse
import app.api.ApiProvider

class LevelExperienceRepository {
    suspend fun fetchLevelExperience(): ServiceResult<LevelExperienceGetResponse> {
        return ApiProvider.getInstance().serverApi.fetchUserLevelExperience()
    }
}
