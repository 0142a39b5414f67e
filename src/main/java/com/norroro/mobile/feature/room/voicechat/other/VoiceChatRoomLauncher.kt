/*
 * Starts RoomFrameActivity for a voice chat room. Every public entry point funnels into startRoom,
 * which derives a view type from isRoomChanged and createAndEnter and then fills a
 * RoomIntentBuilder. build constructs a RoomIntentLauncher from the builder's values, and launch
 * puts them into the intent as extras. Callers choose an entry point mainly by which of room name,
 * avatar, room id, mic flag and createAndEnter they supply.
 */
package com.norroro.mobile.feature.room.voicechat.other

import android.content.Context
import android.content.Intent

import com.norroro.mobile.feature.room.RoomFrameActivity
import com.pelnemex.erban.libcommon.utils.BasicConfig
import com.pelnemex.xchat_core.bean.LivePrepareInfo
import com.pelnemex.xchat_core.bean.RoomInfo
import com.pelnemex.xchat_core.bean.UserInfo
import com.pelnemex.xchat_core.components.AvRoomDataManager

import core.ServiceLocator

import account.user.LoginApi

object VoiceChatRoomLauncher {
    
    /**
     * 进入房间 - 默认创建和进入（createAndEnter为true）
     */
    @JvmStatic
    fun enterRoom(
        activityContext: Context,
        roomUid: Long,
        roomType: Int,
        roomName: String = "",
        avatar: String? = "",
    ) {
        // Because createAndEnter is true, startRoom's view type here is always 1. Room id 0, mic
        // off and angel 0 are passed as startRoom's defaults.
        startRoom(
            activityContext,
            roomUid,
            roomType,
            roomName,
            avatar,
            createAndEnter = true
        )
    }

    @JvmStatic
    fun isVideoViewType(viewType: Int): Boolean {
        // True only for 1, the view type startRoom gives both when the room is unchanged and in
        // its default branch.
        return viewType == 1
    }

    /**
     * 进入房间（根据类型）- 便捷方法
     */
    @JvmStatic
    @JvmOverloads
    fun enterRoomByType(
        activityContext: Context,
        roomUid: Long,
        roomType: Int,
    ) {
        // Leaves every other startRoom argument at its default, so the name and avatar are empty
        // and createAndEnter is true.
        startRoom(activityContext, roomUid, roomType)
    }

    /**
     * 通用启动方法 - 所有其他方法的核心实现
     */
    @JvmStatic
    @JvmOverloads
    fun startRoom(
        activityContext: Context,
        roomUid: Long,
        roomType: Int,
        roomName: String = "",
        avatar: String? = "",
        roomId: Long = 0L,
        isUpperMicro: Boolean = false,
        isAngel: Int = 0,
        createAndEnter: Boolean = true
    ) {
        // The first true branch wins. Example: if isRoomChanged is true, createAndEnter is false,
        // and isSelfUid and RoomInfo.isVideoRoom are both true, the result is 2. The same call
        // with createAndEnter true falls to else and gives 1.
        val viewType = when {
            // 如果房间没有变化，直接进入
            !AvRoomDataManager.getInstance().isRoomChanged(roomUid, roomType) -> {
                1
            }
            // 不创建房间且是自己的视频房间
            !createAndEnter && 
            AvRoomDataManager.getInstance().isSelfUid(roomUid) &&
            RoomInfo.isVideoRoom(roomType) -> {
                2
            }
            // 其他情况，正常进入
            else -> {
                1
            }
        }

        // Every builder field is set here, so the builder's own defaults are overwritten. build
        // starts the activity directly and returns nothing.
        RoomIntentLauncher.RoomIntentBuilder().apply {
            setActivityContext(activityContext)
            setRoomUid(roomUid)
            setRoomType(roomType)
            setRoomId(roomId)
            setRoomName(roomName)
            setAvatar(avatar)
            setUpperMicro(isUpperMicro)
            setItemViewType(viewType)
            setIsAngel(isAngel)
        }.build()
    }

    /**
     * 为用户进入房间。
     */
    @JvmStatic
    fun enterRoomForUser(
        activityContext: Context,
        userInfo: UserInfo?,
        livePrepareInfo: LivePrepareInfo?
    ) {
        // With no current room and a non-null userInfo, enters the room keyed by userInfo.uid as
        // type 3. It uses the live-prepare title and cover when present, and otherwise nick and
        // avatar.
        if (AvRoomDataManager.getInstance()?.roomInfo == null && userInfo != null) {
            enterRoom(
                activityContext,
                userInfo.uid,
                3,
                livePrepareInfo?.title ?: userInfo.nick,
                livePrepareInfo?.cover ?: userInfo.avatar
            )
        } else if (AvRoomDataManager.getInstance().isSelfRoomOwner) {
            // Reached only when the first check fails and isSelfRoomOwner is true. With no current
            // room the let is skipped, so a null userInfo with no room starts nothing.
            AvRoomDataManager.getInstance()?.roomInfo?.let {
                enterRoom(
                    activityContext,
                    it.uid,
                    it.type,
                    it.title,
                    it.avatar
                )
            }
        }
    }

    /**
     * 根据麦位位置进入房间
     */
    @JvmStatic
    @JvmOverloads
    fun enterRoomWithMic(
        activityContext: Context,
        roomUid: Long,
        roomType: Int,
        isUpperMicro: Boolean,
    ) {
        // Same as enterRoomWithId with a room id of 0.
        enterRoomWithId(activityContext, roomUid, roomType, isUpperMicro, roomId = 0L)
    }

    /**
     * 根据房间ID和麦位信息进入房间
     */
    @JvmStatic
    @JvmOverloads
    fun enterRoomWithId(
        activityContext: Context,
        roomUid: Long,
        roomType: Int,
        isUpperMicro: Boolean = false,
        roomId: Long = 0L
    ) {
        // The name and avatar stay empty and createAndEnter stays true, so the view type is 1.
        startRoom(
            activityContext,
            roomUid,
            roomType,
            isUpperMicro = isUpperMicro,
            roomId = roomId
        )
    }

    /**
     * 进入房间（不创建房间）
     */
    @JvmStatic
    fun enterRoomNoExtras(
        activityContext: Context,
        roomUid: Long,
        roomType: Int,
    ) {
        // Passing createAndEnter false lets startRoom choose view type 2 when isRoomChanged,
        // isSelfUid and isVideoRoom are all true.
        startRoom(
            activityContext,
            roomUid,
            roomType,
            createAndEnter = false
        )
    }

    /**
     * Holds a fixed copy of the builder's values. Both constructors are private, so instances come
     * only from RoomIntentBuilder.build.
     */
    private class RoomIntentLauncher private constructor(
        private val context: Context,
        private val roomUid: Long,
        private val roomType: Int,
        private val roomId: Long,
        private val roomName: String?,
        private val avatar: String?,
        private val isUpperMicro: Boolean,
        private val isAngel: Int,
        private val itemViewType: Int
    ) {

        private constructor(builder: RoomIntentBuilder) : this(
            context = builder.getActivityContext(),
            roomUid = builder.getRoomUid(),
            roomType = builder.getRoomType(),
            roomId = builder.getRoomId(),
            roomName = builder.getRoomName(),
            avatar = builder.getAvatar(),
            isUpperMicro = builder.isUpperMicro(),
            isAngel = builder.getIsAngel(),
            itemViewType = builder.getItemViewType()
        )

        fun launch() {
            // Each value goes under a fixed string key with its own type (Long, Int, String? or
            // Boolean), so a reader must request it by the same key and type. roomName and avatar
            // may be null.
            context.startActivity(Intent(context, RoomFrameActivity::class.java).apply {
                putExtra("ROOM_UID", roomUid)
                putExtra("ROOM_TYPE", roomType)
                putExtra("ROOM_NAME", roomName)
                putExtra("ROOM_ID", roomId)
                putExtra("ROOM_COVER", avatar)
                putExtra("ROOM_VIEW_TYPE", itemViewType)
                putExtra("ROOM_UPPER_MICRO", isUpperMicro)
                putExtra("ROOM_ANGEL", isAngel)
            })
        }

        class RoomIntentBuilder {
            /**
             * These initializers run on every builder creation, including the LoginApi getUid2
             * lookup, even though startRoom then overwrites all fields.
             */
            private var activityContext: Context = BasicConfig.INSTANCE.appContext
            private var roomUid: Long = ServiceLocator.getCore(LoginApi::class.java).getUid2()
            private var roomType: Int = 9
            private var roomId: Long = 0L
            private var roomName: String? = ""
            private var avatar: String? = ""
            private var isUpperMicro: Boolean = false

            private var isAngel: Int = 0
            private var itemViewType: Int = 0

            fun setActivityContext(activityContext: Context) = apply {
                this.activityContext = activityContext
            }

            fun build() {
                // Starts the activity immediately; nothing is returned to the caller.
                RoomIntentLauncher(this).launch()
            }

            fun getActivityContext(): Context = activityContext

            fun getAvatar(): String? = avatar

            fun getItemViewType(): Int = itemViewType

            fun getRoomId(): Long = roomId

            fun getRoomName(): String? = roomName

            fun getRoomType(): Int = roomType

            fun getRoomUid(): Long = roomUid

            fun getIsAngel(): Int = isAngel

            fun isUpperMicro(): Boolean = isUpperMicro

            fun setIsAngel(isAngel: Int) = apply {
                this.isAngel = isAngel
            }

            fun setAvatar(avatar: String?) = apply {
                this.avatar = avatar
            }

            /**
             * Unlike most setters here, this returns Unit and cannot be chained. startRoom calls
             * it inside apply, where that does not matter.
             */
            fun setRoomId(roomId: Long) {
                this.roomId = roomId
            }

            fun setRoomName(roomName: String?) = apply {
                this.roomName = roomName
            }

            fun setRoomType(roomType: Int) = apply {
                this.roomType = roomType
            }

            fun setRoomUid(roomUid: Long) = apply {
                this.roomUid = roomUid
            }

            fun setUpperMicro(isUpperMicro: Boolean) = apply {
                this.isUpperMicro = isUpperMicro
            }

            /**
             * Also returns Unit, like setRoomId.
             */
            fun setItemViewType(itemViewType: Int) {
                this.itemViewType = itemViewType
            }

            override fun toString(): String {
                return "Builder(activityContext=$activityContext, roomUid=$roomUid, roomType=$roomType, " +
                        "roomName='$roomName', avatar='$avatar', isUpperMicro=$isUpperMicro, isAngel=$isAngel)"
            }
        }

        companion object
    }
}
