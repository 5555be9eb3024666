/*
 * Tests the tester, sample, GWP/PWP and suggested stock screens, reusing StockCheckTest's helpers
 * through static imports. Each test opens a screen from the counter menu, changes one product,
 * saves, and checks the database rows, status column and upload key. Regular counts go under a
 * Data key with the amount that left the counter, while first counts go under an FData key with
 * COMPLETE status and set the status column. Suggested stock instead saves through one dialog and
 * starts no upload. The select helper picks spinner items by their text.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import static com.bratetix.lorealbaMabeline.dailyactivity.CounterSupport.iconImage;
import static com.bratetix.lorealbaMabeline.dailyactivity.StockCheckTest.dashboard;
import static com.bratetix.lorealbaMabeline.dailyactivity.StockCheckTest.field;
import static com.bratetix.lorealbaMabeline.dailyactivity.StockCheckTest.idle;
import static com.bratetix.lorealbaMabeline.dailyactivity.StockCheckTest.open;
import static com.bratetix.lorealbaMabeline.dailyactivity.StockCheckTest.product;
import static com.bratetix.lorealbaMabeline.dailyactivity.StockCheckTest.row;
import static com.bratetix.lorealbaMabeline.dailyactivity.StockCheckTest.saveAndConfirm;
import static com.bratetix.lorealbaMabeline.dailyactivity.StockCheckTest.sql;
import static com.bratetix.lorealbaMabeline.dailyactivity.StockCheckTest.status;
import static com.bratetix.lorealbaMabeline.dailyactivity.StockCheckTest.type;
import static com.bratetix.lorealbaMabeline.dailyactivity.StockCheckTest.upload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Spinner;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.google.gson.JsonArray;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Tester, sample, GWP/PWP and suggested stock, each opened from its dashboard icon.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class StockTypesTest {
    /**
     * Public JUnit rule giving each test a fresh harness and fake server.
     */
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void testerCountIsUploadedAsTesterData() {
        app.loggedIn("BA");
        TesterStockActivity a = open("Tester Stock", TesterStockActivity.class);
        // One minus tap takes Ruby's seeded tester balance to 0 and sends STOCK 1, while product
        // 2002 sends 0.
        row(a, "Matte Lipstick Ruby").findViewById(R.id.stock_img_minus).performClick();
        saveAndConfirm(a);

        // One transaction row of type TESTER and Regular_Stock is written, with values bound as
        // arguments.
        assertEquals(1, AppHarness.count("SELECT * FROM DR_TABLE_TRANSACTION_WISE_MASTER WHERE STOCK_TYPE=? AND ENTRY_TYPE=?", "TESTER", "Regular_Stock"));
        assertEquals(1, AppHarness.count("SELECT * FROM T_StockSummary WHERE ProductId=2001 AND TesterBalance=0"));
        JsonArray sent = upload(app, "TesterData", 0);
        assertEquals(1, product(sent, 2001).get("STOCK").getAsInt());
        assertEquals(0, product(sent, 2002).get("STOCK").getAsInt());
    }

    @Test
    public void firstSampleCountIsUploadedAsSampleFDataAndSetsSampleStatus() {
        app.loggedIn("BA");
        // Samples of the counter were never counted.
        sql("UPDATE T_StockSummary SET SampleStatus='Draft'");
        SampleStockActivity a = open("Sample Stock", SampleStockActivity.class);
        type(a, "Matte Lipstick Ruby", "3");
        saveAndConfirm(a);

        // The first count writes one header row per product, three in all, though only Ruby was
        // typed.
        assertEquals(3, AppHarness.count("SELECT * FROM DR_SAMPLE_HEADER_DATA"));
        // The complete first count sets SampleStatus to Complete, and the upload goes under
        // SampleFData with status COMPLETE.
        assertEquals("Complete", status("SampleStatus"));
        JsonArray sent = upload(app, "SampleFData", 0);
        assertEquals(3, product(sent, 2001).get("STOCK").getAsInt());
        assertEquals("COMPLETE", product(sent, 2001).get("Status").getAsString());
    }

    @Test
    public void firstGwpCountOpensTheGatedMenusThenRegularCountsGoAsGwpData() {
        app.loggedIn("BA");
        sql("UPDATE T_StockSummary SET GwpStatus='Draft'");
        // While the first GWP count is incomplete, the Damage Stock icon shows its grey image.
        assertEquals(R.mipmap.damage_stock_grey, iconImage(dashboard(), R.id.counter_menu_fragment, "Damage Stock"));
        GWPActivity a = open("PWP/GWP", GWPActivity.class);
        type(a, "Travel Pouch", "3");
        saveAndConfirm(a);
        assertEquals("Complete", status("GwpStatus"));
        JsonArray sent = upload(app, "GWPFData", 0);
        assertEquals(3, product(sent, 2004).get("STOCK").getAsInt());
        assertEquals("COMPLETE", product(sent, 2004).get("Status").getAsString());
        // Once GwpStatus is Complete, the same icon switches to its normal image.
        assertEquals(R.mipmap.damage_stock, iconImage(dashboard(), R.id.counter_menu_fragment, "Damage Stock"));

        a = open("PWP/GWP", GWPActivity.class);
        row(a, "Travel Pouch").findViewById(R.id.stock_img_minus).performClick();
        saveAndConfirm(a);
        // The first count of 3 minus one tap leaves a GWP balance of 2 for product 2004.
        assertEquals(1, AppHarness.count("SELECT * FROM T_StockSummary WHERE ProductId=2004 AND GwpBalance=2"));
        // A regular count sends how many left the counter since the last count.
        assertEquals(1, product(upload(app, "GWPData", 0), 2004).get("STOCK").getAsInt());
    }

    @Test
    public void suggestedStockIsKeptOnTheDeviceOnly() {
        app.loggedIn("BA");
        SuggestedStockActivity a = open("Suggested Stock", SuggestedStockActivity.class);
        // The axe, sub-axe and brand spinners are chosen in order before the product's row is
        // looked up.
        select(a, R.id.axe_spin, "Lips");
        select(a, R.id.sub_axe_spin, "Lipstick");
        select(a, R.id.stock_brand_spin, "Lumiere");
        type(a, "Matte Lipstick Ruby", "5");
        a.findViewById(R.id.save_fab).performClick();
        idle();
        // Suggested stock saves after a single positive button, without the typed-"yes" step of
        // saveAndConfirm.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHarness.awaitMain(a::isFinishing, 10_000);

        assertEquals(1, AppHarness.count("SELECT * FROM DR_SUGGESTED_STOCK_CHILD_DATA WHERE ProductId=2001 AND STOCK=5"));
        // No activity was started, so no upload screen follows the save.
        assertNull(shadowOf(AppHarness.context()).peekNextStartedActivity());
        a = open("Suggested Stock", SuggestedStockActivity.class);
        // Reopening shows the saved 5 from DR_SUGGESTED_STOCK_CHILD_DATA.
        assertEquals("5", field(a, "Matte Lipstick Ruby").getText().toString());
    }

    @Test
    public void suggestedStockWithoutAQuantityIsRefused() {
        app.loggedIn("BA");
        SuggestedStockActivity a = open("Suggested Stock", SuggestedStockActivity.class);
        select(a, R.id.axe_spin, "Lips");
        select(a, R.id.sub_axe_spin, "Lipstick");
        select(a, R.id.stock_brand_spin, "Lumiere");
        ShadowAlertDialog.reset();
        a.findViewById(R.id.save_fab).performClick();
        idle();

        // With no quantity typed, the save stops at this toast, raises no dialog and writes no
        // row.
        assertEquals("Suggested qty should be greater than zero", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, AppHarness.count("SELECT * FROM DR_SUGGESTED_STOCK_CHILD_DATA"));
    }

    /**
     * Matches items by String.valueOf of each entry and idles after selecting so the spinner's
     * listener runs; an item that is not offered raises an AssertionError.
     */
    static void select(Activity a, int spinner, String item) {
        Spinner s = a.findViewById(spinner);
        for (int i = 0; i < s.getCount(); i++) {
            if (item.equals(String.valueOf(s.getItemAtPosition(i)))) {
                s.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError(item + " not offered");
    }
}
