/*
 * Shows an update prompt, then downloads an APK from the URL in the launching intent's "PATH"
 * extra, checks it against the installed app and hands it to the system installer. onCreate shows
 * a non-cancelable dialog whose OK button starts DownloadTask. Its onPreExecute builds a progress
 * dialog and stores its views in the activity fields. doInBackground streams the file to app.apk
 * and publishes Data updates that onProgressUpdate draws. onPostExecute opens the installer only
 * when the background step returned "Success", which matchesInstalledPackage gates.
 */
package com.bratetix.lorealbaMabeline;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonString;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.Arrays;

public class AutoUpdateActivity extends AppCompatActivity {
    Context context;
    private static final int PERMISSION_ALL = 99;
    Lorealba_Database db;
    private String path = "";
    private ProgressBar pb;
    private TextView percentage;
    private TextView message;
    private Dialog dialog;
    /**
     * Progress payload passed from the worker thread to the UI: value is the percent shown on the
     * bar, name is the status line.
     */
    class Data {
        int value;
        String name;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_update);
        context = AutoUpdateActivity.this;
        db =new Lorealba_Database(context);
        db.open();
        // The download URL read here is used later by doInBackground.
        path = getIntent().getStringExtra("PATH");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.parinaam));
        builder.setMessage(getString(R.string.new_update_available))
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog1, id) -> {
                    // The download starts only from this button; the dialog cannot be dismissed
                    // any other way because it is non-cancelable.
                    new DownloadTask(AutoUpdateActivity.this).execute();
                });
        AlertDialog alert1 = builder.create();
        alert1.show();
    }

    /**
     * Returns true only when the archive parses, declares this app's package name, and has a
     * non-empty signature array equal, element by element and in order, to the installed app's
     * signatures.
     */
    private boolean matchesInstalledPackage(File apk) throws PackageManager.NameNotFoundException {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        // A file the package manager cannot parse gives a null archive and is rejected here.
        if (archive == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        // Can throw NameNotFoundException, which doInBackground reports through its first catch.
        PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
        Signature[] archiveSignatures = archive.signatures;
        return archiveSignatures != null && archiveSignatures.length > 0
                && Arrays.equals(archiveSignatures, installed.signatures);
    }

    private class DownloadTask extends AsyncTask<Void, AutoUpdateActivity.Data, String> {

        private final Context context;
        DownloadTask(Context context) {
            this.context = context;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The views found here are written to the outer activity's fields, so onProgressUpdate
            // and onPostExecute rely on this method having run first.
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.custom_dialog_progress);
            pb = (ProgressBar) dialog.findViewById(R.id.progressBar1);
            percentage = (TextView) dialog.findViewById(R.id.percentage);
            message = (TextView) dialog.findViewById(R.id.message);
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            try {
                // One Data instance is reused for every publishProgress call, and its fields are
                // overwritten between calls.
                Data data = new Data();
                data.name = "Downloading Application";
                publishProgress(data);
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                String version = pInfo.versionName;
                data.name = "Upgrading Version : " + version;
                publishProgress(data);
                URL url = new URL(path);
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                c.getResponseCode();
                c.connect();
                int lenghtOfFile = c.getContentLength();
                DecimalFormat df = new DecimalFormat("##.##");
                // Converts bytes to megabytes with up to two decimals, for example 5242880 bytes
                // gives 5.0 and is shown as "5 MB".
                String fileSize = df.format((lenghtOfFile / 1024.0) / 1024.0) + " MB";
                String PATH = CommonString.getLorealBaApkFolder(context);
                File file = new File(PATH);
                File outputFile = new File(file, "app.apk");
                FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                InputStream is = c.getInputStream();
                byte[] buffer = new byte[1024];
                int len1;
                int downloadedBytes = 0;
                while ((len1 = is.read(buffer)) != -1) {
                    downloadedBytes += len1;
                    // Integer division by 1024 drops partial kilobytes before the float step, for
                    // example 1572864 bytes gives 1536 and then 1.5.
                    String downloadedSize = new DecimalFormat("##.##").format((downloadedBytes / 1024) / 1024.0);
                    // Pads a one-decimal value to two places, so "1.5" becomes "1.50" before " MB"
                    // is appended.
                    if (downloadedSize.length() == 3)
                        downloadedSize = downloadedSize + "0";
                    downloadedSize = downloadedSize + " MB";
                    // Percent of the reported length, for example 1572864 of 5242880 bytes gives
                    // 30.
                    data.value = (int) (downloadedBytes / (double) lenghtOfFile * 100);
                    data.name = "Download " + downloadedSize + "/" + fileSize;
                    publishProgress(data);
                    fileOutputStream.write(buffer, 0, len1);
                }
                fileOutputStream.close();
                is.close();
                // The stream is closed before this check so the package manager reads a complete
                // archive. A mismatch deletes the file and ends in the generic catch below.
                if (!matchesInstalledPackage(outputFile)) {
                    outputFile.delete();
                    throw new IllegalStateException("Downloaded file is not a valid update of this application");
                }
                return "Success";
            } catch (PackageManager.NameNotFoundException | MalformedURLException e) {
                runOnUiThread(() -> AlertandMessages
                        .showAlert((Activity) context, "Problem Occured : Report The Problem To Velmora \n" + e.getLocalizedMessage(), true));
            } catch (IOException connectionException) {
                runOnUiThread(() -> AlertandMessages
                        .showAlert((Activity) context, "Network Communication Failure. Please Check Your Network Connection\n" + connectionException.getLocalizedMessage(),
                                true));
            } catch (Exception e1) {
                runOnUiThread(() -> AlertandMessages
                        .showAlert((Activity) context, "Problem Occured : Report The Problem To Velmora \n" + e1.getLocalizedMessage(), true));
            }
            // An empty result tells onPostExecute to skip the install step.
            return "";
        }

        @Override
        protected void onProgressUpdate(Data... data) {
            pb.setProgress(data[0].value);
            percentage.setText(data[0].value + "%");
            message.setText(data[0].name);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            dialog.dismiss();
            // Only the exact "Success" returned after the signature check reaches the install
            // code; the comparison ignores case.
            if (result.equalsIgnoreCase("Success")) {

                File file = new File(CommonString.getLorealBaApkFolder(context) + "app.apk");
                Intent promptInstall = null;

                // From API 24 on, the file is exposed through the FileProvider authority as a
                // content URI, and the installer gets a read grant for it. Older versions receive
                // a plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri pdfUri = FileProvider.getUriForFile(context, "com.bratetix.lorealbaMabeline.fileprovider", file);
                    promptInstall = new Intent(Intent.ACTION_VIEW);
                    promptInstall.setDataAndType(pdfUri, "application/vnd.android.package-archive");
                    promptInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    promptInstall.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(promptInstall);


                } else {
                    Uri pdfUri = Uri.fromFile(file);
                    promptInstall = new Intent(Intent.ACTION_VIEW);
                    promptInstall.setDataAndType(pdfUri, "application/vnd.android.package-archive");
                    promptInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(promptInstall);
                }

                // After one second, finishAffinity closes this task's activities while the
                // installer runs in its own task.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {
                    ((Activity) context).finishAffinity();
                }, 1000);
            }
        }
    }
}
