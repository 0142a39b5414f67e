package com.norroro.mobile.feature.room.voicechat.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier

import com.lmlite.mobile.R
import com.pelnemex.composable.tabIndicatorOffset

/**
 * Draws a 4-high, 14-wide bar with rounded corners under the tab at index pagerState.v().
 */
private class RoomThemeTabIndicator(
    private val pagerState: PagerState,
) : (
    List<TabPosition>,
    Composer,
    Int,
) -> Unit {
    override fun invoke(
        tabPositions: List<TabPosition>,
        composer: Composer,
        changed: Int,
    ) {
        // The start and end trace calls sit behind the same check, so they always stay paired.
        if (ComposerKt.J()) {
            ComposerKt.traceEventStart(
                1800494426,
                changed,
                -1,
                "com.norroro.mobile.feature.room.voicechat.theme.RoomThemeActivity.RoomThemeTab.<anonymous> (RoomThemeActivity.kt:152)",
            )
        }
        // Throws unless pagerState.v() is below tabPositions.size, so every pager index needs a
        // matching tab.
        val currentTabPosition = tabPositions[pagerState.v()]
        BoxKt.a(
            SizeKt.i(
                Modifier
                    .tabIndicatorOffset(
                        currentTabPosition,
                        androidx.compose.ui.unit.Dp.i(14),
                    ),
                androidx.compose.ui.unit.Dp.i(4),
            ).background(
                androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.color_FF9924, composer, 6),
                androidx.compose.foundation.shape.RoundedCornerShapeKt.c(androidx.compose.ui.unit.Dp.i(2)),
            ),
            composer,
            0,
        )
        if (ComposerKt.J()) {
            ComposerKt.R()
        }
    }
}
