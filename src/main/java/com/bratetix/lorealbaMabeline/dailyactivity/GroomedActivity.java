package com.bratetix.lorealbaMabeline.dailyactivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.databinding.EntryGroomingContentBinding;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.GroomingGetterSetter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The BA's grooming selfies of the day: morning, noon and evening, each with the time it was
 * taken. They are kept in Table_Groomed_Image; the dashboard uploads them (Groomed_Data) once the
 * login is more than 8 hours old, and the logout chain sends what is left.
 */
public class GroomedActivity extends AppCompatActivity implements View.OnClickListener {

    Context context;
    Lorealba_Database db;
    SharedPreferences preferences;
    EntryGroomingContentBinding binding;
    String counter_id, username, visit_date;
    String _pathforcheck = "", _path = "";
    int clicked_id = 0;
    GroomingGetterSetter groomed;
    // True when today's row exists, so a save updates it.
    boolean update_flag = false;
    boolean clicked_flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groomed);
        context = this;
        db = new Lorealba_Database(context);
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
        visit_date = preferences.getString("DATE", "");
        setTitle("Grooming - " + username);

        binding = EntryGroomingContentBinding.bind(findViewById(R.id.content));
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(this);
        binding.txtLoginTym.setText("Login Time - " + CommonFunctions.setTimeFormat(db.get_baLoginTym(visit_date, username).getUserLoginTym()));

        groomed = db.getinserted_groomingdata(counter_id, username, visit_date);
        update_flag = !groomed.getVisit_date().isEmpty();
        showSlot(binding.groomingImgMorng, binding.timeMorngTxt, groomed.getMorning_groom_img_str(), groomed.getMorning_groom_time_str());
        showSlot(binding.groomingImgNoon, binding.timeNoonTxt, groomed.getNoon_groom_img_str(), groomed.getNoon_groom_time_str());
        showSlot(binding.groomingImgEvning, binding.timeEvningTxt, groomed.getEvenning_groom_img_str(), groomed.getEvenning_groom_time_str());
        binding.cardMorning.setOnClickListener(this);
        binding.cardNoon.setOnClickListener(this);
        binding.cardviewEvening.setOnClickListener(this);
    }

    private void showSlot(ImageView img, TextView time, String name, String tym) {
        if (name != null && !name.isEmpty()) {
            if (new File(CommonString.getImagesFolder(context) + name).exists()) {
                CommonFunctions.setScaledImage(img, CommonString.getImagesFolder(context) + name);
            } else {
                img.setImageResource(R.mipmap.camera_bsd);
            }
            time.setText(tym);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fab) {
            save();
            return;
        }
        String name;
        if (id == R.id.card_morning) {
            name = "_groomed_img_mrng_";
        } else if (id == R.id.card_noon) {
            name = "_groomed_img_noon_";
        } else {
            name = "_groomed_img_evning_";
        }
        clicked_id = id;
        _pathforcheck = counter_id + name + username + "_" + visit_date.replace("/", "") + "_" + CommonFunctions.getCurrentTime().replace(":", "") + ".jpg";
        _path = CommonString.getImagesFolder(context) + _pathforcheck;
        CommonFunctions.startAnncaCameraActivity(context, _path, null, false, CommonString.CAMERA_FACE_FRONT);
    }

    private void save() {
        if (!clicked_flag) {
            AlertandMessages.showToastMsg(context, "Please click Grooming Image");
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.parinaam)
                .setMessage(R.string.title_activity_Want_save)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    db.open();
                    if (update_flag) {
                        db.update_Groomed_images(counter_id, username, visit_date, groomed, CommonFunctions.getUUID(context));
                    } else {
                        groomed.setTransId(CommonFunctions.getUUID(context));
                        db.open();
                        db.inseetgroomingdata(counter_id, username, visit_date, groomed);
                    }
                    AlertandMessages.showToastMsg(context, "Data Saved Successfully");
                    clicked_flag = false;
                    dialog.dismiss();
                    finish();
                    overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                })
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.cancel())
                .create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && !_pathforcheck.isEmpty()
                && new File(CommonString.getImagesFolder(context) + _pathforcheck).exists()) {
            String tym = new SimpleDateFormat("hh:mm:ss a", Locale.ENGLISH).format(Calendar.getInstance().getTime());
            if (clicked_id == R.id.card_morning) {
                groomed.setMorning_groom_img_str(_pathforcheck);
                groomed.setMorning_groom_time_str(tym);
                showSlot(binding.groomingImgMorng, binding.timeMorngTxt, _pathforcheck, tym);
            } else if (clicked_id == R.id.card_noon) {
                groomed.setNoon_groom_img_str(_pathforcheck);
                groomed.setNoon_groom_time_str(tym);
                showSlot(binding.groomingImgNoon, binding.timeNoonTxt, _pathforcheck, tym);
            } else if (clicked_id == R.id.cardview_evening) {
                groomed.setEvenning_groom_img_str(_pathforcheck);
                groomed.setEvenning_groom_time_str(tym);
                showSlot(binding.groomingImgEvning, binding.timeEvningTxt, _pathforcheck, tym);
            }
            clicked_flag = true;
            _pathforcheck = "";
        } else if (resultCode == Activity.RESULT_CANCELED) {
            Log.i("MakeMachine", "User cancelled");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        AlertandMessages.confirmLeave(this, clicked_flag);
    }
}
