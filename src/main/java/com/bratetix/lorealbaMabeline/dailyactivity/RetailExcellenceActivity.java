/*
 * Builds a Yes/No checklist grouped by category and saves it for the current counter, user and
 * visit date. onCreate fills listDataHeader with the categories. For each category it fills
 * listDataChild with today's stored answers or, if there are none, the blank items. The adapter
 * edits those same MasterRetailExcellence objects in place. The fab checks that every item is
 * answered and, through checkflag, marks the rest red; after confirmation it inserts the answers
 * and queues Downloader before closing.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import android.app.AlertDialog;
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
import android.widget.BaseExpandableListAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.databinding.ContentRetailExcellenceBinding;
import com.bratetix.lorealbaMabeline.databinding.ItemHeaderRetailExcellenceBinding;
import com.bratetix.lorealbaMabeline.databinding.RetailExcellenceChildItemBinding;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.download.Downloader;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterRetailExcellence;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The retail excellence checklist: each item of Master_RetailExcellence_Item, grouped by its
 * category, answered Yes or No. Saved into DR_Retail_Excellence_Header/Child and sent by
 * Downloader under Retail_Excellence_Data.
 */
public class RetailExcellenceActivity extends AppCompatActivity implements View.OnClickListener {

    // Spinner entries; position 0 is the unanswered prompt.
    static final String[] ANSWERS = {"", "Yes", "No"};

    Context context;
    Lorealba_Database db;
    SharedPreferences preferences;
    ContentRetailExcellenceBinding binding;
    String counter_id, username, visit_date;
    /**
     * Categories in adapter order; each one keys its list of items in listDataChild.
     */
    ArrayList<MasterRetailExcellence> listDataHeader;
    HashMap<MasterRetailExcellence, ArrayList<MasterRetailExcellence>> listDataChild;
    /**
     * Starts true and is recomputed on every save attempt. False means the last attempt found an
     * empty answer; both the row colours and onBackPressed read it.
     */
    boolean checkflag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retail_excellence);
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
        setTitle("Retail Excellence - " + username);

        binding = ContentRetailExcellenceBinding.bind(findViewById(R.id.content));
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(this);

        listDataHeader = db.getRetailExcellenceData();
        listDataChild = new HashMap<>();
        for (int i = 0; i < listDataHeader.size(); i++) {
            // Today's saved answers come back first, so the checklist can be edited.
            ArrayList<MasterRetailExcellence> items = db.getRetailExcellencedata(listDataHeader.get(i).getItemCatId().toString(), username, visit_date, counter_id);
            // An empty saved list means the category was not answered today, so its master items
            // are shown unanswered.
            if (items.isEmpty()) {
                items = db.getRetailCategoryWiseDataNew(listDataHeader.get(i).getItemCatId());
            } else {
                // Any category that has saved answers switches the fab icon to edit.
                fab.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.edit));
            }
            listDataChild.put(listDataHeader.get(i), items);
        }
        binding.list.setAdapter(new ExpandableListAdapter());
        // Every category is expanded when the screen opens.
        for (int i = 0; i < listDataHeader.size(); i++) {
            binding.list.expandGroup(i);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the fab is registered with this listener.
        if (v.getId() != R.id.fab) {
            return;
        }
        checkflag = true;
        // Checks every item, even after finding an empty one, so checkflag reflects the whole
        // checklist.
        for (MasterRetailExcellence header : listDataHeader) {
            for (MasterRetailExcellence item : listDataChild.get(header)) {
                if (item.getAnswer().isEmpty()) {
                    checkflag = false;
                }
            }
        }
        // Redraws the rows at once, so unanswered items turn red, or go back to white after they
        // are filled.
        binding.list.invalidateViews();
        if (!checkflag) {
            AlertandMessages.showToastMsg(context, getString(R.string.pls_answer_all_qns));
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.parinaam)
                .setMessage(R.string.title_activity_Want_save)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    db.open();
                    // Writes every category with its items for this counter, visit date and user,
                    // with a fresh getUUID value.
                    db.insertRetailExcellence_data(counter_id, visit_date, username, listDataHeader, listDataChild, null, CommonFunctions.getUUID(context));
                    // Downloader reloads today's unsent rows and posts them.
                    Intent i = new Intent(context, Downloader.class);
                    // The category list travels to Downloader as an extra under RETAIL_EXCELLENCE.
                    i.putExtra("RETAIL_EXCELLENCE", listDataHeader);
                    Downloader.enqueueWork(context, i);
                    AlertandMessages.showToastMsg(context, "Data Saved Successfully");
                    dialog.dismiss();
                    // The screen closes right after the work is queued, without waiting for the
                    // upload.
                    finish();
                    overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                })
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.cancel())
                .create().show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home goes through the same confirmation as the back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // As on the ME quiz, leaving asks first only after a save was refused.
        AlertandMessages.confirmLeave(this, !checkflag);
    }

    /**
     * Reads listDataHeader and listDataChild directly, so the answers set in the rows are the ones
     * onClick checks and saves.
     */
    public class ExpandableListAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return listDataHeader.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return listDataChild.get(listDataHeader.get(groupPosition)).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return listDataHeader.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // A new header view is inflated on every call; convertView is not reused.
            ItemHeaderRetailExcellenceBinding header = ItemHeaderRetailExcellenceBinding.inflate(LayoutInflater.from(context), parent, false);
            header.txtHeader.setText(listDataHeader.get(groupPosition).getItemCatName());
            // The header shows only the category name; the checklist has no photo or reason.
            header.layWindow.setVisibility(View.GONE);
            header.layReason.setVisibility(View.GONE);
            header.layCamera.setVisibility(View.GONE);
            header.lyImage.setVisibility(View.GONE);
            return header.getRoot();
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            final MasterRetailExcellence child = (MasterRetailExcellence) getChild(groupPosition, childPosition);
            // Each row is inflated anew as well, so no earlier spinner or listener is carried
            // over.
            RetailExcellenceChildItemBinding row = RetailExcellenceChildItemBinding.inflate(LayoutInflater.from(context), parent, false);
            row.txtQuestion.setText(child.getItemName());
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_item);
            // Adapter entries line up with ANSWERS by position: 0 is the select prompt, 1 is Yes
            // and 2 is No.
            adapter.add(getString(R.string.title_activity_select_dropdown));
            adapter.add(ANSWERS[1]);
            adapter.add(ANSWERS[2]);
            adapter.setDropDownViewResource(R.layout.spinner_custom_item);
            row.spAuditAnswer.setAdapter(adapter);
            int selected = 0;
            // The stored answer is matched ignoring case, e.g. "yes" selects position 1; with no
            // match the position stays 0.
            for (int k = 1; k < ANSWERS.length; k++) {
                if (ANSWERS[k].equalsIgnoreCase(child.getAnswer())) {
                    selected = k;
                }
            }
            // With animate set to false, the position is applied without animation before the
            // listener is attached.
            row.spAuditAnswer.setSelection(selected, false);
            row.spAuditAnswer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Choosing the prompt stores ANSWERS[0], the empty string, which the save
                    // check treats as unanswered.
                    child.setAnswer(ANSWERS[position]);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // After a failed save the unanswered rows are marked red.
            row.cardView.setCardBackgroundColor(ContextCompat.getColor(context,
                    !checkflag && child.getAnswer().isEmpty() ? R.color.red : R.color.white));
            return row.getRoot();
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
}
