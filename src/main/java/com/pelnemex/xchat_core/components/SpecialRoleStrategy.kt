/*
 * Strategy that allows any operation to holders of authority 7, regardless of target or hierarchy.
 */
package com.pelnemex.xchat_core.components

import com.pelnemex.xchat_core.bean.UserInfo

class SpecialRoleStrategy(roleHierarchyMap: Map<Int, Int>) : BaseRoleStrategy(roleHierarchyMap) {
    override fun canOperate(operatorUser: UserInfo, targetUser: UserInfo?): Boolean {
        return operatorUser.getUserAuthorities().contains(7)
    }
}
