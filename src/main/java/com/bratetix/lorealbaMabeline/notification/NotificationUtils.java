/*
 * Wraps a Context to make the app's notification channel and the notifications built on it, for
 * Android 8 and later only. The constructor registers the channel with the system before anything
 * else happens. getAndroidChannelNotification returns a builder tied to that channel and to the
 * PendingIntent given to the constructor. The caller must build the notification and post it, for
 * example through getManager().
 */
package com.bratetix.lorealbaMabeline.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Push notifications from Android 8 on: builds them on the app's channel, which is created on
 * first use, with the tap action given to the constructor.
 */
@RequiresApi(api = Build.VERSION_CODES.O)
public class NotificationUtils extends ContextWrapper {

    /**
     * Notifications built here name this id, so it must match the channel the constructor
     * registers.
     */
    public static final String CHANNEL_ID = "com.bratetix.lorealbaMabeline.NOTIFICATIONS";
    public static final String CHANNEL_NAME = "Notifications";

    private final PendingIntent contentIntent;
    private NotificationManager manager;

    public NotificationUtils(Context base, PendingIntent contentIntent) {
        super(base);
        this.contentIntent = contentIntent;
        // High importance lets the notification appear as a heads-up banner; lights, vibration and
        // red light colour apply to the channel as a whole.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
        channel.enableLights(true);
        channel.enableVibration(true);
        channel.setLightColor(Color.RED);
        // A private lock-screen visibility hides the content on a secure lock screen.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        // Runs on every construction; the system makes the channel the first time and keeps the
        // existing one on later calls.
        getManager().createNotificationChannel(channel);
    }

    public NotificationManager getManager() {
        // Looked up once and then reused.
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    /**
     * A dismiss-on-tap notification with the title and body, the default sound and the app icon.
     */
    public Notification.Builder getAndroidChannelNotification(String title, String body) {
        // The builder is returned unbuilt, so the caller can still change it before posting.
        return new Notification.Builder(getApplicationContext(), CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new Notification.BigTextStyle().bigText(body))
                .setSmallIcon(getApplicationInfo().icon)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
    }
}
