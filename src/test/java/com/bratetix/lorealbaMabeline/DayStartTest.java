/*
 * Checks the state a completed day start leaves, as produced by the harness's loggedIn. For a BA
 * that is the counter, role, user, date and MPIN preferences, the login row with its selfie and
 * MPIN, and the stored product master. For an ME it is one journey plan row on the device and one
 * in the server store. Every date compared is the visit date the server store hands out.
 */
package com.bratetix.lorealbaMabeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gettersetter.LoginGetterSetter;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * A user's day start through the app's own screens against the stand-in: counter login, role tile,
 * PIN, attendance selfie and the full master download leave the state every job starts from.
 */
@RunWith(RobolectricTestRunner.class)
public class DayStartTest {
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void baDayStartLeavesLoginSelfieAndMasters() {
        app.loggedIn("BA");
        SharedPreferences prefs = PrefHelper.getPrefs(AppHarness.context());
        String date = app.server().store().visitDate;
        assertEquals("101", prefs.getString("COUNTER_ID", ""));
        assertEquals("BA", prefs.getString("RIGHTNAME", ""));
        assertEquals("ba1", prefs.getString("USERNAME", ""));
        assertEquals(date, prefs.getString("DATE", ""));
        // The MPIN is kept in preferences under the user id as its key.
        assertEquals(AppHarness.MPIN, prefs.getString("ba1", ""));
        Lorealba_Database db = new Lorealba_Database(AppHarness.context());
        db.open();
        ArrayList<LoginGetterSetter> login = db.getlistAllData(date, "ba1");
        // A non-empty image column shows the attendance selfie was stored with the login row.
        assertFalse(login.get(0).getImg().isEmpty());
        assertEquals(AppHarness.MPIN, login.get(0).getMpin());
        assertEquals(true, db.isProductMasterFilled(date));
    }

    @Test
    public void meDayStartPutsTheMeOnTodaysJourneyPlan() {
        app.loggedIn("ME");
        String date = app.server().store().visitDate;
        assertEquals("ME", PrefHelper.getPrefs(AppHarness.context()).getString("RIGHTNAME", ""));
        // The device's mapping holds exactly one me1 row for today.
        assertEquals(1, AppHarness.count("SELECT * FROM Mapping_JourneyPlan WHERE VisitDate=? AND UserId='me1'", date));
        // The server store's journey plan for counter 101 also gains exactly one me1 row, so the
        // device and the server agree.
        assertEquals(1, app.server().store().journeyPlan("101").stream().filter(r -> r.get("UserId").getAsString().equals("me1")).count());
    }
}
