/*
 * Exercises the dashboard toolbar's user list and one navigation drawer item. Another user's login
 * on the counter today is simulated by inserting a User_login row through loggedInToo. An MPIN is
 * granted by storing it in preferences under that user's id. Picking a user from the toolbar
 * submenu opens PinViewActivity when an MPIN is stored, and UserLoginActivity otherwise. The tests
 * build a new dashboard through dashboard() before every pick.
 */
package com.bratetix.lorealbaMabeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gettersetter.LoginGetterSetter;
import com.bratetix.lorealbaMabeline.pinviewactivity.PinViewActivity;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.google.android.material.navigation.NavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Switching user from the dashboard's toolbar, the D2D ARS drawer item. */
@RunWith(RobolectricTestRunner.class)
public class ToolbarDrawerTest {
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void switchUserFromToolbar() {
        app.loggedIn("BA");
        // loggedIn has already stored DATE, so the empty default is not used here.
        String date = PrefHelper.getPrefs(AppHarness.context()).getString("DATE", "");
        // tba1 logged in here today and set an MPIN; me1 logged in but has no MPIN on this device
        loggedInToo("tba1", "TBA", date);
        loggedInToo("me1", "ME", date);
        // Only tba1 gets a preference entry, which is what separates its pick from me1's below.
        PrefHelper.getPrefs(AppHarness.context()).edit().putString("tba1", AppHarness.MPIN).commit();

        DealarBoardActivity board = dashboard();
        Menu toolbar = ((Toolbar) board.findViewById(R.id.toolbar)).getMenu();
        // The menu action is run directly, without opening the menu on screen.
        toolbar.performIdentifierAction(R.id.user_info, 0);
        // Opening the users submenu must neither start a screen nor close the dashboard.
        assertNull("opening the users list starts nothing", shadowOf(AppHarness.context()).getNextStartedActivity());
        assertFalse(board.isFinishing());

        // tap() finds the user by the submenu item's title.
        tap(toolbar, "tba1");
        Intent pin = AppHarness.awaitStarted(PinViewActivity.class, 5_000);
        assertEquals("tba1", pin.getStringExtra("USERNAME"));
        assertTrue(pin.getBooleanExtra(CommonString.IS_PASSWORD_CHECK, false));
        // Picking a user finishes the dashboard before the PIN is entered.
        assertTrue(board.isFinishing());

        // me1 has a login row but no MPIN preference, so the pick goes to the user login screen.
        tap(((Toolbar) dashboard().findViewById(R.id.toolbar)).getMenu(), "me1");
        AppHarness.awaitStarted(UserLoginActivity.class, 5_000);
        tap(((Toolbar) dashboard().findViewById(R.id.toolbar)).getMenu(), "New User");
        // New User opens the user login with the Previous_Login extra set to its own name.
        assertEquals("Previous_Login", AppHarness.awaitStarted(UserLoginActivity.class, 5_000).getStringExtra("Previous_Login"));
    }

    /** A user switched in by MPIN gets the dashboard of their own role, each way. */
    @Test
    public void userSwitchedInGetsTheirOwnRolesDashboard() {
        app.loggedIn("ME");
        loggedInToo("ba1", "BA", PrefHelper.getPrefs(AppHarness.context()).getString("DATE", ""));
        // ba1's login row is given a STORE_IMAGE value before the switch.
        new Lorealba_Database(AppHarness.context()).getWritableDatabase().execSQL("UPDATE User_login SET STORE_IMAGE='ba1.jpg' WHERE USER_ID='ba1'");
        PrefHelper.getPrefs(AppHarness.context()).edit().putString("ba1", AppHarness.MPIN).commit();

        DealarBoardActivity ba = switchTo("ba1");
        assertTrue(ba.findViewById(R.id.rl_ba).isShown());
        assertFalse(ba.findViewById(R.id.rl_me).isShown());
        // Switching back to me1 by MPIN brings back the ME panel, so the panel follows the user
        // who switched in.
        assertTrue(switchTo("me1").findViewById(R.id.rl_me).isShown());
    }

    /** Toolbar users list → the user → PinViewActivity → the MPIN: the dashboard that opens. */
    private static DealarBoardActivity switchTo(String user) {
        tap(((Toolbar) dashboard().findViewById(R.id.toolbar)).getMenu(), user);
        Activity pin = AppHarness.launch(AppHarness.awaitStarted(PinViewActivity.class, 5_000));
        AppHarness.typePin(pin.findViewById(R.id.pinview_confirm), AppHarness.MPIN);
        pin.findViewById(R.id.btn_done).performClick();
        // The dashboard intent is only awaited, for up to 10000 ms, and a fresh dashboard is then
        // built with the switched-in state.
        AppHarness.awaitStarted(DealarBoardActivity.class, 10_000);
        return dashboard();
    }

    @Test
    public void d2dArsOpensTheDownloadedUrl() {
        app.loggedIn("ME");
        DealarBoardActivity board = dashboard();
        ((NavigationView) board.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_d2d_ars, 0);
        Intent view = shadowOf(AppHarness.context()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The view intent's data must end with the address the ME's download stored.
        assertTrue(view.getDataString().endsWith("https://ars.example/portal"));
    }

    private static DealarBoardActivity dashboard() {
        // setup() takes the activity through create, start and resume; idling then runs the work
        // it posted.
        DealarBoardActivity board = Robolectric.buildActivity(DealarBoardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return board;
    }

    private static void tap(Menu toolbar, String user) {
        Menu users = toolbar.findItem(R.id.user_info).getSubMenu();
        for (int i = 0; i < users.size(); i++) {
            MenuItem item = users.getItem(i);
            // Titles are CharSequence, so contentEquals compares their text.
            if (user.contentEquals(item.getTitle())) {
                users.performIdentifierAction(item.getItemId(), 0);
                return;
            }
        }
        // Fails the test when the user is not listed in the submenu.
        throw new AssertionError(user + " not in the users menu");
    }

    /** The User_login row another user's login on this counter today leaves. */
    private static void loggedInToo(String user, String role, String date) {
        LoginGetterSetter login = new LoginGetterSetter();
        login.setUserId(user);
        login.setPassword(AppHarness.password(role));
        login.setVisitDate(date);
        login.setUserType(role);
        // A checkout flag of 0 is used for a user who is still logged in; the checked-out case in
        // UserLoginTest uses Y on the server side.
        login.setUser_checkout("0");
        Lorealba_Database db = new Lorealba_Database(AppHarness.context());
        db.open();
        db.insertLoginData(login);
    }
}
