/*
 * Renders the lucky pulls dialog in Compose from four Mavericks view models, each scoped to the
 * dialog: LuckyFullsViewModel for the balance and draws, and one each for the rewards, rankings
 * and records tabs. The draw buttons call bet, and the last draw's outcome is drawn by
 * BettingResult; the three tab lists share AsyncList to choose between list, spinner, error and
 * empty text. Because the view models belong to the dialog and not to the composables, switching
 * tabs and back finds the same state instead of starting over.
 */
package com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.home

import android.widget.ImageView
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import com.bumptech.glide.Glide
import com.lmlite.mobile.R
import com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.rank.LuckyPullsRankingsState
import com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.rank.LuckyPullsRankingsViewModel
import com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.record.LuckyPullsWinningRecordsState
import com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.record.LuckyPullsWinningRecordsViewModel
import com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.reward.LuckyPullsRewardsListState
import com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.reward.LuckyPullsRewardsListViewModel
import com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.rules.LuckyPullsRulesDialog
import com.pelnemex.xchat_core.components.AvRoomDataManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The draw types offered, with the number of pulls each makes. The price is left to the server,
 * which answers 2103 when the gold is too low.
 */
private val DRAW_TYPES = listOf(1 to 1, 2 to 10, 3 to 100)

/**
 * The lucky pulls screen: the wallet balance, the draw buttons, the gifts won by the last draw,
 * and three tabs (the gifts to win, the rankings, the user's own records).
 */
@Composable
fun LuckyPullsScreen(dialog: LuckyPullsDialog) {
    // scope = dialog ties the view model to the dialog, so every composable that asks for this
    // class with the same scope gets the same instance.
    val viewModel: LuckyFullsViewModel = mavericksViewModel(scope = dialog)
    val goldNum by viewModel.collectAsState(LuckyFullsState::goldNum)
    val bettingResult by viewModel.collectAsState(LuckyFullsState::bettingResult)
    // remember keeps the chosen tab across recompositions; a new composition of the screen starts
    // on the rewards tab, index 0.
    var selectedTab by remember { mutableStateOf(0) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.lucky_pulls_game),
                color = Color.White,
                fontSize = 18.sp,
                modifier = Modifier.weight(1f)
            )
            // toLong drops the fraction, so 123.9 gold shows as 123.
            Text(
                text = stringResource(R.string.lucky_pulls_gold, goldNum.toLong().toString()),
                color = Color.White
            )
            Text(
                text = stringResource(R.string.lucky_pulls_rules),
                color = Color.White,
                modifier = Modifier
                    .padding(start = 12.dp)
                    .clickable {
                        // The rules dialog goes on the dialog's child fragment manager, so it is
                        // tied to this dialog.
                        LuckyPullsRulesDialog.newInstance()
                            .show(dialog.childFragmentManager, "LuckyPullsRulesDialog")
                    }
            )
        }
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp)
        ) {
            // One button per entry: type goes to bet and times fills the label, e.g. type 2 reads
            // as 10 pulls. The buttons are disabled while a draw is Loading, the same state in
            // which bet returns early, and the room id falls back to 0 when there is no room info.
            DRAW_TYPES.forEach { (type, times) ->
                Button(
                    enabled = bettingResult !is Loading,
                    onClick = {
                        val roomId = AvRoomDataManager.getInstance().getRoomInfo()?.roomId ?: 0L
                        viewModel.bet(type, roomId, 0) {
                            // Called both when bet refuses locally and when the server answers
                            // 2103, so either path shows the same toast.
                            Toast.makeText(
                                dialog.requireContext(), R.string.s_insufficient_balance, Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                ) {
                    Text(text = stringResource(R.string.lucky_pulls_draw_times, times))
                }
            }
        }
        // Sits between the draw buttons and the tabs, so the last win stays in view whichever tab
        // is open.
        BettingResult(bettingResult)
        TabRow(selectedTabIndex = selectedTab) {
            listOf(
                R.string.lucky_pulls_tab_rewards,
                R.string.lucky_pulls_tab_rankings,
                R.string.lucky_pulls_tab_records
            ).forEachIndexed { index, title ->
                Tab(
                    selected = selectedTab == index,
                    onClick = { selectedTab = index },
                    text = { Text(text = stringResource(title)) }
                )
            }
        }
        // weight(1f) gives the tab content the height left under the header, buttons, result and
        // tabs, so the lists scroll inside it.
        Box(modifier = Modifier.weight(1f)) {
            // Index 2, and any other value, shows the records tab.
            when (selectedTab) {
                0 -> RewardsList(dialog)
                1 -> RankingsList(dialog)
                else -> WinningRecordsList(dialog)
            }
        }
    }
}

@Composable
private fun BettingResult(result: Async<List<com.norroro.mobile.feature.room.voicechat.lukcypulls.LuckyPullsBettingResultModel>>) {
    // Unlike AsyncList, a draw in flight shows only a spinner even though Loading carries the
    // previous gifts; Uninitialized, before the first draw, shows nothing.
    when (result) {
        is Loading -> CircularProgressIndicator(modifier = Modifier.padding(8.dp))
        is Success -> LazyRow(modifier = Modifier.padding(bottom = 8.dp)) {
            // Each won gift shows its count as the caption, e.g. x3.
            items(result()) { gift ->
                GiftCell(gift.picUrl, gift.giftName, "x${gift.giftNum}")
            }
        }
        is Fail -> Text(
            text = result.error.message ?: stringResource(R.string.lucky_pulls_load_failed),
            color = Color.White,
            modifier = Modifier.padding(bottom = 8.dp)
        )
        else -> Unit
    }
}

@Composable
private fun RewardsList(dialog: LuckyPullsDialog) {
    val viewModel: LuckyPullsRewardsListViewModel = mavericksViewModel(scope = dialog)
    val rewards by viewModel.collectAsState(LuckyPullsRewardsListState::rewardsList)
    AsyncList(rewards) { gifts ->
        LazyRow {
            // In the rewards list the caption is the gift's gold price instead of a count.
            items(gifts) { gift ->
                GiftCell(gift.picUrl, gift.giftName, gift.goldPrice.toString())
            }
        }
    }
}

@Composable
private fun RankingsList(dialog: LuckyPullsDialog) {
    val viewModel: LuckyPullsRankingsViewModel = mavericksViewModel(scope = dialog)
    val rankings by viewModel.collectAsState(LuckyPullsRankingsState::rankings)
    AsyncList(rankings) { ranks ->
        LazyColumn {
            items(ranks) { rank ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(vertical = 4.dp)
                ) {
                    // A fixed 32 dp width keeps names aligned whatever the rank's digit count.
                    Text(text = rank.rank.toString(), color = Color.White, modifier = Modifier.width(32.dp))
                    NetImage(rank.avatar, Modifier.size(36.dp))
                    Text(
                        text = rank.nick,
                        color = Color.White,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .weight(1f)
                    )
                    // Score shown without its fraction.
                    Text(text = rank.score.toLong().toString(), color = Color.White)
                }
            }
        }
    }
}

@Composable
private fun WinningRecordsList(dialog: LuckyPullsDialog) {
    val viewModel: LuckyPullsWinningRecordsViewModel = mavericksViewModel(scope = dialog)
    val records by viewModel.collectAsState(LuckyPullsWinningRecordsState::records)
    val hasMore by viewModel.collectAsState(LuckyPullsWinningRecordsState::hasMore)
    // remember keeps one formatter for the composition instead of building a new one for every row
    // and recomposition; Date reads createTime as epoch milliseconds.
    val dateFormat = remember { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()) }
    AsyncList(records) { list ->
        LazyColumn {
            items(list) { record ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(vertical = 4.dp)
                ) {
                    NetImage(record.picUrl, Modifier.size(36.dp))
                    Column(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .weight(1f)
                    ) {
                        Text(text = "${record.giftName} x${record.giftNum}", color = Color.White)
                        Text(text = dateFormat.format(Date(record.createTime)), color = Color.White, fontSize = 12.sp)
                    }
                    Text(text = record.goldCost.toString(), color = Color.White)
                }
            }
            // The load-more row comes after the records only while hasMore is set, and since
            // AsyncList calls content only for a non-empty list, it never shows on its own.
            if (hasMore) {
                item {
                    Text(
                        text = stringResource(R.string.lucky_pulls_load_more),
                        color = Color.White,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp)
                            .clickable { viewModel.loadMore() }
                    )
                }
            }
        }
    }
}

/**
 * Shows the list once loaded (also while a reload keeps the old value), a spinner while the first
 * load runs, and the error text on a failure with nothing to show.
 */
@Composable
private fun <T> AsyncList(value: Async<List<T>>, content: @Composable (List<T>) -> Unit) {
    // value() is the data a Success holds, or the value kept by Loading or Fail, and null when
    // there is none.
    val list = value()
    when {
        // Order matters: a non-empty list wins over every state, so a reload or a failed load-more
        // keeps the rows. For example, Loading with 20 old records shows the records, Loading with
        // none shows the spinner, and Success with an empty list shows the no-data text.
        list != null && list.isNotEmpty() -> content(list)
        value is Loading -> CircularProgressIndicator(modifier = Modifier.padding(16.dp))
        value is Fail -> Text(
            text = value.error.message ?: stringResource(R.string.lucky_pulls_load_failed),
            color = Color.White,
            modifier = Modifier.padding(16.dp)
        )
        value is Success -> Text(
            text = stringResource(R.string.s_no_data_yet),
            color = Color.White,
            modifier = Modifier.padding(16.dp)
        )
        else -> Unit
    }
}

@Composable
private fun GiftCell(picUrl: String, name: String, caption: String) {
    // Picture, name and caption stacked and centred; the callers decide what the caption says.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.padding(6.dp)
    ) {
        NetImage(picUrl, Modifier.size(56.dp))
        Text(text = name, color = Color.White, fontSize = 12.sp)
        Text(text = caption, color = Color.White, fontSize = 12.sp)
    }
}

@Composable
private fun NetImage(url: String, modifier: Modifier) {
    // Same as the profile card's helper: the ImageView is built once, and update hands the url to
    // Glide.
    AndroidView(
        factory = { context ->
            ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        },
        update = { imageView -> Glide.with(imageView).load(url).into(imageView) },
        modifier = modifier
    )
}
