/*
 * Background job that pushes locally saved field data to a server. onHandleWork reads the current
 * counter, visit date and user from shared preferences, picks one upload branch from the first
 * non-null intent extra, reloads that data from Lorealba_Database and hands it to a calculate_*
 * builder. Each builder wraps its rows in an envelope of MID, Keys, JsonData (the row array
 * serialized to a string) and UserId. An upload_* method then posts it to PostApi.getGeotag, and
 * the Keys value tells the payloads apart. Local rows are marked as sent only when the
 * asynchronous reply unwraps to Success, and an uploadimage extra also starts a one-file-at-a-time
 * multipart image upload chain.
 */
package com.bratetix.lorealbaMabeline.download;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gettersetter.AuditDataGetterSetter;
import com.bratetix.lorealbaMabeline.gettersetter.BaProfileGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.GroomingGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MEMEAuditQuestion;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterBreak;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPosm;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterProfile;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterRetailExcellence;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TStockSummaryGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.T_LeaveRequest;
import com.bratetix.lorealbaMabeline.retrofit.PostApi;
import com.bratetix.lorealbaMabeline.retrofit.PostApiForUpload;
import com.bratetix.lorealbaMabeline.retrofit.StringConverterFactory;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.squareup.okhttp.MultipartBuilder;

import java.io.File;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Instance fields carry state from onHandleWork into the builders and into the Retrofit callbacks.
 * Those callbacks read db, counter_id, visit_date, username and the lists after onHandleWork has
 * already returned, so the fields must not be cleared or reassigned while uploads are in flight.
 */
public class Downloader extends JobIntentService {
    Context context;
    /**
     * Copied from preferences at the start of every onHandleWork, with an empty string when a key
     * is missing. Every payload and every local status update below is keyed by these three
     * values.
     */
    private String counter_id, visit_date, username;
    /**
     * Used only as a trigger from the intent: UploadCounterProfile overwrites it with the database
     * row before anything is built from it.
     */
    JourneyPlan counterimg_object;
    /**
     * Holds the intent's object only long enough to read its TransId; onHandleWork then replaces
     * it with the row reloaded by that TransId.
     */
    JourneyPlan ba_counter_imges_dataObject;
    Lorealba_Database db;
    protected TStockSummaryGetterSetter tStockSummaryObj;
    GroomingGetterSetter groomedImagGetterSetter;
    BaProfileGetterSetter baProfile;
    /**
     * Every enqueueWork call for this service passes this one job id, as JobIntentService expects
     * a fixed id per service class, so queued intents are handled one after another.
     */
    private static final int UNIQUE_JOB_ID = 1337;
    SharedPreferences.Editor editor;
    SharedPreferences preferences;
    String uploadimg_str;
    InvoiceGetterSetter me_makeover_captueObject;
    MasterProfile baProfileImage;
    T_LeaveRequest leaveRequestObject;
    MasterBreak breakManagementObject;
    JourneyPlan me_counter_imges_dataObject;

    /**
     * MID of the first store row found for this visit and counter, or 0 when there is none. Only
     * the visibility, BA profile and counter profile payloads use it; the other builders take MID
     * from getBIDfromJCP instead.
     */
    int mid = 0;

    /**
     * onHandleWork overwrites this with the intent extra, so it is null whenever the extra is
     * absent. A non-null value is what selects the visibility branch.
     */
    ArrayList<MasterPosm> visibilityEliment = new ArrayList<>();
    /**
     * Makeover rows sent one per request; the upload callback compares its next index against this
     * list's size to know when the chain is done.
     */
    ArrayList<InvoiceGetterSetter> me_makeoverList = new ArrayList<>();

    /**
     * Like visibilityEliment, these three lists are overwritten from the intent, and a non-null
     * value selects a branch. The chosen branch then replaces the list with rows read from the
     * database, so the intent's list contents are never sent.
     */
    ArrayList<MEMEAuditQuestion> quizList = new ArrayList<>();
    ArrayList<ProductMaster> productMasterArrayList = new ArrayList<>();
    ArrayList<MasterRetailExcellence> masterRetailExcellenceArrayList = new ArrayList<>();

    /**
     * Entry point for callers: queues the intent for this service under the shared job id, and
     * JobIntentService later delivers it to onHandleWork on a background thread.
     */
    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, Downloader.class, UNIQUE_JOB_ID, intent);
    }


    /**
     * Runs once per queued intent. It loads context and database, dispatches to exactly one data
     * upload branch, and then optionally starts image uploads. The HTTP calls are only enqueued
     * here, so the method returns before any server reply arrives.
     */
    @Override
    public void onHandleWork(Intent intent) {

        context = getApplicationContext();
        preferences = PrefHelper.getPrefs(context);
        editor = preferences.edit();
        counter_id = preferences.getString("COUNTER_ID", "");
        visit_date = preferences.getString("DATE", "");
        username = preferences.getString("USERNAME", "");
        db = new Lorealba_Database(context);
        // The database is opened before the first query; several branches call open again before
        // further use, and every response callback reopens it before writing.
        db.open();


        // All extras are read up front. A missing extra comes back null and is skipped by the
        // branch chain, so the caller selects the work simply by which extra it puts in the
        // intent.
        counterimg_object = (JourneyPlan) intent.getSerializableExtra("CounterProfile");
        baProfile = (BaProfileGetterSetter) intent.getSerializableExtra("BaProfile_list");
        baProfileImage = (MasterProfile) intent.getSerializableExtra("BaProfile");
        visibilityEliment = (ArrayList<MasterPosm>) intent.getSerializableExtra("VisibilityEliment");
        leaveRequestObject = (T_LeaveRequest) intent.getSerializableExtra("Leave_Management");
        breakManagementObject = (MasterBreak) intent.getSerializableExtra("Break_Management");
        ba_counter_imges_dataObject = (JourneyPlan) intent.getSerializableExtra("Ba_Counter_Image");
        me_counter_imges_dataObject = (JourneyPlan) intent.getSerializableExtra("Me_Counter_Image");
        groomedImagGetterSetter = (GroomingGetterSetter) intent.getSerializableExtra("Groomed_Image_Object");
        uploadimg_str = intent.getStringExtra("uploadimage");

        // Store rows for this visit date and counter; only the first row's MID is used, for the
        // payloads that rely on the mid field.
        ArrayList<JourneyPlan> Count_datamodel = db.getStoreData(visit_date, null, counter_id);

        quizList = (ArrayList<MEMEAuditQuestion>) intent.getSerializableExtra("ME_QUIZ");
        masterRetailExcellenceArrayList = (ArrayList<MasterRetailExcellence>) intent.getSerializableExtra("RETAIL_EXCELLENCE");
        productMasterArrayList = (ArrayList<ProductMaster>) intent.getSerializableExtra("ME_SALE");
        me_makeover_captueObject = (InvoiceGetterSetter) intent.getSerializableExtra("Me_MakeOver_Capture");

        // Guards the get(0) below, so an empty result leaves mid at 0.
        if (Count_datamodel.size() > 0) {
            mid = Count_datamodel.get(0).getMID();
        }

        // Only the first non-null extra in this order is handled; an intent carrying several
        // extras uploads just the first match. For example, an intent with both ME_QUIZ and
        // Leave_Management sends only the quiz, and the leave must be queued again on its own.
        if (quizList != null) {
            quizList = db.getme_quiz_from_database(null, null, visit_date, counter_id, null);
            // The MID and BID sent with quiz, retail excellence and ME sale rows come from this
            // journey plan lookup for the user and counter.
            JourneyPlan bid = db.getBIDfromJCP(username, counter_id);
            calculate_me_quiz_data(bid, quizList);
        } else if (masterRetailExcellenceArrayList != null) {
            masterRetailExcellenceArrayList = db.getRetailExcellencedata(null, null, visit_date, counter_id);
            JourneyPlan bid = db.getBIDfromJCP(username, counter_id);
            calculate_retail_excellence_data(bid, masterRetailExcellenceArrayList);
        } else if (productMasterArrayList != null) {
            productMasterArrayList = db.getMeSaledata(null, null, visit_date, counter_id);
            JourneyPlan bid = db.getBIDfromJCP(username, counter_id);
            calculate_me_sale_data(bid, productMasterArrayList);
        } else if (counterimg_object != null) {
            UploadCounterProfile();
        } else if (baProfileImage != null) {
            UploadBaProfile();
        } else if (visibilityEliment != null) {
            UploadVisibilityElement();
        } else if (leaveRequestObject != null) {
            // The intent's leave object supplies only its TransId. The record is reloaded by that
            // id, and the upload runs only when the reloaded record has a non-empty TransId, so a
            // lookup that finds nothing sends nothing.
            String tranid = leaveRequestObject.getTransId();
            db.open();
            leaveRequestObject = db.getinserted_leave_request_data(counter_id, username, visit_date, tranid, false);
            if (leaveRequestObject.getTransId() != null && !leaveRequestObject.getTransId().equals("")) {
                calculate_leave_data(leaveRequestObject);
            }
        } else if (me_makeover_captueObject != null) {
            // Starts the makeover chain at index 0. Every makeover row stored for this visit and
            // counter is a candidate, and later rows are sent only as earlier ones succeed.
            db.open();
            me_makeoverList = db.getMakeoverCapture(visit_date, counter_id);
            calculate_me_makeoverdata(me_makeoverList, 0);
        } else if (breakManagementObject != null) {
            // The break record is reloaded by the TransId carried in the intent's object, in the
            // same way as the leave branch.
            String tranid = breakManagementObject.getTransId();
            db.open();
            breakManagementObject = db.getBreakManagementforuploadList(counter_id, visit_date, username, tranid, false);
            // Only a break with a BreakId and a non-empty end time is uploaded, so a break that
            // has started but not ended stays local until a later run.
            if (breakManagementObject.getBreakId() != null && !breakManagementObject.getEndTym().equals("")) {
                calculate_break_data(breakManagementObject);
            }
        } else if (ba_counter_imges_dataObject != null) {
            // BA counter images are reloaded by TransId and sent under the Counter_Image_Data key.
            String tranid = ba_counter_imges_dataObject.getTransId();
            db.open();
            ba_counter_imges_dataObject = db.getba_counter_img(counter_id, visit_date, username, tranid);
            calculate_ba_counter_imgage_data(ba_counter_imges_dataObject);

        } else if (me_counter_imges_dataObject != null) {
            // ME counter images are read through the same getba_counter_img query as the BA
            // branch, but a different builder sends the pre and post setup image fields under
            // their own key.
            String tranid = me_counter_imges_dataObject.getTransId();
            db.open();
            me_counter_imges_dataObject = db.getba_counter_img(counter_id, visit_date, username, tranid);
            calculate_me_counter_imgage_data(me_counter_imges_dataObject);

        } else if (groomedImagGetterSetter != null) {
            // Grooming data is reloaded by counter, user and date only; the intent's object serves
            // just as the trigger for this branch.
            db.open();
            groomedImagGetterSetter = db.getinserted_groomingdata(counter_id, username, visit_date);
            calculate_Groomed_Image_Data(groomedImagGetterSetter);
        }


        // Runs in addition to whichever branch ran above, not instead of it. This listing only
        // decides whether to start, because UploadImageRecursive builds its own pending list. A
        // null listFiles result, such as a missing folder, yields an empty list through
        // getFileNames and skips the upload.
        if (uploadimg_str != null) {
            File src_file = new File(CommonString.getImagesFolder(context));
            File[] files = src_file.listFiles();
            ArrayList<String> file_list = Downloader.getFileNames(files);

            if (!file_list.isEmpty()) {
                UploadImageRecursive();
            }
        }

    }


    /**
     * Sends one row per POSM element from the intent list, which this branch does not reload from
     * the database. On success, the visibility and master transaction statuses are marked through
     * the first element's TransId, so all elements in one upload are expected to share that
     * transaction.
     */
    private void UploadVisibilityElement() {
        JSONObject jsonObject;
        JSONArray jsonArray1 = new JSONArray();

        try {

            if (visibilityEliment != null) {

                // An empty list still produces an envelope whose JsonData is "[]", and the success
                // handler then skips the status updates because of its size check.
                for (int i = 0; i < visibilityEliment.size(); i++) {
                    jsonObject = new JSONObject();
                    jsonObject.put("MID", mid);
                    jsonObject.put("UserId", username);
                    jsonObject.put("PosmId", visibilityEliment.get(i).getPosmId());
                    jsonObject.put("PosmTypeId", visibilityEliment.get(i).getPosmTypeId());
                    jsonObject.put("Counter_id", counter_id);
                    // The promotion answer decides the pair of fields sent. A state of "Yes" (in
                    // any letter case) sends Promotion_Exists "1" with the image and reason id
                    // "0". Any other value sends "0", an empty image and the chosen reason id.
                    if (visibilityEliment.get(i).getPromotion_exists_state().equalsIgnoreCase("Yes")) {
                        jsonObject.put("Promotion_Exists", "1");
                        jsonObject.put("Promo_Img", visibilityEliment.get(i).getPromotion_img());
                        jsonObject.put("PReason_Id", "0");
                    } else {
                        jsonObject.put("Promotion_Exists", "0");
                        jsonObject.put("Promo_Img", "");
                        jsonObject.put("PReason_Id", visibilityEliment.get(i).getPromotion_currect_ans_Id());
                    }
                    jsonArray1.put(jsonObject);

                }
            }

            // Envelope shape shared by every JSON upload in this class. JsonData holds the row
            // array as a string, not as a nested array, so the server receives it double-encoded.
            JSONObject MainObject = new JSONObject();
            MainObject.put("MID", mid);
            MainObject.put("Keys", "VisibiliElementData");
            MainObject.put("JsonData", jsonArray1.toString());
            MainObject.put("UserId", username);

            String val = MainObject.toString();


            // A fresh client with 180-second connect, read and write timeouts is built for each
            // upload, as in every upload method below.
            OkHttpClient okClient = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();

            // The envelope string is posted verbatim as an application/json body.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), val);

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(CommonString.URL)
                    .client(okClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            PostApi api = retrofit.create(PostApi.class);
            // getGeotag is the one endpoint behind every JSON upload here; only the Keys value in
            // the body differs between payload types.
            Call<JsonObject> call = api.getGeotag(requestBody);
            // enqueue returns at once. Retrofit delivers the result later through this callback,
            // on Android's main thread by default, so the database writes inside it happen after
            // onHandleWork has moved on.
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // A missing body or a missing UploadJsonResult member skips everything, so the
                    // local rows keep their unsent status.
                    if (response.body() != null && response.body().get("UploadJsonResult") != null) {
                        if (response.isSuccessful()) {
                            try {
                                // toString on the JSON element keeps the surrounding quotes of a
                                // string value. For example, "Success" arrives as the nine
                                // characters "Success" with quotes, substring(1, length - 1)
                                // strips them, and the replace drops any escape backslashes. Only
                                // the unwrapped text Success, in any letter case, counts as
                                // accepted.
                                String val = response.body().get("UploadJsonResult").toString();
                                if (!val.equals("")) {
                                    val = val.substring(1, val.length() - 1);
                                    val = val.replace("\\", "");
                                    if (val.equalsIgnoreCase("Success")) {
                                        db.open();
                                        // The size check keeps get(0) valid. Both status updates
                                        // use the first element's TransId.
                                        if (visibilityEliment.size() > 0) {
                                            db.updateVisibilityStatus(visibilityEliment.get(0).getTransId());
                                            db.open();
                                            db.updateMasterTransactionDataStatus(visibilityEliment.get(0).getTransId());
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                // Any exception while parsing or writing is caught here, and the
                                // rows simply stay unmarked.
                                ex.fillInStackTrace();
                            }
                        }
                    }
                }

                // A transport failure changes nothing locally, so the same rows remain available
                // to a later run.
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });

        } catch (JSONException e) {
            e.fillInStackTrace();
        }

    }


    /**
     * Builds one profile object that nests the BA audit answers and sends it under BaProfileData.
     * When the profile picture is missing or empty, the BaProfile array stays empty and "[]" is
     * still posted; the success handler then marks the profile status regardless.
     */
    private void UploadBaProfile() {

        JSONObject jsonObject;
        JSONArray jsonArrayAuditQuestn = new JSONArray();
        JSONArray BaProfile = new JSONArray();

        try {
            if (baProfileImage != null) {
                // The audit answers come from the separate BaProfile_list extra. A null or empty
                // list leaves the answer array empty, and the profile object then gets an empty
                // string in place of the array.
                if(baProfile != null && !baProfile.getBaProfileList().isEmpty()) {

                    for (int i = 0; i < baProfile.getBaProfileList().size(); i++) {
                        // Converts the i-th audit answer into its JSON row; see getJsonObject for
                        // the fields.
                        JSONObject objectaudit = getJsonObject(i);
                        jsonArrayAuditQuestn.put(objectaudit);

                    }
                }

                // The profile object is built only when a profile picture name is present, because
                // an empty picture means the profile record is incomplete for sending.
                if (baProfileImage != null && baProfileImage.getProfilePic() != null && !baProfileImage.getProfilePic().isEmpty()) {
                    jsonObject = new JSONObject();
                    jsonObject.put("Address", baProfileImage.getAddress());
                    jsonObject.put("Dob", baProfileImage.getDob());
                    jsonObject.put("Mobile_no", baProfileImage.getMobile());
                    jsonObject.put("Email_Address", baProfileImage.getEmail());
                    jsonObject.put("Instagram_Address", baProfileImage.getInstragramAddress());
                    jsonObject.put("Profile_pic", baProfileImage.getProfilePic());
                    jsonObject.put("Location", baProfileImage.getLocation());
                    jsonObject.put("Landmark", baProfileImage.getLandmark());
                    jsonObject.put("MID", mid);
                    jsonObject.put("UserId", username);
                    jsonObject.put("Counter_id", counter_id);
                    if(baProfile != null && !baProfile.getBaProfileList().isEmpty()) {
                        // Unlike JsonData, this field nests the answer array as real JSON rather
                        // than as a string.
                        jsonObject.put("BA_PROFILE_DATA", jsonArrayAuditQuestn);
                    }else {
                        jsonObject.put("BA_PROFILE_DATA", "");
                    }
                    BaProfile.put(jsonObject);
                }
                // Logs the full profile array before it is wrapped, which helps compare the
                // outgoing payload with server results.
                Log.d("uploadProfiledata", BaProfile.toString());

                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("MID", mid);
                jsonObject1.put("Keys", "BaProfileData");
                jsonObject1.put("JsonData", BaProfile.toString());
                jsonObject1.put("UserId", username);

                // Sending and status marking happen in upload_BaProfilewithaudit.
                upload_BaProfilewithaudit(jsonObject1.toString());
            }
        } catch (JSONException e) {
            e.fillInStackTrace();
        }

    }

    /**
     * Maps one BA audit answer to the row the server expects, adding visit date, mid, user and
     * counter to each row. Every element of getBaProfileList must be an AuditDataGetterSetter,
     * since each field read casts it, and any other type makes the cast throw.
     */
    private JSONObject getJsonObject(int i) throws JSONException {
        JSONObject jsonObject1;

        jsonObject1 = new JSONObject();

        jsonObject1.put("Category_Id", ((AuditDataGetterSetter) baProfile.getBaProfileList().get(i)).getCATEGORY_ID());
        jsonObject1.put("Question_Id", ((AuditDataGetterSetter) baProfile.getBaProfileList().get(i)).getQUESTION_ID());
        jsonObject1.put("Question", ((AuditDataGetterSetter) baProfile.getBaProfileList().get(i)).getQUESTION());
        jsonObject1.put("Answer_type", ((AuditDataGetterSetter) baProfile.getBaProfileList().get(i)).getANSWER_TYPE());
        jsonObject1.put("Answer_Id", ((AuditDataGetterSetter) baProfile.getBaProfileList().get(i)).getANSWER_ID());
        jsonObject1.put("Answer", ((AuditDataGetterSetter) baProfile.getBaProfileList().get(i)).getANSWER());
        jsonObject1.put("OthersTextValue", ((AuditDataGetterSetter) baProfile.getBaProfileList().get(i)).getSpin_others_for_edt());
        jsonObject1.put("Visit_Date", visit_date);
        jsonObject1.put("MID", mid);
        jsonObject1.put("UserId", username);
        jsonObject1.put("Counter_id", counter_id);
        return jsonObject1;
    }

    /**
     * Reloads the counter profile for this user, date and counter, and sends it only when the
     * reloaded row has a non-empty UserId. An empty UserId means nothing is posted and no status
     * changes.
     */
    private void UploadCounterProfile() {
        JSONObject jsonObject;
        JSONArray jsonArray1 = new JSONArray();

        try {
            db.open();
            // The intent's object is replaced here, so only the database copy is ever uploaded.
            counterimg_object = db.getCounterProfileData(username, visit_date, counter_id, false);
            jsonObject = new JSONObject();
            if (counterimg_object.getUserId() != null && !counterimg_object.getUserId().equals("")) {
                jsonObject.put("MID", mid);
                jsonObject.put("UserId", username);
                jsonObject.put("ProfileImage1", counterimg_object.getProfileImage1());
                jsonObject.put("ProfileImage2", counterimg_object.getProfileImage2());
                jsonObject.put("Counterlength", counterimg_object.getCounterlength());
                jsonObject.put("Counterwidth", counterimg_object.getCounterwidth());
                jsonObject.put("SetupDate", counterimg_object.getSetupDate());
                jsonObject.put("Visit_Date", visit_date);
                jsonObject.put("Counter_id", counter_id);

                jsonArray1.put(jsonObject);

                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("MID", mid);
                jsonObject1.put("Keys", "ConterProfileData");
                jsonObject1.put("JsonData", jsonArray1.toString());
                jsonObject1.put("UserId", username);
                // The reloaded row is passed along, although the success handler marks the profile
                // by user and date rather than through this object.
                upload_CounterProfile(jsonObject1.toString(), counterimg_object);
            }
        } catch (JSONException e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Builds the leave approval request from the reloaded leave record. MID and BID come from the
     * journey plan lookup, and the already formatted date strings stored on the record are sent as
     * they are.
     */
    private void calculate_leave_data(T_LeaveRequest leaveRequestObject) {

        String str_upload_leave_request_str = "";

        try {
            // getBIDfromJCP supplies both MID and BID; the mid field from onHandleWork is not used
            // for leave rows.
            JourneyPlan Bid_modelobj = db.getBIDfromJCP(username, counter_id);
            JSONArray jsonarray = new JSONArray();
            JSONObject jobj = new JSONObject();

            jobj.put("MID", Bid_modelobj.getMID());
            jobj.put("BID", Bid_modelobj.getBID());
            jobj.put("UserId", username);
            jobj.put("TranId", leaveRequestObject.getTransId());
            jobj.put("Applied_Date", leaveRequestObject.getUpload_request_date());
            jobj.put("From_Date", leaveRequestObject.getUpload_start_date_str());
            jobj.put("End_Date", leaveRequestObject.getUpload_end_date_str());
            jobj.put("Leave_Type", leaveRequestObject.getOne_day_leave_str());
            jobj.put("Leave_TypeId", leaveRequestObject.getStr_leaveTypeId());
            jobj.put("Reason", leaveRequestObject.getLeave_reason());
            jsonarray.put(jobj);

            JSONObject mainjobj = new JSONObject();
            mainjobj.put("MID", Bid_modelobj.getMID());
            mainjobj.put("Keys", "RequestFor_Leave_Approval");
            mainjobj.put("JsonData", jsonarray.toString());
            mainjobj.put("UserId", username);
            str_upload_leave_request_str = mainjobj.toString();
            upload_Request_ApprovalLeave(str_upload_leave_request_str, leaveRequestObject);

        } catch (JSONException e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Posts the leave envelope. On an accepted reply it marks both the master transaction and the
     * leave row as uploaded using the record's TransId, while any other reply leaves both marks
     * unchanged.
     */
    public void upload_Request_ApprovalLeave(final String store_data, T_LeaveRequest leaveRequestObject) {
        try {

            OkHttpClient okClient = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), store_data);

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(CommonString.URL)
                    .client(okClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            PostApi api = retrofit.create(PostApi.class);
            Call<JsonObject> call = api.getGeotag(requestBody);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.body() != null && response.body().get("UploadJsonResult") != null) {
                        if (response.isSuccessful()) {
                            try {
                                String val = response.body().get("UploadJsonResult").toString();
                                if (!val.equals("")) {
                                    val = val.substring(1, val.length() - 1);
                                    val = val.replace("\\", "");
                                    // Both updates key on the same TransId, so a retry of the same
                                    // leave request finds the same rows.
                                    if (val.equalsIgnoreCase("Success")) {
                                        db.open();
                                        db.updateMasterTransactionDataStatus(leaveRequestObject.getTransId());
                                        db.open();
                                        db.update_leave_management_status(counter_id, visit_date, username, leaveRequestObject.getTransId(), false);

                                    }
                                }
                            } catch (Exception ex) {
                                ex.fillInStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });


        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

    /**
     * Converts a 12-hour time with an AM/PM marker into a 24-hour string with seconds appended.
     * For example, "02:30 PM" becomes "14:30:00" and "12:05 AM" becomes "00:05:00".
     */
    public static String convertTym(String datetym) {
        SimpleDateFormat dateFormat = null;
        Date date = null;

        try {
            dateFormat = new SimpleDateFormat(
                    "HH:mm");

            // The hh:mm a pattern reads hour 12 with AM as midnight; the AM/PM marker is matched
            // in the device's default locale.
            date = (Date) new SimpleDateFormat("hh:mm a").parse(datetym);

        } catch (ParseException e) {
            e.fillInStackTrace();
            // Input that does not fit the pattern is returned unchanged, so a value already stored
            // in 24-hour form passes through as is.
            return datetym;
        }

        // Seconds are always ":00" because the parsed pattern carries no seconds.
        return dateFormat.format(date) + ":00";
    }


    /**
     * Builds the break row from the reloaded break record. Start and end times go through
     * convertTym, while BreakId and TotalDuration are sent as their toString text.
     */
    private void calculate_break_data(MasterBreak breakManagementObject1) {
        String str_upload_break_management_str = "";

        try {
            db.open();
            // MID and BID come from the journey plan lookup for the current user and counter.
            JourneyPlan Bid_modelobj = db.getBIDfromJCP(username, counter_id);
            JSONArray jsonarray = new JSONArray();
            JSONObject jobj = new JSONObject();

            jobj.put("MID", Bid_modelobj.getMID());
            jobj.put("BID", Bid_modelobj.getBID());
            jobj.put("UserId", username);
            jobj.put("VisitDate", visit_date);
            jobj.put("TranId", breakManagementObject1.getTransId());
            // BreakId has already been checked as non-null in onHandleWork before this builder is
            // called.
            jobj.put("BreakId", breakManagementObject1.getBreakId().toString());
            // Both times are normalised to HH:mm:ss, for example "09:15 AM" to "09:15:00".
            jobj.put("StartTym", convertTym(breakManagementObject1.getStartTym()));
            jobj.put("EndTym", convertTym(breakManagementObject1.getEndTym()));
            jobj.put("TotalDuration", breakManagementObject1.getTotalDuration().toString());
            jsonarray.put(jobj);

            JSONObject mainjobj = new JSONObject();
            mainjobj.put("MID", Bid_modelobj.getMID());
            mainjobj.put("Keys", "Break_Management_Data");
            mainjobj.put("JsonData", jsonarray.toString());
            mainjobj.put("UserId", username);
            str_upload_break_management_str = mainjobj.toString();
            upload_break_M(str_upload_break_management_str, breakManagementObject1);

        } catch (JSONException e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Posts the break envelope. On an accepted reply it marks the master transaction and the break
     * row by the record's TransId.
     */
    public void upload_break_M(final String store_data, MasterBreak breakManagementObject2) {
        try {

            OkHttpClient okClient = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), store_data);

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(CommonString.URL)
                    .client(okClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            PostApi api = retrofit.create(PostApi.class);
            Call<JsonObject> call = api.getGeotag(requestBody);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.body() != null && response.body().get("UploadJsonResult") != null) {
                        if (response.isSuccessful()) {
                            try {
                                String val = response.body().get("UploadJsonResult").toString();
                                if (!val.equals("")) {
                                    val = val.substring(1, val.length() - 1);
                                    val = val.replace("\\", "");
                                    if (val.equalsIgnoreCase("Success")) {
                                        db.open();
                                        db.updateMasterTransactionDataStatus(breakManagementObject2.getTransId());
                                        db.open();
                                        db.update_break_management_status(counter_id, visit_date, username, breakManagementObject2.getTransId(), false);

                                    }
                                }
                            } catch (Exception ex) {
                                ex.fillInStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });


        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

    /**
     * Builds the BA counter image row with the two counter image names, under the
     * Counter_Image_Data key. The TransId is not in the payload; it is used only when marking the
     * row after success.
     */
    private void calculate_ba_counter_imgage_data(JourneyPlan ba_counter_imges_dataObject) {
        String str_ba_counter_img_str = "";

        try {
            JourneyPlan Bid_modelobj = db.getBIDfromJCP(username, counter_id);
            JSONArray jsonarray = new JSONArray();
            JSONObject jobj = new JSONObject();

            jobj.put("MID", Bid_modelobj.getMID());
            jobj.put("UserId", username);
            jobj.put("VisitDate", visit_date);
            jobj.put("Counter_Img_One", ba_counter_imges_dataObject.getCounter_img_onefor_ba());
            jobj.put("Counter_Img_Two", ba_counter_imges_dataObject.getCounter_img_two_for_ba());
            jsonarray.put(jobj);

            JSONObject mainjobj = new JSONObject();
            mainjobj.put("MID", Bid_modelobj.getMID());
            mainjobj.put("Keys", "Counter_Image_Data");
            mainjobj.put("JsonData", jsonarray.toString());
            mainjobj.put("UserId", username);
            str_ba_counter_img_str = mainjobj.toString();
            upload_ba_counter_img(str_ba_counter_img_str, ba_counter_imges_dataObject);

        } catch (JSONException e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Shared sender for BA counter images and ME counter images. The JourneyPlan passed in
     * supplies only the TransId that update_ba_counter_img marks on an accepted reply.
     */
    public void upload_ba_counter_img(final String store_data, JourneyPlan break_management_object) {
        try {

            OkHttpClient okClient = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), store_data);

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(CommonString.URL)
                    .client(okClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            PostApi api = retrofit.create(PostApi.class);
            Call<JsonObject> call = api.getGeotag(requestBody);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.body() != null && response.body().get("UploadJsonResult") != null) {
                        if (response.isSuccessful()) {
                            try {
                                String val = response.body().get("UploadJsonResult").toString();
                                if (!val.equals("")) {
                                    val = val.substring(1, val.length() - 1);
                                    val = val.replace("\\", "");
                                    if (val.equalsIgnoreCase("Success")) {
                                        db.open();
                                        // The same update runs for both counter image payloads, so
                                        // BA and ME counter image rows are marked through one
                                        // method.
                                        db.update_ba_counter_img(counter_id, visit_date, username, break_management_object.getTransId());


                                    }
                                }
                            } catch (Exception ex) {
                                ex.fillInStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });


        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

    /**
     * Builds one grooming row carrying the morning, noon and evening image names with their
     * capture times, under the Groomed_Data key.
     */
    private void calculate_Groomed_Image_Data(GroomingGetterSetter Detail_modelObj) {
        String Groomed_Image_Data_str = "";

        try {
            JourneyPlan Bid_modelobj = db.getBIDfromJCP(username, counter_id);
            JSONArray jsonarray = new JSONArray();
            JSONObject jobj = new JSONObject();

            jobj.put("MID", Bid_modelobj.getMID());
            jobj.put("BID", Bid_modelobj.getBID());
            jobj.put("UserId", username);
            jobj.put("VisitDate", visit_date);

            jobj.put("Groomed_Morng_Img", Detail_modelObj.getMorning_groom_img_str());
            jobj.put("Groomed_Morng_Time_Str", Detail_modelObj.getMorning_groom_time_str());

            jobj.put("Groomed_Noon_Img", Detail_modelObj.getNoon_groom_img_str());
            jobj.put("Groomed_Noon_Time_Str", Detail_modelObj.getNoon_groom_time_str());

            jobj.put("Groomed_Eveng_Img", Detail_modelObj.getEvenning_groom_img_str());
            jobj.put("Groomed_Eveng_Time_Str", Detail_modelObj.getEvenning_groom_time_str());

            jsonarray.put(jobj);

            JSONObject mainjobj = new JSONObject();
            mainjobj.put("MID", Bid_modelobj.getMID());
            mainjobj.put("Keys", "Groomed_Data");
            mainjobj.put("JsonData", jsonarray.toString());
            mainjobj.put("UserId", username);

            Groomed_Image_Data_str = mainjobj.toString();
            upload_Groomrd_img_data(Groomed_Image_Data_str, Detail_modelObj);

        } catch (JSONException e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Posts the grooming envelope. A row is marked uploaded only when the server accepts it and
     * all three image slots are filled.
     */
    public void upload_Groomrd_img_data(final String store_data, GroomingGetterSetter Detail_modelObj) {
        try {

            OkHttpClient okClient = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), store_data);

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(CommonString.URL)
                    .client(okClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            PostApi api = retrofit.create(PostApi.class);
            Call<JsonObject> call = api.getGeotag(requestBody);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.body() != null && response.body().get("UploadJsonResult") != null) {
                        if (response.isSuccessful()) {
                            try {
                                String val = response.body().get("UploadJsonResult").toString();
                                if (!val.equals("")) {
                                    val = val.substring(1, val.length() - 1);
                                    val = val.replace("\\", "");
                                    if (val.equalsIgnoreCase("Success")) {
                                        db.open();
                                        // A partially filled day is still posted, but the local
                                        // grooming status stays unchanged, so a later run after
                                        // the missing images are taken can send the full set.
                                        if (!Detail_modelObj.getMorning_groom_img_str().equals("") && !Detail_modelObj.getNoon_groom_img_str().equals("") && !Detail_modelObj.getEvenning_groom_img_str().equals("")) {
                                            db.update_groomed_img(counter_id, visit_date, username);

                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                ex.fillInStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });


        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

    /**
     * Turns a file listing into bare names. A null array, which listFiles returns when the folder
     * is missing or cannot be read, and an empty array both give an empty list.
     */
    public static ArrayList<String> getFileNames(File[] file) {
        ArrayList<String> arrayFiles = new ArrayList<String>();
        if (file != null && file.length > 0) {
            for (int i = 0; i < file.length; i++)
                arrayFiles.add(file[i].getName());

        }
        return arrayFiles;
    }

    /**
     * Uploads one pending image and, when the server accepts it, calls itself to upload the next.
     * The pending list is rebuilt from the folder on every pass, so each call picks the first file
     * not yet recorded as uploaded for visit_date. The chain ends when nothing is pending, on any
     * reply that is not accepted, or on a transport failure.
     */
    public void UploadImageRecursive() {

        try {
            final int count = 0;
            // One-element arrays let the anonymous callback update these values, which it could
            // not do with plain local ints.
            final int[] Uploadcount = {count};
            final int[] statusforimage = {0};
            statusforimage[0] = 0;
            File src_file = new File(CommonString.getImagesFolder(context));
            ArrayList<String> imageFiles = new ArrayList<>();
            // Folder names not yet recorded as uploaded for visit_date, checked through
            // ischeck_uploaded_image, become the pending list. The listing is re-read for every
            // index, so this loop assumes the folder does not change while it runs.
            if (!Downloader.getFileNames(src_file.listFiles()).isEmpty()) {
                for (int i = 0; i < Downloader.getFileNames(src_file.listFiles()).size(); i++) {
                    if (!db.ischeck_uploaded_image(visit_date, Downloader.getFileNames(src_file.listFiles()).get(i))) {
                        imageFiles.add(Downloader.getFileNames(src_file.listFiles()).get(i));
                    }
                }
            }

            if (!imageFiles.isEmpty()) {
                String file_list = "";

                String directory = null;
                // Only the first pending file is handled per pass. Its server folder is chosen by
                // substrings of its name, checked in this order with case-sensitive matching, and
                // the first match wins.
                if (imageFiles.size() > 0 && new File(CommonString.getImagesFolder(context) + imageFiles.get(0)).exists()) {
                    // For example, "x_groomed_img_noon_y.jpg" falls through to GroomingImages, and
                    // "x_minwordsimg_y.jpg" maps to InwardImages.
                    if (imageFiles.get(0).contains("_Counter_Selfie_img_")) {
                        directory = "BACoverageImages";
                    } else if (imageFiles.get(0).contains("_cp_img_one_") || imageFiles.get(0).contains("_cp_img_two_")) {
                        directory = "CounterProfileImages";
                    } else if (imageFiles.get(0).contains("_counter_img_one_") || imageFiles.get(0).contains("_counter_img_two_")) {
                        directory = "CounterImages";
                    } else if (imageFiles.get(0).contains("_ba_AuditPic_") || imageFiles.get(0).contains("_ba_profile_img_")) {
                        directory = "BAProfileImages";
                    } else if (imageFiles.get(0).contains("_Damaged_stock_img_")
                            || imageFiles.get(0).contains("_Damage_header_img_")) {
                        directory = "DamageStockImages";
                    } else if (imageFiles.get(0).contains("_groomed_img_mrng_")
                            || imageFiles.get(0).contains("_groomed_img_noon_")
                            || imageFiles.get(0).contains("_groomed_img_evning_")) {
                        directory = "GroomingImages";
                    } else if (imageFiles.get(0).contains("_stock_check_img_") || imageFiles.get(0).contains("_tester_stock_img_")
                            || imageFiles.get(0).contains("_suggested_stk_img") || imageFiles.get(0).contains("_Sample_stock_img")) {
                        directory = "SaleableStockImages";
                    } else if (imageFiles.get(0).contains("_visibility_img_")) {
                        directory = "VisibilityImages";
                    } else if (imageFiles.get(0).contains("_ConsumerSimg_")) {
                        directory = "ConsumerInteractionImages";
                    } else if (imageFiles.get(0).contains("_QuizPic-")) {
                        directory = "MEAuditImages";
                    } else if (imageFiles.get(0).contains("_before_makeo_img_") || imageFiles.get(0).contains("_after_makeo_img_")) {
                        directory = "MeMakeoverImages";
                    } else if (imageFiles.get(0).contains("SurveyPic-")) {
                        directory = "SurveyImages";
                    } else if (imageFiles.get(0).contains("_invoiceimg_")) {
                        directory = "ConsumerReturnImages";
                    } else if (imageFiles.get(0).contains("_minwordsimg_")) {
                        directory = "InwardImages";
                    } else if (imageFiles.get(0).contains("-SkinGenius-")) {
                        directory = "SkinGeniusImages";
                    } else if (imageFiles.get(0).contains("-CompOfferImg-") || imageFiles.get(0).contains("-Gwp_CompOfferImg-")) {
                        directory = "CompetitionOffersImages";
                    } else if (imageFiles.get(0).contains("_GeoTag-")) {
                        directory = "GeoTagImages";
                    } else if (imageFiles.get(0).contains("-Checkout_Selfie_img_") || imageFiles.get(0).contains("_CheckoutQuestionImg-") || imageFiles.get(0).contains("_CheckoutAnsImg-")) {
                        directory = "CheckoutImages";
                    } else {
                        // A name matching none of the markers above still uploads, into
                        // BulkUpload.
                        directory = "BulkUpload";
                    }
                    // file_list ends up holding a single file name despite its name.
                    file_list = imageFiles.get(0);
                }

                File imageUPPath = new File(CommonString.getImagesFolder(context) + file_list);
                final String final_file_name = file_list;
                // CommonFunctions.saveBitmapToFile may return a reduced copy of the image. When it
                // returns null, the original file is sent instead.
                File compressedImageFile = CommonFunctions.saveBitmapToFile(imageUPPath);

                if (compressedImageFile != null) {
                    imageUPPath = compressedImageFile;
                }

                final File finalImageUPPath = imageUPPath;
                // The visit date is sent as the Path form field with every slash removed.
                String dt = visit_date.replace("/", "");

                // Image uploads use the older com.squareup.okhttp client and the retrofit package,
                // with the same 180-second timeouts as the JSON uploads.
                com.squareup.okhttp.OkHttpClient client = new com.squareup.okhttp.OkHttpClient();
                client.setConnectTimeout(180, TimeUnit.SECONDS);
                client.setWriteTimeout(180, TimeUnit.SECONDS);
                client.setReadTimeout(180, TimeUnit.SECONDS);

                com.squareup.okhttp.RequestBody file = com.squareup.okhttp.RequestBody.create(com.squareup.okhttp.MediaType.parse("application/octet-stream"), imageUPPath);
                // The multipart form carries the file bytes as application/octet-stream under the
                // field "file", plus the chosen server folder and the date path.
                com.squareup.okhttp.RequestBody requestBody = new MultipartBuilder()
                        .type(MultipartBuilder.FORM)
                        .addFormDataPart("file", imageUPPath.getName(), file)
                        .addFormDataPart("FolderName", directory)
                        .addFormDataPart("Path", dt)
                        .build();

                // Images go to CommonString.URLGORIMAG, not to the JSON endpoint.
                // StringConverterFactory lets the raw response text be checked for "Success".
                retrofit.Retrofit retrofit = new retrofit.Retrofit.Builder()
                        .baseUrl(CommonString.URLGORIMAG)
                        .client(client)
                        .addConverterFactory(new StringConverterFactory())
                        .build();

                PostApiForUpload api = retrofit.create(PostApiForUpload.class);
                retrofit.Call<String> call = api.getUploadImageRetrofitOne(requestBody);

                call.enqueue(new retrofit.Callback<String>() {
                    @Override
                    public void onResponse(retrofit.Response<String> response) {
                        try {
                            Log.d("IMG_response", response.body() + " --- File_name ----" + final_file_name);
                            // An image counts as accepted only with HTTP 200, the reason phrase
                            // OK, a successful response and a body containing "Success". Any other
                            // outcome sets the status to 0 and stops the chain.
                            if (response.code() == 200 && response.message().equalsIgnoreCase("OK")) {
                                if (response.isSuccess()) {
                                    if (response.body().contains("Success")) {
                                        // Counter, counter profile and grooming images are kept on
                                        // disk and their names recorded for visit_date through
                                        // insert_temp_image. All other accepted images are
                                        // deleted, which removes them from the next folder
                                        // listing.
                                        if (final_file_name.contains("_counter_img_two_") || final_file_name.contains("_counter_img_one_") || final_file_name.contains("_cp_img_one_")
                                                || final_file_name.contains("_cp_img_two_") || final_file_name.contains("_groomed_img_mrng_") || final_file_name.contains("_groomed_img_noon_")
                                                || final_file_name.contains("_groomed_img_evning_")) {
                                            db.open();
                                            db.insert_temp_image(final_file_name, visit_date);
                                        } else {
                                            // finalImageUPPath is the file actually sent, which is
                                            // the compressed copy when one was produced.
                                            finalImageUPPath.delete();
                                        }
                                        statusforimage[0] = 1;
                                        Uploadcount[0]++;
                                    } else {
                                        statusforimage[0] = 0;
                                    }
                                } else {
                                    statusforimage[0] = 0;
                                }
                            } else {
                                statusforimage[0] = 0;
                            }


                            // Only an accepted upload continues the chain. Each step waits for the
                            // previous reply, so images go out strictly one at a time.
                            if (statusforimage[0] != 0) {
                                // upload the next pending image
                                UploadImageRecursive();

                            }

                        } catch (Exception e) {
                            e.fillInStackTrace();
                        } catch (OutOfMemoryError e) {
                            statusforimage[0] = -1;
                            e.fillInStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (t instanceof IOException || t instanceof SocketTimeoutException
                                || t instanceof SocketException) {
                            statusforimage[0] = -1;
                        }
                    }
                });


            }
        } catch (JsonSyntaxException e) {
            e.fillInStackTrace();
        } catch (Exception e) {
            e.fillInStackTrace();
        }

    }

    /**
     * Posts the BA profile envelope. On an accepted reply it sets the BA profile status for this
     * user and visit date to "Y".
     */
    public void upload_BaProfilewithaudit(String val) {

        try {

            OkHttpClient okClient = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), val);

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(CommonString.URL)
                    .client(okClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            PostApi api = retrofit.create(PostApi.class);
            Call<JsonObject> call = api.getGeotag(requestBody);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.body() != null && response.body().get("UploadJsonResult") != null) {
                        if (response.isSuccessful()) {
                            try {
                                String val1 = response.body().get("UploadJsonResult").toString();
                                if (!val1.equals("")) {

                                    val1 = val1.substring(1, val1.length() - 1);
                                    val1 = val1.replace("\\", "");

                                    if (val1.equalsIgnoreCase("Success")) {
                                        db.open();
                                        // The status is keyed by user and visit date, not by a
                                        // transaction id, so one accepted upload marks that day's
                                        // profile for the user.
                                        db.updateBaProfileStatus(username, visit_date, "Y");
                                    }
                                }
                            } catch (Exception ex) {
                                ex.fillInStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });


        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

    /**
     * Posts the counter profile envelope. On an accepted reply it sets the counter profile status
     * for this user and visit date to "Y". D_modelObj is not read by the callback.
     */
    public void upload_CounterProfile(final String store_data, JourneyPlan D_modelObj) {
        try {

            OkHttpClient okClient = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), store_data);

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(CommonString.URL)
                    .client(okClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            PostApi api = retrofit.create(PostApi.class);
            Call<JsonObject> call = api.getGeotag(requestBody);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.body() != null && response.body().get("UploadJsonResult") != null) {
                        if (response.isSuccessful()) {
                            try {

                                String val = response.body().get("UploadJsonResult").toString();
                                if (!val.equals("")) {
                                    val = val.substring(1, val.length() - 1);
                                    val = val.replace("\\", "");
                                    if (val.equalsIgnoreCase("Success")) {
                                        db.open();
                                        // As with the BA profile, the mark is per user and date.
                                        db.updateCounterProfileStatus(username, visit_date, "Y");
                                    }
                                }
                            } catch (Exception ex) {
                                ex.fillInStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });


        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

    // ME Quiz
    private void calculate_me_quiz_data(JourneyPlan Bid_modelobj, ArrayList<MEMEAuditQuestion> quizList1) {
        // Builds one row per quiz question, each with an answer array shaped by the question type.
        // Nothing is sent when the list is empty.
        String str_me_quiz_str = "";
        try {
            if (quizList1.size() > 0) {
                JSONArray jarrMain = new JSONArray();
                for (int i = 0; i < quizList1.size(); i++) {
                    JSONObject jobj = new JSONObject();
                    jobj.put("MID", Bid_modelobj.getMID());
                    jobj.put("BID", Bid_modelobj.getBID());
                    jobj.put("VisiteDate", visit_date);
                    jobj.put("QuizId", quizList1.get(i).getQuizId());
                    // Each row carries the user id stored with its question, while the envelope
                    // below uses the lowercased preference username.
                    jobj.put("UserId", quizList1.get(i).getUser_Id());
                    jobj.put("Question_Id", quizList1.get(i).getQuestionId());
                    jobj.put("Question_Type", quizList1.get(i).getQuestionType());
                    JSONObject jobjinner = null;
                    JSONArray jarr = new JSONArray();

                    // A single choice question sends its one chosen answer with the answer image
                    // name.
                    if (quizList1.get(i).getQuestionType().equalsIgnoreCase("List Single Choice")) {
                        jobjinner = new JSONObject();
                        jobjinner.put("Answer", quizList1.get(i).getAnswer());
                        jobjinner.put("Answer_Id", quizList1.get(i).getAnswerId());
                        jobjinner.put("Answer_Image", quizList1.get(i).getStr_audit_img());
                        jarr.put(jobjinner);
                    } else if (quizList1.get(i).getQuestionType().equalsIgnoreCase("List Multiple Choice")) {

                        // A multiple choice question sends every answer row stored under the
                        // question's key id, each with an empty image. With no stored answers, the
                        // question goes out with an empty AnsList.
                        db.open();
                        ArrayList<MEMEAuditQuestion> answerList = db.getquiz_answer(quizList1.get(i).getKeyId());
                        if (answerList.size() > 0) {
                            for (int k = 0; k < answerList.size(); k++) {
                                JSONObject jobjinner1 = new JSONObject();
                                jobjinner1.put("Answer", answerList.get(k).getAnswer());
                                jobjinner1.put("Answer_Id", answerList.get(k).getAnswerId());
                                jobjinner1.put("Answer_Image", "");
                                jarr.put(jobjinner1);
                            }
                        }
                    } else {
                        // Every other question type is treated as free input: the typed answer is
                        // sent with Answer_Id 0 and no image.
                        jobjinner = new JSONObject();
                        jobjinner.put("Answer", quizList1.get(i).getAnswer());
                        jobjinner.put("Answer_Id", 0);
                        jobjinner.put("Answer_Image", "");
                        jarr.put(jobjinner);
                    }
                    // AnsList is nested as a real JSON array inside the row, while the rows
                    // themselves are stringified into JsonData below.
                    jobj.put("AnsList", jarr);
                    jarrMain.put(jobj);
                }

                JSONObject jobj = new JSONObject();
                jobj.put("MID", Bid_modelobj.getMID());
                jobj.put("Keys", "ME_Quiz_Data");
                jobj.put("JsonData", jarrMain.toString());
                jobj.put("UserId", username.toLowerCase());
                str_me_quiz_str = jobj.toString();
                // The quizList field is passed here. onHandleWork sets it to the same list given
                // as quizList1, and the sender does not use it.
                upload_ME_Quiz_Data(str_me_quiz_str, quizList);
            }

        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

    /**
     * Posts the quiz envelope. On an accepted reply it marks the quiz rows by counter and user
     * through update_Me_Quiz.
     */
    public void upload_ME_Quiz_Data(final String store_data, ArrayList<MEMEAuditQuestion> quizList1) {
        try {
            OkHttpClient okClient = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), store_data);

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(CommonString.URL)
                    .client(okClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            PostApi api = retrofit.create(PostApi.class);
            Call<JsonObject> call = api.getGeotag(requestBody);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.body() != null && response.body().get("UploadJsonResult") != null) {
                        if (response.isSuccessful()) {
                            try {

                                String val = response.body().get("UploadJsonResult").toString();
                                if (!val.equals("")) {
                                    val = val.substring(1, val.length() - 1);
                                    val = val.replace("\\", "");
                                    if (val.equalsIgnoreCase("Success")) {
                                        db.open();
                                        // The mark is by counter and user only, so it is not
                                        // limited to the visit date whose rows were sent.
                                        db.update_Me_Quiz(counter_id, username);
                                    }
                                }
                            } catch (Exception ex) {
                                ex.fillInStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });

        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

    // Me_Retail Excellence
    private void calculate_retail_excellence_data(JourneyPlan Bid_modelobj, ArrayList<MasterRetailExcellence> masterRetailExcellenceArrayList1) {
        // Builds one row per retail excellence item with its category and item ids. Nothing is
        // sent when the list is empty.
        String str_retail_excellence_str = "";
        try {
            if (masterRetailExcellenceArrayList1.size() > 0) {
                JSONArray jarrMain = new JSONArray();
                for (int i = 0; i < masterRetailExcellenceArrayList1.size(); i++) {
                    JSONObject jobj = new JSONObject();
                    jobj.put("MID", Bid_modelobj.getMID());
                    jobj.put("BID", Bid_modelobj.getBID());
                    jobj.put("UserId", username.toLowerCase());
                    jobj.put("VisiteDate", visit_date);
                    jobj.put("ItemCategoryId", masterRetailExcellenceArrayList1.get(i).getItemCatId());
                    jobj.put("ItemId", masterRetailExcellenceArrayList1.get(i).getItemId());
                    // The answer is reduced to a flag: "Yes" in any letter case gives Available 1,
                    // and anything else gives 0.
                    if(masterRetailExcellenceArrayList1.get(i).getAnswer().equalsIgnoreCase("Yes")){
                        jobj.put("Available", 1);
                    }else{
                        jobj.put("Available", 0);
                    }


                    jarrMain.put(jobj);
                }

                JSONObject jobj = new JSONObject();
                jobj.put("MID", Bid_modelobj.getMID());
                jobj.put("Keys", "Retail_Excellence_Data");
                jobj.put("JsonData", jarrMain.toString());
                jobj.put("UserId", username.toLowerCase());
                str_retail_excellence_str = jobj.toString();
                upload_Retail_Excellence_Data(str_retail_excellence_str, masterRetailExcellenceArrayList1);
            }

        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

    /**
     * Posts the retail excellence envelope. On an accepted reply it marks the rows by counter and
     * user through update_retail_excellence.
     */
    public void upload_Retail_Excellence_Data(final String store_data, ArrayList<MasterRetailExcellence> masterRetailExcellenceArrayList1) {
        try {
            OkHttpClient okClient = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), store_data);

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(CommonString.URL)
                    .client(okClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            PostApi api = retrofit.create(PostApi.class);
            Call<JsonObject> call = api.getGeotag(requestBody);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.body() != null && response.body().get("UploadJsonResult") != null) {
                        if (response.isSuccessful()) {
                            try {

                                String val = response.body().get("UploadJsonResult").toString();
                                if (!val.equals("")) {
                                    val = val.substring(1, val.length() - 1);
                                    val = val.replace("\\", "");
                                    if (val.equalsIgnoreCase("Success")) {
                                        db.open();
                                        db.update_retail_excellence(counter_id, username);
                                    }
                                }
                            } catch (Exception ex) {
                                ex.fillInStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });

        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

    // Me_Sale Data
    private void calculate_me_sale_data(JourneyPlan Bid_modelobj, ArrayList<ProductMaster> productMasterArrayList1) {
        // Builds sale rows for the ME sale list, using the stock value as the sale quantity.
        String str_me_sale_str = "";
        try {
            // The empty check covers the whole list, so a list whose products all have zero stock
            // still sends an envelope with JsonData "[]".
            if (productMasterArrayList1.size() > 0) {
                JSONArray jarrMain = new JSONArray();
                for (int i = 0; i < productMasterArrayList1.size(); i++) {
                    // Only products with stock above zero become rows. For example, stocks of 0, 3
                    // and 0 produce a single row with Sale 3.
                    if (productMasterArrayList1.get(i).getStock() > 0) {
                        JSONObject jobj = new JSONObject();
                        jobj.put("MID", Bid_modelobj.getMID());
                        jobj.put("BID", Bid_modelobj.getBID());
                        jobj.put("UserId", username.toLowerCase());
                        jobj.put("VisiteDate", visit_date);
                        jobj.put("ProductId", productMasterArrayList1.get(i).getProductId());
                        jobj.put("Sale", productMasterArrayList1.get(i).getStock());
                        jarrMain.put(jobj);
                    }

                }

                JSONObject jobj = new JSONObject();
                jobj.put("MID", Bid_modelobj.getMID());
                jobj.put("Keys", "ME_Sale_Data");
                jobj.put("JsonData", jarrMain.toString());
                jobj.put("UserId", username.toLowerCase());
                str_me_sale_str = jobj.toString();
                upload_ME_Sale_Data(str_me_sale_str, productMasterArrayList1);

            }

        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

    /**
     * Posts the sale envelope. On an accepted reply it marks the sale rows by counter and user
     * through update_me_sale.
     */
    public void upload_ME_Sale_Data(final String store_data, ArrayList<ProductMaster> productMasterArrayList1) {
        try {
            OkHttpClient okClient = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), store_data);

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(CommonString.URL)
                    .client(okClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            PostApi api = retrofit.create(PostApi.class);
            Call<JsonObject> call = api.getGeotag(requestBody);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.body() != null && response.body().get("UploadJsonResult") != null) {
                        if (response.isSuccessful()) {
                            try {

                                String val = response.body().get("UploadJsonResult").toString();
                                if (!val.equals("")) {
                                    val = val.substring(1, val.length() - 1);
                                    val = val.replace("\\", "");
                                    if (val.equalsIgnoreCase("Success")) {
                                        db.open();
                                        db.update_me_sale(counter_id, username);
                                    }
                                }
                            } catch (Exception ex) {
                                ex.fillInStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });

        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

    /**
     * Builds and sends the makeover record at jsonindex only. The upload callback calls this again
     * with the next index, so the rows are sent in list order, one request per record.
     */
    private void calculate_me_makeoverdata(ArrayList<InvoiceGetterSetter> me_makeoverList, int jsonindex) {
        String str_me_makeover_capture = "";

        try {
            if (me_makeoverList.size() > 0) {
                db.open();
                // MID and BID are looked up with the record's own user id rather than the
                // preference username, so records from different users on the counter get their
                // own journey plan values.
                JourneyPlan Bid_modelobj = db.getBIDfromJCP(me_makeoverList.get(jsonindex).getStrUserId(), counter_id);
                JSONArray jarrMain = new JSONArray();
                JSONObject jobj = new JSONObject();
                jobj.put("MID", Bid_modelobj.getMID());
                jobj.put("BID", Bid_modelobj.getBID());
                jobj.put("VisiteDate", visit_date);
                jobj.put("UserId", me_makeoverList.get(jsonindex).getStrUserId());
                // The record's unique code travels as TranId and is later used to mark the master
                // transaction.
                jobj.put("TranId", me_makeoverList.get(jsonindex).getUnique_code());
                jobj.put("ConsumerName", me_makeoverList.get(jsonindex).getCustomer_name());
                jobj.put("MobileNumber", me_makeoverList.get(jsonindex).getMobile_no());
                jobj.put("EmailId", me_makeoverList.get(jsonindex).getConsumer_email_Id());
                jobj.put("Age", me_makeoverList.get(jsonindex).getConsumer_age());
                jobj.put("SkinType", me_makeoverList.get(jsonindex).getConsumer_skinType());
                jobj.put("Look", me_makeoverList.get(jsonindex).getLook_creater_str());
                jobj.put("Gender", me_makeoverList.get(jsonindex).getCustomer_gender());
                jobj.put("BeforeMakeoverImg", me_makeoverList.get(jsonindex).getBefore_makeover_img());
                jobj.put("AfterMakeoverImg", me_makeoverList.get(jsonindex).getAfter_makeover_img());
                jobj.put("Feedback", me_makeoverList.get(jsonindex).getCst_feed_back_value());
                jobj.put("TermConditions", me_makeoverList.get(jsonindex).getStr_termcondition());
                jarrMain.put(jobj);

                JSONObject jobj1 = new JSONObject();
                jobj1.put("MID", Bid_modelobj.getMID());
                jobj1.put("Keys", "ME_Makeover_Capture");
                jobj1.put("JsonData", jarrMain.toString());
                jobj1.put("UserId", me_makeoverList.get(jsonindex).getStrUserId());
                str_me_makeover_capture = jobj1.toString();

                // The record is passed along so the callback can mark exactly this row after
                // success.
                upload_Me_Makeover_Data(str_me_makeover_capture, me_makeoverList.get(jsonindex), jsonindex);

            }

        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

    /**
     * Posts one makeover record and, once it is accepted, moves the chain to the next index. Any
     * other outcome stops the chain, leaving this and all later records unsent for a later run.
     */
    public void upload_Me_Makeover_Data(final String store_data, InvoiceGetterSetter labeDetailModel1, int jsonindex) {
        try {
            // The index is held in a one-element array so the callback can advance it.
            final int[] finalJsonIndex = {jsonindex};
            OkHttpClient okClient = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), store_data);

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(CommonString.URL)
                    .client(okClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            PostApi api = retrofit.create(PostApi.class);
            Call<JsonObject> call = api.getGeotag(requestBody);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.body() != null && response.body().get("UploadJsonResult") != null) {
                        if (response.isSuccessful()) {
                            try {

                                String val = response.body().get("UploadJsonResult").toString();
                                if (!val.equals("")) {
                                    val = val.substring(1, val.length() - 1);
                                    val = val.replace("\\", "");
                                    if (val.equalsIgnoreCase("Success")) {

                                        db.open();
                                        // The makeover row is marked by its row id (kept in the
                                        // receipt count by getMakeoverCapture), and the
                                        // transaction is marked by the unique code that was sent
                                        // as TranId.
                                        db.update_makeover(counter_id, labeDetailModel1.getStrUserId(), String.valueOf(labeDetailModel1.getReccept_count()), false);
                                        db.updateMasterTransactionDataStatus(labeDetailModel1.getUnique_code());
                                        // Advances the index and stops once it reaches the list
                                        // size. For example, with three records the chain sends
                                        // indexes 0, 1 and 2, and then the index 3 equals the size
                                        // and the chain ends.
                                        finalJsonIndex[0] = finalJsonIndex[0] + 1;
                                        if (finalJsonIndex[0] != me_makeoverList.size()) {
                                            calculate_me_makeoverdata(me_makeoverList, finalJsonIndex[0]);
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                ex.fillInStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });

        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

    /**
     * Builds the ME counter image row with two pre-setup and two post-setup image names, under the
     * ME_Counter_Image_Data key.
     */
    private void calculate_me_counter_imgage_data(JourneyPlan ba_counter_imges_dataObject) {
        String str_me_counter_img_str = "";

        try {
            JourneyPlan Bid_modelobj = db.getBIDfromJCP(username, counter_id);
            JSONArray jsonarray = new JSONArray();
            JSONObject jobj = new JSONObject();

            jobj.put("MID", Bid_modelobj.getMID());
            jobj.put("UserId", username);
            jobj.put("VisitDate", visit_date);
            jobj.put("PreSetUpImgOne", ba_counter_imges_dataObject.getPresetup_img_one_str());
            jobj.put("PreSetUpImgTwo", ba_counter_imges_dataObject.getPresetup_img_two_str());
            jobj.put("PostSetUpImgOne", ba_counter_imges_dataObject.getPostsetup_img_one_str());
            jobj.put("PostSetUpImgTwo", ba_counter_imges_dataObject.getPostsetup_img_two_str());
            jsonarray.put(jobj);

            JSONObject mainjobj = new JSONObject();
            mainjobj.put("MID", Bid_modelobj.getMID());
            mainjobj.put("Keys", "ME_Counter_Image_Data");
            mainjobj.put("JsonData", jsonarray.toString());
            mainjobj.put("UserId", username);
            str_me_counter_img_str = mainjobj.toString();
            // This reuses the BA counter image sender, so an accepted reply marks the row through
            // update_ba_counter_img by the object's TransId.
            upload_ba_counter_img(str_me_counter_img_str, ba_counter_imges_dataObject);

        } catch (JSONException e) {
            e.fillInStackTrace();
        }
    }

}
