/*
 * Keeps the last selected gift position as one JSON record under the "Selected_Position"
 * preference key. Each save replaces the previous record, and each load parses it back into a
 * GiftSelectedRecord.
 */
package com.norroro.mobile.feature.room.common.newgift.repository

import com.blankj.utilcode.util.GsonUtils
import room.mic.GiftSelectedRecord
import prefs.AppPrefs

/**
 * 礼物选中位置持久化仓库
 * 负责读写上一次选中的礼物位置信息
 */
class SelectedPositionStore {

    /**
     * 加载上一次选中的礼物位置
     * @const "Selected_Position"
     * @return GiftSelectedRecord? 若无有效记录则返回 null
     */
    fun loadSelectedPosition(): GiftSelectedRecord? {
        // Any exception while reading or parsing is swallowed, so a corrupt stored value reads as
        // no record instead of crashing the caller.
        return try {
            val recordJson = AppPrefs.getString("Selected_Position")
            // A blank stored string is treated as no record and is not parsed.
            if (recordJson.isNotBlank()) {
                GsonUtils.fromJson(recordJson, GiftSelectedRecord::class.java)
            } else {
                null
            }
        } catch (e: Exception) {

            null
        }
    }

    /**
     * 保存当前选中的礼物位置
     * @param giftType 礼物类型
     * @param giftTypePosition 类型内分组位置
     * @param position 礼物在列表中的位置
     */
    fun saveSelectedPosition(giftType: Int, giftTypePosition: Int, position: Int) {
        val record = GiftSelectedRecord(giftType, giftTypePosition, position)
        AppPrefs.putString("Selected_Position", GsonUtils.toJson(record))
    }
}
