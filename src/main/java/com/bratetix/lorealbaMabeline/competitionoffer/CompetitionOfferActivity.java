/*
 * Collects competition-offer rows for one counter and visit date, keeps them in insertList, shows
 * them through an inner RecyclerView adapter and writes the new ones to the local database on
 * save. onCreate reads the counter, date and user from preferences, fills the master spinners from
 * the database and reloads rows already stored for that day. Chained spinner choices in
 * onItemSelected load the next level of options and cache the ids and texts that the add button
 * copies into a new row once validation passes. Choosing 'Not Available' instead adds a single
 * placeholder row marked '0'. On save, rows without a key id are inserted, an upload is started
 * and the screen closes.
 */
package com.bratetix.lorealbaMabeline.competitionoffer;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.dailyactivity.StoreImageActivity;
import com.bratetix.lorealbaMabeline.databinding.CompetitionOfferBaDetailBinding;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gettersetter.BaTenureDetail;
import com.bratetix.lorealbaMabeline.gettersetter.MasterCompetitionOffer;
import com.bratetix.lorealbaMabeline.gettersetter.MasterCompetitionOfferSaleRange;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterCompetitionOfferGet;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterCompetitionOfferSet;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterCompetitionProductType;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterCompetitionPromoType;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterCompetitonBrandWiseNuance;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the one click listener for the date, camera, availability, add and save views, and as
 * the shared item-selected listener for the spinners. Both callbacks branch on the id of the view
 * that fired, so a new control needs its own id branch there.
 */
public class CompetitionOfferActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    ImageView img_toDate, img_FromDate, imgComoOffer, gwpIV,
            img_button_yes, img_button_no;

    Context context;
    Lorealba_Database db;

    /**
     * Today's year, zero-based month and day, refreshed before each date picker opens so the
     * picker starts on the current date.
     */
    int mYear, mMonth, mDay;

    DatePickerDialog dpd;
    Calendar c;
    /**
     * _path is the full file path handed to the camera helper. _pathforcheck is only the file
     * name: onActivityResult resolves it against the images folder again and checks it for its
     * marker to decide which image field receives the photo.
     */
    String _path, _pathforcheck;

    NestedScrollView scroll_view;
    LinearLayout ll_hide, containerBAViews;
    FloatingActionButton btn_add, fab_save;

    TextView tvToDate, tvFromDate;
    EditText edtBuyQTY, edtGetQTY, edtPromotionDetails, avgTargetET, avgOfftakeET, tvapercentET, edtNewLaunchMrp;
    RecyclerView recyclCompDetails;

    //Spinner Declaration
    Spinner spinCompany, spinPromoType, spinPromoGet,
            spinProductType, spinNuance, spinBuy, spincounter,
            spinba, spinmonthlysale, spinDataforMonth,
            spinbuyType, spinbuytypeinput, spinGetTypeInput,spingwp;
    /**
     * Each of these adapters starts with a '- Select -' entry at position 0, so a spinner position
     * p maps to index p - 1 of the master list that filled it.
     */
    ArrayAdapter<CharSequence> companyAdapter, nuanceAdapter, promoTypeAdapter,
            comOfferSetAdapter, comOfferGetAdapter, productTypeAdapter, compOfferSaleAdapter
            , spinBuyTypeAdapter, spinbuyTypeInputAdapter, spingetTypeInputAdapter, dataForMonthAdapter;

    /**
     * Brand rows for the company spinner, loaded once in SetSpinnerData. nuances is refilled from
     * the same query each time a company is chosen.
     */
    ArrayList<MasterCompetitonBrandWiseNuance> companies;
    ArrayList<MasterCompetitonBrandWiseNuance> nuances = new ArrayList<>();
    ArrayList<MasterCompetitionPromoType> competitionPromoTypes = new ArrayList<>();
    ArrayList<MasterCompetitionOfferSaleRange> competitionOfferSaleRange = new ArrayList<>();
    ArrayList<MasterCompetitionOfferSet> competitionOfferSets = new ArrayList<>();
    ArrayList<MasterCompetitionOfferGet> competitionOfferGets = new ArrayList<>();
    ArrayList<MasterCompetitionProductType> productTypes = new ArrayList<>();
    ArrayList<MasterCompetitionOffer> competitionOfferType;

    /**
     * The buy-type and buy-input lists stay null until a promo type and then a buy type are
     * chosen, because onItemSelected assigns them from the database only at that point. The
     * get-input list starts empty.
     */
    ArrayList<MasterCompetitionOffer> competitionBuyType, competitionBuyTypeInput,
            competitionGetTypeInput = new ArrayList<>();

    /**
     * Rows shown in the list and passed to save. Rows reloaded from the database carry a key id,
     * while rows added in this session have a null key id. getfillderedList and the delete handler
     * test that key id to tell the two kinds apart.
     */
    ArrayList<MasterCompetitonBrandWiseNuance> insertList = new ArrayList<>();

    CompOfferAdapter compOfferAdapter;
    /**
     * Set when 'Available' is accepted; back and home then ask for confirmation before leaving.
     */
    boolean ischanged = false;
    /**
     * fab_save offers to save only when this flag is true and insertList is not empty. It is set
     * by a confirmed add and by choosing 'Not Available'.
     */
    boolean compOfferaddflag = false;


    /**
     * Position 0 'Select' is the unset choice: onItemSelected clears the matching value and
     * validation rejects it.
     */
    String noofcounter[] = {"Select", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    String noofba[] = {"Select", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    String spngwpdata[] = {"Select", "Yes", "No"};
    /**
     * Display text of the current choices, copied into each added row; an empty string means
     * nothing is selected.
     */
    String compofferdata = "",
            spinbuyTypedata = "",
            spinbuyTypeInputData = "",
            spingetTypeInputData = "",
            counterData = "",
            noOfBa = "",
            saleRange = "",
            gwpstatus = "";
    /**
     * Ids of the current cascade choices; 0 means nothing is selected, matching the placeholder
     * position.
     */
    int compOfferId = 0,
            spinbuyTypeId = 0,
            spinbuyTypeInputId = 0,
            spingetTypeInputId = 0, saleRangeId = 0;
    /**
     * '1' for Yes and '0' for No. It stays empty while the GWP spinner is on its placeholder.
     * validation requires a GWP photo only when this is '1'.
     */
    String gwpAvailable= "";

    /**
     * present_or_not is '' until a choice is made, '1' for available and '0' for not available;
     * validation and the reload path both branch on it. img_comp_offer and img_gwp hold captured
     * file names and stay empty until a photo is confirmed.
     */
    String counter_id, visit_date, username, company = "", nounce_str = "",
            promoType = "", compOfferset = "", compOfferGet = "",
            present_or_not = "", img_comp_offer = "",
            productType = "", img_gwp = "";

    int companyId = 0,
            nuanceId = 0,
            promoTypeId = 0,
            compOfferSetId = 0,
            compOfferGetId = 0,
            productTypeId = 0;

    /**
     * Offtake as a percentage of target, recomputed by the text watchers added in onResume.
     */
    double tvapercent = 0.00;
    double avgtarget = 0.00;
    double avgofftake = 0.00;

    SharedPreferences preferences;

    /**
     * Copied from the chosen get option. It decides whether the product-type spinner is enabled or
     * greyed out, when that spinner is set.
     */
    boolean ShowProductTypeDropdown = true;

    /**
     * Holds one five-field list per generated BA block, in the order tenure, experience, CTC,
     * regular incentive, top-up. getBaTenureDetailList reads the fields by these indexes.
     */
    private final List<List<EditText>> allBAEditTexts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. validateUIData binds the views and loads the preferences.
        // SetSpinnerData and setDataToListView then use those views, and the counter-code lookup
        // below reads the preferences it assigned.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competition_offer);
        context = this;
        db = new Lorealba_Database(context);
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        validateUIData();
        SetSpinnerData();
        setDataToListView();
        String code = preferences.getString("COUNTER_CODE", "");
        TextView txt_counter_code = ((TextView) findViewById(R.id.txt_counter_code));
        // Shows the counter code from preferences next to the counter id; both are empty when
        // their keys are missing.
        txt_counter_code.setText("Counter Code - " + code + " / Id - " + counter_id);
    }

    /**
     * Sets up the UI components and their listeners.
     */
    private void validateUIData() {
        // Counter id, visit date and user name fall back to empty strings when missing. They key
        // the database reads and writes and are built into the photo file names.
        preferences = PrefHelper.getPrefs(context);
        counter_id = preferences.getString("COUNTER_ID", "");
        visit_date = preferences.getString("DATE", "");
        username = preferences.getString("USERNAME", "");

        containerBAViews = findViewById(R.id.containerBAViews);

        gwpIV = findViewById(R.id.gwpIV);
        spingwp = findViewById(R.id.spingwp);

        //toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Phones get a smaller title text style than tablets.
        if (!CommonFunctions.isTablet(context)) {
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);
        }
        // The title carries the visit date exactly as stored in preferences.
        setTitle("Competition Intelligence" + " - " + visit_date);

        scroll_view = (NestedScrollView) findViewById(R.id.scroll_view);
        img_button_yes = (ImageView) findViewById(R.id.img_button_yes);
        img_button_no = (ImageView) findViewById(R.id.img_button_no);
        imgComoOffer = (ImageView) findViewById(R.id.imgComoOffer);
        img_FromDate = (ImageView) findViewById(R.id.img_FromDate);
        img_toDate = (ImageView) findViewById(R.id.img_toDate);

        avgTargetET = (EditText) findViewById(R.id.avgTargetET);
        avgOfftakeET = (EditText) findViewById(R.id.avgOfftakeET);
        tvapercentET = (EditText) findViewById(R.id.tvapercentET);

        //total Spinner
        spinPromoType = (Spinner) findViewById(R.id.spinPromoType);
        spinPromoGet = (Spinner) findViewById(R.id.spinPromoGet);
        spinCompany = (Spinner) findViewById(R.id.spinCompany);
        spinNuance = (Spinner) findViewById(R.id.spinNuance);
        spinBuy = (Spinner) findViewById(R.id.spinBuy);
        spinDataforMonth = (Spinner) findViewById(R.id.spinDataforMonth);
        spincounter = (Spinner) findViewById(R.id.spincounter);
        spinba = (Spinner) findViewById(R.id.spinba);
        spinmonthlysale = (Spinner) findViewById(R.id.spinmonthlysale);
        spinbuyType = (Spinner) findViewById(R.id.spinbuyType);
        spinbuytypeinput = (Spinner) findViewById(R.id.spinbuytypeinput);
        spinGetTypeInput = (Spinner) findViewById(R.id.spinGetTypeInput);

        edtNewLaunchMrp = findViewById(R.id.edtNewLaunchMrp);

        spinDataforMonth = (Spinner) findViewById(R.id.spinDataforMonth);
        spinDataforMonth = (Spinner) findViewById(R.id.spinDataforMonth);


        tvToDate = (TextView) findViewById(R.id.tvToDate);
        tvFromDate = (TextView) findViewById(R.id.tvFromDate);

        edtPromotionDetails = (EditText) findViewById(R.id.edtPromotionDetails);

        edtBuyQTY = (EditText) findViewById(R.id.edtBuyQTY);
        edtGetQTY = (EditText) findViewById(R.id.edtGetQTY);
        // Buy and get quantities accept signed decimal numbers from the numeric keyboard.
        edtBuyQTY.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edtGetQTY.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        btn_add = (FloatingActionButton) findViewById(R.id.btn_add);
        fab_save = (FloatingActionButton) findViewById(R.id.fab_save);
        recyclCompDetails = (RecyclerView) findViewById(R.id.recyclCompDetails);
        ll_hide = (LinearLayout) findViewById(R.id.ll_hide);

        //onclickListener
        img_FromDate.setOnClickListener(this);
        img_toDate.setOnClickListener(this);
        imgComoOffer.setOnClickListener(this);
        gwpIV.setOnClickListener(this);
        img_button_yes.setOnClickListener(this);
        img_button_no.setOnClickListener(this);
        fab_save.setOnClickListener(this);
        btn_add.setOnClickListener(this);

        //scrollableFeature
        scroll_view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > oldScrollY) {
                    fab_save.hide();
                } else {
                    fab_save.show();
                }
            }
        });

    }

    /**
     * Fills the fixed counter, BA and GWP spinners from the string arrays and the master spinners
     * from the database, each headed by a placeholder at position 0, and registers this activity
     * as their item-selected listener. Dependent spinners (nuance, buy type and the levels below
     * it, and get) receive their adapters later, in onItemSelected.
     */
    public void SetSpinnerData() {

        ArrayAdapter<String> ba = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, noofcounter);
        ba.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spincounter.setAdapter(ba);

        ArrayAdapter<String> noofba = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, this.noofba);
        noofba.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinba.setAdapter(noofba);

        ArrayAdapter<String> gwp = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, this.spngwpdata);
        gwp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spingwp.setAdapter(gwp);

        spincounter.setOnItemSelectedListener(this);
        spinba.setOnItemSelectedListener(this);

        spingwp.setOnItemSelectedListener(this);

        // The database is opened before each query here and elsewhere. getcompanies with false and
        // 0 returns the brand list, while onItemSelected calls it with true and a brand id to get
        // that brand's nuances.
        db.open();
        companies = db.getcompanies(false, 0);
        companyAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        companyAdapter.add("- Select -");
        for (int i = 0; i < companies.size(); i++) {
            companyAdapter.add(companies.get(i).getCompetitionBrand());
        }
        spinCompany.setAdapter(companyAdapter);
        companyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinCompany.setOnItemSelectedListener(this);

        // Month choices are the placeholder plus the three labels from getYearForExpiry. The loop
        // calls that method twice per pass and each call builds a new three-item list, so the
        // spinner ends with four entries.
        dataForMonthAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        dataForMonthAdapter.add("- Select -");
        for (int i = 0; i < getYearForExpiry().size(); i++) {
            dataForMonthAdapter.add(getYearForExpiry().get(i));
        }
        spinDataforMonth.setAdapter(dataForMonthAdapter);
        dataForMonthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinDataforMonth.setOnItemSelectedListener(this);

        db.open();
        // Monthly sale ranges. In onItemSelected, the selected position minus one indexes
        // competitionOfferSaleRange.
        competitionOfferSaleRange = db.getCompOfferSaleRange();
        compOfferSaleAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        compOfferSaleAdapter.add("- Select -");
        for (int i = 0; i < competitionOfferSaleRange.size(); i++) {
            compOfferSaleAdapter.add(competitionOfferSaleRange.get(i).getSaleRange());
        }
        spinmonthlysale.setAdapter(compOfferSaleAdapter);
        compOfferSaleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinmonthlysale.setOnItemSelectedListener(this);

        db.open();
        // Master set list for spinBuy; choosing a set loads its get options into spinPromoGet.
        competitionOfferSets = db.getComOfferSet();
        comOfferSetAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        comOfferSetAdapter.add("- Select -");
        for (int i = 0; i < competitionOfferSets.size(); i++) {
            comOfferSetAdapter.add(competitionOfferSets.get(i).getCompetitionOfferSet());
        }
        spinBuy.setAdapter(comOfferSetAdapter);
        comOfferSetAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinBuy.setOnItemSelectedListener(this);

        db.open();
        // Top level of the offer cascade: the first of the four flags asks for promo types. Each
        // later level passes the next flag along with the ids chosen so far (promo type, then buy
        // type, then buy input); see the spinPromoType, spinbuyType and spinbuytypeinput branches
        // of onItemSelected.
        competitionOfferType = db.getCompOfferType(true, false, false, false, 0, 0, 0);
        promoTypeAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        promoTypeAdapter.add("- Select -");
        for (int i = 0; i < competitionOfferType.size(); i++) {
            promoTypeAdapter.add(competitionOfferType.get(i).getCompOffer());
        }
        spinPromoType.setAdapter(promoTypeAdapter);
        promoTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinPromoType.setOnItemSelectedListener(this);


    }

    /**
     * Routes taps by view id. The two camera icons start a capture, the two date icons open
     * pickers, and the availability icons switch the form mode. btn_add appends the current form
     * as a row, and fab_save writes the new rows to the database.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.imgComoOffer) {
            // The file name joins the counter id, a '-CompOfferImg-' marker, the user name, the
            // visit date with slashes removed and the current time with colons removed; for
            // example, a time of 10:45:30 becomes 104530. onActivityResult looks for the marker.
            _pathforcheck = counter_id + "-CompOfferImg-" + username + "_"
                    + visit_date.replace("/", "") + "_"
                    + CommonFunctions.getCurrentTime().replace(":", "")
                    + ".jpg";

            _path = CommonString.getImagesFolder(context) + _pathforcheck;
            // The camera helper receives the full path. onActivityResult later looks for a file at
            // that path without checking the request code.
            CommonFunctions.startAnncaCameraActivity(context, _path, null, false, 7);

        } else if (viewId == R.id.gwpIV) {
            // Same naming scheme with the '-Gwp_CompOfferImg-' marker. That marker has an
            // underscore before 'CompOfferImg-', so a GWP name never contains '-CompOfferImg-' and
            // the two markers cannot be confused.
            _pathforcheck = counter_id + "-Gwp_CompOfferImg-" + username + "_"
                    + visit_date.replace("/", "") + "_"
                    + CommonFunctions.getCurrentTime().replace(":", "")
                    + ".jpg";

            _path = CommonString.getImagesFolder(context) + _pathforcheck;
            CommonFunctions.startAnncaCameraActivity(context, _path, null, false, 7);

        } else if (viewId == R.id.img_FromDate) {


            // The picker opens on today's date.
            c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);


            dpd = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                    // DatePicker months are zero-based, so one is added. Single digits are padded
                    // by joining the int 0 with the string: month 3 gives '0' + '3' = '03' and day
                    // 7 gives '07'. The result is MM/dd/yyyy text, which the To Date branch parses
                    // back.
                    monthOfYear = monthOfYear + 1;

                    String formattedMonth = (monthOfYear < 10) ? 0 + String.valueOf(monthOfYear)
                            : String
                            .valueOf(monthOfYear);
                    String formattedDayOfMonth = (dayOfMonth < 10) ? 0
                            + String.valueOf(dayOfMonth) : String
                            .valueOf(dayOfMonth);


                    tvFromDate.setText(formattedMonth + "/" + formattedDayOfMonth
                            + "/" + year);

                }
            }, mYear, mMonth, mDay);

            dpd.show();

        } else if (viewId == R.id.img_toDate) {

            // The To Date picker needs a From Date to set its lower bound, so it refuses to open
            // without one.
            if (tvFromDate.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select From Date");
            } else {
                c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                dpd = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        monthOfYear = monthOfYear + 1;

                        String formattedMonth = (monthOfYear < 10) ? 0 + String.valueOf(monthOfYear)
                                : String
                                .valueOf(monthOfYear);
                        String formattedDayOfMonth = (dayOfMonth < 10) ? 0
                                + String.valueOf(dayOfMonth) : String
                                .valueOf(dayOfMonth);

                        tvToDate.setText(formattedMonth + "/" + formattedDayOfMonth
                                + "/" + year);

                    }
                }, mYear, mMonth, mDay);

                try {
                    // Parses the From Date with the same MM/dd/yyyy layout that onDateSet writes
                    // and makes it the earliest selectable day, so a To Date cannot fall before
                    // it. If parsing fails, the picker opens with no lower bound.
                    Date mindate = new SimpleDateFormat("MM/dd/yyyy").parse(tvFromDate.getText().toString());

                    dpd.getDatePicker().setMinDate(mindate.getTime());
                } catch (ParseException e) {
                    e.fillInStackTrace();
                }
                dpd.show();
            }


        } else if (viewId == R.id.img_button_yes) {
            // When the database reports entries already filled for this visit date and counter,
            // the switch is refused and the current mode stays.
            db.open();
            boolean isFilled = db.isCompOffersFilled(visit_date, counter_id);
            if (isFilled) {
                AlertandMessages.showToastMsg(context, "Some data already uploaded,you cannot select \'Available\'.");
            } else {
                // Switching to 'Available' discards the unsaved 'Not Available' placeholder (null
                // key id, present '0') so it is not saved next to real offer rows. Only the first
                // row is checked, because call_not_present clears the list before it adds that
                // placeholder.
                if (insertList.size() > 0) {
                    if (insertList.get(0).getKeyId() == null) {
                        if (insertList.get(0).getPresent_str().equals("0")) {
                            insertList.clear();
                        }
                    }
                }
                ischanged = true;
                present_or_not = "1";
                img_button_yes.setImageResource(R.mipmap.available);
                img_button_no.setImageResource(R.mipmap.not_available_grey);
                // Reveals the entry form and the row list.
                ll_hide.setVisibility(View.VISIBLE);
                recyclCompDetails.setVisibility(View.VISIBLE);
            }


        } else if (viewId == R.id.img_button_no) {
            db.open();
            boolean isFilled1 = db.isCompOffersFilled(visit_date, counter_id);
            if (isFilled1) {
                AlertandMessages.showToastMsg(context, "Some data already uploaded,you cannot select \'Not Available\'.");
            } else {
                // Clears the in-memory rows, including ones loaded from the database, and replaces
                // them with one placeholder. The stored database rows are not touched by this
                // branch.
                insertList.clear();
                call_not_present();
            }

        } else if (viewId == R.id.btn_add) {
            try {
                // validation shows its own toast and returns false at the first missing field, so
                // the confirmation dialog appears only for a complete form.
                if (validation()) {
                    new AlertDialog.Builder(context)
                            .setTitle(getString(R.string.parinaam))
                            .setMessage("Are you sure you want to add ?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", (dialog, id) -> {
                                compOfferaddflag = true;

                                // For an available row, validation has already required this list
                                // to be non-null, and the modal dialog keeps the fields from
                                // changing in between.
                                List<BaTenureDetail> baTenureDetailList = getBaTenureDetailList();

                                MasterCompetitonBrandWiseNuance insertobj = new MasterCompetitonBrandWiseNuance();
                                insertobj.setPresent_str("1");
                                // Stores the selected month label text itself rather than its
                                // position.
                                insertobj.setDateOfMonth(spinDataforMonth.getSelectedItem().toString());
                                insertobj.setCompetitionBrandId(companyId);
                                insertobj.setCompetitionBrand(company);
                                insertobj.setCompetitionNuanceId(nuanceId);
                                insertobj.setCompetitionNuance(nounce_str);
                                insertobj.setPromoType(compofferdata);
                                insertobj.setPromoTypeId(compOfferId);

                                insertobj.setBuyType(spinbuyTypedata);
                                insertobj.setBuyTypeId(spinbuyTypeId);
                                insertobj.setBuyTypeInput(spinbuyTypeInputData);
                                insertobj.setBuyTypeInputId(spinbuyTypeInputId);
                                insertobj.setGetTypeInput(spingetTypeInputData);
                                insertobj.setGetTypeInputId(spingetTypeInputId);

                                insertobj.setCounter(counterData);
                                insertobj.setNoOfBa(noOfBa);
                                insertobj.setGwpAvailable(gwpAvailable);
                                insertobj.setSaleRange(saleRange);
                                insertobj.setFromDate(tvFromDate.getText().toString());
                                insertobj.setToDate(tvToDate.getText().toString());
                                insertobj.setCompOfferImg(img_comp_offer);
                                insertobj.setGwpImage(img_gwp);
                                insertobj.setCompPromDetail(CommonFunctions.removed_special_char(edtPromotionDetails));
                                insertobj.setNewLaunchMrp(CommonFunctions.removed_special_char(edtNewLaunchMrp));
                                insertobj.setAvgtarget(CommonFunctions.removed_special_char(avgTargetET));
                                insertobj.setAvgOfftake(CommonFunctions.removed_special_char(avgOfftakeET));
                                insertobj.setTvapercent(CommonFunctions.removed_special_char(tvapercentET));
                                insertobj.setBaTenureDetailList(baTenureDetailList);

                                // The adapter is rebuilt around the same insertList object, so
                                // removals made through the adapter also shrink insertList.
                                insertList.add(insertobj);
                                compOfferAdapter = new CompOfferAdapter(context, insertList);
                                recyclCompDetails.setVisibility(View.VISIBLE);
                                recyclCompDetails.setAdapter(compOfferAdapter);
                                recyclCompDetails.setLayoutManager(new LinearLayoutManager(context));
                                compOfferAdapter.notifyDataSetChanged();

                                compOfferaddflag = true;

                                // Resets every selection, cached id and image name so the next row
                                // starts from placeholders. Without this reset, the previous row's
                                // ids would be copied into the next add.
                                clear_all_field();
                                dialog.dismiss();
                                AlertandMessages.showToastMsg(context, "Data has been added");
                            })
                            .setNegativeButton("No", (dialog, id) -> dialog.dismiss())
                            .create()
                            .show();
                }
            } catch (Exception e) {
                e.fillInStackTrace();
            }


        } else if (viewId == R.id.fab_save) {
            // Saving needs an add or a 'Not Available' choice in this session, plus a non-empty
            // list.
            if (compOfferaddflag && insertList.size() > 0) {
                new AlertDialog.Builder(context)
                        .setTitle(getString(R.string.parinaam))
                        .setMessage(getString(R.string.alertsaveData))
                        .setCancelable(false)
                        .setPositiveButton("Yes", (dialog, id) -> {
                            db.open();
                            // Only rows with a null key id, meaning those added in this session,
                            // are written; rows reloaded from the database are left out. The batch
                            // gets a UUID from CommonFunctions.getUUID, and a positive return
                            // value counts as success.
                            long insert = db.insertCompOffers(username, counter_id, visit_date,
                                    getfillderedList(insertList), CommonFunctions.getUUID(context));
                            if (insert > 0) {
                                // After a successful insert, the upload starts and the screen
                                // closes. On failure, the dialog closes and the rows stay in the
                                // list.
                                CommonFunctions.call_upload(context);
                                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                AlertandMessages.showToastMsg(context, "Data Saved Successfully");
                                finish();
                            } else {
                                AlertandMessages.showToastMsg(context, "Data Not Saved.");
                            }
                            dialog.dismiss();
                        })
                        .setNegativeButton("No", (dialog, id) -> dialog.dismiss())
                        .show();
            } else {
                AlertandMessages.showToastMsg(context, "Please Add First");
            }
        }
    }

    /**
     * Builds a JSON array from the stored rows returned for this visit date and counter, with '0'
     * as the third argument. Present rows copy their fields and BA details. Other rows send zeros
     * and empty strings under the same keys, so every object has the same key set.
     */
    private void jsondatainsert() throws JSONException {
        db.open();
        ArrayList<MasterCompetitonBrandWiseNuance> list = db.getInsertedCompOffers(visit_date, counter_id, "0", false);
        JSONArray jsonArray = new JSONArray();
        if (list.size() > 0) {
            Gson gson = new Gson();

            db.open();
            for (int i = 0; i < list.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("MID", "0");

                jsonObject.put("Counter_id", counter_id);
                jsonObject.put("UserId", list.get(i).get_userId());
                jsonObject.put("TransId", "0");
                if (list.get(i).getPresent_str().equals("1")) {

                    // Gson turns the BA detail list into JSON text. That text is parsed back into
                    // a JSONArray so each BA object can be tagged with the row's KeyID before it
                    // is nested under BAListData.
                    String baListJson = gson.toJson(list.get(i).getBaTenureDetailList());

                    JSONArray baListData = new JSONArray(baListJson);

                    for (int j = 0; j < baListData.length(); j++) {
                        JSONObject obj = baListData.getJSONObject(j);
                        obj.put("KeyID", list.get(i).getKeyId());
                    }

                    jsonObject.put("Present", list.get(i).getPresent_str());

                    // Only the text '1', in any letter case, becomes 1; '0', an empty string or
                    // any other value becomes 0.
                    if(list.get(i).getGwpAvailable().equalsIgnoreCase("1")){
                        jsonObject.put("GWP_Available",1);
                    }else{
                        jsonObject.put("GWP_Available",0);
                    }
                    jsonObject.put("GWP_Image", list.get(i).getGwpImage());
                    jsonObject.put("DataForMonth", list.get(i).getDateOfMonth());
                    jsonObject.put("KeyID", list.get(i).getKeyId());
                    jsonObject.put("CompBrandId", list.get(i).getCompetitionBrandId());
                    jsonObject.put("NuanceId", list.get(i).getCompetitionNuanceId());
                    jsonObject.put("CompOfferId", list.get(i).getPromoTypeId());
                    jsonObject.put("FromDate", list.get(i).getFromDate());
                    jsonObject.put("ToDate", list.get(i).getToDate());
                    jsonObject.put("CompBuyTypeId", list.get(i).getBuyTypeId());
                    jsonObject.put("CompSetId", list.get(i).getBuyTypeInputId());
                    jsonObject.put("CompGetId", list.get(i).getGetTypeInputId());
                    jsonObject.put("SaleRange", list.get(i).getSaleRange());
                    jsonObject.put("NoOfBa", list.get(i).getNoOfBa());
                    jsonObject.put("NumOfCounter", list.get(i).getCounter());
                    jsonObject.put("NewLaunchMrp", list.get(i).getNewLaunchMrp());
                    jsonObject.put("PromoDetails", list.get(i).getCompPromDetail());
                    jsonObject.put("CompOfferImg", list.get(i).getCompOfferImg());
                    jsonObject.put("AvgTarget", list.get(i).getAvgtarget());
                    jsonObject.put("AvgOfftake", list.get(i).getAvgOfftake());
                    jsonObject.put("TvaPercentage", list.get(i).getTvapercent());
                    jsonObject.put("BAListData", baListData);

                } else {

                    // Not-present rows keep the same keys as present ones, filled with 0, empty
                    // strings and an empty BA array.
                    JSONArray baListData = new JSONArray();

                    jsonObject.put("Present", 0);
                    jsonObject.put("KeyID", 0);
                    jsonObject.put("DataForMonth", "");
                    jsonObject.put("CompBrandId", 0);
                    jsonObject.put("NuanceId", 0);
                    jsonObject.put("CompOfferId", 0);
                    jsonObject.put("FromDate", "");
                    jsonObject.put("ToDate", "");
                    jsonObject.put("PromoDetails", "");
                    jsonObject.put("CompOfferImg", "");
                    jsonObject.put("CompBuyTypeId", 0);
                    jsonObject.put("CompSetId", 0);
                    jsonObject.put("CompGetId", 0);
                    jsonObject.put("SaleRange", "");
                    jsonObject.put("NoOfBa", 0);
                    jsonObject.put("NumOfCounter", 0);
                    jsonObject.put("NewLaunchMrp", 0);
                    jsonObject.put("AvgTarget", 0);
                    jsonObject.put("AvgOfftake", 0);
                    jsonObject.put("GWP_Image", "");
                    jsonObject.put("GWP_Available", 0);
                    jsonObject.put("TvaPercentage", 0);
                    jsonObject.put("BAListData", baListData);


                }

                jsonArray.put(jsonObject);
            }
            String data = jsonArray.toString();
        }
    }

    /**
     * Reads each BA block in allBAEditTexts into a BaTenureDetail, trimming every field, so
     * whitespace alone counts as blank. At the first block with any blank field, focus moves to
     * that block's tenure field and the method returns null, which validation reports as missing
     * BA fields. When no blocks have been generated, it returns an empty list rather than null.
     */
    private List<BaTenureDetail> getBaTenureDetailList() {
        List<BaTenureDetail> baTenureDetailList = new ArrayList<>();

        for (List<EditText> baFields : allBAEditTexts) {
            EditText tenureBrandET = baFields.get(0);
            EditText experienceET = baFields.get(1);
            EditText ctcET = baFields.get(2);
            EditText regularIncentiveET = baFields.get(3);
            EditText topUpIncentiveET = baFields.get(4);

            String tenureBrand = tenureBrandET.getText().toString().trim();
            String experience = experienceET.getText().toString().trim();
            String ctc = ctcET.getText().toString().trim();
            String regularIncentive = regularIncentiveET.getText().toString().trim();
            String topUpIncentive = topUpIncentiveET.getText().toString().trim();

            if (tenureBrand.isEmpty() || experience.isEmpty() || ctc.isEmpty() ||
                    regularIncentive.isEmpty() || topUpIncentive.isEmpty()) {

                tenureBrandET.requestFocus();
                return null;
            }else{
                BaTenureDetail model = new BaTenureDetail();
                model.setTenure(tenureBrand);
                model.setExperience(experience);
                model.setCtc(ctc);
                model.setRegularIncentive(regularIncentive);
                model.setTopUpIncentive(topUpIncentive);

                baTenureDetailList.add(model);
            }
        }
        return baTenureDetailList;
    }


    /**
     * Shared handler for all spinners, selected by spinner id. Position 0 is the placeholder and
     * resets the matching id to 0 and the text to empty. Any other position p reads index p - 1 of
     * the list that filled that spinner. Choices that head a cascade also rebuild the next
     * spinner's adapter from the database.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int parentId = parent.getId();
        if (parentId == R.id.spinCompany) {
            if (position != 0) {
                // For example, the third brand sits at position 3 and is read from
                // companies.get(2).
                companyId = companies.get(position - 1).getCompetitionBrandId();
                company = companies.get(position - 1).getCompetitionBrand();
                db.open();
                // Each new brand replaces the nuance list and adapter, so the nuance spinner shows
                // its placeholder again.
                nuances = db.getcompanies(true, companyId);
                nuanceAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
                nuanceAdapter.add("- Select -");
                for (int i = 0; i < nuances.size(); i++) {
                    nuanceAdapter.add(nuances.get(i).getCompetitionNuance());
                }
                spinNuance.setAdapter(nuanceAdapter);
                nuanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinNuance.setOnItemSelectedListener(this);
            } else {
                // Going back to the placeholder clears the brand but leaves the last nuance list
                // in place.
                companyId = 0;
                company = "";
            }

        } else if (parentId == R.id.spinNuance) {
            if (position != 0) {
                nuanceId = nuances.get(position - 1).getCompetitionNuanceId();
                nounce_str = nuances.get(position - 1).getCompetitionNuance();
            } else {
                nuanceId = 0;
                nounce_str = "";
            }

        } else if (parentId == R.id.spincounter) {
            if (position != 0) {
                counterData = spincounter.getSelectedItem().toString();
            } else {
                counterData = "";
            }

        } else if (parentId == R.id.spinba) {
            if (position != 0) {
                noOfBa = spinba.getSelectedItem().toString();
                // The option text is a digit string from noofba, so parseInt always receives a
                // value from 1 to 10. The BA blocks are rebuilt and any values already typed are
                // lost.
                generateBAViews(Integer.parseInt(noOfBa));
                containerBAViews.setVisibility(View.VISIBLE);
            } else {
                noOfBa = "";
                // Hiding the container keeps the old blocks in allBAEditTexts. validation still
                // blocks an add, because the BA count check runs before the BA field check.
                containerBAViews.setVisibility(View.GONE);
            }

        } else if (parentId == R.id.spingwp) {
            if(position != 0){
                gwpstatus = spingwp.getSelectedItem().toString();

                // 'Yes' maps to '1' and shows the GWP camera icon; 'No' maps to '0' and hides it.
                // The placeholder clears the value.
                if(gwpstatus.equals("Yes")){
                    gwpAvailable = "1";
                    gwpIV.setVisibility(View.VISIBLE);
                }else{
                    gwpAvailable = "0";
                    gwpIV.setVisibility(View.GONE);
                }

            }else{
                gwpstatus = "";
                gwpAvailable = "";
                gwpIV.setVisibility(View.GONE);
            }

        } else if (parentId == R.id.spinmonthlysale) {
            if (position != 0) {
                saleRange = competitionOfferSaleRange.get(position - 1).getSaleRange();
            } else {
                saleRange = "";
            }

        } else if (parentId == R.id.spinPromoType) {
            if (position != 0) {
                // Choosing a promo type loads its buy types. The two lower spinners keep their
                // current adapters until a buy type and a buy input are chosen again.
                compofferdata = competitionOfferType.get(position - 1).getCompOffer();
                compOfferId = competitionOfferType.get(position - 1).getCompOfferId();

                db.open();
                competitionBuyType = db.getCompOfferType(false, true, false, false, compOfferId, 0, 0);
                spinBuyTypeAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
                spinBuyTypeAdapter.add("- Select -");
                for (int i = 0; i < competitionBuyType.size(); i++) {
                    spinBuyTypeAdapter.add(competitionBuyType.get(i).getCompBuyType());
                }
                spinbuyType.setAdapter(spinBuyTypeAdapter);
                spinBuyTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinbuyType.setOnItemSelectedListener(this);


            } else {
                // Resetting to the placeholder clears this level only; the ids below it keep their
                // values until their own spinners are reset.
                compOfferId = 0;
                compofferdata = "";
            }

        } else if (parentId == R.id.spinbuyType) {
            if (position != 0) {
                spinbuyTypedata = competitionBuyType.get(position - 1).getCompBuyType();
                spinbuyTypeId = competitionBuyType.get(position - 1).getCompBuyTypeId();

                db.open();
                // Buy inputs depend on both the promo type id and the buy type id.
                competitionBuyTypeInput = db.getCompOfferType(false, false, true, false, compOfferId, spinbuyTypeId, 0);
                spinbuyTypeInputAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
                spinbuyTypeInputAdapter.add("- Select -");
                for (int i = 0; i < competitionBuyTypeInput.size(); i++) {
                    spinbuyTypeInputAdapter.add(competitionBuyTypeInput.get(i).getCompSetName());
                }
                spinbuytypeinput.setAdapter(spinbuyTypeInputAdapter);
                spinbuyTypeInputAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinbuytypeinput.setOnItemSelectedListener(this);

            } else {
                spinbuyTypeId = 0;
                spinbuyTypedata = "";
            }

        } else if (parentId == R.id.spinbuytypeinput) {
            if (position != 0) {
                spinbuyTypeInputData = competitionBuyTypeInput.get(position - 1).getCompSetName();
                spinbuyTypeInputId = competitionBuyTypeInput.get(position - 1).getCompSetId();

                db.open();
                // Get inputs depend on all three ids chosen above.
                competitionGetTypeInput = db.getCompOfferType(false, false, false, true, compOfferId, spinbuyTypeId, spinbuyTypeInputId);
                spingetTypeInputAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
                spingetTypeInputAdapter.add("- Select -");
                for (int i = 0; i < competitionGetTypeInput.size(); i++) {
                    spingetTypeInputAdapter.add(competitionGetTypeInput.get(i).getCompGetName());
                }
                spinGetTypeInput.setAdapter(spingetTypeInputAdapter);
                spingetTypeInputAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinGetTypeInput.setOnItemSelectedListener(this);


            } else {
                spinbuyTypeInputId = 0;
                spinbuyTypeInputData = "";
            }

        } else if (parentId == R.id.spinGetTypeInput) {
            if (position != 0) {
                spingetTypeInputData = competitionGetTypeInput.get(position - 1).getCompGetName();
                spingetTypeInputId = competitionGetTypeInput.get(position - 1).getCompGetId();
            } else {
                spingetTypeInputId = 0;
                spingetTypeInputData = "";
            }

        } else if (parentId == R.id.spinBuy) {
            if (position != 0) {
                // The chosen set id decides which get options load into spinPromoGet.
                compOfferSetId = competitionOfferSets.get(position - 1).getCompetitionOfferSetId();
                compOfferset = competitionOfferSets.get(position - 1).getCompetitionOfferSet();
                db.open();
                competitionOfferGets = db.getComOfferGet(compOfferSetId);
                comOfferGetAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
                comOfferGetAdapter.add("- Select -");
                for (int i = 0; i < competitionOfferGets.size(); i++) {
                    comOfferGetAdapter.add(competitionOfferGets.get(i).getCompetitionOfferGet());
                }
                spinPromoGet.setAdapter(comOfferGetAdapter);
                spinPromoGet.setOnItemSelectedListener(this);
                comOfferGetAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            } else {
                compOfferSetId = 0;
                compOfferset = "";
            }
        } else if (parentId == R.id.spinPromoGet) {
            if (position != 0) {
                compOfferGetId = competitionOfferGets.get(position - 1).getCometitionOfferGetId();
                compOfferGet = competitionOfferGets.get(position - 1).getCompetitionOfferGet();

                // The chosen get option decides whether the product-type spinner is active;
                // returning to the placeholder enables it again.
                ShowProductTypeDropdown = competitionOfferGets.get(position - 1).getShowProductTypeDropdown();

                if (spinProductType != null && ShowProductTypeDropdown) {
                    spinProductType.setEnabled(true);
                    spinProductType.setClickable(true);
                    spinProductType.setBackgroundColor(getResources().getColor(R.color.white));
                } else if (spinProductType != null) {
                    spinProductType.setEnabled(false);
                    spinProductType.setClickable(false);
                    spinProductType.setBackgroundColor(getResources().getColor(R.color.grey_background));
                }
            } else {
                compOfferGet = "";
                compOfferGetId = 0;
                ShowProductTypeDropdown = true;
                if (spinProductType != null) {
                    spinProductType.setEnabled(true);
                    spinProductType.setClickable(true);
                    spinProductType.setBackgroundColor(getResources().getColor(R.color.white));
                }
            }
        }
    }


    /**
     * Rebuilds the BA blocks for the chosen count. Old views and field references are dropped
     * first, so a new count replaces the blocks instead of appending to them. Each block adds a
     * bold 'BA-n' header and five numeric fields, so a count of 2 adds 12 views to the container.
     */
    private void generateBAViews(int noOfBa) {
        containerBAViews.removeAllViews();
        allBAEditTexts.clear();

        for (int i = 1; i <= noOfBa; i++) {
            TextView tvBaHead = new TextView(this);
            tvBaHead.setText("BA-" + i);
            tvBaHead.setTextSize(14);

            tvBaHead.setTextColor(Color.BLACK);
            tvBaHead.setTypeface(null, Typeface.BOLD);
            // Converts 5dp to pixels for this screen; at a density of 2.0 this is 10px.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
            tvBaHead.setPadding(padding, padding, padding, padding);

            EditText etTenure = createEditText("Tenure with the Brand");
            EditText etExperience = createEditText("Experience with Beauty");
            EditText etCTC = createEditText("CTC");
            EditText etRegularIncentive = createEditText("Avg Regular Incentive/month");
            EditText etTopUp = createEditText("Avg Top-up Incentive/month");

            // The list order must match the indexes getBaTenureDetailList reads: 0 tenure, 1
            // experience, 2 CTC, 3 regular incentive, 4 top-up.
            List<EditText> baFields = Arrays.asList(etTenure, etExperience, etCTC, etRegularIncentive, etTopUp);
            allBAEditTexts.add(baFields);

            containerBAViews.addView(tvBaHead);
            for (EditText editText : baFields) {
                containerBAViews.addView(editText);
            }
        }
    }


    /**
     * Makes one full-width BA input with the given hint, a rounded background, 12dp padding, 5dp
     * margins and 12sp black text. TYPE_CLASS_NUMBER without the decimal or signed flags limits
     * the keyboard to digits.
     */
    private EditText createEditText(String hint) {
        EditText editText = new EditText(this);
        editText.setHint(hint);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editText.setBackground(ContextCompat.getDrawable(this, R.drawable.rouded_corner_edittaxt));
        int paddingInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        editText.setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx);
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, editText.getResources().getDisplayMetrics());
        layoutParams.setMargins(margin, margin, margin, margin);

        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        editText.setTextColor(Color.BLACK);
        editText.setHintTextColor(Color.BLACK);
        editText.setLayoutParams(layoutParams);
        return editText;

    }

    // Current month and the two months before it, as "Month  - Year"
    private static ArrayList<String> getYearForExpiry() {
        ArrayList<String> dataForMonth = new ArrayList<>();
        try {
            // Each entry takes its month name from one calendar and its year from a second
            // calendar shifted by the same number of months, so the pair stays consistent across a
            // year boundary. In January, for example, the entries are January with this year, then
            // December and November with the previous year. Two spaces come before the dash in
            // each label.
            Calendar c = Calendar.getInstance();
            c.add(Calendar.YEAR, 0);
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MONTH, 0);
            dataForMonth.add(0, theMonth(calendar.get(Calendar.MONTH)) + "  - " + c.get(Calendar.YEAR));
            Calendar c1 = Calendar.getInstance();
            c1.add(Calendar.MONTH, -1);
            Calendar calendar1 = Calendar.getInstance();
            calendar1.add(Calendar.MONTH, -1);
            dataForMonth.add(1, theMonth(calendar1.get(Calendar.MONTH)) + "  - " + c1.get(Calendar.YEAR));
            Calendar c2 = Calendar.getInstance();
            c2.add(Calendar.MONTH, -2);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.add(Calendar.MONTH, -2);
            dataForMonth.add(2, theMonth(calendar2.get(Calendar.MONTH)) + "  - " + c2.get(Calendar.YEAR));
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return dataForMonth;
    }

    /**
     * Maps a zero-based Calendar.MONTH value to its English name, so 0 gives January and 11 gives
     * December; any value outside 0 to 11 throws ArrayIndexOutOfBoundsException.
     */
    public static String theMonth(int month) {
        String[] monthNames = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
        return monthNames[month];
    }

    /**
     * No action: the last chosen values stay in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * parseActivityResult returns null for results that are not barcode scans, so camera returns
     * take the first branch. On success, the file named by _pathforcheck must exist; it is passed
     * to StoreImageActivity.convertBitmap, and then its marker picks the target. '-CompOfferImg-'
     * fills img_comp_offer and '-Gwp_CompOfferImg-' fills img_gwp, and the matching icon switches
     * to the captured state.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (scanResult == null) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    try {
                        if (_pathforcheck != null && !_pathforcheck.isEmpty()) {
                            File imgFile = new File(CommonString.getImagesFolder(context) + _pathforcheck);
                            if (imgFile.exists()) {
                                StoreImageActivity.convertBitmap(CommonString.getImagesFolder(context) + _pathforcheck);
                                if (_pathforcheck.contains("-CompOfferImg-")) {
                                    imgComoOffer.setImageResource(R.mipmap.camera_bsd);
                                    img_comp_offer = _pathforcheck;
                                    // Clearing the name stops a later, unrelated result from
                                    // reusing it.
                                    _pathforcheck = "";
                                } else if (_pathforcheck.contains("-Gwp_CompOfferImg-")) {
                                    gwpIV.setImageResource(R.mipmap.camera_bsd);
                                    img_gwp = _pathforcheck;
                                    _pathforcheck = "";
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                    break;
                case Activity.RESULT_CANCELED:
                    // A cancelled capture leaves any earlier image and icon as they were.
                    Log.i("MakeMachine", "User cancelled");
                    break;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Switches the form to 'Not Available'. It marks present_or_not as '0', hides the form and the
     * list, and appends a placeholder row with present '0' and empty or zero fields. It also sets
     * compOfferaddflag, so saving works without pressing add.
     */
    private void call_not_present() {
        try {
            present_or_not = "0";
            img_button_no.setImageResource(R.mipmap.not_available);
            img_button_yes.setImageResource(R.mipmap.available_grey);
            ll_hide.setVisibility(View.GONE);
            recyclCompDetails.setVisibility(View.GONE);

            MasterCompetitonBrandWiseNuance insertobj = new MasterCompetitonBrandWiseNuance();
            insertobj.setPresent_str("0");
            insertobj.setDateOfMonth("");
            insertobj.setCompetitionBrandId(0);
            insertobj.setCompetitionBrand("");
            insertobj.setCompetitionNuanceId(0);
            insertobj.setCompetitionNuance("");
            insertobj.setPromoType("");
            insertobj.setPromoTypeId(0);
            insertobj.setCompOfferGet("");
            insertobj.setCompOfferGetId(0);
            insertobj.setCompOfferset("");
            insertobj.setCompOffersetId(0);
            insertobj.setFromDate("");
            insertobj.setToDate("");
            insertobj.setCompOfferImg("");
            insertobj.setCompPromDetail("");
            insertList.add(insertobj);

            compOfferaddflag = true;

            clear_all_field();

        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Resets the form after an add or a 'Not Available' choice. Dates are cleared, quantities
     * become '0', every spinner returns to position 0, text fields are emptied and every cached id
     * and text is cleared. BA field references are dropped and the container is hidden; the next
     * BA count choice rebuilds it. Camera icons return to their empty state.
     */
    private void clear_all_field() {
        tvFromDate.setText("");
        tvToDate.setText("");
        edtBuyQTY.setText("0");
        edtGetQTY.setText("0");

        spinCompany.setSelection(0);
        spinNuance.setSelection(0);
        spinPromoType.setSelection(0);

        allBAEditTexts.clear();
        containerBAViews.setVisibility(View.GONE);
        spincounter.setSelection(0);
        spingwp.setSelection(0);
        spinba.setSelection(0);
        spinmonthlysale.setSelection(0);
        spinbuyType.setSelection(0);
        spinbuytypeinput.setSelection(0);
        spinGetTypeInput.setSelection(0);
        spinDataforMonth.setSelection(0);

        edtPromotionDetails.setText("");
        edtNewLaunchMrp.setText("");
        avgTargetET.setText("");
        avgOfftakeET.setText("");
        // '0.0' is the same text the watchers show when either input is empty.
        tvapercentET.setText("0.0");

        edtPromotionDetails.setHint("Competition New Launch");

        company = "";

        counterData="";
        noOfBa="";
        gwpAvailable= "";
        saleRange= "";
        spinbuyTypedata="";
        compofferdata="";
        spinbuyTypeInputData= "";
        spingetTypeInputData= "";

        nounce_str = "";
        promoType = "";
        compOfferset = "";
        compOfferGet = "";
        companyId = 0;
        nuanceId = 0;
        promoTypeId = 0;
        compOfferSetId = 0;
        compOfferGetId = 0;
        img_comp_offer = "";
        img_gwp = "";
        compOfferId = 0;
        spinbuyTypeId=0;
        spinbuyTypeInputId=0;
        spingetTypeInputId=0;

        imgComoOffer.setImageResource(R.mipmap.camera_bs);
        gwpIV.setImageResource(R.mipmap.camera_bs);


    }

    /**
     * Returns true at once in 'Not Available' mode. In 'Available' mode it checks the fields in a
     * fixed order and toasts the first problem, so the order of the checks decides which message
     * appears. Having no availability choice at all is reported before anything else.
     */
    private boolean validation() {
        boolean flag = false;
        String title = "";
        if (present_or_not.equals("")) {
            title = "Please Select Competition Intelligence \'Available\' OR \'Not Available\'";
            AlertandMessages.showToastMsg(context, title);
        }
        else if (present_or_not.equals("1")) {

            // The BA list is collected before the checks. If a BA field is blank, focus moves to
            // that block even when an earlier check is the one reported.
            List<BaTenureDetail> baTenureDetailList = getBaTenureDetailList();

            // For these ArrayAdapter spinners the item id equals the position, so 0 means the
            // placeholder.
            if (spinDataforMonth.getSelectedItemId() == 0) {
                title = "Please Select Data For Month";
                AlertandMessages.showToastMsg(context, title);
            }
            else if (spinCompany.getSelectedItemId() == 0) {
                title = "Please Select Company";
                AlertandMessages.showToastMsg(context, title);
            }
            else if (spincounter.getSelectedItemPosition() == 0) {
                title = "Please Select No. Of Counters";
                AlertandMessages.showToastMsg(context, title);
            }
            else if (spinba.getSelectedItemPosition() == 0) {
                title = "Please Select No. Of Ba's";
                AlertandMessages.showToastMsg(context, title);
            }
            else if (baTenureDetailList == null) {
                title = "Please Fill All Ba's Field";
                AlertandMessages.showToastMsg(context, title);
            }
             else if (spinNuance.getSelectedItemId() == 0) {
                title = "Please Select Nuance/Sub Category";
                AlertandMessages.showToastMsg(context, title);
            }
            else if (spinmonthlysale.getSelectedItemId() == 0) {
                title = "Please Select Monthly Sale";
                AlertandMessages.showToastMsg(context, title);
            }
            else if (spinPromoType.getSelectedItemId() == 0) {
                title = "Please Select Competition Intelligence";
                AlertandMessages.showToastMsg(context, title);
            }
            else if (spinbuyType.getSelectedItemId() == 0) {
                title = "Please Select Competition Buy Type";
                AlertandMessages.showToastMsg(context, title);
            }
            else if (spinbuytypeinput.getSelectedItemId() == 0) {
                title = "Please Select Competition Buy Type Input";
                AlertandMessages.showToastMsg(context, title);
            }
            else if (spinGetTypeInput.getSelectedItemId() == 0) {
                title = "Please Select Competition Get Type Input";
                AlertandMessages.showToastMsg(context, title);
            }
            else if (avgTargetET.getText().toString().isEmpty()) {
                title = "Please Enter Average Target";
                AlertandMessages.showToastMsg(context, title);
            }
            else if (avgOfftakeET.getText().toString().isEmpty()) {
                title = "Please Enter Average Offtake";
                AlertandMessages.showToastMsg(context, title);
            }
            else if (tvFromDate.getText().toString().isEmpty()) {
                title = "Please Select From Date";
                AlertandMessages.showToastMsg(context, title);
            }
            else if (tvToDate.getText().toString().isEmpty()) {
                title = "Please Select To Date";
                AlertandMessages.showToastMsg(context, title);
            }
            else if (spingwp.getSelectedItemPosition() == 0) {
                title = "Please Select Gwp Available Or Not";
                AlertandMessages.showToastMsg(context, title);
            }
            else if (gwpAvailable.equalsIgnoreCase("1") && img_gwp.equals("")) {
                title = "Please Capture Gwp Image";
                AlertandMessages.showToastMsg(context, title);
            }
            else if (img_comp_offer.equals("")) {
                title = "Please Capture Competition Intelligence Details";
                AlertandMessages.showToastMsg(context, title);
            }
            else {
                flag = true;
            }
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * Deletes the offer photo file named in the row, resolved against the images folder; any
     * failure is rethrown unchecked.
     */
    private void deleteImageIfExist(MasterCompetitonBrandWiseNuance currentObj) {
        try {


            File imgFile = new File(CommonString.getImagesFolder(context) + currentObj.getCompOfferImg());
            if (imgFile.exists()) {
                imgFile.delete();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reloads every stored row for this visit date and counter, with null as the third argument.
     * The first row's present flag sets the toggle. '1' shows the form and the rows in reverse
     * database order, '0' selects 'Not Available', and any other value leaves both icons
     * unselected. With no stored rows, nothing changes.
     */
    public void setDataToListView() {
        try {
            db.open();
            insertList = db.getInsertedCompOffers(visit_date, counter_id, null, false);
            if (!insertList.isEmpty()) {
                try {
                    if (insertList.get(0).getPresent_str().equals("1")) {
                        img_button_yes.setImageResource(R.mipmap.available);
                        present_or_not = "1";
                        img_button_no.setImageResource(R.mipmap.not_available_grey);
                        recyclCompDetails.setVisibility(View.VISIBLE);
                        ll_hide.setVisibility(View.VISIBLE);

                        // Reversing reorders insertList itself, not just the display, and the
                        // adapter shares that list.
                        Collections.reverse(insertList);
                        compOfferAdapter = new CompOfferAdapter(context, insertList);
                        recyclCompDetails.setAdapter(compOfferAdapter);
                        recyclCompDetails.setLayoutManager(new LinearLayoutManager(context));
                        compOfferAdapter.notifyDataSetChanged();

                    } else {
                        if (insertList.size() > 0) {
                            if (insertList.get(0).getPresent_str().equals("0")) {
                                img_button_no.setImageResource(R.mipmap.not_available);
                                img_button_yes.setImageResource(R.mipmap.available_grey);
                                present_or_not = "0";
                                recyclCompDetails.setVisibility(View.GONE);
                                ll_hide.setVisibility(View.GONE);
                            } else {
                                img_button_no.setImageResource(R.mipmap.not_available_grey_);
                                img_button_yes.setImageResource(R.mipmap.available_grey_);
                                recyclCompDetails.setVisibility(View.GONE);
                                ll_hide.setVisibility(View.GONE);
                                present_or_not = "";
                            }

                        } else {
                            img_button_no.setImageResource(R.mipmap.not_available_grey_);
                            img_button_yes.setImageResource(R.mipmap.available_grey_);
                            recyclCompDetails.setVisibility(View.GONE);
                            ll_hide.setVisibility(View.GONE);
                            present_or_not = "";
                        }
                    }

                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }


    /**
     * Shows the rows of the list it was given and shares that list object, so removals here also
     * change insertList when that list was passed in.
     */
    private class CompOfferAdapter extends RecyclerView.Adapter<CompOfferAdapter.MyViewHolder> {
        final LayoutInflater inflator;
        Context context;
        ArrayList<MasterCompetitonBrandWiseNuance> insertedlist_Data;

        CompOfferAdapter(Context context, ArrayList<MasterCompetitonBrandWiseNuance> insertedlist_Data) {
            this.inflator = LayoutInflater.from(context);
            this.context = context;
            this.insertedlist_Data = insertedlist_Data;
        }

        @Override
        public int getItemCount() {
            return insertedlist_Data.size();
        }

        /**
         * Holds the row's labelled text views, the uploaded-tick icon, and the delete and BA-info
         * buttons.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView gwpavailableTV,tvCompany, tvNuance, tvPromoType, tvOfferSet, tvOfferGet, tvFromDatee, tvToDatee,tvCounter,tvBa,tvSale,tvBuyType,avgtargetTV,avgofftakeTV,tvaperTV;
            ImageView remove;
            Button deleteBT,viewbainfoBT;

            public MyViewHolder(View itemView) {
                super(itemView);
                gwpavailableTV = (TextView) itemView.findViewById(R.id.gwpavailableTV);
                tvCompany = (TextView) itemView.findViewById(R.id.tvCompany);
                tvNuance = (TextView) itemView.findViewById(R.id.tvNuance);
                tvPromoType = (TextView) itemView.findViewById(R.id.tvPromoType);
                tvOfferSet = (TextView) itemView.findViewById(R.id.tvOfferSet);
                tvOfferGet = (TextView) itemView.findViewById(R.id.tvOfferGet);
                tvFromDatee = (TextView) itemView.findViewById(R.id.tvFromDatee);
                tvToDatee = (TextView) itemView.findViewById(R.id.tvToDatee);
                tvCounter = (TextView) itemView.findViewById(R.id.tvCounter);
                tvBa = (TextView) itemView.findViewById(R.id.tvBa);
                tvSale = (TextView) itemView.findViewById(R.id.tvSale);
                tvBuyType = (TextView) itemView.findViewById(R.id.tvBuyType);

                avgtargetTV = (TextView) itemView.findViewById(R.id.avgtargetTV);
                avgofftakeTV = (TextView) itemView.findViewById(R.id.avgofftakeTV);
                tvaperTV = (TextView) itemView.findViewById(R.id.tvaperTV);

                remove = (ImageView) itemView.findViewById(R.id.imgDelete);
                viewbainfoBT = (Button) itemView.findViewById(R.id.viewbainfoBT);
                deleteBT = (Button) itemView.findViewById(R.id.deleteBT);
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates item_comp_offer without attaching it; the RecyclerView attaches it itself.
            View itemView = inflator.inflate(R.layout.item_comp_offer, parent, false);
            MyViewHolder holder = new MyViewHolder(itemView);
            return holder;
        }

        /**
         * Shows an upload tick and hides delete when the row has a key id and a status that is
         * neither empty nor 'N'; otherwise the delete button shows. The text views are filled with
         * labelled values and given the position as their view id.
         */
        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            MasterCompetitonBrandWiseNuance current = insertedlist_Data.get(position);
            if (current.getKeyId() != null && !current.getStatus().equals("") && !current.getStatus().equalsIgnoreCase("N")) {
                holder.remove.setImageResource(R.mipmap.upload_tick);
                holder.remove.setId(position);
                holder.remove.setVisibility(View.VISIBLE);
                holder.deleteBT.setVisibility(View.GONE);
            }
            else {
                holder.remove.setVisibility(View.GONE);
                holder.deleteBT.setVisibility(View.VISIBLE);
            }

            // The BA dialog opens only when the row has at least one BA entry; otherwise a toast
            // says none is available.
            holder.viewbainfoBT.setOnClickListener(view -> {
                if(current.getBaTenureDetailList() != null && !current.getBaTenureDetailList().isEmpty()){
                    BaDetailsDailog baDetailsDailog = new BaDetailsDailog(context,current);
                    baDetailsDailog.show();
                }else{
                    Toast.makeText(context,getResources().getText(R.string.balist_data_not_available),Toast.LENGTH_SHORT).show();
                }
            });

            // Rows with a null key id exist only in memory, so deleting one drops its photo file
            // and its list entry. Stored rows with status 'N' are also deleted from the database
            // by key id. Rows with any other status get no dialog.
            holder.deleteBT.setOnClickListener(v -> {
                if (current.getKeyId() == null) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(context)
                            .setTitle(getString(R.string.parinaam));

                    alert.setMessage("Are you sure you want to Delete ?").setCancelable(false)
                            .setPositiveButton("Yes", (dialog, id) -> {

                                deleteImageIfExist(current);

                                // position is the value captured when this row was bound. The
                                // adapter is then replaced or notified, so the remaining rows
                                // rebind with fresh positions.
                                insertedlist_Data.remove(position);
                                if (insertedlist_Data.size() > 0) {
                                    compOfferAdapter = new CompOfferAdapter(context, insertedlist_Data);
                                    recyclCompDetails.setAdapter(compOfferAdapter);
                                    compOfferAdapter.notifyDataSetChanged();
                                }
                                // Also covers removing the last row, when no new adapter is set.
                                notifyDataSetChanged();
                            })
                            .setNegativeButton("No", (dialog, id) -> dialog.dismiss());
                    alert.create().show();

                } else if (current.getStatus().equalsIgnoreCase("N")) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(context)
                            .setTitle(getString(R.string.parinaam));

                    alert.setMessage("Are you sure you want to Delete ?").setCancelable(false)
                            .setPositiveButton("Yes", (dialog, id) -> {

                                deleteImageIfExist(current);
                                db.open();
                                // Removes the stored row by counter id, visit date and key id
                                // before the list entry goes.
                                db.deleteCompOffers(counter_id, visit_date, current.getKeyId());

                                insertedlist_Data.remove(position);

                                if (insertedlist_Data.size() > 0) {
                                    compOfferAdapter = new CompOfferAdapter(context, insertedlist_Data);
                                    recyclCompDetails.setAdapter(compOfferAdapter);
                                    compOfferAdapter.notifyDataSetChanged();
                                }

                                notifyDataSetChanged();
                                dialog.dismiss();
                            })
                            .setNegativeButton("No", (dialog, id) -> {
                                dialog.dismiss();
                            });
                    alert.create().show();
                }
            });

            holder.tvCompany.setText("Company > " + current.getCompetitionBrand());
            holder.tvCompany.setId(position);
            holder.tvNuance.setText("Nuance > " + current.getCompetitionNuance());
            holder.tvNuance.setId(position);

            holder.tvCounter.setText("Counter > " + current.getCounter());
            holder.tvCounter.setId(position);
            holder.tvBa.setText("No. Of Ba > " + current.getNoOfBa());
            holder.tvBa.setId(position);
            holder.tvSale.setText("SaleRange > " + current.getSaleRange());
            holder.tvSale.setId(position);


            holder.tvPromoType.setText("Type > " + current.getPromoType());
            holder.tvPromoType.setId(position);
            holder.tvBuyType.setText("BuyType > " + current.getBuyType());
            holder.tvBuyType.setId(position);
            holder.tvOfferSet.setText("Buy > " + current.getBuyTypeInput());
            holder.tvOfferSet.setId(position);
            holder.tvOfferGet.setText("Get > " + current.getGetTypeInput());
            holder.tvOfferGet.setId(position);
            holder.tvFromDatee.setText("From Date > " + current.getFromDate());
            holder.tvFromDatee.setId(position);
            holder.tvToDatee.setText("To Date > " + current.getToDate());
            holder.tvToDatee.setId(position);

            holder.avgtargetTV.setText("Avg Target > " + current.getAvgtarget());
            holder.avgtargetTV.setId(position);
            holder.avgofftakeTV.setText("Avg Offtake > " + current.getAvgOfftake());
            holder.avgofftakeTV.setId(position);
            holder.tvaperTV.setText("TVA Percent > " + current.getTvapercent());
            holder.tvaperTV.setId(position);

            // Only '0' and '1' set the GWP line; any other value leaves the view's text unchanged.
            if(current.getGwpAvailable().equalsIgnoreCase("0")){
                holder.gwpavailableTV.setText("GWP Available > No");
                holder.gwpavailableTV.setId(position);
            }else if(current.getGwpAvailable().equalsIgnoreCase("1")){
                holder.gwpavailableTV.setText("GWP Available > Yes");
                holder.gwpavailableTV.setId(position);
            }

            holder.remove.setId(position);
            holder.deleteBT.setId(position);

        }
    }

    /**
     * Dialog that lists a row's BA details, one two-column block per BA with labels on the left
     * and values on the right, separated by grey lines.
     */
    private class BaDetailsDailog extends Dialog {
        Context context;
        MasterCompetitonBrandWiseNuance current;

        public BaDetailsDailog(Context context, MasterCompetitonBrandWiseNuance current) {
            super(context);
            this.context = context;
            this.current = current;
        }
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Inflates the BA detail layout through its view binding; closeDialog dismisses the
            // dialog.
            CompetitionOfferBaDetailBinding binding = CompetitionOfferBaDetailBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(0));

            binding.closeDialog.setOnClickListener(v -> dismiss());

            Window window = getWindow();
            if (window != null) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // Sizes the dialog to 90% of the screen width (972px on a 1080px-wide screen) with
                // a height that fits the content.
                window.setLayout((int) (displayMetrics.widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            }

            if(current.getBaTenureDetailList() != null){

                List<BaTenureDetail> baTenureDetail = current.getBaTenureDetailList();
                int totalBa = baTenureDetail.size();
                int i = 0;
                for(BaTenureDetail detail : baTenureDetail){
                    LinearLayout singleBA = new LinearLayout(context);
                    singleBA.setOrientation(LinearLayout.HORIZONTAL);
                    singleBA.setPadding(10, 10, 10, 20);

                    TextView key_value = new TextView(context);
                    StringBuilder key_value_str = new StringBuilder();
                    key_value_str.append("Tenure with the Brand"+" : ");
                    key_value_str.append("\nExperience with the beauty"+" : ");
                    key_value_str.append("\nCTC"+" : ");
                    key_value_str.append("\nAvg Regular incentive per month"+" : ");
                    key_value_str.append("\nAvg Top-up incentive per month"+" : ");
                    key_value.setText(key_value_str);
                    key_value.setTextSize(13);
                    key_value.setLineSpacing(10,1);
                    key_value.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    key_value.setTextColor(Color.BLACK);

                    // Labels take weight 2.5 against 1.0 for values, so about 71% of the row width
                    // (2.5 / 3.5) goes to labels.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            2.5f
                    );

                    key_value.setPadding(10, 0, 0, 0);
                    key_value.setLayoutParams(params);


                    TextView value = new TextView(context);
                    StringBuilder value_str = new StringBuilder();
                    // Values are written in the same order and line count as the five labels, so
                    // each one lines up with its label.
                    value_str.append(detail.getTenure()+"\n");
                    value_str.append(detail.getExperience()+"\n");
                    value_str.append(detail.getCtc()+"\n");
                    value_str.append(detail.getRegularIncentive()+"\n");
                    value_str.append(detail.getTopUpIncentive());
                    value.setText(value_str);
                    value.setTextSize(13);
                    value.setLineSpacing(10,1);
                    value.setTextColor(Color.BLACK);

                    singleBA.addView(key_value);
                    singleBA.setLayoutParams(
                            new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            ));
                    value.setLayoutParams(
                            new LinearLayout.LayoutParams(
                                    0,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    1.0f
                            )
                    );

                    singleBA.addView(value);
                    binding.baListContainer.addView(singleBA);

                    // divider between BA entries
                    if(i != totalBa-1){
                        View viewline = new View(context);
                        LinearLayout.LayoutParams viewlineparam = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                2
                        );
                        viewlineparam.setMargins(10,10,10,10);
                        viewline.setLayoutParams(viewlineparam);
                        viewline.setBackgroundColor(Color.LTGRAY);
                        binding.baListContainer.addView(viewline);
                    }
                    ++i;
                }
            }
        }

        @Override
        protected void onStart() {
            super.onStart();
            // Lets the back key dismiss the dialog.
            setCancelable(true);
        }
    }

    /**
     * Returns a new list of the rows with a null key id, in their current order, or an empty list
     * when none qualify; the input list is left unchanged.
     */
    private ArrayList<MasterCompetitonBrandWiseNuance> getfillderedList(ArrayList<MasterCompetitonBrandWiseNuance> insertList) {
        ArrayList<MasterCompetitonBrandWiseNuance> arrayList = new ArrayList<>();
        if (insertList.size() > 0) {
            for (int i = 0; i < insertList.size(); i++) {
                if (insertList.get(i).getKeyId() == null) {
                    arrayList.add(insertList.get(i));
                }
            }
        }
        return arrayList;
    }

    /**
     * The toolbar home arrow asks for confirmation when 'Available' was chosen in this session;
     * otherwise it closes with the back animation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (ischanged) {
                new android.app.AlertDialog.Builder(context)
                        .setMessage("Unsaved data will be lost - Do you want to continue?")
                        .setCancelable(false)
                        .setPositiveButton("Ok", (dialog, i) -> {
                            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                            finish();
                        }).setNegativeButton("Cancel", (dialog, i) -> dialog.cancel())
                        .create()
                        .show();
            }  else {
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Same rule as the home arrow. super is not called, so closing happens through finish.
     */
    @Override
    public void onBackPressed() {
        if (ischanged) {
            new android.app.AlertDialog.Builder(context)
                    .setMessage("Unsaved data will be lost - Do you want to continue?")
                    .setCancelable(false)
                    .setPositiveButton("Ok", (dialog, i) -> {
                        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                        finish();
                    }).setNegativeButton("Cancel", (dialog, i) -> dialog.cancel())
                    .create()
                    .show();
        }  else {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
        }
    }

    /**
     * Watchers on both inputs recompute the percentage whenever either one changes, so editing
     * either the target or the offtake updates the result.
     */
    @Override
    protected void onResume() {
        super.onResume();

        avgOfftakeET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                /*If avgTarget and avgOfftake value feild has input value they convert double and divide by each other
                (avgofftake / avgTarget)*/
                if(!avgTargetET.getText().toString().isEmpty() && !avgOfftakeET.getText().toString().isEmpty()){
                    avgtarget = Double.parseDouble(avgTargetET.getText().toString());
                    avgofftake = Double.parseDouble(avgOfftakeET.getText().toString());
                    // Rounds to one decimal by scaling by 10, rounding and dividing back. A target
                    // of 200 and an offtake of 157 give 78.5. A target of 3 and an offtake of 1
                    // give 33.333..., then Math.round(333.33) = 333, shown as 33.3.
                    tvapercent = ((avgofftake/avgtarget) * 100);
                    tvapercent = (double) Math.round(tvapercent * 10) / 10;
                    tvapercentET.setText(String.valueOf(tvapercent));
                }else{
                    tvapercent = 0.00;
                    tvapercentET.setText("0.0");
                }
            }
        });

        avgTargetET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                /*If avgTarget and avgOfftake input feild has  value they convert themselves double and divide by each other
                (avgofftake / avgTarget)*/
                if(!avgTargetET.getText().toString().isEmpty() && !avgOfftakeET.getText().toString().isEmpty()){
                    avgtarget = Double.parseDouble(avgTargetET.getText().toString());
                    avgofftake = Double.parseDouble(avgOfftakeET.getText().toString());
                    tvapercent = ((avgofftake/avgtarget) * 100);
                    // Same one-decimal rounding as in the offtake watcher.
                    tvapercent = (double) Math.round(tvapercent * 10) / 10;

                    tvapercentET.setText(String.valueOf(tvapercent));
                }else{
                    tvapercent = 0.00;
                    tvapercentET.setText("0.0");
                }
            }
        });

    }
}
