/*
 * Lets the user photograph the current counter for the stored visit date. It loads that day's
 * saved row once in onCreate and picks one of two layouts by the RIGHTNAME preference: four
 * pre/post setup images for ME, or two counter images for everyone else. Tapping an image builds a
 * unique file name and opens the camera, and onActivityResult copies that name into the matching
 * JourneyPlan field once the file exists. The fab checks the required fields, asks for
 * confirmation, writes the row (insert or update per update_flag) and queues Downloader with the
 * same object. clicked_flag records captures not yet saved and is handed to confirmLeave when the
 * user leaves.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.bratetix.lorealbaMabeline.databinding.ContentCounterImageBinding;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.download.Downloader;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;

/**
 * Today's counter photos. A BA or TBA takes the two counter images once; saving them unlocks the
 * dashboard menus. An ME takes the two pre-setup images first and may come back for the two
 * post-setup images, which update the same row.
 */
public class CounterImageActivity extends AppCompatActivity implements View.OnClickListener {

    Context context;
    Lorealba_Database db;
    SharedPreferences preferences;
    ContentCounterImageBinding binding;
    FloatingActionButton fab;
    String counter_id, username, visit_date, user_type;
    /**
     * _pathforcheck is the bare file name stored in the row and checked under the images folder,
     * while _path is the full path handed to the camera; both are rebuilt on every tap.
     */
    String _pathforcheck = "", _path = "";
    // Which image the running capture is for: the id of the tapped view.
    int clicked_id = 0;
    JourneyPlan counterImages;
    // True when a row for today already exists, so a save updates it instead of inserting.
    boolean update_flag = false;
    /**
     * Set when a photo has arrived and not yet been saved, so leaving can warn about unsaved
     * captures.
     */
    boolean clicked_flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counter_image);
        context = this;
        db = new Lorealba_Database(context);
        // The database is opened here and opened again in the save dialog just before the write.
        db.open();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (!CommonFunctions.isTablet(context)) {
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        preferences = PrefHelper.getPrefs(context);
        // Missing preferences fall back to empty strings, which then flow into the file names and
        // database keys unchanged.
        counter_id = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");
        user_type = preferences.getString("RIGHTNAME", "");
        setTitle("Counter Image - " + username);

        binding = ContentCounterImageBinding.bind(findViewById(R.id.content));
        fab = findViewById(R.id.fab);
        fab.setOnClickListener(this);

        // Read before the layout is chosen; update_flag and the validation in save both depend on
        // which fields of this object are already filled.
        counterImages = db.getinserted_counter_images(counter_id, visit_date);
        if (user_type.equalsIgnoreCase("ME")) {
            binding.layoutForBaCounterimg.setVisibility(View.GONE);
            binding.layoutForMeCounterimg.setVisibility(View.VISIBLE);
            // For ME only pre-setup image one decides whether a row exists. On the first visit it
            // is empty, so save inserts with just the pre images. On a later visit it is filled,
            // so save updates and also demands both post images.
            update_flag = !TextUtils.isEmpty(counterImages.getPresetup_img_one_str());
            showImage(binding.presetupImgOne, counterImages.getPresetup_img_one_str());
            showImage(binding.presetupImgTwo, counterImages.getPresetup_img_two_str());
            showImage(binding.postSetupImgOne, counterImages.getPostsetup_img_one_str());
            showImage(binding.postSetupImgTwo, counterImages.getPostsetup_img_two_str());
            binding.presetupImgOne.setOnClickListener(this);
            binding.presetupImgTwo.setOnClickListener(this);
            binding.postSetupImgOne.setOnClickListener(this);
            binding.postSetupImgTwo.setOnClickListener(this);
        } else {
            binding.layoutForMeCounterimg.setVisibility(View.GONE);
            binding.layoutForBaCounterimg.setVisibility(View.VISIBLE);
            update_flag = !TextUtils.isEmpty(counterImages.getCounter_img_onefor_ba());
            showImage(binding.counterImgOne, counterImages.getCounter_img_onefor_ba());
            showImage(binding.counterImgTwo, counterImages.getCounter_img_two_for_ba());
            // The BA images are taken once a day; once saved they are only shown.
            if (update_flag) {
                fab.hide();
            } else {
                binding.counterImgOne.setOnClickListener(this);
                binding.counterImgTwo.setOnClickListener(this);
            }
        }
    }

    /**
     * Null or empty names and files missing from disk are skipped, so the view keeps whatever
     * image the layout gives it.
     */
    private void showImage(ImageView view, String name) {
        if (name != null && !name.isEmpty() && new File(CommonString.getImagesFolder(context) + name).exists()) {
            CommonFunctions.setScaledImage(view, CommonString.getImagesFolder(context) + name);
        }
    }

    @Override
    public void onClick(View v) {
        // The fab is tested first. Any other id not matched below falls through to the
        // post-setup-two name, so only views given this listener should reach here.
        int id = v.getId();
        if (id == R.id.fab) {
            save();
            return;
        }
        String name;
        if (id == R.id.counter_img_one) {
            name = "_counter_img_one_";
        } else if (id == R.id.counter_img_two) {
            name = "_counter_img_two_";
        } else if (id == R.id.presetup_img_one) {
            name = "_counter_img_one_pre_";
        } else if (id == R.id.presetup_img_two) {
            name = "_counter_img_two_pre_";
        } else if (id == R.id.post_setup_img_one) {
            name = "_counter_img_one_post_";
        } else {
            name = "_counter_img_two_post_";
        }
        clicked_id = id;
        // The names carry _counter_img_one_/_counter_img_two_, which sends them to the server's
        // CounterImages folder.
        _pathforcheck = counter_id + name + username + "_" + visit_date.replace("/", "") + "_" + CommonFunctions.getCurrentTime().replace(":", "") + ".jpg";
        _path = CommonString.getImagesFolder(context) + _pathforcheck;
        // The image comes back through onActivityResult, which stores the name only if a file with
        // it now exists.
        CommonFunctions.startAnncaCameraActivity(context, _path, null, false, CommonString.CAMERA_FACE_REAR);
    }

    private void save() {
        String error = null;
        // Nothing is saved until the fields this mode requires are filled; a missing one shows a
        // toast and leaves the screen open.
        if (user_type.equalsIgnoreCase("ME")) {
            if (TextUtils.isEmpty(counterImages.getPresetup_img_one_str()) || TextUtils.isEmpty(counterImages.getPresetup_img_two_str())) {
                error = "Please click both Pre Setup Images";
            } else if (update_flag && (TextUtils.isEmpty(counterImages.getPostsetup_img_one_str()) || TextUtils.isEmpty(counterImages.getPostsetup_img_two_str()))) {
                error = "Please click both Post Setup Images";
            }
        } else if (TextUtils.isEmpty(counterImages.getCounter_img_onefor_ba()) || TextUtils.isEmpty(counterImages.getCounter_img_two_for_ba())) {
            error = "Please click both Counter Images";
        }
        if (error != null) {
            AlertandMessages.showToastMsg(context, error);
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.parinaam)
                .setMessage(R.string.title_activity_Want_save)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    // A fresh TransId is set on every save, for updates as well as inserts, before
                    // the row is written.
                    counterImages.setTransId(CommonFunctions.getUUID(context));
                    db.open();
                    Intent i = new Intent(context, Downloader.class);
                    // update_flag was fixed in onCreate, so captures made on this screen never
                    // switch a first save into an update.
                    if (update_flag) {
                        db.update_CounterImage(counter_id, username, visit_date, counterImages);
                    } else {
                        db.insertcounteruserdata(counter_id, username, visit_date, counterImages, user_type);
                    }
                    // Downloader reloads the row by its TransId and sends it under
                    // ME_Counter_Image_Data or Counter_Image_Data.
                    i.putExtra(user_type.equalsIgnoreCase("ME") ? "Me_Counter_Image" : "Ba_Counter_Image", counterImages);
                    Downloader.enqueueWork(context, i);
                    AlertandMessages.showToastMsg(context, "Data Saved Successfully");
                    // Reset before finish so the saved captures no longer count as pending.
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
        // The request code is not checked. A result is only used when the camera reports OK and
        // the file named by _pathforcheck is actually on disk.
        if (resultCode == Activity.RESULT_OK && !_pathforcheck.isEmpty()
                && new File(CommonString.getImagesFolder(context) + _pathforcheck).exists()) {
            // clicked_id is the id of the tapped view, so findViewById returns the same ImageView
            // that started the capture.
            ImageView view = findViewById(clicked_id);
            CommonFunctions.setScaledImage(view, CommonString.getImagesFolder(context) + _pathforcheck);
            if (clicked_id == R.id.counter_img_one) {
                counterImages.setCounter_img_onefor_ba(_pathforcheck);
            } else if (clicked_id == R.id.counter_img_two) {
                counterImages.setCounter_img_two_for_ba(_pathforcheck);
            } else if (clicked_id == R.id.presetup_img_one) {
                counterImages.setPresetup_img_one_str(_pathforcheck);
            } else if (clicked_id == R.id.presetup_img_two) {
                counterImages.setPresetup_img_two_str(_pathforcheck);
            } else if (clicked_id == R.id.post_setup_img_one) {
                counterImages.setPostsetup_img_one_str(_pathforcheck);
            } else if (clicked_id == R.id.post_setup_img_two) {
                counterImages.setPostsetup_img_two_str(_pathforcheck);
            }
            clicked_flag = true;
            // Cleared so that a later result without a new tap fails the isEmpty check instead of
            // reassigning the old file to a slot.
            _pathforcheck = "";
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancelled capture leaves the slot and clicked_flag unchanged.
            Log.i("MakeMachine", "User cancelled");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow goes through the same leave confirmation as the back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The activity is not finished here; confirmLeave receives clicked_flag and decides how to
        // leave.
        AlertandMessages.confirmLeave(this, clicked_flag);
    }
}
