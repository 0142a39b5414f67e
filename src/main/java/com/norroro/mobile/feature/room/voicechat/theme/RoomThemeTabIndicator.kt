/*
 * Compose tab-row indicator that follows a pager. Tab positions come in, and the pager's current
 * page picks which one the bar sits under. Because pagerState.currentPage is read during
 * composition, the bar recomposes and moves whenever the page changes.
 */
package com.norroro.mobile.feature.room.voicechat.theme

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.lmlite.mobile.R
import com.pelnemex.composable.tabIndicatorOffset

/**
 * Draws a 4-high, 14-wide bar with rounded corners under the tab at index pagerState.currentPage.
 */
@OptIn(ExperimentalFoundationApi::class)
private class RoomThemeTabIndicator(
    private val pagerState: PagerState,
) : @Composable (
    List<TabPosition>,
) -> Unit {
    @Composable
    override fun invoke(
        tabPositions: List<TabPosition>,
    ) {
        // Throws unless pagerState.currentPage is below tabPositions.size, so every pager index
        // needs a matching tab.
        val currentTabPosition = tabPositions[pagerState.currentPage]
        // Modifier order matters here. The offset and width go first, then the 4dp height, so the
        // background fills only that box. The 2dp corner radius is half the height, which gives
        // fully round ends.
        Box(
            Modifier
                .tabIndicatorOffset(
                    currentTabPosition,
                    14.dp,
                )
                .height(4.dp)
                .background(
                    colorResource(R.color.color_FF9924),
                    RoundedCornerShape(2.dp),
                ),
        )
    }
}
