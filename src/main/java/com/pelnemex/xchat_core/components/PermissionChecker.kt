/*
 * Routes each check to the strategy registered under its operation name.
 */
package com.pelnemex.xchat_core.components

import com.pelnemex.xchat_core.bean.UserInfo

class PermissionChecker(private val strategies: Map<String, OperatorPermission>) {

    /**
     * Unknown operations return false, and Java also gets an overload without targetUser.
     */
    @JvmOverloads
    fun checkPermission(
        operatorUser: UserInfo,
        targetUser: UserInfo? = null,
        operation: String
    ): Boolean {
        val strategy = strategies[operation] ?: return false
        return strategy.canOperate(operatorUser, targetUser)
    }

}
