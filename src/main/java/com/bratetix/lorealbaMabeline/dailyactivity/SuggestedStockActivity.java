package com.bratetix.lorealbaMabeline.dailyactivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.journeyapps.barcodescanner.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Suggested stock: the BA picks axe, sub-axe and brand, the SKUs of that brand are added to the
 * list, and a suggested quantity is entered per SKU. The list is kept on the device only
 * (DR_SUGGESTED_STOCK_*) and comes back when the screen is opened again the same day.
 */
public class SuggestedStockActivity extends AppCompatActivity implements View.OnClickListener,
        AdapterView.OnItemSelectedListener {

    Lorealba_Database db;
    private SharedPreferences preferences;
    Context context;
    String counter_id, visit_date, counterGroupId = "1";
    private Dialog dialog;
    FloatingActionButton fab_save;
    Spinner sku_spin, brand_spin, axe_spin, sub_axe_spin;
    ExpandableListView lvExp_stock_check;
    ExpandableListAdapter listAdapter;
    ArrayList<ProductMaster> listDataHeader = new ArrayList<>();
    HashMap<ProductMaster, List<ProductMaster>> listDataChild = new HashMap<>();
    ArrayList<ProductMaster> axeList = new ArrayList<>(), subAxeList = new ArrayList<>(), brandList = new ArrayList<>(), skuList = new ArrayList<>();
    String axeName = "", subAxeName = "";
    EditText et_search;
    ImageView img_scan;
    TextView txt_total_qty, txt_total_value;
    LinearLayout rl_total_qty;
    boolean flagScan = true;
    boolean isDataAdded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggested_stock);
        context = this;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        db = new Lorealba_Database(context);
        db.open();
        validateUIData();
        String counter_code = preferences.getString("COUNTER_CODE", "");
        ((TextView) findViewById(R.id.txt_counter_code)).setText("Counter Code - " + counter_code + " / Id - " + counter_id);
        new LoadAsync().execute();

        lvExp_stock_check.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    getCurrentFocus().clearFocus();
                }
                lvExp_stock_check.invalidateViews();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                lvExp_stock_check.invalidate();
            }
        });
    }

    private void validateUIData() {
        preferences = PrefHelper.getPrefs(context);
        counter_id = preferences.getString("COUNTER_ID", "");
        visit_date = preferences.getString("DATE", "");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (!CommonFunctions.isTablet(context)) {
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);
        }
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Suggested Stock - " + visit_date);

        sku_spin = findViewById(R.id.sku_spin);
        brand_spin = findViewById(R.id.stock_brand_spin);
        sub_axe_spin = findViewById(R.id.sub_axe_spin);
        axe_spin = findViewById(R.id.axe_spin);
        lvExp_stock_check = findViewById(R.id.lvExp_stock_check);
        fab_save = findViewById(R.id.save_fab);
        et_search = findViewById(R.id.et_search);
        img_scan = findViewById(R.id.img_scan);
        rl_total_qty = findViewById(R.id.rl_total_qty);
        txt_total_qty = findViewById(R.id.txt_total_qty);
        txt_total_value = findViewById(R.id.txt_total_value);
        // The spinners pick what is listed, so the chip row and the other filters are not used.
        findViewById(R.id.rec_subaxe).setVisibility(View.GONE);
        findViewById(R.id.img_clear_subaxe).setVisibility(View.GONE);
        findViewById(R.id.img_filter).setVisibility(View.GONE);
        findViewById(R.id.img_filter1).setVisibility(View.GONE);
        findViewById(R.id.img_unfilled).setVisibility(View.GONE);
        findViewById(R.id.card_view_only).setVisibility(View.GONE);

        fab_save.setOnClickListener(this);
        img_scan.setOnClickListener(this);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listAdapter == null) {
                    return;
                }
                if (s.toString().isEmpty()) {
                    lvExp_stock_check.setAdapter(listAdapter);
                } else {
                    setSearchFilter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void prepareListData() {
        db.open();
        JourneyPlan jcp = db.getJCP();
        if (jcp != null && jcp.getCounterGroupId() != null) {
            counterGroupId = jcp.getCounterGroupId().toString();
        }
        axeList = db.getAxeNSubAxe(counterGroupId, "AxeName", null, null);
        // A list saved earlier today is shown again.
        listDataHeader = db.getSuggestedStockHeaderInsertedData(visit_date);
        listDataChild = new HashMap<>();
        for (ProductMaster header : listDataHeader) {
            listDataChild.put(header, db.getSuggestedInsertedData(header.getAxeName(), header.getSubAxeName(), header.getBrandName()));
        }
    }

    class LoadAsync extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            showProgress();
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            prepareListData();
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            dialog.cancel();
            listAdapter = new ExpandableListAdapter(context, listDataHeader, listDataChild);
            lvExp_stock_check.setAdapter(listAdapter);
            setSpinnerData(axe_spin, "- Axe Name -", axeList, false);
            setSpinnerData(sub_axe_spin, "- Sub Axe Name -", new ArrayList<>(), false);
            setSpinnerData(brand_spin, "- Brand Name -", new ArrayList<>(), false);
            setSpinnerData(sku_spin, "- SKU -", new ArrayList<>(), true);
            setTotals();
            super.onPostExecute(v);
        }
    }

    private void showProgress() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.circular_progress_bar);
        dialog.setCancelable(false);
        dialog.show();
    }

    private void setSpinnerData(Spinner spinner, String hint, ArrayList<ProductMaster> list, boolean sku) {
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(this, R.layout.spinner_custom_item);
        adapter.add(hint);
        for (ProductMaster item : list) {
            adapter.add(sku ? item.getProductName() : item.getBrandName());
        }
        adapter.setDropDownViewResource(R.layout.spinner_custom_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(this);
    }

    /**
     * Axe narrows the sub-axes, sub-axe narrows the brands, and a brand adds its SKUs to the list
     * (once per axe, sub-axe and brand). A SKU then shows just that product.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.axe_spin) {
            axeName = position == 0 ? "" : axeList.get(position - 1).getBrandName();
            db.open();
            subAxeList = position == 0 ? new ArrayList<>() : db.getAxeNSubAxe(counterGroupId, "SubAxeName", "", axeName);
            setSpinnerData(sub_axe_spin, "- Sub Axe Name -", subAxeList, false);
        } else if (parent.getId() == R.id.sub_axe_spin) {
            subAxeName = position == 0 ? "" : subAxeList.get(position - 1).getBrandName();
            db.open();
            brandList = position == 0 ? new ArrayList<>() : db.getsub_brand_name(counterGroupId, "BrandName", false, subAxeName);
            setSpinnerData(brand_spin, "- Brand Name -", brandList, false);
        } else if (parent.getId() == R.id.stock_brand_spin) {
            if (position == 0) {
                skuList = new ArrayList<>();
            } else {
                skuList = addBrandProducts(brandList.get(position - 1).getBrandName());
            }
            setSpinnerData(sku_spin, "- SKU -", skuList, true);
        } else if (parent.getId() == R.id.sku_spin && position != 0) {
            ArrayList<ProductMaster> one = new ArrayList<>();
            one.add(skuList.get(position - 1));
            setScanFilter(one);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    private ArrayList<ProductMaster> addBrandProducts(String brandName) {
        for (ProductMaster header : listDataHeader) {
            if (axeName.equalsIgnoreCase(header.getAxeName()) && subAxeName.equalsIgnoreCase(header.getSubAxeName())
                    && brandName.equalsIgnoreCase(header.getBrandName())) {
                showExpanded(singleHeader(header), listDataChild);
                return new ArrayList<>(listDataChild.get(header));
            }
        }
        db.open();
        ArrayList<ProductMaster> skus = db.getbrand_wise_sku_fromStockData(subAxeName, axeName, brandName, null);
        if (!skus.isEmpty()) {
            ProductMaster header = new ProductMaster();
            header.setAxeName(axeName);
            header.setSubAxeName(subAxeName);
            header.setBrandName(brandName);
            listDataHeader.add(header);
            listDataChild.put(header, skus);
            listAdapter = new ExpandableListAdapter(context, listDataHeader, listDataChild);
            showExpanded(singleHeader(header), listDataChild);
        }
        return skus;
    }

    private ArrayList<ProductMaster> singleHeader(ProductMaster header) {
        ArrayList<ProductMaster> list = new ArrayList<>();
        list.add(header);
        return list;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.save_fab) {
            lvExp_stock_check.clearFocus();
            lvExp_stock_check.invalidateViews();
            if (calculate_total_qty() > 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(R.string.parinaam);
                builder.setMessage(getString(R.string.want_to_final_save)).setCancelable(false)
                        .setPositiveButton(getString(R.string.ok), (d, id) -> {
                            d.dismiss();
                            new InsertAsync().execute();
                        })
                        .setNegativeButton(getString(R.string.cancel), (d, id) -> d.dismiss());
                builder.create().show();
            } else {
                AlertandMessages.showToastMsg(context, "Suggested qty should be greater than zero");
            }
        } else if (v.getId() == R.id.img_scan) {
            if (flagScan) {
                IntentIntegrator integrator = new IntentIntegrator((Activity) context);
                integrator.setBeepEnabled(true);
                integrator.setOrientationLocked(false);
                integrator.setPrompt("Scan the barcode or QR code to get the data");
                integrator.setCaptureActivity(CaptureActivity.class);
                integrator.initiateScan();
            } else {
                img_scan.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.barcode_icon));
                flagScan = true;
                et_search.setText("");
            }
        }
    }

    class InsertAsync extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            showProgress();
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            db.open();
            db.insertSuggestedStockCapturedData(visit_date, listDataChild, listDataHeader);
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            dialog.cancel();
            AlertandMessages.showToastMsg(context, "Data Saved Successfully");
            finish();
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        }
    }

    int calculate_total_qty() {
        int total = 0;
        for (ProductMaster header : listDataHeader) {
            for (ProductMaster child : listDataChild.get(header)) {
                total += child.getStock();
            }
        }
        return total;
    }

    void setTotals() {
        int value = 0;
        for (ProductMaster header : listDataHeader) {
            for (ProductMaster child : listDataChild.get(header)) {
                value += child.getStock() * (child.getMrp() == null ? 0 : child.getMrp());
            }
        }
        rl_total_qty.setVisibility(View.VISIBLE);
        txt_total_qty.setText("Total QTY : " + calculate_total_qty());
        txt_total_value.setText("Total Value : " + value);
    }

    public void setSearchFilter(String text) {
        HashMap<ProductMaster, List<ProductMaster>> childData = new HashMap<>();
        List<ProductMaster> filterList = new ArrayList<>();
        for (ProductMaster header : listDataHeader) {
            List<ProductMaster> temp = new ArrayList<>();
            for (ProductMaster child : listDataChild.get(header)) {
                if (child.getProductName().toLowerCase().contains(text.toLowerCase())
                        || (child.getEanCode() != null && child.getEanCode().contains(text))) {
                    temp.add(child);
                }
            }
            if (temp.size() > 0) {
                filterList.add(header);
                childData.put(header, temp);
            }
        }
        showExpanded(filterList, childData);
    }

    public void setScanFilter(List<ProductMaster> list) {
        HashMap<ProductMaster, List<ProductMaster>> childData = new HashMap<>();
        List<ProductMaster> filterList = new ArrayList<>();
        for (ProductMaster header : listDataHeader) {
            List<ProductMaster> temp = new ArrayList<>();
            for (ProductMaster child : listDataChild.get(header)) {
                for (ProductMaster scanned : list) {
                    if (scanned.getProductId().equals(child.getProductId())) {
                        temp.add(child);
                        break;
                    }
                }
            }
            if (temp.size() > 0) {
                filterList.add(header);
                childData.put(header, temp);
            }
        }
        showExpanded(filterList, childData);
    }

    private void showExpanded(List<ProductMaster> headers, HashMap<ProductMaster, List<ProductMaster>> children) {
        ExpandableListAdapter adapter = new ExpandableListAdapter(context, headers, children);
        lvExp_stock_check.setAdapter(adapter);
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            lvExp_stock_check.expandGroup(i);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && scanResult != null && scanResult.getContents() != null) {
            db.open();
            ArrayList<ProductMaster> list = db.getsku_fromproductusing_eancode(scanResult.getContents(), false, visit_date, counter_id, null);
            if (list.isEmpty()) {
                db.open();
                list = db.getsku_fromproductusing_eancode(CommonFunctions.removeFirstChar(scanResult.getContents()), false, visit_date, counter_id, null);
            }
            if (!list.isEmpty()) {
                flagScan = false;
                img_scan.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ok));
                et_search.setText("");
                setScanFilter(list);
            } else {
                AlertandMessages.showToastMsg(context, "Unable To Scan Correct Data. Please Try Again.");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            AlertandMessages.confirmLeave(this, isDataAdded);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        AlertandMessages.confirmLeave(this, isDataAdded);
    }

    @Override
    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    static class ViewHolder {
        TextView ed_Stock, mrp;
        Button stock_img_plus, stock_img_minus;
        EditText et_stock;
    }

    public class ExpandableListAdapter extends BaseExpandableListAdapter {
        Context _context;
        List<ProductMaster> _listDataHeader;
        HashMap<ProductMaster, List<ProductMaster>> _listDataChild;

        public ExpandableListAdapter(Context context, List<ProductMaster> listDataHeader,
                                     HashMap<ProductMaster, List<ProductMaster>> listChildData) {
            this._context = context;
            this._listDataHeader = listDataHeader;
            this._listDataChild = listChildData;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return _listDataChild.get(_listDataHeader.get(groupPosition)).get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            final ProductMaster childText = (ProductMaster) getChild(groupPosition, childPosition);
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(_context).inflate(R.layout.item_stock_layout, null);
                holder = new ViewHolder();
                holder.ed_Stock = convertView.findViewById(R.id.ed_Stock);
                holder.mrp = convertView.findViewById(R.id.mrp);
                holder.stock_img_plus = convertView.findViewById(R.id.stock_img_plus);
                holder.stock_img_minus = convertView.findViewById(R.id.stock_img_minus);
                holder.et_stock = convertView.findViewById(R.id.et_stock);
                convertView.findViewById(R.id.reason_layout).setVisibility(View.GONE);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final ViewHolder finalHolder = holder;
            ((TextView) convertView.findViewById(R.id.lblListItem)).setText(childText.getProductName() + " (MRP - \u20B9 " + childText.getMrp() + ")");
            finalHolder.stock_img_plus.setOnClickListener(v -> {
                readTypedStock(finalHolder, childText);
                childText.setStock(childText.getStock() + 1);
                isDataAdded = true;
                notifyDataSetChanged();
                setTotals();
            });
            finalHolder.stock_img_minus.setOnClickListener(v -> {
                readTypedStock(finalHolder, childText);
                if (childText.getStock() - 1 >= 0) {
                    childText.setStock(childText.getStock() - 1);
                    isDataAdded = true;
                    notifyDataSetChanged();
                    setTotals();
                } else {
                    AlertandMessages.showToastMsg(context, "Stock cannot be less than 0");
                }
            });
            finalHolder.et_stock.setOnFocusChangeListener((view, hasFocus) -> {
                if (!hasFocus) {
                    readTypedStock(finalHolder, childText);
                    isDataAdded = true;
                    setTotals();
                }
            });
            finalHolder.et_stock.setText(String.valueOf(childText.getStock()));
            finalHolder.ed_Stock.setVisibility(View.GONE);
            finalHolder.et_stock.setVisibility(View.VISIBLE);
            finalHolder.mrp.setText(" MRP = " + childText.getMrp());
            return convertView;
        }

        private void readTypedStock(ViewHolder holder, ProductMaster childText) {
            String typed = holder.et_stock.getText().toString().trim().replaceFirst("^0+(?!$)", "");
            childText.setStock(typed.equals("") ? 0 : Integer.parseInt(typed));
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return _listDataChild.get(_listDataHeader.get(groupPosition)).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return _listDataHeader.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return _listDataHeader.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            ProductMaster header = (ProductMaster) getGroup(groupPosition);
            if (convertView == null) {
                convertView = LayoutInflater.from(_context).inflate(R.layout.list_group_stock_entry, null);
            }
            convertView.findViewById(R.id.stock_cam).setVisibility(View.GONE);
            TextView lblListHeader = convertView.findViewById(R.id.lblListHeader);
            lblListHeader.setText(header.getAxeName() + " - " + header.getSubAxeName() + " - " + header.getBrandName());
            lblListHeader.setBackgroundColor(ContextCompat.getColor(context, R.color.bright_red));
            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
}
