/*
 * Lets the user confirm, line by line, the products received on one invoice before they are stored
 * as inward stock. onCreate loads the invoice lines once from Lorealba_Database into
 * listDataHeader and listDataChild. showList then builds filtered copies for
 * ExpandableListAdapter, and every edit made in a row changes the shared ProductMaster objects, so
 * updateTotals and saveData always see the whole invoice. The four filters (sub axe chip, search,
 * scan and unfilled) are kept in fields and applied together on each showList. saveData checks the
 * confirmed unlocked lines, asks for confirmation, writes both inward transactions and then starts
 * the upload.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.adapter.ReasonSpinnerAdapter;
import com.bratetix.lorealbaMabeline.adapter.SubAxeValueAdapter;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.databinding.ContentInwardStockBinding;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterNonStockReason;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TCounterInvoice;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * The lines of one DMS invoice (T_CounterInvoice, "OBJECT" extra from InWardStockActivity), grouped
 * by signature, brand, sub brand and reference. Each line is confirmed with its actual quantity; a
 * quantity below the invoice needs a reason. Save stores the confirmed lines as INWARD_DMS
 * (products already in the stock summary) and INWARD_DMS_NEW_SKU (new products) and starts the
 * upload. Lines saved before stay locked.
 */
public class InwardStockDetailsActivity extends AppCompatActivity implements View.OnClickListener {

    Context context;
    Lorealba_Database db;
    /**
     * selectedSubAxe empty means no sub axe filter. A chip sets it, and img_clear_subaxe empties
     * it again.
     */
    String counter_id, visit_date, username, selectedSubAxe = "";
    TCounterInvoice invoice;
    ContentInwardStockBinding binding;
    /**
     * The whole invoice as loaded in onCreate, never filtered. Each header keys its own line list
     * in listDataChild. The adapter shows these same child objects, so confirmations and
     * quantities edited on screen are kept here.
     */
    ArrayList<ProductMaster> listDataHeader = new ArrayList<>();
    HashMap<ProductMaster, List<ProductMaster>> listDataChild = new HashMap<>();
    ArrayList<MasterNonStockReason> reasonList = new ArrayList<>();
    /**
     * Lines matched by the last barcode scan; null means no scan filter. An unmatched scan leaves
     * it as it was, and only img_clear_subaxe resets it to null.
     */
    List<ProductMaster> scanList = null;
    /**
     * When true, showList hides lines that are already confirmed; img_unfilled toggles it.
     */
    boolean unfilledOnly = false;
    /**
     * Replaced on every showList call and built over the filtered copies, not over the full lists.
     */
    ExpandableListAdapter listAdapter;
    SubAxeValueAdapter subAxeValueAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inward_stock_details);
        context = this;
        db = new Lorealba_Database(context);
        db.open();

        SharedPreferences preferences = PrefHelper.getPrefs(context);
        counter_id = preferences.getString("COUNTER_ID", "");
        visit_date = preferences.getString("DATE", "");
        username = preferences.getString("USERNAME", "");
        // The invoice extra is required: its number and type label the screen and pick which lines
        // are loaded and saved.
        invoice = (TCounterInvoice) getIntent().getSerializableExtra(CommonString.TAG_OBJECT);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (!CommonFunctions.isTablet(context)) {
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);
        }
        setTitle(getString(R.string.counter_inward_stock_details) + " - " + visit_date);
        ((TextView) findViewById(R.id.txt_counter_code)).setText("Counter Code - "
                + preferences.getString("COUNTER_CODE", "") + " / Id - " + counter_id);

        binding = ContentInwardStockBinding.bind(findViewById(R.id.content));
        binding.invoiceNumber.setText("Invoice No - " + invoice.getInvoiceNo());
        binding.invoiceType.setText("Invoice Type - " + invoice.getInvoiceType());
        // The product spinner of the shared content layout is hidden on this screen.
        binding.skuSpin.setVisibility(View.GONE);
        binding.imgScan.setOnClickListener(this);
        binding.imgUnfilled.setOnClickListener(this);
        binding.imgClearSubaxe.setOnClickListener(this);
        binding.confirmationCheckAll.setOnClickListener(this);
        FloatingActionButton save_fab = findViewById(R.id.save_fab);
        save_fab.setOnClickListener(this);

        db.open();
        // Reasons for the short-quantity spinner, loaded once and shared by every row.
        reasonList = db.getReasonData(true);
        listDataHeader = db.get_inwrad_stock_header_data(invoice.getInvoiceNo(), invoice.getInvoiceType(), counter_id);
        // One query per group: the lines are fetched by the group's reference, brand, sub brand
        // and signature, within this invoice number, invoice type and counter.
        for (ProductMaster header : listDataHeader) {
            listDataChild.put(header, db.get_inward_stock_child_product_data(header.getReferenceName(),
                    header.getBrandName(), header.getSubBrandName(), header.getSignatureName(),
                    invoice.getInvoiceNo(), invoice.getInvoiceType(), counter_id));
        }

        // Choosing a chip stores its name and redraws the list with that filter.
        subAxeValueAdapter = new SubAxeValueAdapter(context, db.getSubAxeforinward(counter_id), "", false, false,
                (subaxename, key) -> {
                    selectedSubAxe = subaxename;
                    showList();
                });
        binding.recSubaxe.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recSubaxe.setAdapter(subAxeValueAdapter);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showList();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // First draw, with no filter active yet.
        showList();
    }

    /** A line saved before has a transaction id and can no longer change. */
    private boolean isLocked(ProductMaster child) {
        // An empty transaction id counts as not saved, the same as null.
        return child.getTransaction_Id() != null && !child.getTransaction_Id().isEmpty();
    }

    /**
     * Shows the lines that pass the sub axe chip, the search text, the scanned product and the
     * unfilled switch, with every group expanded.
     */
    private void showList() {
        // The search text is trimmed and lowercased, then matched as a substring of the lowercased
        // product name, e.g. " Lip " finds "Color Lip Balm".
        String search = binding.etSearch.getText().toString().trim().toLowerCase();
        ArrayList<ProductMaster> headers = new ArrayList<>();
        HashMap<ProductMaster, List<ProductMaster>> children = new HashMap<>();
        for (ProductMaster header : listDataHeader) {
            // The sub axe filter works on whole groups and the other three on single lines; a line
            // is shown only when all of them pass.
            if (!selectedSubAxe.isEmpty() && !selectedSubAxe.equalsIgnoreCase(header.getSubAxeName())) {
                continue;
            }
            List<ProductMaster> list = new ArrayList<>();
            for (ProductMaster child : listDataChild.get(header)) {
                if (!search.isEmpty() && !child.getProductName().toLowerCase().contains(search)) continue;
                if (scanList != null && !scanList.contains(child)) continue;
                if (unfilledOnly && child.isConfirmChecked()) continue;
                list.add(child);
            }
            // A group left with no lines is dropped, so group positions in the adapter can differ
            // from those in listDataHeader.
            if (!list.isEmpty()) {
                headers.add(header);
                children.put(header, list);
            }
        }
        listAdapter = new ExpandableListAdapter(headers, children);
        binding.lvExpStockCheck.setAdapter(listAdapter);
        // Every visible group is expanded again after the adapter has been replaced.
        for (int i = 0; i < headers.size(); i++) {
            binding.lvExpStockCheck.expandGroup(i);
        }
        updateTotals();
    }

    /**
     * Sums the invoice and actual quantities over the whole invoice, ignoring the filters, and
     * ticks the master box only when every line is confirmed. The quantities must be integer
     * strings. Example: lines with 5/5 and 3/2 (invoice/actual) show Invoice Qty : 8 and Actual
     * Qty : 7. An invoice with no groups starts allChecked at false, so the box stays clear.
     */
    private void updateTotals() {
        int invoiceQty = 0, actualQty = 0;
        boolean allChecked = !listDataHeader.isEmpty();
        for (ProductMaster header : listDataHeader) {
            for (ProductMaster child : listDataChild.get(header)) {
                invoiceQty += Integer.parseInt(child.getConsumer_qty());
                actualQty += Integer.parseInt(child.getActualQty());
                allChecked &= child.isConfirmChecked();
            }
        }
        binding.txtInvoiceQty.setText("Invoice Qty : " + invoiceQty);
        binding.txtActualQty.setText("Actual Qty : " + actualQty);
        binding.confirmationCheckAll.setChecked(allChecked);
    }

    /**
     * Locked lines keep their confirmation, so unchecking everything still leaves the saved lines
     * checked.
     */
    private void setChecked(List<ProductMaster> children, boolean checked) {
        for (ProductMaster child : children) {
            if (!isLocked(child)) {
                child.setConfirmChecked(checked);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_scan) {
            // Opens the ZXing scanner; its result comes back through onActivityResult.
            IntentIntegrator integrator = new IntentIntegrator((Activity) context);
            integrator.setBeepEnabled(true);
            integrator.setOrientationLocked(false);
            integrator.setPrompt("Scan the barcode or QR code to get the data");
            integrator.initiateScan();
        } else if (id == R.id.img_unfilled) {
            unfilledOnly = !unfilledOnly;
            showList();
        } else if (id == R.id.img_clear_subaxe) {
            // Clears every filter at once: the sub axe, the scan and the unfilled switch, then the
            // search text.
            selectedSubAxe = "";
            scanList = null;
            unfilledOnly = false;
            // The chip adapter is rebuilt from the database the same way as in onCreate, so it
            // starts from the same state.
            subAxeValueAdapter = new SubAxeValueAdapter(context, db.getSubAxeforinward(counter_id), "", false, false,
                    (subaxename, key) -> {
                        selectedSubAxe = subaxename;
                        showList();
                    });
            binding.recSubaxe.setAdapter(subAxeValueAdapter);
            // Clearing the text also fires the watcher's showList; the call after it draws once
            // more with the other filters already reset.
            binding.etSearch.setText("");
            showList();
        } else if (id == R.id.confirmation_check_all) {
            // The box has already toggled by the time the click arrives. Its new state goes to
            // every unlocked line of the whole invoice, not only to the visible ones.
            boolean checked = binding.confirmationCheckAll.isChecked();
            for (ProductMaster header : listDataHeader) {
                setChecked(listDataChild.get(header), checked);
            }
            showList();
        } else if (id == R.id.save_fab) {
            saveData();
        }
    }

    /**
     * Validates before asking. Only lines confirmed now and not yet locked count. The first of
     * them whose actual quantity is below its invoice quantity with reason id 0 stops the save and
     * names its product, e.g. invoice 6, actual 4 and no reason chosen. When no such new line
     * exists, there is nothing to save.
     */
    private void saveData() {
        boolean anyNew = false;
        for (ProductMaster header : listDataHeader) {
            for (ProductMaster child : listDataChild.get(header)) {
                if (!child.isConfirmChecked() || isLocked(child)) continue;
                anyNew = true;
                if (Integer.parseInt(child.getActualQty()) < Integer.parseInt(child.getConsumer_qty())
                        && child.getReasonId() == 0) {
                    AlertandMessages.showToastMsg(context, getString(R.string.error_reason) + " for " + child.getProductName());
                    return;
                }
            }
        }
        if (!anyNew) {
            AlertandMessages.showToastMsg(context, "Please confirm at least one product");
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(getString(R.string.parinaam))
                .setMessage(getString(R.string.alertsaveData))
                .setCancelable(false)
                .setPositiveButton("Yes", (dialog, which) -> {
                    // The invoice is complete once every line is confirmed. A product already in
                    // the stock summary goes under INWARD_DMS, a new one under INWARD_DMS_NEW_SKU;
                    // each transaction is created only when it gets lines.
                    boolean allConfirmed = true, existing = false, newProduct = false;
                    // allConfirmed also counts the locked lines, so an invoice finished over
                    // several saves still ends with status 1.
                    for (ProductMaster header : listDataHeader) {
                        for (ProductMaster child : listDataChild.get(header)) {
                            allConfirmed &= child.isConfirmChecked();
                            if (child.isConfirmChecked() && !isLocked(child)) {
                                db.open();
                                // A non-null stock summary row marks the product as existing; each
                                // new confirmed line sets one of the two flags.
                                if (db.getTStockSummaryProductDetails(child.getProductId()) != null) {
                                    existing = true;
                                } else {
                                    newProduct = true;
                                }
                            }
                        }
                    }
                    // The same status goes on every header, because the inserts take the headers.
                    // For example, 9 of 10 lines confirmed gives "0".
                    for (ProductMaster header : listDataHeader) {
                        header.setInvoice_Status(allConfirmed ? "1" : "0");
                    }
                    db.open();
                    // Each insert gets its own getUUID call and its own flag, and both receive the
                    // full header and child lists.
                    long existingId = db.insertInwardStockData(visit_date, listDataChild, listDataHeader,
                            invoice.getInvoiceNo(), invoice.getInvoiceType(), invoice.getInvoiceDate(), counter_id,
                            username, "DMS", CommonFunctions.getUUID(context), existing);
                    db.open();
                    long newId = db.insertNewInwardProductStockData(visit_date, listDataChild, listDataHeader,
                            invoice.getInvoiceNo(), invoice.getInvoiceType(), invoice.getInvoiceDate(), counter_id,
                            username, "DMS", CommonFunctions.getUUID(context), newProduct);
                    // The save counts as done when either insert returns a positive id; the screen
                    // then starts the upload and closes. If both fail, the screen stays open with
                    // the edits intact.
                    if (existingId > 0 || newId > 0) {
                        AlertandMessages.showToastMsg(context, getString(R.string.inward_stock_sucess_msg));
                        CommonFunctions.call_upload(context);
                        finish();
                    } else {
                        AlertandMessages.showToastMsg(context, getString(R.string.data_not_saved_msg));
                    }
                })
                .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for any result that is not the scanner's.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (scanResult != null && resultCode == Activity.RESULT_OK && scanResult.getContents() != null) {
            String code = scanResult.getContents();
            ArrayList<ProductMaster> found = new ArrayList<>();
            for (ProductMaster header : listDataHeader) {
                for (ProductMaster child : listDataChild.get(header)) {
                    // A line matches on the scanned text, or on that text passed through
                    // CommonFunctions.removeFirstChar. Every matching line across all groups is
                    // kept, not just the first.
                    if (code.equals(child.getEanCode()) || CommonFunctions.removeFirstChar(code).equals(child.getEanCode())) {
                        found.add(child);
                    }
                }
            }
            // An unmatched scan leaves the earlier scan filter in place.
            if (found.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Unable To Scan Correct Data. Please Try Again.");
            } else {
                scanList = found;
                showList();
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the filtered groups and lines that showList hands over; its maps hold the same child
     * objects as listDataChild.
     */
    class ExpandableListAdapter extends BaseExpandableListAdapter {
        List<ProductMaster> headers;
        HashMap<ProductMaster, List<ProductMaster>> children;

        ExpandableListAdapter(List<ProductMaster> headers, HashMap<ProductMaster, List<ProductMaster>> children) {
            this.headers = headers;
            this.children = children;
        }

        @Override
        public int getGroupCount() {
            return headers.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return children.get(headers.get(groupPosition)).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return headers.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return children.get(headers.get(groupPosition)).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_group_inward_stock, parent, false);
            }
            ProductMaster header = headers.get(groupPosition);
            List<ProductMaster> list = children.get(header);
            ((TextView) convertView.findViewById(R.id.lblListHeader)).setText(header.getSubBrandName() + " - "
                    + header.getReferenceName() + " - " + header.getBrandName());
            // The group box shows, and sets, only the lines visible in this group under the
            // current filters; setChecked still skips the locked ones.
            CheckBox checkAll = convertView.findViewById(R.id.header_confirmation_check_all);
            boolean allChecked = true;
            for (ProductMaster child : list) {
                allChecked &= child.isConfirmChecked();
            }
            checkAll.setChecked(allChecked);
            checkAll.setOnClickListener(v -> {
                setChecked(list, ((CheckBox) v).isChecked());
                notifyDataSetChanged();
                // updateTotals keeps the master check-all box in step with changes made per group.
                updateTotals();
            });
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item_inward_stock, parent, false);
            }
            final ProductMaster child = (ProductMaster) getChild(groupPosition, childPosition);
            // Quantities are stored as strings and parsed on each bind; the invoice quantity is
            // the upper bound for plus.
            final int invoiceQty = Integer.parseInt(child.getConsumer_qty());
            boolean locked = isLocked(child);

            ((TextView) convertView.findViewById(R.id.brand_name)).setText(child.getProductName()
                    + " (MRP - \u20B9 " + child.getMrp() + ")");
            ((TextView) convertView.findViewById(R.id.invoice_qty)).setText("Invoice Qty : " + child.getConsumer_qty());
            TextView actual = convertView.findViewById(R.id.actual_qty);
            actual.setText("Actual Qty : " + child.getActualQty());
            // A short line shows its actual quantity in red.
            actual.setTextColor(Integer.parseInt(child.getActualQty()) < invoiceQty ? Color.RED : Color.BLACK);

            CheckBox check = convertView.findViewById(R.id.confirmation_check);
            // The listener is replaced on every bind, so a recycled row writes to the child it now
            // shows.
            check.setOnClickListener(null);
            check.setChecked(child.isConfirmChecked());
            // A locked line keeps its check box, plus and minus buttons and reason spinner
            // disabled.
            check.setEnabled(!locked);
            check.setOnClickListener(v -> {
                child.setConfirmChecked(((CheckBox) v).isChecked());
                notifyDataSetChanged();
                updateTotals();
            });

            Button plus = convertView.findViewById(R.id.stock_img_plus);
            Button minus = convertView.findViewById(R.id.stock_img_minus);
            plus.setEnabled(!locked);
            minus.setEnabled(!locked);
            // The actual quantity runs from 0 up to the invoice quantity; reaching the invoice
            // quantity again drops the reason.
            plus.setOnClickListener(v -> {
                int qty = Integer.parseInt(child.getActualQty()) + 1;
                if (qty > invoiceQty) {
                    AlertandMessages.showToastMsg(context, "Actual quantity cannot be greater than invoice quantity.");
                    return;
                }
                child.setActualQty(String.valueOf(qty));
                if (qty == invoiceQty) {
                    child.setReasonId(0);
                }
                notifyDataSetChanged();
                updateTotals();
            });
            minus.setOnClickListener(v -> {
                int qty = Integer.parseInt(child.getActualQty()) - 1;
                // Minus keeps any chosen reason; the reason is dropped only when plus brings the
                // quantity back to the invoice quantity.
                if (qty < 0) {
                    AlertandMessages.showToastMsg(context, "Actual quantity cannot be less than 0");
                    return;
                }
                child.setActualQty(String.valueOf(qty));
                notifyDataSetChanged();
                updateTotals();
            });

            LinearLayout reasonLayout = convertView.findViewById(R.id.reason_layout);
            Spinner reasonSpinner = convertView.findViewById(R.id.reason_spinner);
            // The reason row appears only while the line is short, e.g. invoice 4 and actual 3.
            reasonLayout.setVisibility(Integer.parseInt(child.getActualQty()) < invoiceQty ? View.VISIBLE : View.GONE);
            // The old listener holds the child this row showed before, so it is detached while the
            // new adapter and selection are set.
            reasonSpinner.setOnItemSelectedListener(null);
            reasonSpinner.setAdapter(new ReasonSpinnerAdapter(context, R.layout.spinner_text_view, reasonList));
            // The spinner position is found by matching the reason id; with no match, the spinner
            // keeps its default position.
            for (int i = 0; i < reasonList.size(); i++) {
                if (reasonList.get(i).getReasonId() == child.getReasonId()) {
                    reasonSpinner.setSelection(i);
                    break;
                }
            }
            reasonSpinner.setEnabled(!locked);
            reasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes reasonList directly, because the spinner adapter is
                    // built from that same list.
                    child.setReasonId(reasonList.get(position).getReasonId());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            return convertView;
        }
    }
}
