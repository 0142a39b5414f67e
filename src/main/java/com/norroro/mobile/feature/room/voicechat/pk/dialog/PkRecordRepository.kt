package com.norroro.mobile.feature.room.voicechat.pk.dialog

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.norroro.mobile.feature.room.voicechat.pk.model.PkRecordModel
import com.norroro.mobile.feature.room.voicechat.pk.paging.PkRecordPagingSource
import kotlinx.coroutines.flow.Flow
import app.api.ApiProvider
import fenbeza.RoomPkApi

class PkRecordRepository {

    /**
     * Pager calls the factory again after each invalidation, because an invalidated PagingSource
     * cannot be reused. The first load is one page (20 items), so page 2 follows it.
     */
    fun getTextPagingData(roomId: Long): Flow<PagingData<PkRecordModel>> = Pager(pagingSourceFactory = {
            PkRecordPagingSource(
                ApiProvider.create(RoomPkApi::class.java),
                roomId
            )
        }, config = PagingConfig(pageSize = 20, initialLoadSize = 20)).flow

    companion object
}
