package seatfactory

import com.norroro.mobile.view.microview.MicrophoneSeatsType
import com.pelnemex.xchat_core.bean.RoomQueueInfo
import seatmodel.MicroSeatUiModel

/**
 * Builds the UI model of a mic seat from its queue entry.
 */
object SeatModelFactory {

    /**
     * A seat with a member (one with an account) is occupied, even when locked; a locked seat
     * without one is locked; anything else is free. A missing entry gives base. seatsType is the
     * seat layout the seat belongs to; every layout maps its seats the same way.
     */
    @JvmStatic
    fun create(
        base: MicroSeatUiModel,
        info: RoomQueueInfo?,
        seatsType: MicrophoneSeatsType,
    ): MicroSeatUiModel {
        info ?: return base
        val member = info.mChatRoomMember
        if (member != null && !member.account.isNullOrBlank()) {
            return MicroSeatUiModel(
                MicroSeatUiModel.TYPE_OCCUPIED,
                MicroSeatUiModel.SeatUser(member.account, member.avatar)
            )
        }
        if (info.mRoomMicInfo?.isMicLock == true) {
            return MicroSeatUiModel(MicroSeatUiModel.TYPE_LOCKED)
        }
        return MicroSeatUiModel(MicroSeatUiModel.TYPE_EMPTY)
    }
}
