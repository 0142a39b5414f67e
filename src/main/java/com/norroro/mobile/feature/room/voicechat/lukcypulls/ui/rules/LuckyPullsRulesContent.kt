/*
 * Draws the lucky pulls rules screen as a Compose column: a title and, below it, the rule text,
 * both white, both read from string resources, on a fixed background color.
 */
package com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.rules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lmlite.mobile.R

/**
 * The rules of lucky pulls: a title over the scrolling rule text.
 */
@Composable
fun LuckyPullsRulesContent() {
    // verticalScroll comes after padding, so the 16dp inset stays fixed while the two texts scroll
    // inside it, and long rule text scrolls instead of being cut off.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF2B1B4B))
            .padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Text(text = stringResource(R.string.lucky_pulls_rules), color = Color.White, fontSize = 18.sp)
        Text(
            text = stringResource(R.string.lucky_pulls_rules_content),
            color = Color.White,
            fontSize = 14.sp,
            modifier = Modifier.padding(top = 12.dp)
        )
    }
}
