/*
 * Drives a point-of-sale (POS) sale from the stored sale row to the printed slip. Each test logs
 * in and saves a sale line straight into the database, then walks the screens: the day's list, the
 * invoice and the printer screen. It registers a bonded Bluetooth device, hands the device-list
 * result back to the printer screen and reads the bytes written to printer-output.bin. The helpers
 * kajalLine, save and printFromTheDayList are shared by both tests, and printing always goes list
 * → invoice → printer → device pick → Send.
 */
package com.bratetix.lorealbaMabeline.consumeractivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.cardview.widget.CardView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.printer.DeviceListActivity;
import com.bratetix.lorealbaMabeline.printer.PrinterActivity;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** The pink slip of a POS sale, printed from the day's list on the paired receipt printer. */
@RunWith(RobolectricTestRunner.class)
public class PinkSlipPrintTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own harness. All login,
     * launching, waiting and database counts go through it.
     */
    @Rule public final AppHarness app = new AppHarness();

    @Test
    public void posSaleFromTheListPrintsItsPinkSlip() throws Exception {
        // The login must come before save, because save reads the DATE preference that exists only
        // after login.
        app.loggedIn("BA");
        InvoiceGetterSetter line = kajalLine();
        // These flags are filled in only for this test; the other test prints the same line
        // without them.
        line.setCustomer_gender("Male");
        line.setDemo_given_str("No");
        line.setSkin_genius_str("No");
        line.setMaybelline_vto_str("No");
        line.setSourceofSales("Walk-in");
        line.setPromotion_Id("0");
        // A positive return means the row was stored; the list screen below depends on that row.
        assertTrue(save(line) > 0);

        // The paired printer the device list offers.
        BluetoothAdapter adapter = AppHarness.context().getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:AA:BB:CC");
        shadowOf(printer).setName("Receipt Printer");
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));

        // Tapping the dashboard icon only records the intent. awaitStarted waits up to 5000 ms for
        // it, and launch then turns it into a running activity.
        ConsumerSaleTest.tapIcon(R.mipmap.consumer_interaction);
        ConsumerIntractionDetailActivity list = AppHarness.launch(AppHarness.awaitStarted(ConsumerIntractionDetailActivity.class, 5000));
        ConsumerSaleTest.clickRow(list.findViewById(R.id.sale_tracking_recycle), 0, CardView.class, 0);
        Intent shown = AppHarness.awaitStarted(InvoiceReportProformaActivity.class, 5000);
        // The list passes "1" in Disable_Pos for a row already saved as POS. That is why the save
        // button is hidden on the next line.
        assertEquals("1", shown.getStringExtra("Disable_Pos"));
        InvoiceReportProformaActivity invoice = AppHarness.launch(shown);
        // Already saved as POS: it can only be printed again.
        assertEquals(View.GONE, invoice.findViewById(R.id.fab).getVisibility());
        invoice.findViewById(R.id.img_printer).performClick();
        PrinterActivity printerScreen = AppHarness.launch(AppHarness.awaitStarted(PrinterActivity.class, 5000));
        // Send stays disabled until a printer has been picked and connected.
        assertFalse(printerScreen.findViewById(R.id.btnSend).isEnabled());

        printerScreen.findViewById(R.id.btnSearch).performClick();
        // Robolectric records a started-for-result intent instead of running it. The test
        // therefore builds DeviceListActivity from that intent and passes its result back by hand.
        ShadowActivity.IntentForResult pick = shadowOf(printerScreen).getNextStartedActivityForResult();
        DeviceListActivity devices = Robolectric.buildActivity(DeviceListActivity.class, pick.intent).setup().get();
        // With one bonded device, item 0 is the device registered above, so the returned address
        // must be 00:11:22:AA:BB:CC.
        shadowOf((ListView) devices.findViewById(R.id.paired_devices)).performItemClick(0);
        assertEquals(Activity.RESULT_OK, shadowOf(devices).getResultCode());
        assertEquals("00:11:22:AA:BB:CC", shadowOf(devices).getResultIntent().getStringExtra(DeviceListActivity.EXTRA_DEVICE_ADDRESS));
        // Passing the result in with the same request intent makes the printer screen react as if
        // the picker had returned on its own.
        shadowOf(printerScreen).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(devices).getResultIntent());
        // The connection completes off the click, so the test polls the main thread for up to 5000
        // ms until Send is enabled.
        AppHarness.awaitMain(() -> printerScreen.findViewById(R.id.btnSend).isEnabled(), 5000);
        printerScreen.findViewById(R.id.btnSend).performClick();

        // ISO_8859_1 maps every byte to exactly one char. Printer control bytes therefore cannot
        // break decoding, and contains checks for plain text work on the raw output.
        String paper = new String(Files.readAllBytes(new File(AppHarness.context().getFilesDir(), "printer-output.bin").toPath()), StandardCharsets.ISO_8859_1);
        // Passing paper as the message puts the whole slip in the failure report.
        assertTrue(paper, paper.contains("Pink Slip - "));
        assertTrue(paper, paper.contains("Customer Name : Ravi Kumar"));
        assertTrue(paper, paper.contains("Kajal Black 0.35g"));
        // Quantity 2 at rate 250 gives 2 × 250 = 500, printed as 500.0 because the amount is a
        // floating-point value.
        assertTrue(paper, paper.contains("QTY : 2 Rate : 250 Amount : 500.0"));
        assertTrue(paper, paper.contains("Total Amount : 500.0"));
    }

    /** A sale line stored with a discount of 0.25 prints as a 25% discount. */
    @Test
    public void lineWithAQuarterDiscountPrintsTwentyFivePercent() throws Exception {
        app.loggedIn("BA");
        save(kajalLine());
        // The statement has no WHERE clause, so it changes every row. Only the one line saved
        // above exists, so the discount lands on that line.
        new Lorealba_Database(AppHarness.context()).getWritableDatabase().execSQL("UPDATE SALE_TRACKING_TABLE SET DISCOUNT=0.25");

        String paper = printFromTheDayList();
        // Trace: 0.25 × 500 = 125.0 off, and 500 − 125 = 375.0 left, so 0.25 is shown as 25%.
        assertTrue(paper, paper.contains("25% Discount - 125.0 Actual Price : 375.0"));
    }

    /** ba1's saleable line of two kajals at 250 for Ravi Kumar. */
    private static InvoiceGetterSetter kajalLine() {
        // Each call returns a new object, so a flag set on one test's line never reaches the other
        // test.
        InvoiceGetterSetter line = new InvoiceGetterSetter();
        line.setUserName("ba1");
        line.setCustomer_name("Ravi Kumar");
        line.setMobile_no("9123456780");
        line.setProduct_sold_str("Yes");
        line.setProduct_Id("2003");
        line.setProduct("Kajal Black 0.35g");
        line.setQuantity("2");
        line.setProduct_rate("250");
        line.setScan_ean_code_or_enterd_ean_code("8901000020035");
        line.setStr_invoiceType("Saleable");
        line.setPromo_type("");
        return line;
    }

    /** Saves the line as the day's POS sale of 500, as the invoice screen does. */
    private static long save(InvoiceGetterSetter line) {
        // The same object is the map key, its single value and the separate list argument, so
        // every view of the sale holds one line.
        HashMap<InvoiceGetterSetter, List<InvoiceGetterSetter>> lines = new HashMap<>();
        lines.put(line, Collections.singletonList(line));
        Lorealba_Database db = new Lorealba_Database(AppHarness.context());
        db.open();
        // The total "500" is passed as text and must match quantity × rate. The date is the DATE
        // preference written at login, or empty if that preference is missing.
        return db.insert_consumer_sales_data("ba1", PrefHelper.getPrefs(AppHarness.context()).getString("DATE", ""), AppHarness.COUNTER_ID,
                "500", true, "tran-1", "1", lines, Collections.singletonList(line), "", "BA");
    }

    /** The day's list → the first sale → print → the paired printer → Print; returns the paper. */
    private static String printFromTheDayList() throws Exception {
        // Same flow as the first test without its checks. The device here has no name set; only
        // its address matters for the pick.
        BluetoothAdapter adapter = AppHarness.context().getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setBondedDevices(Collections.singleton(adapter.getRemoteDevice("00:11:22:AA:BB:CC")));
        ConsumerSaleTest.tapIcon(R.mipmap.consumer_interaction);
        ConsumerIntractionDetailActivity list = AppHarness.launch(AppHarness.awaitStarted(ConsumerIntractionDetailActivity.class, 5000));
        ConsumerSaleTest.clickRow(list.findViewById(R.id.sale_tracking_recycle), 0, CardView.class, 0);
        AppHarness.launch(AppHarness.awaitStarted(InvoiceReportProformaActivity.class, 5000)).findViewById(R.id.img_printer).performClick();
        PrinterActivity printer = AppHarness.launch(AppHarness.awaitStarted(PrinterActivity.class, 5000));
        printer.findViewById(R.id.btnSearch).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(printer).getNextStartedActivityForResult();
        DeviceListActivity devices = Robolectric.buildActivity(DeviceListActivity.class, pick.intent).setup().get();
        shadowOf((ListView) devices.findViewById(R.id.paired_devices)).performItemClick(0);
        shadowOf(printer).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(devices).getResultIntent());
        AppHarness.awaitMain(() -> printer.findViewById(R.id.btnSend).isEnabled(), 5000);
        printer.findViewById(R.id.btnSend).performClick();
        // Reads the output the same way as the first test, so both tests check identically decoded
        // text.
        return new String(Files.readAllBytes(new File(AppHarness.context().getFilesDir(), "printer-output.bin").toPath()), StandardCharsets.ISO_8859_1);
    }
}
