package com.norroro.mobile.feature.room.voicechat.lukcypulls.domain

import com.norroro.mobile.feature.room.voicechat.lukcypulls.LuckyPullsBettingResultModel
import com.norroro.mobile.feature.room.voicechat.lukcypulls.LuckyPullsRepository
import com.norroro.mobile.utils.ServiceResultException

/**
 * One draw (POST /user/giftPurse/v4/draw) of the given type in the given room; returns the gifts
 * won. A failure code (2103 when the gold is too low) throws a ServiceResultException carrying the
 * code, so the caller can tell the two apart.
 */
class LuckyPullsBettingUseCase(
    private val repository: LuckyPullsRepository
) {

    suspend operator fun invoke(type: Int, roomId: Long): List<LuckyPullsBettingResultModel> {
        val result = repository.bet(type, roomId)
        if (!result.isSuccess) {
            throw ServiceResultException(result.code, result.message)
        }
        return result.data ?: emptyList()
    }

    companion object {
        /** The server's answer when the wallet holds too little gold. */
        const val CODE_INSUFFICIENT_BALANCE = 2103
    }
}
