/*
 * Collects a consumer's details and a basket of products for one counter, then either saves a
 * no-sale visit straight to the local database or runs promotion matching before handing the
 * basket to InvoiceReportProformaActivity. Products reach selected_list through a barcode scan, a
 * typed code or a brand, sub brand, franchise and product picker. The pickers write the shared
 * product_Id, product_name, product_mrp and productType fields, and the add handlers copy them
 * into a row from returnobject and then reset them. Saving a sale starts LoadTask, whose
 * background pass fills temp tables, finds qualifying promotions and shows them on the UI thread.
 * Retrofit calls fetch an OTP, the terms status and purchase history by mobile number.
 */
package com.bratetix.lorealbaMabeline.consumeractivity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterAgeLimit;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromotionSetProductGroup;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterSkinType;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterSourcesOfSale;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebView;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.Intent;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import android.app.Activity;
import android.util.Log;
import android.widget.Toast;
import com.bratetix.lorealbaMabeline.dailyactivity.StoreImageActivity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import java.io.File;
import android.text.Editable;
import android.text.TextWatcher;
import androidx.annotation.NonNull;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ConsumerSalesHistory;
import com.bratetix.lorealbaMabeline.retrofit.PostApi;
import java.util.concurrent.TimeUnit;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ConsumerTermsConditionAccept;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterBAProfileGetterSetter;
import com.google.gson.Gson;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromotion;
import java.util.Iterator;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromotionSetEntityItem;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Comparator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;

/**
 * Consumer details screen. It acts as its own click listener and spinner item-selected listener,
 * so the views it wires to "this" report back to this class.
 *
 * Screen that applies promotions to a consumer's purchase. selected_list holds the picked
 * products, and added_prmo_products collects one summary row per applied promotion.
 */
public class ConsumerUserDetailsActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Shows the EAN code of the SKU picked in AdapterforSku and is cleared after an add or a
     * failed scan. The scan-mode add handler refuses to continue while it is empty, so a SKU must
     * be picked before the add button works.
     */
    TextView qrcode_text;
    /**
     * Points at the stock label of whichever picker dialog was opened last, because
     * show_proforma_dialog and show_dialog_forsku_categorywise both reassign it. It shows the
     * current stock of the chosen product, read from the database.
     */
    TextView actual_qty_dialog;
    /**
     * Displays "Total : " followed by calculate_total_consume(selected_list). It is refreshed
     * after adds, row edits and deletes, and in onResume, so returning from the invoice screen
     * recomputes it.
     */
    TextView current_total_stock;
    /**
     * Belongs to the proforma dialog. onActivityResult also writes the scanned product name into
     * it, so a scan result relies on that dialog having been opened first, which it is because the
     * scanner is started only from there.
     */
    TextView sku_name;
    /**
     * Final save. It validates the form and then saves a no-sale visit or starts promotion
     * matching. draft_fab below saves without promotion matching.
     */
    FloatingActionButton fab;
    FloatingActionButton draft_fab;
    Button btn_enter_code;
    Button maybelline_btn_yes;
    Button maybelline_btn_no;
    /**
     * Quantity text of the proforma dialog. Its add handler rejects the text "0". The category
     * dialog uses a local view of the same name instead of this field.
     */
    TextView stock_text_value;
    /**
     * Hidden at start. It appears once a sale or a source of visit is chosen, and each tap flips
     * rl_complete_layout between shown and hidden while swapping its icon.
     */
    ImageView img_visble;
    // dialog componets
    LinearLayout rl_actual_qty;
    TextView text_user_nm;
    /**
     * Disabled while a history request is in flight and enabled again by the response, by the
     * validation failures and by the offline branch, so the request cannot be sent twice at once.
     */
    TextView txt_history;
    /**
     * Clickable terms link. It is greyed and disabled when the server reports the terms as
     * accepted, when the consumer declines the terms, or in update mode. The save checks test
     * isEnabled() to decide whether terms are still pending.
     */
    TextView rl_term_condition;
    LinearLayout rlSalesSource;
    LinearLayout rl_complete_layout;
    ScrollView scroll_view;
    /**
     * OTP row, shown after the terms are accepted and hidden when the mobile number is skipped.
     * The OTP typed into it is compared with otp_code in checkotp_validation.
     */
    LinearLayout rl_otp;
    EditText edt_otp;
    EditText edt_customer;
    EditText edt_email_address;
    EditText edt_mobile_no;
    EditText edt_scan_code;
    /**
     * Each Yes/No pair is drawn by swapping the rouded_corner and round_btn_color_primary
     * backgrounds. The chosen value lives in the matching string field (product_sold_str,
     * skin_genius_str and so on), not in the buttons.
     */
    Button sale_btn_yes;
    Button sale_btn_no;
    Button skingn_btn_yes;
    Button skingn_btn_no;
    ImageView img_only_demo;
    LinearLayout rl_demo_img;
    /**
     * Bound to posm_btn_first and posm_btn_second. These two buttons set demo_given_str to "Yes"
     * or "No" and show or hide the demo photo row; they do not touch promotions.
     */
    Button promotion_btn_first;
    Button promotion_btn_second;
    /**
     * Source-of-visit spinner. Position 0 is the prompt, so list index i sits at spinner position
     * i + 1 and its listener reads sourceofsaleslist.get(i - 1).
     */
    Spinner spinSourceof_sales;
    Spinner spin_age;
    Spinner spin_skin_type;
    /**
     * Ticking it puts ten zeros in the mobile field and marks the number as skipped. Unticking
     * empties the field and re-enables it.
     */
    CheckBox mobile_checkbox;
    CheckBox no_name_checkbox;
    /**
     * Scan and enter-code controls plus the title card. They are visible only while product sold
     * is "Yes".
     */
    CardView card_layout_scan;
    CardView card_layout_title;

    /**
     * Shows selected_list. Each change installs a new ValueAdapter over the same list instead of
     * notifying the old one.
     */
    RecyclerView drawer_layout_recycle_store;

    /**
     * Opened in iduserinterface and reopened with open() before queries throughout the class. The
     * background promotion pass uses the same instance.
     */
    Lorealba_Database db;
    Context context;
    /**
     * Shared by the OTP and history requests and dismissed in onDestroy so a pending progress
     * dialog is not left on a finished activity.
     */
    ProgressDialog loading;
    /**
     * Both are read from preferences. username is replaced by the first row's user name when an
     * existing invoice is passed in, and it is stamped on rows and used in temp-table and
     * promotion queries.
     */
    String visit_date, username;
    /**
     * Adapters for the skin type, source of visit and age spinners. Each starts with a prompt row
     * at position 0.
     */
    ArrayAdapter<CharSequence> SkinTypeAdapter;
    ArrayAdapter<CharSequence> sourceofsalesAdapter;
    ArrayAdapter<CharSequence> AgeAdapter;
    /**
     * Read through PrefHelper; supplies COUNTER_ID, COUNTER_CODE, USERNAME and DATE.
     */
    private SharedPreferences preferences;
    // spinner adapter
    ArrayAdapter<CharSequence> dialog_frenchise_adapter;
    // spinner adapter
    ArrayAdapter<CharSequence> dialog_brand_adapter;
    // spinner adapter
    ArrayAdapter<CharSequence> dialog_sub_brand_adapter;
    // spinner adapter
    ArrayAdapter<CharSequence> dialog_sku_adapter;
    // dialog
    private Dialog dialog;
    // dialog var
    /**
     * Every item added from the dialog is stamped with this invoice type.
     *
     * Decides which balance column the stock lookups read and whether MRP is forced to "0". Only
     * "Saleable" and "GWP" are assigned here; "Sample" is only compared against.
     *
     * Starts as "Saleable". Comparisons with "Sample" and "GWP" ignore case, and any other value
     * gets MRP labels.
     */
    String dialog_invoiceType = "Saleable";
    /**
     * Holds the selected brand's display text, not a numeric id, because the brand listener stores
     * getSelectedItem().toString(). The filters compare it with getBrandName ignoring case. Empty
     * means no brand is chosen.
     */
    String dialog_brand_Id = "";
    /**
     * Selected sub brand text from the sub brand spinner, or empty when its prompt row is chosen.
     * filterListForSubBrand treats empty as "match on brand only".
     */
    String dialog_sub_brand_Id = "";
    /**
     * Selected franchise text from the reference spinner, or empty at its prompt row.
     * filterListForReferencename uses it with the brand and sub brand values.
     */
    String dialog_reference_Id = "";
    /**
     * Option lists for the picker's spinners. They are reloaded with the balance column of the
     * current invoice type when the Saleable, Sample or GWP button is pressed.
     */
    ArrayList<ProductMaster> subbrandList;
    ArrayList<ProductMaster> referenceList;
    ArrayList<ProductMaster> brandList;
    /**
     * Name of the chosen product, copied into a new row's product field on add and cleared
     * afterwards.
     */
    String product_name = "";
    /**
     * "0" means no product is chosen. The stock panel is filled only when the id differs from "0",
     * and row 0 of the product spinner restores it.
     *
     * "0" means no product has been picked yet. The SKU click handler skips the stock lookup while
     * the id is still "0".
     */
    String product_Id = "0";
    /**
     * MRP of the chosen product as text, forced to "0" for Sample and GWP. checkduplicate_entry
     * compares it with existing rows, so the same product at two rates counts as two entries.
     */
    String product_mrp = "0";
    Button btn_scan;
    /**
     * Time captured once in onCreate and stamped on every row that returnobject builds, so all
     * rows of one visit share it.
     */
    String perchasing_tym = "";
    Button btn_sku_list;
    /**
     * Product type of the chosen SKU, stored in the row's skuType. OffProduct promotion rows reuse
     * skuType for their discount amount instead.
     */
    String productType = "";
    /**
     * "0" until checkotp_validation accepts a matching OTP and sets "1", or until an incoming
     * invoice supplies its own value. It is passed to the database insert and to the invoice
     * screen.
     */
    String str_termCondition = "0";
    /**
     * Empty at start. It is set to "1" when the server reports that this mobile number already
     * accepted the terms and to "0" on any other outcome. The demo button and onResume read it to
     * skip the terms step.
     */
    String response_term_condition = "";
    /**
     * File name of the demo photo being taken. onActivityResult checks that the file exists under
     * the images folder, copies the name into str_img_demo_no_sale and clears this field.
     */
    String _pathforcheck = "";
    String _path = "";
    /**
     * Copied from the "MODE" extra when present. The value "1" lets a row be deleted after
     * confirmation without the minimum-count rule.
     */
    String tagmode = "";
    /**
     * List behind the product spinner while a search is active. The spinner listener reads get(pos
     * - 1) from it while flag_filter_by_edt is true.
     */
    public ArrayList<ProductMaster> dialog_product_using_searchlist = new ArrayList<>();
    /**
     * List behind the product spinner after a brand, sub brand or franchise filter. setFilter
     * assigns it so that spinner position pos maps to get(pos - 1).
     */
    ArrayList<ProductMaster> dialog_product_filterlist = new ArrayList<>();
    /**
     * Basket for this visit, replaced by the "OBJECT" extra in iduserinterface and replaced with a
     * new empty list when that extra is null or empty. Promotion rows with promo_flag true are
     * appended to it before the invoice screen opens.
     */
    public ArrayList<InvoiceGetterSetter> selected_list = new ArrayList<>();
    /**
     * Product source for search and for the brand, sub brand and franchise filters. It is reloaded
     * with the balance type when the invoice-type buttons change.
     */
    public ArrayList<ProductMaster> dialog_product_list = new ArrayList<>();
    ProgressBar pb;
    /**
     * EAN code of the chosen product, copied into the row's scan_ean_code_or_enterd_ean_code and
     * cleared after an add.
     */
    String product_scan_code = "";
    /**
     * From the "Consumer_Update" extra. "1" means an existing receipt is being edited: mobile and
     * email are locked, and calculate_data_insert_data deletes the old receipt rows before
     * inserting.
     */
    String flag_for_consumer_Update = "";
    String Key_For_Pos_Enable_With_Showing_Invoice = "";
    /**
     * "Yes" or "No". checkdemoorskinVTO and returnobject read it. Its Yes and No buttons set it
     * only after the name, mobile and email checks pass.
     */
    String skin_genius_str = "";
    /**
     * The VTO choice, "Yes" or "No", held the same way as skin_genius_str and included in the
     * all-"No" save rule.
     */
    String maybelline_vto = "";
    /**
     * "Yes" or "No" for demo given. "Yes" reveals the demo photo row when the terms are settled.
     * It starts as "No" for a new visit and is restored from the first row of an existing one.
     */
    String demo_given_str = "";
    /**
     * "Yes" shows the product area and requires at least one row before saving. "No" makes the
     * save paths replace the basket with a single placeholder row.
     */
    String product_sold_str = "";
    /**
     * OTP returned by the server in "SendOTPResult". Empty means no OTP was requested, which the
     * save checks treat as terms not yet handled.
     */
    String otp_code = "";
    /**
     * File name of the demo photo, or empty when none was taken. It is stamped on rows and passed
     * to the insert and invoice screen as STORE_IMAGE.
     */
    String str_img_demo_no_sale = "";
    String CounterId;
    /**
     * Chosen source of visit text, or empty while the prompt row is selected. Empty blocks the
     * scan, add and save paths.
     */
    String str_sourceof_sales = "";
    private RadioGroup radioSexGroup;
    private RadioButton radioSexButton;
    /**
     * True while the no-name box is ticked. The name field then holds "No Name" and the empty-name
     * checks are skipped.
     */
    boolean no_name_flag = false;
    /**
     * True after the mobile box is ticked or the terms are declined. It skips the mobile-length
     * and OTP checks on the final save.
     */
    boolean no_mobile_no_flag = false;
    /**
     * Quantity counter for the open picker dialog. It is reset to 0 when a dialog opens, a product
     * is chosen or an add completes, and kept between 0 and the product's stock by the plus and
     * minus handlers.
     */
    int minteger = 0;
    /**
     * Copied into a new row's discount. The shown handlers only set it to 0, and
     * calculate_invoice_added_data multiplies a row total by a non-zero discount to get its
     * deduction.
     */
    double discount = 0.0;
    /**
     * Net amount written by calculate_invoice_added_data and passed as text to
     * insert_consumer_sales_data. A no-sale save leaves it at its previous value, 0.0 unless set
     * before.
     */
    double total = 0.0;
    /**
     * Set by the checkboxes, scan, enter-code and SKU list buttons. When true, back and the home
     * button ask for confirmation before discarding.
     */
    boolean clicked_flag = false;
    /**
     * True once a product is added or a basket row is edited. On save with promotion rows already
     * present, it decides between reopening the invoice as is and stripping promotion rows to
     * match again.
     */
    boolean product_add_flag = false;
    /**
     * Receipt number of the invoice being edited, taken from its first row. Update mode deletes
     * rows by visit date, this number and user name before inserting again.
     */
    int reciept_count = 0;

    /**
     * True while a brand, sub brand or franchise is selected. The product spinner listener
     * combines it with the brand spinner position to pick dialog_product_filterlist.
     */
    boolean flag_for_filter = false;
    /**
     * True after the terms are accepted in the dialog and false after they are declined or the
     * mobile box is ticked. It gates the OTP checks and pre-ticks accept when the dialog reopens.
     */
    boolean flag_for_term_condition = false;
    /**
     * True after a search keystroke and false after a spinner filter or an invoice-type change. It
     * tells the product spinner to read from dialog_product_using_searchlist.
     */
    boolean flag_filter_by_edt = false;

    /**
     * Single-entry header list built by prepareListData from the first basket row and passed to
     * the insert.
     */
    ArrayList<InvoiceGetterSetter> listDataHeader = new ArrayList<>();
    /**
     * Maps the header row to the whole selected_list (the same list object). It is rebuilt before
     * each insert.
     */
    HashMap<InvoiceGetterSetter, List<InvoiceGetterSetter>> listDataChild;
    /**
     * Counter row for this date, counter and user. returnobject reads its counter name, address
     * and city.
     */
    JourneyPlan storeDataObject = new JourneyPlan();
    ArrayList<MasterSourcesOfSale> sourceofsaleslist = new ArrayList<>();
    ArrayList<MasterAgeLimit> ageLimits = new ArrayList<>();
    ArrayList<MasterSkinType> skinTypes = new ArrayList<>();
    //spinner list
    ArrayList<ProductMaster> productList = new ArrayList<>();
    /**
     * Promotion products picked in show_promotion_dialog, collected from quantities above 0 and
     * reset to a new list after they are turned into rows.
     */
    ArrayList<MasterPromotionSetProductGroup> selected_promoList = new ArrayList<>();

    /**
     * Promo lines waiting for confirmation. They are not part of selected_list until a worth
     * promotion is added.
     *
     * Reset to a new empty list after every navigation, so products from one invoice never carry
     * into the next.
     *
     * One summary row per applied promotion, each carrying its per-product rows.
     */
    ArrayList<InvoiceGetterSetter> added_prmo_products = new ArrayList<>();
    /**
     * Per-product rows of the promotion being applied. It is attached to that promotion's summary
     * row through setApplyiedproductList and replaced before the next one.
     */
    ArrayList<InvoiceGetterSetter> applyeid_products = new ArrayList<>();
    /**
     * Scratch holder for the row being built by the add and save handlers. Each use replaces it
     * with returnobject() before filling it.
     */
    InvoiceGetterSetter object;
    /**
     * From the "from" extra and passed to nearly every database query and to the invoice screen,
     * so the same screen can serve different callers.
     */
    String from = "";

    // Filter modes for the product list
    final int CLEAR_FILTER;
    /**
     * Names for the filter levels. setFilter switches on the literal values 0 to 3, which these
     * match.
     */
    final int FILTER_FOR_BRAND;
    final int FILTER_FOR_SUB_BRAND;
    final int FILTER_FOR_REFERENCE_NAME;

    /**
     * Assigns the four final filter levels. As blank finals they must be set in the constructor;
     * the activity is created by the framework through this no-argument constructor.
     */
    public ConsumerUserDetailsActivity() {
        CLEAR_FILTER = 0;
        FILTER_FOR_BRAND = 1;
        FILTER_FOR_SUB_BRAND = 2;
        FILTER_FOR_REFERENCE_NAME = 3;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before iduserinterface runs, because it looks up the views with
        // findViewById.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumer_user_details);
        // Read before the rest of setup because iduserinterface passes it to the database queries
        // it runs.
        from = getIntent().getStringExtra("from");
        context = this;
        // Keeps the keyboard hidden on entry so the form and the Yes/No buttons are visible first.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Must run before the counter label below: it assigns preferences, CounterId and username
        // and fills the form from any incoming invoice.
        iduserinterface();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Phones get a smaller toolbar text style. Tablets keep the default.
        if (!CommonFunctions.isTablet(context)) {
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);

        }
        // requireNonNull turns a missing action bar into an immediate failure instead of a later
        // null dereference. The activity relies on setSupportActionBar having just installed one.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Uses username after iduserinterface, so an edited invoice shows its own user rather than
        // the logged-in one.
        setTitle("Consumer Details" + " -" + username);

        // Captured once per screen so every row of this visit carries the same purchase time.
        perchasing_tym = CommonFunctions.getCurrentTime_only();

        // Shown only for display. CounterId, not the code, is used in queries.
        String CounterCode = preferences.getString("COUNTER_CODE", "");

        ((TextView) findViewById(R.id.txt_counter_code)).setText("Counter Code - " + CounterCode + " / Id - " + CounterId);

    }

    /**
     * Looks up views, wires click listeners to this activity, loads master lists and the counter,
     * then fills the form from an incoming invoice or sets new-visit defaults. The order matters:
     * spinner adapters and the mobile-number watcher are set up before the form is filled, so
     * selections and terms lookups take effect.
     */
    private void iduserinterface() {
        // One database helper for the whole activity, opened here and reopened before later
        // queries.
        db = new Lorealba_Database(context);
        db.open();
        // Prefs hold the counter id, user name and visit date that scope every query on this
        // screen.
        preferences = PrefHelper.getPrefs(context);
        CounterId = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");


        scroll_view = findViewById(R.id.scroll_view);
        btn_scan = findViewById(R.id.btn_scan);
        btn_enter_code = findViewById(R.id.btn_enter_code);
        btn_sku_list = findViewById(R.id.btn_sku_list);
        fab = findViewById(R.id.fab);

        draft_fab = findViewById(R.id.draft_fab);
        edt_customer = findViewById(R.id.edt_customer);
        edt_mobile_no = findViewById(R.id.edt_mobile_no);
        txt_history = findViewById(R.id.txt_history);
        current_total_stock = findViewById(R.id.txt_total);
        drawer_layout_recycle_store = findViewById(R.id.drawer_layout_recycle_store);
        mobile_checkbox = findViewById(R.id.mobile_checkbox);
        no_name_checkbox = findViewById(R.id.no_name_checkbox);
        card_layout_scan = findViewById(R.id.card_layout_scan);
        card_layout_title = findViewById(R.id.card_layout_title);
        promotion_btn_first = findViewById(R.id.posm_btn_first);
        promotion_btn_second = findViewById(R.id.posm_btn_second);
        sale_btn_yes = findViewById(R.id.sale_btn_yes);
        sale_btn_no = findViewById(R.id.sale_btn_no);
        skingn_btn_yes = findViewById(R.id.skingn_btn_yes);
        skingn_btn_no = findViewById(R.id.skingn_btn_no);
        maybelline_btn_yes = findViewById(R.id.maybelline_btn_yes);
        maybelline_btn_no = findViewById(R.id.maybelline_btn_no);

        radioSexGroup = findViewById(R.id.radioGrp);
        rl_term_condition = findViewById(R.id.rl_term_condition);
        text_user_nm = findViewById(R.id.text_user_nm);
        rl_otp = findViewById(R.id.rl_otp);
        edt_otp = findViewById(R.id.edt_otp);
        edt_email_address = findViewById(R.id.edt_email_address);


        spin_age = (Spinner) findViewById(R.id.spin_age);
        spin_skin_type = (Spinner) findViewById(R.id.spin_skin_type);
        rl_complete_layout = findViewById(R.id.rl_complete_layout);
        img_visble = findViewById(R.id.img_visble);
        rl_demo_img = findViewById(R.id.rl_demo_img);
        img_only_demo = findViewById(R.id.img_only_demo);

        spinSourceof_sales = findViewById(R.id.spinSourceof_sales);
        rlSalesSource = findViewById(R.id.rlSalesSource);

        // Hidden until a sale or a source of visit is chosen.
        img_visble.setVisibility(View.GONE);

        // onClick below dispatches on view id for all of these, so a new button needs its own
        // branch there.
        img_only_demo.setOnClickListener(this);
        btn_scan.setOnClickListener(this);
        btn_enter_code.setOnClickListener(this);
        btn_sku_list.setOnClickListener(this);
        fab.setOnClickListener(this);
        mobile_checkbox.setOnClickListener(this);
        no_name_checkbox.setOnClickListener(this);
        txt_history.setOnClickListener(this);
        draft_fab.setOnClickListener(this);
        promotion_btn_first.setOnClickListener(this);
        promotion_btn_second.setOnClickListener(this);
        sale_btn_yes.setOnClickListener(this);
        sale_btn_no.setOnClickListener(this);
        skingn_btn_yes.setOnClickListener(this);
        skingn_btn_no.setOnClickListener(this);
        maybelline_btn_yes.setOnClickListener(this);
        maybelline_btn_no.setOnClickListener(this);
        rl_otp.setOnClickListener(this);
        img_visble.setOnClickListener(this);
        rl_term_condition.setOnClickListener(this);


        // Only "1" changes behaviour, in the basket's delete handler. Without the extra tagmode
        // stays empty.
        if (getIntent().getStringExtra("MODE") != null) {
            tagmode = getIntent().getStringExtra("MODE");
        }
        db.open();
        // Master lists for the three spinners, loaded before adapterforAgeLimit_SkinType builds
        // them.
        sourceofsaleslist = db.getsourceofsales();
        db.open();
        ageLimits = db.getAgeLimitMasterData();
        db.open();
        skinTypes = db.getskinTypeMaster();
        // Counter details for this date, counter and user, later copied into each row by
        // returnobject.
        storeDataObject = db.getspecific_storenamewith_counter_name(visit_date, CounterId, username);
        flag_for_consumer_Update = getIntent().getStringExtra("Consumer_Update");
        // An existing receipt arrives as a serialised list of rows. Its first row carries the
        // consumer fields restored below.
        selected_list = (ArrayList<InvoiceGetterSetter>) getIntent().getSerializableExtra("OBJECT");
        Key_For_Pos_Enable_With_Showing_Invoice = getIntent().getStringExtra("Pos_Enable");

        // Adapters must exist before the setSelection calls in the edit branch, or those positions
        // would point past an empty spinner.
        adapterforAgeLimit_SkinType();
        // The watcher is added before the mobile number is filled in below, so restoring a
        // ten-character number also triggers the terms lookup.
        getstatusof_termcondition();
        // Editing a saved receipt locks the mobile, email and terms controls so the consumer
        // identity cannot change.
        if (flag_for_consumer_Update != null && flag_for_consumer_Update.equals("1")) {
            edt_mobile_no.setEnabled(false);
            mobile_checkbox.setEnabled(false);
            rl_term_condition.setTextColor(ContextCompat.getColor(context, R.color.gray));
            rl_term_condition.setEnabled(false);
            mobile_checkbox.setEnabled(false);
            edt_email_address.setEnabled(false);
        }

        // Edit branch: restores the consumer fields and toggles from the first row. The rows are
        // assumed to share consumer data, so only index 0 is read.
        if (selected_list != null && !selected_list.isEmpty()) {
            // Takes the invoice's user so later inserts and deletes use the same user as the
            // original receipt.
            username = selected_list.get(0).getUserName();
            edt_customer.setText(selected_list.get(0).getCustomer_name());
            edt_mobile_no.setText(selected_list.get(0).getMobile_no());
            edt_email_address.setText(selected_list.get(0).getConsumer_email_Id());
            reciept_count = selected_list.get(0).getReccept_count();
            str_termCondition = selected_list.get(0).getStr_termcondition();

            // Gender text picks the radio button. Anything other than Male or Female, ignoring
            // case, selects the third option.
            if (selected_list.get(0).getCustomer_gender().equalsIgnoreCase("Male")) {
                radioSexGroup.check(R.id.radioM);
            } else if (selected_list.get(0).getCustomer_gender().equalsIgnoreCase("Female")) {
                radioSexGroup.check(R.id.radioF);
            } else {
                radioSexGroup.check(R.id.radio_other);
            }
            // The source-of-visit row stays visible in both branches, since a source is required
            // on every save path.
            rlSalesSource.setVisibility(View.VISIBLE);

            // Finds the saved source in the master list and selects it at i + 1 to skip the prompt
            // row. An unknown source leaves the prompt selected while str_sourceof_sales still
            // holds the saved text.
            if (!selected_list.get(0).getSourceofSales().isEmpty()) {
                str_sourceof_sales = selected_list.get(0).getSourceofSales();
                for (int i = 0; i < sourceofsaleslist.size(); i++) {
                    if (str_sourceof_sales.equalsIgnoreCase(sourceofsaleslist.get(i).getSourcesOfSale())) {
                        // spinner position 0 is the prompt entry
                        spinSourceof_sales.setSelection(i + 1);
                        break;
                    }
                }

            }

            // The demo toggle is restored from text: "Yes" highlights the first button and any
            // other value falls back to "No".
            if (!selected_list.get(0).getDemo_given_str().isEmpty() && selected_list.get(0).getDemo_given_str().equalsIgnoreCase("Yes")) {
                promotion_btn_first.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                promotion_btn_first.setTextColor(ContextCompat.getColor(context, R.color.white));
                promotion_btn_second.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                promotion_btn_second.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
                demo_given_str = "Yes";
            } else {
                promotion_btn_second.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                promotion_btn_second.setTextColor(ContextCompat.getColor(context, R.color.white));
                promotion_btn_first.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                promotion_btn_first.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
                demo_given_str = "No";

            }

            // The skin genius toggle is restored the same way as the demo toggle, with anything
            // other than "Yes" becoming "No".
            if (!selected_list.get(0).getSkin_genius_str().isEmpty() && selected_list.get(0).getSkin_genius_str().equalsIgnoreCase("Yes")) {
                skingn_btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                skingn_btn_yes.setTextColor(ContextCompat.getColor(context, R.color.white));
                skingn_btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                skingn_btn_no.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
                skin_genius_str = "Yes";
            } else {
                skingn_btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                skingn_btn_no.setTextColor(ContextCompat.getColor(context, R.color.white));
                skingn_btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                skingn_btn_yes.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
                skin_genius_str = "No";

            }

            // The VTO toggle is restored the same way, with anything other than "Yes" becoming
            // "No".
            if (!selected_list.get(0).getMaybelline_vto_str().isEmpty() && selected_list.get(0).getMaybelline_vto_str().equalsIgnoreCase("Yes")) {
                maybelline_btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                maybelline_btn_yes.setTextColor(ContextCompat.getColor(context, R.color.white));
                maybelline_btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                maybelline_btn_no.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
                maybelline_vto = "Yes";
            } else {
                maybelline_btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                maybelline_btn_no.setTextColor(ContextCompat.getColor(context, R.color.white));
                maybelline_btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                maybelline_btn_yes.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
                maybelline_vto = "No";

            }


            // A sale shows the product area and hides the details panel behind the eye icon. A
            // no-sale receipt hides the product area.
            if (!selected_list.get(0).getProduct_sold_str().isEmpty() && selected_list.get(0).getProduct_sold_str().equalsIgnoreCase("Yes")) {
                sale_btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                sale_btn_yes.setTextColor(ContextCompat.getColor(context, R.color.white));
                sale_btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                sale_btn_no.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));

                card_layout_scan.setVisibility(View.VISIBLE);
                card_layout_title.setVisibility(View.VISIBLE);
                drawer_layout_recycle_store.setVisibility(View.VISIBLE);
                product_sold_str = "Yes";
                rl_complete_layout.setVisibility(View.GONE);
                img_visble.setVisibility(View.VISIBLE);

                text_user_nm.setText(selected_list.get(0).getCustomer_name() + "  Customer - " + CommonFunctions.removed_special_char(edt_customer));
            } else {
                sale_btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                sale_btn_no.setTextColor(ContextCompat.getColor(context, R.color.white));
                sale_btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                sale_btn_yes.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
                card_layout_scan.setVisibility(View.GONE);
                card_layout_title.setVisibility(View.GONE);
                drawer_layout_recycle_store.setVisibility(View.GONE);
                rlSalesSource.setVisibility(View.VISIBLE);
                product_sold_str = "No";
            }

            // The photo row is shown only for a demo. A saved image name switches the icon to the
            // taken-photo look and is kept for the next save.
            if (!selected_list.get(0).getDemo_given_str().isEmpty() && selected_list.get(0).getDemo_given_str().equalsIgnoreCase("Yes")) {
                if (selected_list.get(0).getConsumer_no_saleImg() != null && !selected_list.get(0).getConsumer_no_saleImg().isEmpty()) {
                    img_only_demo.setImageResource(R.mipmap.camera_bsd);
                    str_img_demo_no_sale = selected_list.get(0).getConsumer_no_saleImg();
                }
                rl_demo_img.setVisibility(View.VISIBLE);
            }
            db.open();

            // Selects the saved age range at i + 1. An empty or unknown value leaves the prompt,
            // which returnobject stores as an empty age.
            for (int i = 0; i < ageLimits.size(); i++) {
                if (selected_list != null && !selected_list.isEmpty() && !selected_list.get(0).getConsumer_age().isEmpty() && ageLimits.get(i).getAgeLimit().equalsIgnoreCase(selected_list.get(0).getConsumer_age())) {
                    spin_age.setSelection(i + 1);
                    break;
                }
            }

            db.open();
            // Skin type is restored the same way as age, matching ignoring case.
            for (int i = 0; i < skinTypes.size(); i++) {
                if (selected_list != null && !selected_list.isEmpty() && !selected_list.get(0).getConsumer_skinType().isEmpty() && skinTypes.get(i).getSkinType().equalsIgnoreCase(selected_list.get(0).getConsumer_skinType())) {
                    spin_skin_type.setSelection(i + 1);
                    break;
                }
            }

            // A no-sale receipt also has a product id, "0", so this check passes for it as well.
            // Its placeholder row is later cleared by the Yes sale button in update mode.
            if (selected_list.get(0).getProduct_Id() != null) {
                drawer_layout_recycle_store.setAdapter(new ValueAdapter(context, selected_list));
            }
            drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(context));

        } else {
            // New-visit defaults: every toggle starts at "No", so the toggles never block
            // validation, and there is no demo photo.
            selected_list = new ArrayList<>();
            promotion_btn_second.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
            promotion_btn_second.setTextColor(ContextCompat.getColor(context, R.color.white));
            promotion_btn_first.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
            promotion_btn_first.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));

            sale_btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
            sale_btn_no.setTextColor(ContextCompat.getColor(context, R.color.white));
            sale_btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
            sale_btn_yes.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));

            skingn_btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
            skingn_btn_no.setTextColor(ContextCompat.getColor(context, R.color.white));
            skingn_btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
            skingn_btn_yes.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));

            maybelline_btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
            maybelline_btn_no.setTextColor(ContextCompat.getColor(context, R.color.white));
            maybelline_btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
            maybelline_btn_yes.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
            maybelline_vto = "No";

            skin_genius_str = "No";
            demo_given_str = "No";
            str_img_demo_no_sale = "";
            product_sold_str = "No";
            rl_demo_img.setVisibility(View.GONE);
            img_only_demo.setImageResource(R.mipmap.camera_bs);
            rlSalesSource.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns true only when an OTP was received and the typed text equals it exactly; it then
     * marks the terms as accepted with "1". Example: with otp_code "4821", typing "4821" passes
     * and "4821 " fails. An empty otp_code always returns false.
     */
    private boolean checkotp_validation() {
        if (otp_code != null && !otp_code.isEmpty()) {
            if (!edt_otp.getText().toString().equals(otp_code)) {
                return false;
            } else {
                str_termCondition = "1";
            }
        } else {
            return false;
        }
        return true;
    }

    /* creating a custom dialog to be shown on alert
     */
    /**
     * Centred dialog that cannot be cancelled by back or an outside touch, so only the accept or
     * reject boxes close it.
     *
     * A centred dialog with no title that Back cannot dismiss.
     *
     * A centred dialog that cannot be dismissed by back or outside touch. Callers close it only
     * through their own buttons.
     *
     * Dialogs of this type are centred and cannot be cancelled by back or an outside touch. Each
     * one must be closed in code, as the SKU click handler does.
     */
    private static class MultiPurposeDialog extends Dialog{
        /**
         * Private, so only this activity creates these dialogs. Cancel is disabled and gravity is
         * set before any caller adds content.
         */
        private MultiPurposeDialog(Context context)
        {
            super(context);
            WindowManager.LayoutParams wlp = Objects.requireNonNull(getWindow()).getAttributes();
            wlp.gravity = Gravity.CENTER;
            getWindow().setAttributes(wlp);
            setTitle(null);
            setCancelable(false);
            setOnCancelListener(null);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
        }
    }

    private void custom_dialog_for_termand_condition(Context context1) {
        // Resets the shared quantity counter, because the same counter is reused by each picker
        // dialog.
        minteger = 0;

        MultiPurposeDialog dialog = new MultiPurposeDialog(context1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_for_term_condition);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        // Back and outside taps cannot close it, so the consumer must pick accept or decline.
        dialog.setCancelable(false);
        dialog.show();
        CheckBox accept_checkbox = dialog.findViewById(R.id.checkbox_accept);
        CheckBox reject_checkbox = dialog.findViewById(R.id.checkbox_reject);
        TextView txt_term_condition = dialog.findViewById(R.id.txt_term_condition);
        WebView webView = dialog.findViewById(R.id.webview);
        // The terms text from the database is loaded as HTML into the web view and, below, as
        // plain text into the label.
        String htmlString = db.getterm_and_condition().getTermsCondition();
        webView.loadData(htmlString,"text/html; charset=utf-8", "utf-8");
        // When the terms were already accepted earlier in this visit, accept is shown pre-ticked.
        if (flag_for_term_condition){
            accept_checkbox.setChecked(true);
        }
        db.open();
        txt_term_condition.setText(db.getterm_and_condition().getTermsCondition());
        // Accepting dismisses the dialog, shows the OTP row and posts {"MobileNumber": number} to
        // request a code. Save then requires the OTP to match.
        accept_checkbox.setOnClickListener(accept_checkbox_listener -> {

            try {
                flag_for_term_condition = true;
                if (dialog.isShowing())
                    dialog.dismiss();

                rl_otp.setVisibility(View.VISIBLE);

                JSONObject object = new JSONObject();
                object.put("MobileNumber", edt_mobile_no.getText().toString());

                getotp_from_mobile_no(object.toString(), dialog);
            } catch (JSONException e) {
                e.fillInStackTrace();
            }
        });
        // Declining treats the number as skipped: ten zeros fill the field, which passes the
        // ten-character checks, while checkindex returns false for it, so terms and history are
        // not offered again.
        reject_checkbox.setOnClickListener(checkbox_rejectListener -> {
            if (dialog.isShowing())
                dialog.dismiss();

            no_mobile_no_flag = true;

            flag_for_term_condition = false;
            edt_mobile_no.setText("0000000000");
            rl_otp.setVisibility(View.GONE);
            edt_mobile_no.setEnabled(false);

            mobile_checkbox.setChecked(true);
            mobile_checkbox.setEnabled(false);

            edt_email_address.setEnabled(false);
            // The email is cleared and locked together with the mobile, since declining terms
            // drops both contact fields.
            edt_email_address.setText("");

            rl_term_condition.setTextColor(ContextCompat.getColor(context1, R.color.gray));
            rl_term_condition.setEnabled(false);
        });

        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home behaves like back: unsaved changes prompt for confirmation, otherwise the screen
        // finishes with the back animation.
        if(item.getItemId() == android.R.id.home) {
            if (clicked_flag) {
                new AlertDialog.Builder(context).setMessage("Unsaved data will be lost - Do you want to continue?").setCancelable(false)
                        .setPositiveButton("Ok", (dialogInterface, i) -> {
                            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                            finish();
                        }).setNegativeButton("Cancel", (dialog, which) -> dialog.cancel()).create().show();
            } else {
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                finish();
            }
        }
        // Returned for every item, so menu items other than home keep their default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // clicked_flag is set by the input actions, so untouched screens close without a prompt.
        if (clicked_flag) {
            new AlertDialog.Builder(context).setMessage("Unsaved data will be lost - Do you want to continue?").setCancelable(false)
                    .setPositiveButton("Ok", (dialogInterface, i) -> {
                        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                        finish();
                    }).setNegativeButton("Cancel", (dialog, which) -> dialog.cancel()).create().show();
        } else {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
        }
    }


    /**
     * Recomputes each row's total as rate times quantity and stores it as text. Rows with a
     * non-zero discount add total × discount to a deduction, and total becomes the summed totals
     * minus that deduction. Example: rate "250", quantity "2", discount 0.2 gives total "500.0",
     * discounted value 100 and actual price 400. A row whose rate or quantity does not parse stops
     * the loop and leaves total unchanged.
     */
    private void calculate_invoice_added_data(ArrayList<InvoiceGetterSetter> invoice_product_list){
        double total_amount =0;
        double discount_total_amount =0;
        try {
            for (int i=0 ; i<invoice_product_list.size(); i++){
                if (invoice_product_list.get(i).getDiscount() !=0.0){
                    int qty = Integer.parseInt(invoice_product_list.get(i).getQuantity());
                    // Rate is parsed as a double and quantity as an int, so "249.5" is accepted
                    // here while a decimal quantity throws.
                    double rate = Double.parseDouble(invoice_product_list.get(i).getProduct_rate())*qty;
                    invoice_product_list.get(i).setTotal_amount(String.valueOf(rate));
                    discount_total_amount = discount_total_amount + Double.parseDouble(invoice_product_list.get(i).getTotal_amount()) * (invoice_product_list.get(i).getDiscount());
                } else {
                    int qty = Integer.parseInt(invoice_product_list.get(i).getQuantity());
                    double rate = Double.parseDouble(invoice_product_list.get(i).getProduct_rate())*qty;
                    invoice_product_list.get(i).setTotal_amount(String.valueOf(rate));
                }

                double a = Double.parseDouble((invoice_product_list.get(i).getTotal_amount()));
                double b = invoice_product_list.get(i).getDiscount();
                double c = Double.parseDouble((invoice_product_list.get(i).getTotal_amount()));

                total_amount = total_amount + Double.parseDouble(invoice_product_list.get(i).getTotal_amount());

                String check_discount = invoice_product_list.get(i).getDiscount().toString();

                // for discount amount
                if (invoice_product_list.get(i).getDiscount() != 0.0 && invoice_product_list.get(i).getDiscount() != 0){
                    double discount_value = Double.parseDouble(invoice_product_list.get(i).getTotal_amount()) * (invoice_product_list.get(i).getDiscount());
                    invoice_product_list.get(i).setDiscounted_value(discount_value);
                    invoice_product_list.get(i).setActual_price_per_product(Double.parseDouble(invoice_product_list.get(i).getTotal_amount()) - (Double.parseDouble(invoice_product_list.get(i).getTotal_amount()) * (invoice_product_list.get(i).getDiscount())));
                } else {
                    double discount_value = Double.parseDouble(invoice_product_list.get(i).getTotal_amount());
                    invoice_product_list.get(i).setActual_price_per_product(discount_value);
                    invoice_product_list.get(i).setDiscounted_value(0.0);
                }
            }
            // Assigned only when every row parsed. The catch below keeps the earlier value.
            total = total_amount - discount_total_amount;
        } catch (NumberFormatException e) {
            e.fillInStackTrace();
        }

    }

    /**
     * Integer total of the basket: plain rows add rate × quantity, OffProduct rows add that minus
     * their skuType discount, and summary promotion rows subtract the amount held in their product
     * field. Gift and Product rows match no branch and leave the total as it is. Example: 300 × 1
     * plus 200 × 2 is 700, and an OffWorth summary of "70" gives 630.
     */
    private  int calculate_total_consume(ArrayList<InvoiceGetterSetter> invoice_product_list){
        int total_amount =0;
        int offworth_total_amount = 0,worth_total_amount = 0,offsameproduct_amount = 0,offadditionalproduct_amount = 0,value_offadditionalproduct_amount=0;
        try {
            if (invoice_product_list.isEmpty()) {
                // An empty basket shows 0 without parsing anything.
                return 0;
            }
            else {
                for (int i = 0; i < invoice_product_list.size(); i++) {

                    if (!invoice_product_list.get(i).isPromo_flag()) {
                        int qty = Integer.parseInt(invoice_product_list.get(i).getQuantity());
                        // Rates are parsed as int here, so a rate such as "199.5" throws
                        // NumberFormatException and the method returns the sum reached so far
                        // without promotion deductions.
                        int rate = Integer.parseInt(invoice_product_list.get(i).getProduct_rate()) * qty;
                        invoice_product_list.get(i).setTotal_amount(String.valueOf(rate));
                        total_amount = total_amount + Integer.parseInt(invoice_product_list.get(i).getTotal_amount());
                    }
                    else if (invoice_product_list.get(i).getPromo_type().equalsIgnoreCase("OffProduct")){
                        int qty = Integer.parseInt(invoice_product_list.get(i).getQuantity());
                        int rate = Integer.parseInt(invoice_product_list.get(i).getProduct_rate()) * qty;
                        invoice_product_list.get(i).setTotal_amount(String.valueOf(rate));
                        total_amount = total_amount + Integer.parseInt(invoice_product_list.get(i).getTotal_amount());
                        int subtotal = total_amount - Integer.parseInt(invoice_product_list.get(i).getSkuType());
                        total_amount = subtotal;
                    }else if (invoice_product_list.get(i).getPromo_type().equalsIgnoreCase("OffWorth") || invoice_product_list.get(i).getPromo_type().equalsIgnoreCase("WorthWithProduct")) {
                        offworth_total_amount = offworth_total_amount + Integer.parseInt(invoice_product_list.get(i).getProduct());
                    }else if (invoice_product_list.get(i).getPromo_type().equalsIgnoreCase("Worth")) {
                        worth_total_amount = worth_total_amount + Integer.parseInt(invoice_product_list.get(i).getProduct());
                    }else if (invoice_product_list.get(i).getPromo_type().equalsIgnoreCase("OffSameProduct")){
                        offsameproduct_amount = offsameproduct_amount + Integer.parseInt(invoice_product_list.get(i).getProduct());
                    }else if (invoice_product_list.get(i).getPromo_type().equalsIgnoreCase("OffAdditionalProduct")){
                        offadditionalproduct_amount = offadditionalproduct_amount + Integer.parseInt(invoice_product_list.get(i).getProduct());
                    }else if ( invoice_product_list.get(i).getPromo_type().equalsIgnoreCase("ValueOffAdditionalProduct") ){
                        value_offadditionalproduct_amount = value_offadditionalproduct_amount + Integer.parseInt(invoice_product_list.get(i).getProduct());
                    }
                }
                // Deductions are applied after every plain row is summed, so their order in the
                // list does not change the result.
                total_amount = (total_amount - offworth_total_amount) - worth_total_amount - offsameproduct_amount - offadditionalproduct_amount- value_offadditionalproduct_amount;
                return total_amount;
            }
            } catch (NumberFormatException e) {
            e.fillInStackTrace();
        }
        return total_amount;
    }

    @Override
    public void onClick(View v) {

        // Builds a unique photo name from counter, user, the date without slashes and the time
        // without colons, then opens the camera with request code 7. onActivityResult picks up the
        // file by the same name.
        if (v.getId() == R.id.img_only_demo) {

            _pathforcheck = CounterId + "_ConsumerSimg_" + username + "_" + visit_date.replace("/", "") + "_" + CommonFunctions.getCurrentTime().replace(":", "") + ".jpg";
            _path = CommonString.getImagesFolder(context) + _pathforcheck;

            CommonFunctions.startAnncaCameraActivity(context, _path, null, false, 7);

        } else if (v.getId() == R.id.img_visble) {

            // Toggles the details panel. The header shows the customer name either way, so the
            // panel can be folded while products are added.
            if (rl_complete_layout.getVisibility() == View.VISIBLE) {

                text_user_nm.setText(getString(R.string.filldetails) + "  Customer - " + CommonFunctions.removed_special_char(edt_customer));
                rl_complete_layout.setVisibility(View.GONE);
                img_visble.setImageResource(R.mipmap.invisible);
                img_visble.setVisibility(View.VISIBLE);
            } else {
                rl_complete_layout.setVisibility(View.VISIBLE);
                img_visble.setImageResource(R.mipmap.visible);
                text_user_nm.setText(getString(R.string.filldetails) + "  Customer - " + CommonFunctions.removed_special_char(edt_customer));

            }
        } else if (v.getId() == R.id.rl_term_condition) {

            // The terms dialog opens only when the mobile field contains a digit other than 0, so
            // the ten-zero placeholder and an empty field are skipped.
            if (checkindex()) {

                custom_dialog_for_termand_condition(context);
            }


        } else if (v.getId() == R.id.txt_history) {

            // History needs a number of at least ten characters with a non-zero digit. Each
            // failure re-enables the link so it can be tapped again.
            if (edt_mobile_no.getText().toString().isEmpty()) {

                txt_history.setEnabled(true);
                AlertandMessages.showToastMsg(context, "Please Enter Mobile Number ");
            } else if (edt_mobile_no.getText().toString().length() < 10) {

                txt_history.setEnabled(true);

                AlertandMessages.showToastMsg(context, "Please Enter Atleast 10 Digit Contact Number ");
            } else if (checkindex()) {

                if (CommonFunctions.checkNetIsAvailable(context)) {

                    txt_history.setEnabled(false);

                    try {

                        // Request body for the history download. Param1 is the mobile number and
                        // Param2 the email, which may be empty.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("Downloadtype", "Consumer_SalesHistory");
                        jsonObject.put("Username", username);
                        jsonObject.put("Param2", edt_email_address.getText().toString());
                        jsonObject.put("Param1", edt_mobile_no.getText().toString());
                        // The progress dialog is created here and dismissed by the response or
                        // failure callback it is passed to.
                        loading = ProgressDialog.show(context, "Processing", "Please wait...", false, true);
                        getpreviousHistory_from_mobile_no(context, loading, jsonObject.toString());

                    } catch (JSONException e) {
                        e.fillInStackTrace();
                    }
                } else {
                    txt_history.setEnabled(true);
                    AlertandMessages.showToastMsg(context, "Unable To Connect Server. History Data Not Updated");

                }
            }

        } else if (v.getId() == R.id.mobile_checkbox) {
            // Ticking sets the ten-zero placeholder and clears the terms-accepted flag. Unticking
            // empties the field for real input and makes the terms link blue again.
            clicked_flag = true;
            if (mobile_checkbox.isChecked()) {

                no_mobile_no_flag = true;
                flag_for_term_condition = false;
                edt_mobile_no.setText("0000000000");
                rl_otp.setVisibility(View.GONE);
                edt_mobile_no.setEnabled(false);
                rl_term_condition.setTextColor(ContextCompat.getColor(context, R.color.gray));
            } else {
                edt_mobile_no.setText("");
                no_mobile_no_flag = false;
                edt_mobile_no.setEnabled(true);
                rl_term_condition.setTextColor(ContextCompat.getColor(context, R.color.blue));
            }
        } else if (v.getId() == R.id.no_name_checkbox) {
            // Ticking fills "No Name" and locks the field. Unticking empties it, so a name must be
            // typed again.
            clicked_flag = true;
            if (no_name_checkbox.isChecked()) {

                no_name_flag = true;
                edt_customer.setText("No Name");
                edt_customer.setEnabled(false);
            } else {
                edt_customer.setText("");
                no_name_flag = false;
                edt_customer.setEnabled(true);
            }
        } else if (v.getId() == R.id.btn_scan) {
            // Scan mode. The checks run in order and the first failure shows its toast. Passing
            // them opens the proforma dialog with scanning enabled.
            clicked_flag = true;
            ((ConsumerUserDetailsActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            if (!no_name_flag && edt_customer.getText().toString().isEmpty()) {

                AlertandMessages.showToastMsg(context, "Please Enter Customer Name ");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Mobile Number ");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().length() < 10) {
                AlertandMessages.showToastMsg(context, "Please Enter Atleast 10 Digit Contact Number ");
            } else if ((!edt_email_address.getText().toString().isEmpty()) && (!CommonFunctions.isValidEmail(edt_email_address.getText().toString()))) {
                AlertandMessages.showToastMsg(context, "Please Enter Valid Email Id ");
            } else if (demo_given_str.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Demo Given ");
            } else if (product_sold_str.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Product Sold ");
            } else if (str_sourceof_sales.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Source of visit");
            } else if (skin_genius_str.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Skin Genius ");
            } else if (maybelline_vto.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Maybelline VTO ");
            } else {
                // true selects the scan layout of the proforma dialog. The enter-code button
                // passes false for the typed-code layout.
                show_proforma_dialog(context, true);

            }

        } else if (v.getId() == R.id.btn_enter_code) {

            // Same checks as the scan button. Only the dialog mode differs.
            clicked_flag = true;
            ((ConsumerUserDetailsActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            if (!no_name_flag && edt_customer.getText().toString().isEmpty()) {

                AlertandMessages.showToastMsg(context, "Please Enter Customer Name ");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Mobile Number ");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().length() < 10) {
                AlertandMessages.showToastMsg(context, "Please Enter Atleast 10 Digit Contact Number ");
            } else if ((!edt_email_address.getText().toString().isEmpty()) && (!CommonFunctions.isValidEmail(edt_email_address.getText().toString()))) {
                AlertandMessages.showToastMsg(context, "Please Enter Valid Email Id ");
            } else if (demo_given_str.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Demo Given ");
            } else if (product_sold_str.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Product Sold ");
            } else if (str_sourceof_sales.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Source of visit");
            } else if (skin_genius_str.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Skin Genius ");
            } else if (maybelline_vto.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Maybelline VTO ");
            } else {

                show_proforma_dialog(context, false);

            }

        } else if (v.getId() == R.id.fab) {

            ((ConsumerUserDetailsActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // Final save. The checks add terms and OTP rules, an empty basket for a sale, and the
            // rule that at least one of demo, skin genius, VTO or sale must be "Yes".
            if (!no_name_flag && edt_customer.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Customer Name ");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Mobile Number ");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().length() < 10) {
                AlertandMessages.showToastMsg(context, "Please Enter Atleast 10 Digit Contact Number ");
            } else if (checkindex() && rl_term_condition.isEnabled() && otp_code.isEmpty()) {

                AlertandMessages.showToastMsg(context, "Please Check Terms & Condition");
            } else if ((!edt_email_address.getText().toString().isEmpty()) && (!CommonFunctions.isValidEmail(edt_email_address.getText().toString()))) {
                AlertandMessages.showToastMsg(context, "Please Enter Valid Email Id ");
            } else if (demo_given_str.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Demo Given ");
            } else if (product_sold_str.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Product Sold ");
            } else if (str_sourceof_sales.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Source of visit");
            } else if (skin_genius_str.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Skin Genius ");
            } else if (maybelline_vto.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Maybelline VTO ");
            } else if (product_sold_str.equalsIgnoreCase("Yes") && selected_list.isEmpty()) {

                AlertandMessages.showToastMsg(context, "Please Add First ");
            } else if (!no_mobile_no_flag && flag_for_term_condition && edt_otp.getText().toString().isEmpty()) {

                AlertandMessages.showToastMsg(context, "Please Enter OTP");
            } else if (!no_mobile_no_flag && flag_for_term_condition && !checkotp_validation()) {

                AlertandMessages.showToastMsg(context, "Incorrect OTP");
            } else if (checkdemoorskinVTO() && product_sold_str.equalsIgnoreCase("No")) {

                AlertandMessages.showToastMsg(context, "You Cannot Save If 'Demo Given' and 'Skin Genius' and 'Maybelline VTO' and 'Product Sale' are 'No'.");

            } else {

                new android.app.AlertDialog.Builder(context)
                        .setTitle(R.string.parinaam)
                        .setMessage(R.string.alertsaveData)
                        .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                            try {

                                dialog.dismiss();
                                // A no-sale visit is saved as one placeholder row with product id
                                // "0", quantity "0" and rate "0" that still carries the consumer
                                // fields from returnobject.
                                if (product_sold_str.equalsIgnoreCase("No")) {
                                    selected_list.clear();
                                    object = new InvoiceGetterSetter();
                                    object = returnobject();
                                    object.setQuantity("0");
                                    object.setProduct("");
                                    object.setProduct_Id("0");
                                    object.setProduct_rate("0");
                                    object.setDiscount(0.0);
                                    object.setScan_ean_code_or_enterd_ean_code("");
                                    object.setSkuType("");
                                    object.setStr_invoiceType("");
                                    object.setPromo_flag(false);
                                    object.setPromo_type("");
                                    object.setPromotion_name("");
                                    object.setPromotion_Id("0");
                                    selected_list.add(object);

                                    // The header map must be rebuilt from the new basket before
                                    // the insert reads it. A positive row id means the save
                                    // worked, which triggers the upload and closes the screen.
                                    prepareListData();
                                    long a = calculate_data_insert_data();
                                    if (a > 0) {
                                        CommonFunctions.call_upload(context);
                                        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                        finish();
                                    } else {
                                        AlertandMessages.showToastMsg(context, "Data not Saved." + "Please try again.");
                                    }
                                } else {

                                    // The basket is copied to the temp sales table first, since
                                    // the promotion queries read from it.
                                    db.open();
                                    db.insert_temp_sales_data(visit_date, CounterId, selected_list);

                                    // Promotion rows already present and no edits since: the
                                    // basket goes straight to the invoice screen without matching
                                    // again.
                                    if (check_isPromo() && !product_add_flag) {

                                        drawer_layout_recycle_store.setAdapter(new ValueAdapter(context, selected_list));
                                        drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(context));

                                        Intent i = new Intent(context, InvoiceReportProformaActivity.class);
                                        i.putExtra("OBJECT", selected_list);
                                        i.putExtra("Consumer_Update", flag_for_consumer_Update);
                                        i.putExtra("Reciept_Count", String.valueOf(reciept_count));
                                        i.putExtra("termcondition", str_termCondition);
                                        i.putExtra("STORE_IMAGE", str_img_demo_no_sale);
                                        i.putExtra("from", from);
                                        startActivity(i);
                                        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

                                        // Replaced after navigation so promotion rows from this
                                        // pass are not appended to a later basket.
                                        added_prmo_products = new ArrayList<>();
                                    } else if (check_isPromo() && product_add_flag) {
                                        // drop the previously added promo entries and re-check promotions
                                        AlertandMessages.showToastMsg(context, "Checking Promotion");
                                        try {

                                            // After an edit, earlier promotion rows are dropped
                                            // from the basket and matching runs again with product
                                            // promotions first (true).
                                            remove_added_promo_index();
                                            new LoadTask().execute(true);
                                        } catch (Exception e) {

                                            remove_added_promo_index();
                                            new LoadTask().execute(true);
                                        }

                                    } else {
                                        AlertandMessages.showToastMsg(context, "Checking Promotion");
                                        try {

                                            // No promotion rows yet: LoadTask(true) checks product
                                            // promotions, then worth promotions.
                                            new LoadTask().execute(true);
                                        } catch (Exception e) {
                                            new LoadTask().execute(true);
                                        }

                                    }
                                }

                            } catch (Exception ex) {
                                ex.fillInStackTrace();
                            }

                        })
                        .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                            dialog.cancel();
                        })
                        .show();
            }
        } else if (v.getId() == R.id.btn_sku_list) {
            // Opens the category picker after the same consumer checks as the scan buttons.
            clicked_flag = true;
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            if (!no_name_flag && edt_customer.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Customer Name");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Mobile Number");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().length() < 10) {
                AlertandMessages.showToastMsg(context, "Please Enter Atleast 10 Digit Contact Number ");
            } else if ((!edt_email_address.getText().toString().isEmpty()) && (!CommonFunctions.isValidEmail(edt_email_address.getText().toString()))) {
                AlertandMessages.showToastMsg(context, "Please Enter Valid Email Id ");
            } else if (demo_given_str.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Demo Given ");
            } else if (product_sold_str.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Product Sold ");
            } else if (str_sourceof_sales.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Source of visit");
            } else if (skin_genius_str.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Skin Genius ");
            } else if (maybelline_vto.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Maybelline VTO ");
            } else {
                show_dialog_forsku_categorywise(context);

            }

        } else if (v.getId() == R.id.posm_btn_first) {
            // Demo Yes needs valid consumer fields. The photo row appears once terms are settled,
            // either by the server status or by acceptance here.
            if (!no_name_flag && edt_customer.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Customer Name");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Mobile Number");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().length() < 10) {
                AlertandMessages.showToastMsg(context, "Please Enter Atleast 10 Digit Contact Number ");
            } else if ((!edt_email_address.getText().toString().isEmpty()) && (!CommonFunctions.isValidEmail(edt_email_address.getText().toString()))) {
                AlertandMessages.showToastMsg(context, "Please Enter Valid Email Id ");
            } else {

                promotion_btn_first.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                promotion_btn_first.setTextColor(ContextCompat.getColor(context, R.color.white));
                promotion_btn_second.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                promotion_btn_second.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
                demo_given_str = "Yes";

                if (response_term_condition.equals("1")) {

                    rl_demo_img.setVisibility(View.VISIBLE);
                } else {

                    if (flag_for_term_condition) {
                        rl_demo_img.setVisibility(View.VISIBLE);
                    } else {
                        rl_demo_img.setVisibility(View.GONE);
                    }

                }

            }


        } else if (v.getId() == R.id.skingn_btn_yes) {

            // Sets skin genius to "Yes" after the consumer checks. Without them the toggle keeps
            // its earlier value.
            if (!no_name_flag && edt_customer.getText().toString().isEmpty()) {AlertandMessages.showToastMsg(context, "Please Enter Customer Name");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Mobile Number");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().length() < 10) {
                AlertandMessages.showToastMsg(context, "Please Enter Atleast 10 Digit Contact Number ");
            } else if ((!edt_email_address.getText().toString().isEmpty()) && (!CommonFunctions.isValidEmail(edt_email_address.getText().toString()))) {
                AlertandMessages.showToastMsg(context, "Please Enter Valid Email Id ");
            } else {

                skingn_btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                skingn_btn_yes.setTextColor(ContextCompat.getColor(context, R.color.white));
                skingn_btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                skingn_btn_no.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
                skin_genius_str = "Yes";

            }

        } else if (v.getId() == R.id.maybelline_btn_yes) {

            // Sets the VTO choice to "Yes" after the consumer checks.
            if (!no_name_flag && edt_customer.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Customer Name");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Mobile Number");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().length() < 10) {
                AlertandMessages.showToastMsg(context, "Please Enter Atleast 10 Digit Contact Number ");
            } else if ((!edt_email_address.getText().toString().isEmpty()) && (!CommonFunctions.isValidEmail(edt_email_address.getText().toString()))) {
                AlertandMessages.showToastMsg(context, "Please Enter Valid Email Id ");
            } else {

                maybelline_btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                maybelline_btn_yes.setTextColor(ContextCompat.getColor(context, R.color.white));
                maybelline_btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                maybelline_btn_no.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
                maybelline_vto = "Yes";
            }

        } else if (v.getId() == R.id.skingn_btn_no) {

            // Sets skin genius to "No" after the consumer checks.
            if (!no_name_flag && edt_customer.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Customer Name");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Mobile Number");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().length() < 10) {
                AlertandMessages.showToastMsg(context, "Please Enter Atleast 10 Digit Contact Number ");
            } else if ((!edt_email_address.getText().toString().isEmpty()) && (!CommonFunctions.isValidEmail(edt_email_address.getText().toString()))) {
                AlertandMessages.showToastMsg(context, "Please Enter Valid Email Id ");
            } else {

                skingn_btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                skingn_btn_no.setTextColor(ContextCompat.getColor(context, R.color.white));
                skingn_btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                skingn_btn_yes.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
                skin_genius_str = "No";
            }


        } else if (v.getId() == R.id.maybelline_btn_no) {

            // Sets the VTO choice to "No" after the consumer checks.
            if (!no_name_flag && edt_customer.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Customer Name");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Mobile Number");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().length() < 10) {
                AlertandMessages.showToastMsg(context, "Please Enter Atleast 10 Digit Contact Number ");
            } else if ((!edt_email_address.getText().toString().isEmpty()) && (!CommonFunctions.isValidEmail(edt_email_address.getText().toString()))) {
                AlertandMessages.showToastMsg(context, "Please Enter Valid Email Id ");
            } else {

                maybelline_btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                maybelline_btn_no.setTextColor(ContextCompat.getColor(context, R.color.white));
                maybelline_btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                maybelline_btn_yes.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
                maybelline_vto = "No";
            }


        } else if (v.getId() == R.id.posm_btn_second) {

            if (!no_name_flag && edt_customer.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Customer Name");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Mobile Number");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().length() < 10) {
                AlertandMessages.showToastMsg(context, "Please Enter Atleast 10 Digit Contact Number ");
            } else if ((!edt_email_address.getText().toString().isEmpty()) && (!CommonFunctions.isValidEmail(edt_email_address.getText().toString()))) {
                AlertandMessages.showToastMsg(context, "Please Enter Valid Email Id ");
            } else {
                // Demo No: restyles the demo and sale buttons to their No look, clears the photo
                // name and hides the photo row.
                promotion_btn_second.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                promotion_btn_second.setTextColor(ContextCompat.getColor(context, R.color.white));
                promotion_btn_first.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                promotion_btn_first.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));

                sale_btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                sale_btn_no.setTextColor(ContextCompat.getColor(context, R.color.white));
                sale_btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                sale_btn_yes.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
                demo_given_str = "No";
                str_img_demo_no_sale = "";
                rl_demo_img.setVisibility(View.GONE);
                img_only_demo.setImageResource(R.mipmap.camera_bs);

            }

        } else if (v.getId() == R.id.sale_btn_no) {
            // Sale No hides the product area. The basket is kept here and replaced by the
            // placeholder row only when a save path runs.
            if (!no_name_flag && edt_customer.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Customer Name");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Mobile Number");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().length() < 10) {
                AlertandMessages.showToastMsg(context, "Please Enter Atleast 10 Digit Contact Number ");
            } else if ((!edt_email_address.getText().toString().isEmpty()) && (!CommonFunctions.isValidEmail(edt_email_address.getText().toString()))) {
                AlertandMessages.showToastMsg(context, "Please Enter Valid Email Id ");
            } else {


                sale_btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                sale_btn_no.setTextColor(ContextCompat.getColor(context, R.color.white));
                sale_btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                sale_btn_yes.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
                card_layout_scan.setVisibility(View.GONE);
                card_layout_title.setVisibility(View.GONE);
                drawer_layout_recycle_store.setVisibility(View.GONE);

                rlSalesSource.setVisibility(View.VISIBLE);
                product_sold_str = "No";
            }


        } else if (v.getId() == R.id.sale_btn_yes) {
            if (!no_name_flag && edt_customer.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Customer Name");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Mobile Number");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().length() < 10) {
                AlertandMessages.showToastMsg(context, "Please Enter Atleast 10 Digit Contact Number ");
            } else if ((!edt_email_address.getText().toString().isEmpty()) && (!CommonFunctions.isValidEmail(edt_email_address.getText().toString()))) {
                AlertandMessages.showToastMsg(context, "Please Enter Valid Email Id ");
            } else {

                if (flag_for_consumer_Update != null && flag_for_consumer_Update.equals("1")) {

                    // In update mode the placeholder row of a saved no-sale receipt (product id
                    // "0") is cleared so real products can replace it.
                    if (selected_list != null && !selected_list.isEmpty() && selected_list.get(0).getProduct_Id().equals("0")) {
                        selected_list.clear();
                    }
                }
                sale_btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                sale_btn_yes.setTextColor(ContextCompat.getColor(context, R.color.white));
                sale_btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                sale_btn_no.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
                // Sale Yes shows the scan controls, the basket and the details panel with its eye
                // toggle.
                card_layout_scan.setVisibility(View.VISIBLE);
                card_layout_title.setVisibility(View.VISIBLE);
                drawer_layout_recycle_store.setVisibility(View.VISIBLE);
                product_sold_str = "Yes";
                rl_complete_layout.setVisibility(View.VISIBLE);
                img_visble.setVisibility(View.VISIBLE);
                rlSalesSource.setVisibility(View.VISIBLE);
            }


        } else if (v.getId() == R.id.draft_fab) {

            ((ConsumerUserDetailsActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            // Draft save: the same field checks as the final save, but the OTP checks depend only
            // on the terms flag.
            if (!no_name_flag && edt_customer.getText().toString().isEmpty()) {

                AlertandMessages.showToastMsg(context, "Please Enter Customer Name");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Mobile Number");
            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().length() < 10) {
                AlertandMessages.showToastMsg(context, "Please Enter Atleast 10 Digit Contact Number");
            } else if (checkindex() && rl_term_condition.isEnabled() && otp_code.isEmpty()) {

                AlertandMessages.showToastMsg(context, "Please Check Terms & Condition");
            } else if ((!edt_email_address.getText().toString().isEmpty()) && (!CommonFunctions.isValidEmail(edt_email_address.getText().toString()))) {

                AlertandMessages.showToastMsg(context, "Please Enter Valid Email Id");
            } else if (demo_given_str.isEmpty()) {

                AlertandMessages.showToastMsg(context, "Please Select Demo Given");
            } else if (product_sold_str.isEmpty()) {

                AlertandMessages.showToastMsg(context, "Please Select Product Sold");
            } else if (str_sourceof_sales.isEmpty()) {

                AlertandMessages.showToastMsg(context, "Please Select Source of visit");
            } else if (skin_genius_str.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Skin Genius ");
            } else if (maybelline_vto.isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Select Maybelline VTO ");
            } else if (product_sold_str.equalsIgnoreCase("Yes") && selected_list.isEmpty()) {

                AlertandMessages.showToastMsg(context, "Please Add First");
            } else if (flag_for_term_condition && edt_otp.getText().toString().isEmpty()) {

                AlertandMessages.showToastMsg(context, "Please Enter OTP");
            } else if (flag_for_term_condition && !checkotp_validation()) {

                AlertandMessages.showToastMsg(context, "Incorrect OTP");
            }else if (checkdemoorskinVTO() && product_sold_str.equalsIgnoreCase("No")) {

                AlertandMessages.showToastMsg(context, "You Cannot Save If 'Demo Given' and 'Skin Genius' and 'Maybelline VTO' and 'Product Sale' are 'No'.");

            }else {

                new android.app.AlertDialog.Builder(context)
                        .setTitle(R.string.dialog_title)
                        .setMessage(R.string.alertsaveData)
                        .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                            // No-sale draft saves the same placeholder row as the final save but
                            // does not start an upload.
                            if (product_sold_str.equalsIgnoreCase("No")) {
                                selected_list.clear();
                                object = new InvoiceGetterSetter();
                                object = returnobject();
                                object.setQuantity("0");
                                object.setProduct("");
                                object.setProduct_Id("0");
                                object.setProduct_rate("0");
                                object.setDiscount(0.0);
                                object.setScan_ean_code_or_enterd_ean_code("");
                                object.setSkuType("");
                                object.setStr_invoiceType("");
                                object.setPromo_flag(false);
                                object.setPromo_type("");
                                object.setPromotion_name("");
                                object.setPromotion_Id("0");
                                selected_list.add(object);
                                prepareListData();
                                long a = calculate_data_insert_data();
                                if (a > 0) {
                                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                    finish();
                                    dialog.dismiss();
                                } else {
                                    AlertandMessages.showToastMsg(context, "Data not Saved." + "Please try again.");

                                }
                            } else {
                                // A sale draft computes row totals and the net total, then inserts
                                // the basket as it is, without promotion matching or the invoice
                                // screen.
                                calculate_invoice_added_data(selected_list);
                                prepareListData();
                                long a = calculate_data_insert_data();
                                if (a > 0) {
                                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                    finish();
                                    dialog.dismiss();
                                } else {
                                    AlertandMessages.showToastMsg(context, "Data not Saved." + "Please try again.");

                                }
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                            dialog.cancel();
                        })
                        .show();
            }
        }

    }

    // True when no demo, skin genius or VTO was given
    private boolean checkdemoorskinVTO() {

        // True when none of demo, skin genius or VTO is "Yes" (ignoring case). Empty counts as not
        // Yes. Example: demo "Yes" with the others "No" returns false.
        return (demo_given_str.isEmpty() || !demo_given_str.equalsIgnoreCase("Yes"))
                && (skin_genius_str.isEmpty() || !skin_genius_str.equalsIgnoreCase("Yes"))
                && (maybelline_vto.isEmpty() || !maybelline_vto.equalsIgnoreCase("Yes"));
    }

    /**
     * Inserts the visit and returns the row id, or 0 when nothing was inserted. Update mode first
     * deletes the old receipt by date, receipt number and user. The boolean argument is true for a
     * no-sale visit where at least one of demo, skin genius or VTO was "Yes".
     */
    private long calculate_data_insert_data() {
        long i = 0;
        if (flag_for_consumer_Update != null && !flag_for_consumer_Update.isEmpty() &&
                flag_for_consumer_Update.equals("1")) {
            db.open();
            db.deleteconsumersale(visit_date, reciept_count, username);
            db.open();
            if (!checkdemoorskinVTO() && product_sold_str.equalsIgnoreCase("No"))
                i = db.insert_consumer_sales_data(username, visit_date, CounterId,
                        String.valueOf(total), true, CommonFunctions.getUUID(context), str_termCondition, listDataChild, listDataHeader, str_img_demo_no_sale, from);
            else
                i = db.insert_consumer_sales_data(username, visit_date, CounterId,
                        String.valueOf(total), false, CommonFunctions.getUUID(context), str_termCondition, listDataChild, listDataHeader, str_img_demo_no_sale, from);


        } else {
            db.open();
            if (!checkdemoorskinVTO() && product_sold_str.equalsIgnoreCase("No"))
                i = db.insert_consumer_sales_data(username, visit_date, CounterId,
                        String.valueOf(total), true, CommonFunctions.getUUID(context), str_termCondition, listDataChild, listDataHeader, str_img_demo_no_sale, from);
            else
                i = db.insert_consumer_sales_data(username, visit_date, CounterId,
                        String.valueOf(total), false, CommonFunctions.getUUID(context), str_termCondition, listDataChild, listDataHeader, str_img_demo_no_sale, from);
        }

        return i;
    }


    /**
     * Builds the insert's header map: the first basket row is the single header and the whole
     * selected_list is its child list. The basket must hold at least one row, which both callers
     * ensure first.
     */
    private void prepareListData() {

        int i;
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();
        listDataHeader.add(selected_list.get(0));

        listDataHeader.size();
        for (i = 0; i < listDataHeader.size(); i++) {
            listDataChild.put(listDataHeader.get(i), selected_list);
        }


    }

    /**
     * Proforma add dialog. t_f true shows the scanner layout and false the typed-code layout. Both
     * write the shared product fields and add one row per confirmed product.
     */
    private void show_proforma_dialog(Context context, boolean t_f) {

        // Quantity counting restarts for this dialog.
        minteger = 0;
        final Dialog dialog = new MultiPurposeDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_bar_code_dialog);
        dialog.setCancelable(false);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.setCancelable(false);
        dialog.show();
        rl_actual_qty = (LinearLayout) dialog.findViewById(R.id.rl_actual_qty);
        actual_qty_dialog = (TextView) dialog.findViewById(R.id.actual_qty_dialog);
        LinearLayout rl_bar_code = (LinearLayout) dialog.findViewById(R.id.rl_bar_code);
        LinearLayout RL_scan_code = (LinearLayout) dialog.findViewById(R.id.RL_scan_code);

        Button check_exist_sku = (Button) dialog.findViewById(R.id.check_exist_sku);
        TextView txt_bar_code = (TextView) dialog.findViewById(R.id.txt_bar_code);
        TextView txt_enterbar_code = (TextView) dialog.findViewById(R.id.txt_enterbar_code);

        LinearLayout linear_qty = (LinearLayout) dialog.findViewById(R.id.rl_quantity);
        RecyclerView recycl_mutliennter_qty = (RecyclerView) dialog.findViewById(R.id.recycl_mutliennter_qty);
        recycl_mutliennter_qty.setVisibility(View.GONE);
        linear_qty.setVisibility(View.VISIBLE);
        sku_name = (TextView) dialog.findViewById(R.id.sku_name);
        // Scan mode shows the scan icon and hides the code field. Typed mode shows the code field
        // and the check button.
        if (t_f) {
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


        qrcode_text = (TextView) dialog.findViewById(R.id.qrcode_text);
        edt_scan_code = (EditText) dialog.findViewById(R.id.edt_scan_code);
        Button btn_minus = (Button) dialog.findViewById(R.id.stock_img_minus);
        Button btn_plus = (Button) dialog.findViewById(R.id.stock_img_plus);
        stock_text_value = (TextView) dialog.findViewById(R.id.stock_text_value);
        ImageView img_bar_code = (ImageView) dialog.findViewById(R.id.img_bar_code);
        ImageView cancet_btn = (ImageView) dialog.findViewById(R.id.cancet_btn);
        ImageView btn_add = (ImageView) dialog.findViewById(R.id.btn_add);
        btn_add.setVisibility(View.VISIBLE);

        // Plus does nothing until a product is chosen. A zero stock blocks it, and going past a
        // positive stock is undone with a warning. Example: stock 2 and count 2, plus gives 3,
        // which is rolled back to 2.
        btn_plus.setOnClickListener(view -> {
            if (!product_Id.equals("0")) {
                db.open();
                if (db.getActualSaleableStock(product_Id, null, visit_date, CounterId, from).getStock() == 0) {
                    AlertandMessages.showToastMsg(context, "Stock for this Product is Zero. Cannot allow to add this Product");

                } else {
                    minteger++;

                    db.open();
                    if (db.getActualSaleableStock(product_Id, null, visit_date, CounterId, from).getStock() > 0
                            && minteger > db.getActualSaleableStock(product_Id, null, visit_date, CounterId, from).getStock()) {
                        minteger--;
                        AlertandMessages.showToastMsg(context, "Stock Low. Please reduce sale quantity below or equal to the stock value");

                    } else
                        stock_text_value.setText("" + minteger);
                }
            }
        });

        // Minus stops at zero. The add handler then rejects "0".
        btn_minus.setOnClickListener(view -> {
                    if (minteger == 0) {
                        AlertandMessages.showToastMsg(context, "Product quantity should not be less than Zero");

                    } else {
                        minteger--;

                        stock_text_value.setText("" + minteger);
                    }
                }
        );

        // Closing clears the chosen product so the next dialog starts empty. product_mrp becomes
        // "" here, unlike the "0" used by the category picker.
        cancet_btn.setOnClickListener(view -> {
            if (dialog.isShowing())
                dialog.dismiss();
            sku_name.setText("");
            stock_text_value.setText("");
            qrcode_text.setText("");
            product_scan_code = "";
            product_name = "";
            product_mrp = "";
            product_Id = "0";
            productType = "";
            discount = 0.00;
            sku_name.setVisibility(View.GONE);
        });

        // Looks up the typed code. An empty result is retried with the first character removed, so
        // a code with one extra leading character still resolves. A match opens the SKU list to
        // pick the MRP.
        check_exist_sku.setOnClickListener(view -> {
            if (!t_f && edt_scan_code.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Bar Code");

            } else {
                db.open();
                ArrayList<ProductMaster> st = db.getsku_fromproductusing_eancode(edt_scan_code.getText().toString(), true, visit_date, CounterId, from);
                if (st.isEmpty()) {
                    db.open();
                    st = db.getsku_fromproductusing_eancode(CommonFunctions.removeFirstChar(edt_scan_code.getText().toString()), true, visit_date, CounterId, from);
                }
                if (st.isEmpty()) {
                    edt_scan_code.setText("");
                    AlertandMessages.showToastMsg(context, "Invalid Bar Code.Please try again");

                } else {
                    show_dialog_forsku(context, st, rl_actual_qty, actual_qty_dialog);
                }
            }
        });


        // Add first re-checks stock for product_Id. Zero stock closes the dialog and resets the
        // choice. Otherwise the code, the quantity and the duplicate rule must pass.
        btn_add.setOnClickListener(view -> {
            db.open();
            if (db.getActualSaleableStock(product_Id, null, visit_date, CounterId, from).getStock() == 0) {
                AlertandMessages.showToastMsg(context, "Stock for this Product is Zero. Cannot allow to add this Product");
                if (dialog.isShowing())
                    dialog.dismiss();
                stock_text_value.setText("");
                qrcode_text.setText("");
                edt_scan_code.setText("");
                product_scan_code = "";
                product_name = "";
                product_mrp = "";
                product_Id = "0";
                productType = "";
                discount = 0.00;
                sku_name.setText("");
                sku_name.setVisibility(View.GONE);
            } else {
                int selectedId = radioSexGroup.getCheckedRadioButtonId();
                radioSexButton = (RadioButton) findViewById(selectedId);
                if (t_f && qrcode_text.getText().toString().isEmpty()) {
                    AlertandMessages.showToastMsg(context, "Please Scan Bar Code");
                } else if (!t_f && edt_scan_code.getText().toString().isEmpty()) {
                    AlertandMessages.showToastMsg(context, "Please Enter Bar Code ");

                } else if (stock_text_value.getText().toString().equals("0")) {
                    AlertandMessages.showToastMsg(context, "Please add Atleast One Product Quantity ");
                } else if (checkduplicate_entry()) {
                    // Bar code entered by hand
                    if (!t_f) {
                        // The typed code is verified again before adding, so a code edited after
                        // choosing the SKU cannot add a wrong product.
                        product_scan_code = edt_scan_code.getText().toString();
                        db.open();
                        ArrayList<ProductMaster> product = db.getsku_fromproductusing_eancode(product_scan_code, true, visit_date, CounterId, from);
                        if (product.isEmpty()) {
                            AlertandMessages.showToastMsg(context, "Product not found ");
                        } else {
                            minteger = 0;
                            if (dialog.isShowing())
                                dialog.dismiss();
                            object = new InvoiceGetterSetter();
                            object = returnobject();
                            object.setProduct(product_name);
                            object.setProduct_Id(product_Id);
                            object.setProduct_rate(product_mrp);
                            object.setDiscount(discount);
                            object.setQuantity(stock_text_value.getText().toString());
                            object.setSkuType(productType);
                            object.setStr_invoiceType(dialog_invoiceType);
                            object.setScan_ean_code_or_enterd_ean_code(product_scan_code);

                            object.setPromo_flag(false);

                            object.setPromo_type("");
                            object.setPromotion_name("");
                            object.setPromotion_Id("0");
                            selected_list.add(object);
                            // The total is shown as soon as the row is added. Row totals are
                            // written by calculate_total_consume as a side effect.
                            current_total_stock.setText("Total : " + calculate_total_consume(selected_list));
                            stock_text_value.setText("");
                            qrcode_text.setText("");
                            edt_scan_code.setText("");
                            product_scan_code = "";
                            product_name = "";
                            product_mrp = "";
                            product_Id = "0";
                            productType = "";
                            discount = 0.00;
                            sku_name.setText("");

                            sku_name.setVisibility(View.GONE);
                            ValueAdapter adapter = new ValueAdapter(context, selected_list);
                            drawer_layout_recycle_store.setAdapter(adapter);
                            drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(context));
                            // Marks the basket as changed, so a save with existing promotion rows
                            // matches again.
                            product_add_flag = true;

                        }


                    }
                    // Bar code scanned
                    else {


                        // Scan mode adds without a second lookup, since the product came from the
                        // scan result and SKU pick.
                        if (dialog.isShowing())
                            dialog.dismiss();
                        minteger = 0;
                        object = new InvoiceGetterSetter();
                        object = returnobject();
                        object.setQuantity(stock_text_value.getText().toString());
                        object.setProduct(product_name);
                        object.setProduct_Id(product_Id);
                        object.setDiscount(discount);
                        object.setProduct_rate(product_mrp);
                        object.setSkuType(productType);
                        object.setStr_invoiceType(dialog_invoiceType);
                        object.setScan_ean_code_or_enterd_ean_code(product_scan_code);
                        object.setPromo_flag(false);
                        object.setPromo_type("");
                        object.setPromotion_name("");
                        object.setPromotion_Id("0");
                        selected_list.add(object);
                        current_total_stock.setText("Total : " + calculate_total_consume(selected_list));
                        sku_name.setText("");
                        stock_text_value.setText("");
                        qrcode_text.setText("");

                        product_scan_code = "";
                        product_name = "";
                        product_mrp = "";
                        product_Id = "0";
                        productType = "";
                        discount = 0.00;

                        sku_name.setVisibility(View.GONE);

                        ValueAdapter adapter = new ValueAdapter(context, selected_list);
                        drawer_layout_recycle_store.setAdapter(adapter);
                        drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(context));
                        product_add_flag = true;
                    }


                }
            }
        });
        // The scanner result arrives in onActivityResult, which opens the SKU list for the scanned
        // code.
        img_bar_code.setOnClickListener(view -> {
            openScanner();
        });

        dialog.show();
    }


    /**
     * Starts the barcode scanner on this activity. Orientation is unlocked and a beep plays on a
     * read. parseActivityResult later separates its result from the camera's.
     */
    private void openScanner() {
        IntentIntegrator integrator = new IntentIntegrator((Activity) context);

        integrator.setBeepEnabled(true);
        integrator.setOrientationLocked(false);
        integrator.setPrompt("Scan the barcode or QR code to get the data");
        integrator.initiateScan();
    }

    /**
     * Builds the source, age and skin type spinners with a prompt row at position 0 and loads the
     * saleable product list used by search and filters.
     */
    private void adapterforAgeLimit_SkinType() {

        // Source of sale spinner
        sourceofsalesAdapter = new ArrayAdapter<>(context, R.layout.spinner_custom_item);
        sourceofsalesAdapter.add("- Select Source of visit -");
        for (int i = 0; i < sourceofsaleslist.size(); i++) {
            sourceofsalesAdapter.add(sourceofsaleslist.get(i).getSourcesOfSale());
        }
        spinSourceof_sales.setAdapter(sourceofsalesAdapter);
        sourceofsalesAdapter.setDropDownViewResource(R.layout.spinner_custom_item);
        spinSourceof_sales.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking a source records its text (list index i − 1 for spinner position i) and
                // reveals the details panel. The prompt row clears it, which blocks saving.
                if (i != 0) {
                    try {
                        str_sourceof_sales = sourceofsaleslist.get(i - 1).getSourcesOfSale();
                        rl_complete_layout.setVisibility(View.VISIBLE);
                        img_visble.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        // Failures are rethrown unchecked, so a mismatch between the spinner and
                        // the list ends the activity instead of storing a wrong source.
                        throw new RuntimeException(e);
                    }
                } else {
                    str_sourceof_sales = "";

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Age spinner
        AgeAdapter = new ArrayAdapter<>(context, R.layout.spinner_custom_item);
        AgeAdapter.add("- Select Age Range -");
        for (int i = 0; i < ageLimits.size(); i++) {
            AgeAdapter.add(ageLimits.get(i).getAgeLimit());
        }
        spin_age.setAdapter(AgeAdapter);
        AgeAdapter.setDropDownViewResource(R.layout.spinner_custom_item);
        // This activity's own item-selected handlers do nothing. Age and skin type are read from
        // the spinners when returnobject builds a row.
        spin_age.setOnItemSelectedListener(this);

        // Skin Type Spinner
        SkinTypeAdapter = new ArrayAdapter<>(context, R.layout.spinner_custom_item);
        SkinTypeAdapter.add("- Select Skin Type -");
        for (int i = 0; i < skinTypes.size(); i++) {
            SkinTypeAdapter.add(skinTypes.get(i).getSkinType());
        }
        spin_skin_type.setAdapter(SkinTypeAdapter);
        SkinTypeAdapter.setDropDownViewResource(R.layout.spinner_custom_item);
        spin_skin_type.setOnItemSelectedListener(this);
        db.open();
        // Saleable product list for the category picker's search and filters, loaded with the same
        // "T_StockSummary" argument the Saleable button reloads with.
        dialog_product_list = db.getproduct_masterlist("T_StockSummary", visit_date, CounterId, from);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that did not come from the scanner, so that
        // branch handles the camera result for the demo photo.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null)
            switch (resultCode) {
                case RESULT_OK:


                    // The photo counts only if the file exists. It is then converted in place, the
                    // icon changes and its name is kept. The pending name is cleared so a later
                    // result cannot reuse it.
                    if (_pathforcheck != null && !_pathforcheck.isEmpty()) {
                        File file = new File(CommonString.getImagesFolder(context) + _pathforcheck);
                        if (file.exists()) {
                            StoreImageActivity.convertBitmap(CommonString.getImagesFolder(context) + _pathforcheck);
                            img_only_demo.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.camera_bsd));
                            str_img_demo_no_sale = _pathforcheck;
                            _pathforcheck = "";
                        }
                    }

                    break;
                case RESULT_CANCELED:
                    Log.i("MakeMachine", "User cancelled");
                    break;
            }
        else if (result != null) {
            // Null contents mean the scan was backed out.
            if (result.getContents() == null) {
                Toast.makeText(this, "Cancelled", Toast.LENGTH_SHORT).show();
            } else {
                db.open();
                // The scanned code is looked up as is and then without its first character, the
                // same as the typed-code check.
                ArrayList<ProductMaster> st = db.getsku_fromproductusing_eancode(result.getContents(), true, visit_date, CounterId, from);
                if (st.isEmpty()) {
                    db.open();
                    st = db.getsku_fromproductusing_eancode(CommonFunctions.removeFirstChar(result.getContents()), true, visit_date, CounterId, from);
                }
                if (!st.isEmpty()) {
                    // The SKU list is shown for the MRP choice. The name, a quantity of "0" and
                    // the counter reset prepare the proforma dialog for that product.
                    show_dialog_forsku(context, st, rl_actual_qty, actual_qty_dialog);
                    sku_name.setText(st.get(0).getProductName());
                    sku_name.setVisibility(View.VISIBLE);
                    stock_text_value.setText("0");
                    minteger = 0;
                } else {
                    // An unknown code clears the chosen product so the add handler's empty-code
                    // check blocks adding.
                    minteger = 0;
                    product_name = "";
                    product_scan_code = "";
                    qrcode_text.setText("");
                    AlertandMessages.showToastMsg(context, "Unable To Scan Correct Data. Please Try Again.");
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    // Counts the items that are not promotional
    private int calculate(ArrayList<InvoiceGetterSetter> selected_list) {
        int count_promo = 0;
        try {

            if (selected_list.isEmpty())
                return count_promo;

            for (int i = 0; i < selected_list.size(); i++) {
                if (!selected_list.get(i).isPromo_flag())
                    count_promo++;
            }

        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return count_promo;
    }

    /**
     * Posts the JSON body to the OTP endpoint and stores "SendOTPResult" as otp_code. The terms
     * dialog is dismissed when the response arrives, and any failure leaves otp_code as it was.
     */
    public void getotp_from_mobile_no(String mobileno, MultiPurposeDialog multiDialog) {
        try {
            loading = ProgressDialog.show(context, "Processing", "Please wait...", false, true);
            // Timeouts of 180 seconds for read, write and connect, used by all three network calls
            // in this class.
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS);

            // The string is sent as the raw JSON body with an application/json media type.
            RequestBody body = RequestBody.create(Objects.requireNonNull(MediaType.parse("application/json")), mobileno);

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(CommonString.URL)
                    .client(client.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            PostApi service = retrofit.create(PostApi.class);

            Call<ResponseBody> mCall = service.getOTPMethod(body);
            mCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The body can be read only once. It is null-checked here and read as a string
                    // below.
                    ResponseBody error = response.body();
                    loading.dismiss();
                    if (multiDialog != null && multiDialog.isShowing()) multiDialog.dismiss();
                    if (loading != null && loading.isShowing()) loading.dismiss();
                    if (null != error && response.isSuccessful()) {
                        try {
                            String responseData = response.body().string();
                            JSONObject jsonObject = new JSONObject(responseData);
                            // A missing "SendOTPResult" key throws JSONException, which the catch
                            // swallows, leaving otp_code unchanged.
                            otp_code = jsonObject.getString("SendOTPResult");
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            loading.dismiss();
                        }
                    } else {
                        loading.dismiss();
                        if (loading != null && loading.isShowing()) {
                            loading.dismiss();
                        }
                        Toast.makeText(context, "Server Not Responding . Please Try Again.", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    loading.dismiss();
                    if (loading != null && loading.isShowing()) {
                        loading.dismiss();
                    }
                    // A transport failure shows the no-network alert. No OTP is stored, so the
                    // save checks keep asking for one.
                    AlertandMessages.showAlertlogin((Activity) context, getString(R.string.nonetwork));
                }
            });
        } catch (Exception e) {
            e.fillInStackTrace();
            loading.dismiss();
        }

    }

    /**
     * Category picker: brand, sub brand, franchise and product spinners with a search box, a type
     * switch (Saleable, Sample, GWP) and a quantity stepper. Each add stamps dialog_invoiceType on
     * the row.
     */
    private void show_dialog_forsku_categorywise(final Context context) {
        minteger = 0;
        MultiPurposeDialog multiDialog = new MultiPurposeDialog(context);
        multiDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        multiDialog.setContentView(R.layout.custom_sku_list_with_category);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = multiDialog.getWindow();
        lp.copyFrom(Objects.requireNonNull(window).getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        multiDialog.setCancelable(false);
        multiDialog.show();

        // Each opening starts as Saleable, matching the spinner data loaded by
        // validate_spin_ui_data below.
        dialog_invoiceType = "Saleable";

        final Button btn_invoice_type_saleable = multiDialog.findViewById(R.id.btn_invoice_type_saleable);
        final Button btn_invoice_type_sample = multiDialog.findViewById(R.id.btn_invoice_type_sample);
        final Button btn_invoice_type_gwp = multiDialog.findViewById(R.id.btn_invoice_type_gwp);
        LinearLayout rl_invoice_type = multiDialog.findViewById(R.id.rl_invoice_type);
        rl_invoice_type.setVisibility(View.VISIBLE);


        Spinner dialog_brand_spin = multiDialog.findViewById(R.id.dialog_brand_spin);
        Spinner dialog_subbrand_spin = multiDialog.findViewById(R.id.dialog_subbrand_spin);
        Spinner dialog_reference_spin = multiDialog.findViewById(R.id.dialog_reference_spin);
        Spinner dialog_product_spin = multiDialog.findViewById(R.id.dialog_product_spin);
        EditText et_search = multiDialog.findViewById(R.id.et_search);
        // This local view, not the stock_text_value field, holds the category dialog's quantity.
        // The add handler checks it for "0".
        final TextView stock_text_value = multiDialog.findViewById(R.id.stock_text_value);
        Button stock_img_minus = multiDialog.findViewById(R.id.stock_img_minus);
        Button stock_img_plus = multiDialog.findViewById(R.id.stock_img_plus);
        ImageView cancet_btn = multiDialog.findViewById(R.id.cancet_btn);
        ImageView btn_add = multiDialog.findViewById(R.id.btn_add);
        rl_actual_qty = multiDialog.findViewById(R.id.rl_actual_qty);
        actual_qty_dialog = multiDialog.findViewById(R.id.actual_qty_dialog);
        TextView txt_current_invoice_type = multiDialog.findViewById(R.id.txt_current_invoice_type);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final String text = s.toString();
                // Sample and GWP lists are re-read from the database on each keystroke. Saleable
                // search uses the cached dialog_product_list.
                if (dialog_invoiceType.equalsIgnoreCase("Sample") || dialog_invoiceType.equalsIgnoreCase("GWP")) {
                    setSearchFilter(db.getproduct_masterlist(dialog_invoiceType, visit_date, CounterId, from), text, dialog_product_spin);
                } else {
                    setSearchFilter(dialog_product_list, text, dialog_product_spin);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        db.open();

        // Order of the three buttons passed here: Saleable, Sample, GWP. validate_spin_ui_data
        // names its second parameter btn_pro_name and its third btn_sample, but they receive the
        // Sample and GWP buttons.
        validate_spin_ui_data(btn_invoice_type_saleable, btn_invoice_type_sample, btn_invoice_type_gwp, dialog_brand_spin, dialog_subbrand_spin, dialog_reference_spin, dialog_product_spin, stock_text_value, rl_actual_qty, actual_qty_dialog, txt_current_invoice_type);

        cancet_btn.setOnClickListener(view -> {
            multiDialog.dismiss();
            if (multiDialog.isShowing()) multiDialog.dismiss();
        });
        stock_img_minus.setOnClickListener(v -> {
            if (minteger == 0) {
                AlertandMessages.showToastMsg(context, "Product quantity should not be less than Zero");
            } else {
                minteger = minteger - 1;
                stock_text_value.setText("" + minteger);
            }
        });
        // The cap depends on the type: each type reads its own balance column (SaleableBalance,
        // SampleBalance or GwpBalance). Zero blocks the increase, and a count above a positive
        // balance is rolled back with a warning.
        stock_img_plus.setOnClickListener(v -> {
            if (!product_Id.equals("0")) {
                db.open();
                if (!product_Id.equals("0")) {
                    rl_actual_qty.setVisibility(View.VISIBLE);
                }
                db.open();
                if (dialog_invoiceType.equalsIgnoreCase("Saleable") && db.getActualSaleableStock(product_Id, "SaleableBalance", visit_date, CounterId, from).getStock() == 0) {
                    AlertandMessages.showToastMsg(context, "Stock for this Product is Zero. Cannot allow to add this Product");
                    return;
                } else if (dialog_invoiceType.equalsIgnoreCase("Sample") && db.getActualSaleableStock(product_Id, "SampleBalance", visit_date, CounterId, from).getStock() == 0) {
                    AlertandMessages.showToastMsg(context, "Stock for this Product is Zero. Cannot allow to add this Product");
                    return;
                } else if (dialog_invoiceType.equalsIgnoreCase("GWP") && db.getActualSaleableStock(product_Id, "GwpBalance", visit_date, CounterId, from).getStock() == 0) {
                    AlertandMessages.showToastMsg(context, "Stock for this Product is Zero. Cannot allow to add this Product");
                    return;
                } else {
                    minteger = minteger + 1;
                    db.open();
                    if (dialog_invoiceType.equalsIgnoreCase("Saleable")) {
                        if (db.getActualSaleableStock(product_Id, "SaleableBalance", visit_date, CounterId, from).getStock() > 0) {
                            int absminteger = minteger;
                            if (absminteger > db.getActualSaleableStock(product_Id, "SaleableBalance", visit_date, CounterId, from).getStock()) {
                                minteger = minteger - 1;
                                AlertandMessages.showToastMsg(context, "Stock Low. Please reduce sale quantity below or equal to the stock value");
                            } else {
                                stock_text_value.setText("" + minteger);
                            }
                        } else {
                            stock_text_value.setText("" + minteger);
                        }
                    } else if (dialog_invoiceType.equalsIgnoreCase("Sample")) {
                        if (db.getActualSaleableStock(product_Id, "SampleBalance", visit_date, CounterId, from).getStock() > 0) {
                            int absminteger = minteger;
                            if (absminteger > db.getActualSaleableStock(product_Id, "SampleBalance", visit_date, CounterId, from).getStock()) {
                                minteger = minteger - 1;
                                AlertandMessages.showToastMsg(context, "Stock Low. Please reduce sale quantity below or equal to the stock value");
                            } else {
                                stock_text_value.setText("" + minteger);
                            }
                        } else {
                            stock_text_value.setText("" + minteger);
                        }
                    } else if (dialog_invoiceType.equalsIgnoreCase("GWP")) {
                        if (db.getActualSaleableStock(product_Id, "GwpBalance", visit_date, CounterId, from).getStock() > 0) {
                            int absminteger = minteger;
                            if (absminteger > db.getActualSaleableStock(product_Id, "GwpBalance", visit_date, CounterId, from).getStock()) {
                                minteger = minteger - 1;
                                AlertandMessages.showToastMsg(context, "Stock Low. Please reduce sale quantity below or equal to the stock value");
                            } else {
                                stock_text_value.setText("" + minteger);
                            }
                        } else {
                            stock_text_value.setText("" + minteger);
                        }
                    } else {
                        stock_text_value.setText("" + minteger);
                    }
                }
            }
        });
        // Adds the chosen product. It requires a real product (spinner id 0 is the prompt) and a
        // non-zero quantity, checks the type's balance, then the duplicate rule. Zero stock closes
        // the dialog and clears the choice.
        btn_add.setOnClickListener(v -> {
            ((ConsumerUserDetailsActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            radioSexButton = (RadioButton) findViewById(radioSexGroup.getCheckedRadioButtonId());
            db.open();
            // ArrayAdapter item ids equal positions, so id 0 is the prompt row.
            if (dialog_product_spin.getSelectedItemId() == 0) {
                AlertandMessages.showToastMsg(context, "Please Select Product");
            } else if (stock_text_value.getText().toString().equals("0")) {
                AlertandMessages.showToastMsg(context, "Please add Atleast One Product Quantity");
            } else if (dialog_invoiceType.equalsIgnoreCase("Saleable") && db.getActualSaleableStock(product_Id, "SaleableBalance", visit_date, CounterId, from).getStock() == 0) {
                AlertandMessages.showToastMsg(context, "Stock for this Product is Zero. Cannot allow to add this Product");

                if (multiDialog.isShowing()) multiDialog.dismiss();
                minteger = 0;
                stock_text_value.setText("0");
                product_scan_code = "";

                dialog_brand_Id = "";
                dialog_sub_brand_Id = "";
                dialog_reference_Id = "";
                product_name = "";
                product_Id = "0";
                productType = "";
                discount = 0;
            } else if (dialog_invoiceType.equalsIgnoreCase("Sample") && db.getActualSaleableStock(product_Id, "SampleBalance", visit_date, CounterId, from).getStock() == 0) {
                AlertandMessages.showToastMsg(context, "Stock for this Product is Zero. Cannot allow to add this Product");

                if (multiDialog.isShowing()) multiDialog.dismiss();
                minteger = 0;
                stock_text_value.setText("0");
                product_scan_code = "";

                dialog_brand_Id = "";
                dialog_sub_brand_Id = "";
                dialog_reference_Id = "";
                product_name = "";
                product_Id = "0";
                productType = "";
                discount = 0;

                db.open();
            } else if (dialog_invoiceType.equalsIgnoreCase("GWP") && db.getActualSaleableStock(product_Id, "GwpBalance", visit_date, CounterId, from).getStock() == 0) {
                AlertandMessages.showToastMsg(context, "Stock for this Product is Zero. Cannot allow to add this Product");

                if (multiDialog.isShowing()) multiDialog.dismiss();
                minteger = 0;
                stock_text_value.setText("0");
                product_scan_code = "";

                dialog_brand_Id = "";
                dialog_sub_brand_Id = "";
                dialog_reference_Id = "";
                product_name = "";
                product_Id = "0";
                productType = "";
                discount = 0;
            } else if (checkduplicate_entry()) {
                // The row carries the consumer fields from returnobject plus the chosen product.
                // Its invoice type lets the basket label Sample and GWP rows.
                object = new InvoiceGetterSetter();
                object = returnobject();

                object.setProduct_rate(product_mrp);
                object.setProduct(product_name);
                object.setProduct_Id(product_Id);
                object.setDiscount(discount);
                object.setQuantity(stock_text_value.getText().toString());
                object.setScan_ean_code_or_enterd_ean_code(product_scan_code);
                object.setSkuType(productType);
                object.setStr_invoiceType(dialog_invoiceType);
                object.setPromo_flag(false);
                object.setPromo_type("");
                object.setPromotion_name("");
                object.setPromotion_Id("0");
                selected_list.add(object);
                current_total_stock.setText("Total : " + calculate_total_consume(selected_list));
                minteger = 0;
                stock_text_value.setText("0");
                product_scan_code = "";
                dialog_brand_Id = "";
                dialog_sub_brand_Id = "";
                dialog_reference_Id = "";
                product_name = "";
                product_Id = "0";
                productType = "";
                discount = 0;
                // The type returns to Saleable after a successful add, matching the next opening
                // of the dialog.
                dialog_invoiceType = "Saleable";

                drawer_layout_recycle_store.setAdapter(new ValueAdapter(context, selected_list));
                drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(context));
                product_add_flag = true;
                if (multiDialog.isShowing()) multiDialog.dismiss();
            }
        });
        multiDialog.show();
    }

    /**
     * Lists the SKUs sharing one barcode so the user can pick the MRP. Passing "0" as show_dialog
     * gives each card an MRP label and a click handler that copies the product into the shared
     * fields.
     */
    private void show_dialog_forsku(final Context context, final ArrayList<ProductMaster> mastersku_list, final LinearLayout rl_visibility, final TextView text_billvalue) {
        MultiPurposeDialog multiDialog = new MultiPurposeDialog(context);
        multiDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        multiDialog.setContentView(R.layout.custom_sku_adapter);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = multiDialog.getWindow();
        lp.copyFrom(Objects.requireNonNull(window).getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        multiDialog.setCancelable(false);
        multiDialog.show();
        TextView sale_trcking_name = multiDialog.findViewById(R.id.sale_trcking_name);
        sale_trcking_name.setText(mastersku_list.get(0).getProductName());
        RecyclerView recycl_sku = multiDialog.findViewById(R.id.recycl_sku);
        recycl_sku.setAdapter(new AdapterforSku(context, mastersku_list, multiDialog, "0", rl_visibility, text_billvalue));
        recycl_sku.setLayoutManager(new LinearLayoutManager(context));
        ImageView dismiss_dialog = multiDialog.findViewById(R.id.dismiss_dialog);
        dismiss_dialog.setOnClickListener(view -> {
            if (multiDialog.isShowing()) multiDialog.dismiss();
        });
        multiDialog.show();
    }

    /**
     * Returns false, after showing a toast, when a row with the same product id and the same rate
     * text exists. Otherwise it returns true. Example: product "15" at "499" is blocked a second
     * time, but product "15" at "0" (a Sample) is allowed next to it.
     */
    private boolean checkduplicate_entry() {
        try {
            if (null != selected_list && !selected_list.isEmpty()) {
                for (int i = 0; i < selected_list.size(); i++) {

                    if (selected_list.get(i).getProduct_Id().equals(product_Id) && selected_list.get(i).getProduct_rate().equals(product_mrp)) {
                        Toast.makeText(context, "This Product Already Added", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
                return true;
            } else return true;
        } catch (Exception ex) {
            ex.fillInStackTrace();
            return true;
        }
    }

    /**
     * True when any space-separated part of the mobile field contains a digit from 1 to 9.
     * Example: "0000000000" and "" give false, "98 765" gives true. Callers use it to skip terms,
     * OTP and history for the zero placeholder.
     */
    private boolean checkindex() {
        try {
            String mobileno = edt_mobile_no.getText().toString();
            String[] index = mobileno.split(" ");
            for (String s : index) {
                if (s.contains("1") || s.contains("2") || s.contains("3") || s.contains("4") || s.contains("5") || s.contains("6") || s.contains("7") || s.contains("9") || s.contains("8")) {
                    return true;
                }
            }
            return false;
        } catch (Exception ex) {
            ex.fillInStackTrace();
            return false;
        }
    }

    /**
     * Shows past purchases and fills gender, age and skin type from the first entry. Age matches
     * ignoring case, skin type needs an exact match, and an unmatched value leaves that spinner as
     * it is.
     */
    private void show_consumer_previous_histry(final Context context, final List<ConsumerSalesHistory> consumerSalesHistories) {
        MultiPurposeDialog multiDialog = new MultiPurposeDialog(context);
        multiDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        multiDialog.setContentView(R.layout.custom_sku_adapter);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = multiDialog.getWindow();
        lp.copyFrom(Objects.requireNonNull(window).getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        multiDialog.setCancelable(false);
        TextView txt_bar_code = multiDialog.findViewById(R.id.txt_bar_code);
        txt_bar_code.setText("Consumer Purchase History");
        TextView sale_trcking_name = multiDialog.findViewById(R.id.sale_trcking_name);
        sale_trcking_name.setVisibility(View.GONE);
        RecyclerView recycl_sku = multiDialog.findViewById(R.id.recycl_sku);
        // Gender other than Male or Female, ignoring case, selects the third radio button.
        if (consumerSalesHistories.get(0).getGender().equalsIgnoreCase("Male"))
            radioSexGroup.check(R.id.radioM);
        else if (consumerSalesHistories.get(0).getGender().equalsIgnoreCase("Female"))
            radioSexGroup.check(R.id.radioF);
        else
            radioSexGroup.check(R.id.radio_other);
        for (int itemPos = 0; itemPos < ageLimits.size(); itemPos++) {
            if (!consumerSalesHistories.get(0).getAgeGroup().isEmpty()) {
                db.open();
            }
            if (ageLimits.get(itemPos).getAgeLimit().equalsIgnoreCase(consumerSalesHistories.get(0).getAgeGroup())) {
                spin_age.setSelection(itemPos + 1);
                break;
            }
        }
        for (int j = 0; j < skinTypes.size(); j++) {
            if (!consumerSalesHistories.get(0).getSkinType().isEmpty()) {
                db.open();
            }
            if (skinTypes.get(j).getSkinType().equals(consumerSalesHistories.get(0).getSkinType())) {
                spin_skin_type.setSelection(j + 1);
                break;
            }
        }
        recycl_sku.setAdapter(new AdapterforHistry(context, consumerSalesHistories, multiDialog));
        recycl_sku.setLayoutManager(new LinearLayoutManager(context));
        ImageView dismiss_dialog = multiDialog.findViewById(R.id.dismiss_dialog);
        dismiss_dialog.setOnClickListener(view -> {
            multiDialog.dismiss();
            if (multiDialog != null && multiDialog.isShowing()) multiDialog.dismiss();
        });
        multiDialog.show();
    }

    /**
     * Loads the picker's spinners for Saleable and wires the type buttons and the four cascading
     * spinners. Brand narrows sub brand and franchise, sub brand narrows franchise, and each
     * choice filters the product list through setFilter.
     */
    private void validate_spin_ui_data(Button txt_value_use_for_sale,
                                       Button btn_pro_name,
                                       Button btn_sample,
                                       Spinner dialog_brand_spin,
                                       Spinner dialog_sub_brand_spin,
                                       Spinner dialog_franchise_spin,
                                       Spinner dialog_product_spin,
                                       TextView stock_text_value,
                                       LinearLayout rl_actual_qty,
                                       TextView actual_qty_dialog, TextView txt_current_invoice_type){

        db.open();
        // The false flag and empty column give the saleable option lists. The Sample and GWP
        // buttons pass true with their balance column.
        brandList = db.getproductdata_dialog("BrandName", "BrandId", false, "", visit_date , CounterId,from);
        subbrandList = db.getproductdata_dialog("SubBrandName", "SubBrandId", false, "", visit_date , CounterId,from);
        referenceList = db.getproductdata_dialog("ReferenceName", "ReferenceId", false, "", visit_date , CounterId,from);
        productList = db.getbrand_wise_sku_fromproduct(null, null,visit_date , CounterId,from);

        setBrandSpinnerData(brandList, dialog_brand_spin);
        setSubBrandSpinnerData(subbrandList, dialog_sub_brand_spin);
        setReferenceSpinnerData( referenceList, dialog_franchise_spin);
        setProductSpinnerData(productList,dialog_product_spin);

        // Saleable reloads every list without a balance filter, clears search mode and highlights
        // this button.
        txt_value_use_for_sale.setOnClickListener(view -> {
                flag_filter_by_edt = false;
                dialog_invoiceType = "Saleable";

                brandList = db.getproductdata_dialog("BrandName", "BrandId", false, "", visit_date , CounterId,from);
                subbrandList = db.getproductdata_dialog("SubBrandName", "SubBrandId", false, "", visit_date , CounterId,from);
                referenceList = db.getproductdata_dialog("ReferenceName", "ReferenceId", false, "", visit_date , CounterId,from);
                productList = db.getbrand_wise_sku_fromproduct(null, null,visit_date,CounterId,from);

                setBrandSpinnerData(brandList, dialog_brand_spin);
                setSubBrandSpinnerData(subbrandList, dialog_sub_brand_spin);
                setReferenceSpinnerData( referenceList, dialog_franchise_spin);
                setProductSpinnerData(productList,dialog_product_spin);

                db.open();
                dialog_product_list = db.getproduct_masterlist("T_StockSummary", visit_date ,CounterId,from);

                txt_value_use_for_sale.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                txt_value_use_for_sale.setTextColor(ContextCompat.getColor(context, R.color.white));
                btn_pro_name.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                btn_pro_name.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
                btn_sample.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                btn_sample.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
        });

        // Sample switches through validateSpinUiDataForSample, which reloads the lists with
        // SampleBalance.
        btn_pro_name.setOnClickListener(view -> {
               validateSpinUiDataForSample(rl_actual_qty, dialog_brand_spin, dialog_sub_brand_spin, dialog_franchise_spin, dialog_product_spin, btn_pro_name, txt_value_use_for_sale, btn_sample, view);
        });


        btn_sample.setOnClickListener(view -> {
                flag_filter_by_edt = false;
                // The stock panel is hidden only when the type actually changes, since its figure
                // belonged to the previous type's balance.
                if(!dialog_invoiceType.equalsIgnoreCase("GWP")){
                    rl_actual_qty.setVisibility(View.GONE);
                }
                dialog_invoiceType = "GWP";
                db.open();
                // GWP lists are limited to products with a GwpBalance, and the search source
                // becomes the GWP master list.
                brandList = db.getproductdata_dialog("BrandName", "BrandId", true, "GwpBalance", visit_date, CounterId,from);
                subbrandList = db.getproductdata_dialog("SubBrandName", "SubBrandId", true, "GwpBalance", visit_date, CounterId,from);
                referenceList = db.getproductdata_dialog("ReferenceName", "ReferenceId", true, "GwpBalance", visit_date, CounterId,from);
                productList = db.getbrand_wise_sku_fromproduct(null, "GwpBalance",visit_date,CounterId,from);

                setBrandSpinnerData(brandList, dialog_brand_spin);
                setSubBrandSpinnerData(subbrandList, dialog_sub_brand_spin);
                setReferenceSpinnerData( referenceList, dialog_franchise_spin);
                setProductSpinnerData(productList,dialog_product_spin);

                btn_sample.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                btn_sample.setTextColor(ContextCompat.getColor(context, R.color.white));

                txt_value_use_for_sale.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                txt_value_use_for_sale.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
                btn_pro_name.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                btn_pro_name.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));

                db.open();
                dialog_product_list = db.getproduct_masterlist(dialog_invoiceType, visit_date,CounterId,from);
        });

        // Brand choice stores the brand text, filters products to that brand and reloads sub brand
        // and franchise options for it. Sample and GWP pass their type to the option query, and
        // Saleable passes null.
        dialog_brand_spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos != 0) {
                    try {
                        flag_for_filter = true;
                        flag_filter_by_edt = false;
                        dialog_brand_Id = adapterView.getSelectedItem().toString();

                        if (dialog_invoiceType.equalsIgnoreCase("GWP") || dialog_invoiceType.equalsIgnoreCase("Sample")) {
                            setFilter(1,dialog_product_spin);

                            //sub brand
                            ArrayList<ProductMaster> subbrandList = db.getsub_brand_using_brand_Id(dialog_brand_Id, "SubBrandName", "SubBrandId", "BrandName", dialog_invoiceType, visit_date, CounterId, true,from);
                            setSubBrandSpinnerData( subbrandList, dialog_sub_brand_spin);

                            // reference
                            ArrayList<ProductMaster> referenceList = db.getsub_brand_using_brand_Id(dialog_brand_Id, "ReferenceName", "ReferenceId", "BrandName", dialog_invoiceType, visit_date, CounterId, true,from);
                            setReferenceSpinnerData( referenceList, dialog_franchise_spin);
                        } else {
                            setFilter(1,dialog_product_spin);

                            //sub brand
                            ArrayList<ProductMaster> subbrandList = db.getsub_brand_using_brand_Id(dialog_brand_Id, "SubBrandName", "SubBrandId", "BrandName", null, visit_date, CounterId, true,from);
                            setSubBrandSpinnerData(subbrandList, dialog_sub_brand_spin);

                            // Reference
                            ArrayList<ProductMaster> referenceList = db.getsub_brand_using_brand_Id(dialog_brand_Id, "ReferenceName", "ReferenceId", "BrandName", null, visit_date, CounterId, true,from);
                            setReferenceSpinnerData( referenceList, dialog_franchise_spin);
                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }

                } else {
                    // The prompt clears the brand. The full product list returns only when the
                    // type is empty and all three spinners sit on their prompts. Otherwise
                    // filtering stays on.
                    dialog_brand_Id="";
                    if (dialog_invoiceType.isEmpty() && dialog_brand_spin.getSelectedItemPosition() == 0 && dialog_sub_brand_spin.getSelectedItemPosition() == 0 && dialog_franchise_spin.getSelectedItemPosition() == 0) {
                        setFilter(0,dialog_product_spin);
                        flag_for_filter = false;
                    } else {
                        flag_for_filter = true;
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Sub brand choice filters products by sub brand (and by brand when one is set) and
        // narrows franchise options to that sub brand.
        dialog_sub_brand_spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos != 0) {
                    try {
                        flag_for_filter = true;
                        flag_filter_by_edt = false;
                        dialog_sub_brand_Id = adapterView.getSelectedItem().toString();

                        if (dialog_invoiceType.equalsIgnoreCase("GWP") || dialog_invoiceType.equalsIgnoreCase("Sample")) {
                            setFilter(2,dialog_product_spin);

                            // reference
                            ArrayList<ProductMaster> referenceList = db.getsub_brand_using_brand_Id(dialog_sub_brand_Id, "ReferenceName", "ReferenceId", "SubBrandName", dialog_invoiceType, visit_date, CounterId, true,from);
                            setReferenceSpinnerData( referenceList, dialog_franchise_spin);
                        } else {
                            setFilter(2,dialog_product_spin);
                            // Reference
                            ArrayList<ProductMaster> referenceList = db.getsub_brand_using_brand_Id(dialog_sub_brand_Id, "ReferenceName", "ReferenceId", "SubBrandName", null, visit_date, CounterId, true,from);
                            setReferenceSpinnerData( referenceList, dialog_franchise_spin);

                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }

                } else {
                    // The prompt clears the sub brand, with the same reset rule as the brand
                    // spinner.
                    dialog_sub_brand_Id="";
                    if (dialog_invoiceType.isEmpty() && dialog_brand_spin.getSelectedItemPosition() == 0 && dialog_sub_brand_spin.getSelectedItemPosition() == 0 && dialog_franchise_spin.getSelectedItemPosition() == 0) {
                        setFilter(0,dialog_product_spin);
                        flag_for_filter = false;
                    } else {
                        flag_for_filter = true;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Franchise choice filters the product list through filterListForReferencename with the
        // current brand, sub brand and type.
        dialog_franchise_spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos != 0) {
                    try {
                        flag_for_filter = true;
                        flag_filter_by_edt = false;
                        dialog_reference_Id = adapterView.getSelectedItem().toString();
                        setFilter(3,dialog_product_spin);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }

                } else {
                    dialog_reference_Id="";
                    if (dialog_invoiceType.isEmpty() && dialog_brand_spin.getSelectedItemPosition() == 0 && dialog_sub_brand_spin.getSelectedItemPosition() == 0 && dialog_franchise_spin.getSelectedItemPosition() == 0) {
                        setFilter(0,dialog_product_spin);
                        flag_for_filter = false;
                    } else {
                        flag_for_filter = true;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Maps the chosen position to a product from one of three lists: the search results while
        // searching; the filtered list when a brand filter is on or a sub brand or franchise is
        // chosen; otherwise productList. Position 0 clears the choice.
        dialog_product_spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos != 0) {
                    try {
                        if(flag_filter_by_edt){
                            product_name = dialog_product_using_searchlist.get(pos - 1).getProductName();
                            product_Id = dialog_product_using_searchlist.get(pos - 1).getProductId().toString();
                            product_mrp = dialog_product_using_searchlist.get(pos - 1).getMrp().toString();
                            product_scan_code = dialog_product_using_searchlist.get(pos - 1).getEanCode();
                            productType = dialog_product_using_searchlist.get(pos - 1).getProductType();

                            // Sample and GWP products are priced at "0", which also lets them pass
                            // the duplicate check next to a saleable row of the same product.
                            if (dialog_invoiceType.equalsIgnoreCase("Sample") || dialog_invoiceType.equalsIgnoreCase("GWP")) {
                                product_mrp = "0";
                            }
                            stock_text_value.setText("0");

                            // Shows the chosen product's stock from the balance column of the
                            // current type.
                            if(!product_Id.equals("0")) {
                                rl_actual_qty.setVisibility(View.VISIBLE);
                                if(dialog_invoiceType.equalsIgnoreCase("Saleable")) {
                                    txt_current_invoice_type.setText(R.string.current_stock_saleable);
                                    db.open();
                                    actual_qty_dialog.setText(db.getActualSaleableStock(product_Id, "SaleableBalance", visit_date,CounterId,from).getStock() + "");
                                }else if(dialog_invoiceType.equalsIgnoreCase("Sample")) {
                                    txt_current_invoice_type.setText(R.string.current_stock_sample);
                                    actual_qty_dialog.setText(db.getActualSaleableStock(product_Id, "SampleBalance", visit_date,CounterId,from).getStock() + "");
                                }else if(dialog_invoiceType.equalsIgnoreCase("GWP")) {
                                    txt_current_invoice_type.setText(R.string.current_stock_gwp);
                                    actual_qty_dialog.setText(db.getActualSaleableStock(product_Id, "GwpBalance", visit_date,CounterId,from).getStock() + "");
                                }
                            }

                            minteger = 0;
                        }else  if (((flag_for_filter) && (dialog_brand_spin.getSelectedItemPosition() != 0)) || (dialog_sub_brand_spin.getSelectedItemPosition() != 0) || (dialog_franchise_spin.getSelectedItemPosition()) != 0) {
                            // The list setFilter last put in the spinner, so pos - 1 addresses the
                            // same product.
                            product_name = dialog_product_filterlist.get(pos - 1).getProductName();
                            product_Id = dialog_product_filterlist.get(pos - 1).getProductId().toString();
                            product_mrp = dialog_product_filterlist.get(pos - 1).getMrp().toString();
                            product_scan_code = dialog_product_filterlist.get(pos - 1).getEanCode();
                            productType = dialog_product_filterlist.get(pos - 1).getProductType();

                            if (dialog_invoiceType.equalsIgnoreCase("Sample") || dialog_invoiceType.equalsIgnoreCase("GWP")) {
                                product_mrp = "0";
                            }

                            if(!product_Id.equals("0")) {
                                rl_actual_qty.setVisibility(View.VISIBLE);
                                if(dialog_invoiceType.equalsIgnoreCase("Saleable")) {
                                    txt_current_invoice_type.setText(getString(R.string.current_stock_saleable));
                                    db.open();
                                    actual_qty_dialog.setText(db.getActualSaleableStock(product_Id, "SaleableBalance", visit_date,CounterId,from).getStock() + "");
                                }else if(dialog_invoiceType.equalsIgnoreCase("Sample")) {
                                    txt_current_invoice_type.setText(getString(R.string.current_stock_sample));
                                    actual_qty_dialog.setText(db.getActualSaleableStock(product_Id, "SampleBalance", visit_date,CounterId,from).getStock() + "");
                                } else if(dialog_invoiceType.equalsIgnoreCase("GWP")) {
                                    txt_current_invoice_type.setText(getString(R.string.current_stock_gwp));
                                    db.open();
                                    actual_qty_dialog.setText(db.getActualSaleableStock(product_Id, "GwpBalance", visit_date,CounterId,from).getStock() + "");
                                }
                            }
                            stock_text_value.setText("0");

                            minteger = 0;
                        } else {
                            // No filter or search: the spinner was filled from productList by
                            // setProductSpinnerData, so pos − 1 indexes it.
                            product_name = productList.get(pos - 1).getProductName();
                            product_Id = productList.get(pos - 1).getProductId().toString();
                            product_mrp = productList.get(pos - 1).getMrp().toString();
                            product_scan_code = productList.get(pos - 1).getEanCode();
                            productType = productList.get(pos - 1).getProductType();

                            if (dialog_invoiceType.equalsIgnoreCase("Sample") || dialog_invoiceType.equalsIgnoreCase("GWP")) {
                                product_mrp = "0";
                            }

                            if(!product_Id.equals("0")) {
                                rl_actual_qty.setVisibility(View.VISIBLE);
                                db.open();
                                if(dialog_invoiceType.equalsIgnoreCase("Saleable")) {
                                    txt_current_invoice_type.setText(getString(R.string.current_stock_saleable));

                                    actual_qty_dialog.setText(db.getActualSaleableStock(product_Id, "SaleableBalance", visit_date,CounterId,from).getStock() + "");
                                }else if(dialog_invoiceType.equalsIgnoreCase("Sample")) {
                                    txt_current_invoice_type.setText(getString(R.string.current_stock_sample));
                                    actual_qty_dialog.setText(db.getActualSaleableStock(product_Id, "SampleBalance", visit_date,CounterId,from).getStock() + "");
                                } else if(dialog_invoiceType.equalsIgnoreCase("GWP")) {
                                    txt_current_invoice_type.setText(getString(R.string.current_stock_gwp));

                                    actual_qty_dialog.setText(db.getActualSaleableStock(product_Id, "GwpBalance", visit_date,CounterId,from).getStock() + "");
                                }
                            }

                            stock_text_value.setText("0");
                            minteger = 0;
                        }
                    } catch (Exception e) {
                        // Index errors are rethrown unchecked instead of storing a product from
                        // the wrong list.
                        throw new RuntimeException(e);
                    }
                } else {
                    // The prompt row resets the product fields, with MRP "0", so the stepper and
                    // add handler see no product.
                    stock_text_value.setText("0");
                    product_scan_code="";
                    product_mrp = "0";
                    product_name = "";
                    product_Id = "0";
                    productType = "";
                    discount = 0;
                    minteger = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /*
     * Screen for a consumer's details. It looks up terms acceptance and sales history by mobile
     * number, and runs a product picker whose brand, sub brand, franchise and product spinners are
     * narrowed by the dialog_* fields.
     */
    // switches the consume dialog to "Sample" products and highlights the sample button
    void validateSpinUiDataForSample(LinearLayout lnr_mabelline, Spinner spnr_br, Spinner spnr_sbr, Spinner spnr_r, Spinner spnr_pr, Button btn_sample_consume, Button btn_consumer_consume, Button btn_gwp_consume, View view) {
        flag_filter_by_edt = false;
        if (!dialog_invoiceType.equalsIgnoreCase("Sample")) {
            lnr_mabelline.setVisibility(View.GONE);
        }
        dialog_invoiceType = "Sample";
        db.open();
        // The true flag with "SampleBalance" limits the options to products with sample stock.
        brandList = db.getproductdata_dialog("BrandName", "BrandId", true, "SampleBalance", this.visit_date, CounterId, from);
        subbrandList = db.getproductdata_dialog("SubBrandName", "SubBrandId", true, "SampleBalance", this.visit_date, CounterId, from);
        referenceList = db.getproductdata_dialog("ReferenceName", "ReferenceId", true, "SampleBalance", this.visit_date, this.CounterId, from);

        productList = db.getbrand_wise_sku_fromproduct(null, "SampleBalance", this.visit_date, CounterId, from);

        setBrandSpinnerData(brandList, spnr_br);
        setSubBrandSpinnerData(subbrandList, spnr_sbr);
        setReferenceSpinnerData(referenceList, spnr_r);
        setProductSpinnerData(productList, spnr_pr);

        btn_sample_consume.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
        btn_sample_consume.setTextColor(ContextCompat.getColor(context, R.color.white));

        btn_consumer_consume.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
        btn_consumer_consume.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));

        btn_gwp_consume.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
        btn_gwp_consume.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));

        db.open();
        dialog_product_list = db.getproduct_masterlist(dialog_invoiceType,
                visit_date, CounterId, from);

    }

    /**
     * Rebuilds the brand spinner with the prompt at position 0. Replacing the adapter resets the
     * selection to the prompt.
     */
    private void setBrandSpinnerData(ArrayList<ProductMaster> brandlist, Spinner spnr_br) {
        try {
            dialog_brand_adapter = new ArrayAdapter<>(ConsumerUserDetailsActivity.this, R.layout.spinner_custom_item);
            dialog_brand_adapter.add("- Select Brand -");
            for (int i = 0; i < brandlist.size(); i++) {
                dialog_brand_adapter.add(brandlist.get(i).getBrandName());
            }
            spnr_br.setAdapter(dialog_brand_adapter);
            dialog_brand_adapter.setDropDownViewResource(R.layout.spinner_custom_item);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * The sub brand labels are read through getBrandName, the same accessor as the brand list.
     */
    private void setSubBrandSpinnerData(ArrayList<ProductMaster> subbrandlist, Spinner spnr_sbr) {
        try {
            dialog_sub_brand_adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_item);
            dialog_sub_brand_adapter.add("- Select Sub Brand -");
            for (int i = 0; i < subbrandlist.size(); i++) {
                dialog_sub_brand_adapter.add(subbrandlist.get(i).getBrandName());
            }
            spnr_sbr.setAdapter(dialog_sub_brand_adapter);
            dialog_sub_brand_adapter.setDropDownViewResource(R.layout.spinner_custom_item);
        } catch (Exception e) {

        }
    }

    /**
     * The franchise labels are read through getBrandName as well. No prompt-row offset is applied
     * beyond the inserted prompt.
     */
    private void setReferenceSpinnerData(ArrayList<ProductMaster> referencelist, Spinner spnr_r) {
        dialog_frenchise_adapter = new ArrayAdapter<>(ConsumerUserDetailsActivity.this, R.layout.spinner_custom_item);
        dialog_frenchise_adapter.add("- Select Franchise -");
        for (int i = 0; i < referencelist.size(); i++) {
            dialog_frenchise_adapter.add(referencelist.get(i).getBrandName());
        }
        spnr_r.setAdapter(dialog_frenchise_adapter);
        dialog_frenchise_adapter.setDropDownViewResource(R.layout.spinner_custom_item);
    }

    /**
     * Sample and GWP items are labelled with the type, others with their MRP, so the label shows
     * why Sample and GWP rows carry rate "0".
     */
    private void setProductSpinnerData(ArrayList<ProductMaster> productlist, Spinner spnr_pr) {
        try {
            dialog_sku_adapter = new ArrayAdapter<>(ConsumerUserDetailsActivity.this, R.layout.spinner_custom_item);
            dialog_sku_adapter.add("- Select Product -");
            if (dialog_invoiceType.equalsIgnoreCase("Sample") || dialog_invoiceType.equalsIgnoreCase("GWP")) {
                for (int i = 0; i < productlist.size(); i++) {
                    dialog_sku_adapter.add(productlist.get(i).getProductName() + " - Type-" + dialog_invoiceType);
                }
            } else {
                for (int i = 0; i < productlist.size(); i++) {
                    dialog_sku_adapter.add(productlist.get(i).getProductName() + " - (MRP-" + productlist.get(i).getMrp().toString() + ")");
                }
            }
            spnr_pr.setAdapter(dialog_sku_adapter);
            dialog_sku_adapter.setDropDownViewResource(R.layout.spinner_custom_item);
        } catch (Exception e) {
        }
    }


    /**
     * Filters dialog_product_list by level (1 brand, 2 sub brand, 3 franchise, otherwise none),
     * keeps the result in dialog_product_filterlist for position lookup and refills the product
     * spinner with the prompt first.
     */
    public void setFilter(int child_level, Spinner spnr_sku) {
        try {
            ArrayList<ProductMaster> cLevelList = new ArrayList<>();
            switch (child_level) {
                case 1:
                    cLevelList = filterListForBrand(dialog_product_list, dialog_brand_Id);
                    break;
                case 2:
                    cLevelList = filterListForSubBrand(dialog_product_list, dialog_sub_brand_Id, dialog_brand_Id);
                    break;
                case 3:
                    cLevelList = filterListForReferencename(dialog_product_list, dialog_reference_Id, dialog_brand_Id, dialog_sub_brand_Id, dialog_invoiceType);
                    break;
                default:
                    cLevelList = dialog_product_list;
                    break;
            }
            // Stored before the spinner is refilled, so the spinner listener's pos − 1 lookup
            // matches what is shown.
            dialog_product_filterlist = cLevelList;
            List<String> items = new ArrayList<>();
            items.add("- Select Product -");
            boolean flag_sample_gwp = dialog_invoiceType.equalsIgnoreCase("Sample") || dialog_invoiceType.equalsIgnoreCase("GWP");
            for (ProductMaster productMaster : cLevelList) {
                if (flag_sample_gwp) {
                    items.add(productMaster.getProductName() + " - Type-" + dialog_invoiceType);
                } else {
                    items.add(productMaster.getProductName() + " - (MRP-" + productMaster.getMrp() + ")");
                }
            }

            dialog_sku_adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_item);
            dialog_sku_adapter.addAll(items);
            dialog_sku_adapter.setDropDownViewResource(R.layout.spinner_custom_item);
            spnr_sku.setAdapter(dialog_sku_adapter);
            spnr_sku.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Keeps products whose brand name equals the chosen text, ignoring case. An empty brand
     * matches only products with an empty brand name.
     */
    public ArrayList<ProductMaster> filterListForBrand(List<ProductMaster> list, String brandid) {
        ArrayList<ProductMaster> newList = new ArrayList<>();

        for (ProductMaster userNames : list) {
            ProductMaster item = userNames;
            if (item.getBrandName().equalsIgnoreCase(brandid)) {
                newList.add(item);
            }
        }
        return newList;
    }

    /**
     * With no sub brand chosen it matches on brand alone. Otherwise the sub brand must match and,
     * when a brand is chosen, the brand too. Example: brand "A", sub brand "" keeps every "A"
     * product. Brand "A", sub brand "B" keeps only A/B products.
     */
    public ArrayList<ProductMaster> filterListForSubBrand(List<ProductMaster> list, String sub_brandid, String brandid) {
        ArrayList<ProductMaster> newList = new ArrayList<>();

        for (ProductMaster userNames : list) {
            ProductMaster item = userNames;
            // no sub brand chosen: match on brand only
            if (sub_brandid.isEmpty() && item.getBrandName().equalsIgnoreCase(brandid)) {
                newList.add(item);
                continue;
            }
            //then match sub brand and, if chosen, brand
            if (!item.getSubBrandName().equalsIgnoreCase(sub_brandid)) {
                continue;
            }
            if (!brandid.isEmpty() && !item.getBrandName().equalsIgnoreCase(brandid)) {
                continue;
            }
            newList.add(item);
        }
        return newList;
    }

    /**
     * Cascade of matches: a row is kept on the first rule it meets. Example: brand "A", sub brand
     * "", franchise "F" keeps every brand A product, because the no-sub-brand rule fires before
     * the franchise is checked.
     */
    public ArrayList<ProductMaster> filterListForReferencename(List<ProductMaster> list, String referencename, String brandid, String sub_brandid, String invoicetype) {
        ArrayList<ProductMaster> newList = new ArrayList<>();

        for (ProductMaster userNames : list) {
            ProductMaster item = userNames;

            //check invoice type
            if (!invoicetype.isEmpty() && item.getBrandName().equalsIgnoreCase(invoicetype) && sub_brandid.isEmpty() && referencename.isEmpty() && brandid.isEmpty()) {
                newList.add(item);
                continue;
            }

            // no sub brand chosen: match on brand
            if (sub_brandid.isEmpty() && item.getBrandName().equalsIgnoreCase(brandid)) {
                newList.add(item);
                continue;
            }

            // no reference chosen: match on sub brand
            if (referencename.isEmpty() && item.getSubBrandName().equalsIgnoreCase(sub_brandid)) {
                newList.add(item);
                continue;
            }


            // Reached only with a sub brand and a franchise set. All given values must then match.
            if (!item.getReferenceName().equalsIgnoreCase(referencename)) {
                continue;
            }
            if (!brandid.isEmpty() && !item.getBrandName().equalsIgnoreCase(brandid)) {
                continue;
            }
            if (!sub_brandid.isEmpty() && !item.getSubBrandName().equalsIgnoreCase(sub_brandid)) {
                continue;
            }
            newList.add(item);
        }
        return newList;
    }

    /**
     * Rebuilds the product spinner from the products whose names contain the text. No match falls
     * back to the whole list, so the spinner is not left with only its prompt. Empty text matches
     * every product.
     */
    public void setSearchFilter(ArrayList<ProductMaster> productList, String filter, Spinner spnr_sku) {
        try {
            flag_filter_by_edt = true;
            dialog_sku_adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_item);
            dialog_sku_adapter.add("- Select Product -");
            dialog_product_using_searchlist = new ArrayList<>();
            dialog_product_using_searchlist = filterListForProduct_edt(productList, filter);

            if (filterListForProduct_edt(productList, filter).isEmpty()) {
                dialog_product_using_searchlist = productList;
            }
            if (dialog_invoiceType.equalsIgnoreCase("Sample") || dialog_invoiceType.equalsIgnoreCase("GWP")) {
                for (int i = 0; i < dialog_product_using_searchlist.size(); i++) {
                    dialog_sku_adapter.add(dialog_product_using_searchlist.get(i).getProductName() + " - Type-" + dialog_invoiceType);
                }
            } else {
                for (int i = 0; i < dialog_product_using_searchlist.size(); i++) {
                    dialog_sku_adapter.add(dialog_product_using_searchlist.get(i).getProductName() + " - (MRP-" + dialog_product_using_searchlist.get(i).getMrp().toString() + ")");
                }
            }

            spnr_sku.setAdapter(dialog_sku_adapter);
            dialog_sku_adapter.setDropDownViewResource(R.layout.spinner_custom_item);
            spnr_sku.invalidate();
        } catch (Exception e) {
            e.fillInStackTrace();
        }

    }

    /**
     * Case-insensitive substring match. Example: "lip" matches "Matte Lipstick".
     */
    public ArrayList<ProductMaster> filterListForProduct_edt(List<ProductMaster> list, String filter) {
        ArrayList<ProductMaster> newList = new ArrayList<>();

        for (ProductMaster userNames : list) {
            ProductMaster item = userNames;
            String item_product_name = item.getProductName().toLowerCase();
            filter = filter.toLowerCase();
            if (item_product_name.contains(filter)) {
                newList.add(item);
            }
        }
        return newList;
    }

    /**
     * Posts the history request. A body containing "No Data" shows a toast, and a parsed profile
     * with entries opens the history dialog. An empty body only re-enables the link.
     */
    public void getpreviousHistory_from_mobile_no(final Context context, final ProgressDialog loading, String json) {
        try {
            OkHttpClient client = new OkHttpClient.Builder().readTimeout(180, TimeUnit.SECONDS).writeTimeout(180, TimeUnit.SECONDS).connectTimeout(180, TimeUnit.SECONDS).build();
            RequestBody body = RequestBody.create(Objects.requireNonNull(MediaType.parse("application/json")), json);
            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL).client(client).addConverterFactory(GsonConverterFactory.create()).build();
            PostApi api = retrofit.create(PostApi.class);
            Call<String> stringCall = api.getDownloadAll(body);
            stringCall.enqueue(new Callback<String>() {
                String strdata;

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // The progress dialog is dismissed on every response, successful or not.
                    strdata = response.body();
                    loading.dismiss();
                    if (strdata != null && response.isSuccessful()) {
                        txt_history.setEnabled(true);
                        String response_string = response.body();
                        if (response_string.isEmpty()) {
                            txt_history.setEnabled(true);
                        } else if (response_string.contains("No Data")) {
                            loading.dismiss();
                            Toast.makeText(context, "No Previous History", Toast.LENGTH_SHORT).show();
                        } else {
                            Gson gson = new Gson();
                            MasterBAProfileGetterSetter getprofiledata = gson.fromJson(response_string, MasterBAProfileGetterSetter.class);
                            if (getprofiledata != null) {
                                // A non-empty list is required because
                                // show_consumer_previous_histry reads entry 0 for gender, age and
                                // skin type.
                                List<ConsumerSalesHistory> consumerSalesHistories = getprofiledata.getConsumerSalesHistory();
                                if (!consumerSalesHistories.isEmpty()) {
                                    show_consumer_previous_histry(context, consumerSalesHistories);
                                }
                            } else {
                                loading.dismiss();
                            }
                        }
                    } else {
                        loading.dismiss();
                        AlertandMessages.showAlertlogin((Activity) context, "Unable To Connect Server. History Data Not Updated");
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    loading.dismiss();
                    AlertandMessages.showAlertlogin((Activity) context, "Unable To Connect Server. History Data Not Updated");
                }
            });
        } catch (Exception e) {
            e.fillInStackTrace();
            loading.dismiss();
        }
    }

    // check term condition


    private void getstatusof_termcondition() {
        // Watches the mobile field. At exactly ten characters with a non-zero digit and a network,
        // it asks the server whether this number already accepted the terms. Any other length
        // re-enables the terms link.
        edt_mobile_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty() && s.toString().length() == 10) {
                    if (CommonFunctions.checkNetIsAvailable(context) && checkindex()) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("Downloadtype", "Consumer_TermsConditionAccept");
                            jsonObject.put("Username", username);
                            jsonObject.put("Param2", CounterId);
                            jsonObject.put("Param1", edt_mobile_no.getText().toString());
                            getstatusoftermscondition_status(context, jsonObject.toString());
                        } catch (JSONException e) {
                            e.fillInStackTrace();
                        }


                    } else {
                        // Offline, or ten zeros: the terms status falls back to "0", so the terms
                        // step is required.
                        response_term_condition = "0";

                    }
                } else {
                    // Editing away from ten characters unlocks the terms link again, since a new
                    // number needs its own status.
                    rl_term_condition.setTextColor(ContextCompat.getColor(context, R.color.blue));
                    rl_term_condition.setEnabled(true);
                }
            }
        });
    }


    /**
     * Sends the terms-status request. Only an explicit acceptance in the first returned record
     * sets "1" and locks the link. Every other outcome sets "0".
     */
    public void getstatusoftermscondition_status(final Context context, String json) {
        try {
            OkHttpClient client = new OkHttpClient.Builder().readTimeout(180, TimeUnit.SECONDS).writeTimeout(180, TimeUnit.SECONDS).connectTimeout(180, TimeUnit.SECONDS).build();
            RequestBody body = RequestBody.create(Objects.requireNonNull(MediaType.parse("application/json")), json);
            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL).client(client).addConverterFactory(GsonConverterFactory.create()).build();
            PostApi api = retrofit.create(PostApi.class);
            Call<String> stringCall = api.getDownloadAll(body);
            stringCall.enqueue(new Callback<String>() {
                String strdata;

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    strdata = response.body();
                    if (strdata != null && response.isSuccessful()) {
                        String response_string = response.body();
                        if (!response_string.isEmpty()) {
                            if (!response_string.contains("No Data")) {

                                Gson gson = new Gson();
                                MasterBAProfileGetterSetter getprofiledata = gson.fromJson(response_string, MasterBAProfileGetterSetter.class);
                                if (getprofiledata != null) {
                                    List<ConsumerTermsConditionAccept> conterms = getprofiledata.getConsumerTermsConditionAccept();
                                    // Only the first record is read. The list must be non-empty,
                                    // otherwise get(0) throws.
                                    if (conterms.get(0).getTermsConditionAccept()) {
                                        response_term_condition = "1";
                                        rl_term_condition.setTextColor(ContextCompat.getColor(context, R.color.gray));
                                        rl_term_condition.setEnabled(false);
                                    } else {
                                        response_term_condition = "0";
                                    }
                                } else {
                                    response_term_condition = "0";
                                }
                            } else {
                                response_term_condition = "0";
                            }
                        }
                    } else {
                        response_term_condition = "0";
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    response_term_condition = "0";

                }
            });
        } catch (Exception e) {
            e.fillInStackTrace();

            response_term_condition = "0";
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the locked look after returning to the screen, since an earlier response may
        // have marked the terms as accepted.
        if (!response_term_condition.isEmpty() && !response_term_condition.equals("0")) {
            rl_term_condition.setTextColor(ContextCompat.getColor(context, R.color.gray));
            rl_term_condition.setEnabled(false);
        }
        // The total is recomputed because the invoice screen may have been visited and the basket
        // rows were passed to it.
        current_total_stock.setText("Total : " + calculate_total_consume(selected_list));
    }


    /**
     * True when any basket row is a promotion row. The save path uses it to decide whether
     * matching already happened.
     */
    protected boolean check_isPromo() {
        boolean isPromo = false;
        try {

            if (!selected_list.isEmpty()) {
                for (int i = 0; i < selected_list.size(); i++) {
                    if (selected_list.get(i).isPromo_flag()) {
                        isPromo = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return isPromo;
    }



    /**
     * Removes every promotion row before promotions are matched again. removeIf is available from
     * API 24, and older devices use an iterator so removal does not break the loop.
     */
    protected void remove_added_promo_index() {
        try {
            if (!selected_list.isEmpty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    selected_list.removeIf(InvoiceGetterSetter::isPromo_flag);
                } else {
                    Iterator<InvoiceGetterSetter> iterator = selected_list.iterator();
                    while (iterator.hasNext()) {
                        InvoiceGetterSetter temp = iterator.next();
                        if (temp.isPromo_flag()) {
                            iterator.remove();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }


    /**
     * Removes the pending rows of one promotion when it is unticked, including free-product rows
     * added through its product dialog, since they carry the same promotion id.
     */
    protected void remove_added_promo_fromtemp(String promotion_Id) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                added_prmo_products.removeIf(temp -> promotion_Id.equals(temp.getPromotion_Id()));
            } else {
                Iterator<InvoiceGetterSetter> iterator = added_prmo_products.iterator();
                while (iterator.hasNext()) {
                    InvoiceGetterSetter temp = iterator.next();
                    if (promotion_Id.equals(temp.getPromotion_Id())) {
                        iterator.remove();
                    }
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a progress dialog still showing so it does not outlive the activity window.
        if (loading != null) {
            if (loading.isShowing()) {
                loading.dismiss();
            }
        }
    }
    /**
     * Lets the user pick free, gift or discounted products for one promotion, then turns each pick
     * into a promotion row in added_prmo_products. The rows reach the basket only when the worth
     * step merges them.
     */
    private void show_promotion_dialog(Context mContext, MasterPromotion mPromotion, boolean is_free_product, String promotype) {

        final MultiPurposeDialog multiPurposeDialog = new MultiPurposeDialog(mContext);
        multiPurposeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        multiPurposeDialog.setContentView(R.layout.promotion_dialog_free_product);
        multiPurposeDialog.setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        lp.copyFrom(Objects.requireNonNull(multiPurposeDialog.getWindow()).getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        multiPurposeDialog.getWindow().setAttributes(lp);
        multiPurposeDialog.setCancelable(false);
        RecyclerView promotion_list = multiPurposeDialog.findViewById(R.id.recycl_promotion);
        ImageView cancet_btn = multiPurposeDialog.findViewById(R.id.cancet_btn);
        ImageView btn_add = multiPurposeDialog.findViewById(R.id.btn_add);

        TextView promo_name = multiPurposeDialog.findViewById(R.id.promo_name);
        TextView tvTitle = multiPurposeDialog.findViewById(R.id.tvTitle);
        if(is_free_product) {
            tvTitle.setText("Free Products");
        }else{
            tvTitle.setText("Additional Products");
        }
        promo_name.setText("Promotion : " + mPromotion.getPromotionName());
        db.open();
        // Products offered by this promotion for its type, limited to this date, counter and
        // caller.
        ArrayList<MasterPromotionSetProductGroup> promo_products = db.getPromotiongetProduct(mPromotion.getPromoId(),promotype,visit_date,CounterId,from);

        PromotionSkuWiseAdapter skuWiseAdapter = new PromotionSkuWiseAdapter(mContext, multiPurposeDialog, promo_products,mPromotion,promotype);
        promotion_list.setAdapter(skuWiseAdapter);
        promotion_list.setLayoutManager(new LinearLayoutManager(mContext));

        cancet_btn.setOnClickListener(v -> multiPurposeDialog.dismiss());
        btn_add.setOnClickListener(v -> {
            multiPurposeDialog.dismiss();
            try {
                if (!promo_products.isEmpty()) {
                    for (int i = 0; i < promo_products.size(); i++) {
                        // Only products with a picked quantity above 0 are carried over. The
                        // shared list is reset after each type branch.
                        if (promo_products.get(i).getSelected_item_qty() > 0) {
                            selected_promoList.add(promo_products.get(i));
                        }
                    }
                    // OffProduct rows count one unit at full MRP with the discount in skuType,
                    // using integer division. Example: MRP "399" at 25 gives 399 × 25 / 100 = 99.
                    if (promotype.equalsIgnoreCase("OffProduct")) {

                        for (int i = 0; i < selected_promoList.size(); i++) {
                            InvoiceGetterSetter invoice = this.returnobject();
                            invoice.setQuantity("1");
                            invoice.setScan_ean_code_or_enterd_ean_code(selected_promoList.get(i).getEan_code());
                            invoice.setStr_invoiceType("");
                            invoice.setPromo_flag(true);
                            invoice.setPromo_type("OffProduct");
                            invoice.setPromotion_name(mPromotion.getPromotionName());
                            invoice.setPromotion_Id(mPromotion.getPromoId().toString());

                            int promo_get_price = (Integer.parseInt(selected_promoList.get(i).getMrp_product()) * Integer.parseInt(mPromotion.getPromotionGetEntityValue())) / 100;

                            invoice.setSkuType(String.valueOf(promo_get_price));
                            invoice.setDiscount(0.0);
                            invoice.setProduct_rate(selected_promoList.get(i).getMrp_product());
                            invoice.setProduct(selected_promoList.get(i).getProductname());
                            invoice.setProduct_Id(selected_promoList.get(i).getProductId().toString());
                            added_prmo_products.add(invoice);


                        }
                        selected_promoList = new ArrayList<>();

                    }


                    else if (promotype.equalsIgnoreCase("Gift")) {
                        // Gift rows have rate "0" and the quantity appended to the name. The
                        // basket shows them as a gift strip.
                        if (!selected_promoList.isEmpty()) {
                            for (int i = 0; i < selected_promoList.size(); i++) {
                                InvoiceGetterSetter invoice = this.returnobject();
                                invoice.setQuantity(String.valueOf(selected_promoList.get(i).getSelected_item_qty()));
                                invoice.setProduct_rate("0");
                                invoice.setDiscount(0.0);
                                invoice.setScan_ean_code_or_enterd_ean_code(selected_promoList.get(i).getEan_code());
                                invoice.setSkuType("");
                                invoice.setStr_invoiceType("");
                                invoice.setPromo_flag(true);
                                invoice.setPromo_type("Gift");
                                invoice.setPromotion_name(mPromotion.getPromotionName());
                                invoice.setPromotion_Id(mPromotion.getPromoId().toString());
                                invoice.setProduct(selected_promoList.get(i).getProductname() + " - QTY - " + selected_promoList.get(i).getSelected_item_qty());
                                invoice.setProduct_Id(selected_promoList.get(i).getProductId().toString());
                                added_prmo_products.add(invoice);

                            }
                            selected_promoList = new ArrayList<>();
                        }
                    }
                    else {
                        // Any other type becomes a "Product" row: a free product with rate "0" and
                        // its quantity in the name.
                        if (!selected_promoList.isEmpty()) {
                            for (int i = 0; i < selected_promoList.size(); i++) {
                                InvoiceGetterSetter invoice = this.returnobject();
                                invoice.setQuantity(String.valueOf(selected_promoList.get(i).getSelected_item_qty()));
                                invoice.setProduct_rate("0");
                                invoice.setDiscount(0.0);
                                invoice.setScan_ean_code_or_enterd_ean_code(selected_promoList.get(i).getEan_code());
                                invoice.setSkuType("");
                                invoice.setStr_invoiceType("");
                                invoice.setPromo_flag(true);
                                invoice.setPromo_type("Product");
                                invoice.setPromotion_name(mPromotion.getPromotionName());
                                invoice.setPromotion_Id(mPromotion.getPromoId().toString());
                                invoice.setProduct(selected_promoList.get(i).getProductname() + " - QTY - " + selected_promoList.get(i).getSelected_item_qty());
                                invoice.setProduct_Id(selected_promoList.get(i).getProductId().toString());
                                added_prmo_products.add(invoice);

                            }
                            selected_promoList = new ArrayList<>();
                        }
                    }

                }

            } catch (NumberFormatException e) {
                e.fillInStackTrace();
            }

        });
        multiPurposeDialog.show();
    }


    /**
     * Lists qualifying promotions with tick boxes. The product pass (false) is followed by a worth
     * check through LoadTask(false). The worth pass (true) merges the pending promotion rows into
     * the basket and opens the invoice screen.
     */
    private void show_promotion_skuwise_dialog(Context mContext, ArrayList<InvoiceGetterSetter> applied_promotion_list, ArrayList<MasterPromotion> lst_promotion, boolean isWorthPromotion) {

        final MultiPurposeDialog dialog = new MultiPurposeDialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.promotion_dialog);
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        dialog.show();

        RecyclerView promotion_list = dialog.findViewById(R.id.recycl_promotion);
        ImageView cancet_btn = dialog.findViewById(R.id.cancet_btn);
        ImageView btn_add = dialog.findViewById(R.id.btn_add);
        TextView header_txt = dialog.findViewById(R.id.header_txt);
        LinearLayout rl_changes_color = dialog.findViewById(R.id.rl_changes_color);

        if(isWorthPromotion){
            header_txt.setText("Applicable Worth Promotions");
            rl_changes_color.setBackgroundColor(ContextCompat.getColor(mContext,R.color.dashboard_less_ach));
        }else {
            header_txt.setText("Applicable Product Promotions");
            rl_changes_color.setBackgroundColor(ContextCompat.getColor(mContext,R.color.colorPrimary));
        }

        PromotionSpinnerAdapter skuWiseAdapter = new PromotionSpinnerAdapter(mContext, dialog, lst_promotion,isWorthPromotion);
        promotion_list.setAdapter(skuWiseAdapter);
        promotion_list.setLayoutManager(new LinearLayoutManager(mContext));


        // Cancelling drops the pending rows, so the promotions ticked in this dialog are
        // discarded.
        cancet_btn.setOnClickListener(v -> {
            added_prmo_products.clear();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        btn_add.setOnClickListener(v -> {
            try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    // Worth promotions are the last step: pending rows join the basket and the
                    // invoice screen receives it with the receipt, terms and photo extras.
                    if (isWorthPromotion) {
                        if (!added_prmo_products.isEmpty()) {
                            selected_list.addAll(added_prmo_products);
                        }
                        drawer_layout_recycle_store.setAdapter(new ValueAdapter(mContext, selected_list));
                        drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(mContext));
                        startActivity(new Intent(mContext, InvoiceReportProformaActivity.class)
                                .putExtra("OBJECT", selected_list)
                                .putExtra("Consumer_Update", flag_for_consumer_Update)
                                .putExtra("Reciept_Count", String.valueOf(reciept_count))
                                .putExtra("termcondition", str_termCondition)
                                .putExtra("STORE_IMAGE", str_img_demo_no_sale)
                                .putExtra("from", from));
                        overridePendingTransition(R.anim.activity_in,
                                R.anim.activity_out);

                        added_prmo_products = new ArrayList<>();

                    } else {
                        try {
                            AlertandMessages.showToastMsg(mContext, "Checking Promotion");
                            db.open();
                            // The basket is copied to the temp table again (pending rows are not
                            // yet in it) before worth promotions are matched.
                            db.insert_temp_sales_data(visit_date, CounterId, selected_list);

                            new LoadTask().execute(false);
                        } catch (Exception e) {
                            new LoadTask().execute(false);
                        }
                    }


                }catch (Exception e){
                    e.fillInStackTrace();
                }

        });
        dialog.show();
    }


    /**
     * Shows either the promotion's offer page (is_invoice true, online only) or the list of basket
     * products that qualify for it.
     */
    private void show_qualified_products_dialog(Context mContext, ArrayList<InvoiceGetterSetter> alQualifiedProducts, boolean is_invoice, MasterPromotion mapply_promotion) {
        final MultiPurposeDialog dialog = new MultiPurposeDialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.qualified_product);
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        RecyclerView promotion_list = dialog.findViewById(R.id.recycl_promotion);
        ImageView img_close = dialog.findViewById(R.id.img_close);
        WebView web_view = dialog.findViewById(R.id.web_view);


        if (is_invoice) {
            web_view.setVisibility(View.VISIBLE);
            promotion_list.setVisibility(View.GONE);

            if (CommonFunctions.checkNetIsAvailable(mContext)) {
                web_view.setWebViewClient(new MyWebViewClient());
                WebSettings b_setting = web_view.getSettings();
                b_setting.setJavaScriptEnabled(true);
                b_setting.setBuiltInZoomControls(true);
                String link;
                // Tablets load the tablet offer file and phones the mobile one, both relative to
                // the promotion's path.
                if (CommonFunctions.isTablet(mContext)) {
                    link = mapply_promotion.getPromoPath() + mapply_promotion.getPromoOfferTab();
                } else {
                    link = mapply_promotion.getPromoPath() + mapply_promotion.getPromoOfferMobile();
                }
                if (link != null && !link.isEmpty()) {
                    web_view.loadUrl(link);
                }
            }

        } else {
            web_view.setVisibility(View.GONE);
            promotion_list.setVisibility(View.VISIBLE);
            if (alQualifiedProducts != null) {
                QualifiedProductsAdapter skuWiseAdapter = new QualifiedProductsAdapter(mContext, dialog, alQualifiedProducts);
                promotion_list.setAdapter(skuWiseAdapter);
                promotion_list.setLayoutManager(new LinearLayoutManager(mContext));
            }
        }
        img_close.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

        });
        dialog.show();
    }

    /**
     * Returning true after loadUrl keeps every link inside this dialog's WebView instead of
     * handing it to a browser.
     *
     * Every link opens inside the same WebView. Returning true stops the platform from handing the
     * URL to another app.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link here and returning true keeps navigation inside this dialog's web
            // view.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The cache is cleared after each page, so a reopened offer is fetched again.
            view.clearCache(true);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }
    }

    /**
     * Copies the basket into the consumer temp sales table, then empties the three promotion temp
     * tables, so a matching pass starts without rows from an earlier one.
     */
    private void deletesome_temptable_data() {
        try {
            db.open();
            db.insert_consumer_tempsales_data( username,  visit_date,  CounterId, selected_list);
            db.delete_table_temp();
            db.delete_table_tempforsameproduct();
            db.delete_table_tempfor_andpromo();
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Runs on LoadTask's background thread. It matches product promotions
     * (getPromotionMaster(true)) and shows them if any qualify, otherwise it tries worth
     * promotions. With no product promotions configured it evaluates the worth list here. UI work
     * is posted with runOnUiThread.
     */
    private void added_check_promotion() {
        try {
            db.open();
            deletesome_temptable_data();
            db.open();
            final ArrayList<MasterPromotion> promomaster = db.getPromotionMaster(true);
            if (!promomaster.isEmpty()) {
                ArrayList<MasterPromotion> final_list = new ArrayList<>();

                for (int i = 0; i < promomaster.size(); i++) {
                    // AND promotions need every set item: each item's basket quantity must reach
                    // its item count. The first shortfall clears the AND temp rows and rejects the
                    // promotion. Passing items are recorded, and a full pass is inserted as
                    // qualified.
                    if (promomaster.get(i).getPromoType().equalsIgnoreCase("AND")) {
                        db.open();
                        ArrayList<MasterPromotionSetEntityItem> item_list = db.getsetintitiytemId(promomaster.get(i).getPromoId());
                        if (!item_list.isEmpty()) {
                            boolean is_and = true;
                            for (int j = 0; j < item_list.size(); j++) {

                                db.open();
                                int andproductquantity = db.getPromotiongetProductforAndPromo(item_list.get(j).getId(), item_list.get(j).getPromoId().toString(), true, username, visit_date, CounterId);

                                if (andproductquantity < item_list.get(j).getItemCount()) {
                                    is_and = false;
                                    db.open();
                                    db.delete_table_tempfor_andpromo();
                                    break;
                                } else {
                                    db.open();
                                    db.update_temp_promo_apply_definitionfor_andpromo(item_list.get(j).getId(), CounterId, username, item_list.get(j).getPromoId(), visit_date);
                                }
                            }

                            if (is_and) {
                                db.open();
                                db.inserttemp_promo_data(CounterId, visit_date, username, promomaster.get(i));
                                final_list.add(promomaster.get(i));
                            }
                        }
                    } else {
//                        OR
                        db.open();
                        // OR promotions sum the quantity of matching products. A set value
                        // "min|max" needs that sum in the range. A plain number needs the sum to
                        // reach it. Example: "2|5" with 3 qualifies, and "3" with 2 does not.
                        int entityquantity = db.getPromotiongetProductall(promomaster.get(i), true, username, visit_date, CounterId);
                        String str_setentityvalue = promomaster.get(i).getPromotionSetEntityValue();

                        if (entityquantity > 0) {
                            Boolean exists = str_setentityvalue.contains("|");
                            if (exists) {

                                if (str_setentityvalue.split("\\|").length == 2 && isCostInRange(str_setentityvalue, entityquantity, promomaster.get(i))) {
                                    db.open();
                                    db.update_temp_promo_apply_definition(CounterId, username, promomaster.get(i).getPromoId().toString(), visit_date);
                                    final_list.add(promomaster.get(i));
                                }
                            } else {
                                // A plain set value is parsed as an int. Text that does not parse
                                // ends the pass through the NumberFormatException catch, with no
                                // dialog shown.
                                if (entityquantity >= Integer.parseInt(str_setentityvalue)) {
                                    db.open();
                                    db.update_temp_promo_apply_definition(CounterId, username, promomaster.get(i).getPromoId().toString(), visit_date);
                                    final_list.add(promomaster.get(i));
                                }
                            }
                        }

                    }

                }

                if (!final_list.isEmpty()) {
                    runOnUiThread(() -> {

                        // The LoadTask progress dialog is closed before the promotion dialog
                        // opens, since it cannot be cancelled.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        show_promotion_skuwise_dialog(context, selected_list, final_list, false);

                    });

                } else {
                    // No product promotion qualified, so matching moves to worth promotions.
                    checkPromoWorth(promomaster);

                }
            }else{
                db.open();
                ArrayList<MasterPromotion> promomaster1 = db.getPromotionMaster(false);
                if (!promomaster1.isEmpty()) {
                    ArrayList<MasterPromotion> final_list = new ArrayList<>();

                    for (int i = 0; i < promomaster1.size(); i++) {
                        if (promomaster1.get(i).getPromoType().equalsIgnoreCase("AND")) {
                            db.open();
                            ArrayList<MasterPromotionSetEntityItem> item_list = db.getsetintitiytemId(promomaster1.get(i).getPromoId());
                            if (!item_list.isEmpty()) {
                                boolean is_and = true;
                                for (int j = 0; j < item_list.size(); j++) {

                                    db.open();
                                    int andproductquantity = db.getPromotiongetProductforAndPromo(item_list.get(j).getId(), item_list.get(j).getPromoId().toString(), false, username, visit_date, CounterId);

                                    if (andproductquantity < item_list.get(j).getItemCount()) {
                                        is_and = false;
                                        db.open();
                                        db.delete_table_tempfor_andpromo();
                                        break;
                                    } else {
                                        db.open();
                                        db.update_temp_promo_apply_definitionfor_andpromo(item_list.get(j).getId(), CounterId, username, item_list.get(j).getPromoId(), visit_date);
                                    }
                                }

                                if (is_and) {
                                    db.open();
                                    db.inserttemp_promo_data(CounterId, visit_date, username, promomaster1.get(i));
                                    final_list.add(promomaster1.get(i));
                                }
                            }
                        } else {
//                        OR
                            db.open();
                            int entityquantity = db.getPromotiongetProductall(promomaster1.get(i), false, username, visit_date, CounterId);
                            String str_setentityvalue = promomaster1.get(i).getPromotionSetEntityValue();

                            if (entityquantity > 0) {
                                Boolean exists = str_setentityvalue.contains("|");
                                if (exists) {

                                    if (str_setentityvalue.split("\\|").length == 2 && isCostInRange(str_setentityvalue, entityquantity, promomaster1.get(i))) {
                                        db.open();
                                        db.update_temp_promo_apply_definition(CounterId, username, promomaster1.get(i).getPromoId().toString(), visit_date);
                                        final_list.add(promomaster1.get(i));
                                    }
                                } else {
                                    if (entityquantity >= Integer.parseInt(str_setentityvalue)) {
                                        db.open();
                                        db.update_temp_promo_apply_definition(CounterId, username, promomaster1.get(i).getPromoId().toString(), visit_date);
                                        final_list.add(promomaster1.get(i));
                                    }
                                }
                            }

                        }

                    }

                    if (!final_list.isEmpty()) {
                        runOnUiThread(() -> {

                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            show_promotion_skuwise_dialog(context, selected_list, final_list, true);

                        });

                    } else {
                        runOnUiThread(() -> {

                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            // Nothing qualified: the basket is shown and passed to the invoice
                            // screen as it is.
                            drawer_layout_recycle_store.setAdapter(new ValueAdapter(context, selected_list));
                            drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(context));

                            startActivity(new Intent(context, InvoiceReportProformaActivity.class)
                                    .putExtra("OBJECT", selected_list)
                                    .putExtra("Consumer_Update", flag_for_consumer_Update)
                                    .putExtra("Reciept_Count", String.valueOf(reciept_count))
                                    .putExtra("termcondition", str_termCondition)
                                    .putExtra("STORE_IMAGE", str_img_demo_no_sale)
                                    .putExtra("from", from));
                            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

                            added_prmo_products=new ArrayList<>();


                        });
                    }
                } else {
                    runOnUiThread(() -> {

                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        drawer_layout_recycle_store.setAdapter(new ValueAdapter(context, selected_list));
                        drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(context));
                        startActivity(new Intent(context, InvoiceReportProformaActivity.class)
                                .putExtra("OBJECT", selected_list).putExtra("Consumer_Update", flag_for_consumer_Update)
                                .putExtra("Reciept_Count", String.valueOf(reciept_count)).putExtra("termcondition", str_termCondition)
                                .putExtra("STORE_IMAGE", str_img_demo_no_sale).putExtra("from", from));
                        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

                        added_prmo_products=new ArrayList<>();


                    });

                }
            }
        } catch (NumberFormatException e) {
            e.fillInStackTrace();
        }


    }

    /**
     * Runs the worth promotions through the same AND and OR rules. Qualifying ones open the worth
     * dialog. Otherwise the basket goes straight to the invoice screen. It reads its own worth
     * list rather than the argument.
     */
    private void checkPromoWorth(ArrayList<MasterPromotion> promomaster) {
        db.open();
        ArrayList<MasterPromotion> promomaster1 = db.getPromotionMaster(false);
        if (!promomaster1.isEmpty()) {
            ArrayList<MasterPromotion> final_list = new ArrayList<>();

            for (int i = 0; i < promomaster1.size(); i++) {
                if (promomaster1.get(i).getPromoType().equalsIgnoreCase("AND")) {
                    db.open();
                    ArrayList<MasterPromotionSetEntityItem> item_list = db.getsetintitiytemId(promomaster1.get(i).getPromoId());
                    if (!item_list.isEmpty()) {
                        boolean is_and = true;
                        for (int j = 0; j < item_list.size(); j++) {

                            db.open();
                            int andproductquantity = db.getPromotiongetProductforAndPromo(item_list.get(j).getId(), item_list.get(j).getPromoId().toString(), false, username, visit_date, CounterId);

                            if (andproductquantity < item_list.get(j).getItemCount()) {
                                is_and = false;
                                db.open();
                                db.delete_table_tempfor_andpromo();
                                break;
                            } else {
                                db.open();
                                db.update_temp_promo_apply_definitionfor_andpromo(item_list.get(j).getId(), CounterId, username, item_list.get(j).getPromoId(), visit_date);
                            }
                        }

                        if (is_and) {
                            db.open();
                            db.inserttemp_promo_data(CounterId, visit_date, username, promomaster1.get(i));
                            final_list.add(promomaster1.get(i));
                        }
                    }
                } else {
//                        OR
                    db.open();
                    int entityquantity = db.getPromotiongetProductall(promomaster1.get(i), false, username, visit_date, CounterId);
                    String str_setentityvalue = promomaster1.get(i).getPromotionSetEntityValue();

                    if (entityquantity > 0) {
                        Boolean exists = str_setentityvalue.contains("|");
                        if (exists) {

                            if (str_setentityvalue.split("\\|").length == 2 && isCostInRange(str_setentityvalue, entityquantity, promomaster1.get(i))) {
                                db.open();
                                db.update_temp_promo_apply_definition(CounterId, username, promomaster1.get(i).getPromoId().toString(), visit_date);
                                final_list.add(promomaster1.get(i));
                            }
                        } else {
                            if (entityquantity >= Integer.parseInt(str_setentityvalue)) {
                                db.open();
                                db.update_temp_promo_apply_definition(CounterId, username, promomaster1.get(i).getPromoId().toString(), visit_date);
                                final_list.add(promomaster1.get(i));
                            }
                        }
                    }

                }

            }

            // Worth promotions found: the dialog's add button merges pending rows and opens the
            // invoice.
            if (!final_list.isEmpty()) {
                runOnUiThread(() -> {

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    show_promotion_skuwise_dialog(context, selected_list, final_list, true);

                });

            } else {
                runOnUiThread(() -> {

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    drawer_layout_recycle_store.setAdapter(new ValueAdapter(context, selected_list));
                    drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(context));

                    startActivity(new Intent(context, InvoiceReportProformaActivity.class)
                            .putExtra("OBJECT", selected_list)
                            .putExtra("Consumer_Update", flag_for_consumer_Update)
                            .putExtra("Reciept_Count", String.valueOf(reciept_count))
                            .putExtra("termcondition", str_termCondition)
                            .putExtra("STORE_IMAGE", str_img_demo_no_sale)
                            .putExtra("from", from));
                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

                    added_prmo_products=new ArrayList<>();


                });            }
        } else {
            runOnUiThread(() -> {

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                drawer_layout_recycle_store.setAdapter(new ValueAdapter(context, selected_list));
                drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(context));
                startActivity(new Intent(context, InvoiceReportProformaActivity.class)
                        .putExtra("OBJECT", selected_list).putExtra("Consumer_Update", flag_for_consumer_Update)
                        .putExtra("Reciept_Count", String.valueOf(reciept_count)).putExtra("termcondition", str_termCondition)
                        .putExtra("STORE_IMAGE", str_img_demo_no_sale)
                        .putExtra("from", from));
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

                added_prmo_products=new ArrayList<>();


            });
        }
    }

    /**
     * Second background pass, started after product promotions were accepted. It matches worth
     * promotions only. When none qualify, the pending product-promotion rows are merged into the
     * basket here before the invoice screen opens.
     */
    private void check_promotion_for_worth() {
        try {
            db.open();
            // The temp tables are rebuilt from the basket without the pending rows, so worth
            // matching sees only purchased products.
            deletesome_temptable_data();
            db.open();
            ArrayList<MasterPromotion> promomaster = db.getPromotionMaster(false);
            if (!promomaster.isEmpty()) {
                ArrayList<MasterPromotion> final_list = new ArrayList<>();

                for (int i = 0; i < promomaster.size(); i++) {
                    if (promomaster.get(i).getPromoType().equalsIgnoreCase("AND")) {
                        db.open();
                        ArrayList<MasterPromotionSetEntityItem> item_list = db.getsetintitiytemId(promomaster.get(i).getPromoId());
                        if (!item_list.isEmpty()) {
                            boolean is_and = true;
                            for (int j = 0; j < item_list.size(); j++) {

                                db.open();
                                int andproductquantity = db.getPromotiongetProductforAndPromo(item_list.get(j).getId(), item_list.get(j).getPromoId().toString(), false, username, visit_date, CounterId);

                                if (andproductquantity < item_list.get(j).getItemCount()) {
                                    is_and = false;
                                    db.open();
                                    db.delete_table_tempfor_andpromo();
                                    break;
                                } else {
                                    db.open();
                                    db.update_temp_promo_apply_definitionfor_andpromo(item_list.get(j).getId(), CounterId, username, item_list.get(j).getPromoId(), visit_date);
                                }
                            }

                            if (is_and) {
                                db.open();
                                db.inserttemp_promo_data(CounterId, visit_date, username, promomaster.get(i));
                                final_list.add(promomaster.get(i));
                            }
                        }
                    } else {
//                        OR
                        db.open();
                        int entityquantity = db.getPromotiongetProductall(promomaster.get(i), false, username, visit_date, CounterId);
                        String str_setentityvalue = promomaster.get(i).getPromotionSetEntityValue();

                        if (entityquantity > 0) {
                            Boolean exists = str_setentityvalue.contains("|");
                            if (exists) {

                                if (str_setentityvalue.split("\\|").length == 2 && isCostInRange(str_setentityvalue, entityquantity, promomaster.get(i))) {
                                    db.open();
                                    db.update_temp_promo_apply_definition(CounterId, username, promomaster.get(i).getPromoId().toString(), visit_date);
                                    final_list.add(promomaster.get(i));
                                }
                            } else {
                                if (entityquantity >= Integer.parseInt(str_setentityvalue)) {
                                    db.open();
                                    db.update_temp_promo_apply_definition(CounterId, username, promomaster.get(i).getPromoId().toString(), visit_date);
                                    final_list.add(promomaster.get(i));
                                }
                            }
                        }

                    }

                }

                if (!final_list.isEmpty()) {
                    // Worth promotions qualified; the dialog's add button does the merge.
                    runOnUiThread(() -> show_promotion_skuwise_dialog(context, selected_list, final_list, true));

                } else {
                    runOnUiThread(() -> {
                        // Pending rows are merged here because no worth dialog will run to merge
                        // them.
                        if (!added_prmo_products.isEmpty()){
                            selected_list.addAll(added_prmo_products);
                        }
                        added_prmo_products=new ArrayList<>();


                        drawer_layout_recycle_store.setAdapter(new ValueAdapter(context, selected_list));
                        drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(context));
                        startActivity(new Intent(context, InvoiceReportProformaActivity.class)
                                .putExtra("OBJECT", selected_list).putExtra("Consumer_Update", flag_for_consumer_Update)
                                .putExtra("Reciept_Count", String.valueOf(reciept_count)).putExtra("termcondition", str_termCondition)
                                .putExtra("STORE_IMAGE", str_img_demo_no_sale)
                                .putExtra("from", from));
                        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

                        added_prmo_products=new ArrayList<>();


                    });
                }
            }else  {
                runOnUiThread(() -> {
                    if (!added_prmo_products.isEmpty()){
                        selected_list.addAll(added_prmo_products);
                    }
                    added_prmo_products=new ArrayList<>();


                    drawer_layout_recycle_store.setAdapter(new ValueAdapter(context, selected_list));
                    drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(context));
                    startActivity(new Intent(context, InvoiceReportProformaActivity.class)
                            .putExtra("OBJECT", selected_list).putExtra("Consumer_Update", flag_for_consumer_Update)
                            .putExtra("Reciept_Count", String.valueOf(reciept_count)).putExtra("termcondition", str_termCondition)
                            .putExtra("STORE_IMAGE", str_img_demo_no_sale)
                            .putExtra("from", from));
                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

                    added_prmo_products=new ArrayList<>();


                });
            }
        } catch (NumberFormatException e) {
            e.fillInStackTrace();
        }


    }

    /**
     * Builds a row carrying the current consumer form: user, counter, contact, age, skin type,
     * gender, toggles, time, source and photo name. Product fields are left for the caller. The
     * age and skin type prompts (item id 0) store an empty string.
     */
    private InvoiceGetterSetter returnobject() {
        InvoiceGetterSetter invoiceGetterSetter = new InvoiceGetterSetter();
        try {

            invoiceGetterSetter = new InvoiceGetterSetter();

            int selectedId = radioSexGroup.getCheckedRadioButtonId();
            // With no gender checked, the id is -1 and the lookup returns null. Reading its text
            // then throws, the catch swallows it, and the row returns without gender or the fields
            // set after it.
            radioSexButton = (RadioButton) findViewById(selectedId);
            invoiceGetterSetter.setUserName(username);
            invoiceGetterSetter.setStore_name(storeDataObject.getCounterName());
            invoiceGetterSetter.setStore_address(storeDataObject.getAddress()+","+storeDataObject.getCityName());
            invoiceGetterSetter.setCustomer_name(CommonFunctions.removed_special_char(edt_customer));
            invoiceGetterSetter.setMobile_no(edt_mobile_no.getText().toString());
            invoiceGetterSetter.setConsumer_email_Id(edt_email_address.getText().toString());
              if (spin_age.getSelectedItemId()==0){
                  invoiceGetterSetter.setConsumer_age("");
              }else{
                  invoiceGetterSetter.setConsumer_age(spin_age.getSelectedItem().toString());
              }
              if (spin_skin_type.getSelectedItemId()==0){
                  invoiceGetterSetter.setConsumer_skinType("");
              }else{
                  invoiceGetterSetter.setConsumer_skinType(spin_skin_type.getSelectedItem().toString());
               }
            invoiceGetterSetter.setCustomer_gender(radioSexButton.getText().toString());
            invoiceGetterSetter.setDemo_given_str(demo_given_str);
            invoiceGetterSetter.setSkin_genius_str(skin_genius_str);
            invoiceGetterSetter.setMaybelline_vto_str(maybelline_vto);
            invoiceGetterSetter.setProduct_sold_str(product_sold_str);
            invoiceGetterSetter.setPercheasing_tym(perchasing_tym);
            invoiceGetterSetter.setSourceofSales(str_sourceof_sales);

            invoiceGetterSetter.setConsumer_no_saleImg(str_img_demo_no_sale);

        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return invoiceGetterSetter;
    }

    // Checks whether cost lies within a "min|max" range, bounds included.
    private boolean isCostInRange(String price, int cost, MasterPromotion setentity) {
        if (price == null || price.trim().isEmpty()) return false;

        String[] parts = price.split("\\|");
        if (parts.length != 2) return false;

        try {
            int min = Integer.parseInt(parts[0].trim());
            int max = Integer.parseInt(parts[1].trim());

            boolean isInRange = cost >= min && cost <= max;

            Log.e("Testing------1", min + " -- " + max + "\n" + isInRange);

            return isInRange;

        } catch (NumberFormatException e) {
            e.fillInStackTrace();
        }

        return false;
    }

    /**
     * Binds InvoiceGetterSetter rows, choosing the promo strip or the product row by promo type.
     * It also handles quantity changes checked against saleable stock, and row deletion.
     *
     * Holder caches the row's views once, so binding does not repeat the lookups.
     */
    private class ValueAdapter extends RecyclerView.Adapter<ValueAdapter.MyViewHolder> {
        /**
         * Inflater is taken from the context once, so each row view is created without looking it
         * up again.
         */
        private final LayoutInflater inflator;
        ArrayList<InvoiceGetterSetter> data;
        /**
         * Counts plus taps made through this adapter in update mode and is compared with the
         * stock. Each new ValueAdapter starts it at 0.
         */
        int added_value = 0;

        public ValueAdapter(Context context, ArrayList<InvoiceGetterSetter> data) {
            inflator = LayoutInflater.from(context);
            this.data = data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View inflate = inflator.inflate(R.layout.row_adapter_proforma_sale, parent, false);
            return new MyViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            // Promotion summary types show a single strip with the discount amount from the
            // product field. OffProduct shows a normal row with its discount. Gift and Product
            // show a strip. Every other row shows product, quantity and rate.
            final InvoiceGetterSetter current = data.get(position);

            if ((current.isPromo_flag() && current.getPromo_type().equalsIgnoreCase("OffSameProduct"))) {
                holder.select_promo_productRl.setVisibility(View.VISIBLE);
                holder.select_promo_productRl.setId(position);

                holder.select_productRl.setVisibility(View.GONE);
                holder.select_productRl.setId(position);

                // Tablets show the strip on one line and phones split it with a newline.
                if (CommonFunctions.isTablet(context)) {
                    holder.txt_promo_str.setText("Applied Promo - " + current.getPromotion_name() + " - Discounted Rs - " + current.getProduct());
                    holder.txt_promo_str.setId(position);
                } else {
                    holder.txt_promo_str.setText("Applied Promo - " + current.getPromotion_name() + "\nDiscounted Rs - " + current.getProduct());
                    holder.txt_promo_str.setId(position);
                }
            } else if (current.isPromo_flag() && current.getPromo_type().equalsIgnoreCase("OffAdditionalProduct")) {
                holder.select_promo_productRl.setVisibility(View.VISIBLE);
                holder.select_promo_productRl.setId(position);

                holder.select_productRl.setVisibility(View.GONE);
                holder.select_productRl.setId(position);

                if (CommonFunctions.isTablet(context)) {
                    holder.txt_promo_str.setText("Applied Promo - " + current.getPromotion_name() + " - Discounted Rs - " + current.getProduct());
                    holder.txt_promo_str.setId(position);
                } else {
                    holder.txt_promo_str.setText("Applied Promo - " + current.getPromotion_name() + "\nDiscounted Rs - " + current.getProduct());
                    holder.txt_promo_str.setId(position);
                }
            } else if (current.isPromo_flag() && current.getPromo_type().equalsIgnoreCase("ValueOffAdditionalProduct")) {
                holder.select_promo_productRl.setVisibility(View.VISIBLE);
                holder.select_promo_productRl.setId(position);

                holder.select_productRl.setVisibility(View.GONE);
                holder.select_productRl.setId(position);

                if (CommonFunctions.isTablet(context)) {
                    holder.txt_promo_str.setText("Applied Promo - " + current.getPromotion_name() + " - Discounted Rs - " + current.getProduct());
                    holder.txt_promo_str.setId(position);
                } else {
                    holder.txt_promo_str.setText("Applied Promo - " + current.getPromotion_name() + "\nDiscounted Rs - " + current.getProduct());
                    holder.txt_promo_str.setId(position);
                }
            } else if ((current.isPromo_flag() && current.getPromo_type().equalsIgnoreCase("OffWorth")) || (current.isPromo_flag() && current.getPromo_type().equalsIgnoreCase("WorthWithProduct"))) {
                holder.select_promo_productRl.setVisibility(View.VISIBLE);
                holder.select_promo_productRl.setId(position);

                holder.select_productRl.setVisibility(View.GONE);
                holder.select_productRl.setId(position);

                if (CommonFunctions.isTablet(context)) {
                    holder.txt_promo_str.setText("Applied Promo - " + current.getPromotion_name() + " - Discounted Rs - " + current.getProduct());
                    holder.txt_promo_str.setId(position);
                } else {
                    holder.txt_promo_str.setText("Applied Promo - " + current.getPromotion_name() + "\nDiscounted Rs - " + current.getProduct());
                    holder.txt_promo_str.setId(position);
                }
            } else if (current.isPromo_flag() && current.getPromo_type().equalsIgnoreCase("OffProduct")) {
                holder.select_promo_productRl.setVisibility(View.GONE);
                holder.select_promo_productRl.setId(position);

                holder.select_productRl.setVisibility(View.VISIBLE);
                holder.select_productRl.setId(position);

                // OffProduct rows show the discount held in skuType beside the full rate.
                holder.text_item.setText("Applied Promo - " + current.getPromotion_name() + " - " + current.getProduct() + " - Discounted Rs - " + current.getSkuType());
                holder.text_item.setId(position);

                holder.text_qty.setText(current.getQuantity());
                holder.text_qty.setId(position);


                holder.txt_amount.setText(current.getProduct_rate());
                holder.txt_amount.setId(position);
            } else if (current.isPromo_flag() && current.getPromo_type().equalsIgnoreCase("Worth")) {
                holder.select_promo_productRl.setVisibility(View.VISIBLE);
                holder.select_promo_productRl.setId(position);

                holder.select_productRl.setVisibility(View.GONE);
                holder.select_productRl.setId(position);

                if (CommonFunctions.isTablet(context)) {
                    holder.txt_promo_str.setText("Applied Promo - " + current.getPromotion_name() + " - Discounted Rs - " + current.getProduct());
                    holder.txt_promo_str.setId(position);
                } else {
                    holder.txt_promo_str.setText("Applied Promo - " + current.getPromotion_name() + "\nDiscounted Rs - " + current.getProduct());
                    holder.txt_promo_str.setId(position);
                }
            } else if (current.isPromo_flag() && current.getPromo_type().equalsIgnoreCase("Gift")) {
                holder.select_promo_productRl.setVisibility(View.VISIBLE);
                holder.select_promo_productRl.setId(position);

                holder.select_productRl.setVisibility(View.GONE);
                holder.select_productRl.setId(position);

                if (CommonFunctions.isTablet(context)) {
                    holder.txt_promo_str.setText("Applied Promo - " + current.getPromotion_name() + " - Gift - " + current.getProduct());
                    holder.txt_promo_str.setId(position);
                } else {
                    holder.txt_promo_str.setText("Applied Promo - " + current.getPromotion_name() + "\nGift  - " + current.getProduct());
                    holder.txt_promo_str.setId(position);
                }
            } else if (current.isPromo_flag() && current.getPromo_type().equalsIgnoreCase("Product")) {
                holder.select_promo_productRl.setVisibility(View.VISIBLE);
                holder.select_promo_productRl.setId(position);

                holder.select_productRl.setVisibility(View.GONE);
                holder.select_productRl.setId(position);

                if (CommonFunctions.isTablet(context)) {
                    holder.txt_promo_str.setText("Applied Promo - " + current.getPromotion_name() + " - (" + current.getProduct().toLowerCase() + ")");
                    holder.txt_promo_str.setId(position);
                } else {
                    holder.txt_promo_str.setText("Applied Promo - " + current.getPromotion_name() + "\n" + current.getProduct().toLowerCase());
                    holder.txt_promo_str.setId(position);
                }
            } else {
                holder.select_promo_productRl.setVisibility(View.GONE);
                holder.select_promo_productRl.setId(position);

                holder.select_productRl.setVisibility(View.VISIBLE);
                holder.select_productRl.setId(position);

                // Parsed values are not used for display. A non-numeric quantity or rate still
                // throws here, so a malformed row stops binding.
                int qty = Integer.parseInt(current.getQuantity());
                double rate = Double.parseDouble(current.getProduct_rate());
                double amount = current.getDiscount();

                if (current.getDiscount() != 0 && current.getDiscount() != 0) {
                    // The discount is shown as a percentage: 0.2 shows 20%, and 0.25 shows 25%.
                    String final_Str = Math.round(current.getDiscount() * 100) + "";
                    holder.text_item.setText(current.getProduct() + "  Discount : " + final_Str + "%");
                    holder.text_item.setId(position);
                } else if (!current.getStr_invoiceType().isEmpty() && current.getStr_invoiceType().equalsIgnoreCase("Sample") || !current.getStr_invoiceType().isEmpty() && current.getStr_invoiceType().equalsIgnoreCase("GWP")) {
                    holder.text_item.setText(current.getProduct() + " - Type - " + current.getStr_invoiceType());
                    holder.text_item.setId(position);
                } else {
                    holder.text_item.setText(current.getProduct());
                    holder.text_item.setId(position);

                }
                holder.text_qty.setText(current.getQuantity());
                holder.text_qty.setId(position);


                holder.txt_amount.setText(current.getProduct_rate());
                holder.txt_amount.setId(position);
            }

            // Edit mode hides delete and shows the stepper and the confirm tick. Any tap marks the
            // basket as changed.
            holder.update_img.setOnClickListener(view -> {
                product_add_flag = true;
                holder.delete_added_product.setVisibility(View.GONE);
                holder.delete_added_product.setId(position);
                holder.rl_increaseqty.setVisibility(View.VISIBLE);
                holder.rl_increaseqty.setId(position);
                holder.verify_icon.setVisibility(View.VISIBLE);
                holder.verify_icon.setId(position);

            });
            // Confirm leaves edit mode and recomputes the total, since the stepper changed the
            // row's quantity text.
            holder.verify_icon.setOnClickListener(view -> {
                product_add_flag = true;
                holder.delete_added_product.setVisibility(View.VISIBLE);
                holder.delete_added_product.setId(position);
                holder.rl_increaseqty.setVisibility(View.GONE);
                holder.rl_increaseqty.setId(position);
                holder.verify_icon.setVisibility(View.GONE);
                holder.verify_icon.setId(position);
                holder.update_img.setVisibility(View.VISIBLE);
                holder.update_img.setId(position);
                current_total_stock.setText("Total : " + calculate_total_consume(selected_list));
            });
            holder.stock_img_plus.setOnClickListener(view -> {
                db.open();
                product_add_flag = true;
                // In update mode the cap compares added_value with stock. Example: stock 2, two
                // taps take added_value to 2, and a third is rolled back with a warning.
                if (flag_for_consumer_Update != null && flag_for_consumer_Update.equals("1")) {

                    db.open();
                    int stock = db.getActualSaleableStock(current.getProduct_Id(), null, visit_date, CounterId, from).getStock();
                    if (added_value == stock && stock == 0) {
                        AlertandMessages.showToastMsg(context, "Stock for this Product is Zero. Cannot allow to add this Product");
                    } else {
                        int qty = Integer.parseInt(current.getQuantity()) + 1;
                        added_value++;
                        db.open();
                        if (stock > 0 && added_value > stock) {
                            added_value = added_value - 1;
                            qty = qty - 1;
                            holder.text_qty.setText("" + qty);
                            holder.text_qty.setId(position);
                            current.setQuantity("" + qty);
                            AlertandMessages.showToastMsg(context, "Stock Low. Please reduce sale quantity below or equal to the stock value");
                        } else {
                            holder.text_qty.setText("" + qty);
                            holder.text_qty.setId(position);
                            current.setQuantity("" + qty);
                        }
                    }
                } else {
                    // New-visit mode caps the row at its stock. Example: stock 3 and quantity 3,
                    // plus makes 4, which is rolled back to 3 with a warning. A zero stock refuses
                    // the tap.
                    db.open();
                    int stock = db.getActualSaleableStock(current.getProduct_Id(), null, visit_date, CounterId, from).getStock();
                    if (stock == 0) {
                        AlertandMessages.showToastMsg(context, "Stock for this Product is Zero. Cannot allow to add this Product");
                    } else {
                        int qty = Integer.parseInt(current.getQuantity()) + 1;
                        db.open();
                        if (stock > 0 && qty > stock) {
                            qty = qty - 1;
                            holder.text_qty.setText("" + qty);
                            holder.text_qty.setId(position);
                            current.setQuantity("" + qty);
                            AlertandMessages.showToastMsg(context, "Stock Low. Please reduce sale quantity below or equal to the stock value");
                        } else {
                            holder.text_qty.setText("" + qty);
                            holder.text_qty.setId(position);
                            current.setQuantity("" + qty);
                        }
                    }
                }

            });
            // Minus stops at 1; removing a product uses delete instead.
            holder.stock_img_minus.setOnClickListener(view -> {
                product_add_flag = true;
                int qty = Integer.parseInt(current.getQuantity());
                if (qty == 1) {
                    AlertandMessages.showToastMsg(context, "Product quantity should not be less than One");
                } else {
                    qty = qty - 1;
                    holder.text_qty.setText("" + qty);
                    holder.text_qty.setId(position);
                    current.setQuantity("" + qty);
                }
            });

            // With tagmode "1" any row can be deleted after confirmation. With tagmode empty,
            // deletion needs more than one non-promotion row. Other tagmode values do nothing. A
            // saved row (receipt count not 0) is also deleted from the database.
            holder.delete_added_product.setOnClickListener(view -> {

                product_add_flag = true;
                if (tagmode != null && !tagmode.isEmpty() && tagmode.equals("1")) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                    alertDialog.setMessage("Are you sure you want to Delete ?");
                    alertDialog.setTitle(getString(R.string.password_rules));
                    alertDialog.setCancelable(false);
                    alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            if (current.getReccept_count() != 0) {
                                db.delete_sale(visit_date, current.getReccept_count(), username);
                                // The row is removed by the position captured at bind time, and a
                                // new adapter is installed so later taps use fresh positions.
                                data.remove(position);
                                notifyDataSetChanged();
                                if (!data.isEmpty()) {
                                    current_total_stock.setText("Total : " + calculate_total_consume(data));
                                    ValueAdapter adapter = new ValueAdapter(context, data);
                                    drawer_layout_recycle_store.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    current_total_stock.setText("Total : " + calculate_total_consume(data));
                                }
                                notifyDataSetChanged();
                            } else {
                                data.remove(position);
                                notifyDataSetChanged();
                                if (!data.isEmpty()) {
                                    current_total_stock.setText("Total : " + calculate_total_consume(data));
                                    ValueAdapter adapter = new ValueAdapter(context, data);
                                    drawer_layout_recycle_store.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    current_total_stock.setText("Total : " + calculate_total_consume(data));
                                }
                                notifyDataSetChanged();
                            }

                        }
                    }).setNegativeButton("No", (dialog, which) -> {
                        dialog.cancel();
                    }).create().show();
                } else if (tagmode.isEmpty() && calculate(data) > 0 && calculate(data) > 1) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                    alertDialog.setMessage("Are you sure you want to Delete ?");
                    alertDialog.setTitle(getString(R.string.password_rules));
                    alertDialog.setCancelable(false);
                    alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            if (current.getReccept_count() != 0) {
                                db.open();
                                db.delete_sale(visit_date, current.getReccept_count(), username);
                                data.remove(position);
                                notifyDataSetChanged();
                                if (!data.isEmpty()) {
                                    current_total_stock.setText("Total : " + calculate_total_consume(data));
                                    ValueAdapter adapter = new ValueAdapter(context, data);
                                    drawer_layout_recycle_store.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }
                                notifyDataSetChanged();

                            } else {
                                data.remove(position);
                                notifyDataSetChanged();
                                if (!data.isEmpty()) {
                                    current_total_stock.setText("Total : " + calculate_total_consume(data));
                                    ValueAdapter adapter = new ValueAdapter(context, data);
                                    drawer_layout_recycle_store.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }
                                notifyDataSetChanged();
                            }


                        }
                    }).setNegativeButton("No", (dialog, which) -> {
                        dialog.cancel();
                    }).create().show();
                } else if (tagmode.isEmpty()) {
                    AlertandMessages.showToastMsg(context, "Atleast One Product Has To Be Present");
                }


            });

        }

        @Override
        public int getItemCount() {
            // One view per basket row, promotion rows included.
            return data.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder
        {
            TextView text_item,text_qty,txt_amount,txt_promo_str;
            ImageView delete_added_product,update_img, verify_icon;
            Button stock_img_minus, stock_img_plus;
            LinearLayout select_promo_productRl,select_productRl,rl_increaseqty,rl_edit;

            public MyViewHolder(View view)
            {
                super(view);


                // Both layouts live in one row view; onBindViewHolder shows one and hides the
                // other.
                text_item = view.findViewById(R.id.text_item);
                text_qty = view.findViewById(R.id.text_qty);
                txt_amount = view.findViewById(R.id.txt_amount);
                txt_promo_str = view.findViewById(R.id.txt_promo_str);
                delete_added_product = view.findViewById(R.id.delete_added_product);
                select_promo_productRl = view.findViewById(R.id.select_promo_productRl);
                select_productRl = view.findViewById(R.id.select_productRl);

                rl_increaseqty = view.findViewById(R.id.rl_increaseqty);
                rl_edit = view.findViewById(R.id.rl_edit);
                stock_img_minus = view.findViewById(R.id.stock_img_minus);
                stock_img_plus = view.findViewById(R.id.stock_img_plus);
                verify_icon=  view.findViewById(R.id.verify_icon);
                update_img=  view.findViewById(R.id.update_img);
            }
        }
    }

    /**
     * Empty on purpose: the age and skin type spinners use this activity as listener, but their
     * values are read later by returnobject.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    private class QualifiedProductsAdapter extends RecyclerView.Adapter<QualifiedProductsAdapter.ViewHolder>
    {
        Context context;
        ArrayList<InvoiceGetterSetter> products;
        MultiPurposeDialog dialog;
        private final LayoutInflater inflator;

        /**
         * Read-only list of basket products that qualify for one promotion, shown from the product
         * icon in the promotion list.
         */
        public QualifiedProductsAdapter(Context context,MultiPurposeDialog dialog,ArrayList<InvoiceGetterSetter> products) {

            this.dialog=dialog;
            this.context=context;
            this.products=products;
            inflator= LayoutInflater.from(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder mh;

            View v=inflator.inflate(R.layout.row_qualified_products,parent,false);
            mh=new ViewHolder(v);
            return mh;

        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            final InvoiceGetterSetter product = products.get(position);

            // Shows name, quantity and rate of a qualifying basket product.
            holder.tvstorename.setText("Product : "+product.getProduct().trim());
            holder.tvstorename.setId(position);

            holder.qty_qualified.setText("QTY : "+product.getQuantity());
            holder.qty_qualified.setId(position);

            holder.rate_qualified.setText("Rate : "+product.getProduct_rate());
            holder.rate_qualified.setId(position);
        }

        @Override
        public int getItemCount() {
            return products.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder
        {
            CardView card_view;
            TextView tvstorename,qty_qualified,rate_qualified;

            public ViewHolder(View itemView) {
                super(itemView);

                card_view=itemView.findViewById(R.id.card_view);
                tvstorename=itemView.findViewById(R.id.tvstorename);
                qty_qualified=itemView.findViewById(R.id.qty_qualified);
                rate_qualified=itemView.findViewById(R.id.rate_qualified);


            }
        }
    }


    /**
     * Holds the promotion list, a dialog and flag_worth for each promotion row.
     *
     * Shows promotions as cards. Ticking a card's checkbox applies that promotion, and unticking
     * removes it.
     */
    private class  PromotionSpinnerAdapter extends RecyclerView.Adapter<PromotionSpinnerAdapter.ViewHolder>
    {
        Context context;
        ArrayList<MasterPromotion> promotionList;
        MultiPurposeDialog dialog;
        private final LayoutInflater inflator;
        boolean flag_worth;

        /**
         * flag_worth tells whether the rows are worth promotions. The checkbox handler builds rows
         * the same way for both kinds.
         */
        public PromotionSpinnerAdapter(Context context,
                                       MultiPurposeDialog dialog,
                                       ArrayList<MasterPromotion> promotionList,
                                       boolean flag_worth) {

            this.dialog=dialog;
            this.context=context;
            this.promotionList=promotionList;
            inflator= LayoutInflater.from(context);
            this.flag_worth=flag_worth;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder mh;

            View v=inflator.inflate(R.layout.row_promotion_spin_list,parent,false);
            mh=new ViewHolder(v);
            return mh;

        }


        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final MasterPromotion promotion = promotionList.get(position);
            StringBuilder b = new StringBuilder();
            // The qualifying products are read from the temp tables on each bind to list the names
            // under the promotion.
            db.open();
            final ArrayList<InvoiceGetterSetter> promo_products = db.getqualified_Product_List(CounterId,
                    username, visit_date, promotion.getPromoId());
            if (!promo_products.isEmpty()) {
                for (int i = 0; i < promo_products.size(); i++) {
                    // Names are joined with " , ", for example "Lipstick , Mascara".
                    if (i == 0) {
                        b = new StringBuilder(promo_products.get(i).getProduct());
                    } else {
                        b.append(" , ").append(promo_products.get(i).getProduct());
                    }
                }
            }

            holder.category.setText(promotion.getPromotionName().trim());
            holder.category.setId(position);
            if (!promo_products.isEmpty() && !b.toString().isEmpty()) {
                holder.aplyed_products.setVisibility(View.VISIBLE);
                holder.aplyed_products.setText(b.toString());
                holder.aplyed_products.setId(position);
            } else {
                holder.aplyed_products.setVisibility(View.GONE);
                holder.aplyed_products.setId(position);
            }

            // Ticking first rejects the promotion when another active one shares products with it
            // (checked_applyied_promo above 0). Otherwise it builds a summary row, plus
            // per-product rows, from the get-entity type into added_prmo_products. Unticking
            // removes that promotion's pending rows.
            holder.check_promo.setOnClickListener(v -> {
                try {
                    if (holder.check_promo.isChecked()) {

                        boolean check_flag = true;
                        //////check with promotion already applyiedto product
                        for (int i = 0; i < promotionList.size(); i++) {
                            if (promotionList.get(i).getPromoId().intValue() != promotion.getPromoId().intValue()) {
                                if (promotionList.get(i).isPromotionactive()) {
                                    db.open();
                                    check_flag = db.checked_applyied_promo(promotionList.get(i).getPromoId().toString(), username,
                                            visit_date, CounterId, promotion.getPromoId().toString()) > 0;
                                    if (check_flag) {
                                        AlertandMessages.showToastMsg(context, "Promotion already applied on this product");
                                        promotion.setPromotionactive(false);
                                        holder.check_promo.setChecked(false);
                                        holder.check_promo.setId(position);
                                        notifyDataSetChanged();
                                        return;
                                    }
                                }
                            }
                        }
                        promotion.setPromotionactive(true);
                        holder.check_promo.setChecked(true);
                        holder.check_promo.setId(position);
                        int discounted_price = 0;

                        // OffSameProduct: a percentage off the qualifying products, limited to
                        // MaxValue units when set. Example without max: 2 × 250 + 1 × 100 = 600 at
                        // 20 gives 120.
                        if (promotion.getPromotionGetEntityType().equalsIgnoreCase("OffSameProduct")) {
                            applyeid_products = new ArrayList<>();
                            db.open();
                            final ArrayList<InvoiceGetterSetter> promo_qualified_ofsame_products = db.getqualifiedOffSameProduct(CounterId,
                                    username, visit_date, promotion.getPromoId());
                            if (!promo_qualified_ofsame_products.isEmpty()) {
                                int total_quantity = 0;
                                int cuurrent_quantity = 0;
                                int total_price1 = 0;
                                for (int i = 0; i < promo_qualified_ofsame_products.size(); i++) {
                                    int rate = Integer.parseInt(promo_qualified_ofsame_products.get(i).getProduct_rate());
                                    int quantity = Integer.parseInt(promo_qualified_ofsame_products.get(i).getQuantity());
                                    total_quantity = total_quantity + quantity;
                                    int product_total_price = rate * quantity;
                                    total_price1 = total_price1 + product_total_price;

                                    InvoiceGetterSetter new_object = returnobject();
                                    new_object.setPromo_flag(true);
                                    new_object.setPromo_type("OffSameProduct");
                                    new_object.setPromotion_name(promotion.getPromotionName());
                                    new_object.setPromotion_Id(promotion.getPromoId().toString());
                                    new_object.setProduct(promo_qualified_ofsame_products.get(i).getProduct());
                                    new_object.setQuantity(promo_qualified_ofsame_products.get(i).getQuantity());
                                    new_object.setProduct_Id(promo_qualified_ofsame_products.get(i).getProduct_Id());
                                    new_object.setProduct_rate(promo_qualified_ofsame_products.get(i).getProduct_rate());
                                    double product_discounted_price = 0;
                                    try {
                                        double d1 = (double) product_total_price;
                                        double d2 = Double.parseDouble(promotion.getPromotionGetEntityValue());
                                        if (promotion.getMaxValue() != null && !promotion.getMaxValue().isEmpty()) {
                                            // Per-product share when a unit cap applies. Example:
                                            // max 2 and value 20, with A 250 × 2 then B 100 × 1: A
                                            // gets 500 × 20 / 100 = 100 and B gets 0, since the
                                            // cap is used up.
                                            if (total_quantity > Integer.parseInt(promotion.getMaxValue()) && cuurrent_quantity <= Integer.parseInt(promotion.getMaxValue())) {
                                                if (cuurrent_quantity == 0) {
                                                    int temp_qty = Integer.parseInt(promotion.getMaxValue());
                                                    d1 = (double) (rate * temp_qty);
                                                    product_discounted_price = (d1 * d2) / 100;
                                                } else if (cuurrent_quantity > Integer.parseInt(promotion.getMaxValue())) {
                                                    product_discounted_price = 0;
                                                } else {
                                                    int temp_qty = Integer.parseInt(promotion.getMaxValue()) - cuurrent_quantity;
                                                    d1 = (double) (rate * temp_qty);
                                                    product_discounted_price = (d1 * d2) / 100;
                                                }
                                            } else {
                                                try {
                                                    cuurrent_quantity = Integer.parseInt(promotion.getMaxValue());
                                                    if (total_quantity > cuurrent_quantity) {
                                                        product_discounted_price = 0;
                                                    } else {
                                                        product_discounted_price = (d1 * d2) / 100;
                                                    }
                                                } catch (NumberFormatException e) {
                                                    e.fillInStackTrace();
                                                }
                                            }
                                            cuurrent_quantity = total_quantity;
                                        } else {
                                            product_discounted_price = (d1 * d2) / 100;
                                        }
                                    } catch (NumberFormatException ex) {
                                        ex.fillInStackTrace();
                                    }

                                    new_object.setDiscounted_value_productwise(new DecimalFormat("##.##").format(product_discounted_price));
                                    new_object.setScan_ean_code_or_enterd_ean_code(promo_qualified_ofsame_products.get(i).getScan_ean_code_or_enterd_ean_code());
                                    applyeid_products.add(new_object);
                                }
                                // The modulo only picks between two branches; both compute the
                                // summary discount below the same way.
                                int promo_quantity = Integer.parseInt(promotion.getPromotionSetEntityValue());
                                int mod_quantity = CommonFunctions.mod(total_quantity, promo_quantity);
                                if (mod_quantity == 0) {
                                    int discount_value = Integer.parseInt(promotion.getPromotionGetEntityValue());
                                    if (promotion.getMaxValue() != null && !promotion.getMaxValue().isEmpty()) {
                                        // Over the cap, the value is summed up to MaxValue units.
                                        // Example: max 2, A 250 × 2, B 100 × 1: B crosses the cap
                                        // with no units left, so the limited value is 600 − 100 =
                                        // 500 and the discount is 500 × 20 / 100 = 100.
                                        if (total_quantity > Integer.parseInt(promotion.getMaxValue())) {
                                            int quantity_cunter = 0;
                                            int total_price = 0;
                                            int last_counted_quantity = 0;
                                            int limited_value = 0;
                                            for (int i = 0; i < promo_qualified_ofsame_products.size(); i++) {
                                                int rate = Integer.parseInt(promo_qualified_ofsame_products.get(i).getProduct_rate());
                                                int quantity = Integer.parseInt(promo_qualified_ofsame_products.get(i).getQuantity());
                                                quantity_cunter = quantity_cunter + quantity;
                                                int product_total_price = rate * quantity;
                                                total_price = total_price + product_total_price;
                                                if (quantity_cunter > Integer.parseInt(promotion.getMaxValue())) {
                                                    int deduct_value = product_total_price;
                                                    int temp_value = 0;
                                                    if (last_counted_quantity == 0) {
                                                        temp_value = rate * Integer.parseInt(promotion.getMaxValue());
                                                    } else {
                                                        int new_quantity = (Integer.parseInt(promotion.getMaxValue()) - last_counted_quantity);
                                                        temp_value = rate * new_quantity;
                                                    }

                                                    limited_value = total_price - deduct_value + temp_value;
                                                    AlertandMessages.showToastMsg(context, "Exceeds Limit, Promo will apply on " + promotion.getMaxValue() + " Quantity only");
                                                    break;
                                                } else {
                                                    last_counted_quantity = last_counted_quantity + quantity;
                                                }
                                            }
                                            discounted_price = (limited_value * discount_value) / 100;
                                        } else {
                                            // Within the cap or with no cap: the discount is the
                                            // percentage of the full qualifying value, using
                                            // integer division.
                                            discounted_price = (total_price1 * discount_value) / 100;

                                        }
                                    } else {
                                        discounted_price = (total_price1 * discount_value) / 100;
                                    }
                                } else {
                                    int discount_value = Integer.parseInt(promotion.getPromotionGetEntityValue());
                                    // validate eligible quantity
                                    if (promotion.getMaxValue() != null && !promotion.getMaxValue().isEmpty()) {
                                        if (total_quantity > Integer.parseInt(promotion.getMaxValue())) {
                                            int quantity_cunter = 0;
                                            int total_price = 0;
                                            int last_counted_quantity = 0;
                                            int limited_value = 0;
                                            for (int i = 0; i < promo_qualified_ofsame_products.size(); i++) {
                                                int rate = Integer.parseInt(promo_qualified_ofsame_products.get(i).getProduct_rate());
                                                int quantity = Integer.parseInt(promo_qualified_ofsame_products.get(i).getQuantity());
                                                quantity_cunter = quantity_cunter + quantity;
                                                int product_total_price = rate * quantity;
                                                total_price = total_price + product_total_price;
                                                if (quantity_cunter > Integer.parseInt(promotion.getMaxValue())) {
                                                    int deduct_value = product_total_price;
                                                    int temp_value = 0;
                                                    if (last_counted_quantity == 0) {
                                                        temp_value = rate * Integer.parseInt(promotion.getMaxValue());
                                                    } else {
                                                        int new_quantity = (Integer.parseInt(promotion.getMaxValue()) - last_counted_quantity);
                                                        temp_value = rate * new_quantity;
                                                    }

                                                    limited_value = total_price - deduct_value + temp_value;
                                                    AlertandMessages.showToastMsg(context, "Exceeds Limit, Promo will apply on " + promotion.getMaxValue() + " Quantity only");
                                                    break;
                                                } else {
                                                    last_counted_quantity = last_counted_quantity + quantity;
                                                }
                                            }
                                            discounted_price = (limited_value * discount_value) / 100;
                                        } else {
                                            discounted_price = (total_price1 * discount_value) / 100;
                                        }
                                    } else {
                                        discounted_price = (total_price1 * discount_value) / 100;
                                    }
                                }
                            }

                            MasterPromotionSetProductGroup set = new MasterPromotionSetProductGroup();
                            set.setPromotion_name(promotion.getPromotionName());
                            set.setPromotionId(promotion.getPromoId().toString());
                            set.setPromotion_deducted_price(promotion.getPromotionGetEntityValue());

                            InvoiceGetterSetter new_obj = returnobject();
                            new_obj.setQuantity("0");
                            new_obj.setProduct_rate("0");
                            new_obj.setDiscount(0.0);
                            new_obj.setScan_ean_code_or_enterd_ean_code("");
                            new_obj.setSkuType("");
                            new_obj.setStr_invoiceType("");

                            new_obj.setPromo_flag(true);
                            new_obj.setPromo_type("OffSameProduct");
                            new_obj.setPromotion_name(promotion.getPromotionName());
                            new_obj.setPromotion_Id(promotion.getPromoId().toString());
                            // The summary row keeps the discount amount as text in the product
                            // field, with quantity and rate "0". calculate_total_consume subtracts
                            // it and the basket shows it as a strip.
                            new_obj.setProduct(String.valueOf(discounted_price));
                            new_obj.setProduct_Id("0");
                            new_obj.setApplyiedproductList(applyeid_products);
                            added_prmo_products.add(new_obj);

                        } else if (promotion.getPromotionGetEntityType().equalsIgnoreCase("OffWorth")) {

                            // OffWorth: a percentage off the total value of the qualifying
                            // products, capped at MaxValue as a currency amount.
                            db.open();
                            final ArrayList<InvoiceGetterSetter> base_products = db.getqualified_Product_List(CounterId,
                                    username, visit_date, promotion.getPromoId());
                            applyeid_products = new ArrayList<>();
                            int product_total_price = 0;
                            if (!base_products.isEmpty()) {
                                for (int i = 0; i < base_products.size(); i++) {
                                    int rate = Integer.parseInt(base_products.get(i).getProduct_rate());
                                    int quantity = Integer.parseInt(base_products.get(i).getQuantity());
                                    product_total_price = product_total_price + (quantity * rate);
                                    InvoiceGetterSetter new_object = returnobject();
                                    new_object.setPromo_flag(true);
                                    new_object.setPromo_type("OffWorth");
                                    new_object.setPromotion_name(promotion.getPromotionName());
                                    new_object.setPromotion_Id(promotion.getPromoId().toString());
                                    new_object.setProduct(base_products.get(i).getProduct());
                                    new_object.setQuantity(base_products.get(i).getQuantity());
                                    new_object.setProduct_Id(base_products.get(i).getProduct_Id());
                                    new_object.setProduct_rate(base_products.get(i).getProduct_rate());

                                    double product_discounted_price = 0;
                                    try {
                                        double d1 = (double) (quantity * rate);
                                        double d2 = Double.parseDouble(promotion.getPromotionGetEntityValue());
                                        product_discounted_price = (d1 * d2) / 100;
                                    } catch (NumberFormatException ex) {
                                        ex.fillInStackTrace();
                                    }

                                    new_object.setDiscounted_value_productwise(new DecimalFormat("##.##").format(product_discounted_price));
                                    new_object.setScan_ean_code_or_enterd_ean_code(base_products.get(i).getScan_ean_code_or_enterd_ean_code());
                                    applyeid_products.add(new_object);
                                }
                            }
                            MasterPromotionSetProductGroup set = new MasterPromotionSetProductGroup();
                            set.setPromotion_name(promotion.getPromotionName());
                            set.setPromotionId(promotion.getPromoId().toString());
                            set.setPromotion_deducted_price(promotion.getPromotionGetEntityValue());

                            InvoiceGetterSetter new_obj = returnobject();

                            new_obj.setQuantity("0");
                            new_obj.setProduct_rate("0");
                            new_obj.setDiscount(0.0);
                            new_obj.setScan_ean_code_or_enterd_ean_code("");
                            new_obj.setSkuType("");
                            new_obj.setStr_invoiceType("");
                            new_obj.setPromo_flag(true);
                            new_obj.setPromo_type("OffWorth");
                            new_obj.setPromotion_name(promotion.getPromotionName());
                            new_obj.setPromotion_Id(promotion.getPromoId().toString());

                            int discount_value = Integer.parseInt(promotion.getPromotionGetEntityValue());
                            // Example: qualifying value 1250 at 10 gives 125. With MaxValue "100"
                            // the summary becomes 100. A MaxValue of "0" means no cap.
                            discounted_price = (product_total_price * discount_value) / 100;

                            // limit the discount to the max value
                            if (promotion.getMaxValue() != null && !promotion.getMaxValue().isEmpty()) {
                                int max_discount_value = Integer.parseInt(promotion.getMaxValue());
                                if (max_discount_value != 0 && discounted_price > max_discount_value) {
                                    discounted_price = max_discount_value;
                                }
                            }

                            new_obj.setProduct(discounted_price + "");
                            new_obj.setProduct_Id("0");
                            new_obj.setApplyiedproductList(applyeid_products);
                            added_prmo_products.add(new_obj);

                        } else if (promotion.getPromotionGetEntityType().equalsIgnoreCase("OffAdditionalProduct")) {

                            // OffAdditionalProduct: a percentage off the promotion's get-products
                            // found in the basket, limited to MaxValue units when set.
                            db.open();
                            final ArrayList<InvoiceGetterSetter> base_products = db.getqualified_Product_List(CounterId,
                                    username, visit_date, promotion.getPromoId());

                            applyeid_products = new ArrayList<>();
                            ArrayList<MasterPromotionSetProductGroup> list_productsget = db.getPromotiongetProduct(promotion.getPromoId(),
                                    promotion.getPromotionGetEntityType(), visit_date, CounterId, from);
                            int discounted_price1 = 0;
                            int total_price1 = 0;
                            if (!base_products.isEmpty() && !list_productsget.isEmpty()) {
                                if (!selected_list.isEmpty()) {
                                    // Sorted by MRP compared as text, so "1000" comes before
                                    // "250". The unit cap is used up in that order.
                                    Collections.sort(list_productsget, new Comparator() {
                                        @Override
                                        public int compare(Object lhs, Object rhs) {
                                            MasterPromotionSetProductGroup m1 = (MasterPromotionSetProductGroup) lhs;
                                            MasterPromotionSetProductGroup m2 = (MasterPromotionSetProductGroup) rhs;
                                            return m1.getMrp_product().compareToIgnoreCase(m2.getMrp_product());
                                        }
                                    });//end comparator
                                    int total_quantity = 0;
                                    int cuurrent_quantity = 0;
                                    for (int i = 0; i < list_productsget.size(); i++) {
                                        for (int j = 0; j < selected_list.size(); j++) {
                                            if (selected_list.get(j).getProduct_Id().equals(String.valueOf(list_productsget.get(i).getProductId()))) {
                                                int rate = Integer.parseInt(selected_list.get(j).getProduct_rate());
                                                int quantity = Integer.parseInt(selected_list.get(j).getQuantity());
                                                total_quantity = total_quantity + quantity;
                                                int product_total_price = quantity * rate;
                                                total_price1 = total_price1 + product_total_price;

                                                InvoiceGetterSetter new_object = returnobject();
                                                new_object.setPromo_flag(true);
                                                new_object.setPromo_type("OffAdditionalProduct");
                                                new_object.setPromotion_name(promotion.getPromotionName());
                                                new_object.setPromotion_Id(promotion.getPromoId().toString());
                                                new_object.setProduct(selected_list.get(j).getProduct());
                                                new_object.setQuantity(selected_list.get(j).getQuantity());
                                                new_object.setProduct_Id(selected_list.get(j).getProduct_Id());
                                                new_object.setProduct_rate(selected_list.get(j).getProduct_rate());
                                                double product_discounted_price = 0;
                                                try {
                                                    double d1 = (double) (product_total_price);
                                                    double d2 = Double.parseDouble(promotion.getPromotionGetEntityValue());

                                                    // Per-product shares use the same unit-cap rule as
                                                    // OffSameProduct.
                                                    if (promotion.getMaxValue() != null) {
                                                        if (!promotion.getMaxValue().isEmpty()) {
                                                            if (total_quantity > Integer.parseInt(promotion.getMaxValue()) && cuurrent_quantity <= Integer.parseInt(promotion.getMaxValue())) {
                                                                if (cuurrent_quantity == 0) {
                                                                    int temp_qty = Integer.parseInt(promotion.getMaxValue());
                                                                    d1 = (double) (rate * temp_qty);
                                                                    product_discounted_price = (d1 * d2) / 100;
                                                                } else if (cuurrent_quantity > Integer.parseInt(promotion.getMaxValue())) {
                                                                    product_discounted_price = 0;
                                                                } else {
                                                                    int temp_qty = Integer.parseInt(promotion.getMaxValue()) - cuurrent_quantity;
                                                                    d1 = (double) (rate * temp_qty);
                                                                    product_discounted_price = (d1 * d2) / 100;
                                                                }
                                                            } else {
                                                                try {
                                                                    cuurrent_quantity = Integer.parseInt(promotion.getMaxValue());
                                                                    if (total_quantity > cuurrent_quantity) {
                                                                        product_discounted_price = 0;
                                                                    } else {
                                                                        product_discounted_price = (d1 * d2) / 100;
                                                                    }
                                                                } catch (NumberFormatException e) {
                                                                    e.fillInStackTrace();
                                                                }
                                                            }
                                                            cuurrent_quantity = total_quantity;

                                                        } else {
                                                            product_discounted_price = (d1 * d2) / 100;
                                                        }
                                                    } else {
                                                        product_discounted_price = (d1 * d2) / 100;
                                                    }

                                                } catch (NumberFormatException ex) {
                                                    ex.fillInStackTrace();
                                                }

                                                new_object.setDiscounted_value_productwise(new DecimalFormat("##.##").format(product_discounted_price));
                                                new_object.setScan_ean_code_or_enterd_ean_code(selected_list.get(j).getScan_ean_code_or_enterd_ean_code());

                                                applyeid_products.add(new_object);
                                            }
                                        }
                                    }
                                }
                            }

                            MasterPromotionSetProductGroup set = new MasterPromotionSetProductGroup();
                            set.setPromotion_name(promotion.getPromotionName());
                            set.setPromotionId(promotion.getPromoId().toString());
                            set.setPromotion_deducted_price(promotion.getPromotionGetEntityValue());

                            InvoiceGetterSetter new_obj = returnobject();
                            new_obj.setQuantity("0");
                            new_obj.setProduct_rate("0");
                            new_obj.setDiscount(0.0);
                            new_obj.setScan_ean_code_or_enterd_ean_code("");
                            new_obj.setSkuType("");
                            new_obj.setStr_invoiceType("");

                            new_obj.setPromo_flag(true);
                            new_obj.setPromo_type("OffAdditionalProduct");
                            new_obj.setPromotion_name(promotion.getPromotionName());
                            new_obj.setPromotion_Id(promotion.getPromoId().toString());
                            int disc_value1 = Integer.parseInt(promotion.getPromotionGetEntityValue());
                            // With a unit cap, the loop values products up to MaxValue units. The
                            // break after the first matching basket row means each get-product
                            // counts one basket row.
                            if (promotion.getMaxValue() != null && !promotion.getMaxValue().isEmpty()) {
                                int limited_value = 0;
                                int quantity_cunter = 0;
                                int total_price = 0;
                                int last_counted_quantity = 0;
                                for (int i = 0; i < list_productsget.size(); i++) {
                                    for (int j = 0; j < selected_list.size(); j++) {
                                        if (selected_list.get(j).getProduct_Id().equals(String.valueOf(list_productsget.get(i).getProductId()))) {
                                            int rate = Integer.parseInt(selected_list.get(j).getProduct_rate());
                                            int quantity = Integer.parseInt(selected_list.get(j).getQuantity());
                                            quantity_cunter = quantity_cunter + quantity;
                                            int product_total_price = rate * quantity;
                                            total_price = total_price + product_total_price;
                                            if (quantity_cunter > Integer.parseInt(promotion.getMaxValue()) && last_counted_quantity <= Integer.parseInt(promotion.getMaxValue())) {
                                                int new_quantity = 0;
                                                if (last_counted_quantity == 0) {
                                                    last_counted_quantity = last_counted_quantity + quantity;
                                                    new_quantity = Integer.parseInt(promotion.getMaxValue());
                                                } else {
                                                    new_quantity = Integer.parseInt(promotion.getMaxValue()) - last_counted_quantity;
                                                }
                                                // Example: max 2 at 10% with one product 300 × 3:
                                                // the counter 3 exceeds 2 with nothing counted yet,
                                                // so the value is (900 − 900 + 300 × 2) × 10 / 100 =
                                                // 60.
                                                limited_value = (total_price - product_total_price + (rate * new_quantity)) * disc_value1 / 100;
                                                AlertandMessages.showToastMsg(context, "Exceeds Limit, Promo will apply on " + promotion.getMaxValue() + " Quantity only");
                                            } else {
                                                last_counted_quantity = last_counted_quantity + quantity;
                                                if (quantity_cunter <= Integer.parseInt(promotion.getMaxValue()) && quantity_cunter < Integer.parseInt(promotion.getMaxValue())) {
                                                    limited_value = (total_price1 * disc_value1) / 100;

                                                }

                                            }
                                            break;
                                        }
                                    }
                                }
                                discounted_price1 = (limited_value);
                            } else {
                                // Without a cap, the discount is the percentage of the matched
                                // products' full value.
                                discounted_price1 = (total_price1 * disc_value1) / 100;

                            }
                            new_obj.setProduct(discounted_price1 + "");
                            new_obj.setProduct_Id("0");
                            new_obj.setApplyiedproductList(applyeid_products);
                            added_prmo_products.add(new_obj);

                        } else if (promotion.getPromotionGetEntityType().equalsIgnoreCase("ValueOffAdditionalProduct")) {

                            // ValueOffAdditionalProduct: a fixed amount off each unit of a
                            // get-product found in the basket, limited to MaxValue units.
                            db.open();
                            final ArrayList<InvoiceGetterSetter> base_products = db.getqualified_Product_List(CounterId,
                                    username, visit_date, promotion.getPromoId());

                            applyeid_products = new ArrayList<>();
                            final ArrayList<MasterPromotionSetProductGroup> list_productsget = db.getPromotiongetProduct(promotion.getPromoId(),
                                    promotion.getPromotionGetEntityType(), visit_date, CounterId, from);
                            if (!base_products.isEmpty() && !list_productsget.isEmpty()) {
                                if (!selected_list.isEmpty()) {
                                    int total_quantity = 0;
                                    int cuurrent_quantity = 0;
                                    for (int i = 0; i < list_productsget.size(); i++) {
                                        for (int j = 0; j < selected_list.size(); j++) {
                                            if (selected_list.get(j).getProduct_Id().equals(String.valueOf(list_productsget.get(i).getProductId()))) {
                                                // the rate is only validated here
                                                Integer.parseInt(selected_list.get(j).getProduct_rate());
                                                int quantity = Integer.parseInt(selected_list.get(j).getQuantity());
                                                total_quantity = total_quantity + quantity;

                                                InvoiceGetterSetter new_object = returnobject();
                                                new_object.setPromo_flag(true);
                                                new_object.setPromo_type("ValueOffAdditionalProduct");
                                                new_object.setPromotion_name(promotion.getPromotionName());
                                                new_object.setPromotion_Id(promotion.getPromoId().toString());
                                                new_object.setProduct(selected_list.get(j).getProduct());
                                                new_object.setQuantity(selected_list.get(j).getQuantity());
                                                new_object.setProduct_Id(selected_list.get(j).getProduct_Id());
                                                new_object.setProduct_rate(selected_list.get(j).getProduct_rate());
                                                double product_discounted_price = 0;
                                                try {

                                                    double d2 = Double.parseDouble(promotion.getPromotionGetEntityValue());
                                                    if (promotion.getMaxValue() != null) {
                                                        if (!promotion.getMaxValue().isEmpty()) {

                                                            if (total_quantity > Integer.parseInt(promotion.getMaxValue()) && cuurrent_quantity <= Integer.parseInt(promotion.getMaxValue())) {
                                                                if (cuurrent_quantity == 0) {
                                                                    // Per-product share: value × units, limited by the
                                                                    // cap. Example: value 50 with max 3 and a first
                                                                    // product of 4 units gives 150.
                                                                    product_discounted_price = d2 * Integer.parseInt(promotion.getMaxValue());
                                                                } else if (cuurrent_quantity > Integer.parseInt(promotion.getMaxValue())) {
                                                                    product_discounted_price = 0;
                                                                } else {
                                                                    int temp_qty = Integer.parseInt(promotion.getMaxValue()) - cuurrent_quantity;
                                                                    product_discounted_price = d2 * temp_qty;
                                                                }
                                                            } else {
                                                                try {
                                                                    cuurrent_quantity = Integer.parseInt(promotion.getMaxValue());
                                                                    if (total_quantity > cuurrent_quantity) {
                                                                        product_discounted_price = 0;
                                                                    } else {
                                                                        product_discounted_price = quantity * d2;
                                                                    }
                                                                } catch (NumberFormatException e) {
                                                                    e.fillInStackTrace();
                                                                }
                                                            }
                                                            cuurrent_quantity = total_quantity;

                                                        } else {
                                                            product_discounted_price = quantity * d2;
                                                        }
                                                    } else {
                                                        product_discounted_price = quantity * d2;
                                                    }

                                                } catch (NumberFormatException ex) {
                                                    ex.fillInStackTrace();
                                                }
                                                new_object.setDiscounted_value_productwise(new DecimalFormat("##.##").format(product_discounted_price));
                                                new_object.setScan_ean_code_or_enterd_ean_code(selected_list.get(j).getScan_ean_code_or_enterd_ean_code());
                                                applyeid_products.add(new_object);
                                            }
                                        }
                                    }
                                }
                            }

                            MasterPromotionSetProductGroup set = new MasterPromotionSetProductGroup();
                            set.setPromotion_name(promotion.getPromotionName());
                            set.setPromotionId(promotion.getPromoId().toString());
                            set.setPromotion_deducted_price(promotion.getPromotionGetEntityValue());

                            InvoiceGetterSetter new_obj = returnobject();
                            new_obj.setQuantity("0");
                            new_obj.setProduct_rate("0");
                            new_obj.setDiscount(0.0);
                            new_obj.setScan_ean_code_or_enterd_ean_code("");
                            new_obj.setSkuType("");
                            new_obj.setStr_invoiceType("");

                            new_obj.setPromo_flag(true);
                            new_obj.setPromo_type("ValueOffAdditionalProduct");
                            new_obj.setPromotion_name(promotion.getPromotionName());
                            new_obj.setPromotion_Id(promotion.getPromoId().toString());
                            int total_price = 0;
                            int quantity_cunter = 0;
                            int last_counted_quantity = 0;
                            int disc_value1 = Integer.parseInt(promotion.getPromotionGetEntityValue());

                            // Summary with a cap: value × units until MaxValue units are reached.
                            // Example: value 50, max 3, quantities 2 then 2: 100, then 100 + 50 ×
                            // (3 − 2) = 150.
                            for (int i = 0; i < list_productsget.size(); i++) {
                                for (int j = 0; j < selected_list.size(); j++) {
                                    if (selected_list.get(j).getProduct_Id().equals(String.valueOf(list_productsget.get(i).getProductId()))) {
                                        Integer.parseInt(selected_list.get(j).getProduct_rate());
                                        int quantity = Integer.parseInt(selected_list.get(j).getQuantity());
                                        quantity_cunter = quantity_cunter + quantity;
                                        if ((promotion.getMaxValue() != null) && !promotion.getMaxValue().isEmpty()) {
                                            if (quantity_cunter > Integer.parseInt(promotion.getMaxValue())) {
                                                if (last_counted_quantity == 0) {
                                                    total_price = disc_value1 * Integer.parseInt(promotion.getMaxValue());
                                                } else {
                                                    total_price = total_price + (disc_value1 * (Integer.parseInt(promotion.getMaxValue()) - last_counted_quantity));
                                                }

                                                AlertandMessages.showToastMsg(context, "Exceeds Limit, Promo will apply on " + promotion.getMaxValue() + " Quantity only");
                                            } else {
                                                if (quantity_cunter <= Integer.parseInt(promotion.getMaxValue())) {
                                                    total_price = total_price + (disc_value1 * quantity);
                                                }
                                                last_counted_quantity = last_counted_quantity + quantity;
                                            }
                                        } else {
                                            total_price = total_price + (disc_value1 * quantity);
                                        }
                                        // Only the first matching basket row of each get-product
                                        // is counted.
                                        break;
                                    }
                                }
                            }
                            new_obj.setProduct(total_price + "");
                            new_obj.setProduct_Id("0");
                            new_obj.setApplyiedproductList(applyeid_products);
                            added_prmo_products.add(new_obj);

                        } else if (promotion.getPromotionGetEntityType().equalsIgnoreCase("OffProduct")) {
                            // OffProduct opens the product picker for the promotion's products.
                            // Its rows are added only when the picker's add button is pressed.
                            db.open();
                            ArrayList<MasterPromotionSetProductGroup> list_productsget = db.getPromotiongetProduct(promotion.getPromoId(),
                                    promotion.getPromotionGetEntityType(), visit_date, CounterId, from);

                            if (!list_productsget.isEmpty()) {
                                show_promotion_dialog(context, promotion, true, promotion.getPromotionGetEntityType());
                            } else {
                                AlertandMessages.showToastMsg(context, "OffProduct not in stock");
                            }
                        } else if (promotion.getPromotionGetEntityType().equalsIgnoreCase("Product")) {
                            //check for stock
                            db.open();
                            final ArrayList<MasterPromotionSetProductGroup> list_productsget = db.getPromotiongetProduct(promotion.getPromoId(),
                                    promotion.getPromotionGetEntityType(), visit_date, CounterId, from);

                            if (!list_productsget.isEmpty()) {
                                show_promotion_dialog(context, promotion, true, promotion.getPromotionGetEntityType());
                            } else {
                                AlertandMessages.showToastMsg(context, "Free Product not in stock");
                            }
                        } else if (promotion.getPromotionGetEntityType().equalsIgnoreCase("Gift")) {
                            db.open();
                            ArrayList<MasterPromotionSetProductGroup> list_productsget = db.getPromotiongetProduct(promotion.getPromoId(),
                                    promotion.getPromotionGetEntityType(), visit_date, CounterId, from);

                            if (!list_productsget.isEmpty()) {
                                show_promotion_dialog(context, promotion, true, promotion.getPromotionGetEntityType());
                            } else {
                                AlertandMessages.showToastMsg(context, "Free Product not in stock");
                            }
                        } else if (promotion.getPromotionGetEntityType().equalsIgnoreCase("Worth")) {
                            MasterPromotionSetProductGroup set = new MasterPromotionSetProductGroup();
                            set.setPromotion_name(promotion.getPromotionName());
                            set.setPromotionId(promotion.getPromoId().toString());
                            set.setPromotion_deducted_price(promotion.getPromotionGetEntityValue());

                            InvoiceGetterSetter new_obj = returnobject();
                            new_obj.setQuantity("0");
                            new_obj.setProduct_rate("0");
                            new_obj.setDiscount(0.0);
                            new_obj.setScan_ean_code_or_enterd_ean_code("");
                            new_obj.setSkuType("");
                            new_obj.setStr_invoiceType("");

                            new_obj.setPromo_flag(true);
                            new_obj.setPromo_type("Worth");
                            new_obj.setPromotion_name(promotion.getPromotionName());
                            new_obj.setPromotion_Id(promotion.getPromoId().toString());

                            new_obj.setProduct(promotion.getPromotionGetEntityValue());
                            new_obj.setProduct_Id("0");
                            added_prmo_products.add(new_obj);

                        } else if (promotion.getPromotionGetEntityType().equalsIgnoreCase("WorthWithProduct")) {

                            db.open();
                            final ArrayList<InvoiceGetterSetter> base_products = db.getqualified_Product_List(CounterId,
                                    username, visit_date, promotion.getPromoId());
                            int quantity_cunter = 0;
                            applyeid_products = new ArrayList<>();
                            if (!base_products.isEmpty()) {
                                for (int i = 0; i < base_products.size(); i++) {

                                    int quantity = Integer.parseInt(base_products.get(i).getQuantity());
                                    quantity_cunter = quantity_cunter + quantity;

                                    InvoiceGetterSetter new_object = returnobject();

                                    new_object.setPromo_flag(true);
                                    new_object.setPromo_type("WorthWithProduct");
                                    new_object.setPromotion_name(promotion.getPromotionName());
                                    new_object.setPromotion_Id(promotion.getPromoId().toString());
                                    new_object.setProduct(base_products.get(i).getProduct());
                                    new_object.setQuantity(base_products.get(i).getQuantity());
                                    new_object.setProduct_Id(base_products.get(i).getProduct_Id());
                                    new_object.setProduct_rate(base_products.get(i).getProduct_rate());
                                    new_object.setScan_ean_code_or_enterd_ean_code(base_products.get(i).getScan_ean_code_or_enterd_ean_code());
                                    new_object.setDiscounted_value_productwise("0");
                                    applyeid_products.add(new_object);
                                }
                            }

                            MasterPromotionSetProductGroup set = new MasterPromotionSetProductGroup();
                            set.setPromotion_name(promotion.getPromotionName());
                            set.setPromotionId(promotion.getPromoId().toString());
                            set.setPromotion_deducted_price(promotion.getPromotionGetEntityValue());

                            InvoiceGetterSetter new_obj = returnobject();

                            new_obj.setQuantity("0");
                            new_obj.setProduct_rate("0");
                            new_obj.setDiscount(0.0);
                            new_obj.setScan_ean_code_or_enterd_ean_code("");
                            new_obj.setSkuType("");
                            new_obj.setStr_invoiceType("");

                            new_obj.setPromo_flag(true);
                            new_obj.setPromo_type("WorthWithProduct");
                            new_obj.setPromotion_name(promotion.getPromotionName());
                            new_obj.setPromotion_Id(promotion.getPromoId().toString());
                            int set_quantity = Integer.parseInt(promotion.getPromotionSetEntityValue());
                            // validate eligible quantity
                            if (promotion.getMaxValue() != null && !promotion.getMaxValue().isEmpty()) {
                                int max_quantity = Integer.parseInt(promotion.getMaxValue());
                                if (max_quantity != 0 && quantity_cunter > max_quantity) {
                                    quantity_cunter = max_quantity;
                                }
                            }

                            // Integer division counts whole sets. Example: 5 units with set 2 and
                            // value 100 gives 5 / 2 × 100 = 200. One unit gives 0.
                            new_obj.setProduct(String.valueOf(quantity_cunter >= set_quantity
                                    ? quantity_cunter / set_quantity * Integer.parseInt(promotion.getPromotionGetEntityValue()) : 0));
                            new_obj.setProduct_Id("0");
                            new_obj.setApplyiedproductList(applyeid_products);
                            added_prmo_products.add(new_obj);

                        }
                    } else {
                        // Unticking drops this promotion's pending rows and marks it inactive so
                        // rebinds show it unticked.
                        promotion.setPromotionactive(false);
                        holder.check_promo.setChecked(false);
                        remove_added_promo_fromtemp(promotion.getPromoId().toString());
                        // remove all added product for this promotion and set false prmotion and uncheck
                    }
                } catch (NumberFormatException ex) {
                    ex.fillInStackTrace();
                }
            });

            // Rebinds restore the tick from the promotion's own flag, since recycled rows
            // otherwise keep stale checkbox states.
            if (promotion.isPromotionactive()) {
                holder.check_promo.setChecked(true);
                holder.check_promo.setId(position);
            } else {
                holder.check_promo.setChecked(false);
                holder.check_promo.setId(position);
            }

            // Shows the qualifying basket products. An empty list opens nothing.
            holder.img_product.setOnClickListener(v -> {
                ArrayList<InvoiceGetterSetter> qualified_products = db.getqualified_Product_List(CounterId,
                        username, visit_date, promotion.getPromoId());
                if (!qualified_products.isEmpty())
                    show_qualified_products_dialog(context, qualified_products, false, promotion);
            });
            // Opens the promotion's offer page in a web view.
            holder.img_promo.setOnClickListener(v -> show_qualified_products_dialog(context, null, true, promotion));
        }

        @Override
        public int getItemCount() {
            return promotionList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder
        {
            CardView card_view;
            TextView category,aplyed_products;
            ImageView img_product,img_promo;
            CheckBox check_promo;

            public ViewHolder(View itemView) {
                super(itemView);

                card_view=itemView.findViewById(R.id.card_view);
                category=itemView.findViewById(R.id.tvstorename);
                aplyed_products=itemView.findViewById(R.id.aplyed_products);
                check_promo=itemView.findViewById(R.id.check_promo);
                img_product=itemView.findViewById(R.id.img_product);
                img_promo=itemView.findViewById(R.id.img_promo);
            }
        }
    }


    private class PromotionSkuWiseAdapter extends RecyclerView.Adapter<PromotionSkuWiseAdapter.ViewHolder> {
        Context context;
        MultiPurposeDialog dialog;
        private final LayoutInflater inflator;
        MasterPromotion promo_object;
        /**
         * select_product_count counts picks across all rows of this dialog.
         * getentity_for_off_product limits OffProduct to one free product.
         */
        int total_getentity_value = 0, select_product_count = 0, getentity_for_off_product = 1;
        String getentity_type;
        ArrayList<MasterPromotionSetProductGroup> promo_product_list;

        public PromotionSkuWiseAdapter(Context context, MultiPurposeDialog dialog, ArrayList<MasterPromotionSetProductGroup> promo_product_list, MasterPromotion promo_object, String getentity_type) {

            this.dialog = dialog;
            this.context = context;
            this.promo_object = promo_object;
            this.promo_product_list = promo_product_list;
            this.inflator = LayoutInflater.from(context);
            this.getentity_type = getentity_type;
        }

        @Override
        public PromotionSkuWiseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflator.inflate(R.layout.row_promotion, parent, false);
            PromotionSkuWiseAdapter.ViewHolder viewHolder = new PromotionSkuWiseAdapter.ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final PromotionSkuWiseAdapter.ViewHolder viewHolder, final int position) {
            final MasterPromotionSetProductGroup list_item = promo_product_list.get(position);
            // The get value caps the total free picks. OffProduct uses its separate cap of 1,
            // since show_promotion_dialog treats the OffProduct value as a percentage.
            total_getentity_value = Integer.parseInt(promo_object.getPromotionGetEntityValue());
            if (CommonFunctions.isTablet(context)) {
                viewHolder.tvstorename.setText("Product : " + list_item.getProductname().trim() + " - Stock : " + list_item.getSallable_stock_qty());
                viewHolder.tvstorename.setId(position);
            } else {
                viewHolder.tvstorename.setText("Product : " + list_item.getProductname().trim() + "\nStock : " + list_item.getSallable_stock_qty());
                viewHolder.tvstorename.setId(position);
            }

            // Example: get value 2 with rows A and B: plus A, plus B reach 2. A third plus is
            // rolled back with a warning. OffAdditionalProduct taps change nothing.
            viewHolder.stock_img_plus.setOnClickListener(view -> {
                try {

                    int stock_value = list_item.getSelected_item_qty();
                    select_product_count = select_product_count + 1;
                    stock_value = stock_value + 1;
                    if (getentity_type.equalsIgnoreCase("OffAdditionalProduct")) {
                    } else if (getentity_type.equalsIgnoreCase("OffProduct")) {
                        if (select_product_count > getentity_for_off_product) {
                            --select_product_count;
                            AlertandMessages.showToastMsg(context, "You can not add more than allowed free product");
                        } else {
                            viewHolder.stock_text_value.setText(stock_value + "");
                            list_item.setSelected_item_qty(stock_value);
                        }
                    } else {
                        if (select_product_count > total_getentity_value) {
                            --select_product_count;
                            AlertandMessages.showToastMsg(context, "You can not add more than allowed free product");
                        } else {
                            viewHolder.stock_text_value.setText(stock_value + "");
                            list_item.setSelected_item_qty(stock_value);
                        }
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            });

            // Minus stops at 0 and also releases one pick from the shared count.
            viewHolder.stock_img_minus.setOnClickListener(v -> {
                try {

                    int stock_value = list_item.getSelected_item_qty();
                    if (stock_value == 0) {
                        AlertandMessages.showToastMsg(context, "Product quantity should not be less than Zero");
                    } else {
                        stock_value = stock_value - 1;
                        select_product_count = select_product_count - 1;
                        viewHolder.stock_text_value.setText(stock_value + "");
                        list_item.setSelected_item_qty(stock_value);
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            });


        }

        @Override
        public int getItemCount() {
            return promo_product_list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            CardView card_view;
            TextView tvstorename;
            Button stock_img_minus, stock_img_plus;
            TextView stock_text_value;

            public ViewHolder(View view) {
                super(view);
                card_view = (CardView) view.findViewById(R.id.card_view);
                tvstorename = (TextView) view.findViewById(R.id.tvstorename);
                stock_img_minus = (Button) view.findViewById(R.id.stock_img_minus);
                stock_img_plus = (Button) view.findViewById(R.id.stock_img_plus);
                stock_text_value = (TextView) view.findViewById(R.id.stock_text_value);
            }
        }


    }

    /**
     * Runs promotion matching off the UI thread. true starts with product promotions and false
     * checks worth promotions only.
     */
    class LoadTask extends AsyncTask<Boolean, Void, Void> {
        boolean flag = false;

        /*Before starting background thread Shows progress Dialog*/
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog is stored in the activity's dialog field, so the runOnUiThread
            // blocks of the matching pass can close it before opening their own dialogs.
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.circular_progress_bar);
            pb = (ProgressBar) dialog.findViewById(R.id.progressBar1);
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected Void doInBackground(Boolean... params) {

            // Only the first parameter is read.
            flag = params[0];
            if (flag) {
                added_check_promotion();
            } else {
                check_promotion_for_worth();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Closing again in onPostExecute covers the paths whose runOnUiThread blocks did not
            // already close it.
            dialog.dismiss();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    private class AdapterforSku extends RecyclerView.Adapter<AdapterforSku.MyViewHolder> {

        private final LayoutInflater inflator;
        List<ProductMaster> data;
        MultiPurposeDialog multiPurposeDialog;
        String show_dialog;
        LinearLayout rl_actual_qty;
        TextView actual_qty_dialog;

        /**
         * show_dialog "1" lays a row out as a dated history card. Any other value gives an MRP
         * card that selects the SKU.
         */
        public AdapterforSku(Context context, List<ProductMaster> productModelsList, MultiPurposeDialog multiPurposeDialog, String show_dialog, LinearLayout rl_actual_qty, TextView actual_qty_dialog) {
            this.inflator = LayoutInflater.from(context);
            this.data = productModelsList;
            this.show_dialog = show_dialog;
            this.multiPurposeDialog = multiPurposeDialog;
            this.actual_qty_dialog = actual_qty_dialog;
            this.rl_actual_qty = rl_actual_qty;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = inflator.inflate(R.layout.adapter_custom, parent, false);
            return new MyViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(final AdapterforSku.MyViewHolder holder, final int position) {

            final ProductMaster list_item = data.get(position);

            // History layout: the date is shown and the nested list is visible. No click handler
            // is attached.
            if (show_dialog.equals("1")) {
                holder.sale_card.setVisibility(View.VISIBLE);
                holder.sale_card.setId(position);
                holder.sale_trcking_name.setText("Date : " + list_item.getVisit_date());
                holder.sale_trcking_name.setId(position);
                holder.consumer_recycle.setVisibility(View.VISIBLE);
                holder.consumer_recycle.setId(position);
            } else {
                holder.sale_card.setVisibility(View.VISIBLE);
                holder.sale_card.setId(position);
                holder.sale_trcking_name.setText("(MRP - " + list_item.getMrp().toString() + ")");
                holder.sale_trcking_name.setId(position);
                holder.consumer_recycle.setVisibility(View.GONE);
                holder.consumer_recycle.setId(position);


                // Picking a card copies the SKU into the shared product fields and the proforma
                // dialog, closes the list and shows the stock.
                holder.sale_card.setOnClickListener(view -> {
                    qrcode_text.setVisibility(View.VISIBLE);
                    qrcode_text.setText(list_item.getEanCode());
                    product_name = list_item.getProductName();
                    product_Id = list_item.getProductId().toString();
                    product_scan_code = list_item.getEanCode();
                    product_mrp = list_item.getMrp().toString();
                    productType = list_item.getProductType();
                    sku_name.setText(product_name + " Mrp - " + product_mrp);
                    sku_name.setVisibility(View.VISIBLE);
                    multiPurposeDialog.dismiss();
                    if (multiPurposeDialog != null && multiPurposeDialog.isShowing()) {
                        multiPurposeDialog.dismiss();
                    }
                    if (!product_Id.equals("0")) {
                        db.open();
                        // The stock shown here is read with a null column, the same lookup the
                        // proforma plus and add handlers use.
                        actual_qty_dialog.setText("" + db.getActualSaleableStock(product_Id, null, visit_date, CounterId, from).getStock());
                        rl_actual_qty.setVisibility(View.VISIBLE);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            CardView sale_card;
            TextView sale_trcking_name;
            RecyclerView consumer_recycle;

            public MyViewHolder(View itemView) {
                super(itemView);
                sale_card = (CardView) itemView.findViewById(R.id.sale_card);
                sale_trcking_name = (TextView) itemView.findViewById(R.id.sale_trcking_name);
                consumer_recycle = (RecyclerView) itemView.findViewById(R.id.consumer_recycle);

            }
        }
    }

    /**
     * History list. The date header of a row is hidden when it repeats the previous row's date, so
     * entries of one visit appear grouped if they are adjacent.
     */
    private class AdapterforHistry extends RecyclerView.Adapter<AdapterforHistry.MyViewHolder> {

        private final LayoutInflater inflator;
        List<ConsumerSalesHistory> data;
        MultiPurposeDialog multiPurposeDialog;

        AdapterforHistry(Context context, List<ConsumerSalesHistory> data, MultiPurposeDialog multiPurposeDialog) {
            this.inflator = LayoutInflater.from(context);
            this.data = data;
            this.multiPurposeDialog = multiPurposeDialog;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflator.inflate(R.layout.adapter_custom_history_product, parent, false);
            return new MyViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(final AdapterforHistry.MyViewHolder holder, final int position) {
            final ConsumerSalesHistory list_item = data.get(position);
            holder.text_visit_date.setText("Date : " + list_item.getVisitDate());
            holder.text_visit_date.setId(position);
            holder.consume_product.setText("Product Name : " + list_item.getProductName());
            holder.consume_product.setId(position);
            holder.consume_product_qty_with_date.setText("MRP : " + list_item.getMrp().toString());
            holder.consume_product_qty_with_date.setId(position);
            holder.qty_sold_txt.setText("QTY Sold : " + list_item.getQtySold().toString());
            holder.qty_sold_txt.setId(position);
            holder.total_amount_txt.setText("Total Amount : " + list_item.getTotalAmount().toString());
            holder.total_amount_txt.setId(position);

            // Row 0 keeps its date header. Later rows compare their date with the row before,
            // ignoring case.
            if (position != 0) {
                if (data.get(position - 1).getVisitDate().equalsIgnoreCase(list_item.getVisitDate())) {
                    holder.rl_visit_date.setVisibility(View.GONE);
                    holder.rl_visit_date.setId(position);
                } else {
                    holder.rl_visit_date.setVisibility(View.VISIBLE);
                    holder.rl_visit_date.setId(position);
                }

            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            LinearLayout rl_visit_date;
            TextView consume_product_qty_with_date;
            TextView consume_product;
            TextView text_visit_date;
            TextView qty_sold_txt;
            TextView total_amount_txt;

            public MyViewHolder(View itemView) {
                super(itemView);
                rl_visit_date = (LinearLayout) itemView.findViewById(R.id.rl_visit_date);
                consume_product_qty_with_date = (TextView) itemView.findViewById(R.id.consume_product_qty_with_date);
                consume_product = (TextView) itemView.findViewById(R.id.consume_product);
                text_visit_date = (TextView) itemView.findViewById(R.id.text_visit_date);
                qty_sold_txt = (TextView) itemView.findViewById(R.id.qty_sold_txt);
                total_amount_txt = (TextView) itemView.findViewById(R.id.total_amount_txt);
            }
        }
    }


}
