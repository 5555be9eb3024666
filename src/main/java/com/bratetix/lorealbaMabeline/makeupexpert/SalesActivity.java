/*
 * Lets the user enter sale quantities for products, grouped under header rows, for the counter,
 * visit date and user read from shared preferences. onCreate binds the views and starts LoadAsync,
 * which reads headers, child product rows, the sub-axe grid and the four bottom-sheet value lists
 * from the local database off the UI thread, then binds them to an expandable list. The sub-axe
 * grid, the bottom sheet, text search, barcode scan and the unfilled view each build a fresh
 * ExpandableListAdapter over a subset, but the child ProductMaster objects stay shared, so a
 * quantity typed in any filtered view is also stored in listDataChild. Draft and final saves both
 * pass validateData and then InsertAsync, which writes to the database. The final path first needs
 * two confirmations and then also queues Downloader work.
 */
package com.bratetix.lorealbaMabeline.makeupexpert;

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
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.adapter.ReasonSpinnerAdapter;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.dailyactivity.StoreImageActivity;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.download.Downloader;
import com.bratetix.lorealbaMabeline.gettersetter.SaleableGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterNonStockReason;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.bratetix.lorealbaMabeline.retrofit.PostApi;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.journeyapps.barcodescanner.CaptureActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SalesActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * _pathforcheck is the image file name relative to the images folder, set when a header's
     * camera icon is tapped and checked in onActivityResult; _path is the full path handed to the
     * camera.
     */
    String counter_id, visit_date, username, _pathforcheck, _path;
    /**
     * Group position of the header whose camera was tapped; set back to -1 once the captured image
     * has been attached.
     */
    int groupPositionGlobal = -1;
    /**
     * The four lists feed the bottom-sheet tabs. They are reloaded from the database whenever the
     * sub-axe or a higher-level selection changes, so an adapter built earlier can still hold an
     * older list.
     */
    ArrayList<ProductMaster> brandList = new ArrayList<ProductMaster>();
    ArrayList<ProductMaster> subBrandList = new ArrayList<ProductMaster>();
    ArrayList<ProductMaster> referenceList = new ArrayList<ProductMaster>();
    ArrayList<ProductMaster> signatureList = new ArrayList<ProductMaster>();
    /**
     * Current bottom-sheet selections. At every level the chosen value is read through
     * getBrandName, because ValueAdapter shows that field for each tab. ValueAdapter compares them
     * by object reference.
     */
    ProductMaster selectedReference, selectedSubBrand, selectedSignature, selectedBrand;
    /**
     * An empty string means no sub-axe filter. The value is also passed to every value-list query,
     * so those lists stay narrowed to the chosen sub-axe.
     */
    String selectedSubAxe = "";
    ArrayList<ProductMaster> listDataHeader = new ArrayList<ProductMaster>();
    ArrayList<ProductMaster> childStockList = new ArrayList<ProductMaster>();
    RecyclerView recSubAxe;
    View sheetView;
    ExpandableListAdapter listAdapter;
    /**
     * Maps each header object to its product rows. Filters look children up with the same header
     * instances taken from listDataHeader or from the current adapter.
     */
    HashMap<ProductMaster, List<ProductMaster>> listDataChild;
    Context context;
    /**
     * Holds the result of the last validateData call; getGroupView reads it to choose the header
     * background colour.
     */
    boolean checkflag = true;
    boolean changes_flg = false;
    /**
     * Group positions that getGroupView paints in the darker red while checkflag is false.
     */
    ArrayList<Integer> checkHeaderArray = new ArrayList<>();
    ExpandableListView lvExp_stock_check;
    SubAxeValueAdapter subAxeValueAdapter;
    FloatingActionButton fab_save, fab_draft;
    Lorealba_Database db;
    String brandName = "";
    String axeName = "";
    String subAxeName = "";
    JourneyPlan jcp;
    Spinner sku_spin, brand_spin, sub_axe_spin, axe_spin;
    EditText et_search;
    ImageView img_scan, img_clear_subaxe, img_unfilled;
    /**
     * Selects between the regular-stock path (read-only quantity, reason spinner, extra
     * validation) and the first-time path (editable quantity field).
     */
    boolean regularStockFlag = false;
    /**
     * Assigned in LoadAsync.onPostExecute from the journey plan, or "1" without one. It is null
     * until loading finishes, yet clearFilters and the ValueAdapter queries use it.
     */
    String counterGroupId;
    private Dialog dialog;
    ProductMaster globalHeaderObject = new ProductMaster();
    ArrayList<ProductMaster> listSubAxe;
    boolean check_flag = true;
    ProgressBar pb;
    private SharedPreferences preferences;
    /**
     * While true, the scan icon opens the scanner. After a successful scan it is false, and the
     * next tap clears the search and restores the barcode icon instead.
     */
    boolean flagScan = true;


    /**
     * Type codes for setFilter. Any value not listed here, including CLEAR_FILTER, falls through
     * to the sub-axe-only branch.
     */
    final int FILTER_FOR_SIGNATURE = 4, FILTER_FOR_SUB_BRAND = 5, FILTER_FOR_REFERENCE = 6, FILTER_FOR_BRAND = 1, FILTER_FOR_AXE = 2, FILTER_FOR_SUBAXE = 3, CLEAR_FILTER = 0;

    /**
     * validateUIData must run before preferences is read here, because that is where preferences
     * is assigned. LoadAsync starts only after the views are bound, because its onPostExecute
     * fills recSubAxe and lvExp_stock_check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales);
        context = this;

        // Keeps the keyboard hidden when the screen opens, even though the rows contain EditTexts.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        db = new Lorealba_Database(context);
        db.open();
        validateUIData();
        String counter_code = preferences.getString("COUNTER_CODE", "");
        TextView txt_counter_code = (TextView) findViewById(R.id.txt_counter_code);
        txt_counter_code.setText("Counter Code - " + counter_code + " / Id - " + counter_id);
        // Loads the data in the background behind a blocking progress dialog. listAdapter stays
        // null until this finishes.
        new LoadAsync().execute();

        // Hides the keyboard and clears focus when scrolling starts. Losing focus fires the row
        // EditText's focus listener, which writes the typed quantity into its ProductMaster before
        // the row view is recycled for another product.
        lvExp_stock_check.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    getCurrentFocus().clearFocus();
                }

                // Forces every visible row to bind again, so recycled rows show the values now
                // stored in their ProductMaster objects.
                lvExp_stock_check.invalidateViews();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                lvExp_stock_check.invalidate();
                // The save button hides only when the last row is visible and the first is not.
                // For example, with 50 rows, first 40 and 10 visible, lastItem is 50, which equals
                // the total, so it hides. With firstVisibleItem 0 it always shows, even when the
                // whole list fits on screen.
                int lastItem = firstVisibleItem + visibleItemCount;
                if (firstVisibleItem == 0) {
                    fab_save.show();
                } else if (lastItem == totalItemCount) {
                    fab_save.hide();
                } else {
                    fab_save.show();
                }
            }
        });

    }

    /**
     * Reads the counter id, visit date and user name from preferences, sets up the toolbar, binds
     * the views and attaches every click and text listener. The activity itself is the click
     * handler for the FABs, scan, unfilled and clear-sub-axe icons.
     */
    private void validateUIData() {

        preferences = PrefHelper.getPrefs(context);
        counter_id = preferences.getString("COUNTER_ID", "");
        visit_date = preferences.getString("DATE", "");
        username = preferences.getString("USERNAME", "");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Phones get a smaller toolbar title style; tablets keep the default.
        if (!CommonFunctions.isTablet(context)) {
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);
        }
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        setTitle("ME_Sales - " + visit_date);

        sku_spin = (Spinner) findViewById(R.id.sku_spin);
        brand_spin = (Spinner) findViewById(R.id.stock_brand_spin);
        sub_axe_spin = (Spinner) findViewById(R.id.sub_axe_spin);
        axe_spin = (Spinner) findViewById(R.id.axe_spin);

        lvExp_stock_check = (ExpandableListView) findViewById(R.id.lvExp_stock_check);

        fab_save = (FloatingActionButton) findViewById(R.id.save_fab);
        fab_draft = (FloatingActionButton) findViewById(R.id.draft_fab);

        et_search = (EditText) findViewById(R.id.et_search);
        img_scan = (ImageView) findViewById(R.id.img_scan);
        img_unfilled = (ImageView) findViewById(R.id.img_unfilled);
        img_clear_subaxe = (ImageView) findViewById(R.id.img_clear_subaxe);
        ImageView img_filter = findViewById(R.id.img_filter);
        recSubAxe = findViewById(R.id.rec_subaxe);

        fab_save.setOnClickListener(SalesActivity.this);
        fab_draft.setOnClickListener(this);

        db.open();
        // The returned sheet root is kept in sheetView, because onClick's card branches and
        // ValueAdapter's click handler look up views inside it.
        img_filter.setOnClickListener(view -> sheetView = showFilterBottomSheet());

        et_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

                String text = cs.toString();

                // A non-empty query filters the rows of the adapter currently set as listAdapter,
                // so the search narrows whatever sub-axe or filter view was active. Clearing the
                // text puts listAdapter back on the list, which undoes only the search.
                if (!text.isEmpty()) {
                    lvExp_stock_check.invalidate();

                    setSearchFilter(listAdapter.get_listDataHeader(),
                            text, listAdapter.get_listDataChild());
                } else {
                    if (lvExp_stock_check != null) {
                        if (listAdapter != null) {
                            lvExp_stock_check.setAdapter(listAdapter);
                            listAdapter.notifyDataSetChanged();
                        }
                    }

                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String text = s.toString();

            }
        });

        img_scan.setOnClickListener(SalesActivity.this);
        img_unfilled.setOnClickListener(SalesActivity.this);


        img_clear_subaxe.setOnClickListener(SalesActivity.this);

        db.open();
        // Queries the saleable status for this counter; the returned value is not kept here.
        db.getStatus("SaleableStatus", counter_id);
    }


    /**
     * Builds and shows a non-cancelable bottom sheet that opens on the Signature tab. It returns
     * the inflated root so callers can keep it in sheetView for later card clicks.
     */
    View showFilterBottomSheet() {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(SalesActivity.this);
        View sheetView = getLayoutInflater().inflate(R.layout.filter_bottom_sheet, null);
        mBottomSheetDialog.setContentView(sheetView);
        View bottomSheetInternal = mBottomSheetDialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet);

        // Makes the sheet's internal container transparent so the inflated layout's own background
        // shows.
        if (bottomSheetInternal != null) {
            bottomSheetInternal.setBackgroundResource(android.R.color.transparent);
        }
        // Because it is not cancelable, the sheet closes only through the cancel icon, not by
        // tapping outside or pressing back.
        mBottomSheetDialog.setCancelable(false);

        RecyclerView recyclerView = sheetView.findViewById(R.id.rec_brand);
        ImageView img_cancel = sheetView.findViewById(R.id.img_cancel);
        TextView tv_clear_filter = sheetView.findViewById(R.id.tv_clear_filter);

        recyclerView.setAdapter(new ValueAdapter(context, signatureList, "Signature"));
        // A reverse layout stacks the items from the bottom of the RecyclerView.
        recyclerView.setLayoutManager(new LinearLayoutManager(SalesActivity.this, LinearLayoutManager.VERTICAL, true));

        CardView card_signature = sheetView.findViewById(R.id.card_signature);

        CardView card_brand = sheetView.findViewById(R.id.card_brand);
        CardView card_sub_brand = sheetView.findViewById(R.id.card_sub_brand);
        CardView card_reference = sheetView.findViewById(R.id.card_reference);

        card_signature.setOnClickListener(this);
        card_brand.setOnClickListener(this);
        card_sub_brand.setOnClickListener(this);
        card_reference.setOnClickListener(this);

        // Highlights the Signature card as the starting tab, matching the Signature list set
        // above.
        card_signature.setCardBackgroundColor(getResources().getColor(R.color.dashboard_ach));

        // Shows the tick icon on each level that already has a selection, so reopening the sheet
        // reflects the active filters.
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

        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.cancel();
            }
        });

        tv_clear_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clearFilters reassigns the four list fields. The list to show is therefore
                // picked after this call, and a new ValueAdapter is made, because the old adapter
                // still points at the list it was built with.
                clearFilters();
                card_signature.setCardBackgroundColor(getResources().getColor(R.color.grey_dark_background));
                card_brand.setCardBackgroundColor(getResources().getColor(R.color.grey_dark_background));
                card_sub_brand.setCardBackgroundColor(getResources().getColor(R.color.grey_dark_background));
                card_reference.setCardBackgroundColor(getResources().getColor(R.color.grey_dark_background));

                ValueAdapter valueAdapter = (ValueAdapter) recyclerView.getAdapter();

                String type = valueAdapter.getType();
                ArrayList<ProductMaster> valueList = new ArrayList<>();

                // The type comes from the adapter that was showing, so the refreshed list stays on
                // the same tab. An unknown type shows the empty list created above.
                switch (type) {

                    case "Brand":
                        valueList = brandList;
                        break;
                    case "Reference":
                        valueList = referenceList;
                        break;
                    case "SubBrand":
                        valueList = subBrandList;
                        break;
                    case "Signature":
                        valueList = signatureList;
                        break;
                }

                recyclerView.setLayoutManager(new LinearLayoutManager(SalesActivity.this, LinearLayoutManager.VERTICAL, true));
                recyclerView.setAdapter(new ValueAdapter(context, valueList, type));
                Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();

            }
        });

        mBottomSheetDialog.show();
        return sheetView;
    }

    /**
     * Runs on LoadAsync's background thread. It loads the sub-axe grid, then the headers, then the
     * four filter value lists, and finally the child rows of each header. Every query uses the
     * journey plan's counter group id, or "1" when there is no journey plan.
     */
    private void prepareListData() {

        db.open();
        jcp = db.getJCP();
        if (jcp != null) {
            db.open();
            // The sub-axe list is read with the group id. Its order is independent of
            // selectedSubAxe, so the grid always offers every sub-axe.
            listSubAxe = db.getSubAxe(jcp.getCounterGroupId().toString(), true);
        } else {
            db.open();
            listSubAxe = db.getSubAxe("1", true);
        }

        listDataHeader = new ArrayList<ProductMaster>();
        listDataChild = new HashMap<ProductMaster, List<ProductMaster>>();
        db.open();
        jcp = db.getJCP();
        if (jcp != null) {
            db.open();
            // With a journey plan, headers come from a query that also takes selectedSubAxe,
            // regularStockFlag, the counter and the date. Without one, a different query with a
            // fixed group "1" is used.
            listDataHeader = db.getFunctionMEHeader(jcp.getCounterGroupId().toString(), selectedSubAxe, regularStockFlag, "ME_SALE", counter_id, visit_date);
        } else {
            db.open();
            listDataHeader = db.getMESaleSignatureBrandSubBrandReference("1", false, regularStockFlag, "ME_SALE");

        }

        jcp = db.getJCP();
        if (jcp != null) {
            db.open();
            brandList = db.getsub_brand_name(jcp.getCounterGroupId().toString(), "BrandName", false, selectedSubAxe);

            db.open();
            subBrandList = db.getsub_brand_name(jcp.getCounterGroupId().toString(), "SubBrandName", false, selectedSubAxe);

            db.open();
            referenceList = db.getsub_brand_name(jcp.getCounterGroupId().toString(), "ReferenceName", false, selectedSubAxe);

            db.open();
            signatureList = db.getsub_brand_name(jcp.getCounterGroupId().toString(), "SignatureName", false, selectedSubAxe);


        } else {
            db.open();
            brandList = db.getsub_brand_name("1", "BrandName", false, selectedSubAxe);

            subBrandList = db.getsub_brand_name("1", "SubBrandName", false, selectedSubAxe);

            referenceList = db.getsub_brand_name("1", "ReferenceName", false, selectedSubAxe);

            signatureList = db.getsub_brand_name("1", "SignatureName", false, selectedSubAxe);

        }

        // For each header, rows already saved for this date and counter are preferred. Only when
        // none exist are default rows loaded. When saved rows exist, the first row's upload status
        // shows or hides the draft button, and the last header that has saved rows decides its
        // final state.
        if (listDataHeader.size() > 0) {
            for (int i = 0; i < listDataHeader.size(); i++) {

                if (db.getJCP() != null) {
                    db.open();
                    childStockList = db.getInsertedMEChildData(listDataHeader.get(i).getNuanceName(), "SaleableBalance", visit_date, counter_id);
                    if (childStockList.size() == 0) {
                        db.open();
                        childStockList = db.getDefaultMESaleFunctionData(listDataHeader.get(i).getNuanceName(), "SaleableBalance", counter_id, regularStockFlag, visit_date);
                    } else {

                        if (childStockList.get(0).getUploadStatus().equalsIgnoreCase("Y")) {
                            // runOnUiThread is needed because this method runs on the AsyncTask's
                            // worker thread, and FAB visibility must change on the UI thread.
                            runOnUiThread(fab_draft::hide);
                        } else {
                            runOnUiThread(fab_draft::show);
                        }

                    }

                } else {

                    db.open();

                    childStockList = db.getInsertedMEChildData(listDataHeader.get(i).getNuanceName(), "SaleableBalance", visit_date, counter_id);
                    if (childStockList.size() == 0) {
                        db.open();
                        childStockList = db.getDefaultMESaleFunctionData(listDataHeader.get(i).getNuanceName(), "SaleableBalance", counter_id, regularStockFlag, visit_date);
                    } else {

                        if (childStockList.get(0).getUploadStatus().equalsIgnoreCase("Y")) {
                            runOnUiThread(fab_draft::hide);
                        } else {
                            runOnUiThread(fab_draft::show);
                        }

                    }

                }

                // Children are keyed by the header object itself, so later lookups must use these
                // same header instances.
                listDataChild.put(listDataHeader.get(i), childStockList);

            }
        }
    }

    /**
     * Paints all four tab cards grey, then highlights the one matching type. An unknown type
     * leaves all four grey.
     */
    void setFilterSelected(View view, String type) {
        CardView card_signature = view.findViewById(R.id.card_signature);

        CardView card_brand = view.findViewById(R.id.card_brand);
        CardView card_sub_brand = view.findViewById(R.id.card_sub_brand);
        CardView card_reference = view.findViewById(R.id.card_reference);

        card_signature.setCardBackgroundColor(getResources().getColor(R.color.grey_dark_background));
        card_brand.setCardBackgroundColor(getResources().getColor(R.color.grey_dark_background));
        card_sub_brand.setCardBackgroundColor(getResources().getColor(R.color.grey_dark_background));
        card_reference.setCardBackgroundColor(getResources().getColor(R.color.grey_dark_background));

        switch (type) {
            case "Brand":
                card_brand.setCardBackgroundColor(getResources().getColor(R.color.dashboard_ach));
                break;
            case "SubBrand":
                card_sub_brand.setCardBackgroundColor(getResources().getColor(R.color.dashboard_ach));
                break;
            case "Reference":
                card_reference.setCardBackgroundColor(getResources().getColor(R.color.dashboard_ach));
                break;
            case "Signature":
                card_signature.setCardBackgroundColor(getResources().getColor(R.color.dashboard_ach));
                break;
        }


    }

    /**
     * Dispatches by view id. The card ids belong to the bottom sheet, which registers this
     * activity as their listener, so sheetView is set whenever those branches run.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.save_fab) {
            // Clearing focus fires the focused row's focus listener, which stores a typed but
            // uncommitted quantity before validation reads the stock values.
            lvExp_stock_check.clearFocus();
            lvExp_stock_check.invalidateViews();

            // The regular path adds validate_regular_stock before the common check. Both paths end
            // in the confirmation dialogs rather than saving at once.
            if (regularStockFlag) {
                if (validate_regular_stock()) {
                    if (validateData(listDataChild, listDataHeader)) {
                        dialogFinalSubmit();
                    }
                }
            } else {
                if (validateData(listDataChild, listDataHeader)) {
                    dialogFinalSubmit();
                }
            }

        } else if (v.getId() == R.id.draft_fab) {
            // A draft saves straight through InsertAsync(false), with no confirmation dialogs.
            lvExp_stock_check.clearFocus();
            lvExp_stock_check.invalidateViews();
            if (validateData(listDataChild, listDataHeader)) {
                new InsertAsync().execute(false);
            }

        } else if (v.getId() == R.id.card_signature) {
            // Each card branch swaps in a fresh ValueAdapter over the current list for that level
            // and highlights its card. The lists may already be narrowed by earlier selections.
            RecyclerView recyclerView = sheetView.findViewById(R.id.rec_brand);
            recyclerView.setAdapter(new ValueAdapter(context, signatureList, "Signature"));
            recyclerView.setLayoutManager(new LinearLayoutManager(SalesActivity.this, LinearLayoutManager.VERTICAL, true));
            setFilterSelected(sheetView, "Signature");

        } else if (v.getId() == R.id.card_brand) {
            RecyclerView recyclerView = sheetView.findViewById(R.id.rec_brand);
            recyclerView.setAdapter(new ValueAdapter(context, brandList, "Brand"));
            recyclerView.setLayoutManager(new LinearLayoutManager(SalesActivity.this, LinearLayoutManager.VERTICAL, true));

            setFilterSelected(sheetView, "Brand");

        } else if (v.getId() == R.id.card_sub_brand) {
            RecyclerView recyclerView = sheetView.findViewById(R.id.rec_brand);
            recyclerView.setAdapter(new ValueAdapter(context, subBrandList, "SubBrand"));
            recyclerView.setLayoutManager(new LinearLayoutManager(SalesActivity.this, LinearLayoutManager.VERTICAL, true));
            Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
            setFilterSelected(sheetView, "SubBrand");

        } else if (v.getId() == R.id.card_reference) {
            RecyclerView recyclerView = sheetView.findViewById(R.id.rec_brand);
            recyclerView.setAdapter(new ValueAdapter(context, referenceList, "Reference"));
            recyclerView.setLayoutManager(new LinearLayoutManager(SalesActivity.this, LinearLayoutManager.VERTICAL, true));

            setFilterSelected(sheetView, "Reference");

        } else if (v.getId() == R.id.img_scan) {

            // The scan icon toggles. It either opens the scanner or, after a successful scan,
            // clears the search text, which restores listAdapter through the TextWatcher, and
            // resets the icon.
            if (flagScan) {
                openScanner();
            } else {
                img_scan.setImageDrawable(getResources().getDrawable(R.mipmap.barcode_icon));
                flagScan = true;
                et_search.setText("");

            }

        } else if (v.getId() == R.id.img_unfilled) {
            // Shows only rows still marked -1 (never filled), starting from the current adapter's
            // data.
            setUnFilledFilter(listAdapter.get_listDataHeader(), listAdapter.get_listDataChild());

        } else if (v.getId() == R.id.img_clear_subaxe) {
            // Clearing the text first fires the TextWatcher. The full header list then replaces
            // it, the sub-axe highlight is cleared, all bottom-sheet selections are dropped, and
            // the value lists are reloaded without a sub-axe filter.
            et_search.setText("");

            listAdapter = new ExpandableListAdapter(context, listDataHeader, listDataChild);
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
     * Sums the stock over every child of every header and rejects a total of zero. The upload
     * status tested is the one from the last child visited. For example, two rows with 0 and 3
     * give 3, which passes unless that last row is marked "Y". With no headers the sum is 0, so
     * the zero-quantity toast shows. The result is also stored in checkflag for header colouring.
     */
    private boolean validateData(HashMap<ProductMaster, List<ProductMaster>> listDataChild, ArrayList<ProductMaster> listDataHeader) {
        checkflag = true;
        int stock_count = 0;
        String upload_status = "";
        for (int i = 0; i < listDataHeader.size(); i++) {
            List<ProductMaster> childList = listDataChild.get(listDataHeader.get(i));
            for (int j = 0; j < childList.size(); j++) {
                stock_count += childList.get(j).getStock();
                upload_status = childList.get(j).getUploadStatus();

            }
        }
        if (stock_count == 0) {
            AlertandMessages.showToastMsg(context, "Sale qty should be greater than zero");
            checkflag = false;
        } else if (upload_status.equalsIgnoreCase("Y")) {
            AlertandMessages.showToastMsg(context, "Sale Data Already Uploaded");
            checkflag = false;
        } else {
            checkflag = true;
        }
        return checkflag;
    }

    /**
     * With flag true, every child row is collected; with false, only rows marked selected by a
     * quantity change. Each collected row gets its header's image path. Nothing happens when no
     * rows qualify. Otherwise the rows are stored under a new transaction id, with a type label
     * chosen from regularStockFlag and flag, and the activity finishes before triggering the
     * common upload.
     */
    public void uploadData(boolean flag) {
        SaleableGetterSetter saleableGetterSetter = new SaleableGetterSetter();
        ArrayList<ProductMaster> productmasterlist = new ArrayList<ProductMaster>();
        for (int i = 0; i < listDataHeader.size(); i++) {
            List<ProductMaster> childList = listDataChild.get(listDataHeader.get(i));
            for (int j = 0; j < childList.size(); j++) {
                if (flag) {
                    childList.get(j).setImagePath(listDataHeader.get(i).getImagePath());
                    productmasterlist.add(childList.get(j));
                } else {
                    if (childList.get(j).isSelected()) {
                        childList.get(j).setImagePath(listDataHeader.get(i).getImagePath());
                        productmasterlist.add(childList.get(j));
                    }

                }
            }
        }
        if (productmasterlist.size() > 0) {

            saleableGetterSetter.setProductList(productmasterlist);
            saleableGetterSetter.setTransactionId(CommonFunctions.getUUID(context));
            db.open();
            if (regularStockFlag) {
                db.open();
                db.insertStockTransactionMasterData(counter_id, visit_date, username, "ME_SALE", saleableGetterSetter, "Regular_Stock");
            } else {
                if (flag) {
                    db.open();
                    db.insertStockTransactionMasterData(counter_id, visit_date, username, "ME_SALE", saleableGetterSetter, "FirstTime_Stock_Comp");
                } else {
                    db.open();
                    db.insertStockTransactionMasterData(counter_id, visit_date, username, "ME_SALE", saleableGetterSetter, "FirstTime_Stock_Draft");
                }
            }


            // Cancels the shared progress dialog field. This assumes one of the AsyncTasks has
            // already assigned it.
            dialog.cancel();
            SalesActivity.this.overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
            CommonFunctions.call_upload(context);

        }
    }

    /**
     * Keeps headers whose signature name matches, ignoring case. The caller passes the selected
     * signature's value, read through getBrandName.
     */
    public ArrayList<ProductMaster> filterListForSignature(List<ProductMaster> list, String
            signatureName) {
        ArrayList<ProductMaster> temp = new ArrayList<>();
        for (ProductMaster product : list) {
            if (product.getSignatureName().equalsIgnoreCase(signatureName)) {
                temp.add(product);
            }
        }
        return temp;
    }

    /**
     * Keeps headers with the given brand. When a signature is also selected, the header's
     * signature must match it too. For example, with signature "A" selected, picking brand "B"
     * keeps only headers with both "A" and "B".
     */
    public ArrayList<ProductMaster> filterListForBrand(List<ProductMaster> list, String
            brandName) {
        ArrayList<ProductMaster> temp = new ArrayList<>();
        for (ProductMaster product : list) {
            if (product.getBrandName().equalsIgnoreCase(brandName) && (selectedSignature == null || (product.getSignatureName().equalsIgnoreCase(selectedSignature.getBrandName())))) {
                temp.add(product);
            }
        }
        return temp;
    }

    /**
     * Adds the selected signature and brand as further conditions, each applied only when that
     * selection is non-null.
     */
    public ArrayList<ProductMaster> filterListForSubBrand(List<ProductMaster> list, String
            subBrandName) {
        ArrayList<ProductMaster> temp = new ArrayList<>();
        for (ProductMaster product : list) {
            if (product.getSubBrandName().equalsIgnoreCase(subBrandName) && (selectedSignature == null || (product.getSignatureName().equalsIgnoreCase(selectedSignature.getBrandName()))) && (selectedBrand == null || (product.getBrandName().equalsIgnoreCase(selectedBrand.getBrandName())))) {
                temp.add(product);
            }
        }
        return temp;
    }

    /**
     * The deepest level: reference name plus every higher selection that is set.
     */
    public ArrayList<ProductMaster> filterListForReference(List<ProductMaster> list, String
            refName) {
        ArrayList<ProductMaster> temp = new ArrayList<>();
        for (ProductMaster product : list) {
            if (product.getReferenceName().equalsIgnoreCase(refName) && (selectedSignature == null || (product.getSignatureName().equalsIgnoreCase(selectedSignature.getBrandName()))) && (selectedBrand == null || (product.getBrandName().equalsIgnoreCase(selectedBrand.getBrandName()))) && (selectedSubBrand == null || (product.getSubBrandName().equalsIgnoreCase(selectedSubBrand.getBrandName())))) {
                temp.add(product);
            }
        }
        return temp;
    }

    /**
     * An empty brandName turns off the brand condition, so only the axe name is compared.
     */
    public ArrayList<ProductMaster> filterListForAxe(List<ProductMaster> list, String
            axeName, String brandName) {
        ArrayList<ProductMaster> temp = new ArrayList<>();
        for (ProductMaster product : list) {
            if (product.getAxeName().equalsIgnoreCase(axeName) && (brandName.equals("") || product.getBrandName().equalsIgnoreCase(brandName))) {
                temp.add(product);
            }
        }
        return temp;
    }

    /**
     * Matches headers on sub-axe name, ignoring case. Both the sub-axe grid and setFilter's
     * default branch use it.
     */
    public ArrayList<ProductMaster> filterListForSubAxe(List<ProductMaster> list, String
            subAxeName) {
        ArrayList<ProductMaster> temp = new ArrayList<>();
        for (ProductMaster product : list) {
            if (product.getSubAxeName().equalsIgnoreCase(subAxeName)) {
                temp.add(product);
            }
        }
        return temp;
    }

    /**
     * An empty brandName or axeName turns off that condition. With both empty, only the sub-axe
     * name is compared.
     */
    public ArrayList<ProductMaster> filterListForSubAxe(List<ProductMaster> list, String
            subAxeName
            , String
                    brandName, String axeName) {
        ArrayList<ProductMaster> temp = new ArrayList<>();
        for (ProductMaster product : list) {
            if (product.getSubAxeName().equalsIgnoreCase(subAxeName) && (brandName.equals("") || product.getBrandName().equalsIgnoreCase(brandName)) && (axeName.equals("") || product.getAxeName().equalsIgnoreCase(axeName))) {
                temp.add(product);
            }
        }
        return temp;
    }

    /**
     * Builds a new adapter over a filtered subset of listDataHeader that shares the full
     * listDataChild map, so edits made in the filtered view persist. The signature, brand,
     * sub-brand and reference codes read the matching selected field, which must be non-null.
     */
    public void setFilter(int type) {
        if (type == FILTER_FOR_SIGNATURE) {
            listAdapter = new ExpandableListAdapter(context, filterListForSignature(listDataHeader, selectedSignature.getBrandName()), listDataChild);
        } else if (type == FILTER_FOR_BRAND) {
            listAdapter = new ExpandableListAdapter(context, filterListForBrand(listDataHeader, selectedBrand.getBrandName()), listDataChild);
        } else if (type == FILTER_FOR_SUB_BRAND) {
            listAdapter = new ExpandableListAdapter(context, filterListForSubBrand(listDataHeader, selectedSubBrand.getBrandName()), listDataChild);
        } else if (type == FILTER_FOR_REFERENCE) {
            listAdapter = new ExpandableListAdapter(context, filterListForReference(listDataHeader, selectedReference.getBrandName()), listDataChild);
        } else if (type == FILTER_FOR_AXE) {
            listAdapter = new ExpandableListAdapter(context, filterListForAxe(listDataHeader, axeName, brandName), listDataChild);
        } else if (type == FILTER_FOR_SUBAXE) {
            listAdapter = new ExpandableListAdapter(context, filterListForSubAxe(listDataHeader, subAxeName, brandName, axeName), listDataChild);
        } else {
            // With selectedSubAxe empty this keeps every header; otherwise only headers whose
            // sub-axe name matches it, compared case-insensitively.
            listAdapter = new ExpandableListAdapter(context, selectedSubAxe.equals("") ? listDataHeader : filterListForSubAxe(listDataHeader, selectedSubAxe), listDataChild);
        }
        lvExp_stock_check.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();
    }


    /**
     * Keeps the children whose product name contains the text, ignoring case, or whose EAN
     * contains it exactly as typed. For example, "123" matches EAN "8901234". Headers with no
     * matching child are dropped and every remaining group is expanded. listAdapter is left
     * unchanged, so clearing the search returns to the view that was active before.
     */
    public void setSearchFilter(List<ProductMaster> list, String
            nuance, HashMap<ProductMaster, List<ProductMaster>> listHashMap) {


        HashMap<ProductMaster, List<ProductMaster>> childData = new HashMap<>();
        List<ProductMaster> filterList = new ArrayList<>();
        for (ProductMaster product : list) {
            List<ProductMaster> temp = new ArrayList<>();
            List<ProductMaster> tempList = listHashMap.get(product);

            for (int i = 0; i < tempList.size(); i++) {

                if ((tempList.get(i).getProductName().toLowerCase()).contains(nuance.toLowerCase()) || (tempList.get(i).getEanCode() != null && tempList.get(i).getEanCode().contains(nuance))) {
                    temp.add(tempList.get(i));
                }
            }

            if (temp.size() > 0) {
                filterList.add(product);
                childData.put(product, temp);
            }
        }

        ExpandableListAdapter myExpListAdapter = new ExpandableListAdapter(context, filterList, childData);
        lvExp_stock_check.setAdapter(myExpListAdapter);

        for (int i = 0; i < myExpListAdapter.getGroupCount(); i++) {
            lvExp_stock_check.expandGroup(i);
        }
        myExpListAdapter.notifyDataSetChanged();

    }

    /**
     * Back is routed through isChanged so unsaved edits trigger a discard prompt.
     */
    @Override
    public void onBackPressed() {
        isChanged();
    }

    /**
     * Set by any quantity change or image capture. While true, leaving the screen asks for
     * confirmation.
     */
    boolean isDataAdded = false;

    /**
     * With unsaved changes, shows a non-cancelable prompt whose OK finishes without saving and
     * whose Cancel stays on the screen. Without changes, the default back behaviour runs.
     */
    void isChanged() {
        if (isDataAdded) {
            AlertDialog.Builder alert = new AlertDialog.Builder(
                    (Activity) context);
            alert.setTitle(R.string.parinaam);
            alert.setMessage(getResources().getString(R.string.data_will_be_lost))
                    .setCancelable(false)
                    .setPositiveButton(context.getString(R.string.ok),
                            (dialog, id) -> {
                                finish();
                                SalesActivity.this.overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                            })

                    .setNegativeButton(context.getString(R.string.cancel),
                            (dialog, id) -> {
                            });
            AlertDialog alert1 = alert.create();
            alert1.show();

        } else {
            super.onBackPressed();
            SalesActivity.this.overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        }

    }

    /**
     * The first of two confirmations for a final save. OK opens the typed-confirmation dialog.
     */
    void dialogFinalSubmit() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                SalesActivity.this);
        alertDialogBuilder.setTitle(R.string.parinaam);
        alertDialogBuilder.setMessage(getResources().getString(R.string.want_to_final_save)).setCancelable(false)
                .setPositiveButton(getString(R.string.ok), (dialog, id) -> {
                    show_dialog_for_final_submit(context);
                    dialog.dismiss();
                }).
                setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                    dialog.dismiss();
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();


    }

    /**
     * The second confirmation: the user must type "yes". It is compared after trimming and
     * ignoring case, so " YES " passes. Empty text and any other text get different toasts, and
     * the dialog stays open until a valid entry or cancel.
     */
    private void show_dialog_for_final_submit(Context context) {
        final MultiPurposeDialog openDia = new MultiPurposeDialog(context);
        openDia.requestWindowFeature(Window.FEATURE_NO_TITLE);
        openDia.setContentView(R.layout.custom_dialog_final_save);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(Objects.requireNonNull(openDia.getWindow()).getAttributes());
        // Stretches the dialog to full width with content height, centred on screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        openDia.getWindow().setAttributes(lp);
        openDia.setCancelable(false);
        final EditText txtHintYes = (EditText) openDia
                .findViewById(R.id.txt_hint_yes);
        Button btn_cancel = (Button) openDia.findViewById(R.id.btn_cancel);
        Button btn_okay = (Button) openDia.findViewById(R.id.btn_okay);
        btn_okay.setOnClickListener(view -> {

            if (txtHintYes.getText().toString().equals("")) {
                AlertandMessages.showToastMsg(context, "Please Enter Text");
            } else if (!(txtHintYes.getText().toString().trim().equalsIgnoreCase("yes"))) {
                AlertandMessages.showToastMsg(context, "Please Enter 'Yes' Text");
            } else {
                openDia.dismiss();
                new InsertAsync().execute(true);
            }

        });
        btn_cancel.setOnClickListener(view -> openDia.dismiss());

        openDia.show();
    }


    @Override
    protected void onActivityResult(final int act_request_code, int resultCode, Intent data) {
        Log.i("MakeMachine", "resultCode: " + resultCode);
        // Request code CAPTURE_MEDIA is handled as the camera result and every other code as a barcode scan.
        // The image is accepted only if the expected file actually exists in the images folder.
        if (act_request_code == CommonString.CAPTURE_MEDIA) {
            if (resultCode == Activity.RESULT_OK) {

                if (_pathforcheck != null && !_pathforcheck.equals("")
                        && new File(CommonString.getImagesFolder(context) + _pathforcheck).exists()) {
                    // The captured file is processed through StoreImageActivity.convertBitmap. Its
                    // name is then stored on the header that was tapped, and the list refresh
                    // switches that header's camera icon to the tick version.
                    StoreImageActivity
                            .convertBitmap(CommonString.getImagesFolder(context) + _pathforcheck);
                    isDataAdded = true;

                    globalHeaderObject.setImagePath(_pathforcheck);
                    groupPositionGlobal = -1;
                    _pathforcheck = "";
                    listAdapter.notifyDataSetChanged();
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.i("MakeMachine", "User cancelled");
            }
        } else {

            // Every request code other than the camera one is read as a barcode result. If the
            // user cancels, resultCode is not OK and nothing changes.
            IntentResult scanningResult = IntentIntegrator.parseActivityResult(act_request_code, resultCode, data);

            if (resultCode == Activity.RESULT_OK) {
                ArrayList<ProductMaster> skuListScan;
                db.open();
                // Looks up products by the scanned EAN. If nothing matches, it retries with the
                // first character removed.
                skuListScan = db.getsku_fromproductusing_eancode(scanningResult.getContents(), false, visit_date, counter_id, null);
                if (skuListScan.isEmpty()) {
                    db.open();
                    skuListScan = db.getsku_fromproductusing_eancode(CommonFunctions.removeFirstChar(scanningResult.getContents()), false, visit_date, counter_id, null);
                }

                // A match clears all other filters first, so the scan result is drawn from the
                // full list, and switches the icon so the next tap undoes the scan view.
                if (!skuListScan.isEmpty()) {
                    flagScan = false;
                    img_scan.setImageDrawable(getResources().getDrawable(R.mipmap.ok));
                    clearFilters();
                    setScanFilter(skuListScan);
                } else {
                    AlertandMessages.showToastMsg(context, "Unable To Scan Correct Data. Please Try Again.");
                }
            }

        }
        // The superclass call comes after the local handling, for both request kinds.
        super.onActivityResult(act_request_code, resultCode, data);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.filter_menu_sales_me_stock, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The home arrow uses the same unsaved-changes check as the back key. The filter item opens
     * the bottom sheet and keeps its root in sheetView.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            isChanged();
        } else if (itemId == R.id.filter_data) {
            sheetView = showFilterBottomSheet();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Launches the barcode scanner with a beep, a free screen orientation and the library's
     * CaptureActivity. The result arrives in onActivityResult through its non-camera branch.
     */
    private void openScanner() {
        IntentIntegrator integrator = new IntentIntegrator((Activity) context);
        integrator.setBeepEnabled(true);
        integrator.setOrientationLocked(false);
        integrator.setPrompt("Scan the barcode or QR code to get the data");
        integrator.setCaptureActivity(CaptureActivity.class);
        integrator.initiateScan();
    }


    /**
     * Starts from the full listDataHeader, not the current adapter. It keeps each child whose
     * product id appears in the scanned list and expands the matching groups. The cost grows with
     * headers × children × scanned products, because containsProduct scans the list linearly.
     */
    public void setScanFilter(List<ProductMaster> list) {


        HashMap<ProductMaster, List<ProductMaster>> childData = new HashMap<>();
        List<ProductMaster> filterList = new ArrayList<>();
        for (int j = 0; j < listDataHeader.size(); j++) {
            ProductMaster product = listDataHeader.get(j);
            List<ProductMaster> temp = new ArrayList<>();
            List<ProductMaster> tempList = listDataChild.get(product);

            for (int i = 0; i < tempList.size(); i++) {

                if (containsProduct(list, tempList.get(i))) {
                    temp.add(tempList.get(i));
                }

            }

            if (temp.size() > 0) {
                filterList.add(product);
                childData.put(product, temp);
            }

        }

        ExpandableListAdapter myExpListAdapter = new ExpandableListAdapter(context, filterList, childData);
        lvExp_stock_check.setAdapter(myExpListAdapter);

        for (int i = 0; i < myExpListAdapter.getGroupCount(); i++) {
            lvExp_stock_check.expandGroup(i);
        }
        myExpListAdapter.notifyDataSetChanged();


    }


    /**
     * Compares product ids with equals and stops at the first match. An empty list yields false.
     */
    boolean containsProduct(List<ProductMaster> list, ProductMaster productMaster) {
        boolean b = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getProductId().equals(productMaster.getProductId())) {
                b = true;
                break;
            }
        }
        return b;
    }

    /**
     * The order matters. Clearing the text fires the TextWatcher. setFilter(CLEAR_FILTER) then
     * rebuilds listAdapter while keeping any sub-axe filter. The selections are nulled, the ticks
     * are hidden if the sheet was ever opened, and the value lists are reloaded for the
     * still-active sub-axe.
     */
    void clearFilters() {
        et_search.setText("");
        setFilter(CLEAR_FILTER);

        selectedSignature = null;
        selectedBrand = null;
        selectedSubBrand = null;
        selectedReference = null;

        if (sheetView != null) {
            sheetView.findViewById(R.id.img_filter_signature).setVisibility(View.GONE);
            sheetView.findViewById(R.id.img_filter_brand).setVisibility(View.GONE);
            sheetView.findViewById(R.id.img_filter_sub_brand).setVisibility(View.GONE);
            sheetView.findViewById(R.id.img_filter_reference).setVisibility(View.GONE);
        }

        db.open();
        brandList = db.getsub_brand_name(counterGroupId, "BrandName", false, selectedSubAxe);

        db.open();
        subBrandList = db.getsub_brand_name(counterGroupId, "SubBrandName", false, selectedSubAxe);

        db.open();
        referenceList = db.getsub_brand_name(counterGroupId, "ReferenceName", false, selectedSubAxe);

        db.open();
        signatureList = db.getsub_brand_name(counterGroupId, "SignatureName", false, selectedSubAxe);
    }

    /**
     * Shows a non-cancelable progress dialog, fills the list data in the background, then binds a
     * three-column sub-axe grid and the product list on the UI thread. The dialog is stored in the
     * shared dialog field.
     */
    class LoadAsync extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(
                    android.graphics.Color.TRANSPARENT));
            dialog.setContentView(R.layout.circular_progress_bar);
            pb = dialog.findViewById(R.id.progressBar1);
            dialog.setCancelable(false);
            dialog.show();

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
            recSubAxe.setLayoutManager(new GridLayoutManager(SalesActivity.this, 3));
            subAxeValueAdapter = new SubAxeValueAdapter(context, listSubAxe, "Signature");
            recSubAxe.setAdapter(subAxeValueAdapter);
            Objects.requireNonNull(recSubAxe.getAdapter()).notifyDataSetChanged();

            // This adapter becomes listAdapter, the baseline that search, the unfilled view and
            // the bottom-sheet filters start from.
            listAdapter = new ExpandableListAdapter(context, listDataHeader, listDataChild);
            lvExp_stock_check.setAdapter(listAdapter);


            // counterGroupId is set only here, after the list is bound. Filter actions that run
            // before this point query with a null group id.
            db.open();
            JourneyPlan jcp = db.getJCP();
            if (jcp != null)
                counterGroupId = jcp.getCounterGroupId().toString();
            else
                counterGroupId = "1";
            super.onPostExecute(v);


        }
    }

    /**
     * The Boolean argument selects the final save (true) or a draft (false). Both write every
     * header's rows with status "N" and a new UUID. Only the final save also enqueues Downloader
     * work with the headers, and both end by finishing the activity.
     */
    class InsertAsync extends AsyncTask<Boolean, Void, Void> {
        boolean flag = false;

        @Override
        protected void onPreExecute() {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    android.graphics.Color.TRANSPARENT));
            dialog.setContentView(R.layout.circular_progress_bar);
            pb = dialog.findViewById(R.id.progressBar1);
            dialog.setCancelable(false);
            dialog.show();

            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Boolean... params) {
            // Reads the first argument, so execute must be given exactly one Boolean.
            flag = params[0];

            db.open();
            db.insertMESaleCapturedData(visit_date, listDataChild, listDataHeader, "N", counter_id, CommonFunctions.getUUID(context), username);


            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);

            dialog.cancel();

            if (flag) {

                Intent i = new Intent(context, Downloader.class);
                // The header list is passed to Downloader under the "ME_SALE" extra.
                i.putExtra("ME_SALE", listDataHeader);
                Downloader.enqueueWork(context, i);

                AlertandMessages.showToastMsg(context, "Data Uploaded Successfully");
                SalesActivity.this.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                finish();

            } else {

                AlertandMessages.showToastMsg(context, "Data Saved Successfully");
                SalesActivity.this.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                finish();

            }

        }
    }

    /**
     * Lists the values of one bottom-sheet level. Its type decides which selected field is
     * highlighted, which field the rows are filtered on, and which lower-level lists are reloaded
     * when an item is picked. The levels run Signature, Brand, SubBrand, Reference.
     */
    public class ValueAdapter extends RecyclerView.Adapter<ValueAdapter.MyViewHolder> {

        LayoutInflater inflator;
        List<ProductMaster> data;
        String type;

        public ValueAdapter(Context context, List<ProductMaster> objects, String type) {
            inflator = LayoutInflater.from(context);
            this.data = objects;
            this.type = type;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MyViewHolder holder = null;
            View view = inflator.inflate(R.layout.item_filter, parent, false);
            holder = new MyViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            ProductMaster object = data.get(position);
            // One-element arrays let the click lambda write a value. Lambdas can only capture
            // effectively final locals.
            boolean[] selected = {false};
            int[] filterImageViewId = {0};

            switch (type) {
                case "Brand":
                    // Selection is tested by object identity. Once a list is reloaded from the
                    // database, an equal-looking value from the new list is not highlighted.
                    if (selectedBrand != null && selectedBrand == object) {
                        selected[0] = true;
                    }
                    break;
                case "Reference":
                    if (selectedReference != null && selectedReference == object) {
                        selected[0] = true;
                    }
                    break;
                case "SubBrand":
                    if (selectedSubBrand != null && selectedSubBrand == object) {
                        selected[0] = true;
                    }
                    break;
                case "Signature":
                    if (selectedSignature != null && selectedSignature == object) {
                        selected[0] = true;
                    }
                    break;
            }

            holder.tv_item.setText(object.getBrandName());

            // A pick clears the search text, stores the selection, clears the lower-level
            // selections and their ticks, filters the rows, and reloads the lower-level value
            // lists narrowed by the pick. For example, choosing a brand reloads the sub-brand and
            // reference lists for that brand only.
            holder.card.setOnClickListener(view -> {
                et_search.setText("");

                switch (type) {

                    case "Brand":
                        selectedBrand = object;
                        filterImageViewId[0] = R.id.img_filter_brand;
                        selectedSubBrand = null;
                        selectedReference = null;
                        sheetView.findViewById(R.id.img_filter_sub_brand).setVisibility(View.GONE);
                        sheetView.findViewById(R.id.img_filter_reference).setVisibility(View.GONE);
                        // Filtering starts from listAdapter's rows, which setBottomFilter does not
                        // replace. Picks at different levels therefore do not build on each other:
                        // each one shows the current listAdapter rows that match this single
                        // value.
                        setBottomFilter(listAdapter.get_listDataHeader(), object.getBrandName(), listAdapter.get_listDataChild(), type);
                        db.open();
                        subBrandList = db.getSubBrandOrReference(counterGroupId, "SubBrandName", "", object.getBrandName(), null, false, selectedSubAxe);

                        db.open();
                        referenceList = db.getSubBrandOrReference(counterGroupId, "ReferenceName", "", object.getBrandName(), null, false, selectedSubAxe);

                        break;

                    case "SubBrand":
                        selectedSubBrand = object;
                        filterImageViewId[0] = R.id.img_filter_sub_brand;

                        selectedReference = null;
                        sheetView.findViewById(R.id.img_filter_reference).setVisibility(View.GONE);
                        setBottomFilter(listAdapter.get_listDataHeader(), object.getBrandName(), listAdapter.get_listDataChild(), type);
                        db.open();
                        referenceList = db.getSubBrandOrReference(counterGroupId, "ReferenceName", "", null, object.getBrandName(), false, selectedSubAxe);
                        break;

                    case "Reference":
                        selectedReference = object;
                        filterImageViewId[0] = R.id.img_filter_reference;

                        setBottomFilter(listAdapter.get_listDataHeader(), object.getBrandName(), listAdapter.get_listDataChild(), type);
                        break;

                    case "Signature":
                        selectedSignature = object;
                        filterImageViewId[0] = R.id.img_filter_signature;

                        selectedBrand = null;
                        selectedSubBrand = null;
                        selectedReference = null;

                        sheetView.findViewById(R.id.img_filter_brand).setVisibility(View.GONE);
                        sheetView.findViewById(R.id.img_filter_sub_brand).setVisibility(View.GONE);
                        sheetView.findViewById(R.id.img_filter_reference).setVisibility(View.GONE);

                        setBottomFilter(listAdapter.get_listDataHeader(), object.getBrandName(), listAdapter.get_listDataChild(), type);


                        db.open();
                        brandList = db.getSubBrandOrReference(counterGroupId, "BrandName", object.getBrandName(), null, null, false, selectedSubAxe);

                        db.open();
                        subBrandList = db.getSubBrandOrReference(counterGroupId, "SubBrandName", object.getBrandName(), null, null, false, selectedSubAxe);

                        db.open();
                        referenceList = db.getSubBrandOrReference(counterGroupId, "ReferenceName", object.getBrandName(), null, null, false, selectedSubAxe);
                        break;
                }

                // Refreshes the highlight in the visible list. That adapter still holds the list
                // it was built with; the reloaded lists appear when another tab card is tapped.
                RecyclerView recyclerView = sheetView.findViewById(R.id.rec_brand);
                Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();

                // Shows the tick for the level just picked.
                sheetView.findViewById(filterImageViewId[0]).setVisibility(View.VISIBLE);

            });

            if (selected[0]) {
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

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);

                tv_item = itemView.findViewById(R.id.tv_item);
                card = itemView.findViewById(R.id.item_card);

            }
        }
    }

    /**
     * Shows the sub-axe names in a grid. Tapping one filters the full header list to that sub-axe,
     * makes it selectedSubAxe and reloads the four bottom-sheet value lists for it. Any
     * bottom-sheet selections are left as they are.
     */
    public class SubAxeValueAdapter extends RecyclerView.Adapter<SubAxeValueAdapter.MyViewHolder> {

        LayoutInflater inflator;
        List<ProductMaster> data;
        String type;


        public SubAxeValueAdapter(Context context, List<ProductMaster> objects, String type) {
            inflator = LayoutInflater.from(context);
            this.data = objects;
            this.type = type;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MyViewHolder holder = null;
            View view = inflator.inflate(R.layout.item_filter, parent, false);
            holder = new MyViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            ProductMaster object = data.get(position);

            holder.tv_item.setText(object.getSubAxeName());

            // The tap is taken on the text view, not the whole card.
            holder.tv_item.setOnClickListener(view -> {
                et_search.setText("");

                // Builds the view from the full listDataHeader, so picking a sub-axe replaces any
                // earlier search, scan or bottom-sheet view.
                listAdapter = new ExpandableListAdapter(context, filterListForSubAxe(listDataHeader, object.getSubAxeName()), listDataChild);
                lvExp_stock_check.setAdapter(listAdapter);
                listAdapter.notifyDataSetChanged();
                object.setSelected(true);
                selectedSubAxe = object.getSubAxeName();
                subAxeValueAdapter.notifyDataSetChanged();


                db.open();
                jcp = db.getJCP();

                if (jcp != null) {
                    db.open();
                    brandList = db.getsub_brand_name(jcp.getCounterGroupId().toString(), "BrandName", false, selectedSubAxe);


                    db.open();
                    subBrandList = db.getsub_brand_name(jcp.getCounterGroupId().toString(), "SubBrandName", false, selectedSubAxe);

                    db.open();
                    referenceList = db.getsub_brand_name(jcp.getCounterGroupId().toString(), "ReferenceName", false, selectedSubAxe);

                    db.open();
                    signatureList = db.getsub_brand_name(jcp.getCounterGroupId().toString(), "SignatureName", false, selectedSubAxe);

                } else {
                    db.open();
                    brandList = db.getsub_brand_name("1", "BrandName", false, selectedSubAxe);

                    subBrandList = db.getsub_brand_name("1", "SubBrandName", false, selectedSubAxe);

                    referenceList = db.getsub_brand_name("1", "ReferenceName", false, selectedSubAxe);

                    signatureList = db.getsub_brand_name("1", "SignatureName", false, selectedSubAxe);

                }

            });

            // Highlighting compares names with selectedSubAxe ignoring case, so after a pick the
            // whole grid is refreshed and only the chosen name is coloured.
            if (object.getSubAxeName().equalsIgnoreCase(selectedSubAxe)) {
                holder.card.setCardBackgroundColor(getResources().getColor(R.color.dashboard_ach));
            } else {
                holder.card.setCardBackgroundColor(getResources().getColor(R.color.grey_dark_background));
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

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);

                tv_item = itemView.findViewById(R.id.tv_item);
                card = itemView.findViewById(R.id.item_card);
            }
        }
    }

    /**
     * Caches a child row's views. ed_Stock shows the quantity as text in regular mode; et_stock is
     * the editable field used otherwise.
     */
    static class ViewHolder {
        CardView cardView;
        TextView ed_Stock, mrp;
        Button stock_img_plus, stock_img_minus;
        Spinner reasonSpinner;
        LinearLayout reasonLayout;
        EditText et_stock;
    }


    /**
     * Header ProductMasters are the groups, and children come from the map by header key. Each
     * child row binds its buttons, text field and reason spinner straight to its ProductMaster, so
     * edits change the model objects shared with listDataChild.
     */
    public class ExpandableListAdapter extends BaseExpandableListAdapter {

        Context _context;
        List<ProductMaster> _listDataHeader; // header titles
        // child data in format of header title, child title
        HashMap<ProductMaster, List<ProductMaster>> _listDataChild;


        public ExpandableListAdapter(Context context,
                                     List<ProductMaster> _listDataHeader2,
                                     HashMap<ProductMaster, List<ProductMaster>> listChildData) {
            this._context = context;
            this._listDataHeader = _listDataHeader2;
            this._listDataChild = listChildData;
        }

        @Override
        public Object getChild(int groupPosition, int childPosititon) {
            // The header at groupPosition must be a key in the map, or the lookup fails.
            return _listDataChild.get(_listDataHeader.get(groupPosition))
                    .get(childPosititon);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        /**
         * Recycled row views reuse their cached holder. Every listener is set again on each bind,
         * so it acts on the ProductMaster now shown in the row rather than the one the view last
         * displayed.
         */
        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

            // Child
            final ViewHolder finalHolder;
            ViewHolder holder;

            final ProductMaster childText = (ProductMaster) getChild(groupPosition, childPosition);


            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) _context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.item_stock_layout, null);
                holder = new ViewHolder();

                holder.cardView = convertView.findViewById(R.id.card_view);
                holder.ed_Stock = convertView.findViewById(R.id.ed_Stock);
                holder.mrp = convertView.findViewById(R.id.mrp);
                holder.stock_img_plus = convertView.findViewById(R.id.stock_img_plus);
                holder.stock_img_minus = convertView.findViewById(R.id.stock_img_minus);
                holder.reasonSpinner = convertView.findViewById(R.id.reason_spinner);
                holder.reasonLayout = convertView.findViewById(R.id.reason_layout);
                holder.et_stock = convertView.findViewById(R.id.et_stock);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            finalHolder = holder;

            TextView txtListChild = convertView
                    .findViewById(R.id.lblListItem);

            txtListChild.setText(childText.getProductName() + " (MRP - \u20B9 " + childText.getMrp() + ")");
            // In non-regular mode, the typed text is read first so that + adds to what is on
            // screen. Leading zeros are stripped, but a lone zero is kept: "007" becomes 7, then
            // 8, and "000" becomes 0. The refresh requested at the start takes effect on the next
            // layout pass, after the stock change below.
            finalHolder.stock_img_plus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ExpandableListAdapter) lvExp_stock_check.getExpandableListAdapter()).notifyDataSetChanged();
                    if (!regularStockFlag) {
                        String str = finalHolder.et_stock.getText().toString().trim().replaceFirst("^0+(?!$)", "");
                        if (!str.equals("")) {
                            int statecount = Integer.parseInt(str);
                            childText.setStock(statecount);
                        }
                    }
                    int temp = childText.getStock();
                    int balance = childText.getStock_receive();

                    temp = temp + 1;

                    childText.setStock(temp);
                    isDataAdded = true;
                    childText.setSelected(true);

                }
            });
            // Same text read-in as +, but the step down is refused below zero. For example, 0
            // stays 0 and a toast is shown.
            finalHolder.stock_img_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ExpandableListAdapter) lvExp_stock_check.getExpandableListAdapter()).notifyDataSetChanged();
                    if (!regularStockFlag) {
                        String str = finalHolder.et_stock.getText().toString().trim().replaceFirst("^0+(?!$)", "");
                        if (!str.equals("")) {
                            int statecount = Integer.parseInt(str);
                            childText.setStock(statecount);
                        }

                    }

                    int temp = childText.getStock();
                    int bal = childText.getStock_receive();

                    temp = temp - 1;

                    // As with +, a successful decrement marks the row as touched. isDataAdded
                    // triggers the discard prompt on back, and isSelected makes uploadData(false)
                    // include the row.
                    if (temp >= 0) {
                        childText.setStock(temp);
                        isDataAdded = true;
                        childText.setSelected(true);
                    } else {
                        AlertandMessages.showToastMsg(context, "Sale cannot be less than 0");
                    }
                }
            });

            // Runs on both focus gain and loss. Non-empty text is stored and marks the row as
            // changed. Empty text stores 0 but does not mark the row selected, so a draft save
            // skips it.
            finalHolder.et_stock.setOnFocusChangeListener((view, b) -> {
                String temp = ((EditText) view).getText().toString().replaceFirst("^0+(?!$)", "");
                if (!temp.equals("")) {
                    childText.setStock(Integer.parseInt(temp));
                    isDataAdded = true;
                    childText.setSelected(true);
                } else {
                    childText.setStock(0);
                }

            });

            db.open();
            // The reason list is read from the database on every child bind.
            final ArrayList<MasterNonStockReason> finalReasonList = db.getReasonData(true);
            finalHolder.reasonSpinner.setAdapter(new ReasonSpinnerAdapter(_context, R.layout.spinner_text_view, finalReasonList));
            finalHolder.reasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position 0 is treated as "no reason" and stores reason id 0.
                    if (i != 0) {
                        MasterNonStockReason objects = (MasterNonStockReason) finalReasonList.get(i);
                        childText.setReasonId(objects.getReasonId());
                    } else {
                        childText.setReasonId(0);
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // Restores the spinner to the row's stored reason id by linear search. If no entry
            // matches, the spinner keeps whatever selection it already had.
            for (int j = 0; j < finalReasonList.size(); j++) {
                if (finalReasonList.get(j).getReasonId().intValue() == childText.getReasonId()) {
                    finalHolder.reasonSpinner.setSelection(j);
                    break;
                }
            }

            // An untouched row with stock 0 is prefilled with its received quantity, and that
            // value is written into the model. For example, with receive 5 it shows and stores 5.
            // A row the user has touched keeps its 0.
            int totalStates = childText.getStock();

            if (!childText.isSelected()) {
                if (childText.getStock() == 0) {
                    totalStates = childText.getStock_receive();
                    childText.setStock(totalStates);
                }

            }
            // In regular mode, the reason spinner appears only when the entered quantity is below
            // the received quantity, for example 3 against 5. A quantity at or above the received
            // quantity hides it.
            if (childText.getStock() < childText.getStock_receive()) {
                if (regularStockFlag) {
                    finalHolder.reasonLayout.setVisibility(View.VISIBLE);
                    finalHolder.reasonLayout.setId(childPosition);
                }
            } else {
                finalHolder.reasonLayout.setVisibility(View.GONE);
                finalHolder.reasonLayout.setId(childPosition);
            }


            if (regularStockFlag) {
                finalHolder.ed_Stock.setText(String.valueOf(totalStates));

                finalHolder.ed_Stock.setId(childPosition);
                finalHolder.et_stock.setVisibility(View.GONE);
                finalHolder.ed_Stock.setVisibility(View.VISIBLE);
            } else {
                // -1 marks a row with no quantity yet. It is shown as an empty field, and the
                // unfilled filter selects these rows.
                if (totalStates == -1) {
                    finalHolder.et_stock.setText("");
                } else {
                    finalHolder.et_stock.setText(String.valueOf(totalStates));
                }

                finalHolder.et_stock.setId(childPosition);
                finalHolder.ed_Stock.setVisibility(View.GONE);
                finalHolder.et_stock.setVisibility(View.VISIBLE);
            }
            finalHolder.mrp.setText(" MRP = " + childText.getMrp());
            finalHolder.mrp.setId(childPosition);
            return convertView;

        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return _listDataChild.get(_listDataHeader.get(groupPosition))
                    .size();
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
         * Binds the header name, the camera icon (a tick once an image path is set) and the
         * background colour that reflects the last validation.
         */
        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // Header
            final ProductMaster mHeader = (ProductMaster) getGroup(groupPosition);

            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this._context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.list_group_me_sale_stock_entry, null);
            }


            TextView lblListHeader = convertView
                    .findViewById(R.id.lblListHeader);
            ImageView stock_camera = convertView.findViewById(R.id.stock_cam);

            // Records the tapped header, then builds a file name from the counter id, the visit
            // date without slashes and the current time without colons, and opens the camera on
            // that path. The result is handled in onActivityResult.
            stock_camera.setOnClickListener(view -> {
                globalHeaderObject = mHeader;
                groupPositionGlobal = groupPosition;

                _pathforcheck = counter_id + "_stock_check_img_"
                        + visit_date.replace("/", "")
                        + "_" + CommonFunctions.getCurrentTime().replace(":", "") + ".jpg";

                _path = CommonString.getImagesFolder(context) + _pathforcheck;
                CommonFunctions.startAnncaCameraActivity(SalesActivity.this, _path, null, false, 7);

            });


            // The image path must be non-null here; an empty string means no image yet.
            if (mHeader.getImagePath().equals("")) {
                stock_camera.setImageDrawable(getResources().getDrawable(R.mipmap.camera));

            } else {
                stock_camera.setImageDrawable(getResources().getDrawable(R.mipmap.camera_tick));
            }

            lblListHeader.setText(mHeader.getNuanceName());


            // The darker red marks headers listed in checkHeaderArray, but only after a failed
            // validation. In every other case headers use bright red. The cast works because the
            // adapter's context is this activity.
            if (!((SalesActivity) context).checkflag) {

                if (((SalesActivity) context).checkHeaderArray.contains(groupPosition)) {
                    lblListHeader.setBackgroundColor(getResources().getColor(R.color.red));
                } else {
                    lblListHeader.setBackgroundColor(getResources().getColor(R.color.bright_red));
                }
            } else {
                lblListHeader.setBackgroundColor(getResources().getColor(R.color.bright_red));
            }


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

        /**
         * Search, the unfilled view and the bottom-sheet filters read these to work from the rows
         * currently in listAdapter.
         */
        public HashMap<ProductMaster, List<ProductMaster>> get_listDataChild() {
            return _listDataChild;
        }

        public List<ProductMaster> get_listDataHeader() {
            return _listDataHeader;
        }

    }

    /**
     * A centred, non-cancelable dialog without a title; callers set its content layout.
     */
    class MultiPurposeDialog extends Dialog {

        public MultiPurposeDialog(Context context) {
            super(context);

            WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
            lp.gravity = Gravity.CENTER;
            getWindow().setAttributes(lp);
            setTitle(null);
            setCancelable(false);
            setOnCancelListener(null);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);


        }
    }

    /**
     * Keeps the children whose field for the given level (signature, brand, sub-brand or
     * reference) equals value, ignoring case, and drops headers with no match. An unknown type
     * matches nothing and shows an empty list. Unlike search and scan, the groups are not
     * expanded.
     */
    public void setBottomFilter(List<ProductMaster> list, String
            value, HashMap<ProductMaster, List<ProductMaster>> listHashMap, String type) {


        HashMap<ProductMaster, List<ProductMaster>> childData = new HashMap<>();
        List<ProductMaster> filterList = new ArrayList<>();

        for (int j = 0; j < list.size(); j++) {
            ProductMaster product = list.get(j);
            List<ProductMaster> temp = new ArrayList<>();
            List<ProductMaster> tempList = listHashMap.get(product);

            for (int i = 0; i < tempList.size(); i++) {
                switch (type) {
                    case "Signature":
                        if ((tempList.get(i).getSignatureName()).equalsIgnoreCase(value)) {
                            temp.add(tempList.get(i));
                        }
                        break;

                    case "Brand":
                        if ((tempList.get(i).getBrandName()).equalsIgnoreCase(value)) {
                            temp.add(tempList.get(i));
                        }
                        break;

                    case "SubBrand":
                        if ((tempList.get(i).getSubBrandName()).equalsIgnoreCase(value)) {
                            temp.add(tempList.get(i));
                        }
                        break;

                    case "Reference":
                        if ((tempList.get(i).getReferenceName()).equalsIgnoreCase(value)) {
                            temp.add(tempList.get(i));
                        }
                        break;
                }


            }

            if (temp.size() > 0) {
                filterList.add(product);
                childData.put(product, temp);
            }

        }

        ExpandableListAdapter myExpListAdapter = new ExpandableListAdapter(context, filterList, childData);
        lvExp_stock_check.setAdapter(myExpListAdapter);
        myExpListAdapter.notifyDataSetChanged();


    }

    /**
     * Keeps only children whose stock is still -1 and expands their groups. Rows prefilled from
     * the received quantity when bound are no longer -1, so they do not appear.
     */
    public void setUnFilledFilter(List<ProductMaster> list, HashMap<ProductMaster, List<ProductMaster>> listHashMap) {


        HashMap<ProductMaster, List<ProductMaster>> childData = new HashMap<>();
        List<ProductMaster> filterList = new ArrayList<>();
        for (int j = 0; j < list.size(); j++) {
            ProductMaster product = list.get(j);
            List<ProductMaster> temp = new ArrayList<>();
            List<ProductMaster> tempList = listHashMap.get(product);

            for (int i = 0; i < tempList.size(); i++) {

                if (tempList.get(i).getStock() == -1) {
                    temp.add(tempList.get(i));
                }

            }

            if (temp.size() > 0) {
                filterList.add(product);
                childData.put(product, temp);
            }

        }

        ExpandableListAdapter myExpListAdapter = new ExpandableListAdapter(context, filterList, childData);
        lvExp_stock_check.setAdapter(myExpListAdapter);

        for (int i = 0; i < myExpListAdapter.getGroupCount(); i++) {
            lvExp_stock_check.expandGroup(i);
        }
        myExpListAdapter.notifyDataSetChanged();


    }

    /**
     * Resets check_flag to true, then walks the headers and stops early once check_flag is false.
     * The method returns check_flag.
     */
    private boolean validate_regular_stock() {
        check_flag = true;
        if (listDataHeader.size() > 0) {

            for (int i = 0; i < listDataHeader.size(); i++) {
                List<ProductMaster> childList = listDataChild.get(listDataHeader.get(i));

                if (!check_flag) {
                    break;
                }
            }
        }
        return check_flag;
    }

    /**
     * Sends the products in positions [start, end) as one JSON batch and, on success, calls itself
     * for the next 200 until the list is done. It then marks the transaction uploaded and finishes
     * the activity. For example, with 450 products and a first end of 200, the batches are 0–200,
     * 200–400 and 400–450.
     */
    private void UploadStockRecursive(final String flag, int start, int end, final SaleableGetterSetter
            stock) {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonSubObject = null;
            String key = "SaleableData";
            // MID comes from the journey plan, or 0 without one. When stock is null, an empty
            // array is sent under the "SaleableData" key.
            int MID = 0;
            if (stock != null) {


                if (jcp != null) {
                    MID = jcp.getMID();
                } else {
                    MID = 0;
                }

                for (int i = start; i < end; i++) {

                    jsonSubObject = new JSONObject();
                    jsonSubObject.put("ProductId", stock.getProductList().get(i).getProductId());
                    jsonSubObject.put("MID", MID);
                    jsonSubObject.put("REASON_ID", stock.getProductList().get(i).getReasonId());
                    jsonSubObject.put("TranId", stock.getTransactionId());
                    jsonSubObject.put("UserId", username);
                    jsonSubObject.put("CounterId", counter_id);

                    String imagepath = stock.getProductList().get(i).getImagePath();
                    if (imagepath == null) {
                        imagepath = "";
                    }

                    jsonSubObject.put("Image", imagepath);

                    // A non-null flag sends the entered stock, with -1 sent as 0, plus a Status
                    // field, under the "SaleableFData" key. A null flag sends received minus
                    // entered instead: receive 10 and stock 7 give 3.
                    if (flag != null) {
                        int temp = stock.getProductList().get(i).getStock();
                        if (temp == -1) {
                            temp = 0;
                        }
                        jsonSubObject.put("STOCK", temp);
                        jsonSubObject.put("Status", flag);

                        key = "SaleableFData";
                    } else {
                        jsonSubObject.put("STOCK", stock.getProductList().get(i).getStock_receive() - stock.getProductList().get(i).getStock());
                    }
                    jsonArray.put(jsonSubObject);
                }

            }
            JSONObject jsonMainObject = new JSONObject();
            jsonMainObject.put("MID", MID);
            jsonMainObject.put("Keys", key);
            jsonMainObject.put("JsonData", jsonArray.toString());
            jsonMainObject.put("UserId", username);

            String body_json = jsonMainObject.toString();

            // Every batch builds its own HTTP client and Retrofit instance, with 20-second
            // connect, read and write timeouts.
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder().readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS).connectTimeout(20, TimeUnit.SECONDS);

            OkHttpClient client1 = httpClient.build();
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), body_json);

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(CommonString.URL)
                    .client(client1)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();


            PostApi api = retrofit.create(PostApi.class);
            Call<JsonObject> call = api.getGeotag(body);

            int finalEnd = end;
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {

                        try {
                            // The result element's text form keeps its surrounding quotes. The
                            // first and last characters are cut off and backslashes removed before
                            // comparing to "Success", ignoring case.
                            String responseData = response.body().get("UploadJsonResult").toString();
                            String result = "";
                            if (!responseData.equals("")) {
                                result = responseData.substring(1, responseData.length() - 1).replace("\\", "");

                                if (result.equalsIgnoreCase("Success")) {

                                    if (finalEnd < stock.getProductList().size()) {
                                        int start1 = end;
                                        int end1 = start1 + 200;
                                        // Clamps the next batch end to the list size, so the last
                                        // batch may be shorter than 200.
                                        if (end1 >= stock.getProductList().size()) {
                                            end1 = stock.getProductList().size();
                                        }
                                        UploadStockRecursive(flag, start1, end1, stock);
                                    } else {

                                        // Runs only after the last batch succeeds; both the stock
                                        // and master rows of the transaction are then flagged as
                                        // uploaded.
                                        db.open();
                                        db.updateStockTransactionDataStatus(stock.getTransactionId());

                                        db.updateMasterTransactionDataStatus(stock.getTransactionId());


                                        dialog.cancel();
                                        SalesActivity.this.overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                                        finish();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while reading the response closes the progress dialog
                            // and shows the network message with the exception text.
                            db.open();

                            dialog.cancel();
                            AlertandMessages.showToastMsg(context, "No Internet Connection." + "Please Check Your Network Connection" + " - " + e.toString() + " - Please Try Again");
                        }
                    } else {
                        dialog.cancel();
                        AlertandMessages.showToastMsg(context, "Server Not Responding." + "Please try again." + " - Please Try Again");

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                    // A transport failure, such as no connection or a timeout, closes the progress
                    // dialog and asks the user to retry.
                    dialog.cancel();
                    AlertandMessages.showToastMsg(context, "No Internet Connection." + "Please Check Your Network Connection" + " - Please Try Again");


                }
            });
        } catch (JSONException e) {
            e.fillInStackTrace();

            // A JSON build error closes the progress dialog and shows a parse message; no request
            // is sent.
            dialog.cancel();
            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : " + "invalid json data" + " - Please Try Again");

        }
    }

    /**
     * Dismisses a progress dialog that is still showing, so the window is not leaked when the
     * activity is destroyed mid-task.
     */
    @Override
    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
