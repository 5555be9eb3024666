package com.bratetix.lorealbaMabeline.consumeractivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterAgeLimit;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterSkinType;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterSourcesOfSale;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import java.util.ArrayList;

/**
 * Screen for capturing one consumer's details during a counter visit. When an "OBJECT" list
 * arrives in the intent, the screen is prefilled from it; otherwise it opens with every Yes/No
 * choice set to "No".
 */
public class ConsumerUserDetailsActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {


    FloatingActionButton fab, draft_fab;

    ScrollView scroll_view;

    EditText edt_customer, edt_mobile_no;

    TextView txt_history, current_total_stock;

    RecyclerView drawer_layout_recycle_store;

    CheckBox mobile_checkbox, no_name_checkbox;

    Button btn_enter_code, btn_scan, btn_sku_list, promotion_btn_first, sale_btn_yes, skingn_btn_yes;

    private RadioGroup radioSexGroup;

    Context context;
    Lorealba_Database db;

    JourneyPlan storeDataObject = new JourneyPlan();

    private SharedPreferences preferences;

    String CounterId;
    String str_termCondition = "0";
    String username;


    String visit_date;


    TextView rl_term_condition;
    LinearLayout rl_otp;
    EditText edt_otp;
    String tagmode = "";
    public ArrayList<InvoiceGetterSetter> selected_list = new ArrayList<>();


    String flag_for_consumer_Update = "", Key_For_Pos_Enable_With_Showing_Invoice = "";


    TextView text_user_nm;

    String skin_genius_str = "", maybelline_vto = "", demo_given_str = "", product_sold_str = "", otp_code = "";

    int reciept_count = 0;

    Spinner spin_age, spin_skin_type, spinSourceof_sales;

    ArrayList<MasterSourcesOfSale> sourceofsaleslist = new ArrayList<>();

    ArrayList<MasterAgeLimit> ageLimits = new ArrayList<>();
    ArrayList<MasterSkinType> skinTypes = new ArrayList<>();


    LinearLayout rl_complete_layout, rl_demo_img, rlSalesSource;

    ImageView img_visble, img_only_demo;

    CardView card_layout_scan, card_layout_title;

    Button promotion_btn_second, sale_btn_no, skingn_btn_no, maybelline_btn_yes, maybelline_btn_no;

    String str_img_demo_no_sale = "";
    EditText edt_email_address;
    String str_sourceof_sales = "";

    /**
     * Binds the views, loads the master lists and fills the form. It needs context set and the
     * content view inflated before it runs, because the database and every findViewById depend on
     * them.
     */
    private void iduserinterface() {
        db = new Lorealba_Database(context);
        db.open();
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

        img_visble.setVisibility(View.GONE);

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


        if (getIntent().getStringExtra("MODE") != null) {
            tagmode = getIntent().getStringExtra("MODE");
        }
        db.open();
        sourceofsaleslist = db.getsourceofsales();
        db.open();
        ageLimits = db.getAgeLimitMasterData();
        db.open();
        skinTypes = db.getskinTypeMaster();
        // The store lookup uses the username from preferences. It must run before a prefilled
        // record replaces username further down, or the lookup would use the record's user instead
        // of the logged-in one.
        storeDataObject = db.getspecific_storenamewith_counter_name(visit_date, CounterId, username);
        flag_for_consumer_Update = getIntent().getStringExtra("Consumer_Update");
        selected_list = (ArrayList<InvoiceGetterSetter>) getIntent().getSerializableExtra("OBJECT");
        Key_For_Pos_Enable_With_Showing_Invoice = getIntent().getStringExtra("Pos_Enable");

        // The spinner adapters must be attached before the prefill below calls setSelection.
        // Otherwise the selected positions would have no items to point at.
        adapterforAgeLimit_SkinType();
        getstatusof_termcondition();
        // Only the exact value "1" turns on update mode. A missing extra leaves the field null,
        // which counts as not updating. In update mode, mobile number, its checkbox, terms and
        // email are locked so the consumer's identity cannot change on edit.
        if (flag_for_consumer_Update != null && flag_for_consumer_Update.equals("1")) {
            edt_mobile_no.setEnabled(false);
            mobile_checkbox.setEnabled(false);
            rl_term_condition.setTextColor(ContextCompat.getColor(context, R.color.gray));
            rl_term_condition.setEnabled(false);
            mobile_checkbox.setEnabled(false);
            edt_email_address.setEnabled(false);
        }

        // Header fields come only from the first element. The whole list is still handed to the
        // adapter as line items further down.
        if (selected_list != null && !selected_list.isEmpty()) {
            // From here on, saves use the record's own user name rather than the logged-in one.
            username = selected_list.get(0).getUserName();
            edt_customer.setText(selected_list.get(0).getCustomer_name());
            edt_mobile_no.setText(selected_list.get(0).getMobile_no());
            edt_email_address.setText(selected_list.get(0).getConsumer_email_Id());
            reciept_count = selected_list.get(0).getReccept_count();
            str_termCondition = selected_list.get(0).getStr_termcondition();

            // Matching ignores case, and any value other than Male or Female, including an empty
            // one, selects the other option.
            if (selected_list.get(0).getCustomer_gender().equalsIgnoreCase("Male")) {
                radioSexGroup.check(R.id.radioM);
            } else if (selected_list.get(0).getCustomer_gender().equalsIgnoreCase("Female")) {
                radioSexGroup.check(R.id.radioF);
            } else {
                radioSexGroup.check(R.id.radio_other);
            }
            rlSalesSource.setVisibility(View.VISIBLE);

            // An empty source leaves the spinner on its prompt and str_sourceof_sales as "". A
            // source missing from the master list behaves the same way.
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

            // Only "Yes", ignoring case, counts as yes, and anything else is shown as No. The
            // chosen button gets rouded_corner with white text, and the other gets
            // round_btn_color_primary with gray text. The three blocks below follow the same
            // pattern.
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


            // A recorded sale shows the scan cards and the product list, hides rl_complete_layout
            // and reveals img_visble. This is the only place in this method where img_visble
            // becomes visible.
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

                // The header shows the stored name followed by the name currently in the field,
                // passed through removed_special_char.
                text_user_nm.setText(selected_list.get(0).getCustomer_name() + "  Customer - " + CommonFunctions.removed_special_char(edt_customer));
            } else {
                sale_btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.rouded_corner));
                sale_btn_no.setTextColor(ContextCompat.getColor(context, R.color.white));
                sale_btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_color_primary));
                sale_btn_yes.setTextColor(ContextCompat.getColor(context, R.color.grayfor_login));
                // Without a sale, the scan and list sections stay hidden. The sales source row
                // stays visible whatever the sale answer.
                card_layout_scan.setVisibility(View.GONE);
                card_layout_title.setVisibility(View.GONE);
                drawer_layout_recycle_store.setVisibility(View.GONE);
                rlSalesSource.setVisibility(View.VISIBLE);
                product_sold_str = "No";
            }

            // The demo image row appears whenever a demo was given. The saved image path is kept
            // and the icon switches to camera_bsd only when a path is stored, so an empty path
            // leaves the default icon.
            if (!selected_list.get(0).getDemo_given_str().isEmpty() && selected_list.get(0).getDemo_given_str().equalsIgnoreCase("Yes")) {
                if (selected_list.get(0).getConsumer_no_saleImg() != null && !selected_list.get(0).getConsumer_no_saleImg().isEmpty()) {
                    img_only_demo.setImageResource(R.mipmap.camera_bsd);
                    str_img_demo_no_sale = selected_list.get(0).getConsumer_no_saleImg();
                }
                rl_demo_img.setVisibility(View.VISIBLE);
            }
            db.open();

            // The index is shifted by one because position 0 is the prompt. For example, the third
            // master age (i = 2) is at spinner position 3. With no match the spinner keeps its
            // prompt.
            for (int i = 0; i < ageLimits.size(); i++) {
                if (selected_list != null && !selected_list.isEmpty() && !selected_list.get(0).getConsumer_age().isEmpty() && ageLimits.get(i).getAgeLimit().equalsIgnoreCase(selected_list.get(0).getConsumer_age())) {
                    spin_age.setSelection(i + 1);
                    break;
                }
            }

            db.open();
            // Skin type uses the same one-based offset and case-insensitive match as age.
            for (int i = 0; i < skinTypes.size(); i++) {
                if (selected_list != null && !selected_list.isEmpty() && !selected_list.get(0).getConsumer_skinType().isEmpty() && skinTypes.get(i).getSkinType().equalsIgnoreCase(selected_list.get(0).getConsumer_skinType())) {
                    spin_skin_type.setSelection(i + 1);
                    break;
                }
            }

            // The adapter is attached only when the first item has a product id. The layout
            // manager is set either way, so the list can still be measured.
            if (selected_list.get(0).getProduct_Id() != null) {
                drawer_layout_recycle_store.setAdapter(new ValueAdapter(context, selected_list));
            }
            drawer_layout_recycle_store.setLayoutManager(new LinearLayoutManager(context));

        } else {
            // A fresh empty list replaces null or empty input, so later code can add items without
            // a null check.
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
            // These defaults match the highlighted "No" buttons above, so the stored flags and the
            // visible state agree from the start.
            maybelline_vto = "No";

            skin_genius_str = "No";
            demo_given_str = "No";
            str_img_demo_no_sale = "";
            product_sold_str = "No";
            rl_demo_img.setVisibility(View.GONE);
            // The camera_bs icon marks the no-photo state, in contrast to camera_bsd used when an
            // image path exists.
            img_only_demo.setImageResource(R.mipmap.camera_bs);
            rlSalesSource.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns true only when an OTP has been issued and the typed value matches it exactly, with
     * case and surrounding spaces significant. A successful match also marks terms as accepted. A
     * failure leaves str_termCondition as it was.
     */
    private boolean checkotp_validation() {
        if (otp_code != null && !otp_code.isEmpty()) {
            if (!edt_otp.getText().toString().equals(otp_code)) {
                return false;
            } else {
                str_termCondition = "1";
            }
        } else {
            // No OTP has been issued yet, so any entry fails.
            return false;
        }
        return true;
    }
}
