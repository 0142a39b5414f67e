package com.norroro.mobile.feature.room.voicechat.pk.fragment

import androidx.paging.PagingSource
import com.norroro.mobile.feature.room.voicechat.pk.model.CampSupportersModel
import com.norroro.mobile.feature.room.voicechat.pk.paging.PkCampSupportersPagingSource

/**
 * Creates the paging source that loads the supporters of one camp in a room.
 */
internal class PkCampSupportersListRepositoryGetCampSupportersList1(
    private val repository: CampSupportersRepository,
    private val roomId: Long,
    private val campType: Int
) : () -> PagingSource<Int, CampSupportersModel> {

    /**
     * Each call returns a new source, because Paging does not reuse a PagingSource after it is
     * invalidated.
     */
    override fun invoke(): PagingSource<Int, CampSupportersModel> {
        return PkCampSupportersPagingSource(repository.service, roomId, campType)
    }

}
