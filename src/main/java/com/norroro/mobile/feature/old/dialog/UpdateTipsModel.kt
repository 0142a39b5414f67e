/*
 * Carries the texts, target url and mode that the update dialog reads. It is built either from a
 * CheckUpdateInfo or as random sample data, and value equality covers all five fields.
 */
package com.norroro.mobile.feature.old.dialog

import com.norroro.mobile.utils.RtlUtils
import com.mooveit.library.Fakeit
import com.pelnemex.xchat_core.bean.CheckUpdateInfo

class UpdateTipsModel(
    val subtitle: String,
    val description: String,
    val downloadUrl: String?,
    val updateType: Int,
    val isForce: Boolean
) {

    companion object {
        /**
         * Builds sample data with updateType 1; isForce is true only when the random draw from
         * 0..3 lands on 3, about one time in four.
         */
        fun fakeUpdate(): UpdateTipsModel {
            return UpdateTipsModel(
                subtitle = "2.0.0.0",
                description = Fakeit.b.a().b(),
                downloadUrl = "https://www.baidu.com",
                updateType = 1,
                isForce = (0..3).random() == 3
            )
        }

        /**
         * The description follows the layout direction and takes the Ar text under right-to-left
         * layout. updateType copies skipType, and a value of 1 makes the dialog call
         * AppUpdateHelper. isForce is true only for status 3. downloadUrl may stay null, and then
         * the dialog opens the store listing.
         */
        fun fromCheckUpdateInfo(checkUpdateInfo: CheckUpdateInfo): UpdateTipsModel {
            return UpdateTipsModel(
                subtitle = checkUpdateInfo.updateVersion,
                description = if (RtlUtils.isRtl()) checkUpdateInfo.updateVersionDescAr else checkUpdateInfo.updateVersionDesc,
                downloadUrl = checkUpdateInfo.downloadUrl,
                updateType = checkUpdateInfo.skipType,
                isForce = checkUpdateInfo.status == 3
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateTipsModel) return false
        if (subtitle != other.subtitle) return false
        if (description != other.description) return false
        if (downloadUrl != other.downloadUrl) return false
        if (updateType != other.updateType) return false
        if (isForce != other.isForce) return false
        return true
    }

    override fun hashCode(): Int {
        var result = subtitle.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (downloadUrl?.hashCode() ?: 0)
        result = 31 * result + updateType.hashCode()
        result = 31 * result + isForce.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppUpdateTipsPreloadModel(subtitle=$subtitle, description=$description, downloadUrl=$downloadUrl, updateType=$updateType, isForce=$isForce)"
    }
}
