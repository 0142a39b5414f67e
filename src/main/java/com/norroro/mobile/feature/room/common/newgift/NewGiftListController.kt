/*
 * Builds the Epoxy rows for a gift grid from models, marks the row at selectedPosition as
 * selected, and locks gifts whose nobleId exceeds userVipLevel. Setting models rebuilds the rows
 * and reports the selected gift, but only on the first set. Setting selectedPosition reports the
 * gift at that index and rebuilds only after initData has been cleared. An empty list shows one
 * empty-state row whose message depends on giftType.
 */
package com.norroro.mobile.feature.room.common.newgift

import com.blankj.utilcode.util.StringUtils
import com.norroro.mobile.base.simple.ToDoEpoxyController
import com.norroro.mobile.feature.room.common.newgift.model.NewGiftModel
import com.norroro.mobile.feature.room.common.newgift.models.NewGiftEmptyViewModel
import com.norroro.mobile.feature.room.common.newgift.models.NewGiftItemModel
import com.lmlite.mobile.R

class NewGiftListController : ToDoEpoxyController() {
    /** 礼物类型 */
    var giftType: Int = 0

    /** 标记初始化数据 */
    var initData = true

    /** 用户贵族等级 */
    var userVipLevel: Int = 0

    /** 礼物列表 */
    var models: List<NewGiftModel> = listOf()
        set(value) {
            field = value
            requestModelBuild()
            // On the first list the listener gets the gift at the preset position, for example the
            // first gift for position 0. Clearing initData stops later lists from reporting again.
            if (initData) {
                notificationGiftSelectedListener(selectedPosition)
                initData = false
            }
        }

    /** 当前选中的礼物位置 */
    @Volatile
    var selectedPosition: Int = 0
        set(value) {
            field = value
            if (!initData) {
                // 如果不是第一次打开，则刷新选中
                requestModelBuild()
            }
            notificationGiftSelectedListener(value)
        }

    /**
     * 礼物列表数据选中监听器
     */
    var onGiftClickSelectedListener: ((NewGiftModel?) -> Unit)? = null

    /**
     * 通知礼物选中的监听器
     */
    private fun notificationGiftSelectedListener(position: Int) {
        // Because of getOrNull, an index past the end, or any index on an empty list, reports null
        // instead of throwing.
        onGiftClickSelectedListener?.invoke(models.getOrNull(position))
    }

    override fun buildModels() {
        super.buildModels()
        if (models.isEmpty()) {
            // 空布局
            val emptyModel = NewGiftEmptyViewModel()
            emptyModel.id("epoxyEmptyView")
            // 16：最近使用
            emptyModel.message(if (giftType == 16) {
                StringUtils.getString(R.string.s_1620_no_gifts_used_recently)
            } else {
                StringUtils.getString(R.string.s_1590_no_gifts_available_currently)
            })
            emptyModel.iconRes(R.drawable.ic_new_gift_empty)
            add(emptyModel)
        } else {
            models.forEachIndexed { position, giftInfo ->
                val selected = selectedPosition == position
                NewGiftItemModel().apply {
                    // The id combines giftId with position, so one gift listed twice still gets
                    // two distinct ids.
                    id(giftInfo.giftId, position)
                    gift(giftInfo)
                    // For example, userVipLevel 2 with nobleId 3 gives locked true.
                    locked(userVipLevel < giftInfo.nobleId)
                    this.selected(selected)
                    giftType(this@NewGiftListController.giftType)
                    onClick {
                        // Tapping the row that is already selected does nothing. Other taps set
                        // selectedPosition, which rebuilds the rows and notifies the listener.
                        if (!selected) {
                            selectedPosition = position
                        }
                    }
                }.also {
                    add(it)
                }
            }
        }
    }
}
