/*
 * Tests the retail excellence checklist, opened from the counter menu, where each item is answered
 * with a spinner. The test answers one of the two items and checks that the save is refused. It
 * then answers the other, saves and confirms, and checks the stored header and child rows and the
 * Retail_Excellence_Data rows the server receives. The spinners helper is called again after each
 * selection, so every lookup reads the list's current rows.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import static com.bratetix.lorealbaMabeline.dailyactivity.CounterSupport.confirm;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.bratetix.lorealbaMabeline.testsupport.QueuedWork;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The retail excellence checklist, from the dashboard's Retail Excellence icon. */
@RunWith(RobolectricTestRunner.class)
public class RetailExcellenceTest {
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void everyItemMustBeAnsweredThenTheChecklistIsSent() {
        app.loggedIn("BA");
        // The counter menu opens only once the counter images for the visit date are taken, so
        // they are marked before the dashboard is built.
        CounterSupport.counterImagesTaken(app.server().store().visitDate);
        Activity a = CounterSupport.tapIcon(CounterSupport.dashboard(), R.id.counter_menu_fragment, "Retail Excellence");
        List<Spinner> answers = spinners(a);
        assertEquals(2, answers.size());
        // Position 1 is the answer stored as Yes and sent as Available 1; position 2 below gives
        // No and Available 0. Passing false skips the selection animation.
        answers.get(0).setSelection(1, false);
        // Idling runs the selection listener so the answer is recorded before the fab is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.fab).performClick();
        // With one of two items answered, the save stops at the pls_answer_all_qns toast.
        assertEquals(a.getString(R.string.pls_answer_all_qns), ShadowToast.getTextOfLatestToast());

        spinners(a).get(1).setSelection(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.fab).performClick();
        confirm();
        // One header row for category 1 holds both items, which are stored as child rows.
        assertEquals(1, AppHarness.count("SELECT * FROM DR_Retail_Excellence_Header WHERE ItemCategoryId=1 AND USER_ID='ba1'"));
        assertEquals(1, AppHarness.count("SELECT * FROM DR_Retail_Excellence_Child WHERE ItemId=1 AND Answer='Yes'"));
        assertEquals(1, AppHarness.count("SELECT * FROM DR_Retail_Excellence_Child WHERE ItemId=2 AND Answer='No'"));

        QueuedWork.runDownloader();
        AppHarness.awaitMain(() -> !app.server().store().uploaded("Retail_Excellence_Data").isEmpty(), 10_000);
        JsonArray rows = app.server().store().uploaded("Retail_Excellence_Data").get(0).getAsJsonArray();
        JsonObject first = rows.get(0).getAsJsonObject();
        assertEquals(1, first.get("ItemCategoryId").getAsInt());
        assertEquals(1, first.get("ItemId").getAsInt());
        // Yes is sent as Available 1 and No as 0, one upload row per item in item order.
        assertEquals(1, first.get("Available").getAsInt());
        assertEquals(0, rows.get(1).getAsJsonObject().get("Available").getAsInt());
    }

    /**
     * Walks the direct children of the laid-out list and keeps the sp_auditAnswer spinner of each
     * row that has one; rows without it are skipped, so the checklist yields two.
     */
    private static List<Spinner> spinners(Activity a) {
        ViewGroup list = CounterSupport.laidOut(a.findViewById(R.id.list));
        List<Spinner> found = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            Spinner s = list.getChildAt(i).findViewById(R.id.sp_auditAnswer);
            if (s != null) {
                found.add(s);
            }
        }
        return found;
    }
}
