/*
 * Sends the current user's activity check flag to the server.
 */
package com.norroro.mobile.feature.old

import account.user.LoginApi
import app.api.ApiProvider
import core.ServiceLocator

class ActivityListRepository {
    /**
     * Read once at construction; 0 if no login core or uid2.
     */
    private val userId = ServiceLocator.getCore(LoginApi::class.java)?.uid2 ?: 0L

    suspend fun updateCheck(check: Boolean) {
        val service = ApiProvider.getInstance().serverApi
        service.checkActivity(userId, if (check) 1 else 0)
    }
}
