/*
 * Shows a survey as an expandable list of survey headers with their questions, collects answers
 * through spinners, text fields and camera photos, then validates, saves and uploads them.
 * onCreate reads the user and counter from preferences and the survey type and id from the intent,
 * then loads headers, questions and answer options from the database into the adapter. The adapter
 * writes each answer into the question object it shows. The button runs validateData, saves
 * through the database helper and starts InsertAsync, which calls UploadStockRecursive to post the
 * saved rows. checkflag and the index lists link validation to row highlighting, and pathforcheck,
 * img_str and the two positions link camera launch, result and row binding.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.BASurveyGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterSurvey;
import com.bratetix.lorealbaMabeline.retrofit.PostApi;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BASurveyActivity extends AppCompatActivity {

    Context context;
    Lorealba_Database db;
    Toolbar toolbar;
    SharedPreferences preferences;
    ProgressBar pb;
    ExpandableListView expandableListView;
    ExpandableListAdapter adapter;
    ArrayList<MasterSurvey> listDataHeader;
    ArrayList<BASurveyGetterSetter> question_list;
    /**
     * counter_id, visit_date and username come from shared preferences in onCreate. surveyId and
     * surveyType come from the launching intent and stay empty unless it carries both extras.
     */
    String counter_id = "", visit_date, username, surveyId = "", surveyType = "";
    HashMap<MasterSurvey, ArrayList<BASurveyGetterSetter>> listDataChild;
    FloatingActionButton fab;
    /**
     * These are parallel lists filled by validateData. checkHeaderArray holds the child index of
     * the failing question and checkGroupArray its group index. Each holds at most one entry,
     * because validation stops at the first failure.
     */
    List<Integer> checkHeaderArray = new ArrayList<>();
    List<Integer> checkGroupArray = new ArrayList<>();
    HashMap<BASurveyGetterSetter, ArrayList<BASurveyGetterSetter>> hashMapAnsListChildData;
    ArrayList<BASurveyGetterSetter> listChildData;
    /**
     * Holds the result of the latest validateData run. The adapter reads it while binding to
     * decide whether to paint failure highlights, so it must be set before the list is redrawn.
     */
    boolean checkflag = true;
    /**
     * pathforcheck is the photo file name chosen at camera launch and _path is its full path.
     * img_str is the name handed to the matching row after a successful capture. str is the images
     * folder, used to delete replaced photos.
     */
    String pathforcheck = "", _path = "", img_str = "", str;
    /**
     * These are the positions of the row that launched the camera. A value of -1 means no row is
     * waiting for a photo.
     */
    int child_position = -1;
    int group_position = -1;
    private Dialog dialog;
    /**
     * Message for the first failing question. validateData sets it, and the button handler shows
     * it as a toast when validation returns false.
     */
    String error_msg = "";
    ArrayList<BASurveyGetterSetter> childListData;
    /**
     * Journey-plan record for this user and counter, replaced in onCreate with the database
     * result. Its BID or MID goes into photo names and upload payloads.
     */
    JourneyPlan jcp_Object = new JourneyPlan();
    ArrayList<BASurveyGetterSetter> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ba_survey);

        context = this;

        // Both extras are required. If either is missing, surveyType stays empty, which is not
        // "BA", so the counter title, the counter query and the counter upload key are used.
        if (getIntent().getStringExtra("SurveyId") != null && getIntent().getStringExtra("SurveyType") != null) {
            surveyId = getIntent().getStringExtra("SurveyId");
            surveyType = getIntent().getStringExtra("SurveyType");
        }

        preferences = PrefHelper.getPrefs(this);
        counter_id = preferences.getString("COUNTER_ID", "");
        visit_date = preferences.getString("DATE", "");
        username = preferences.getString("USERNAME", "");

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (!CommonFunctions.isTablet(context))
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);

        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (surveyType.equalsIgnoreCase("BA"))
            setTitle("BA Survey - " + username);
        else
            setTitle("Counter Survey - " + visit_date);

        str = CommonString.getImagesFolder(context);
        expandableListView = findViewById(R.id.list);

        fab = findViewById(R.id.fab);

        expandableListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The button shows at the top, hides once the last row is on screen, and shows
                // otherwise. For example, first=5, visible=10 and total=15 give lastItem 15, so it
                // hides.
                int lastItem = firstVisibleItem + visibleItemCount;
                if (firstVisibleItem == 0) {
                    fab.show();
                } else if (lastItem == totalItemCount) {
                    fab.hide();

                } else {
                    fab.show();
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // Any scroll state change closes the keyboard and clears focus. Clearing focus
                // fires the answer field's focus listener, which stores the typed text in the
                // question object.
                InputMethodManager inputManager = (InputMethodManager) getApplicationContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);

                if (BASurveyActivity.this.getCurrentFocus() != null) {
                    inputManager.hideSoftInputFromWindow(BASurveyActivity.this
                            .getCurrentFocus().getWindowToken(), 0);
                    BASurveyActivity.this.getCurrentFocus().clearFocus();
                }
            }

        });

        // The helper is opened here and again before each query below. All of these reads run
        // synchronously on the main thread.
        db = new Lorealba_Database(context);
        db.open();

        jcp_Object = db.getBIDfromJCP(username, counter_id);

        question_list = new ArrayList<>();
        listDataChild = new HashMap<>();

        if (surveyType.equalsIgnoreCase("BA")) {
            db.open();
            // Each header returned for this type and surveyId becomes one group of the list.
            listDataHeader = db.getSurveyData("BA", surveyId);
        } else {
            db.open();
            listDataHeader = db.getSurveyData("Counter", surveyId);
        }

        // For each header, its questions are loaded and each question gets its answer options
        // attached, so the adapter can build spinners without querying. The map is keyed by the
        // header object itself, so later lookups must use these same instances.
        for (int i = 0; i < listDataHeader.size(); i++) {
            db.open();
            question_list = db.getSurveyWiseData(listDataHeader.get(i).getSurveyId());
            if (!question_list.isEmpty()) {
                // This string resource is passed unchanged to the answer query for every question.
                String answerType = getString(R.string.title_activity_select_dropdown);
                for (int j = 0; j < question_list.size(); j++) {
                    db.open();
                    childListData = db.getSurveyAnswerData(question_list.get(j), answerType);
                    question_list.get(j).setAnswerList(childListData);
                }
            }
            listDataChild.put(listDataHeader.get(i), question_list);
        }
        adapter = new ExpandableListAdapter(context, listDataHeader, listDataChild);
        // setting list adapter
        expandableListView.setAdapter(adapter);
        // All groups start expanded so every question is visible without tapping a header.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            expandableListView.expandGroup(i);
        }

        fab.setOnClickListener(view -> {
            // Clearing focus first makes the focused answer field store its text before validation
            // reads it.
            expandableListView.clearFocus();

            // On a tap, the code validates all answers, requires a network connection and asks for
            // confirmation. It then saves locally and starts the upload only if the save reports a
            // count above zero.
            if (validateData(listDataHeader, listDataChild)) {

                if (CommonFunctions.checkNetIsAvailable(context)) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    alertDialogBuilder.setTitle(R.string.parinaam).setMessage(R.string.ba_survey_save_data_msg)
                            .setCancelable(false)
                            .setPositiveButton(R.string.yes, (dialog, id) -> {
                                db.open();
                                long checkdata = db.saveBASurveyAnswerData(listDataHeader, listDataChild, counter_id, visit_date, jcp_Object, surveyType);
                                if (checkdata > 0) {
                                    // The network is checked again after the dialog. If the
                                    // connection is gone, the answers stay saved locally and no
                                    // upload starts.
                                    if (CommonFunctions.checkNetIsAvailable(context)) {
                                        new InsertAsync().execute(false);
                                    }
                                } else {
                                    AlertandMessages.showToastMsg(context, "Error in data saving");
                                }
                            }).setNegativeButton(R.string.no, (dialog, id) -> dialog.cancel());
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                } else {
                    AlertandMessages.showToastMsg(context, "No Internet Connection.Please Check Your Network Connection");
                }
            } else {
                AlertandMessages.showToastMsg(context, error_msg);
            }
        });
    }

    /**
     * Shows a non-cancelable progress dialog and runs the upload call off the main thread. The
     * dialog is closed by the upload's callbacks and catch blocks, not by onPostExecute.
     */
    class InsertAsync extends AsyncTask<Boolean, Void, Void> {

        boolean flag = false;

        @Override
        protected void onPreExecute() {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.circular_progress_bar);
            pb = dialog.findViewById(R.id.progressBar1);
            dialog.setCancelable(false);
            dialog.show();
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Boolean... val) {
            // UploadStockRecursive only enqueues the request, so doInBackground returns before the
            // server answers. The Boolean argument is not read.
            UploadStockRecursive(jcp_Object);
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {

            super.onPostExecute(v);
        }
    }

    /**
     * Builds one payload from the rows saved for this visit date and posts it. Success updates the
     * database and closes the screen. Every other path cancels the dialog, and all except the
     * exception paths also show a toast.
     */
    private void UploadStockRecursive(JourneyPlan jcpObject) {
        try {
            JSONArray jsonArray = new JSONArray();
            String masterkey = "";
            db.open();
            // masterkey tells the server which dataset JsonData holds: "BASurveyData" for BA
            // surveys and "CounterSurveyData" otherwise. Headers are re-read from the saved data
            // rather than reused from the screen.
            if (surveyType.equalsIgnoreCase("BA")) {
                masterkey = "BASurveyData";
                listDataHeader = db.getBASurveySavedData("BA", jcpObject, visit_date);
            } else {
                masterkey = "CounterSurveyData";
                listDataHeader = db.getBASurveySavedData("Counter", jcpObject, visit_date);
            }

            // Every saved child row of every header is appended to the same jsonArray.
            // getJsonObject reads row j from the listChildData field, so that field must hold the
            // current header's rows when it is called.
            for (int i = 0; i < listDataHeader.size(); i++) {
                JSONObject jsnobject = new JSONObject();
                jsnobject.put("BID", jcpObject.getBID());
                jsnobject.put("UserId", username);
                jsnobject.put("CounterId", counter_id);
                jsnobject.put("SurveyType", listDataHeader.get(i).getSurveyType());
                jsnobject.put("SurveyId", listDataHeader.get(i).getSurveyId());
                db.open();
                // Rows are matched by survey type, journey plan, visit date and the header's
                // common id.
                listChildData = db.getChildData(surveyType, jcpObject, visit_date, listDataHeader.get(i).getCommon_id());

                for (int j = 0; j < listChildData.size(); j++) {
                    jsonArray.put(getJsonObject(jcpObject, j));
                }
            }

            // The outer object stores the array under JsonData as a string, so the array travels
            // JSON-encoded inside a JSON string value.
            JSONObject jsnobject = new JSONObject();
            jsnobject.put("MID", jcpObject.getMID());
            jsnobject.put("Keys", masterkey);
            jsnobject.put("JsonData", jsonArray.toString());
            jsnobject.put("UserId", username);

            String _urlPath = CommonString.URL;
            String str = jsnobject.toString();

            // Each timeout is 180 seconds, so a stalled upload can keep the progress dialog open
            // up to that long per phase before onFailure runs.
            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();

            // The body is sent as application/json. The Gson converter is registered, but the
            // reply is read as a raw ResponseBody.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), str);
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(_urlPath)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create()).build();

            PostApi api = retrofit.create(PostApi.class);
            Call<ResponseBody> call = api.getUploadJsonDetail(body);
            // Retrofit on Android delivers onResponse and onFailure on the main thread, so these
            // callbacks can close the dialog, show toasts and finish the activity.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.body() != null && response.isSuccessful()) {
                        try {
                            String responseString = response.body().string();
                            // The body is read once, its first and last characters are dropped and
                            // backslashes are removed before searching for "Success". For example,
                            // the body "\"Success\"" becomes Success and passes. An empty body is
                            // rejected before substring runs.
                            if (!responseString.equalsIgnoreCase("") && responseString.substring(1, responseString.length() - 1).replace("\\", "").contains("Success")) {

                                db.open();
                                // Only after the server confirms is the database updated with "1"
                                // for this survey type, and the screen then closes.
                                db.updateBASurveyData(surveyType, "1");
                                dialog.cancel();
                                finish();
                            } else {
                                dialog.cancel();
                                AlertandMessages.showToastMsg(context, "Server Not Responding.Please try again.");
                            }
                        } catch (Exception e) {
                            dialog.cancel();
                            e.fillInStackTrace();
                        }
                    } else {
                        dialog.cancel();
                        AlertandMessages.showToastMsg(context, "Server Not Responding.Please try again.");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    dialog.cancel();
                    AlertandMessages.showToastMsg(context, "No Internet Connection.Please Check Your Network Connection");
                }
            });

        } catch (JSONException e) {
            dialog.cancel();
            e.fillInStackTrace();
        }
    }

    /**
     * Builds one answer record from listChildData at pos. BA surveys use the BID key and others
     * the MID key. The record also holds user, counter, visit date, survey and question ids, the
     * chosen answer id and text, and the photo file name.
     */
    private JSONObject getJsonObject(JourneyPlan jcpObject, int pos) throws JSONException {
        JSONObject jsnobject = new JSONObject();
        if (surveyType.equalsIgnoreCase("BA"))
            jsnobject.put("BID", jcpObject.getBID());
        else
            jsnobject.put("MID", jcpObject.getMID());

        jsnobject.put("UserId", username);
        jsnobject.put("CounterId", counter_id);
        jsnobject.put("Visit_date", visit_date);
        jsnobject.put("SurveyId", listChildData.get(pos).getSurveyId());
        jsnobject.put("SurveyQuestionId", listChildData.get(pos).getSurveyQuestionId());
        if (listChildData.get(pos).getCorrect_answer_id().equalsIgnoreCase("0"))
            jsnobject.put("Survey_Correct_Answer_Id", "0");
        else
            jsnobject.put("Survey_Correct_Answer_Id", listChildData.get(pos).getCorrect_answer_id());
        jsnobject.put("Survey_Correct_Answer", listChildData.get(pos).getSurveyAnswer());
        jsnobject.put("Survey_Image", listChildData.get(pos).getCam_image());
        return jsnobject;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Home/Up item opens the confirmation, which closes the screen on OK. super is
        // still called for every item, including Home.
        switch (item.getItemId()) {

            case android.R.id.home:
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Parinaam");
                builder.setMessage(getResources().getString(R.string.data_will_be_lost))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                            overridePendingTransition(R.anim.activity_back_in,
                                    R.anim.activity_back_out);
                            finish();
                        }).setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
                AlertDialog alertSave = builder.create();
                alertSave.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Parinaam");
        builder.setMessage(getResources().getString(R.string.data_will_be_lost))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok), (dialog, which) -> finish()).setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                });
        AlertDialog alertSave = builder.create();
        alertSave.show();
    }

    /**
     * Walks groups in order, and questions within each group, stopping at the first unanswered
     * one. Text, decimal and number questions need non-empty text. Every other type needs a chosen
     * answer id other than "0" and, when ImageAllow is "1", a photo name.
     */
    boolean validateData(ArrayList<MasterSurvey> listDataHeader,
                         HashMap<MasterSurvey, ArrayList<BASurveyGetterSetter>> listDataChild) {
        // Both index lists are cleared first, so highlights from an earlier run disappear once
        // that question is answered.
        checkHeaderArray.clear();
        checkGroupArray.clear();

        // For example, if child 2 of group 1 is the first failure, checkHeaderArray becomes [2]
        // and checkGroupArray becomes [1]. The labelled break then skips all remaining groups.
        outerloop:
        for (int i = 0; i < listDataHeader.size(); i++) {
            ArrayList<BASurveyGetterSetter> list = listDataChild.get(listDataHeader.get(i));
            for (int j = 0; j < Objects.requireNonNull(list).size(); j++) {
                if (list.get(j).getSurveyQuestionType().equalsIgnoreCase("Text") || list.get(j).getSurveyQuestionType().equalsIgnoreCase("Decimal")
                        || list.get(j).getSurveyQuestionType().equalsIgnoreCase("Number")) {
                    if (list.get(j).getSurveyAnswer() != null && !(list.get(j).getSurveyAnswer().equalsIgnoreCase(""))) {
                        checkflag = true;
                    } else {
                        error_msg = getString(R.string.pls_answer);
                        checkflag = false;
                    }
                } else {
                    if (list.get(j).getCorrect_answer_id().equalsIgnoreCase("0")) {
                        error_msg = getString(R.string.pls_answer_all_qns);
                        checkflag = false;
                    } else if (list.get(j).getImageAllow().equals("1") && list.get(j).getCam_image().equals("")) {
                        error_msg = getString(R.string.click_image);
                        checkflag = false;
                    } else {
                        checkflag = true;
                    }
                }
                if (!checkflag) {
                    if (!checkHeaderArray.contains(j)) {
                        checkHeaderArray.add(j);
                        checkGroupArray.add(i);
                    }
                    break outerloop;
                }
            }
        }

        // Redrawing the list applies or removes the red highlights according to checkflag and the
        // index lists.
        adapter.notifyDataSetChanged();
        return checkflag;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("MakeMachine", "resultCode: " + resultCode);
        switch (resultCode) {
            case Activity.RESULT_OK:
                // The photo is accepted only if the file named at camera launch now exists. It is
                // passed to StoreImageActivity.convertBitmap, and its name moves into img_str for
                // the matching row. pathforcheck is cleared so the same capture is not attached
                // twice.
                if (pathforcheck != null && !pathforcheck.isEmpty()) {
                    if (new File(CommonString.getImagesFolder(context) + pathforcheck).exists()) {
                        StoreImageActivity.convertBitmap(CommonString.getImagesFolder(context) + pathforcheck);
                        img_str = pathforcheck;
                        pathforcheck = "";
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case Activity.RESULT_CANCELED:
                Log.i("MakeMachine", "User cancelled");
                break;
        }

    }

    /**
     * Binds headers to group rows and questions to child rows. Answers typed or picked in a row
     * are written directly into that row's question object, which is the same object validateData
     * checks and the save receives.
     */
    private class ExpandableListAdapter extends BaseExpandableListAdapter {

        Context _context;
        ArrayList<MasterSurvey> listDataHeader;
        HashMap<MasterSurvey, ArrayList<BASurveyGetterSetter>> listDataChild;


        public ExpandableListAdapter(Context context, ArrayList<MasterSurvey> listDataHeader,
                                     HashMap<MasterSurvey, ArrayList<BASurveyGetterSetter>> listChildData) {
            this._context = context;
            this.listDataHeader = listDataHeader;
            this.listDataChild = listChildData;
        }

        @Override
        public Object getChild(int groupPosition, int childPosititon) {
            // Looks up the children by the header object as a key, so the header list and the map
            // must share the same instances.
            return listDataChild.get(this.listDataHeader.get(groupPosition)).get(childPosititon);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

            BASurveyGetterSetter childData = (BASurveyGetterSetter) getChild(groupPosition, childPosition);

            ViewHolder holder;

            // Recycled rows keep their ViewHolder in the tag. Each bind below points holder.data
            // at the current question and rewires every listener to it.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) this._context.
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.audit_question_list_item, null);

                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.data = childData;
            holder.txt_question.setText(holder.data.getSurveyQuestion());

            ArrayList<BASurveyGetterSetter> ans_list = holder.data.getAnswerList();

            // List choice types show the spinner and hide the text field, and all other types do
            // the reverse.
            if (holder.data.getSurveyQuestionType().equalsIgnoreCase("List Single Choice") ||
                    holder.data.getSurveyQuestionType().equalsIgnoreCase("List Multiple Choice")) {
                holder.sp_auditAnswer.setVisibility(View.VISIBLE);
                holder.edt_answer.setVisibility(View.GONE);
            } else {
                holder.edt_answer.setVisibility(View.VISIBLE);
                holder.sp_auditAnswer.setVisibility(View.GONE);
            }

            // The spinner adapter is only replaced when the question has answer options.
            if (!ans_list.isEmpty()) {
                AnswerSpinnerAdapter gridCustomAdapter = new AnswerSpinnerAdapter(context, R.layout.custom_spinner_item, ans_list);
                holder.sp_auditAnswer.setAdapter(gridCustomAdapter);
            }


            ViewHolder finalHolder = holder;
            holder.sp_auditAnswer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i1, long l) {
                    // Index 0 is treated as a placeholder. Choosing any other entry stores its id
                    // and text on the question. Choosing 0 on a list question resets the id to "0"
                    // and the text to empty, which validation then rejects.
                    if (i1 != 0) {
                        BASurveyGetterSetter getterSetter = (BASurveyGetterSetter) ans_list.get(i1);
                        finalHolder.data.setCorrect_answer_id(getterSetter.getSurveyAnswerId());
                        finalHolder.data.setSurveyAnswer(getterSetter.getSurveyAnswer());

                        // If the chosen answer does not allow photos, any photo already taken for
                        // this question is deleted from the images folder. Its name is then
                        // cleared and the icon reset.
                        if (finalHolder.data.getImageAllow().equals("1")) {
                            finalHolder.parent_cam_layout.setVisibility(View.VISIBLE);
                        } else {
                            finalHolder.parent_cam_layout.setVisibility(View.GONE);
                            if (finalHolder.data.getCam_image() != null && !finalHolder.data.getCam_image().isEmpty()) {
                                if (new File(str + finalHolder.data.getCam_image()).exists()) {
                                    new File(str + finalHolder.data.getCam_image()).delete();
                                }
                            }
                            finalHolder.data.setCam_image("");
                            finalHolder.img_cam.setBackgroundResource(R.mipmap.camera_bsd);
                        }

                    } else if (finalHolder.data.getSurveyQuestionType().equalsIgnoreCase("List Single Choice") ||
                            finalHolder.data.getSurveyQuestionType().equalsIgnoreCase("List Multiple Choice")) {
                        finalHolder.data.setCorrect_answer_id("0");
                        finalHolder.data.setSurveyAnswer("");
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            holder.img_cam.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The photo name joins the journey plan's BID (BA) or MID (counter), the
                    // counter id, a type tag, the visit date without slashes and the current time
                    // without colons, then ".jpg". For example, a time of 10:15:30 contributes
                    // 101530.
                    if (surveyType.equalsIgnoreCase("BA"))
                        pathforcheck = jcp_Object.getBID() + "_" + counter_id + "_BASurveyPic-" + visit_date.replace("/", "")
                                + CommonFunctions.getCurrentTimeHHMMSS().replace(":", "") + ".jpg";
                    else
                        pathforcheck = jcp_Object.getMID() + "_" + counter_id + "_CounterSurveyPic-" + visit_date.replace("/", "")
                                + CommonFunctions.getCurrentTimeHHMMSS().replace(":", "") + ".jpg";
                    _path = CommonString.getImagesFolder(context)
                            + pathforcheck;
                    // The camera screen is started with the full path. onActivityResult later
                    // checks that a file exists at this name.
                    CommonFunctions.startAnncaCameraActivity(context, _path, null, false, 7);
                    // The group and child indexes are recorded. They are matched against the
                    // row's positions when rows are bound after the camera returns.
                    child_position = childPosition;
                    group_position = groupPosition;
                }
            });

            if (holder.data.getSurveyQuestionType().equalsIgnoreCase("Number")) {
                holder.edt_answer.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (holder.data.getSurveyQuestionType().equalsIgnoreCase("Decimal")) {
                holder.edt_answer.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
            } else {
                holder.edt_answer.setInputType(InputType.TYPE_CLASS_TEXT);
            }

            // When the field loses focus, its text is stored as the answer and the answer id is
            // set to "0". Text is stored only on focus loss, which is why the button and scroll
            // handlers clear focus first.
            holder.edt_answer.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    finalHolder.data.setSurveyAnswerId("0");
                    finalHolder.data.setSurveyAnswer(((EditText) v).getText().toString());
                }
            });

            // Restores the spinner to the stored answer by matching answer ids. setSelection can
            // fire onItemSelected, which writes the same answer back.
            if (ans_list.size() > 0) {
                for (int i = 0; i < ans_list.size(); i++) {
                    if ((holder.data.getSurveyQuestionType().equalsIgnoreCase("List Single Choice") ||
                            holder.data.getSurveyQuestionType().equalsIgnoreCase("List Multiple Choice")) &&
                            (ans_list.get(i).getSurveyAnswerId().equals(holder.data.getCorrect_answer_id()))) {
                        holder.sp_auditAnswer.setSelection(i);
                        break;
                    }
                }
            }

            // Text, decimal and number rows show the answer stored on their own question, so a
            // recycled field is refilled for the question it now shows.
            if (holder.data.getSurveyQuestionType().equalsIgnoreCase("Text") || holder.data.getSurveyQuestionType().equalsIgnoreCase("Decimal")
                    || holder.data.getSurveyQuestionType().equalsIgnoreCase("Number")) {
                holder.edt_answer.setText(holder.data.getSurveyAnswer());
                holder.edt_answer.setId(childPosition);
            }
            if (holder.data.getImageAllow().equalsIgnoreCase("1")) {
                holder.parent_cam_layout.setVisibility(View.VISIBLE);
                holder.img_cam.setVisibility(View.VISIBLE);
            } else {
                holder.parent_cam_layout.setVisibility(View.GONE);
                holder.img_cam.setVisibility(View.GONE);
            }

            // The photo name is consumed by the bound row whose group and child positions match
            // the ones recorded at camera launch, and is then reset so it is attached only once.
            if (!img_str.equals("") && child_position == childPosition && group_position == groupPosition) {
                holder.data.setCam_image(img_str);
                img_str = "";
                child_position = -1;
                group_position = -1;
            }

            // The icon shows whether a photo has been attached: camera_star when the name is
            // empty, camera_bsd when one is stored.
            if (holder.data.getCam_image().equals("")) {
                holder.img_cam.setBackgroundResource(R.mipmap.camera_star);
                holder.img_cam.setId(childPosition);
            } else {
                holder.img_cam.setBackgroundResource(R.mipmap.camera_bsd);
                holder.img_cam.setId(childPosition);
            }
            // A row is painted red only after a failed validation, and only when both its group
            // and child index are in the failure lists. For example, lists [1] and [2] mark child
            // 2 of group 1.
            if (!checkflag) {
                if (checkGroupArray.contains(groupPosition) && checkHeaderArray.contains(childPosition)) {
                    holder.card_view.setBackgroundColor(getResources().getColor(io.github.memfis19.annca.R.color.red));
                    holder.card_view.setId(childPosition);
                } else {
                    holder.card_view.setBackgroundColor(getResources().getColor(R.color.white));
                    holder.card_view.setId(childPosition);
                }
            } else {
                holder.card_view.setBackgroundColor(getResources().getColor(R.color.white));
                holder.card_view.setId(childPosition);
            }
            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return this.listDataChild.get(this.listDataHeader.get(groupPosition)).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return this.listDataHeader.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return this.listDataHeader.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this._context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.item_header_expandable_window, parent, false);
            }

            MasterSurvey headerTitle = (MasterSurvey) getGroup(groupPosition);
            TextView txtHeader = convertView
                    .findViewById(R.id.txt_header);

            CardView cardView = convertView.findViewById(R.id.cardview_exists);
            txtHeader.setText(headerTitle.getSurveyName());

            // Tapping the header card expands or collapses its group.
            cardView.setOnClickListener(v -> {
                if (expandableListView.isGroupExpanded(groupPosition))
                    expandableListView.collapseGroup(groupPosition);
                else
                    expandableListView.expandGroup(groupPosition);

            });

            // Header colours change only after a failed validation. The group holding the first
            // failure turns red and every other header gets the primary dark colour. After a
            // successful run, the colour is not set.
            if (!checkflag) {

                    if (checkGroupArray.contains(groupPosition)) {
                        cardView.setBackgroundColor(getResources().getColor(io.github.memfis19.annca.R.color.red));
                    } else {
                        cardView.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                    }

            }
            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }


        /**
         * Holds the row's views and the question object the row currently shows. Here it serves
         * only as the convertView tag.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public final View mView;
            public final TextView txt_question;
            public final Spinner sp_auditAnswer;
            public final EditText edt_answer;
            public final ImageView img_cam;
            public final RelativeLayout parent_cam_layout;

            CardView card_view;

            BASurveyGetterSetter data;

            public ViewHolder(View view) {
                super(view);
                mView = view;
                txt_question = (TextView) view.findViewById(R.id.txt_question);
                sp_auditAnswer = (Spinner) view.findViewById(R.id.sp_auditAnswer);

                card_view = view.findViewById(R.id.card_view);
                edt_answer = (EditText) view.findViewById(R.id.edt_answer);
                img_cam = (ImageView) view.findViewById(R.id.img_cam);
                parent_cam_layout = (RelativeLayout) view.findViewById(R.id.parent_cam_layout);
            }

        }

    }

    /**
     * Spinner adapter for answer options. The context must be an Activity, because rows are
     * inflated through its layout inflater.
     */
    private static class AnswerSpinnerAdapter extends ArrayAdapter<BASurveyGetterSetter> {

        Context context;
        List<BASurveyGetterSetter> list;
        int resourceId = 0;

        public AnswerSpinnerAdapter(Context context, int resourceId,
                                    ArrayList<BASurveyGetterSetter> objects) {
            super(context, resourceId, objects);
            this.context = context;
            this.list = objects;
            this.resourceId = resourceId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is not reused, so every call inflates a fresh row that shows only the
            // answer text.
            View row = ((Activity) context).getLayoutInflater().inflate(
                    resourceId, parent, false);

            BASurveyGetterSetter tempValues = null;
            tempValues = list.get(position);

            TextView labelView = (TextView) row.findViewById(R.id.tv_ans);
            labelView.setText(list.get(position).getSurveyAnswer());

            return row;
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            // The drop-down rows use the same layout and text as the closed spinner view.
            View row = ((Activity) context).getLayoutInflater().inflate(
                    resourceId, parent, false);
            BASurveyGetterSetter tempValues = null;

            tempValues = list.get(position);

            TextView labelView = (TextView) row.findViewById(R.id.tv_ans);
            labelView.setText(tempValues.getSurveyAnswer());
            return row;
        }
    }
}
