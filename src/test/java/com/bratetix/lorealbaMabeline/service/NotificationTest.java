/*
 * Drives a push message through the app and its screens under Robolectric. receive() builds a
 * RemoteMessage and hands it straight to MyFirebaseMessagingService.onMessageReceived. The tests
 * then check three things: the Notification_Data row it stores, the notification posted under id
 * 101, and the intent its tap carries. The first test continues through the UI, from the dashboard
 * badge to NotificationsActivity and then NotificationDetailActivity. The detail's result comes
 * back to the list, and the test checks that the row is no longer bold and that a
 * Notification_User_Table row was added. Every test calls app.loggedIn("BA") first, so a user's
 * prefs and database exist before any message arrives.
 */
package com.bratetix.lorealbaMabeline.service;

import static com.bratetix.lorealbaMabeline.testsupport.AppHarness.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.DealarBoardActivity;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.dailyactivity.NotificationDetailActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.NotificationsActivity;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A push message stored and shown, then read from the notification list. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    /**
     * An instance field, so JUnit wraps each test method in before()/after() and each test gets
     * its own StandInServer and device setup.
     */
    @Rule public final AppHarness app = new AppHarness();

    /** A message as FCM hands it to the app: the data map, and "gcm.n.e" when it has a notification block. */
    static void receive(String title, boolean notification) {
        RemoteMessage.Builder m = new RemoteMessage.Builder("counter@fcm.googleapis.com")
                .addData("title", title).addData("body", title + " at every counter").addData("Mediatype", "Text");
        // With notification false only the data keys are set, which is the case
        // dataOnlyMessageIsStoredWithoutNotification checks.
        if (notification) m.addData("gcm.n.e", "1").addData("gcm.n.title", title);
        // The service is built by Robolectric and called directly, so delivery runs synchronously
        // on the test thread; no messaging connection is used.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(m.build());
    }

    /**
     * Returns the sendar_txt view of the first row only, so it assumes the message under test is
     * at position 0.
     */
    private static TextView rowTitle(Activity list) {
        RecyclerView rv = list.findViewById(R.id.notification_view);
        // A measure and layout pass into a 1000×2000 box makes the RecyclerView bind its rows;
        // without it getChildAt(0) would be null. rowTitle is called again after each change so
        // the rebound row is read.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.getChildAt(0).findViewById(R.id.sendar_txt);
    }

    @Test
    public void messageIsStoredShownCountedAndReadFromTheBell() {
        app.loggedIn("BA");
        DealarBoardActivity dash = Robolectric.buildActivity(DealarBoardActivity.class).setup().visible().get();
        // Runs what the dashboard posted while starting, so that work is done before the message
        // is received.
        shadowOf(Looper.getMainLooper()).idle();
        receive("New launch", true);
        // Runs whatever the service posted to the main looper, so the badge read below reflects
        // the new message.
        shadowOf(Looper.getMainLooper()).idle();
        // Read_Status '0' marks the row unread, which the bold title asserted later depends on.
        assertEquals(1, count("SELECT * FROM Notification_Data WHERE Title='New launch' AND Body='New launch at every counter' AND Read_Status='0'"));
        // All messages are posted under id 101, so a later message replaces an earlier one;
        // notificationOpensTheLastMessage relies on this.
        Notification shown = shadowOf(AppHarness.context().getSystemService(NotificationManager.class)).getNotification(101);
        assertEquals("New launch", shown.extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent reads the Intent wrapped in the PendingIntent without sending it.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(NotificationDetailActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("New launch at every counter", tap.getStringExtra("Body"));
        TextView badge = dash.findViewById(R.id.cart_badge);
        // One unread message gives the badge text "1".
        assertEquals("1", badge.getText().toString());

        // The bell opens the list: unread in bold; the row opens the detail, which marks it read.
        shadowOf(AppHarness.context()).clearNextStartedActivities();
        ((View) badge.getParent()).performClick();
        // Earlier starts were cleared just before, so awaitStarted sees only the intent from
        // clicking the badge's parent view (the bell).
        NotificationsActivity list = AppHarness.launch(AppHarness.awaitStarted(NotificationsActivity.class, 5_000));
        assertEquals(Typeface.BOLD, rowTitle(list).getTypeface().getStyle());
        ((View) rowTitle(list).getParent()).performClick();
        // The row starts the detail for a result, so its intent is on the list activity's shadow
        // rather than on the application's list.
        ShadowActivity.IntentForResult open = shadowOf(list).getNextStartedActivityForResult();
        assertEquals("Text", open.intent.getStringExtra("type"));
        // The detail is built separately from the list, so its result does not reach the list on
        // its own.
        NotificationDetailActivity detail = AppHarness.launch(open.intent);
        assertEquals("New launch", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        detail.findViewById(R.id.fab).performClick();
        // receiveResult hands the detail's result intent to the list's onActivityResult by hand,
        // as the system would when the detail finishes.
        shadowOf(list).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // A TextView whose typeface was never set returns null, which counts here as normal
        // weight.
        assertEquals(Typeface.NORMAL, rowTitle(list).getTypeface() == null ? Typeface.NORMAL : rowTitle(list).getTypeface().getStyle());
        // 'ba1' is user("BA"); reading the message adds exactly one row for that user.
        assertEquals(1, count("SELECT * FROM Notification_User_Table WHERE User_Id='ba1'"));
    }

    /** Tapping the notification of the message that came last opens that message. */
    @Test
    public void notificationOpensTheLastMessage() throws Exception {
        app.loggedIn("BA");
        receive("Monsoon skin camp", true);
        receive("Serum stock audit", true);
        // Both messages share id 101, so the notification still posted is the second; send() fires
        // its PendingIntent, and the start it makes is recorded on the application's shadow, where
        // the next line reads it.
        shadowOf(AppHarness.context().getSystemService(NotificationManager.class)).getNotification(101).contentIntent.send();
        Intent opened = shadowOf(AppHarness.context()).getNextStartedActivity();
        assertEquals(NotificationDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The KEY_ID extra must match the ID of the later row, which shows the tap opens the last
        // message and not the first.
        assertEquals(1, count("SELECT * FROM Notification_Data WHERE Title='Serum stock audit' AND ID=?", opened.getStringExtra("KEY_ID")));
    }

    /** A data-only message is kept for the list but not shown. */
    @Test
    public void dataOnlyMessageIsStoredWithoutNotification() {
        app.loggedIn("BA");
        receive("Stock audit", false);
        assertEquals(1, count("SELECT * FROM Notification_Data WHERE Title='Stock audit'"));
        // The shadow returns null when nothing was posted under id 101.
        assertNull(shadowOf(AppHarness.context().getSystemService(NotificationManager.class)).getNotification(101));
    }
}
