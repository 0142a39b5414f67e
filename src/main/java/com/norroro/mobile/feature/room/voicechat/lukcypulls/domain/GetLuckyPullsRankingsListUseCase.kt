package com.norroro.mobile.feature.room.voicechat.lukcypulls.domain

import com.norroro.mobile.feature.room.voicechat.lukcypulls.LuckyPullsRepository
import com.norroro.mobile.feature.room.voicechat.lukcypulls.Rank
import com.norroro.mobile.utils.ServiceResultException

/**
 * One ranking list (GET /user/giftPurse/v4/getRank) for the given type. A failure code throws a
 * ServiceResultException; an answer without data, or one the server marks empty, is an empty list.
 */
class GetLuckyPullsRankingsListUseCase(
    private val repository: LuckyPullsRepository
) {

    suspend operator fun invoke(type: Int): List<Rank> {
        val result = repository.getRanking(type)
        if (!result.isSuccess) {
            throw ServiceResultException(result.code, result.message)
        }
        val model = result.data ?: return emptyList()
        return if (model.empty) emptyList() else model.ranks
    }
}
