package com.norroro.mobile.feature.room.voicechat.pk.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.norroro.mobile.feature.room.voicechat.pk.model.PkRecordModel
import com.norroro.mobile.utils.ServiceResultException
import fenbeza.RoomPkApi

/**
 * The room's PK records (room/roomPkRecord), page by page from page 1. A page shorter than asked
 * for is the last one; a failure code becomes a load error.
 */
class PkRecordPagingSource(
    private val service: RoomPkApi,
    private val roomId: Long,
) : PagingSource<Int, PkRecordModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PkRecordModel> {
        val pageNo = params.key ?: 1
        return try {
            val result = service.getRecordList(roomId = roomId, pageNo = pageNo, pageSize = params.loadSize)
            if (!result.isSuccess) {
                return LoadResult.Error(ServiceResultException(result.code, result.message))
            }
            val records = result.data ?: emptyList()
            LoadResult.Page(
                data = records,
                prevKey = if (pageNo == 1) null else pageNo - 1,
                nextKey = if (records.size < params.loadSize) null else pageNo + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, PkRecordModel>): Int? = null
}
