/*
 * Takes ba1, already through a full day start, back through the BA tile's password login to
 * PinViewActivity, then enters MPINs and follows what the screen starts. loginAgain() and enter()
 * are the shared steps. Before the PIN is entered, the tests change the stored masters, the
 * User_login table or the server's advertised app version. They read the outcome from toasts,
 * alerts and started intents, waiting up to UserLoginTest's 30 second T.
 */
package com.bratetix.lorealbaMabeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.dailyactivity.TabLoginActivity;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.pinviewactivity.PinViewActivity;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.bratetix.lorealbaMabeline.timer.TimerActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Entering the MPIN and the version gate, for ba1 logging in again the day it started. */
@RunWith(RobolectricTestRunner.class)
public class PinViewTest {
    private static final long T = UserLoginTest.T;
    @Rule
    public final AppHarness app = new AppHarness();

    /** The BA tile's login again (as UserLoginActivity opens it): the password, then the MPIN screen, which asks for the PIN. */
    private static Activity loginAgain() {
        Activity tab = AppHarness.launch(new Intent(AppHarness.context(), TabLoginActivity.class)
                .putExtra("FROM", "BA").putExtra("MODE", "BA LOGIN"));
        UserLoginTest.signIn(tab, "ba1", AppHarness.password("BA"));
        Intent pin = AppHarness.awaitStarted(PinViewActivity.class, T);
        // In this mode the PIN screen checks an existing MPIN; after a first password login the
        // flag is false and the MPIN is set instead.
        assertTrue(pin.getBooleanExtra(CommonString.IS_PASSWORD_CHECK, false));
        return AppHarness.launch(pin);
    }

    private static void enter(Activity pin, String mpin) {
        // The digits go into the confirm PinView before Done is pressed.
        AppHarness.typePin(pin.findViewById(R.id.pinview_confirm), mpin);
        pin.findViewById(R.id.btn_done).performClick();
    }

    /** A wrong MPIN is refused without asking the server; the right one opens the dashboard, or the wait screen while the masters are an earlier day's. */
    @Test
    public void returningUserEntersTheMpin() {
        app.loggedIn("BA");
        Activity pin = loginAgain();
        enter(pin, "9999");
        assertEquals("Your MPIN Does Not Match From Inserted Database", ShadowToast.getTextOfLatestToast());
        // The store still holds the single call from the password sign-in, so the wrong MPIN added
        // no request.
        assertTrue(app.server().store().calls("getLoginUserdetail").size() == 1);
        enter(pin, AppHarness.MPIN);
        AppHarness.awaitStarted(DealarBoardActivity.class, T);

        // The day's masters are not in yet: the earlier day's are still stored.
        new Lorealba_Database(AppHarness.context()).getWritableDatabase().execSQL("UPDATE Product_Master SET VisitDate='01/02/2020'");
        // A fresh password login and the right MPIN now lead to TimerActivity instead of the
        // dashboard.
        enter(loginAgain(), AppHarness.MPIN);
        AppHarness.awaitStarted(TimerActivity.class, T);
    }

    /** Without ba1's User_login row on the device: the MPIN gives an alert and no progress dialog is left, instead of a crash. */
    @Test
    public void missingLoginRowGivesAnAlert() {
        app.loggedIn("BA");
        Activity tab = AppHarness.launch(new Intent(AppHarness.context(), TabLoginActivity.class)
                .putExtra("FROM", "BA").putExtra("MODE", "BA LOGIN"));
        UserLoginTest.signIn(tab, "ba1", AppHarness.password("BA"));
        Intent pinIntent = AppHarness.awaitStarted(PinViewActivity.class, T);
        // Deleted after the password step and before the PIN screen is built, so only the MPIN
        // check finds the row missing.
        new Lorealba_Database(AppHarness.context()).getWritableDatabase().execSQL("DELETE FROM User_login");
        Activity pin = AppHarness.launch(pinIntent);
        // Clearing the recorded dialogs limits the check below to dialogs shown after the PIN
        // entry.
        ShadowDialog.reset();
        enter(pin, AppHarness.MPIN);
        String alert = UserLoginTest.awaitAlert();
        assertTrue(alert, alert.startsWith("Network Communication Failure. Please Check Your Network Connection"));
        // Any ProgressDialog still showing fails the test.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse("progress left open", d instanceof ProgressDialog && d.isShowing());
    }

    /** The server advertises another app version than the installed one (24): the login goes to AutoUpdateActivity with the download path. */
    @Test
    public void staleVersionIsSentToTheUpdate() {
        app.loggedIn("BA");
        JsonObject counter = app.server().store().counterByCode(AppHarness.COUNTER_CODE);
        // Setting the server's counter record to 25, above the installed 24, makes the next login
        // answer advertise a different version.
        counter.addProperty("AppVersion", 25);
        counter.addProperty("AppPath", app.server().url() + "app.apk");
        enter(loginAgain(), AppHarness.MPIN);
        Intent update = AppHarness.awaitStarted(AutoUpdateActivity.class, T);
        assertEquals(app.server().url() + "app.apk", update.getStringExtra("PATH"));
        // The advertised version is kept in preferences as a string.
        assertEquals("25", PrefHelper.getPrefs(AppHarness.context()).getString("APP_VERSION", ""));
        // Reset so the latest dialog is the one the update screen shows.
        ShadowAlertDialog.reset();
        AppHarness.launch(update);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(AppHarness.context().getString(R.string.new_update_available), UserLoginTest.awaitAlert());
        // The prompt cannot be cancelled, so it cannot be dismissed without choosing.
        assertFalse(org.robolectric.Shadows.shadowOf(prompt).isCancelable());
    }
}
