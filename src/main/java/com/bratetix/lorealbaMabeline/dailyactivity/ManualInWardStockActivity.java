/*
 * Records manually entered inward stock for one invoice on one visit date. The user sets the
 * invoice number, type and date and takes a photo, then adds products by camera scan, by typed
 * barcode or from brand, sub-brand and franchise filtered pickers. Every added line goes into
 * selected_list, which ValueAdapter shows with invoice and actual quantities, a shortfall reason
 * and per-row edit, cancel and delete controls. A draft save writes the list at once. The final
 * save must pass validateData, a confirm dialog and a typed "yes"; InsertAsync then stores the
 * rows off the main thread and starts an upload when the network is up.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.adapter.InvoiceTypeSpinnerAdapter;
import com.bratetix.lorealbaMabeline.adapter.ReasonSpinnerAdapter;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterInvoiceType;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterNonStockReason;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TCounterInvoice;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TStockSummary;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * One onClick handles every header button by comparing view ids, so a new header control needs
 * both a setOnClickListener(this) call in validateUIData and its own branch in onClick.
 */
public class ManualInWardStockActivity extends AppCompatActivity implements View.OnClickListener {

    Button btn_scan,btn_enter_code,btn_sku_list;
    FloatingActionButton saveBtn,draftBtn;
    RecyclerView invoiceListView;
    TextView invoice_date,txt_invoice_qty,txt_actual_qty;
    ImageView date_img,invoice_img;
    Spinner invoice_type_spin;
    EditText invoice_number;
    RecyclerView drawer_layout_recycle_store;
    String store_name,store_address;

    /**
     * Row adapter over selected_list. Whenever rows are added, a new instance is built and set on
     * drawer_layout_recycle_store, and the delete handler inside the adapter replaces it too, so
     * don't hold on to an old reference.
     */
    ValueAdapter adapter;

    String counter_id;
    String username;
    String visit_date;
    Calendar c;
    int mYear, mMonth, mDay;
    DatePickerDialog dpd;
    /**
     * _pathforcheck keeps the camera file name from the moment the camera starts until
     * onActivityResult accepts it. str_img_invoice keeps the accepted name, and
     * checkRestDataValidation treats a non-empty value as the required invoice photo being
     * present.
     */
    String _pathforcheck = "", _path = "", str_img_invoice = "";
    /**
     * Only set when the screen is opened with an "OBJECT" extra, so it stays null for a new
     * invoice; the lock check at the end of ValueAdapter.onBindViewHolder tests it for null before
     * reading it.
     */
    TCounterInvoice tCounterInvoice;
    /**
     * Carries only the invoice type picked in the spinner. The spinner listener writes an empty
     * string when the placeholder at position 0 is chosen, and that empty value later fails
     * checkRestDataValidation.
     */
    TCounterInvoice tCounterInvoiceObj = new TCounterInvoice();
    private SharedPreferences preferences;
    ArrayList<MasterInvoiceType> invoiceTypeList = new ArrayList<>();
    /**
     * Quantity counter shared by the plus and minus buttons of whichever add dialog is open. It is
     * reset to 0 when a dialog opens and set to 1 when a product is picked in the SKU spinner.
     */
    int minteger = 0;
    String product_scan_code = "";

    String demo_given_str = "";
    String product_sold_str = "";

    Context context;
    Lorealba_Database db;
    // For Edit Product
    public ArrayList<InvoiceGetterSetter> selected_list = new ArrayList<>();
    /**
     * Second, independent load of the same saved rows, kept unchanged as the original values. The
     * cancel button in ValueAdapter copies actual quantity and reason back from it by position, so
     * it must stay index-aligned with selected_list, which is why delete removes from both lists.
     */
    public ArrayList<InvoiceGetterSetter> selected_list2 = new ArrayList<>();

    public ArrayList<ProductMaster> dialog_product_list = new ArrayList<>();
    ArrayList<MasterNonStockReason> reasonList = new ArrayList<>();

    //filter for brand,sub brand,reference, sku
    final int CLEAR_FILTER = 0, FILTER_FOR_BRAND = 1, FILTER_FOR_SUB_BRAND = 2, FILTER_FOR_REFERENCE_NAME = 3;
    /**
     * True while any category spinner has a real choice; the product spinner listener then reads
     * picks from dialog_product_filterlist instead of the full list. flag_filter_by_edt is checked
     * first and overrides it.
     */
    boolean flag_for_filter = false;


    /**
     * Empty for a new invoice and filled from the "OBJECT" extra when editing. setDataToListView
     * uses them as the lookup keys for saved rows, and a non-empty value locks the matching header
     * field.
     */
    String invoiceNo = "", invDate = "", invType = "";
    /**
     * Set by setSearchFilter when the search box changes and cleared again by any category choice;
     * while true, product spinner positions index dialog_product_using_searchlist.
     */
    boolean flag_filter_by_edt = false;
    InvoiceGetterSetter object;
    /**
     * Result holder for validateListData; it starts true on each call and is set false on the
     * first failing row.
     */
    boolean flag = true;
    /**
     * Index of the invoice type that matches invType, used to preselect the spinner. It keeps 0,
     * the placeholder, when nothing matches.
     */
    int itemPos = 0;

    // SearchView filter
    public ArrayList<ProductMaster> dialog_product_using_searchlist = new ArrayList<>();
    /**
     * Last list built by setFilter. Its order matches the product spinner entries after the
     * placeholder, so spinner position p maps to index p - 1.
     */
    ArrayList<ProductMaster> dialog_product_filterlist = new ArrayList<>();

    //dialog
    ArrayAdapter<CharSequence> dialog_brand_adapter;
    ArrayAdapter<CharSequence> dialog_sub_brand_adapter;
    ArrayAdapter<CharSequence> dialog_frenchise_adapter;
    ArrayAdapter<CharSequence> dialog_sku_adapter;
    /**
     * Despite the names, these hold the visible spinner text (brand, sub-brand or franchise
     * label), which the filter methods compare with product names case-insensitively; an empty
     * string means no selection at that level.
     */
    String dialog_brand_Id = "", dialog_sub_brand_Id = "", dialog_reference_Id = "";

    //scan code
    TextView qrcode_text;
    EditText edt_scan_code;
    /**
     * Current product chosen in the category SKU dialog; product_Id "0" and an empty name mean
     * nothing is picked. The scan path sets product_name and product_scan_code back to empty when
     * a lookup fails.
     */
    String product_name = "", product_Id = "0", product_mrp = "0", dialog_reference = "", dialog_sub_brand = "", dialog_brand = "";
    /**
     * Side channel for validation: validateData and its helpers write the message here, and
     * onClick shows it when they return false.
     */
    String Error_Msg = "";

    /**
     * Mode passed in the "Value" extra. "add" turns on the duplicate invoice check in validateData
     * and the default row controls in ValueAdapter, and "edit" shows delete icons on saved rows.
     */
    String value = "";
    /**
     * Saved rows found for this counter and invoice number; in add mode a non-empty result means
     * the number is already used.
     */
    ArrayList<TCounterInvoice> manualInwardStockList = new ArrayList<>();

    String month = "", dd = "", yy = "";
    /**
     * The barcode dialog is kept in a field so the submit button of show_dialog_forsku can close
     * it together with its own dialog.
     */
    MultiPurposeDialog dialog_final = null;
    TextView stock_text_value;


    /**
     * Set when the user opens any capture or add action. isChanged then asks before leaving so
     * unsaved rows are not dropped silently.
     */
    boolean isDataAdded = false;

    // Characters not allowed in the invoice number
    String blockCharacterSet = "[';:-+{('}<!>,@=#$%^&*?)\"]";
    /**
     * Returns "" to drop the inserted text when that text appears inside blockCharacterSet, and
     * null to keep it unchanged. For example, typing "#" is dropped because "#" occurs in the set,
     * while "A" is kept.
     */
    InputFilter filter = (source, start, end, dest, dstart, dend) -> {
        if (source != null && blockCharacterSet.contains("" + String.valueOf(source))) {
            return "";
        }
        return null;
    };


    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds the screen: loads master data, wires the header through validateUIData, reloads
        // any saved rows and shows the quantity totals.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_in_ward_stock);
        context = ManualInWardStockActivity.this;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // One database helper instance serves the whole activity; later calls reopen it before
        // each query instead of keeping a separate connection.
        db = new Lorealba_Database(context);
        db.open();

        // Loaded before validateUIData because that method gives this list to the invoice type
        // spinner adapter and searches it for the saved type.
        invoiceTypeList = db.getInvoiceTypeList();

        reasonList = db.getReasonData(false);
        db.open();
        // Full product list for the SKU picker; every category filter and the search box filter
        // from this list instead of querying again.
        dialog_product_list = db.getproduct_masterlist(null, visit_date, counter_id,null);
        // Must run before the preferences read below because it assigns preferences, and before
        // setDataToListView because it fills invoiceNo, invType and invoice_img, which that method
        // uses.
        validateUIData();
        setDataToListView();

        // Installs the character filter together with a 30 character limit, replacing any filters
        // set in the layout.
        invoice_number.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(30)});

        // Read from the same prefs that validateUIData loaded; an empty string is shown when no
        // counter code is stored.
        String counterCode = preferences.getString("COUNTER_CODE", "");
        TextView txt_counter_code = findViewById(R.id.txt_counter_code);

        txt_counter_code.setText("Counter Code - " + counterCode + " / Id - " + counter_id);

        // Initial totals from the reloaded rows, which are 0 and 0 for a new invoice. Every add
        // and delete recomputes them the same way.
        txt_invoice_qty.setText("Invoice QTY : " + calculate_invoice_qty());
        txt_actual_qty.setText("Actual QTY : " + calculate_actual_qty());
    }
    @SuppressLint("SetTextI18n")
    private void validateUIData() {

        // Session values come from shared prefs; counter_id, visit_date and username are later
        // used as database keys and in the invoice photo file name.
        preferences = PrefHelper.getPrefs(context);
        counter_id = preferences.getString("COUNTER_ID", "");
        visit_date = preferences.getString("DATE", "");
        username = preferences.getString("USERNAME", "");

        btn_scan = (Button) findViewById(R.id.btn_scan);
        btn_enter_code = (Button) findViewById(R.id.btn_enter_code);
        btn_sku_list = (Button) findViewById(R.id.btn_sku_list);

        invoiceListView = (RecyclerView) findViewById(R.id.invoice_list);
        draftBtn = (FloatingActionButton) findViewById(R.id.draft_btn);
        saveBtn = (FloatingActionButton) findViewById(R.id.save_btn);
        invoice_date = (TextView) findViewById(R.id.invoice_date);
        date_img = (ImageView) findViewById(R.id.date_img);
        invoice_type_spin = (Spinner) findViewById(R.id.invoice_type);
        invoice_number = (EditText) findViewById(R.id.invoice_no);

        drawer_layout_recycle_store = (RecyclerView) findViewById(R.id.drawer_layout_recycle_store);
        invoice_img = (ImageView) findViewById(R.id.manualinvoice_img);
        txt_invoice_qty = (TextView) findViewById(R.id.txt_invoice_qty);
        txt_actual_qty = (TextView) findViewById(R.id.txt_actual_qty);

        btn_enter_code.setOnClickListener(this);
        btn_sku_list.setOnClickListener(this);
        date_img.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        draftBtn.setOnClickListener(this);
        btn_scan.setOnClickListener(this);
        invoice_img.setOnClickListener(this);

        // May be null when the extra is absent; later code calls equalsIgnoreCase on it directly,
        // so callers pass "add" or "edit".
        value = getIntent().getStringExtra("Value");

        invoice_type_spin.setAdapter(new InvoiceTypeSpinnerAdapter(context, R.layout.spinner_text_view, invoiceTypeList));

        // Position 0 is the placeholder row and maps to an empty type; any other position stores
        // the type text of the same index in invoiceTypeList.
        invoice_type_spin.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (i == 0) {
                    tCounterInvoiceObj.setInvoiceType("");
                } else {
                    tCounterInvoiceObj.setInvoiceType(invoiceTypeList.get(i).getInvoiceType());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // When an existing invoice is opened, its number, type and date become the keys and
        // display values for the rest of setup.
        if (getIntent().getSerializableExtra("OBJECT") != null) {
            tCounterInvoice = (TCounterInvoice) getIntent().getSerializableExtra("OBJECT");
            invoiceNo = tCounterInvoice.getInvoiceNo();
            invType = tCounterInvoice.getInvoiceType();
            invDate = tCounterInvoice.getInvoiceDate();

            // An invoice counts as final once its upload status is "U" or it already has a
            // transaction id. Every entry control is then disabled and the three add buttons are
            // drawn gray so the user can only view it.
            if (tCounterInvoice.getUpload_status().equalsIgnoreCase("U") || !tCounterInvoice.getTransactionId().equals("")) {

                btn_scan.setEnabled(false);
                draftBtn.setEnabled(false);
                saveBtn.setEnabled(false);
                date_img.setEnabled(false);
                invoice_img.setEnabled(false);
                btn_enter_code.setEnabled(false);
                btn_sku_list.setEnabled(false);
                invoice_number.setEnabled(false);
                invoice_type_spin.setEnabled(false);

                btn_scan.setBackground(getResources().getDrawable(R.drawable.rouded_corner_gray));
                btn_scan.setTextColor(getResources().getColor(R.color.list_odd));
                btn_enter_code.setBackground(getResources().getDrawable(R.drawable.rouded_corner_gray));
                btn_enter_code.setTextColor(getResources().getColor(R.color.list_odd));
                btn_sku_list.setBackground(getResources().getDrawable(R.drawable.rouded_corner_gray));
                btn_sku_list.setTextColor(getResources().getColor(R.color.list_odd));


            }
        }



        // Scans every type and keeps the last case-insensitive match, so itemPos stays 0 (the
        // placeholder) for a new invoice where invType is empty.
        for (int i = 0; i < invoiceTypeList.size(); i++) {
            if (invType.equalsIgnoreCase(invoiceTypeList.get(i).getInvoiceType())) {
                itemPos = i;
            }
        }

        // A saved invoice number is shown but cannot be edited, because it identifies the rows
        // already stored.
        if (!invoiceNo.isEmpty()) {
            invoice_number.setText(invoiceNo);
            invoice_number.setEnabled(false);
        }
        // With a stored date the picker icon stops taking clicks; for a new invoice it stays
        // clickable.
        if (!invDate.isEmpty()) {
            invoice_date.setText(invDate);
            date_img.setClickable(false);

        } else {
            date_img.setClickable(true);
        }
        // Only a stored type locks and preselects the spinner; a new invoice keeps it editable at
        // the placeholder.
        if (!invType.isEmpty()) {
            invoice_type_spin.setEnabled(false);
            invoice_type_spin.setSelection(itemPos);

        }

        // Hides the save button while the row list scrolls down (dy > 0) and shows it again when
        // scrolling up, so it does not cover rows; dy == 0 leaves it as it is.
        drawer_layout_recycle_store.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    saveBtn.hide();
                } else if (dy < 0) {
                    saveBtn.show();
                }
            }
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Phones get a smaller toolbar title style; tablets keep the default appearance.
        if (!CommonFunctions.isTablet(context)) {
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);

        }

        setTitle("Manual Stock - " + visit_date);
    }

    /**
     * Fills both row lists from saved data for the current invoice keys and attaches the row
     * adapter only when rows exist.
     */
    public void setDataToListView() {

        try {
            db.open();
            // Loaded twice so each list holds its own objects: selected_list is edited in place,
            // selected_list2 keeps the original values for cancel.
            selected_list = db.getInsertedManualStockData(invoiceNo, invType, visit_date);
            selected_list2 = db.getInsertedManualStockData(invoiceNo, invType, visit_date);

            // Both lists are reversed the same way so their positions stay aligned for the cancel
            // and delete handlers.
            Collections.reverse(selected_list);
            Collections.reverse(selected_list2);
            if (!selected_list.isEmpty()) {
                // The invoice photo name is taken from the first row, and a non-empty name
                // switches the photo icon to the captured state and meets the photo check in
                // validation.
                str_img_invoice = selected_list.get(0).getInvoice_img();
                if (!str_img_invoice.isEmpty()) {
                    invoice_img.setImageDrawable(getResources().getDrawable(R.mipmap.camera_bsd));
                }
                adapter = new ValueAdapter(context, selected_list);
                drawer_layout_recycle_store.setAdapter(adapter);
                drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(context));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Override
    public void onClick(View view) {

        // Dispatches by view id; the four capture and add actions also set isDataAdded so a later
        // back press asks for confirmation.
        int id = view.getId();

        if (id == R.id.manualinvoice_img) {
            isDataAdded = true;
            // Builds a unique photo name from counter id, username, visit date without "/" and the
            // current time without ":", so repeated shots don't reuse a file name;
            // onActivityResult checks this same name afterwards.
            _pathforcheck = counter_id + "_minwordsimg_" + username + "_" + (visit_date).replace("/", "") + "_" +
                    CommonFunctions.getCurrentTime().replace(":", "") + ".jpg";
            _path = CommonString.getImagesFolder(context) + _pathforcheck;


            CommonFunctions.startAnncaCameraActivity(context, _path, null, false, 7);


        } else if (id == R.id.btn_scan) {
            isDataAdded = true;
            // true selects the camera scan layout of the barcode dialog, false the typed barcode
            // layout.
            show_proforma_dialog(context, true);

        } else if (id == R.id.btn_enter_code) {
            isDataAdded = true;
            show_proforma_dialog(context, false);

        } else if (id == R.id.btn_sku_list) {
            isDataAdded = true;
            show_dialog_forsku_categorywise(context);

        } else if (id == R.id.draft_btn) {
            // Draft and final save both need validateData to pass; on failure the message it left
            // in Error_Msg is shown as a toast.
            if (validateData()) {
                saveDataInDraft();
            } else {
                AlertandMessages.showToastMsg(context, Error_Msg);
            }

        } else if (id == R.id.save_btn) {

            if (validateData()) {
                saveUpdateAndUploadData();
            } else {
                AlertandMessages.showToastMsg(context, Error_Msg);
            }
        } else if (id == R.id.date_img) {
            // Opens a picker limited to the last seven days, from six days before today up to
            // today, with today preselected.
            c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR); // current year
            mMonth = c.get(Calendar.MONTH); // current month
            mDay = c.get(Calendar.DAY_OF_MONTH); // current day

            c.add(Calendar.DAY_OF_MONTH, -6);
            Date m_date = c.getTime();
            dpd = new DatePickerDialog(this,
                    (view1, year1, monthOfYear, dayOfMonth) -> {
                        // Display Selected date in text view
                        int m = monthOfYear + 1;
                        // Adding the int 0 to a String concatenates, so single-digit values get a
                        // leading zero: monthOfYear 2 becomes m 3 and month "03", and dayOfMonth 7
                        // becomes "07".
                        if (m < 10) {
                            month = 0 + String.valueOf(m);
                        } else {
                            month = String.valueOf(m);
                        }

                        if (dayOfMonth < 10) {
                            dd = 0 + String.valueOf(dayOfMonth);
                        } else {
                            dd = String.valueOf(dayOfMonth);
                        }
                        // Dates are shown and later stored as month-day-year with hyphens, for
                        // example "03-07-" followed by the four-digit year.
                        String date = month + "-" + dd + "-" + year1;
                        invoice_date.setText(date);

                    }, mYear, mMonth, mDay);
            // Max is set before min, and both come from the same moment, so the min taken from the
            // calendar shifted back six days always lies before the max.
            dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
            dpd.getDatePicker().setMinDate(m_date.getTime());
            dpd.show();
        }
    }

    @SuppressLint("SetTextI18n")
    private void show_dialog_for_final_submit(Context context) {
        MultiPurposeDialog dialog = new MultiPurposeDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_final_save);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        lp.width = MATCH_PARENT;
        lp.height = WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        // Not cancelable, so only the two buttons can close it and a stray touch outside cannot
        // skip or confirm the save.
        dialog.setCancelable(false);

        EditText txt_hint_yes = (EditText) dialog.findViewById(R.id.txt_hint_yes);
        Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        Button btn_okay = (Button) dialog.findViewById(R.id.btn_okay);

        btn_okay.setOnClickListener(v -> {

            // An empty box gets its own message; otherwise the text is trimmed and compared
            // case-insensitively, so " YES " is accepted and anything else is rejected.
            if (txt_hint_yes.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Text");

            } else if (txt_hint_yes.getText().toString().trim().equalsIgnoreCase("yes")) {

                // Starts the background save and closes this dialog at once; InsertAsync shows its
                // own progress dialog and finishes the activity when done.
                new InsertAsync().execute();

                dialog.dismiss();

            } else {
                AlertandMessages.showToastMsg(context, "Please Enter 'Yes' Text");
            }

        });
        btn_cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Runs on the AsyncTask background thread. It replaces every stored row of this invoice with
     * the current selected_list, split into two insert calls.
     */
    private void savedManualInward() {
        // Each group gets its own transaction id: the second UUID below is generated only after
        // the first group has been written.
        String transactionId = CommonFunctions.getUUID(context);
        String invType = tCounterInvoiceObj.getInvoiceType();

        // Splits the rows by whether a stock summary record already exists for the product: list
        // gets products without one (flag true), list1 products with one (flag false).
        ArrayList<InvoiceGetterSetter> list = newinwardproduct_Checked(selected_list, true);
        ArrayList<InvoiceGetterSetter> list1 = newinwardproduct_Checked(selected_list, false);

        db.open();
        // Old rows for this counter, visit date, cleaned invoice number and type are deleted
        // first, so rows removed in the UI do not survive a re-save.
        db.deletemanualinwardbyInvoiceid(counter_id, visit_date, CommonFunctions.removed_special_char(invoice_number), invType);

        // An empty group is skipped, so an invoice whose products all fall on one side makes only
        // one insert call.
        if (!list.isEmpty()) {
            db.open();
            db.insertManualInwardStockData(list, counter_id, username, CommonFunctions.removed_special_char(invoice_number), invType,
                    invoice_date.getText().toString(), visit_date, str_img_invoice, transactionId, true);
        }

        transactionId = CommonFunctions.getUUID(context);

        if (!list1.isEmpty()) {
            db.open();
            db.insertManualInwardStockData(list1, counter_id, username, CommonFunctions.removed_special_char(invoice_number), invType,
                    invoice_date.getText().toString(), visit_date, str_img_invoice, transactionId, false);
        }
    }

    /**
     * Keeps the rows whose product has no stock summary record when toinsert is true, and those
     * with a record holding a non-null product id when false. Product_Id must parse as an int, or
     * Integer.parseInt throws NumberFormatException.
     */
    private ArrayList<InvoiceGetterSetter> newinwardproduct_Checked(ArrayList<InvoiceGetterSetter> list, boolean toinsert) {
        ArrayList<InvoiceGetterSetter> object = new ArrayList<>();
        InvoiceGetterSetter stockGetterSetter;
        if (!list.isEmpty()) {

            for (int i = 0; i < list.size(); i++) {
                db.open();
                TStockSummary obj = db.getTStockSummaryProductDetails(Integer.parseInt(list.get(i).getProduct_Id()));
                if (toinsert) {
                    if (obj == null) {
                        stockGetterSetter = list.get(i);
                        object.add(stockGetterSetter);
                    }
                } else {
                    if (obj != null && obj.getProductId() != null) {
                        stockGetterSetter = list.get(i);
                        object.add(stockGetterSetter);
                    }
                }
            }
        }

        return object;
    }

    /**
     * First confirmation step of the final save; OK opens the typed "yes" dialog and Cancel leaves
     * everything unsaved.
     */
    private void saveUpdateAndUploadData() {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setCancelable(false).setTitle(R.string.dialog_title);
        alert.setMessage(R.string.save_data_msg_new).setCancelable(false).setPositiveButton("OK", (arg0, arg1) -> {

            show_dialog_for_final_submit(context);
            arg0.dismiss();
        })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        alert.create().show();
    }

    private void saveDataInDraft() {

        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setCancelable(false).setTitle(R.string.dialog_title);
        alert.setMessage(R.string.save_draft_data_msg).setCancelable(false).setPositiveButton("OK", (arg0, arg1) -> {

            String invType = tCounterInvoiceObj.getInvoiceType();

            db.open();
            // Writes the whole current list as a draft, tagged "Manual", with the same invoice
            // keys the final save uses; the four string flags are passed exactly as given here.
            long status = db.insertmanualinwardinDraft(selected_list, "0",
                    "0", "0", "1",
                    counter_id, username, CommonFunctions.removed_special_char(invoice_number),
                    invType, invoice_date.getText().toString(), "Manual", visit_date, str_img_invoice);


            // A positive row id or count means the write succeeded and the screen closes; any
            // other value keeps the screen open so the user can retry.
            if (status > 0) {
                AlertandMessages.showToastMsg(context, this.getResources().getString(R.string.data_saved_msg));

                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                finish();

            } else {

                AlertandMessages.showToastMsg(context, this.getResources().getString(R.string.data_not_saved_msg));

            }
            arg0.dismiss();

        })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        alert.create().show();

    }

    /**
     * Checks the header and rows in order, stopping at the first problem; it returns true only
     * when every check passes, otherwise Error_Msg holds the reason.
     */
    private boolean validateData() {
        boolean validate = false;
        db.open();
        // Looked up before the empty check, so the query also runs for an empty invoice number;
        // the result is used only in add mode.
        manualInwardStockList = db.getInsertedManualInwardStockData(counter_id, CommonFunctions.removed_special_char(invoice_number));

        if (invoice_number.getText().toString().isEmpty()) {
            Error_Msg = this.getResources().getString(R.string.invoice_number_error_msg);
        } else if (value.equalsIgnoreCase("add")) {
            if (manualInwardStockList.isEmpty()) {
                validate = checkRestDataValidation();
            } else {
                Error_Msg = this.getResources().getString(R.string.duplicate_invoice_error_msg);

            }
        } else {
            validate = checkRestDataValidation();
        }

        return validate;
    }

    private boolean checkRestDataValidation() {

        boolean validate = false;

        // Checks in this order: type, date, invoice photo, at least one row, then the rows
        // themselves; the first failure sets Error_Msg.
        if (tCounterInvoiceObj.getInvoiceType().isEmpty()) {
            Error_Msg = this.getResources().getString(R.string.invoice_type_error_msg);
        } else if (invoice_date.getText().toString().isEmpty()) {
            Error_Msg = this.getResources().getString(R.string.invoice_date_error_msg);
        } else if (str_img_invoice.isEmpty()) {
            Error_Msg = this.getResources().getString(R.string.invoice_img_error_msg);
        } else if (selected_list.isEmpty()) {
            Error_Msg = this.getResources().getString(R.string.sku_error_msg);
        } else {
            if (validateListData(selected_list)) {
                validate = true;
            }
        }
        return validate;
    }

    /**
     * Walks the rows until the first failure. A row in view mode "1" must be confirm-checked, and
     * any row whose actual quantity is below its invoice quantity needs a reason id other than 0.
     * Example: quantity "5", actual "3", reason 0 fails with error_reason.
     */
    private boolean validateListData(ArrayList<InvoiceGetterSetter> selected_list) {
        flag = true;

        for (int i = 0; i < selected_list.size(); i++) {
            // Mode "1" rows are being edited; leaving one unconfirmed stops validation with the
            // edit_confirmation message before its quantities are checked.
            if (selected_list.get(i).getViewMode().equals("1")) {
                if (selected_list.get(i).isConfirmChecked()) {
                    if (Integer.parseInt(selected_list.get(i).getActualQty()) < Integer.parseInt(selected_list.get(i).getQuantity())) {
                        if (selected_list.get(i).getReasonId() == 0) {
                            flag = false;
                            Error_Msg = this.getResources().getString(R.string.error_reason);
                            break;
                        } else {
                            flag = true;
                        }

                    } else {
                        flag = true;
                    }
                } else {
                    flag = false;
                    Error_Msg = this.getResources().getString(R.string.edit_confirmation);
                    break;
                }
            } else {
                // Rows in any other mode skip the confirmation step but follow the same shortfall
                // rule.
                if (Integer.parseInt(selected_list.get(i).getActualQty()) < Integer.parseInt(selected_list.get(i).getQuantity())) {
                    if (selected_list.get(i).getReasonId() == 0) {
                        flag = false;
                        Error_Msg = this.getResources().getString(R.string.error_reason);
                        break;
                    } else {
                        flag = true;
                    }

                } else {
                    flag = true;
                }
            }
        }

        return flag;
    }

    @SuppressLint("SetTextI18n")
    private void show_dialog_forsku_categorywise(Context context) {
        // Each opening starts at quantity 0 and with search filtering off, so a previous dialog's
        // state does not carry over.
        minteger = 0;
        flag_filter_by_edt = false;
        MultiPurposeDialog dialog = new MultiPurposeDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_sku_list_with_category);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        lp.width = MATCH_PARENT;
        lp.height = WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        dialog.setCancelable(false);

        Spinner dialog_brand_spin = dialog.findViewById(R.id.dialog_brand_spin);
        Spinner dialog_sub_brand_spin = dialog.findViewById(R.id.dialog_subbrand_spin);
        Spinner dialog_franchise_spin = dialog.findViewById(R.id.dialog_reference_spin);
        Spinner dialog_product_spin = dialog.findViewById(R.id.dialog_product_spin);
        EditText searchView = dialog.findViewById(R.id.et_search);
        TextView stock_text_value = dialog.findViewById(R.id.stock_text_value);
        Button stock_img_minus = dialog.findViewById(R.id.stock_img_minus);
        Button stock_img_plus = dialog.findViewById(R.id.stock_img_plus);

        ImageView cancet_btn = dialog.findViewById(R.id.cancet_btn);
        ImageView btn_add = dialog.findViewById(R.id.btn_add);

        LinearLayout rl_return_reason = dialog.findViewById(R.id.rl_return_reason);


        // The return reason row of the shared layout is not used when adding inward stock.
        rl_return_reason.setVisibility(View.GONE);

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String searched_text = s.toString();

                // Every keystroke rebuilds the product spinner from the full product list; see
                // setSearchFilter for the empty-match case.
                setSearchFilter(dialog_product_list, searched_text, dialog_product_spin);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
            }
        });

        db.open();


        // Fills the four spinners from category lists read for this dialog and wires their
        // cascading listeners; stock_text_value is passed in so a product pick can set the
        // quantity to 1.
        validate_spin_ui_data(dialog_brand_spin, dialog_sub_brand_spin, dialog_franchise_spin, dialog_product_spin,
                db.getproductdata_formanual_inwarddialog("BrandName", "BrandId"),
                db.getproductdata_formanual_inwarddialog("SubBrandName", "SubBrandId"),
                db.getproductdata_formanual_inwarddialog("ReferenceName", "ReferenceId"),
                db.getbrand_wise_sku_fromproductformanual(), stock_text_value);

        cancet_btn.setOnClickListener(v -> dialog.dismiss());

        stock_img_plus.setOnClickListener(v -> {
            minteger = minteger + 1;
            stock_text_value.setText("" + minteger);
        });

        stock_img_minus.setOnClickListener(v -> {
            // Quantity never goes below 0: at 0 the minus button only shows a toast.
            if (minteger == 0) {
                AlertandMessages.showToastMsg(context, "Product quantity should not be less than Zero .");
            } else {
                minteger = minteger - 1;
                stock_text_value.setText("" + minteger);
            }
        });

        btn_add.setOnClickListener(v -> {
            ((ManualInWardStockActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // ArrayAdapter uses the position as item id, so id 0 is the "- Select Product -"
            // placeholder.
            if (dialog_product_spin.getSelectedItemId() == 0) {
                AlertandMessages.showToastMsg(context, "Please Select Product");
            } else if (stock_text_value.getText().toString().equals("0")) {
                AlertandMessages.showToastMsg(context, "Quantity must be greater than zero");
            } else {
                object = new InvoiceGetterSetter();
                // The same product id and MRP may appear only once per invoice;
                // checkduplicate_entry shows its own toast when it refuses.
                if (checkduplicate_entry(product_Id, product_mrp)) {
                    object.setProduct_rate(product_mrp);
                    object.setProduct(product_name);
                    object.setProduct_Id(product_Id);
                    object.setScan_ean_code_or_enterd_ean_code(product_scan_code);
                    object.setQuantity(stock_text_value.getText().toString());
                    // New rows start with actual quantity equal to invoice quantity and in view
                    // mode "2", so ValueAdapter shows them with default controls and no shortfall
                    // reason.
                    object.setActualQty(stock_text_value.getText().toString());
                    object.setDraft_status("0");
                    object.setViewMode("2");
                    selected_list.add(object);

                    // Resets the pick state to no product and quantity 0 before the list is
                    // redrawn and the dialog closes.
                    minteger = 0;
                    stock_text_value.setText("0");

                    product_scan_code = "";
                    dialog_brand_Id = "";
                    dialog_sub_brand_Id = "";
                    dialog_reference_Id = "";

                    product_name = "";
                    product_Id = "0";
                    adapter = new ValueAdapter(context, selected_list);
                    drawer_layout_recycle_store.setAdapter(adapter);
                    drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(context));
                    dialog.dismiss();

                    txt_invoice_qty.setText("Invoice QTY : " + calculate_invoice_qty());
                    txt_actual_qty.setText("Actual QTY : " + calculate_actual_qty());

                }
            }
        });


        dialog.show();
    }

    /**
     * Builds the brand spinner and the initial sub-brand, franchise and product spinners, then
     * wires listeners so each category choice narrows the levels below it and the product list.
     */
    @SuppressLint("SetTextI18n")
    private void validate_spin_ui_data(Spinner dialog_brand_spin, Spinner dialog_sub_brand_spin, Spinner dialog_franchise_spin,
                                       Spinner dialog_product_spin, ArrayList<ProductMaster> dbrandlist, ArrayList<ProductMaster> dsubbrandlst,
                                       ArrayList<ProductMaster> dreferencelist, ArrayList<ProductMaster> dproductlist, TextView stock_text_value) {

        // For Brand Spinner
        dialog_brand_adapter = new ArrayAdapter<>(this, R.layout.spinner_custom_item);
        // Every category adapter starts with a placeholder at position 0, which the listeners
        // treat as no selection.
        dialog_brand_adapter.add("- Select Brand -");
        for (int i = 0; i < dbrandlist.size(); i++) {
            dialog_brand_adapter.add(dbrandlist.get(i).getBrandName());
        }
        dialog_brand_spin.setAdapter(dialog_brand_adapter);
        dialog_brand_adapter.setDropDownViewResource(R.layout.spinner_custom_item);

        // For Sub-Brand Spinner
        setSubBrandSpinnerData(dsubbrandlst, dialog_sub_brand_spin);

        // For Franchise(Reference) Spinner
        setReferenceSpinnerData(dreferencelist, dialog_franchise_spin);

        // For SKU Spinner
        setProductSpinnerData(dproductlist, dialog_product_spin);

        // For Brand Spinner

        dialog_brand_spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // A real brand refilters products by brand and rebuilds the sub-brand and
                // franchise spinners with only the entries under it. Those rebuilt spinners start
                // at their placeholders, so dialog_sub_brand_Id and dialog_reference_Id are
                // expected to be empty right after this.
                if (position != 0) {
                    db.open();
                    flag_for_filter = true;
                    flag_filter_by_edt = false;

                    try {
                        // Stores the visible label text; setFilter compares it with product names
                        // case-insensitively.
                        dialog_brand_Id = parent.getSelectedItem().toString();
                        setFilter(FILTER_FOR_BRAND, dialog_product_spin);
                        setSubBrandSpinnerData(db.getsub_brand_using_brand_Id(dialog_brand_Id, "SubBrandName", "SubBrandId", "BrandName", null, visit_date, counter_id,false,null), dialog_sub_brand_spin);
                        setReferenceSpinnerData(db.getsub_brand_using_brand_Id(dialog_brand_Id, "ReferenceName", "ReferenceId", "BrandName", null, visit_date, counter_id,false,null), dialog_franchise_spin);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    // On the placeholder the product list is reset only when all three category
                    // spinners are at position 0; if another level still has a choice,
                    // flag_for_filter stays true and the last filtered list remains.
                    dialog_brand_Id = "";

                    if (dialog_brand_spin.getSelectedItemPosition() == 0) {
                        if (dialog_sub_brand_spin.getSelectedItemPosition() == 0) {
                            if (dialog_franchise_spin.getSelectedItemPosition() == 0) {
                                setFilter(CLEAR_FILTER, dialog_product_spin);
                                flag_for_filter = false;
                            } else {
                                flag_for_filter = true;
                            }
                        } else {
                            flag_for_filter = true;
                        }
                    } else {
                        flag_for_filter = true;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // For Sub-Brand Spinner
        dialog_sub_brand_spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Same rule as the brand listener one level down: a real sub-brand refilters
                // products and rebuilds only the franchise spinner.
                if (position != 0) {
                    db.open();
                    flag_for_filter = true;
                    flag_filter_by_edt = false;
                    try {
                        dialog_sub_brand_Id = parent.getSelectedItem().toString();

                        setFilter(FILTER_FOR_SUB_BRAND, dialog_product_spin);

                        setReferenceSpinnerData(db.getsub_brand_using_brand_Id(dialog_sub_brand_Id, "ReferenceName", "ReferenceId", "SubBrandName", null, visit_date, counter_id,false,null), dialog_franchise_spin);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    dialog_sub_brand_Id = "";
                    if (dialog_brand_spin.getSelectedItemPosition() == 0) {
                        if (dialog_sub_brand_spin.getSelectedItemPosition() == 0) {
                            if (dialog_franchise_spin.getSelectedItemPosition() == 0) {
                                setFilter(CLEAR_FILTER, dialog_product_spin);
                                flag_for_filter = false;
                            } else {
                                flag_for_filter = true;
                            }
                        } else {
                            flag_for_filter = true;
                        }
                    } else {
                        flag_for_filter = true;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // For Reference(Franchise) Spinner
        dialog_franchise_spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Franchise is the lowest level, so a choice here only refilters the product
                // spinner.
                if (position != 0) {
                    flag_for_filter = true;
                    flag_filter_by_edt = false;

                    try {
                        dialog_reference_Id = parent.getSelectedItem().toString();

                        setFilter(FILTER_FOR_REFERENCE_NAME, dialog_product_spin);

                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    dialog_reference_Id = "";
                    if (dialog_brand_spin.getSelectedItemPosition() == 0) {
                        if (dialog_sub_brand_spin.getSelectedItemPosition() == 0) {
                            if (dialog_franchise_spin.getSelectedItemPosition() == 0) {
                                setFilter(CLEAR_FILTER, dialog_product_spin);
                                flag_for_filter = false;
                            } else {
                                flag_for_filter = true;
                            }
                        } else {
                            flag_for_filter = true;
                        }
                    } else {
                        flag_for_filter = true;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        dialog_product_spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so the list index is one less; position 3 reads
                // index 2.
                int itemPosition = position - 1;
                if (position != 0) {
                    try {
                        // Reads from the list the spinner was last built from: search results
                        // first, then the category filtered list, then the initial product list.
                        // Picking a product sets the quantity to 1.
                        if (flag_filter_by_edt) {
                            product_name = dialog_product_using_searchlist.get(itemPosition).getProductName();
                            product_Id = dialog_product_using_searchlist.get(itemPosition).getProductId().toString();
                            product_mrp = dialog_product_using_searchlist.get(itemPosition).getMrp().toString();
                            product_scan_code = dialog_product_using_searchlist.get(itemPosition).getEanCode();
                            stock_text_value.setText("1");
                            minteger = 1;

                        } else if (flag_for_filter) {
                            product_name = dialog_product_filterlist.get(itemPosition).getProductName();
                            product_Id = dialog_product_filterlist.get(itemPosition).getProductId().toString();
                            product_mrp = dialog_product_filterlist.get(itemPosition).getMrp().toString();
                            product_scan_code = dialog_product_filterlist.get(itemPosition).getEanCode();
                            stock_text_value.setText("1");
                            minteger = 1;

                        } else {
                            product_name = dproductlist.get(itemPosition).getProductName();
                            product_Id = dproductlist.get(itemPosition).getProductId().toString();
                            product_mrp = dproductlist.get(itemPosition).getMrp().toString();
                            product_scan_code = dproductlist.get(itemPosition).getEanCode();
                            stock_text_value.setText("1");
                            minteger = 1;
                        }

                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    // Choosing the placeholder clears the pick back to "no product" values and
                    // quantity 0, which the add button then refuses.
                    stock_text_value.setText("0");
                    product_scan_code = "";
                    product_mrp = "0";
                    product_name = "";
                    product_Id = "0";
                    minteger = 0;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Rebuilds the sub-brand spinner with a new adapter; each entry's getBrandName text follows
     * the placeholder.
     */
    private void setSubBrandSpinnerData(ArrayList<ProductMaster> dsubbrandlst, Spinner dialog_sub_brand_spin) {
        dialog_sub_brand_adapter = new ArrayAdapter<>(this, R.layout.spinner_custom_item);
        dialog_sub_brand_adapter.add("- Select Sub Brand -");
        for (int i = 0; i < dsubbrandlst.size(); i++) {
            dialog_sub_brand_adapter.add(dsubbrandlst.get(i).getBrandName());
        }
        dialog_sub_brand_spin.setAdapter(dialog_sub_brand_adapter);
        dialog_sub_brand_adapter.setDropDownViewResource(R.layout.spinner_custom_item);
    }

    /**
     * Rebuilds the franchise spinner the same way, also labeling entries with getBrandName.
     */
    private void setReferenceSpinnerData(ArrayList<ProductMaster> dreferencelist, Spinner dialog_franchise_spin) {
        dialog_frenchise_adapter = new ArrayAdapter<>(this, R.layout.spinner_custom_item);
        dialog_frenchise_adapter.add("- Select Franchise -");
        for (int i = 0; i < dreferencelist.size(); i++) {
            dialog_frenchise_adapter.add(dreferencelist.get(i).getBrandName());
        }
        dialog_franchise_spin.setAdapter(dialog_frenchise_adapter);
        dialog_frenchise_adapter.setDropDownViewResource(R.layout.spinner_custom_item);
    }

    /**
     * Labels read like "Name - (MRP-199)"; setFilter and setSearchFilter build the same format so
     * every rebuild looks the same.
     */
    private void setProductSpinnerData(ArrayList<ProductMaster> dproductlist, Spinner dialog_product_spin) {
        dialog_sku_adapter = new ArrayAdapter<>(this, R.layout.spinner_custom_item);
        dialog_sku_adapter.add("- Select Product -");
        for (int i = 0; i < dproductlist.size(); i++) {
            dialog_sku_adapter.add(dproductlist.get(i).getProductName() + " - (MRP-" + dproductlist.get(i).getMrp().toString() + ")");
        }
        dialog_product_spin.setAdapter(dialog_sku_adapter);
        dialog_sku_adapter.setDropDownViewResource(R.layout.spinner_custom_item);
    }

    /**
     * Picks the filter for the given level, stores the result in dialog_product_filterlist and
     * rebuilds the product spinner from it. Any other value, including CLEAR_FILTER, shows the
     * whole product list.
     */
    public void setFilter(int filterPosition, Spinner dialog_product_spin) {

        ArrayList<ProductMaster> productMasterList = new ArrayList<>();
        switch (filterPosition) {
            case FILTER_FOR_BRAND:
                productMasterList = filterListForBrand(dialog_product_list, dialog_brand_Id);
                break;
            case FILTER_FOR_SUB_BRAND:
                productMasterList = filterListForSubBrand(dialog_product_list, dialog_sub_brand_Id, dialog_brand_Id);
                break;
            case FILTER_FOR_REFERENCE_NAME:
                productMasterList = filterListForReferencename(dialog_product_list, dialog_reference_Id, dialog_brand_Id, dialog_sub_brand_Id);
                break;
            default:
                productMasterList = dialog_product_list;
                break;
        }
        // Kept in a field because the product spinner listener maps positions into this same list
        // while flag_for_filter is set.
        dialog_product_filterlist = productMasterList;
        List<String> stringList = new ArrayList<>();
        stringList.add("- Select Product -");

        for (ProductMaster pm : productMasterList) {
            stringList.add(pm.getProductName() + " - (MRP-" + pm.getMrp() + ")");
        }

        dialog_sku_adapter = new ArrayAdapter<>(context,
                R.layout.spinner_custom_item);
        dialog_sku_adapter.addAll(stringList);
        dialog_sku_adapter.setDropDownViewResource(R.layout.spinner_custom_item);
        dialog_product_spin.setAdapter(dialog_sku_adapter);
    }

    /**
     * Keeps products whose brand name equals brandName, ignoring case; an empty brandName only
     * matches products with an empty brand name.
     */
    public ArrayList<ProductMaster> filterListForBrand(List<ProductMaster> productMasterList, String brandName) {

        ArrayList<ProductMaster> filteredList = new ArrayList<>();

        for (ProductMaster productMaster : productMasterList) {
            if (productMaster.getBrandName().equalsIgnoreCase(brandName)) {
                filteredList.add(productMaster);
            }
        }

        return filteredList;

    }

    /**
     * With no sub-brand chosen it filters by brand alone; otherwise it needs a sub-brand match
     * and, when a brand is set, a brand match too. Example: brand "A", sub-brand "" keeps every
     * "A" product; brand "", sub-brand "B" keeps every "B" product whatever its brand.
     */
    public ArrayList<ProductMaster> filterListForSubBrand(List<ProductMaster> productMasterList, String
            subBrandName, String brandName) {

        ArrayList<ProductMaster> filteredList = new ArrayList<>();

        for (ProductMaster productMaster : productMasterList) {
            if (subBrandName.isEmpty() && productMaster.getBrandName().equalsIgnoreCase(brandName)) {
                filteredList.add(productMaster);
            } else if (productMaster.getSubBrandName().equalsIgnoreCase(subBrandName) &&
                    (brandName.isEmpty() || productMaster.getBrandName().equalsIgnoreCase(brandName))) {
                filteredList.add(productMaster);
            }
        }

        return filteredList;
    }

    /**
     * The checks are tried in order per product: no sub-brand means brand match, no reference
     * means sub-brand match, otherwise the reference must match along with any brand and sub-brand
     * that are set.
     */
    public ArrayList<ProductMaster> filterListForReferencename(List<ProductMaster> productMasterList, String referenceName,
                                                               String brandName, String subBrandName) {

        ArrayList<ProductMaster> filteredList = new ArrayList<>();

        for (ProductMaster productMaster : productMasterList) {
            if (subBrandName.isEmpty() && productMaster.getBrandName().equalsIgnoreCase(brandName)) {
                filteredList.add(productMaster);
            } else if (referenceName.isEmpty() && productMaster.getSubBrandName().equalsIgnoreCase(subBrandName)) {
                filteredList.add(productMaster);
            } else if (productMaster.getReferenceName().equalsIgnoreCase(referenceName) &&
                    (brandName.isEmpty() || productMaster.getBrandName().equalsIgnoreCase(brandName)) &&
                    (subBrandName.isEmpty() || productMaster.getSubBrandName().equalsIgnoreCase(subBrandName))) {
                filteredList.add(productMaster);
            }
        }

        return filteredList;
    }

    @SuppressLint("SetTextI18n")
    private void show_proforma_dialog(Context context, boolean language) {
        minteger = 0;
        dialog_final = new MultiPurposeDialog(context);
        dialog_final.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_final.setContentView(R.layout.custom_bar_code_dialog);
        dialog_final.setCancelable(false);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(Objects.requireNonNull(dialog_final.getWindow()).getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog_final.getWindow().setAttributes(lp);
        dialog_final.setCancelable(false);

        LinearLayout rl_bar_code = (LinearLayout) dialog_final.findViewById(R.id.rl_bar_code);
        LinearLayout RL_scan_code = (LinearLayout) dialog_final.findViewById(R.id.RL_scan_code);
        Button check_exist_sku = (Button) dialog_final.findViewById(R.id.check_exist_sku);

        TextView txt_bar_code = (TextView) dialog_final.findViewById(R.id.txt_bar_code);
        TextView txt_enterbar_code = (TextView) dialog_final.findViewById(R.id.txt_enterbar_code);

        // Only one of the two input layouts and its caption is visible, based on the mode flag.
        if (language) {

            RL_scan_code.setVisibility(View.GONE);
            rl_bar_code.setVisibility(View.VISIBLE);
            txt_bar_code.setVisibility(View.VISIBLE);
            txt_enterbar_code.setVisibility(View.GONE);
        } else {
            rl_bar_code.setVisibility(View.GONE);
            txt_bar_code.setVisibility(View.GONE);
            RL_scan_code.setVisibility(View.VISIBLE);
            txt_enterbar_code.setVisibility(View.VISIBLE);
        }


        qrcode_text = dialog_final.findViewById(R.id.qrcode_text);
        edt_scan_code = dialog_final.findViewById(R.id.edt_scan_code);
        stock_text_value = dialog_final.findViewById(R.id.stock_text_value);
        ImageView img_bar_code = (ImageView) dialog_final.findViewById(R.id.img_bar_code);
        ImageView cancet_btn = (ImageView) dialog_final.findViewById(R.id.cancet_btn);

        cancet_btn.setOnClickListener(v -> dialog_final.dismiss());

        check_exist_sku.setOnClickListener(v -> {

            // Typed mode needs a code; scan mode goes straight to the lookup with whatever
            // edt_scan_code holds.
            if (!language) {
                if (edt_scan_code.getText().toString().isEmpty()) {
                    AlertandMessages.showToastMsg(context, "Please Enter Bar Code");
                    return;
                }
            }

            db.open();
            // Looks up the code as given, then once more with the code passed through
            // CommonFunctions.removeFirstChar if nothing is found; the second result is used as
            // is.
            ArrayList<ProductMaster> list = db.getsku_fromproductusing_eancode(edt_scan_code.getText().toString(), false, visit_date, counter_id,null);

            if (list.isEmpty()) {
                db.open();
                list = db.getsku_fromproductusing_eancode(CommonFunctions.removeFirstChar(edt_scan_code.getText().toString()), false, visit_date, counter_id,null);
            }


            // A miss clears the input so the user can enter the code again.
            if (list.isEmpty()) {
                edt_scan_code.setText("");
                AlertandMessages.showToastMsg(context, "Invalid Bar Code.Please try again");
            } else {

                show_dialog_forsku(context, list);
            }
        });

        img_bar_code.setOnClickListener(v -> openScanner());

        dialog_final.show();
    }

    /**
     * Returns false, with a toast, as soon as a row has the same product id and MRP text; an empty
     * or null list returns true. Both values are compared as exact strings, so "199" and "199.0"
     * count as different.
     */
    private boolean checkduplicate_entry(String Product_Id, String Product_rate) {
        boolean flag = false;

        if (selected_list == null || selected_list.isEmpty()) {
            flag = true;
        } else {
            for (int i = 0; i < selected_list.size(); i++) {
                if (selected_list.get(i).getProduct_Id().equals(Product_Id) && selected_list.get(i).getProduct_rate().equals(Product_rate)) {
                    AlertandMessages.showToastMsg(context, "This Product Already Exists In The Current Invoice");
                    flag = false;
                    return flag;
                } else {
                    flag = true;
                }
            }
        }

        return flag;
    }

    /**
     * Starts the zxing scan activity; its result comes back through onActivityResult, where
     * parseActivityResult picks it out from other results.
     */
    private void openScanner() {
        IntentIntegrator intentIntegrator = new IntentIntegrator((Activity) context);
        intentIntegrator.setBeepEnabled(true);
        intentIntegrator.setOrientationLocked(false);
        intentIntegrator.setPrompt("Scan the barcode or QR code to get the data");
        intentIntegrator.initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null for request codes that are not the scanner's, so the
        // else branch below handles the camera result.
        IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        if (intentResult != null) {
            // Null contents means the scan was backed out of without reading a code.
            if (intentResult.getContents() == null) {
                Toast.makeText(this, "Cancelled", Toast.LENGTH_SHORT).show();
            } else {
                db.open();

                // Same two-step lookup as the typed path: the raw code first, then the code passed
                // through removeFirstChar.
                ArrayList<ProductMaster> list = db.getsku_fromproductusing_eancode(intentResult.getContents(), false, visit_date, counter_id,null);

                if (list.isEmpty()) {
                    db.open();
                    list = db.getsku_fromproductusing_eancode(CommonFunctions.removeFirstChar(intentResult.getContents()), false, visit_date, counter_id,null);
                }

                if (!list.isEmpty()) {

                    show_dialog_forsku(context, list);
                } else {
                    product_name = "";
                    product_scan_code = "";
                    qrcode_text.setText("");
                    AlertandMessages.showToastMsg(context, "Unable To Scan Correct Data. Please Try Again.");
                }

            }
        } else {
            // Camera result: the photo counts only when RESULT_OK comes back and the file named
            // when the camera started exists.
            try {

                if (resultCode == RESULT_OK) {
                    if (_pathforcheck != null && !_pathforcheck.isEmpty()) {
                        if (new File(CommonString.getImagesFolder(context) + _pathforcheck).exists()) {

                            StoreImageActivity.convertBitmap(CommonString.getImagesFolder(context) + _pathforcheck);
                            invoice_img.setImageResource(R.mipmap.camera_bsd);
                            // The name is moved into str_img_invoice and _pathforcheck is cleared,
                            // so a later result without a new capture cannot pick up the same file
                            // again.
                            str_img_invoice = _pathforcheck;
                            _pathforcheck = "";

                        }
                    }

                } else if (resultCode == RESULT_CANCELED) {
                    Log.i("MakeMachine", "User cancelled");
                }

            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }
    }

    /**
     * Asks before leaving once any capture or add action was opened; otherwise it goes back at
     * once with the back animation.
     */
    void isChanged() {
        if (isDataAdded) {
            final android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(context);
            alert.setTitle(getString(R.string.parinaam));
            alert.setMessage(this.getResources().getString(R.string.data_will_be_lost)).setCancelable(false)
                    .setPositiveButton(getString(R.string.ok), (dialog, id) -> {
                        finish();
                        overridePendingTransition(R.anim.activity_back_in,
                                R.anim.activity_back_out);
                    })
                    .setNegativeButton(getString(R.string.cancel), (dialog, id) -> dialog.dismiss());
            alert.create().show();
        } else {
            // Calls the superclass back handling directly because this class's onBackPressed
            // routes here, and calling it again would loop.
            super.onBackPressed();
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        }
    }

    @Override
    public void onBackPressed() {
        isChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menu) {
        switch (menu.getItemId()) {
            case android.R.id.home:
                isChanged();
                break;
        }
        return super.onOptionsItemSelected(menu);
    }

    @SuppressLint("SetTextI18n")
    private void show_dialog_forsku(Context context, ArrayList<ProductMaster> list) {

        MultiPurposeDialog dialog = new MultiPurposeDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_sku_adapter);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        lp.width = MATCH_PARENT;
        lp.height = WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        dialog.setCancelable(false);
        ((ManualInWardStockActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        TextView sale_trcking_name = (TextView) dialog.findViewById(R.id.sale_trcking_name);

        // The title uses the first match's name; the rows themselves only show MRP.
        sale_trcking_name.setText(list.get(0).getProductName());
        RecyclerView recycl_sku = (RecyclerView) dialog.findViewById(R.id.recycl_sku);

        AdapterforSku adapterforSku = new AdapterforSku(context, list,dialog);
        recycl_sku.setAdapter(adapterforSku);
        recycl_sku.setLayoutManager(new LinearLayoutManager(context));
        ImageView dimiss_dialog = (ImageView) dialog.findViewById(R.id.dismiss_dialog);


        Button btn_submit = (Button) dialog.findViewById(R.id.btn_submit);
        btn_submit.setVisibility(View.VISIBLE);
        dimiss_dialog.setOnClickListener(v -> dialog.dismiss());
        btn_submit.setOnClickListener(v -> {
            // Clearing focus first fires the quantity box's focus listener in AdapterforSku, so a
            // typed quantity is saved into its ProductMaster before validation reads it.
            View focused = dialog.getCurrentFocus();
            if (focused != null) {
                focused.clearFocus();
            }
            if (validate_entered_data(list)) {

                for (int i = 0; i < list.size(); i++) {
                    // Only rows with a quantity other than empty or "0" become invoice rows, and
                    // each one's quantity and actual quantity start equal.
                    if (!list.get(i).getActualQty().isEmpty() && !list.get(i).getActualQty().equals("0")) {

                        object = new InvoiceGetterSetter();
                        object.setDraft_status("0");
                        object.setStore_name(store_name);
                        object.setBrandName(dialog_brand);
                        object.setStore_address(store_address);
                        object.setSubBrandName(dialog_sub_brand);
                        object.setReferenceName(dialog_reference);
                        object.setDemo_given_str(demo_given_str);
                        object.setProduct_sold_str(product_sold_str);
                        object.setViewMode("2");
                        object.setQuantity(list.get(i).getActualQty());
                        object.setActualQty(list.get(i).getActualQty());
                        object.setProduct(list.get(i).getProductName());
                        object.setProduct_Id(list.get(i).getProductId().toString());
                        object.setProduct_rate(list.get(i).getMrp().toString());
                        object.setScan_ean_code_or_enterd_ean_code(list.get(i).getEanCode());
                        selected_list.add(object);
                    }
                }
                adapter = new ValueAdapter(context, selected_list);
                drawer_layout_recycle_store.setAdapter(adapter);
                drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(context));
                // Closes the barcode dialog too, so the user goes back to the invoice list in one
                // step.
                dialog_final.cancel();
                dialog.cancel();

                txt_invoice_qty.setText("Invoice QTY : " + calculate_invoice_qty());
                txt_actual_qty.setText("Actual QTY : " + calculate_actual_qty());
            } else {
                AlertandMessages.showToastMsg(context, "Please Add Atleast One Product, And Please Increase Quantity Of Product");
            }
        });
        dialog.show();
    }

    /**
     * Rebuilds the product spinner from names containing the search text. When nothing matches,
     * including when the box is cleared and everything matches, the whole list is shown, so the
     * spinner never holds just the placeholder.
     */
    public void setSearchFilter(ArrayList<ProductMaster> dproductlist, String searched_text, Spinner
            dialog_product_spin) {
        // From now on the product spinner listener reads picks from
        // dialog_product_using_searchlist, until a category choice clears this flag.
        flag_filter_by_edt = true;

        dialog_sku_adapter = new ArrayAdapter<>(context,
                R.layout.spinner_custom_item);
        dialog_sku_adapter.add("- Select Product -");
        dialog_product_using_searchlist = new ArrayList<>();
        if (!filterListForProduct_edt(dproductlist, searched_text).isEmpty()) {
            this.dialog_product_using_searchlist = filterListForProduct_edt(dproductlist, searched_text);
        } else {
            this.dialog_product_using_searchlist = dproductlist;
        }

        for (int i = 0; i < dialog_product_using_searchlist.size(); i++) {
            dialog_sku_adapter.add(dialog_product_using_searchlist.get(i).getProductName() + " - (MRP-" + dialog_product_using_searchlist.get(i).getMrp().toString() + ")");
        }
        dialog_product_spin.setAdapter(dialog_sku_adapter);
        dialog_sku_adapter.setDropDownViewResource(R.layout.spinner_custom_item);
        dialog_product_spin.invalidate();
    }

    /**
     * Case-insensitive substring match on product name; an empty search text matches every
     * product.
     */
    public ArrayList<ProductMaster> filterListForProduct_edt(List<ProductMaster> productMasterList, String productName) {

        ArrayList<ProductMaster> filteredList = new ArrayList<>();

        for (ProductMaster productMaster : productMasterList) {
            if (productMaster.getProductName().toLowerCase().contains(productName.toLowerCase())) {
                filteredList.add(productMaster);
            }
        }

        return filteredList;

    }

    /**
     * True as soon as one product has a quantity other than empty or "0"; an empty list gives
     * false.
     */
    private boolean validate_entered_data(ArrayList<ProductMaster> productList) {
        boolean validate = false;

        for (int i = 0; i < productList.size(); i++) {
            if (!productList.get(i).getActualQty().isEmpty() && !productList.get(i).getActualQty().equals("0")) {
                validate = true;
                break;
            }
        }

        return validate;
    }

    /**
     * Sums the invoice quantities of all rows, skipping null or empty values; any other text that
     * is not a number makes parseInt throw.
     */
    private int calculate_invoice_qty() {
        int total = 0;
        if (!selected_list.isEmpty()) {
            for (int i = 0; i < selected_list.size(); i++) {
                if (selected_list.get(i).getQuantity() != null && !selected_list.get(i).getQuantity().isEmpty()) {
                    int qty = Integer.parseInt(selected_list.get(i).getQuantity());
                    total = total + qty;
                }
            }
        }
        return total;
    }

    /**
     * Same sum over actual quantities; the header shows both totals so a shortfall is visible at a
     * glance.
     */
    private int calculate_actual_qty() {
        int total = 0;
        if (!selected_list.isEmpty()) {
            for (int i = 0; i < selected_list.size(); i++) {
                if (selected_list.get(i).getActualQty() != null && !selected_list.get(i).getActualQty().isEmpty()) {

                    int qty = Integer.parseInt(selected_list.get(i).getActualQty());
                    total = total + qty;
                }

            }
        }

        return total;
    }

    /**
     * Dialog base used by the screen's popups: centered, without a title and not cancelable by
     * default.
     */
    public class MultiPurposeDialog extends Dialog {

        public MultiPurposeDialog(@NonNull Context context) {
            super(context);
            WindowManager.LayoutParams wmlp = Objects.requireNonNull(getWindow()).getAttributes();

            wmlp.gravity = Gravity.CENTER;
            getWindow().setAttributes(wmlp);
            // setting the custom title resource to be null.
            setTitle(null);
            setCancelable(false);
            setOnCancelListener(null);
            LinearLayout view = new LinearLayout(context);
            view.setOrientation(LinearLayout.VERTICAL);
        }
    }

    /**
     * Runs the final save off the main thread while a non-cancelable progress dialog blocks input;
     * the boolean parameter is not read.
     */
    class InsertAsync extends AsyncTask<Boolean, Void, Void> {

        private Dialog dialog = null;
        private ProgressBar pb = null;

        @Override
        protected void onPreExecute() {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.setContentView(R.layout.circular_progress_bar);

            pb = (ProgressBar) dialog.findViewById(R.id.progressBar1);
            dialog.setCancelable(false);
            dialog.show();
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Boolean... voids) {
            // savedManualInward reads view text and selected_list from this background thread; the
            // progress dialog keeps the user from changing them meanwhile.
            savedManualInward();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dialog.cancel();
            AlertandMessages.showToastMsg(context, context.getResources().getString(R.string.data_saved_msg));

            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            // An upload is started only when the network is available; otherwise the rows stay
            // stored for a later upload, and the screen closes either way.
            if (CommonFunctions.checkNetIsAvailable(context)) {
                CommonFunctions.call_upload(context);
            }
            finish();
        }
    }

    /**
     * Shows each invoice row with invoice and actual quantities, plus/minus buttons, a shortfall
     * reason spinner and edit, cancel, confirm and delete controls chosen by the row's view mode
     * and the screen mode.
     */
    private class ValueAdapter extends RecyclerView.Adapter<ValueAdapter.MyViewHolder> {
        List<InvoiceGetterSetter> selected_list;
        LayoutInflater inflator;

        public ValueAdapter(Context context, List<InvoiceGetterSetter> selected_list) {
            inflator = LayoutInflater.from(context);
            this.selected_list = selected_list;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflator.inflate(R.layout.list_item_manual_inward_stock, parent, false);
            return new MyViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            // Captured once per bind; the plus handler compares against this value, so the invoice
            // quantity cannot be changed from the row.
            int invoiceQty = Integer.parseInt(selected_list.get(position).getQuantity());

            holder.text_item.setText(selected_list.get(position).getProduct() + "( MRP - ₹ " + selected_list.get(position).getProduct_rate() + ")");

            holder.invoice_qty.setText(selected_list.get(position).getQuantity());

            holder.actual_qty.setText(selected_list.get(position).getActualQty());

            // Rows with invoice status "1" are locked: only edit (and delete in edit mode) show.
            // Otherwise add mode and mode "2" rows get default controls, mode "1" is open for
            // editing, mode "0" is locked until edit is tapped, and any other mode shows edit and
            // delete with disabled quantity controls.
            if (!selected_list.get(position).getInvoice_status().equals("1")) {

                if (value.equalsIgnoreCase("add")) {
                    defaultElementVisibility(holder);
                } else if (selected_list.get(position).getViewMode().equalsIgnoreCase("2")) {
                    defaultElementVisibility(holder);
                } else if (selected_list.get(position).getViewMode().equalsIgnoreCase("1")) {
                    holder.edit_existing_product.setVisibility(View.GONE);
                    holder.delete_added_product.setVisibility(View.GONE);
                    holder.cancel_product.setVisibility(View.VISIBLE);
                    holder.confirmation_check.setVisibility(View.VISIBLE);
                    if (!value.isEmpty() && value.equalsIgnoreCase("edit")) {
                        holder.delete_added_product.setVisibility(View.VISIBLE);
                    }
                    enableElement(holder);
                } else if (selected_list.get(position).getViewMode().equalsIgnoreCase("0")) {
                    holder.confirmation_check.setChecked(false);
                    selected_list.get(position).setConfirmChecked(false);
                    holder.delete_added_product.setVisibility(View.GONE);
                    holder.cancel_product.setVisibility(View.GONE);
                    holder.confirmation_check.setVisibility(View.GONE);
                    holder.edit_existing_product.setVisibility(View.VISIBLE);
                    if (!value.isEmpty() && value.equalsIgnoreCase("edit")) {
                        holder.delete_added_product.setVisibility(View.VISIBLE);
                    }
                    disablElement(holder);
                } else {
                    holder.delete_added_product.setVisibility(View.VISIBLE);
                    holder.edit_existing_product.setVisibility(View.VISIBLE);
                    disablElement(holder);
                }

            } else {
                holder.confirmation_check.setChecked(false);
                selected_list.get(position).setConfirmChecked(false);
                holder.delete_added_product.setVisibility(View.GONE);
                holder.cancel_product.setVisibility(View.GONE);
                holder.confirmation_check.setVisibility(View.GONE);
                holder.edit_existing_product.setVisibility(View.VISIBLE);
                if (!value.isEmpty() && value.equalsIgnoreCase("edit")) {
                    holder.delete_added_product.setVisibility(View.VISIBLE);
                }
                disablElement(holder);
            }

            // Edit puts the row into mode "1" and redraws the whole list so the binding rules
            // above apply.
            holder.edit_existing_product.setOnClickListener(view -> {

                selected_list.get(position).setViewMode("1");
                if (!value.isEmpty() && value.equalsIgnoreCase("edit")) {
                    holder.delete_added_product.setVisibility(View.VISIBLE);
                }
                holder.edit_existing_product.setVisibility(View.GONE);
                holder.confirmation_check.setVisibility(View.VISIBLE);
                holder.cancel_product.setVisibility(View.VISIBLE);
                notifyDataSetChanged();
            });
            // Cancel puts the row back into mode "0" and restores its actual quantity and reason
            // from the original copy at the same position in selected_list2.
            holder.cancel_product.setOnClickListener(view -> {

                selected_list.get(position).setViewMode("0");

                holder.cancel_product.setVisibility(View.GONE);
                holder.confirmation_check.setVisibility(View.GONE);

                if (!value.isEmpty() && value.equalsIgnoreCase("edit")) {
                    holder.delete_added_product.setVisibility(View.VISIBLE);
                }
                selected_list.get(position).setActualQty(selected_list2.get(position).getActualQty());
                selected_list.get(position).setReasonId(selected_list2.get(position).getReasonId());
                notifyDataSetChanged();

            });
            // Plus raises the actual quantity up to the invoice quantity. Reaching it clears and
            // hides the reason, since there is no longer a shortfall; example: invoice 5, actual 4
            // becomes 5 with reason 0, and a further tap only shows a toast.
            holder.stock_img_plus.setOnClickListener(view -> {
                notifyDataSetChanged();
                int actualQty = Integer.parseInt(selected_list.get(position).getActualQty()) + 1;

                if (actualQty < invoiceQty) {
                    selected_list.get(position).setActualQty(String.valueOf(actualQty));
                } else if (actualQty == invoiceQty) {
                    selected_list.get(position).setActualQty(String.valueOf(actualQty));
                    holder.reasonSpinner.setSelection(0);
                    selected_list.get(position).setReasonId(0);
                    holder.reasonLayout.setVisibility(View.GONE);
                } else {
                    AlertandMessages.showToastMsg(context, "Actual quantity cannot be greater than invoice quantity.");

                }
            });

            // The reason list is reloaded on every bind and kept in the activity field, which the
            // spinner listener reads when a reason is picked.
            reasonList = new ArrayList<>();
            db.open();
            reasonList = db.getReasonData(false);
            holder.reasonSpinner.setAdapter(new ReasonSpinnerAdapter(context,
                    R.layout.spinner_text_view, reasonList));

            holder.reasonSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position1, long id) {
                    // Position 0 stores reason id 0, which validateListData treats as no reason;
                    // other positions store the id from reasonList, guarded by the list size.
                    if (position1 == 0) {
                        selected_list.get(position).setReasonId(0);
                    } else {
                        if (position1 < reasonList.size())
                            selected_list.get(position).setReasonId(reasonList.get(position1).getReasonId());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // While actual is below invoice quantity, the spinner is set to the stored reason by
            // matching ids (or the placeholder when the id is 0) and the reason row is shown;
            // otherwise it is hidden.
            if (Integer.parseInt(selected_list.get(position).getActualQty()) < invoiceQty) {
                if (selected_list.get(position).getReasonId() == 0) {
                    holder.reasonSpinner.setSelection(0);
                } else {
                    if (!reasonList.isEmpty()) {
                        for (int i = 0; i < reasonList.size(); i++) {
                            if (selected_list.get(position).getReasonId() == reasonList.get(i).getReasonId().intValue()) {
                                holder.reasonSpinner.setSelection(i);
                                break;
                            }
                        }
                    }
                }

                holder.reasonLayout.setVisibility(View.VISIBLE);
            } else {
                holder.reasonLayout.setVisibility(View.GONE);
            }

            // Minus allows the actual quantity down to 0 and shows the reason row; below 0 only a
            // toast appears.
            holder.stock_img_minus.setOnClickListener(view -> {
                notifyDataSetChanged();
                int actualQty = Integer.parseInt(selected_list.get(position).getActualQty()) - 1;

                if (actualQty >= 0) {
                    holder.reasonLayout.setVisibility(View.VISIBLE);
                    selected_list.get(position).setActualQty(String.valueOf(actualQty));
                } else {
                    AlertandMessages.showToastMsg(context, "Actual quantity cannot be less than 0");
                }

            });
            // A shortfall is drawn in red, any other actual quantity in black.
            if (Integer.parseInt(selected_list.get(position).getActualQty()) < Integer.parseInt(selected_list.get(position).getQuantity())) {
                holder.actual_qty.setTextColor(Color.RED);
            } else {
                holder.actual_qty.setTextColor(Color.BLACK);
            }
            holder.actual_qty.setText(selected_list.get(position).getActualQty());
            holder.invoice_qty.setText(selected_list.get(position).getQuantity());

            // isPressed is true only for a user touch, so setChecked calls made during binding,
            // which can reach a listener left from an earlier binding of this recycled holder, do
            // not change the row data.
            holder.confirmation_check.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isPressed()) {
                    selected_list.get(position).setConfirmChecked(buttonView.isChecked());
                    adapter.notifyDataSetChanged();
                }
            });

            // Delete asks first. In edit mode a row with a key id is also deleted from the
            // database and removed from selected_list2 so the two lists stay aligned.
            holder.delete_added_product.setOnClickListener(v -> {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
                builder.setMessage("Are you sure you want to Delete ?")
                        .setTitle(getString(R.string.password_rules))
                        .setCancelable(false)
                        .setPositiveButton("Yes", (dialog, id) -> {

                            if (value.equalsIgnoreCase("edit")) {
                                if (selected_list.get(position).getKeyId() != null) {

                                    db.open();
                                    db.deleteManualStockWithKeyIdData(counter_id, visit_date,
                                            selected_list.get(position).getKeyId());

                                    selected_list2.remove(position);

                                }
                            }

                            // The in-memory row is removed in both modes and the header totals are
                            // recomputed.
                            selected_list.remove(position);
                            if (!selected_list.isEmpty()) {

                                adapter = new ValueAdapter(context, selected_list);
                                drawer_layout_recycle_store.setAdapter(adapter);
                                notifyDataSetChanged();
                            }

                            txt_invoice_qty.setText("Invoice QTY : " + calculate_invoice_qty());
                            txt_actual_qty.setText("Actual QTY : " + calculate_actual_qty());

                            notifyDataSetChanged();

                        })
                        .setNegativeButton("No", (dialog, id) -> dialog.cancel());
                android.app.AlertDialog alert = builder.create();
                alert.show();

            });

            // The && conditions group before ||, so the row controls are hidden when the invoice
            // status is "U", or when it has a non-empty transaction id. This matches the header
            // lock in validateUIData and runs last, overriding the visibility set above.
            if (tCounterInvoice != null && tCounterInvoice.getUpload_status() != null && !tCounterInvoice.getUpload_status().isEmpty() &&
                    tCounterInvoice.getUpload_status().equalsIgnoreCase("U") || tCounterInvoice != null &&
                    tCounterInvoice.getTransactionId() != null && !tCounterInvoice.getTransactionId().isEmpty()) {
                holder.edit_existing_product.setVisibility(View.GONE);
                holder.edit_existing_product.setId(position);
                holder.confirmation_check.setVisibility(View.GONE);
                holder.confirmation_check.setId(position);
                holder.cancel_product.setVisibility(View.GONE);
                holder.cancel_product.setId(position);
                holder.delete_added_product.setVisibility(View.GONE);
                holder.delete_added_product.setId(position);
            }

        }

        /**
         * Turns off quantity and reason editing; visibility is set by the caller.
         */
        private void disablElement(MyViewHolder holder) {

            holder.stock_img_plus.setEnabled(false);
            holder.reasonSpinner.setEnabled(false);
            holder.stock_img_minus.setEnabled(false);

        }

        private void enableElement(MyViewHolder holder) {
            holder.stock_img_plus.setEnabled(true);
            holder.reasonSpinner.setEnabled(true);
            holder.stock_img_minus.setEnabled(true);
        }

        private void defaultElementVisibility(MyViewHolder holder) {
            holder.delete_added_product.setVisibility(View.VISIBLE);
            holder.edit_existing_product.setVisibility(View.GONE);
            holder.cancel_product.setVisibility(View.GONE);
            holder.confirmation_check.setVisibility(View.GONE);

            holder.stock_img_plus.setEnabled(true);
            holder.reasonSpinner.setEnabled(true);
            holder.stock_img_minus.setEnabled(true);
        }

        @Override
        public int getItemCount() {
            return selected_list.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            CardView card_view;
            TextView invoice_qty, actual_qty;
            CheckBox confirmation_check;
            TextView text_item;
            Button stock_img_plus, stock_img_minus;
            ImageView edit_existing_product, cancel_product, delete_added_product;
            Spinner reasonSpinner;
            LinearLayout reasonLayout;

            public MyViewHolder(View itemView) {
                super(itemView);
                text_item = (TextView) itemView.findViewById(R.id.manual_brand_name);
                actual_qty = (TextView) itemView.findViewById(R.id.manual_actual_qty);
                stock_img_plus = itemView.findViewById(R.id.manual_stock_img_plus);
                stock_img_minus = itemView.findViewById(R.id.manual_stock_img_minus);
                invoice_qty = (TextView) itemView.findViewById(R.id.manual_invoice_qty);
                reasonSpinner = (Spinner) itemView.findViewById(R.id.manual_reason_spinner);
                reasonLayout = (LinearLayout) itemView.findViewById(R.id.manual_reason_layout);
                delete_added_product = (ImageView) itemView.findViewById(R.id.manual_delete_added_product);
                edit_existing_product = (ImageView) itemView.findViewById(R.id.manual_edit_product);
                cancel_product = (ImageView) itemView.findViewById(R.id.manual_cancel_product);
                confirmation_check = (CheckBox) itemView.findViewById(R.id.confirm_check);

                card_view = (CardView) itemView.findViewById(R.id.card_view);
            }
        }
    }

    /**
     * Rows of the barcode match dialog, one per ProductMaster. The entered quantity is written
     * straight back into that object's actual quantity, which show_dialog_forsku reads on submit.
     */
    private class AdapterforSku extends RecyclerView.Adapter<AdapterforSku.MyViewHolder> {
        LayoutInflater inflator;
        List<ProductMaster> data;
        MultiPurposeDialog multiPurposeDialog;

        public AdapterforSku(Context context, List<ProductMaster> data,MultiPurposeDialog dialog) {
            inflator = LayoutInflater.from(context);
            this.data = data;
            this.multiPurposeDialog = dialog;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflator.inflate(R.layout.adapter_custom_manual_inword, parent, false);
            return new MyViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            final ProductMaster productMaster = data.get(position);
            holder.sale_card.setVisibility(View.VISIBLE);
            holder.sale_card.setId(position);
            holder.sale_trcking_name.setText("(MRP - " + productMaster.getMrp().toString() + ")");
            holder.sale_trcking_name.setId(position);
            holder.stock_img_plus.setId(position);

            holder.stock_img_plus.setOnClickListener(v -> {

                // Plus only counts up for products not already on the invoice with the same MRP;
                // otherwise checkduplicate_entry shows its toast and the quantity stays the same.
                if (checkduplicate_entry(productMaster.getProductId().toString(), productMaster.getMrp().toString())) {
                    int q = 0;

                    if (!productMaster.getActualQty().isEmpty()) {
                        q = Integer.parseInt(productMaster.getActualQty());
                    }
                    q = q + 1;
                    holder.edt_stock_text_value.setText("" + q);
                    holder.edt_stock_text_value.setId(position);
                    productMaster.setActualQty("" + q);

                }
            });
            holder.stock_img_minus.setId(position);
            // An empty quantity is treated as 0, and 0 cannot go lower.
            holder.stock_img_minus.setOnClickListener(v -> {
                int q = 0;

                if (!productMaster.getActualQty().isEmpty()) {
                    q = Integer.parseInt(productMaster.getActualQty());
                }

                if (q == 0) {
                    AlertandMessages.showToastMsg(context, "Product quantity should not be less than Zero");
                } else {
                    q = q - 1;
                    holder.edt_stock_text_value.setText("" + q);
                    holder.edt_stock_text_value.setId(position);
                    productMaster.setActualQty("" + q);
                }
            });

            // On focus change the typed text is cleaned and saved. An empty result becomes "0", so
            // the ProductMaster always holds a number string after a focus change.
            holder.edt_stock_text_value.setOnFocusChangeListener((v, hasFocus) -> {
                // The regex removes leading zeros but keeps a lone final zero: "007" becomes "7"
                // and "000" becomes "0".
                String quantityStr = ((EditText) v).getText().toString().replaceFirst("^0+(?!$)", "");
                if (quantityStr.isEmpty()) {
                    productMaster.setActualQty("0");
                    holder.edt_stock_text_value.setText("0");
                    holder.edt_stock_text_value.setId(position);
                } else {
                    productMaster.setActualQty(quantityStr);
                    holder.edt_stock_text_value.setText(quantityStr);
                    holder.edt_stock_text_value.setId(position);
                }
            });

            // Shows the stored quantity, or "0" when none was entered yet, so recycled rows don't
            // show another product's value.
            if (productMaster.getActualQty().isEmpty()) {
                holder.edt_stock_text_value.setText("0");
                holder.edt_stock_text_value.setId(position);
            } else {
                holder.edt_stock_text_value.setText(productMaster.getActualQty());
                holder.edt_stock_text_value.setId(position);
            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            CardView sale_card;
            TextView sale_trcking_name;
            EditText edt_stock_text_value;
            Button stock_img_plus;
            Button stock_img_minus;
            LinearLayout rl_quantity;

            public MyViewHolder(View itemView) {
                super(itemView);
                sale_card = itemView.findViewById(R.id.sale_card);
                sale_trcking_name = (TextView) itemView.findViewById(R.id.sale_trcking_name);
                edt_stock_text_value = itemView.findViewById(R.id.edt_stock_text_value);
                stock_img_plus = itemView.findViewById(R.id.stock_img_plus);
                stock_img_minus = itemView.findViewById(R.id.stock_img_minus);
                rl_quantity = itemView.findViewById(R.id.rl_quantity);

            }
        }
    }
}
