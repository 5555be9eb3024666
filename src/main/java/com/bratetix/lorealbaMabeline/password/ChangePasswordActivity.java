/*
 * Checks the three password fields in a fixed order, with the first failed check showing its own
 * toast. It then sends the user id from preferences and the old and new passwords on a background
 * task. On a success answer the new password goes into the local login table and into preferences.
 * The ACTIVITY extra decides the ending: "PinView" reopens the MPIN screen and closes this one;
 * anything else, or no extra, shows a success alert.
 */
package com.bratetix.lorealbaMabeline.password;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.databinding.ContentChangePasswordBinding;
import com.bratetix.lorealbaMabeline.databinding.PasswordRuleDialogBinding;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.pinviewactivity.PinViewActivity;
import com.bratetix.lorealbaMabeline.retrofit.DownloadAllDatawithRetro;

import org.json.JSONObject;

import java.util.regex.Pattern;

/**
 * Changes the logged-in user's password through getChangePassword. Opened from the dashboard
 * drawer, or forced by PinViewActivity when the login answer's PasswordStatus is "Change" (extras
 * PASSWORD_CHANGE and ACTIVITY "PinView"); after a forced change the MPIN screen opens again to
 * log in with the new password.
 */
public class ChangePasswordActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The lookaheads require at least one lowercase letter, one uppercase letter, one of @ # $ %
     * and one digit, in any order. Length is checked separately in submit. "Abcdef1@" passes,
     * while "abcdef1@" fails for want of an uppercase letter.
     */
    private static final Pattern PASSWORD_RULE = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%])(?=.*\\d).+$");
    private ContentChangePasswordBinding binding;
    private Context context;
    private Lorealba_Database db;
    private SharedPreferences preferences;
    private String user_id, activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.title_activity_change_password));
        binding = ContentChangePasswordBinding.bind(findViewById(R.id.content));

        db = new Lorealba_Database(context);
        db.open();
        preferences = PrefHelper.getPrefs(context);
        user_id = preferences.getString(CommonString.KEY_USERNAME, "");
        // Null when the extra is absent, which leads to the alert ending in onPostExecute.
        activity = getIntent().getStringExtra(CommonString.KEY_ACTIVITY);

        // Spaces are refused as they are typed.
        InputFilter noSpace = (source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                if (Character.isWhitespace(source.charAt(i))) {
                    AlertandMessages.showToastMsg(context, getString(R.string.space_not_allowed_in_password));
                    return "";
                }
            }
            return null;
        };
        // setFilters replaces every filter the field had. The old-password field is not filtered,
        // so spaces can still be typed there.
        binding.etNewPassword.setFilters(new InputFilter[]{noSpace});
        binding.etConfirmPassword.setFilters(new InputFilter[]{noSpace});
        binding.loginProgress.setVisibility(View.GONE);
        binding.btnSubmit.setOnClickListener(this);
        binding.imgInfo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            submit();
        } else if (v.getId() == R.id.img_info) {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(PasswordRuleDialogBinding.inflate(getLayoutInflater()).getRoot());
            dialog.show();
        }
    }

    private void submit() {
        String oldPassword = binding.etOldPassword.getText().toString();
        String newPassword = binding.etNewPassword.getText().toString();
        String confirmPassword = binding.etConfirmPassword.getText().toString();
        // Only the first failing check is reported. With all fields filled and a new password of
        // "abc", only the invalid-password toast shows.
        if (oldPassword.isEmpty() || newPassword.isEmpty() || confirmPassword.isEmpty()) {
            AlertandMessages.showToastMsg(context, getString(R.string.error_field_required));
        } else if (newPassword.length() < 8 || !PASSWORD_RULE.matcher(newPassword).matches()) {
            AlertandMessages.showToastMsg(context, getString(R.string.invalid_password));
        } else if (newPassword.equals(oldPassword)) {
            AlertandMessages.showToastMsg(context, getString(R.string.new_password_not_equal_to_old_password));
        } else if (!confirmPassword.equals(newPassword)) {
            AlertandMessages.showToastMsg(context, getString(R.string.password_and_confirm_password_not_match));
        } else if (!CommonFunctions.checkNetIsAvailable(context)) {
            AlertandMessages.showToastMsg(context, CommonString.MESSAGE_INTERNET_NOT_AVALABLE);
        } else {
            new ChangePasswordTask(oldPassword, newPassword).execute();
        }
    }

    private class ChangePasswordTask extends AsyncTask<Void, Void, String> {
        private final String oldPassword, newPassword;

        ChangePasswordTask(String oldPassword, String newPassword) {
            this.oldPassword = oldPassword;
            this.newPassword = newPassword;
        }

        @Override
        protected void onPreExecute() {
            // Disabling the button keeps a second tap from starting another task while this one
            // runs. onPostExecute enables it again whatever the answer.
            binding.loginProgress.setVisibility(View.VISIBLE);
            binding.btnSubmit.setEnabled(false);
        }

        @Override
        protected String doInBackground(Void... params) {
            try {
                JSONObject json = new JSONObject();
                json.put("UserId", user_id);
                json.put("OldPassword", oldPassword);
                json.put("NewPassword", newPassword);
                // downloadDataUniversal returns the server's answer as a string, and onPostExecute
                // judges it.
                return new DownloadAllDatawithRetro(getApplicationContext()).downloadDataUniversal(json.toString(), 12);
            } catch (Exception e) {
                // Any failure while building or sending becomes this message string and is handed
                // to onPostExecute like an answer.
                return CommonString.MESSAGE_EXCEPTION;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            binding.loginProgress.setVisibility(View.GONE);
            binding.btnSubmit.setEnabled(true);
            // Success is judged by substring, so any answer containing KEY_SUCCESS counts.
            // Anything else, including the exception message, is shown in an alert and nothing is
            // stored.
            if (!result.contains(CommonString.KEY_SUCCESS)) {
                AlertandMessages.showAlertlogin((Activity) context, result);
                return;
            }
            // The stored password is the one the MPIN screen logs in with.
            db.open();
            // The local login row is updated so the next offline or MPIN login uses the new
            // password.
            db.updateLoginData(user_id, newPassword, true);
            // commit() writes synchronously, so the new password and the cleared change flag are
            // stored before the next screen starts.
            preferences.edit().putString(CommonString.KEY_PASSWORD, newPassword)
                    .putString(CommonString.KEY_PASSWORD_CHANGE, "").commit();
            if ("PinView".equals(activity)) {
                startActivity(new Intent(context, PinViewActivity.class).putExtra("USERNAME", user_id)
                        .putExtra(CommonString.IS_PASSWORD_CHECK, false));
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                // Finishing here keeps back from returning to this form after the forced change.
                finish();
            } else {
                AlertandMessages.showAlert((Activity) context, getString(R.string.password_updated_successfully), true);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        }
        return super.onOptionsItemSelected(item);
    }
}
