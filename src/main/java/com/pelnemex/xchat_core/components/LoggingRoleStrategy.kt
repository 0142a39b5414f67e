/*
 * Strategy that requires authority 3 and a strictly better hierarchy level than the target,
 * logging each step under the "@@=" tag.
 */
package com.pelnemex.xchat_core.components

import android.util.Log
import com.pelnemex.xchat_core.bean.UserInfo

class LoggingRoleStrategy(roleHierarchyMap: Map<Int, Int>) : BaseRoleStrategy(roleHierarchyMap) {

    override fun canOperate(operatorUser: UserInfo, targetUser: UserInfo?): Boolean {
        Log.i("@@=", "1 roleHierarchyMap: ${getRoleHierarchyMap()}")
        val operatorHighestRoleLevel = getHighestRoleLevel(operatorUser)
        // A null target counts as Int.MAX_VALUE, so any operator with a mapped role passes the
        // level check.
        val targetHighestRoleLevel = if (targetUser != null) {
            getHighestRoleLevel(targetUser)
        } else {
            Int.MAX_VALUE
        }
        Log.i(
            "@@=",
            "3 operatorHighestRoleLevel: $operatorHighestRoleLevel targetHighestRoleLevel:$targetHighestRoleLevel"
        )
        Log.i("@@=", "4 userAuthorities: ${operatorUser.getUserAuthorities().contains(3)}")
        // Equal levels are refused.
        return operatorUser.getUserAuthorities().contains(3) && operatorHighestRoleLevel < targetHighestRoleLevel
    }
}
