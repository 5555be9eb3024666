/*
 * Captures one makeover record for a customer at a counter: name, mobile, email, gender, age
 * range, skin type, look created, before and after photos, terms consent and, when editing,
 * customer feedback. Setup reads the counter, user and visit date from shared preferences and
 * binds every view. It then reads the intent extras "Consumer_Update" and "OBJECT": "1" means
 * editing an existing record, "0" means a read-only view, and any other value starts a new entry.
 * Typing a ten-digit number asks the server whether this customer already accepted the terms.
 * Tapping the terms link opens a consent dialog, and accepting it requests an OTP whose value
 * lands in otp_code. The two save buttons run the same ordered validation chain, then insert or
 * update through Lorealba_Database, and camera results return through onActivityResult keyed by
 * the pending file name in _pathforcheck.
 */
package com.bratetix.lorealbaMabeline.makeupexpert;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.dailyactivity.StoreImageActivity;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.download.Downloader;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ConsumerTermsConditionAccept;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterBAProfileGetterSetter;
import com.bratetix.lorealbaMabeline.retrofit.PostApi;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One activity acts as the click listener for every button, checkbox and photo tile, and as the
 * item listener for the three spinners. Its fields carry the form state shared between the click
 * handlers, the network callbacks and the camera result.
 */
public class MakeoverDetailsActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    Context context;
    CheckBox mobile_checkbox, no_name_checkbox;
    EditText edt_customer, edt_mobile_no, edt_otp, edt_email_address;
    Lorealba_Database db;
    ImageView img_before_makeover, img_after_makeover;
    private RadioGroup radioSexGroup;
    private RadioButton radioSexButton;
    TextView rl_term_condition;
    /**
     * Becomes "1" only inside checkotp_validation when the typed OTP matches. When editing, it
     * starts with the value stored on the record. Both save paths copy it into the saved record.
     */
    String str_termCondition = "0";
    /**
     * Set by the consent lookup: "1" when the server reports the terms already accepted, "0" for
     * every other outcome. It stays "" until a lookup runs. onResume reads it to keep the terms
     * link locked.
     */
    String response_term_condition = "";
    FloatingActionButton fab, draft_fab;
    Spinner spin_age, spin_skin_type, spin_look_created;
    String CounterId, username;
    /**
     * _pathforcheck holds only the file name of the photo being taken, and _path holds the folder
     * plus that name. onActivityResult rebuilds the full path from _pathforcheck and clears it
     * once the photo is accepted.
     */
    String _pathforcheck = "", _path = "", visit_date;
    /**
     * Stays empty until the OTP request succeeds. While it is empty, a real mobile number with the
     * terms link still enabled blocks both saves.
     */
    String otp_code = "";
    /**
     * "1" means edit, "0" means view-only and null means a new entry. It comes straight from the
     * intent extra, so every check on it guards against null first.
     */
    String flag_for_makeover_Update = "";
    /**
     * The image fields store file names, not full paths, because they are copied from
     * _pathforcheck. feed_back_str holds one of the four feedback labels, or "" until one is
     * chosen.
     */
    String before_makeover_img_str = "", after_makeover_img_str = "", feed_back_str = "";
    ProgressDialog loading;
    /**
     * clicked_flag is set only by the two checkboxes. Typed text alone does not trigger the
     * unsaved-data warning on back. feed_back_flag becomes true only when the feedback dialog's OK
     * is pressed with a choice made.
     */
    boolean no_name_flag = false, no_mobile_no_flag = false, flag_for_term_condition = false, clicked_flag = false, feed_back_flag = false;
    MultiPurposeDialog multidialog;
    /**
     * Only the first element is read. When it is present it becomes object and drives the
     * prefilled values.
     */
    public ArrayList<InvoiceGetterSetter> selected_list = new ArrayList<>();
    JourneyPlan storeDataObject = new JourneyPlan();
    ArrayAdapter<CharSequence> SkinTypeAdapter, AgeAdapter, lookCreatedAdapter;
    /**
     * The existing record in edit and view modes. The update branches and the spinner preselection
     * read from it, so those modes rely on an "OBJECT" list being passed.
     */
    InvoiceGetterSetter object;
    ScrollView scroll_view;
    LinearLayout rl_otp;


    private SharedPreferences preferences;
    private SharedPreferences.Editor editor = null;

    TextView text_user_nm;

    /**
     * iduserinterface must run before setTitle. It loads username from preferences and, when a
     * record is passed, replaces it with the record's user name, so the title shows that user.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_makeover_details);
        context = MakeoverDetailsActivity.this;
        // The soft keyboard stays hidden when the screen opens, so the first field is not focused
        // with the keyboard up.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        //create and open database connection
        iduserinterface();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // On phones the toolbar title uses a smaller text style. Tablets keep the default.
        if (!CommonFunctions.isTablet(context)) {
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setTitle("Makeover Details -" + username);

    }

    /**
     * Setup runs in a fixed order: open the database, read preferences, bind views and listeners,
     * apply the mode, prefill from the passed record, fill the spinners, and finally attach the
     * mobile watcher. The watcher is attached after the mobile number is prefilled, so loading an
     * existing record does not fire a consent lookup or re-enable the terms link.
     */
    private void iduserinterface() {
        db = new Lorealba_Database(context);
        db.open();

        preferences = PrefHelper.getPrefs(context);
        editor = preferences.edit();

        // Missing keys fall back to "". These three values become parts of every photo file name
        // and keys for every insert and update.
        CounterId = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");

        scroll_view = findViewById(R.id.scroll_view);
        fab = findViewById(R.id.fab);
        draft_fab = findViewById(R.id.draft_fab);
        edt_customer = findViewById(R.id.edt_customer);
        edt_mobile_no = findViewById(R.id.edt_mobile_no);
        mobile_checkbox = findViewById(R.id.mobile_checkbox);
        no_name_checkbox = findViewById(R.id.no_name_checkbox);
        radioSexGroup = findViewById(R.id.radioGrp);
        rl_term_condition = findViewById(R.id.rl_term_condition);
        text_user_nm = findViewById(R.id.text_user_nm);
        rl_otp = findViewById(R.id.rl_otp);
        edt_otp = findViewById(R.id.edt_otp);
        edt_email_address = findViewById(R.id.edt_email_address);
        spin_age = findViewById(R.id.spin_age);
        spin_skin_type = findViewById(R.id.spin_skin_type);
        spin_look_created = findViewById(R.id.spin_look_created);
        img_before_makeover = findViewById(R.id.img_before_makeover);
        img_after_makeover = findViewById(R.id.img_after_makeover);


        fab.setOnClickListener(this);
        mobile_checkbox.setOnClickListener(this);
        no_name_checkbox.setOnClickListener(this);
        draft_fab.setOnClickListener(this);
        rl_otp.setOnClickListener(this);
        rl_term_condition.setOnClickListener(this);
        img_after_makeover.setOnClickListener(this);
        img_before_makeover.setOnClickListener(this);

        db.open();
        storeDataObject = db.getspecific_storenamewith_counter_name(visit_date, CounterId, username);


        // Either extra may be absent. A null flag takes the new-entry path everywhere, and a null
        // list skips prefilling.
        flag_for_makeover_Update = getIntent().getStringExtra("Consumer_Update");
        selected_list = (ArrayList<InvoiceGetterSetter>) getIntent().getSerializableExtra("OBJECT");


        // Edit mode locks the mobile number and the consent controls, since the record already
        // carries its consent state. Name, email, spinners, gender and the after photo stay
        // editable.
        if (flag_for_makeover_Update != null && flag_for_makeover_Update.equals("1")) {
            edt_mobile_no.setEnabled(false);
            rl_term_condition.setTextColor(getResources().getColor(R.color.gray));
            rl_term_condition.setEnabled(false);
            mobile_checkbox.setEnabled(false);

        } else if (flag_for_makeover_Update != null && flag_for_makeover_Update.equals("0")) {
            draft_fab.setVisibility(View.GONE);
            fab.setVisibility(View.GONE);
            no_name_checkbox.setEnabled(false);

            mobile_checkbox.setEnabled(false);
            edt_customer.setEnabled(false);
            edt_mobile_no.setEnabled(false);
            rl_term_condition.setTextColor(getResources().getColor(R.color.gray));
            rl_term_condition.setEnabled(false);
            mobile_checkbox.setEnabled(false);
            edt_email_address.setEnabled(false);
            spin_age.setEnabled(false);
            spin_skin_type.setEnabled(false);
            spin_look_created.setEnabled(false);
            radioSexGroup.setEnabled(false);

            img_before_makeover.setEnabled(false);
            img_after_makeover.setEnabled(false);

        }
        if (selected_list != null && selected_list.size() > 0) {
            object = selected_list.get(0);
            username = object.getUserName();
            // Trims the stored name and removes parentheses, the symbols ! @ # $ % ^ & * ? and
            // double quotes. For example, "Ann (VIP)!" is shown as "Ann VIP".
            edt_customer.setText(object.getCustomer_name().trim().replaceAll("[(!@#$%^&*?)\"]", ""));
            edt_mobile_no.setText(object.getMobile_no());
            edt_email_address.setText(object.getConsumer_email_Id());
            str_termCondition = object.getStr_termcondition();
            // Any stored gender other than Male or Female, including an empty one, selects the
            // third radio button.
            if (selected_list.get(0).getCustomer_gender().equalsIgnoreCase("Male")) {
                radioSexGroup.check(R.id.radioM);
            } else if (selected_list.get(0).getCustomer_gender().equalsIgnoreCase("Female")) {
                radioSexGroup.check(R.id.radioF);
            } else {
                radioSexGroup.check(R.id.radio_other);
            }
            // An already stored before photo disables its tile, so it cannot be retaken. The after
            // photo tile stays tappable when editing.
            if (!object.getBefore_makeover_img().equals("")) {
                img_before_makeover.setImageResource(R.mipmap.camera_bsd);
                before_makeover_img_str = object.getBefore_makeover_img();
                img_before_makeover.setEnabled(false);
            }
            if (!object.getAfter_makeover_img().equals("")) {
                img_after_makeover.setImageResource(R.mipmap.camera_bsd);
                after_makeover_img_str = object.getAfter_makeover_img();

            }

        }
        // Must come after object is assigned, because in edit and view modes the spinners
        // preselect the record's stored values.
        adapterforAgeLimit_SkinType();
        getstatusof_termcondition();

    }

    /**
     * Returns true only when an OTP has been received and the typed text equals it exactly, with
     * no trimming. A typed "4821 " does not match a received "4821". On a match it also sets
     * str_termCondition to "1", and the save paths copy that value into the record.
     */
    private boolean checkotp_validation() {
        boolean otp_flag = false;
        if (otp_code != null && !otp_code.isEmpty() && edt_otp.getText().toString().equals(otp_code)) {
            str_termCondition = "1";
            otp_flag = true;
        } else {
            otp_flag = false;
        }
        return otp_flag;
    }


    /**
     * Shows a centered, full-width consent dialog with the terms text from the database. Back and
     * outside taps cannot dismiss it, so one of the two boxes must be used. Accept shows the OTP
     * row and requests an OTP for the current mobile number. Reject hides the OTP row and greys
     * out and disables the link. The link is enabled again only by the mobile watcher, when the
     * number's length is no longer exactly ten.
     */
    private void custom_dialog_for_termand_condition(final Context context) {

        multidialog = new MultiPurposeDialog(context);
        multidialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        multidialog.setContentView(R.layout.custom_dialog_for_term_condition);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(multidialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        multidialog.getWindow().setAttributes(lp);
        multidialog.setCancelable(false);

        CheckBox checkbox_accept = multidialog.findViewById(R.id.checkbox_accept);
        CheckBox checkbox_reject = multidialog.findViewById(R.id.checkbox_reject);
        TextView txt_term_condition = multidialog.findViewById(R.id.txt_term_condition);
        // Re-ticks Accept when consent was already accepted earlier in this session.
        if (flag_for_term_condition) {
            checkbox_accept.setChecked(true);
        }
        db.open();
        txt_term_condition.setText(db.getterm_and_condition().getTermsCondition());
        checkbox_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    flag_for_term_condition = true;
                    multidialog.dismiss();
                    rl_otp.setVisibility(View.VISIBLE);

                    // The OTP request body has the form {"MobileNumber": "<typed number>"}. The
                    // dialog is already dismissed at this point, so a JSON error simply means no
                    // OTP is requested.
                    JSONObject jsoninput = new JSONObject();
                    jsoninput.put("MobileNumber", edt_mobile_no.getText().toString());
                    String input = jsoninput.toString().trim();
                    getotp_from_mobile_no(input);

                } catch (JSONException e) {
                    e.fillInStackTrace();
                }
            }
        });
        checkbox_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multidialog.dismiss();
                rl_otp.setVisibility(View.GONE);
                flag_for_term_condition = false;
                rl_term_condition.setTextColor(getResources().getColor(R.color.gray));
                rl_term_condition.setEnabled(false);
            }
        });

        multidialog.show();
    }

    @Override
    public void onClick(View v) {

        // The name is counter, a before marker, user, the visit date without slashes and the
        // current time without colons, plus ".jpg". For example, time "10:15:30" contributes
        // "101530". onActivityResult looks for the before marker to decide which tile the photo
        // belongs to. Request code 7 is the camera request.
        if (v.getId() == R.id.img_before_makeover) {
            _pathforcheck = CounterId + "_" + "before_makeo_img_" + username + "_" + visit_date.replace("/", "") + "_" + CommonFunctions.getCurrentTime().replace(":", "") + ".jpg";
            _path = CommonString.getImagesFolder(context) + _pathforcheck;
            CommonFunctions.startAnncaCameraActivity(context, _path, null, false, 7);

        } else if (v.getId() == R.id.img_after_makeover) {
            // The after photo can be taken only in edit mode "1". In a new entry, tapping the tile
            // does nothing.
            if (flag_for_makeover_Update != null && !flag_for_makeover_Update.equals("")) {
                if (flag_for_makeover_Update.equals("1")) {
                    _pathforcheck = CounterId + "_" + "after_makeo_img_" + username + "_" + visit_date.replace("/", "") + "_" + CommonFunctions.getCurrentTime().replace(":", "") + ".jpg";
                    _path = CommonString.getImagesFolder(context) + _pathforcheck;
                    CommonFunctions.startAnncaCameraActivity(context, _path, null, false, 7);
                }
            }


        } else if (v.getId() == R.id.rl_term_condition) {
            // The consent dialog opens only when the mobile number has a non-zero digit, so the
            // all-zero placeholder never reaches it.
            boolean flag = checkindex();
            if (flag) {
                custom_dialog_for_termand_condition(context);
            }

        } else if (v.getId() == R.id.mobile_checkbox) {
            // "No mobile" fills ten zeros. That passes the ten-digit check, and checkindex returns
            // false for it, which skips the terms check at save. It also clears
            // flag_for_term_condition, so both OTP checks are skipped. Unticking empties and
            // re-enables the field.
            clicked_flag = true;
            if (mobile_checkbox.isChecked()) {
                no_mobile_no_flag = true;
                flag_for_term_condition = false;
                edt_mobile_no.setText("0000000000");
                rl_otp.setVisibility(View.GONE);
                edt_mobile_no.setEnabled(false);
                rl_term_condition.setTextColor(getResources().getColor(R.color.gray));
            } else {
                edt_mobile_no.setText("");
                no_mobile_no_flag = false;
                edt_mobile_no.setEnabled(true);
                rl_term_condition.setTextColor(getResources().getColor(R.color.blue));
            }
        } else if (v.getId() == R.id.no_name_checkbox) {
            clicked_flag = true;
            // "No Name" passes the empty-name check. At save the sanitizing pattern leaves it
            // unchanged, since it contains no digits or removed symbols.
            if (no_name_checkbox.isChecked()) {
                no_name_flag = true;
                edt_customer.setText("No Name");
                edt_customer.setEnabled(false);
            } else {
                edt_customer.setText("");
                no_name_flag = false;
                edt_customer.setEnabled(true);
            }

        } else if (v.getId() == R.id.fab) {
            if (flag_for_makeover_Update != null) {
                if (!flag_for_makeover_Update.equals("")) {
                    if (flag_for_makeover_Update.equals("1")) {
                        CustomerfeedBack_dialog(context);
                    }
                }
            }

            ((MakeoverDetailsActivity) context)
                    .getWindow()
                    .setSoftInputMode(
                            WindowManager
                                    .LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // Checks run in this order, and only the first failing one shows its toast. Moving a
            // check changes which message the user sees first.
            if (!no_name_flag && edt_customer.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Customer Name");

            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Mobile Number ");

            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().length() < 10) {
                AlertandMessages.showToastMsg(context, "Please Enter Atleast 10 Digit Contact Number ");

            } else if (checkindex() && rl_term_condition.isEnabled() && otp_code.equals("")) {
                AlertandMessages.showToastMsg(context, "Please Check Terms & Condition");

            } else if (!edt_email_address.getText().toString().isEmpty() && !CommonFunctions.isValidEmail(edt_email_address.getText().toString())) {
                AlertandMessages.showToastMsg(context, "Please Enter Valid Email Id ");

            } else if (spin_age.getSelectedItemId() == 0) {
                AlertandMessages.showToastMsg(context, "Please Select Age Range");

            } else if (spin_skin_type.getSelectedItemId() == 0) {
                AlertandMessages.showToastMsg(context, "Please Select Skin Type ");

            } else if (spin_look_created.getSelectedItemId() == 0) {
                AlertandMessages.showToastMsg(context, "Please Select Look Created");

            } else if (!no_mobile_no_flag && flag_for_term_condition && edt_otp.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter OTP");

            } else if (!no_mobile_no_flag && flag_for_term_condition && !checkotp_validation()) {
                AlertandMessages.showToastMsg(context, "Incorrect OTP");

            } else if (before_makeover_img_str.equals("")) {
                AlertandMessages.showToastMsg(context, "Please Capture Before Makeover Image");
            } else {
                // Edit mode also requires an after photo and confirmed feedback. New entries need
                // neither.
                if (flag_for_makeover_Update != null && !flag_for_makeover_Update.equals("")
                        && flag_for_makeover_Update.equals("1") && after_makeover_img_str.equals("")) {
                    AlertandMessages.showToastMsg(context, "Please Capture After Makeover Image");
                } else if (flag_for_makeover_Update != null && !flag_for_makeover_Update.equals("")
                        && flag_for_makeover_Update.equals("1") && !feed_back_flag) {
                    AlertandMessages.showToastMsg(context, "Please Choose Customer Feedback");
                } else {
                    AlertDialog.Builder dialog;
                    dialog = new AlertDialog.Builder(context)
                            .setTitle(R.string.parinaam)
                            .setMessage(R.string.alertsaveData);
                    dialog.setPositiveButton(android.R.string.yes,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    try {
                                        InvoiceGetterSetter invoiceObj = new InvoiceGetterSetter();
                                        // Gender is saved as the label text of whichever radio
                                        // button is checked.
                                        int selectedId = radioSexGroup.getCheckedRadioButtonId();

                                        radioSexButton = (RadioButton) findViewById(selectedId);

                                        // Unlike the prefill pattern, this one also removes
                                        // digits. Trimming happens first, so "Ann2 (x)" becomes
                                        // "Ann x".
                                        invoiceObj.setCustomer_name(edt_customer.getText().toString().trim().replaceAll("[(!@#$%^&*?)1234567890\"]", ""));
                                        invoiceObj.setMobile_no(edt_mobile_no.getText().toString());
                                        invoiceObj.setConsumer_email_Id(edt_email_address.getText().toString());
                                        // The empty-string branches keep the prompt text out of
                                        // the record. The checks above already require a real
                                        // selection here.
                                        if (spin_age.getSelectedItemId() == 0) {
                                            invoiceObj.setConsumer_age("");
                                        } else {
                                            invoiceObj.setConsumer_age(spin_age.getSelectedItem().toString());
                                        }
                                        if (spin_skin_type.getSelectedItemId() == 0) {
                                            invoiceObj.setConsumer_skinType("");
                                        } else {
                                            invoiceObj.setConsumer_skinType(spin_skin_type.getSelectedItem().toString());
                                        }
                                        if (spin_look_created.getSelectedItemId() == 0) {
                                            invoiceObj.setLook_creater_str("");
                                        } else {
                                            invoiceObj.setLook_creater_str(spin_look_created.getSelectedItem().toString());
                                        }
                                        invoiceObj.setCustomer_gender(radioSexButton.getText().toString());
                                        invoiceObj.setBefore_makeover_img(before_makeover_img_str);
                                        invoiceObj.setAfter_makeover_img(after_makeover_img_str);
                                        invoiceObj.setCst_feed_back_value(feed_back_str);
                                        invoiceObj.setStr_termcondition(str_termCondition);
                                        // Every save generates a fresh unique code, including
                                        // saves that update an existing record.
                                        invoiceObj.setUnique_code(CommonFunctions.getUUID(context));
                                        invoiceObj.setPos_sale_flag(false);

                                        // The update carries over the original record's receipt
                                        // count and marks pos_sale_flag true. It then enqueues
                                        // Downloader work with the record under
                                        // "Me_MakeOver_Capture". update_makeover_capture takes
                                        // counter, date, user, while insert_makeover_capture takes
                                        // user, date, counter, so keep each call's argument order
                                        // as written.
                                        if (flag_for_makeover_Update != null && !flag_for_makeover_Update.equals("")
                                                && flag_for_makeover_Update.equals("1")) {
                                            db.open();
                                            invoiceObj.setPos_sale_flag(true);
                                            invoiceObj.setReccept_count(object.getReccept_count());

                                            db.update_makeover_capture(CounterId, visit_date, username, invoiceObj);
                                            Intent intent = new Intent(context, Downloader.class);
                                            intent.putExtra("Me_MakeOver_Capture", invoiceObj);
                                            Downloader.enqueueWork(context, intent);

                                        } else {
                                            db.open();
                                            db.insert_makeover_capture(username, visit_date, CounterId, invoiceObj);
                                        }
                                        // The activity closes right after a save, so the success
                                        // toast is the only confirmation.
                                        AlertandMessages.showToastMsg(context, "Data Saved Successfully");
                                        MakeoverDetailsActivity.this.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                        MakeoverDetailsActivity.this.finish();
                                        dialog.dismiss();

                                    } catch (Exception e) {
                                        // Any exception while building or saving is caught here.
                                        // The activity then stays open and no success toast
                                        // appears.
                                        e.fillInStackTrace();
                                    }
                                }
                            });
                    dialog.setNegativeButton(android.R.string.cancel,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.cancel();
                                }
                            });

                    dialog.show();
                }

            }


        } else if (v.getId() == R.id.draft_fab) {
            ((MakeoverDetailsActivity) context)
                    .getWindow()
                    .setSoftInputMode(
                            WindowManager
                                    .LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // Saving a draft repeats the final save's checks, except the OTP checks, which do not
            // test no_mobile_no_flag. Ticking "no mobile" clears flag_for_term_condition, so the
            // placeholder number still skips them. Drafts never require feedback.
            if (!no_name_flag && edt_customer.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Customer Name");

            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter Mobile Number");

            } else if (!no_mobile_no_flag && edt_mobile_no.getText().toString().length() < 10) {
                AlertandMessages.showToastMsg(context, "Please Enter Atleast 10 Digit Contact Number");

            } else if (checkindex() && rl_term_condition.isEnabled() && otp_code.equals("")) {
                AlertandMessages.showToastMsg(context, "Please Check Terms & Condition");

            } else if (!edt_email_address.getText().toString().isEmpty() && !CommonFunctions.isValidEmail(edt_email_address.getText().toString())) {
                AlertandMessages.showToastMsg(context, "Please Enter Valid Email Id");

            } else if (spin_age.getSelectedItemId() == 0) {
                AlertandMessages.showToastMsg(context, "Please Select Age Range ");

            } else if (spin_skin_type.getSelectedItemId() == 0) {
                AlertandMessages.showToastMsg(context, "Please Select Skin Type");

            } else if (spin_look_created.getSelectedItemId() == 0) {
                AlertandMessages.showToastMsg(context, "Please Select Look Created");

            } else if (flag_for_term_condition && edt_otp.getText().toString().isEmpty()) {
                AlertandMessages.showToastMsg(context, "Please Enter OTP");

            } else if (flag_for_term_condition && !checkotp_validation()) {
                AlertandMessages.showToastMsg(context, "Incorrect OTP");

            } else if (before_makeover_img_str.equals("")) {
                AlertandMessages.showToastMsg(context, "Please Capture Before Makeover Image");
            } else {
                // A draft in edit mode still needs the after photo.
                if (flag_for_makeover_Update != null && !flag_for_makeover_Update.equals("")
                        && flag_for_makeover_Update.equals("1") && after_makeover_img_str.equals("")) {
                    AlertandMessages.showToastMsg(context, "Please Capture After Makeover Image");
                } else {
                    AlertDialog.Builder dialog;
                    dialog = new AlertDialog.Builder(context)
                            .setTitle(R.string.dialog_title)
                            .setMessage(R.string.alertsaveData);
                    dialog.setPositiveButton(android.R.string.yes,
                            (dialog12, which) -> {
                                InvoiceGetterSetter invoiceObj = new InvoiceGetterSetter();
                                int selectedId = radioSexGroup.getCheckedRadioButtonId();

                                radioSexButton = (RadioButton) findViewById(selectedId);

                                invoiceObj.setCustomer_name(edt_customer.getText().toString().trim().replaceAll("[(!@#$%^&*?)1234567890\"]", ""));
                                invoiceObj.setMobile_no(edt_mobile_no.getText().toString());
                                invoiceObj.setConsumer_email_Id(edt_email_address.getText().toString());
                                if (spin_age.getSelectedItemId() == 0) {
                                    invoiceObj.setConsumer_age("");
                                } else {
                                    invoiceObj.setConsumer_age(spin_age.getSelectedItem().toString());
                                }
                                if (spin_skin_type.getSelectedItemId() == 0) {
                                    invoiceObj.setConsumer_skinType("");
                                } else {
                                    invoiceObj.setConsumer_skinType(spin_skin_type.getSelectedItem().toString());
                                }
                                if (spin_look_created.getSelectedItemId() == 0) {
                                    invoiceObj.setLook_creater_str("");
                                } else {
                                    invoiceObj.setLook_creater_str(spin_look_created.getSelectedItem().toString());
                                }
                                invoiceObj.setCustomer_gender(radioSexButton.getText().toString());
                                invoiceObj.setBefore_makeover_img(before_makeover_img_str);
                                invoiceObj.setAfter_makeover_img(after_makeover_img_str);
                                invoiceObj.setCst_feed_back_value(feed_back_str);
                                invoiceObj.setStr_termcondition(str_termCondition);
                                invoiceObj.setUnique_code(CommonFunctions.getUUID(context));
                                // pos_sale_flag stays false on every draft, including updates, and
                                // no Downloader work is enqueued from this path.
                                invoiceObj.setPos_sale_flag(false);

                                if (flag_for_makeover_Update != null && !flag_for_makeover_Update.equals("")
                                        && flag_for_makeover_Update.equals("1")) {
                                    db.open();
                                    // Updating a draft needs object, so edit mode relies on the
                                    // passed record.
                                    invoiceObj.setReccept_count(object.getReccept_count());


                                    db.update_makeover_capture(CounterId, visit_date, username, invoiceObj);

                                } else {
                                    db.open();
                                    db.insert_makeover_capture(username, visit_date, CounterId, invoiceObj);

                                }
                                AlertandMessages.showToastMsg(context, "Data Saved Successfully");
                                MakeoverDetailsActivity.this.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                MakeoverDetailsActivity.this.finish();
                                dialog12.dismiss();
                            });
                    dialog.setNegativeButton(android.R.string.cancel,
                            (dialog1, which) -> dialog1.cancel());

                    dialog.show();
                }


            }
        }


    }


    /**
     * The toolbar home arrow behaves like back: it asks before leaving only when a checkbox was
     * toggled, otherwise it finishes at once. The call then still falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {

            if (clicked_flag) {
                new AlertDialog.Builder(context)
                        .setMessage("Unsaved data will be lost - Do you want to continue?")
                        .setCancelable(false)
                        .setPositiveButton("Ok",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int id) {
                                        MakeoverDetailsActivity.this.overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                                        finish();
                                    }
                                })
                        .setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int id) {
                                        dialog.cancel();
                                    }
                                }).create().show();
            } else {
                MakeoverDetailsActivity.this.overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                finish();
            }

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Same unsaved-data prompt as the home arrow, and it depends on the same clicked_flag.
     */
    @Override
    public void onBackPressed() {
        if (clicked_flag) {
            new AlertDialog.Builder(context)
                    .setMessage("Unsaved data will be lost - Do you want to continue?")
                    .setCancelable(false)
                    .setPositiveButton("Ok",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id) {
                                    MakeoverDetailsActivity.this.overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                                    finish();
                                }
                            })
                    .setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id) {
                                    dialog.cancel();
                                }
                            }).create().show();
        } else {
            MakeoverDetailsActivity.this.overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
        }
    }


    /**
     * No action is taken on selection. The save handlers read each spinner's current selection
     * directly.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spin_age:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * IntentIntegrator.parseActivityResult returns null for any request code other than its scan
     * code. Results from the camera, started with request code 7, therefore take the first branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (scanResult == null) {
            // user returned from annca camera
            switch (resultCode) {
                case Activity.RESULT_OK:
                    try {
                        // The result is applied only when a pending file name exists and the file
                        // is on disk. The image is converted in place first.
                        if (_pathforcheck != null && !_pathforcheck.equals("")) {
                            File imgFile = new File(CommonString.getImagesFolder(context) + _pathforcheck);

                            if (imgFile.exists()) {

                                StoreImageActivity.convertBitmap(CommonString.getImagesFolder(context) + _pathforcheck);
                                // A name containing the before marker fills the before slot. Any
                                // other name fills the after slot.
                                if (_pathforcheck.contains("_before_makeo_img_")) {
                                    before_makeover_img_str = _pathforcheck;
                                    img_before_makeover.setImageResource(R.mipmap.camera_bsd);
                                } else {
                                    after_makeover_img_str = _pathforcheck;
                                    img_after_makeover.setImageResource(R.mipmap.camera_bsd);
                                }
                                // Clearing the pending name stops a later result from reapplying
                                // the same file to a slot.
                                _pathforcheck = "";
                            }
                        }
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                    break;
                case Activity.RESULT_CANCELED:
                    // On cancel nothing changes except a log line. The tile keeps its previous
                    // state.
                    Log.i("MakeMachine", "User cancelled");
                    break;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Shows a non-cancelable progress dialog and posts the JSON body to the OTP endpoint, with
     * 180-second connect, read and write timeouts. The response arrives asynchronously, so
     * otp_code stays empty until then, and saving meanwhile stops at the terms message. Every
     * outcome dismisses the progress dialog.
     */
    public void getotp_from_mobile_no(final String input) {

        try {
            loading = ProgressDialog.show(context, "Processing", "Please wait...", false, false);
            OkHttpClient okClient = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), input.toString());
            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL).client(okClient).addConverterFactory(GsonConverterFactory.create()).build();
            PostApi api = retrofit.create(PostApi.class);
            Call<ResponseBody> call = api.getOTPMethod(body);

            call.enqueue(new Callback<ResponseBody>() {

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body;
                    // Only a 2xx response with a body is parsed. Anything else shows a retry toast
                    // and leaves otp_code unchanged.
                    if ((body = response.body()) != null && response.isSuccessful()) {
                        try {
                            String json = response.body().string();
                            JSONObject jsonobject = new JSONObject(json);
                            // getString throws when "SendOTPResult" is missing. The catch below
                            // then dismisses the progress dialog and otp_code keeps its previous
                            // value.
                            otp_code = jsonobject.getString("SendOTPResult");
                            loading.dismiss();

                        } catch (Exception e) {
                            e.fillInStackTrace();
                            loading.dismiss();
                        }


                    } else {
                        //failure
                        loading.dismiss();
                        Toast.makeText(context, "Server Not Responding . Please Try Again.", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    loading.dismiss();
                    // The cast holds because context is always this activity. The alert shows the
                    // throwable's text.
                    AlertandMessages.showAlertlogin((Activity) context, t.toString());
                }
            });
        } catch (Exception e) {
            e.fillInStackTrace();
            loading.dismiss();
        }

    }

    // true when the entered number contains any non-zero digit
    private boolean checkindex() {
        // Splitting on spaces does not change the outcome; it amounts to testing the whole text
        // for any digit from 1 to 9. "0000000000" and "" give false, "0000000001" gives true.
        boolean flag = false;
        String combination[] = edt_mobile_no.getText().toString().split(" ");
        for (int i = 0; i < combination.length; i++) {
            if (combination[i].contains("1") || combination[i].contains("2") || combination[i].contains("3") || combination[i].contains("4")
                    || combination[i].contains("5") || combination[i].contains("6") || combination[i].contains("7") || combination[i].contains("9") ||
                    combination[i].contains("8")) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * The lookup fires only when the field holds exactly ten characters, the network is available
     * and a non-zero digit is present. Ten characters without network, or all zeros, record "0"
     * instead. Any other length, including empty, turns the terms link blue and enables it, so
     * editing a number after a lookup unlocks the link again.
     */
    private void getstatusof_termcondition() {

        edt_mobile_no.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals("") && s.toString().length() == 10) {
                    if (CommonFunctions.checkNetIsAvailable(context) && checkindex()) {
                        try {
                            JSONObject jsoninput = new JSONObject();
                            // Request fields: Downloadtype names the lookup, Username is the
                            // current user, Param1 is the mobile number and Param2 is the counter.
                            jsoninput.put("Downloadtype", "Consumer_TermsConditionAccept");
                            jsoninput.put("Username", username);
                            jsoninput.put("Param2", CounterId);
                            jsoninput.put("Param1", edt_mobile_no.getText().toString());
                            String input = jsoninput.toString().trim();
                            getstatusoftermscondition_status(context, input);
                        } catch (JSONException e) {
                            e.fillInStackTrace();
                        }
                    } else {
                        response_term_condition = "0";
                    }

                } else {
                    rl_term_condition.setTextColor(getResources().getColor(R.color.blue));
                    rl_term_condition.setEnabled(true);

                }

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

    }

    /**
     * Posts the lookup to the download endpoint and expects a string. The JSON is parsed with Gson
     * into MasterBAProfileGetterSetter, and the first ConsumerTermsConditionAccept entry is read.
     * When it reports acceptance, the link is greyed and disabled, which lets the save-time terms
     * check pass without an OTP. Every other outcome records "0" and leaves the link as it was.
     */
    public void getstatusoftermscondition_status(final Context activity, final String input) {
        try {

            OkHttpClient okClient = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), input.toString());
            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL).client(okClient).addConverterFactory(GsonConverterFactory.create()).build();
            PostApi api = retrofit.create(PostApi.class);
            Call<String> call = api.getDownloadAll(body);
            call.enqueue(new Callback<String>() {


                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    String body;
                    if ((body = response.body()) != null && response.isSuccessful()) {
                        String result = response.body().toString();

                        // An empty body changes nothing, so response_term_condition keeps its
                        // previous value.
                        if (!result.equals("")) {
                            // A body containing "No Data" means this customer has no stored
                            // consent.
                            if (!result.contains("No Data")) {
                                Gson gson = new Gson();
                                MasterBAProfileGetterSetter jsonresponse = gson.fromJson(result, MasterBAProfileGetterSetter.class);
                                if (jsonresponse != null) {
                                    ConsumerTermsConditionAccept accept = jsonresponse.getConsumerTermsConditionAccept().get(0);
                                    if (accept.getTermsConditionAccept()) {
                                        response_term_condition = "1";
                                        rl_term_condition.setTextColor(getResources().getColor(R.color.gray));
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
                        //failure
                        if (loading != null) {
                            loading.dismiss();
                        }
                        response_term_condition = "0";
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {


                    if (loading != null) {
                        loading.dismiss();
                    }
                    response_term_condition = "0";
                }
            });
        } catch (Exception e) {
            e.fillInStackTrace();
            response_term_condition = "0";
            if (loading != null) {
                loading.dismiss();
            }
        }
    }


    /**
     * Each adapter begins with a prompt row at position 0, followed by the master rows, so master
     * index i sits at spinner position i + 1. All three spinners report selections back to this
     * activity.
     */
    private void adapterforAgeLimit_SkinType() {
        AgeAdapter = new ArrayAdapter(MakeoverDetailsActivity.this, R.layout.spinner_custom_item);
        AgeAdapter.add("- Select Age Range -");
        db.open();
        for (int i = 0; i < db.getAgeLimitMasterData().size(); i++) {
            AgeAdapter.add(db.getAgeLimitMasterData().get(i).getAgeLimit());

        }
        spin_age.setAdapter(AgeAdapter);
        AgeAdapter.setDropDownViewResource(R.layout.spinner_custom_item);
        spin_age.setOnItemSelectedListener(this);

        SkinTypeAdapter = new ArrayAdapter(MakeoverDetailsActivity.this, R.layout.spinner_custom_item);
        SkinTypeAdapter.add("- Select Skin Type -");
        for (int i = 0; i < db.getskinTypeMaster().size(); i++) {
            SkinTypeAdapter.add(db.getskinTypeMaster().get(i).getSkinType());

        }
        spin_skin_type.setAdapter(SkinTypeAdapter);
        SkinTypeAdapter.setDropDownViewResource(R.layout.spinner_custom_item);
        spin_skin_type.setOnItemSelectedListener(this);

        lookCreatedAdapter = new ArrayAdapter(MakeoverDetailsActivity.this, R.layout.spinner_custom_item);
        lookCreatedAdapter.add("- Select Look -");
        for (int i = 0; i < db.getlook_creation().size(); i++) {
            lookCreatedAdapter.add(db.getlook_creation().get(i).getLooks());

        }
        spin_look_created.setAdapter(lookCreatedAdapter);
        lookCreatedAdapter.setDropDownViewResource(R.layout.spinner_custom_item);
        spin_look_created.setOnItemSelectedListener(this);
        // In edit and view modes the stored value is matched against the master list and selected
        // with the +1 offset. For example, with age rows "18-25" and "26-35", a stored "26-35" at
        // index 1 selects position 2. An empty or unmatched stored value leaves the prompt
        // selected.
        if (flag_for_makeover_Update != null && flag_for_makeover_Update.equals("1") || flag_for_makeover_Update != null && flag_for_makeover_Update.equals("0")) {
            db.open();
            for (int i = 0; i < db.getAgeLimitMasterData().size(); i++) {

                if (!object.getConsumer_age().equals("")) {
                    if (db.getAgeLimitMasterData().get(i).getAgeLimit().equals(object.getConsumer_age())) {
                        spin_age.setSelection(i + 1);
                        break;
                    }
                }
            }
            db.open();
            for (int i = 0; i < db.getskinTypeMaster().size(); i++) {
                if (!object.getConsumer_skinType().equals("")) {
                    if (db.getskinTypeMaster().get(i).getSkinType().equals(object.getConsumer_skinType())) {
                        spin_skin_type.setSelection(i + 1);
                        break;
                    }
                }
            }
            db.open();
            for (int i = 0; i < db.getlook_creation().size(); i++) {
                if (!object.getLook_creater_str().equals("")) {
                    if (db.getlook_creation().get(i).getLooks().equals(object.getLook_creater_str())) {
                        spin_look_created.setSelection(i + 1);
                        break;
                    }
                }
            }
        }
    }


    /**
     * The consent lookup answers asynchronously. Whenever the activity resumes, for example after
     * the camera returns, a recorded acceptance re-locks the terms link.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!response_term_condition.equals("") && !response_term_condition.equals("0")) {
            rl_term_condition.setTextColor(getResources().getColor(R.color.gray));
            rl_term_condition.setEnabled(false);
        }
    }

    /**
     * Four face icons act as a single choice. Tapping one records its label and swaps that icon to
     * its ticked image, resetting the other three. OK closes the dialog only after a choice and
     * sets feed_back_flag. The close icon dismisses without setting it. The dialog appears only
     * while feed_back_flag is false, and the returned value is the flag at call time, since
     * showing does not wait for the user.
     */
    private boolean CustomerfeedBack_dialog(final Context context) {


        final MultiPurposeDialog multidialog = new MultiPurposeDialog(context);
        multidialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        multidialog.setContentView(R.layout.customer_feedback_dialog);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(multidialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        multidialog.getWindow().setAttributes(lp);
        multidialog.setCancelable(false);
        ImageView excellent = multidialog.findViewById(R.id.excellent);
        ImageView very_good = multidialog.findViewById(R.id.very_good);
        ImageView good_img = multidialog.findViewById(R.id.good);
        ImageView img_bad = multidialog.findViewById(R.id.img_bad);
        ImageView ok = multidialog.findViewById(R.id.ok);
        excellent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label stored here is what the save writes as the customer feedback value.
                feed_back_str = "Excellent";
                excellent.setImageResource(R.mipmap.tick_excellent);
                very_good.setImageResource(R.mipmap.emogi_verygood);
                good_img.setImageResource(R.mipmap.emogi_good);
                img_bad.setImageResource(R.mipmap.emogi_bad);
            }
        });
        very_good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feed_back_str = "Very Good";
                excellent.setImageResource(R.mipmap.emogi_excellent);
                very_good.setImageResource(R.mipmap.tick_verygood);
                good_img.setImageResource(R.mipmap.emogi_good);
                img_bad.setImageResource(R.mipmap.emogi_bad);
            }
        });
        good_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feed_back_str = "Good";
                excellent.setImageResource(R.mipmap.emogi_excellent);
                very_good.setImageResource(R.mipmap.emogi_verygood);
                good_img.setImageResource(R.mipmap.tick_good);
                img_bad.setImageResource(R.mipmap.emogi_bad);
            }
        });
        img_bad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feed_back_str = "Bad";
                excellent.setImageResource(R.mipmap.emogi_excellent);
                very_good.setImageResource(R.mipmap.emogi_verygood);
                good_img.setImageResource(R.mipmap.emogi_good);
                img_bad.setImageResource(R.mipmap.tick_bad);
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pressing OK with no choice shows a toast and keeps the dialog open.
                if (feed_back_str.equals("")) {
                    AlertandMessages.showToastMsg(context, "Please Choose Customer Feedback");
                    feed_back_flag = false;
                } else {
                    feed_back_flag = true;
                    multidialog.dismiss();
                }
            }
        });

        // Closing without OK leaves feed_back_flag unchanged, so the final save keeps asking for
        // feedback.
        ImageView img_view = multidialog.findViewById(R.id.dismiss_dialog);
        img_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multidialog.dismiss();
            }
        });
        if (!feed_back_flag) {
            multidialog.show();
        }
        return feed_back_flag;
    }

    /**
     * A Dialog that opens centered, without a title, and cannot be cancelled by back or an outside
     * tap. Callers set its content layout and window size after constructing it.
     */
    public class MultiPurposeDialog extends Dialog {


        public MultiPurposeDialog(Context context) {
            super(context);

            WindowManager.LayoutParams params = this.getWindow().getAttributes();
            params.gravity = Gravity.CENTER;
            this.getWindow().setAttributes(params);
            this.setTitle(null);
            this.setCancelable(false);
            this.setOnCancelListener(null);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
        }

    }
}
