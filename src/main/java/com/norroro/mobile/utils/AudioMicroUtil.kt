/*
 * Helpers that fill the views of a microphone seat in a voice room, using room state read from
 * AvRoomDataManager. processRoomOwnerGiftValue passes a seat holder's charm text view and hat
 * image to a private routine. That routine chooses one of three displays: PK gold for the member's
 * camp, the charm value with an optional hat image, or the heart value. Other helpers show the
 * owner or manager frame, pick the wave color and VIP badge from vipId, return an SVGA player to
 * an empty state, and load drawables. The four top-level icons are resolved once from the
 * application context.
 */
package com.norroro.mobile.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import app.image.loadImage

import com.juxiao.androidx.widget.MicroWaveView
import com.norroro.mobile.extend.clearDrawables
import com.norroro.mobile.extend.formatCount
import com.norroro.mobile.feature.room.voicechat.holder.RoomMemberMicrophoneSeatsItemViewHolder
import com.lmlite.mobile.R
import com.opensource.svgaplayer.SVGAImageView
import com.pelnemex.erban.libcommon.utils.BasicConfig
import com.pelnemex.erban.libcommon.utils.StringUtils
import com.pelnemex.xchat_core.bean.UserInfo
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.im.ChatRoomMember

/**
 * These are resolved when the file's top-level properties are first initialized, so
 * BasicConfig.INSTANCE.appContext must already be set by then. A null result leaves the text
 * without a left icon.
 */
val _maleHeartDrawables: Drawable? = BasicConfig.INSTANCE.appContext.getDrawableRes(R.drawable.ic_audio_item_gift_male)
val _femaleHeartDrawables: Drawable? = BasicConfig.INSTANCE.appContext.getDrawableRes(R.drawable.ic_audio_item_gift_female)

val _maleCharmDrawables: Drawable? = BasicConfig.INSTANCE.appContext.getDrawableRes(R.drawable.ic_audio_item_charm_male)
val _femaleCharmDrawables: Drawable? = BasicConfig.INSTANCE.appContext.getDrawableRes(R.drawable.ic_audio_item_charm_female)

// 房间麦位魅力值和甜心值
fun RoomMemberMicrophoneSeatsItemViewHolder.processRoomOwnerGiftValue(
    chatRoomMember: ChatRoomMember? = null,
    campType: Int = 0
) {
    doProcessRoomOwnerGiftValue(
        chatRoomMember,
        getCharmValueView(),
        getCharmHatView(),
        campType
    )
}

/**
 * A null member hides and clears both views and returns. Otherwise the PK state takes priority
 * over charmSwitch. When room info is missing, the code treats it as neither PK nor charm, so the
 * heart-value branch runs.
 */
private fun doProcessRoomOwnerGiftValue(
    chatRoomMember: ChatRoomMember? = null,
    charmValueTextView: AppCompatTextView,
    charmHatImageView: ImageView,
    campType: Int = 0
) {
    val findRoomInfo = AvRoomDataManager.getInstance().roomInfo
    val charmSwitch = findRoomInfo?.isCharmSwitch ?: false

    if (chatRoomMember == null) {
        charmValueTextView.visibility = View.GONE
        charmValueTextView.clearDrawables()

        charmHatImageView.setImageDrawable(null)
        charmHatImageView.visibility = View.GONE
        return
    }


    /*
            如果开启PK
            那么显示金币值
             */
    val gender = chatRoomMember.gender
    val account = chatRoomMember.account

    // In PK mode the hat and the left icon are cleared each time, so no icon remains from an
    // earlier charm or heart display of the same views.
    if (findRoomInfo?.isPking == true) {
        charmHatImageView.setImageDrawable(null)
        charmHatImageView.visibility = View.GONE
        charmValueTextView.setDrawableLeft(null)

        if (charmValueTextView.visibility == View.GONE) {
            charmValueTextView.visibility = View.VISIBLE
        }

        // 显示金币
        var gold = 0.0
        // A campType of 1 reads the red camp's PK value, and any other campType the blue camp's. A
        // missing value is shown as 0.
        if (campType == 1) {
            gold = AvRoomDataManager.getInstance().getRedRoomPkValueMap()[chatRoomMember.uid] ?: 0.0
        } else {
            gold = AvRoomDataManager.getInstance().getBlueRoomPkValueMap()[chatRoomMember.uid] ?: 0.0
        }


        charmValueTextView.setText(formatCount(gold))
    } else if (charmSwitch) { // 当打开了魅力值
        // A gender of 2 selects the female icon. Any other value, including an unset one, selects
        // the male icon.
        val charmDrawables =
            if (gender == 2) _femaleCharmDrawables else _maleCharmDrawables

        charmValueTextView.setDrawableLeft(charmDrawables)
        charmValueTextView.visibility = View.VISIBLE

        // 麦上魅力值
        val roomCharmInfo =
            AvRoomDataManager.getInstance().getRoomCharmInfo(account)
        // With no charm record for the account, the seat shows 0 and the hat is hidden.
        if (roomCharmInfo == null) {
            charmValueTextView.setText("0")
            charmHatImageView.setImageDrawable(null)
            charmHatImageView.visibility = View.GONE
            return
        }

        charmValueTextView.setText(StringUtils.formatNumber(roomCharmInfo.value))

        // TextUtils.isEmpty treats both null and "" as empty, so the hat appears only for a
        // non-empty hatUrl.
        if (TextUtils.isEmpty(roomCharmInfo.hatUrl)) {
            charmHatImageView.setImageDrawable(null)
            charmHatImageView.visibility = View.GONE
            return
        }

        charmHatImageView.visibility = View.VISIBLE
        charmHatImageView.loadImage(
            charmHatImageView.context,
            roomCharmInfo.hatUrl,
            0,
            0,
            placeholderResId = 0,
            isCircle = false,
            centerCrop = false,
            skipMemoryCache = false,
            isGif = false
        )
    } else { // 当没开魅力值的时候显示的是甜心值
        charmValueTextView.setDrawableLeft(if (gender == 2) _femaleHeartDrawables else _maleHeartDrawables)
        charmValueTextView.visibility = View.VISIBLE

        // icon
        charmHatImageView.setImageDrawable(null)
        // The hat is hidden before the record lookup because heart mode never shows one. This
        // ensures the early return for a missing record still leaves it hidden.
        charmHatImageView.visibility = View.GONE

        // 麦上房间信息
        val roomCharmInfo =
            AvRoomDataManager.getInstance().getRoomCharmInfo(account)
        if (roomCharmInfo == null) {
            charmValueTextView.setText("0")
            return
        }
        charmValueTextView.setText(StringUtils.formatNumber(roomCharmInfo.value))
    }
}

/**
 * The owner check comes first, so an owner whose roomManager is 1 still gets the owner frame.
 * Resource 0 clears the image whenever the frame is hidden.
 */
fun ImageView.setIdentifyFrame(imChatRoomMember: ChatRoomMember? = null) {
    if (imChatRoomMember == null) {
        this.visibility = View.GONE
        this.setImageResource(0)
        return
    }
    if (AvRoomDataManager.getInstance().isRoomOwnerUid(imChatRoomMember.uid)) {
        this.setImageResource(R.mipmap.ic_room_owner_micro_identify)
        this.visibility = View.VISIBLE
    } else if (1 == imChatRoomMember.roomManager) {
        this.setImageResource(R.mipmap.ic_room_manager_micro_identify)
        this.visibility = View.VISIBLE
    } else {
        this.visibility = View.GONE
        this.setImageResource(0)
    }
}

fun MicroWaveView.setColor(imChatRoomMember: ChatRoomMember? = null) {
    if (imChatRoomMember == null) {
        this.setWaveColor(WaveColor.WaveDefault.color)
        return
    }
    // vipId values 1 to 7 each map to their own WaveColor. Zero, negative values and values above
    // 7 fall back to WaveDefault, the same color a null member gets.
    val waveColor = when (imChatRoomMember.vipId) {
        1 -> WaveColor.WaveVip1
        2 -> WaveColor.WaveVip2
        3 -> WaveColor.WaveVip3
        4 -> WaveColor.WaveVip4
        5 -> WaveColor.WaveVip5
        6 -> WaveColor.WaveVip6
        7 -> WaveColor.WaveVip7
        else -> WaveColor.WaveDefault
    }
    this.setWaveColor(waveColor.color)
}

/**
 * Stops the animation, drops the loaded item and the tag, and hides the view, leaving the player
 * empty before it is given another animation.
 */
fun SVGAImageView.reset() {
    this.clearsAfterDetached = true
    this.stopAnimation(true)
    this.videoItem = null
    this.clear()
    this.tag = null
    this.visibility = View.GONE
}

fun Context.getDrawableRes(@DrawableRes id: Int): Drawable? {
    return ContextCompat.getDrawable(this, id)
}


/**
 * Uses the same vipId mapping as setColor. A level outside 1 to 7 gets WaveDefault's badge. The
 * UserInfo overload below repeats this mapping for userInfo.vipId.
 */
fun getVipBadgeDrawable(vipLv: Int): Int {
    return when (vipLv) {
        1 -> WaveColor.WaveVip1.levelBadge
        2 -> WaveColor.WaveVip2.levelBadge
        3 -> WaveColor.WaveVip3.levelBadge
        4 -> WaveColor.WaveVip4.levelBadge
        5 -> WaveColor.WaveVip5.levelBadge
        6 -> WaveColor.WaveVip6.levelBadge
        7 -> WaveColor.WaveVip7.levelBadge
        else -> WaveColor.WaveDefault.levelBadge
    }
}

fun getVipBadgeDrawable(userInfo: UserInfo): Int {
    return when (userInfo.vipId) {
        1 -> WaveColor.WaveVip1.levelBadge
        2 -> WaveColor.WaveVip2.levelBadge
        3 -> WaveColor.WaveVip3.levelBadge
        4 -> WaveColor.WaveVip4.levelBadge
        5 -> WaveColor.WaveVip5.levelBadge
        6 -> WaveColor.WaveVip6.levelBadge
        7 -> WaveColor.WaveVip7.levelBadge
        else -> WaveColor.WaveDefault.levelBadge
    }
}


/**
 * Unlike the badge lookups, an unknown vipId falls back to the level-1 icon.
 */
fun getVipLevelDrawable(member: ChatRoomMember): Int {
    val drawableId = when (member.vipId) {
        1 -> R.drawable.ic_vip_level1
        2 -> R.drawable.ic_vip_level2
        3 -> R.drawable.ic_vip_level3
        4 -> R.drawable.ic_vip_level4
        5 -> R.drawable.ic_vip_level5
        6 -> R.drawable.ic_vip_level6
        7 -> R.drawable.ic_vip_level7
        else -> R.drawable.ic_vip_level1
    }
    return drawableId
}
