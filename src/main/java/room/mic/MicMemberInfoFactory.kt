/*
 * Builds MicMemberInfo objects, either plain ones from a uid, nick and avatar, or seat members
 * that also take owner and PK state from AvRoomDataManager.
 */
package room.mic

import com.pelnemex.xchat_core.bean.MicMemberInfo
import com.pelnemex.xchat_core.bean.RoomQueueInfo
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.components.PkButtonSwitch

object MicMemberInfoFactory {

    fun createMember(targetUid: Long, nick: String, avatar: String): MicMemberInfo = MicMemberInfo().apply {
        this.nick = nick
        this.avatar = avatar
        uid = targetUid
    }

    fun createRoomMember(
        account: String,
        nick: String,
        avatar: String,
        position: Int,
        value: RoomQueueInfo
    ): MicMemberInfo = MicMemberInfo().apply {
        // isRoomOwner is only ever set to true here; for other accounts it keeps the MicMemberInfo
        // default.
        if (AvRoomDataManager.getInstance().isRoomOwnerAccount(account)) {
            isRoomOwner = true
        }
        this.nick = nick
        this.avatar = avatar
        this.micPosition = position
        // account must be a decimal number, or toLong throws NumberFormatException.
        uid = account.toLong()
        val pkHost = AvRoomDataManager.getInstance().pkHost
        val mRoomMicInfo = value.mRoomMicInfo
        // PK fields are filled only when a PK host exists, the queue entry has mic info, and PK is
        // switched on; otherwise they keep their defaults. micNumber is the in-camp number that
        // MicrophoneSeatsAdapter writes during binding, for example 3 for display position 4 or 6.
        if (pkHost != null && mRoomMicInfo != null && PkButtonSwitch.isPkEnabled()) {
            pkMicPosition = mRoomMicInfo.micNumber
            host = pkHost.uid.toString() == account
            // Blue camp maps to 2, any other camp to 1.
            pkCampType = if (mRoomMicInfo.isBlueCamp) 2 else 1
        }
    }
}
