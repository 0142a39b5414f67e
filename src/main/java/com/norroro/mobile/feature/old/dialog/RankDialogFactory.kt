package com.norroro.mobile.feature.old.dialog

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.lmlite.mobile.R

/**
 * Builds the dialog that explains how the gift receivers list is ranked.
 */
object RankDialogFactory {
    @JvmStatic
    fun create(context: Context): Dialog =
        AlertDialog.Builder(context)
            .setTitle(R.string.receiver_gifts_rank_rule_title)
            .setMessage(R.string.receiver_gifts_rank_rule)
            .setPositiveButton(R.string.s_confirm, null)
            .create()
}
