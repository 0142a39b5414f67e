package com.norroro.mobile.feature.room.voicechat.theme

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Closes the dialogs still showing over the room theme screen, such as a progress indicator.
 */
internal object IndicatorUtils {
    fun dismiss(fm: FragmentManager) {
        fm.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
    }
}
