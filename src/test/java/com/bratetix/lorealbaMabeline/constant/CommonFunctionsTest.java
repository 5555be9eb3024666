/*
 * Checks two CommonFunctions helpers under Robolectric, which supplies the application Context and
 * a real SQLite database: the text conversions for server times and leave dates, and the check
 * that tells whether upload data for a store and date is still pending.
 */
package com.bratetix.lorealbaMabeline.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonFunctionsTest {

    /**
     * Login and server times arrive as 24-hour "HH:mm[:ss]"; the break, grooming and clock-skew
     * checks parse the result as "hh:mm:ss a". Leave dates are shown from "MM/dd/yyyy".
     */
    @Test
    public void serverTimesAndLeaveDatesAreConvertedForTheScreens() {
        // "14:05" has no seconds and gains ":00"; midnight "00:00" becomes "12:00:00 AM".
        assertEquals("02:05:00 PM", CommonFunctions.setTimeFormat("14:05"));
        assertEquals("09:30:15 AM", CommonFunctions.setTimeFormat("09:30:15"));
        assertEquals("12:00:00 AM", CommonFunctions.setTimeFormat("00:00"));
        // Empty input gives empty output.
        assertEquals("", CommonFunctions.setTimeFormat(""));

        assertEquals("05 Mar 2024", CommonFunctions.formatDate("03/05/2024"));
        // Text that does not parse as a date comes back unchanged.
        assertEquals("not a date", CommonFunctions.formatDate("not a date"));
    }

    /**
     * Counter login and logout go on only when nothing of the upload chain is pending; the flag
     * chooses the visit date itself (false) or the earlier dates (true).
     */
    @Test
    public void pendingProfileKeepsTheUploadChainRunning() {
        Context context = RuntimeEnvironment.getApplication();
        Lorealba_Database db = new Lorealba_Database(context);
        db.open();
        // An empty database has nothing pending, so the check returns true.
        assertTrue(CommonFunctions.checkincomplete_upload_data("05/14/2024", "101", db, false));

        db.open();
        db.insertBaProfiledata("101", "ba1", "BA", "05/14/2024", new MasterProfile());
        // A profile row for that store and date counts as pending for the same date with the flag
        // false.
        assertFalse(CommonFunctions.checkincomplete_upload_data("05/14/2024", "101", db, false));
        // With the flag true the row's own date is not an earlier date, so it is not counted; the
        // next day's check finds it earlier and reports pending.
        assertTrue(CommonFunctions.checkincomplete_upload_data("05/14/2024", "101", db, true));
        assertFalse(CommonFunctions.checkincomplete_upload_data("05/15/2024", "101", db, true));
        // Another store id does not see store 101's row.
        assertTrue(CommonFunctions.checkincomplete_upload_data("05/14/2024", "102", db, false));
    }
}
