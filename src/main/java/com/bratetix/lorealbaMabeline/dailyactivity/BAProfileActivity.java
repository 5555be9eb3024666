/*
 * Shows, checks and saves the logged-in user's profile and profile questionnaire for the session's
 * date. fillProfile fills the fields from master data, the counter's store entry and any profile
 * saved today. fillQuestions loads each category's questions with the answers saved on the device
 * or, failing that, on the server. List rows write answers straight into the question objects in
 * listDataChild, which save checks with firstUnanswered before writing them to the database. A
 * front-camera shot returned to onActivityResult becomes the photo; saving copies it to the
 * profile folder and queues Downloader with the profile and all saved answers.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.androidbuts.multispinnerfilter.KeyPairBoolData;
import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.databinding.AuditQuestionListItemBinding;
import com.bratetix.lorealbaMabeline.databinding.ContentBaprofileBinding;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.download.Downloader;
import com.bratetix.lorealbaMabeline.gettersetter.AuditDataGetterSetter;
import com.bratetix.lorealbaMabeline.gettersetter.BaProfileGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterProfile;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterProfileQuestion;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The logged-in user's profile: the fields from Master_Profile, the counter's store details, the
 * editable contact fields, a profile photo and the profile audit questions of Master_ProfileQuestion
 * for the user's type. Saved into BA_PROFILE_DATA and AUDIT_BA_PROFILE and sent by Downloader under
 * BaProfileData.
 */
public class BAProfileActivity extends AppCompatActivity implements View.OnClickListener {

    Context context;
    Lorealba_Database db;
    SharedPreferences preferences;
    ContentBaprofileBinding binding;
    /**
     * counter_id, username and visit_date come from preferences and key every database read and
     * write on this screen; user_type selects the question categories.
     */
    String counter_id, username, visit_date, user_type;
    /**
     * _pathforcheck is the file name of the photo being taken and _path is its full path in the
     * images folder; onActivityResult accepts the shot only if that name exists there.
     */
    String _pathforcheck = "", _path = "";
    /**
     * Starts as an empty profile, so the fields and checks have an object to use when the master
     * has no row for the user.
     */
    MasterProfile profile = new MasterProfile();
    ArrayList<MasterProfileQuestion> listDataHeader;
    /**
     * Questions per category. These are the same objects the rows edit and that save writes, so no
     * separate copy of the answers is kept.
     */
    HashMap<MasterProfileQuestion, ArrayList<AuditDataGetterSetter>> listDataChild = new HashMap<>();
    // The choices of each question, the placeholder first for single selection.
    HashMap<AuditDataGetterSetter, ArrayList<AuditDataGetterSetter>> answerLists = new HashMap<>();
    /**
     * Set to false only after a save fails its check, which makes getChildView paint the first
     * unanswered question red; starting as true keeps every card white on first display.
     */
    boolean checkflag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baprofile);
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
        user_type = preferences.getString("RIGHTNAME", "");
        setTitle("BA Profile - " + username);

        binding = ContentBaprofileBinding.bind(findViewById(R.id.content));
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(this);
        binding.roundImgPic.setOnClickListener(this);
        binding.imgDob.setOnClickListener(this);
        fillProfile();
        fillQuestions();
    }

    private void fillProfile() {
        // Master rows for the user and date; only the first is used, and with none the empty
        // profile stays.
        ArrayList<MasterProfile> master = db.getBAProfileListAllData(username, visit_date);
        if (!master.isEmpty()) {
            profile = master.get(0);
        }
        binding.profileUser.setText(username);
        binding.profileUserType.setText(user_type);
        binding.edtFullName.setText(profile.getFullName());
        binding.edtEmployeeCode.setText(profile.getEmpCode());
        binding.edtCurrentBp.setText(profile.getCurrentBPgrade());
        binding.supervisorName.setText(profile.getSupervisor());
        // Male and Female match their buttons in any letter case; any other non-empty value checks
        // Other, and an empty or missing value leaves all three unchecked.
        if ("Male".equalsIgnoreCase(profile.getGender())) {
            binding.radioM.setChecked(true);
        } else if ("Female".equalsIgnoreCase(profile.getGender())) {
            binding.radioF.setChecked(true);
        } else if (profile.getGender() != null && !profile.getGender().isEmpty()) {
            binding.radioOther.setChecked(true);
        }
        // Only the entry whose counter id equals the session's counter fills the store fields. Its
        // location and landmark are defaults that a profile saved today overrides below.
        for (JourneyPlan jcp : db.getStoreData(visit_date, null, counter_id)) {
            if (String.valueOf(jcp.getCounterId()).equals(counter_id)) {
                binding.edtStoreName.setText(jcp.getStoreName());
                binding.edtCounter.setText(jcp.getCounterName());
                binding.edtBrand.setText(jcp.getChainName());
                binding.edtCity.setText(jcp.getCityName());
                profile.setLocation(jcp.getLocation());
                profile.setLandmark(jcp.getLandmark());
            }
        }
        // Today's saved profile, when there is one, replaces the master's contact fields.
        MasterProfile saved = db.getBaProfileData(username, visit_date, false);
        // A saved profile counts only when it has a non-empty user id; otherwise the master's
        // contact fields stay.
        if (saved.getUserId() != null && !saved.getUserId().isEmpty()) {
            profile.setAddress(saved.getAddress());
            profile.setDob(saved.getDob());
            profile.setMobile(saved.getMobile());
            profile.setEmail(saved.getEmail());
            profile.setInstragramAddress(saved.getInstragramAddress());
            profile.setProfilePic(saved.getProfilePic());
            profile.setLocation(saved.getLocation());
            profile.setLandmark(saved.getLandmark());
        }
        binding.edtMobileNo.setText(profile.getMobile());
        binding.edtEmail.setText(profile.getEmail());
        binding.edtEnstagramAddress.setText(profile.getInstragramAddress());
        binding.edtAddress.setText(profile.getAddress());
        binding.edtLocation.setText(profile.getLocation());
        binding.edtLandmark.setText(profile.getLandmark());
        binding.storeProfileDob.setText(profile.getDob());
        // A saved photo is looked up in the profile folder, which is where save copies it.
        showPic(CommonString.getProfileFolder(context), profile.getProfilePic());
    }

    private void showPic(String folder, String name) {
        // Nothing is drawn when the name is empty or the file is missing, so the view keeps its
        // previous image.
        if (name != null && !name.isEmpty() && new File(folder + name).exists()) {
            CommonFunctions.setScaledImage(binding.roundImgPic, folder + name);
        }
    }

    private void fillQuestions() {
        // Categories for the user's type; each becomes one group of the list.
        listDataHeader = db.getAuditQuestionCategoryData(user_type);
        for (MasterProfileQuestion category : listDataHeader) {
            ArrayList<AuditDataGetterSetter> questions = db.getAuditCategoryWise(category.getCategoryId());
            // Answers saved on this device come first, then those the server holds for the user.
            ArrayList<AuditDataGetterSetter> saved = db.getAfterSaveAuditQuestionAnswerData(username, category.getCategoryId().toString());
            if (saved.isEmpty()) {
                saved = db.getSaveServerData(category.getCategoryId().toString(), username);
            }
            for (AuditDataGetterSetter question : questions) {
                // Every question starts unanswered, with answer id "0" and empty texts;
                // firstUnanswered treats an id of "0" as no answer for selections.
                question.setMENU_ID(category.getCategoryId().toString());
                question.setANSWER_ID("0");
                question.setANSWER("");
                question.setSpin_others_for_edt("");
                // The choices are built with the select placeholder text passed in, and each
                // question's list is kept for its row's spinner and multi selection dialog.
                ArrayList<AuditDataGetterSetter> answers = db.getAuditAnswerData(question, getString(R.string.title_activity_select_dropdown));
                answerLists.put(question, answers);
                // A saved answer with the same question id overwrites the blanks; if several
                // match, the last one wins.
                for (AuditDataGetterSetter answer : saved) {
                    if (question.getQUESTION_ID().equals(answer.getQUESTION_ID())) {
                        question.setANSWER_ID(answer.getANSWER_ID());
                        question.setANSWER(answer.getANSWER());
                        question.setSpin_others_for_edt(answer.getSpin_others_for_edt() == null ? "" : answer.getSpin_others_for_edt());
                    }
                }
                if (question.getANSWER_TYPE().equalsIgnoreCase("Multi selection")) {
                    // Multi selection answers are stored as names joined by " , ", the separator
                    // that showMultiSelection writes; for example, "Red , Blue" ticks exactly the
                    // choices named Red and Blue.
                    List<String> chosen = Arrays.asList(question.getANSWER().split(" , "));
                    for (AuditDataGetterSetter answer : answers) {
                        KeyPairBoolData item = new KeyPairBoolData();
                        item.setName(answer.getANSWER());
                        item.setSelected(chosen.contains(answer.getANSWER()));
                        // These ticks, not the answer text, decide in firstUnanswered whether a
                        // multi selection is answered.
                        question.getSelectedSamplingData().add(item);
                    }
                }
            }
            listDataChild.put(category, questions);
        }
        binding.list.setAdapter(new ExpandableListAdapter());
        // Every group is expanded so that all questions show at once.
        for (int i = 0; i < listDataHeader.size(); i++) {
            binding.list.expandGroup(i);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fab) {
            save();
        } else if (id == R.id.img_dob) {
            Calendar c = Calendar.getInstance();
            DatePickerDialog dpd = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
                // DatePicker months count from 0, hence month + 1; the date is kept as
                // month/day/year, with a two-digit month and day and a four-digit year.
                profile.setDob(String.format(Locale.ENGLISH, "%02d/%02d/%04d", month + 1, dayOfMonth, year));
                binding.storeProfileDob.setText(profile.getDob());
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            // Dates after the current moment cannot be picked.
            dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
            dpd.show();
        } else if (id == R.id.round_img_pic) {
            // The photo name joins the counter, the user, the date without slashes and the time
            // without colons, so each capture gets a name of its own for that time.
            _pathforcheck = counter_id + "_ba_profile_img_" + username + "_" + visit_date.replace("/", "") + "_" + CommonFunctions.getCurrentTime().replace(":", "") + ".jpg";
            _path = CommonString.getImagesFolder(context) + _pathforcheck;
            // Uses the front camera; the result comes back through onActivityResult.
            CommonFunctions.startAnncaCameraActivity(context, _path, null, false, CommonString.CAMERA_FACE_FRONT);
        }
    }

    /**
     * The first unanswered question, or null. A single selection still on its placeholder, an
     * empty text, a multi selection with nothing chosen and "Others" without its text all count
     * as unanswered.
     */
    private AuditDataGetterSetter firstUnanswered() {
        // Categories and questions are walked in list order, so the result is the topmost
        // unanswered question on screen.
        for (MasterProfileQuestion category : listDataHeader) {
            for (AuditDataGetterSetter q : listDataChild.get(category)) {
                boolean answered;
                if (q.getANSWER_TYPE().equalsIgnoreCase("Multi selection")) {
                    answered = false;
                    for (Object item : q.getSelectedSamplingData()) {
                        answered |= ((KeyPairBoolData) item).isSelected();
                    }
                } else if (q.getANSWER_TYPE().equalsIgnoreCase("Text")) {
                    // A text answer made only of spaces counts as empty.
                    answered = !q.getANSWER().trim().isEmpty();
                } else {
                    // For example, a single selection set to "Others" with an empty others text is
                    // still unanswered.
                    answered = !q.getANSWER_ID().equals("0")
                            && (!q.getANSWER().equalsIgnoreCase("Others") || !q.getSpin_others_for_edt().trim().isEmpty());
                }
                if (!answered) {
                    return q;
                }
            }
        }
        return null;
    }

    private void save() {
        // Field texts are copied into profile before any check, so values typed before a failed
        // check stay in profile for the next attempt.
        profile.setMobile(binding.edtMobileNo.getText().toString().trim());
        profile.setEmail(binding.edtEmail.getText().toString().trim());
        profile.setInstragramAddress(binding.edtEnstagramAddress.getText().toString().trim());
        profile.setAddress(CommonFunctions.removed_special_char(binding.edtAddress));
        profile.setLocation(CommonFunctions.removed_special_char(binding.edtLocation));
        profile.setLandmark(CommonFunctions.removed_special_char(binding.edtLandmark));
        // checkflag is set before invalidateViews, so the redrawn rows can mark the first
        // unanswered question.
        checkflag = firstUnanswered() == null;
        binding.list.invalidateViews();
        String error = null;
        // Checks run in this order and only the first failure is shown: photo, date of birth,
        // mobile, email, then questions.
        if (profile.getProfilePic() == null || profile.getProfilePic().isEmpty()) {
            error = "Please click Profile Image";
        } else if (profile.getDob() == null || profile.getDob().isEmpty()) {
            error = "Please select Date of Birth";
        } else if (profile.getMobile().length() != 10) {
            error = "Please enter a 10 digit Mobile No";
        } else if (!CommonFunctions.isValidEmail(profile.getEmail())) {
            error = "Please enter a valid Email";
        } else if (!checkflag) {
            error = getString(R.string.pls_answer_all_qns);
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
                    db.open();
                    // The profile row is written first, then the answers of all categories from
                    // listDataChild.
                    db.insertBaProfiledata(counter_id, username, user_type, visit_date, profile);
                    db.open();
                    db.saveAuditQuestionAnswerData(listDataChild, listDataHeader, username, visit_date);
                    // The dashboard shows the profile photo from the profile folder.
                    try {
                        // The new photo was taken into the images folder; REPLACE_EXISTING lets a
                        // later save overwrite the copy, and a failed copy does not stop the save.
                        File pic = new File(CommonString.getImagesFolder(context) + profile.getProfilePic());
                        if (pic.exists()) {
                            Files.copy(pic.toPath(), new File(CommonString.getProfileFolder(context) + profile.getProfilePic()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                        }
                    } catch (IOException e) {
                        e.fillInStackTrace();
                    }
                    BaProfileGetterSetter answers = new BaProfileGetterSetter();
                    db.open();
                    // The answers sent are read back from the database after saving, not taken
                    // from the screen's objects.
                    answers.setBaProfileList(db.getAfterSaveAuditQuestionAnswerData(username, null));
                    Intent i = new Intent(context, Downloader.class);
                    i.putExtra("BaProfile", profile);
                    i.putExtra("BaProfile_list", answers);
                    // Downloader gets the profile and the answers in a single intent.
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
        // A result counts only if the expected file now exists; the name is then cleared so that a
        // later result cannot reuse it.
        if (resultCode == Activity.RESULT_OK && !_pathforcheck.isEmpty()
                && new File(CommonString.getImagesFolder(context) + _pathforcheck).exists()) {
            profile.setProfilePic(_pathforcheck);
            // A fresh shot is shown from the images folder until save copies it into the profile
            // folder.
            showPic(CommonString.getImagesFolder(context), _pathforcheck);
            _pathforcheck = "";
        } else if (resultCode == Activity.RESULT_CANCELED) {
            Log.i("MakeMachine", "User cancelled");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes the screen without saving anything typed.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the multi selection choices as a checked list; the spinner itself only shows the
     * chosen names.
     */
    private void showMultiSelection(AuditDataGetterSetter question, AuditQuestionListItemBinding row) {
        // The dialog works on the choice objects built in fillQuestions, so its names and ticks
        // follow their order.
        ArrayList<Object> items = question.getSelectedSamplingData();
        String[] names = new String[items.size()];
        boolean[] checked = new boolean[items.size()];
        for (int k = 0; k < items.size(); k++) {
            names[k] = ((KeyPairBoolData) items.get(k)).getName();
            checked[k] = ((KeyPairBoolData) items.get(k)).isSelected();
        }
        new AlertDialog.Builder(context)
                .setTitle(question.getQUESTION())
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> ((KeyPairBoolData) items.get(which)).setSelected(isChecked))
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    StringBuilder chosen = new StringBuilder();
                    for (Object item : items) {
                        if (((KeyPairBoolData) item).isSelected()) {
                            // Names are joined with " , ", for example "Red , Blue", the form that
                            // fillQuestions splits.
                            chosen.append(chosen.length() == 0 ? "" : " , ").append(((KeyPairBoolData) item).getName());
                        }
                    }
                    question.setANSWER(chosen.toString());
                    setMultiText(row, question);
                })
                .create().show();
    }

    private void setMultiText(AuditQuestionListItemBinding row, AuditDataGetterSetter question) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_item);
        // The spinner holds a single item: the joined answer, or the placeholder when nothing is
        // chosen.
        adapter.add(question.getANSWER().isEmpty() ? getString(R.string.title_activity_select_dropdown) : question.getANSWER());
        row.searchSpinner.setAdapter(adapter);
    }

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
            // Group headers use the spinner item layout as a plain text view showing the category
            // name.
            TextView header = (TextView) LayoutInflater.from(context).inflate(R.layout.spinner_custom_item, parent, false);
            header.setText(listDataHeader.get(groupPosition).getCategory());
            return header;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            final AuditDataGetterSetter question = (AuditDataGetterSetter) getChild(groupPosition, childPosition);
            // The choices come from the map filled in fillQuestions, keyed by the same question
            // object.
            final ArrayList<AuditDataGetterSetter> answers = answerLists.get(question);
            // A fresh row is inflated on every call and convertView is ignored, so the listeners
            // added below never pile up on a reused view.
            final AuditQuestionListItemBinding row = AuditQuestionListItemBinding.inflate(LayoutInflater.from(context), parent, false);
            row.txtQuestion.setText(question.getQUESTION());
            // Profile answers take no photo.
            row.parentCamLayout.setVisibility(View.GONE);
            row.edtForOthers.setVisibility(question.getANSWER().equalsIgnoreCase("Others") ? View.VISIBLE : View.GONE);
            if (question.getANSWER_TYPE().equalsIgnoreCase("Text")) {
                row.relayMultisppener.setVisibility(View.GONE);
                row.searchSpinner.setVisibility(View.GONE);
                row.edtAnswer.setText(question.getANSWER());
                watch(row.edtAnswer, question, false);
            } else if (question.getANSWER_TYPE().equalsIgnoreCase("Multi selection")) {
                row.relayMultisppener.setVisibility(View.GONE);
                row.edtAnswer.setVisibility(View.GONE);
                setMultiText(row, question);
                // The touch listener consumes every event, so the spinner's own dropdown never
                // opens; the choice dialog opens when the finger lifts.
                row.searchSpinner.setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        showMultiSelection(question, row);
                    }
                    return true;
                });
            } else {
                row.searchSpinner.setVisibility(View.GONE);
                row.edtAnswer.setVisibility(View.GONE);
                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_custom_item);
                // Starts on the first entry, the placeholder, unless a choice's id matches the
                // saved answer id.
                int selected = 0;
                for (int k = 0; k < answers.size(); k++) {
                    adapter.add(answers.get(k).getANSWER());
                    if (answers.get(k).getANSWER_ID().equals(question.getANSWER_ID())) {
                        selected = k;
                    }
                }
                adapter.setDropDownViewResource(R.layout.spinner_custom_item);
                row.spAuditAnswer.setAdapter(adapter);
                row.spAuditAnswer.setSelection(selected, false);
                // A question type with no placeholder shows its first choice, which is then its answer.
                if (!answers.isEmpty()) {
                    choose(question, answers.get(selected), row);
                }
                row.spAuditAnswer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // position indexes answers directly, because the adapter was filled from
                        // that list in the same order.
                        choose(question, answers.get(position), row);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }
            // The others field is filled and watched for every answer type, but it is shown only
            // while the answer is Others.
            row.edtForOthers.setText(question.getSpin_others_for_edt());
            watch(row.edtForOthers, question, true);
            // Only the first unanswered question turns red, and only after a save has failed its
            // check.
            row.cardView.setCardBackgroundColor(ContextCompat.getColor(context,
                    !checkflag && firstUnanswered() == question ? R.color.red : R.color.white));
            return row.getRoot();
        }

        private void choose(AuditDataGetterSetter question, AuditDataGetterSetter answer, AuditQuestionListItemBinding row) {
            question.setANSWER_ID(answer.getANSWER_ID());
            // Choosing the entry with id "0" clears the answer text, so the placeholder is never
            // stored as an answer; the others field shows or hides as the choice changes.
            question.setANSWER(answer.getANSWER_ID().equals("0") ? "" : answer.getANSWER());
            row.edtForOthers.setVisibility(question.getANSWER().equalsIgnoreCase("Others") ? View.VISIBLE : View.GONE);
        }

        private void watch(EditText editText, AuditDataGetterSetter question, boolean others) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // One watcher serves both fields: others picks whether the text goes to the
                    // others text or to the text answer.
                    if (others) {
                        question.setSpin_others_for_edt(s.toString());
                    } else {
                        question.setANSWER(s.toString());
                    }
                }
            });
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
}
