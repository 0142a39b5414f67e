/*
 * Names three channels, ALL, CHAT and GIFT, in ordinal order.
 */
package com.norroro.mobile.feature.room.common.view

enum class ChannelType {
    ALL,
    CHAT,
    GIFT
}
