/*
 * Pages through the lucky pulls winning records: refresh starts again from page 1 and loadMore
 * asks for the next page, and both go through loadPage, which calls the use case with the page
 * size and folds the answer into the state. Only one load runs at a time, because each loadPage
 * cancels the one before it.
 */
package com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.record

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import com.norroro.mobile.feature.room.voicechat.lukcypulls.LuckyPullsRecordModel
import com.norroro.mobile.feature.room.voicechat.lukcypulls.domain.GetLuckyPullsWinningRecordsListUseCase
import kotlinx.coroutines.Job

class LuckyPullsWinningRecordsViewModel(
    initState: LuckyPullsWinningRecordsState,
    private val recordsListUseCase: GetLuckyPullsWinningRecordsListUseCase
) : MavericksViewModel<LuckyPullsWinningRecordsState>(initState) {

    companion object : MavericksViewModelFactory<LuckyPullsWinningRecordsViewModel, LuckyPullsWinningRecordsState> by HiltMavericksViewModelFactory(
        LuckyPullsWinningRecordsViewModel::class.java
    )

    /**
     * Written by each loadPage and read by the next one, so a refresh during a loadMore cancels
     * the running load.
     */
    @Volatile
    private var loadJob: Job? = null

    init {
        refresh()
    }

    /** Reloads from the first page, replacing what was loaded. */
    fun refresh() {
        loadPage(1, emptyList())
    }

    /** Loads the page after the last one, unless a load is running or the list is complete. */
    fun loadMore() = withState { state ->
        if (state.records is Loading || !state.hasMore) return@withState
        // Example: with pageNum 2 and 40 records loaded, this asks for page 3 and appends its rows
        // to those 40.
        loadPage(state.pageNum + 1, state.records() ?: emptyList())
    }

    private fun loadPage(pageNum: Int, loaded: List<LuckyPullsRecordModel>) {
        // Loading and Fail keep the records already shown; Success appends the new page.
        loadJob?.cancel()
        loadJob = suspend {
            recordsListUseCase(pageNum, GetLuckyPullsWinningRecordsListUseCase.PAGE_SIZE)
        }.execute(retainValue = LuckyPullsWinningRecordsState::records) {
            if (it is Success) {
                val page = it()
                copy(
                    records = Success(loaded + page),
                    pageNum = pageNum,
                    hasMore = page.size >= GetLuckyPullsWinningRecordsListUseCase.PAGE_SIZE
                )
            } else {
                copy(records = it)
            }
        }
    }
}
