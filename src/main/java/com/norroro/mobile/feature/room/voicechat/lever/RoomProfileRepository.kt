package com.norroro.mobile.feature.room.voicechat.lever

import com.norroro.mobile.component.RetrofitDelegate
import com.norroro.mobile.feature.room.voicechat.lever.entity.ContributorsEntity
import com.norroro.mobile.utils.ServiceResultException

class RoomProfileRepository {

    private val api by RetrofitDelegate(ContributorsApi::class)

    /**
     * The first page of the room's contributors of the given type. A failure code throws a
     * ServiceResultException; success with no data is an empty list.
     */
    suspend fun getContributors(uid: Long, roomId: Long, type: Int): List<ContributorsEntity.Contributor> {
        val result = api.getContributorsList(uid, roomId, type)
        if (!result.isSuccess) {
            throw ServiceResultException(result.code, result.message)
        }
        return result.data?.list ?: emptyList()
    }
}
