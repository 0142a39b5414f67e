/*
 * Builds the gift models for one gift tab and picks the data source by tab id. Types 3 and 16 are
 * requested from the gift service with the current room's uid, as backpack and recent lists. Every
 * other type is read from the gift view cache. Every gift is converted with the same cp gift id
 * and big-gift notify setting, both read from preferences on each call. A missing room, an
 * unsuccessful result or an absent cache gives an empty list instead of an error.
 */
package com.norroro.mobile.feature.room.common.newgift.repository

import app.chat.gift.ChatGiftView
import com.norroro.mobile.component.RetrofitDelegate
import com.norroro.mobile.feature.room.common.newgift.GiftService2
import com.norroro.mobile.feature.room.common.newgift.model.NewGiftModel
import com.pelnemex.xchat_core.components.AvRoomDataManager
import prefs.AppPrefs
import core.ServiceLocator

/**
 * 礼物列表仓库
 * 负责加载不同类型的礼物列表
 * 从 giftCache 和网络获取礼物数据
 */
class NewGiftListRepository {

    companion object {
        const val MAX_ITEMS = 8
    }

    /**
     * Null when the locator has no ChatGiftView, which sends the else branch to an empty list.
     */
    private val giftCache: ChatGiftView? = ServiceLocator.getCore(ChatGiftView::class.java)

    //拿到服务
    private val service by RetrofitDelegate(GiftService2::class)

    /**
     * 加载礼物列表
     * @param giftType 礼物类型 对应 tabId
     * @return 礼物模型列表
     */
    suspend fun getGiftList(giftType: Int): List<NewGiftModel> {
        // A stored id that is not a number falls back to 0, so "abc" becomes 0.
        val cpGiftId = AppPrefs.getString("cpGiftId").toIntOrNull() ?: 0
        val bigGiftNotify = AppPrefs.getInt("bigGiftNotify")
        return when (giftType) {
            // 按房间 uid 从服务端加载
            3  -> {
                AvRoomDataManager.getInstance().getRoomInfo()?.let { roomInfo ->
                    val result = service.getBackpackGiftList(roomInfo.uid)
                    if (result.isSuccess) result.newData().gift.map { gift ->
                        NewGiftModel.fromGiftInfo(gift, cpGiftId.toInt(), bigGiftNotify)
                    } else emptyList()
                } ?: emptyList()

            }
            // 按房间 uid 从服务端加载
            16 ->{
                AvRoomDataManager.getInstance().getRoomInfo()?.let { roomInfo ->
                    val result = service.getRecentlyGiftList(roomInfo.uid)
                    if (result.isSuccess) result.newData().gift.map { gift ->
                        NewGiftModel.fromGiftInfo(gift, cpGiftId.toInt(), bigGiftNotify)
                    } else emptyList()
                } ?: emptyList()
            }
            else ->{
                // 其余类型从 giftCache 缓存中读取
                giftCache?.let { cache ->
                    // 不可发送时先启用发送按钮
                    if (cache.isSendable().not()) {
                        // Reading a tab also changes the shared cache: when it reports itself not
                        // sendable, its send button is switched back on before the gifts are read.
                        cache.setSendButtonEnabled(true)
                    }
                    (cache.getGiftsForTab(giftType) ?: emptyList()).map {
                        NewGiftModel.fromGiftInfo(it, cpGiftId.toInt(), bigGiftNotify)
                    }

                } ?: emptyList()

            }

        }
    }

}
