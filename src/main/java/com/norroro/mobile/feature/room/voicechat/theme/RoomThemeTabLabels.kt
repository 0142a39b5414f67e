package com.norroro.mobile.feature.room.voicechat.theme

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.lmlite.mobile.R
import com.pelnemex.composable.debounceClick

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Draws one clickable label for each entry in tabList, and each label's list index is the page it
 * scrolls to.
 */
private class RoomThemeTabLabels(
    private val tabList: List<String>,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
) : (
    Composer,
    Int,
) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When this holds, no label is drawn and composer.N() runs instead.
        if ((changed and 0xb) == 2 && composer.k()) {
            composer.N()
        } else {
            if (ComposerKt.J()) {
                ComposerKt.traceEventStart(
                    -1512772774,
                    changed,
                    -1,
                    "com.norroro.mobile.feature.room.voicechat.theme.RoomThemeActivity.RoomThemeTab.<anonymous> (RoomThemeActivity.kt:166)",
                )
            }
            // Only the label whose index equals pagerState.v() gets color_FF9924, and every other
            // label gets color_777777.
            tabList.forEachIndexed { index, title ->
                val textColor =
                    if (pagerState.v() ==
                        index
                    ) {
                        // Each branch reads its color inside its own group with a distinct key and
                        // closes it with composer.R() before returning the value.
                        composer.X(1040552777)
                        val textColor =
                            androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.color_FF9924, composer, 6)
                        composer.R()
                        textColor
                    } else {
                        composer.X(1040554889)
                        val textColor =
                            androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.color_777777, composer, 6)
                        composer.R()
                        textColor
                    }
                TextKt.c(
                    title,
                    PaddingKt.m(
                        Modifier
                            .debounceClick {
                                // scrollToPage is a suspend call, so the click launches it in
                                // coroutineScope. It jumps straight to the page with no animation.
                                coroutineScope.launch {
                                    pagerState.scrollToPage(index)
                                }
                            },
                        0f,
                        0f,
                        0f,
                        androidx.compose.ui.unit.Dp.i(5),
                        7,
                        null,
                    ),
                    textColor,
                    androidx.compose.ui.unit.TextUnitKt.getSp(15),
                    null,
                    FontWeight.Companion.c(),
                    null,
                    0L,
                    null,
                    TextAlign.Companion.a(),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199680,
                    0,
                    130512,
                )
            }
            if (ComposerKt.J()) {
                ComposerKt.R()
            }
        }
    }
}
