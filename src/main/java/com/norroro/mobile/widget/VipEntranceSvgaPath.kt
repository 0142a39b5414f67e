/*
 * Maps a VIP level to the asset path of its entrance SVGA. Each level holds a Pair of paths: first
 * for LTR and second for the RTL "_ar" file. Levels 1 to 7 have their own files. Any other id,
 * including zero or a negative value, falls back to the default pair.
 */
package com.norroro.mobile.widget

import com.norroro.mobile.utils.RtlUtils

/*
 * VIP 入场特效 SVGA 路径配置
 * 根据 VIP 等级和 RTL 语言自动选择对应的 SVGA 文件
 */

private val VIP_ENTRANCE_MAP = mapOf(
    1 to Pair("nicenumber/bg_vip1_entrance.svga", "nicenumber/bg_vip1_entrance_ar.svga"),
    2 to Pair("nicenumber/bg_vip2_entrance.svga", "nicenumber/bg_vip2_entrance_ar.svga"),
    3 to Pair("nicenumber/bg_vip3_entrance.svga", "nicenumber/bg_vip3_entrance_ar.svga"),
    4 to Pair("nicenumber/bg_vip4_entrance.svga", "nicenumber/bg_vip4_entrance_ar.svga"),
    5 to Pair("nicenumber/bg_vip5_entrance.svga", "nicenumber/bg_vip5_entrance_ar.svga"),
    6 to Pair("nicenumber/bg_vip6_entrance.svga", "nicenumber/bg_vip6_entrance_ar.svga"),
    7 to Pair("nicenumber/bg_vip7_entrance.svga", "nicenumber/bg_vip7_entrance_ar.svga")
)

private val DEFAULT_ENTRANCE = Pair(
    "nicenumber/bg_def_entrance.svga",
    "nicenumber/bg_def_entrance_ar.svga"
)

/**
 * 获取 VIP 入场特效 SVGA 路径
 * 根据 VIP 等级和当前语言（RTL/LTR）自动返回对应路径
 */
fun getSvgaPath(vipId: Int): String {
    // For example, vipId 3 in LTR gives "nicenumber/bg_vip3_entrance.svga", and vipId 9 in RTL
    // gives "nicenumber/bg_def_entrance_ar.svga".
    val pair = VIP_ENTRANCE_MAP[vipId] ?: DEFAULT_ENTRANCE
    return if (RtlUtils.isRtl()) {
        pair.second
    } else {
        pair.first
    }
}
