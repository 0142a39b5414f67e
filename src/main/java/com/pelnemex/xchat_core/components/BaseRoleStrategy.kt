/*
 * Base for the role strategies: it maps role ids to hierarchy levels, where a smaller level means
 * a higher rank, and gives subclasses each user's best level to compare in canOperate.
 */
package com.pelnemex.xchat_core.components

import android.util.Log
import com.juxiao.library_utils.log.LogUtil
import com.pelnemex.xchat_core.bean.UserInfo

abstract class BaseRoleStrategy(
    private val roleHierarchyMap: Map<Int, Int>
) : OperatorPermission {

    /**
     * 添加没有此定义的日志；
     */
    protected fun getHighestRoleLevel(user: UserInfo): Int {
        Log.i("@@=", "2 userRoles: ${user.getUserRoles()}")
        val it = user.getUserRoles().iterator()
        if (it.hasNext()) {
            val next = it.next()
            // The result is the minimum mapped level, and unmapped roles count as Int.MAX_VALUE,
            // so roles [5, 9] with map {5→2, 9→1} give 1.
            var result: Int = roleHierarchyMap[next] ?: run {
                LogUtil.e("Warning: Role $next not found in roleHierarchyMap")
                Int.MAX_VALUE
            }
            while (it.hasNext()) {
                val i = it.next()
                var value = roleHierarchyMap[i]
                if (value == null) {
                    LogUtil.e("Warning: Role $i not found in roleHierarchyMap")
                    value = Int.MAX_VALUE
                }
                if (result > value) {
                    result = value
                }
            }
            return result
        }
        // A user with no roles ranks lowest, so they never outrank anyone.
        return Int.MAX_VALUE
    }

    protected fun getRoleHierarchyMap(): Map<Int, Int> = roleHierarchyMap

}
