/*
 * Allows the operation only with authority 4, a non-null target, and an operator highest role
 * level numerically below the target's.
 */
package com.pelnemex.xchat_core.components

import com.pelnemex.xchat_core.bean.UserInfo

class MuteMicByUserPermission(roleHierarchyMap: Map<Int, Int>):BaseRoleStrategy(roleHierarchyMap){
    override fun canOperate(operatorUser: UserInfo, targetUser: UserInfo?): Boolean {
        return operatorUser.userAuthorities.contains(4) && targetUser != null && getHighestRoleLevel(operatorUser) < getHighestRoleLevel(targetUser)
    }

}
