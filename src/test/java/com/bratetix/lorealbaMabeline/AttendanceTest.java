/*
 * Robolectric tests of the attendance and geotag flows, run with fused location replaced so that
 * fixes injected into the platform LocationManager reach the app. Each test starts from the
 * harness's logged-in BA state and edits database rows to force a case. It places the GPS fix a
 * chosen distance north of the store, then drives the screens. It checks the calls and uploads the
 * server recorded and the rows left in the local database. Alerts are found through
 * ShadowAlertDialog, so they are reset before each step whose dialog is read.
 */
package com.bratetix.lorealbaMabeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.dailyactivity.StoreImageActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.TabLoginActivity;
import com.bratetix.lorealbaMabeline.download.Downloader;
import com.bratetix.lorealbaMabeline.geotag.GeoTaggingActivity;
import com.bratetix.lorealbaMabeline.pinviewactivity.PinViewActivity;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Attendance selfie after the PIN, geotagging the store, and the geofence and geotag-first refusals. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AttendanceTest.ShadowFusedLocation.class)
public class AttendanceTest {
    /**
     * Shares the wait timeout of UserLoginTest, so every await here gives up after the same time.
     */
    private static final long T = UserLoginTest.T;
    /** The seeded store of CTR101 (journey plan Latitude, Longitude; GeoFencingRadius 300 m). */
    private static final double STORE_LAT = 19.076, STORE_LON = 72.8777;
    @Rule
    public final AppHarness app = new AppHarness();

    /** The device's GPS gives a fix this many degrees of latitude north of the store. */
    private static void gpsFix(double north) {
        // One degree of latitude is about 111 km, so 0.0009 puts the fix about 100 m north, 0.0004
        // about 44 m and 0.0045 about 500 m.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(STORE_LAT + north);
        fix.setLongitude(STORE_LON);
        fix.setAccuracy(5);
        // Both clocks are stamped with the current time, so the fix carries the age of a fresh
        // reading.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The fix is delivered to listeners registered through ShadowFusedLocation and is kept as
        // the last known GPS location.
        shadowOf(AppHarness.context().getSystemService(LocationManager.class)).simulateLocation(fix);
    }

    private static AlertDialog awaitAlert(String text) {
        // Polls until the latest alert is showing and its message contains the text;
        // String.valueOf turns a missing message into text the check can read.
        AppHarness.awaitMain(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains(text), T);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** ba1 signs in again before taking the day's selfie; inside the fence the selfie marks the counter and the BA present. */
    @Test
    public void selfieAfterThePinMarksAttendance() {
        app.loggedIn("BA");
        // Blanks the stored selfie for every login row, so the app treats the selfie as not yet
        // taken.
        new Lorealba_Database(AppHarness.context()).getWritableDatabase().execSQL("UPDATE User_login SET STORE_IMAGE=''");
        gpsFix(0.0009);   // about 100 m from the store
        Activity tab = AppHarness.launch(new Intent(AppHarness.context(), TabLoginActivity.class)
                .putExtra("FROM", "BA").putExtra("MODE", "BA LOGIN"));
        UserLoginTest.signIn(tab, "ba1", AppHarness.password("BA"));
        Activity pin = AppHarness.launch(AppHarness.awaitStarted(PinViewActivity.class, T));
        // Only the confirm field is filled, unlike the first-login flow in ChangePasswordTest,
        // which fills both fields.
        AppHarness.typePin(pin.findViewById(R.id.pinview_confirm), AppHarness.MPIN);
        pin.findViewById(R.id.btn_done).performClick();
        Activity selfie = AppHarness.launch(AppHarness.awaitStarted(StoreImageActivity.class, T));
        // Runs the selfie screen's startup work, then clears its alerts so the dialog read after
        // Save is the confirmation.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.reset();
        selfie.findViewById(R.id.img_cam_selfie).performClick();
        AppHarness.takePhoto(selfie);
        selfie.findViewById(R.id.btn_save_selfie).performClick();
        // The positive button of the save confirmation must lead to DealarBoardActivity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHarness.awaitStarted(DealarBoardActivity.class, T);

        JsonObject counter = app.server().store().calls("getCounterCoverage").get(0);
        // The counter coverage carries the device's fix, not the store's planned position: 19.0769
        // against 19.076.
        assertEquals(STORE_LAT + 0.0009, counter.get("Latitude").getAsDouble(), 1e-9);
        assertEquals(STORE_LON, counter.get("Longitude").getAsDouble(), 1e-9);
        assertEquals("9001", counter.get("Mid").getAsString());
        JsonObject ba = app.server().store().calls("getBaCoverage").get(0);
        assertEquals("9101", ba.get("Bid").getAsString());
        String image = ba.get("ImageName").getAsString();
        assertTrue(image, image.startsWith("101_Counter_Selfie_img_ba1_"));
        Lorealba_Database db = new Lorealba_Database(AppHarness.context());
        db.open();
        // The name sent to the server must also be the image stored for this visit date and user.
        assertEquals(image, db.getlistAllData(app.server().store().visitDate, "ba1").get(0).getImg());
        assertTrue(selfie.isFinishing());
    }

    /** The selfie screen asks for the geotag of an untagged store; the photo and fix go to the server and the plan row. */
    @Test
    public void untaggedStoreIsGeotaggedWithPhotoAndFix() {
        app.loggedIn("BA");
        // Untags every plan row, so the selfie screen asks for a geotag first.
        new Lorealba_Database(AppHarness.context()).getWritableDatabase().execSQL("UPDATE Mapping_JourneyPlan SET GeoTag='N'");
        gpsFix(0.0004);
        AppHarness.launch(new Intent(AppHarness.context(), StoreImageActivity.class));
        awaitAlert(AppHarness.context().getString(R.string.first_geotag_the_store)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity geo = AppHarness.launch(AppHarness.awaitStarted(GeoTaggingActivity.class, T));
        shadowOf(Looper.getMainLooper()).idle();
        geo.findViewById(R.id.fab).performClick();
        AppHarness.takePhoto(geo);
        awaitAlert(AppHarness.context().getString(R.string.title_activity_save_data)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHarness.awaitMain(geo::isFinishing, T);

        // Takes the first upload of GeoTag_Data; its payload is an array, and the first element
        // holds the tag.
        JsonObject tag = app.server().store().uploaded("GeoTag_Data").get(0).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("501", tag.get("StoreId").getAsString());
        assertEquals(STORE_LAT + 0.0004, tag.get("Latitude").getAsDouble(), 1e-9);
        String image = tag.get("ImageName").getAsString();
        assertTrue(image, image.startsWith("501_GeoTag-ba1_"));
        assertEquals(1, AppHarness.count("SELECT * FROM DR_STOREGEO_TAG WHERE STORE_ID=501 AND GEOTAG='Y' AND GEO_IMG=?", image));
        // The plan row must now hold the device's latitude as the store position, compared as the
        // text form of the double.
        assertEquals(1, AppHarness.count("SELECT * FROM Mapping_JourneyPlan WHERE StoreId=501 AND GeoTag='Y' AND Latitude=?",
                String.valueOf(STORE_LAT + 0.0004)));
        // The queued image upload, run as the system runs the job, files the photo under GeoTagImages.
        assertTrue(AppHarness.context().getSystemService(android.app.job.JobScheduler.class).getAllPendingJobs().stream()
                .anyMatch(j -> j.getService().getClassName().equals(Downloader.class.getName())));
        // Robolectric does not run scheduled jobs by itself, so once a pending Downloader job is
        // confirmed, the service is built and its work is run directly.
        Robolectric.buildService(Downloader.class).create().get().onHandleWork(new Intent().putExtra("uploadimage", "1"));
        // The test waits for the file name to appear among the images the server has received.
        AppHarness.awaitMain(() -> app.server().store().images.stream().anyMatch(i -> i.get("FileName").getAsString().equals(image)), T);
        assertEquals("GeoTagImages", app.server().store().images.stream()
                .filter(i -> i.get("FileName").getAsString().equals(image)).findFirst().get().get("FolderName").getAsString());
    }

    /** The geofence: a fix 500 m away with a 300 m fence closes the app, no coverage is sent; an untagged store asks again until tagged. */
    @Test
    public void outsideTheFenceOrUntaggedStoreIsRefused() {
        app.loggedIn("BA");
        // About 500 m north, outside the 300 m fence.
        gpsFix(0.0045);
        Activity far = AppHarness.launch(new Intent(AppHarness.context(), StoreImageActivity.class));
        AlertDialog fence = awaitAlert(AppHarness.context().getString(R.string.you_need_to_be_within) + " 300 metres");
        String message = String.valueOf(shadowOf(fence).getMessage());
        // (?s) lets the pattern span lines; 50[0-9] accepts a reported distance from 500 to 509 m.
        assertTrue(message, message.matches("(?s).*" + AppHarness.context().getString(R.string.distance_from_the_store) + " 50[0-9] .*"));
        fence.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles the looper so the finish requested by the button has taken effect before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(far.isFinishing());
        assertTrue(app.server().store().calls("getCounterCoverage").isEmpty());

        new Lorealba_Database(AppHarness.context()).getWritableDatabase().execSQL("UPDATE Mapping_JourneyPlan SET GeoTag='N'");
        ShadowAlertDialog.reset();
        // The controller is kept so the screen's lifecycle can be driven again below.
        ActivityController<StoreImageActivity> untagged = Robolectric.buildActivity(StoreImageActivity.class).setup();
        String first = AppHarness.context().getString(R.string.first_geotag_the_store);
        awaitAlert(first).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHarness.awaitStarted(GeoTaggingActivity.class, T);
        // Back from the geotag screen without tagging: asked again.
        ShadowAlertDialog.reset();
        // Pause, stop, restart and resume replay a return to the screen; the alert must appear
        // again, so the geotag check runs on that path as well.
        untagged.pause().stop().restart().resume();
        awaitAlert(first);
    }

    /**
     * Google Play services' fused location, which the host lacks, as the platform's GPS provider:
     * the test feeds fixes through Robolectric's LocationManager.
     */
    @Implements(LocationServices.class)
    public static class ShadowFusedLocation {
        /**
         * Both overloads are replaced, so an Activity or any other Context gets the proxy client.
         */
        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
            return client(activity);
        }

        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            return client(context);
        }

        /**
         * Each call builds a new proxy with its own listener map, so updates must be removed
         * through the client that requested them.
         */
        private static FusedLocationProviderClient client(Context context) {
            LocationManager gps = context.getSystemService(LocationManager.class);
            Map<Object, LocationListener> listeners = new HashMap<>();
            // A dynamic proxy can only implement interfaces, so this relies on
            // FusedLocationProviderClient being declared as one.
            return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                    new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                        switch (method.getName()) {
                            case "getLastLocation":
                                // Returns a finished task whose result is null when no GPS fix has
                                // been injected yet.
                                return Tasks.forResult(gps.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                            case "requestLocationUpdates":
                                // Only the form taking a request, a callback and a Looper is
                                // handled. The request's interval settings are ignored, and the 0
                                // ms, 0 m registration passes on every injected fix.
                                LocationCallback callback = (LocationCallback) args[1];
                                LocationListener listener = fix -> callback.onLocationResult(LocationResult.create(List.of(fix)));
                                // Keyed by the callback so removeLocationUpdates can find the
                                // wrapping listener.
                                listeners.put(callback, listener);
                                gps.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener, (Looper) args[2]);
                                return Tasks.forResult(null);
                            case "removeLocationUpdates":
                                LocationListener removed = listeners.remove(args[0]);
                                if (removed != null) gps.removeUpdates(removed);
                                return Tasks.forResult(null);
                            // Identity hashCode and equals keep the proxy usable as a map key or
                            // in comparisons without reaching the default branch.
                            case "hashCode":
                                return System.identityHashCode(proxy);
                            case "equals":
                                return proxy == args[0];
                            default:
                                // Any other method fails with its name, so an unexpected use shows
                                // up in the test failure.
                                throw new UnsupportedOperationException(method.getName());
                        }
                    });
        }
    }
}
