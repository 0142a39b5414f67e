/*
 * Emits one clickable text label per entry in tabList for a tab row tied to a pager. The pager's
 * current page decides which label is highlighted. Clicking a label launches a coroutine on the
 * given scope that moves the pager to that label's index, and the labels are recolored when they
 * recompose.
 */
package com.norroro.mobile.feature.room.voicechat.theme

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lmlite.mobile.R
import com.pelnemex.composable.onSingleClick

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
private class RoomThemeTabLabels(
    private val tabList: List<String>,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
) : @Composable () -> Unit {
    /**
     * Labels go straight into the caller's layout, and their count comes from tabList.size, not
     * from the pager. For example, four titles with currentPage 1 make the second label the
     * highlighted one.
     */
    @Composable
    override fun invoke() {
        // Only the label whose index equals pagerState.currentPage gets color_FF9924, and every
        // other label gets color_777777.
        tabList.forEachIndexed { index, title ->
            val textColor =
                if (pagerState.currentPage ==
                    index
                ) {
                    colorResource(R.color.color_FF9924)
                } else {
                    colorResource(R.color.color_777777)
                }
            Text(
                text = title,
                modifier = Modifier
                    .onSingleClick {
                        coroutineScope.launch {
                            // scrollToPage is a suspend call, which is why it runs inside launch;
                            // it jumps to the page without animation.
                            pagerState.scrollToPage(index)
                        }
                    }
                    .padding(bottom = 5.dp),
                color = textColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
        }
    }
}
