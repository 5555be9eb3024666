/*
 * Tests the saleable stock check and provides static helpers that StockTypesTest reuses. The open
 * helper taps a counter-menu icon and waits for the list adapter, and row expands every group and
 * finds a product's row by name prefix. The type helper enters a count between gaining and losing
 * focus. The saveAndConfirm helper goes through the OK dialog and the typed-"yes" dialog, and
 * upload launches the upload screen the save started and waits for the nth envelope under a key.
 * The tall screen qualifier keeps every expanded row attached to the list, because row searches
 * only attached children.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bratetix.lorealbaMabeline.DealarBoardActivity;
import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.bratetix.lorealbaMabeline.upload.UploadKeyData;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Saleable stock check, opened from its dashboard icon: the regular count (seeded counter,
 * SaleableStatus Complete) and the first-time count of a counter with no stock summary yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class StockCheckTest {
    /**
     * Public JUnit rule giving each test a fresh harness, logged-in user and fake server.
     */
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void regularCountBelowBalanceNeedsAReasonThenIsUploadedAsSaleableData() {
        app.loggedIn("BA");
        StockCheckActivity a = open("Stock Check", StockCheckActivity.class);
        // Two minus taps on the seeded count send STOCK 2 for product 2001, the amount that left
        // the counter, while the untouched 2002 sends 0.
        row(a, "Matte Lipstick Ruby").findViewById(R.id.stock_img_minus).performClick();
        row(a, "Matte Lipstick Ruby").findViewById(R.id.stock_img_minus).performClick();
        // Clears any earlier dialog so the null check below sees only what this save raised.
        ShadowAlertDialog.reset();
        a.findViewById(R.id.save_fab).performClick();
        idle();
        // A count below the balance with no reason chosen stops at a toast beginning with
        // please_enter_reason, before any dialog opens.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(a.getString(R.string.please_enter_reason)));
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        ((Spinner) row(a, "Matte Lipstick Ruby").findViewById(R.id.reason_spinner)).setSelection(1);
        // Idles so the reason spinner's listener records position 1 before saving.
        idle();
        saveAndConfirm(a);
        // Exactly one transaction row is written, typed SALEABLE and Regular_Stock; the values are
        // bound as query arguments.
        assertEquals(1, AppHarness.count("SELECT * FROM DR_TABLE_TRANSACTION_WISE_MASTER WHERE STOCK_TYPE=? AND ENTRY_TYPE=?", "SALEABLE", "Regular_Stock"));
        JsonArray sent = upload(app, "SaleableData", 0);
        assertEquals(2, product(sent, 2001).get("STOCK").getAsInt());
        // Spinner position 1 is sent as REASON_ID 1.
        assertEquals(1, product(sent, 2001).get("REASON_ID").getAsInt());
        assertEquals(0, product(sent, 2002).get("STOCK").getAsInt());
    }

    @Test
    public void firstTimeCountKeepsADraftAndOnlyACompleteCountSetsSaleableStatus() {
        app.loggedIn("BA");
        // A counter whose stock was never counted has no stock summary yet.
        sql("DELETE FROM T_StockSummary");
        StockCheckActivity a = open("Stock Check", StockCheckActivity.class);
        // With no summary row, fields start empty instead of showing a balance.
        assertEquals("", field(a, "Liquid Foundation Beige").getText().toString());
        type(a, "Matte Lipstick Ruby", "4");
        // The draft button raises one dialog; its positive button saves, closes the screen and
        // starts the upload of only the typed product under SaleableFData.
        a.findViewById(R.id.draft_fab).performClick();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHarness.awaitMain(a::isFinishing, 10_000);
        JsonArray draft = upload(app, "SaleableFData", 0);
        assertEquals(1, draft.size());
        assertEquals("DRAFT", product(draft, 2001).get("Status").getAsString());
        assertEquals(4, product(draft, 2001).get("STOCK").getAsInt());
        // A draft never sets SaleableStatus to Complete.
        assertFalse("Complete".equals(status("SaleableStatus")));

        // Opened again, the draft is back; a complete save needs every product counted.
        a = open("Stock Check", StockCheckActivity.class);
        // Reopening restores the draft's value of 4 into the field.
        assertEquals("4", field(a, "Matte Lipstick Ruby").getText().toString());
        ShadowAlertDialog.reset();
        a.findViewById(R.id.save_fab).performClick();
        idle();
        // A complete save needs a value for every product; the refusal raises no dialog.
        assertEquals("Please fill the stock of all products", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        type(a, "Liquid Foundation Beige", "2");
        // Zero is typed explicitly, because an empty field counts as unfilled while 0 counts as
        // filled.
        type(a, "Kajal Black", "0");
        saveAndConfirm(a);
        // Index 1 is the second SaleableFData envelope, after the draft at index 0; it now carries
        // all three products as COMPLETE.
        JsonArray complete = upload(app, "SaleableFData", 1);
        assertEquals(3, complete.size());
        assertEquals("COMPLETE", product(complete, 2002).get("Status").getAsString());
        assertEquals(2, product(complete, 2002).get("STOCK").getAsInt());
        // Only the complete save sets the counter's SaleableStatus to Complete.
        assertEquals("Complete", status("SaleableStatus"));
    }

    @Test
    public void filledStockMenuOpensTheFilledViewOfTheSaleableCount() {
        app.loggedIn("BA");
        StockCheckActivity a = open("Stock Check", StockCheckActivity.class);
        // The filled_history menu item starts the filled view, tagged with ACTIVITY "StockCheck"
        // so it shows the saleable count.
        shadowOf(a).clickMenuItem(R.id.filled_history);
        Intent filled = AppHarness.awaitStarted(FilledRegularStockDataActivity.class, 5_000);
        assertEquals("StockCheck", filled.getStringExtra("ACTIVITY"));
        FilledRegularStockDataActivity f = AppHarness.launch(filled);
        ExpandableListView list = f.findViewById(R.id.lvExp_stock_check);
        AppHarness.awaitMain(() -> list.getExpandableListAdapter() != null, 10_000);
        // The filled view groups the seeded count into three groups.
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void clearInTheFilledViewsFilterSheetBeforeAnyChoiceKeepsEveryGroup() {
        app.loggedIn("BA");
        StockCheckActivity a = open("Stock Check", StockCheckActivity.class);
        shadowOf(a).clickMenuItem(R.id.filled_history);
        FilledRegularStockDataActivity f = AppHarness.launch(AppHarness.awaitStarted(FilledRegularStockDataActivity.class, 5_000));
        ExpandableListView list = f.findViewById(R.id.lvExp_stock_check);
        AppHarness.awaitMain(() -> list.getExpandableListAdapter() != null, 10_000);
        // Opens the filter sheet; pressing clear before choosing any filter must leave all three
        // groups.
        f.findViewById(R.id.img_filter).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_clear_filter).performClick();
        idle();
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
    }

    // --- helpers: the icon tap, rows of the list, the two save dialogs, the upload screen ---

    /** The dashboard of a BA who has taken the counter images, which open the counter menu. */
    static DealarBoardActivity dashboard() {
        // Marks the counter images as taken for the visit date stored in preferences under DATE,
        // so the counter menu opens on the dashboard built next.
        CounterSupport.counterImagesTaken(PrefHelper.getPrefs(AppHarness.context()).getString("DATE", ""));
        return CounterSupport.dashboard();
    }

    /** Taps the icon of the stock screen on the dashboard's counter menu. */
    static <T extends Activity> T open(String icon, Class<T> screen) {
        // The cast throws if the icon opens another screen. The list adapter is only set some time
        // after the screen opens, so the helper waits up to 10 s before callers touch any rows.
        T a = screen.cast(CounterSupport.tapIcon(dashboard(), R.id.counter_menu_fragment, icon));
        ExpandableListView list = a.findViewById(R.id.lvExp_stock_check);
        AppHarness.awaitMain(() -> list.getExpandableListAdapter() != null, 10_000);
        return a;
    }

    /** The row of a product, with every group opened as the user taps the headers. */
    static View row(Activity a, String product) {
        ExpandableListView list = a.findViewById(R.id.lvExp_stock_check);
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            // Groups are expanded as a person would tap their headers, because collapsed groups
            // have no child rows to search.
            if (!list.isGroupExpanded(g)) list.expandGroup(g);
        }
        // Idles so the expanded child rows are created before they are searched.
        idle();
        // Only rows attached to the list are searched, and the first whose lblListItem starts with
        // the product name wins; an AssertionError names a product that has no row.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.lblListItem);
            if (name != null && name.getText().toString().startsWith(product)) return list.getChildAt(i);
        }
        throw new AssertionError("No row for " + product);
    }

    static EditText field(Activity a, String product) {
        return row(a, product).findViewById(R.id.et_stock);
    }

    static void type(Activity a, String product, String count) {
        EditText field = field(a, product);
        // The text is set between gaining and losing focus, as when a person types a count and
        // moves on.
        field.requestFocus();
        field.setText(count);
        field.clearFocus();
    }

    static void idle() {
        // Runs every task queued on the main looper, such as listeners and dialog showing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Save, OK, then "yes" in the final dialog; waits for the screen to close. */
    static void saveAndConfirm(Activity a) {
        ShadowAlertDialog.reset();
        a.findViewById(R.id.save_fab).performClick();
        idle();
        // The first dialog after save is the OK dialog; its positive button leads to the
        // confirmation dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Dialog yes = ShadowDialog.getLatestDialog();
        ((EditText) yes.findViewById(R.id.txt_hint_yes)).setText("yes");
        yes.findViewById(R.id.btn_okay).performClick();
        AppHarness.awaitMain(a::isFinishing, 10_000);
    }

    /** Opens the upload screen the save started and waits for the envelope under these Keys. */
    static JsonArray upload(AppHarness app, String keys, int index) {
        // The save starts UploadKeyData without launching it, so it is launched here, and the
        // helper waits up to 15 s until at least index + 1 envelopes exist under the keys.
        AppHarness.launch(AppHarness.awaitStarted(UploadKeyData.class, 5_000));
        AppHarness.awaitMain(() -> app.server().store().uploaded(keys).size() > index, 15_000);
        return app.server().store().uploaded(keys).get(index).getAsJsonArray();
    }

    /** Sets the database state a test starts from. */
    static void sql(String statement) {
        // Uses its own helper on a writable database for one statement, then closes it.
        Lorealba_Database helper = new Lorealba_Database(AppHarness.context());
        helper.getWritableDatabase().execSQL(statement);
        helper.close();
    }

    static String status(String column) {
        Lorealba_Database db = new Lorealba_Database(AppHarness.context());
        db.open();
        // Reads the named status column for the harness's counter id.
        return db.getStatus(column, AppHarness.COUNTER_ID);
    }

    static JsonObject product(JsonArray rows, int productId) {
        // Linear search by ProductId; the AssertionError prints the whole array for diagnosis.
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getAsJsonObject().get("ProductId").getAsInt() == productId) return rows.get(i).getAsJsonObject();
        }
        throw new AssertionError("Product " + productId + " not in " + rows);
    }
}
