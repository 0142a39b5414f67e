package com.norroro.mobile.feature.room.voicechat.pk.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.norroro.mobile.feature.room.voicechat.pk.model.CampSupportersModel
import com.norroro.mobile.utils.ServiceResultException
import fenbeza.RoomPkApi

/**
 * The supporters of one camp of the room's PK (room/roomSendPkRank), page by page from page 1. A
 * page shorter than asked for is the last one; a failure code becomes a load error.
 */
class PkCampSupportersPagingSource(
    private val service: RoomPkApi,
    private val roomId: Long,
    private val campType: Int,
) : PagingSource<Int, CampSupportersModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CampSupportersModel> {
        val pageNo = params.key ?: 1
        return try {
            val result = service.getCampSupportersList(
                roomId = roomId, campType = campType, pageNo = pageNo, pageSize = params.loadSize
            )
            if (!result.isSuccess) {
                return LoadResult.Error(ServiceResultException(result.code, result.message))
            }
            val supporters = result.data ?: emptyList()
            LoadResult.Page(
                data = supporters,
                prevKey = if (pageNo == 1) null else pageNo - 1,
                nextKey = if (supporters.size < params.loadSize) null else pageNo + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CampSupportersModel>): Int? = null
}
