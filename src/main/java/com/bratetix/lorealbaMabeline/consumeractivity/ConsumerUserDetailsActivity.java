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

/**
 * Consumer details screen. It acts as its own click listener and spinner item-selected listener,
 * so the views it wires to "this" report back to this class.
 */
public class ConsumerUserDetailsActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    TextView qrcode_text;
    TextView actual_qty_dialog;
    TextView current_total_stock;
    TextView sku_name;
    FloatingActionButton fab;
    FloatingActionButton draft_fab;
    Button btn_enter_code;
    Button maybelline_btn_yes;
    Button maybelline_btn_no;
    TextView stock_text_value;
    ImageView img_visble;
    LinearLayout rl_actual_qty;
    TextView text_user_nm;
    TextView txt_history;
    TextView rl_term_condition;
    LinearLayout rlSalesSource;
    LinearLayout rl_complete_layout;
    ScrollView scroll_view;
    LinearLayout rl_otp;
    EditText edt_otp;
    EditText edt_customer;
    EditText edt_email_address;
    EditText edt_mobile_no;
    EditText edt_scan_code;
    Button sale_btn_yes;
    Button sale_btn_no;
    Button skingn_btn_yes;
    Button skingn_btn_no;
    ImageView img_only_demo;
    LinearLayout rl_demo_img;
    Button promotion_btn_first;
    Button promotion_btn_second;
    Spinner spinSourceof_sales;
    Spinner spin_age;
    Spinner spin_skin_type;
    CheckBox mobile_checkbox;
    CheckBox no_name_checkbox;
    CardView card_layout_scan;
    CardView card_layout_title;

    RecyclerView drawer_layout_recycle_store;

    Lorealba_Database db;
    Context context;
    ProgressDialog loading;
    String visit_date, username;
    ArrayAdapter<CharSequence> SkinTypeAdapter;
    ArrayAdapter<CharSequence> sourceofsalesAdapter;
    ArrayAdapter<CharSequence> AgeAdapter;
    private SharedPreferences preferences;
    ArrayAdapter<CharSequence> dialog_frenchise_adapter;
    ArrayAdapter<CharSequence> dialog_brand_adapter;
    ArrayAdapter<CharSequence> dialog_sub_brand_adapter;
    ArrayAdapter<CharSequence> dialog_sku_adapter;
    private Dialog dialog;
    String dialog_invoiceType = "Saleable";
    String dialog_brand_Id = "";
    String dialog_sub_brand_Id = "";
    String dialog_reference_Id = "";
    ArrayList<ProductMaster> subbrandList;
    ArrayList<ProductMaster> referenceList;
    ArrayList<ProductMaster> brandList;
    String product_name = "";
    String product_Id = "0";
    String product_mrp = "0";
    Button btn_scan;
    String perchasing_tym = "";
    Button btn_sku_list;
    String productType = "";
    String str_termCondition = "0";
    String response_term_condition = "";
    String _pathforcheck = "";
    String _path = "";
    String tagmode = "";
    public ArrayList<ProductMaster> dialog_product_using_searchlist = new ArrayList<>();
    public ArrayList<InvoiceGetterSetter> selected_list = new ArrayList<>();
    public ArrayList<ProductMaster> dialog_product_list = new ArrayList<>();
    ProgressBar pb;
    String product_scan_code = "";
    String flag_for_consumer_Update = "";
    String Key_For_Pos_Enable_With_Showing_Invoice = "";
    String skin_genius_str = "";
    String maybelline_vto = "";
    String demo_given_str = "";
    String product_sold_str = "";
    String otp_code = "";
    String str_img_demo_no_sale = "";
    String CounterId;
    String str_sourceof_sales = "";
    private RadioGroup radioSexGroup;
    private RadioButton radioSexButton;
    boolean no_name_flag = false;
    boolean no_mobile_no_flag = false;
    int minteger = 0;
    double discount = 0.0;
    double total = 0.0;
    boolean clicked_flag = false;
    boolean product_add_flag = false;
    int reciept_count = 0;

    boolean flag_for_filter = false;
    boolean flag_for_term_condition = false;
    boolean flag_filter_by_edt = false;

    ArrayList<InvoiceGetterSetter> listDataHeader = new ArrayList<>();
    /**
     * Unlike listDataHeader, this map starts out null and has to be created before anything is put
     * into it.
     */
    HashMap<InvoiceGetterSetter, List<InvoiceGetterSetter>> listDataChild;
    JourneyPlan storeDataObject = new JourneyPlan();
    ArrayList<MasterSourcesOfSale> sourceofsaleslist = new ArrayList<>();
    ArrayList<MasterAgeLimit> ageLimits = new ArrayList<>();
    ArrayList<MasterSkinType> skinTypes = new ArrayList<>();
    ArrayList<ProductMaster> productList = new ArrayList<>();
    ArrayList<MasterPromotionSetProductGroup> selected_promoList = new ArrayList<>();

    ArrayList<InvoiceGetterSetter> added_prmo_products = new ArrayList<>();
    ArrayList<InvoiceGetterSetter> applyeid_products = new ArrayList<>();
    InvoiceGetterSetter object;
    String from = "";

    // Filter modes for the product list
    final int CLEAR_FILTER;
    final int FILTER_FOR_BRAND;
    final int FILTER_FOR_SUB_BRAND;
    final int FILTER_FOR_REFERENCE_NAME;

    /**
     * The filter mode fields are final instance fields, so each one must be assigned exactly once
     * here.
     */
    public ConsumerUserDetailsActivity() {
        CLEAR_FILTER = 0;
        FILTER_FOR_BRAND = 1;
        FILTER_FOR_SUB_BRAND = 2;
        FILTER_FOR_REFERENCE_NAME = 3;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before iduserinterface() and every findViewById call; until it runs, those
        // lookups return null.
        setContentView(R.layout.activity_consumer_user_details);
        // getStringExtra returns null when the extra is absent, so from can end up null rather
        // than the empty string it starts as.
        from = getIntent().getStringExtra("from");
        context = this;
        // Keeps the soft keyboard hidden on entry, so the edit fields do not pop it up as soon as
        // the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        iduserinterface();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The smaller title style is applied only on phones; tablets keep the default toolbar text
        // size.
        if (!CommonFunctions.isTablet(context)) {
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);

        }
        // This throws if no action bar is present. It relies on setSupportActionBar having just
        // installed the toolbar.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);

        // This call is not null-checked and relies on the check made just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // username is not assigned in onCreate itself. If it is still null here, the title reads
        // "null".
        setTitle("Consumer Details" + " -" + username);

        // The purchase time is taken once, when the screen opens, and not when the sale is saved.
        perchasing_tym = CommonFunctions.getCurrentTime_only();

        // preferences must be set by iduserinterface() before this line, or it throws
        // NullPointerException. A missing key gives an empty code. A null CounterId prints as
        // "null".
        String CounterCode = preferences.getString("COUNTER_CODE", "");

        ((TextView) findViewById(R.id.txt_counter_code)).setText("Counter Code - " + CounterCode + " / Id - " + CounterId);

    }


}
