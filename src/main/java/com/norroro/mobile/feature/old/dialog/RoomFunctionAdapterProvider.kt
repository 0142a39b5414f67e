/*
 * Function0 factory that builds a new VideoRoomFunctionAdapter, with its item click listener set
 * to null, on every call.
 */
package com.norroro.mobile.feature.old.dialog

import com.norroro.mobile.feature.old.adapter.VideoRoomFunctionAdapter

internal class RoomFunctionAdapterProvider(outer: VideoRoomFunctionDialog) : Function0<VideoRoomFunctionAdapter> {
	override operator fun invoke(): VideoRoomFunctionAdapter = VideoRoomFunctionAdapter().apply { setOnItemClickListener(null) }
}
