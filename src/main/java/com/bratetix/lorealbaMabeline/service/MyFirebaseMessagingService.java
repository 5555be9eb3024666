/*
 * Handles incoming Firebase Cloud Messaging messages: it reads body, title, path and Mediatype
 * from the data payload and stores them in the local database with the saved visit date and
 * counter id. When the message also carries a notification payload, it posts a notification whose
 * tap opens NotificationDetailActivity with those values and the new row id. The fields hold the
 * latest message's values between onMessageReceived and showNotification. Each posted notification
 * is followed by a local "progress_update" broadcast.
 */
package com.bratetix.lorealbaMabeline.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.dailyactivity.NotificationDetailActivity;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.notification.NotificationUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    String TAG = "FCM";
    String body = "";
    String path = "";
    String title = "";
    String counter_id = "";
    String visit_date;
    String type;
    /**
     * Row id returned by the database insert; it is set only when the data payload is non-empty,
     * and otherwise keeps the value from an earlier message, or 0 on a new instance.
     */
    long value;
    private SharedPreferences preferences;
    /**
     * Equals Notification.DEFAULT_SOUND, which is 1, and is ORed with DEFAULT_VIBRATE for the
     * builder defaults below.
     */
    private static final int DEFAULT_SOUND = 1;
    /**
     * Notification id used only below Android O; it is static and shared by every instance of the
     * service.
     */
    public static int NOTIFICATION_ID = 1;



    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Preferences are read on every message so the stored row uses the current DATE and
        // COUNTER_ID, with empty strings when they are missing.
        preferences = PrefHelper.getPrefs(this);
        visit_date = preferences.getString("DATE", "");
        counter_id = preferences.getString("COUNTER_ID", "");


        // Map.get returns null for a key the payload lacks, and those nulls are passed on to the
        // insert and the notification.
        body = remoteMessage.getData().get("body");
        title = remoteMessage.getData().get("title");
        path = remoteMessage.getData().get("path");
        type = remoteMessage.getData().get("Mediatype");

        // Store the data payload locally
        if (!remoteMessage.getData().isEmpty()) {
            Lorealba_Database db = new Lorealba_Database(this);
            db.open();
            // The returned row id later travels to the detail screen as the KEY_ID extra.
            value = db.insertNotificationData(title, body, path, visit_date, type, counter_id);


        }


        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // A notification payload reaches this method only while the app is in the foreground;
            // in the background the system shows it itself.
            showNotification(body, MyFirebaseMessagingService.this, title, path, type, value);

        }
    }

    /**
     * Called when Firebase issues a new registration token or rotates the old one.
     */
    @Override
    public void onNewToken(String token) {
        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String token) {
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     */
    private void showNotification(String messageBody, Context context, String title, String path, String type, long value) {
        // The extras carry everything the detail screen shows, so it does not have to query the
        // message again.
        Intent intent = new Intent(this, NotificationDetailActivity.class);
        // If NotificationDetailActivity is already in the task, the activities above it are
        // cleared instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.putExtra("Body", messageBody);
        intent.putExtra("Path", path);
        intent.putExtra("Title", title);
        intent.putExtra("type", type);
        // The long row id is sent as a string; for example, 42 becomes "42".
        intent.putExtra("KEY_ID", "" + value);

        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        // PendingIntents are matched by component and action, not extras: FLAG_UPDATE_CURRENT
        // gives an already-pending intent this message's extras.
        // FLAG_IMMUTABLE is required when targeting API 31 and above.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, intent,  PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE );

        // On O and later, the fixed id 101 means each new message replaces the previous
        // notification. Below O, the id comes from NOTIFICATION_ID.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            NotificationUtils notificationUtils = new NotificationUtils(this, resultPendingIntent);
            Notification.Builder nb = notificationUtils.getAndroidChannelNotification(title, messageBody);
            notificationUtils.getManager().notify(101, nb.build());
        } else{
            // Older versions have no channels, so sound and vibration are set on the notification
            // itself.
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


            // Channel "2" is ignored below O by NotificationCompat.
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(getApplicationContext(), "2")
                            .setSmallIcon(R.mipmap.image)
                            .setContentTitle(title)
                            .setContentText(messageBody)
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setDefaults(DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                            .setContentIntent(resultPendingIntent)
                            .setVibrate(new long[]{0L, 500L}).setPriority(4);


            // Keeps the shared id from passing the threshold by resetting it to 0 once it is
            // larger.
            if (NOTIFICATION_ID > 1787258476)
                NOTIFICATION_ID = 0;


            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
        }

        // The broadcast has no downloadComplete extra, so a receiver that reads it gets its
        // default value.
        Intent progress = new Intent("progress_update");
        LocalBroadcastManager.getInstance(MyFirebaseMessagingService.this).sendBroadcast(progress);


    }


}
