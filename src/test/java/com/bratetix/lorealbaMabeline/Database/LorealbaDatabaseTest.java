/*
 * Checks the local SQLite helper without the harness. Opening it must create the app's tables, and
 * saving a login twice for one user must read back with the second save's values. Each test opens
 * a fresh Lorealba_Database on the Robolectric application.
 */
package com.bratetix.lorealbaMabeline.Database;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import com.bratetix.lorealbaMabeline.gettersetter.LoginGetterSetter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The local database: onCreate builds the app's own tables; a login row reads back through its getter. */
@RunWith(RobolectricTestRunner.class)
public class LorealbaDatabaseTest {

    @Test
    public void onCreateBuildsEveryLocalTable() {
        Lorealba_Database db = new Lorealba_Database(RuntimeEnvironment.getApplication());
        db.open();
        // One failing statement in onCreate skips all after it, so the last one shows all ran.
        try (Cursor c = db.getReadableDatabase().rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name IN"
                + " ('User_login','COVERAGE_DATA','Notification_Data','DR_TABLE_TRANSACTION_WISE_MASTER','DR_STOREGEO_TAG')", null)) {
            // All five queried names must be present; any table left out would lower the count
            // below 5.
            assertEquals(5, c.getCount());
        }
    }

    @Test
    public void loginRowReplacesTheUsersRowAndReadsBack() {
        Lorealba_Database db = new Lorealba_Database(RuntimeEnvironment.getApplication());
        db.open();
        LoginGetterSetter login = new LoginGetterSetter();
        login.setUserId("ba1");
        login.setPassword("Old@12345");
        login.setVisitDate("05/01/2025");
        db.insertLoginData(login);
        login.setPassword("Ba@12345");
        login.setVisitDate("05/02/2025");
        login.setUserType("BA");
        login.setUserLoginTym("09:30");
        login.setUser_checkout("0");
        // The second save carries a new visit date, a user type, a login time and a checkout flag.
        db.insertLoginData(login);
        // The read filters by visit date and user, so it finds the row for the second date.
        ArrayList<LoginGetterSetter> rows = db.getlistAllData("05/02/2025", "ba1");
        assertEquals(1, rows.size());
        assertEquals("Ba@12345", rows.get(0).getPassword());
        assertEquals("BA", rows.get(0).getUserType());
        assertEquals("05/02/2025", rows.get(0).getVisitDate());
        // The image was never set, yet it reads back as an empty string rather than null.
        assertEquals("", rows.get(0).getImg());
    }
}
