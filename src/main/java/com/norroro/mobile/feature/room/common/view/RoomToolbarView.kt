/*
 * Top toolbar of a room screen, showing the room name, room id, lock icon, level background, owner
 * avatar and follow button. Values arrive through the AbstractRoomView overrides, and setErbanNo
 * also reads global room state from AvRoomDataManager. For audio rooms, setErbanNo hands the
 * pretty-number styling on to showPrettyErbanNo. Clicks are passed out through the inherited
 * _delegate and do nothing while it is null.
 */
package com.norroro.mobile.feature.room.common.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.annotation.AttrRes
import com.norroro.mobile.feature.room.voicechat.lever.levelBackgrounds
import com.norroro.mobile.utils.NiceNumberPlayManager
import com.norroro.mobile.utils.RtlUtils
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.LayoutWidgetRoomToolbarBinding
import com.pelnemex.xchat_core.components.AvRoomDataManager
import dimens.Dimens2
import app.image.loadImageInternal
import java.util.Locale

/**
 * 房间顶部工具栏
 *
 */
class RoomToolbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : AbstractRoomView(context, attrs, defStyleAttr)
{
    private val binding: LayoutWidgetRoomToolbarBinding = LayoutWidgetRoomToolbarBinding.inflate(LayoutInflater.from(context), this, true).apply {
        // A TextView must be selected for a marquee to run, if its layout enables one.
        tvRoomName.isSelected = true
    }

    init
    {
        // A tap anywhere on the root counts as a title click, while the avatar and the follow
        // button have their own handlers.
        setOnClickListener(::onRootClick)
        binding.ivAvatar.setOnClickListener(::onAvatarClick)
        binding.tvAttention.setOnClickListener(::onFollowClick)
    }

    override fun setRoomName(roomName: String?)
    {
        binding.tvRoomName.text = roomName
    }

    override fun setErbanNo(erbanNo: Long)
    {
        //判断是否有靓号;
        binding.tvRoomId.text = if (AvRoomDataManager.getInstance().roomUser?.hasPrettyErbanNo == true)
        {
            // A pretty number is shown on its own; any other number is formatted into the
            // room_owner_id string with Locale.US so that the digits stay Western in every locale.
            erbanNo.toString()
        }
        else
        {
            String.format(Locale.US, context.getString(R.string.room_owner_id), erbanNo)
        }

        // 房间设置了密码时显示锁图标
        if (AvRoomDataManager.getInstance().isAudioRoom)
        {
            // Both the lock icon and the pretty-number styling are updated only for audio rooms,
            // and a null roomInfo leaves the lock view unchanged.
            AvRoomDataManager.getInstance().roomInfo?.let {
                binding.ivLook.visibility = if (it.roomPwd.isNullOrEmpty()) GONE else VISIBLE
            }
            AvRoomDataManager.getInstance().roomUser?.run {
                // A null roomUser skips the styling, which matches the plain id chosen above in
                // that case.
                showPrettyErbanNo(hasPrettyErbanNo, prettyErbanNoLevel)
            }
        }
    }

    /**
     * Only the true case changes anything, so passing false does not undo earlier white text, text
     * size or margins.
     */
    fun showPrettyErbanNo(hasPrettyErbanNo: Boolean, prettyErbanNoLevel: Int)
    {
        // 是否有靓号
        if (hasPrettyErbanNo)
        {
            NiceNumberPlayManager.play(prettyErbanNoLevel, binding.sivNiceNumber)

            binding.tvRoomId.setTextColor(Color.WHITE)
            // The size is in sp, which is the default unit of setTextSize.
            binding.tvRoomId.setTextSize(8f)

            val isRtl = RtlUtils.isRtl()

            (binding.tvRoomId.layoutParams as FrameLayout.LayoutParams).apply {
                // Margins are converted from dp using the system display metrics; in RTL the start
                // margin is 10dp instead of 26dp.
                topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, Resources.getSystem().displayMetrics).toInt()
                marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, if (isRtl) 10f else 26f, Resources.getSystem().displayMetrics).toInt()
            }.let(binding.tvRoomId::setLayoutParams)

            (binding.flUserNumber.layoutParams as RelativeLayout.LayoutParams).apply {
                // The 7dp offset goes on the end side in RTL and on the start side otherwise.
                if (isRtl)
                {
                    marginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, Resources.getSystem().displayMetrics).toInt()
                }
                else
                {
                    marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, Resources.getSystem().displayMetrics).toInt()
                }
            }.let(binding.flUserNumber::setLayoutParams)
        }
    }

    override fun setRoomLevelBackground(stage: Int)
    {
        // Stages of 1 or below hide the background. Higher stages show it only when
        // levelBackgrounds() has an entry for that stage; otherwise the view keeps its previous
        // state.
        if (stage > 1)
        {
            levelBackgrounds()[stage]?.let { background ->
                binding.bg.apply {
                    setBackgroundResource(background)
                    visibility = VISIBLE

                    if (RtlUtils.isRtl())
                    {
                        // Mirrors the background artwork horizontally for right-to-left layouts.
                        scaleX = -1f
                    }
                }
            }
        }
        else
        {
            binding.bg.visibility = GONE
        }
    }

    override fun showAvatar(avatar: String?, isGif: Boolean)
    {
        // Requests a 60dp square image and passes the same placeholder drawable for both
        // placeholder arguments.
        val avatarSize = Dimens2.size60Dp
        binding.ivAvatar.loadImageInternal(
            context,
            avatar,
            avatarSize,
            avatarSize,
            R.drawable.ic_user_avatar_placeholder,
            R.drawable.ic_user_avatar_placeholder, isGif = isGif
        )
    }

    override fun getFollowView(): View
    {
        return binding.tvAttention
    }

    override fun setFollowState(followed: Boolean, enabled: Boolean)
    {
        // The button shows only when following is enabled and the user is not yet following; for
        // example, enabled=true with followed=true hides it.
        binding.tvAttention.visibility = (if (enabled && !followed) VISIBLE else GONE)
    }

    private fun onRootClick(view: View)
    {
        _delegate?.roomInfoViewDelegateTitleClicked()
    }

    private fun onAvatarClick(view: View)
    {
        _delegate?.roomInfoViewDelegateAvatarClicked()
    }

    private fun onFollowClick(view: View)
    {
        _delegate?.onFollowClicked()
    }
}
