/*
 * Two static helpers that resolve folders from a Context or an Activity; neither keeps any state.
 */
package com.bratetix.lorealbaMabeline.utils;

import android.app.Activity;
import android.content.Context;

import java.io.File;

/**
 * The app's folders. Images, profiles, promos, backups and the update APK live in the app's
 * internal files directory (shared with the camera and the installer through the FileProvider).
 */
public class AppUtils {

    /**
     * The app's folder on shared storage, for database backups; the internal files directory
     * when shared storage is not available.
     */
    public static File getExterDir(Activity activity) {
        File dir = activity.getExternalFilesDir(null);
        // getExternalFilesDir gives null when shared storage is unavailable, hence the fallback.
        return dir != null ? dir : activity.getFilesDir();
    }

    /**
     * The named folder under the internal files directory, created when missing.
     */
    public static File getInternalDirectory(Context context, String name) {
        File dir = new File(context.getFilesDir(), name);
        if (!dir.exists()) {
            // mkdirs also creates any missing parent folders.
            dir.mkdirs();
        }
        return dir;
    }
}
