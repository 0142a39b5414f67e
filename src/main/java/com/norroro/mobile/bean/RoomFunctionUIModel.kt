/*
 * Builds ordered lists of `RoomFuncInfo` entries for a room's function and game panels, each
 * pairing a `RoomFunctionEnum` id with an icon and a title resource. The integer stage codes in
 * the companion select the list; they combine room mode (video or audio) with the user's role. The
 * two `get...ByType` methods make an empty `ArrayList` and hand it to one private builder, which
 * appends in a fixed order, while the two video `build...` methods fill a `buildList` inline. Some
 * entries read live state when the list is built: mute flags from `MicController`, the room
 * password from `AvRoomDataManager`, and the `GiftConstants` and `PkButtonSwitch` switches. A
 * returned list is therefore a snapshot and has to be rebuilt after that state changes.
 */
package com.norroro.mobile.bean

import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.RoomFuncInfo
import com.pelnemex.xchat_core.bean.RoomFunctionEnum
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.components.PkButtonSwitch
import dimens.GiftConstants
import app.audio2.MicController
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Holds no fields, so every call creates new `RoomFuncInfo` objects and a new list, and calls
 * cannot affect one another.
 */
class RoomFunctionUIModel {


    /**
     * Marks `Int` parameters that expect one of the stage codes below. With SOURCE retention the
     * marker is dropped at compile time and restricts nothing, so any `Int` is accepted and
     * unknown values simply fall through the `when` blocks.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class FunctionType
    /**
     * Codes 0–2 are video stages and 3–6 are audio stages. These numbers are the `when` keys in
     * every public method, so renumbering one changes which list its callers receive.
     */
    companion object {
        // 视频模式用户
        const val STAGE_VIDEO_ROOM_NORMAL_MEMBER = 0

        // 视频模式上麦用户
        const val STAGE_VIDEO_ROOM_MIC_MEMBER = 1

        // 视频模式房主
        const val STAGE_VIDEO_ROOM_OWNER = 2

        // 语音模式房主
        const val STAGE_AUDIO_ROOM_OWNER = 3

        // 语音模式管理员
        const val STAGE_AUDIO_ROOM_ADMIN = 4

        // 语音模式普通用户
        const val STAGE_AUDIO_ROOM_NORMAL_MEMBER = 5

        // 语音模式上麦用户
        const val STAGE_AUDIO_ROOM_MIC_MEMBER = 6

    }

    /**
     * Serves both audio stage 5 and stage 6, so plain members and members on the mic get the same
     * three entries: photo, animation, clear chat.
     */
    private fun buildAudioNormalFuncEnumList(arrayList: ArrayList<RoomFuncInfo>) {
        // 图片
        RoomFuncInfo(RoomFunctionEnum.ROOM_PHOTO).apply {
            setImgRes(R.mipmap.ic_photo_camera)
            setTitle(R.string.s_1420_pictures)
            arrayList.add(this)
        }
        // 动效
        RoomFuncInfo(RoomFunctionEnum.ROOM_ANIMATION).apply {
            setImgRes(R.mipmap.ic_animation_effect)
            setTitle(R.string.s_1620_effects)
            arrayList.add(this)
        }
        // 清屏
        RoomFuncInfo(RoomFunctionEnum.ROOM_CLEAR_CHAT).apply {
            setImgRes(R.drawable.ic_clear_chat)
            setTitle(R.string.s_clear)
            arrayList.add(this)
        }
    }

    /**
     * Gift wall is always present, and the other two entries depend on switches. With both
     * `GiftConstants` flags off, the result is the single gift-wall entry. With both on, it is
     * gift wall, lucky pulls, red packets, in that order.
     */
    private fun buildAudioNormalGameEnumList(arrayList: ArrayList<RoomFuncInfo>) {

        // 礼物墙
        RoomFuncInfo(RoomFunctionEnum.ROOM_GIFT_WALL).apply {
            setImgRes(R.mipmap.ic_popular_gifts_wall)
            setTitle(R.string.s_1420_gift_wall)
            arrayList.add(this)
        }
        // 幸运夺宝
        if (GiftConstants.luckyPullsEnabled) {
            RoomFuncInfo(RoomFunctionEnum.ROOM_LUCKY_PULLS).apply {
                setImgRes(R.drawable.ic_lucky_pulls_flag)
                setTitle(R.string.lucky_pulls_game)
                arrayList.add(this)
            }
        }

        // 发红包
        if (GiftConstants.redPackageEnabled) {
            RoomFuncInfo(RoomFunctionEnum.ROOM_RED_PACKAGE).apply {
                setImgRes(R.drawable.ic_red_package)
                setTitle(R.string.s_1420_red_packets)
                arrayList.add(this)
            }
        }
    }

    /*
        语音模式管理员
     */
    private fun buildAudioRoomAdminFuncEnumList(arrayList: ArrayList<RoomFuncInfo>) {
        // 图片
        RoomFuncInfo(RoomFunctionEnum.ROOM_PHOTO).apply {
            // The admin list is the owner's list without the lock entry and without the admin-list
            // (`ROOM_MANAGER`) entry, giving six entries in all.
            setImgRes(R.mipmap.ic_photo_camera)
            setTitle(R.string.s_1420_pictures)
            arrayList.add(this)
        }
        // 房间信息
        RoomFuncInfo(RoomFunctionEnum.ROOM_SETTINGS).apply {
            setImgRes(R.mipmap.ic_room_info_eidt)
            setTitle(R.string.s_1420_room_edit)
            arrayList.add(this)
        }
        // 黑名单
        RoomFuncInfo(RoomFunctionEnum.ROOM_BLACK).apply {
            setImgRes(R.mipmap.ic_room_info_black)
            setTitle(R.string.s_1420_blacklist)
            arrayList.add(this)

        }
        // 音效
        RoomFuncInfo(RoomFunctionEnum.ROOM_EFFECT).apply {
            setImgRes(R.mipmap.ic_sound_effects)
            setTitle(R.string.s_1420_sound)
            arrayList.add(this)
        }
        // 动效
        RoomFuncInfo(RoomFunctionEnum.ROOM_ANIMATION).apply {
            setImgRes(R.mipmap.ic_animation_effect)
            setTitle(R.string.s_1620_effects)
            arrayList.add(this)
        }
        // 清屏
        RoomFuncInfo(RoomFunctionEnum.ROOM_CLEAR_CHAT).apply {
            setImgRes(R.drawable.ic_clear_chat)
            setTitle(R.string.s_clear)
            arrayList.add(this)
        }
    }

    /*
        语音模式房主
     */
    private fun buildAudioRoomOwnerFuncEnumList(arrayList: ArrayList<RoomFuncInfo>) {
        // 上锁/解锁
        AvRoomDataManager.getInstance().roomInfo?.apply {
            // Both branches add the same `ROOM_LOCK` id and differ only in icon and title. A
            // non-blank password means the room is locked, so unlock is offered; a null or blank
            // password offers lock. If `roomInfo` is null, no lock entry is added and the list
            // starts with photo.
            if (!roomPwd.isNullOrBlank()) {
                RoomFuncInfo(RoomFunctionEnum.ROOM_LOCK).apply {
                    setImgRes(R.mipmap.ic_room_unlock)
                    setTitle(R.string.s_1310_unlock)
                    arrayList.add(this)
                }
            } else {
                RoomFuncInfo(RoomFunctionEnum.ROOM_LOCK).apply {
                    setImgRes(R.mipmap.ic_room_lock)
                    setTitle(R.string.s_1420_lock)
                    arrayList.add(this)
                }
            }
        }

        // 图片
        RoomFuncInfo(RoomFunctionEnum.ROOM_PHOTO).apply {
            // With room info present the owner gets eight entries: lock, photo, settings, manager,
            // blacklist, sound effect, animation, clear chat. Without room info the owner gets
            // seven.
            setImgRes(R.mipmap.ic_photo_camera)
            setTitle(R.string.s_1420_pictures)
            arrayList.add(this)
        }
        // 房间信息
        RoomFuncInfo(RoomFunctionEnum.ROOM_SETTINGS).apply {
            setImgRes(R.mipmap.ic_room_info_eidt)
            setTitle(R.string.s_1420_room_edit)
            arrayList.add(this)
        }

        // 管理员列表
        RoomFuncInfo(RoomFunctionEnum.ROOM_MANAGER).apply {
            // This is the only entry that sets the owner list apart from the admin list, apart
            // from lock.
            setImgRes(R.mipmap.ic_room_info_manager)
            setTitle(R.string.s_1420_admin_list)
            arrayList.add(this)
        }
        // 黑名单
        RoomFuncInfo(RoomFunctionEnum.ROOM_BLACK).apply {
            setImgRes(R.mipmap.ic_room_info_black)
            setTitle(R.string.s_1420_blacklist)
            arrayList.add(this)
        }
        // 音效
        RoomFuncInfo(RoomFunctionEnum.ROOM_EFFECT).apply {
            setImgRes(R.mipmap.ic_sound_effects)
            setTitle(R.string.s_1420_sound)
            arrayList.add(this)
        }
        // 动效
        RoomFuncInfo(RoomFunctionEnum.ROOM_ANIMATION).apply {
            setImgRes(R.mipmap.ic_animation_effect)
            setTitle(R.string.s_1620_effects)
            arrayList.add(this)
        }
        // 清屏
        RoomFuncInfo(RoomFunctionEnum.ROOM_CLEAR_CHAT).apply {
            setImgRes(R.drawable.ic_clear_chat)
            setTitle(R.string.s_clear)
            arrayList.add(this)
        }




    }
    /**
     * Shared by audio stages 3 and 4. Charm, gift wall and turntable are always added, while PK,
     * lucky pulls and red packets depend on switches, so the list holds three to six entries.
     */
    private fun buildAudioRoomOwnerGameEnumList(arrayList: ArrayList<RoomFuncInfo>) {
        // When PK is on it is added first, which moves every later entry one position down.
        if (PkButtonSwitch.isPkButtonSwitchOn()){
            RoomFuncInfo(RoomFunctionEnum.ROOM_PK).apply {
                setImgRes(R.drawable.ic_audio_room_pk_flag)
                setTitle(R.string.audio_room_pk_text)
                arrayList.add(this)
            }
        }


        // 魅力值
        RoomFuncInfo(RoomFunctionEnum.ROOM_CHARM).apply {
            setImgRes(R.mipmap.ic_charisma)
            setTitle(R.string.s_1420_charm)
            arrayList.add(this)
        }

        // 礼物墙
        RoomFuncInfo(RoomFunctionEnum.ROOM_GIFT_WALL).apply {
            setImgRes(R.mipmap.ic_popular_gifts_wall)
            setTitle(R.string.s_1420_gift_wall)
            arrayList.add(this)
        }
        // 幸运夺宝
        if (GiftConstants.luckyPullsEnabled) {
            RoomFuncInfo(RoomFunctionEnum.ROOM_LUCKY_PULLS).apply {
                setImgRes(R.drawable.ic_lucky_pulls_flag)
                setTitle(R.string.lucky_pulls_game)
                arrayList.add(this)
            }
        }

        // 幸运转盘
        RoomFuncInfo(RoomFunctionEnum.ROOM_TURNTABLE).apply {
            setImgRes(R.drawable.turntable_ic_minimize)
            setTitle(R.string.s_1420_wheel)
            arrayList.add(this)
        }

        // 发红包
        if (GiftConstants.redPackageEnabled) {
            RoomFuncInfo(RoomFunctionEnum.ROOM_RED_PACKAGE).apply {
                setImgRes(R.drawable.ic_red_package)
                setTitle(R.string.s_1420_red_packets)
                arrayList.add(this)
            }
        }
    }

    /*
        视频模式普通用户
     */
    private fun buildVideoNormalFuncEnumList(arrayList: MutableList<RoomFuncInfo>) {

        // 打开对方声音
        RoomFuncInfo(RoomFunctionEnum.ROOM_REMOTE).apply {
            // The icon is chosen from the remote mute state at build time, and the title does not
            // change. After toggling remote audio, the entry shows the old icon until the list is
            // rebuilt.
            setImgRes(if (MicController.getInstance().isRemoteAudioMuted()) R.mipmap.ic_remote_mute_close else R.mipmap.ic_remote_mute_open)
            setTitle(R.string.mute_remote)
            arrayList.add(this)
        }

        // 通知
        RoomFuncInfo(RoomFunctionEnum.ROOM_NOTICE).apply {
            setImgRes(R.drawable.ic_pk_notice)
            setTitle(R.string.notice)
            arrayList.add(this)
        }


        // 分享
        RoomFuncInfo(RoomFunctionEnum.ROOM_SHARE).apply {
            setImgRes(R.mipmap.ic_video_room_share)
            setTitle(R.string.video_share)
            arrayList.add(this)
        }
    }
    /*
        视频模式上麦用户
     */
    private fun buildVideoRoomMicMemberFuncEnumList(arrayList: MutableList<RoomFuncInfo>) {
        // 翻转
        RoomFuncInfo(RoomFunctionEnum.ROOM_REVERSAL).apply {
            // The reversal entry always uses the "open" icon, whatever the camera state.
            setImgRes(R.mipmap.icon_room_reversal_open)
            setTitle(R.string.turn_over)
            arrayList.add(this)
        }
        // 打开对方声音
        RoomFuncInfo(RoomFunctionEnum.ROOM_REMOTE).apply {
            setImgRes(if (MicController.getInstance().isRemoteAudioMuted()) R.mipmap.ic_remote_mute_close else R.mipmap.ic_remote_mute_open)

            setTitle(R.string.mute_remote)
            arrayList.add(this)



        }

        // 打开自己的麦克风
        RoomFuncInfo(RoomFunctionEnum.ROOM_SOUND).apply {
            // Mirrors the remote entry but uses the local mute flag: muted shows the closed-mic
            // icon.
            setImgRes(if (MicController.getInstance().isLocalAudioMuted()) R.mipmap.ic_room_close_mic else R.mipmap.ic_room_open_mic)
            setTitle(R.string.video_mic)
            arrayList.add(this)
        }
        // 分享
        RoomFuncInfo(RoomFunctionEnum.ROOM_SHARE).apply {
            setImgRes(R.mipmap.ic_video_room_share)
            setTitle(R.string.video_share)
            arrayList.add(this)
        }
        // 美颜
        RoomFuncInfo(RoomFunctionEnum.ROOM_BEAUTY).apply {
            setImgRes(R.drawable.ic_beauty)
            setTitle(R.string.beauty)
            arrayList.add(this)
        }


        RoomFuncInfo(RoomFunctionEnum.ROOM_STICKER).apply {
            setImgRes(R.mipmap.ic_room_function_sticker)
            setTitle(R.string.s_ic_room_function_sticker)
            arrayList.add(this)
        }


        // 通知
        RoomFuncInfo(RoomFunctionEnum.ROOM_NOTICE).apply {
            setImgRes(R.drawable.ic_pk_notice)
            setTitle(R.string.notice)
            arrayList.add(this)
        }
    }
    /*
        视频模式房主
     */
    private fun buildVideoRoomOwnerFuncEnumList(arrayList: MutableList<RoomFuncInfo>) {
        // Reuses the mic member's seven entries (reversal, remote, sound, share, beauty, sticker,
        // notice) and appends the ticket last, giving eight. Any change to the mic-member order
        // also changes the owner list.
        buildVideoRoomMicMemberFuncEnumList(arrayList)

        // 门票
        RoomFuncInfo(RoomFunctionEnum.ROOM_TICKET).apply {
            setImgRes(R.drawable.ic_action_ticket)
            setTitle(R.string.room_ticket)
            arrayList.add(this)
        }

    }

    /**
     * Stage 0 gets only remote and animation. Every other value goes to the `else` branch,
     * including stage 1, the audio codes and unknown numbers, and gets sound, remote and
     * animation. Stage 2 additionally gets reversal, mirror, beauty and sticker first, plus a
     * ticket before animation, for eight entries: reversal, mirror, beauty, sticker, sound,
     * remote, ticket, animation.
     */
    fun buildVideoLiveSettingsFunctionList(@FunctionType functionType: Int, avLinkType: Int): List<RoomFuncInfo> {
        return buildList {

            // The open-speaker icon is kept in a local because both `ROOM_REMOTE` entries below
            // use it as their unmuted icon.
            val icRemoteMuteOpen =  R.mipmap.ic_remote_mute_open

            when (functionType) {
                STAGE_VIDEO_ROOM_NORMAL_MEMBER -> {
                    // 打开/关闭对方麦克风
                    RoomFuncInfo(RoomFunctionEnum.ROOM_REMOTE).also {
                        it.setImgRes(if (MicController.getInstance().isRemoteAudioMuted()) R.mipmap.ic_remote_mute_close else icRemoteMuteOpen)
                        it.setTitle(R.string.mute_remote)
                        add(it)
                    }

                    // 动效
                    RoomFuncInfo(RoomFunctionEnum.ROOM_ANIMATION).also {
                        it.setImgRes(R.drawable.ic_function_animation)
                        it.setTitle(R.string.s_1620_effects)
                        add(it)
                    }
                } else -> {
                    // This owner-only block runs before the shared entries, so for the owner the
                    // camera tools come ahead of the mic controls.
                    if (functionType == STAGE_VIDEO_ROOM_OWNER) {
                        // 翻转，一直是打开状态
                        RoomFuncInfo(RoomFunctionEnum.ROOM_REVERSAL).also {
                            it.setImgRes(R.mipmap.icon_room_reversal_open)
                            it.setTitle(R.string.turn_over)
                            add(it)
                        }

                        RoomFuncInfo(RoomFunctionEnum.ROOM_MIRROR).apply {
                            setImgRes(R.drawable.ic_functions_mirror)
                            setTitle(R.string.s_15120_mirror)
                            // Inside `apply` the receiver is the `RoomFuncInfo`, so the labelled
                            // receiver directs `add` to the list being built.
                            this@buildList.add(this)
                        }

                        RoomFuncInfo(RoomFunctionEnum.ROOM_BEAUTY).apply {
                            setImgRes(R.drawable.ic_beauty)
                            setTitle(R.string.beauty)
                            this@buildList.add(this)
                        }

                        RoomFuncInfo(RoomFunctionEnum.ROOM_STICKER).apply {
                            setImgRes(R.mipmap.ic_room_function_sticker)
                            setTitle(R.string.s_ic_room_function_sticker)
                            this@buildList.add(this)
                        }
                    }


                    // 打开/关闭麦克风
                    RoomFuncInfo(RoomFunctionEnum.ROOM_SOUND).also {
                        it.setImgRes(if (MicController.getInstance().isLocalAudioMuted()) R.mipmap.ic_room_close_mic else R.mipmap.ic_room_open_mic)
                        it.setTitle(R.string.video_mic)
                        add(it)
                    }

                    // 打开/关闭对方麦克风
                    RoomFuncInfo(RoomFunctionEnum.ROOM_REMOTE).also {
                        it.setImgRes(if (MicController.getInstance().isRemoteAudioMuted()) R.mipmap.ic_remote_mute_close else icRemoteMuteOpen)
                        it.setTitle(R.string.mute_remote)
                        add(it)
                    }

                    // 门票
                    if (functionType == STAGE_VIDEO_ROOM_OWNER) {
                        RoomFuncInfo(RoomFunctionEnum.ROOM_TICKET).also {
                            it.setImgRes(R.drawable.ic_action_ticket)
                            it.setTitle(R.string.room_ticket)
                            add(it)
                        }
                    }

                    // 动效
                    RoomFuncInfo(RoomFunctionEnum.ROOM_ANIMATION).also {
                        it.setImgRes(R.drawable.ic_function_animation)
                        it.setTitle(R.string.s_1620_effects)
                        add(it)
                    }
                }
            }
        }
    }
    /**
     * The owner gets admins and blacklist, an admin gets blacklist only, and everyone gets message
     * and clear screen. For example, `owner=false, admin=true` gives `[BLACK, NOTICE,
     * CLEAR_CHAT]`. When `owner` is true, the value of `admin` makes no difference.
     */
    fun buildVideoShortcutsFunctionList(owner: Boolean, admin: Boolean): List<RoomFuncInfo> {
        return buildList {

            if (owner) {
                RoomFuncInfo(RoomFunctionEnum.ROOM_MANAGER).also {
                    it.setImgRes(R.drawable.ic_functions_admin)
                    it.setTitle(R.string.s_1420_admins)
                    add(it)
                }

            }

            if (owner || admin) {
                RoomFuncInfo(RoomFunctionEnum.ROOM_BLACK).also {
                    it.setImgRes(R.drawable.ic_functions_black)
                    it.setTitle(R.string.s_1420_blacklist)
                    add(it)
                }
            }

            // This reuses the `ROOM_NOTICE` id but with a message icon and title, unlike the
            // notice entries in the other lists.
            RoomFuncInfo(RoomFunctionEnum.ROOM_NOTICE).also {
                it.setImgRes(R.drawable.ic_functions_message)
                it.setTitle(R.string.s_1520_message)
                add(it)
            }

            RoomFuncInfo(RoomFunctionEnum.ROOM_CLEAR_CHAT).also {
                it.setImgRes(R.drawable.ic_functions_clear_screen)
                it.setTitle(R.string.s_1520_clear_screen)
                add(it)
            }
        }
    }

    /**
     * Dispatches to one builder per stage. Stages 5 and 6 share a single builder. The `when` has
     * no `else`, so any code outside 0–6 returns an empty list.
     */
    fun getRoomFunctionInfoListByType(@FunctionType functionType: Int): List<RoomFuncInfo> {
        val arrayList = ArrayList<RoomFuncInfo>()


        when (functionType) {
            STAGE_VIDEO_ROOM_NORMAL_MEMBER -> {
                buildVideoNormalFuncEnumList(arrayList)

            }
            STAGE_VIDEO_ROOM_MIC_MEMBER -> {
                buildVideoRoomMicMemberFuncEnumList(arrayList)
            }
            STAGE_VIDEO_ROOM_OWNER -> {
                buildVideoRoomOwnerFuncEnumList(arrayList)
            }
            STAGE_AUDIO_ROOM_OWNER -> {
                buildAudioRoomOwnerFuncEnumList(arrayList)
            }
            STAGE_AUDIO_ROOM_ADMIN -> {
                buildAudioRoomAdminFuncEnumList(arrayList)
            }
            STAGE_AUDIO_ROOM_NORMAL_MEMBER, STAGE_AUDIO_ROOM_MIC_MEMBER -> {
                buildAudioNormalFuncEnumList(arrayList)
            }
        }


        return arrayList
    }

    /**
     * Only the audio codes produce entries: 3 and 4 share the owner game list, and 5 and 6 share
     * the normal one. Video stages 0–2 and unknown codes return an empty list.
     */
    fun getRoomGameInfoListByType(@FunctionType functionType: Int): List<RoomFuncInfo> {
        val arrayList = ArrayList<RoomFuncInfo>()
        when (functionType) {
            STAGE_AUDIO_ROOM_OWNER, STAGE_AUDIO_ROOM_ADMIN -> {
                buildAudioRoomOwnerGameEnumList(arrayList)
            }
            STAGE_AUDIO_ROOM_NORMAL_MEMBER, STAGE_AUDIO_ROOM_MIC_MEMBER -> {
                buildAudioNormalGameEnumList(arrayList)
            }
        }
        return arrayList
    }

}
