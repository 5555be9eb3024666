package com.bratetix.lorealbaMabeline.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.GroomingGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MEMEAuditQuestion;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterRetailExcellence;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.bratetix.lorealbaMabeline.retrofit.PostApi;
import com.google.gson.JsonObject;
import java.util.ArrayList;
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
 * Sends locally stored visit data to the server one section at a time. Each section is posted as
 * an envelope with MID, Keys, JsonData and UserId.
 */
public class ManualUploadActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * This is cast to Activity for every alert, so it must hold an Activity.
     */
    Context context;

    /**
     * The size of each list decides whether its stage runs in the upload chain. An empty list is
     * skipped.
     */
    ArrayList<JourneyPlan> counterprofile_imgList = new ArrayList<>();

    ArrayList<MEMEAuditQuestion> meQuizList = new ArrayList<>();

    ArrayList<MasterRetailExcellence> masterRetailExcellenceArrayList = new ArrayList<>();

    ArrayList<ProductMaster> productMasterArrayList = new ArrayList<>();

    ArrayList<GroomingGetterSetter> groomingList = new ArrayList<>();

    String visit_date, username;

    /**
     * This scopes every journey plan lookup and every status update to one counter.
     */
    String  counter_Id;

    ArrayList<JourneyPlan> counterList = new ArrayList<>();




    /**
     * Builds the counter profile record at index. If the list is empty, it sends an envelope whose
     * JsonData is "[]". MID is looked up from the journey plan for the record's user and
     * counter_Id.
     */
    private void UploadCounterProfile(final ProgressDialog dialog, final Lorealba_Database database, final ArrayList<JourneyPlan> counterprofile_img, int index) {
        try {
            JSONArray jsonArray = new JSONArray();
            if (counterprofile_img.size() > 0) {
                JSONObject jsonObject1 = new JSONObject();

                database.open();
                // MID comes from the journey plan row for this user and counter, not from the
                // profile record itself.
                jsonObject1.put("MID", database.getBIDfromJCP(counterprofile_img.get(index).getUserId(), counter_Id).getMID());
                jsonObject1.put("UserId", counterprofile_img.get(index).getUserId());

                jsonObject1.put("ProfileImage1", counterprofile_img.get(index).getProfileImage1());
                jsonObject1.put("ProfileImage2", counterprofile_img.get(index).getProfileImage2());
                jsonObject1.put("Counterlength", counterprofile_img.get(index).getCounterlength());
                jsonObject1.put("Counterwidth", counterprofile_img.get(index).getCounterwidth());
                jsonObject1.put("SetupDate", counterprofile_img.get(index).getSetupDate());
                jsonObject1.put("Visit_Date", counterprofile_img.get(index).getVisitDate());
                jsonObject1.put("Counter_id", counter_Id);
                jsonArray.put(jsonObject1);
            }

            JSONObject mainjson = new JSONObject();
            database.open();
            mainjson.put("MID", database.getBIDfromJCP(counterprofile_img.get(index).getUserId(), counter_Id).getMID());
            // Every section posts to the same endpoint, and Keys is the only field telling them
            // apart, so this string must stay exactly as it is.
            mainjson.put("Keys", "ConterProfileData");
            // JsonData carries the array as a serialized string, not as a nested JSON array, so
            // the server receives text it must parse again.
            mainjson.put("JsonData", jsonArray.toString());
            mainjson.put("UserId", counterprofile_img.get(index).getUserId());
            upload_CounterProfile(mainjson.toString(), dialog, database, counterprofile_img.get(index), index);
        } catch (JSONException e) {
            e.fillInStackTrace();
        }
    }

    public void upload_CounterProfile(final String main_json, final ProgressDialog loading,
                                   final Lorealba_Database database, final JourneyPlan gsDisplayedDataGetterSetter, int index) {

        try {
            // This is a one-element array so the anonymous callback can advance the index;
            // captured locals must be effectively final.
            final int[] finalJsonIndex = {index};
            // Each of connect, read and write may take up to 180 seconds, so one stalled stage can
            // hold the dialog for several minutes.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS).build();

            MediaType JSON = MediaType.parse("application/json");

            // The media type has no charset, so OkHttp encodes the string as UTF-8.
            RequestBody body = RequestBody.create(JSON, main_json);
            PostApi JDocrService = new Retrofit.Builder()
                    .baseUrl(CommonString.URL)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create()).build()
                    .create(PostApi.class);

            // All sections share this single POST call; what differs is the Keys value inside the
            // body.
            Call<JsonObject> result = JDocrService.getGeotag(body);
            // enqueue runs the request off the main thread. Retrofit on Android delivers these
            // callbacks on the main thread, which is why they can dismiss the dialog and show
            // alerts directly.
            result.enqueue(new Callback<JsonObject>() {
                               @Override
                               public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                   if (response.isSuccessful()) {
                                       try {

                                           String jsonString = "";
                                           String responseString = response.body().get("UploadJsonResult").toString();
                                           // An empty result string leaves this callback without
                                           // any status update or next step.
                                           if (!responseString.equals("")) {

                                               // The result arrives as a quoted JSON string, so
                                               // toString() keeps its quotes. substring(1, length -
                                               // 1) strips them, and removing backslashes drops any
                                               // escapes. For example, "Success" with quotes is 9
                                               // characters; substring(1, 8) gives Success, which
                                               // the check below accepts.
                                               jsonString = responseString.substring(1, responseString.length() - 1);
                                               String originalString = jsonString.replace("\\", "");

                                               // The match ignores case, so "success" or "SUCCESS"
                                               // also counts. Any other text stops the whole chain,
                                               // and later sections are not sent.
                                               if (originalString.equalsIgnoreCase("Success")) {
                                                   database.open();
                                                   // The row is flagged "Y" only after the server
                                                   // confirms, so a failed or interrupted upload leaves
                                                   // it pending.
                                                   database.updateCounterProfileStatus(gsDisplayedDataGetterSetter.getUserId(), gsDisplayedDataGetterSetter.getVisitDate(), "Y");
                                                   // Uploads are chained: the next request starts only
                                                   // from this callback after the server confirms the
                                                   // previous one. The order is counter profile, then
                                                   // ME quiz, then grooming, then counter. A stage
                                                   // whose list is empty is skipped. The dialog is
                                                   // dismissed only after the last stage.
                                                   finalJsonIndex[0] = ++finalJsonIndex[0];
                                                   // The bound is the field counterprofile_imgList, not
                                                   // the parameter, so callers must pass that same list
                                                   // for the chain to stop at its end.
                                                   if (finalJsonIndex[0] != counterprofile_imgList.size()) {
                                                       UploadCounterProfile(loading, database, counterprofile_imgList, finalJsonIndex[0]);

                                                   } else if (meQuizList.size() > 0) {

                                                       UploadMeQuiz(loading, database, meQuizList, 0);
                                                   } else if (groomingList.size() > 0) {

                                                       UploadGrooming(loading, database, groomingList, 0);
                                                   } else if (counterList.size() > 0) {

                                                       UploadCounter(loading, database, counterList, 0);
                                                   }else {
                                                       // This is the end of the chain: all queued sections
                                                       // were confirmed.
                                                       loading.dismiss();
                                                       calling_method();
                                                   }

                                               } else {
                                                   loading.dismiss();
                                                   // A reply other than Success ends the chain here. No
                                                   // later section is attempted until the user starts
                                                   // again.
                                                   AlertandMessages.showAlert((Activity) context, "Server Not Responding,(Counter Profile). Please LogOut Again", false);
                                               }
                                           }
                                       } catch (Exception e) {
                                           e.fillInStackTrace();
                                           loading.dismiss();
                                       }
                                   }
                               }

                               @Override
                               public void onFailure(Call<JsonObject> call, Throwable t) {
                                   // onFailure covers transport errors and timeouts, and also a
                                   // body that cannot be converted to JsonObject.
                                   AlertandMessages.showAlert((Activity) context, "No Internet Connection.Please Check Your Network Connection Please LogOut Again", false);
                                   loading.dismiss();

                               }
                           }
            );

        } catch (Exception e) {
            e.fillInStackTrace();
            loading.dismiss();
        }
    }


    /**
     * Builds one ME quiz envelope from the answers stored for this user, visit_date and
     * counter_Id. If no stored answers are found, nothing is sent and the chain does not advance.
     */
    private void  UploadMeQuiz(final ProgressDialog dialog, final Lorealba_Database database, final ArrayList<MEMEAuditQuestion> meQuizList, final int index) {
        try {
            if (meQuizList.size() > 0) {
                ArrayList<MEMEAuditQuestion> coverageBeanlist = database.getme_quiz_from_database(null, meQuizList.get(index).getUser_Id(),  visit_date, counter_Id, null);
                if (coverageBeanlist.size() > 0) {

                    database.open();
                    // MID and BID are taken once and repeated on every question entry.
                    JourneyPlan j = database.getBIDfromJCP(meQuizList.get(index).getUser_Id(),  counter_Id);
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < meQuizList.size(); i++) {
                        // For Audit Question
                        JSONObject coverageObject = new JSONObject();
                        coverageObject.put("MID",j.getMID());
                        coverageObject.put("BID", j.getBID());
                        coverageObject.put("VisiteDate", meQuizList.get(index).getVisit_date());
                        coverageObject.put("UserId", coverageBeanlist.get(i).getUser_Id());
                        coverageObject.put("QuizId", coverageBeanlist.get(i).getQuizId());
                        coverageObject.put("Question_Id", coverageBeanlist.get(i).getQuestionId());
                        coverageObject.put("Question_Type", coverageBeanlist.get(i).getQuestionType());

                        JSONArray ansArray = new JSONArray();
                        JSONObject ansObject = new JSONObject();

                        // Single choice: exactly one answer, sent together with its image.
                        if (coverageBeanlist.get(i).getQuestionType().equalsIgnoreCase("List Single Choice")) {
                            ansObject.put("Answer", coverageBeanlist.get(i).getAnswer());
                            ansObject.put("Answer_Id", coverageBeanlist.get(i).getAnswerId());
                            ansObject.put("Answer_Image", coverageBeanlist.get(i).getStr_audit_img());
                            ansArray.put(ansObject);

                        }else if (coverageBeanlist.get(i).getQuestionType().equalsIgnoreCase("List Multiple Choice")){

                            database.open();
                            // Multiple choice: the selected answers are stored in a separate table
                            // keyed by the question's key id. Each becomes its own entry with an
                            // empty image. If none are found, AnsList is empty.
                            ArrayList<MEMEAuditQuestion> answer_list = database.getquiz_answer(coverageBeanlist.get(i).getKeyId());
                            if (answer_list.size() > 0) {
                                for (int j1 = 0; j1 < answer_list.size(); j1++) {
                                    JSONObject ansObject1 = new JSONObject();
                                    ansObject1.put("Answer", answer_list.get(j1).getAnswer());
                                    ansObject1.put("Answer_Id", answer_list.get(j1).getAnswerId());
                                    ansObject1.put("Answer_Image", "");
                                    ansArray.put(ansObject1);


                                }
                            }


                        }

                            else {

                            // Any other question type sends the typed answer text. Answer_Id 0
                            // marks that no predefined option applies.
                            ansObject.put("Answer", coverageBeanlist.get(i).getAnswer());
                            ansObject.put("Answer_Id", 0);
                            ansObject.put("Answer_Image", "");
                            ansArray.put(ansObject);

                        }
                        // Each question entry always carries AnsList as an array, even when it
                        // holds a single answer.
                        coverageObject.put("AnsList", ansArray);
                        jsonArray.put(coverageObject);
                    }

                    JSONObject mainObj = new JSONObject();
                    mainObj.put("MID", j.getMID());
                    mainObj.put("Keys", "ME_Quiz_Data");
                    mainObj.put("JsonData", jsonArray.toString());
                    // UserId is lowercased in the envelope. The counter profile envelope sends it
                    // unchanged.
                    mainObj.put("UserId", meQuizList.get(index).getUser_Id().toLowerCase());
                    upload_me_Quiz(mainObj.toString(), dialog, database, meQuizList.get(index),index);

                }
            }

        } catch (JSONException e) {
            e.fillInStackTrace();
        }
    }




    /**
     * Builds the retail excellence envelope from rows stored for this user, visit_date and
     * counter_Id. UserId and VisiteDate come from the activity fields rather than from the rows.
     */
    private void UploadRetailExcellence(final ProgressDialog dialog, final Lorealba_Database database, final ArrayList<MasterRetailExcellence> masterRetailExcellenceArrayList, final int index) {
        try {

            if (masterRetailExcellenceArrayList.size() > 0) {
                ArrayList<MasterRetailExcellence> retailExcellencedata = database.getRetailExcellencedata(null, masterRetailExcellenceArrayList.get(index).getUser_Id(), visit_date, counter_Id);
                if (retailExcellencedata.size() > 0) {
                    database.open();
                    JourneyPlan j = database.getBIDfromJCP(retailExcellencedata.get(index).getUser_Id(),  counter_Id);
                    JSONArray jsonArray = new JSONArray();


                    for (int i = 0; i < retailExcellencedata.size(); i++) {
                        JSONObject retailObject = new JSONObject();
                        retailObject.put("MID", j.getMID());
                        retailObject.put("BID", j.getBID());
                        retailObject.put("UserId", username.toLowerCase());
                        retailObject.put("VisiteDate", visit_date);
                        retailObject.put("ItemCategoryId", retailExcellencedata.get(i).getItemCatId());
                        retailObject.put("ItemId", retailExcellencedata.get(i).getItemId());

                        // Only an answer of "Yes", in any case, maps to 1. "No" and every other
                        // value map to 0.
                        if (retailExcellencedata.get(i).getAnswer().equalsIgnoreCase("Yes")) {
                            retailObject.put("Available", 1);
                        } else {
                            retailObject.put("Available", 0);
                        }
                        jsonArray.put(retailObject);
                    }

                    JSONObject mainObj = new JSONObject();
                    mainObj.put("MID",j.getMID());
                    mainObj.put("Keys", "Retail_Excellence_Data");
                    mainObj.put("JsonData", jsonArray.toString());
                    mainObj.put("UserId", username.toLowerCase());
                    upload_retail_excellence(mainObj.toString(), dialog, database, retailExcellencedata.get(index), index);

                }
            }

        } catch (JSONException e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Builds the ME sale envelope from stored sale rows for this user, visit_date and counter_Id.
     */
    private void UploadMeSaleData(final ProgressDialog dialog, final Lorealba_Database database, final ArrayList<ProductMaster> productList, final int index) {
        try {
            if (productMasterArrayList.size() > 0) {
                ArrayList<ProductMaster> cpmcoverage_list = database.getMeSaledata(null, productList.get(index).getUser_id(),  visit_date, counter_Id);
                if (cpmcoverage_list.size() > 0) {
                    database.open();
                    JourneyPlan j = database.getBIDfromJCP(cpmcoverage_list.get(index).getUser_id(),  counter_Id);

                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < cpmcoverage_list.size(); i++) {
                        // Only products with a sale are sent
                        if (cpmcoverage_list.get(i).getStock() > 0) {
                            JSONObject coverageObject = new JSONObject();
                            coverageObject.put("MID", j.getMID());
                            coverageObject.put("BID", j.getBID());
                            coverageObject.put("UserId", username.toLowerCase());
                            coverageObject.put("VisiteDate", visit_date);
                            coverageObject.put("ProductId", cpmcoverage_list.get(i).getProductId());
                            coverageObject.put("Sale", cpmcoverage_list.get(i).getStock());

                            jsonArray.put(coverageObject);
                        }
                    }
                    // The envelope is sent even if no product has a sale; JsonData is then "[]".
                    JSONObject mainObj = new JSONObject();
                    mainObj.put("MID", j.getMID());
                    mainObj.put("Keys", "ME_Sale_Data");
                    mainObj.put("JsonData", jsonArray.toString());
                    mainObj.put("UserId", username.toLowerCase());
                    upload_ME_Sale_Data(mainObj.toString(), dialog, database, cpmcoverage_list.get(index), index);
                }
            }

        } catch (JSONException e) {
            e.fillInStackTrace();
        }

    }

    /**
     * This follows the same response protocol as the counter profile upload. On success, the quiz
     * rows for counter_Id and this user are marked uploaded, and the chain continues with
     * grooming, then counter.
     */
    public void upload_me_Quiz(String main_json, final ProgressDialog loading,
                               final Lorealba_Database database, final MEMEAuditQuestion coverageBean, final int index) {

        try {
            final int[] finalJsonIndex = {index};
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS).build();


            MediaType JSON = MediaType.parse("application/json");

            RequestBody body = RequestBody.create(JSON, main_json);
            PostApi JDocrService = new Retrofit.Builder()
                    .baseUrl(CommonString.URL)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create()).build()
                    .create(PostApi.class);

            Call<JsonObject> result = JDocrService.getGeotag(body);
            result.enqueue(new Callback<JsonObject>() {
                               @Override
                               public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                                   if (response.isSuccessful()) {
                                       String responseString = response.body().get("UploadJsonResult").toString();
                                       if (responseString != null) {
                                           try {

                                               String jsonString = "";
                                               String responseString1 = response.body().get("UploadJsonResult").toString();
                                               if (!responseString1.equals("")) {

                                                   jsonString = responseString1.substring(1, responseString1.length() - 1);
                                                   String originalString = jsonString.replace("\\", "");

                                                   if (originalString.equalsIgnoreCase("Success")) {
                                                       database.open();
                                                       // Rows are marked only after the server confirms,
                                                       // keyed by counter and user rather than by visit
                                                       // date.
                                                       database.update_Me_Quiz(counter_Id,
                                                               coverageBean.getUser_Id());
                                                       finalJsonIndex[0] = ++finalJsonIndex[0];
                                                       if (finalJsonIndex[0] != meQuizList.size()) {

                                                           UploadMeQuiz(loading, database, meQuizList, finalJsonIndex[0]);

                                                       } else if (groomingList.size() > 0) {

                                                           UploadGrooming(loading, database, groomingList, 0);
                                                       } else if (counterList.size() > 0) {

                                                           UploadCounter(loading, database, counterList, 0);
                                                       }
                                                       else {
                                                           loading.dismiss();
                                                           calling_method();
                                                       }
                                                   } else {
                                                       loading.dismiss();
                                                       AlertandMessages.showAlert((Activity) context, "Server Not Responding,(Me Quiz). Please LogOut Again", false);
                                                   }
                                               }
                                           } catch (Exception e) {
                                               e.fillInStackTrace();
                                               loading.dismiss();
                                           }

                                       }

                                   }
                               }

                               @Override
                               public void onFailure(Call<JsonObject> call, Throwable t) {
                                   AlertandMessages.showAlert((Activity) context, "No Internet Connection.Please Check Your Network Connection Please LogOut Again", false);
                                   loading.dismiss();

                               }
                           }
            );


        } catch (Exception e) {
            loading.dismiss();
            e.fillInStackTrace();
        }
    }

    /**
     * This follows the same protocol as the other uploads. On success, the chain continues with
     * grooming, then counter, and skips ME quiz.
     */
    public void upload_retail_excellence(String main_json, final ProgressDialog loading,
                                         final Lorealba_Database database, final MasterRetailExcellence coverageBean, final int index) {

        try {
            final int[] finalJsonIndex = {index};
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS).build();


            MediaType JSON = MediaType.parse("application/json");

            RequestBody body = RequestBody.create(JSON, main_json);
            PostApi JDocrService = new Retrofit.Builder()
                    .baseUrl(CommonString.URL)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create()).build()
                    .create(PostApi.class);

            Call<JsonObject> result = JDocrService.getGeotag(body);
            result.enqueue(new Callback<JsonObject>() {
                               @Override
                               public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                                   if (response.isSuccessful()) {
                                       String responseString = response.body().get("UploadJsonResult").toString();
                                       if (responseString != null) {
                                           try {

                                               String jsonString = "";
                                               String responseString1 = response.body().get("UploadJsonResult").toString();
                                               if (!responseString1.equals("")) {

                                                   jsonString = responseString1.substring(1, responseString1.length() - 1);
                                                   String originalString = jsonString.replace("\\", "");

                                                   if (originalString.equalsIgnoreCase("Success")) {
                                                       database.open();
                                                       // The status is updated per counter and user, after
                                                       // the server confirms.
                                                       database.update_retail_excellence(counter_Id,
                                                               coverageBean.getUser_Id());
                                                       finalJsonIndex[0] = ++finalJsonIndex[0];
                                                       // The index is compared with
                                                       // masterRetailExcellenceArrayList, so it advances
                                                       // through that field's entries.
                                                       if (finalJsonIndex[0] != masterRetailExcellenceArrayList.size()) {

                                                           UploadRetailExcellence(loading, database, masterRetailExcellenceArrayList, finalJsonIndex[0]);

                                                       }
                                                       else if (groomingList.size() > 0) {

                                                           UploadGrooming(loading, database, groomingList, 0);
                                                       } else if (counterList.size() > 0) {

                                                           UploadCounter(loading, database, counterList, 0);
                                                       }
                                                       else {
                                                           loading.dismiss();
                                                           calling_method();
                                                       }
                                                   } else {
                                                       loading.dismiss();
                                                       AlertandMessages.showAlert((Activity) context, "Server Not Responding,(Me Quiz). Please LogOut Again", false);
                                                   }
                                               }
                                           } catch (Exception e) {
                                               e.fillInStackTrace();
                                               loading.dismiss();
                                           }

                                       }

                                   }
                               }

                               @Override
                               public void onFailure(Call<JsonObject> call, Throwable t) {
                                   AlertandMessages.showAlert((Activity) context, "No Internet Connection.Please Check Your Network Connection Please LogOut Again", false);
                                   loading.dismiss();

                               }
                           }
            );


        } catch (Exception e) {
            loading.dismiss();
            e.fillInStackTrace();
        }
    }

}
