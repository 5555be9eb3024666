/*
 * Records per-product stock counts for one counter's visit, either damaged stock (when the
 * "OBJECT" extra is "1") or return-to-distributor quantities (when it is "0"), grouped under
 * sub-brand/reference/brand headers. onCreate reads preferences through validateUIData, then
 * LoadAsync runs prepareListData off the main thread to fill listDataHeader and listDataChild, and
 * its onPostExecute builds the ExpandableListAdapter and the sub-axe chips. The plus and minus
 * buttons change the shared ProductMaster child objects in place, so search, scan and filter
 * views, which only build new adapters over those same objects, keep every count. The save button
 * checks the data, asks for confirmation twice, then writes the transaction through the database
 * helper, starts the upload and finishes.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gettersetter.SaleableGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Serves as the click listener for the save button, scan icon, sub-axe clear icon and the four
 * filter-sheet cards, and as a spinner selection listener; onClick and onItemSelected pick their
 * branch by the id of the view that fired.
 */
public class DamagedActivity extends AppCompatActivity implements View.OnClickListener,
        AdapterView.OnItemSelectedListener {

    /**
     * Every query in this class is preceded by its own open() call on this helper.
     */
    Lorealba_Database db;
    private SharedPreferences preferences;
    private Dialog dialog;

    Context context;
    /**
     * Read from preferences in validateUIData; visit_date also feeds the title, the database keys
     * and the photo file names.
     */
    String visit_date, username, counter_id;
    AlertDialog alert;
    ExpandableListView lvExp_stock_check;
    FloatingActionButton fab_save;
    ProgressBar pb;
    Spinner brand_spin, sku_spin;
    ArrayAdapter<CharSequence> brand_name_adapter, product_name_adapter;
    EditText et_search;
    ImageView img_filter, img_unfilled, img_scan, img_clear_subaxe;
    /**
     * Filter-sheet value lists; they are reloaded with narrower queries whenever a filter level or
     * sub-axe is chosen.
     */
    ArrayList<ProductMaster> brandList = new ArrayList<>();
    ArrayList<ProductMaster> subAxeList = new ArrayList<>();
    /**
     * listSubAxe feeds the sub-axe chips, listDataHeader holds the group rows, and childStockList
     * holds the child list most recently read in prepareListData.
     */
    ArrayList<ProductMaster> listSubAxe, axeList = new ArrayList<>(), listDataHeader = new ArrayList<>(),
            childStockList = new ArrayList<>();
    RecyclerView recSubAxe;
    /**
     * Keyed by the header objects themselves; filtered header lists reuse those same objects, so
     * every filter and search can still find each header's children here.
     */
    HashMap<ProductMaster, List<ProductMaster>> listDataChild;
    ExpandableListAdapter listAdapter;
    /**
     * While true, getGroupView paints every header bright_red; when false, headers whose position
     * is in checkHeaderArray are painted red instead.
     */
    boolean checkflag = true;
    FloatingActionButton return_fab;
    ArrayList<Integer> checkHeaderArray = new ArrayList<>();
    String brandName = "", axeName = "", subAxeName = "";
    Spinner axe_spin, sub_axe_spin;
    ArrayAdapter<CharSequence> axe_name_adapter, sub_axe_name_adapter;
    /**
     * Position of the row whose camera was last tapped; onActivityResult puts it back to -1 once
     * the photo is stored.
     */
    int groupPositionGlobal = -1;
    /**
     * Header whose camera icon was tapped in getGroupView.
     */
    ProductMaster globalHeaderObject = new ProductMaster();
    TextView txt_total_qty,txt_total_value;

    ArrayList<ProductMaster> subBrandList = new ArrayList<>(), referenceList = new ArrayList<>(),
            signatureList = new ArrayList<>();
    ProductMaster selectedSubBrand, selectedReference, selectedSignature, selectedBrand;
    /**
     * Codes understood by setFilter; each non-clear code needs the matching selected* field to be
     * set, and any other value shows the full list.
     */
    final int FILTER_FOR_SIGNATURE = 4, FILTER_FOR_SUB_BRAND = 5, FILTER_FOR_REFERENCE = 6,
            FILTER_FOR_BRAND = 1, CLEAR_FILTER = 0;
    /**
     * Content view of the bottom sheet currently open; the card handlers in onClick and
     * ValueAdapter look up views in it, so showFilterBottomSheet must have run before they do.
     */
    View sheetView;
    int childPositionGlobal = -1;
    /**
     * Child whose camera icon was tapped; onActivityResult writes the new photo file name into
     * this object, which is the same object held in listDataChild.
     */
    ProductMaster globalChildObject = new ProductMaster();
    /**
     * _pathforcheck is the bare file name and _path the full path handed to the camera; the name
     * is cleared after a photo is accepted.
     */
    String _path, _pathforcheck;
    /**
     * True means the scan icon opens the scanner; false after a successful scan, so the next tap
     * restores the barcode icon and clears the search instead.
     */
    boolean flagScan = true;
    /**
     * damaged_category_str is "1" for damage mode and "0" for return mode; selectedSubAxe is empty
     * when no sub-axe chip is chosen.
     */
    private String damaged_category_str = "", counterGroupId, selectedSubAxe = "";
    SubAxeValueAdapter subAxeValueAdapter;
    final int FILTER_FOR_AXE = 2, FILTER_FOR_SUBAXE = 3;
    LinearLayout rl_total_qty;
    /**
     * Set by any plus/minus tap or accepted photo; while true, back and home ask before leaving.
     */
    boolean isDataAdded = false;

    /**
     * Opens the database before validateUIData, which itself calls db.open(), and starts the
     * background load only after the views are bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_damaged);

        context = this;
        // Keeps the keyboard closed when the screen opens even though the layout holds an
        // EditText.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        db = new Lorealba_Database(context);
        db.open();
        // validateUIData assigns preferences and counter_id, which the next two lines read, so it
        // must run first.
        validateUIData();
        String cp = preferences.getString("COUNTER_CODE", "");
        ((TextView) findViewById(R.id.txt_counter_code)).setText("Counter Code - " + cp + " / Id - " + counter_id);
        // listAdapter stays null until this task's onPostExecute builds it.
        DamagedActivity.LoadAsync loadAsync = new DamagedActivity.LoadAsync();
        loadAsync.execute();

        // Hides the save button once the last row is on screen and shows it otherwise. Example: 20
        // rows with rows 12 to 19 visible gives 12 + 8 = 20, so the button hides; scrolling back
        // to row 0 shows it again.
        lvExp_stock_check.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                lvExp_stock_check.invalidate();
                int currentFirstVisPos = firstVisibleItem;
                int currentVisibleItemCount = visibleItemCount;
                int currentLastVisibleItem = currentFirstVisPos
                        + currentVisibleItemCount;
                if (currentFirstVisPos == 0) {
                    fab_save.show();
                } else if (currentLastVisibleItem == totalItemCount) {
                    fab_save.hide();
                } else if (currentFirstVisPos > 0) {
                    fab_save.show();
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any scroll closes the keyboard and drops focus, then redraws the visible rows.
                InputMethodManager imm = (InputMethodManager)
                        getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    getCurrentFocus().clearFocus();
                }
                lvExp_stock_check.invalidateViews();

            }
        });
    }

    /**
     * Binds the toolbar and views, reads the visit keys from preferences and the mode from the
     * intent, and wires the search box and filter icon.
     */
    private void validateUIData() {
        preferences = PrefHelper.getPrefs(context);
        counter_id = preferences.getString("COUNTER_ID", "");
        visit_date = preferences.getString("DATE", "");
        username = preferences.getString("USERNAME", "");
        // The mode string that every later branch checks; it can be null when the extra is absent.
        damaged_category_str = getIntent().getStringExtra("OBJECT");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Phones get a smaller title text style than tablets.
        if (!CommonFunctions.isTablet(context)) {
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        sku_spin = findViewById(R.id.sku_spin);
        brand_spin = findViewById(R.id.stock_brand_spin);
        sub_axe_spin = findViewById(R.id.sub_axe_spin);
        axe_spin = findViewById(R.id.axe_spin);
        lvExp_stock_check = findViewById(R.id.lvExp_stock_check);
        fab_save = findViewById(R.id.save_fab);
        et_search = findViewById(R.id.et_search);
        img_scan = findViewById(R.id.img_scan);
        img_clear_subaxe = findViewById(R.id.img_clear_subaxe);
        recSubAxe = findViewById(R.id.rec_subaxe);
        rl_total_qty = findViewById(R.id.rl_total_qty);
        txt_total_qty = findViewById(R.id.txt_total_qty);
        txt_total_value = findViewById(R.id.txt_total_value);
        img_scan.setOnClickListener(this);
        fab_save.setOnClickListener(this);
        img_clear_subaxe.setOnClickListener(this);

        // Only "1" gets the damage title; any other value, null included, gets the return title
        // and the submit icon on the save button.
        if (damaged_category_str != null && damaged_category_str.equals("1")) {
            setTitle("Damaged Stock - " + visit_date);
        } else {
            setTitle("Return To distributor - " + visit_date);
            fab_save.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.submit));
        }
        db.open();
        img_clear_subaxe.setVisibility(View.VISIBLE);

        // Live search over the product rows; an empty box puts listAdapter back on the list.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Because setSearchFilter never assigns listAdapter, each keystroke searches the
                // data of the last filter adapter again rather than the previous search result,
                // and clearing the box restores that filter adapter.
                String str = s.toString();
                if (str.equals("")) {
                    lvExp_stock_check.setAdapter(listAdapter);
                    listAdapter.notifyDataSetChanged();
                } else {
                    lvExp_stock_check.invalidate();
                    setSearchFilter(listAdapter.get_listDataHeader(), str, listAdapter.get_listDataChild());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
            }
        });

        img_filter = findViewById(R.id.img_filter);
        img_unfilled = findViewById(R.id.img_unfilled);
        img_unfilled.setVisibility(View.INVISIBLE);

        // Opens the filter sheet and keeps its view in sheetView for the card and value handlers.
        img_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheetView = showFilterBottomSheet();
            }
        });
    }

    /**
     * Keeps each child whose product name contains the key ignoring case, or whose EAN code
     * contains it exactly as typed; a header stays only if at least one of its children matches.
     * Example: key "lip" keeps a child named "LIP BALM" but drops its header if no sibling matches
     * either; every kept group is then expanded.
     */
    public void setSearchFilter(List<ProductMaster> listDataHeader, String searchKey,
                                HashMap<ProductMaster, List<ProductMaster>> listDataChild) {
        HashMap<ProductMaster, List<ProductMaster>> new_ListDataChild = new HashMap<>();
        ArrayList<ProductMaster> newListDataHeader = new ArrayList<>();
        for (int i = 0; i < listDataHeader.size(); i++) {
            ProductMaster mainHeader = listDataHeader.get(i);
            List<ProductMaster> list = listDataChild.get(mainHeader);
            List<ProductMaster> new_list = new ArrayList<>();
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).getProductName().toLowerCase().contains(searchKey.toLowerCase()) ||
                        (list.get(j).getEanCode() != null && list.get(j).getEanCode().contains(searchKey))) {
                    new_list.add(list.get(j));
                }
            }
            if (new_list.size() > 0) {
                newListDataHeader.add(mainHeader);
                new_ListDataChild.put(mainHeader, new_list);
            }
        }
        // The new adapter holds the same child objects, so stock edits made while searching land
        // in the main data.
        ExpandableListAdapter adapter = new ExpandableListAdapter(context, newListDataHeader,
                new_ListDataChild);
        lvExp_stock_check.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        for (int i = 0; i < adapter.getGroupCount(); ++i) {
            lvExp_stock_check.expandGroup(i);
        }
    }

    /**
     * Runs on the LoadAsync worker thread: loads the filter lists and sub-axes for the journey
     * plan's counter group, or group "1" when there is no plan, then the header rows and each
     * header's children.
     */
    private void prepareListData() {
        db.open();
        JourneyPlan jcp = db.getJCP();
        if (jcp != null) {
            db.open();
            listSubAxe = db.getSubAxe(jcp.getCounterGroupId().toString(), true);
            db.open();
            brandList = db.getsub_brand_name(jcp.getCounterGroupId().toString(), "BrandName",
                    false);
            db.open();
            subBrandList = db.getsub_brand_name(jcp.getCounterGroupId().toString(), "SubBrandName",
                    false);
            db.open();
            referenceList = db.getsub_brand_name(jcp.getCounterGroupId().toString(), "ReferenceName",
                    false);
            db.open();
            signatureList = db.getsub_brand_name(jcp.getCounterGroupId().toString(), "SignatureName",
                    false);
        } else {
            db.open();
            brandList = db.getsub_brand_name("1", "BrandName",
                    false);
            db.open();
            subBrandList = db.getsub_brand_name("1", "SubBrandName",
                    false);
            db.open();
            referenceList = db.getsub_brand_name("1", "ReferenceName",
                    false);
            db.open();
            signatureList = db.getsub_brand_name("1", "SignatureName",
                    false);
            db.open();
            listSubAxe = db.getSubAxe("1", true);
        }

        // listDataHeader was just emptied, so the block below always reloads the headers.
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();

        if (listDataHeader.size() == 0) {
            jcp = db.getJCP();
            if (jcp != null) {
                // With a journey plan but no mode string, no header query runs and the list stays
                // empty.
                if (damaged_category_str != null) {
                    db.open();
                    listDataHeader = db.getDamageBrandSubBrandReference(jcp.getCounterGroupId().toString(),
                            counter_id, visit_date, damaged_category_str);
                }
            } else {
                db.open();
                listDataHeader = db.getStockSignatureBrandSubBrandReference("1",
                        false, false, null);
            }
        }

        // Each header gets the children matching its sub-brand, reference and brand names; the
        // counter group falls back to "1" the same way as above.
        if (listDataHeader.size() > 0) {
            for (int i = 0; i < listDataHeader.size(); i++) {
                if (damaged_category_str != null) {
                    db.open();
                    childStockList = db.getDefaultDamageChildData(counter_id, visit_date,
                            listDataHeader.get(i).getSubBrandName(),
                            listDataHeader.get(i).getReferenceName(),
                            listDataHeader.get(i).getBrandName(), "SaleableDamage",
                            damaged_category_str, jcp != null ? jcp.getCounterGroupId().toString() : "1");
                }
                listDataChild.put(listDataHeader.get(i), childStockList);
            }
        }
    }

    /**
     * Returns false as soon as any child with a stock above zero has an empty image path. Example:
     * one child at stock 2 with no photo makes the damage save show the photo toast; children left
     * at 0 need no photo.
     */
    private boolean isValid() {
        boolean flag = true;

        for (int i = 0; i < listDataHeader.size(); i++) {
            List<ProductMaster> productMasterList = listDataChild.get(listDataHeader.get(i));

            for (int j = 0; j < productMasterList.size(); j++) {
                if (productMasterList.get(j).getStock() > 0 &&
                        productMasterList.get(j).getImagePath().equals("")) {
                    flag = false;
                    break;
                }
            }
            if (!flag) {
                break;
            }
        }
        return flag;
    }

    /**
     * Second confirmation: the user must type "yes" before anything is written. The text is
     * trimmed and compared ignoring case, so " YES " passes, while "y" shows the 'Yes' toast and
     * keeps the dialog open.
     */
    private void show_dialog_for_final_submit(final Context context, final boolean returntodistr) {
        final MultiPurposeDialog final_save_dialog = new MultiPurposeDialog(context);
        final_save_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final_save_dialog.setContentView(R.layout.custom_dialog_final_save);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(final_save_dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        final_save_dialog.getWindow().setAttributes(lp);
        final_save_dialog.setCancelable(false);

        final EditText txt_hint_yes = final_save_dialog.findViewById(R.id.txt_hint_yes);
        Button cancelButton = final_save_dialog.findViewById(R.id.btn_cancel);
        final Button okayButton = final_save_dialog.findViewById(R.id.btn_okay);
        TextView final_text = final_save_dialog.findViewById(R.id.final_text);

        if (returntodistr) {
            final_text.setText(getString(R.string.want_to_final_savedamage));
        } else {
            final_text.setText(getString(R.string.want_to_final_damage_save));
        }

        okayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (txt_hint_yes.getText().toString().equals("")) {
                    AlertandMessages.showToastMsg(context, "Please Enter Text");
                } else if (!txt_hint_yes.getText().toString().trim().equalsIgnoreCase("yes")) {
                    AlertandMessages.showToastMsg(context, "Please Enter 'Yes' Text");
                } else {
                    final_save_dialog.dismiss();

                    // Return mode: collects every child with a stock above zero into one
                    // transaction. The save button only reaches this path after
                    // calculate_total_qty returned more than zero.
                    if (returntodistr) {
                        dialog = new Dialog(context);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                                android.graphics.Color.TRANSPARENT));
                        dialog.setContentView(R.layout.circular_progress_bar);
                        pb = dialog.findViewById(R.id.progressBar1);
                        dialog.setCancelable(false);
                        dialog.show();

                        SaleableGetterSetter saleableGetterSetter = new SaleableGetterSetter();

                        ArrayList<ProductMaster> productMasterArrayList = new ArrayList<>();
                        for (int i = 0; i < listDataHeader.size(); i++) {
                            List<ProductMaster> productMasterList = listDataChild.get(listDataHeader.get(i));
                            for (int j = 0; j < productMasterList.size(); j++) {
                                if (productMasterList.get(j).getStock() > 0) {
                                    productMasterArrayList.add(productMasterList.get(j));
                                }
                            }
                        }

                        if (productMasterArrayList.size() > 0) {
                            saleableGetterSetter.setProductList(productMasterArrayList);
                            saleableGetterSetter.setTransactionId(CommonFunctions.getUUID(context));
                        }

                        // Runs updateTStockSaleableDamageReturnData before inserting the new
                        // RETURNTO_DB transaction, then starts the upload and closes the screen.
                        db.open();
                        db.updateTStockSaleableDamageReturnData();

                        db.open();
                        db.insertStockTransactionMasterData(counter_id, visit_date, username,
                                "RETURNTO_DB", saleableGetterSetter, "Regular_Stock");
                        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                        CommonFunctions.call_upload(context);
                        finish();
                    } else {
                        // Damage mode: stores all headers and children with
                        // insertDamagedCapturedData, then uploadData sends the touched children
                        // and closes the progress dialog.
                        dialog = new Dialog(context);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                                android.graphics.Color.TRANSPARENT));
                        dialog.setContentView(R.layout.circular_progress_bar);
                        pb = dialog.findViewById(R.id.progressBar1);
                        dialog.setCancelable(false);
                        dialog.show();

                        db.open();
                        db.insertDamagedCapturedData(visit_date, counter_id,
                                listDataChild, listDataHeader);
                        uploadData();
                    }
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final_save_dialog.dismiss();
            }
        });
        final_save_dialog.show();
    }

    /**
     * One handler for the save button, the filter-sheet cards, the scan icon and the sub-axe clear
     * icon, chosen by view id.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.save_fab) {
            // Drops focus from any row and redraws the rows before the counts are checked.
            lvExp_stock_check.clearFocus();
            lvExp_stock_check.invalidateViews();
            // Damage mode requires a photo for every damaged item; return mode requires a total
            // above zero; any other mode value does nothing.
            if (damaged_category_str != null && damaged_category_str.equals("1")) {
                if (isValid()) {
                    dialogFinalSubmit(false);
                } else {
                    AlertandMessages.showToastMsg(context, getString(R.string.pls_click_image_damage));
                }
            } else if (damaged_category_str != null && damaged_category_str.equals("0")) {
                if (calculate_total_qty()>0){
                    dialogFinalSubmit(true);
                }else {
                    AlertandMessages.showToastMsg(context,"Please Return To Distributor atleast one product");
                }

            }
        } else if (v.getId() == R.id.card_signature) {
            // Each card swaps the sheet's list to a new ValueAdapter over that level's current
            // list; the true reverseLayout flag lists the values from the bottom up.
            RecyclerView recBrand = sheetView.findViewById(R.id.rec_brand);
            recBrand.setAdapter(new DamagedActivity.ValueAdapter(context, signatureList, "Signature"));
            recBrand.setLayoutManager(new LinearLayoutManager(DamagedActivity.this, LinearLayoutManager.VERTICAL, true));

            setFilterSelected(sheetView, "Signature");
        } else if (v.getId() == R.id.card_brand) {
            RecyclerView recBrand = sheetView.findViewById(R.id.rec_brand);
            recBrand.setAdapter(new DamagedActivity.ValueAdapter(context, brandList, "Brand"));
            recBrand.setLayoutManager(new LinearLayoutManager(DamagedActivity.this, LinearLayoutManager.VERTICAL, true));

            setFilterSelected(sheetView, "Brand");
        } else if (v.getId() == R.id.card_sub_brand) {
            RecyclerView recBrand = sheetView.findViewById(R.id.rec_brand);
            recBrand.setAdapter(new DamagedActivity.ValueAdapter(context, subBrandList, "SubBrand"));
            recBrand.setLayoutManager(new LinearLayoutManager(DamagedActivity.this, LinearLayoutManager.VERTICAL, true));
            recBrand.getAdapter().notifyDataSetChanged();
            setFilterSelected(sheetView, "SubBrand");
        } else if (v.getId() == R.id.card_reference) {
            RecyclerView recBrand = sheetView.findViewById(R.id.rec_brand);
            recBrand.setAdapter(new DamagedActivity.ValueAdapter(context, referenceList, "Reference"));
            recBrand.setLayoutManager(new LinearLayoutManager(DamagedActivity.this, LinearLayoutManager.VERTICAL, true));

            setFilterSelected(sheetView, "Reference");
        } else if (v.getId() == R.id.img_scan) {

            // The scan icon toggles: it opens the scanner, or after a successful scan it restores
            // the barcode icon and clears the search.
            if (flagScan) {
                openScanner();
            } else {
                img_scan.setImageDrawable(getResources().getDrawable(
                        R.mipmap.barcode_icon));
                flagScan = true;
                et_search.setText("");
            }
        } else if (v.getId() == R.id.img_clear_subaxe) {
            // Clears the search, shows the full list again, drops the sub-axe choice and every
            // filter-sheet selection, and reloads the four filter lists with no sub-axe scope.
            et_search.setText("");
            listAdapter = new ExpandableListAdapter(this, listDataHeader,
                    listDataChild);
            lvExp_stock_check.setAdapter(listAdapter);
            listAdapter.notifyDataSetChanged();
            selectedSubAxe = "";
            subAxeValueAdapter.notifyDataSetChanged();

            selectedSignature = null;
            selectedBrand = null;
            selectedSubBrand = null;
            selectedReference = null;
            db.open();
            brandList = db.getsub_brand_name(counterGroupId, "BrandName", false, selectedSubAxe);
            db.open();
            subBrandList = db.getsub_brand_name(counterGroupId, "SubBrandName", false, selectedSubAxe);
            db.open();
            referenceList = db.getsub_brand_name(counterGroupId, "ReferenceName", false, selectedSubAxe);
            db.open();
            signatureList = db.getsub_brand_name(counterGroupId, "SignatureName", false, selectedSubAxe);
        }
    }

    /**
     * Position 0 in each spinner is the placeholder added by setAxeSpinnerData and
     * setSubAxeSpinnerData, so it means "no choice". setFilter(FILTER_FOR_BRAND) filters on
     * selectedBrand from the filter sheet, not on brandName.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Choosing a brand narrows the axe and sub-axe spinners to that brand; the placeholder
        // reloads both unscoped.
        if (parent.getId() == R.id.stock_brand_spin) {
            if (position != 0) {
                brandName = parent.getSelectedItem().toString();
                setFilter(FILTER_FOR_BRAND);

                db.open();
                JourneyPlan jcp = db.getJCP();
                if (jcp != null) {
                    db.open();
                    axeList = db.getAxeNSubAxe(jcp.getCounterGroupId().toString(),
                            "AxeName", brandName, null);
                    db.open();
                    subAxeList = db.getAxeNSubAxe(jcp.getCounterGroupId().toString(),
                            "SubAxeName", brandName, null);
                } else {
                    db.open();
                    axeList = db.getAxeNSubAxe("1",
                            "AxeName", brandName, null);
                    db.open();
                    subAxeList = db.getAxeNSubAxe("1",
                            "SubAxeName", brandName, null);
                }
                setAxeSpinnerData(axeList);
                setSubAxeSpinnerData(subAxeList);
            } else {
                brandName = "";
                setFilter(CLEAR_FILTER);
                db.open();
                JourneyPlan jcp = db.getJCP();
                if (jcp != null) {
                    db.open();
                    axeList = db.getAxeNSubAxe(jcp.getCounterGroupId().toString(),
                            "AxeName", null, null);
                    db.open();
                    subAxeList = db.getAxeNSubAxe(jcp.getCounterGroupId().toString(),
                            "SubAxeName", null, null);
                } else {
                    db.open();
                    axeList = db.getAxeNSubAxe("1",
                            "AxeName", null, null);
                    db.open();
                    subAxeList = db.getAxeNSubAxe("1",
                            "SubAxeName", null, null);
                }
                setAxeSpinnerData(axeList);
                setSubAxeSpinnerData(subAxeList);
            }
        } else if (parent.getId() == R.id.axe_spin) {
            if (position != 0) {
                axeName = parent.getSelectedItem().toString();
                setFilter(FILTER_FOR_AXE);

                db.open();
                JourneyPlan jcp = db.getJCP();
                if (jcp != null) {
                    db.open();
                    subAxeList = db.getAxeNSubAxe(jcp.getCounterGroupId().toString(),
                            "SubAxeName", "", axeName);
                } else {
                    db.open();
                    subAxeList = db.getAxeNSubAxe("1",
                            "SubAxeName", "", axeName);
                }

                setSubAxeSpinnerData(subAxeList);
            } else {
                axeName = "";
                if (brand_spin.getSelectedItemPosition() == 0) {
                    db.open();
                    JourneyPlan jcp = db.getJCP();
                    if (jcp != null) {
                        subAxeList = db.getAxeNSubAxe(jcp.getCounterGroupId().toString(),
                                "SubAxeName", null, null);
                    } else {
                        subAxeList = db.getAxeNSubAxe("1",
                                "SubAxeName", null, null);
                    }
                    setSubAxeSpinnerData(subAxeList);
                    setFilter(CLEAR_FILTER);
                } else {
                    db.open();
                    JourneyPlan jcp = db.getJCP();
                    if (jcp != null) {
                        subAxeList = db.getAxeNSubAxe(jcp.getCounterGroupId().toString(),
                                "SubAxeName", brandName, null);
                    } else {
                        subAxeList = db.getAxeNSubAxe("1",
                                "SubAxeName", brandName, null);
                    }
                    setSubAxeSpinnerData(subAxeList);
                    setFilter(FILTER_FOR_BRAND);
                }
            }
        } else if (parent.getId() == R.id.sub_axe_spin) {
            // The sub-axe placeholder falls back to the most specific remaining choice: axe first,
            // then brand, then the full list.
            if (position != 0) {
                subAxeName = parent.getSelectedItem().toString();
                setFilter(FILTER_FOR_SUBAXE);
            } else {
                subAxeName = "";
                if (axe_spin.getSelectedItemPosition() == 0) {
                    if (brand_spin.getSelectedItemPosition() == 0) {
                        setFilter(CLEAR_FILTER);
                    } else {
                        setFilter(FILTER_FOR_BRAND);
                    }
                } else {
                    setFilter(FILTER_FOR_AXE);
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Keeps the headers whose brand name equals the given name, ignoring case.
     */
    public ArrayList<ProductMaster> filterListForBrand(List<ProductMaster> mainList, String brandName) {
        ArrayList<ProductMaster> filterList = new ArrayList<>();

        for (ProductMaster productMaster : mainList) {
            if (productMaster.getBrandName().equalsIgnoreCase(brandName)) {
                filterList.add(productMaster);
            }
        }

        return filterList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Rebuilds the axe spinner with the placeholder at position 0, so list row i appears at
     * spinner position i + 1; three axes give four items. Labels come from getBrandName of each
     * row.
     */
    private void setAxeSpinnerData(ArrayList<ProductMaster> listName) {
        axe_name_adapter = new ArrayAdapter<>(this, R.layout.spinner_custom_item);
        axe_name_adapter.add("- Axe Name -");
        for (int i = 0; i < listName.size(); i++) {
            axe_name_adapter.add(listName.get(i).getBrandName());
        }

        axe_spin.setAdapter(axe_name_adapter);
        axe_name_adapter.setDropDownViewResource(R.layout.spinner_custom_item);
    }

    /**
     * Same layout as the axe spinner: the placeholder first, then one label per row from
     * getBrandName.
     */
    private void setSubAxeSpinnerData(ArrayList<ProductMaster> listName) {
        sub_axe_name_adapter = new ArrayAdapter<>(this, R.layout.spinner_custom_item);
        sub_axe_name_adapter.add("- Sub Axe Name -");
        for (int i = 0; i < listName.size(); i++) {
            sub_axe_name_adapter.add(listName.get(i).getBrandName());
        }

        sub_axe_spin.setAdapter(sub_axe_name_adapter);
        sub_axe_name_adapter.setDropDownViewResource(R.layout.spinner_custom_item);
    }

    /**
     * Back goes through the same unsaved-data check as the home button.
     */
    @Override
    public void onBackPressed() {
        isChanged();
    }

    /**
     * With unsaved edits, OK closes the screen without saving and Cancel keeps it open; without
     * edits, back works as usual.
     */
    void isChanged() {
        if (isDataAdded) {
            android.app.AlertDialog.Builder builder = new android.app.
                    AlertDialog.Builder(this);
            builder.setTitle("Parinaam");
            builder.setMessage(getResources().getString(R.string.data_will_be_lost)).setCancelable(
                    false).setPositiveButton(getString(R.string.ok), new
                    DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            finish();
                            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                        }
                    }).setNegativeButton(getString(R.string.cancel), new
                    DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            return;
                        }
                    });
            android.app.AlertDialog alert = builder.create();
            alert.show();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        }
    }

    /**
     * Request code 131 is handled as a returned photo; every other code is handed to
     * IntentIntegrator as a barcode result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.i("MakeMachine", "resultCode: " + resultCode);
        final int CAMERA_PIC_REQUEST = 131;
        switch (requestCode) {
            case CAMERA_PIC_REQUEST:
                if (resultCode == Activity.RESULT_OK) {

                    // The photo is accepted only if its file exists; it is then passed through
                    // StoreImageActivity.convertBitmap, its name is stored on the tapped child,
                    // and the list redraws to show the filled camera icon.
                    if (_pathforcheck != null && !_pathforcheck.isEmpty()) {
                        File file = new File(CommonString.getImagesFolder(context) + _pathforcheck);
                        if (file.exists()) {
                            StoreImageActivity.convertBitmap(CommonString.getImagesFolder(context) + _pathforcheck);
                            isDataAdded = true;
                            globalChildObject.setImagePath(_pathforcheck);
                            groupPositionGlobal = -1;
                            childPositionGlobal = -1;
                            _pathforcheck = "";
                            listAdapter.notifyDataSetChanged();
                        }
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    Log.i("MakeMachine", "User cancelled");
                }
                break;

            default:

                // Looks the scanned code up as a product; when nothing matches it retries with the
                // first character removed, so content "0123" is also tried as "123".
                IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
                if (resultCode == Activity.RESULT_OK) {
                    db.open();
                    ArrayList<ProductMaster> list = db.getsku_fromproductusing_eancode(scanResult.getContents(), false, visit_date, counter_id, null);
                    if (list.isEmpty()) {
                        db.open();
                        list = db.getsku_fromproductusing_eancode(CommonFunctions.removeFirstChar(scanResult.getContents()), false, visit_date, counter_id, null);
                    }
                    // clearFilters must run before setScanFilter: it resets the search and applies
                    // the full adapter, and setScanFilter's adapter then replaces that one.
                    if (!list.isEmpty()) {
                        flagScan = false;
                        img_scan.setImageDrawable(getResources().getDrawable(
                                R.mipmap.ok));
                        clearFilters();
                        setScanFilter(list);
                    } else {
                        AlertandMessages.showToastMsg(context, "Unable To Scan Correct Data. Please Try Again.");
                    }
                }

                break;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Builds a fresh filter sheet each time it opens, starting on the Signature list with its card
     * highlighted, and marks every level that already has a selection. Callers store the returned
     * view in sheetView.
     */
    @SuppressLint("InflateParams")
    View showFilterBottomSheet() {
        String uniqueID = UUID.randomUUID().toString();
        final RecyclerView recBrand;
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.filter_bottom_sheet, null);
        mBottomSheetDialog.setContentView(sheetView);
        // Clears the background of the bottom sheet container so only the inflated layout's own
        // background shows.
        @SuppressLint("RestrictedApi") FrameLayout bottomSheet = mBottomSheetDialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }
        // Back and outside taps do not close the sheet; only the cancel icon does.
        mBottomSheetDialog.setCancelable(false);
        recBrand = sheetView.findViewById(R.id.rec_brand);
        ImageView cancelIcon = sheetView.findViewById(R.id.img_cancel);
        TextView clearFilter = sheetView.findViewById(R.id.tv_clear_filter);

        recBrand.setAdapter(new DamagedActivity.ValueAdapter(context, signatureList, "Signature"));
        recBrand.setLayoutManager(new LinearLayoutManager(DamagedActivity.this, LinearLayoutManager.VERTICAL, true));


        final CardView cardSignature = sheetView.findViewById(R.id.card_signature);
        final CardView cardBrand = sheetView.findViewById(R.id.card_brand);
        final CardView cardSubBrand = sheetView.findViewById(R.id.card_sub_brand);
        final CardView cardReference = sheetView.findViewById(R.id.card_reference);
        cardSignature.setOnClickListener(this);
        cardBrand.setOnClickListener(this);
        cardSubBrand.setOnClickListener(this);
        cardReference.setOnClickListener(this);

        cardSignature.setCardBackgroundColor(getResources().getColor(R.color.dashboard_ach));

        if (selectedSignature != null) {
            sheetView.findViewById(R.id.img_filter_signature).setVisibility(View.VISIBLE);
        }
        if (selectedBrand != null) {
            sheetView.findViewById(R.id.img_filter_brand).setVisibility(View.VISIBLE);
        }
        if (selectedSubBrand != null) {
            sheetView.findViewById(R.id.img_filter_sub_brand).setVisibility(View.VISIBLE);
        }
        if (selectedReference != null) {
            sheetView.findViewById(R.id.img_filter_reference).setVisibility(View.VISIBLE);
        }

        cancelIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.cancel();
            }
        });

        // Clearing shows the full list, drops all four selections, greys every card, hides every
        // mark and reloads the four lists without a sub-axe scope. ValueAdapter keeps the list it
        // was built with, so the reloaded lists appear only when a card builds a new adapter.
        clearFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFilter(CLEAR_FILTER);
                selectedSignature = null;
                selectedBrand = null;
                selectedSubBrand = null;
                selectedReference = null;

                cardSignature.setCardBackgroundColor(getResources().getColor(R.color.grey_dark_background));
                cardBrand.setCardBackgroundColor(getResources().getColor(R.color.grey_dark_background));
                cardSubBrand.setCardBackgroundColor(getResources().getColor(R.color.grey_dark_background));
                cardReference.setCardBackgroundColor(getResources().getColor(R.color.grey_dark_background));

                sheetView.findViewById(R.id.img_filter_signature).setVisibility(View.GONE);
                sheetView.findViewById(R.id.img_filter_brand).setVisibility(View.GONE);
                sheetView.findViewById(R.id.img_filter_sub_brand).setVisibility(View.GONE);
                sheetView.findViewById(R.id.img_filter_reference).setVisibility(View.GONE);

                db.open();
                brandList = db.getsub_brand_name(counterGroupId, "BrandName",
                        false);
                db.open();
                subBrandList = db.getsub_brand_name(counterGroupId, "SubBrandName",
                        false);
                db.open();
                referenceList = db.getsub_brand_name(counterGroupId, "ReferenceName",
                        false);
                db.open();
                signatureList = db.getsub_brand_name(counterGroupId, "SignatureName",
                        false);

                Objects.requireNonNull(recBrand.getAdapter()).notifyDataSetChanged();

            }
        });
        mBottomSheetDialog.show();
        return sheetView;
    }

    /**
     * Greys all four cards, then highlights the one named by type; an unknown type leaves all four
     * grey.
     */
    void setFilterSelected(View sheetView, String type) {
        final CardView cardSignature = sheetView.findViewById(R.id.card_signature);
        final CardView cardBrand = sheetView.findViewById(R.id.card_brand);
        final CardView cardSubBrand = sheetView.findViewById(R.id.card_sub_brand);
        final CardView cardReference = sheetView.findViewById(R.id.card_reference);

        cardSignature.setCardBackgroundColor(getResources().getColor(R.color.grey_dark_background));
        cardBrand.setCardBackgroundColor(getResources().getColor(R.color.grey_dark_background));
        cardSubBrand.setCardBackgroundColor(getResources().getColor(R.color.grey_dark_background));
        cardReference.setCardBackgroundColor(getResources().getColor(R.color.grey_dark_background));

        switch (type) {
            case "SubBrand":
                cardSubBrand.setCardBackgroundColor(getResources().getColor(R.color.dashboard_ach));
                break;
            case "Signature":
                cardSignature.setCardBackgroundColor(getResources().getColor(R.color.dashboard_ach));
                break;
            case "Brand":
                cardBrand.setCardBackgroundColor(getResources().getColor(R.color.dashboard_ach));
                break;
            case "Reference":
                cardReference.setCardBackgroundColor(getResources().getColor(R.color.dashboard_ach));
                break;
        }
    }

    /**
     * Matches the header signature name against the given name ignoring case; callers pass the
     * selected item's getBrandName, as for every filter level.
     */
    public ArrayList<ProductMaster> filterListForSignature(List<ProductMaster> mainList, String signatureName) {
        ArrayList<ProductMaster> filterList = new ArrayList<>();

        for (ProductMaster productMaster : mainList) {
            if (productMaster.getSignatureName().equalsIgnoreCase(signatureName)) {
                filterList.add(productMaster);
            }
        }

        return filterList;
    }

    /**
     * Besides the sub-brand, a header must also match any selected signature and brand. Example:
     * with signature S and sub-brand X chosen, a header with sub-brand X but another signature is
     * left out.
     */
    public ArrayList<ProductMaster> filterListForSubBrand(List<ProductMaster> mainList, String subBrandName) {
        ArrayList<ProductMaster> filterList = new ArrayList<>();

        for (ProductMaster productMaster : mainList) {
            if (productMaster.getSubBrandName().equalsIgnoreCase(subBrandName)) {
                if (selectedSignature == null || productMaster.getSignatureName().equalsIgnoreCase(selectedSignature.getBrandName())) {
                    if (selectedBrand == null || productMaster.getBrandName().equalsIgnoreCase(selectedBrand.getBrandName())) {
                        filterList.add(productMaster);
                    }
                }
            }
        }

        return filterList;
    }

    /**
     * Adds the sub-brand check on top of the signature and brand checks used for sub-brands.
     */
    public ArrayList<ProductMaster> filterListForReference(List<ProductMaster> mainList, String referenceName) {
        ArrayList<ProductMaster> filterList = new ArrayList<>();

        for (ProductMaster productMaster : mainList) {
            if (productMaster.getReferenceName().equalsIgnoreCase(referenceName)) {
                if (selectedSignature == null || productMaster.getSignatureName().equalsIgnoreCase(selectedSignature.getBrandName())) {
                    if (selectedBrand == null || productMaster.getBrandName().equalsIgnoreCase(selectedBrand.getBrandName())) {
                        if (selectedSubBrand == null || productMaster.getSubBrandName().equalsIgnoreCase(selectedSubBrand.getBrandName())) {
                            filterList.add(productMaster);
                        }
                    }
                }
            }
        }

        return filterList;
    }

    /**
     * Builds a new listAdapter for the chosen level, so later searches and the empty-search
     * restore work on this filtered view. The signature and brand filters test only their own
     * level, while sub-brand and reference also require the higher selections.
     */
    public void setFilter(int value) {
        if (value == FILTER_FOR_SIGNATURE) {
            listAdapter = new ExpandableListAdapter(this,
                    filterListForSignature(listDataHeader, selectedSignature.getBrandName()), listDataChild);
        } else if (value == FILTER_FOR_BRAND) {
            listAdapter = new ExpandableListAdapter(this,
                    filterListForBrand(listDataHeader, selectedBrand.getBrandName()), listDataChild);
        } else if (value == FILTER_FOR_SUB_BRAND) {
            listAdapter = new ExpandableListAdapter(this,
                    filterListForSubBrand(listDataHeader, selectedSubBrand.getBrandName()), listDataChild);
        } else if (value == FILTER_FOR_REFERENCE) {
            listAdapter = new ExpandableListAdapter(this,
                    filterListForReference(listDataHeader, selectedReference.getBrandName()), listDataChild);
        } else {
            listAdapter = new ExpandableListAdapter(this, listDataHeader,
                    listDataChild);
        }
        lvExp_stock_check.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Adds the filter menu, whose item opens the same sheet as the filter icon.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes through the unsaved-data check, the same as back.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            isChanged();
        } else if (id == R.id.filter_data) {
            sheetView = showFilterBottomSheet();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts a barcode scan through ZXing's IntentIntegrator with a beep and free orientation; the
     * result comes back in onActivityResult's default branch.
     */
    private void openScanner() {
        IntentIntegrator integrator = new IntentIntegrator((Activity) context);
        integrator.setBeepEnabled(true);
        integrator.setOrientationLocked(false);
        integrator.setPrompt("Scan the barcode or QR code to get the data");
        integrator.initiateScan();
    }

    /**
     * Keeps only children whose product id appears in the scanned list, and only headers with at
     * least one of them, then expands every group. Example: scanned ids {42}, and a header with
     * children 41 and 42 is shown with child 42 only.
     */
    public void setScanFilter(List<ProductMaster> filterChildList) {
        HashMap<ProductMaster, List<ProductMaster>> new_ListDataChild = new HashMap<>();
        ArrayList<ProductMaster> newListDataHeader = new ArrayList<>();
        for (int i = 0; i < listDataHeader.size(); i++) {
            ProductMaster mainHeader = listDataHeader.get(i);
            List<ProductMaster> list = listDataChild.get(mainHeader);
            List<ProductMaster> new_list = new ArrayList<>();
            for (int j = 0; j < list.size(); j++) {
                if (containsProduct(filterChildList, list.get(j))) {
                    new_list.add(list.get(j));
                }
            }
            if (new_list.size() > 0) {
                newListDataHeader.add(mainHeader);
                new_ListDataChild.put(mainHeader, new_list);
            }
        }

        ExpandableListAdapter adapter = new ExpandableListAdapter(context, newListDataHeader,
                new_ListDataChild);
        lvExp_stock_check.setAdapter(adapter);

        for (int i = 0; i < adapter.getGroupCount(); ++i) {
            lvExp_stock_check.expandGroup(i);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Linear search by product id using equals, stopping at the first match.
     */
    boolean containsProduct(List<ProductMaster> list, ProductMaster value) {
        boolean temp = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getProductId().equals(value.getProductId())) {
                temp = true;
                break;
            }
        }

        return temp;
    }

    /**
     * Resets the search text, the full list, the four filter selections and their sheet marks,
     * then reloads the filter lists; the sub-axe choice is left as it is.
     */
    void clearFilters() {
        et_search.setText("");
        setFilter(CLEAR_FILTER);

        selectedSignature = null;
        selectedBrand = null;
        selectedSubBrand = null;
        selectedReference = null;
        // sheetView is null until the filter sheet has been opened once.
        if (sheetView != null) {
            sheetView.findViewById(R.id.img_filter_signature).setVisibility(View.GONE);
            sheetView.findViewById(R.id.img_filter_brand).setVisibility(View.GONE);
            sheetView.findViewById(R.id.img_filter_sub_brand).setVisibility(View.GONE);
            sheetView.findViewById(R.id.img_filter_reference).setVisibility(View.GONE);
        }
        db.open();
        brandList = db.getsub_brand_name(counterGroupId, "BrandName", false);
        db.open();
        subBrandList = db.getsub_brand_name(counterGroupId, "SubBrandName", false);
        db.open();
        referenceList = db.getsub_brand_name(counterGroupId, "ReferenceName", false);
        db.open();
        signatureList = db.getsub_brand_name(counterGroupId, "SignatureName", false);
    }

    /**
     * Loads the screen's data with a non-cancelable progress dialog: the dialog is shown on the UI
     * thread, prepareListData runs in the background, and the adapters are built back on the UI
     * thread. The dialog field is shared with the submit progress dialog.
     */
    class LoadAsync extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            dialog.setContentView(R.layout.circular_progress_bar);
            pb = dialog.findViewById(R.id.progressBar1);
            dialog.setCancelable(false);
            dialog.show();

            super.onPreExecute();
        }

        protected Void doInBackground(Void... params) {

            prepareListData();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            dialog.cancel();
            // Sub-axe chips are laid out in three columns.
            recSubAxe.setLayoutManager(new GridLayoutManager(DamagedActivity.this, 3));
            subAxeValueAdapter = new SubAxeValueAdapter(DamagedActivity.this, listSubAxe,
                    "Signature");
            recSubAxe.setAdapter(subAxeValueAdapter);
            recSubAxe.getAdapter().notifyDataSetChanged();

            listAdapter = new ExpandableListAdapter(DamagedActivity.this, listDataHeader,
                    listDataChild);
            lvExp_stock_check.setAdapter(listAdapter);
            // counterGroupId is set only here, so the filter reloads that use it depend on this
            // load having finished.
            db.open();
            JourneyPlan jcp = db.getJCP();
            if (jcp != null) {
                counterGroupId = jcp.getCounterGroupId().toString();
            } else {
                counterGroupId = "1";
            }

            // Return mode shows the running quantity and value totals when there is at least one
            // header; damage mode hides them.
            if (damaged_category_str != null && damaged_category_str.equals("0")) {
                if (listDataHeader.size() > 0) {
                    rl_total_qty.setVisibility(View.VISIBLE);
                    txt_total_qty.setText("Return Total QTY : " + calculate_total_qty());
                    txt_total_value.setText("Return Total Values : "+calculate_total_sale_value());
                } else {
                    rl_total_qty.setVisibility(View.GONE);
                }


            } else if (damaged_category_str != null && damaged_category_str.equals("1")) {
                rl_total_qty.setVisibility(View.GONE);
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Caches one child row's views in the row's tag so recycled rows skip findViewById.
     */
    public class ViewHolder {
        TextView ed_Stock, mrp, tv_damage, tv_stock_saleable;
        ImageView imgCam;
        CardView cardView;
        Button stock_img_plus, stock_img_minus;
    }

    /**
     * Shows headers from a list and looks up each header's children in the map; it keeps the given
     * references, so every adapter built over the activity's lists edits the same child objects.
     */
    public class ExpandableListAdapter extends BaseExpandableListAdapter {

        private Context _context;
        private List<ProductMaster> _listDataHeader; // header titles
        // child data in format of header title, child title
        private HashMap<ProductMaster, List<ProductMaster>> _listDataChild;

        public ExpandableListAdapter(Context context, List<ProductMaster> listDataHeader,
                                     HashMap<ProductMaster, List<ProductMaster>> listChildData) {
            this._context = context;
            this._listDataHeader = listDataHeader;
            this._listDataChild = listChildData;
        }

        @Override
        public Object getChild(int groupPosition, int childPosititon) {
            return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                    .get(childPosititon);
        }

        /**
         * Ids are plain positions, which change whenever a filter is applied.
         */
        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        /**
         * Binds one product row. Listeners are attached again on every bind so that a recycled row
         * acts on its current child, not the one it last showed.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public View getChildView(final int groupPosition, final int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {

            final ProductMaster childText = (ProductMaster) getChild(groupPosition, childPosition);

            ViewHolder holder;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) this._context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.item_damage_layout, null);
                holder = new ViewHolder();
                holder.cardView = convertView.findViewById(R.id.card_view);
                holder.ed_Stock = convertView.findViewById(R.id.ed_Stock);
                holder.mrp = convertView.findViewById(R.id.mrp);
                holder.stock_img_plus = convertView.findViewById(R.id.stock_img_plus);
                holder.stock_img_minus = convertView.findViewById(R.id.stock_img_minus);
                holder.tv_stock_saleable = convertView.findViewById(R.id.tv_stock);
                holder.tv_damage = convertView.findViewById(R.id.tv_damage);
                holder.imgCam = convertView.findViewById(R.id.img_cam);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.imgCam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the tapped child and builds the file name from counter_id, the visit
                    // date without slashes and the current time without colons, then opens the
                    // camera on that path.
                    groupPositionGlobal = groupPosition;
                    childPositionGlobal = groupPosition;
                    globalChildObject = childText;
                    _pathforcheck = counter_id + "_Damaged_stock_img_" + visit_date.replace("/", "")
                            + "_" + CommonFunctions.getCurrentTime().replace(":", "") + ".jpg";
                    _path = CommonString.getImagesFolder(context) + _pathforcheck;
                    CommonFunctions.startAnncaCameraActivity(DamagedActivity.this, _path, null,false,7);
                }
            });

            TextView txtListChild = convertView
                    .findViewById(R.id.lblListItem);

            // The label adds the MRP after the rupee sign.
            txtListChild.setText(childText.getProductName() + " (MRP - \u20B9 " + childText.getMrp() + ")");
            // Return mode caps the count at the received stock and refreshes the totals; damage
            // mode caps it at the saleable stock. The redraw requested first runs after this
            // handler returns, so the row shows the new value.
            holder.stock_img_plus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ((DamagedActivity.ExpandableListAdapter) lvExp_stock_check.getExpandableListAdapter()).notifyDataSetChanged();
                    int value = childText.getStock();
                    int stock = childText.getStock_receive();
                    int stockSaleable = childText.getSaleable_stock();

                    // Example: stock 3 with 3 received makes value 4, which is put back to 3 and
                    // saved unchanged with a toast; the child is still flagged as selected.
                    if (damaged_category_str != null && damaged_category_str.equals("0")) {
                        value = value + 1;
                        if (value > stock) {
                            value = value - 1;
                            childText.setStock(value);
                            isDataAdded = true;
                            childText.setSelected(true);
                            AlertandMessages.showToastMsg(context,
                                    "Damage cannot be greater than Received Stock");
                        } else {
                            childText.setStock(value);
                            isDataAdded = true;
                            childText.setSelected(true);
                        }
                        txt_total_qty.setText("Return Total QTY : " + calculate_total_qty());
                        txt_total_value.setText("Return Total Values : "+calculate_total_sale_value());
                    } else {
                        // Example: saleable stock 5 and current count 5 only shows the toast and
                        // leaves the child unflagged.
                        value = value + 1;
                        if (value <= stockSaleable) {
                            childText.setStock(value);
                            isDataAdded = true;
                            childText.setSelected(true);
                        } else {
                            AlertandMessages.showToastMsg(context,
                                    "Damage cannot be greater than Stock.");
                        }
                    }
                }
            });

            // Both modes stop at zero: from 0 the value would become -1, so only the toast is
            // shown.
            holder.stock_img_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ((DamagedActivity.ExpandableListAdapter) lvExp_stock_check.getExpandableListAdapter()).notifyDataSetChanged();
                    int value = childText.getStock();
                    int stockSaleable = childText.getSaleable_stock();

                    if (damaged_category_str != null && damaged_category_str.equals("0")) {
                        value = value - 1;
                        if (value >= 0) {
                            childText.setStock(value);
                            isDataAdded = true;
                            childText.setSelected(true);

                        } else {
                            AlertandMessages.showToastMsg(context, "Stock cannot be less than Zero");
                        }
                        txt_total_qty.setText("Return Total QTY : " + calculate_total_qty());
                        txt_total_value.setText("Return Total Values : "+calculate_total_sale_value());
                    } else {
                        value = value - 1;
                        if (value >= 0) {
                            isDataAdded = true;
                            childText.setStock(value);
                            childText.setSelected(true);
                        } else {
                            AlertandMessages.showToastMsg(context, "Stock cannot be less than Zero");
                        }
                    }

                }
            });

            // The camera icon tells whether this child already has a photo.
            if (childText.getImagePath().isEmpty()) {
                holder.imgCam.setImageDrawable(getResources().getDrawable(
                        R.mipmap.camera_bs));
                holder.imgCam.setId(childPosition);
            } else {

                holder.imgCam.setImageDrawable(getResources().getDrawable(
                        R.mipmap.camera_bsd));
                holder.imgCam.setId(childPosition);
            }

            holder.mrp.setText(" MRP = " + childText.getMrp());
            holder.mrp.setId(childPosition);

            // Return mode shows the edited count as "Damaged Stock", getBlockproductId as the
            // return quantity and the saleable stock, and hides the camera; damage mode shows the
            // count, the saleable stock and the received stock.
            if (damaged_category_str != null && damaged_category_str.equals("0")) {
                holder.ed_Stock.setText("Damaged Stock : " + childText.getStock());
                holder.ed_Stock.setId(childPosition);
                holder.imgCam.setVisibility(View.GONE);
                holder.imgCam.setId(childPosition);
                holder.tv_damage.setText("Return QTY : " + childText.getBlockproductId());
                holder.tv_damage.setId(childPosition);
                holder.tv_stock_saleable.setText("Saleable Damage : " + childText.getSaleable_stock());
                holder.tv_stock_saleable.setId(childPosition);

            } else if (damaged_category_str != null && damaged_category_str.equals("1")) {
                holder.ed_Stock.setText("" + childText.getStock());
                holder.ed_Stock.setId(childPosition);
                holder.tv_stock_saleable.setText("Stock - " + childText.getSaleable_stock());
                holder.tv_stock_saleable.setId(childPosition);
                holder.tv_damage.setText("Dmg - " + childText.getStock_receive());
                holder.tv_damage.setId(childPosition);
                holder.imgCam.setVisibility(View.VISIBLE);
                holder.imgCam.setId(childPosition);

            }

            // In damage mode a child with a non-zero getBlockproductId gets its buttons and camera
            // disabled and the exclamation icon; every other row is enabled again, which recycled
            // rows need.
            if (damaged_category_str != null && damaged_category_str.equals("1") &&
                    childText.getBlockproductId() != 0) {
                holder.stock_img_plus.setEnabled(false);
                holder.stock_img_plus.setId(childPosition);
                holder.stock_img_minus.setEnabled(false);
                holder.stock_img_minus.setId(childPosition);
                holder.imgCam.setImageResource(R.mipmap.exclam);
                holder.imgCam.setEnabled(false);
                holder.imgCam.setId(childPosition);
            } else {

                holder.stock_img_plus.setEnabled(true);
                holder.stock_img_plus.setId(childPosition);
                holder.stock_img_minus.setEnabled(true);
                holder.stock_img_minus.setId(childPosition);
                holder.imgCam.setEnabled(true);
                holder.imgCam.setId(childPosition);
            }

            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return this._listDataChild.get(this._listDataHeader.get(groupPosition)).size();

        }

        @Override
        public Object getGroup(int groupPosition) {
            return this._listDataHeader.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return this._listDataHeader.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        /**
         * Header label is "sub-brand - reference - brand"; the header camera is hidden on every
         * bind.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                                 ViewGroup parent) {

            final ProductMaster headerTitle = (ProductMaster) getGroup(groupPosition);
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this._context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.list_group_stock_entry,
                        null);
            }
            TextView lblListHeader = (TextView) convertView.findViewById(R.id.lblListHeader);
            ImageView stock_cam = convertView.findViewById(R.id.stock_cam);
            stock_cam.setVisibility(View.GONE);
            stock_cam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    groupPositionGlobal = groupPosition;
                    globalHeaderObject = headerTitle;
                    _pathforcheck = counter_id + "_Damage_header_img_" + visit_date.replace("/", "")
                            + "_" + CommonFunctions.getCurrentTime().replace(":", "") + ".jpg";
                    _path = CommonString.getImagesFolder(context) + _pathforcheck;
                    CommonFunctions.startAnncaCameraActivity(DamagedActivity.this, _path, null,false,7);
                }
            });

            // Chooses the camera icon by whether the header has an image path.
            if (headerTitle.getImagePath().isEmpty()) {
                stock_cam.setImageDrawable(getResources().getDrawable
                        (R.mipmap.camera));
            } else {

                stock_cam.setImageDrawable(getResources().getDrawable
                        (R.mipmap.camera_tick));
            }

            lblListHeader.setText(headerTitle.getSubBrandName() + " - " + headerTitle.getReferenceName()
                    + " - " + headerTitle.getBrandName());

            if (!checkflag) {
                if (checkHeaderArray.contains(groupPosition)) {
                    lblListHeader.setBackgroundColor(getResources().getColor(R.color.red));
                } else {
                    lblListHeader.setBackgroundColor(getResources().getColor(R.color.bright_red));
                }

            } else {
                lblListHeader.setBackgroundColor(getResources().getColor(R.color.bright_red));

            }
            return convertView;
        }

        /**
         * Positions change with every filter, so ids are not stable.
         */
        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int arg0, int arg1) {
            return true;
        }

        /**
         * Read by setSearchFilter so a search works on whatever this adapter currently shows.
         */
        public HashMap<ProductMaster, List<ProductMaster>> get_listDataChild() {
            return _listDataChild;
        }

        public List<ProductMaster> get_listDataHeader() {
            return _listDataHeader;
        }
    }

    /**
     * Lists the values of one filter level in the sheet. A value counts as selected only while
     * this list holds the very object stored in the matching selected field, since the match uses
     * ==.
     */
    private class ValueAdapter extends RecyclerView.Adapter<ValueAdapter.MyViewHolder> {

        List<ProductMaster> data;
        LayoutInflater inflator;
        String type;

        public ValueAdapter(Context context, List<ProductMaster> list, String type) {
            inflator = LayoutInflater.from(context);
            this.data = list;
            this.type = type;
        }

        @Override
        public DamagedActivity.ValueAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = inflator.inflate(R.layout.item_filter, parent, false);
            return new DamagedActivity.ValueAdapter.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final DamagedActivity.ValueAdapter.MyViewHolder holder, int position) {

            final ProductMaster current = data.get(position);

            // One-element arrays so the click listener below can set them.
            final boolean[] isSelected = {false};
            final int[] filterId = {0};

            switch (type) {
                case "SubBrand":
                    if (selectedSubBrand != null) {
                        if (selectedSubBrand == current) {
                            isSelected[0] = true;
                        }
                    }
                    break;
                case "Signature":
                    if (selectedSignature != null) {
                        if (selectedSignature == current) {
                            isSelected[0] = true;
                        }
                    }
                    break;
                case "Brand":
                    if (selectedBrand != null) {
                        if (selectedBrand == current) {
                            isSelected[0] = true;
                        }
                    }
                    break;
                case "Reference":
                    if (selectedReference != null) {
                        if (selectedReference == current) {
                            isSelected[0] = true;
                        }
                    }
                    break;
            }

            holder.tv_item.setText(CommonFunctions.capitalizeFirstLetter(current.getBrandName()));

            holder.tv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the search first keeps the new filter from being searched; the
                    // watcher briefly restores listAdapter before setFilter replaces it.
                    et_search.setText("");

                    switch (type) {
                        // Picking a sub-brand drops any reference choice and narrows the reference
                        // list to that sub-brand.
                        case "SubBrand":
                            selectedSubBrand = current;
                            filterId[0] = R.id.img_filter_sub_brand;

                            selectedReference = null;
                            sheetView.findViewById(R.id.img_filter_reference).setVisibility(View.GONE);

                            setFilter(FILTER_FOR_SUB_BRAND);

                            db.open();
                            referenceList = db.getSubBrandOrReference(counterGroupId, "ReferenceName",
                                    "", null, current.getBrandName(), false);
                            break;
                        // Picking a signature drops the three lower selections and narrows the
                        // brand, sub-brand and reference lists to it.
                        case "Signature":
                            selectedSignature = current;
                            filterId[0] = R.id.img_filter_signature;

                            selectedBrand = null;
                            selectedSubBrand = null;
                            selectedReference = null;
                            sheetView.findViewById(R.id.img_filter_brand).setVisibility(View.GONE);
                            sheetView.findViewById(R.id.img_filter_sub_brand).setVisibility(View.GONE);
                            sheetView.findViewById(R.id.img_filter_reference).setVisibility(View.GONE);

                            setFilter(FILTER_FOR_SIGNATURE);

                            db.open();
                            brandList = db.getSubBrandOrReference(counterGroupId, "BrandName",
                                    current.getBrandName(), null, null, false);
                            db.open();
                            subBrandList = db.getSubBrandOrReference(counterGroupId, "SubBrandName",
                                    current.getBrandName(), null, null, false);
                            db.open();
                            referenceList = db.getSubBrandOrReference(counterGroupId, "ReferenceName",
                                    current.getBrandName(), null, null, false);

                            break;
                        // Picking a brand drops the sub-brand and reference choices and narrows
                        // those two lists to it.
                        case "Brand":
                            selectedBrand = current;
                            filterId[0] = R.id.img_filter_brand;

                            selectedSubBrand = null;
                            selectedReference = null;
                            sheetView.findViewById(R.id.img_filter_sub_brand).setVisibility(View.GONE);
                            sheetView.findViewById(R.id.img_filter_reference).setVisibility(View.GONE);

                            setFilter(FILTER_FOR_BRAND);

                            db.open();
                            subBrandList = db.getSubBrandOrReference(counterGroupId, "SubBrandName",
                                    "", current.getBrandName(), null, false);
                            db.open();
                            referenceList = db.getSubBrandOrReference(counterGroupId, "ReferenceName",
                                    "", current.getBrandName(), null, false);
                            break;
                        // Reference is the lowest level, so nothing else is reset or reloaded.
                        case "Reference":
                            selectedReference = current;
                            filterId[0] = R.id.img_filter_reference;

                            setFilter(FILTER_FOR_REFERENCE);

                            break;
                    }

                    ((RecyclerView) sheetView.findViewById(R.id.rec_brand)).getAdapter().notifyDataSetChanged();
                    sheetView.findViewById(filterId[0]).setVisibility(View.VISIBLE);
                }
            });

            if (isSelected[0]) {
                holder.card.setCardBackgroundColor(getResources().getColor(R.color.dashboard_ach));
            } else {
                holder.card.setCardBackgroundColor(getResources().getColor(R.color.grey_dark_background));
            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv_item;
            CardView card;

            public MyViewHolder(View itemView) {
                super(itemView);
                tv_item = itemView.findViewById(R.id.tv_item);
                card = itemView.findViewById(R.id.item_card);
            }
        }
    }

    /**
     * Builds a DAMAGE transaction from the flagged children. If at least one was flagged it is
     * saved and uploaded and the screen closes; otherwise only the progress dialog closes and the
     * user stays on the screen.
     */
    public void uploadData() {

        SaleableGetterSetter saleableGetterSetter = new SaleableGetterSetter();

        ArrayList<ProductMaster> productMasterArrayList = new ArrayList<>();
        for (int i = 0; i < listDataHeader.size(); i++) {
            List<ProductMaster> productMasterList = listDataChild.get(listDataHeader.get(i));
            for (int j = 0; j < productMasterList.size(); j++) {
                // Damage mode sends every child touched by + or −, including one brought back to
                // 0, each with its own photo.
                if (productMasterList.get(j).isSelected()) {
                    productMasterArrayList.add(productMasterList.get(j));
                }
            }
        }

        if (productMasterArrayList.size() > 0) {
            saleableGetterSetter.setProductList(productMasterArrayList);
            saleableGetterSetter.setTransactionId(CommonFunctions.getUUID(context));

            db.open();
            db.insertStockTransactionMasterData(counter_id, visit_date, username,
                    "DAMAGE", saleableGetterSetter, "Regular_Stock");

            dialog.cancel();
            CommonFunctions.call_upload(context);
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
        } else {
            dialog.cancel();
        }
    }

    /**
     * First confirmation, worded by mode; OK opens the typed "yes" dialog, which does the actual
     * save.
     */
    void dialogFinalSubmit(final boolean returntodistr) {
        AlertDialog.Builder builder = new AlertDialog.
                Builder(this);
        builder.setTitle(R.string.parinaam);

        if (returntodistr) {
            builder.setMessage(getResources().getString(R.string.want_to_final_savedamage));
        } else {
            builder.setMessage(getResources().getString(R.string.want_to_final_damage_save));
        }

        builder.setCancelable(false).setPositiveButton(getString(R.string.ok), new
                DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        show_dialog_for_final_submit(context, returntodistr);
                    }
                }).setNegativeButton(getString(R.string.cancel), new
                DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Keeps the headers whose sub-axe name equals the given one, ignoring case.
     */
    public ArrayList<ProductMaster> filterListForSubAxe(List<ProductMaster> mainList, String subAxeName) {
        ArrayList<ProductMaster> filterList = new ArrayList<>();

        for (ProductMaster productMaster : mainList) {
            if (productMaster.getSubAxeName().equalsIgnoreCase(subAxeName)) {
                filterList.add(productMaster);
            }
        }

        return filterList;
    }

    /**
     * Sub-axe chips: tapping one filters the headers to that sub-axe, highlights it and narrows
     * the four filter-sheet lists to it. The highlight compares names ignoring case, so it
     * survives list reloads.
     */
    private class SubAxeValueAdapter extends RecyclerView.Adapter<SubAxeValueAdapter.MyViewHolder> {

        List<ProductMaster> data;
        private LayoutInflater inflator;
        String type;

        private SubAxeValueAdapter(Context context, List<ProductMaster> list, String type) {
            inflator = LayoutInflater.from(context);
            this.data = list;
            this.type = type;
        }

        @Override
        public SubAxeValueAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = inflator.inflate(R.layout.item_filter, parent, false);
            return new SubAxeValueAdapter.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final SubAxeValueAdapter.MyViewHolder holder, int position) {

            final ProductMaster current = data.get(position);

            holder.tv_item.setText(CommonFunctions.capitalizeFirstLetter(current.getSubAxeName()));

            holder.tv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    et_search.setText("");

                    // Builds a new listAdapter from the full header list, so a sub-axe replaces
                    // any filter-sheet or spinner filter instead of narrowing it.
                    listAdapter = new DamagedActivity.ExpandableListAdapter(context,
                            filterListForSubAxe(listDataHeader, current.getSubAxeName()), listDataChild);

                    lvExp_stock_check.setAdapter(listAdapter);
                    listAdapter.notifyDataSetChanged();

                    current.setSelected(true);
                    selectedSubAxe = current.getSubAxeName();
                    subAxeValueAdapter.notifyDataSetChanged();

                    // The filter-list reload uses the journey plan's counter group, or "1" when
                    // there is no plan, the same fallback as the initial load.
                    JourneyPlan jcp = db.getJCP();
                    if (jcp != null) {
                        db.open();
                        brandList = db.getsub_brand_name(jcp.getCounterGroupId().toString(),
                                "BrandName", false, selectedSubAxe);

                        db.open();
                        subBrandList = db.getsub_brand_name(jcp.getCounterGroupId().toString(),
                                "SubBrandName", false, selectedSubAxe);

                        db.open();
                        referenceList = db.getsub_brand_name(jcp.getCounterGroupId().toString(),
                                "ReferenceName", false, selectedSubAxe);

                        db.open();
                        signatureList = db.getsub_brand_name(jcp.getCounterGroupId().toString(),
                                "SignatureName", false, selectedSubAxe);
                    } else {
                        db.open();
                        brandList = db.getsub_brand_name("1",
                                "BrandName", false, selectedSubAxe);
                        db.open();
                        subBrandList = db.getsub_brand_name("1",
                                "SubBrandName", false, selectedSubAxe);
                        db.open();
                        referenceList = db.getsub_brand_name("1",
                                "ReferenceName", false, selectedSubAxe);
                        db.open();
                        signatureList = db.getsub_brand_name("1",
                                "SignatureName", false, selectedSubAxe);
                    }
                }
            });

            if (current.getSubAxeName().equalsIgnoreCase(selectedSubAxe)) {
                holder.card.setCardBackgroundColor(getColor(R.color.dashboard_ach));
            } else {
                holder.card.setCardBackgroundColor(getColor(R.color.grey_dark_background));
            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public String getType() {
            return type;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv_item;
            CardView card;

            public MyViewHolder(View itemView) {
                super(itemView);
                tv_item = itemView.findViewById(R.id.tv_item);
                card = itemView.findViewById(R.id.item_card);
            }
        }
    }

    /**
     * Sums getStock over every child of every header, whatever filter is on screen. Example:
     * children at 2, 0 and 3 give 5.
     */
    private int calculate_total_qty() {
        int total = 0;
        if (listDataHeader.size() > 0) {
            for (int i = 0; i < listDataHeader.size(); i++) {

                List<ProductMaster> productMasterList = listDataChild.get(listDataHeader.get(i));

                for (int j = 0; j < productMasterList.size(); j++) {
                    ProductMaster child = productMasterList.get(j);
                    int quantity = child.getStock();
                    total = total + quantity;
                }
            }
        }
        return total;
    }

    /**
     * Sums count times MRP, with each MRP cut to a whole number first. Example: 2 units at an MRP
     * of 99.9 add 2 × 99 = 198.
     */
    private int calculate_total_sale_value() {
        int total = 0;
        if (listDataHeader.size() > 0) {
            for (int i = 0; i < listDataHeader.size(); i++) {

                List<ProductMaster> productMasterList = listDataChild.get(listDataHeader.get(i));

                for (int j = 0; j < productMasterList.size(); j++) {
                    ProductMaster child = productMasterList.get(j);
                    int quantity = child.getStock();
                    int price = child.getMrp().intValue();
                    total = total + (quantity * price);
                }
            }
        }
        return total;
    }

    /**
     * Dialog centered on screen that cannot be cancelled; show_dialog_for_final_submit sets its
     * layout and width.
     */
    public class MultiPurposeDialog extends Dialog {

        public MultiPurposeDialog(Context context) {
            super(context);

            WindowManager.LayoutParams wlmp = getWindow().getAttributes();
            wlmp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
            getWindow().setAttributes(wlmp);

            setTitle(null);
            setCancelable(false);
            setOnCancelListener(null);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
        }
    }
}
