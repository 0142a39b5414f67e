/*
 * Builds the display state for the room's bomb widget from either the room info held by
 * AvRoomDataManager or a RoomEggUpdate message. Both factories apply the same formulas, but the
 * update path first copies its four values into the shared room info. Equality and hashing cover
 * all seven fields.
 */
package com.norroro.mobile.feature.room.common.view

import com.pelnemex.xchat_core.bean.RoomInfo
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.im.attachment.RoomEggUpdate

class BombUiModel(
    var isPlayBombSvga: Boolean = false,
    var bombSvgaLevel: Int = -1,
    var isShowCountDown: Boolean = false,
    var countDownInSec: Long = 0,
    var progress: Float = 0f,
    var level: Int = 0,
    var isShow: Boolean = false
) {
    companion object {
        /**
         * Levels at or above this hide the widget: with rocketGrade 8, isShow is false whatever
         * rocketWater is.
         */
        const val MAX_LEVEL = 8

        @JvmStatic
        fun fromRoomInfo(roomInfo: RoomInfo): BombUiModel = BombUiModel(
            bombSvgaLevel = roomInfo.blastGrade.toInt(),
            isShowCountDown = roomInfo.blastGrade.toInt() > 0,
            countDownInSec = roomInfo.rocketTime.toLong(),
            progress = BombFloatView.calculateLevelProgress(roomInfo.rocketGrade.toInt(), roomInfo.rocketWater),
            level = roomInfo.rocketGrade.toInt(),
            isShow = roomInfo.rocketWater >= EggLevel.L0.expValue && roomInfo.rocketGrade.toInt() < MAX_LEVEL,
        )

        fun fromRoomEggUpdate(roomEggUpdate: RoomEggUpdate): BombUiModel {
            // Each write is skipped when no room info is held; otherwise the shared object is
            // changed in place before the model is built, so later fromRoomInfo calls read the
            // same values.
            AvRoomDataManager.getInstance().roomInfo?.blastGrade = roomEggUpdate.blastGrade
            AvRoomDataManager.getInstance().roomInfo?.rocketGrade = roomEggUpdate.rocketGrade
            AvRoomDataManager.getInstance().roomInfo?.rocketTime = roomEggUpdate.rocketTime
            AvRoomDataManager.getInstance().roomInfo?.rocketWater = roomEggUpdate.rocketWater

            return BombUiModel(
                bombSvgaLevel = roomEggUpdate.blastGrade.toInt(),
                isShowCountDown = roomEggUpdate.blastGrade.toInt() > 0,
                countDownInSec = roomEggUpdate.rocketTime.toLong(),
                progress = BombFloatView.calculateLevelProgress(roomEggUpdate.rocketGrade.toInt(), roomEggUpdate.rocketWater),
                level = roomEggUpdate.rocketGrade.toInt(),
                isShow = roomEggUpdate.rocketWater >= EggLevel.L0.expValue && roomEggUpdate.rocketGrade.toInt() < MAX_LEVEL,
            )
        }
    }

    override fun toString(): String {
        return "BombUIModel(isPlayBombSvga=$isPlayBombSvga, bombSvgaLevel=$bombSvgaLevel, isShowCountDown=$isShowCountDown, countDownInSec=$countDownInSec, progress=$progress, level=$level, isShow=$isShow)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BombUiModel) return false
        if (isPlayBombSvga != other.isPlayBombSvga) return false
        if (bombSvgaLevel != other.bombSvgaLevel) return false
        if (isShowCountDown != other.isShowCountDown) return false
        if (countDownInSec != other.countDownInSec) return false
        // Float.compareTo keeps this test in step with Float.hashCode below, for example treating
        // two NaN progress values as equal.
        if (progress.compareTo(other.progress) != 0) return false
        if (level != other.level) return false
        if (isShow != other.isShow) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order as equals, using the usual multiplier 31.
        var result = isPlayBombSvga.hashCode()
        result = 31 * result + bombSvgaLevel.hashCode()
        result = 31 * result + isShowCountDown.hashCode()
        result = 31 * result + countDownInSec.hashCode()
        result = 31 * result + progress.hashCode()
        result = 31 * result + level.hashCode()
        result = 31 * result + isShow.hashCode()
        return result
    }
}
