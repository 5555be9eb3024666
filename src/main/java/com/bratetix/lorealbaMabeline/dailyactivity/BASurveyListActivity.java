package com.bratetix.lorealbaMabeline.dailyactivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.databinding.ContentBaSurveyListBinding;
import com.bratetix.lorealbaMabeline.databinding.ContentBaSurveyListViewBinding;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterSurvey;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Lists the surveys of the type the dashboard icon passes ("BA" or "Counter") and marks each one
 * that is already uploaded for the current user and counter. Tapping an open survey starts it.
 */
public class BASurveyListActivity extends AppCompatActivity {

    Context context;
    Lorealba_Database db;
    SharedPreferences preferences;
    ContentBaSurveyListBinding binding;
    String counter_id = "", visit_date = "", username = "", surveyType = "";
    JourneyPlan jcp_Object = new JourneyPlan();
    ArrayList<MasterSurvey> surveyList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ba_survey_list);
        context = this;

        if (getIntent().getStringExtra("SurveyType") != null) {
            surveyType = getIntent().getStringExtra("SurveyType");
        }

        preferences = PrefHelper.getPrefs(this);
        counter_id = preferences.getString("COUNTER_ID", "");
        visit_date = preferences.getString("DATE", "");
        username = preferences.getString("USERNAME", "");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (!CommonFunctions.isTablet(context))
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Same rule as BASurveyActivity: only "BA" is the BA survey, anything else the counter one.
        if (surveyType.equalsIgnoreCase("BA"))
            setTitle("BA Survey List - " + username);
        else
            setTitle("Counter Survey List - " + visit_date);

        binding = ContentBaSurveyListBinding.bind(findViewById(R.id.content_ba_survey_list));

        db = new Lorealba_Database(context);
        db.open();
        jcp_Object = db.getBIDfromJCP(username, counter_id);
        surveyList = db.getSurveyData(surveyType);

        // The "No surveys" line shows only while the type has no survey.
        if (surveyList.isEmpty()) {
            binding.baSurveyList.setVisibility(View.GONE);
            binding.llRecycler.setVisibility(View.VISIBLE);
        } else {
            binding.llRecycler.setVisibility(View.GONE);
            binding.baSurveyList.setVisibility(View.VISIBLE);
            binding.baSurveyList.setAdapter(new SurveyListAdapter(surveyList));
            binding.baSurveyList.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    /**
     * A survey is done when today's saved answers for it were uploaded (Upload_Status 1, set by
     * updateBASurveyData), or when the downloaded Master_Survey_UploadStatus says so.
     */
    boolean isSurveyDone(MasterSurvey survey) {
        db.open();
        for (MasterSurvey saved : db.getBASurveySavedData(surveyType, jcp_Object, visit_date)) {
            if (Objects.equals(saved.getSurveyId(), survey.getSurveyId()) && saved.getUploadStatus() != null
                    && saved.getUploadStatus() == 1) {
                return true;
            }
        }
        return db.getSurveyUploadStatus(surveyType, String.valueOf(survey.getSurveyId()), username, counter_id);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        finish();
    }

    private class SurveyListAdapter extends RecyclerView.Adapter<SurveyListAdapter.ViewHolder> {

        ArrayList<MasterSurvey> list;

        SurveyListAdapter(ArrayList<MasterSurvey> list) {
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(ContentBaSurveyListViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final MasterSurvey object = list.get(position);
            holder.row.surveyName.setText(object.getSurveyName().trim() + " ID - " + object.getSurveyId());
            holder.row.completeImg.setVisibility(isSurveyDone(object) ? View.VISIBLE : View.GONE);

            holder.row.surveyView.setOnClickListener(v -> {
                // Checked again at tap time, so an upload finished since the bind is respected.
                if (isSurveyDone(object)) {
                    AlertandMessages.showToastMsg(context, "Survey Already Done");
                } else {
                    startActivity(new Intent(context, BASurveyActivity.class)
                            .putExtra("SurveyId", String.valueOf(object.getSurveyId()))
                            .putExtra("SurveyType", surveyType));
                    overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ContentBaSurveyListViewBinding row;

            ViewHolder(ContentBaSurveyListViewBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
