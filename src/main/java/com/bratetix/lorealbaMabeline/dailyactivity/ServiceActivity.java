/*
 * Lets the user export the app's database. A button opens a confirmation dialog; on confirmation
 * the database file is copied into the backup folder under a name built from the stored user name,
 * the date and the time. Every file in that folder whose name has the backup marker is then posted
 * as a multipart upload. A successful upload deletes the local file, so backups whose upload
 * failed stay in the folder and are sent again on the next export. A separate method copies a
 * fixed-name external-storage file over the database file.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.retrofit.PostApiForUpload;
import com.bratetix.lorealbaMabeline.retrofit.StringConverterFactory;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Objects;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ServiceActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView btn_is_present;
    Context context;
    /**
     * Read from preferences in onCreate; user_name becomes the prefix of every backup file name,
     * and an empty stored value just leaves the prefix off.
     */
    String date, user_name;
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        context = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull throws at once if the toolbar did not become the action bar, since the
        // next line uses it without a check.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (!CommonFunctions.isTablet(ServiceActivity.this))
            toolbar.setTitleTextAppearance(this, R.style.changestext_sizefor_mobile);
        setTitle("Export Database");
        preferences = PrefHelper.getPrefs(context);
        date = preferences.getString("DATE", "");
        user_name = preferences.getString("USERNAME", "");
        btn_is_present = findViewById(R.id.btn_is_present);
        btn_is_present.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // finish() comes before overridePendingTransition so that the back animations apply to
            // this screen closing.
            finish();
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_is_present) {
            showExportDialog();
        }
    }

    //This is the method to restore the backup db
    public void restoreBackup() {
        try {
            File sdcard = Environment.getExternalStorageDirectory();
            File data = Environment.getDataDirectory();
            // Nothing happens unless the external storage root is writable.
            if (sdcard.canWrite()) {
                String currentDBPath = "//data//com.bratetix.lorealbaMabeline//databases//LorealBaMaybeDb";
                String backupDBPath = "user.demoLorealBa_BackupMar_22_21145440.db";
                // Despite the names, backupDB is the app's live database file under the data
                // directory and currentDB is the fixed-name file at the external storage root; the
                // copy runs from currentDB onto backupDB.
                File backupDB = new File(data, currentDBPath);
                File currentDB = new File(sdcard, backupDBPath);
                // Only the target database must exist; a missing source file makes FileInputStream
                // throw, and the empty catch hides it, so the user sees no message.
                if (backupDB.exists()) {
                    FileChannel src = new FileInputStream(currentDB).getChannel();
                    FileChannel dst = new FileOutputStream(backupDB).getChannel();
                    dst.transferFrom(src, 0, src.size());
                    src.close();
                    dst.close();
                    Toast.makeText(getApplicationContext(), "Database Restored successfully", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception ignored) {
        }
    }

    //This method is to show the dialog for asking confirmation.
    public void showExportDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(R.string.dialog_title);
        builder.setMessage(R.string.Areyou_sure_take_backup)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, id) -> {

                    try {
                        // getExternalFilesDir can return null when shared storage is unavailable;
                        // that NullPointerException, and any I/O failure, lands in the catch below
                        // and shows the export-error alert.
                        File sd = context.getExternalFilesDir("");
                        // If the directory is not writable the dialog just closes, with no copy,
                        // no upload and no message.
                        if (sd.canWrite()) {

                            // To get the local time.
                            long diffMin = System.currentTimeMillis();
                            SimpleDateFormat dfDate = new SimpleDateFormat("MMM/dd/yy");
                            String currentDateTime = dfDate.format(diffMin);
                            // The pattern gives a three-letter month, the day and a two-digit year
                            // separated by slashes, and those slashes become underscores.
                            currentDateTime = currentDateTime.replace('/', '_');

                            // Colons are removed, so a time of 10:15:30 becomes 101530; the date
                            // and time together keep backups from different moments under
                            // different names.
                            String currentTime = CommonFunctions.getCurrentTime_only().replace(":", "");
                            // '/' and ':' can not be used in a file name

                            String backupDBPath = user_name + "LorealBaMNY_Backup" + currentDateTime
                                    + currentTime + ".db";

                            String destinationPath = CommonString.getBackupFolder(context);

                            File currentDB = context.getDatabasePath(CommonString.KEY_DB_NAME);
                            File backupDB = new File(destinationPath, backupDBPath);

                            // When no database file exists the copy is skipped, but the upload
                            // pass below still runs over whatever backups are already in the
                            // folder.
                            if (currentDB.exists()) {
                                FileChannel src = new FileInputStream(currentDB).getChannel();
                                FileChannel dst = new FileOutputStream(backupDB).getChannel();
                                // transferFrom writes src.size() bytes starting at position 0 into
                                // a file that FileOutputStream has already truncated, so the
                                // backup is a full copy.
                                dst.transferFrom(src, 0, src.size());
                                src.close();
                                dst.close();
                            }

                            // Upload every backup file found in the backup folder.
                            String path = CommonString.getBackupFolder(context);

                            File f = new File(path);
                            File[] files = f.listFiles();

                            // listFiles returns null when the path is not a readable directory;
                            // requireNonNull turns that into an exception that reaches the catch
                            // and the error alert.
                            ArrayList<String> BackUpList = getFileNames(Objects.requireNonNull(files));

                            if (!BackUpList.isEmpty()) {

                                for (int i = 0; i < BackUpList.size(); i++) {
                                    // The marker filter skips other files in the folder, and
                                    // because successful uploads delete their file, this loop also
                                    // retries backups left from earlier failed uploads.
                                    if (BackUpList.get(i).contains("LorealBaMNY_Backup")) {

                                        String _PATH = CommonString.getBackupFolder(context) + BackUpList.get(i);
                                        File file = new File(_PATH);

                                        // Each call only enqueues a request, so the dialog handler
                                        // returns before any result arrives; success or failure is
                                        // reported later by a toast for each file.
                                        uploadBackup(context, file.getName(), "DBBackup");
                                    }
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.fillInStackTrace();
                        // The cast holds because context is this activity.
                        AlertandMessages.showAlert((Activity) context,context.getString(R.string.errordatabase_not_exporting), true);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, id) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
    }

    //This method is to list out the files present in particular directory.
    public ArrayList<String> getFileNames(File[] files) {
        // An empty array gives an empty list; names keep the listFiles order, which is
        // unspecified.
        ArrayList<String> f = new ArrayList<>();
        if (files.length > 0) {
            for (File file : files) {
                f.add(file.getName());
            }
        }
        return f;
    }

    public static void uploadBackup(Context context, final String imageNameFinal, String folderName) {

        // The path is the folder path and the name joined with nothing between them, the same way
        // showExportDialog builds its paths.
        final File originalFile = new File(CommonString.getBackupFolder(context) + imageNameFinal);

        // The file's bytes are read when the request body is written out during sending, not here.
        RequestBody dbFile = RequestBody.create(MediaType.parse("application/octet-stream"), originalFile);
        // The form carries the file part plus fixed Foldername and Path fields.
        RequestBody yourData = new MultipartBuilder()
                .type(MultipartBuilder.FORM)
                .addFormDataPart("file", originalFile.getName(), dbFile)
                .addFormDataPart("Foldername", folderName)
                .addFormDataPart("Path", "1111111")
                .build();

        // A new Retrofit client is built on every call; its StringConverterFactory turns the
        // response body into the String checked below.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonString.URLGORIMAG)
                .addConverterFactory(new StringConverterFactory())
                .build();
        PostApiForUpload service = retrofit.create(PostApiForUpload.class);
        Call<String> profileresponsebodyCall = service.getUploadImageRetrofitOne(yourData);
        profileresponsebodyCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                String responseData = response.body();

                // Only a successful response whose body contains "Success" counts; any other
                // response is ignored without a message and keeps the file for the next export.
                if (responseData != null && response.isSuccess() && responseData.contains("Success")) {
                    try {
                        // Deleting the local copy is what keeps this file out of later upload
                        // passes.
                        originalFile.delete();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    AlertandMessages.showToastMsg(context, "Database Exported And Uploaded Successfully");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network or conversion failures leave the file in place, so the next export tries
                // it again.
                AlertandMessages.showToastMsg(context, originalFile.getName() + " not uploaded");
            }

        });
    }
}
