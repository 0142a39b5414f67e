package com.norroro.mobile.component

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * Dialogs shown after the user refused a permission.
 */
object PermissionDialogs {

    /**
     * Explains why the refused [perms] are needed and offers the app's system settings page, where
     * they can still be granted. The negative button only runs [negativeListener] (null just closes).
     */
    @JvmStatic
    fun showPermissionSettingsDialog(
        activity: Activity,
        rationale: String,
        @StringRes positiveRes: Int,
        @StringRes negativeRes: Int,
        negativeListener: DialogInterface.OnClickListener?,
        perms: List<String>
    ) {
        AlertDialog.Builder(activity)
            .setMessage(rationale)
            .setPositiveButton(positiveRes) { _, _ ->
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
            }
            .setNegativeButton(negativeRes, negativeListener)
            .show()
    }
}
