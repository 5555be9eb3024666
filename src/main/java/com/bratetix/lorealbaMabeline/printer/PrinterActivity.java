/*
 * Drives a Bluetooth receipt printer from a list of invoice items passed in by Intent. onCreate
 * reads counter, date and user values from shared preferences and loads the store row and the
 * user's receipt count from the database. It then creates a BluetoothService whose status messages
 * come back through mHandler to enable or disable the send button. The search button opens
 * DeviceListActivity, and the address it returns in onActivityResult starts a connection. Once
 * connected, the send button builds either a consumer return slip or a pink slip from the items
 * and writes it as text blocks through the service. Bitmap, barcode and raw-command helpers, plus
 * the nested Formatter, produce printer byte sequences for the same service.
 */
package com.bratetix.lorealbaMabeline.printer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.hoin.btsdk.BluetoothService;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.EnumMap;
import java.util.Map;
import java.util.Objects;

/**
 * Screen state sits in plain fields that onCreate fills once and the click handler reads later, so
 * slip text reflects preference and database values as they were when the screen opened.
 */
@SuppressWarnings({"SpellCheckingInspection", "deprecation"})
public class PrinterActivity extends AppCompatActivity {
    Context context;
    // Line items from the OBJECT extra. While printing, the send handler rewrites each item's
    // total amount in place, and for pink slips also its store name and address.
    ArrayList<InvoiceGetterSetter> invoice_List = new ArrayList<>();
    Button btnSearch, btnSend;
    // Value of the RETURN extra. Only the string "1" selects the consumer return slip and the
    // HOBJECT header; any other value, or null, selects the pink slip.
    String consumerReturnflag;
    // Header for a consumer return slip (customer, mobile, bill number, slip count). It is
    // replaced from the intent only in return mode and otherwise stays an empty instance.
    InvoiceGetterSetter object = new InvoiceGetterSetter();
    JourneyPlan storeDataObject = new JourneyPlan();
    // Created in onCreate and set to null in onDestroy. Every print helper writes through it, so
    // none of them may run after the screen is destroyed.
    BluetoothService mService = null;
    BluetoothDevice con_dev = null;
    // Request codes that tell the two startActivityForResult calls apart in onActivityResult.
    private static final int REQUEST_CONNECT_DEVICE = 1;
    private static final int REQUEST_ENABLE_BT = 2;
    Lorealba_Database db;
    // ARGB colours used by encodeAsBitmap; -1 is 0xffffffff, opaque white.
    private static final int BLACK = 0xff000000;
    private static final int WHITE = -1;
    String countrId, visit_date, store_name, counter_name, counter_code, user_name;
    String store_address;
    // Number printed on the pink slip: the user's stored receipt count for this date and counter
    // plus one, so a user with 4 stored receipts prints slip 5.
    int receipt_count = 0;

    // Receives status messages from BluetoothService on the main thread. This is the only place
    // btnSend is enabled after onCreate disables it, so printing becomes possible only after a
    // connected state is reported.
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    // connection state changed; state 3 means connected
                    if (msg.arg1 == 3) {
                        Toast.makeText(getApplicationContext(), "Connect successful", Toast.LENGTH_SHORT).show();
                        btnSend.setEnabled(true);
                    }
                    break;
                // Losing the link disables sending again until a new connection is reported.
                case 5:
                    Toast.makeText(getApplicationContext(), "Device connection was lost",
                            Toast.LENGTH_SHORT).show();
                    btnSend.setEnabled(false);

                    break;
                // A failed attempt only shows a toast; the button state is left as it was.
                case 6:
                    Toast.makeText(getApplicationContext(), "Unable to connect device",
                            Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    // Order matters here. Preferences supply the date and counter used as database keys, and the
    // first invoice item may replace the user name before those keys are used. The service is
    // created last, after the permission request has been launched.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_printer);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        // Phones get a smaller toolbar title style; tablets keep the default.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);if(!CommonFunctions.isTablet(context)){
            toolbar.setTitleTextAppearance(context,R.style.changestext_sizefor_mobile);
        }

        db = new Lorealba_Database(context);
        db.open();
        btnSearch = findViewById(R.id.btnSearch);
        btnSearch.setOnClickListener(new ClickEvent());
        btnSend = findViewById(R.id.btnSend);

        SharedPreferences preferences = PrefHelper.getPrefs(context);
        countrId = preferences.getString("COUNTER_ID", "");
        counter_code = preferences.getString("COUNTER_CODE", "");
        visit_date = preferences.getString("DATE", "");
        store_name = preferences.getString("STORE_NAME", "");
        store_address = preferences.getString("STORE_ADDEESS", "");
        user_name = preferences.getString("USERNAME", "");

        setTitle("Printer -" + user_name);
        btnSend.setOnClickListener(new ClickEvent());
        Intent intent = getIntent();
        consumerReturnflag = intent.getStringExtra("RETURN");
        if (consumerReturnflag != null && consumerReturnflag.equals("1")) {
            object = (InvoiceGetterSetter) intent.getSerializableExtra("HOBJECT");
        }
        invoice_List = (ArrayList<InvoiceGetterSetter>) intent.getSerializableExtra("OBJECT");
        // The user name on the first item overrides the preference value, so receipt counting, the
        // store lookup and the printed BA name all follow the invoice's user.
        if (invoice_List != null && !invoice_List.isEmpty()) {
            user_name = invoice_List.get(0).getUserName();
        }
        // receipt_count_userwise keys on date, counter and this user; adding one gives the number
        // of the slip about to be printed.
        receipt_count = db.receipt_count_userwise(visit_date, countrId, user_name);
        receipt_count = receipt_count + 1;
        db.open();
        // Store and counter names come from the database row for the same keys. When no row or no
        // store name is found, all three fields are blanked rather than falling back to the
        // preference values, so the slip header prints empty names.
        storeDataObject = db.getspecific_storenamewith_counter_name(visit_date, countrId, user_name);

        if (storeDataObject != null && storeDataObject.getStoreName() != null) {
            store_name = storeDataObject.getStoreName();
            counter_name = storeDataObject.getCounterName();
            // The address is indented by four spaces and joined to the city as "    <address> ,
            // <city>".
            store_address = "    " + storeDataObject.getAddress() + " , " + storeDataObject.getCityName();
        } else {
            counter_name = "";
            store_name = "";
            store_address = "";
        }

        // Send stays disabled until mHandler sees a connected state.
        btnSend.setEnabled(false);
        requestBluetooth();
        // Passing mHandler routes connection status back to this activity.
        mService = new BluetoothService(this, mHandler);
        // Without an adapter the screen still opens; only a toast reports it.
        if (!mService.isAvailable()) {
            Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG).show();
        }

    }

    // Writes its arguments in reverse parameter order: first, then second, then buffer. For
    // example, writeWithFormat(text, new Formatter().bold().get(), Formatter.centerAlign()) sends
    // the alignment, then the style, then the text.
    public void writeWithFormat(byte[] buffer, byte[] second, byte[] first) {
        mService.write(first);
        mService.write(second);
        mService.write(buffer);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen returns to the foreground with Bluetooth off, it asks the system to
        // turn it on. The request is skipped while BLUETOOTH_CONNECT is not granted, because
        // launching it needs that permission on API 31 and above.
        if (!mService.isBTopen()) {
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {

                return;
            }
            // The answer arrives in onActivityResult under REQUEST_ENABLE_BT.
            startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mService != null)
            mService.stop();
        mService = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Result from DeviceListActivity: the chosen MAC address is resolved to a device and a
            // connection starts. Success or failure is reported asynchronously to mHandler, not
            // here. An OK result with no extras makes requireNonNull throw.
            case REQUEST_CONNECT_DEVICE:
                if (resultCode == RESULT_OK) {
                    String address = Objects.requireNonNull(data.getExtras()).getString(DeviceListActivity.EXTRA_DEVICE_ADDRESS);
                    con_dev = mService.getDevByMac(address);
                    mService.connect(con_dev);
                }
                break;
            // Only a successful enable shows a toast; a refusal is not handled here, and onResume
            // asks again on the next resume.
            case REQUEST_ENABLE_BT:
                if (resultCode == RESULT_OK) {
                    Toast.makeText(this, "Bluetooth open successful", Toast.LENGTH_LONG)
                            .show();
                }
                break;
            default:
                break;
        }
    }

    // The toolbar home arrow closes the screen with the back-navigation animation.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Back uses the same reverse animation as the home arrow.
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        finish();
    }


    // Renders contents as a barcode bitmap with ZXing. Returns null for null contents or when the
    // writer rejects the arguments with IllegalArgumentException; a WriterException is passed on
    // to the caller.
    private static Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int desiredWidth, int desiredHeight) throws WriterException {
        if (contents == null) {
            return null;
        }
        Map<EncodeHintType, Object> hints = null;
        // A character-set hint is added only when some character needs UTF-8; otherwise hints
        // stays null and the writer uses its own default.
        String encoding = guessAppropriateEncoding(contents);
        if (encoding != null) {
            hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try {
            result = writer.encode(contents, format, desiredWidth, desiredHeight, hints);
        } catch (IllegalArgumentException iae) {
            return null;
        }

        // The bitmap takes its size from the returned matrix, not from desiredWidth and
        // desiredHeight.
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];

        // Pixels are stored row by row. On a 200-wide matrix, point (5, 2) goes to index 2*200+5 =
        // 405; set modules become BLACK and the rest WHITE.
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        return bitmap;
    }

    // Returns "UTF-8" as soon as one character lies above 0xFF, beyond the Latin-1 range; text
    // that stays wholly within that range returns null.
    private static String guessAppropriateEncoding(CharSequence contents) {
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }

    // Converts the bitmap to printer bytes with Utils.decodeBitmap, centres it, and writes it
    // followed by one line feed. A null bitmap prints nothing, and any exception during conversion
    // or writing ends the print without reaching the caller.
    public void printPhoto(
    Bitmap bitmap) {
        if (bitmap != null) {
            try {
                byte[] imageBytes = Utils.decodeBitmap(bitmap);
                mService.write(PrinterCommands.ESC_ALIGN_CENTER);
                printText(imageBytes);
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }

    }

    // Each call ends with one line feed after the bytes.
    private void printText(byte[] msg) {
        mService.write(msg);

        printNewLine();
    }

    private void printNewLine() {
        mService.write(PrinterCommands.FEED_LINE);
    }

    // Prints a bitmap in bands 24 dots high using bit-image mode. Line spacing is set to 24 first,
    // matching the band height, and is reset to 30 at the end.
    private void print_image(Bitmap bmp) {
        BitSet dots = new BitSet();

        mService.write(PrinterCommands.SET_LINE_SPACING_24);

        int offset = 0;
        // Each pass of this loop sends one band covering rows offset to offset+23.
        while (offset < bmp.getHeight()) {

            mService.write(PrinterCommands.SELECT_BIT_IMAGE_MODE);

            // For every column, three bytes are sent, one for each 8-row slice of the band.
            for (int x = 0; x < bmp.getWidth(); ++x) {

                for (int k = 0; k < 3; ++k) {

                    byte slice = 0;
                    for (int b = 0; b < 8; ++b) {
                        // Row of bit b in slice k. With offset 24, k = 1 and b = 2, this is
                        // ((3+1)*8)+2 = 34.
                        int y = (((offset / 8) + k) * 8) + b;

                        // dots is indexed row by row like a pixel array, with width bits per row.
                        int i = (y * bmp.getWidth()) + x;

                        boolean v;
                        // Indices past the last set bit in dots read as unset. This also covers
                        // rows below the bitmap's height in the final band.
                        if (i < dots.length()) {
                            v = dots.get(i);
                        } else {
                            v = false;
                        }

                        // The top row of a slice goes into the most significant bit: b = 0 sets
                        // 0x80 and b = 7 sets 0x01.
                        slice |= (byte) ((v ? 1 : 0) << (7 - b));
                    }

                    mService.write(new byte[]{slice});
                }
            }

            // Six line feeds follow each band before the next one starts.
            offset += 24;
            mService.write(PrinterCommands.FEED_LINE);
            mService.write(PrinterCommands.FEED_LINE);
            mService.write(PrinterCommands.FEED_LINE);
            mService.write(PrinterCommands.FEED_LINE);
            mService.write(PrinterCommands.FEED_LINE);
            mService.write(PrinterCommands.FEED_LINE);

        }

        mService.write(PrinterCommands.SET_LINE_SPACING_30);
    }


    // On API 31 and above, the two runtime Bluetooth permissions are requested. Below that, the
    // system is asked to switch the adapter on instead.
    void requestBluetooth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestMultiplePermissions.launch(new String[]{
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
            });

        } else {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            requestEnableBluetooth.launch(intent);
        }
    }


    // Both launchers are registered in field initializers, which run while the activity is
    // constructed. registerForActivityResult must be called before the activity reaches STARTED,
    // so registering later, for example inside requestBluetooth, would throw.
    private final ActivityResultLauncher<Intent> requestEnableBluetooth = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> result.getResultCode()
    );

    // Launched from requestBluetooth with BLUETOOTH_SCAN and BLUETOOTH_CONNECT.
    private final ActivityResultLauncher<String[]> requestMultiplePermissions = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            permissions -> {
                for (Map.Entry<String, Boolean> entry : permissions.entrySet()) {
                }
            }
    );

    // Builds printer command byte arrays. An instance carries a three-byte print-mode command
    // whose last byte is a bit mask; each style method ORs in one bit and returns this, so calls
    // can be chained.
    public static class Formatter {
        /**
         * Bits are only ever set, never cleared, so a style cannot be removed once added. new
         * Formatter().bold().width() ends with 0x08|0x20 = 0x28.
         */
        private byte[] mFormat = {0x1b, 0x21, 0x00};

        public Formatter bold() {
            mFormat[2] |= 0x08;
            return this;
        }

        public Formatter small() {
            mFormat[2] |= 0x01;
            return this;
        }

        public Formatter height() {
            mFormat[2] |= 0x10;
            return this;
        }

        public Formatter width() {
            mFormat[2] |= 0x20;
            return this;
        }

        public Formatter underlined() {
            mFormat[2] |= 0x80;
            return this;
        }

        /**
         * The alignment helpers are static and return a fresh three-byte command on each call.
         * Only the last byte differs: 0 for left, 1 for centre, 2 for right.
         */
        public static byte[] centerAlign() {
            return new byte[]{0x1b, 0x61, 0x01};
        }

        public static byte[] leftAlign() {
            return new byte[]{0x1b, 0x61, 0x00};
        }

        public static byte[] rightAlign() {
            return new byte[]{0x1b, 0x61, 0x02};
        }

        /**
         * Returns the internal array itself, so later style calls on the same Formatter also
         * change any array already obtained from get().
         */
        public byte[] get() {
            return mFormat;
        }
    }


    // One listener shared by both buttons, which it tells apart by view id.
    class ClickEvent implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btnSearch) {
                Intent serverIntent = new Intent(getApplicationContext(),
                        DeviceListActivity.class);
                // The chosen printer's address comes back through onActivityResult under
                // REQUEST_CONNECT_DEVICE.
                startActivityForResult(serverIntent, REQUEST_CONNECT_DEVICE);
            } else if (v.getId() == R.id.btnSend) {
                if (consumerReturnflag != null && consumerReturnflag.equals("1")) {
                    String msg, msg_header, msg_product = "", msg_product_qty = "";
                    double total_amount_add = 0.0, quantity = 0, product_rate = 0, total_prod_amount = 0;
                    msg = "Store : " + store_name + " Counter : " + counter_name + " Counter Code : " + counter_code + "\n" + "   " + store_address;
                    // Each block is sent with the GBK character set through one sendMessage call.
                    mService.sendMessage(msg, "GBK");
                    // The return slip number comes from the header object, not from receipt_count.
                    msg_header = "Consumer Return Slip - " + object.getReccept_count();
                    mService.sendMessage(msg_header, "GBK");
                    msg = "Date : " + visit_date + "\n\nCustomer Name : " + object.getCustomer_name() + "\nMobile No. : " + object.getMobile_no() + "\n Bill No. : " + object.getConsumer_return_bill_no() + "\nBa Name : " + user_name;
                    mService.sendMessage(msg, "GBK");
                    // Each return line's amount is recomputed as quantity times rate, written back
                    // into the item as a string, and parsed again for the running total. Quantity
                    // 2 at rate 149.5 stores "299.0" and adds 299.0.
                    for (int i = 0; i < invoice_List.size(); i++) {
                        // Quantity must be an integer string. A value such as "2.0" makes parseInt
                        // throw NumberFormatException, ending the slip partway through sending.
                        quantity = Integer.parseInt(invoice_List.get(i).getQuantity());
                        product_rate = Double.parseDouble(invoice_List.get(i).getProduct_rate());
                        total_prod_amount = quantity * product_rate;
                        invoice_List.get(i).setTotal_amount("" + total_prod_amount);
                        msg_product = invoice_List.get(i).getProduct();
                        total_amount_add = total_amount_add + Double.parseDouble(invoice_List.get(i).getTotal_amount());
                        String str_eancode = invoice_List.get(i).getScan_ean_code_or_enterd_ean_code();
                        msg_product_qty = "QTY : " + invoice_List.get(i).getQuantity() + " Rate : " + invoice_List.get(i).getProduct_rate() + " Amount : " + invoice_List.get(i).getTotal_amount();
                        msg = "Product : " + msg_product + "\nEan Code : " + str_eancode + "\n" + msg_product_qty + "\nReturn Reason : " + invoice_List.get(i).getCon_return_reason();
                        mService.sendMessage(msg, "GBK");
                        // An empty message is sent after each item as a separator.
                        msg = "";
                        mService.sendMessage(msg, "GBK");
                    }
                    // The return total is the plain sum of the line amounts; no discounts apply on
                    // this slip.
                    msg = "Total Amount : " + total_amount_add + "\n";
                    mService.sendMessage(msg, "GBK");
                } else {
                    String store = "", msg_product, msg_product_qty;
                    double total_amount = 0.0, sub_total_amount = 0.0, worth_discount = 0.0, offworth_discount = 0.0, Total_quantity_discount = 0.0, total_amt = 0.0, quantity, product_rate;
                    // The pink-slip header leaves out the counter code that the return slip
                    // prints.
                    store = "Store : " + store_name + " Counter : " + counter_name;
                    mService.sendMessage(store + "\n" + store_address, "GBK");
                    String msg_header = "Pink Slip - " + receipt_count;
                    mService.sendMessage(msg_header, "GBK");
                    // Customer name and mobile number come from the first item, so the list must
                    // hold at least one item here.
                    String msg = "Date : " + visit_date + "\n\nCustomer Name : " + invoice_List.get(0).getCustomer_name() + "\nMobile No. : " + invoice_List.get(0).getMobile_no() + "\nBa Name : " + user_name;
                    mService.sendMessage(msg, "GBK");
                    // Items are dispatched on promo flag and promo type. Plain items and
                    // OffProduct, OffWorth and Worth items each add their line amount to
                    // total_amount. A promo item whose type matches none of the three is neither
                    // printed nor totalled.
                    for (int i = 0; i < invoice_List.size(); i++) {
                        if (!invoice_List.get(i).isPromo_flag()) {
                            double total_prod_amount = 0.0;
                            // A non-zero discount is a fraction of the line amount. Amount times
                            // discount is added to Total_quantity_discount, which is subtracted
                            // once at the end; for example, 250.0 at 0.1 adds 25.0.
                            if (invoice_List.get(i).getDiscount() != 0) {
                                quantity = Integer.parseInt(invoice_List.get(i).getQuantity());
                                product_rate = Double.parseDouble(invoice_List.get(i).getProduct_rate());
                                total_prod_amount = quantity * product_rate;
                                invoice_List.get(i).setTotal_amount("" + total_prod_amount);
                                Total_quantity_discount = Total_quantity_discount + Double.parseDouble(invoice_List.get(i).getTotal_amount()) * invoice_List.get(i).getDiscount();
                            } else {
                                quantity = Integer.parseInt(invoice_List.get(i).getQuantity());
                                product_rate = Double.parseDouble(invoice_List.get(i).getProduct_rate());
                                total_prod_amount = quantity * product_rate;
                                invoice_List.get(i).setTotal_amount("" + total_prod_amount);
                            }

                            // Each printed plain item is stamped with the store name and address
                            // resolved in onCreate.
                            invoice_List.get(i).setStore_name(store_name);
                            invoice_List.get(i).setStore_address(store_address);
                            msg_product = invoice_List.get(i).getProduct();
                            sub_total_amount = Double.parseDouble(invoice_List.get(i).getTotal_amount());
                            invoice_List.get(i).getDiscount();
                            total_amt = Double.parseDouble(invoice_List.get(i).getTotal_amount());
                            // The full undiscounted amount is added here; its discount is taken
                            // off later through Total_quantity_discount.
                            total_amount = total_amount + Double.parseDouble(invoice_List.get(i).getTotal_amount());
                            String str_eancode = invoice_List.get(i).getScan_ean_code_or_enterd_ean_code();
                            msg_product_qty = "QTY : " + invoice_List.get(i).getQuantity() + " Rate : " + invoice_List.get(i).getProduct_rate() + " Amount : " + invoice_List.get(i).getTotal_amount();
                            // Plain items print their invoice type; OffProduct items print the
                            // promo type in the same place.
                            msg = msg_product + "\nProduct Type : " + invoice_List.get(i).getStr_invoiceType() + "\n" + str_eancode + "\n" + msg_product_qty;
                            mService.sendMessage(msg, "GBK");

                            if (invoice_List.get(i).getDiscount() != 0 && invoice_List.get(i).getDiscount() != 0) {
                                // The percentage label is the discount times 100, rounded, followed
                                // by "%". A discount of 0.2 prints "20% Discount -
                                // 100.0 Actual Price : 400.0" for a 500.0 line.
                                String discountPercent = Math.round(invoice_List.get(i).getDiscount() * 100) + "";
                                String Total_quantity_discountprice = Double.parseDouble(invoice_List.get(i).getTotal_amount()) * (invoice_List.get(i).getDiscount()) + "";
                                msg = discountPercent + "% Discount - " + Total_quantity_discountprice + " Actual Price : " + (Double.parseDouble(invoice_List.get(i).getTotal_amount()) - (Double.parseDouble(invoice_List.get(i).getTotal_amount()) * invoice_List.get(i).getDiscount()));
                            } else {
                                msg = "Actual Price : " + Double.parseDouble(invoice_List.get(i).getTotal_amount());
                            }
                            mService.sendMessage(msg, "GBK");
                        } else if (invoice_List.get(i).getPromo_type().equalsIgnoreCase("OffProduct")) {
                            double total_prod_amount = 0.0;
                            if (invoice_List.get(i).getDiscount() != 0) {
                                quantity = Integer.parseInt(invoice_List.get(i).getQuantity());
                                product_rate = Double.parseDouble(invoice_List.get(i).getProduct_rate());
                                total_prod_amount = quantity * product_rate;
                                invoice_List.get(i).setTotal_amount("" + total_prod_amount);
                                Total_quantity_discount = Total_quantity_discount + Double.parseDouble(invoice_List.get(i).getTotal_amount()) * invoice_List.get(i).getDiscount();
                            } else {
                                quantity = Integer.parseInt(invoice_List.get(i).getQuantity());
                                product_rate = Double.parseDouble(invoice_List.get(i).getProduct_rate());
                                total_prod_amount = quantity * product_rate;
                                invoice_List.get(i).setTotal_amount("" + total_prod_amount);
                            }
                            invoice_List.get(i).setStore_name(store_name);
                            invoice_List.get(i).setStore_address(store_address);
                            msg_product = invoice_List.get(i).getProduct();
                            sub_total_amount = Double.parseDouble(invoice_List.get(i).getTotal_amount());
                            invoice_List.get(i).getDiscount();
                            total_amt = Double.parseDouble(invoice_List.get(i).getTotal_amount());
                            total_amount = total_amount + Double.parseDouble(invoice_List.get(i).getTotal_amount());
                            String str_eancode = invoice_List.get(i).getScan_ean_code_or_enterd_ean_code();
                            msg_product_qty =
                                    "QTY : " + invoice_List.get(i).getQuantity() +
                                            " Rate : " + invoice_List.get(i).getProduct_rate() +
                                            " Amount : " + invoice_List.get(i).getTotal_amount();
                            msg = msg_product + "\n" +
                                    "Product Type : " + invoice_List.get(i).getPromo_type() + "\n" +
                                    str_eancode + "\n" +
                                    msg_product_qty;
                            mService.sendMessage(msg, "GBK");
                            if (invoice_List.get(i).getDiscount() != 0 && invoice_List.get(i).getDiscount() != 0) {
                                String discountPercent = Math.round(invoice_List.get(i).getDiscount() * 100) + "";
                                String Total_quantity_discountprice = Double.parseDouble(invoice_List.get(i).getTotal_amount()) * (invoice_List.get(i).getDiscount()) + "";
                                msg = discountPercent + "% Discount - " + Total_quantity_discountprice + " Actual Price : " + (Double.parseDouble(invoice_List.get(i).getTotal_amount()) - (Double.parseDouble(invoice_List.get(i).getTotal_amount()) * invoice_List.get(i).getDiscount()));
                            } else {
                                msg = "Actual Price : " + Double.parseDouble(invoice_List.get(i).getTotal_amount());
                            }
                            // getSkuType() must hold an integer string here; for example, a 300.0
                            // line with "50" puts a net 250.0 into the total.
                            total_amount = total_amount - Integer.parseInt(invoice_List.get(i).getSkuType());
                            mService.sendMessage(msg, "GBK");
                        } else if (invoice_List.get(i).getPromo_type().equalsIgnoreCase("OffWorth")) {
                            double total_prod_amount = 0.0;
                            if (invoice_List.get(i).getDiscount() != 0) {
                                quantity = Integer.parseInt(invoice_List.get(i).getQuantity());
                                product_rate = Double.parseDouble(invoice_List.get(i).getProduct_rate());
                                total_prod_amount = quantity * product_rate;
                                invoice_List.get(i).setTotal_amount("" + total_prod_amount);
                                Total_quantity_discount = Total_quantity_discount + Double.parseDouble(invoice_List.get(i).getTotal_amount()) * invoice_List.get(i).getDiscount();
                            } else {
                                quantity = Integer.parseInt(invoice_List.get(i).getQuantity());
                                product_rate = Double.parseDouble(invoice_List.get(i).getProduct_rate());
                                total_prod_amount = quantity * product_rate;
                                invoice_List.get(i).setTotal_amount("" + total_prod_amount);
                            }
                            invoice_List.get(i).setStore_name(store_name);
                            invoice_List.get(i).setStore_address(store_address);
                            msg_product = invoice_List.get(i).getProduct();
                            sub_total_amount = Double.parseDouble(invoice_List.get(i).getTotal_amount());
                            invoice_List.get(i).getDiscount();
                            total_amt = Double.parseDouble(invoice_List.get(i).getTotal_amount());
                            total_amount = total_amount + Double.parseDouble(invoice_List.get(i).getTotal_amount());
                            String str_eancode = invoice_List.get(i).getScan_ean_code_or_enterd_ean_code();
                            msg = "Applied Promo - " + invoice_List.get(i).getPromotion_name() + " - Discounted Rs - " + invoice_List.get(i).getProduct();
                            mService.sendMessage(msg, "GBK");
                            // getProduct() on these items must parse as a number; otherwise
                            // parseDouble throws and the total is never sent.
                            offworth_discount = offworth_discount + Double.parseDouble(invoice_List.get(i).getProduct());
                        } else if (invoice_List.get(i).getPromo_type().equalsIgnoreCase("Worth")) {
                            double total_prod_amount = 0.0;
                            if (invoice_List.get(i).getDiscount() != 0) {
                                quantity = Integer.parseInt(invoice_List.get(i).getQuantity());
                                product_rate = Double.parseDouble(invoice_List.get(i).getProduct_rate());
                                total_prod_amount = quantity * product_rate;
                                invoice_List.get(i).setTotal_amount("" + total_prod_amount);
                                Total_quantity_discount = Total_quantity_discount + Double.parseDouble(invoice_List.get(i).getTotal_amount()) * invoice_List.get(i).getDiscount();
                            } else {
                                quantity = Integer.parseInt(invoice_List.get(i).getQuantity());
                                product_rate = Double.parseDouble(invoice_List.get(i).getProduct_rate());
                                total_prod_amount = quantity * product_rate;
                                invoice_List.get(i).setTotal_amount("" + total_prod_amount);
                            }

                            invoice_List.get(i).setStore_name(store_name);
                            invoice_List.get(i).setStore_address(store_address);
                            msg_product = invoice_List.get(i).getProduct();
                            sub_total_amount = Double.parseDouble(invoice_List.get(i).getTotal_amount());
                            invoice_List.get(i).getDiscount();
                            total_amt = Double.parseDouble(invoice_List.get(i).getTotal_amount());
                            total_amount = total_amount + Double.parseDouble(invoice_List.get(i).getTotal_amount());
                            String str_eancode = invoice_List.get(i).getScan_ean_code_or_enterd_ean_code();
                            msg = "Applied Promo - " + invoice_List.get(i).getPromotion_name() + " - Discounted Rs - " + invoice_List.get(i).getProduct();
                            mService.sendMessage(msg, "GBK");
                            // Same as OffWorth, but summed into worth_discount; both sums are
                            // subtracted separately at the end.
                            worth_discount = worth_discount + Double.parseDouble(invoice_List.get(i).getProduct());
                        }
                    }

                    // Final total: summed line amounts minus percentage discounts minus both worth
                    // discounts. Lines totalling 1000.0, with 100.0 in percentage discounts, 50.0
                    // OffWorth and 25.0 Worth, print 825.0. OffProduct deductions are already
                    // inside total_amount.
                    mService.sendMessage("Total Amount : " + (total_amount - Total_quantity_discount - offworth_discount - worth_discount) + "\n", "GBK");
                }
            }
        }
    }
}
