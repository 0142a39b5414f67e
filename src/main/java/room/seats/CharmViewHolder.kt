/*
 * Fills one charm-list row from a seat's queue entry. bind picks the member branch or the
 * empty-seat branch, and both end in bindMicNumber. Each branch resets every view it changes, so a
 * recycled holder keeps nothing from its previous seat. Charm values come from AvRoomDataManager,
 * and only when the room's charm switch is on.
 */
package room.seats

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.image.AvatarLoader
import com.norroro.mobile.utils.setDrawableLeft
import com.norroro.mobile.utils._femaleCharmDrawables
import com.norroro.mobile.utils._maleCharmDrawables
import com.pelnemex.erban.databinding.DialogAudioCharmListItemBinding
import com.pelnemex.erban.libcommon.utils.StringUtils
import com.pelnemex.xchat_core.bean.RoomQueueInfo
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.im.ChatRoomMember

class CharmViewHolder(
    private val binding: DialogAudioCharmListItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    private fun bindMicNumber(realMicPosition: Int, position: Int) {
        // A real mic position of -1 shows the lock icon instead of a number. Any other value shows
        // position + 1, so row 0 is labelled "1".
        if (realMicPosition == -1) {
            binding.ivMicLocked.visibility = View.VISIBLE
            binding.tvMicNumber.visibility = View.GONE
            binding.tvMicNumber.text = ""
        } else {
            binding.ivMicLocked.visibility = View.GONE
            binding.tvMicNumber.visibility = View.VISIBLE
            // The label uses the row position, not the real mic position.
            binding.tvMicNumber.text = (position + 1).toString()
        }
    }

    private fun bindCharmMember(chatRoomMember: ChatRoomMember, realMicPosition: Int, position: Int) {
        binding.ivEmptySeat.visibility = View.GONE
        binding.ivAvatar.visibility = View.VISIBLE
        AvatarLoader.loadAvatar(binding.ivAvatar.context, chatRoomMember.avatar, binding.ivAvatar, true)
        // Treats the switch as off when no room info is loaded.
        val charmEnable = AvRoomDataManager.getInstance().roomInfo?.isCharmSwitch ?: false

        binding.tvCharmValue.visibility = View.VISIBLE
        // Shows "0" when the switch is off or the member has no charm record, and a formatted
        // value otherwise.
        if (charmEnable) {
            val charmInfo = AvRoomDataManager.getInstance().getRoomCharmInfo(chatRoomMember.account)
            if (charmInfo == null) {
                binding.tvCharmValue.text = "0"
            } else {
                binding.tvCharmValue.text = StringUtils.formatValue(charmInfo.value)
            }
        } else {
            binding.tvCharmValue.text = "0"
        }

        // gender 2 is female
        if (chatRoomMember.gender == 2) {
            binding.tvCharmValue.setDrawableLeft(_femaleCharmDrawables)
        } else {
            binding.tvCharmValue.setDrawableLeft(_maleCharmDrawables)
        }
        bindMicNumber(realMicPosition, position)
    }

    private fun bindEmptySeat(realMicPosition: Int, position: Int) {
        binding.ivAvatar.visibility = View.INVISIBLE
        // Clears the avatar so an image from an earlier binding cannot remain under the empty-seat
        // icon.
        binding.ivAvatar.setImageDrawable(null)
        binding.ivEmptySeat.visibility = View.VISIBLE

        binding.tvCharmValue.visibility = View.GONE
        binding.tvCharmValue.text = ""

        bindMicNumber(realMicPosition, position)
    }

    fun bind(roomQueueInfo: RoomQueueInfo?, realMicPosition: Int, position: Int) {
        val chatRoomMember = roomQueueInfo?.mChatRoomMember
        // A seat is empty when there is no queue entry or the entry has no chat-room member.
        if (chatRoomMember == null) {
            bindEmptySeat(realMicPosition, position)
        } else {
            bindCharmMember(chatRoomMember, realMicPosition, position)
        }
    }
}
