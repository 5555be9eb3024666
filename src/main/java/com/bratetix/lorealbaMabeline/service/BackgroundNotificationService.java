/*
 * Posts a silent download notification when an intent arrives and builds one JSON request string
 * for each entry in a fixed list of download types. The notification manager and builder are set
 * in onHandleIntent and shared with the other methods, so downloadImage, updateNotification and
 * onDownloadComplete can only run after onHandleIntent. downloadImage streams a response body into
 * the public Downloads folder and moves the progress bar of notification id 0 after each chunk. It
 * then reports completion through a local "progress_update" broadcast and swaps the notification
 * text.
 */
package com.bratetix.lorealbaMabeline.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class BackgroundNotificationService extends IntentService {
    /**
     * Null until onHandleIntent runs; shared with the update, completion and task-removed methods.
     */
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    int downloadindex = 0;

    /**
     * The string passed to IntentService names its worker thread, and onHandleIntent runs there
     * for one queued intent at a time.
     */
    public BackgroundNotificationService() {
        super("Service");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O, so the channel is created only on those
        // versions.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String ChannelID = "id";
            NotificationChannel mChannel = new NotificationChannel(ChannelID, "an", NotificationManager.IMPORTANCE_HIGH);
            // Configure the notification channel.
            mChannel.setDescription("no sound");
            // A null sound, together with disabled vibration and lights, keeps the high-importance
            // channel from making noise when progress is reposted.
            mChannel.setSound(null, null);
            mChannel.enableLights(false);
            mChannel.setLightColor(Color.BLUE);
            mChannel.enableVibration(false);
            notificationManager.createNotificationChannel(mChannel);
            // The builder's channel id must match the "id" channel created above, or the
            // notification is not shown on O and later.
            notificationBuilder = new NotificationCompat.Builder(this, "id")
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setContentTitle("Download")
                    .setContentText("Downloading Data")
                    .setDefaults(0)
                    .setAutoCancel(true);
            // Id 0 is reused by updateNotification, onDownloadComplete and onTaskRemoved, so each
            // of those replaces or removes this same notification.
            notificationManager.notify(0, notificationBuilder.build());

        } else {
            // Below O, NotificationCompat ignores the channel id, so this builder matches the one
            // above without creating a channel.
            notificationBuilder = new NotificationCompat.Builder(this, "id")
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setContentTitle("Download")
                    .setContentText("Downloading Data")
                    .setDefaults(0)
                    .setAutoCancel(true);
            notificationManager.notify(0, notificationBuilder.build());
        }
        initRetrofit();

    }

    /**
     * Builds one JSON string per download type, with Downloadtype set to the type, a fixed
     * Username, Param1 "1" and an empty Param2; for example, the first entry carries Downloadtype
     * "Table_Structure". If a put throws, the catch only refreshes the stack trace, so the method
     * returns quietly with the lists partly filled.
     */
    private void initRetrofit() {
        try {
            List<String> requestlist = new ArrayList<String>();
            List<String> lable_name = new ArrayList<String>();
            List<String> downloadType = new ArrayList();
            lable_name.clear();
            downloadType.clear();
            downloadType.add("Table_Structure");
            downloadType.add("BA_List");
            downloadType.add("Mapping_JourneyPlan");
            downloadType.add("Mapping_CounterGroup_Brand");
            downloadType.add("Product_Master");
            downloadType.add("Mapping_Visibility");
            downloadType.add("Master_Posm");
            downloadType.add("T_StockSummary");
            downloadType.add("ServerTime");
            downloadType.add("T_CounterInvoice");
            // The lists are filled in the same loop, so index i of lable_name matches index i of
            // requestlist.
            for (int i = 0; i < downloadType.size(); i++) {
                JSONObject object = new JSONObject();
                object.put("Downloadtype", downloadType.get(i));
                object.put("Username", "testba1");
                object.put("Param1", "1");
                object.put("Param2", "");
                requestlist.add(object.toString());
                lable_name.add(downloadType.get(i));
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Copies the body in 4 KB reads through an 8 KB buffer into a fixed file name in the public
     * Downloads folder. The percentage is total*100/fileSize; for example, after 2048 of 8192
     * bytes it is 25.
     */
    private void downloadImage(ResponseBody body) throws IOException {

        int count;
        byte data[] = new byte[1024 * 4];
        long fileSize = body.contentLength();
        InputStream bis = new BufferedInputStream(body.byteStream(), 1024 * 8);
        File outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "journaldev-image_icon-downloaded.jpg");
        OutputStream output = new FileOutputStream(outputFile);
        long total = 0;
        // Becomes true only once at least one chunk has been read, so an empty body reports false
        // to onDownloadComplete.
        boolean downloadComplete = false;
        while ((count = bis.read(data)) != -1) {

            total += count;
            double current = (double) (total * 100) / fileSize;
            updateNotification((int) current);

            output.write(data, 0, count);
            downloadComplete = true;
        }
        onDownloadComplete(downloadComplete);
        output.flush();
        output.close();
        bis.close();

    }

    /**
     * The maximum of 100 makes the bar determinate, and reposting id 0 replaces the previous
     * progress notification instead of adding another.
     */
    private void updateNotification(int currentProgress) {
        notificationBuilder.setProgress(100, currentProgress, false);
        notificationBuilder.setContentText("Downloaded: " + currentProgress + "%");
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * A local broadcast reaches only receivers in this app's process. The Firebase service sends
     * the same action without the downloadComplete extra, so receivers get both kinds.
     */
    private void sendProgressUpdate(boolean downloadComplete) {
        Intent intent = new Intent("progress_update");
        intent.putExtra("downloadComplete", downloadComplete);
        LocalBroadcastManager.getInstance(BackgroundNotificationService.this).sendBroadcast(intent);
    }

    /**
     * Runs setProgress(0, 0, false) so the bar disappears, then reposts id 0 with the completion
     * text after cancelling the old notification.
     */
    private void onDownloadComplete(boolean downloadComplete) {

        sendProgressUpdate(downloadComplete);
        notificationManager.cancel(0);
        notificationBuilder.setProgress(0, 0, false);
        notificationBuilder.setContentText("Data Download Complete");
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Called when the user removes the app's task, so the download notification does not outlive
     * it.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        notificationManager.cancel(0);
    }
}
