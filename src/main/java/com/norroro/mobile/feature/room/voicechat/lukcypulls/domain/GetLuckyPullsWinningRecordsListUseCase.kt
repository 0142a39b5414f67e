package com.norroro.mobile.feature.room.voicechat.lukcypulls.domain

import com.norroro.mobile.feature.room.voicechat.lukcypulls.LuckyPullsRecordModel
import com.norroro.mobile.feature.room.voicechat.lukcypulls.LuckyPullsRepository
import com.norroro.mobile.utils.ServiceResultException

/**
 * One page of the user's own winning records (GET user/giftPurse/v4/record). Pages count from 1.
 * A failure code throws a ServiceResultException; success with no data is an empty page.
 */
class GetLuckyPullsWinningRecordsListUseCase(
    private val repository: LuckyPullsRepository
) {

    suspend operator fun invoke(pageNum: Int, pageSize: Int = PAGE_SIZE): List<LuckyPullsRecordModel> {
        val result = repository.getRecords(pageNum, pageSize)
        if (!result.isSuccess) {
            throw ServiceResultException(result.code, result.message)
        }
        return result.data ?: emptyList()
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
