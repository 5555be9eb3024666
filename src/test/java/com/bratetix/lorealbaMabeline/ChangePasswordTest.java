/*
 * Robolectric tests of changing the password: a forced change raised after the first MPIN entry,
 * and a voluntary change opened without extras. Both fill the old, new and confirm fields through
 * change. They then check the user record stored on the server and the local User_login row.
 */
package com.bratetix.lorealbaMabeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.password.ChangePasswordActivity;
import com.bratetix.lorealbaMabeline.pinviewactivity.PinViewActivity;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Store;

/** Change password, forced by PasswordStatus "Change" and from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    private static final long T = UserLoginTest.T;
    @Rule
    public final AppHarness app = new AppHarness();

    /**
     * Puts the same value in the new and confirm fields, so a mismatch between them is never
     * exercised here.
     */
    private static void change(Activity screen, String old, String next) {
        ((EditText) screen.findViewById(R.id.et_old_password)).setText(old);
        ((EditText) screen.findViewById(R.id.et_new_password)).setText(next);
        ((EditText) screen.findViewById(R.id.et_confirm_password)).setText(next);
        screen.findViewById(R.id.btn_submit).performClick();
    }

    /** Forced: tba1's first login asks for a new password after the MPIN; a weak one is refused; then the MPIN screen again. */
    @Test
    public void passwordStatusChangeForcesANewPassword() {
        Activity tab = UserLoginTest.tabLogin(R.id.lay_tba);
        UserLoginTest.signIn(tab, "tba1", AppHarness.password("TBA"));
        Activity pin = AppHarness.launch(AppHarness.awaitStarted(PinViewActivity.class, T));
        // Both the start and confirm PIN fields are typed with the same MPIN.
        AppHarness.typePin(pin.findViewById(R.id.pinview_start), AppHarness.MPIN);
        AppHarness.typePin(pin.findViewById(R.id.pinview_confirm), AppHarness.MPIN);
        pin.findViewById(R.id.btn_done).performClick();
        assertEquals("Your password has been reset. Please change your password", UserLoginTest.awaitAlert());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent forced = AppHarness.awaitStarted(ChangePasswordActivity.class, T);
        // Both extras are joined so one assertion checks them together; a missing extra shows as
        // null in the joined text.
        assertEquals("Change|PinView", forced.getStringExtra("PASSWORD_CHANGE") + "|" + forced.getStringExtra("ACTIVITY"));

        Activity screen = AppHarness.launch(forced);
        change(screen, AppHarness.password("TBA"), "tara2025");
        assertEquals(screen.getString(R.string.invalid_password), ShadowToast.getTextOfLatestToast());
        // The absence of any getChangePassword call shows the weak value was refused on the
        // device, before any request.
        assertTrue(app.server().store().calls("getChangePassword").isEmpty());
        change(screen, AppHarness.password("TBA"), "Tara@2025");
        Intent again = AppHarness.awaitStarted(PinViewActivity.class, T);
        assertEquals("tba1", again.getStringExtra("USERNAME"));
        // The default of true makes a missing extra fail the check.
        assertFalse(again.getBooleanExtra(CommonString.IS_PASSWORD_CHECK, true));
        Store store = app.server().store();
        // The server must store the new password and clear the status that forced the change.
        assertEquals("Tara@2025|", store.user("tba1").get("Password").getAsString() + "|" + store.user("tba1").get("PasswordStatus").getAsString());
        // The local login row must carry the new password too.
        assertEquals(1, AppHarness.count("SELECT * FROM User_login WHERE USER_ID='tba1' AND PASSWORD='Tara@2025'"));
    }

    /**
     * From the drawer (Reset Password opens the screen without extras, as it is launched here): a
     * wrong old password refused by the server, then changed.
     */
    @Test
    public void drawerResetPasswordChangesIt() {
        app.loggedIn("BA");
        Activity screen = AppHarness.launch(new Intent(AppHarness.context(), ChangePasswordActivity.class));
        // Clears alerts raised while the screen opened, so awaitAlert reads the server's reply.
        ShadowAlertDialog.reset();
        // This old password differs from the harness password, so the server rejects it.
        change(screen, "Ba@000000", "Asha@2025");
        assertEquals("Old Password Does Not Match", UserLoginTest.awaitAlert());
        // Reset again so the success alert is not confused with the earlier rejection.
        ShadowAlertDialog.reset();
        change(screen, AppHarness.password("BA"), "Asha@2025");
        assertEquals(screen.getString(R.string.password_updated_successfully), UserLoginTest.awaitAlert());
        assertEquals("Asha@2025", app.server().store().user("ba1").get("Password").getAsString());
        assertEquals(1, AppHarness.count("SELECT * FROM User_login WHERE USER_ID='ba1' AND PASSWORD='Asha@2025'"));
    }
}
