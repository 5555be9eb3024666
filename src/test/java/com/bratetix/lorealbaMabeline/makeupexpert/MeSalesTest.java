/*
 * Robolectric tests drive the ME stock-sale flow through the real screens. openSales taps the
 * ME_Sales menu tile, launches the consumer interaction that the tile's intent starts, fires that
 * screen's toolbar me_sales action, and waits until SalesActivity's product list has groups.
 * firstRow then exposes a product row's view holder so a test can type and tap as a user would.
 * After a save, each test waits for queued work and runs the downloader, then checks the fake
 * server's uploaded rows and the local upload status. QueuedWork.WORK is shared static state, so
 * it is emptied before every test.
 */
package com.bratetix.lorealbaMabeline.makeupexpert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.consumeractivity.ConsumerIntractionDetailActivity;
import com.bratetix.lorealbaMabeline.consumeractivity.ConsumerSaleTest;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.bratetix.lorealbaMabeline.testsupport.QueuedWork;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * ME stock sale: the ME menu's ME_Sales tile opens the ME consumer interaction, whose ME_Sales
 * action opens SalesActivity; the sold quantity is uploaded as ME_Sale_Data. The tile stays grey
 * and opens nothing until the counter's saleable stock is complete.
 */
@RunWith(RobolectricTestRunner.class)
public class MeSalesTest {
    @Rule
    public final AppHarness app = new AppHarness();

    @Before
    public void noQueuedWork() {
        // Emptied first so that the later wait for non-empty WORK can only be satisfied by work
        // queued by this test's own save.
        QueuedWork.WORK.clear();
    }

    /** ME_Sales tile → ME consumer interaction → its ME_Sales action: the sales screen, loaded. */
    private SalesActivity openSales() {
        Intent open = MakeoverTest.tapMeMenu("ME_Sales");
        // The tile's intent must mark its origin as "ME"; the consumer screen is launched from
        // exactly this intent.
        assertEquals("ME", open.getStringExtra("from"));
        ConsumerIntractionDetailActivity consumers = AppHarness.launch(open);
        // Runs tasks posted to the main looper during launch before the toolbar menu is used.
        shadowOf(Looper.getMainLooper()).idle();
        ((Toolbar) consumers.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.me_sales, 0);

        // Waits up to 5 s for SalesActivity to be started by the toolbar action, then launches it
        // from that intent.
        SalesActivity sales = AppHarness.launch(AppHarness.awaitStarted(SalesActivity.class, 5_000));
        ExpandableListView products = sales.findViewById(R.id.lvExp_stock_check);
        // Waits up to 10 s for both an adapter and at least one group, because firstRow expands
        // group 0 and would otherwise find nothing.
        AppHarness.awaitMain(() -> products.getExpandableListAdapter() != null && products.getExpandableListAdapter().getGroupCount() > 0, 10_000);
        return sales;
    }

    /** The first product row of the first group, laid out as on screen. */
    private static SalesActivity.ViewHolder firstRow(SalesActivity sales) {
        ExpandableListView products = sales.findViewById(R.id.lvExp_stock_check);
        // Group 0 is expanded and the list laid out so that its child rows exist as views; before
        // this the list has no children to inspect.
        products.expandGroup(0);
        MeQuizTest.layout(products);
        SalesActivity.ViewHolder row = null;
        // Group header rows carry no SalesActivity.ViewHolder tag and are skipped; the first
        // tagged view wins, and null is returned if no product row was laid out.
        for (int i = 0; i < products.getChildCount() && row == null; i++) {
            if (products.getChildAt(i).getTag() instanceof SalesActivity.ViewHolder) row = (SalesActivity.ViewHolder) products.getChildAt(i).getTag();
        }
        return row;
    }

    @Test
    public void meSaleQuantityIsUploaded() {
        app.loggedIn("ME");
        SalesActivity sales = openSales();
        SalesActivity.ViewHolder row = firstRow(sales);
        // Typing 2 and then tapping + gives 3, which is the Sale value expected in the upload
        // below.
        row.et_stock.setText("2");
        row.stock_img_plus.performClick();

        sales.findViewById(R.id.save_fab).performClick();
        // After the first confirmation, the latest dialog is the final save, which needs "Yes"
        // typed into txt_hint_yes before btn_okay takes effect.
        MakeoverTest.confirm();
        Dialog finalSave = ShadowDialog.getLatestDialog();
        ((EditText) finalSave.findViewById(R.id.txt_hint_yes)).setText("Yes");
        finalSave.findViewById(R.id.btn_okay).performClick();
        // Saving queues work instead of uploading at once; runDownloader performs it so that
        // ME_Sale_Data reaches the fake server.
        AppHarness.awaitMain(() -> !QueuedWork.WORK.isEmpty(), 10_000);
        QueuedWork.runDownloader();

        AppHarness.awaitMain(() -> !app.server().store().uploaded("ME_Sale_Data").isEmpty(), 10_000);
        JsonObject sold = app.server().store().uploaded("ME_Sale_Data").get(0).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(3, sold.get("Sale").getAsInt());
        assertEquals("me1", sold.get("UserId").getAsString());
        // Once uploaded, no row of the sale child table may still be marked 'N' (not uploaded).
        AppHarness.awaitMain(() -> AppHarness.count("SELECT * FROM DR_ME_SALE_CHILD_DATA WHERE UploadStatus='N'") == 0, 10_000);
    }

    /** A quantity raised with + alone is an entry: back asks before it is thrown away. */
    @Test
    public void quantityRaisedWithPlusAsksBeforeLeaving() {
        app.loggedIn("ME");
        SalesActivity sales = openSales();
        firstRow(sales).stock_img_plus.performClick();
        sales.onBackPressed();
        // With an unsaved + entry, back must keep the screen open and show the data-loss prompt
        // instead.
        assertFalse(sales.isFinishing());
        assertEquals(sales.getString(R.string.data_will_be_lost), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** Clear in the filter sheet keeps the brand list as brands: a brand tapped then filters by brand. */
    @Test
    public void brandTappedAfterClearingTheFilterIsTakenAsABrand() {
        app.loggedIn("ME");
        SalesActivity sales = openSales();
        sales.findViewById(R.id.img_filter).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The brand card is chosen before Clear, so the list that Clear leaves showing is the
        // brand list.
        sheet.findViewById(R.id.card_brand).performClick();
        sheet.findViewById(R.id.tv_clear_filter).performClick();
        ConsumerSaleTest.clickRow(sheet.findViewById(R.id.rec_brand), 0, CardView.class, 0);
        assertNotNull(sales.selectedBrand);
        assertNull(sales.selectedSignature);
    }

    @Test
    public void meSalesIsGreyAndClosedUntilSaleableStockIsComplete() {
        app.loggedIn("ME");
        Lorealba_Database db = new Lorealba_Database(AppHarness.context());
        // Marking every stock summary row as Draft makes saleable stock incomplete, which should
        // grey out the tile.
        db.getWritableDatabase().execSQL("UPDATE T_StockSummary SET SaleableStatus='Draft'");
        db.close();
        View tile = MakeoverTest.meMenuTile("ME_Sales");
        assertEquals(R.mipmap.me_sales_grey, MakeoverTest.iconOf(tile));
        tile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing was started by the tap, so the tile stays closed.
        assertNull(shadowOf(AppHarness.context()).getNextStartedActivity());
    }
}
