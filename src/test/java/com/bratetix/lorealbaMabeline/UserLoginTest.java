/*
 * Runs the counter and user login screens end to end against the harness's server. userLogin()
 * enters the counter code and waits for the journey plan mapping, tabLogin() taps a role tile, and
 * signIn() picks a user and types a password. The tests cover a role's user list, the refusal of a
 * checked-out user, what a password login stores, the lockout after three wrong passwords and the
 * forgot-password OTP flow. Waits poll the main looper up to T, 30000 ms, and PinViewTest reuses T
 * and several of these helpers.
 */
package com.bratetix.lorealbaMabeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.dailyactivity.TabLoginActivity;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.forgotpassword.ForgotpasswordActity;
import com.bratetix.lorealbaMabeline.pinviewactivity.PinViewActivity;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.Store;

/** Role tiles and user login (with forgot password), from the counter screen. */
@RunWith(RobolectricTestRunner.class)
public class UserLoginTest {
    static final long T = 30_000;
    @Rule
    public final AppHarness app = new AppHarness();

    /** Counter CTR101 typed on the launcher screen; UserLoginActivity, once its lists are stored. */
    static Activity userLogin() {
        // A fresh counter login activity is built on every call.
        Activity counter = Robolectric.buildActivity(CounterLoginActivity.class).setup().get();
        ((EditText) counter.findViewById(R.id.counter_id)).setText(AppHarness.COUNTER_CODE);
        counter.findViewById(R.id.btncontinue).performClick();
        Activity userLogin = AppHarness.launch(AppHarness.awaitStarted(UserLoginActivity.class, T));
        // Launching UserLoginActivity is not enough; the callers' tile taps need the stored rows,
        // so the helper also waits until Mapping_JourneyPlan has at least one row.
        AppHarness.awaitMain(() -> AppHarness.count("SELECT * FROM Mapping_JourneyPlan") > 0, T);
        return userLogin;
    }

    /** The TabLoginActivity a role's tile opens. */
    static Activity tabLogin(int tile) {
        userLogin().findViewById(tile).performClick();
        return AppHarness.launch(AppHarness.awaitStarted(TabLoginActivity.class, T));
    }

    /** The user picked, the password typed, Continue pressed. */
    static void signIn(Activity tab, String user, String password) {
        Spinner users = tab.findViewById(R.id.sp_sppiner);
        // An absent user gives index -1; every caller here passes a listed user.
        users.setSelection(items(users).indexOf(user));
        ((EditText) tab.findViewById(R.id.password)).setText(password);
        // The reset means awaitAlert sees only dialogs raised by this press.
        ShadowAlertDialog.reset();
        tab.findViewById(R.id.btncontinue).performClick();
    }

    /** The message of the next alert (not a progress dialog) shown. */
    static String awaitAlert() {
        // ProgressDialog is an AlertDialog subclass, so it is excluded, and the alert must also be
        // showing.
        AppHarness.awaitMain(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)
                && ShadowAlertDialog.getLatestAlertDialog().isShowing(), T);
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    static List<String> items(Spinner spinner) {
        List<String> out = new ArrayList<>();
        // String.valueOf turns each adapter item into comparable text.
        for (int i = 0; i < spinner.getCount(); i++) out.add(String.valueOf(spinner.getItemAtPosition(i)));
        return out;
    }

    /** The TBA tile opens the login of the counter's TBA staff, Table_Structure run and the lists stored. */
    @Test
    public void roleTileOpensTheLoginOfThatRole() {
        Activity tab = tabLogin(R.id.lay_tba);
        // The prompt row comes first, followed by the counter's single TBA.
        assertEquals(List.of("- Select User -", "tba1"), items(tab.findViewById(R.id.sp_sppiner)));
        assertEquals("TBA", PrefHelper.getPrefs(tab).getString("RIGHTNAME", ""));
        assertEquals(1, AppHarness.count("SELECT * FROM sqlite_master WHERE name='Product_Master'"));
        // BA_List holds three rows although the TBA spinner lists only tba1.
        assertEquals(3, AppHarness.count("SELECT * FROM BA_List"));
    }

    /** Rule: a user checked out today is refused, even when the tile is tapped before the lists arrive. */
    @Test
    public void checkedOutUserCannotLogInAgainToday() {
        // ba1 worked here today and checked out; the logout left the prefs.
        PrefHelper.getPrefs(AppHarness.context()).edit().putString("USERNAME", "ba1").commit();
        Store store = app.server().store();
        // The counter's first journey plan row in the server store is marked as checked out.
        store.journeyPlan(AppHarness.COUNTER_ID).get(0).addProperty("Checkout", "Y");
        Activity counter = Robolectric.buildActivity(CounterLoginActivity.class).setup().get();
        ((EditText) counter.findViewById(R.id.counter_id)).setText(AppHarness.COUNTER_CODE);
        counter.findViewById(R.id.btncontinue).performClick();
        Intent next = AppHarness.awaitStarted(UserLoginActivity.class, T);
        Activity userLogin;
        synchronized (store) { // a slow network: the lists are still on their way
            userLogin = AppHarness.launch(next);
            userLogin.findViewById(R.id.lay_ba).performClick();
        }
        // The refusal is an androidx AlertDialog, which ShadowAlertDialog does not record, so
        // ShadowDialog is polled instead.
        AppHarness.awaitMain(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog, T);
        androidx.appcompat.app.AlertDialog refusal = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You have already checked-out in Store/Counter.You can't login again for today.",
                ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
        refusal.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // OK finishes the user login, and the assertion below shows nothing else was started.
        assertTrue(userLogin.isFinishing());
        assertEquals(null, shadowOf(AppHarness.context()).getNextStartedActivity());
    }

    /** ba1's password → getLoginUserdetail; the answer's date, version and path kept, the login row made, the MPIN to set. */
    @Test
    public void passwordLoginKeepsTheAnswerAndOpensMpinSetting() {
        Activity tab = tabLogin(R.id.lay_ba);
        signIn(tab, "ba1", AppHarness.password("BA"));
        Intent pin = AppHarness.awaitStarted(PinViewActivity.class, T);
        assertEquals("ba1", pin.getStringExtra("USERNAME"));
        // The default of true makes a missing extra fail the check instead of passing it.
        assertFalse(pin.getBooleanExtra(CommonString.IS_PASSWORD_CHECK, true));
        String date = app.server().store().visitDate;
        SharedPreferences prefs = PrefHelper.getPrefs(tab);
        assertEquals(date, prefs.getString("DATE", ""));
        // 24 is the installed version, so this login leads to no update.
        assertEquals("24", prefs.getString("APP_VERSION", ""));
        // A null default makes this check fail if PATH was never stored; the login stores it as an
        // empty string.
        assertEquals("", prefs.getString("PATH", null));
        assertEquals(1, AppHarness.count("SELECT * FROM User_login WHERE USER_ID='ba1' AND PASSWORD=? AND Visit_Date=?",
                AppHarness.password("BA"), date));
        // The login also asked for a ServerTime download among the getDownloadAll calls.
        assertTrue(app.server().store().calls("getDownloadAll").stream()
                .anyMatch(c -> c.get("Downloadtype").getAsString().equals("ServerTime")));
    }

    /** Rules: a wrong password is refused; the third locks the user out and OK closes the app. */
    @Test
    public void wrongPasswordsLockTheUserOutAndCloseTheApp() {
        Activity tab = tabLogin(R.id.lay_ma);
        // The first two wrong passwords each give the changed-password message.
        for (int i = 0; i < 2; i++) {
            signIn(tab, "me1", "Wrong@123");
            assertEquals(CommonString.MESSAGE_CHANGED, awaitAlert());
        }
        signIn(tab, "me1", "Wrong@123");
        assertEquals(CommonString.MESSAGE_LOCKED, awaitAlert());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(tab.isFinishing());
        // The lockout key joins LOCKOUT, the user and the visit date, so another day's key
        // differs.
        assertTrue(PrefHelper.getPrefs(tab).getBoolean("LOCKOUT" + "me1" + app.server().store().visitDate, false));
        assertEquals(null, shadowOf(AppHarness.context()).getNextStartedActivity());
    }

    /** Forgot password: OTP to the user's mobile, a wrong OTP and a weak password refused, then getResetPassword. */
    @Test
    public void forgotPasswordResetsItAfterTheOtp() {
        Activity tab = tabLogin(R.id.lay_tba);
        tab.findViewById(R.id.forgot_password).performClick();
        Activity forgot = AppHarness.launch(AppHarness.awaitStarted(ForgotpasswordActity.class, T));
        // The spinner's first selection event (the prompt row) is delivered before the user picks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The pick reaches the listener once, from the spinner's layout, as on a device: Robolectric's own
        // setSelection would also call it at once, and the two OTP requests' answers would race.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            ((Spinner) forgot.findViewById(R.id.user_spin)).setSelection(1);
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        Store store = app.server().store();
        AppHarness.awaitMain(() -> store.otps.containsKey("tba1") && !forgot.findViewById(R.id.user_spin).isEnabled(), T);
        String otp = store.otps.get("tba1");
        // 1111 when the real OTP is 0000 and 0000 otherwise, so the wrong OTP never matches.
        String wrong = otp.equals("0000") ? "1111" : "0000";
        // Triples of OTP, password and expected toast: a wrong OTP with a strong password, then
        // the right OTP with a weak password.
        String[] cases = {wrong, "Tara@2025", "Please Enter Correct OTP", otp, "tara2025", forgot.getString(R.string.invalid_password)};
        // Steps by 3 to take one triple per pass.
        for (int i = 0; i < cases.length; i += 3) {
            AppHarness.typePin(forgot.findViewById(R.id.pinview_otp), cases[i]);
            ((EditText) forgot.findViewById(R.id.edt_password)).setText(cases[i + 1]);
            ((EditText) forgot.findViewById(R.id.edt_confirm_password)).setText(cases[i + 1]);
            forgot.findViewById(R.id.btn_save_forgot).performClick();
            assertEquals(cases[i + 2], ShadowToast.getTextOfLatestToast());
        }
        ((EditText) forgot.findViewById(R.id.edt_password)).setText("Tara@2025");
        ((EditText) forgot.findViewById(R.id.edt_confirm_password)).setText("Tara@2025");
        ShadowAlertDialog.reset();
        forgot.findViewById(R.id.btn_save_forgot).performClick();
        // The save first asks for confirmation, and its positive button sends the reset to the
        // server.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(forgot.getString(R.string.password_reset_successfully), awaitAlert());
        // The server store's record for tba1 now holds the new password.
        assertEquals("Tara@2025", store.user("tba1").get("Password").getAsString());
        assertNotEquals(0, store.calls("getResetPassword").size());
    }
}
