/*
 * Lets the user pick a screenshot image, copies it into the app's images folder under a generated
 * name, previews it, and on confirmation saves that file name into the local database before
 * starting an upload through CommonFunctions.call_upload. The steps must run in order: a tap on
 * the placeholder launches the system picker, onActivityResult copies the result and sets img_str,
 * and the save button proceeds only once img_str is non-empty. The time of the last successful
 * save is kept in preferences and shown on the next visit.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

public class SkinGeniusScreenshotActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView img_cam, img_clicked;
    Lorealba_Database db;
    Context context;
    String CounterId, visit_date, username;
    FloatingActionButton save_skin_genius;
    TextView skingenius_capturedTym;
    String skingenius_uploadTym = "";
    private SharedPreferences.Editor editor = null;
    private SharedPreferences preferences;

    /**
     * Holds the generated file name of the copied screenshot; it stays empty until a pick
     * succeeds, and the save button refuses to continue while it is empty.
     */
    String img_str = "";
    private final boolean clicked_flag = false;
    /**
     * Request code that onActivityResult checks to recognise the picker's result.
     */
    int FILE_PICKER_CODE = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skin_genius_screenshot);
        context = this;
        db = new Lorealba_Database(context);
        db.open();
        iduserinterface();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (!CommonFunctions.isTablet(SkinGeniusScreenshotActivity.this))
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);

        setTitle("Skin Genius Screenshot - " + username);

    }

    private void iduserinterface() {
        preferences = PrefHelper.getPrefs(context);
        editor = preferences.edit();
        CounterId = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");
        skingenius_uploadTym = preferences.getString("SKIN_GENIUS_UPLOADTYM", "");

        // img_cam (img_selfie) is the preview shown after a pick, while img_clicked
        // (img_cam_selfie) is the tap target that starts the picker and is hidden once a preview
        // exists.
        img_cam = findViewById(R.id.img_selfie);
        img_clicked = findViewById(R.id.img_cam_selfie);
        skingenius_capturedTym = findViewById(R.id.skingenius_capturedTym);
        save_skin_genius = findViewById(R.id.save_skin_genius);

        // The label is filled only when an earlier save stored a time under SKIN_GENIUS_UPLOADTYM.
        if (skingenius_uploadTym != null && !skingenius_uploadTym.isEmpty()) {
            skingenius_capturedTym.setText("Last Skin Genius Uploaded Time : " + skingenius_uploadTym);
        }

        img_cam.setOnClickListener(this);
        img_clicked.setOnClickListener(this);
        save_skin_genius.setOnClickListener(this);
    }

    /**
     * Takes the DialogInterface.OnClickListener parameters so it can be passed as a method
     * reference; it closes the screen with the back animation.
     */
    private void exitFromBackDialog(DialogInterface dialog, int id) {
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        this.finish();
    }

    /**
     * Matching cancel handler that only dismisses the dialog.
     */
    private static void cancelBackDialog(DialogInterface dialog, int id) {
        dialog.cancel();
    }

    @Override
    public void onBackPressed() {
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        this.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void exitFromOptionsDialog(DialogInterface dialog, int id) {
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        this.finish();
    }

    private static void cancelOptionsDialog(DialogInterface dialog, int id) {
        dialog.cancel();
    }

    @Override
    public void onClick(View view) {
        // Only the picker target and the save button are matched; a tap on the preview reaches
        // onClick but does nothing.
        if (view.getId() == R.id.img_cam_selfie) {
            browseDocuments();

        } else if (view.getId() == R.id.save_skin_genius) {

            if (img_str != null && !img_str.isEmpty()) {

                new AlertDialog.Builder(context).setTitle(R.string.parinaam).setMessage(getString(R.string.alertsaveData)).setCancelable(false).setPositiveButton(android.R.string.yes, (dialog, which) -> {

                    db.open();

                    // The stored image column is the file name, not the image bytes; the time is
                    // taken at the moment of saving.
                    long isInserted = db.insertSkinGeniusdata(username, visit_date, CounterId, CommonFunctions.getUUID(context), img_str, CommonFunctions.getCurrentTime_only());

                    // A positive row id counts as success; zero or a negative value such as -1
                    // shows the failure toast and keeps the screen open.
                    if (isInserted > 0) {

                        editor = preferences.edit();
                        // Stored as the visit date, " : " and the time, which is the text
                        // iduserinterface shows next time.
                        editor.putString("SKIN_GENIUS_UPLOADTYM", visit_date + " : " + CommonFunctions.getCurrentTime_only());
                        // commit writes synchronously, so the value is stored before the screen
                        // closes.
                        editor.commit();

                        AlertandMessages.showToastMsg(context, "Data saved successfully.");
                        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                        this.finish();
                        // finish() only schedules the close, so call_upload still runs here with
                        // this context.
                        CommonFunctions.call_upload(context);
                    } else {
                        AlertandMessages.showToastMsg(context, "Data not inserted");
                    }
                }).setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss()).show();
            } else {
                AlertandMessages.showToastMsg(context, "Please Pickup Skin Genius Screenshot");
            }
        }
    }


    public boolean checkNetIsAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        // if no network is available networkInfo will be null, otherwise check if we are connected
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }


    private void browseDocuments() {
        Intent intent;
        intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // CATEGORY_OPENABLE limits the picker to content that can be opened as a stream, which
        // onActivityResult relies on.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, "Choose Skin Genius Screenshot"), FILE_PICKER_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and other request codes leave img_str and the preview unchanged.
        if (requestCode == FILE_PICKER_CODE && resultCode == RESULT_OK) {

            Uri uri = data.getData();
            if (uri == null) return;

            // file name for the picked screenshot
            String name = CounterId + username.replace(".", "") + "-SkinGenius-" + visit_date.replace("/", "") + "_" + CommonFunctions.getCurrentTime().replace(":", "") + ".jpg";

            // destination folder
            File dest = new File(CommonString.getImagesFolder(this), name);

            // The name built above joins CounterId, the username without dots, visit_date without
            // slashes and the time without colons; for example, counter C7, user a.b and time
            // 10:15:30 give C7ab-SkinGenius-, the date digits, then _101530.jpg. Both streams are
            // closed by try-with-resources even when copying fails.
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(dest)) {

                byte[] buf = new byte[8192];
                int len;

                // read returns -1 at the end of the stream; from each 8192-byte chunk only the len
                // bytes actually read are written.
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }

                // Set only after the whole copy succeeds, so a failed copy keeps any earlier pick.
                img_str = name;

                // preview
                if (dest.exists()) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inSampleSize 2 halves each dimension, so a 2000x1000 image decodes as
                    // 1000x500, a quarter of the pixels, which keeps the preview's memory use
                    // small.
                    options.inSampleSize = 2;

                    Bitmap myBitmap = BitmapFactory.decodeFile(dest.getAbsolutePath(), options);

                    img_cam.setImageBitmap(myBitmap);
                    img_clicked.setVisibility(View.GONE);
                    img_cam.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                e.fillInStackTrace();
                // Any failure to open, copy or decode the image ends here with a toast, and
                // img_str is not updated.
                AlertandMessages.showToastMsg(this, "Image load failed");
            }
        }
    }


}
