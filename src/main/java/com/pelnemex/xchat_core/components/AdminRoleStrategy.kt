/*
 * Strategy that allows an operation only when the operator holds authority 1 and strictly outranks
 * a non-null target.
 */
package com.pelnemex.xchat_core.components

import com.pelnemex.xchat_core.bean.UserInfo

/**
 * 管理员对他人有管辖权限
 */
class AdminRoleStrategy(roleHierarchyMap: Map<Int, Int>) : BaseRoleStrategy(roleHierarchyMap) {
    /**
     * Equal levels, such as 2 against 2, give false.
     */
    override fun canOperate(operatorUser: UserInfo, targetUser: UserInfo?): Boolean {
        // 管理员对所有低于其权限的用户有作为
        return operatorUser.getUserAuthorities().contains(1)
                && targetUser != null
                && getHighestRoleLevel(operatorUser) < getHighestRoleLevel(targetUser)
    }
}
