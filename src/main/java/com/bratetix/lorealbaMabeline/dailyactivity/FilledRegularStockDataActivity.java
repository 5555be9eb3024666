/*
 * Displays the stock or tester figures already filled for the current counter and visit date as an
 * expandable list, with products grouped under nuance headers, and lets the user narrow that list.
 * LoadAsync runs prepareListData on a worker thread to fill listDataHeader, listDataChild, the
 * sub-axe chips and the four bottom-sheet option lists. onPostExecute then installs listAdapter
 * and sets counterGroupId. Every filter path builds a fresh ExpandableListAdapter from shared
 * fields: search text, barcode scan, unfilled items, sub-axe chips, and the
 * signature/brand/sub-brand/reference bottom sheet. Some paths start from the full lists and
 * others from listAdapter's current lists, so the order of filtering changes the result. Rows only
 * display values here: the plus/minus buttons are invisible, the edit field is hidden and the
 * reason spinner is disabled.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.adapter.ReasonSpinnerAdapter;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterNonStockReason;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.journeyapps.barcodescanner.CaptureActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One onClick serves the bottom-sheet category cards, the scan, unfilled and clear-sub-axe icons,
 * and the two save/draft buttons; branches are chosen by view id.
 */
public class FilledRegularStockDataActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Opened in onCreate and opened again before most queries, including the ones run from list
     * rows and adapters.
     */
    Lorealba_Database db;
    private SharedPreferences preferences;
    Context context;
    /**
     * counter_id, visit_date and username come from shared preferences in validateUIData;
     * counterGroupId stays null until LoadAsync.onPostExecute sets it from the journey plan, or to
     * "1" when there is none.
     */
    String counter_id, visit_date, username, counterGroupId;
    private Dialog dialog;
    ProgressBar pb;
    /**
     * Option lists for the bottom sheet. prepareListData, sub-axe chip clicks, clearFilters and
     * the clear-sub-axe icon replace them, and a pick in ValueAdapter narrows the lower levels.
     */
    ArrayList<ProductMaster> brandList = new ArrayList<>(), subBrandList = new ArrayList<>(), referenceList = new ArrayList<>(), signatureList = new ArrayList<>();
    /**
     * Current bottom-sheet picks, where null means no filter at that level; whatever the level,
     * the picked value is read through getBrandName, because ValueAdapter shows that field for
     * each option.
     */
    ProductMaster selectedBrand, selectedSubBrand, selectedReference, selectedSignature;
    /**
     * Ids accepted by setFilter; the AXE and SUBAXE ids read brandName, axeName and subAxeName
     * rather than the selected* fields.
     */
    final int FILTER_FOR_SIGNATURE = 4, FILTER_FOR_SUB_BRAND = 5, FILTER_FOR_REFERENCE = 6, FILTER_FOR_BRAND = 1, FILTER_FOR_AXE = 2, FILTER_FOR_SUBAXE = 3;
    FloatingActionButton fab_save, fab_draft;
    Spinner sku_spin, brand_spin, axe_spin, sub_axe_spin;
    JourneyPlan jcp;
    /**
     * Full header list built by prepareListData; setFilter, setScanFilter and sub-axe chips derive
     * new lists from it and leave it unchanged.
     */
    ArrayList<ProductMaster> listDataHeader = new ArrayList<>();
    ExpandableListAdapter listAdapter;
    /**
     * Children are keyed by the header object itself, so lookups rely on ProductMaster's equals
     * and hashCode; filtered maps reuse the same header objects as keys.
     */
    HashMap<ProductMaster, List<ProductMaster>> listDataChild;
    ExpandableListView lvExp_stock_check;
    /**
     * Scratch holder reassigned for each header inside prepareListData.
     */
    ArrayList<ProductMaster> childStockList = new ArrayList<>();
    AlertDialog alert;
    //global variable
    boolean checkflag = true;  //flag to check no-product
    /**
     * getGroupView paints a header red only when checkflag is false and the header's group
     * position is in this list; otherwise headers get bright_red.
     */
    ArrayList<Integer> checkHeaderArray = new ArrayList<>(); //save a global header of the unfilled child field
    /**
     * Inputs for FILTER_FOR_AXE and FILTER_FOR_SUBAXE; an empty brandName or axeName means that
     * level is not constrained.
     */
    String brandName = "", axeName = "", subAxeName = "";
    /**
     * Request code handed to the camera launcher from the header camera icon.
     */
    private static final int CAMERA_REQUEST = 7;
    /**
     * Full image path (images folder plus file name) passed to the camera; _pathforcheck holds
     * just the file name that is stored on the header.
     */
    String _path;
    /**
     * Remember which header a photo is being taken for; onActivityResult writes the file name to
     * globalHeaderObject and resets the position to -1.
     */
    int groupPositionGlobal = -1;
    String _pathforcheck;
    ProductMaster globalHeaderObject = new ProductMaster();
    RecyclerView recSubAxe;
    /**
     * Grid of sub-axe chips; clicking one sets selectedSubAxe, which prepareListData, setFilter
     * and the option-list queries then use.
     */
    SubAxeValueAdapter subAxeValueAdapter;
    ArrayList<ProductMaster> listSubAxe;
    /**
     * Becomes true when the stored status is "Complete"; it caps plus clicks at the received stock
     * and controls when the reason row is shown.
     */
    boolean regularStockFlag = false;
    ImageView img_scan, img_unfilled, img_clear_subaxe;
    /**
     * True means the scan icon opens the scanner; after a successful scan it is false, and the
     * next tap restores the icon and clears the search.
     */
    boolean flagScan = true;
    CardView card_view_only;
    EditText et_search;
    /**
     * Empty string means no sub-axe is chosen; setFilter(CLEAR_FILTER) then keeps every header.
     */
    String selectedSubAxe = "";
    /**
     * Root view of the latest bottom sheet; card clicks in onClick and ValueAdapter clicks look up
     * views in it, so the sheet must have been shown at least once.
     */
    View sheetView;
    /**
     * "StockCheck" (ignoring case) selects the saleable title and status; any other value, null
     * included, is treated as the tester check.
     */
    String activity_name = "";
    final int CLEAR_FILTER = 0;

    @Override
    protected void onCreate(Bundle arg0) {
        // activity_name must be read before validateUIData because the title and status lookup
        // depend on it, and the database is opened first because validateUIData queries it.
        super.onCreate(arg0);
        setContentView(R.layout.activity_filled_regular_stock_data);
        context = this;
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        db = new Lorealba_Database(context);
        db.open();
        activity_name = getIntent().getStringExtra("ACTIVITY");
        validateUIData();
        // Started after the views are bound, since onPostExecute attaches adapters to recSubAxe
        // and lvExp_stock_check.
        new LoadAsync().execute();

    }

    private void validateUIData() {
        // Counter, date and user come from the app's shared preferences, with "" when a key is
        // missing.
        preferences = PrefHelper.getPrefs(context);
        counter_id = preferences.getString("COUNTER_ID", "");
        visit_date = preferences.getString("DATE", "");
        username = preferences.getString("USERNAME", "");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Phones get a smaller toolbar title style than tablets.
        if (!CommonFunctions.isTablet(context))
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A case-insensitive "StockCheck" gives the stock-check title; anything else, including
        // null, gets the tester title.
        if (activity_name != null && !activity_name.equals("") && activity_name.equalsIgnoreCase("StockCheck"))
            setTitle("Filled Stock Check - " + visit_date);
        else
            setTitle("Filled Tester Check - " + visit_date);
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
        ImageView img_filter = (ImageView) findViewById(R.id.img_filter);
        recSubAxe = (RecyclerView) findViewById(R.id.rec_subaxe);
        card_view_only = (CardView) findViewById(R.id.card_view_only);

        fab_save.setOnClickListener(this);
        fab_draft.setOnClickListener(this);

        db.open();
        // The filter icon and the filter menu item both open a new sheet and keep its root in
        // sheetView.
        img_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheetView = showFilterBottomSheet();
            }
        });

        // Search narrows whatever listAdapter currently holds, so it works inside the active
        // sub-axe or setFilter result.
        et_search.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String search_txt = s.toString();
                // Clearing the text reattaches listAdapter; setSearchFilter never replaces that
                // field, so this restores the view as it was before searching.
                if (search_txt.equals("")) {
                    lvExp_stock_check.setAdapter(listAdapter);
                    listAdapter.notifyDataSetChanged();
                } else {
                    lvExp_stock_check.invalidate();
                    // Each keystroke filters from listAdapter's lists again, not from the previous
                    // search result; for example, deleting a character widens the match.
                    setSearchFilter(listAdapter.get_listDataHeader(), search_txt, listAdapter.get_listDataChild());

                }
            }
        });

        img_scan.setOnClickListener(this);
        img_unfilled.setOnClickListener(this);
        img_clear_subaxe.setOnClickListener(this);
        // The unfilled icon is hidden although its click handler is wired above.
        img_unfilled.setVisibility(View.GONE);
        String flag = "";

        // Saleable and tester checks keep their completion state under different status keys for
        // the same counter.
        if (activity_name != null && !activity_name.equals("") && activity_name.equalsIgnoreCase("StockCheck"))
            flag = db.getStatus("SaleableStatus", counter_id);
        else
            flag = db.getStatus("TesterStatus", counter_id);

        // Example: a status of "complete" in any letter case swaps in the save icon, hides the
        // draft button and sets regularStockFlag; an empty or null status leaves both buttons as
        // laid out.
        if (flag != null && !flag.equals("") && flag.equalsIgnoreCase("Complete")) {
            fab_save.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.save_icon));
            regularStockFlag = true;
            fab_draft.hide();
        }
        // The card holding the search and filter controls is shown unconditionally.
        card_view_only.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a new bottom sheet on each call, opens it on the Signature options and returns its
     * root so callers can store it in sheetView.
     */
    View showFilterBottomSheet() {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.filter_bottom_sheet, null);
        mBottomSheetDialog.setContentView(sheetView);

        // The design_bottom_sheet container is looked up so its default background can be made
        // transparent behind the inflated layout.
        View bottomSheet = mBottomSheetDialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent); // Remove nested view background
        }

        // Tapping outside or pressing back does not close the sheet; the cancel icon is the way
        // out.
        mBottomSheetDialog.setCancelable(false);

        final RecyclerView recBrand = (sheetView.findViewById(R.id.rec_brand));
        final ImageView cancelButton = sheetView.findViewById(R.id.img_cancel);
        final TextView clearButton = sheetView.findViewById(R.id.tv_clear_filter);
        // The adapter holds signatureList by reference, so a later reassignment of the field is
        // not seen until a card click builds a new adapter.
        recBrand.setAdapter(new ValueAdapter(context, signatureList, "Signature"));
        // reverseLayout is true, so the first option is drawn at the bottom of the list.
        recBrand.setLayoutManager(new LinearLayoutManager(FilledRegularStockDataActivity.this, LinearLayoutManager.VERTICAL, true));
        final CardView card_signature = (CardView) sheetView.findViewById(R.id.card_signature);
        final CardView card_brand = (CardView) sheetView.findViewById(R.id.card_brand);
        final CardView card_sub_brand = (CardView) sheetView.findViewById(R.id.card_sub_brand);
        final CardView card_reference = (CardView) sheetView.findViewById(R.id.card_reference);

        // Card clicks go to the activity's onClick, which uses the sheetView field that the caller
        // sets from this method's return value.
        card_signature.setOnClickListener(this);
        card_brand.setOnClickListener(this);
        card_sub_brand.setOnClickListener(this);
        card_reference.setOnClickListener(this);
        // Signature is highlighted because it is the tab shown when the sheet opens.
        card_signature.setCardBackgroundColor(getResources().getColor(R.color.dashboard_ach));

        // Ticks mark levels that already have a pick, so reopening the sheet shows the filters
        // still in force.
        if (selectedSignature != null)
            sheetView.findViewById(R.id.img_filter_signature).setVisibility(View.VISIBLE);
        if (selectedBrand != null)
            sheetView.findViewById(R.id.img_filter_brand).setVisibility(View.VISIBLE);
        if (selectedSubBrand != null)
            sheetView.findViewById(R.id.img_filter_sub_brand).setVisibility(View.VISIBLE);
        if (selectedReference != null)
            sheetView.findViewById(R.id.img_filter_reference).setVisibility(View.VISIBLE);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.cancel();
            }
        });

        // Clears all picks through clearFilters, greys every card, then rebuilds the current tab's
        // adapter from the refreshed list so its options are no longer narrowed.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFilters();
                card_signature.setCardBackgroundColor(getResources().getColor(R.color.grey_dark_background));
                card_brand.setCardBackgroundColor(getResources().getColor(R.color.grey_dark_background));
                card_sub_brand.setCardBackgroundColor(getResources().getColor(R.color.grey_dark_background));
                card_reference.setCardBackgroundColor(getResources().getColor(R.color.grey_dark_background));
                // The sheet's list only ever gets ValueAdapter instances in this file, so the cast
                // reads back the tab type.
                String type = ((ValueAdapter) recBrand.getAdapter()).getType();
                ArrayList<ProductMaster> list = new ArrayList<>();
                // An unknown type leaves the empty list, so the tab would show no options.
                switch (type) {
                    case "Brand":
                        list = brandList;
                        break;
                    case "Signature":
                        list = signatureList;
                        break;
                    case "SubBrand":
                        list = subBrandList;
                        break;
                    case "Reference":
                        list = referenceList;
                        break;
                }
                recBrand.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true));
                recBrand.setAdapter(new ValueAdapter(context, list, type));
                recBrand.getAdapter().notifyDataSetChanged();
            }
        });

        mBottomSheetDialog.show();

        return sheetView;
    }

    /**
     * Runs on the LoadAsync worker thread and fills the shared lists; the journey plan's counter
     * group id is used when present, otherwise "1".
     */
    private void prepareListData() {

        db.open();
        jcp = db.getJCP();
        if (jcp != null) {
            // Sub-axe chips for the group, shown by onPostExecute.
            listSubAxe = db.getSubAxe(jcp.getCounterGroupId().toString(), true);
        } else {
            listSubAxe = db.getSubAxe("1", true);
        }

        // Fresh containers so a reload does not mix with the previous contents.
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();

        db.open();
        db.open();
        jcp = db.getJCP();
        if (jcp != null) {
            // With a journey plan, headers are limited by selectedSubAxe (empty on first load) and
            // the activity name; without one, a different query is used with group "1".
            listDataHeader = db.getFunctionforFilledName(jcp.getCounterGroupId().toString(), selectedSubAxe, activity_name);
        } else {
            listDataHeader = db.getStockSignatureBrandSubBrandReferenceforfilled("1", activity_name);
        }


        jcp = db.getJCP();
        if (jcp != null) {
            db.open();
            // Option lists for the four bottom-sheet levels, each limited to the current sub-axe.
            brandList = db.getsub_brand_name(jcp.getCounterGroupId().toString(), "BrandName", false, selectedSubAxe);
            subBrandList = db.getsub_brand_name(jcp.getCounterGroupId().toString(), "SubBrandName", false, selectedSubAxe);
            referenceList = db.getsub_brand_name(jcp.getCounterGroupId().toString(), "ReferenceName", false, selectedSubAxe);
            signatureList = db.getsub_brand_name(jcp.getCounterGroupId().toString(), "SignatureName", false, selectedSubAxe);
        } else {
            brandList = db.getsub_brand_name("1", "BrandName", false, selectedSubAxe);
            subBrandList = db.getsub_brand_name("1", "SubBrandName", false, selectedSubAxe);
            referenceList = db.getsub_brand_name("1", "ReferenceName", false, selectedSubAxe);
            signatureList = db.getsub_brand_name("1", "SignatureName", false, selectedSubAxe);
        }

        // Children are loaded per header by nuance name, counter and activity name; both branches
        // make the same query.
        if (listDataHeader.size() > 0) {
            // Adding child data
            for (int i = 0; i < listDataHeader.size(); i++) {

                db.open();
                if (db.getJCP() != null) {
                    db.open();
                    childStockList = db.getDefaultStockOnFunctionDataforFilled(listDataHeader.get(i).getNuanceName(), counter_id, activity_name);
                } else
                    childStockList = db.getDefaultStockOnFunctionDataforFilled(listDataHeader.get(i).getNuanceName(), counter_id, activity_name);

                // The header object becomes the key, which is why filters must pass the same
                // header instances when they look up children.
                listDataChild.put(listDataHeader.get(i), childStockList);
            }
        }
    }

    /**
     * Greys all four category cards and then highlights the one matching type; an unrecognised
     * type leaves all of them grey.
     */
    void setFilterSelected(View sheetView, String type) {
        final CardView card_signature = (CardView) sheetView.findViewById(R.id.card_signature);
        final CardView card_brand = (CardView) sheetView.findViewById(R.id.card_brand);
        final CardView card_sub_brand = (CardView) sheetView.findViewById(R.id.card_sub_brand);
        final CardView card_reference = (CardView) sheetView.findViewById(R.id.card_reference);
        card_signature.setCardBackgroundColor(getResources().getColor(R.color.grey_dark_background));
        card_brand.setCardBackgroundColor(getResources().getColor(R.color.grey_dark_background));
        card_sub_brand.setCardBackgroundColor(getResources().getColor(R.color.grey_dark_background));
        card_reference.setCardBackgroundColor(getResources().getColor(R.color.grey_dark_background));

        switch (type) {
            case "Brand":
                card_brand.setCardBackgroundColor(getResources().getColor(R.color.dashboard_ach));
                break;
            case "Signature":
                card_signature.setCardBackgroundColor(getResources().getColor(R.color.dashboard_ach));
                break;
            case "SubBrand":
                card_sub_brand.setCardBackgroundColor(getResources().getColor(R.color.dashboard_ach));
                break;
            case "Reference":
                card_reference.setCardBackgroundColor(getResources().getColor(R.color.dashboard_ach));
                break;
        }
    }


    @Override
    public void onClick(View view) {
        // Each card branch swaps the sheet's list to that level's current option list, so after a
        // signature pick the Brand card shows brands narrowed to that signature.
        if (view.getId() == R.id.card_signature) {
            final RecyclerView recBrand = (RecyclerView) sheetView.findViewById(R.id.rec_brand);
            recBrand.setAdapter(new ValueAdapter(context, this.signatureList, "Signature"));
            recBrand.setLayoutManager(new LinearLayoutManager(FilledRegularStockDataActivity.this, LinearLayoutManager.VERTICAL, true));
            setFilterSelected(sheetView, "Signature");
        } else if (view.getId() == R.id.card_brand) {
            final RecyclerView recBrand = (RecyclerView) sheetView.findViewById(R.id.rec_brand);
            recBrand.setAdapter(new ValueAdapter(context, this.brandList, "Brand"));
            recBrand.setLayoutManager(new LinearLayoutManager(FilledRegularStockDataActivity.this, LinearLayoutManager.VERTICAL, true));
            setFilterSelected(sheetView, "Brand");
        } else if (view.getId() == R.id.card_sub_brand) {
            final RecyclerView recBrand = (RecyclerView) sheetView.findViewById(R.id.rec_brand);
            recBrand.setAdapter(new ValueAdapter(context, this.subBrandList, "SubBrand"));
            recBrand.setLayoutManager(new LinearLayoutManager(FilledRegularStockDataActivity.this, LinearLayoutManager.VERTICAL, true));
            recBrand.getAdapter().notifyDataSetChanged();
            setFilterSelected(sheetView, "SubBrand");
        } else if (view.getId() == R.id.card_reference) {
            final RecyclerView recBrand = (RecyclerView) sheetView.findViewById(R.id.rec_brand);
            recBrand.setAdapter(new ValueAdapter(context, this.referenceList, "Reference"));
            recBrand.setLayoutManager(new LinearLayoutManager(FilledRegularStockDataActivity.this, LinearLayoutManager.VERTICAL, true));
            setFilterSelected(sheetView, "Reference");
        } else if (view.getId() == R.id.img_scan) {
            // Toggles between starting a scan and dropping the scan result; clearing the search
            // reattaches listAdapter.
            if (flagScan)
                openScanner();
            else {
                img_scan.setImageDrawable(getResources().getDrawable(R.mipmap.barcode_icon));
                flagScan = true;
                et_search.setText("");
            }
        } else if (view.getId() == R.id.img_unfilled) {
            // Works on listAdapter's current lists, so it narrows within an active filter.
            setUnFilledFilter(listAdapter.get_listDataHeader(), listAdapter.get_listDataChild());
        } else if (view.getId() == R.id.img_clear_subaxe) {
            // Clearing the text first fires the search watcher, which reattaches the old
            // listAdapter; the lines below then replace it with the unfiltered list.
            et_search.setText("");
            listAdapter = new ExpandableListAdapter(context, listDataHeader, listDataChild);
            lvExp_stock_check.setAdapter(listAdapter);
            listAdapter.notifyDataSetChanged();
            selectedSubAxe = "";
            // Redraws the chips so none stays highlighted now that selectedSubAxe is empty.
            subAxeValueAdapter.notifyDataSetChanged();
            selectedSignature = null;
            selectedBrand = null;
            selectedSubBrand = null;
            selectedReference = null;
            db.open();
            // Option lists are refetched without a sub-axe limit, using the counterGroupId set
            // when loading finished.
            brandList = db.getsub_brand_name(counterGroupId, "BrandName", false, selectedSubAxe);
            subBrandList = db.getsub_brand_name(counterGroupId, "SubBrandName", false, selectedSubAxe);
            referenceList = db.getsub_brand_name(counterGroupId, "ReferenceName", false, selectedSubAxe);
            signatureList = db.getsub_brand_name(counterGroupId, "SignatureName", false, selectedSubAxe);
        }
    }

    /**
     * Keeps items whose signature name equals text ignoring case; "ab" matches "AB" but not "ABC".
     */
    public ArrayList<ProductMaster> filterListForSignature(List<ProductMaster> oldList, String text) {
        ArrayList<ProductMaster> newlist = new ArrayList<>();
        for (ProductMaster filterData : oldList) {
            if (filterData.getSignatureName().equalsIgnoreCase(text)) {
                newlist.add(filterData);
            }
        }
        return newlist;
    }

    public ArrayList<ProductMaster> filterListForBrand(List<ProductMaster> oldList, String text) {
        ArrayList<ProductMaster> newlist = new ArrayList<>();
        for (ProductMaster allListData : oldList) {
            // The brand must match text and, when a signature is picked, the item's signature must
            // equal that pick's value (held in its brandName field).
            if (allListData.getBrandName().equalsIgnoreCase(text) && (selectedSignature == null || allListData.getSignatureName().equalsIgnoreCase(selectedSignature.getBrandName()))) {
                newlist.add(allListData);
            }
        }
        return newlist;
    }

    public ArrayList<ProductMaster> filterListForSubBrand(List<ProductMaster> oldList, String text) {
        ArrayList<ProductMaster> newlist = new ArrayList<>();
        for (ProductMaster allListData : oldList) {
            // Each higher-level pick that is not null adds another case-insensitive equality test
            // on the item.
            if (allListData.getSubBrandName().equalsIgnoreCase(text)
                    && (selectedSignature == null || allListData.getSignatureName().equalsIgnoreCase(selectedSignature.getBrandName()))
                    && (selectedBrand == null || allListData.getBrandName().equalsIgnoreCase(selectedBrand.getBrandName()))) {
                newlist.add(allListData);
            }
        }
        return newlist;
    }

    public ArrayList<ProductMaster> filterListForReference(List<ProductMaster> oldList, String text) {
        ArrayList<ProductMaster> newlist = new ArrayList<>();
        for (ProductMaster allListData : oldList) {
            // Same cumulative rule as the sub-brand filter with one more level; for example, with
            // only a brand picked, the signature and sub-brand tests pass for any item.
            if (allListData.getReferenceName().equalsIgnoreCase(text)
                    && (selectedSignature == null || allListData.getSignatureName().equalsIgnoreCase(selectedSignature.getBrandName()))
                    && (selectedBrand == null || allListData.getBrandName().equalsIgnoreCase(selectedBrand.getBrandName()))
                    && (selectedSubBrand == null || allListData.getSubBrandName().equalsIgnoreCase(selectedSubBrand.getBrandName()))
            ) {
                newlist.add(allListData);
            }
        }
        return newlist;
    }

    public ArrayList<ProductMaster> filterListForAxe(List<ProductMaster> oldList, String text, String brand) {
        ArrayList<ProductMaster> newlist = new ArrayList<>();
        for (ProductMaster allListData : oldList) {
            // An empty brand means any brand is accepted; otherwise the brand must match too.
            if (allListData.getAxeName().equalsIgnoreCase(text) && (brand.equals("") || allListData.getBrandName().equalsIgnoreCase(brand))) {
                newlist.add(allListData);
            }
        }
        return newlist;
    }

    public ArrayList<ProductMaster> filterListForSubAxe(List<ProductMaster> oldList, String text, String brand, String axe) {
        ArrayList<ProductMaster> newlist = new ArrayList<>();
        for (ProductMaster allListData : oldList) {
            // brand and axe are optional in the same way: "" skips that test.
            if (allListData.getSubAxeName().equalsIgnoreCase(text)
                    && (brand.equals("") || allListData.getBrandName().equalsIgnoreCase(brand))
                    && (axe.equals("") || allListData.getAxeName().equalsIgnoreCase(axe))) {
                newlist.add(allListData);
            }
        }
        return newlist;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each FILTER_FOR_* branch reads its matching selection or name field, so that selection must
     * be set first. Any other id, CLEAR_FILTER included, keeps only headers whose sub-axe name
     * equals selectedSubAxe, ignoring case, or every header when no sub-axe is selected.
     * Filtering always starts from the full listDataHeader,
     * and the result is stored in listAdapter.
     */
    public void setFilter(int FILTER_ID) {
        if (FILTER_ID == FILTER_FOR_SIGNATURE) {
            listAdapter = new ExpandableListAdapter(context, filterListForSignature(listDataHeader, selectedSignature.getBrandName()), listDataChild);
        } else if (FILTER_ID == FILTER_FOR_BRAND) {
            listAdapter = new ExpandableListAdapter(context, filterListForBrand(listDataHeader, selectedBrand.getBrandName()), listDataChild);
        } else if (FILTER_ID == FILTER_FOR_SUB_BRAND) {
            listAdapter = new ExpandableListAdapter(context, filterListForSubBrand(listDataHeader, selectedSubBrand.getBrandName()), listDataChild);

        } else if (FILTER_ID == FILTER_FOR_REFERENCE) {
            listAdapter = new ExpandableListAdapter(context, filterListForReference(listDataHeader, selectedReference.getBrandName()), listDataChild);
        } else if (FILTER_ID == FILTER_FOR_AXE) {
            listAdapter = new ExpandableListAdapter(context, filterListForAxe(listDataHeader, axeName, brandName), listDataChild);
        } else if (FILTER_ID == FILTER_FOR_SUBAXE) {
            listAdapter = new ExpandableListAdapter(context, filterListForSubAxe(listDataHeader, subAxeName, brandName, axeName), listDataChild);
        } else {
            listAdapter = new ExpandableListAdapter(context, selectedSubAxe.equals("") ? listDataHeader : filterListForSubAxe(listDataHeader, selectedSubAxe), listDataChild);
        }
        // The new adapter is installed with groups collapsed; listAdapter now holds this result,
        // so later searches and unfilled filters work inside it.
        lvExp_stock_check.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();

    }


    /**
     * Builds a temporary adapter in a local variable, leaving the listAdapter field unchanged so
     * clearing the search can restore it.
     */
    public void setSearchFilter(List<ProductMaster> oldHeaderList, String text, HashMap<ProductMaster, List<ProductMaster>> oldDataList) {
        HashMap<ProductMaster, List<ProductMaster>> newChildList = new HashMap<>();
        ArrayList<ProductMaster> newHeaderList = new ArrayList<>();
        for (int i = 0; i < oldHeaderList.size(); i++) {
            ProductMaster header = oldHeaderList.get(i);
            // Each header must be a key in oldDataList, because the lookup result is used without
            // a null check.
            List<ProductMaster> foldData = oldDataList.get(header);
            List<ProductMaster> newListData = new ArrayList<>();
            for (int j = 0; j < foldData.size(); j++) {
                // Product names match case-insensitively as substrings; EAN codes match as typed.
                // Example: "rou" matches "Rouge Pur", and "0123" matches an EAN ending in 0123.
                if (foldData.get(j).getProductName().toLowerCase().contains(text.toLowerCase()) || (foldData.get(j).getEanCode() != null && foldData.get(j).getEanCode().contains(text))) {
                    newListData.add(foldData.get(j));
                }
            }
            // Headers with no matching child are dropped; matching ones keep only their matching
            // children.
            if (newListData.size() > 0) {
                newHeaderList.add(header);
                newChildList.put(header, newListData);
            }
        }

        ExpandableListAdapter listAdapter = new ExpandableListAdapter(context, newHeaderList, newChildList);
        lvExp_stock_check.setAdapter(listAdapter);
        // Groups are expanded so the matches are visible without tapping headers.
        for (int i = 0; i < listAdapter.getGroupCount(); i++)
            lvExp_stock_check.expandGroup(i);
        listAdapter.notifyDataSetChanged();

    }

    /**
     * Set to true whenever a stock value, row selection or header photo is changed.
     */
    boolean isDataAdded = false;

    @Override
    public void onBackPressed() {
        // Back and the toolbar home button both go through isChanged, which finishes with the back
        // animation.
        isChanged();
    }

    void isChanged() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent i) {

        // Photo results arrive under CAPTURE_MEDIA; any other request code falls into the scan
        // branch.
        Log.i("MakeMachine", "resultCode: " + resultCode);
        switch (requestCode) {
            case CommonString.CAPTURE_MEDIA:
                switch (resultCode) {
                    case RESULT_OK:
                        // The photo is accepted only when a file name was prepared and the file
                        // now exists in the images folder; otherwise the header is left unchanged.
                        if (_pathforcheck != null && !_pathforcheck.isEmpty() && new File(CommonString.getImagesFolder(context) + _pathforcheck).exists()) {
                            StoreImageActivity.convertBitmap(CommonString.getImagesFolder(context) + _pathforcheck);
                            isDataAdded = true;
                            // Only the file name is stored on the header that was remembered when
                            // the camera opened; redrawing then shows the tick camera icon.
                            globalHeaderObject.setImagePath(_pathforcheck);
                            groupPositionGlobal = -1;
                            _pathforcheck = "";
                            listAdapter.notifyDataSetChanged();
                        }
                        break;
                    case RESULT_CANCELED:
                        Log.i("MakeMachine", "User cancelled");
                        break;
                }
                break;
            default:

                // Every request code other than CAPTURE_MEDIA is handled as a barcode scan result.
                IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, i);
                // A cancelled or failed scan does nothing; an OK result is looked up by its
                // contents as an EAN code for this date and counter.
                if (resultCode == RESULT_OK) {
                    db.open();
                    ArrayList<ProductMaster> productList =
                            db.getsku_fromproductusing_eancode(result.getContents(), false, visit_date, counter_id, null);
                    // When nothing matches, the lookup is retried once with the first character of
                    // the scanned text removed.
                    if (productList.isEmpty()) {
                        db.open();
                        productList =
                                db.getsku_fromproductusing_eancode(CommonFunctions.removeFirstChar(result.getContents()), false, visit_date, counter_id, null);
                    }
                    if (!productList.isEmpty()) {
                        // A hit switches the icon to ok and clears every filter and the search, so
                        // setScanFilter works on the full lists.
                        flagScan = false;
                        img_scan.setImageDrawable(getResources().getDrawable(R.mipmap.ok));
                        clearFilters();
                        setScanFilter(productList);

                    } else {
                        // A toast is shown when neither lookup finds a product.
                        AlertandMessages.showToastMsg(context, "Unable To Scan Correct Data. Please Try Again.");
                    }
                }
                break;

        }
        // The superclass also receives the result, whatever the request code.
        super.onActivityResult(requestCode, resultCode, i);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu supplies the filter_data item handled below.
        getMenuInflater().inflate(R.menu.filter_menu_filled, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            isChanged();
        } else if (id == R.id.filter_data) {
            sheetView = showFilterBottomSheet();
        }

        return super.onOptionsItemSelected(item);
    }

    private void openScanner() {
        // Scans run in the ZXing CaptureActivity with rotation allowed; the result comes back to
        // onActivityResult under a request code other than CAPTURE_MEDIA.
        IntentIntegrator integrator = new IntentIntegrator((Activity) context);
        integrator.setBeepEnabled(true);
        integrator.setOrientationLocked(false);
        integrator.setPrompt("Scan the barcode or QR code to get the data");
        integrator.setCaptureActivity(CaptureActivity.class);
        integrator.initiateScan();
    }

    /**
     * Filters the full lists, not listAdapter, keeping children whose product id is in scanList;
     * the local adapter leaves the listAdapter field unchanged.
     */
    public void setScanFilter(List<ProductMaster> scanList) {
        HashMap<ProductMaster, List<ProductMaster>> newChildList = new HashMap<>();
        ArrayList<ProductMaster> newHeaderList = new ArrayList<>();

        for (int i = 0; i < listDataHeader.size(); i++) {
            ProductMaster header = listDataHeader.get(i);
            // Same header objects are used as keys, so every header in listDataHeader has a child
            // list from prepareListData.
            List<ProductMaster> foldData = listDataChild.get(header);
            List<ProductMaster> newListData = new ArrayList<>();
            for (int j = 0; j < foldData.size(); j++) {
                if (containsProduct(scanList, foldData.get(j)))
                    newListData.add(foldData.get(j));
            }
            if (newListData.size() > 0) {
                newHeaderList.add(header);
                newChildList.put(header, newListData);
            }
        }

        ExpandableListAdapter listAdapter = new ExpandableListAdapter(context, newHeaderList, newChildList);
        lvExp_stock_check.setAdapter(listAdapter);
        for (int i = 0; i < listAdapter.getGroupCount(); i++)
            lvExp_stock_check.expandGroup(i);
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Linear search by product id with equals, so setScanFilter does children times scan-results
     * comparisons.
     */
    boolean containsProduct(List<ProductMaster> list, ProductMaster filterData) {
        boolean contains = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getProductId().equals(filterData.getProductId())) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    void clearFilters() {
        // Clearing the search first reattaches the old listAdapter; setFilter(CLEAR_FILTER) then
        // replaces it with the sub-axe-limited full list.
        et_search.setText("");
        setFilter(CLEAR_FILTER);
        // The picks are nulled after setFilter, which is fine because the CLEAR_FILTER branch does
        // not read them.
        selectedSignature = null;
        selectedBrand = null;
        selectedSubBrand = null;
        selectedReference = null;
        // Ticks are hidden only when a sheet has been built at least once.
        if (sheetView != null) {
            sheetView.findViewById(R.id.img_filter_signature).setVisibility(View.GONE);
            sheetView.findViewById(R.id.img_filter_brand).setVisibility(View.GONE);
            sheetView.findViewById(R.id.img_filter_sub_brand).setVisibility(View.GONE);
            sheetView.findViewById(R.id.img_filter_reference).setVisibility(View.GONE);
        }
        db.open();
        // Option lists are refetched for the current sub-axe, which this method keeps.
        brandList = db.getsub_brand_name(counterGroupId, "BrandName", false, selectedSubAxe);
        subBrandList = db.getsub_brand_name(counterGroupId, "SubBrandName", false, selectedSubAxe);
        referenceList = db.getsub_brand_name(counterGroupId, "ReferenceName", false, selectedSubAxe);
        signatureList = db.getsub_brand_name(counterGroupId, "SignatureName", false, selectedSubAxe);
    }


    /**
     * Serves the header list and child map given to it; both are stored as the same references,
     * not copied.
     */
    public class ExpandableListAdapter extends BaseExpandableListAdapter {

        private Context _context;
        private List<ProductMaster> _listDataHeader; // header titles
        // child data in format of header title, child title
        private HashMap<ProductMaster, List<ProductMaster>> _listDataChild;

        public ExpandableListAdapter(Context context, List<ProductMaster> listDataHeader, HashMap<ProductMaster, List<ProductMaster>> listChildData) {
            this._context = context;
            this._listDataHeader = listDataHeader;
            this._listDataChild = listChildData;
        }

        @Override
        public Object getChild(int groupPosition, int childPosititon) {
            // The header at groupPosition must be a key in the child map, or the lookup yields
            // null.
            return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosititon);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Ids are plain positions, consistent with hasStableIds returning false.
            return childPosition;
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

            final ProductMaster childText = (ProductMaster) getChild(groupPosition, childPosition);
            ViewHolder holder;
            if (convertView == null) {
                final LayoutInflater inflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.item_stock_layout, null);

                holder = new ViewHolder();

                holder.cardView = (CardView) convertView.findViewById(R.id.card_view);
                holder.ed_Stock = (TextView) convertView.findViewById(R.id.ed_Stock);
                holder.mrp = (TextView) convertView.findViewById(R.id.mrp);
                holder.stock_img_plus = (Button) convertView.findViewById(R.id.stock_img_plus);
                holder.stock_img_minus = (Button) convertView.findViewById(R.id.stock_img_minus);
                holder.reasonSpinner = (Spinner) convertView.findViewById(R.id.reason_spinner);
                holder.reasonLayout = (LinearLayout) convertView.findViewById(R.id.reason_layout);
                holder.et_stock = (EditText) convertView.findViewById(R.id.et_stock);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Invisible buttons keep their space in the row but cannot be tapped; the row views'
            // ids are overwritten with the child position.
            holder.stock_img_minus.setVisibility(View.INVISIBLE);
            holder.stock_img_minus.setId(childPosition);
            holder.stock_img_plus.setVisibility(View.INVISIBLE);
            holder.stock_img_plus.setId(childPosition);
            holder.reasonSpinner.setEnabled(false);
            holder.reasonSpinner.setId(childPosition);
            TextView txtListChild = (TextView) convertView.findViewById(R.id.lblListItem);

            // Row label reads like "Name (MRP - ₹ 250)" using the product's MRP.
            txtListChild.setText(childText.getProductName() + " (MRP - \u20B9 " + childText.getMrp() + ")");
            final ViewHolder finalHolder = holder;
            // With regularStockFlag set, stock rises only up to received: received 5 and stock 4
            // gives 5 and clears the reason, while stock 5 gives a toast. Without the flag, a
            // received value of -1 is first raised to 0.
            holder.stock_img_plus.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ((ExpandableListAdapter) lvExp_stock_check.getExpandableListAdapter()).notifyDataSetChanged();
                    if (!regularStockFlag) {
                        // The regex strips leading zeros but keeps the last digit: "007" becomes
                        // "7" and "000" becomes "0"; an empty field leaves the stored stock
                        // unchanged.
                        String ed_stock = finalHolder.et_stock.getText().toString().trim().replaceFirst("^0+(?!$)", "");
                        if (!ed_stock.equals("")) {
                            int num1 = Integer.parseInt(ed_stock);
                            childText.setStock(num1);
                        }
                    }
                    int currentStock = childText.getStock();
                    int stockRecieved = childText.getStock_receive();
                    currentStock = currentStock + 1;
                    if (regularStockFlag) {
                        if (stockRecieved >= currentStock) {
                            childText.setStock(currentStock);
                            isDataAdded = true;
                            childText.setSelected(true);
                            if (stockRecieved == currentStock) {
                                finalHolder.reasonLayout.setVisibility(View.GONE);
                                finalHolder.reasonSpinner.setSelection(0);
                                childText.setReasonId(0);
                            }
                        } else
                            AlertandMessages.showToastMsg(context, "Stock cannot be greater than Received Stock");
                    } else {
                        if (stockRecieved == -1)
                            childText.setStock_receive(0);
                        childText.setStock(currentStock);
                        isDataAdded = true;
                        childText.setSelected(true);
                    }

                }
            });

            // Stock cannot drop below 0; with regularStockFlag set, going under received shows the
            // reason row. Example: received 5 and stock 5 gives 4 with the reason row shown.
            holder.stock_img_minus.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ((ExpandableListAdapter) lvExp_stock_check.getExpandableListAdapter()).notifyDataSetChanged();
                    if (!regularStockFlag) {
                        String ed_stock = finalHolder.et_stock.getText().toString().trim().replaceFirst("^0+(?!$)", "");
                        if (!ed_stock.equals("")) {
                            int num1 = Integer.parseInt(ed_stock);
                            childText.setStock(num1);
                        }
                    }
                    int currentStock = childText.getStock();
                    int stockRecieved = childText.getStock_receive();
                    currentStock = currentStock - 1;
                    if (currentStock >= 0) {
                        if (regularStockFlag && currentStock < stockRecieved) {
                            finalHolder.reasonLayout.setVisibility(View.VISIBLE);
                        }
                        childText.setStock(currentStock);
                        isDataAdded = true;
                        childText.setSelected(true);
                    } else {
                        AlertandMessages.showToastMsg(context, "Stock cannot be less than 0");
                    }

                }
            });

            // When the field loses focus its value becomes the stock and marks the row selected;
            // an empty field stores 0 without marking it.
            holder.et_stock.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        // Unlike the button handlers, the text is not trimmed here, so surrounding
                        // spaces make parseInt fail.
                        String ed_stock = ((EditText) v).getText().toString().replaceFirst("^0+(?!$)", "");
                        if (!ed_stock.equals("")) {
                            int num1 = Integer.parseInt(ed_stock);
                            childText.setStock(num1);
                            isDataAdded = true;
                            childText.setSelected(true);
                        } else {
                            childText.setStock(0);
                        }
                    }
                }
            });


            db.open();
            // The reason list is read from the database each time a row is bound.
            final ArrayList<MasterNonStockReason> finalReasonList = db.getReasonData(true);

            holder.reasonSpinner.setAdapter(new ReasonSpinnerAdapter(_context, R.layout.spinner_text_view, finalReasonList));

            holder.reasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    // Spinner positions line up with finalReasonList because the adapter is built
                    // from that same list; position 0 stores reason id 0.
                    if (position != 0) {
                        MasterNonStockReason mnsr = finalReasonList.get(position);
                        childText.setReasonId(mnsr.getReasonId());
                    } else {
                        childText.setReasonId(0);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }

            });

            // set previous reason data while view recreated
            if (!finalReasonList.isEmpty()) {
                // Restores the spinner to the entry whose id equals the product's saved reason id.
                for (int i = 0; i < finalReasonList.size(); i++) {
                    MasterNonStockReason mnsr = finalReasonList.get(i);
                    if (mnsr.getReasonId().intValue() == childText.getReasonId()) {
                        holder.reasonSpinner.setSelection(i);
                        break;
                    }
                }
            }

            // An untouched row with stock 0 takes its received stock as the shown value and stores
            // it. Example: received 3, stock 0, not selected gives "Stock - 3"; a stock of -1 is
            // left as it is.
            int currentStock = childText.getStock();
            if (!childText.isSelected() && childText.getStock() == 0) {
                currentStock = childText.getStock_receive();
                childText.setStock(currentStock);
            }

            // The reason row is shown only when stock is below received and regularStockFlag is
            // set; at or above received it is hidden.
            if (childText.getStock() < childText.getStock_receive()) {
                if (regularStockFlag) {
                    holder.reasonLayout.setVisibility(View.VISIBLE);
                    holder.reasonLayout.setId(childPosition);
                }
            } else {
                holder.reasonLayout.setVisibility(View.GONE);
                holder.reasonLayout.setId(childPosition);
            }
            holder.ed_Stock.setText("Stock - " + currentStock);
            holder.ed_Stock.setId(childPosition);
            // The editable field stays hidden; only the "Stock - n" text is visible.
            holder.et_stock.setVisibility(View.GONE);
            holder.ed_Stock.setVisibility(View.VISIBLE);
            holder.mrp.setText(" MRP = " + childText.getMrp());
            holder.mrp.setId(childPosition);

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

        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            final ProductMaster headerTitle = (ProductMaster) getGroup(groupPosition);
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.list_group_stock_entry, null);
            }
            TextView lblListHeader = (TextView) convertView.findViewById(R.id.lblListHeader);

            ImageView stock_cam = (ImageView) convertView.findViewById(R.id.stock_cam);
            // The icon is disabled, so the listener below does not run on taps while this stays
            // false.
            stock_cam.setEnabled(false);
            stock_cam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    groupPositionGlobal = groupPosition;
                    globalHeaderObject = headerTitle;

                    // File name is counter id, "_stock_check_img_", the visit date with "/"
                    // removed and the current time with ":" removed, ending in ".jpg".
                    _pathforcheck = counter_id + "_stock_check_img_" + visit_date.replace("/", "")
                            + "_" + CommonFunctions.getCurrentTime().replace(":", "") + ".jpg";

                    _path = CommonString.getImagesFolder(context)
                            + _pathforcheck;

                    CommonFunctions.startAnncaCameraActivity(_context, _path, null, false, CAMERA_REQUEST);

                }
            });

            // A non-empty image path shows the tick icon; the path must not be null for this
            // comparison.
            if (headerTitle.getImagePath().equals("")) {
                stock_cam.setImageDrawable(getResources().getDrawable(R.mipmap.camera));
            } else {
                stock_cam.setImageDrawable(getResources().getDrawable(R.mipmap.camera_tick));
            }

            lblListHeader.setText(headerTitle.getNuanceName());


            // checkflag starts true, so headers are bright_red unless it is cleared and the
            // position is listed in checkHeaderArray.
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

        @Override
        public boolean hasStableIds() {
            // False because the ids are positions that change whenever a filter swaps the lists.
            return false;
        }

        @Override
        public boolean isChildSelectable(int arg0, int arg1) {
            return true;
        }

        /**
         * Search, unfilled and bottom-sheet filters read these so they narrow what is currently
         * shown.
         */
        public HashMap<ProductMaster, List<ProductMaster>> get_listDataChild() {
            return _listDataChild;
        }

        public List<ProductMaster> get_listDataHeader() {
            return _listDataHeader;
        }
    }

    /**
     * Keeps children whose stock is exactly -1 and drops headers left empty; a stock of 0 counts
     * as filled. The result goes into a local adapter with groups expanded.
     */
    public void setUnFilledFilter(List<ProductMaster> oldHeaderList, HashMap<ProductMaster, List<ProductMaster>> oldDataList) {
        HashMap<ProductMaster, List<ProductMaster>> newChildList = new HashMap<>();
        ArrayList<ProductMaster> newHeaderList = new ArrayList<>();
        for (int i = 0; i < oldHeaderList.size(); i++) {
            ProductMaster header = oldHeaderList.get(i);
            List<ProductMaster> foldData = oldDataList.get(header);
            List<ProductMaster> newListData = new ArrayList<>();
            for (int j = 0; j < foldData.size(); j++) {
                if (foldData.get(j).getStock() == -1) {
                    newListData.add(foldData.get(j));
                }
            }

            if (newListData.size() > 0) {
                newHeaderList.add(header);
                newChildList.put(header, newListData);

            }
        }
        ExpandableListAdapter listAdapter = new ExpandableListAdapter(context, newHeaderList, newChildList);
        lvExp_stock_check.setAdapter(listAdapter);
        for (int i = 0; i < listAdapter.getGroupCount(); i++)
            lvExp_stock_check.expandGroup(i);
        listAdapter.notifyDataSetChanged();

    }

    /**
     * Views of one product row, cached on the row through its tag.
     */
    public class ViewHolder {
        CardView cardView;
        LinearLayout reasonLayout;
        TextView ed_Stock;
        TextView mrp;
        EditText et_stock;
        Spinner reasonSpinner;
        Button stock_img_plus, stock_img_minus;
    }

    class LoadAsync extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            // A transparent, non-cancelable progress dialog blocks the screen while data loads.
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setContentView(R.layout.circular_progress_bar);
            pb = (ProgressBar) dialog.findViewById(R.id.progressBar1);
            dialog.setCancelable(false);
            dialog.show();
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Fills the shared lists on the worker thread; the UI reads them only in
            // onPostExecute, after loading ends.
            prepareListData();

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            dialog.cancel();
            // Sub-axe chips are laid out three per row.
            recSubAxe.setLayoutManager(new GridLayoutManager(context, 3));
            subAxeValueAdapter = new SubAxeValueAdapter(context, listSubAxe, "Signature");
            recSubAxe.setAdapter(subAxeValueAdapter);
            recSubAxe.getAdapter().notifyDataSetChanged();
            // The full list is installed as listAdapter, which later search and filter paths start
            // from.
            listAdapter = new ExpandableListAdapter(context, listDataHeader, listDataChild);
            lvExp_stock_check.setAdapter(listAdapter);
            // setting list adapter
            listAdapter = new ExpandableListAdapter(context, listDataHeader, listDataChild);
            lvExp_stock_check.setAdapter(listAdapter);

            // When scrolling starts or stops, the keyboard is closed and focus cleared, so an open
            // stock field commits through its focus listener; rows are then redrawn.
            lvExp_stock_check.setOnScrollListener(new AbsListView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    InputMethodManager inputManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (getCurrentFocus() != null) {
                        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        getCurrentFocus().clearFocus();
                    }
                    lvExp_stock_check.invalidateViews();
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    lvExp_stock_check.invalidate();
                }
            });

            db.open();
            JourneyPlan jcp = db.getJCP();
            if (jcp != null) {
                // counterGroupId is set here; clearFilters, the clear-sub-axe icon and
                // ValueAdapter clicks pass it to their queries.
                counterGroupId = jcp.getCounterGroupId().toString();
            } else {
                counterGroupId = "1";
            }

            super.onPostExecute(result);
        }
    }

    /**
     * Chip list of sub-axes: a tap shows only headers of that sub-axe and reloads the four option
     * lists for it; bottom-sheet picks are not cleared.
     */
    public class SubAxeValueAdapter extends RecyclerView.Adapter<SubAxeValueAdapter.MyViewHolder> {
        private LayoutInflater inflator;
        List<ProductMaster> data;
        ProductMaster productMaster;
        String type;

        public SubAxeValueAdapter(Context context, List<ProductMaster> list, String type) {
            inflator = LayoutInflater.from(context);
            this.data = list;
            this.type = type;
        }

        @Override
        public SubAxeValueAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflator.inflate(R.layout.item_filter, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(final SubAxeValueAdapter.MyViewHolder holder, int position) {
            final ProductMaster current = data.get(position);
            // Chips are labelled by sub-axe name, while ValueAdapter items are labelled by
            // brandName.
            holder.tv_item.setText(current.getSubAxeName());
            holder.tv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing the search first reattaches the old listAdapter, which the next
                    // lines replace.
                    et_search.setText("");
                    // Filters from the full listDataHeader, so a chip tap drops any earlier
                    // bottom-sheet or setFilter result.
                    listAdapter = new ExpandableListAdapter(context, filterListForSubAxe(listDataHeader, current.getSubAxeName()), listDataChild);
                    lvExp_stock_check.setAdapter(listAdapter);
                    listAdapter.notifyDataSetChanged();
                    current.setSelected(true);
                    selectedSubAxe = current.getSubAxeName();
                    subAxeValueAdapter.notifyDataSetChanged();
                    db.open();
                    // The group id comes from the journey plan, or "1" when there is none, for the
                    // reloaded option lists.
                    jcp = db.getJCP();
                    if (jcp != null) {
                        brandList = db.getsub_brand_name(jcp.getCounterGroupId().toString(), "BrandName", false, selectedSubAxe);
                        subBrandList = db.getsub_brand_name(jcp.getCounterGroupId().toString(), "SubBrandName", false, selectedSubAxe);
                        referenceList = db.getsub_brand_name(jcp.getCounterGroupId().toString(), "ReferenceName", false, selectedSubAxe);
                        signatureList = db.getsub_brand_name(jcp.getCounterGroupId().toString(), "SignatureName", false, selectedSubAxe);
                    } else {
                        brandList = db.getsub_brand_name("1", "BrandName", false, selectedSubAxe);
                        subBrandList = db.getsub_brand_name("1", "SubBrandName", false, selectedSubAxe);
                        referenceList = db.getsub_brand_name("1", "ReferenceName", false, selectedSubAxe);
                        signatureList = db.getsub_brand_name("1", "SignatureName", false, selectedSubAxe);
                    }

                }
            });
            // The chip whose name equals selectedSubAxe, ignoring case, is highlighted.
            if (current.getSubAxeName().equalsIgnoreCase(selectedSubAxe))
                holder.card.setCardBackgroundColor(getColor(R.color.dashboard_ach));
            else
                holder.card.setCardBackgroundColor(getColor(R.color.grey_dark_background));

        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public String getType() {
            return type;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            CardView card;
            TextView tv_item;

            public MyViewHolder(View itemView) {
                super(itemView);
                tv_item = (TextView) itemView.findViewById(R.id.tv_item);
                card = (CardView) itemView.findViewById(R.id.item_card);
            }

        }
    }

    /**
     * Options for one bottom-sheet level; the type string picks which selection field an item
     * click sets and which lists it narrows.
     */
    public class ValueAdapter extends RecyclerView.Adapter<ValueAdapter.MyViewHolder> {
        private LayoutInflater inflator;
        List<ProductMaster> data;
        ProductMaster productMaster;
        String type;

        public ValueAdapter(Context context, List<ProductMaster> list, String type) {
            inflator = LayoutInflater.from(context);
            this.data = list;
            this.type = type;
        }

        @Override
        public ValueAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflator.inflate(R.layout.item_filter, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(final ValueAdapter.MyViewHolder holder, int position) {
            final ProductMaster current = data.get(position);
            final boolean[] selected = {false};
            // id of the filter indicator to show in the bottom sheet
            final int[] filterId = {0};
            // Highlight compares by identity, so only the exact object stored in the selected
            // field lights up, not a refetched option with the same name.
            switch (type) {
                case "Brand":
                    if (selectedBrand != null && selectedBrand == current)
                        selected[0] = true;
                    break;
                case "Signature":
                    if (selectedSignature != null && selectedSignature == current)
                        selected[0] = true;
                    break;
                case "SubBrand":
                    if (selectedSubBrand != null && selectedSubBrand == current)
                        selected[0] = true;
                    break;
                case "Reference":
                    if (selectedReference != null && selectedReference == current)
                        selected[0] = true;
                    break;
            }
            holder.tv_item.setText(current.getBrandName());
            holder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each pick filters listAdapter's lists by this level's name alone; earlier
                    // picks narrow the option lists but are not combined into this filter.
                    et_search.setText("");
                    switch (type) {

                        case "Brand":
                            // Picking a brand clears the sub-brand and reference picks and their
                            // ticks, since those options depend on the brand.
                            selectedBrand = current;
                            filterId[0] = R.id.img_filter_brand;
                            selectedSubBrand = null;
                            selectedReference = null;
                            sheetView.findViewById(R.id.img_filter_sub_brand).setVisibility(View.GONE);
                            sheetView.findViewById(R.id.img_filter_reference).setVisibility(View.GONE);
                            setBottomFilter(listAdapter.get_listDataHeader(), current.getBrandName(), listAdapter.get_listDataChild(), "Brand");
                            db.open();
                            // Sub-brand and reference options are reloaded for this brand, with an
                            // empty signature argument.
                            subBrandList = db.getSubBrandOrReference(counterGroupId, "SubBrandName", "", current.getBrandName(), null, false, selectedSubAxe);
                            referenceList = db.getSubBrandOrReference(counterGroupId, "ReferenceName", "", current.getBrandName(), null, false, selectedSubAxe);
                            break;
                        case "SubBrand":
                            selectedSubBrand = current;
                            filterId[0] = R.id.img_filter_sub_brand;
                            selectedReference = null;
                            sheetView.findViewById(R.id.img_filter_reference).setVisibility(View.GONE);
                            setBottomFilter(listAdapter.get_listDataHeader(), current.getBrandName(), listAdapter.get_listDataChild(), "SubBrand");
                            db.open();
                            // Reference options are reloaded for this sub-brand.
                            referenceList = db.getSubBrandOrReference(counterGroupId, "ReferenceName", "", null, current.getBrandName(), false, selectedSubAxe);
                            break;
                        case "Reference":
                            selectedReference = current;
                            filterId[0] = R.id.img_filter_reference;
                            // Reference is the lowest level, so no option list is reloaded.
                            setBottomFilter(listAdapter.get_listDataHeader(), current.getBrandName(), listAdapter.get_listDataChild(), "Reference");
                            break;

                        case "Signature":
                            // Picking a signature clears all lower picks and ticks, and brand,
                            // sub-brand and reference options are reloaded for it.
                            selectedSignature = current;
                            filterId[0] = R.id.img_filter_signature;
                            selectedBrand = null;
                            selectedSubBrand = null;
                            selectedReference = null;
                            sheetView.findViewById(R.id.img_filter_brand).setVisibility(View.GONE);
                            sheetView.findViewById(R.id.img_filter_sub_brand).setVisibility(View.GONE);
                            sheetView.findViewById(R.id.img_filter_reference).setVisibility(View.GONE);

                            db.open();
                            setBottomFilter(listAdapter.get_listDataHeader(), current.getBrandName(), listAdapter.get_listDataChild(), "Signature");
                            brandList = db.getSubBrandOrReference(counterGroupId, "BrandName", current.getBrandName(), null, null, false, selectedSubAxe);
                            subBrandList = db.getSubBrandOrReference(counterGroupId, "SubBrandName", current.getBrandName(), null, null, false, selectedSubAxe);
                            referenceList = db.getSubBrandOrReference(counterGroupId, "ReferenceName", current.getBrandName(), null, null, false, selectedSubAxe);
                            break;
                    }
                    ((RecyclerView) sheetView.findViewById(R.id.rec_brand)).getAdapter().notifyDataSetChanged();
                    sheetView.findViewById(filterId[0]).setVisibility(View.VISIBLE);
                }
            });
            // Picked options get the highlight colour; the rest are grey.
            if (selected[0])
                holder.card.setCardBackgroundColor(getColor(R.color.dashboard_ach));
            else
                holder.card.setCardBackgroundColor(getColor(R.color.grey_dark_background));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public String getType() {
            return type;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            CardView card;
            TextView tv_item;

            public MyViewHolder(View itemView) {
                super(itemView);
                tv_item = (TextView) itemView.findViewById(R.id.tv_item);
                card = (CardView) itemView.findViewById(R.id.item_card);
            }

        }
    }

    /**
     * Two-argument form used by setFilter and chips: keeps headers whose sub-axe equals text
     * ignoring case, with no brand or axe test.
     */
    public ArrayList<ProductMaster> filterListForSubAxe(List<ProductMaster> oldList, String text) {
        ArrayList<ProductMaster> newlist = new ArrayList<>();
        for (ProductMaster allListData : oldList) {
            if (allListData.getSubAxeName().equalsIgnoreCase(text)) {
                newlist.add(allListData);
            }
        }
        return newlist;
    }

    /**
     * Keeps children whose field for type equals text ignoring case, drops empty headers and shows
     * the result in a local adapter with groups collapsed. An unknown type matches nothing.
     */
    public void setBottomFilter(List<ProductMaster> oldHeaderList, String text, HashMap<ProductMaster, List<ProductMaster>> oldDataList, String type) {
        HashMap<ProductMaster, List<ProductMaster>> newChildList = new HashMap<>();
        ArrayList<ProductMaster> newHeaderList = new ArrayList<>();
        for (int i = 0; i < oldHeaderList.size(); i++) {
            ProductMaster header = oldHeaderList.get(i);
            // Each header must have an entry in oldDataList, as it is used without a null check.
            List<ProductMaster> foldData = oldDataList.get(header);
            List<ProductMaster> newListData = new ArrayList<>();
            for (int j = 0; j < foldData.size(); j++) {
                switch (type) {
                    case "Brand":
                        if (foldData.get(j).getBrandName().equalsIgnoreCase(text)) {
                            newListData.add(foldData.get(j));
                        }
                        break;
                    case "Signature":
                        if (foldData.get(j).getSignatureName().equalsIgnoreCase(text)) {
                            newListData.add(foldData.get(j));
                        }
                        break;
                    case "SubBrand":
                        if (foldData.get(j).getSubBrandName().equalsIgnoreCase(text)) {
                            newListData.add(foldData.get(j));
                        }
                        break;
                    case "Reference":
                        if (foldData.get(j).getReferenceName().equalsIgnoreCase(text)) {
                            newListData.add(foldData.get(j));
                        }
                        break;
                }
            }
            if (newListData.size() > 0) {
                newHeaderList.add(header);
                newChildList.put(header, newListData);
            }
        }

        ExpandableListAdapter listAdapter = new ExpandableListAdapter(context, newHeaderList, newChildList);
        lvExp_stock_check.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();
    }

}
