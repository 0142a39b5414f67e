package com.pelnemex.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.TabPosition
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Places a tab row indicator of [width] at the bottom of the row, centred under [currentTabPosition].
 */
fun Modifier.tabIndicatorOffset(currentTabPosition: TabPosition, width: Dp): Modifier =
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = currentTabPosition.left + (currentTabPosition.width - width) / 2)
        .width(width)
