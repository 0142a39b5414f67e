/*
 * Bundles the colours and the background resource used to style a CP row at one level, with one
 * factory per level from 1 to 4. CpListItemViewHolder applies levelColor to the level text,
 * decsColor to the declaration and score text, and levelBg as the level background.
 */
package com.norroro.mobile.feature.old.wrapper

import android.graphics.Color
import com.lmlite.mobile.R

data class LevelStyle(
    val levelColor: Int,
    val decsColor: Int,
    val borderColor: Int,
    val levelBg: Int,
) {
    companion object Factory {
        fun level1Style(): LevelStyle {
            // Color.parseColor runs on each call, so every call returns a new instance; as a data
            // class, two styles of the same level compare equal.
            return LevelStyle(
                levelColor = Color.parseColor("#824638"), // level color
                decsColor = Color.parseColor("#824638"), // declaration color
                borderColor = Color.parseColor("#BB7466"), // border color
                levelBg = R.mipmap.ic_userinfo_cp_lv_1
            )
        }

        fun level2Style(): LevelStyle {
            return LevelStyle(
                levelColor = Color.parseColor("#7A2E5F"), // level color
                decsColor = Color.parseColor("#7A2E5F"), // declaration color
                borderColor = Color.parseColor("#C24C95"), // border color
                levelBg = R.mipmap.ic_userinfo_cp_lv_2
            )
        }
        fun level3Style(): LevelStyle {
            return LevelStyle(
                levelColor = Color.parseColor("#305E8D"), // level color
                decsColor = Color.parseColor("#305E8D"), // declaration color
                borderColor = Color.parseColor("#5892CC"), // border color
                levelBg = R.mipmap.ic_userinfo_cp_lv_3
            )
        }
        fun level4Style(): LevelStyle {
            return LevelStyle(
                levelColor = Color.parseColor("#0F6D2A"), // level color
                decsColor = Color.parseColor("#3A9854"), // declaration color
                borderColor = Color.parseColor("#85B882"), // border color
                levelBg = R.mipmap.ic_userinfo_cp_lv_4
            )
        }
    }
}
