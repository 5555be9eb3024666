/*
 * Wraps Toast, Snackbar and AlertDialog for the screens. The public OK-only alerts differ only in
 * whether OK finishes the activity and whether a warning icon is shown, and all go through
 * okAlert. closeApp and confirmLeave build their own dialogs, because OK there closes the whole
 * task or runs leave.
 */
package com.bratetix.lorealbaMabeline.constant;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.bratetix.lorealbaMabeline.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * The app's toasts, OK-only alerts and the leave-without-saving question. Every alert is
 * non-cancelable, so it stays until it is answered, and no OK-only alert is shown for an activity
 * that is already finishing.
 */
public class AlertandMessages {

    /**
     * Uses the short duration; the caller's context is passed straight to Toast, so an application
     * context also works.
     */
    public static void showToastMsg(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * With finishActivity true, OK also closes the activity (used where the screen cannot go on,
     * e.g. a failed download). With false the user stays on the screen and can try again.
     */
    public static void showAlert(Activity activity, String message, boolean finishActivity) {
        okAlert(activity, message, finishActivity, false);
    }

    /**
     * Login and network failures: OK only dismisses, so the user can try again.
     */
    public static void showAlertlogin(Activity activity, String message) {
        okAlert(activity, message, false, false);
    }

    /**
     * Counter login and logout failures ("Failure Please try again / LogOut Again"): OK only
     * dismisses.
     */
    public static void showAlertCounterlogin(Activity activity, String message) {
        okAlert(activity, message, false, false);
    }

    /**
     * Shown when the downloaded stock summary did not match; the warning icon sets it apart from
     * the "synced completely" alert. finishActivity as in showAlert.
     */
    public static void showAlertfordatanotSyncedcompeletetly(Activity activity, String message, boolean finishActivity) {
        okAlert(activity, message, finishActivity, true);
    }

    /**
     * Used from download callbacks, so it needs an activity context to find the content view.
     */
    public static void showSnackbarMsg(Context context, String message) {
        // The cast throws ClassCastException for a context that is not an activity, such as the
        // application context.
        View root = ((Activity) context).findViewById(android.R.id.content);
        Snackbar.make(root, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * OK closes every activity of the app's task, e.g. for a blocked user id.
     */
    public static void closeApp(Activity activity, String message) {
        // Skipped on a finishing activity, since adding a dialog to a window that is going away
        // can throw.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Dismissed before finishAffinity, so the dialog is closed before its window
                    // goes.
                    dialog.dismiss();
                    activity.finishAffinity();
                })
                .show();
    }

    /**
     * Back from an entry screen: with unsaved entries it asks first (data will be lost), OK leaves
     * and Cancel stays; without them it leaves at once. Leaving closes the screen with the back
     * animation.
     */
    public static void confirmLeave(Activity activity, boolean unsaved) {
        if (!unsaved) {
            leave(activity);
            return;
        }
        // Uses the app's own ok and cancel strings and the parinaam title, unlike the OK-only
        // alerts, which use android.R.string.ok and app_name.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.parinaam)
                .setMessage(R.string.data_will_be_lost)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> leave(activity))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    private static void leave(Activity activity) {
        activity.finish();
        // Called right after finish, so the back animations replace the default transition for
        // this close.
        activity.overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    /**
     * The shared body of the OK-only alerts. finishActivity is captured by the lambda and read
     * only when OK is pressed; warning only adds the system alert icon, and the title stays
     * app_name.
     */
    private static void okAlert(Activity activity, String message, boolean finishActivity, boolean warning) {
        if (activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    if (finishActivity) {
                        activity.finish();
                    }
                });
        if (warning) {
            builder.setIcon(android.R.drawable.ic_dialog_alert);
        }
        builder.show();
    }
}
