/*
 * Strategy that allows any operation to holders of authority 2, ignoring the target and the role
 * hierarchy.
 */
package com.pelnemex.xchat_core.components

import com.pelnemex.xchat_core.bean.UserInfo

class ModeratorRoleStrategy(roleHierarchyMap: Map<Int, Int>) : BaseRoleStrategy(roleHierarchyMap) {
    override fun canOperate(operatorUser: UserInfo, targetUser: UserInfo?): Boolean {
        return operatorUser.getUserAuthorities().contains(2)
    }
}
