/*
 * Shows a timed experience multiple as a small rounded dark chip whose mm:ss label drops by one
 * each second, and reports the end through onFinish.
 */
package com.norroro.mobile.feature.room.common.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/**
 * The room's experience multiple with the seconds it has left, e.g. "x2.0 01:30". Counts down once
 * a second and calls onFinish when the time is up.
 */
@Composable
fun MultipleExpCountdownView(
    multiple: Double,
    time: Int,
    modifier: Modifier = Modifier,
    onFinish: () -> Unit,
) {
    // Keyed on time, so a new time from the caller resets the count as well as restarting the
    // effect below.
    var secondsLeft by remember(time) { mutableStateOf(time) }
    LaunchedEffect(time) {
        // A time of 0 or less skips the loop and calls onFinish at once.
        while (secondsLeft > 0) {
            delay(1000L)
            secondsLeft--
        }
        onFinish()
    }
    // Worked example: 90 seconds gives minutes 1 and seconds 30, shown as 01:30 after the
    // multiple.
    val minutes = secondsLeft / 60
    val seconds = secondsLeft % 60
    Text(
        text = "x$multiple " + String.format("%02d:%02d", minutes, seconds),
        color = Color.White,
        fontSize = 12.sp,
        modifier = modifier
            .background(Color(0x66000000), RoundedCornerShape(10.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp)
    )
}
