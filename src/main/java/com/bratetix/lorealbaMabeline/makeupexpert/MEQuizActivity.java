/*
 * Runs one quiz as an on-screen form: questions are grouped by category in an expandable list and
 * answered through a single-choice spinner, a multiple-choice search spinner, or a text, number or
 * decimal field, with an optional photo for some single-choice answers. onCreate reads the date,
 * user and counter from preferences and the quiz object from the intent, then validate_ui_data
 * builds the category-to-question map, preferring answers already saved for this visit over blank
 * questions. The adapter writes each edit straight back into the MEMEAuditQuestion objects held in
 * that map, so the map is the form's only state. The floating button runs validateData over the
 * same map and, once confirmed, stores it and queues the Downloader job. Photos come from an
 * external camera activity, and img_str with the static group and child positions carries each
 * finished photo back to its row.
 */
package com.bratetix.lorealbaMabeline.makeupexpert;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.download.Downloader;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MEMEAuditQuestion;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MEQuizActivity extends AppCompatActivity implements View.OnClickListener {

    Context context;

    ExpandableListAdapter adapter;

    ExpandableListView expandableListView;
    /**
     * Questions of each category, keyed by the same header objects held in listDataHeader. The
     * adapter, validateData and the save all read and change these very lists.
     */
    HashMap<MEMEAuditQuestion, ArrayList<MEMEAuditQuestion>> listDataChild;
    ArrayList<MEMEAuditQuestion> listDataHeader;
    /**
     * Message that onClick shows when validateData fails. It holds the text from whichever check
     * failed.
     */
    String error_msg = "";
    FloatingActionButton fab;
    SharedPreferences preferences;
    /**
     * Preference values, or "" when a key is absent. They feed the database queries, the save and
     * the photo file names unchanged.
     */
    String visit_date, username, counter_Id;
    Lorealba_Database db;
    /**
     * Name of the photo now being taken, relative to imagesFolder. onActivityResult clears it once
     * it finds the file on disk.
     */
    String pathforcheck = "";
    /**
     * Group and child of the row whose camera button was tapped last. Being static, these are
     * shared by every instance of the activity. Together with img_str they route a finished photo
     * to that row.
     */
    private static int child_position = -1;
    private static int group_position = -1;
    String _path = "";
    /**
     * Name of a photo that has arrived but is not yet attached. The next bind of the matching row
     * moves it into that question and empties this string.
     */
    String img_str = "";
    List<Integer> checkHeaderArray = new ArrayList<Integer>();
    List<Integer> checkGroupArray = new ArrayList<Integer>();
    /**
     * Stays true until a save attempt fails validation. While it is false, back and home ask
     * before leaving, and headers and rows use the error colouring branch.
     */
    boolean checkflag = true;
    ArrayList<MEMEAuditQuestion> question_list;
    String imagesFolder;
    /**
     * Set by touch listeners just before a spinner callback runs, so the callback can tell a
     * user's choice from a selection made by code during binding. Each callback resets its own
     * flag afterwards.
     */
    boolean multitouch = false;
    boolean Singletouch = false;
    Toolbar toolbar;
    /**
     * Becomes true when any category already has saved answers for this visit. It swaps the button
     * icon and turns on the multiple-choice restore in getChildView.
     */
    boolean update_flag = false;
    /**
     * Quiz passed in the "OBJECT" extra. Its quiz id drives every query and the save.
     */
    MEMEAuditQuestion obj = null;
    /**
     * Built on an IdentityHashMap, so membership ignores any equals or hashCode that
     * MEMEAuditQuestion might define.
     */
    private final Set<MEMEAuditQuestion> restoredMultiChoice = Collections.newSetFromMap(new IdentityHashMap<>());


    /**
     * Reads the session values and the quiz, sets up the toolbar, then builds the list. The button
     * is wired before validate_ui_data runs, because that method may replace the button's icon.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit);
        context = this;
        db = new Lorealba_Database(context);
        // The database is opened here, and later methods call open again before each use.
        db.open();
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        preferences = PrefHelper.getPrefs(context);
        visit_date = preferences.getString("DATE", "");
        username = preferences.getString("USERNAME", "");
        counter_Id = preferences.getString("COUNTER_ID", "");

        // Phones get a smaller toolbar title style; tablets keep the default one.
        if (!CommonFunctions.isTablet(context)) {
            toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);
        }

        // validate_ui_data depends on this extra, since it reads the quiz id from it.
        obj = (MEMEAuditQuestion) getIntent().getSerializableExtra("OBJECT");
        if (obj != null) {
            setTitle(obj.getQuizName().trim() + " - " + username);
        }

        imagesFolder = CommonString.getImagesFolder(context);

        expandableListView = (ExpandableListView) findViewById(R.id.list);
        fab = findViewById(R.id.fab);
        fab.setOnClickListener(this);
        validate_ui_data();
    }

    /**
     * For each category of the quiz, it loads the answers saved for this user, date and counter,
     * and falls back to the quiz's blank questions when none exist. It then attaches each
     * question's answer choices and puts the category's list into listDataChild. Finally it binds
     * the adapter, expands all groups, and installs the scroll handling.
     */
    private void validate_ui_data() {
        db.open();

        listDataHeader = db.getAuditQuestionCategoryDataNew(obj.getQuizId().toString());
        question_list = new ArrayList<>();
        listDataChild = new HashMap<>();

        for (int i = 0; i < listDataHeader.size(); i++) {
            db.open();
            // Looks up saved rows for this category, user, visit date, counter and quiz.
            question_list = db.getme_quiz_from_database(listDataHeader.get(i).getCategoryId().toString(), username, visit_date, counter_Id, obj.getQuizId().toString());
            if (question_list.size() == 0) {
                // An empty result means nothing was saved yet for this category, so the blank
                // question set for the quiz is loaded instead.
                question_list = db.getAuditCategoryWiseDataNew(listDataHeader.get(i).getCategoryId(), obj.getQuizId().toString());
            } else {
                // One category with saved rows is enough to mark the whole form as an update.
                update_flag = true;
                fab.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.edit));
            }
            ArrayList<MEMEAuditQuestion> childList = new ArrayList<>();
            if (question_list.size() > 0) {
                // The "select" title string is passed along with each question when its answer
                // list is loaded.
                String answer_name_expand = getString(R.string.title_activity_select_dropdown);
                for (int j = 0; j < question_list.size(); j++) {
                    question_list.get(j).setAnswerList(db.getAuditAnswerDataNew(question_list.get(j), answer_name_expand));
                    childList.add(question_list.get(j));
                }
            }

            // Every header gets a list, even an empty one, so getChildrenCount and validateData
            // always find an entry for it.
            listDataChild.put(listDataHeader.get(i), childList);
        }

        adapter = new ExpandableListAdapter(context, listDataHeader, listDataChild);
        expandableListView.setAdapter(adapter);

        // All groups start expanded, so every question is visible without tapping a header.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            expandableListView.expandGroup(i);
        }


        expandableListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                expandableListView.invalidate();

                //FAB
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
                // Any change in scroll state hides the keyboard and clears focus. Losing focus
                // fires the answer field's focus listener, which commits the typed text before the
                // row can be recycled for another question.
                final InputMethodManager inputManager = (InputMethodManager) MEQuizActivity.this
                        .getApplicationContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);

                if (getCurrentFocus() != null) {
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    getCurrentFocus().clearFocus();
                }
                expandableListView.invalidateViews();
            }
        });
    }


    /**
     * Home follows the same rule as back: leave at once unless a save attempt has failed, and
     * otherwise ask first. Super's result is returned in every case.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (checkflag) {
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                finish();
            } else {
                new AlertDialog.Builder(context)
                        .setTitle(R.string.parinaam)
                        .setMessage(getResources().getString(R.string.data_will_be_lost))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                            finish();
                        })
                        .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                        .create().show();
            }
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * checkflag is set false only by a failed validateData, so the confirmation appears only after
     * the user has tried to save an incomplete form.
     */
    @Override
    public void onBackPressed() {
        if (checkflag) {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
        } else {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.parinaam)
                    .setMessage(getResources().getString(R.string.data_will_be_lost))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                        finish();
                    })
                    .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                    .create().show();
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fab) {
            // Clearing focus makes a focused answer field commit its text through its focus
            // listener, so validateData sees the latest input.
            expandableListView.clearFocus();
            expandableListView.invalidateViews();
            if (validateData(listDataHeader, listDataChild)) {
                new AlertDialog.Builder(context)
                        .setTitle(R.string.dialog_title)
                        .setMessage(R.string.title_activity_Want_save)
                        .setCancelable(false)
                        .setPositiveButton(R.string.yes, (dialog, id) -> {
                            db.open();
                            // Saves the whole map for this counter, date and user, together with
                            // the quiz object and a UUID from CommonFunctions.
                            db.insert_me_quiz_data(counter_Id, visit_date, username, listDataHeader, listDataChild, obj, CommonFunctions.getUUID(context));
                            Intent i1 = new Intent(context, Downloader.class);
                            // The header list is sent as a Serializable extra to the Downloader
                            // job before the activity finishes.
                            i1.putExtra("ME_QUIZ", listDataHeader);
                            Downloader.enqueueWork(context, i1);
                            AlertandMessages.showToastMsg(context, "Data Saved Successfully");
                            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                            finish();
                            dialog.dismiss();
                        })
                        .setNegativeButton(R.string.no, (dialog, id) -> dialog.cancel())
                        .create().show();

            } else {
                AlertandMessages.showToastMsg(context, error_msg);
            }
        }
    }


    // Stops at the first unanswered question
    boolean validateData(ArrayList<MEMEAuditQuestion> listDataHeader, HashMap<MEMEAuditQuestion, ArrayList<MEMEAuditQuestion>> listDataChild) {
        checkHeaderArray.clear();
        checkGroupArray.clear();
        // Reset on each run, so a form that has been corrected passes on the next tap.
        checkflag = true;
        for (int i = 0; i < listDataHeader.size(); i++) {
            ArrayList<MEMEAuditQuestion> childList = listDataChild.get(listDataHeader.get(i));
            for (int j = 0; j < childList.size(); j++) {
                // The photo check comes first: a real answer that allows a photo still fails while
                // no image name is stored.
                if (childList.get(j).getQuestionType().equalsIgnoreCase("List Single Choice") && !childList.get(j).getAnswerId().toString().equals("0")
                        && childList.get(j).getImageAllow() && childList.get(j).getStr_audit_img().equals("")) {
                    checkflag = false;
                    error_msg = getString(R.string.pls_click_image);
                } else if (childList.get(j).getQuestionType().equalsIgnoreCase("List Single Choice") && childList.get(j).getAnswerId().toString().equals("0")) {
                    checkflag = false;
                    error_msg = getString(R.string.pls_answer_all_qns);
                } else if (childList.get(j).getQuestionType().equalsIgnoreCase("Text")
                        || childList.get(j).getQuestionType().equalsIgnoreCase("Number")
                        || childList.get(j).getQuestionType().equalsIgnoreCase("Decimal")) {
                    // Only an empty string fails here, so "0" is an accepted Number answer.
                    if (childList.get(j).getAnswer().equals("")) {
                        checkflag = false;
                        error_msg = getString(R.string.pls_answer_all_qns);
                    }
                } else if (childList.get(j).getQuestionType().equalsIgnoreCase("List Multiple Choice")) {
                    // A multiple-choice question with no choices is skipped.
                    if (childList.get(j).getAnswerList().size() > 0) {
                        if (!check(childList.get(j).getAnswerList())) {
                            checkflag = false;
                            error_msg = getString(R.string.pls_answer_all_qns);
                        }
                    }
                }

                if (!checkflag) {
                    break;
                }
            }
            if (!checkflag) {
                break;
            }

        }
        return checkflag;
    }

    /**
     * A multiple-choice question counts as answered when at least one of its answers is selected
     * (an empty list counts as answered).
     */
    private boolean check(ArrayList<MEMEAuditQuestion> category) {

        if (category.size() > 0) {
            for (int i = 0; i < category.size(); i++) {
                if (category.get(i).isSelected()) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }


    /**
     * Binds category headers and question rows. It holds the activity's own header list and map
     * rather than copies, so an edit in a row lands in the same objects that validateData and the
     * save read.
     */
    public class ExpandableListAdapter extends BaseExpandableListAdapter {

        private Context _context;
        private ArrayList<MEMEAuditQuestion> listDataHeader; // header titles
        private HashMap<MEMEAuditQuestion, ArrayList<MEMEAuditQuestion>> listDataChild;

        public ExpandableListAdapter(Context context, ArrayList<MEMEAuditQuestion> listDataHeader,
                                     HashMap<MEMEAuditQuestion, ArrayList<MEMEAuditQuestion>> listChildData) {
            this._context = context;
            this.listDataHeader = listDataHeader;
            this.listDataChild = listChildData;
        }

        @Override
        public Object getChild(int groupPosition, int childPosititon) {
            return this.listDataChild.get(this.listDataHeader.get(groupPosition))
                    .get(childPosititon);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Ids are plain positions, and hasStableIds returns false to match.
            return childPosition;
        }

        /**
         * Reuses or inflates a row, binds it to the question at this position, and shows the one
         * input control that suits the question type. It then re-attaches every listener, so a
         * recycled row stops writing into its previous question. Last, it restores the saved
         * answer, the photo state and the colouring.
         */
        @Override
        public View getChildView(final int groupPosition, final int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {

            final MEMEAuditQuestion child = (MEMEAuditQuestion) getChild(groupPosition, childPosition);
            ViewHolder viewHolder = null;
            ArrayList<MEMEAuditQuestion> finalAns_list;
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.quiz_list_item, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            final ViewHolder finalHolder = viewHolder;
            // The holder always points at the question now bound, and the listeners below read and
            // write through it.
            finalHolder.data = child;
            finalHolder.txt_question.setText(finalHolder.data.getQuestion());
            finalHolder.txt_question.setId(childPosition);

            finalAns_list = finalHolder.data.getAnswerList();

            // Each known type shows exactly one of the spinner, the text field and the
            // multi-select layout. An unknown type keeps whatever visibility the recycled row
            // already had.
            if (finalHolder.data.getQuestionType().equalsIgnoreCase("List Single Choice")) {
                finalHolder.sp_auditAnswer.setVisibility(View.VISIBLE);
                finalHolder.sp_auditAnswer.setId(childPosition);
                finalHolder.edt_answer.setVisibility(View.GONE);
                finalHolder.edt_answer.setId(childPosition);
                finalHolder.relay_multisppener.setVisibility(View.GONE);
                finalHolder.relay_multisppener.setId(childPosition);
            } else if (finalHolder.data.getQuestionType().equalsIgnoreCase("List Multiple Choice")) {
                finalHolder.sp_auditAnswer.setVisibility(View.GONE);
                finalHolder.sp_auditAnswer.setId(childPosition);
                finalHolder.edt_answer.setVisibility(View.GONE);
                finalHolder.edt_answer.setId(childPosition);
                finalHolder.relay_multisppener.setVisibility(View.VISIBLE);
                finalHolder.relay_multisppener.setId(childPosition);

            } else if (finalHolder.data.getQuestionType().equalsIgnoreCase("Text")) {
                finalHolder.sp_auditAnswer.setVisibility(View.GONE);
                finalHolder.sp_auditAnswer.setId(childPosition);
                finalHolder.edt_answer.setVisibility(View.VISIBLE);
                finalHolder.edt_answer.setId(childPosition);
                finalHolder.relay_multisppener.setVisibility(View.GONE);
                finalHolder.relay_multisppener.setId(childPosition);
                finalHolder.edt_answer.setInputType(InputType.TYPE_CLASS_TEXT);
                // The empty filter array removes a length or decimal filter left behind by a
                // recycled Number or Decimal row.
                finalHolder.edt_answer.setFilters(new InputFilter[]{});

            } else if (finalHolder.data.getQuestionType().equalsIgnoreCase("Number")) {
                finalHolder.sp_auditAnswer.setVisibility(View.GONE);
                finalHolder.sp_auditAnswer.setId(childPosition);
                finalHolder.edt_answer.setVisibility(View.VISIBLE);
                finalHolder.edt_answer.setId(childPosition);
                finalHolder.relay_multisppener.setVisibility(View.GONE);
                finalHolder.relay_multisppener.setId(childPosition);
                finalHolder.edt_answer.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Number answers are limited to 10 characters.
                finalHolder.edt_answer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

            } else if (finalHolder.data.getQuestionType().equalsIgnoreCase("Decimal")) {
                finalHolder.sp_auditAnswer.setVisibility(View.GONE);
                finalHolder.sp_auditAnswer.setId(childPosition);
                finalHolder.edt_answer.setVisibility(View.VISIBLE);
                finalHolder.edt_answer.setId(childPosition);
                finalHolder.relay_multisppener.setVisibility(View.GONE);
                finalHolder.relay_multisppener.setId(childPosition);
                finalHolder.edt_answer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                finalHolder.edt_answer.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(10, 1)});

            }


            // The spinner gets a new adapter only when the question has answer choices.
            if (finalAns_list.size() > 0) {
                finalHolder.sp_auditAnswer.setAdapter(new AnswerSpinnerAdapter(context,
                        R.layout.custom_spinner_audit_item, finalAns_list));
                finalHolder.sp_auditAnswer.setId(childPosition);
            }

            finalHolder.sp_auditAnswer.setOnTouchListener((v, event) -> {
                Singletouch = true;
                return false;
            });

            finalHolder.sp_auditAnswer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    // Selections fired by setSelection during binding arrive with Singletouch
                    // false, so they change no data.
                    if (Singletouch) {
                        if (pos != 0) {
                            // Copies the chosen answer's id, text and photo flag onto the question
                            // itself.
                            MEMEAuditQuestion temp = finalAns_list.get(pos);
                            finalHolder.data.setAnswerId(temp.getAnswerId());
                            finalHolder.data.setAnswer(temp.getAnswer());
                            finalHolder.data.setImageAllow(temp.getImageAllow());
                            if (finalHolder.data.getImageAllow()) {
                                finalHolder.parent_cam_layout.setVisibility(View.VISIBLE);
                                finalHolder.parent_cam_layout.setId(childPosition);
                            } else {
                                // When the new answer allows no photo, any photo already taken for
                                // this question is deleted from imagesFolder and its name is
                                // cleared. This way validateData no longer expects a photo.
                                finalHolder.parent_cam_layout.setVisibility(View.GONE);
                                finalHolder.parent_cam_layout.setId(childPosition);
                                if (!finalHolder.data.getStr_audit_img().equals("")) {
                                    if (new File(imagesFolder + finalHolder.data.getStr_audit_img()).exists()) {
                                        new File(imagesFolder + finalHolder.data.getStr_audit_img()).delete();
                                    }
                                }
                                finalHolder.data.setStr_audit_img("");
                                finalHolder.img_cam.setImageResource(R.mipmap.camera_bs);
                                finalHolder.img_cam.setId(childPosition);
                            }
                        } else {
                            if (finalHolder.data.getQuestionType().equalsIgnoreCase("List Single Choice")) {
                                // Position 0 resets the answer id to 0, which validateData reports
                                // as unanswered.
                                finalHolder.data.setAnswerId(0);
                                finalHolder.data.setAnswer("");
                            }


                        }
                    }
                    Singletouch = false;
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

            // Remembers which row asked for the photo and builds the file name from the counter
            // id, the user, "_", the question id, "_QuizPic-", the visit date with its slashes
            // removed and the current time with its colons removed, ending in ".jpg". The camera
            // is then started with the full path and request code 7.
            finalHolder.img_cam.setOnClickListener(v -> {
                child_position = childPosition;
                group_position = groupPosition;
                pathforcheck = counter_Id + username + "_" + child.getQuestionId().toString() + "_QuizPic-" + visit_date.replace("/", "") + CommonFunctions.getCurrentTime_only().replace(":", "") + ".jpg";
                _path = CommonString.getImagesFolder(context) + pathforcheck;
                CommonFunctions.startAnncaCameraActivity(context, _path, null, false, 7);
            });


            // Text answers are committed only when the field loses focus, which is why scrolling
            // and the save button both clear focus.
            finalHolder.edt_answer.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    String text = ((EditText) v).getText().toString();
                    if (!text.equals("")) {
                        finalHolder.data.setAnswer(text);
                    } else {
                        finalHolder.data.setAnswer("");
                    }
                }
            });

            finalHolder.edt_answer.setText(finalHolder.data.getAnswer());
            finalHolder.edt_answer.setId(childPosition);

            // Selects the first spinner entry whose answer id matches the saved one, comparing
            // them as strings. If nothing matches, the spinner keeps its current selection.
            if (finalHolder.data.getQuestionType().equalsIgnoreCase("List Single Choice")) {
                if (finalAns_list.size() > 0) {
                    for (int i = 0; i < finalAns_list.size(); i++) {
                        if (finalAns_list.get(i).getAnswerId().toString().equals(finalHolder.data.getAnswerId().toString())) {
                            finalHolder.sp_auditAnswer.setSelection(i);
                            break;
                        }
                    }
                }
            } else if (finalHolder.data.getQuestionType().equalsIgnoreCase("Number") || finalHolder.data.getQuestionType().equalsIgnoreCase("Decimal")
                    || finalHolder.data.getQuestionType().equalsIgnoreCase("Text")) {
                finalHolder.edt_answer.setText(finalHolder.data.getAnswer());
                finalHolder.edt_answer.setId(childPosition);
            }

            finalHolder.searchSpinner.setOnTouchListener((v, event) -> {
                multitouch = true;
                return false;
            });

            // On a revisit, saved answers are marked selected the first time the question is bound.
            // Nothing here clears a selection.
            if (update_flag && finalHolder.data.getQuestionType().equalsIgnoreCase("List Multiple Choice")
                    && restoredMultiChoice.add(finalHolder.data)) {
                for (int j = 0; j < finalHolder.data.getAnswerList().size(); j++) {
                    if (db.ischeckedgetquiz_answer(finalHolder.data.getKeyId(), username, finalHolder.data.getAnswerList().get(j).getAnswerId().toString())) {
                        finalHolder.data.getAnswerList().get(j).setSelected(true);

                    }
                }
            }

            // The search spinner receives the question's own answer objects, and check in
            // validateData reads isSelected from those same objects.
            finalHolder.searchSpinner.setItemsProduct(finalHolder.data.getAnswerList(), -1, items -> {
                if (multitouch) {
                    for (int ii = 0; ii < items.size(); ii++) {
                        if (((MEMEAuditQuestion) items.get(ii)).isSelected()) {

                        } else {
                        }
                    }
                }
                multitouch = false;

            });


            // Only the row whose positions match the stored camera positions takes the pending
            // photo, and emptying img_str stops any other row from taking it.
            if (!img_str.equals("")) {
                if (group_position == groupPosition && child_position == childPosition) {
                    finalHolder.data.setStr_audit_img(img_str);
                    img_str = "";
                }
            }

            // The camera icon shows whether a photo name is stored for this question.
            if (!finalHolder.data.getStr_audit_img().equals("")) {
                finalHolder.img_cam.setImageResource(R.mipmap.camera_bsd);
                finalHolder.img_cam.setId(childPosition);
            } else {
                finalHolder.img_cam.setImageResource(R.mipmap.camera_bs);
                finalHolder.img_cam.setId(childPosition);
            }

            // The camera area is visible only when the current answer allows a photo.
            if (finalHolder.data.getImageAllow()) {
                finalHolder.parent_cam_layout.setVisibility(View.VISIBLE);
                finalHolder.parent_cam_layout.setId(childPosition);
            } else {
                finalHolder.parent_cam_layout.setVisibility(View.GONE);
                finalHolder.parent_cam_layout.setId(childPosition);
            }

            if (!checkflag) {
                if (checkGroupArray.contains(groupPosition)) {
                    if (checkHeaderArray.contains(childPosition)) {
                        finalHolder.card_view.setBackgroundColor(getResources().getColor(R.color.red));
                        finalHolder.card_view.setId(childPosition);
                    } else {
                        finalHolder.card_view.setBackgroundColor(getResources().getColor(R.color.white));
                        finalHolder.card_view.setId(childPosition);
                    }
                } else {
                    finalHolder.card_view.setBackgroundColor(getResources().getColor(R.color.white));
                    finalHolder.card_view.setId(childPosition);
                }
            } else {
                finalHolder.card_view.setBackgroundColor(getResources().getColor(R.color.white));
                finalHolder.card_view.setId(childPosition);

            }
            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Depends on every header having a list in the map, which validate_ui_data ensures.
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

        /**
         * Shows the category name and toggles the group open or closed when the header card is
         * tapped. Headers use bright_red by default, and red only for groups listed in
         * checkGroupArray after a failed save.
         */
        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView,
                                 ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this._context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.item_header_expandable_window,
                        parent, false);
            }
            MEMEAuditQuestion headerTitle = (MEMEAuditQuestion) getGroup(groupPosition);
            TextView txtHeader = (TextView) convertView.findViewById(R.id.txt_header);

            CardView card_view = (CardView) convertView.findViewById(R.id.cardview_exists);


            txtHeader.setText(headerTitle.getCategory());
            card_view.setOnClickListener(v -> {
                if (expandableListView.isGroupExpanded(groupPosition)) {
                    expandableListView.collapseGroup(groupPosition);
                } else {
                    expandableListView.expandGroup(groupPosition);
                }
            });


            if (!checkflag) {
                if (checkGroupArray.contains(groupPosition)) {
                    card_view.setBackgroundColor(getResources().getColor(R.color.red));
                } else {
                    card_view.setBackgroundColor(getResources().getColor(R.color.bright_red));
                }
            } else {
                card_view.setBackgroundColor(getResources().getColor(R.color.bright_red));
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
         * Caches the row's views and is stored as the row's tag. data is the question the row
         * currently shows.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public final View mView;
            public final Spinner sp_auditAnswer;
            public final TextView txt_question;
            public final EditText edt_answer;
            public final ImageView img_cam;
            public final RelativeLayout parent_cam_layout;
            public final RelativeLayout relay_multisppener;
            MultiselectionCategorySpinnerSearch searchSpinner;
            CardView card_view;
            MEMEAuditQuestion data;

            public ViewHolder(View view) {
                super(view);
                this.mView = view;
                txt_question = view.findViewById(R.id.txt_question);
                sp_auditAnswer = view.findViewById(R.id.sp_auditAnswer);
                card_view = view.findViewById(R.id.card_view);
                edt_answer = view.findViewById(R.id.edt_answer);
                img_cam = view.findViewById(R.id.img_cam);
                parent_cam_layout = view.findViewById(R.id.parent_cam_layout);
                relay_multisppener = view.findViewById(R.id.relay_multisppener);
                searchSpinner = view.findViewById(R.id.multispin_search);
            }
        }
    }


    /**
     * Only the result code is examined: 0 and -1 are Activity.RESULT_CANCELED and RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("MakeMachine", "resultCode: " + resultCode);
        switch (resultCode) {
            case 0:
                Log.i("MakeMachine", "User cancelled");
                break;

            case -1:
                // The photo is accepted only if the file really exists. Refreshing the adapter
                // rebinds the rows, and getChildView then moves img_str into the question at the
                // stored positions.
                if (pathforcheck != null && !pathforcheck.equals("")) {
                    File file = new File(imagesFolder + pathforcheck);
                    if (file.exists()) {
                        img_str = pathforcheck;
                        pathforcheck = "";
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }


    /**
     * Shows the getAnswer text of each answer choice in tv_text, for both the closed spinner and
     * its dropdown. A fresh row is inflated on every call, and the context must be an Activity
     * because of the cast.
     */
    public class AnswerSpinnerAdapter extends ArrayAdapter<MEMEAuditQuestion> {
        Context context;
        List<MEMEAuditQuestion> list;
        int resourceId;

        public AnswerSpinnerAdapter(Context context, int textViewResourceId, ArrayList<MEMEAuditQuestion> objects) {
            super(context, textViewResourceId, objects);
            this.context = context;
            this.list = objects;
            this.resourceId = textViewResourceId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater layoutInflaterson = ((Activity) context).getLayoutInflater();
            convertView = layoutInflaterson.inflate(resourceId, parent, false);
            MEMEAuditQuestion s = list.get(position);
            TextView textView = (TextView) convertView.findViewById(R.id.tv_text);
            textView.setText(list.get(position).getAnswer());
            return convertView;

        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            LayoutInflater layoutInflaterson = ((Activity) context).getLayoutInflater();
            convertView = layoutInflaterson.inflate(resourceId, parent, false);
            MEMEAuditQuestion s = list.get(position);
            TextView textView = (TextView) convertView.findViewById(R.id.tv_text);
            textView.setText(s.getAnswer());
            return convertView;
        }
    }


    public class DecimalDigitsInputFilter implements InputFilter {

        Pattern mPattern;

        /**
         * Builds the pattern from the two counts. Example: with 10 and 1 it becomes
         * [0-9]{0,9}+((\.[0-9]{0,0})?)||(\.)?.
         */
        public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
            mPattern = Pattern.compile("[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + (digitsAfterZero - 1) + "})?)||(\\.)?");
        }

        /**
         * Tests dest, the text already in the field before this edit. If it does not match,
         * returning "" drops the new input; returning null keeps it as typed.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            Matcher matcher = mPattern.matcher(dest);
            if (!matcher.matches()) return "";
            return null;
        }
    }


}
