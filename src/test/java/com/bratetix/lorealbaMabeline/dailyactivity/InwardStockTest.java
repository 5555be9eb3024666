/*
 * Covers inward stock: confirming a line of the day's DMS invoice, adding a manual invoice, hiding
 * the add button when the counter is restricted, and picking an SKU in the manual screen's list
 * dialog. Icons are tapped with DamagedStockTest.tapIcon, and each started screen is followed with
 * awaitStarted and launch. Local effects are checked with SQL counts on T_CounterInvoice and
 * T_StockSummary. Uploads are checked by launching UploadKeyData and reading the fake server's
 * first payload for a key. button finds dialog buttons by their label where the test looks them up
 * without an id.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import static com.bratetix.lorealbaMabeline.dailyactivity.DamagedStockTest.tapIcon;
import static com.bratetix.lorealbaMabeline.testsupport.AppHarness.awaitMain;
import static com.bratetix.lorealbaMabeline.testsupport.AppHarness.awaitStarted;
import static com.bratetix.lorealbaMabeline.testsupport.AppHarness.count;
import static com.bratetix.lorealbaMabeline.testsupport.AppHarness.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterBAProfileGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TCounterInvoice;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.bratetix.lorealbaMabeline.upload.UploadKeyData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The day's DMS invoice confirmed line by line, and a manual invoice, from the inward icon. */
@RunWith(RobolectricTestRunner.class)
public class InwardStockTest {
    @Rule public final AppHarness app = new AppHarness();
    /**
     * Upper bound in milliseconds for each wait in this class.
     */
    static final long T = 30_000;

    private InWardStockActivity openInward() {
        tapIcon(R.mipmap.inward_stock);
        // Each call opens a fresh inward screen, so state written to the database in between is
        // read again.
        return launch(awaitStarted(InWardStockActivity.class, T));
    }

    private JsonObject uploaded(String keys) {
        // The upload screen is started by the save; launching it sends the data, and the first
        // payload for the key is returned.
        launch(awaitStarted(UploadKeyData.class, T));
        awaitMain(() -> !app.server().store().uploaded(keys).isEmpty(), T);
        return app.server().store().uploaded(keys).get(0).getAsJsonArray().get(0).getAsJsonObject();
    }

    /** The first button under root that shows this text. */
    static Button button(View root, String text) {
        // Depth-first search: returns the root itself if it is a Button showing exactly this text,
        // otherwise the first match among its children, or null.
        if (root instanceof Button && text.contentEquals(((Button) root).getText())) return (Button) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Button b = button(((ViewGroup) root).getChildAt(i), text);
                if (b != null) return b;
            }
        }
        return null;
    }

    @Test
    public void dmsInvoiceLineIsConfirmedWithReasonAndUploaded() {
        app.loggedIn("BA");
        InWardStockActivity inward = openInward();
        RecyclerView invoices = inward.findViewById(R.id.invoice_list);
        // Waits until the invoice list has bound a holder at position 0, then clicks that row's
        // first child.
        awaitMain(() -> invoices.findViewHolderForAdapterPosition(0) != null, T);
        ((ViewGroup) invoices.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).performClick();
        Intent intent = awaitStarted(InwardStockDetailsActivity.class, T);
        // The details screen receives the whole TCounterInvoice as a serializable extra; the first
        // listed invoice is INV7001.
        assertEquals("INV7001", ((TCounterInvoice) intent.getSerializableExtra("OBJECT")).getInvoiceNo());
        InwardStockDetailsActivity details = launch(intent);

        // One lipstick short of the 4 invoiced, confirmed without a reason: refused.
        ExpandableListView list = details.findViewById(R.id.lvExp_stock_check);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        View line = adapter.getChildView(0, 0, true, null, list);
        line.findViewById(R.id.stock_img_minus).performClick();
        // The row is bound again after the minus, so the check sees the state the click produced,
        // with the reason layout shown for the shortfall.
        line = adapter.getChildView(0, 0, true, null, list);
        assertEquals(View.VISIBLE, line.findViewById(R.id.reason_layout).getVisibility());
        line.findViewById(R.id.confirmation_check).performClick();
        details.findViewById(R.id.save_fab).performClick();
        // A shortfall that is confirmed without a reason is refused with the error_reason toast.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(details.getString(R.string.error_reason)));

        Spinner reason = line.findViewById(R.id.reason_spinner);
        reason.setSelection(1);
        // The listener is called directly with position 1, so the reason is recorded without
        // waiting for the Spinner's own callback.
        reason.getOnItemSelectedListener().onItemSelected(reason, null, 1, 1);
        details.findViewById(R.id.save_fab).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling after the positive button runs the posted save before the tables are queried.
        shadowOf(Looper.getMainLooper()).idle();

        // CounterConfirm=1 marks invoice 7001 as confirmed by the counter.
        assertEquals(1, count("SELECT * FROM T_CounterInvoice WHERE InvId=7001 AND CounterConfirm=1"));
        assertEquals(1, count("SELECT * FROM T_StockSummary WHERE ProductId=2001 AND SaleableIn=13 AND SaleableBalance=13"));
        JsonObject sent = uploaded("Inward_ExistingProduct_Stock");
        assertEquals("INV7001", sent.get("InvoiceNo").getAsString());
        // Actual_Qty is 3, the 4 invoiced less the one minus tap.
        assertEquals(3, sent.get("Actual_Qty").getAsInt());
        // REASON_ID 1 matches the spinner position chosen above.
        assertEquals(1, sent.get("REASON_ID").getAsInt());
        assertEquals("1", sent.get("CounterConfirm").getAsString());
        assertEquals("1", sent.get("Invoice_Status").getAsString());
    }

    @Test
    public void manualInvoiceIsAddedAndUploaded() {
        app.loggedIn("BA");
        InWardStockActivity inward = openInward();
        inward.findViewById(R.id.add_btn).performClick();
        Intent intent = awaitStarted(ManualInWardStockActivity.class, T);
        // The "Value" extra "add" opens the manual screen for a new invoice.
        assertEquals("add", intent.getStringExtra("Value"));
        ManualInWardStockActivity manual = launch(intent);

        ((EditText) manual.findViewById(R.id.invoice_no)).setText("MAN55");
        Spinner type = manual.findViewById(R.id.invoice_type);
        type.setSelection(1);  // - Select -, Sellable, Sample, Tester, GWP
        manual.findViewById(R.id.date_img).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        manual.findViewById(R.id.manualinvoice_img).performClick();
        // The invoice photo is taken the same way as the counter photos, by clicking and then
        // answering the camera.
        AppHarness.takePhoto(manual);

        // Product by its EAN: the foundation, 2 pieces.
        manual.findViewById(R.id.btn_enter_code).performClick();
        Dialog code = ShadowDialog.getLatestDialog();
        ((EditText) code.findViewById(R.id.edt_scan_code)).setText("8901000020028");
        // The EAN is typed by hand instead of scanned, and check_exist_sku opens the SKU dialog
        // for it.
        code.findViewById(R.id.check_exist_sku).performClick();
        Dialog sku = ShadowDialog.getLatestDialog();
        RecyclerView skus = sku.findViewById(R.id.recycl_sku);
        // The SKU list binds its rows later, so the test polls for position 0.
        awaitMain(() -> skus.findViewHolderForAdapterPosition(0) != null, T);
        View skuRow = skus.findViewHolderForAdapterPosition(0).itemView;
        button(skuRow, "+").performClick();
        // Two "+" taps give the 2 pieces that the upload's Actual_Qty checks.
        button(skuRow, "+").performClick();
        sku.findViewById(R.id.btn_submit).performClick();

        manual.findViewById(R.id.save_btn).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog yes = ShadowDialog.getLatestDialog();
        ((EditText) yes.findViewById(R.id.txt_hint_yes)).setText("Yes");
        // "Yes" is typed into the final dialog before btn_okay is clicked.
        yes.findViewById(R.id.btn_okay).performClick();

        JsonObject sent = uploaded("Manual_Inward_ExistProduct");
        assertEquals("MAN55", sent.get("InvoiceNo").getAsString());
        assertEquals(2002, sent.get("ProductId").getAsInt());
        assertEquals(2, sent.get("Actual_Qty").getAsInt());
        assertTrue(sent.get("Invoice_Img").getAsString().contains("_minwordsimg_"));
        // SaleableIn=8 is the summary value expected for 2002 once the manual inward is saved.
        assertEquals(1, count("SELECT * FROM T_StockSummary WHERE ProductId=2002 AND SaleableIn=8"));
    }

    @Test
    public void addButtonHiddenWhenTheCounterIsRestricted() {
        app.loggedIn("BA");
        // With no restriction stored, the add button shows.
        assertEquals(View.VISIBLE, openInward().findViewById(R.id.add_btn).getVisibility());

        // Mapping_AppRestrictedKPI as the server sends it for a counter barred from manual inward.
        Lorealba_Database db = new Lorealba_Database(AppHarness.context());
        db.open();
        db.insertMappingAppRestrictedKPI(new Gson().fromJson("{\"Mapping_AppRestrictedKPI\":[{\"KPIName\":\"ManualInward\","
                + "\"FieldValueType\":\"CounterId\",\"FieldValue\":\"101\",\"KPIFieldEnable\":true}]}", MasterBAProfileGetterSetter.class));
        // The restriction is read when a new inward screen opens, so the button is hidden there.
        assertEquals(View.GONE, openInward().findViewById(R.id.add_btn).getVisibility());
    }

    @Test
    public void skuPickedAfterASearchInAnEarlierDialogIsTheOneShown() {
        app.loggedIn("BA");
        InWardStockActivity inward = openInward();
        inward.findViewById(R.id.add_btn).performClick();
        ManualInWardStockActivity manual = launch(awaitStarted(ManualInWardStockActivity.class, T));

        // A search in the SKU list, then cancel.
        manual.findViewById(R.id.btn_sku_list).performClick();
        Dialog searched = ShadowDialog.getLatestDialog();
        ((EditText) searched.findViewById(R.id.et_search)).setText("Kajal");
        // The search is cancelled, so its filtered list must not carry over to the next dialog.
        searched.findViewById(R.id.cancet_btn).performClick();

        // A new SKU list: the product shown first (not the kajal searched before) is picked and added.
        manual.findViewById(R.id.btn_sku_list).performClick();
        Dialog sku = ShadowDialog.getLatestDialog();
        // Idling lets the new dialog fill its product spinner before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Spinner products = sku.findViewById(R.id.dialog_product_spin);
        // The label at position 1 is captured before selecting it, for comparison with what is
        // added.
        String shown = products.getItemAtPosition(1).toString();
        products.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        sku.findViewById(R.id.btn_add).performClick();
        assertEquals(1, manual.selected_list.size());
        // The added item must match the label built from the product and its MRP rate; a leftover
        // filtered list would give the kajal from the earlier search instead.
        assertEquals(shown, manual.selected_list.get(0).getProduct() + " - (MRP-" + manual.selected_list.get(0).getProduct_rate() + ")");
    }
}
