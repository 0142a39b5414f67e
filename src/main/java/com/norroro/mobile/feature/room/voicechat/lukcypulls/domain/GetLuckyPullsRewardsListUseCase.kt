package com.norroro.mobile.feature.room.voicechat.lukcypulls.domain

import com.norroro.mobile.feature.room.voicechat.lukcypulls.LuckyPullsGiftModel
import com.norroro.mobile.feature.room.voicechat.lukcypulls.LuckyPullsRepository
import com.norroro.mobile.utils.ServiceResultException

/**
 * The gifts a pull can win (GET /user/giftPurse/v4/drawGiftList). A failure code throws a
 * ServiceResultException, so a Mavericks execute turns it into Fail; success with no data is an
 * empty list.
 */
class GetLuckyPullsRewardsListUseCase(
    private val repository: LuckyPullsRepository
) {

    suspend operator fun invoke(): List<LuckyPullsGiftModel> {
        val result = repository.getGiftList()
        if (!result.isSuccess) {
            throw ServiceResultException(result.code, result.message)
        }
        return result.data?.giftList ?: emptyList()
    }
}
