/*
 * Covers grooming selfies, reached either from the dashboard's reminder dialog or by starting
 * GroomedActivity directly. The selfies are saved locally and uploaded once the day's recorded
 * login time is more than 8 hours back. Each test first writes the day's counter images through
 * CounterSupport, then moves the stored login time with updateLoginTym to choose which dashboard
 * behaviour applies. The upload runs through QueuedWork.runDownloader and is read back from the
 * fake server's store.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import static com.bratetix.lorealbaMabeline.dailyactivity.CounterSupport.confirm;
import static com.bratetix.lorealbaMabeline.dailyactivity.CounterSupport.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.bratetix.lorealbaMabeline.testsupport.QueuedWork;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

/** Grooming selfies, from the dashboard's reminder, and their upload after 8 hours. */
@RunWith(RobolectricTestRunner.class)
public class GroomedTest {
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void morningReminderOpensGroomingAndTheSelfieIsSentAfterEightHours() {
        app.loggedIn("BA");
        // The visit date comes from the fake server and is the date that the rows written below
        // must carry.
        String date = app.server().store().visitDate;
        CounterSupport.counterImagesTaken(date);
        Lorealba_Database db = new Lorealba_Database(AppHarness.context());
        // The morning reminder runs from 45 minutes to 3 hours after login, within one day.
        LocalTime now = LocalTime.now();
        // Before 21:45 the login is set 45 minutes and 5 seconds back, so 10:00:00 gives 09:14:55;
        // after that it is fixed at 20:59:59, which stays between 45 minutes and 3 hours back on
        // the same day.
        LocalTime login = now.isBefore(LocalTime.of(21, 45)) ? now.minusMinutes(45).minusSeconds(5) : LocalTime.of(20, 59, 59);
        db.open();
        db.updateLoginTym("ba1", date, login.format(DateTimeFormatter.ofPattern("HH:mm:ss")));

        CounterSupport.dashboard();
        // Clicking the reminder dialog's layout starts grooming, which is then taken as the next
        // started activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_dialog).performClick();
        Activity a = AppHarness.launch(shadowOf(AppHarness.context()).getNextStartedActivity());
        assertEquals(GroomedActivity.class, a.getClass());
        photo(a, R.id.card_morning);
        a.findViewById(R.id.fab).performClick();
        confirm();
        // Only the morning columns are filled; the noon image is still an empty string.
        assertEquals(1, AppHarness.count("SELECT * FROM Table_Groomed_Image WHERE Mornning_groomed_img LIKE '101_groomed_img_mrng_ba1_%' AND Mornning_groomed_time<>'' AND Noon_groomed_img=''"));

        db.open();
        // Moving the login 9 hours back passes the 8-hour mark before a fresh dashboard opens and
        // the downloader runs.
        db.updateLoginTym("ba1", date, now.minusHours(9).format(DateTimeFormatter.ofPattern("HH:mm:ss")));
        CounterSupport.dashboard();
        QueuedWork.runDownloader();
        AppHarness.awaitMain(() -> !app.server().store().uploaded("Groomed_Data").isEmpty(), 10_000);
        JsonObject sent = app.server().store().uploaded("Groomed_Data").get(0).getAsJsonArray().get(0).getAsJsonObject();
        assertTrue(sent.get("Groomed_Morng_Img").getAsString().startsWith("101_groomed_img_mrng_ba1_"));
        // The noon selfie was never taken, so an empty string is sent for it.
        assertEquals("", sent.get("Groomed_Noon_Img").getAsString());
    }

    /** Morning and noon selfies saved, the evening one not yet taken: after the 8-hour upload the row stays pending. */
    @Test
    public void uploadWithoutTheEveningSelfieLeavesTheRowPending() {
        app.loggedIn("BA");
        String date = app.server().store().visitDate;
        CounterSupport.counterImagesTaken(date);
        // Started directly, without going through the reminder.
        GroomedActivity a = Robolectric.buildActivity(GroomedActivity.class).setup().get();
        photo(a, R.id.card_morning);
        photo(a, R.id.card_noon);
        a.findViewById(R.id.fab).performClick();
        confirm();
        // Morning and noon are saved, the evening image is empty and the row is not yet uploaded.
        assertEquals(1, AppHarness.count("SELECT * FROM Table_Groomed_Image WHERE Noon_groomed_img<>'' AND Evening_groomed_img='' AND UPLOAD_STATUS='N'"));

        Lorealba_Database db = new Lorealba_Database(AppHarness.context());
        db.open();
        db.updateLoginTym("ba1", date, LocalTime.now().minusHours(9).format(DateTimeFormatter.ofPattern("HH:mm:ss")));
        CounterSupport.dashboard();
        QueuedWork.runDownloader();
        // The upload's reply is handled once its OkHttp call has ended and the main looper has run.
        AppHarness.awaitMain(() -> !app.server().store().uploaded("Groomed_Data").isEmpty() && noCallInFlight(), 10_000);
        // Idling after the call has ended lets its reply be handled on the main thread before the
        // status is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", app.server().store().uploaded("Groomed_Data").get(0).getAsJsonArray().get(0).getAsJsonObject().get("Groomed_Eveng_Img").getAsString());
        // The request went out, but the row is not marked 'Y' while the evening selfie is missing.
        assertEquals(0, AppHarness.count("SELECT * FROM Table_Groomed_Image WHERE UPLOAD_STATUS='Y'"));
    }

    /** OkHttp names a thread after the call it runs until the call's callback has been handed on. */
    private static boolean noCallInFlight() {
        // Scans all live threads by name; returns true once none carries OkHttp's call-thread
        // prefix.
        return Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("OkHttp http"));
    }
}
