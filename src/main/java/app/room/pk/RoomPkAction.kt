/*
 * Builds a RoomPkApi through ApiProvider and passes roomId, type and value on to openAudioInnerPK.
 */
package app.room.pk

import app.api.ApiProvider
import fenbeza.RoomPkApi
import com.pelnemex.erban.libcommon.base.ServiceResult

class RoomPkAction {
    suspend fun openPk(roomId: Long, type: Int, value: Int): ServiceResult<Unit> {
        return ApiProvider.create(RoomPkApi::class.java)
            .openAudioInnerPK(roomId, type, value)
    }
}
