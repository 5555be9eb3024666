/*
 * Captures a store geotag: the device's position plus a rear-camera photo, saved locally and sent
 * to the server. onResume starts fused location updates and onPause stops them; setLocation writes
 * each fix into lat, lon and the toolbar subtitle. The floating button launches the camera under a
 * generated file name, and onActivityResult confirms the save. saveGeoTag stores the row and posts
 * the JSON on a worker thread. uploaded then runs back on the main thread to mark the rows Y and
 * queue the image upload, or to show the server's reply.
 */
package com.bratetix.lorealbaMabeline.geotag;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.download.Downloader;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

/**
 * Geotags the store of the user's journey plan row for the day. StoreImageActivity opens it when
 * the row's GeoTag is not Y. The camera button takes a photo of the store once a location fix has
 * arrived; the file, StoreId_GeoTag-user_date_time.jpg, stays in the images folder, from which the
 * image upload sends it to GeoTagImages. Saving stores the tag in DR_STOREGEO_TAG and sends it
 * (Keys GeoTag_Data) through UploadImageWithRetrofit; once the server takes it, the tag row and the
 * plan row's GeoTag become Y, and the plan row takes the new coordinates.
 */
public class GeoTaggingActivity extends AppCompatActivity implements View.OnClickListener {
    private Lorealba_Database db;
    /**
     * imagePathForCheck is the file name of the last photo requested, relative to imagesFolder;
     * onActivityResult acts only while it is set.
     */
    private String counter_id, visit_date, username, imagesFolder, imagePathForCheck;
    /**
     * The first plan row for the counter, user and date; it stays null when there is none, and
     * onClick then does nothing.
     */
    private JourneyPlan jcp;
    private Toolbar toolbar;
    /**
     * 0.0 means no fix yet; the camera waits for one.
     */
    private double lat = 0.0, lon = 0.0;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    private ProgressDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geo_tagging);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (!CommonFunctions.isTablet(this)) {
            toolbar.setTitleTextAppearance(this, R.style.changestext_sizefor_mobile);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        db = new Lorealba_Database(this);
        db.open();
        SharedPreferences preferences = PrefHelper.getPrefs(this);
        counter_id = preferences.getString("COUNTER_ID", "");
        visit_date = preferences.getString("DATE", "");
        username = preferences.getString("USERNAME", "");
        imagesFolder = CommonString.getImagesFolder(this);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        findViewById(R.id.fab).setOnClickListener(this);

        ArrayList<JourneyPlan> storeData = db.getStoreData(visit_date, username, counter_id);
        // With no plan row, setup stops here: jcp stays null and the title is left unchanged.
        if (storeData.isEmpty()) {
            AlertandMessages.showAlert(this, "No Journey Plan", true);
            return;
        }
        jcp = storeData.get(0);
        setTitle(getString(R.string.geotag_store) + " - " + jcp.getStoreName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        startLocationUpdates();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Null when onResume returned before creating a callback, which happens without location
        // permission.
        if (locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    /**
     * The cached fix first, then high-accuracy updates every 5 s that keep lat and lon current
     * while the screen is in front.
     */
    private void startLocationUpdates() {
        // This screen does not ask for permission. Without fine or coarse access no fix ever
        // arrives, lat and lon stay 0.0, and the camera button only shows the wait message.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> {
            if (location != null) setLocation(location);
        });
        // Requests updates every 5000 ms at high accuracy, and accepts earlier fixes no sooner
        // than 3000 ms apart.
        LocationRequest locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000)
                .setMinUpdateIntervalMillis(3000)
                .build();
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                Location location = locationResult.getLastLocation();
                if (location != null) setLocation(location);
            }
        };
        // Callbacks run on the main looper, so setLocation can touch the toolbar directly.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    /**
     * The cached fix and every update both land here, so the latest of either wins. The subtitle
     * always shows the pair that the camera check and saveGeoTag will use.
     */
    private void setLocation(Location location) {
        lat = location.getLatitude();
        lon = location.getLongitude();
        toolbar.setSubtitle(lat + ", " + lon);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fab && jcp != null) {
            if (lat == 0.0 || lon == 0.0) {
                AlertandMessages.showToastMsg(this, getString(R.string.geotag_wait_location));
                return;
            }
            // E.g. store 12 and user u1 at time 10:15:30 give 12_GeoTag-u1_<visit date without
            // slashes>_101530.jpg; stripping / and : keeps the name a single file name.
            imagePathForCheck = jcp.getStoreId() + "_GeoTag-" + username + "_" + visit_date.replace("/", "") + "_"
                    + CommonFunctions.getCurrentTime().replace(":", "") + ".jpg";
            CommonFunctions.startAnncaCameraActivity(this, imagesFolder + imagePathForCheck, null, false, CommonString.CAMERA_FACE_REAR);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Proceeds only for the camera request, an OK result and a photo actually on disk.
        if (requestCode == CommonString.CAPTURE_MEDIA && resultCode == RESULT_OK && imagePathForCheck != null
                && new File(imagesFolder + imagePathForCheck).exists()) {
            // A final copy, so the dialog buttons act on this photo even if another capture
            // changes imagePathForCheck first.
            final String image = imagePathForCheck;
            new AlertDialog.Builder(this).setTitle(R.string.parinaam).setMessage(R.string.title_activity_save_data)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> saveGeoTag(image))
                    .setNegativeButton("Cancel", (dialog, which) -> {
                        // Cancel removes the photo, so a declined capture leaves no file in the
                        // folder for the image upload to pick up.
                        new File(imagesFolder + image).delete();
                        dialog.cancel();
                    })
                    .show();
        }
    }

    /**
     * Stores the tag with GEOTAG N and posts it on a worker thread, because
     * UploadImageWithRetrofit blocks until its callback arrives on the main thread.
     */
    private void saveGeoTag(String image) {
        final String storeId = String.valueOf(jcp.getStoreId()), bid = String.valueOf(jcp.getBID());
        // Snapshots the fix, since updates keep changing lat and lon during the upload. The
        // database row, the JSON and the later plan update all use the same pair.
        final double tagLat = lat, tagLon = lon;
        db.open();
        // The row is written before the network check, so with no network it stays saved and only
        // the upload is skipped.
        db.InsertSTOREgeotag(storeId, counter_id, bid, username, tagLat, tagLon, image);
        if (!CommonFunctions.checkNetIsAvailable(this)) {
            AlertandMessages.showToastMsg(this, getString(R.string.nonetwork));
            return;
        }
        final String body;
        try {
            JSONObject tag = new JSONObject();
            tag.put("StoreId", jcp.getStoreId());
            tag.put("CounterId", counter_id);
            tag.put("BID", jcp.getBID());
            tag.put("UserId", username);
            tag.put("VisitDate", visit_date);
            tag.put("Latitude", tagLat);
            tag.put("Longitude", tagLon);
            tag.put("ImageName", image);
            JSONObject mainObject = new JSONObject();
            mainObject.put("MID", jcp.getMID());
            mainObject.put("Keys", "GeoTag_Data");
            // JsonData carries the one-element array as a string, so the body nests serialized
            // JSON, e.g. "JsonData":"[{\"StoreId\":12,...}]".
            mainObject.put("JsonData", new JSONArray().put(tag).toString());
            mainObject.put("UserId", username);
            body = mainObject.toString();
        } catch (JSONException e) {
            AlertandMessages.showAlertlogin(this, "Problem Occured while parsing Json : invalid json data");
            return;
        }
        // Not cancelable, so the user waits until uploaded dismisses it.
        loading = ProgressDialog.show(this, "Processing", "Please wait...", false, false);
        final UploadImageWithRetrofit upload = new UploadImageWithRetrofit(this, db, loading);
        new Thread(() -> {
            final String result = upload.downloadDataUniversal(body);
            runOnUiThread(() -> uploaded(result, storeId, bid, tagLat, tagLon));
        }).start();
    }

    private void uploaded(String result, String storeId, String bid, double tagLat, double tagLon) {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // Any reply containing Success counts; any other text is shown as is in an alert, unless
        // the screen is already closing.
        if (result.contains("Success")) {
            db.open();
            db.updateInsertedGeoTagStatus(storeId, counter_id, username, "Y");
            db.updateStatus(storeId, counter_id, bid, "Y", tagLat, tagLon);
            // Queues Downloader with KEY_UPLOADIMAGE set to 1, which starts the image upload that
            // sends the photo.
            Downloader.enqueueWork(this, new Intent(this, Downloader.class).putExtra(CommonString.KEY_UPLOADIMAGE, "1"));
            AlertandMessages.showToastMsg(this, getString(R.string.data_saved_msg));
            finish();
        } else if (!isFinishing()) {
            AlertandMessages.showAlertlogin(this, result);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
