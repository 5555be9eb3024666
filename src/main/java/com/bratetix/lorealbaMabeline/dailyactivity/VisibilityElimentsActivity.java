/*
 * Runs a visibility audit for one counter, in which each mapped posm is marked present with a
 * photo or absent with a reason. onCreate fills the shared posmList, and the adapter's toggle,
 * spinner and camera callbacks then edit the MasterPosm objects in place. A photo takes two calls:
 * tapping the camera stores the target row and the planned file name in cameraPosm and
 * _pathforcheck, and onActivityResult reads both back to attach the image. Save runs validate,
 * which also fills unanswered rows with No, then asks for confirmation before inserting the whole
 * list and starting the upload.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.databinding.ContentVisibilityElimentsBinding;
import com.bratetix.lorealbaMabeline.databinding.DialogRefrenceImageBinding;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterNonVisibility;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPosm;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Visibility audit of the posms mapped to the counter (Mapping_Visibility, Master_Posm). Each posm
 * is answered Yes with a photo, or No with a reason from Master_NonVisibility. Save stores the
 * answers under a VISIBILITY transaction and starts the upload.
 */
public class VisibilityElimentsActivity extends AppCompatActivity {

    Context context;
    Lorealba_Database db;
    /**
     * _pathforcheck holds the file name of the capture in progress; it starts empty, so
     * onActivityResult ignores any result when no capture is pending.
     */
    String counter_id, visit_date, username, _pathforcheck = "";
    ContentVisibilityElimentsBinding binding;
    ArrayList<MasterPosm> posmList = new ArrayList<>();
    ArrayList<MasterNonVisibility> reasonList = new ArrayList<>();
    /**
     * cameraPosm is the row whose camera was tapped last, so only one capture can be pending at a
     * time.
     */
    MasterPosm cameraPosm;
    PosmAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visibility_eliments);
        context = this;
        db = new Lorealba_Database(context);
        db.open();

        SharedPreferences preferences = PrefHelper.getPrefs(context);
        // Empty strings are the fallback when a key is missing, and these values key every query
        // and insert below.
        counter_id = preferences.getString("COUNTER_ID", "");
        visit_date = preferences.getString("DATE", "");
        username = preferences.getString("USERNAME", "");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (!CommonFunctions.isTablet(context)) {
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);
        }
        setTitle(getString(R.string.title_activity_visibility_eliments) + " - " + visit_date);
        ((TextView) findViewById(R.id.txt_counter_code)).setText("Counter Code - "
                + preferences.getString("COUNTER_CODE", "") + " / Id - " + counter_id);

        // The day's saved answers come back when the screen is opened again; otherwise every
        // mapped posm starts unanswered.
        posmList = db.getVisibility_inserted_data(counter_id, visit_date, null, false);
        if (posmList.isEmpty()) {
            posmList = db.getVisibility_master_data(counter_id);
        }
        // The placeholder with id 0 sits at spinner index 0; validate treats id "0" as no reason,
        // so it can never pass as an answer.
        MasterNonVisibility select = new MasterNonVisibility();
        select.setReason("- Select Reason -");
        select.setReasonId(0);
        reasonList.add(select);
        reasonList.addAll(db.getnon_promotion_reasonList());

        // The binding wraps the already inflated content view; the adapter later posts row
        // refreshes through its RecyclerView.
        binding = ContentVisibilityElimentsBinding.bind(findViewById(R.id.content));
        adapter = new PosmAdapter();
        binding.drawerLayoutRecycleStore.setLayoutManager(new LinearLayoutManager(context));
        binding.drawerLayoutRecycleStore.setAdapter(adapter);

        FloatingActionButton save_fab = findViewById(R.id.save_fab);
        save_fab.setOnClickListener(v -> {
            String error = validate();
            if (error != null) {
                AlertandMessages.showToastMsg(context, error);
                return;
            }
            new AlertDialog.Builder(context)
                    .setTitle(getString(R.string.parinaam))
                    .setMessage(getString(R.string.alertsaveData))
                    .setCancelable(false)
                    .setPositiveButton("Yes", (dialog, id) -> {
                        db.open();
                        // posmList is passed as it stands, including the No states that validate
                        // just filled in. A result above zero counts as saved and leads to the
                        // upload and finish; otherwise the screen stays open so the user can try
                        // again.
                        long insert = db.insertVisibility_data(username, counter_id, visit_date, posmList,
                                CommonFunctions.getUUID(context));
                        if (insert > 0) {
                            AlertandMessages.showToastMsg(context, getString(R.string.data_saved_msg));
                            CommonFunctions.call_upload(context);
                            finish();
                        } else {
                            AlertandMessages.showToastMsg(context, getString(R.string.data_not_saved_msg));
                        }
                    })
                    .setNegativeButton("No", (dialog, id) -> dialog.dismiss())
                    .show();
        });
    }

    /**
     * An unanswered posm counts as No. Yes needs a photo, No needs a reason.
     */
    private String validate() {
        // The loop returns at the first failing row, so only one message shows. For example, with
        // row A set to Yes without an image and a later row B unanswered, the image message for A
        // returns and B is not yet set to No.
        for (MasterPosm posm : posmList) {
            if (posm.getPromotion_exists_state() == null || posm.getPromotion_exists_state().isEmpty()) {
                posm.setPromotion_exists_state("No");
            }
            if (posm.getPromotion_exists_state().equalsIgnoreCase("Yes")) {
                if (posm.getPromotion_img() == null || posm.getPromotion_img().isEmpty()) {
                    return "Please click an image of " + posm.getPosm();
                }
            } else if (posm.getPromotion_currect_ans_Id() == null || posm.getPromotion_currect_ans_Id().equals("0")) {
                return getString(R.string.error_reason) + " for " + posm.getPosm();
            }
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A cancelled capture, another request code, or a result that arrives after the pending
        // name was cleared leaves every row unchanged.
        if (requestCode == CommonString.CAPTURE_MEDIA && resultCode == Activity.RESULT_OK
                && cameraPosm != null && !_pathforcheck.isEmpty()) {
            File file = new File(CommonString.getImagesFolder(context) + _pathforcheck);
            // If the file is missing, cameraPosm and _pathforcheck keep their values and the row
            // stays without an image.
            if (file.exists()) {
                StoreImageActivity.convertBitmap(CommonString.getImagesFolder(context) + _pathforcheck);
                // Only the file name is stored, not the folder, so readers must prefix
                // getImagesFolder again.
                cameraPosm.setPromotion_img(_pathforcheck);
                _pathforcheck = "";
                // A full refresh rebinds the rows, so the camera icon switches to its filled
                // variant.
                adapter.notifyDataSetChanged();
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * The reference value is loaded into the dialog's WebView as given, with no check of its form.
     */
    private void showReferenceImage(String url) {
        Dialog dialog = new Dialog(context);
        DialogRefrenceImageBinding imageBinding = DialogRefrenceImageBinding.inflate(getLayoutInflater());
        dialog.setContentView(imageBinding.getRoot());
        imageBinding.webview.loadUrl(url);
        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        }
        // The super result is returned even after home has been handled.
        return super.onOptionsItemSelected(item);
    }

    class PosmAdapter extends RecyclerView.Adapter<PosmAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The parent is passed with attach set to false so the row gets the RecyclerView's
            // layout params.
            return new ViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_header_expandable_window, parent, false));
        }

        @Override
        public int getItemCount() {
            return posmList.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final MasterPosm posm = posmList.get(position);
            holder.txt_header.setText(posm.getPosm());

            // A null or empty state shows as No, matching the default that validate applies.
            boolean exists = "Yes".equalsIgnoreCase(posm.getPromotion_exists_state());
            // The listener is cleared before setChecked so that a recycled holder's old listener
            // cannot rewrite another posm's state.
            holder.switch_exists.setOnCheckedChangeListener(null);
            holder.switch_exists.setChecked(exists);
            holder.image_window.setVisibility(exists ? View.VISIBLE : View.GONE);
            holder.lay_Camera.setVisibility(exists ? View.VISIBLE : View.GONE);
            holder.lay_reason.setVisibility(exists ? View.GONE : View.VISIBLE);
            // The icon depends only on whether an image name is recorded.
            holder.image_window.setImageResource(posm.getPromotion_img() == null || posm.getPromotion_img().isEmpty()
                    ? R.mipmap.camera_bs : R.mipmap.camera_bsd);

            holder.switch_exists.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Switching clears the answer of the other side: a photo belongs to Yes, a
                // reason to No.
                posm.setPromotion_exists_state(isChecked ? "Yes" : "No");
                if (isChecked) {
                    posm.setPromotion_currect_ans("");
                    posm.setPromotion_currect_ans_Id("0");
                } else {
                    posm.setPromotion_img("");
                }
                // The refresh is posted so it runs after this callback returns, using the holder's
                // position at that time; the rebind then swaps the camera and reason sections.
                binding.drawerLayoutRecycleStore.post(() -> notifyItemChanged(holder.getAdapterPosition()));
            });

            holder.image_window.setOnClickListener(v -> {
                cameraPosm = posm;
                // The slashes and colons are stripped from the date and time so the name adds no
                // subfolders to the images path. The posm id keeps names apart between rows taken
                // at the same time.
                _pathforcheck = counter_id + "_visibility_img_" + posm.getPosmId() + "_"
                        + visit_date.replace("/", "") + "_"
                        + CommonFunctions.getCurrentTime().replace(":", "") + ".jpg";
                // The photo is expected at this full path, which onActivityResult checks for once
                // the camera returns.
                CommonFunctions.startAnncaCameraActivity(context,
                        CommonString.getImagesFolder(context) + _pathforcheck, null, false, 7);
            });

            ArrayList<String> names = new ArrayList<>();
            int selected = 0;
            // The spinner index is found by comparing each reasonId as a string with the stored
            // id; when nothing matches, index 0, the placeholder, is kept.
            for (int i = 0; i < reasonList.size(); i++) {
                names.add(reasonList.get(i).getReason());
                if (String.valueOf(reasonList.get(i).getReasonId()).equals(posm.getPromotion_currect_ans_Id())) {
                    selected = i;
                }
            }
            // The old listener is removed first so that resetting the adapter and selection cannot
            // write into the posm of an earlier binding.
            holder.reason_spinner.setOnItemSelectedListener(null);
            ArrayAdapter<String> reasonAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, names);
            reasonAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            holder.reason_spinner.setAdapter(reasonAdapter);
            holder.reason_spinner.setSelection(selected);
            holder.reason_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    // Position 0 stores empty text and id "0", which validate rejects.
                    posm.setPromotion_currect_ans(pos == 0 ? "" : reasonList.get(pos).getReason());
                    posm.setPromotion_currect_ans_Id(String.valueOf(reasonList.get(pos).getReasonId()));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // The reference row appears only when a value exists, though the click listener is set
            // either way.
            boolean hasRef = posm.getRefImage() != null && !posm.getRefImage().isEmpty();
            holder.ly_image.setVisibility(hasRef ? View.VISIBLE : View.GONE);
            holder.rfimage.setOnClickListener(v -> showReferenceImage(posm.getRefImage()));
        }

        /**
         * The holder looks up the row's views once per inflated view, and onBindViewHolder then
         * reuses them for whichever posm it shows.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView txt_header;
            ToggleButton switch_exists;
            ImageButton image_window;
            LinearLayout lay_reason, lay_Camera, ly_image;
            Spinner reason_spinner;
            View rfimage;

            ViewHolder(View view) {
                super(view);
                txt_header = view.findViewById(R.id.txt_header);
                switch_exists = view.findViewById(R.id.switch_exists);
                image_window = view.findViewById(R.id.image_window);
                lay_reason = view.findViewById(R.id.lay_reason);
                lay_Camera = view.findViewById(R.id.lay_Camera);
                ly_image = view.findViewById(R.id.ly_image);
                reason_spinner = view.findViewById(R.id.reason_spinner);
                rfimage = view.findViewById(R.id.rfimage);
            }
        }
    }
}
