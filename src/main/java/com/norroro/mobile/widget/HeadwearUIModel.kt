/*
 * Turns a headwear URL and its hasVggPic flag into a display model. Both factories apply the same
 * rule. When the flag is true, a non-empty URL goes through ImageUrlUtils.processUrl with
 * DEFAULT_STYLE, and a null or empty URL becomes "". When the flag is false, the raw URL is kept
 * and null becomes "". Models built through either factory therefore never hold a null URL,
 * although the constructor accepts one.
 */
package com.norroro.mobile.widget

import com.pelnemex.erban.libcommon.utils.ImageUrlUtils
import com.pelnemex.xchat_core.bean.UserInfo

/**
 * 头饰 UI 数据模型
 * 用于处理用户头像框的显示逻辑
 *
 * 业务规则：
 * - hasVggPic = true → 需要对 URL 应用图片处理
 * - hasVggPic = false → 直接使用原始URL，不应用处理
 */
data class HeadwearUIModel(
    /** 处理后的头饰URL */
    val headwearUrl: String?,
    /** 是否有 VGG 图片 */
    val isHasVggPic: Boolean
) {
    companion object {
        /**
         * 从 UserInfo 创建头饰模型
         * 核心业务逻辑：hasVggPic = true 时才应用图片处理，否则直接使用原始URL
         */
        fun fromUserInfo(userInfo: UserInfo): HeadwearUIModel {
            val headwearUrl = if (userInfo.isHasVggPic) {
                if (!userInfo.headwearUrl.isNullOrEmpty()) {
                    ImageUrlUtils.processUrl(userInfo.headwearUrl, ImageUrlUtils.DEFAULT_STYLE)
                } else {
                    ""
                }
            } else {
                userInfo.headwearUrl ?: ""
            }

            return HeadwearUIModel(
                headwearUrl = headwearUrl,
                isHasVggPic = userInfo.isHasVggPic
            )
        }

        /**
         * 直接从 URL 和标志位创建模型
         */
        fun create(headwearUrl: String?, isHasVggPic: Boolean): HeadwearUIModel {
            // These are the same branches as in fromUserInfo. A change to the rule must be made in
            // both places, or models built from a UserInfo and from raw values will differ.
            val processedUrl = if (isHasVggPic) {
                if (!headwearUrl.isNullOrEmpty()) {
                    ImageUrlUtils.processUrl(headwearUrl, ImageUrlUtils.DEFAULT_STYLE)
                } else {
                    ""
                }
            } else {
                headwearUrl ?: ""
            }

            return HeadwearUIModel(
                headwearUrl = processedUrl,
                isHasVggPic = isHasVggPic
            )
        }
    }
}
