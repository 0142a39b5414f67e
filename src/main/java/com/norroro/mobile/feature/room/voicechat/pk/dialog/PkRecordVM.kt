/*
 * Supplies paged PK records for the room the user is currently in, through a repository created
 * with the view model.
 */
package com.norroro.mobile.feature.room.voicechat.pk.dialog

import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.airbnb.mvrx.MavericksViewModel
import com.norroro.mobile.feature.room.voicechat.pk.model.PkRecordModel
import com.pelnemex.xchat_core.components.AvRoomDataManager
import kotlinx.coroutines.flow.Flow

class PkRecordVM(initialState: PkRecordState) :
    MavericksViewModel<PkRecordState>(initialState) {

    private val repository = PkRecordRepository()

    fun getRecordPagingFlow(): Flow<PagingData<PkRecordModel>> {
        // The room id is read on each call, so each call builds a new flow for whatever room is
        // current at that moment.
        val roomId = AvRoomDataManager.getInstance().roomInfo.roomId
        // cachedIn keeps loaded pages in viewModelScope, so collectors that resubscribe reuse them
        // instead of reloading.
        return repository.getTextPagingData(roomId)
            .cachedIn(viewModelScope)
    }
}
