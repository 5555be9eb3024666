/*
 * Runs a forgot-password screen where a field user is picked from a spinner, a one-time code is
 * requested from the server for that user, and a new password is sent once the code and password
 * pass local checks. onCreate binds views and preferences in getId, fills the profile header, then
 * attaches the pin listener. Picking a spinner entry calls onItemSelected, which posts the user id
 * to getotp_from_mobile_no; the returned code is stored in otp_code and later compared by both the
 * pin listener and submit. submit runs AuthenticateTask, which posts the new password and, on
 * success, clears the stored login for that user.
 */
package com.bratetix.lorealbaMabeline.forgotpassword;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.constant.RoundedImageView;
import com.bratetix.lorealbaMabeline.dailyactivity.StoreImageActivity;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.BaListGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterProfile;
import com.bratetix.lorealbaMabeline.retrofit.DownloadAllDatawithRetro;
import com.bratetix.lorealbaMabeline.retrofit.PostApi;
import com.goodiebag.pinview.Pinview;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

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
 * Serves as its own click listener for the eye icon, save button and info icon, and as the
 * spinner's selection listener.
 */
public class ForgotpasswordActity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    private Lorealba_Database db;
    Context context;
    ProgressDialog loading;
    TextView forgot_user_name, profile_user, profile_user_type;
    ImageView img_info;
    ImageView img_invisible;
    TextView txt_confirm_pin;
    FloatingActionButton btn_save_forgot;
    CardView card_forgot_password_layout, card_view_forgot_password_top;
    EditText edt_password, edt_confirm_password;
    RoundedImageView round_img_pic;
    LinearLayout rl_otp_pinview;
    Toolbar toolbar;
    Spinner user_spin;
    Pinview pinview_otp;
    /**
     * Code returned by the server for the selected user; stays empty until a reply arrives, and
     * both the pin listener and submit compare the entered pin against it.
     */
    private String otp_code = "";
    /**
     * Lower-cased name of the user chosen in the spinner, or empty while the placeholder row is
     * selected; it is sent as UserId in both requests.
     */
    private String str_user_name = "";
    private String counterId;
    SharedPreferences preferences;
    private String visit_date;
    /**
     * Users passed in through the intent extra "OBJECT"; spinner position p maps to index p - 1
     * here because position 0 is the placeholder row.
     */
    ArrayList<BaListGetterSetter> bsListData = new ArrayList<>();
    private ArrayAdapter<CharSequence> user_adapter;
    /**
     * User name saved in preferences at login; after a successful reset it is compared with
     * str_user_name to decide whether the saved credentials must be cleared.
     */
    private String user_id;
    private String user_type;
    private SharedPreferences.Editor editor = null;
    /**
     * Set once a real user is picked; from then on, back and home ask for confirmation before
     * closing.
     */
    boolean clicked_flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The database is opened here and reopened before each query further down.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgotpassword_actity);
        context = this;
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        db = new Lorealba_Database(context);
        db.open();

        // getId must run first because it binds the views and reads user_type, which set_user_icon
        // uses, and it binds pinview_otp, which setpin_view needs.
        getId();
        set_user_icon();

        setpin_view();
    }

    /**
     * Reads the session values from shared preferences, binds every view, loads the user list from
     * the intent and puts a no-whitespace filter on both password fields.
     */
    private void getId() {

        preferences = PrefHelper.getPrefs(context);
        editor = preferences.edit();

        // Missing keys fall back to an empty string, so visit_date can be empty and the title then
        // ends in two spaces.
        visit_date = preferences.getString("DATE", "");
        counterId = preferences.getString("COUNTER_ID", "");
        user_type = preferences.getString("RIGHTNAME", "");
        user_id = preferences.getString("USERNAME", "");

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        this.getSupportActionBar().setHomeButtonEnabled(true);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (!CommonFunctions.isTablet(context)) {
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);
        }

        pinview_otp = (Pinview) findViewById(R.id.pinview_otp);
        img_invisible = (ImageView) findViewById(R.id.img_invisible);
        img_info = (ImageView) findViewById(R.id.img_info);
        forgot_user_name = (TextView) findViewById(R.id.forgot_user_name);
        profile_user = (TextView) findViewById(R.id.profile_user);
        profile_user_type = (TextView) findViewById(R.id.profile_user_type);
        txt_confirm_pin = (TextView) findViewById(R.id.txt_confirm_pin);
        round_img_pic = (RoundedImageView) findViewById(R.id.round_img_pic);
        btn_save_forgot = (FloatingActionButton) findViewById(R.id.btn_save_forgot);
        rl_otp_pinview = (LinearLayout) findViewById(R.id.rl_otp_pinview);
        card_forgot_password_layout = (CardView) findViewById(R.id.card_forgot_password_layout);
        card_view_forgot_password_top = (CardView) findViewById(R.id.card_view_forgot_password_top);
        user_spin = (Spinner) findViewById(R.id.user_spin);
        edt_password = (EditText) findViewById(R.id.edt_password);
        edt_confirm_password = (EditText) findViewById(R.id.edt_confirm_password);

        img_invisible.setOnClickListener(this);
        btn_save_forgot.setOnClickListener(this);
        img_info.setOnClickListener(this);
        // The cast assumes the caller stored an ArrayList of BaListGetterSetter; if the extra is
        // absent the list becomes null and the spinner stays unfilled.
        bsListData = (ArrayList<BaListGetterSetter>) getIntent().getSerializableExtra("OBJECT");

        if (bsListData != null && bsListData.size() > 0) {
            setBrandSpinnerData(bsListData, user_spin);
        }
        if (!CommonFunctions.isTablet(context)) {
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);
        }
        this.setTitle("Forgot Password  " + visit_date);
        user_spin.setOnItemSelectedListener(this);

        // Rejects any input containing whitespace
        InputFilter filter = new InputFilter() {
            // Returning an empty string drops the whole inserted chunk, not only the whitespace;
            // pasting "ab c" inserts nothing. Returning null accepts the input unchanged.
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (Character.isWhitespace(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        };

        edt_password.setFilters(new InputFilter[]{filter});
        edt_confirm_password.setFilters(new InputFilter[]{filter});
    }

    /**
     * Places a placeholder row at position 0, followed by the user names in list order.
     * ArrayAdapter item ids equal positions, which is why submit can test for id 0.
     */
    private void setBrandSpinnerData(ArrayList<BaListGetterSetter> list, Spinner spinner) {
        user_adapter = new ArrayAdapter<>(this, R.layout.spinner_custom_item);

        user_adapter.add("- Select User -");
        for (int i = 0; i < list.size(); i++) {
            user_adapter.add(list.get(i).getUserName());
        }
        spinner.setAdapter(user_adapter);
        user_adapter.setDropDownViewResource(R.layout.spinner_custom_item);
    }

    @Override
    public void onClick(View v) {
        // Before any code has arrived, the eye icon only ever shows the password card; once a code
        // exists it toggles the top card between shown and hidden.
        if (v.getId() == R.id.img_invisible) {
            if (!otp_code.equals("")) {
                if (card_view_forgot_password_top.getVisibility() == View.GONE) {
                    card_view_forgot_password_top.setVisibility(View.VISIBLE);
                    img_invisible.setImageResource(R.mipmap.invisible);
                } else {
                    card_view_forgot_password_top.setVisibility(View.GONE);
                    card_forgot_password_layout.setVisibility(View.VISIBLE);
                    img_invisible.setImageResource(R.mipmap.visible);
                }
            } else {
                card_view_forgot_password_top.setVisibility(View.GONE);
                card_forgot_password_layout.setVisibility(View.VISIBLE);
                img_invisible.setImageResource(R.mipmap.visible);

            }
        } else if (v.getId() == R.id.btn_save_forgot) {
            submit();
        } else if (v.getId() == R.id.img_info) {
            // Displays the password rule layout in an untitled dialog with a transparent
            // background; the user dismisses it with back or by tapping outside.
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.password_rule_dialog);
            dialog.show();

        }
    }


    /**
     * Moves to the password card as soon as the full entered pin equals the server code; a wrong
     * pin does nothing, and submit reports it later.
     */
    private void setpin_view() {
        pinview_otp.setPinViewEventListener(new Pinview.PinViewEventListener() {
            @Override
            public void onDataEntered(Pinview pinview, boolean fromUser) {

                // Both sides are checked for emptiness first, so an empty pin can never match an
                // empty otp_code before the server has replied.
                if (!pinview.getValue().equals("") && otp_code != null && !otp_code.equals("")) {
                    if (pinview.getValue().equals(otp_code)) {
                        card_view_forgot_password_top.setVisibility(View.GONE);
                        card_forgot_password_layout.setVisibility(View.VISIBLE);

                    }
                }
            }
        });
    }

    /**
     * Fills the profile header with a role label, a display name and a picture, using the session
     * role and the profile tables.
     */
    private void set_user_icon() {
        // Role codes are matched without regard to case: BA, TBA and ME each get a label, and any
        // other value leaves the label as the layout set it.
        if (user_type != null && !user_type.equals("")) {
            if (user_type.equalsIgnoreCase("BA")) {
                profile_user_type.setText("Beauty Advisor");
            } else if (user_type != null && !user_type.equals("")) {
                if (user_type.equalsIgnoreCase("TBA")) {
                    profile_user_type.setText("Temp Beauty Advisor");
                } else if (user_type != null && !user_type.equals("")) {
                    if (user_type.equalsIgnoreCase("ME")) {
                        profile_user_type.setText("Makeup Expert");
                    }
                }
            }

        }
        db.open();
        // It runs only from onCreate, before any spinner choice, so both queries get the initial
        // value of str_user_name together with the session date.
        MasterProfile data = db.getBaProfileData(str_user_name, visit_date, false);

        db.open();
        ArrayList<MasterProfile> donorName = db.getBAProfileListAllData(str_user_name, visit_date);
        // Uses the full name from the first matching profile row; with no rows it falls back to
        // showing the user id.
        if (!donorName.isEmpty()) {
            profile_user.setText(donorName.get(0).getFullName());
        } else {
            profile_user.setText("User Id - " + str_user_name);
        }
        // Image source order: a stored local picture name whose file exists, then the default
        // image; with no local name, the remote picture URL of the first profile row, loaded only
        // when the network is up, then the default image.
        if (data.getProfilePic() != null && !data.getProfilePic().equals("")) {
            File file = new File(CommonString.getProfileFolder(context) + data.getProfilePic());
            if (file.exists()) {
                Bitmap pic = StoreImageActivity.convertBitmap(CommonString.getProfileFolder(context) + data.getProfilePic());
                round_img_pic.setImageBitmap(pic);
            } else {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.profile_image);
                round_img_pic.setImageBitmap(bitmap);
            }
        } else {
            if (donorName.size()>0 && donorName.get(0).getProfilePic() != null && !donorName.get(0).getProfilePic().equals("")) {
                // With no network nothing is loaded, and the view keeps whatever image the layout
                // set.
                if (CommonFunctions.checkNetIsAvailable(context))
                    Picasso.with(context)
                            .load(donorName.get(0).getProfilePic())
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .into(round_img_pic);
            } else {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.profile_image);
                round_img_pic.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * Shows a dialog that cannot be cancelled; when flag_finish is true, pressing OK closes the
     * activity with the forward transition.
     */
    public void showAlert(String message, final boolean flag_finish) {
        AlertDialog.Builder alertbox = new AlertDialog.Builder(context);
        alertbox.setTitle(R.string.dialog_title);
        alertbox
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                if (flag_finish) {
                                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                    finish();
                                }
                            }
                        });
        alertbox.create().show();
    }

    /**
     * Posts the JSON built in onItemSelected to the forgot-password code endpoint on a new client
     * with 20-second timeouts, and updates the screen from the reply on the callback.
     */
    public void getotp_from_mobile_no(String jsondata) {
        try {

            // The progress dialog cannot be cancelled, so every path below must dismiss it or the
            // screen stays blocked.
            loading = ProgressDialog.show(context,
                    "Processing", "Please wait...", false,
                    false);
            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .build();
            final MediaType JSON = MediaType.parse("application/json");

            RequestBody body = RequestBody.create(JSON, jsondata);
            Retrofit retrofitAdapter = new Retrofit.Builder().baseUrl(CommonString.URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create()).build();

            PostApi postApi = retrofitAdapter.create(PostApi.class);
            Call<ResponseBody> call = postApi.getOTPMethodForForgotpass(body);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.body() != null) {
                        if (response.isSuccessful()) {
                            try {
                                // Response is a quoted "otp,mobile" string
                                String re = response.body().string();
                                // Drops the first and last characters and every backslash; for
                                // example the body "\"4821,9876543210\"" becomes 4821,9876543210.
                                re = re.substring(1, re.length() - 1).replace("\\", "");
                                // An empty reply or one containing Failure means no mobile number
                                // is on file, and the alert closes the activity on OK.
                                if (re.equals("") || re.contains("Failure")) {
                                    loading.dismiss();
                                    showAlert("Mobile Number Does Not Exist In Database. So Can Not Able to Reset Password", true);
                                } else if (!re.isEmpty()) {
                                    // The first field becomes the code and characters 6 through 9
                                    // of the second field are shown; with 4821,9876543210 the code
                                    // is 4821 and 3210 is displayed. A reply with no comma or a
                                    // short second field throws, and the catch below shows the
                                    // retry toast.
                                    String[] resarray = re.split(",");
                                    otp_code = resarray[0];
                                    String mobileNo = resarray[1].substring(6, 10);
                                    txt_confirm_pin.setText(getString(R.string.verification_code) + mobileNo);
                                    rl_otp_pinview.setVisibility(View.VISIBLE);
                                    // The spinner is locked once a code is shown, so the code
                                    // cannot be entered against a different user.
                                    user_spin.setEnabled(false);
                                    loading.dismiss();

                                }

                            } catch (Exception e) {
                                Toast.makeText(context, "Server Not Responding . Please Try Again.", Toast.LENGTH_SHORT).show();
                                e.fillInStackTrace();
                                loading.dismiss();
                            }
                        } else {
                            loading.dismiss();
                            Toast.makeText(context, "Server Not Responding . Please Try Again.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        loading.dismiss();
                        Toast.makeText(context, "Server Not Responding . Please Try Again.", Toast.LENGTH_SHORT).show();
                    }

                }


                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    loading.dismiss();
                    // Network failures and timeouts arrive here, and the throwable's text is shown
                    // in an alert.
                    AlertandMessages.showAlertlogin((Activity) context, t.toString());
                }

            });
        } catch (Exception e) {
            Toast.makeText(context, "Server Not Responding . Please Try Again.", Toast.LENGTH_SHORT).show();
            e.fillInStackTrace();
            loading.dismiss();
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing a toast and
     * moving focus to that field; the request is sent only after every check passes and the user
     * confirms.
     */
    void submit() {
        boolean cancel = false;
        View focusView = null;


        // Requires at least one lowercase letter, one uppercase letter, one of @ # $ %, and one
        // digit; the length check below adds a minimum of eight. "Abcdef1@" passes, while
        // "abcdef1@" fails for lack of an uppercase letter.
        Pattern ps = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%])(?=.*\\d).+$");

        if (user_spin.getSelectedItemId() == 0) {
            cancel = true;
            focusView = user_spin;
            AlertandMessages.showToastMsg(context, "Please Select User");

        } else if (pinview_otp.getValue().equals("")) {
            cancel = true;
            focusView = pinview_otp;
            AlertandMessages.showToastMsg(context, "Please Enter OTP");

        } else if (pinview_otp.getValue().length() != 4) {
            cancel = true;
            focusView = pinview_otp;
            AlertandMessages.showToastMsg(context, "Please Enter Four Digit OTP");

        } else if (!pinview_otp.getValue().equals(otp_code)) {
            cancel = true;
            focusView = pinview_otp;
            AlertandMessages.showToastMsg(context, "Please Enter Correct OTP");

        } else if (edt_password.getText().toString().equals("")) {
            cancel = true;
            focusView = edt_password;
            AlertandMessages.showToastMsg(context, getString(R.string.error_field_required));
        } else if (edt_password.getText().toString().length() < 8 || !ps.matcher(edt_password.getText().toString()).matches()) {
            cancel = true;
            focusView = edt_password;
            AlertandMessages.showToastMsg(context, getString(R.string.invalid_password));
        } else if (edt_confirm_password.getText().toString().equals("")) {
            cancel = true;
            focusView = edt_confirm_password;
            AlertandMessages.showToastMsg(context, getString(R.string.error_field_required));
        } else if (!edt_confirm_password.getText().toString().equals(
                edt_password.getText().toString())) {
            cancel = true;
            focusView = edt_confirm_password;
            AlertandMessages.showToastMsg(context, getString(R.string.password_and_confirm_password_not_match));
        } else {
            // The request runs only when the user confirms; Cancel simply closes the dialog and
            // keeps the entered values.
            android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(context).setTitle(R.string.parinaam)
                    .setMessage(R.string.alertsaveData);
            alert.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            new AuthenticateTask().execute();
                        }
                    }).setNegativeButton(android.R.string.cancel,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.cancel();
                        }
                    });
            alert.show();
        }
        // focusView is set on every branch that sets cancel, so it is never null here.
        if (cancel) {
            focusView.requestFocus();
        }
    }


    /**
     * Sends the new password off the main thread, with a progress dialog that cannot be cancelled
     * shown before it and the result handled after it.
     */
    private class AuthenticateTask extends AsyncTask<Void, Void, String> {
        private ProgressDialog dialog = null;

        AuthenticateTask() {

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(context);
            dialog.setTitle("Updating Password");
            dialog.setMessage("Updating....");
            dialog.setCancelable(false);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }

        @Override
        protected String doInBackground(Void... params) {
            Boolean result_flag = false;
            String retunVal;
            try {
                JSONObject jobj = new JSONObject();
                jobj.put("UserId", str_user_name);
                // The confirm field holds the same text as the password field, because submit
                // checked that both are equal.
                jobj.put("NewPassword", edt_confirm_password.getText().toString());
                String userdetail = jobj.toString();
                // Sends the request through DownloadAllDatawithRetro with the request type 13. Any
                // reply containing Success is reduced to exactly "Success", and any other reply is
                // passed on unchanged to be shown to the user.
                retunVal = new DownloadAllDatawithRetro(getApplicationContext()).downloadDataUniversal(userdetail, 13);
                result_flag = retunVal.contains("Success");

                return result_flag ? "Success" : retunVal;
            } catch (Exception e) {
                // On an exception an error alert is posted to the UI thread and an empty string is
                // returned, which onPostExecute then shows through showAlert without closing the
                // activity.
                retunVal = "";
                dialog.dismiss();
                runOnUiThread(new Runnable() {
                    public void run() {
                        AlertandMessages.showAlert((Activity) context, "Problem Occured : Report The Problem To Parinaam ", false);
                    }
                });
                return retunVal;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            dialog.dismiss();
            // On success, the stored login row for that user, matched in lowercase, is deleted so
            // the old password no longer works offline.
            if (result.equals("Success")) {
                db.open();
                if (db.ischeck_login_data(str_user_name.toLowerCase())) {
                    db.open();
                    db.deleteTableWithLogin(str_user_name.toLowerCase());
                }
                // When the reset account is the one saved in preferences, the saved password, MPIN
                // and user name are cleared, so the next login must use the new password.
                if (user_id.toLowerCase().equals(str_user_name.toLowerCase())) {
                    editor.putString("PASSWORD", "");
                    editor.putString(CommonString.MPIN, null);
                    editor.putString("USERNAME", "");
                    editor.commit();
                }
                // The success alert closes the activity on OK; a failure alert keeps the screen
                // open so the user can try again.
                showAlert(getString(R.string.password_reset_successfully), true);
            } else {
                showAlert(result, false);

            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up button acts like the back button below: it asks for confirmation once a
        // user has been picked, and otherwise closes at once.
        if (id == android.R.id.home) {

            if (clicked_flag) {

                new AlertDialog.Builder(context)
                        .setMessage("Unsaved data will be lost - Do you want to continue?")
                        .setCancelable(false)
                        .setPositiveButton("Ok",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int id) {
                                        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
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
                overridePendingTransition(R.anim.activity_back_in,
                        R.anim.activity_back_out);
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {


        // Once a user has been picked, a dialog that cannot be cancelled asks before closing; Ok
        // finishes with the back transition and Cancel stays on the screen.
        if (clicked_flag) {
            new AlertDialog.Builder(context)
                    .setMessage("Unsaved data will be lost - Do you want to continue?")
                    .setCancelable(false)
                    .setPositiveButton("Ok",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id) {


                                    overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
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

            overridePendingTransition(R.anim.activity_back_in,
                    R.anim.activity_back_out);
            finish();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the placeholder row and only clears the selected name. Any other position
        // stores the name, marks the screen as changed and starts a code request with an empty
        // MobileNo.
        if (position != 0) {

            // The name is lower-cased here, so the login-row lookup and deletion after a reset
            // also use the lowercase form.
            str_user_name = bsListData.get(position - 1).getUserName().toLowerCase();
            clicked_flag = true;
            try {

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("UserId", str_user_name);
                jsonObject.put("MobileNo", "");
                String jsonData = jsonObject.toString();
                getotp_from_mobile_no(jsonData);
            } catch (JSONException e) {
                e.fillInStackTrace();
            }

        } else {
            str_user_name = "";
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
