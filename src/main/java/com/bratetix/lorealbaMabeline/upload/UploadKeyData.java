/*
 * Uploads the counter's locally stored transactions and captured images to the server, one request
 * at a time. handleuploaddata_withcase walks the pending master list by index and picks a route
 * from each entry's stock type. Finalised SALEABLE, TESTER, SAMPLE and GWP entries go to
 * UploadStockRecursive, which posts their rows in batches of 200. The other routes build one
 * payload with saleablejsonstr and post it with upload_recursive_Data. After each success,
 * update_upload_status marks the entry locally and the Retrofit callback starts the next index, so
 * the chain moves forward only through callbacks and stops at the first failure. Image upload
 * works the same way: UploadImageRecursive rescans the image folder for each file, posts the first
 * pending one, and is called again from its own callback, with the static counters tracking
 * progress.
 */
package com.bratetix.lorealbaMabeline.upload;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.download.Downloader;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterBreak;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterCompetitonBrandWiseNuance;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPosm;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.T_LeaveRequest;
import com.bratetix.lorealbaMabeline.retrofit.PostApi;
import com.bratetix.lorealbaMabeline.retrofit.PostApiForUpload;
import com.bratetix.lorealbaMabeline.retrofit.StringConverterFactory;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.squareup.okhttp.MultipartBuilder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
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

public class UploadKeyData extends AppCompatActivity implements View.OnClickListener {
    /**
     * Local database handle. It is opened in onCreate and onResume, and again before almost every
     * query in this class, including inside network callbacks that run after the screen may have
     * moved on.
     */
    Lorealba_Database db;

    /**
     * Read once in onCreate from PrefHelper's preferences, with "" as the default when a key is
     * missing. These three values key every local query and fill the counter and user fields of
     * every payload.
     */
    String counter_Id, username, visit_date;
    /**
     * Progress dialog for the current run. A start path (onCreate, onClick or
     * upload_imagewithfolder) creates it and passes it down the chain, every terminal success or
     * error path dismisses it, and onDestroy dismisses it if it is still showing.
     */
    ProgressDialog pd;


    /**
     * Pending master entries from getmasterTransaction. The data chain reads entries by index from
     * this list, so its order is the upload order.
     */
    ArrayList<ProductMaster> masterList = new ArrayList<>();
    /**
     * The entry currently being routed. handleuploaddata_withcase replaces it at every step of the
     * chain.
     */
    ProductMaster obj = new ProductMaster();
    /**
     * Count of images confirmed by the server in the current run. It is static, so every instance
     * of this activity sees the same value. upload_imagewithfolder resets it to 0, and each
     * accepted image adds one.
     */
    public static int uploadedFiles = 0;
    /**
     * Number of pending images found when the run started. It stays fixed for the run. The run
     * counts as complete when uploadedFiles reaches it; for example, with 3 pending files the
     * success alert appears after the third accepted upload.
     */
    public static int totalFiles = 0;

    /**
     * Value of the "OBJECT" intent extra. "1" makes the screen start the data upload on open and
     * close itself once every entry has gone through; any other value only sets up the buttons.
     */
    String upload_key = "";
    ImageView img_manual_dataupload, img_manual_imageupload;
    Context context;
    /**
     * True while a data or image run is in progress. Back and the toolbar home button ask for
     * confirmation while it is set. It is cleared when the last entry or the last image is
     * accepted.
     */
    boolean clicked_flag = false;


    /**
     * Sets up the toolbar, reads the session values, and optionally starts the data upload at
     * once. The listeners and the counter label are set up after the auto-start, but the upload
     * itself runs asynchronously.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_manual_upload);
        context = this;
        db = new Lorealba_Database(context);
        db.open();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull throws NullPointerException if the layout's toolbar was not installed as
        // the action bar, instead of failing later on the second getSupportActionBar call.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SharedPreferences preferences = PrefHelper.getPrefs(context);
        counter_Id = preferences.getString("COUNTER_ID", "");
        username = preferences.getString("USERNAME", "");
        visit_date = preferences.getString("DATE", "");

        img_manual_dataupload = findViewById(R.id.img_manual_dataupload);
        img_manual_imageupload = findViewById(R.id.img_manual_imageupload);

        // The title shows the user name read from preferences just above, so the preference reads
        // must stay before it.
        setTitle("Manual Upload" + " - " + username);
        db.open();
        // When the extra is absent, upload_key keeps its "" initial value, which makes the
        // auto-start check below skip.
        if (getIntent().getStringExtra("OBJECT") != null) {
            upload_key = getIntent().getStringExtra("OBJECT");
        }

        if (upload_key != null && !upload_key.isEmpty()) {
            if (upload_key.equals("1")) {
                // Loads the same pending list that the manual data button loads, so opening with
                // key "1" behaves like pressing that button. Unlike onClick, no network check is
                // done first.
                masterList = db.getmasterTransaction(visit_date, counter_Id, false);
                if (!masterList.isEmpty()) {
                    clicked_flag = true;
                    pd = new ProgressDialog(context);
                    pd.setCancelable(false);
                    // The "(0/)" text is a placeholder. handleuploaddata_withcase overwrites it
                    // with the real position and count before the first request goes out.
                    pd.setMessage("Uploading Data(0/)");
                    pd.show();
                    // Starts the chain at index 0. Every later index is started from a network
                    // callback, never from a loop here.
                    handleuploaddata_withcase(masterList, 0, pd);
                } else {
                    AlertandMessages.showToastMsg(context, "No data for upload");
                }
            }
        }
        img_manual_dataupload.setOnClickListener(this);
        img_manual_imageupload.setOnClickListener(this);


        // The counter code is read only for this label; the payloads use counter_Id.
        String counter_code = preferences.getString("COUNTER_CODE", "");
        TextView txt_counter_code = findViewById(R.id.txt_counter_code);
        txt_counter_code.setText("Counter Code" + " - " + counter_code + " / " + "Id" + " - " + counter_Id);


    }


    /**
     * Routes one master entry, chosen by jsonindex, to the upload path for its stock type.
     * jsonindex must be a valid index into list. The callbacks of the chosen path call back into
     * this method with jsonindex + 1 until the list is exhausted, so the method itself never
     * loops.
     */
    private void handleuploaddata_withcase(ArrayList<ProductMaster> list, int jsonindex, ProgressDialog pd) {

        // The start paths check the list is non-empty before calling, so this guard only matters
        // for other callers.
        if (!list.isEmpty()) {
            // The new ProductMaster is immediately replaced by the list element, so obj always
            // ends up referring to the element at jsonindex.
            obj = new ProductMaster();
            obj = list.get(jsonindex);

            // Must match the step of 200 used when UploadStockRecursive computes the next batch in
            // its callback. Changing one without the other changes the size of the first batch
            // only.
            int batch_size = 200;
            // Shows a zero-based position: the third of five entries displays "Uploading (2/5)"
            // followed by its stock type.
            pd.setMessage("Uploading (" + jsonindex + "/" + list.size() + ") \n" + obj.getStock_type());
            String jsonstr = "";
            // A String switch compares with equals, so the case labels must match the stored stock
            // type exactly, unlike the equalsIgnoreCase checks elsewhere in this class. A null
            // stock type throws NullPointerException here.
            switch (obj.getStock_type()) {

                // SALEABLE entries split on entry type. Anything other than DRAFT or Regular_Stock
                // is sent row by row in batches with Status "COMPLETE". DRAFT and Regular_Stock
                // entries are sent in one payload built by saleablejsonstr.
                case "SALEABLE":
                    if (!obj.getEntry_type().equalsIgnoreCase("DRAFT") && !obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        db.open();
                        // Loads the stock rows that belong to this entry's master transaction id.
                        // These are the rows the batches are cut from.
                        ArrayList<ProductMaster> transactionList = db.gettransaction_date(obj.getMaster_transaction_id());
                        // First batch end: with 450 rows this is 200, and with 120 rows it is 120.
                        // With no rows it is 0, and UploadStockRecursive then posts an empty
                        // array.
                        int size = batch_size >= transactionList.size() ? transactionList.size() : batch_size;
                        UploadStockRecursive("COMPLETE", 0, size, transactionList, list, jsonindex, pd);
                    } else {
                        // saleablejsonstr returns "" when the entry has no rows to send, or when
                        // building its JSON failed.
                        jsonstr = saleablejsonstr(counter_Id, obj);
                        if (jsonstr != null && !jsonstr.equals("")) {
                            upload_recursive_Data(jsonstr, jsonindex, list, pd);
                        } else {
                            // The chain ends here without marking this entry. It and every later
                            // entry stay pending for the next run.
                            pd.dismiss();
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                        }
                    }
                    break;

                // Same split as SALEABLE. The TESTER payloads differ only in key name and in
                // leaving out REASON_ID and Image.
                case "TESTER":
                    if (!obj.getEntry_type().equalsIgnoreCase("DRAFT") && !obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        db.open();
                        ArrayList<ProductMaster> transactionList = db.gettransaction_date(obj.getMaster_transaction_id());
                        int size = batch_size >= transactionList.size() ? transactionList.size() : batch_size;
                        UploadStockRecursive("COMPLETE", 0, size, transactionList, list, jsonindex, pd);
                    } else {
                        jsonstr = saleablejsonstr(counter_Id, obj);
                        if (jsonstr != null && !jsonstr.equals("")) {
                            upload_recursive_Data(jsonstr, jsonindex, list, pd);
                        } else {
                            pd.dismiss();
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                        }
                    }
                    break;

                // Same split as TESTER, sent under the Sample key names.
                case "SAMPLE":
                    if (!obj.getEntry_type().equalsIgnoreCase("DRAFT") && !obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        db.open();
                        ArrayList<ProductMaster> transactionList = db.gettransaction_date(obj.getMaster_transaction_id());
                        int size = batch_size >= transactionList.size() ? transactionList.size() : batch_size;
                        UploadStockRecursive("COMPLETE", 0, size, transactionList, list, jsonindex, pd);
                    } else {
                        jsonstr = saleablejsonstr(counter_Id, obj);
                        if (jsonstr != null && !jsonstr.equals("")) {
                            upload_recursive_Data(jsonstr, jsonindex, list, pd);
                        } else {
                            pd.dismiss();
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                        }
                    }
                    break;

                // Same split as TESTER, sent under the GWP key names.
                case "GWP":
                    if (!obj.getEntry_type().equalsIgnoreCase("DRAFT") && !obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        db.open();
                        ArrayList<ProductMaster> transactionList = db.gettransaction_date(obj.getMaster_transaction_id());
                        int size = batch_size >= transactionList.size() ? transactionList.size() : batch_size;
                        UploadStockRecursive("COMPLETE", 0, size, transactionList, list, jsonindex, pd);
                    } else {
                        jsonstr = saleablejsonstr(counter_Id, obj);
                        if (jsonstr != null && !jsonstr.equals("")) {
                            upload_recursive_Data(jsonstr, jsonindex, list, pd);
                        } else {
                            pd.dismiss();
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                        }
                    }
                    break;

                // Existing-product inward entries are encoded and sent here only when their entry
                // type is Regular_Stock.
                case "INWARD_DMS":
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {

                        jsonstr = saleablejsonstr(counter_Id, obj);
                        if (jsonstr != null && !jsonstr.equals("")) {
                            upload_recursive_Data(jsonstr, jsonindex, list, pd);
                        } else {
                            pd.dismiss();
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                        }
                    }
                    break;

                // Return-to-distributor entries go out as one payload under the
                // "DamageReturnToDistributor" key.
                case "RETURNTO_DB":
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {

                        jsonstr = saleablejsonstr(counter_Id, obj);
                        if (jsonstr != null && !jsonstr.equals("")) {
                            upload_recursive_Data(jsonstr, jsonindex, list, pd);
                        } else {
                            pd.dismiss();
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                        }
                    }
                    break;

                // Sent like INWARD_DMS. saleablejsonstr gives it the "Inward_NewProduct_Stock"
                // key.
                case "INWARD_DMS_NEW_SKU":
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {

                        jsonstr = saleablejsonstr(counter_Id, obj);
                        if (jsonstr != null && !jsonstr.equals("")) {
                            upload_recursive_Data(jsonstr, jsonindex, list, pd);
                        } else {
                            pd.dismiss();
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                        }
                    }
                    break;

                // Manual inward entries reuse the single-payload path. Their rows also carry the
                // invoice image name.
                case "MANUALINWARD_DMS":
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {

                        jsonstr = saleablejsonstr(counter_Id, obj);
                        if (jsonstr != null && !jsonstr.equals("")) {
                            upload_recursive_Data(jsonstr, jsonindex, list, pd);
                        } else {
                            pd.dismiss();
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                        }
                    }
                    break;

                // Same path as MANUALINWARD_DMS, sent under the "Manual_Inward_NewProduct" key.
                case "MANUALINWARD_DMS_NEWPRODUCT":
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {

                        jsonstr = saleablejsonstr(counter_Id, obj);
                        if (jsonstr != null && !jsonstr.equals("")) {
                            upload_recursive_Data(jsonstr, jsonindex, list, pd);
                        } else {
                            pd.dismiss();
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                        }
                    }
                    break;

                // Damage entries carry the image name and stock count per row, without a Status
                // field.
                case "DAMAGE":
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {

                        jsonstr = saleablejsonstr(counter_Id, obj);
                        if (jsonstr != null && !jsonstr.equals("")) {
                            upload_recursive_Data(jsonstr, jsonindex, list, pd);
                        } else {
                            pd.dismiss();
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                        }
                    }
                    break;

                // Consumer sale entries build the largest payload in this class: the consumer
                // details, the products sold and the promotions applied. isEmpty here means the
                // same as the equals("") checks in the other cases.
                case "CONSUMERSALE":
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {

                        jsonstr = saleablejsonstr(counter_Id, obj);
                        if (jsonstr != null && !jsonstr.isEmpty()) {
                            upload_recursive_Data(jsonstr, jsonindex, list, pd);
                        } else {
                            pd.dismiss();
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                        }
                    }
                    break;

                // Makeover entries send one object holding the before and after image names and
                // the feedback value.
                case "MAKEOVER":
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {

                        jsonstr = saleablejsonstr(counter_Id, obj);
                        if (jsonstr != null && !jsonstr.equals("")) {
                            upload_recursive_Data(jsonstr, jsonindex, list, pd);
                        } else {
                            pd.dismiss();
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                        }
                    }
                    break;

                // Visibility entries send one object per POSM element, with the promotion fields
                // chosen by the stored Yes/No answer.
                case "VISIBILITY":
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {

                        jsonstr = saleablejsonstr(counter_Id, obj);
                        if (jsonstr != null && !jsonstr.equals("")) {
                            upload_recursive_Data(jsonstr, jsonindex, list, pd);
                        } else {
                            pd.dismiss();
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                        }
                    }
                    break;

                // Leave entries send a single leave request object. When no request with a
                // transaction id is found for this entry, the result is "" and the chain stops at
                // the toast.
                case "LEAVEMANAGEMENT":
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        jsonstr = saleablejsonstr(counter_Id, obj);
                        if (jsonstr != null && !jsonstr.equals("")) {
                            upload_recursive_Data(jsonstr, jsonindex, list, pd);
                        } else {
                            pd.dismiss();
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                        }
                    }
                    break;

                // Break entries are sent only once an end time is stored. Until then
                // saleablejsonstr returns "" and the chain stops here.
                case "BREAKMANAGEMENT":
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        jsonstr = saleablejsonstr(counter_Id, obj);
                        if (jsonstr != null && !jsonstr.equals("")) {
                            upload_recursive_Data(jsonstr, jsonindex, list, pd);
                        } else {
                            pd.dismiss();
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                        }
                    }
                    break;

                // Consumer return entries send the return header, the returned products and the
                // replacement products together.
                case "CONSUMERRETURN":
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        jsonstr = saleablejsonstr(counter_Id, obj);
                        if (jsonstr != null && !jsonstr.equals("")) {
                            upload_recursive_Data(jsonstr, jsonindex, list, pd);
                        } else {
                            pd.dismiss();
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                        }
                    }
                    break;

                // Skin Genius entries send one object holding the image name stored for that
                // capture.
                case "SKINGENIUS":
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        jsonstr = saleablejsonstr(counter_Id, obj);
                        if (jsonstr != null && !jsonstr.equals("")) {
                            upload_recursive_Data(jsonstr, jsonindex, list, pd);
                        } else {
                            pd.dismiss();
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                        }
                    }
                    break;

                // Sends the stored open Skin Genius count for this transaction.
                case "OPEN_SKINGENIUS":
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        jsonstr = saleablejsonstr(counter_Id, obj);
                        if (jsonstr != null && !jsonstr.equals("")) {
                            upload_recursive_Data(jsonstr, jsonindex, list, pd);
                        } else {
                            pd.dismiss();
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                        }
                    }
                    break;

                // Sends the stored open Maybelline count for this transaction.
                case "OPEN_MAYBELLINE":
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        jsonstr = saleablejsonstr(counter_Id, obj);
                        if (jsonstr != null && !jsonstr.equals("")) {
                            upload_recursive_Data(jsonstr, jsonindex, list, pd);
                        } else {
                            pd.dismiss();
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                        }
                    }
                    break;
                // Competition offer entries send one object per brand and nuance row, with a
                // nested array of per-BA tenure details.
                case "COMP_OFFERS":
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        jsonstr = saleablejsonstr(counter_Id, obj);
                        if (jsonstr != null && !jsonstr.equals("")) {
                            upload_recursive_Data(jsonstr, jsonindex, list, pd);
                        } else {
                            pd.dismiss();
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                        }
                    }
                    break;
                // Any stock type without a case above ends the chain with an error toast. This
                // entry and all later ones stay pending.
                default:
                    pd.dismiss();
                    AlertandMessages.showToastMsg(context, "Error in uploading");
            }
        }
    }

    // Uploads the stock rows from from_index to to_index, then continues with the next batch of 200
    // or with the next master entry once the whole list is sent.
    private void UploadStockRecursive(String status, int from_index, int to_index, ArrayList<ProductMaster> salelist,
                                      ArrayList<ProductMaster> list, int jsonindex, ProgressDialog pd) {
        // Only JSON building is guarded here. Errors inside the response callback are caught
        // separately within the callback.
        try {
            JSONObject jsonObject;
            JSONArray consumerjson = new JSONArray();
            String jsonstr = "";
            String keysname = "";
            db.open();
            // Looks up the MID without a user id. The same MID goes into every row and into the
            // wrapper.
            JourneyPlan jcpmodel = db.getBIDfromJCP(null, counter_Id);
            // With an empty list no rows are added and keysname stays "". The wrapper is still
            // posted with JsonData "[]", and on success the chain moves on because to_index 0 is
            // not below size 0.
            if (salelist.size() > 0) {
                // The first row's stock type picks the key and the field layout for the whole
                // batch, so every row in salelist is encoded the same way.
                if (salelist.get(0).getStock_type().equalsIgnoreCase("SALEABLE")) {
                    for (int i = from_index; i < to_index; i++) {
                        JSONObject object = new JSONObject();
                        object.put("ProductId", salelist.get(i).getProductId());
                        object.put("MID", jcpmodel.getMID());
                        // REASON_ID and Image are sent only in SALEABLE rows. The TESTER, SAMPLE
                        // and GWP layouts below leave them out.
                        object.put("REASON_ID", salelist.get(i).getReasonId());
                        object.put("TranId", salelist.get(i).getTransaction_Id());
                        // Unlike saleablejsonstr, which uses each row's own user id, the batch
                        // path stamps every row with the logged-in username.
                        object.put("UserId", username);
                        object.put("CounterId", counter_Id);

                        String imagepath = salelist.get(i).getImagePath();
                        // A missing image path becomes "", so the Image key is always present.
                        object.put("Image", imagepath == null ? "" : imagepath);
                        int stock_count = salelist.get(i).getStock();
                        // A stored stock of -1 is sent as 0. For example, rows with -1, 3 and 0 go
                        // out as 0, 3 and 0.
                        object.put("STOCK", stock_count == -1 ? 0 : stock_count);
                        // Every batch of an entry carries the status it was started with,
                        // "COMPLETE" when started from handleuploaddata_withcase.
                        object.put("Status", status);
                        consumerjson.put(object);
                    }
                    keysname = "SaleableFData";
                } else if (salelist.get(0).getStock_type().equalsIgnoreCase("TESTER")) {
                    for (int i = from_index; i < to_index; i++) {
                        JSONObject object = new JSONObject();
                        object.put("ProductId", salelist.get(i).getProductId());
                        object.put("MID", jcpmodel.getMID());
                        object.put("TranId", salelist.get(i).getTransaction_Id());
                        object.put("UserId", username);
                        object.put("CounterId", counter_Id);
                        int stock_count = salelist.get(i).getStock();
                        object.put("STOCK", stock_count == -1 ? 0 : stock_count);
                        object.put("Status", status);
                        consumerjson.put(object);
                    }
                    keysname = "TesterFData";
                } else if (salelist.get(0).getStock_type().equalsIgnoreCase("SAMPLE")) {
                    for (int i = from_index; i < to_index; i++) {
                        JSONObject object = new JSONObject();
                        object.put("ProductId", salelist.get(i).getProductId());
                        object.put("MID", jcpmodel.getMID());
                        object.put("TranId", salelist.get(i).getTransaction_Id());
                        object.put("UserId", username);
                        object.put("CounterId", counter_Id);
                        int stock_count = salelist.get(i).getStock();
                        object.put("STOCK", stock_count == -1 ? 0 : stock_count);
                        object.put("Status", status);
                        consumerjson.put(object);
                    }
                    keysname = "SampleFData";
                } else if (salelist.get(0).getStock_type().equalsIgnoreCase("GWP")) {
                    for (int i = from_index; i < to_index; i++) {
                        JSONObject object = new JSONObject();
                        object.put("ProductId", salelist.get(i).getProductId());
                        object.put("MID", jcpmodel.getMID());
                        object.put("TranId", salelist.get(i).getTransaction_Id());
                        object.put("UserId", username);
                        object.put("CounterId", counter_Id);
                        int stock_count = salelist.get(i).getStock();
                        object.put("STOCK", stock_count == -1 ? 0 : stock_count);
                        object.put("Status", status);
                        consumerjson.put(object);
                    }
                    keysname = "GWPFData";
                }
            }

            // Wrapper shared by every JSON upload in this class: MID, Keys naming the data set,
            // JsonData holding the rows, and UserId.
            jsonObject = new JSONObject();
            jsonObject.put("MID", jcpmodel.getMID());
            jsonObject.put("Keys", keysname);
            // JsonData is the array serialised to a string and then stored as a string value, so
            // the server receives it encoded twice, e.g. "JsonData":"[{\"ProductId\":...}]".
            jsonObject.put("JsonData", consumerjson.toString());
            jsonObject.put("UserId", username);

            jsonstr = jsonObject.toString();

            // Allows up to 180 seconds each to connect, write and read, so a slow link makes the
            // dialog wait rather than fail early.
            OkHttpClient.Builder b = new OkHttpClient.Builder();
            b.connectTimeout(180, TimeUnit.SECONDS);
            b.readTimeout(180, TimeUnit.SECONDS);
            b.writeTimeout(180, TimeUnit.SECONDS);

            OkHttpClient client = b.build();

            okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), jsonstr);

            // A new client and Retrofit instance are built for every batch, with the JSON body
            // posted to CommonString.URL.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL).client(client)
                    .addConverterFactory(GsonConverterFactory.create()).build();

            PostApi postApi = retrofit.create(PostApi.class);
            // The getGeotag endpoint carries every JSON upload in this class, whatever the key.
            Call<JsonObject> call = postApi.getGeotag(body);

            // enqueue returns at once. The next batch or entry is started only from this callback,
            // so at most one data request from this chain is in flight at a time.
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // isSuccessful covers HTTP 2xx. Other codes go to the toast at the bottom of
                    // this method.
                    if (response.isSuccessful()) {
                        String result = "";
                        try {
                            JsonObject s = response.body();
                            // If the body is null or the key is missing, the get or toString call
                            // throws, and the catch below reports it. toString keeps the JSON
                            // quotes around the value.
                            result = s.get("UploadJsonResult").toString();
                            if (!result.equals("")) {
                                // Strips the surrounding quotes and any backslashes. For example,
                                // the raw text "\"Success\"" becomes Success, which is then
                                // compared without regard to case.
                                result = result.substring(1, result.length() - 1).replace("\\", "");
                                if (result.equalsIgnoreCase("Success")) {
                                    // Rows remain after this batch, so the next batch starts at
                                    // to_index.
                                    if (to_index < salelist.size()) {
                                        // Ends the next batch 200 further on, capped at the list
                                        // size. With 450 rows the batches are 0–200, 200–400 and
                                        // 400–450.
                                        int size = to_index + 200 >= salelist.size() ? salelist.size() : to_index + 200;
                                        UploadStockRecursive(status, to_index, size, salelist, list, jsonindex, pd);

                                    } else {
                                        // Every row of this entry has been accepted, so the entry
                                        // is marked uploaded before the chain advances. If marking
                                        // were skipped, the next run would send it again.
                                        db.open();
                                        update_upload_status(counter_Id, list.get(jsonindex));
                                        // The next index is computed from the jsonindex passed in,
                                        // not from the obj field.
                                        int nextIndex = jsonindex + 1;
                                        if (nextIndex != list.size()) {
                                            handleuploaddata_withcase(list, nextIndex, pd);
                                        } else {
                                            // Last entry done: this is the only place in the batch
                                            // path that clears clicked_flag and reports overall
                                            // success.
                                            pd.dismiss();
                                            clicked_flag = false;
                                            AlertandMessages.showToastMsg(context, "Data Upload Successfully");
                                            // Only an auto-started run, with key "1", closes the
                                            // screen. A manual run stays open after the success
                                            // toast.
                                            if (upload_key != null
                                                    && !upload_key.equals("")) {
                                                if (upload_key.equals("1")) {
                                                    overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                                                    finish();
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // A readable reply other than Success stops the chain and
                                    // leaves this entry and all later ones pending.
                                    pd.dismiss();
                                    AlertandMessages.showAlert((Activity) context, "Server Not Responding. Please upload again", false);
                                }
                            }
                        } catch (Exception e) {
                            // The exception text is appended to the toast, so a parsing problem in
                            // the reply is shown as a connection message carrying that text.
                            db.open();
                            pd.dismiss();
                            AlertandMessages.showToastMsg(context, "No Internet Connection." +
                                    "Please Check Your Network Connection - " + e.toString() + " - Please Try Again");
                        }
                    } else {
                        // A non-2xx status stops the chain without touching the local status.
                        pd.dismiss();
                        AlertandMessages.showToastMsg(context, "Server Not Responding." + "Please try again. - Please Try Again");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Transport failures, such as a timeout after the 180 seconds above, end the
                    // chain. Rows already accepted in earlier batches of this entry are not marked
                    // locally.
                    pd.dismiss();
                    AlertandMessages.showToastMsg(context, "No Internet Connection." + "Please Check Your Network Connection - Please Try Again");
                }
            });

        } catch (JSONException e) {
            // Only the JSON building above can throw JSONException. In that case no request is
            // sent for this batch.
            e.fillInStackTrace();
            pd.dismiss();
            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data - Please Try Again");
        }
    }


    // Builds the upload payload (MID, Keys, JsonData, UserId) for one master entry; empty when there is nothing to send.
    private String saleablejsonstr(String counter_id, ProductMaster obj) {
        // Stays "" unless a branch finds data. The "" result makes the caller stop the chain
        // instead of posting.
        String jsonstr = "";
        String keysname = "";
        JSONObject jsonObject;
        JSONArray consumerjson = new JSONArray();
        db.open();
        // MID for the stock branches. Branches that have a stored user id look the model up again
        // with that id so they can also send BID.
        JourneyPlan jcpmodel = db.getBIDfromJCP(null, counter_id);
        db.open();
        // Loaded for every entry, but only the SALEABLE, TESTER, SAMPLE, GWP, ME_SALE and DAMAGE
        // branches read it. Each of the other branches queries its own table by transaction id.
        ArrayList<ProductMaster> transactionList = db.gettransaction_date(obj.getMaster_transaction_id());
        int i;
        try {
            if (obj.getStock_type().equalsIgnoreCase("SALEABLE")) {
                if (transactionList.size() > 0) {
                    // Starts as the draft key. The else branch inside the loop switches to
                    // "SaleableData" for non-draft entries.
                    keysname = "SaleableFData";
                    for (i = 0; i < transactionList.size(); i++) {
                        JSONObject object = new JSONObject();
                        object.put("ProductId", transactionList.get(i).getProductId());
                        object.put("MID", jcpmodel.getMID());
                        object.put("REASON_ID", transactionList.get(i).getReasonId());
                        object.put("TranId", transactionList.get(i).getTransaction_Id());
                        // Each row carries its own stored user id, which can differ from the
                        // logged-in username.
                        object.put("UserId", transactionList.get(i).getUser_id());
                        object.put("CounterId", counter_id);

                        String imagepath = transactionList.get(i).getImagePath();
                        object.put("Image", imagepath == null ? "" : imagepath);
                        int stock_count = transactionList.get(i).getStock();
                        object.put("STOCK", stock_count == -1 ? 0 : stock_count);

                        // A DRAFT entry sends each row's own entry type as its Status. Any other
                        // entry reaching this method, in practice Regular_Stock, sends no Status
                        // and uses the non-draft key.
                        if (obj.getEntry_type().equalsIgnoreCase("DRAFT")) {
                            object.put("Status", transactionList.get(i).getEntry_type());
                        } else {

                            keysname = "SaleableData";
                        }
                        consumerjson.put(object);
                    }
                    // The rows are returned here as an array string. The wrapper with MID, Keys
                    // and UserId is added at the end of the method.
                    jsonstr = consumerjson.toString();
                } else {
                    // No rows means nothing to send, so both values are reset to "".
                    jsonstr = "";
                    keysname = "";
                }

            } else if (obj.getStock_type().equalsIgnoreCase("TESTER")) {
                if (transactionList.size() > 0) {
                    keysname = "TesterFData";
                    db.open();
                    // Looks the MID up again with no user id, which gives the same lookup as at
                    // the top of the method.
                    jcpmodel = db.getBIDfromJCP(null, counter_id);
                    for (i = 0; i < transactionList.size(); i++) {
                        JSONObject object = new JSONObject();
                        object.put("ProductId", transactionList.get(i).getProductId());
                        object.put("MID", jcpmodel.getMID());
                        object.put("TranId", transactionList.get(i).getTransaction_Id());
                        object.put("UserId", transactionList.get(i).getUser_id());
                        object.put("CounterId", counter_id);
                        int stock_count = transactionList.get(i).getStock();
                        object.put("STOCK", stock_count == -1 ? 0 : stock_count);

                        // Same draft rule as SALEABLE: DRAFT keeps "TesterFData" and sends a
                        // Status per row, while other entry types switch to "TesterData".
                        if (obj.getEntry_type().equalsIgnoreCase("DRAFT")) {
                            object.put("Status", transactionList.get(i).getEntry_type());
                        } else {

                            keysname = "TesterData";
                        }
                        consumerjson.put(object);
                    }
                    jsonstr = consumerjson.toString();
                } else {
                    jsonstr = "";
                    keysname = "";
                }
            } else if (obj.getStock_type().equalsIgnoreCase("SAMPLE")) {
                if (transactionList.size() > 0) {
                    keysname = "SampleFData";
                    db.open();
                    jcpmodel = db.getBIDfromJCP(null, counter_id);
                    for (i = 0; i < transactionList.size(); i++) {
                        JSONObject object = new JSONObject();
                        object.put("ProductId", transactionList.get(i).getProductId());
                        object.put("MID", jcpmodel.getMID());
                        object.put("TranId", transactionList.get(i).getTransaction_Id());
                        object.put("UserId", transactionList.get(i).getUser_id());
                        object.put("CounterId", counter_id);
                        int stock_count = transactionList.get(i).getStock();
                        object.put("STOCK", stock_count == -1 ? 0 : stock_count);
                        // Same draft rule: DRAFT keeps "SampleFData", and other entry types switch
                        // to "SampleData".
                        if (obj.getEntry_type().equalsIgnoreCase("DRAFT")) {
                            object.put("Status", transactionList.get(i).getEntry_type());
                        } else {

                            keysname = "SampleData";
                        }
                        consumerjson.put(object);
                    }
                    jsonstr = consumerjson.toString();
                } else {
                    jsonstr = "";
                    keysname = "";
                }
            } else if (obj.getStock_type().equalsIgnoreCase("GWP")) {
                if (transactionList.size() > 0) {
                    keysname = "GWPFData";
                    db.open();
                    jcpmodel = db.getBIDfromJCP(null, counter_id);
                    for (i = 0; i < transactionList.size(); i++) {
                        JSONObject object = new JSONObject();
                        object.put("ProductId", transactionList.get(i).getProductId());
                        object.put("MID", jcpmodel.getMID());
                        object.put("TranId", transactionList.get(i).getTransaction_Id());
                        object.put("UserId", transactionList.get(i).getUser_id());
                        object.put("CounterId", counter_id);
                        int stock_count = transactionList.get(i).getStock();
                        object.put("STOCK", stock_count == -1 ? 0 : stock_count);
                        // Same draft rule: DRAFT keeps "GWPFData", and other entry types switch to
                        // "GWPData".
                        if (obj.getEntry_type().equalsIgnoreCase("DRAFT")) {
                            object.put("Status", transactionList.get(i).getEntry_type());
                        } else {

                            keysname = "GWPData";
                        }
                        consumerjson.put(object);
                    }
                    jsonstr = consumerjson.toString();
                } else {
                    jsonstr = "";
                    keysname = "";
                }
            } else if (obj.getStock_type().equalsIgnoreCase("ME_SALE")) {
                if (transactionList.size() > 0) {
                    // ME_SALE rows use the tester layout with the "ME_SaleFData" / "ME_SaleData"
                    // keys and the same draft rule.
                    keysname = "ME_SaleFData";
                    db.open();
                    jcpmodel = db.getBIDfromJCP(null, counter_id);
                    for (i = 0; i < transactionList.size(); i++) {
                        JSONObject object = new JSONObject();
                        object.put("ProductId", transactionList.get(i).getProductId());
                        object.put("MID", jcpmodel.getMID());
                        object.put("TranId", transactionList.get(i).getTransaction_Id());
                        object.put("UserId", transactionList.get(i).getUser_id());
                        object.put("CounterId", counter_id);
                        int stock_count = transactionList.get(i).getStock();
                        object.put("STOCK", stock_count == -1 ? 0 : stock_count);
                        if (obj.getEntry_type().equalsIgnoreCase("DRAFT")) {
                            object.put("Status", transactionList.get(i).getEntry_type());
                        } else {

                            keysname = "ME_SaleData";
                        }
                        consumerjson.put(object);
                    }
                    jsonstr = consumerjson.toString();
                } else {
                    jsonstr = "";
                    keysname = "";
                }
            } else if (obj.getStock_type().equalsIgnoreCase("DAMAGE")) {

                // DAMAGE ignores the entry type entirely: there is no Status field and the key is
                // always "DamageData".
                if (transactionList.size() > 0) {
                    db.open();
                    jcpmodel = db.getBIDfromJCP(null, counter_id);
                    for (i = 0; i < transactionList.size(); i++) {
                        JSONObject object = new JSONObject();
                        object.put("ProductId", transactionList.get(i).getProductId());
                        object.put("MID", jcpmodel.getMID());
                        object.put("TranId", transactionList.get(i).getTransaction_Id());
                        object.put("UserId", transactionList.get(i).getUser_id());
                        object.put("CounterId", counter_id);

                        String imagepath = transactionList.get(i).getImagePath();
                        // A missing image path becomes "", so every damage row carries an Image
                        // key.
                        object.put("Image", imagepath == null ? "" : imagepath);
                        int stock_count = transactionList.get(i).getStock();
                        object.put("STOCK", stock_count == -1 ? 0 : stock_count);
                        consumerjson.put(object);
                    }
                    jsonstr = consumerjson.toString();
                    keysname = "DamageData";
                } else {
                    jsonstr = "";
                    keysname = "";
                }
            } else if (obj.getStock_type().equalsIgnoreCase("CONSUMERSALE")) {
                db.open();
                // Reads the sale header stored under this entry's transaction id. Only the first
                // header row is used below.
                ArrayList<InvoiceGetterSetter> salelist = db.getsaleTrackingHeaderData(visit_date, counter_id, null, false, true, obj.getTransaction_Id());
                JSONArray consumer_userinfo = new JSONArray();
                JSONArray consumerproduct = new JSONArray();
                JSONArray consumerpromo = new JSONArray();
                if (!salelist.isEmpty()) {
                    // The key depends on who recorded the sale. A header with user type "ME" goes
                    // under the ME-specific key, and any other user type uses the general key.
                    if (salelist.get(0).getUserType().equalsIgnoreCase("ME")) {
                        keysname = "ConsumerSalesWithapplyiedProductFromME";
                    } else {
                        keysname = "ConsumerSalesWithapplyiedProduct";
                    }

                    db.open();
                    // Looked up with the sale's own user id so the MID and BID match the person
                    // who recorded the sale.
                    jcpmodel = db.getBIDfromJCP(salelist.get(0).getStrUserId(), counter_id);
                    JSONObject object = new JSONObject();
                    object.put("MID", jcpmodel.getMID());
                    object.put("BID", jcpmodel.getBID());
                    object.put("UserId", salelist.get(0).getStrUserId());
                    object.put("VisiteDate", visit_date);
                    // POS_Sale is always sent as the string "1" in this payload.
                    object.put("POS_Sale", "1");
                    object.put("TranId", salelist.get(0).getUnique_code());
                    object.put("ConsumerName", salelist.get(0).getCustomer_name());
                    object.put("MobileNumber", salelist.get(0).getMobile_no());
                    object.put("EmailId", salelist.get(0).getConsumer_email_Id());
                    object.put("Age", salelist.get(0).getConsumer_age());
                    object.put("SkinType", salelist.get(0).getConsumer_skinType());
                    object.put("Gender", salelist.get(0).getCustomer_gender());
                    object.put("DemoGiven", salelist.get(0).getDemo_given_str());
                    object.put("ProductSold", salelist.get(0).getProduct_sold_str());
                    object.put("SkinGenius", salelist.get(0).getSkin_genius_str());
                    object.put("MaybellineVTO", salelist.get(0).getMaybelline_vto_str());
                    object.put("ReceiptNumber", salelist.get(0).getReccept_count());
                    object.put("ConsumerTime", salelist.get(0).getPercheasing_tym());
                    object.put("TermConditions", salelist.get(0).getStr_termcondition());
                    object.put("ConsumerNoSaleImg", salelist.get(0).getConsumer_no_saleImg());
                    object.put("SourceofSales", salelist.get(0).getSourceofSales());
                    // Consumer_User_Info is an array that always holds exactly one object.
                    consumer_userinfo.put(object);


                    db.open();
                    // The sold lines are found by receipt count, mobile number, visit date,
                    // counter and user. The promotion query below uses the same keys.
                    ArrayList<InvoiceGetterSetter> child_list = db.getsalesTrackingByUserMobile(salelist.get(0).getReccept_count(), salelist.get(0).getMobile_no(), salelist.get(0).getVisit_date(), counter_id, salelist.get(0).getStrUserId());

                    if (!child_list.isEmpty()) {

                        // Sold products: regular items, plus promo items of type OffProduct as saleable
                        for (int i1 = 0; i1 < child_list.size(); i1++) {
                            if (!child_list.get(i1).getProduct_Id().equals("0") && !child_list.get(i1).isPromo_flag()) {
                                JSONObject product = new JSONObject();
                                product.put("MID", jcpmodel.getMID());
                                product.put("BID", jcpmodel.getBID());
                                product.put("UserId", salelist.get(0).getStrUserId());
                                product.put("TranId", salelist.get(0).getUnique_code());
                                product.put("ProductId", child_list.get(i1).getProduct_Id());
                                product.put("Quantity", child_list.get(i1).getQuantity());
                                product.put("ProductMRP", child_list.get(i1).getProduct_rate());
                                product.put("EANCode", child_list.get(i1).getScan_ean_code_or_enterd_ean_code());
                                product.put("Invoice_Type", child_list.get(i1).getStr_invoiceType());
                                consumerproduct.put(product);

                            } else {

                                // Lines that fail the first test are sent only if they are
                                // OffProduct promotion lines, always with Invoice_Type "Saleable".
                                // Non-promo lines with product id "0" and promo lines of other
                                // types are skipped.
                                if (child_list.get(i1).isPromo_flag() && child_list.get(i1).getPromo_type().equalsIgnoreCase("OffProduct")) {
                                    JSONObject product = new JSONObject();
                                    product.put("MID", jcpmodel.getMID());
                                    product.put("BID", jcpmodel.getBID());
                                    product.put("UserId", salelist.get(0).getStrUserId());
                                    product.put("TranId", salelist.get(0).getUnique_code());
                                    product.put("ProductId", child_list.get(i1).getProduct_Id());
                                    product.put("Quantity", child_list.get(i1).getQuantity());
                                    product.put("ProductMRP", child_list.get(i1).getProduct_rate());
                                    product.put("EANCode", child_list.get(i1).getScan_ean_code_or_enterd_ean_code());
                                    product.put("Invoice_Type", "Saleable");
                                    consumerproduct.put(product);
                                }
                            }
                        }
                    }


                    db.open();
                    // Loads the applied promotion headers for the same receipt keys. Each header
                    // becomes one entry of Consumer_Applied_Promo.
                    ArrayList<InvoiceGetterSetter> promoheaderlist = db.getapplyeid_promotion(salelist.get(0).getReccept_count(), salelist.get(0).getMobile_no(), salelist.get(0).getVisit_date(), counter_id, salelist.get(0).getStrUserId());

                    if (!promoheaderlist.isEmpty()) {
                        for (int i1 = 0; i1 < promoheaderlist.size(); i1++) {

                            JSONObject promobject = new JSONObject();
                            promobject.put("MID", jcpmodel.getMID());
                            promobject.put("BID", jcpmodel.getBID());
                            promobject.put("UserId", salelist.get(0).getStrUserId());
                            promobject.put("TranId", salelist.get(0).getUnique_code());
                            // Every promotion entry starts with these five common fields. The
                            // branches below add the type-specific ones.
                            promobject.put("PromoType", promoheaderlist.get(i1).getPromo_type());

                            ArrayList<InvoiceGetterSetter> promoapplyiedchildlist;
                            JSONArray promoproduct = new JSONArray();
                            // OffSameProduct, OffAdditionalProduct, ValueOffAdditionalProduct and
                            // OffWorth share one layout: header totals plus one nested object per
                            // product the discount was applied to.
                            if (promoheaderlist.get(i1).getPromo_type().equalsIgnoreCase("OffSameProduct")) {

                                promoapplyiedchildlist = promoheaderlist.get(i1).getApplyiedproductList();

                                if (!promoapplyiedchildlist.isEmpty()) {
                                    promoproduct = new JSONArray();
                                    for (int i2 = 0; i2 < promoapplyiedchildlist.size(); i2++) {
                                        JSONObject promoproduct_object = new JSONObject();
                                        promoproduct_object.put("MID", jcpmodel.getMID());
                                        promoproduct_object.put("BID", jcpmodel.getBID());
                                        promoproduct_object.put("UserId", salelist.get(0).getStrUserId());
                                        promoproduct_object.put("TranId", salelist.get(0).getUnique_code());
                                        promoproduct_object.put("PromoType", promoheaderlist.get(i1).getPromo_type());

                                        // The nested PromoId comes from the product line, while
                                        // the header's own PromoId is added after the loop.
                                        promoproduct_object.put("PromoId", promoapplyiedchildlist.get(i2).getPromotion_Id());

                                        promoproduct_object.put("PromoApplyiedOnProductId", promoapplyiedchildlist.get(i2).getProduct_Id());
                                        promoproduct_object.put("Rate", promoapplyiedchildlist.get(i2).getProduct_rate());
                                        promoproduct_object.put("MRP", promoapplyiedchildlist.get(i2).getMrp());
                                        promoproduct_object.put("EanCode", promoapplyiedchildlist.get(i2).getScan_ean_code_or_enterd_ean_code());

                                        promoproduct_object.put("QTY", promoapplyiedchildlist.get(i2).getQuantity());
                                        // Sends the discount worked out for this product line, as
                                        // distinct from the header's total Discounted_Rs.
                                        promoproduct_object.put("DISCOUNT", promoapplyiedchildlist.get(i2).getDiscounted_value_productwise());
                                        promoproduct.put(promoproduct_object);
                                    }
                                }

                                // For these types the header carries only the promotion id and
                                // total discount. Rate "0" (a string), ProductId 0 and Quantity 0
                                // fill the fields that OffProduct, Product and Gift use.
                                promobject.put("PromoId", promoheaderlist.get(i1).getPromotion_Id());
                                promobject.put("Discounted_Rs", promoheaderlist.get(i1).getDiscounted_value());
                                promobject.put("Rate", "0");
                                promobject.put("ProductId", 0);
                                promobject.put("Quantity", 0);
                                // When no products were applied, the key holds "" instead of an
                                // empty array, so the server sees either an array or an empty
                                // string here.
                                if (!promoapplyiedchildlist.isEmpty()) {
                                    promobject.put("PromoApplyiedOnProducts", promoproduct);
                                } else {
                                    promobject.put("PromoApplyiedOnProducts", "");
                                }
                            } else if (promoheaderlist.get(i1).getPromo_type().equalsIgnoreCase("OffAdditionalProduct")) {
                                promoapplyiedchildlist = promoheaderlist.get(i1).getApplyiedproductList();

                                if (!promoapplyiedchildlist.isEmpty()) {

                                    promoproduct = new JSONArray();
                                    for (int i2 = 0; i2 < promoapplyiedchildlist.size(); i2++) {
                                        JSONObject promoproduct_object = new JSONObject();
                                        promoproduct_object.put("MID", jcpmodel.getMID());
                                        promoproduct_object.put("BID", jcpmodel.getBID());
                                        promoproduct_object.put("UserId", salelist.get(0).getStrUserId());
                                        promoproduct_object.put("TranId", salelist.get(0).getUnique_code());
                                        promoproduct_object.put("PromoType", promoheaderlist.get(i1).getPromo_type());

                                        promoproduct_object.put("PromoId", promoapplyiedchildlist.get(i2).getPromotion_Id());

                                        promoproduct_object.put("PromoApplyiedOnProductId", promoapplyiedchildlist.get(i2).getProduct_Id());
                                        promoproduct_object.put("Rate", promoapplyiedchildlist.get(i2).getProduct_rate());
                                        promoproduct_object.put("MRP", promoapplyiedchildlist.get(i2).getMrp());
                                        promoproduct_object.put("EanCode", promoapplyiedchildlist.get(i2).getScan_ean_code_or_enterd_ean_code());

                                        promoproduct_object.put("QTY", promoapplyiedchildlist.get(i2).getQuantity());
                                        promoproduct_object.put("DISCOUNT", promoapplyiedchildlist.get(i2).getDiscounted_value_productwise());
                                        promoproduct.put(promoproduct_object);
                                    }
                                }

                                promobject.put("PromoId", promoheaderlist.get(i1).getPromotion_Id());
                                promobject.put("Discounted_Rs", promoheaderlist.get(i1).getDiscounted_value());
                                promobject.put("Rate", "0");
                                promobject.put("ProductId", 0);
                                promobject.put("Quantity", 0);
                                if (!promoapplyiedchildlist.isEmpty()) {
                                    promobject.put("PromoApplyiedOnProducts", promoproduct);
                                } else {
                                    promobject.put("PromoApplyiedOnProducts", "");
                                }

                            } else if (promoheaderlist.get(i1).getPromo_type().equalsIgnoreCase("ValueOffAdditionalProduct")) {
                                promoapplyiedchildlist = promoheaderlist.get(i1).getApplyiedproductList();
                                if (!promoapplyiedchildlist.isEmpty()) {

                                    promoproduct = new JSONArray();
                                    for (int i2 = 0; i2 < promoapplyiedchildlist.size(); i2++) {
                                        JSONObject promoproduct_object = new JSONObject();
                                        promoproduct_object.put("MID", jcpmodel.getMID());
                                        promoproduct_object.put("BID", jcpmodel.getBID());
                                        promoproduct_object.put("UserId", salelist.get(0).getStrUserId());
                                        promoproduct_object.put("TranId", salelist.get(0).getUnique_code());
                                        promoproduct_object.put("PromoType", promoheaderlist.get(i1).getPromo_type());

                                        promoproduct_object.put("PromoId", promoapplyiedchildlist.get(i2).getPromotion_Id());

                                        promoproduct_object.put("PromoApplyiedOnProductId", promoapplyiedchildlist.get(i2).getProduct_Id());
                                        promoproduct_object.put("Rate", promoapplyiedchildlist.get(i2).getProduct_rate());
                                        promoproduct_object.put("MRP", promoapplyiedchildlist.get(i2).getMrp());
                                        promoproduct_object.put("EanCode", promoapplyiedchildlist.get(i2).getScan_ean_code_or_enterd_ean_code());

                                        promoproduct_object.put("QTY", promoapplyiedchildlist.get(i2).getQuantity());
                                        promoproduct_object.put("DISCOUNT", promoapplyiedchildlist.get(i2).getDiscounted_value_productwise());
                                        promoproduct.put(promoproduct_object);
                                    }
                                }

                                promobject.put("PromoId", promoheaderlist.get(i1).getPromotion_Id());
                                promobject.put("Discounted_Rs", promoheaderlist.get(i1).getDiscounted_value());
                                promobject.put("Rate", "0");
                                promobject.put("ProductId", 0);
                                promobject.put("Quantity", 0);
                                if (!promoapplyiedchildlist.isEmpty()) {
                                    promobject.put("PromoApplyiedOnProducts", promoproduct);
                                } else {
                                    promobject.put("PromoApplyiedOnProducts", "");
                                }

                            } else if (promoheaderlist.get(i1).getPromo_type().equalsIgnoreCase("OffWorth")) {
                                promoapplyiedchildlist = promoheaderlist.get(i1).getApplyiedproductList();
                                if (!promoapplyiedchildlist.isEmpty()) {

                                    promoproduct = new JSONArray();
                                    for (int i2 = 0; i2 < promoapplyiedchildlist.size(); i2++) {
                                        JSONObject promoproduct_object = new JSONObject();
                                        promoproduct_object.put("MID", jcpmodel.getMID());
                                        promoproduct_object.put("BID", jcpmodel.getBID());
                                        promoproduct_object.put("UserId", salelist.get(0).getStrUserId());
                                        promoproduct_object.put("TranId", salelist.get(0).getUnique_code());
                                        promoproduct_object.put("PromoType", promoheaderlist.get(i1).getPromo_type());

                                        promoproduct_object.put("PromoId", promoapplyiedchildlist.get(i2).getPromotion_Id());

                                        promoproduct_object.put("PromoApplyiedOnProductId", promoapplyiedchildlist.get(i2).getProduct_Id());
                                        promoproduct_object.put("Rate", promoapplyiedchildlist.get(i2).getProduct_rate());
                                        promoproduct_object.put("MRP", promoapplyiedchildlist.get(i2).getMrp());
                                        promoproduct_object.put("EanCode", promoapplyiedchildlist.get(i2).getScan_ean_code_or_enterd_ean_code());

                                        promoproduct_object.put("QTY", promoapplyiedchildlist.get(i2).getQuantity());
                                        promoproduct_object.put("DISCOUNT", promoapplyiedchildlist.get(i2).getDiscounted_value_productwise());
                                        promoproduct.put(promoproduct_object);
                                    }
                                }

                                promobject.put("PromoId", promoheaderlist.get(i1).getPromotion_Id());
                                promobject.put("Discounted_Rs", promoheaderlist.get(i1).getDiscounted_value());
                                promobject.put("Rate", "0");
                                promobject.put("ProductId", 0);
                                promobject.put("Quantity", 0);
                                if (!promoapplyiedchildlist.isEmpty()) {
                                    promobject.put("PromoApplyiedOnProducts", promoproduct);
                                } else {
                                    promobject.put("PromoApplyiedOnProducts", "");
                                }
                            } else if (promoheaderlist.get(i1).getPromo_type().equalsIgnoreCase("Worth")) {
                                promobject.put("PromoId", promoheaderlist.get(i1).getPromotion_Id());
                                promobject.put("Discounted_Rs", promoheaderlist.get(i1).getDiscounted_value());
                                promobject.put("Rate", "0");
                                promobject.put("ProductId", 0);
                                promobject.put("Quantity", 0);
                                promobject.put("PromoApplyiedOnProducts", "");

                            } else if (promoheaderlist.get(i1).getPromo_type().equalsIgnoreCase("WorthWithProduct")) {
                                promoapplyiedchildlist = promoheaderlist.get(i1).getApplyiedproductList();
                                if (!promoapplyiedchildlist.isEmpty()) {
                                    promoproduct = new JSONArray();
                                    for (int i2 = 0; i2 < promoapplyiedchildlist.size(); i2++) {
                                        JSONObject promoproduct_object = new JSONObject();
                                        promoproduct_object.put("MID", jcpmodel.getMID());
                                        promoproduct_object.put("BID", jcpmodel.getBID());
                                        promoproduct_object.put("UserId", salelist.get(0).getStrUserId());
                                        promoproduct_object.put("TranId", salelist.get(0).getUnique_code());
                                        promoproduct_object.put("PromoType", promoheaderlist.get(i1).getPromo_type());

                                        promoproduct_object.put("PromoId", promoapplyiedchildlist.get(i2).getPromotion_Id());

                                        promoproduct_object.put("PromoApplyiedOnProductId", promoapplyiedchildlist.get(i2).getProduct_Id());
                                        promoproduct_object.put("Rate", promoapplyiedchildlist.get(i2).getProduct_rate());
                                        promoproduct_object.put("MRP", promoapplyiedchildlist.get(i2).getMrp());
                                        promoproduct_object.put("EanCode", promoapplyiedchildlist.get(i2).getScan_ean_code_or_enterd_ean_code());

                                        promoproduct_object.put("QTY", promoapplyiedchildlist.get(i2).getQuantity());
                                        promoproduct_object.put("DISCOUNT", 0);
                                        promoproduct.put(promoproduct_object);
                                    }
                                }

                                promobject.put("PromoId", promoheaderlist.get(i1).getPromotion_Id());
                                promobject.put("Discounted_Rs", promoheaderlist.get(i1).getDiscounted_value());
                                promobject.put("Rate", "0");
                                promobject.put("ProductId", 0);
                                promobject.put("Quantity", 0);
                                if (!promoapplyiedchildlist.isEmpty()) {
                                    promobject.put("PromoApplyiedOnProducts", promoproduct);
                                } else {
                                    promobject.put("PromoApplyiedOnProducts", "");
                                }

                            } else if (promoheaderlist.get(i1).getPromo_type().equalsIgnoreCase("OffProduct")) {
                                promobject.put("PromoId", promoheaderlist.get(i1).getPromotion_Id());
                                promobject.put("Discounted_Rs", promoheaderlist.get(i1).getDiscounted_value());
                                promobject.put("Rate", promoheaderlist.get(i1).getProduct_rate());
                                promobject.put("ProductId", promoheaderlist.get(i1).getProduct_Id());
                                promobject.put("Quantity", promoheaderlist.get(i1).getQuantity());
                                promobject.put("PromoApplyiedOnProducts", "");
                            } else if (promoheaderlist.get(i1).getPromo_type().equalsIgnoreCase("Product")) {
                                promobject.put("PromoId", promoheaderlist.get(i1).getPromotion_Id());
                                promobject.put("Discounted_Rs", 0);
                                promobject.put("Rate", 0);
                                promobject.put("ProductId", promoheaderlist.get(i1).getProduct_Id());
                                promobject.put("Quantity", promoheaderlist.get(i1).getQuantity());
                                promobject.put("PromoApplyiedOnProducts", "");
                            } else if (promoheaderlist.get(i1).getPromo_type().equalsIgnoreCase("Gift")) {
                                promobject.put("PromoId", promoheaderlist.get(i1).getPromotion_Id());
                                promobject.put("Discounted_Rs", 0);
                                promobject.put("Rate", 0);
                                promobject.put("ProductId", promoheaderlist.get(i1).getProduct_Id());
                                promobject.put("Quantity", promoheaderlist.get(i1).getQuantity());
                                promobject.put("PromoApplyiedOnProducts", "");
                            }
                            // A header whose type matches none of the branches is still appended,
                            // carrying only the five common fields.
                            consumerpromo.put(promobject);
                        }
                    }
                    // Without sold lines, both the product and the promotion sections are sent as
                    // "", even if promotion headers were found above.
                    if (!child_list.isEmpty()) {
                        jsonObject = new JSONObject();
                        jsonObject.put("Consumer_User_Info", consumer_userinfo);
                        jsonObject.put("Consumer_Product_Sold", consumerproduct);
                        jsonObject.put("Consumer_Applied_Promo", consumerpromo);
                    } else {
                        jsonObject = new JSONObject();
                        jsonObject.put("Consumer_User_Info", consumer_userinfo);
                        jsonObject.put("Consumer_Product_Sold", "");
                        jsonObject.put("Consumer_Applied_Promo", "");
                    }
                    jsonstr = jsonObject.toString();
                } else {
                    jsonstr = "";
                    keysname = "";
                }
            } else if (obj.getStock_type().equalsIgnoreCase("CONSUMERRETURN")) {
                db.open();
                // Reads the return header for this transaction. Only its first row is used, and
                // username is passed to the query together with the counter and date.
                ArrayList<InvoiceGetterSetter> list = db.getsaleReturnHeaderData(visit_date, counter_id, username, true, true, obj.getTransaction_Id());
                JSONArray consumer_userinfo = new JSONArray();
                JSONArray consumerproduct = new JSONArray();
                JSONArray consumerreplace = new JSONArray();
                if (!list.isEmpty()) {
                    keysname = "Consumer_Return_Data";
                    db.open();
                    jcpmodel = db.getBIDfromJCP(list.get(0).getStrUserId(), counter_id);


                    JSONObject object = new JSONObject();
                    object.put("MID", jcpmodel.getMID());
                    object.put("BID", jcpmodel.getBID());
                    object.put("UserId", list.get(0).getStrUserId());
                    // The return payload spells this field Counter_Id, while the stock rows use
                    // CounterId. Each payload keeps the spelling its own key expects.
                    object.put("Counter_Id", counter_id);
                    object.put("VisiteDate", visit_date);
                    object.put("TranId", list.get(0).getUnique_code());
                    object.put("ConsumerName", list.get(0).getCustomer_name());
                    object.put("BillNo", list.get(0).getConsumer_return_bill_no());
                    object.put("MobileNo", list.get(0).getMobile_no());
                    object.put("Gender", list.get(0).getCustomer_gender());
                    // KeyId carries the header's receipt count, which also selects the returned
                    // and replacement lines below.
                    object.put("KeyId", list.get(0).getReccept_count());
                    consumer_userinfo.put(object);


                    db.open();
                    ArrayList<InvoiceGetterSetter> child_scanlist = db.getsalesReturnChildData(list.get(0).getReccept_count(), visit_date, counter_id, username,
                            true);
                    for (i = 0; i < child_scanlist.size(); i++) {
                        JSONObject productobject = new JSONObject();
                        productobject.put("MID", jcpmodel.getMID());
                        productobject.put("BID", jcpmodel.getBID());
                        // Returned-product rows take UserId from each line's user name, while
                        // replacement rows take it from the header's user id.
                        productobject.put("UserId", child_scanlist.get(i).getUserName());
                        productobject.put("Counter_Id", counter_id);
                        productobject.put("TranId", list.get(0).getUnique_code());
                        productobject.put("ProductId", child_scanlist.get(i).getProduct_Id());
                        productobject.put("Quantity", child_scanlist.get(i).getQuantity());
                        productobject.put("ProductMRP", child_scanlist.get(i).getProduct_rate());
                        productobject.put("EANCode", child_scanlist.get(i).getScan_ean_code_or_enterd_ean_code());
                        productobject.put("Reason_Id", child_scanlist.get(i).getCon_return_reason_Id());
                        consumerproduct.put(productobject);
                    }

                    db.open();
                    ArrayList<InvoiceGetterSetter> replace_scanlist = db.getsalesReturnReplaceProduct(list.get(0).getReccept_count(), visit_date, counter_id, username,
                            true);
                    for (i = 0; i < replace_scanlist.size(); i++) {
                        JSONObject productreplace_object = new JSONObject();
                        productreplace_object.put("MID", jcpmodel.getMID());
                        productreplace_object.put("BID", jcpmodel.getBID());
                        productreplace_object.put("UserId", list.get(0).getStrUserId());
                        productreplace_object.put("Counter_Id", counter_id);
                        productreplace_object.put("TranId", list.get(0).getUnique_code());
                        productreplace_object.put("ProductId", replace_scanlist.get(i).getProduct_Id());
                        productreplace_object.put("Quantity", replace_scanlist.get(i).getQuantity());
                        productreplace_object.put("ProductMRP", replace_scanlist.get(i).getProduct_rate());
                        productreplace_object.put("EANCode", replace_scanlist.get(i).getScan_ean_code_or_enterd_ean_code());
                        consumerreplace.put(productreplace_object);
                    }

                    // The three arrays are wrapped in one object. An empty returned or replacement
                    // list is sent as [] rather than "".
                    JSONObject jobj = new JSONObject();
                    jobj.put("Consumer_Return_User_Info", consumer_userinfo);
                    jobj.put("Consumer_Return_Product", consumerproduct);
                    jobj.put("Consumer_Return_Replace_Product", consumerreplace);
                    jsonstr = jobj.toString();
                } else {
                    jsonstr = "";
                    keysname = "";
                }

            } else if (obj.getStock_type().equalsIgnoreCase("INWARD_DMS")) {
                db.open();
                // Reads the existing-product inward rows stored under this entry's transaction id.
                ArrayList<ProductMaster> list = db.getInwardStockTransactionData(obj.getTransaction_Id());
                if (list.size() > 0) {
                    JSONArray inward_jarr = new JSONArray();
                    db.open();
                    jcpmodel = db.getBIDfromJCP(null, counter_id);

                    for (int j = 0; j < list.size(); j++) {
                        JSONObject jobject = new JSONObject();
                        jobject.put("MID", jcpmodel.getMID());
                        jobject.put("UserId", list.get(j).getUser_id());
                        jobject.put("Visit_Date", list.get(j).getVisit_date());
                        jobject.put("TranId", list.get(j).getTransaction_Id());
                        jobject.put("ProductId", list.get(j).getProductId());
                        jobject.put("InvId", list.get(j).getInvId());
                        jobject.put("Invoice_Status", list.get(j).getInvoice_Status());

                        jobject.put("InvoiceNo", list.get(j).getInvoice_number());
                        jobject.put("InvoiceType", list.get(j).getInvoice_type());
                        jobject.put("InvoiceDate", list.get(j).getInvoice_date());

                        jobject.put("Invoice_Qty", list.get(j).getConsumer_qty());
                        jobject.put("Actual_Qty", list.get(j).getActualQty());
                        jobject.put("COUNTER_ID", list.get(j).getCounter_id());

                        // The confirmation checkbox is sent as the string "1" or "0".
                        if (list.get(j).isConfirmChecked()) {
                            jobject.put("CounterConfirm", "1");
                        } else {
                            jobject.put("CounterConfirm", "0");
                        }

                        jobject.put("REASON_ID", list.get(j).getReasonId());
                        jobject.put("Source", list.get(j).getSource());

                        inward_jarr.put(jobject);
                    }
                    jsonstr = inward_jarr.toString();
                    // INWARD_DMS and INWARD_DMS_NEW_SKU build identical rows and differ only in
                    // this key.
                    keysname = "Inward_ExistingProduct_Stock";
                } else {
                    jsonstr = "";
                    keysname = "";
                }

            } else if (obj.getStock_type().equalsIgnoreCase("INWARD_DMS_NEW_SKU")) {
                db.open();
                // Reads from the same inward table as INWARD_DMS, by this entry's transaction id.
                ArrayList<ProductMaster> list = db.getInwardStockTransactionData(obj.getTransaction_Id());

                if (list.size() > 0) {
                    JSONArray inward_jarr = new JSONArray();
                    db.open();
                    jcpmodel = db.getBIDfromJCP(null, counter_id);

                    for (int j = 0; j < list.size(); j++) {
                        JSONObject jobject = new JSONObject();
                        jobject.put("MID", jcpmodel.getMID());
                        jobject.put("UserId", list.get(j).getUser_id());
                        jobject.put("Visit_Date", list.get(j).getVisit_date());
                        jobject.put("TranId", list.get(j).getTransaction_Id());
                        jobject.put("ProductId", list.get(j).getProductId());
                        jobject.put("InvId", list.get(j).getInvId());
                        jobject.put("Invoice_Status", list.get(j).getInvoice_Status());

                        jobject.put("InvoiceNo", list.get(j).getInvoice_number());
                        jobject.put("InvoiceType", list.get(j).getInvoice_type());
                        jobject.put("InvoiceDate", list.get(j).getInvoice_date());

                        jobject.put("Invoice_Qty", list.get(j).getConsumer_qty());
                        jobject.put("Actual_Qty", list.get(j).getActualQty());
                        jobject.put("COUNTER_ID", list.get(j).getCounter_id());

                        if (list.get(j).isConfirmChecked()) {
                            jobject.put("CounterConfirm", "1");
                        } else {
                            jobject.put("CounterConfirm", "0");
                        }

                        jobject.put("REASON_ID", list.get(j).getReasonId());
                        jobject.put("Source", list.get(j).getSource());

                        inward_jarr.put(jobject);
                    }
                    jsonstr = inward_jarr.toString();
                    keysname = "Inward_NewProduct_Stock";
                } else {
                    jsonstr = "";
                    keysname = "";
                }
            } else if (obj.getStock_type().equalsIgnoreCase("MANUALINWARD_DMS")) {
                db.open();
                // Manual inward rows come from their own table and add Invoice_Img to the inward
                // row layout.
                ArrayList<ProductMaster> list = db.getManualInwardStock(obj.getTransaction_Id());
                if (list.size() > 0) {
                    JSONArray inward_jarr = new JSONArray();
                    db.open();
                    jcpmodel = db.getBIDfromJCP(null, counter_id);
                    for (int j = 0; j < list.size(); j++) {
                        JSONObject jobject = new JSONObject();
                        jobject.put("MID", jcpmodel.getMID());
                        jobject.put("UserId", list.get(j).getUser_id());
                        jobject.put("Visit_Date", list.get(j).getVisit_date());
                        jobject.put("TranId", list.get(j).getTransaction_Id());
                        jobject.put("ProductId", list.get(j).getProductId());
                        jobject.put("InvId", list.get(j).getInvId());
                        jobject.put("Invoice_Status", list.get(j).getInvoice_Status());

                        jobject.put("InvoiceNo", list.get(j).getInvoice_number());
                        jobject.put("InvoiceType", list.get(j).getInvoice_type());
                        jobject.put("InvoiceDate", list.get(j).getInvoice_date());

                        jobject.put("Invoice_Qty", list.get(j).getConsumer_qty());
                        jobject.put("Actual_Qty", list.get(j).getActualQty());
                        jobject.put("COUNTER_ID", list.get(j).getCounter_id());
                        jobject.put("Invoice_Img", list.get(j).getInvoice_img());


                        if (list.get(j).isConfirmChecked()) {
                            jobject.put("CounterConfirm", "1");
                        } else {
                            jobject.put("CounterConfirm", "0");
                        }
                        jobject.put("REASON_ID", list.get(j).getReasonId());
                        jobject.put("Source", list.get(j).getSource());
                        inward_jarr.put(jobject);
                    }

                    jsonstr = inward_jarr.toString();
                    keysname = "Manual_Inward_ExistProduct";
                } else {
                    jsonstr = "";
                    keysname = "";
                }
            } else if (obj.getStock_type().equalsIgnoreCase("MANUALINWARD_DMS_NEWPRODUCT")) {
                db.open();
                // Same rows as MANUALINWARD_DMS, sent under the new-product key.
                ArrayList<ProductMaster> list = db.getManualInwardStock(obj.getTransaction_Id());
                if (list.size() > 0) {
                    JSONArray inward_jarr = new JSONArray();
                    db.open();
                    jcpmodel = db.getBIDfromJCP(null, counter_id);
                    for (int j = 0; j < list.size(); j++) {
                        JSONObject jobject = new JSONObject();
                        jobject.put("MID", jcpmodel.getMID());
                        jobject.put("UserId", list.get(j).getUser_id());
                        jobject.put("Visit_Date", list.get(j).getVisit_date());
                        jobject.put("TranId", list.get(j).getTransaction_Id());
                        jobject.put("ProductId", list.get(j).getProductId());
                        jobject.put("InvId", list.get(j).getInvId());
                        jobject.put("Invoice_Status", list.get(j).getInvoice_Status());

                        jobject.put("InvoiceNo", list.get(j).getInvoice_number());
                        jobject.put("InvoiceType", list.get(j).getInvoice_type());
                        jobject.put("InvoiceDate", list.get(j).getInvoice_date());

                        jobject.put("Invoice_Qty", list.get(j).getConsumer_qty());
                        jobject.put("Actual_Qty", list.get(j).getActualQty());
                        jobject.put("COUNTER_ID", list.get(j).getCounter_id());
                        jobject.put("Invoice_Img", list.get(j).getInvoice_img());


                        if (list.get(j).isConfirmChecked()) {
                            jobject.put("CounterConfirm", "1");
                        } else {
                            jobject.put("CounterConfirm", "0");
                        }
                        jobject.put("REASON_ID", list.get(j).getReasonId());
                        jobject.put("Source", list.get(j).getSource());
                        inward_jarr.put(jobject);
                    }
                    jsonstr = inward_jarr.toString();
                    keysname = "Manual_Inward_NewProduct";
                } else {
                    jsonstr = "";
                    keysname = "";
                }

            } else if (obj.getStock_type().equalsIgnoreCase("RETURNTO_DB")) {

                db.open();
                // Reads the return-to-distributor rows for this transaction. Each one is sent with
                // the stock layout, without Status or image.
                ArrayList<ProductMaster> list = db.getreturntodistributor_byUUID(obj.getTransaction_Id());

                if (list.size() > 0) {
                    db.open();
                    jcpmodel = db.getBIDfromJCP(null, counter_id);

                    for (i = 0; i < list.size(); i++) {
                        JSONObject object = new JSONObject();
                        object.put("ProductId", list.get(i).getProductId());
                        object.put("MID", jcpmodel.getMID());
                        object.put("TranId", list.get(i).getTransaction_Id());
                        object.put("UserId", list.get(i).getUser_id());
                        object.put("CounterId", counter_id);
                        int stock_count = list.get(i).getStock();
                        // Same -1 to 0 mapping as the stock rows: a stored -1 is sent as 0.
                        object.put("STOCK", stock_count == -1 ? 0 : stock_count);


                        consumerjson.put(object);
                    }
                    jsonstr = consumerjson.toString();

                    keysname = "DamageReturnToDistributor";

                } else {
                    jsonstr = "";
                    keysname = "";
                }

            } else if (obj.getStock_type().equalsIgnoreCase("MAKEOVER")) {
                db.open();
                // Only the first makeover row for this transaction is sent, wrapped in a
                // one-element array.
                ArrayList<InvoiceGetterSetter> makelist = db.getMakeover(visit_date, counter_id, username, obj.getTransaction_Id(), true);
                JSONArray consumerpromo = new JSONArray();
                if (makelist.size() > 0) {
                    keysname = "ME_Makeover_Capture";
                    db.open();
                    jcpmodel = db.getBIDfromJCP(makelist.get(0).getStrUserId(), counter_id);
                    JSONObject object = new JSONObject();
                    object.put("MID", jcpmodel.getMID());
                    object.put("BID", jcpmodel.getBID());
                    object.put("VisiteDate", visit_date);
                    object.put("UserId", makelist.get(0).getStrUserId());
                    object.put("TranId", makelist.get(0).getUnique_code());
                    object.put("ConsumerName", makelist.get(0).getCustomer_name());
                    object.put("MobileNumber", makelist.get(0).getMobile_no());
                    object.put("EmailId", makelist.get(0).getConsumer_email_Id());
                    object.put("Age", makelist.get(0).getConsumer_age());
                    object.put("SkinType", makelist.get(0).getConsumer_skinType());
                    object.put("Look", makelist.get(0).getLook_creater_str());
                    object.put("Gender", makelist.get(0).getCustomer_gender());
                    object.put("BeforeMakeoverImg", makelist.get(0).getBefore_makeover_img());
                    object.put("AfterMakeoverImg", makelist.get(0).getAfter_makeover_img());
                    object.put("Feedback", makelist.get(0).getCst_feed_back_value());
                    object.put("TermConditions", makelist.get(0).getStr_termcondition());
                    consumerpromo.put(object);
                    jsonstr = consumerpromo.toString();
                } else {
                    jsonstr = "";
                    keysname = "";
                }
            } else if (obj.getStock_type().equalsIgnoreCase("LEAVEMANAGEMENT")) {
                db.open();
                // Returns a single request object rather than a list. The TransId test below
                // decides whether anything was found.
                T_LeaveRequest leavelist = db.getinserted_leave_request_data(counter_id, username, visit_date, obj.getTransaction_Id(), true);

                // A null or "" TransId means no leave request to send, and the method then returns
                // "".
                if (leavelist.getTransId() != null && !leavelist.getTransId().equals("")) {
                    keysname = "RequestFor_Leave_Approval";
                    JSONArray jsonArray = new JSONArray();
                    db.open();
                    jcpmodel = db.getBIDfromJCP(leavelist.getUserId(), counter_id);

                    JSONObject object = new JSONObject();
                    object.put("MID", jcpmodel.getMID());
                    object.put("BID", jcpmodel.getBID());
                    object.put("UserId", leavelist.getUserId());
                    object.put("TranId", leavelist.getTransId());
                    object.put("Applied_Date", leavelist.getUpload_request_date());
                    object.put("From_Date", leavelist.getUpload_start_date_str());
                    object.put("End_Date", leavelist.getUpload_end_date_str());

                    object.put("Leave_Type", leavelist.getOne_day_leave_str());
                    object.put("Leave_TypeId", leavelist.getStr_leaveTypeId());
                    object.put("Reason", leavelist.getLeave_reason());
                    jsonArray.put(object);

                    jsonstr = jsonArray.toString();
                } else {
                    jsonstr = "";
                    keysname = "";
                }

            } else if (obj.getStock_type().equalsIgnoreCase("BREAKMANAGEMENT")) {
                db.open();
                // The break data is a single object for this transaction. It is sent only when a
                // break id exists and an end time has been stored.
                MasterBreak breaklist = db.getBreakManagementforuploadList(counter_id, visit_date, username, obj.getTransaction_Id(), true);
                if (breaklist.getBreakId() != null && !breaklist.getEndTym().equals("")) {
                    keysname = "Break_Management_Data";
                    JSONArray jsonArray = new JSONArray();
                    db.open();
                    jcpmodel = db.getBIDfromJCP(breaklist.getUserId(), counter_id);

                    JSONObject object = new JSONObject();
                    object.put("MID", jcpmodel.getMID());
                    object.put("BID", jcpmodel.getBID());
                    object.put("UserId", breaklist.getUserId());
                    object.put("VisitDate", visit_date);
                    object.put("TranId", breaklist.getTransId());
                    object.put("BreakId", breaklist.getBreakId().toString());
                    // Both times pass through Downloader.convertTym before sending; the stored
                    // values are not sent as they are.
                    object.put("StartTym", Downloader.convertTym(breaklist.getStartTym()));
                    object.put("EndTym", Downloader.convertTym(breaklist.getEndTym()));
                    // BreakId and TotalDuration are sent as strings via toString. A null duration
                    // would throw NullPointerException, which the JSONException catch below does
                    // not handle.
                    object.put("TotalDuration", breaklist.getTotalDuration().toString());

                    jsonArray.put(object);
                    jsonstr = jsonArray.toString();
                } else {
                    jsonstr = "";
                    keysname = "";
                }

            } else if (obj.getStock_type().equalsIgnoreCase("VISIBILITY")) {

                db.open();
                ArrayList<MasterPosm> list = db.getVisibility_inserted_data(counter_id, visit_date, obj.getTransaction_Id(), true);

                if (list.size() > 0) {
                    keysname = "VisibiliElementData";
                    JSONArray jsonArray = new JSONArray();
                    db.open();
                    jcpmodel = db.getBIDfromJCP(null, counter_id);

                    for (i = 0; i < list.size(); i++) {
                        JSONObject object = new JSONObject();
                        object.put("MID", jcpmodel.getMID());
                        object.put("UserId", list.get(i).getUserId());
                        object.put("PosmId", list.get(i).getPosmId());
                        object.put("PosmTypeId", list.get(i).getPosmTypeId());
                        object.put("Counter_id", counter_id);
                        // A "Yes" answer sends Promotion_Exists "1" with the promotion image and
                        // reason "0". Any other answer sends "0", no image, and the id of the
                        // answer chosen.
                        if (list.get(i).getPromotion_exists_state().equalsIgnoreCase("Yes")) {
                            object.put("Promotion_Exists", "1");
                            object.put("Promo_Img", list.get(i).getPromotion_img());
                            object.put("PReason_Id","0");

                        } else {
                            object.put("Promotion_Exists", "0");
                            object.put("Promo_Img", "");
                            object.put("PReason_Id", list.get(i).getPromotion_currect_ans_Id());
                        }
                        jsonArray.put(object);
                    }

                    jsonstr = jsonArray.toString();

                } else {
                    jsonstr = "";
                    keysname = "";
                }
            } else if (obj.getStock_type().equalsIgnoreCase("COMP_OFFERS")) {
                db.open();
                ArrayList<MasterCompetitonBrandWiseNuance> list = db.getInsertedCompOffers(visit_date, counter_id, obj.getTransaction_Id(), true);
                if (list.size() > 0) {
                    keysname = "CompOffers_TVA_New";
                    JSONArray jsonArray = new JSONArray();
                    Gson gson = new Gson();
                    db.open();
                    jcpmodel = db.getBIDfromJCP(null, counter_id);

                    for (i = 0; i < list.size(); i++) {
                        JSONObject object = new JSONObject();
                        object.put("MID", jcpmodel.getMID());
                        object.put("Counter_id", counter_id);
                        object.put("UserId", list.get(i).get_userId());
                        // TransId comes from the master entry, not from the row, so every offer
                        // row in one upload shares it.
                        object.put("TransId", obj.getTransaction_Id());
                        // Present "1" rows send the full offer detail. Any other value sends the
                        // same keys filled with 0 or "", so the server receives one fixed set of
                        // fields either way.
                        if (list.get(i).getPresent_str().equals("1")) {
                            // The tenure detail list is serialised with Gson and parsed back into
                            // a JSONArray so it can be nested as an array instead of a string.
                            String gettenuredetail_compoffer = gson.toJson(list.get(i).getBaTenureDetailList());
                            JSONArray jsonArraybadetail = new JSONArray(gettenuredetail_compoffer);
                            for (int i1 = 0; i1 < jsonArraybadetail.length(); i1++) {
                                // Each tenure detail object is stamped with the row's KeyID so the
                                // server can link it to its offer.
                                jsonArraybadetail.getJSONObject(i1).put("KeyID", list.get(i).getKeyId());
                            }
                            object.put("Present", 1);
                            // The GWP flag is sent as the number 1 only for the string "1". Any
                            // other stored value sends 0.
                            if (list.get(i).getGwpAvailable().equalsIgnoreCase("1")) {
                                object.put("GWP_Available", 1);
                            } else {
                                object.put("GWP_Available", 0);
                            }
                            object.put("GWP_Image", list.get(i).getGwpImage());
                            object.put("KeyID", list.get(i).getKeyId());
                            object.put("DataForMonth", list.get(i).getDateOfMonth());

                            object.put("CompBrandId", list.get(i).getCompetitionBrandId());
                            object.put("NuanceId", list.get(i).getCompetitionNuanceId());

                            object.put("CompOfferId", list.get(i).getPromoTypeId());

                            object.put("FromDate", list.get(i).getFromDate());
                            object.put("ToDate", list.get(i).getToDate());

                            object.put("CompBuyTypeId", list.get(i).getBuyTypeId());
                            object.put("CompSetId", list.get(i).getBuyTypeInputId());
                            object.put("CompGetId", list.get(i).getGetTypeInputId());

                            object.put("SaleRange", list.get(i).getSaleRange());
                            object.put("NoOfBa", list.get(i).getNoOfBa());
                            object.put("NumOfCounter", list.get(i).getCounter());
                            object.put("NewLaunchMrp", list.get(i).getNewLaunchMrp());

                            object.put("PromoDetails", list.get(i).getCompPromDetail());

                            object.put("CompOfferImg", list.get(i).getCompOfferImg());

                            object.put("AvgTarget", list.get(i).getAvgtarget());
                            object.put("AvgOfftake", list.get(i).getAvgOfftake());
                            object.put("TvaPercentage", list.get(i).getTvapercent());
                            object.put("BAListData", jsonArraybadetail);

                        } else {
                            JSONArray jsonArraybadetail = new JSONArray();
                            object.put("KeyID", 0);
                            object.put("Present", 0);
                            object.put("DataForMonth", "");
                            object.put("CompBrandId", 0);
                            object.put("NuanceId", 0);
                            object.put("CompOfferId", 0);
                            object.put("FromDate", "");
                            object.put("ToDate", "");
                            object.put("PromoDetails", "");
                            object.put("CompOfferImg", "");
                            object.put("CompBuyTypeId", 0);
                            object.put("CompSetId", 0);
                            object.put("CompGetId", 0);
                            object.put("SaleRange", "");
                            object.put("GWP_Available", 0);
                            object.put("GWP_Image", "");
                            object.put("NoOfBa", 0);
                            object.put("NumOfCounter", 0);
                            object.put("NewLaunchMrp", 0);
                            object.put("AvgTarget", 0);
                            object.put("AvgOfftake", 0);
                            object.put("TvaPercentage", 0);
                            object.put("BAListData", jsonArraybadetail);
                        }

                        jsonArray.put(object);
                    }
                    jsonstr = jsonArray.toString();
                } else {
                    jsonstr = "";
                    keysname = "";
                }
            } else if (obj.getStock_type().equalsIgnoreCase("OPEN_MAYBELLINE")) {

                db.open();
                ArrayList<InvoiceGetterSetter> openMaybellineList = db.getOpenMaybellineData(visit_date, counter_id, username, obj.getTransaction_Id(), true);
                if (openMaybellineList.size() > 0) {
                    keysname = "Open_Maybelline_Count";
                    JSONArray opemaybellinejsonarray = new JSONArray();
                    db.open();
                    jcpmodel = db.getBIDfromJCP(openMaybellineList.get(0).getStrUserId(), counter_id);
                    JSONObject object = new JSONObject();
                    object.put("MID", jcpmodel.getMID());
                    object.put("BID", jcpmodel.getBID());
                    object.put("VisiteDate", visit_date);
                    object.put("UserId", openMaybellineList.get(0).getStrUserId());
                    object.put("TranId", openMaybellineList.get(0).getUnique_code());
                    // The same count getter serves both open counters; the table queried decides
                    // which count it holds.
                    object.put("OpenMaybellineCount", openMaybellineList.get(0).getMaybellineorskingenius_count());
                    opemaybellinejsonarray.put(object);
                    jsonstr = opemaybellinejsonarray.toString();
                } else {
                    jsonstr = "";
                    keysname = "";
                }
            } else if (obj.getStock_type().equalsIgnoreCase("OPEN_SKINGENIUS")) {
                db.open();
                // Reads the open Skin Genius count rows; the first row supplies the user,
                // transaction and count.
                ArrayList<InvoiceGetterSetter> openSkinGeniusList = db.getOpenskinGeniusData(visit_date, counter_id, username, obj.getTransaction_Id(), true);
                if (openSkinGeniusList.size() > 0) {
                    keysname = "Open_Skin_Genius_Count";
                    JSONArray openskingeniusjsonarray = new JSONArray();
                    db.open();
                    jcpmodel = db.getBIDfromJCP(openSkinGeniusList.get(0).getStrUserId(), counter_id);
                    JSONObject object = new JSONObject();
                    object.put("MID", jcpmodel.getMID());
                    object.put("BID", jcpmodel.getBID());
                    object.put("VisiteDate", visit_date);
                    object.put("UserId", openSkinGeniusList.get(0).getStrUserId());
                    object.put("TranId", openSkinGeniusList.get(0).getUnique_code());
                    object.put("OpenSkinGeniusCount", openSkinGeniusList.get(0).getMaybellineorskingenius_count());
                    openskingeniusjsonarray.put(object);
                    jsonstr = openskingeniusjsonarray.toString();
                } else {
                    jsonstr = "";
                    keysname = "";
                }
            } else if (obj.getStock_type().equalsIgnoreCase("SKINGENIUS")) {
                db.open();
                // Reads the Skin Genius capture; its image name comes from the invoice image field
                // of the first row.
                ArrayList<InvoiceGetterSetter> skinGeniusList = db.getskinGeniusData(visit_date, counter_id, username, obj.getTransaction_Id(), true);
                if (skinGeniusList.size() > 0) {
                    keysname = "Skin_Genius";
                    JSONArray skingeniusjsonarray = new JSONArray();
                    db.open();
                    jcpmodel = db.getBIDfromJCP(skinGeniusList.get(0).getStrUserId(), counter_id);
                    JSONObject object = new JSONObject();
                    object.put("MID", jcpmodel.getMID());
                    object.put("BID", jcpmodel.getBID());
                    object.put("VisiteDate", visit_date);
                    object.put("UserId", skinGeniusList.get(0).getStrUserId());
                    object.put("TranId", skinGeniusList.get(0).getUnique_code());
                    object.put("SkinGeniusImg", skinGeniusList.get(0).getInvoice_img());
                    skingeniusjsonarray.put(object);
                    jsonstr = skingeniusjsonarray.toString();
                } else {
                    jsonstr = "";
                    keysname = "";
                }
            }
        } catch (JSONException e) {
            // If building fails, a branch has usually not reached its jsonstr assignment yet, so
            // jsonstr stays "". The wrapper step is then skipped and "" is returned.
            e.fillInStackTrace();
            pd.dismiss();
            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
        }

        // Stays "" when there is no data, and the caller treats "" as "do not post".
        String jsonkeydata = "";

        try {
            if (!jsonstr.equals("")) {
                db.open();
                // The wrapper always uses the counter-only MID lookup, even when the rows inside
                // carry a MID looked up with a user id.
                jcpmodel = db.getBIDfromJCP(null, counter_id);
                JSONObject object = new JSONObject();
                object.put("MID", jcpmodel.getMID());
                object.put("Keys", keysname);
                // As in UploadStockRecursive, the payload goes in as a string, so JsonData is
                // encoded twice on the wire.
                object.put("JsonData", jsonstr);
                object.put("UserId", username);

                jsonkeydata = object.toString();
            }
        } catch (JSONException e) {
            e.fillInStackTrace();
            pd.dismiss();
            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
        }

        return jsonkeydata;
    }

    /**
     * Posts one wrapper built by saleablejsonstr. On a Success reply it marks the entry at
     * jsonindex and hands the next index back to handleuploaddata_withcase, or finishes the run
     * when that entry was the last.
     */
    public void upload_recursive_Data(String jsonstr, int jsonindex, ArrayList<ProductMaster> final_list, ProgressDialog pd) {
        try {
            // A one-element array lets the anonymous callback increment the index it captured.
            int[] finalJsonIndex = {jsonindex};

            OkHttpClient.Builder b = new OkHttpClient.Builder();
            b.connectTimeout(180, TimeUnit.SECONDS);
            b.readTimeout(180, TimeUnit.SECONDS);
            b.writeTimeout(180, TimeUnit.SECONDS);
            OkHttpClient client = b.build();

            okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), jsonstr);

            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL).client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            PostApi postApi = retrofit.create(PostApi.class);
            // Same endpoint and wrapper format as the batched stock uploads.
            Call<JsonObject> call = postApi.getGeotag(body);

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        String result = "";
                        try {
                            JsonObject s = response.body();
                            // Same reply parsing as UploadStockRecursive: the quoted value is
                            // unwrapped before it is compared with Success.
                            result = s.get("UploadJsonResult").toString();
                            if (!result.equals("")) {
                                result = result.substring(1, result.length() - 1).replace("\\", "");
                                if (result.equalsIgnoreCase("Success")) {
                                    db.open();
                                    // Marks the entry at the original jsonindex. The counter is
                                    // incremented only after this, so the right entry is marked.
                                    update_upload_status(counter_Id, final_list.get(jsonindex));
                                    finalJsonIndex[0]++;
                                    // For example, with 4 entries, accepting index 3 makes the
                                    // counter 4, which equals the size, so the run ends instead of
                                    // routing again.
                                    if (finalJsonIndex[0] != final_list.size()) {
                                        handleuploaddata_withcase(final_list, finalJsonIndex[0], pd);
                                    } else {
                                        pd.dismiss();
                                        clicked_flag = false;
                                        AlertandMessages.showToastMsg(context, "Data Upload Successfully");
                                        // As in the batch path, only an auto-started run with key
                                        // "1" closes the screen after full success.
                                        if (upload_key != null
                                                && !upload_key.equals("")) {
                                            if (upload_key.equals("1")) {
                                                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                                                finish();
                                            }
                                        }
                                    }
                                } else {
                                    // Any reply other than Success stops the chain with an alert
                                    // and leaves this entry pending.
                                    pd.dismiss();
                                    AlertandMessages.showAlert((Activity) context, "Server Not Responding. Please upload again", false);
                                }
                            }
                        } catch (Exception e) {
                            // Errors while reading the reply only dismiss the dialog; no message
                            // is shown in this case.
                            e.fillInStackTrace();
                            pd.dismiss();
                        }
                    } else {
                        pd.dismiss();
                        AlertandMessages.showAlert((Activity) context, "Server Not Responding. Please upload again", false);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A transport failure stops the chain; entries accepted so far stay marked.
                    pd.dismiss();
                    AlertandMessages.showAlert((Activity) context, "No Internet Connection.Please Check Your Network Connection Please upload again", false);
                }
            });
        } catch (Exception e) {
            // Covers errors while building the client or the request body before enqueue.
            pd.dismiss();
            e.fillInStackTrace();
        }
    }


    /**
     * Marks an uploaded entry so getmasterTransaction no longer returns it, then updates the
     * source table that matches its stock type. A null entry is ignored.
     */
    private void update_upload_status(String counter_id, ProductMaster productMaster) {
        if (productMaster != null) {
            db.open();
            // The master record is marked first for every stock type; the branches below only add
            // the source-table update.
            db.updateMasterTransactionDataStatus(productMaster.getTransaction_Id());
            // Each type below has its own update call. SALEABLE, TESTER, SAMPLE, GWP and DAMAGE
            // reach the final else, which updates the stock transaction rows.
            if (productMaster.getStock_type().equalsIgnoreCase("RETURNTO_DB")) {
                db.open();
                db.updatereturntodistributor(counter_id, productMaster.getTransaction_Id());
            } else if (productMaster.getStock_type().equalsIgnoreCase("INWARD_DMS") ||
                    productMaster.getStock_type().equalsIgnoreCase("INWARD_DMS_NEW_SKU")) {
                // Both inward variants share one update call.
                db.open();
                db.updateinwarddms(counter_id, productMaster.getTransaction_Id());
            } else if (productMaster.getStock_type().equalsIgnoreCase("MANUALINWARD_DMS") ||
                    productMaster.getStock_type().equalsIgnoreCase("MANUALINWARD_DMS_NEWPRODUCT")) {
                // Both manual inward variants share one update call.
                db.open();
                db.updatemanualinward(counter_id, productMaster.getTransaction_Id());
            } else if (productMaster.getStock_type().equalsIgnoreCase("CONSUMERSALE")) {
                db.open();
                db.update_SalesTRacking(counter_id, productMaster.getTransaction_Id());
            } else if (productMaster.getStock_type().equalsIgnoreCase("CONSUMERRETURN")) {
                db.open();
                db.update_ConsumersReturn(counter_id, productMaster.getTransaction_Id());
            } else if (productMaster.getStock_type().equalsIgnoreCase("LEAVEMANAGEMENT")) {
                db.open();
                db.update_leave_management_status(counter_id, visit_date, username, productMaster.getTransaction_Id(), true);
            } else if (productMaster.getStock_type().equalsIgnoreCase("BREAKMANAGEMENT")) {
                db.open();
                db.update_break_management_status(counter_id, visit_date, username, productMaster.getTransaction_Id(), true);
            } else if (productMaster.getStock_type().equalsIgnoreCase("VISIBILITY")) {
                db.open();
                // VISIBILITY and COMP_OFFERS both use update_visibility with their own table name,
                // and then also update the stock transaction rows.
                db.update_visibility(counter_id, username, productMaster.getTransaction_Id(), "VISIBILITY_TABLE");
                db.updateStockTransactionDataStatus(productMaster.getTransaction_Id());
            } else if (productMaster.getStock_type().equalsIgnoreCase("MAKEOVER")) {
                db.open();
                db.update_makeover(counter_id, username, productMaster.getTransaction_Id() ,true);
            } else if (productMaster.getStock_type().equalsIgnoreCase("SKINGENIUS")) {
                db.open();
                // The three Skin Genius and Maybelline types share one update method and differ
                // only in the table name passed.
                db.update_skinGenius_Category(counter_id, username, productMaster.getTransaction_Id(), "SKIN_GENIUS_TABLE");
            } else if (productMaster.getStock_type().equalsIgnoreCase("OPEN_SKINGENIUS")) {
                db.open();
                db.update_skinGenius_Category(counter_id, username, productMaster.getTransaction_Id(), "OPEN_SKIN_GENIUS_TABLE");
            } else if (productMaster.getStock_type().equalsIgnoreCase("OPEN_MAYBELLINE")) {
                db.open();
                db.update_skinGenius_Category(counter_id, username, productMaster.getTransaction_Id(), "OPEN_MAYBELLINE_TABLE");
            } else if (productMaster.getStock_type().equalsIgnoreCase("COMP_OFFERS")) {
                db.open();
                db.update_visibility(counter_id, username, productMaster.getTransaction_Id(), "DR_COMP_OFFERS");
                db.updateStockTransactionDataStatus(productMaster.getTransaction_Id());
            } else {
                // Every other stock type, including the four batched stock types and DAMAGE,
                // updates only the stock transaction rows.
                db.open();
                db.updateStockTransactionDataStatus(productMaster.getTransaction_Id());
            }
        }
    }

    /**
     * The data button reloads the pending list and starts the chain at index 0. The image button
     * starts the folder upload. Both need a network, checked first with checkNetIsAvailable.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_manual_dataupload) {
            if (CommonFunctions.checkNetIsAvailable(context)) {
                // The list is reloaded on every press, so entries marked in a previous partial run
                // are no longer included.
                masterList = db.getmasterTransaction(visit_date, counter_Id, false);
                if (masterList.size() > 0) {
                    clicked_flag = true;
                    pd = new ProgressDialog(context);
                    pd.setCancelable(false);
                    pd.setMessage("Uploading Data(0/)");
                    pd.show();
                    handleuploaddata_withcase(masterList, 0, pd);
                } else {
                    AlertandMessages.showToastMsg(context, "No data for upload");
                }
            } else {
                AlertandMessages.showToastMsg(context, getString(R.string.nonetwork));
            }
        } else if (view.getId() == R.id.img_manual_imageupload) {
            if (CommonFunctions.checkNetIsAvailable(context)) {
                upload_imagewithfolder();
            } else {
                AlertandMessages.showToastMsg(context, getString(R.string.nonetwork));
            }
        }
    }

    /**
     * Counts the pending images, resets the static counters and starts UploadImageRecursive. It
     * shows a toast instead when nothing is pending.
     */
    private void upload_imagewithfolder() {

        try {
            // Builds the image folder from CommonString.getImagesFolder; every file in it is a
            // candidate until ischeck_uploaded_image reports it for visit_date.
            File f = new File(CommonString.getImagesFolder(context));
            ArrayList<String> inserted_imageslist = new ArrayList<String>();
            // Each iteration lists the folder again and takes the name at index i, so the folder
            // must not change while this loop runs.
            if (!Downloader.getFileNames(f.listFiles()).isEmpty()) {

                for (int i = 0; i < Downloader.getFileNames(f.listFiles()).size(); i++) {
                    if (!db.ischeck_uploaded_image(visit_date,
                            (String) Downloader.getFileNames(f.listFiles()).get(i))) {
                        inserted_imageslist.add((String) Downloader.getFileNames(f.listFiles()).get(i));
                    }
                }
            }

            if (!inserted_imageslist.isEmpty()) {
                clicked_flag = true;
                pd = new ProgressDialog(context);
                pd.setCancelable(false);
                pd.setMessage("Uploading Images");
                pd.show();
                // Fixes the total for this run. Later rescans only shrink the pending list; the
                // total is not recounted.
                totalFiles = inserted_imageslist.size();
                uploadedFiles = 0;
                UploadImageRecursive(pd);
            } else {
                AlertandMessages.showToastMsg(context, "No images for upload");
            }
        } catch (Exception e) {
            // An error here is swallowed: no dialog has been shown yet and no message appears.
            e.fillInStackTrace();
        }
    }

    /**
     * Uploads one pending image and, on success, calls itself from the response callback. Each
     * call rescans the folder, so the file just handled must have left the pending set before the
     * next scan.
     */
    public void UploadImageRecursive(ProgressDialog pd) {
        try {

            // Holds the outcome for the callback. 1 means accepted, 0 means the server did not
            // accept the file, and -1 means an exception or a failure path, which shows its own
            // alert.
            int[] statusforimage = new int[1];
            statusforimage[0] = 0;

            // The same folder scan as upload_imagewithfolder, repeated because the previous file
            // was deleted or recorded since the last call.
            File f = new File(CommonString.getImagesFolder(context));
            ArrayList<String> inserted_imageslist = new ArrayList<String>();
            if (!Downloader.getFileNames(f.listFiles()).isEmpty()) {

                for (int i = 0; i < Downloader.getFileNames(f.listFiles()).size(); i++) {
                    if (!db.ischeck_uploaded_image(visit_date, (String) Downloader.getFileNames(f.listFiles()).get(i))) {
                        inserted_imageslist.add((String) Downloader.getFileNames(f.listFiles()).get(i));
                    }
                }
            }
            if (!inserted_imageslist.isEmpty()) {
                String folder_name = null;
                String filename = "";
                if (inserted_imageslist.size() > 0) {
                    pd.setMessage("Uploading images" + "(" + uploadedFiles + "/" + totalFiles + ")");
                    // The name is appended directly to the folder string, so that string must end
                    // with a separator for the path to be right.
                    File file = new File(CommonString.getImagesFolder(context) + inserted_imageslist.get(0));
                    // Only an existing file gets a folder name and a filename. Otherwise both keep
                    // their initial values.
                    if (file.exists()) {
                        // The server folder is chosen from the image's file name
                        folder_name = inserted_imageslist.get(0).contains("_Counter_Selfie_img_") ? "BACoverageImages"
                                : inserted_imageslist.get(0).contains("_cp_img_one_") || inserted_imageslist.get(0).contains("_cp_img_two_") ? "CounterProfileImages"
                                : inserted_imageslist.get(0).contains("_counter_img_one_") || inserted_imageslist.get(0).contains("_counter_img_two_") ? "CounterImages"
                                : inserted_imageslist.get(0).contains("_ba_AuditPic_") || inserted_imageslist.get(0).contains("_ba_profile_img_") ? "BAProfileImages"
                                : inserted_imageslist.get(0).contains("_Damaged_stock_img_") || inserted_imageslist.get(0).contains("_Damage_header_img_") ? "DamageStockImages"
                                : inserted_imageslist.get(0).contains("_groomed_img_mrng_") || inserted_imageslist.get(0).contains("_groomed_img_noon_")
                                || inserted_imageslist.get(0).contains("_groomed_img_evning_") ? "GroomingImages"
                                : inserted_imageslist.get(0).contains("_stock_check_img_") || inserted_imageslist.get(0).contains("_tester_stock_img_")
                                || inserted_imageslist.get(0).contains("_suggested_stk_img") || inserted_imageslist.get(0).contains("_Sample_stock_img") ? "SaleableStockImages"
                                : inserted_imageslist.get(0).contains("_visibility_img_") ? "VisibilityImages"
                                : inserted_imageslist.get(0).contains("_ConsumerSimg_") ? "ConsumerInteractionImages"
                                : inserted_imageslist.get(0).contains("_QuizPic-") ? "MEAuditImages"
                                : inserted_imageslist.get(0).contains("_before_makeo_img_") || inserted_imageslist.get(0).contains("_after_makeo_img_") ? "MeMakeoverImages"
                                : inserted_imageslist.get(0).contains("SurveyPic-") ? "SurveyImages"
                                : inserted_imageslist.get(0).contains("_invoiceimg_") ? "ConsumerReturnImages"
                                : inserted_imageslist.get(0).contains("_minwordsimg_") ? "InwardImages"
                                : inserted_imageslist.get(0).contains("-SkinGenius-") ? "SkinGeniusImages"
                                : inserted_imageslist.get(0).contains("-CompOfferImg-") || inserted_imageslist.get(0).contains("-Gwp_CompOfferImg-") ? "CompetitionOffersImages"
                                : inserted_imageslist.get(0).contains("_GeoTag-") ? "GeoTagImages"
                                : inserted_imageslist.get(0).contains("-Checkout_Selfie_img_") || inserted_imageslist.get(0).contains("_CheckoutQuestionImg-")
                                || inserted_imageslist.get(0).contains("_CheckoutAnsImg-") ? "CheckoutImages"
                                : "BulkUpload";
                        // Only the first pending name is uploaded in this call; the recursion
                        // handles the rest one by one.
                        filename = inserted_imageslist.get(0);
                    }
                }

                File original_file = new File(CommonString.getImagesFolder(context) + filename);
                // saveBitmapToFile's result is used when it returns a file; on null the original
                // file is sent unchanged.
                File file = CommonFunctions.saveBitmapToFile(original_file);
                if (file == null) {
                    file = original_file;
                }
                // Removes the slashes from visit_date to form the server path, e.g. "1/2/3"
                // becomes "123".
                String datepath = visit_date.replace("/", "");

                final File finalFile3 = file;

                // The image path uses the com.squareup.okhttp client and the retrofit package
                // types, separate from the okhttp3/retrofit2 clients of the JSON uploads, with the
                // same 180-second limits.
                com.squareup.okhttp.OkHttpClient client = new com.squareup.okhttp.OkHttpClient();
                client.setConnectTimeout(180, TimeUnit.SECONDS);
                client.setWriteTimeout(180, TimeUnit.SECONDS);
                client.setReadTimeout(180, TimeUnit.SECONDS);

                com.squareup.okhttp.RequestBody fbody = com.squareup.okhttp.RequestBody.create(
                        com.squareup.okhttp.MediaType.parse("application/octet-stream"), finalFile3);


                // The multipart form carries the file under "file", the chosen server folder under
                // "FolderName" and the date path under "Path".
                com.squareup.okhttp.RequestBody requestBody = new MultipartBuilder()
                        .type(MultipartBuilder.FORM)
                        .addFormDataPart("file", finalFile3.getName(), fbody)
                        .addFormDataPart("FolderName", folder_name)
                        .addFormDataPart("Path", datepath)
                        .build();

                // Images go to CommonString.URLGORIMAG, and StringConverterFactory reads the reply
                // as plain text.
                retrofit.Retrofit imageRetrofit = new retrofit.Retrofit.Builder().baseUrl(CommonString.URLGORIMAG).client(client).addConverterFactory(new StringConverterFactory()).build();

                PostApiForUpload postInterface = imageRetrofit.create(PostApiForUpload.class);

                retrofit.Call<String> call = postInterface.getUploadImageRetrofitOne(requestBody);

                final File finalFile2 = file;
                final String finalFilename = filename;
                call.enqueue(new retrofit.Callback<String>() {
                    @Override
                    public void onResponse(retrofit.Response<String> response) {
                        try {
                            // Needs status 200, the message "OK" and isSuccess all at once, and
                            // then a body containing "Success", before the file counts as
                            // uploaded.
                            if (response.code() == 200 && response.message().equalsIgnoreCase("OK") && response.isSuccess()) {
                                String imageupload_status = response.body();

                                if (imageupload_status.contains("Success")) {

                                    // Counter, counter profile and grooming images are kept on
                                    // disk and recorded with insert_temp_image. Every other
                                    // accepted image is deleted, which removes it from the next
                                    // folder scan.
                                    if (finalFilename.contains("_counter_img_two_") || finalFilename.contains("_counter_img_one_") ||
                                            finalFilename.contains("_cp_img_one_") || finalFilename.contains("_cp_img_two_") ||
                                            finalFilename.contains("_groomed_img_mrng_") || finalFilename.contains("_groomed_img_noon_") ||
                                            finalFilename.contains("_groomed_img_evning_")) {
                                        db.open();
                                        db.insert_temp_image(finalFilename, visit_date);
                                    } else {
                                        // The file deleted is the one that was sent, which may be
                                        // the saveBitmapToFile result rather than the original.
                                        finalFile2.delete();
                                    }

                                    // uploadedFiles counts only files accepted here, so the alerts
                                    // can report e.g. "2 images uploaded out of 5".
                                    statusforimage[0] = 1;
                                    uploadedFiles++;
                                } else {
                                    statusforimage[0] = 0;
                                }
                            } else {
                                statusforimage[0] = 0;
                            }

                            // Any rejection stops the run, and the alert reports how many images
                            // were accepted before it.
                            if (statusforimage[0] == 0) {
                                pd.dismiss();
                                AlertandMessages.showAlertlogin((Activity) context, "Image not uploaded.Please try again." + "\n" + uploadedFiles + " " + "images uploaded out of " + totalFiles);
                            } else if (totalFiles == uploadedFiles) {
                                // All files counted at the start have been accepted, so the run
                                // ends and the leave confirmation is no longer needed.
                                pd.dismiss();
                                clicked_flag = false;
                                AlertandMessages.showAlertlogin((Activity) context, "All images upload successfully");
                            } else {
                                // Rescans and uploads the next pending file. With pending a, b and
                                // c, after a is accepted the next scan returns b first.
                                UploadImageRecursive(pd);
                            }
                        } catch (Exception e) {
                            // An exception while handling the reply ends the run with the same
                            // partial-count alert.
                            e.fillInStackTrace();
                            statusforimage[0] = -1;
                            pd.dismiss();
                            AlertandMessages.showAlertlogin((Activity) context, "Image not uploaded.Please try again." + "\n" + uploadedFiles + " " + "images uploaded out of " + totalFiles);
                        } catch (java.lang.OutOfMemoryError e) {
                            // Running out of memory while handling the reply is caught separately
                            // and ends the run with the same alert.
                            statusforimage[0] = -1;
                            e.fillInStackTrace();
                            pd.dismiss();
                            AlertandMessages.showAlertlogin((Activity) context, "Image not uploaded.Please try again." + "\n" + uploadedFiles + " " + "images uploaded out of " + totalFiles);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Network-level IOExceptions end the run with the partial-count alert.
                        if (t instanceof IOException) {
                            statusforimage[0] = -1;
                            pd.dismiss();
                            AlertandMessages.showAlertlogin((Activity) context, "Image not uploaded.Please try again." + "\n" + uploadedFiles + " " + "images uploaded out of " + totalFiles);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Covers errors raised before enqueue, such as building the request body, and ends the
            // run with the partial-count alert.
            pd.dismiss();
            e.fillInStackTrace();
            AlertandMessages.showAlertlogin((Activity) context, "Image not uploaded.Please try again." + "\n" + uploadedFiles + " " + "images uploaded out of " + totalFiles);
        }
    }

    /**
     * Reopens the database whenever the screen returns to the foreground, before any further query
     * from this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        db.open();
    }


    /**
     * While a run is marked in progress, asks before leaving; otherwise closes at once with the
     * back animation.
     */
    @Override
    public void onBackPressed() {
        // Ok closes the screen. Cancel only closes the dialog, leaving the run and its progress
        // dialog in place.
        if (clicked_flag) {
            AlertDialog.Builder alert = new AlertDialog.Builder(context);
            alert.setTitle(R.string.parinaam)
                    .setMessage("Uploading process will be Stopped - Do you want to continue?")
                    .setCancelable(false)
                    .setPositiveButton("Ok", (dialog, which) -> {
                        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                        finish();
                    })
                    .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel()).create().show();
        } else {

            // Same back animation as the other exits of this screen.
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
        }
    }


    /**
     * The toolbar home button follows the same confirmation rule as the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (clicked_flag) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(context);
                    alert.setTitle(R.string.parinaam)
                            .setMessage("Uploading process will be Stopped - Do you want to continue?")
                            .setCancelable(false)
                            .setPositiveButton("Ok", (dialog, which) -> {
                                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                                finish();
                            })
                            .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel()).create().show();
                } else {
                    overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                    finish();
                }
                break;
        }
        // Reached for every item, including home after its handling above, so the parent class
        // also sees the selection.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Dismisses a still-visible progress dialog so it is not left attached to a window that is
     * being destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pd != null && pd.isShowing()) pd.dismiss();
    }

}
