// Stand-in for the maker's in-house utility library com.juxiao.library_utils, which can't be had
// here: written from this app's calls.
package com.juxiao.library_utils.storage;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Hands out app-private directories, one per StorageType: under the app's external files dir
 * when there is one, else under its internal files dir. The directory is created if missing.
 */
public final class StorageUtil {

    private StorageUtil() {
    }

    /**
     * Returns the directory's absolute path ending with a separator, so callers can append a file
     * name to it directly.
     */
    public static String getDirectoryByDirType(StorageType type) {
        return getDirectory(Utils.getApp(), type).getAbsolutePath() + File.separator;
    }

    static File getDirectory(Context context, StorageType type) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, type.getFolderName());
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        return dir;
    }
}
