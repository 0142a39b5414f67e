/*
 * Builds one PermissionChecker from named permission strategies that share a role hierarchy map,
 * and publishes it through a read-write lock so readers on any thread see the latest checker.
 * strategiesValue stays null until initStrategies runs, and calling it again replaces the whole
 * checker.
 */
package com.pelnemex.xchat_core.components

import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

object PermissionStrategyRegistry {

    private val lock = ReentrantReadWriteLock()
    private var strategies : PermissionChecker? = null

    var strategiesValue : PermissionChecker?
        get() = lock.read { strategies }
        set(value) = lock.write { strategies = value }

    fun initStrategies(roleHierarchyMap: Map<Int, Int>) {
        // Keys are the strategy names the checker is built from; lockMic is the only entry created
        // without the hierarchy map.
        val strategies = mapOf<String, OperatorPermission>(
            "strategy_kick" to LoggingRoleStrategy(roleHierarchyMap),
            "strategy_ban" to AdminRoleStrategy(roleHierarchyMap),
            "strategy_hideOrDelete" to ModeratorRoleStrategy(roleHierarchyMap),
            // muteMic
            "strategy_muteMic" to MuteMicPermission(roleHierarchyMap),
            "strategy_muteMicByUser" to MuteMicByUserPermission(roleHierarchyMap),
            "strategy_removeFromMic" to RemoveFromMicPermission(roleHierarchyMap),
            "strategy_lockMic" to LockMicPermission(),
            "strategy_inviteToMic" to  SpecialRoleStrategy(roleHierarchyMap)
        )
        strategiesValue = PermissionChecker(strategies)
    }
}
