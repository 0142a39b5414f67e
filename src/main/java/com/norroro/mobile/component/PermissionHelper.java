/*
 * Shows an alert that explains why refused permissions are needed; its positive button opens this
 * app's system settings page, and its negative button runs the given listener.
 */
package com.norroro.mobile.component;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

/**
 * Tells the user why refused permissions are needed and offers the app's system settings page.
 */
public class PermissionHelper {

    public static void showSettingsDialog(Activity activity, String rationale, int positiveRes, int negativeRes,
                                          DialogInterface.OnClickListener negativeListener, List<String> perms) {
        // A missing or finishing activity gets no dialog, so nothing is shown on a screen that is
        // going away.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setPositiveButton(positiveRes, (dialog, which) -> {
                    // The package URI names this app, so settings opens on its own details page,
                    // where the permission can still be granted.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton(negativeRes, negativeListener)
                .show();
    }
}
