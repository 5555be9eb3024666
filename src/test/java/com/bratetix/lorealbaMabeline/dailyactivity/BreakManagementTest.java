/*
 * Takes one break through the Break Management icon and checks how the dashboard changes while the
 * break is running and after it ends. A started break is a BREAK_MANAGEMENT_TABLE row with
 * StartTym set and EndTym empty. While that row is open, the Grooming icon is greyed,
 * take_break_nav is shown and options-menu item 10 is disabled. Ending the break fills the end
 * time and duration, and the queued downloader then sends it to the server store. A second break
 * of the same type is then refused.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import static com.bratetix.lorealbaMabeline.dailyactivity.CounterSupport.confirm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Menu;
import android.widget.Spinner;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.breakmanagement.BreakManagementActivity;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.bratetix.lorealbaMabeline.testsupport.QueuedWork;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A break from the dashboard's Break Management icon, and the menus it limits while it runs. */
@RunWith(RobolectricTestRunner.class)
public class BreakManagementTest {
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void aRunningBreakLimitsTheMenusUntilItEndsAndIsSent() {
        app.loggedIn("BA");
        // Counter images are recorded for the server store's visit date before the dashboard is
        // opened.
        CounterSupport.counterImagesTaken(app.server().store().visitDate);
        Activity a = CounterSupport.tapIcon(CounterSupport.dashboard(), R.id.badviser_fragment, "Break Management");
        assertEquals(BreakManagementActivity.class, a.getClass());
        ((Spinner) a.findViewById(R.id.spin_break_Type)).setSelection(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.posm_btn_first).performClick();
        confirm();
        // Empty EndTym with a set StartTym is what marks break type 1 as still running.
        assertEquals(1, AppHarness.count("SELECT * FROM BREAK_MANAGEMENT_TABLE WHERE USER_ID='ba1' AND BreakId=1 AND StartTym<>'' AND EndTym=''"));

        // The dashboard is fetched again so its icons and menu are rebuilt from the open break
        // row.
        Activity dash = CounterSupport.dashboard();
        assertEquals(R.mipmap.groomed_grey, CounterSupport.iconImage(dash, R.id.badviser_fragment, "Grooming"));
        assertEquals(R.mipmap.b_mangement, CounterSupport.iconImage(dash, R.id.badviser_fragment, "Break Management"));
        Menu menu = shadowOf(dash).getOptionsMenu();
        assertTrue(menu.findItem(R.id.take_break_nav).isVisible());
        assertFalse(menu.findItem(10).isEnabled());

        Activity again = CounterSupport.tapIcon(dash, R.id.badviser_fragment, "Break Management");
        again.findViewById(R.id.posm_btn_second).performClick();
        confirm();
        // Ending the break fills both EndTym and TotalDuration in the same row.
        assertEquals(1, AppHarness.count("SELECT * FROM BREAK_MANAGEMENT_TABLE WHERE USER_ID='ba1' AND EndTym<>'' AND TotalDuration<>''"));
        // The upload happens only once the queued downloader runs. The wait polls for up to 10
        // seconds until the store holds a Break_Management_Data entry.
        QueuedWork.runDownloader();
        AppHarness.awaitMain(() -> !app.server().store().uploaded("Break_Management_Data").isEmpty(), 10_000);
        // The upload is an array of breaks; its first element carries the BreakId chosen with
        // spinner position 1.
        JsonObject sent = app.server().store().uploaded("Break_Management_Data").get(0).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("1", sent.get("BreakId").getAsString());

        // A fresh dashboard again, now built with no open break, so every limit placed during the
        // break is lifted.
        dash = CounterSupport.dashboard();
        assertEquals(R.mipmap.grooming, CounterSupport.iconImage(dash, R.id.badviser_fragment, "Grooming"));
        menu = shadowOf(dash).getOptionsMenu();
        assertFalse(menu.findItem(R.id.take_break_nav).isVisible());
        assertTrue(menu.findItem(10).isEnabled());

        // One lunch break a day: a second is refused and the choice cleared.
        Activity third = CounterSupport.tapIcon(dash, R.id.badviser_fragment, "Break Management");
        ((Spinner) third.findViewById(R.id.spin_break_Type)).setSelection(1, false);
        // Idling runs the selection callback, which checks the rows of the day, shows the toast
        // and resets the spinner.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Only One Time Lunch Break Allowed", ShadowToast.getTextOfLatestToast());
        // Position 0 is where the refused choice leaves the spinner.
        assertEquals(0, ((Spinner) third.findViewById(R.id.spin_break_Type)).getSelectedItemPosition());
    }
}
