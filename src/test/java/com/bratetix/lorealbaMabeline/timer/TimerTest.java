/*
 * Robolectric tests of TimerActivity against AppHarness's fake server. Each test logs in,
 * backdates the product masters, then sets the server's Download_Status row to Wait. It then
 * checks that the screen keeps polling getTabjournePlan without leaving, and either moves to the
 * dashboard once the row says Ready or drops its timer when the activity is destroyed. Every
 * change to the server store is made while holding the store's monitor, since the server may read
 * it at the same time.
 */
package com.bratetix.lorealbaMabeline.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bratetix.lorealbaMabeline.DealarBoardActivity;
import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The wait screen the PIN opens while the stored masters are an earlier day's. */
@RunWith(RobolectricTestRunner.class)
public class TimerTest {
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void waitsWhileTheServerAnswersWaitThenOpensTheDashboard() {
        app.loggedIn("BA");
        // Every master row gets a past VisitDate, so the stored data are not the current day's.
        new Lorealba_Database(AppHarness.context()).getWritableDatabase().execSQL("UPDATE Product_Master SET VisitDate='01/02/2020'");
        // The same JsonObject is kept so it can be switched to Ready later without looking it up
        // again.
        JsonObject status = app.server().store().table("Download_Status").get(0);
        synchronized (app.server().store()) {
            status.addProperty("DownloadStatus", "Wait");
        }

        TimerActivity timer = AppHarness.launch(new Intent(AppHarness.context(), TimerActivity.class));
        // Idles the main looper for up to ten seconds until the screen has recorded the server's
        // Wait answer.
        AppHarness.awaitMain(() -> timer.process_data_Status.equals("Wait"), 10_000);
        // The first getTabjournePlan request must ask for the Download_Status type for this
        // counter.
        List<JsonObject> asked = app.server().store().calls("getTabjournePlan");
        assertEquals("Download_Status", asked.get(0).get("Downloadtype").getAsString());
        assertEquals(AppHarness.COUNTER_ID, asked.get(0).get("Param1").getAsString());
        // Nothing has started and the screen is not finishing, so a Wait answer keeps the user
        // here.
        assertNull(shadowOf(AppHarness.context()).peekNextStartedActivity());
        assertFalse(timer.isFinishing());

        // The server has prepared the day's data; the timer's next tick finds it and moves on.
        synchronized (app.server().store()) {
            status.addProperty("DownloadStatus", "Ready");
        }
        // Runs one tick by hand instead of waiting out the timer's period.
        timer.timerTask.run();
        AppHarness.awaitStarted(DealarBoardActivity.class, 10_000);
        assertTrue(timer.isFinishing());
        // Leaving for the dashboard must also clear the timer field, so no later tick polls again.
        assertNull(timer.timer);
    }

    /** Leaving the wait screen while the server still answers "Wait" stops its polling. */
    @Test
    public void closingTheWaitScreenStopsItsTimer() {
        app.loggedIn("BA");
        new Lorealba_Database(AppHarness.context()).getWritableDatabase().execSQL("UPDATE Product_Master SET VisitDate='01/02/2020'");
        synchronized (app.server().store()) {
            app.server().store().table("Download_Status").get(0).addProperty("DownloadStatus", "Wait");
        }

        // setup() drives create, start and resume, so polling begins as it would on a real launch.
        ActivityController<TimerActivity> screen = Robolectric.buildActivity(TimerActivity.class).setup();
        TimerActivity timer = screen.get();
        AppHarness.awaitMain(() -> timer.process_data_Status.equals("Wait"), 10_000);
        assertNotNull(timer.timer);
        // Only the teardown through pause, stop and destroy stands between the non-null and null
        // timer checks.
        screen.pause().stop().destroy();
        assertNull(timer.timer);
    }
}
