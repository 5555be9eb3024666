package com.bratetix.lorealbaMabeline.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.download.Downloader;
import com.bratetix.lorealbaMabeline.gettersetter.AuditDataGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.GroomingGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MEMEAuditQuestion;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterProfile;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterRetailExcellence;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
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
 * Uploads pending images and the BA profile data for one counter and visit date. Each step starts
 * the next one from its network callback, so only one request per chain is in flight at a time.
 */
public class ManualUploadActivity extends AppCompatActivity implements View.OnClickListener {

    Lorealba_Database db;
    Context context;
    public static int totalFiles;
    public static int uploadedFiles;


    ArrayList<MasterProfile> baProfile_ImageList = new ArrayList<MasterProfile>();
    String counter_Id;
    String visit_date;

    public void UploadImageRecursive(final ProgressDialog pd) {
        try {
            File[] downloadImages;
            final int count[] = {0};
            int statusforimage[] = {0};
            statusforimage[0] = 0;
            String filename = "";
            File directory = new File(CommonString.getImagesFolder(context));
            downloadImages = directory.listFiles();

            ArrayList<String> finalList = new ArrayList<>();
            // Names already recorded for visit_date in the database are left out, so images kept
            // on the device are not sent twice.
            if (!(Downloader.getFileNames(downloadImages).isEmpty())) {

                for (int i = 0; i < Downloader.getFileNames(downloadImages).size(); i++) {

                    if (!db.ischeck_uploaded_image(visit_date, (String) Downloader.getFileNames(downloadImages).get(i))) {

                        finalList.add((String) Downloader.getFileNames(downloadImages).get(i));

                    }
                }
            }
            Log.e("finalList",finalList.toString());

            String folder;
            String path = "";

            if (!finalList.isEmpty()) {
                if (finalList.size() > 0) {
                    pd.setMessage("Uploading images(" + count[0] + "/" + totalFiles + ")");
                    // Only the first pending file is sent per call. The rest follow through the
                    // recursive call after a successful upload.
                    File file = new File(CommonString.getImagesFolder(context) + finalList.get(0));
                    if (file.exists()) {
                        // server folder is chosen from the image file name
                        if (finalList.get(0).contains("_Counter_Selfie_img_"))
                            folder = "BACoverageImages";
                        else if (finalList.get(0).contains("_cp_img_one_")
                                || finalList.get(0).contains("_cp_img_two_"))
                            folder = "CounterProfileImages";
                        else if (finalList.get(0).contains("_counter_img_one_")
                                || finalList.get(0).contains("_counter_img_two_"))
                            folder = "CounterImages";
                        else if (finalList.get(0).contains("_ba_AuditPic_")
                                || finalList.get(0).contains("_ba_profile_img_"))
                            folder = "BAProfileImages";
                        else if (finalList.get(0).contains("_Damaged_stock_img_")
                                || finalList.get(0).contains("_Damage_header_img_"))
                            folder = "DamageStockImages";
                        else if (finalList.get(0).contains("_groomed_img_mrng_")
                                || finalList.get(0).contains("_groomed_img_noon_")
                                || finalList.get(0).contains("_groomed_img_evning_"))
                            folder = "GroomingImages";
                        else if (finalList.get(0).contains("_stock_check_img_")
                                || finalList.get(0).contains("_tester_stock_img_")
                                || finalList.get(0).contains("_suggested_stk_img")
                                || finalList.get(0).contains("_Sample_stock_img"))
                            folder = "SaleableStockImages";
                        else if (finalList.get(0).contains("_visibility_img_"))
                            folder = "VisibilityImages";
                        else if (finalList.get(0).contains("_ConsumerSimg_"))
                            folder = "ConsumerInteractionImages";
                        else if (finalList.get(0).contains("_QuizPic-"))
                            folder = "MEAuditImages";
                        else if (finalList.get(0).contains("_before_makeo_img_")
                                || finalList.get(0).contains("_after_makeo_img_"))
                            folder = "MeMakeoverImages";
                        else if (finalList.get(0).contains("SurveyPic-"))
                            folder = "SurveyImages";
                        else if (finalList.get(0).contains("_invoiceimg_"))
                            folder = "ConsumerReturnImages";
                        else if (finalList.get(0).contains("_minwordsimg_"))
                            folder = "InwardImages";
                        else if (finalList.get(0).contains("-SkinGenius-"))
                            folder = "SkinGeniusImages";

                        else if (finalList.get(0).contains("-CompOfferImg-") || finalList.get(0).contains("-Gwp_CompOfferImg-"))
                            folder = "CompetitionOffersImages";
                        else if (finalList.get(0).contains("_GeoTag-"))
                            folder = "GeoTagImages";
                        else if (finalList.get(0).contains("-Checkout_Selfie_img_") || finalList.get(0).contains("_CheckoutQuestionImg-")||finalList.get(0).contains("_CheckoutAnsImg-"))
                            folder = "CheckoutImages";

                        else
                            folder = "BulkUpload";

                        filename = finalList.get(0);
                    } else {
                        folder = null;
                        filename = "";
                    }
                } else {
                    folder = null;
                    filename = "";
                }

                File sourceLoc = new File(CommonString.getImagesFolder(context) + filename);

                // Sends a copy from saveBitmapToFile when it returns one, and falls back to the
                // original file when it returns null.
                File file1 = CommonFunctions.saveBitmapToFile(sourceLoc);
                if (file1 == null) {
                    file1 = sourceLoc;
                }

                // visit_date with every "/" removed, sent as the Path form field.
                path = visit_date.replace("/", "");

                File file = file1;
                // Every image goes as application/octet-stream, whatever its name.
                com.squareup.okhttp.MediaType MEDIA_TYPE_JPEG = com.squareup.okhttp.MediaType.parse("application/octet-stream");
                com.squareup.okhttp.OkHttpClient client = new com.squareup.okhttp.OkHttpClient();
                // The connect, write and read timeouts are each 180 seconds.
                client.setConnectTimeout(180, TimeUnit.SECONDS);
                client.setWriteTimeout(180, TimeUnit.SECONDS);
                client.setReadTimeout(180, TimeUnit.SECONDS);
                MultipartBuilder mBuilder = new MultipartBuilder();

                com.squareup.okhttp.RequestBody requestBody;
                mBuilder.type(MultipartBuilder.FORM);
                mBuilder.addFormDataPart("file", file.getName(), com.squareup.okhttp.RequestBody.create(MEDIA_TYPE_JPEG, file));

                mBuilder.addFormDataPart("FolderName", folder);
                mBuilder.addFormDataPart("Path", path);

                requestBody = mBuilder.build();
                // Copies for the callback, which can only capture effectively final locals.
                String finalFilename = filename;
                File finalFile = file1;
                retrofit.Retrofit adapter = new retrofit.Retrofit.Builder()
                        .baseUrl(CommonString.URLGORIMAG)
                        .client(client)
                        .addConverterFactory(new StringConverterFactory())
                        .build();
                PostApiForUpload interfac = adapter.create(PostApiForUpload.class);
                retrofit.Call<String> response = interfac.getUploadImageRetrofitOne(requestBody);

                response.enqueue(new retrofit.Callback<String>() {
                    @Override
                    public void onResponse(retrofit.Response<String> response) {

                        try {
                            // A response counts as uploaded only if all three HTTP checks pass and
                            // the body contains "Success" anywhere.
                            if (response.code() == 200 && response.message().equalsIgnoreCase("OK") && response.isSuccess()) {
                                if (response.body().contains("Success")) {
                                    // These image kinds stay on the device and are recorded
                                    // through insert_temp_image. All other kinds are deleted once
                                    // the server accepts them.
                                    if (finalFilename.contains("_counter_img_two_") || finalFilename.contains("_counter_img_one_") || finalFilename.contains("_cp_img_one_") || finalFilename.contains("_cp_img_two_") || finalFilename.contains("_groomed_img_mrng_")
                                            || finalFilename.contains("_groomed_img_noon_") || finalFilename.contains("_groomed_img_evning_")) {
                                        db.open();
                                        db.insert_temp_image(finalFilename, visit_date);
                                    } else {
                                        // The file deleted is the one that was sent. That is the
                                        // original image only when saveBitmapToFile returned null.
                                        if (finalFile.exists()) {
                                            finalFile.delete();
                                        }
                                    }

                                    statusforimage[0] = 1;
                                    ++count[0];


                                } else {
                                    statusforimage[0] = 0;
                                }
                            } else {
                                statusforimage[0] = 0;
                            }

                            if (statusforimage[0] == 0) {
                                pd.dismiss();
                                AlertandMessages.showAlertlogin((Activity) context, "Image not uploaded.Please try again.\n" + count[0] + " images uploaded out of " + totalFiles);

                            } else if (totalFiles == count[0]) {
                                pd.dismiss();
                                AlertandMessages.showAlertlogin((Activity) context, "All images upload successfully");
                            } else {
                                // The next call lists the folder again and filters it again. It
                                // takes the next file only if this one has left finalList, either
                                // by deletion or by its database record.
                                UploadImageRecursive(pd);
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            statusforimage[0] = -1;
                            pd.dismiss();
                            AlertandMessages.showAlertlogin((Activity) context, "Image not uploaded.Please try again.\n" +
                                    count[0] + " images uploaded out of " + totalFiles);
                        } catch (OutOfMemoryError e) {
                            Log.e("finalList",e.toString());

                            statusforimage[0] = -1;
                            e.fillInStackTrace();
                            pd.dismiss();
                            AlertandMessages.showAlertlogin((Activity) context, "Image not uploaded.Please try again.\n" + count[0] + " images uploaded out of " + totalFiles);
                        }

                    }

                    @Override
                    public void onFailure(Throwable t) {

                        // SocketTimeoutException and SocketException are both subclasses of
                        // IOException, so this test reduces to IOException.
                        if (t instanceof IOException || t instanceof SocketTimeoutException
                                || t instanceof SocketException) {
                            statusforimage[0] = -1;
                            pd.dismiss();
                            AlertandMessages.showAlertlogin((Activity) context, "Image not uploaded.Please try again.\n" + count[0] + " images uploaded out of " + totalFiles);

                        }
                    }
                });

            }
        } catch (JsonSyntaxException je) {
            pd.dismiss();
            je.fillInStackTrace();
            AlertandMessages.showAlertlogin((Activity) context, "Image not uploaded.Please try again.\n" + uploadedFiles + " images uploaded out of " + totalFiles);

        } catch (Exception e) {
            pd.dismiss();
            e.fillInStackTrace();
            AlertandMessages.showAlertlogin((Activity) context, "Image not uploaded.Please try again.\n" + uploadedFiles + " images uploaded out of " + totalFiles);

        }
    }


    ArrayList<JourneyPlan> counterprofile_imgList = new ArrayList<>();

    ArrayList<MEMEAuditQuestion> meQuizList = new ArrayList<>();
    ArrayList<MasterRetailExcellence> masterRetailExcellenceArrayList = new ArrayList<>();
    ArrayList<ProductMaster> productMasterArrayList = new ArrayList<>();
    ArrayList<GroomingGetterSetter> groomingList = new ArrayList<>();
    ArrayList<JourneyPlan> counterList = new ArrayList<>();


    /**
     * All lists are loaded before the first request, and the callbacks walk them in this order: BA
     * profile, counter profile, ME quiz, grooming, counter, retail excellence, ME sale. The lists
     * are fields because the callbacks read them, so they must not be reloaded while a chain is
     * running.
     */
    public void CommonUploadwithrecursive(Lorealba_Database database, boolean flag, ProgressDialog pd) {
        pd.setMessage("Uploading Data");

        database.open();
        baProfile_ImageList = database.getBaProfileListData(visit_date, counter_Id, flag);
        counterprofile_imgList = database.getCounterProfileListData(visit_date, counter_Id, flag);
        meQuizList = database.getme_quiz_from(visit_date, counter_Id, flag);
        masterRetailExcellenceArrayList = database.getRetailExcellence_from(visit_date, counter_Id, flag);
        productMasterArrayList = database.getProductMasterMeSale_from(visit_date, counter_Id, flag);
        groomingList = database.getgroomingdata(counter_Id, visit_date, flag);

        database.open();
        counterList = database.getba_counterimgList(counter_Id, visit_date, flag);


        // Only the first non-empty list is started here, always at index 0. If every list is
        // empty, no request is made.
        if (baProfile_ImageList.size() > 0) {
            UploadBaProfile(pd, database, baProfile_ImageList, 0);

        } else if (counterprofile_imgList.size() > 0) {
            UploadCounterProfile(pd, database, counterprofile_imgList, 0);

        } else if (meQuizList.size() > 0) {
            UploadMeQuiz(pd, database, meQuizList, 0);

        } else if (groomingList.size() > 0) {
            UploadGrooming(pd, database, groomingList, 0);

        } else if (counterList.size() > 0) {
            UploadCounter(pd, database, counterList, 0);

        } else if (masterRetailExcellenceArrayList.size() > 0) {
            UploadRetailExcellence(pd, database, masterRetailExcellenceArrayList, 0);

        } else if (productMasterArrayList.size() > 0) {
            UploadMeSaleData(pd, database, productMasterArrayList, 0);

        }
    }

    /**
     * Builds the upload envelope for the BA profile at jcpposition and sends it. The envelope
     * holds the profile fields plus that user's saved audit answers.
     */
    private void UploadBaProfile(final ProgressDialog pd, final Lorealba_Database db,
                                 final ArrayList<MasterProfile> baProfile_imgList, final int jcpposition) {

        JSONObject jBO;
        JSONArray jBODetailsMaster;
        try {

            jBO = new JSONObject();

            jBODetailsMaster = new JSONArray();

            JSONArray baprofile = new JSONArray();
            db.open();
            // Audit answers are looked up by user id only, with null as the second argument.
            ArrayList<AuditDataGetterSetter> baProfileAuditData_ArrayList = db.getAfterSaveAuditQuestionAnswerData
                    (baProfile_imgList.get(jcpposition).getUserId(), null);
            if (baProfileAuditData_ArrayList.size() > 0) {
                for (int i = 0; i < baProfileAuditData_ArrayList.size(); i++) {
                    JSONObject jobj = new JSONObject();
                    jobj.put("Category_Id", baProfileAuditData_ArrayList.get(i).getCATEGORY_ID());
                    jobj.put("Question_Id", baProfileAuditData_ArrayList.get(i).getQUESTION_ID());
                    jobj.put("Question", baProfileAuditData_ArrayList.get(i).getQUESTION());
                    jobj.put("Answer_type", baProfileAuditData_ArrayList.get(i).getANSWER_TYPE());
                    jobj.put("Answer_Id", baProfileAuditData_ArrayList.get(i).getANSWER_ID());
                    jobj.put("Answer", baProfileAuditData_ArrayList.get(i).getANSWER());
                    // Each answer row repeats the visit date, MID, user and counter, so every row
                    // can be read on its own.
                    jobj.put("Visit_Date", baProfile_imgList.get(jcpposition).getViisitDate());
                    db.open();
                    jobj.put("MID", db.getBIDfromJCP(baProfile_imgList.get(jcpposition).getUserId(), counter_Id).getMID());
                    jobj.put("UserId", baProfile_imgList.get(jcpposition).getUserId());
                    jobj.put("Counter_id", counter_Id);

                    baprofile.put(jobj);
                }
            }


            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Address", baProfile_imgList.get(jcpposition).getAddress());
            jsonObject.put("Dob", baProfile_imgList.get(jcpposition).getDob());
            jsonObject.put("Mobile_no", baProfile_imgList.get(jcpposition).getMobile());
            jsonObject.put("Email_Address", baProfile_imgList.get(jcpposition).getEmail());
            jsonObject.put("Instagram_Address", baProfile_imgList.get(jcpposition).getInstragramAddress());
            jsonObject.put("Profile_pic", baProfile_imgList.get(jcpposition).getProfilePic());
            jsonObject.put("Location", baProfile_imgList.get(jcpposition).getLocation());
            jsonObject.put("Landmark", baProfile_imgList.get(jcpposition).getLandmark());
            db.open();
            jsonObject.put("MID", db.getBIDfromJCP(baProfile_imgList.get(jcpposition).getUserId(), counter_Id).getMID());
            jsonObject.put("UserId", baProfile_imgList.get(jcpposition).getUserId());
            jsonObject.put("Counter_id", counter_Id);

            // BA_PROFILE_DATA is an array of answer rows, or an empty string when the user has no
            // saved answers. The receiver has to accept both forms.
            if (baProfileAuditData_ArrayList.size() > 0) {
                jsonObject.put("BA_PROFILE_DATA", baprofile);
            } else {
                jsonObject.put("BA_PROFILE_DATA", "");
            }


            jBODetailsMaster.put(jsonObject);


            db.open();
            // The same MID is looked up again for the envelope, after being looked up for each row
            // and for the profile object.
            jBO.put("MID", db.getBIDfromJCP(baProfile_imgList.get(jcpposition).getUserId(), counter_Id).getMID());
            jBO.put("Keys", "BaProfileData");
            // JsonData holds the profile array as a string, so it is JSON encoded inside the outer
            // JSON.
            jBO.put("JsonData", jBODetailsMaster.toString());
            jBO.put("UserId", baProfile_imgList.get(jcpposition).getUserId());


            upload_BaProfilewithaudit(jBO.toString(), pd, baProfile_imgList.get(jcpposition), jcpposition);


        } catch (JSONException e) {
            e.fillInStackTrace();
        }

    }

    /**
     * Posts one BA profile envelope. On "Success" it marks the profile as uploaded and continues
     * the chain.
     */
    public void upload_BaProfilewithaudit(String result, final ProgressDialog loading, final MasterProfile masterProfile,
                                          final int baProfilePosition) {
        try {

            // A one-element array, because the anonymous callback cannot reassign a captured
            // local.
            final int[] jcpposition = {baProfilePosition};
            OkHttpClient client = new OkHttpClient.Builder().readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();

            // The body is the envelope text as built, sent as application/json.
            final RequestBody body = RequestBody.create(MediaType.parse("application/json"), result);

            Retrofit adapter = new Retrofit.Builder()
                    .baseUrl(CommonString.URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            PostApi interfac = adapter.create(PostApi.class);
            Call<JsonObject> response = interfac.getGeotag(body);
            response.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        try {
                            // toString() on the Gson element keeps the JSON quotes. The substring
                            // drops the first and last character, so the raw text "Success"
                            // wrapped in quotes becomes Success before the check.
                            String yourJson = response.body().get("UploadJsonResult").toString();
                            if (!yourJson.equals("")) {
                                yourJson = yourJson.substring(1, yourJson.length() - 1);
                                // Every backslash is removed, so escape characters left in the
                                // result do not stop the "Success" match.
                                yourJson = yourJson.replace("\\", "");
                                if (yourJson.equalsIgnoreCase("Success")) {
                                    // db here is the activity field, not the Lorealba_Database
                                    // handed to UploadBaProfile.
                                    db.open();
                                    db.updateBaProfileStatus(masterProfile.getUserId(), masterProfile.getViisitDate(), "Y");
                                    // The index moves on only after this entry's status has been
                                    // stored as "Y". A failed entry is therefore not skipped on a
                                    // later run.
                                    jcpposition[0] = jcpposition[0] + 1;

                                    // The next entry comes from the field baProfile_ImageList, not
                                    // from the list passed to UploadBaProfile. The chain relies on
                                    // both being the same list, as set up in
                                    // CommonUploadwithrecursive.
                                    if (!(jcpposition[0] == baProfile_ImageList.size())) {
                                        UploadBaProfile(loading, db, baProfile_ImageList, jcpposition[0]);

                                    } else if (counterprofile_imgList.size() > 0) {
                                        UploadCounterProfile(loading, db, counterprofile_imgList, 0);

                                    } else if (meQuizList.size() > 0) {
                                        UploadMeQuiz(loading, db, meQuizList, 0);

                                    } else if (groomingList.size() > 0) {
                                        UploadGrooming(loading, db, groomingList, 0);

                                    } else if (counterList.size() > 0) {
                                        UploadCounter(loading, db, counterList, 0);

                                    } else {
                                        loading.dismiss();
                                        calling_method();
                                    }
                                } else {
                                    // Any result other than "Success" stops the chain at this
                                    // profile, and the status stays unchanged.
                                    AlertandMessages.showAlert((Activity) context, "Server Not Responding,(Ba Profile). Please LogOut Again", false);
                                }
                            }
                        } catch (Exception ex) {
                            ex.fillInStackTrace();
                            loading.dismiss();
                        }
                    }
                }


                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // On a transport failure the dialog is closed and the chain stops. Profiles
                    // already marked "Y" stay marked.
                    loading.dismiss();
                    AlertandMessages.showAlert((Activity) context, "No Internet Connection.Please Check Your Network Connection Please LogOut Again", false);
                }
            });
        } catch (Exception e) {
            loading.dismiss();
            e.fillInStackTrace();
        }
    }

}
