/*
 * Runs the action on each AppCompatRadioButton directly inside the group, with a zero-based index
 * that counts only those buttons, so other children use no index.
 */
package com.norroro.mobile.utils

import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton

inline fun RadioGroup.eachViewGroup(rechargeRadioGroup: RadioGroup = this,each: (Int, AppCompatRadioButton) -> Unit) {
    var index = 0
    for (i in 0 until rechargeRadioGroup.childCount) {
        val view = rechargeRadioGroup.getChildAt(i)
        if (view is AppCompatRadioButton) {
            each(index,view)
            index++
        }
    }
}
