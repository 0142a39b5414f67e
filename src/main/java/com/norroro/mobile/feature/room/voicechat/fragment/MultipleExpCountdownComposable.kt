/*
 * Renders a full-width MultipleExpCountdownView from the given multiple and start time, and hides
 * the fragment's countdown view once the countdown finishes.
 */
package com.norroro.mobile.feature.room.voicechat.fragment

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.norroro.mobile.feature.room.common.view.MultipleExpCountdownView

private class MultipleExpCountdownComposable(
    private val multiple: Double,
    private val initialTime: Long,
    private val fragment: AudioRoomDetailFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MultipleExpCountdownView(
            modifier = Modifier
                .fillMaxWidth(),
            multiple = multiple,
            time = initialTime.toInt(),
            onFinish = { fragment.getCountdownView()?.setVisibility(View.GONE) },
        )
    }
}
