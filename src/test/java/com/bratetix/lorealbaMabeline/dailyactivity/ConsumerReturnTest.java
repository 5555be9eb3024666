/*
 * Drives the consumer return flow under Robolectric from the return icon. The BA fills in
 * customer, OTP, bill number and bill photo, adds a damaged product with a reason through the code
 * dialog, saves, picks a replacement on the replace screen, and submits for upload. It reuses
 * ConsumerSaleTest's tapIcon, dialog and clickRow helpers. Results are checked in the fake
 * server's uploaded JSON, in stock counts, and in the printer Intent fired from the returns
 * history. The main test keeps the ActivityController so the return screen can be paused while the
 * replace screen runs and then resumed.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.consumeractivity.ConsumerReturnReplaceProductActivity;
import com.bratetix.lorealbaMabeline.consumeractivity.ConsumerReturnsHistoryActivity;
import com.bratetix.lorealbaMabeline.consumeractivity.ConsumerSaleTest;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.printer.PrinterActivity;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.bratetix.lorealbaMabeline.upload.UploadKeyData;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Consumer return with a replacement, from the consumer return icon. */
@RunWith(RobolectricTestRunner.class)
public class ConsumerReturnTest {
    /**
     * One harness per test gives a fresh fake server store and app database.
     */
    @Rule public final AppHarness app = new AppHarness();

    /**
     * This mobile is separate from ConsumerSaleTest.MOBILE, so OTP lookups in the store are keyed
     * by this number.
     */
    static final String MOBILE = "9876501234";

    /**
     * Returns the controller rather than the activity so the main test can pause, stop, restart
     * and resume the screen around the replace step.
     */
    private ActivityController<ConsumerReturnActivity> openReturn() {
        ConsumerSaleTest.tapIcon(R.mipmap.consumer_return);
        // The activity is built from the Intent the icon started, so it receives that Intent's
        // extras.
        return Robolectric.buildActivity(ConsumerReturnActivity.class, AppHarness.awaitStarted(ConsumerReturnActivity.class, 5000)).setup();
    }

    /** Enter code → check the EAN → (variant) → one more → add. */
    private static Dialog enterCode(String ean) {
        // The caller must click btn_enter_code first; this only picks up the dialog already
        // showing.
        Dialog code = ConsumerSaleTest.dialog();
        ((EditText) code.findViewById(R.id.edt_scan_code)).setText(ean);
        code.findViewById(R.id.check_exist_sku).performClick();
        return code;
    }

    /** Customer, OTP, bill and its photo; the foundation comes back damaged. */
    private void returnTheDamagedFoundation(ConsumerReturnActivity screen) {
        ((EditText) screen.findViewById(R.id.edt_customer)).setText("Meera Shah");
        ((EditText) screen.findViewById(R.id.edt_mobile_no)).setText(MOBILE);
        screen.findViewById(R.id.btn_send_otp).performClick();
        // Here the OTP is sent by btn_send_otp, and the wait is on the screen's otp_code field
        // rather than on the server store.
        AppHarness.awaitMain(() -> !screen.otp_code.isEmpty(), 10_000);
        ((EditText) screen.findViewById(R.id.edt_otp)).setText(app.server().store().otps.get(MOBILE));
        ((RadioGroup) screen.findViewById(R.id.radioGrp)).check(R.id.radioF);
        ((EditText) screen.findViewById(R.id.edt_bill_no)).setText("B-1001");
        screen.findViewById(R.id.img_bill).performClick();
        // The photo is taken after img_bill is clicked, which the save check for a bill image
        // depends on.
        AppHarness.takePhoto(screen);
        screen.findViewById(R.id.btn_enter_code).performClick();
        // No variant is picked for the foundation; the code dialog itself takes the quantity and
        // the reason.
        Dialog code = enterCode("8901000020028");
        code.findViewById(R.id.stock_img_plus).performClick();
        ((Spinner) code.findViewById(R.id.return_reason_spin)).setSelection(1);
        code.findViewById(R.id.btn_add).performClick();
    }

    @Test
    public void returnWithAReplacementIsSavedUploadedAndPrintableFromHistory() {
        app.loggedIn("BA");
        ActivityController<ConsumerReturnActivity> controller = openReturn();
        ConsumerReturnActivity screen = controller.get();
        returnTheDamagedFoundation(screen);
        // One returned line is in the list before saving.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.drawer_layout_recycle_store)).getAdapter().getItemCount());

        // Save → replace: a kajal is handed out instead.
        screen.findViewById(R.id.save_fab).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The return screen is paused and stopped while the replace screen runs, as it would be
        // when covered.
        controller.pause().stop();
        Intent replaceIntent = AppHarness.awaitStarted(ConsumerReturnReplaceProductActivity.class, 5000);
        // The replace screen receives, in its OBJECT extra, the value the replacement covers: 899.
        assertEquals(899, ((InvoiceGetterSetter) replaceIntent.getSerializableExtra("OBJECT")).getTotal_replace_product_value());
        ConsumerReturnReplaceProductActivity replace = AppHarness.launch(replaceIntent);
        replace.findViewById(R.id.btn_enter_code).performClick();
        Dialog replaceCode = enterCode("8901000020035");
        // Picks the first variant of the kajal from the variant dialog opened on top of the code
        // dialog.
        ConsumerSaleTest.clickRow(ConsumerSaleTest.dialog().findViewById(R.id.recycl_sku), 0, CardView.class, 0);
        replaceCode.findViewById(R.id.stock_img_plus).performClick();
        replaceCode.findViewById(R.id.btn_add).performClick();
        replace.findViewById(R.id.save_fab).performClick();
        // Restarting the return screen brings it back to the front, and it then shows the submit
        // dialog.
        controller.restart().resume();

        // Submitting leads to UploadKeyData, which sends the return.
        ConsumerSaleTest.dialog().findViewById(R.id.btn_submit).performClick();
        AppHarness.launch(AppHarness.awaitStarted(UploadKeyData.class, 5000));
        AppHarness.awaitMain(() -> !app.server().store().uploaded("Consumer_Return_Data").isEmpty(), 20_000);
        JsonObject uploaded = app.server().store().uploaded("Consumer_Return_Data").get(0).getAsJsonObject();
        assertEquals("B-1001", uploaded.getAsJsonArray("Consumer_Return_User_Info").get(0).getAsJsonObject().get("BillNo").getAsString());
        JsonObject returned = uploaded.getAsJsonArray("Consumer_Return_Product").get(0).getAsJsonObject();
        assertEquals("2002", returned.get("ProductId").getAsString());
        assertEquals("1", returned.get("Reason_Id").getAsString());
        assertEquals("2003", uploaded.getAsJsonArray("Consumer_Return_Replace_Product").get(0).getAsJsonObject().get("ProductId").getAsString());
        // The damaged foundation goes to damage stock, the kajal leaves saleable stock.
        assertEquals(1, AppHarness.count("SELECT * FROM T_StockSummary WHERE ProductId=2002 AND SaleableDamage=1 AND SaleableBalance=6"));
        assertEquals(1, AppHarness.count("SELECT * FROM T_StockSummary WHERE ProductId=2003 AND SaleableBalance=11"));

        // The day's returns, from the screen's menu, print the return slip.
        ConsumerReturnActivity again = openReturn().get();
        shadowOf(again).clickMenuItem(R.id.returns_history);
        ConsumerReturnsHistoryActivity history = AppHarness.launch(AppHarness.awaitStarted(ConsumerReturnsHistoryActivity.class, 5000));
        // Clicks the first ImageView in row 0 of the history, the first match in depth-first
        // order.
        ConsumerSaleTest.clickRow(history.findViewById(R.id.recycl_history), 0, android.widget.ImageView.class, 0);
        Intent print = AppHarness.awaitStarted(PrinterActivity.class, 5000);
        // RETURN "1" and the HOBJECT bill number are what the printer Intent carries for a return
        // slip.
        assertEquals("1", print.getStringExtra("RETURN"));
        assertEquals("B-1001", ((InvoiceGetterSetter) print.getSerializableExtra("HOBJECT")).getConsumer_return_bill_no());
    }

    /** Saving refuses a wrong OTP, and a return without bill number, bill photo or products. */
    @Test
    public void saveChecksOtpBillAndProducts() {
        app.loggedIn("BA");
        // No OTP has been sent yet, so the first save stops at the OTP check.
        ConsumerReturnActivity screen = openReturn().get();
        ((EditText) screen.findViewById(R.id.edt_customer)).setText("Meera Shah");
        ((EditText) screen.findViewById(R.id.edt_mobile_no)).setText(MOBILE);
        screen.findViewById(R.id.save_fab).performClick();
        assertEquals("Please Send OTP", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.btn_send_otp).performClick();
        AppHarness.awaitMain(() -> !screen.otp_code.isEmpty(), 10_000);
        String sent = app.server().store().otps.get(MOBILE);
        ((EditText) screen.findViewById(R.id.edt_otp)).setText(sent.equals("0000") ? "1111" : "0000");
        screen.findViewById(R.id.save_fab).performClick();
        assertEquals("Incorrect OTP", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.edt_otp)).setText(sent);
        // The OTP was sent to MOBILE: another number typed afterwards needs its own OTP.
        ((EditText) screen.findViewById(R.id.edt_mobile_no)).setText("9876543219");
        screen.findViewById(R.id.save_fab).performClick();
        // Changing the mobile after sending means saving asks for a new OTP.
        assertEquals("Please Send OTP", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.edt_mobile_no)).setText(MOBILE);
        ((RadioGroup) screen.findViewById(R.id.radioGrp)).check(R.id.radioF);
        // The mobile is set back to MOBILE, so the typed OTP matches again and the next check is
        // the bill number.
        screen.findViewById(R.id.save_fab).performClick();
        assertEquals("Please Enter Bill No", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.edt_bill_no)).setText("B-1001");
        screen.findViewById(R.id.save_fab).performClick();
        assertEquals("Please Capture Bill Image", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.img_bill).performClick();
        AppHarness.takePhoto(screen);
        screen.findViewById(R.id.save_fab).performClick();
        // Once customer, OTP and bill checks pass, an empty product list is refused.
        assertEquals("Please Add First", ShadowToast.getTextOfLatestToast());
        // None of the refused saves wrote a return header row.
        assertEquals(0, AppHarness.count("SELECT * FROM CONSUMER_RETURN_HEADER_TABLE"));
    }

    /** The SKU list opened before any code dialog: the product picked there is added. */
    @Test
    public void replacementPickedFromTheSkuListFirstIsAdded() {
        app.loggedIn("BA");
        ConsumerReturnActivity screen = openReturn().get();
        returnTheDamagedFoundation(screen);
        // No controller is kept here, so the return screen is not resumed after the replace step.
        screen.findViewById(R.id.save_fab).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ConsumerReturnReplaceProductActivity replace = AppHarness.launch(AppHarness.awaitStarted(ConsumerReturnReplaceProductActivity.class, 5000));
        // The SKU list is opened before any code dialog, so the list's own dialog does the adding.
        replace.findViewById(R.id.btn_sku_list).performClick();
        Dialog skus = ConsumerSaleTest.dialog();
        Spinner products = skus.findViewById(R.id.dialog_product_spin);
        for (int i = 1; i < products.getCount(); i++) {
            if (products.getItemAtPosition(i).toString().startsWith("Kajal Black")) products.setSelection(i);
        }
        // A wait whose condition is already true, so the spinner selection is handled before the
        // plus button is clicked.
        AppHarness.awaitMain(() -> true, 0);
        skus.findViewById(R.id.stock_img_plus).performClick();
        skus.findViewById(R.id.btn_add).performClick();
        assertEquals(1, ((RecyclerView) replace.findViewById(R.id.drawer_layout_recycle_store)).getAdapter().getItemCount());
        // The replacement is read from replace_productList, a static list on
        // ConsumerReturnActivity that the replace screen fills.
        assertEquals("2003", ConsumerReturnActivity.replace_productList.get(0).getProduct_Id());
    }
}
