/*
 * Edits one counter's profile for the visit date kept in preferences, with all edits going into
 * the shared profile object. It starts from the journey plan row whose counter id matches,
 * overlays any profile already saved for that day, and fills the type, photos, height, width,
 * setup date and ageing. Tapping a photo opens the camera under a generated file name, which
 * onActivityResult accepts only if the file was written. The date picker sets the setup date and
 * ageing. The save button checks every field, asks for confirmation, stores the row, queues
 * Downloader with the profile and closes the screen.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.databinding.ContentCounterProfileBinding;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.download.Downloader;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The counter's profile: its type, setup date and the ageing that follows from it, its height and
 * width, and two photos. It starts from today's journey plan row (or today's saved profile), is
 * kept in COUNTER_PROFILE_DATA and sent by Downloader under ConterProfileData.
 */
public class CounterProfileActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Days from oldDate to newDate, both read with the given format (which may read only a part
     * of each date, such as the month); 0 when either can't be read.
     */
    public static long getDateDiff(SimpleDateFormat format, String oldDate, String newDate) {
        // TimeUnit.DAYS.convert truncates toward zero, so a gap of 47 hours counts as 1 day. A
        // newDate earlier than oldDate gives a negative count.
        try {
            Date from = format.parse(oldDate);
            Date to = format.parse(newDate);
            return TimeUnit.DAYS.convert(to.getTime() - from.getTime(), TimeUnit.MILLISECONDS);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    Context context;
    Lorealba_Database db;
    SharedPreferences preferences;
    ContentCounterProfileBinding binding;
    String counter_id, username, visit_date, user_type;
    /**
     * _pathforcheck is the bare file name of the photo being taken; _path is the same name under
     * the images folder, handed to the camera.
     */
    String _pathforcheck = "", _path = "";
    /**
     * Remembers which image view started the camera, so the result goes to the matching photo
     * slot.
     */
    int clicked_id = 0;
    /**
     * The one object that every step edits; it is what gets saved and what is sent to Downloader.
     */
    JourneyPlan profile = new JourneyPlan();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counter_profile);
        context = this;
        db = new Lorealba_Database(context);
        // The database is opened before the queries below run.
        db.open();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (!CommonFunctions.isTablet(context)) {
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        preferences = PrefHelper.getPrefs(context);
        counter_id = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        // visit_date is the query key, the end date for the ageing and part of each photo name; it
        // defaults to "" when the preference is missing.
        visit_date = preferences.getString("DATE", "");
        user_type = preferences.getString("RIGHTNAME", "");
        setTitle("Counter Profile - " + username);

        binding = ContentCounterProfileBinding.bind(findViewById(R.id.content));
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(this);
        binding.image1.setOnClickListener(this);
        binding.image2.setOnClickListener(this);
        binding.date.setOnClickListener(this);

        // If several rows match, the last one wins. If none match, profile stays a new JourneyPlan
        // and the counter type stays blank.
        for (JourneyPlan jcp : db.getStoreData(visit_date, null, counter_id)) {
            if (String.valueOf(jcp.getCounterId()).equals(counter_id)) {
                profile = jcp;
                binding.counterType.setText(jcp.getStoreTypeName());
            }
        }
        // Today's saved profile, when there is one, replaces the journey plan's values.
        JourneyPlan saved = db.getCounterProfileData(username, visit_date, counter_id, false);
        // A saved row counts only when it has a non-empty user id.
        if (saved.getUserId() != null && !saved.getUserId().isEmpty()) {
            profile.setProfileImage1(saved.getProfileImage1());
            profile.setProfileImage2(saved.getProfileImage2());
            profile.setCounterlength(saved.getCounterlength());
            profile.setCounterwidth(saved.getCounterwidth());
            profile.setSetupDate(saved.getSetupDate());
        }
        showImage(binding.image1, profile.getProfileImage1());
        showImage(binding.image2, profile.getProfileImage2());
        // Zero or negative measurements leave the field blank, so save() then asks for them.
        if (profile.getCounterlength() > 0) {
            binding.edtHight.setText(String.valueOf(profile.getCounterlength()));
        }
        if (profile.getCounterwidth() > 0) {
            binding.edtWidth.setText(String.valueOf(profile.getCounterwidth()));
        }
        // Routed through setSetupDate so a null date becomes "", which save() checks with isEmpty.
        setSetupDate(profile.getSetupDate());
    }

    /**
     * Shows the setup date and, from it, the counter's ageing in days up to the visit date.
     */
    private void setSetupDate(String setupDate) {
        // Null becomes "" so the isEmpty calls here and in save() don't throw.
        profile.setSetupDate(setupDate == null ? "" : setupDate);
        binding.storeProfileDob.setText(profile.getSetupDate());
        if (profile.getSetupDate().isEmpty()) {
            profile.setStoreName("");
            binding.edtAgeing.setText("");
        } else {
            // The ageing text is kept in the profile's store-name field, so it is saved and sent
            // with the rest of the profile. If visit_date is not in MM/dd/yyyy form, getDateDiff
            // returns 0 and the text reads "0 Days".
            profile.setStoreName(getDateDiff(new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH), profile.getSetupDate(), visit_date) + " Days");
            binding.edtAgeing.setText(profile.getStoreName());
        }
    }

    private void showImage(ImageView view, String name) {
        // The image is drawn only when the file exists in the images folder; otherwise the view
        // keeps what it already shows.
        if (name != null && !name.isEmpty() && new File(CommonString.getImagesFolder(context) + name).exists()) {
            CommonFunctions.setScaledImage(view, CommonString.getImagesFolder(context) + name);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fab) {
            save();
        } else if (id == R.id.date) {
            Calendar c = Calendar.getInstance();
            // DatePicker months start at 0. Picking the fifth day of March gives month 2, which is
            // written as "03/05/" plus the four-digit year, the MM/dd/yyyy form that getDateDiff
            // reads.
            DatePickerDialog dpd = new DatePickerDialog(context, (view, year, month, dayOfMonth) ->
                    setSetupDate(String.format(Locale.ENGLISH, "%02d/%02d/%04d", month + 1, dayOfMonth, year)),
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            // A counter can't have been set up in the future.
            dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
            dpd.show();
        } else if (id == R.id.image1 || id == R.id.image2) {
            clicked_id = id;
            // The name is built from the counter id, a slot marker, the user, the visit date
            // without slashes and the current time without colons. Taking the same photo again
            // later gives a new name.
            _pathforcheck = counter_id + (id == R.id.image1 ? "_cp_img_one_" : "_cp_img_two_") + username + "_" + visit_date.replace("/", "") + "_" + CommonFunctions.getCurrentTime().replace(":", "") + ".jpg";
            _path = CommonString.getImagesFolder(context) + _pathforcheck;
            // The camera writes to _path, and its outcome comes back through onActivityResult.
            CommonFunctions.startAnncaCameraActivity(context, _path, null, false, CommonString.CAMERA_FACE_REAR);
        }
    }

    /**
     * Text that is not a number gives 0, which save() treats the same as a missing value.
     */
    private static double parseOrZero(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void save() {
        String height = binding.edtHight.getText().toString().trim();
        String width = binding.edtWidth.getText().toString().trim();
        String error = null;
        // The checks run in this order, and only the first one that fails is shown as a toast.
        if (profile.getProfileImage1() == null || profile.getProfileImage1().isEmpty()
                || profile.getProfileImage2() == null || profile.getProfileImage2().isEmpty()) {
            error = "Please click both Counter Images";
        } else if (profile.getSetupDate().isEmpty()) {
            error = "Please select Setup Date";
        } else if (height.isEmpty() || parseOrZero(height) <= 0) {
            error = "Please enter Height";
        } else if (width.isEmpty() || parseOrZero(width) <= 0) {
            error = "Please enter Width";
        }
        if (error != null) {
            AlertandMessages.showToastMsg(context, error);
            return;
        }
        // These parses cannot fail here, because the checks above already parsed both values as
        // positive numbers.
        profile.setCounterlength(Double.parseDouble(height));
        profile.setCounterwidth(Double.parseDouble(width));
        new AlertDialog.Builder(context)
                .setTitle(R.string.parinaam)
                .setMessage(R.string.title_activity_Want_save)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    // The database is opened again because this runs later, when the dialog button
                    // is tapped.
                    db.open();
                    // The row is stored with the flag "N" and this device's UUID.
                    db.insertCounterProfiledata(counter_id, username, user_type, visit_date, profile, "N", CommonFunctions.getUUID(context));
                    // Downloader reloads today's row and posts it.
                    Intent i = new Intent(context, Downloader.class);
                    i.putExtra("CounterProfile", profile);
                    Downloader.enqueueWork(context, i);
                    AlertandMessages.showToastMsg(context, "Data Saved Successfully");
                    dialog.dismiss();
                    finish();
                    overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                })
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.cancel())
                .create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A photo is accepted only when the camera reports success and the expected file exists.
        // Otherwise both slots stay unchanged.
        if (resultCode == Activity.RESULT_OK && !_pathforcheck.isEmpty()
                && new File(CommonString.getImagesFolder(context) + _pathforcheck).exists()) {
            if (clicked_id == R.id.image1) {
                profile.setProfileImage1(_pathforcheck);
                showImage(binding.image1, _pathforcheck);
            } else {
                profile.setProfileImage2(_pathforcheck);
                showImage(binding.image2, _pathforcheck);
            }
            // Clearing the name means a later result without a new tap is ignored.
            _pathforcheck = "";
        } else if (resultCode == Activity.RESULT_CANCELED) {
            Log.i("MakeMachine", "User cancelled");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen with the same back animation used after saving.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
