/*
 * Loads a user's first-recharge state from the gift service, which RetrofitDelegate supplies.
 */
package com.norroro.mobile.feature.old.vm

import com.norroro.mobile.component.RetrofitDelegate
import com.norroro.mobile.feature.room.common.newgift.GiftService2

class RechargeCoinsRepository {
    private val service by RetrofitDelegate(GiftService2::class)

    /**
     * Suspends on the service call and maps its response with newData.
     */
    suspend fun getFirstRechargeState(uid: Long): FirstRechargeState = service.getFirstChargeState(uid).newData()
}
