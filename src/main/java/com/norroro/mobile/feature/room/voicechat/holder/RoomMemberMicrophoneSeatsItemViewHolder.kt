/*
 * RecyclerView holder for one seat in a 15-seat voice room. bind clears per-bind state, builds the
 * seat's UI model, then takes one of four paths: null item, no mic info, empty seat, or occupied
 * seat. An occupied seat shows the nick, frame, VIP icon, gift value and headwear; an animated
 * headwear is fetched in a coroutine, and every rebind or release cancels it. Clicks go to the
 * inherited listener according to the bound seatType. releaseListener puts micPosition back to -2,
 * so clicks are ignored until the next bind.
 */
package com.norroro.mobile.feature.room.voicechat.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.juxiao.androidx.widget.MicroWaveView
import com.juxiao.library_utils.log.LogUtil
import com.norroro.mobile.extend.decodeSvga
import com.norroro.mobile.extend.downloadEffectFile
import com.norroro.mobile.feature.room.voicechat.helper.BaseMicroSeatViewHolder
import com.norroro.mobile.utils.RtlUtils
import com.norroro.mobile.utils.getVipLevelDrawable
import com.norroro.mobile.utils.processRoomOwnerGiftValue
import com.norroro.mobile.utils.setColor
import com.norroro.mobile.utils.setIdentifyFrame
import com.norroro.mobile.view.VipExclusiveTextView
import com.norroro.mobile.view.microview.MicrophoneSeatsType
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemRoomMemberMicrophoneSeatsBinding
import com.pelnemex.erban.libcommon.utils.AccountUtils
import com.pelnemex.erban.libcommon.widget.svga.SVGALifecycleImageView
import com.pelnemex.xchat_core.bean.RoomQueueInfo
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.im.ChatRoomMember
import dimens.Dimens2
import app.image.loadImageInternal
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import seatfactory.SeatModelFactory
import seatmodel.MicroSeatUiModel

class RoomMemberMicrophoneSeatsItemViewHolder(private val context: Context, private val binding: ItemRoomMemberMicrophoneSeatsBinding) : BaseMicroSeatViewHolder(binding.root),
    View.OnClickListener,
    View.OnLongClickListener {
    //userinfo
    private val vipTextView: VipExclusiveTextView = itemView.findViewById(R.id.vip_exclusive_text_view)!!

    //身份框
    private val identifyFrameView: ImageView = itemView.findViewById(R.id.iv_identify_frame)!!

    //音浪View
    private val waveView: MicroWaveView = itemView.findViewById(R.id.waveview)!!

    //头戴物品
    private val headwearImageView: ImageView = itemView.findViewById(R.id.head_wear_image_view)!!
    /**
     * Animated headwear, filled by headwearJob. The other bind paths clear it, so a previous
     * occupant's animation does not stay on a reused view.
     */
    private val headwearSvgaView: SVGALifecycleImageView = itemView.findViewById(R.id.head_wear_svga_view)!!

    //vip等级图标
    private val vipImageView: ImageView = itemView.findViewById(R.id.vip_image_view)!!

    //收礼View
    private val charmValueView: AppCompatTextView = itemView.findViewById(R.id.tv_charm_value)!!//收礼value

    //收礼皇冠View
    private val charmHatView: ImageView = itemView.findViewById(R.id.iv_room_micro_charm_hat)!!//收礼皇冠

    //座位View
    private val seatImageView: ImageView = itemView.findViewById(R.id.iv_seat)!!

    //静音View
    private val muteMicImageView: ImageView = itemView.findViewById(R.id.mute_mic_image_view)!!

    // 位置
    private var micPosition = -2
    /**
     * Item from the last bind. onClick does nothing while this is null, which covers both release
     * and binding a null item.
     */
    private var queueInfo: RoomQueueInfo? = null
    /**
     * Coroutine that downloads and decodes the SVGA headwear. It is cancelled at the start of
     * every bind and in releaseListener, so a slow download for an earlier occupant cannot play on
     * this view.
     */
    private var headwearJob: Job? = null

    init {
        // Both listeners sit on seatView. onClick only acts when the clicked view's id matches
        // seatView.
        binding.seatView.setOnLongClickListener(this)
        binding.seatView.setOnClickListener(this)
    }

    //重置状态
    override fun releaseListener() {
        // Clearing the listener makes onClick return early even before the queueInfo and
        // micPosition resets below.
        super.releaseListener()
        queueInfo = null
        micPosition = -2
        headwearJob?.cancel()
        headwearJob = null
        waveView.reset()
        waveView.visibility = View.GONE
        identifyFrameView.setIdentifyFrame()
        vipTextView.text = ""
        headwearSvgaView.clear()
    }

    //开始绑定
    override fun bind(item: RoomQueueInfo?, position: Int) {
        queueInfo = item
        headwearJob?.cancel()
        headwearJob = null
        // The mute icon is shown only when isMicMute is true. A null item or null mic info hides
        // it.
        muteMicImageView.visibility =  if (item?.mRoomMicInfo?.isMicMute == true) View.VISIBLE else View.GONE
        // For example, vipId 3 shows the VIP icon, while a null member, a null vipId or a vipId of
        // 0 hides it.
        val withVip = item?.mChatRoomMember != null && (item?.mChatRoomMember?.vipId ?: 0) > 0
        vipImageView.visibility = if (withVip) View.VISIBLE else View.GONE
        // The model is built before the null check, so the seatType that onClick reads always
        // matches the latest item.
        binding.seatView.applyUiModel(
            SeatModelFactory.create(
                MicroSeatUiModel.DEFAULT,
                item,
                MicrophoneSeatsType.SeatsOf15
            )
        )
        LogUtil.d("tempLog", "${position}, ${binding.seatView.uiModel?.seatType}")
        // The plain headwear image is hidden first. Only the plain-image branch further down shows
        // it again.
        headwearImageView.visibility = View.GONE
        // A null item returns here, so micPosition keeps its old value and the room seat image
        // step at the end is skipped.
        if (item == null) {
            headwearSvgaView.clear()
            waveView.setColor()
            return
        }
        //显示开始
        queueInfo?.let {
            // Position -1 is stored as is. onClick then blocks remove and leave for this seat but
            // still allows the seatType 4 callback.
            micPosition = position
            val mRoomMicInfo = it.mRoomMicInfo
            val chatRoomMember = it.mChatRoomMember
            //恢复原状
            waveView.reset()
            // Without mic info, everything is reset and the method returns before the room seat
            // image step.
            if (mRoomMicInfo == null) {
                identifyFrameView.setIdentifyFrame()
                vipTextView.text = ""
                processRoomOwnerGiftValue()
                headwearSvgaView.clear()
                return
            }

            // No member, or a blank account, means an empty seat. Unless position is -1, the label
            // shows micNumber, or position + 1 when micNumber is 0; for example, micNumber 0 at
            // position 4 shows "5".
            if (chatRoomMember == null || chatRoomMember.account.isNullOrBlank()) {
                waveView.visibility = View.GONE

                //坑位号有值
                if (position != -1) {
                    //没人了，显示坑位
                    vipTextView.setVipText(0, if (mRoomMicInfo.micNumber != 0) mRoomMicInfo.micNumber.toString() else (position + 1).toString(), -1)
                    identifyFrameView.setIdentifyFrame()
                }
                processRoomOwnerGiftValue()
                headwearSvgaView.clear()
            } else {
                // The wave is shown before the uid check, so it stays visible even when that check
                // fails below.
                waveView.visibility = View.VISIBLE
                // The seat only counts as occupied when AccountUtils.getUid gives a uid above 0.
                // Otherwise the else branch clears the label and frame.
                if (!TextUtils.isEmpty(chatRoomMember.account) && AccountUtils.getUid(chatRoomMember.account) > 0) {
                    // onClick casts this tag to ChatRoomMember for seat type 4.
                    binding.seatView.tag = chatRoomMember
                    vipTextView.visibility = View.VISIBLE
                    vipTextView.setVipText(chatRoomMember.vipId, chatRoomMember.nick, -1)
                    identifyFrameView.setIdentifyFrame(chatRoomMember)
                    waveView.setColor(chatRoomMember)
                    vipImageView.setImageResource(getVipLevelDrawable(chatRoomMember))

                    // The same URL serves both headwear kinds. isHasVggPic decides whether it is
                    // treated as an SVGA animation or a plain image.
                    val svgaUrl = chatRoomMember.headwear_url

                    // 检查是否是SVGA格式
                    if (chatRoomMember.isHasVggPic && !svgaUrl.isNullOrEmpty()) {
                        val ownerContext = headwearSvgaView.context
                        // If the view's context is not a LifecycleOwner, no job is started and
                        // this branch does not clear the SVGA view.
                        if (ownerContext is LifecycleOwner) {
                            headwearJob = ownerContext.lifecycleScope.launch {
                                try {
                                    // The file is downloaded, then decoded at 150 by 150. Any
                                    // exception is logged and leaves the view unchanged.
                                    val svgaFile = downloadEffectFile(svgaUrl)
                                    val drawable = decodeSvga(svgaFile, 150, 150)
                                    headwearSvgaView.playVideoEntity(drawable)
                                } catch (e: Exception) {
                                    LogUtil.e("RoomMemberMicrophoneSeatsItemViewHolder", "load error: ${e.message}")
                                }
                            }
                        }
                        // 隐藏普通头戴图片
                        headwearImageView.visibility = View.GONE
                        // The plain image is cleared so an earlier occupant's static headwear does
                        // not show under the animation.
                        headwearImageView.setImageDrawable(null)
                    } else {
                        // 不是SVGA则清理SVGA视图
                        headwearSvgaView.clear()

                        // 如果是普通图片，使用常规加载
                        if (svgaUrl.isNullOrEmpty()) {
                            headwearImageView.visibility = View.GONE
                            headwearImageView.setImageDrawable(null)

                        } else {
                            headwearImageView.visibility = View.VISIBLE
                            // A plain headwear image is loaded at 50dp square into the same slot.
                            headwearImageView.loadImageInternal(
                                context, svgaUrl,
                                width = Dimens2.getSize50Dp(),
                                height = Dimens2.getSize50Dp(),
                                crossFade = false
                            )
                        }
                    }

                    // 收礼值
                    processRoomOwnerGiftValue(chatRoomMember, if (mRoomMicInfo.isRedCamp) 1 else 2)
                } else {
                    // The account is non-blank but does not give a positive uid. The frame, label
                    // and gift value are reset, but the wave stays visible.
                    identifyFrameView.setIdentifyFrame()
                    vipTextView.text = ""
                    processRoomOwnerGiftValue()
                }
            }
        }

        // This step is reached only for a non-null item with mic info. RTL layouts use the Ar URL.
        // A null or empty URL hides the seat image; with no roomLevelExtDTO the image keeps its
        // previous state.
        AvRoomDataManager.getInstance().roomInfo?.roomLevelExtDTO?.let { roomLevelExt ->
            val url = (if (RtlUtils.isRtl()) roomLevelExt.micSeatsUrlAr else roomLevelExt.micSeatsUrl) ?: ""
            seatImageView.visibility = if (url.isNotEmpty()) View.VISIBLE else View.GONE
            if (url.isNotEmpty()) {
                seatImageView.loadImageInternal(context, url, width = Dimens2.getSize80Dp(), height = Dimens2.getSize80Dp())
            }
        }
    }

    /**
     * These getters let code outside bind update the crown, gift value and headwear views of this
     * holder.
     */
    fun getCharmHatView(): ImageView = charmHatView

    fun getCharmValueView(): AppCompatTextView = charmValueView

    fun getHeadwearSvgaView(): SVGALifecycleImageView = headwearSvgaView

    /**
     * Three guards make a click do nothing: no bound item, the -2 unbound marker, or no listener.
     */
    override fun onClick(view: View) {
        if (queueInfo == null) return
        if (micPosition == -2) return
        getMicroItemClickListener() ?: return
        when {
            // seatType 1 reports a removal and seatType 2 a leave; both are skipped for position
            // -1. seatType 4 passes the ChatRoomMember that bind stored in the tag.
            binding.seatView.id == view.id && binding.seatView.uiModel?.seatType == 1 -> {
                if (micPosition == -1) return
                getMicroItemClickListener()?.onSeatRemoved(micPosition)
            }
            binding.seatView.id == view.id && binding.seatView.uiModel?.seatType == 2 -> {
                if (micPosition == -1) return
                getMicroItemClickListener()?.onSeatLeft(micPosition)
            }
            binding.seatView.id == view.id && binding.seatView.uiModel?.seatType == 4 -> {
                getMicroItemClickListener()?.onUserUpdated(micPosition, view.tag as ChatRoomMember)
            }
            else -> {}
        }
    }

    /**
     * Unlike onClick this has no guards, so it reports micPosition even when unbound (-2).
     * Returning true consumes the long press, so no click follows it.
     */
    override fun onLongClick(v: View): Boolean {
        getMicroItemClickListener()?.onSeatSelected(micPosition)
        return true
    }
}
