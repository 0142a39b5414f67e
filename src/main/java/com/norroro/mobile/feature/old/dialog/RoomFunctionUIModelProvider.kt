/*
 * Singleton Function0 that returns a new default RoomFunctionUIModel on every invoke.
 */
package com.norroro.mobile.feature.old.dialog

import com.norroro.mobile.bean.RoomFunctionUIModel

internal object RoomFunctionUIModelProvider : Function0<RoomFunctionUIModel> {
	override operator fun invoke(): RoomFunctionUIModel = RoomFunctionUIModel()
}
