/*
 * Uploads the locally stored transactions of one counter and visit date to the server as JSON, one
 * record per request, and then sends the user back to the login screen. Each request is started
 * from the callback of the one before it, so all uploads run strictly one after another.
 * handleuploaddata_withcase walks the pending master transactions: a record is either sent whole,
 * with its payload built by saleablejsonstr and posted by upload_recursive_Data, or sent in pages
 * of stock rows by UploadStockRecursive. After the last master record, CommonUploadwithrecursive
 * walks a fixed series of further data sets held in fields, and the run ends in calling_method. On
 * failure, the chains dismiss the shared progress dialog and show a message instead of going on. A
 * separate chain uploads image files one at a time as multipart forms, and a long press on back or
 * the backup menu item copies the database file and sends the backups.
 */
package com.bratetix.lorealbaMabeline.upload;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.GroomingGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MEMEAuditQuestion;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterProfile;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterRetailExcellence;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import java.util.ArrayList;
import java.util.Objects;
import com.bratetix.lorealbaMabeline.download.Downloader;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterBreak;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterCompetitonBrandWiseNuance;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPosm;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.T_LeaveRequest;
import com.google.gson.Gson;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.app.Activity;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.retrofit.PostApi;
import com.google.gson.JsonObject;
import java.io.File;
import java.util.concurrent.TimeUnit;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import android.util.Log;
import com.bratetix.lorealbaMabeline.gettersetter.AuditDataGetterSetter;
import com.bratetix.lorealbaMabeline.retrofit.PostApiForUpload;
import com.bratetix.lorealbaMabeline.retrofit.StringConverterFactory;
import com.google.gson.JsonSyntaxException;
import com.squareup.okhttp.MultipartBuilder;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import androidx.annotation.NonNull;
import com.bratetix.lorealbaMabeline.UserLoginActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.ServiceActivity;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;

/**
 * The activity is also the click listener for both upload buttons. Every request is started from
 * the callback of the one before, so the fields below are the shared state of those chains and are
 * read again inside the network callbacks.
 */
public class ManualUploadActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so these counts are shared by every instance of this screen rather than held per
     * screen.
     *
     * These counters are static, so they are shared by every instance of this activity.
     */
    public static int totalFiles;
    /**
     * Number of images the server has accepted in the current image chain. upload_imagewithfolder
     * resets it to 0 and the upload callback raises it. UploadImageRecursive seeds its local
     * counter from it on every call, so the value must carry over between calls.
     */
    public static int uploadedFiles;
    ImageView img_manual_dataupload;
    ImageView img_manual_imageupload;
    /**
     * Editor for the shared preferences, created in onCreate. calling_method writes the
     * Previous_Login entry through it before it opens the login screen.
     */
    private SharedPreferences.Editor editor = null;
    /**
     * Both are read from shared preferences in onCreate and fall back to an empty string when
     * missing. counter_Id selects the counter in every database query. username is sent as UserId
     * in every envelope built by saleablejsonstr, in the stock pages, and, lower-cased, in the
     * retail excellence and ME sale payloads.
     */
    String counter_Id, username;
    /**
     * The progress dialog of the current run. It is created non-cancelable wherever an upload
     * starts and passed down each chain as a parameter. onDestroy dismisses it if it is still
     * showing.
     */
    ProgressDialog pd;
    /**
     * These lists, counterList below and baProfile_ImageList further down are loaded by
     * CommonUploadwithrecursive. The upload callbacks compare their next position with these
     * fields, not with their own parameters, so the fields must not be reassigned while a stage
     * chain runs.
     */
    ArrayList<JourneyPlan> counterprofile_imgList = new ArrayList<>();
    ArrayList<MEMEAuditQuestion> meQuizList = new ArrayList<>();
    ArrayList<MasterRetailExcellence> masterRetailExcellenceArrayList = new ArrayList<>();
    ArrayList<ProductMaster> productMasterArrayList = new ArrayList<>();
    ArrayList<GroomingGetterSetter> groomingList = new ArrayList<>();

    ArrayList<JourneyPlan> counterList = new ArrayList<>();
    /**
     * Pending master transactions for visit_date and counter_Id. The list is queried again in
     * onCreate and on each tap of the data button, and handleuploaddata_withcase walks it by
     * index.
     */
    ArrayList<ProductMaster> masterList = new ArrayList<>();
    String visit_date;
    /**
     * Holds the master record currently being dispatched. handleuploaddata_withcase overwrites it
     * at every step.
     */
    ProductMaster obj = new ProductMaster();

    /**
     * Becomes true once any upload has started, and while it is true, back and the home button ask
     * for confirmation before leaving. The shown code never sets it back to false.
     */
    boolean clicked_flag = false;
    /**
     * Used for the toast shown on a JSON error.
     *
     * This is cast to Activity for every alert, so it must hold an Activity.
     */
    Context context;
    /**
     * Database helper, opened in onCreate and again in onResume. The code calls open() before
     * nearly every query, including the queries inside network callbacks.
     */
    Lorealba_Database db;
    int value = -1;
    /**
     * Sets up the screen, reads the counter and user from preferences, and starts an upload at
     * once if anything is pending, so opening this screen is itself an upload trigger.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_upload);
        context = this;
        db = new Lorealba_Database(context);
        db.open();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar on the line above installs the toolbar, which is what gives
        // requireNonNull an action bar to check here.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Every value this screen reads from preferences comes from this one instance: the counter
        // id, the user name, the date and the counter code.
        SharedPreferences sharedPreferences = PrefHelper.getPrefs(context);
        editor = sharedPreferences.edit();
        counter_Id = sharedPreferences.getString("COUNTER_ID", "");
        username = sharedPreferences.getString("USERNAME", "");

        // visit_date selects the rows in every query of this screen. With its slashes removed, it
        // also becomes the Path part of each image upload.
        visit_date = sharedPreferences.getString("DATE", "");
        img_manual_dataupload = (ImageView) findViewById(R.id.img_manual_dataupload);
        img_manual_imageupload = (ImageView) findViewById(R.id.img_manual_imageupload);

        // The image upload button is hidden from the start. Its branch in onClick stays in place,
        // but the view cannot be tapped while it is gone.
        img_manual_imageupload.setVisibility(View.GONE);
        setTitle("Manual Upload - " + username);

        value = getIntent().getIntExtra("OBJECT", -1);
        db.open();
        // This result decides which of the two chains starts automatically.
        masterList = db.getmasterTransaction(visit_date, counter_Id, true);

        // A non-empty master list starts the per-record chain, which at its end moves on to the
        // stage chain or to the login screen by itself. The stage chain starts directly only when
        // the list is empty and checkincomplete_upload_data returns false. When that check returns
        // true, nothing starts and the screen waits for a tap.
        if (!masterList.isEmpty()) {
            clicked_flag =true;
            pd = new ProgressDialog(context);
            pd.setCancelable(false);
            // The placeholder text is replaced by the first setMessage of the chain. For example,
            // it becomes "Uploading (0/4)" followed by the first record's stock type.
            pd.setMessage("Uploading Data(0/)");
            pd.show();
            handleuploaddata_withcase(masterList, 0, pd);
        } else {
            boolean incomplete_upload_data = CommonFunctions.checkincomplete_upload_data(visit_date, counter_Id, db,true);
            if (!incomplete_upload_data) {
                pd = new ProgressDialog(context);
                pd.setCancelable(false);
                pd.setMessage("Uploading Data(0/)");
                pd.show();
                CommonUploadwithrecursive(db, true , pd);
            }
        }

        img_manual_dataupload.setOnClickListener(this);
        img_manual_imageupload.setOnClickListener(this);

        // The counter code only appears in the label and does not go into any payload.
        String COUNTER_CODE = sharedPreferences.getString("COUNTER_CODE", "");
        ((TextView) findViewById(R.id.txt_counter_code)).setText("Counter Code - " + COUNTER_CODE + " / Id - " + counter_Id);
    }

    /**
     * Dispatches the master record at index according to its stock type. For the four stock count
     * types, a DRAFT or Regular_Stock entry is sent whole through saleablejsonstr, and any other
     * entry type is sent as pages of stock rows through UploadStockRecursive. Every later case
     * sends the whole record, and only for a Regular_Stock entry. Each upload callback calls this
     * method again with the next index, so index must be below the list size. An empty list
     * returns without touching the dialog.
     */
    private void handleuploaddata_withcase(ArrayList<ProductMaster> arrayList_masterlist, int index, ProgressDialog pd) {
        if (!arrayList_masterlist.isEmpty()) {
            obj = new ProductMaster();
            // The record is taken from the list by position. The new ProductMaster created on the
            // line above is replaced at once.
            obj = arrayList_masterlist.get(index);

            // The shown position counts from zero. With three records the first message reads
            // (0/3) and the last one (2/3), followed by the stock type on a new line.
            pd.setMessage("Uploading (" + index + "/" + arrayList_masterlist.size() + ") \n" + obj.getStock_type());
            // A switch on a String matches exactly. A stock type that differs only in letter case
            // therefore reaches the default branch, while saleablejsonstr compares with
            // equalsIgnoreCase. A null stock type throws NullPointerException at this point.
            switch (obj.getStock_type()) {

                // SAMPLE, SALEABLE, GWP and TESTER share the same split between a whole-record
                // upload and a paged upload. Only the rows read later by the master transaction id
                // differ.
                case "SAMPLE": {
                    // DRAFT and Regular_Stock entries carry all their rows in one payload, matched
                    // in any letter case. saleablejsonstr adds a per-row Status only for DRAFT.
                    if (obj.getEntry_type().equalsIgnoreCase("DRAFT")
                            || obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        String str2 = saleablejsonstr(counter_Id, obj);
                        // saleablejsonstr returns an empty string when there were no rows or the
                        // JSON failed. In that case the chain ends here with a toast, and the
                        // later records are not sent in this run.
                        if (str2 != null && !str2.isEmpty()) {
                            upload_recursive_Data(str2, index, arrayList_masterlist, pd);

                        } else {
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                            pd.dismiss();
                        }
                    } else {
                        db.open();
                        // For the paged path, the stock rows are read by the record's master
                        // transaction id, which is the same id saleablejsonstr uses for these
                        // types.
                        final ArrayList<ProductMaster> stockList = db.gettransaction_date(obj.getMaster_transaction_id());
                        int MOBILE_INITIAL_PAGE_SIZE = 200;
                        // end_value is the smaller of 200 and the row count. For example, 450 rows
                        // give 200 for the first page, and 120 rows give 120, which means a single
                        // request.
                        int end_value = MOBILE_INITIAL_PAGE_SIZE < stockList.size() ? MOBILE_INITIAL_PAGE_SIZE : stockList.size();
                        // Every page of this record is sent with Status COMPLETE. The master list
                        // and index travel with the pages so that the last page's callback can
                        // advance the outer chain.
                        UploadStockRecursive("COMPLETE", 0, end_value, stockList, arrayList_masterlist, index, pd);
                    }
                    break;
                }

                // Same split as SAMPLE: DRAFT and Regular_Stock are sent whole, and any other
                // entry type is sent in pages of at most 200 rows.
                case "SALEABLE": {
                    if (obj.getEntry_type().equalsIgnoreCase("DRAFT")
                            || obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        String str2 = saleablejsonstr(counter_Id, obj);
                        if (str2 != null && !str2.isEmpty()) {
                            upload_recursive_Data(str2, index, arrayList_masterlist, pd);

                        } else {
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                            pd.dismiss();
                        }
                    } else {
                        db.open();
                        final ArrayList<ProductMaster> stockList = db.gettransaction_date(obj.getMaster_transaction_id());
                        int MOBILE_INITIAL_PAGE_SIZE = 200;
                        int end_value = MOBILE_INITIAL_PAGE_SIZE < stockList.size() ? MOBILE_INITIAL_PAGE_SIZE : stockList.size();
                        UploadStockRecursive("COMPLETE", 0, end_value, stockList, arrayList_masterlist, index, pd);
                    }
                    break;
                }
                // GWP rows have no image or reason field. Apart from that they follow the same two
                // paths as the cases above.
                case "GWP": {
                    if (obj.getEntry_type().equalsIgnoreCase("DRAFT")
                            || obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        String str2 = saleablejsonstr(counter_Id, obj);
                        if (str2 != null && !str2.isEmpty()) {
                            upload_recursive_Data(str2, index, arrayList_masterlist, pd);
                        } else {
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                            pd.dismiss();
                        }
                    } else {
                        db.open();
                        final ArrayList<ProductMaster> stockList = db.gettransaction_date(obj.getMaster_transaction_id());
                        int MOBILE_INITIAL_PAGE_SIZE = 200;
                        int end_value = MOBILE_INITIAL_PAGE_SIZE < stockList.size() ? MOBILE_INITIAL_PAGE_SIZE : stockList.size();
                        UploadStockRecursive("COMPLETE", 0, end_value, stockList, arrayList_masterlist, index, pd);
                    }
                    break;
                }
                // TESTER uses the same two paths. Its page payload carries no Image and no
                // REASON_ID.
                case "TESTER": {
                    if (obj.getEntry_type().equalsIgnoreCase("DRAFT")
                            || obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        String str2 = saleablejsonstr(counter_Id, obj);
                        if (str2 != null && !str2.isEmpty()) {
                            upload_recursive_Data(str2, index, arrayList_masterlist, pd);

                        } else {
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                            pd.dismiss();
                        }
                    } else {
                        db.open();
                        final ArrayList<ProductMaster> stockList = db.gettransaction_date(obj.getMaster_transaction_id());
                        int MOBILE_INITIAL_PAGE_SIZE = 200;
                        int end_value = MOBILE_INITIAL_PAGE_SIZE < stockList.size() ? MOBILE_INITIAL_PAGE_SIZE : stockList.size();
                        UploadStockRecursive("COMPLETE", 0, end_value, stockList, arrayList_masterlist, index, pd);
                    }
                    break;
                }

                // From here on, each type is uploaded only for a Regular_Stock entry. Any other
                // entry type reaches break without a request, so no callback runs and the next
                // record is not started.
                case "LEAVEMANAGEMENT": {
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        String str2 = saleablejsonstr(counter_Id, obj);
                        if (str2 != null && !str2.isEmpty()) {
                            upload_recursive_Data(str2, index, arrayList_masterlist, pd);

                        } else {
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                            pd.dismiss();
                        }
                    } break;
                }
                // The makeover payload holds only the first makeover row found for this
                // transaction id.
                case "MAKEOVER": {
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        String str2 = saleablejsonstr(counter_Id, obj);
                        if (str2 != null && !str2.isEmpty()) {
                            upload_recursive_Data(str2, index, arrayList_masterlist, pd);

                        } else {
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                            pd.dismiss();
                        }
                    }
                    break;
                }
                // Manual inward rows are read in saleablejsonstr through getManualInwardStock by
                // the record's transaction id, not by its master transaction id.
                case "MANUALINWARD_DMS": {
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        String str2 = saleablejsonstr(counter_Id, obj);
                        if (str2 != null && !str2.isEmpty()) {
                            upload_recursive_Data(str2, index, arrayList_masterlist, pd);

                        } else {
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                            pd.dismiss();
                        }
                    } break;
                }
                // Rows for this type come from getreturntodistributor_byUUID, keyed by the
                // record's transaction id. If nothing is found, the empty payload ends the chain
                // here.
                case "RETURNTO_DB": {
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        String str2 = saleablejsonstr(counter_Id, obj);
                        if (str2 != null && !str2.isEmpty()) {
                            upload_recursive_Data(str2, index, arrayList_masterlist, pd);

                        } else {
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                            pd.dismiss();
                        }
                    } break;
                }
                // The return payload is a single object holding three arrays: user info, returned
                // products and replacement products.
                case "CONSUMERRETURN": {
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        String str2 = saleablejsonstr(counter_Id, obj);
                        if (str2 != null && !str2.isEmpty()) {
                            upload_recursive_Data(str2, index, arrayList_masterlist, pd);

                        } else {
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                            pd.dismiss();
                        }
                    }break;
                }

                // The consumer sale payload is built from the header, product and applied
                // promotion tables. Its key depends on whether the header's user type is ME.
                case "CONSUMERSALE": {
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        String str2 = saleablejsonstr(counter_Id, obj);
                        if (str2 != null && !str2.isEmpty()) {
                            upload_recursive_Data(str2, index, arrayList_masterlist, pd);

                        } else {
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                            pd.dismiss();
                        }
                    }
                    break;
                }
                // A break produces a payload only when it has an id and a non-empty end time.
                // Otherwise the empty string ends the chain here with a toast.
                case "BREAKMANAGEMENT": {
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        String str2 = saleablejsonstr(counter_Id, obj);
                        if (str2 != null && !str2.isEmpty()) {
                            upload_recursive_Data(str2, index, arrayList_masterlist, pd);

                        } else {
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                            pd.dismiss();
                        }
                    }break;
                }

                case "OPEN_MAYBELLINE": {
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        String str2 = saleablejsonstr(counter_Id, obj);
                        if (str2 != null && !str2.isEmpty()) {
                            upload_recursive_Data(str2, index, arrayList_masterlist, pd);

                        } else {
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                            pd.dismiss();
                        }
                    } break;
                }

                // Visibility rows are read by counter, visit date and transaction id. After
                // success, update_upload_status marks them in the visibility table.
                case "VISIBILITY": {
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        String str2 = saleablejsonstr(counter_Id, obj);
                        if (str2 != null && !str2.isEmpty()) {
                            upload_recursive_Data(str2, index, arrayList_masterlist, pd);

                        } else {
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                            pd.dismiss();
                        }
                    } break;
                }
                // Damage rows carry an image path and always use the key DamageData, with no draft
                // variant.
                case "DAMAGE":{
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        String str2 = saleablejsonstr(counter_Id, obj);
                        if (str2 != null && !str2.isEmpty()) {
                            upload_recursive_Data(str2, index, arrayList_masterlist, pd);

                        } else {
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                            pd.dismiss();
                        }
                    }break;
                }
                // This case and a few below test for an empty payload with equals(""). For the
                // non-null strings saleablejsonstr returns, this behaves the same as isEmpty().
                case "MANUALINWARD_DMS_NEWPRODUCT": {
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        String str2 = saleablejsonstr(counter_Id, obj);
                        if (str2 != null && !str2.equals("")) {
                            upload_recursive_Data(str2, index, arrayList_masterlist, pd);

                        } else {
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                            pd.dismiss();
                        }
                    }break;
                }
                case "COMP_OFFERS": {
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        String str2 = saleablejsonstr(counter_Id, obj);
                        if (str2 != null && !str2.equals("")) {
                            upload_recursive_Data(str2, index, arrayList_masterlist, pd);

                        } else {
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                            pd.dismiss();
                        }
                    }break;
                }

                // Inward payloads come from getInwardStockTransactionData by transaction id.
                // update_upload_status later marks them with updateinwarddms.
                case "INWARD_DMS": {
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        String str2 = saleablejsonstr(counter_Id, obj);
                        if (str2 != null && !str2.isEmpty()) {
                            upload_recursive_Data(str2, index, arrayList_masterlist, pd);

                        } else {
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                            pd.dismiss();
                        }
                    }
                    break;
                }
                case "INWARD_DMS_NEW_SKU":{
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        String str2 = saleablejsonstr(counter_Id, obj);
                        if (str2 != null && !str2.isEmpty()) {
                            upload_recursive_Data(str2, index, arrayList_masterlist, pd);

                        } else {
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                            pd.dismiss();
                        }
                    }
                    break;
                }

                // Only the first row returned by getskinGeniusData is sent, as a one-element
                // array.
                case "SKINGENIUS":{
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        String str2 = saleablejsonstr(counter_Id, obj);
                        if (str2 != null && !str2.equals("")) {
                            upload_recursive_Data(str2, index, arrayList_masterlist, pd);
                        } else {
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                            pd.dismiss();
                        }
                    }
                    break;
                }
                case "OPEN_SKINGENIUS":{
                    if (obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        String str2 = saleablejsonstr(counter_Id, obj);
                        if (str2 != null && !str2.equals("")) {
                            upload_recursive_Data(str2, index, arrayList_masterlist, pd);
                        } else {
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                            pd.dismiss();
                        }
                    }
                    break;
                }
                // Reached by any stock type not spelled exactly as one of the cases above. The
                // dialog closes and the chain stops at this record.
                default: {
                    AlertandMessages.showToastMsg(context, "Error in uploading");
                    pd.dismiss();
                    break;
                }
            }
        }
    }

    /*
     * Turns stored transactions into upload payloads, one transaction and stock type at a time. db,
     * context, pd, visit_date and username must be set before saleablejsonstr runs.
     */
    // Builds the upload payload for one stored transaction, depending on its stock type.
    // Returns an empty string when there is nothing to upload or the JSON could not be built.
    private String saleablejsonstr(String storeid, ProductMaster saleablevalue) {

        db.open();
        // This row, looked up with a null user id, supplies MID for the SALEABLE rows. It also
        // supplies the visit date for the return, leave, break, visibility, makeover and count
        // branches.
        JourneyPlan jcp = db.getBIDfromJCP(null, storeid);

        db.open();
        // Rows for SALEABLE, TESTER, SAMPLE, GWP, ME_SALE and DAMAGE are read here by the master
        // transaction id. The other branches run their own queries by getTransaction_Id.
        ArrayList<ProductMaster> saleableStockListInserted = db.gettransaction_date(saleablevalue.getMaster_transaction_id());

        JSONObject merchData;
        // Both stay empty when no branch matches or when the branch's query returns nothing. An
        // empty json makes the method return "", and the caller then stops the chain.
        String json = "";
        String key = "";
        try {

            // key starts as SaleableFData and is replaced by SaleableData on every row of a
            // non-DRAFT entry. A Regular_Stock entry with 3 rows therefore ends with key
            // SaleableData and no Status fields. A DRAFT entry keeps SaleableFData and sends each
            // row's own entry type as Status.
            if (saleablevalue.getStock_type().equalsIgnoreCase("SALEABLE")) {
                if (saleableStockListInserted.size() > 0) {
                    JSONArray jArray = new JSONArray();
                    key = "SaleableFData";
                    for (int i = 0; i < saleableStockListInserted.size(); i++) {
                        merchData = new JSONObject();
                        merchData.put("ProductId", saleableStockListInserted.get(i).getProductId());
                        merchData.put("MID", jcp.getMID());
                        merchData.put("REASON_ID", saleableStockListInserted.get(i).getReasonId());
                        merchData.put("TranId", saleableStockListInserted.get(i).getTransaction_Id());
                        merchData.put("UserId", saleableStockListInserted.get(i).getUser_id());
                        merchData.put("CounterId", storeid);
                        // A null image path is sent as an empty string, so the Image field is
                        // present on every row.
                        String imagePath = saleableStockListInserted.get(i).getImagePath();
                        merchData.put("Image", imagePath == null ? "" : imagePath);
                        // A stored stock of -1 is sent as 0. Every other value, including other
                        // negative numbers, is sent unchanged.
                        merchData.put("STOCK", saleableStockListInserted.get(i).getStock() == -1 ? 0 : saleableStockListInserted.get(i).getStock());
                        if (saleablevalue.getEntry_type().equalsIgnoreCase("DRAFT")) {
                            merchData.put("Status", saleableStockListInserted.get(i).getEntry_type());
                        } else {
                            // The key is assigned again on every row. The result after the loop is
                            // the same as assigning it once.
                            key = "SaleableData";
                        }
                        jArray.put(merchData);
                    }
                    json = jArray.toString();
                }

            } else if (saleablevalue.getStock_type().equalsIgnoreCase("TESTER")) {
                // TESTER, SAMPLE, GWP and ME_SALE follow the SALEABLE pattern, each with its own F
                // and non-F key pair, but their rows carry no REASON_ID and no Image.
                if (saleableStockListInserted.size() > 0) {
                    key = "TesterFData";
                    JSONArray jArray = new JSONArray();
                    db.open();
                    // A second lookup with the same arguments as jcp. Its MID is written into each
                    // row.
                    JourneyPlan jcp2 = db.getBIDfromJCP(null, storeid);
                    for (int i = 0; i < saleableStockListInserted.size(); i++) {
                        merchData = new JSONObject();
                        merchData.put("ProductId", saleableStockListInserted.get(i).getProductId());
                        merchData.put("MID", jcp2.getMID());
                        merchData.put("TranId", saleableStockListInserted.get(i).getTransaction_Id());
                        merchData.put("UserId", saleableStockListInserted.get(i).getUser_id());
                        merchData.put("CounterId", storeid);
                        merchData.put("STOCK", saleableStockListInserted.get(i).getStock() == -1 ? 0 : saleableStockListInserted.get(i).getStock());
                        if (saleablevalue.getEntry_type().equalsIgnoreCase("DRAFT")) {
                            merchData.put("Status", saleableStockListInserted.get(i).getEntry_type());
                        } else {
                            key = "TesterData";
                        }
                        jArray.put(merchData);
                    }
                    json = jArray.toString();
                }

            } else if (saleablevalue.getStock_type().equalsIgnoreCase("SAMPLE")) {
                if (saleableStockListInserted.size() > 0) {
                    key = "SampleFData";
                    JSONArray jArray = new JSONArray();
                    db.open();
                    JourneyPlan jcp2 = db.getBIDfromJCP(null, storeid);
                    for (int i = 0; i < saleableStockListInserted.size(); i++) {
                        merchData = new JSONObject();
                        merchData.put("ProductId", saleableStockListInserted.get(i).getProductId());
                        merchData.put("MID", jcp2.getMID());
                        merchData.put("TranId", saleableStockListInserted.get(i).getTransaction_Id());
                        merchData.put("UserId", saleableStockListInserted.get(i).getUser_id());
                        merchData.put("CounterId", storeid);
                        merchData.put("STOCK", saleableStockListInserted.get(i).getStock() == -1 ? 0 : saleableStockListInserted.get(i).getStock());
                        if (saleablevalue.getEntry_type().equalsIgnoreCase("DRAFT")) {
                            merchData.put("Status", saleableStockListInserted.get(i).getEntry_type());
                        } else {
                            key = "SampleData";
                        }
                        jArray.put(merchData);
                    }
                    json = jArray.toString();
                }
            } else if (saleablevalue.getStock_type().equalsIgnoreCase("GWP")) {
                if (saleableStockListInserted.size() > 0) {
                    key = "GWPFData";
                    JSONArray jArray = new JSONArray();
                    db.open();
                    JourneyPlan jcp2 = db.getBIDfromJCP(null, storeid);
                    for (int i = 0; i < saleableStockListInserted.size(); i++) {
                        merchData = new JSONObject();
                        merchData.put("ProductId", saleableStockListInserted.get(i).getProductId());
                        merchData.put("MID", jcp2.getMID());
                        merchData.put("TranId", saleableStockListInserted.get(i).getTransaction_Id());
                        merchData.put("UserId", saleableStockListInserted.get(i).getUser_id());
                        merchData.put("CounterId", storeid);
                        merchData.put("STOCK", saleableStockListInserted.get(i).getStock() == -1 ? 0 : saleableStockListInserted.get(i).getStock());
                        if (saleablevalue.getEntry_type().equalsIgnoreCase("DRAFT")) {
                            merchData.put("Status", saleableStockListInserted.get(i).getEntry_type());
                        } else {
                            key = "GWPData";
                        }
                        jArray.put(merchData);
                    }
                    json = jArray.toString();
                }
            } else if (saleablevalue.getStock_type().equalsIgnoreCase("ME_SALE")) {

                if (saleableStockListInserted.size() > 0) {
                    key = "ME_SaleFData";
                    JSONArray jArray = new JSONArray();
                    db.open();
                    JourneyPlan jcp2 = db.getBIDfromJCP(null, storeid);
                    for (int i = 0; i < saleableStockListInserted.size(); i++) {
                        merchData = new JSONObject();
                        merchData.put("ProductId", saleableStockListInserted.get(i).getProductId());
                        merchData.put("MID", jcp2.getMID());
                        merchData.put("TranId", saleableStockListInserted.get(i).getTransaction_Id());
                        merchData.put("UserId", saleableStockListInserted.get(i).getUser_id());
                        merchData.put("CounterId", storeid);
                        merchData.put("STOCK", saleableStockListInserted.get(i).getStock() == -1 ? 0 : saleableStockListInserted.get(i).getStock());
                        if (saleablevalue.getEntry_type().equalsIgnoreCase("DRAFT")) {
                            merchData.put("Status", saleableStockListInserted.get(i).getEntry_type());
                        } else {
                            key = "ME_SaleData";
                        }

                        jArray.put(merchData);
                    }
                    json = jArray.toString();
                }
            } else if (saleablevalue.getStock_type().equalsIgnoreCase("DAMAGE")) {
                // DAMAGE rows include the image path. The key DamageData is set after the loop and
                // does not depend on the entry type.
                if (saleableStockListInserted.size() > 0) {
                    JSONArray jArray = new JSONArray();
                    db.open();
                    JourneyPlan jcp2 = db.getBIDfromJCP(null, storeid);
                    for (int i = 0; i < saleableStockListInserted.size(); i++) {
                        merchData = new JSONObject();
                        merchData.put("ProductId", saleableStockListInserted.get(i).getProductId());
                        merchData.put("MID", jcp2.getMID());
                        merchData.put("TranId", saleableStockListInserted.get(i).getTransaction_Id());
                        merchData.put("UserId", saleableStockListInserted.get(i).getUser_id());
                        merchData.put("CounterId", storeid);
                        String imagePath1 = saleableStockListInserted.get(i).getImagePath();
                        merchData.put("Image", imagePath1 == null ? "" : imagePath1);
                        merchData.put("STOCK", saleableStockListInserted.get(i).getStock() == -1 ? 0 : saleableStockListInserted.get(i).getStock());
                        jArray.put(merchData);
                    }
                    json = jArray.toString();
                    key = "DamageData";
                }

            } else if (saleablevalue.getStock_type().equalsIgnoreCase("RETURNTO_DB")) {

                // Returns to the distributor read their own rows by the record's transaction id.
                // An empty result clears both key and json, so the method returns "".
                db.open();
                ArrayList<ProductMaster> returnstockdirtributor = db.getreturntodistributor_byUUID(saleablevalue.getTransaction_Id());
                if (returnstockdirtributor.size() > 0) {
                    JSONArray jArray = new JSONArray();
                    db.open();
                    JourneyPlan jcp2 = db.getBIDfromJCP(null, storeid);
                    for (int i = 0; i < returnstockdirtributor.size(); i++) {
                        merchData = new JSONObject();
                        merchData.put("ProductId", returnstockdirtributor.get(i).getProductId());
                        merchData.put("MID", jcp2.getMID());
                        merchData.put("TranId", returnstockdirtributor.get(i).getTransaction_Id());
                        merchData.put("UserId", returnstockdirtributor.get(i).getUser_id());
                        merchData.put("CounterId", storeid);
                        merchData.put("STOCK", returnstockdirtributor.get(i).getStock() == -1 ? 0 : returnstockdirtributor.get(i).getStock());
                        jArray.put(merchData);
                    }
                    json = jArray.toString();
                    key = "DamageReturnToDistributor";
                } else {
                    key = "";
                    json = "";
                }

            } else if (saleablevalue.getStock_type().equalsIgnoreCase("INWARD_DMS_NEW_SKU")) {

                // Both automatic inward branches send one object per invoice row, with invoice
                // number, type, date and quantities, the counter confirm flag, the reason and the
                // source. They differ only in the key.
                db.open();
                ArrayList<ProductMaster> InwardStockList = db.getInwardStockTransactionData(saleablevalue.getTransaction_Id());
                if (InwardStockList.size() > 0) {
                    JSONArray jArray = new JSONArray();
                    db.open();
                    JourneyPlan jcp2 = db.getBIDfromJCP(null, storeid);
                    key = "Inward_NewProduct_Stock";
                    for (int i = 0; i < InwardStockList.size(); i++) {
                        merchData = new JSONObject();
                        merchData.put("MID", jcp2.getMID());
                        merchData.put("UserId", InwardStockList.get(i).getUser_id());
                        merchData.put("Visit_Date", InwardStockList.get(i).getVisit_date());
                        merchData.put("TranId", InwardStockList.get(i).getTransaction_Id());
                        merchData.put("ProductId", InwardStockList.get(i).getProductId());
                        merchData.put("InvId", InwardStockList.get(i).getInvId());
                        merchData.put("Invoice_Status", InwardStockList.get(i).getInvoice_Status());
                        merchData.put("InvoiceNo", InwardStockList.get(i).getInvoice_number());
                        merchData.put("InvoiceType", InwardStockList.get(i).getInvoice_type());
                        merchData.put("InvoiceDate", InwardStockList.get(i).getInvoice_date());
                        merchData.put("Invoice_Qty", InwardStockList.get(i).getConsumer_qty());
                        merchData.put("Actual_Qty", InwardStockList.get(i).getActualQty());
                        merchData.put("COUNTER_ID", InwardStockList.get(i).getCounter_id());
                        // isConfirmChecked is sent as the string "1" or "0", not as a JSON
                        // boolean.
                        if (InwardStockList.get(i).isConfirmChecked())
                            merchData.put("CounterConfirm", "1");
                        else
                            merchData.put("CounterConfirm", "0");
                        merchData.put("REASON_ID", InwardStockList.get(i).getReasonId());
                        merchData.put("Source", InwardStockList.get(i).getSource());
                        jArray.put(merchData);
                    }
                    json = jArray.toString();
                } else {
                    json = "";
                    key = "";
                }

            } else if (saleablevalue.getStock_type().equalsIgnoreCase("INWARD_DMS")) {

                // Same fields as the new-SKU branch above, but sent under the existing-product
                // key.
                db.open();
                ArrayList<ProductMaster> InwardStockList = db.getInwardStockTransactionData(saleablevalue.getTransaction_Id());
                if (InwardStockList.size() > 0) {
                    JSONArray jArray = new JSONArray();
                    db.open();
                    JourneyPlan jcp2 = db.getBIDfromJCP(null, storeid);
                    key = "Inward_ExistingProduct_Stock";
                    for (int i = 0; i < InwardStockList.size(); i++) {
                        merchData = new JSONObject();
                        merchData.put("MID", jcp2.getMID());
                        merchData.put("UserId", InwardStockList.get(i).getUser_id());
                        merchData.put("Visit_Date", InwardStockList.get(i).getVisit_date());
                        merchData.put("TranId", InwardStockList.get(i).getTransaction_Id());
                        merchData.put("ProductId", InwardStockList.get(i).getProductId());
                        merchData.put("InvId", InwardStockList.get(i).getInvId());
                        merchData.put("Invoice_Status", InwardStockList.get(i).getInvoice_Status());
                        merchData.put("InvoiceNo", InwardStockList.get(i).getInvoice_number());
                        merchData.put("InvoiceType", InwardStockList.get(i).getInvoice_type());
                        merchData.put("InvoiceDate", InwardStockList.get(i).getInvoice_date());
                        merchData.put("Invoice_Qty", InwardStockList.get(i).getConsumer_qty());
                        merchData.put("Actual_Qty", InwardStockList.get(i).getActualQty());
                        merchData.put("COUNTER_ID", InwardStockList.get(i).getCounter_id());
                        if (InwardStockList.get(i).isConfirmChecked())
                            merchData.put("CounterConfirm", "1");
                        else
                            merchData.put("CounterConfirm", "0");
                        merchData.put("REASON_ID", InwardStockList.get(i).getReasonId());
                        merchData.put("Source", InwardStockList.get(i).getSource());
                        jArray.put(merchData);
                    }
                    json = jArray.toString();
                } else {
                    json = "";
                    key = "";
                }

            } else if (saleablevalue.getStock_type().equalsIgnoreCase("MANUALINWARD_DMS_NEWPRODUCT")) {

                // The two manual inward branches read getManualInwardStock and add Invoice_Img to
                // each row. Like the automatic ones, they differ only in the key.
                db.open();
                ArrayList<ProductMaster> InwardStockList = db.getManualInwardStock(saleablevalue.getTransaction_Id());
                if (InwardStockList.size() > 0) {
                    JSONArray jArray = new JSONArray();
                    db.open();
                    JourneyPlan jcp2 = db.getBIDfromJCP(null, storeid);
                    key = "Manual_Inward_NewProduct";
                    for (int i = 0; i < InwardStockList.size(); i++) {
                        merchData = new JSONObject();
                        merchData.put("MID", jcp2.getMID());
                        merchData.put("UserId", InwardStockList.get(i).getUser_id());
                        merchData.put("Visit_Date", InwardStockList.get(i).getVisit_date());
                        merchData.put("TranId", InwardStockList.get(i).getTransaction_Id());
                        merchData.put("ProductId", InwardStockList.get(i).getProductId());
                        merchData.put("InvId", InwardStockList.get(i).getInvId());
                        merchData.put("Invoice_Status", InwardStockList.get(i).getInvoice_Status());
                        merchData.put("InvoiceNo", InwardStockList.get(i).getInvoice_number());
                        merchData.put("InvoiceType", InwardStockList.get(i).getInvoice_type());
                        merchData.put("InvoiceDate", InwardStockList.get(i).getInvoice_date());
                        merchData.put("Invoice_Qty", InwardStockList.get(i).getConsumer_qty());
                        merchData.put("Actual_Qty", InwardStockList.get(i).getActualQty());
                        merchData.put("COUNTER_ID", InwardStockList.get(i).getCounter_id());
                        merchData.put("Invoice_Img", InwardStockList.get(i).getInvoice_img());
                        if (InwardStockList.get(i).isConfirmChecked())
                            merchData.put("CounterConfirm", "1");
                        else
                            merchData.put("CounterConfirm", "0");

                        merchData.put("REASON_ID", InwardStockList.get(i).getReasonId());
                        merchData.put("Source", InwardStockList.get(i).getSource());
                        jArray.put(merchData);

                    }
                    json = jArray.toString();
                } else {
                    json = "";
                    key = "";
                }

            } else if (saleablevalue.getStock_type().equalsIgnoreCase("MANUALINWARD_DMS")) {

                db.open();
                ArrayList<ProductMaster> InwardStockList = db.getManualInwardStock(saleablevalue.getTransaction_Id());
                if (InwardStockList.size() > 0) {
                    JSONArray jArray = new JSONArray();
                    db.open();
                    JourneyPlan jcp2 = db.getBIDfromJCP(null, storeid);
                    key = "Manual_Inward_ExistProduct";
                    for (int i = 0; i < InwardStockList.size(); i++) {
                        merchData = new JSONObject();
                        merchData.put("MID", jcp2.getMID());
                        merchData.put("UserId", InwardStockList.get(i).getUser_id());
                        merchData.put("Visit_Date", InwardStockList.get(i).getVisit_date());
                        merchData.put("TranId", InwardStockList.get(i).getTransaction_Id());
                        merchData.put("ProductId", InwardStockList.get(i).getProductId());
                        merchData.put("InvId", InwardStockList.get(i).getInvId());
                        merchData.put("Invoice_Status", InwardStockList.get(i).getInvoice_Status());
                        merchData.put("InvoiceNo", InwardStockList.get(i).getInvoice_number());
                        merchData.put("InvoiceType", InwardStockList.get(i).getInvoice_type());
                        merchData.put("InvoiceDate", InwardStockList.get(i).getInvoice_date());
                        merchData.put("Invoice_Qty", InwardStockList.get(i).getConsumer_qty());
                        merchData.put("Actual_Qty", InwardStockList.get(i).getActualQty());
                        merchData.put("COUNTER_ID", InwardStockList.get(i).getCounter_id());
                        merchData.put("Invoice_Img", InwardStockList.get(i).getInvoice_img());
                        if (InwardStockList.get(i).isConfirmChecked())
                            merchData.put("CounterConfirm", "1");
                        else
                            merchData.put("CounterConfirm", "0");
                        merchData.put("REASON_ID", InwardStockList.get(i).getReasonId());
                        merchData.put("Source", InwardStockList.get(i).getSource());
                        jArray.put(merchData);
                    }
                    json = jArray.toString();
                } else {
                    json = "";
                    key = "";
                }

            } else if (saleablevalue.getStock_type().equalsIgnoreCase("CONSUMERSALE")) {

                // A consumer sale becomes one JSON object rather than an array. Consumer_User_Info
                // holds the header, Consumer_Product_Sold the sold rows and Consumer_Applied_Promo
                // the promotions. Only the first header row returned is used.
                db.open();
                ArrayList<InvoiceGetterSetter> consumerSalesBasicHeaderList = db.getsaleTrackingHeaderData(visit_date, storeid, null, false, true, saleablevalue.getTransaction_Id());
                if (!consumerSalesBasicHeaderList.isEmpty()) {

                    JSONArray jArray = new JSONArray();
                    // An ME user, matched in any letter case, gets the FromME variant of the key.
                    // Every other user type gets the plain key.
                    if (consumerSalesBasicHeaderList.get(0).getUserType().equalsIgnoreCase("ME")) {
                        key = "ConsumerSalesWithapplyiedProductFromME";
                    } else {
                        key = "ConsumerSalesWithapplyiedProduct";
                    }
                    db.open();
                    // This lookup uses the header's user id instead of null. Both MID and BID from
                    // it go into every object of the sale.
                    JourneyPlan jcp2 = db.getBIDfromJCP(consumerSalesBasicHeaderList.get(0).getStrUserId(), storeid);

                    // Basic Information From User JsonArray
                    JSONArray Consumer_UserInfo = new JSONArray();

                    // Product Sold List From User JsonArray
                    JSONArray Consumer_Product_Sold = new JSONArray();

                    // Applied Promotion List From User JsonArray
                    JSONArray Consumer_Applied_Promo = new JSONArray();

                    merchData = new JSONObject();
                    merchData.put("MID", jcp2.getMID());
                    merchData.put("BID", jcp2.getBID());
                    merchData.put("UserId", consumerSalesBasicHeaderList.get(0).getStrUserId());
                    merchData.put("VisiteDate", visit_date);
                    // POS_Sale is sent as the string "1" for every sale uploaded from here.
                    merchData.put("POS_Sale", "1");
                    merchData.put("TranId", consumerSalesBasicHeaderList.get(0).getUnique_code());
                    merchData.put("ConsumerName", consumerSalesBasicHeaderList.get(0).getCustomer_name());
                    merchData.put("MobileNumber", consumerSalesBasicHeaderList.get(0).getMobile_no());
                    merchData.put("EmailId", consumerSalesBasicHeaderList.get(0).getConsumer_email_Id());
                    merchData.put("Age", consumerSalesBasicHeaderList.get(0).getConsumer_age());
                    merchData.put("SkinType", consumerSalesBasicHeaderList.get(0).getConsumer_skinType());
                    merchData.put("Gender", consumerSalesBasicHeaderList.get(0).getCustomer_gender());
                    merchData.put("DemoGiven", consumerSalesBasicHeaderList.get(0).getDemo_given_str());
                    merchData.put("ProductSold", consumerSalesBasicHeaderList.get(0).getProduct_sold_str());
                    merchData.put("SkinGenius", consumerSalesBasicHeaderList.get(0).getSkin_genius_str());
                    merchData.put("MaybellineVTO", consumerSalesBasicHeaderList.get(0).getMaybelline_vto_str());
                    merchData.put("ReceiptNumber", consumerSalesBasicHeaderList.get(0).getReccept_count());
                    merchData.put("ConsumerTime", consumerSalesBasicHeaderList.get(0).getPercheasing_tym());
                    merchData.put("TermConditions", consumerSalesBasicHeaderList.get(0).getStr_termcondition());
                    merchData.put("ConsumerNoSaleImg", consumerSalesBasicHeaderList.get(0).getConsumer_no_saleImg());
                    merchData.put("SourceofSales", consumerSalesBasicHeaderList.get(0).getSourceofSales());
                    Consumer_UserInfo.put(merchData);

                    db.open();
                    // Product rows are matched by the header's receipt count, mobile number, visit
                    // date and user, together with the counter.
                    ArrayList<InvoiceGetterSetter> consumerSalesProductList = db.getsalesTrackingByUserMobile(consumerSalesBasicHeaderList.get(0).getReccept_count(), consumerSalesBasicHeaderList.get(0).getMobile_no(), consumerSalesBasicHeaderList.get(0).getVisit_date()
                            , storeid, consumerSalesBasicHeaderList.get(0).getStrUserId());

                    if (!consumerSalesProductList.isEmpty()) {

                        for (int i = 0; i < consumerSalesProductList.size(); i++) {
                            // A plain sold row needs a product id other than "0" and no promo
                            // flag, and it keeps its own invoice type. A promo row is included
                            // only when its promo type is OffProduct, and then with Invoice_Type
                            // Saleable. All other rows are skipped.
                            if (!consumerSalesProductList.get(i).getProduct_Id().equals("0") && !consumerSalesProductList.get(i).isPromo_flag()) {
                                merchData = new JSONObject();
                                merchData.put("MID", jcp2.getMID());
                                merchData.put("BID", jcp2.getBID());
                                merchData.put("UserId", consumerSalesBasicHeaderList.get(0).getStrUserId());
                                merchData.put("TranId", consumerSalesBasicHeaderList.get(0).getUnique_code());
                                merchData.put("ProductId", consumerSalesProductList.get(i).getProduct_Id());
                                merchData.put("Quantity", consumerSalesProductList.get(i).getQuantity());
                                merchData.put("ProductMRP", consumerSalesProductList.get(i).getProduct_rate());
                                merchData.put("EANCode", consumerSalesProductList.get(i).getScan_ean_code_or_enterd_ean_code());
                                merchData.put("Invoice_Type", consumerSalesProductList.get(i).getStr_invoiceType());
                                Consumer_Product_Sold.put(merchData);

                            } else if (consumerSalesProductList.get(i).isPromo_flag() && consumerSalesProductList.get(i).getPromo_type().equalsIgnoreCase("OffProduct")) {
                                merchData = new JSONObject();
                                merchData.put("MID", jcp2.getMID());
                                merchData.put("BID", jcp2.getBID());
                                merchData.put("UserId", consumerSalesBasicHeaderList.get(0).getStrUserId());
                                merchData.put("TranId", consumerSalesBasicHeaderList.get(0).getUnique_code());
                                merchData.put("ProductId", consumerSalesProductList.get(i).getProduct_Id());
                                merchData.put("Quantity", consumerSalesProductList.get(i).getQuantity());
                                merchData.put("ProductMRP", consumerSalesProductList.get(i).getProduct_rate());
                                merchData.put("EANCode", consumerSalesProductList.get(i).getScan_ean_code_or_enterd_ean_code());
                                merchData.put("Invoice_Type", "Saleable");
                                Consumer_Product_Sold.put(merchData);
                            }
                        }
                    }

                    db.open();
                    // Promotions are matched by the same five values as the product rows.
                    ArrayList<InvoiceGetterSetter> consumerSalesAppliedPromoList = db.getapplyeid_promotion(consumerSalesBasicHeaderList.get(0).getReccept_count(), consumerSalesBasicHeaderList.get(0).getMobile_no(),
                            consumerSalesBasicHeaderList.get(0).getVisit_date(), storeid, consumerSalesBasicHeaderList.get(0).getStrUserId());
                    ArrayList<InvoiceGetterSetter> applyiedproduct;
                    if (!consumerSalesAppliedPromoList.isEmpty()) {
                        for (int i = 0; i < consumerSalesAppliedPromoList.size(); i++) {
                            merchData = new JSONObject();
                            merchData.put("MID", jcp2.getMID());
                            merchData.put("BID", jcp2.getBID());
                            merchData.put("UserId", consumerSalesBasicHeaderList.get(0).getStrUserId());
                            merchData.put("TranId", consumerSalesBasicHeaderList.get(0).getUnique_code());
                            // Each promotion becomes one object holding MID, BID, UserId, TranId
                            // and PromoType. The branches below add PromoId, Discounted_Rs, Rate,
                            // ProductId, Quantity and PromoApplyiedOnProducts according to the
                            // promo type.
                            merchData.put("PromoType", consumerSalesAppliedPromoList.get(i).getPromo_type());

                            // Both are reset for every promotion, so a promotion without a product
                            // list never carries over the products of the one before it.
                            applyiedproduct = new ArrayList<>();
                            JSONArray applyied_promo_productJsonArray = new JSONArray();
                            // OffSameProduct, OffAdditionalProduct, ValueOffAdditionalProduct and
                            // OffWorth build the same nested list of the products the discount
                            // applies to, each with its own DISCOUNT. The top level carries the
                            // total discount with Rate "0", ProductId 0 and Quantity 0. An empty
                            // product list is sent as an empty string instead of an array.
                            if (consumerSalesAppliedPromoList.get(i).getPromo_type().equalsIgnoreCase("OffSameProduct")) {
                                applyiedproduct = consumerSalesAppliedPromoList.get(i).getApplyiedproductList();
                                JSONObject product_offer;
                                if (!applyiedproduct.isEmpty()) {
                                    applyied_promo_productJsonArray = new JSONArray();
                                    for (int j = 0; j < applyiedproduct.size(); j++) {
                                        product_offer = new JSONObject();
                                        product_offer.put("MID", jcp2.getMID());
                                        product_offer.put("BID", jcp2.getBID());
                                        product_offer.put("UserId", consumerSalesBasicHeaderList.get(0).getStrUserId());
                                        product_offer.put("TranId", consumerSalesBasicHeaderList.get(0).getUnique_code());
                                        product_offer.put("PromoType", consumerSalesAppliedPromoList.get(i).getPromo_type());
                                        product_offer.put("PromoId", applyiedproduct.get(j).getPromotion_Id());
                                        product_offer.put("PromoApplyiedOnProductId", applyiedproduct.get(j).getProduct_Id());
                                        product_offer.put("Rate", applyiedproduct.get(j).getProduct_rate());
                                        product_offer.put("MRP", applyiedproduct.get(j).getMrp());
                                        product_offer.put("EanCode", applyiedproduct.get(j).getScan_ean_code_or_enterd_ean_code());
                                        product_offer.put("QTY", applyiedproduct.get(j).getQuantity());
                                        product_offer.put("DISCOUNT", applyiedproduct.get(j).getDiscounted_value_productwise());
                                        applyied_promo_productJsonArray.put(product_offer);
                                    }
                                }
                                merchData.put("PromoId", consumerSalesAppliedPromoList.get(i).getPromotion_Id());
                                merchData.put("Discounted_Rs", consumerSalesAppliedPromoList.get(i).getDiscounted_value());
                                merchData.put("Rate", "0");
                                merchData.put("ProductId", 0);
                                merchData.put("Quantity", 0);
                                if (!applyiedproduct.isEmpty()) {
                                    merchData.put("PromoApplyiedOnProducts", applyied_promo_productJsonArray);
                                } else {
                                    merchData.put("PromoApplyiedOnProducts", "");

                                }
                            } else if (consumerSalesAppliedPromoList.get(i).getPromo_type().equalsIgnoreCase("OffAdditionalProduct")) {
                                applyiedproduct = consumerSalesAppliedPromoList.get(i).getApplyiedproductList();
                                JSONObject product_offer;
                                if (!applyiedproduct.isEmpty()) {
                                    applyied_promo_productJsonArray = new JSONArray();
                                    for (int j = 0; j < applyiedproduct.size(); j++) {
                                        product_offer = new JSONObject();
                                        product_offer.put("MID", jcp2.getMID());
                                        product_offer.put("BID", jcp2.getBID());
                                        product_offer.put("UserId", consumerSalesBasicHeaderList.get(0).getStrUserId());
                                        product_offer.put("TranId", consumerSalesBasicHeaderList.get(0).getUnique_code());
                                        product_offer.put("PromoType", consumerSalesAppliedPromoList.get(i).getPromo_type());
                                        product_offer.put("PromoId", applyiedproduct.get(j).getPromotion_Id());
                                        product_offer.put("PromoApplyiedOnProductId", applyiedproduct.get(j).getProduct_Id());

                                        product_offer.put("Rate", applyiedproduct.get(j).getProduct_rate());
                                        product_offer.put("MRP", applyiedproduct.get(j).getMrp());
                                        product_offer.put("EanCode", applyiedproduct.get(j).getScan_ean_code_or_enterd_ean_code());
                                        product_offer.put("QTY", applyiedproduct.get(j).getQuantity());
                                        product_offer.put("DISCOUNT", applyiedproduct.get(j).getDiscounted_value_productwise());
                                        applyied_promo_productJsonArray.put(product_offer);

                                    }
                                }
                                merchData.put("PromoId", consumerSalesAppliedPromoList.get(i).getPromotion_Id());
                                merchData.put("Discounted_Rs", consumerSalesAppliedPromoList.get(i).getDiscounted_value());
                                merchData.put("Rate", "0");
                                merchData.put("ProductId", 0);
                                merchData.put("Quantity", 0);
                                if (!applyiedproduct.isEmpty()) {
                                    merchData.put("PromoApplyiedOnProducts", applyied_promo_productJsonArray);
                                } else {
                                    merchData.put("PromoApplyiedOnProducts", "");

                                }
                            }else if (consumerSalesAppliedPromoList.get(i).getPromo_type().equalsIgnoreCase("ValueOffAdditionalProduct")){
                                applyiedproduct = consumerSalesAppliedPromoList.get(i).getApplyiedproductList();
                                JSONObject product_offer;
                                if (!applyiedproduct.isEmpty()) {
                                    applyied_promo_productJsonArray = new JSONArray();
                                    for (int j = 0; j < applyiedproduct.size(); j++) {
                                        product_offer = new JSONObject();
                                        product_offer.put("MID", jcp2.getMID());
                                        product_offer.put("BID", jcp2.getBID());
                                        product_offer.put("UserId", consumerSalesBasicHeaderList.get(0).getStrUserId());
                                        product_offer.put("TranId", consumerSalesBasicHeaderList.get(0).getUnique_code());
                                        product_offer.put("PromoType", consumerSalesAppliedPromoList.get(i).getPromo_type());
                                        product_offer.put("PromoId", applyiedproduct.get(j).getPromotion_Id());
                                        product_offer.put("PromoApplyiedOnProductId", applyiedproduct.get(j).getProduct_Id());

                                        product_offer.put("Rate", applyiedproduct.get(j).getProduct_rate());
                                        product_offer.put("MRP", applyiedproduct.get(j).getMrp());
                                        product_offer.put("EanCode", applyiedproduct.get(j).getScan_ean_code_or_enterd_ean_code());
                                        product_offer.put("QTY", applyiedproduct.get(j).getQuantity());
                                        product_offer.put("DISCOUNT", applyiedproduct.get(j).getDiscounted_value_productwise());
                                        applyied_promo_productJsonArray.put(product_offer);

                                    }
                                }
                                merchData.put("PromoId", consumerSalesAppliedPromoList.get(i).getPromotion_Id());
                                merchData.put("Discounted_Rs", consumerSalesAppliedPromoList.get(i).getDiscounted_value());
                                merchData.put("Rate", "0");
                                merchData.put("ProductId", 0);
                                merchData.put("Quantity", 0);
                                if (!applyiedproduct.isEmpty()) {
                                    merchData.put("PromoApplyiedOnProducts", applyied_promo_productJsonArray);
                                } else {
                                    merchData.put("PromoApplyiedOnProducts", "");

                                }

                            }
                            else if (consumerSalesAppliedPromoList.get(i).getPromo_type().equalsIgnoreCase("OffWorth")) {

                                applyiedproduct = consumerSalesAppliedPromoList.get(i).getApplyiedproductList();
                                JSONObject product_offer;
                                if (!applyiedproduct.isEmpty()) {
                                    applyied_promo_productJsonArray = new JSONArray();
                                    for (int j = 0; j < applyiedproduct.size(); j++) {
                                        product_offer = new JSONObject();
                                        product_offer.put("MID", jcp2.getMID());
                                        product_offer.put("BID", jcp2.getBID());
                                        product_offer.put("UserId", consumerSalesBasicHeaderList.get(0).getStrUserId());
                                        product_offer.put("TranId", consumerSalesBasicHeaderList.get(0).getUnique_code());
                                        product_offer.put("PromoType", consumerSalesAppliedPromoList.get(i).getPromo_type());
                                        product_offer.put("PromoId", applyiedproduct.get(j).getPromotion_Id());
                                        product_offer.put("PromoApplyiedOnProductId", applyiedproduct.get(j).getProduct_Id());
                                        product_offer.put("Rate", applyiedproduct.get(j).getProduct_rate());
                                        product_offer.put("MRP", applyiedproduct.get(j).getMrp());
                                        product_offer.put("EanCode", applyiedproduct.get(j).getScan_ean_code_or_enterd_ean_code());
                                        product_offer.put("QTY", applyiedproduct.get(j).getQuantity());
                                        product_offer.put("DISCOUNT", applyiedproduct.get(j).getDiscounted_value_productwise());
                                        applyied_promo_productJsonArray.put(product_offer);
                                    }
                                }
                                merchData.put("PromoId", consumerSalesAppliedPromoList.get(i).getPromotion_Id());
                                merchData.put("Discounted_Rs", consumerSalesAppliedPromoList.get(i).getDiscounted_value());
                                merchData.put("Rate", "0");
                                merchData.put("ProductId", 0);
                                merchData.put("Quantity", 0);
                                if (!applyiedproduct.isEmpty()) {
                                    merchData.put("PromoApplyiedOnProducts", applyied_promo_productJsonArray);
                                } else {
                                    merchData.put("PromoApplyiedOnProducts", "");

                                }
                            } else if (consumerSalesAppliedPromoList.get(i).getPromo_type().equalsIgnoreCase("Worth")) {
                                // Worth has no product list, so only the discount amount goes out
                                // and PromoApplyiedOnProducts is an empty string.
                                merchData.put("PromoId", consumerSalesAppliedPromoList.get(i).getPromotion_Id());
                                merchData.put("Discounted_Rs", consumerSalesAppliedPromoList.get(i).getDiscounted_value());
                                merchData.put("Rate", "0");
                                merchData.put("ProductId", 0);
                                merchData.put("Quantity", 0);
                                merchData.put("PromoApplyiedOnProducts", "");
                            } else if (consumerSalesAppliedPromoList.get(i).getPromo_type().equalsIgnoreCase("OffProduct")) {
                                // OffProduct carries its own product id, rate and quantity at the
                                // top level, next to the discount.
                                merchData.put("PromoId", consumerSalesAppliedPromoList.get(i).getPromotion_Id());
                                merchData.put("Discounted_Rs", consumerSalesAppliedPromoList.get(i).getDiscounted_value());
                                merchData.put("Rate", consumerSalesAppliedPromoList.get(i).getProduct_rate());
                                merchData.put("ProductId", consumerSalesAppliedPromoList.get(i).getProduct_Id());
                                merchData.put("Quantity", consumerSalesAppliedPromoList.get(i).getQuantity());
                                merchData.put("PromoApplyiedOnProducts", "");
                            } else if (consumerSalesAppliedPromoList.get(i).getPromo_type().equalsIgnoreCase("Gift")
                                    || consumerSalesAppliedPromoList.get(i).getPromo_type().equalsIgnoreCase("Product")) {
                                // Gift and Product promotions send a discount of 0 and a rate of
                                // 0, along with the given product and quantity.
                                merchData.put("PromoId", consumerSalesAppliedPromoList.get(i).getPromotion_Id());
                                merchData.put("Discounted_Rs", 0);
                                merchData.put("Rate", 0);
                                merchData.put("ProductId", consumerSalesAppliedPromoList.get(i).getProduct_Id());
                                merchData.put("Quantity", consumerSalesAppliedPromoList.get(i).getQuantity());
                                merchData.put("PromoApplyiedOnProducts", "");
                            } else if (consumerSalesAppliedPromoList.get(i).getPromo_type().equalsIgnoreCase("WorthWithProduct")) {

                                // Built like the Off types, except that each listed product gets
                                // DISCOUNT 0 and only the top level carries Discounted_Rs.
                                applyiedproduct = consumerSalesAppliedPromoList.get(i).getApplyiedproductList();
                                JSONObject product_offer;
                                if (!applyiedproduct.isEmpty()) {
                                    applyied_promo_productJsonArray = new JSONArray();
                                    for (int j = 0; j < applyiedproduct.size(); j++) {
                                        product_offer = new JSONObject();
                                        product_offer.put("MID", jcp2.getMID());
                                        product_offer.put("BID", jcp2.getBID());
                                        product_offer.put("UserId", consumerSalesBasicHeaderList.get(0).getStrUserId());
                                        product_offer.put("TranId", consumerSalesBasicHeaderList.get(0).getUnique_code());
                                        product_offer.put("PromoType", consumerSalesAppliedPromoList.get(i).getPromo_type());
                                        product_offer.put("PromoId", applyiedproduct.get(j).getPromotion_Id());
                                        product_offer.put("PromoApplyiedOnProductId", applyiedproduct.get(j).getProduct_Id());
                                        product_offer.put("Rate", applyiedproduct.get(j).getProduct_rate());
                                        product_offer.put("MRP", applyiedproduct.get(j).getMrp());
                                        product_offer.put("EanCode", applyiedproduct.get(j).getScan_ean_code_or_enterd_ean_code());
                                        product_offer.put("QTY", applyiedproduct.get(j).getQuantity());
                                        product_offer.put("DISCOUNT", 0);
                                        applyied_promo_productJsonArray.put(product_offer);
                                    }
                                }
                                merchData.put("PromoId", consumerSalesAppliedPromoList.get(i).getPromotion_Id());
                                merchData.put("Discounted_Rs", consumerSalesAppliedPromoList.get(i).getDiscounted_value());
                                merchData.put("Rate", "0");
                                merchData.put("ProductId", 0);
                                merchData.put("Quantity", 0);
                                if (!applyiedproduct.isEmpty()) {
                                    merchData.put("PromoApplyiedOnProducts", applyied_promo_productJsonArray);
                                } else {
                                    merchData.put("PromoApplyiedOnProducts", "");

                                }
                            }
                            // A promotion whose type matches none of the branches is still
                            // appended, carrying only MID, BID, UserId, TranId and PromoType.
                            Consumer_Applied_Promo.put(merchData);
                        }
                    }

                    // Main Json Object
                    JSONObject consumerSalesMainJsonObject;
                    // With no product rows, the promotions are left out as well. Both fields
                    // become empty strings even if promotion objects were built above.
                    if (!consumerSalesProductList.isEmpty()) {
                        consumerSalesMainJsonObject = new JSONObject();
                        consumerSalesMainJsonObject.put("Consumer_User_Info", Consumer_UserInfo);
                        consumerSalesMainJsonObject.put("Consumer_Product_Sold", Consumer_Product_Sold);
                        consumerSalesMainJsonObject.put("Consumer_Applied_Promo", Consumer_Applied_Promo);

                    } else {
                        consumerSalesMainJsonObject = new JSONObject();
                        consumerSalesMainJsonObject.put("Consumer_User_Info", Consumer_UserInfo);
                        consumerSalesMainJsonObject.put("Consumer_Product_Sold", "");
                        consumerSalesMainJsonObject.put("Consumer_Applied_Promo", "");
                    }
                    // Unlike most branches, json here is a single object string, not an array
                    // string.
                    json = consumerSalesMainJsonObject.toString();

                } else {
                    json = "";
                    key = "";
                }

            } else if (saleablevalue.getStock_type().equalsIgnoreCase("CONSUMERRETURN")) {

                // The header query uses jcp's visit date and the signed-in username. The child and
                // replacement queries below use jcp2's visit date.
                db.open();
                ArrayList<InvoiceGetterSetter> consumerReturnBasicHeaderList = db.getsaleReturnHeaderData(jcp.getVisitDate(), storeid, username
                        , true, true, saleablevalue.getTransaction_Id());
                if (!consumerReturnBasicHeaderList.isEmpty()) {


                    // Basic Information From User JsonArray
                    JSONArray Consumer_Return_UserInfo;

                    // Returned Product List JsonArray
                    JSONArray Consumer_Return_Product;

                    // Replacement Product List JsonArray
                    JSONArray Consumer_Return_Replace_Product;

                    // Main Json Object
                    JSONObject consumerReturnMainJsonObject;

                    JSONObject consumerReturnJsonObject;

                    db.open();
                    JourneyPlan jcp2 = db.getBIDfromJCP(consumerReturnBasicHeaderList.get(0).getStrUserId(), storeid);
                    Consumer_Return_UserInfo = new JSONArray();
                    Consumer_Return_Product = new JSONArray();
                    Consumer_Return_Replace_Product = new JSONArray();


                    consumerReturnJsonObject = new JSONObject();
                    consumerReturnJsonObject.put("MID", jcp2.getMID());
                    consumerReturnJsonObject.put("BID", jcp2.getBID());
                    consumerReturnJsonObject.put("UserId", consumerReturnBasicHeaderList.get(0).getStrUserId());
                    consumerReturnJsonObject.put("Counter_Id", storeid);
                    consumerReturnJsonObject.put("VisiteDate", jcp2.getVisitDate());
                    consumerReturnJsonObject.put("TranId", consumerReturnBasicHeaderList.get(0).getUnique_code());
                    consumerReturnJsonObject.put("ConsumerName", consumerReturnBasicHeaderList.get(0).getCustomer_name());
                    consumerReturnJsonObject.put("BillNo", consumerReturnBasicHeaderList.get(0).getConsumer_return_bill_no());
                    consumerReturnJsonObject.put("MobileNo", consumerReturnBasicHeaderList.get(0).getMobile_no());
                    consumerReturnJsonObject.put("Gender", consumerReturnBasicHeaderList.get(0).getCustomer_gender());
                    consumerReturnJsonObject.put("KeyId", consumerReturnBasicHeaderList.get(0).getReccept_count()).toString();
                    Consumer_Return_UserInfo.put(consumerReturnJsonObject);


                    db.open();
                    // Returned products are read by the header's receipt count together with the
                    // date, counter and username.
                    ArrayList<InvoiceGetterSetter> consumerReturnProductList = db.getsalesReturnChildData(consumerReturnBasicHeaderList.get(0).getReccept_count(), jcp2.getVisitDate(), storeid, username, true);
                    for (int i = 0; i < consumerReturnProductList.size(); i++) {
                        consumerReturnJsonObject = new JSONObject();
                        consumerReturnJsonObject.put("MID", jcp2.getMID());
                        consumerReturnJsonObject.put("BID", jcp2.getBID());
                        // Returned product rows take UserId from each row's user name. The header
                        // and the replacement rows use the header's user id.
                        consumerReturnJsonObject.put("UserId", consumerReturnProductList.get(i).getUserName());
                        consumerReturnJsonObject.put("Counter_Id", storeid);
                        consumerReturnJsonObject.put("TranId", consumerReturnBasicHeaderList.get(0).getUnique_code());
                        consumerReturnJsonObject.put("ProductId", consumerReturnProductList.get(i).getProduct_Id());
                        consumerReturnJsonObject.put("Quantity", consumerReturnProductList.get(i).getQuantity());
                        consumerReturnJsonObject.put("ProductMRP", consumerReturnProductList.get(i).getProduct_rate());
                        consumerReturnJsonObject.put("EANCode", consumerReturnProductList.get(i).getScan_ean_code_or_enterd_ean_code());
                        consumerReturnJsonObject.put("Reason_Id", consumerReturnProductList.get(i).getCon_return_reason_Id());
                        Consumer_Return_Product.put(consumerReturnJsonObject);

                    }

                    db.open();
                    ArrayList<InvoiceGetterSetter> consumerReturnReplaceProductList = db.getsalesReturnReplaceProduct(consumerReturnBasicHeaderList.get(0).getReccept_count(), jcp2.getVisitDate(), storeid, username, true);
                    for (int i = 0; i < consumerReturnReplaceProductList.size(); i++) {
                        consumerReturnJsonObject = new JSONObject();
                        consumerReturnJsonObject.put("MID", jcp2.getMID());
                        consumerReturnJsonObject.put("BID", jcp2.getBID());
                        consumerReturnJsonObject.put("UserId", consumerReturnBasicHeaderList.get(0).getStrUserId());
                        consumerReturnJsonObject.put("Counter_Id", storeid);
                        consumerReturnJsonObject.put("TranId", consumerReturnBasicHeaderList.get(0).getUnique_code());
                        consumerReturnJsonObject.put("ProductId", consumerReturnReplaceProductList.get(i).getProduct_Id());
                        consumerReturnJsonObject.put("Quantity", consumerReturnReplaceProductList.get(i).getQuantity());
                        consumerReturnJsonObject.put("ProductMRP", consumerReturnReplaceProductList.get(i).getProduct_rate());
                        consumerReturnJsonObject.put("EANCode", consumerReturnReplaceProductList.get(i).getScan_ean_code_or_enterd_ean_code());
                        Consumer_Return_Replace_Product.put(consumerReturnJsonObject);


                    }

                    consumerReturnMainJsonObject = new JSONObject();
                    consumerReturnMainJsonObject.put("Consumer_Return_User_Info", Consumer_Return_UserInfo);
                    consumerReturnMainJsonObject.put("Consumer_Return_Product", Consumer_Return_Product);
                    consumerReturnMainJsonObject.put("Consumer_Return_Replace_Product", Consumer_Return_Replace_Product);
                    json = consumerReturnMainJsonObject.toString();
                    key = "Consumer_Return_Data";


                } else {
                    json = "";
                    key = "";
                }

            } else if (saleablevalue.getStock_type().equalsIgnoreCase("LEAVEMANAGEMENT")) {
                // A leave request produces a payload only when its transaction id is neither null
                // nor empty. The object itself is built by the leave overload of getJsonObject.
                db.open();
                T_LeaveRequest leave_request_getterSetter = db.getinserted_leave_request_data(storeid, username, jcp.getVisitDate(), saleablevalue.getTransaction_Id(), true);
                if (leave_request_getterSetter.getTransId() != null && !leave_request_getterSetter.getTransId().equals("")) {
                    key = "RequestFor_Leave_Approval";
                    JSONArray jArray = new JSONArray();
                    db.open();
                    JourneyPlan jcp2 = db.getBIDfromJCP(leave_request_getterSetter.getUserId(), storeid);
                    merchData = getJsonObject(jcp2, leave_request_getterSetter);

                    jArray.put(merchData);
                    json = jArray.toString();
                } else {
                    json = "";
                    key = "";
                }

            } else if (saleablevalue.getStock_type().equalsIgnoreCase("BREAKMANAGEMENT")) {
                // Only one break record is read for this transaction id, and it is sent as a
                // one-element array.
                db.open();
                MasterBreak masterBreakManagement = db.getBreakManagementforuploadList(storeid, jcp.getVisitDate(), username, saleablevalue.getTransaction_Id(), true);
                if (masterBreakManagement.getBreakId() != null && !masterBreakManagement.getEndTym().equals("")) {
                    key = "Break_Management_Data";
                    JSONArray jArray = new JSONArray();
                    db.open();
                    JourneyPlan jcp2 = db.getBIDfromJCP(masterBreakManagement.getUserId(), storeid);

                    merchData = new JSONObject();
                    merchData.put("MID", jcp2.getMID());
                    merchData.put("BID", jcp2.getBID());
                    merchData.put("UserId", masterBreakManagement.getUserId());
                    merchData.put("VisitDate", jcp2.getVisitDate());
                    merchData.put("TranId", masterBreakManagement.getTransId());
                    merchData.put("BreakId", masterBreakManagement.getBreakId().toString());
                    // Both times pass through Downloader.convertTym before being sent. The break
                    // id and total duration are sent as strings.
                    merchData.put("StartTym", Downloader.convertTym(masterBreakManagement.getStartTym()));
                    merchData.put("EndTym", Downloader.convertTym(masterBreakManagement.getEndTym()));
                    merchData.put("TotalDuration", masterBreakManagement.getTotalDuration().toString());
                    jArray.put(merchData);
                    json = jArray.toString();

                } else {
                    json = "";
                    key = "";
                }
            } else if (saleablevalue.getStock_type().equalsIgnoreCase("VISIBILITY")) {

                // One object is sent per visibility row, each carrying the POSM and POSM type ids
                // of that row.
                db.open();
                ArrayList<MasterPosm> visibilityList = db.getVisibility_inserted_data(storeid, jcp.getVisitDate(), saleablevalue.getTransaction_Id(), true);
                if (!visibilityList.isEmpty()) {
                    key = "VisibiliElementData";
                    JSONArray jArray = new JSONArray();
                    db.open();
                    JourneyPlan jcp2 = db.getBIDfromJCP(null, storeid);

                    for (int j = 0; j < visibilityList.size(); j++) {
                        merchData = new JSONObject();
                        merchData.put("MID", jcp2.getMID());
                        merchData.put("UserId", visibilityList.get(j).getUserId());
                        merchData.put("PosmId", visibilityList.get(j).getPosmId());
                        merchData.put("PosmTypeId", visibilityList.get(j).getPosmTypeId());
                        merchData.put("Counter_id", storeid);
                        // When the stored state is Yes, Promotion_Exists is "1" with the promotion
                        // image and reason "0". Otherwise it is "0" with an empty image and the
                        // selected reason id.
                        if (visibilityList.get(j).getPromotion_exists_state().equalsIgnoreCase("Yes")) {
                            merchData.put("Promotion_Exists", "1");
                            merchData.put("Promo_Img", visibilityList.get(j).getPromotion_img());
                            merchData.put("PReason_Id", "0");
                        } else {
                            merchData.put("Promotion_Exists", "0");
                            merchData.put("Promo_Img", "");
                            merchData.put("PReason_Id", visibilityList.get(j).getPromotion_currect_ans_Id());
                        }
                        jArray.put(merchData);
                    }
                    json = jArray.toString();
                } else {
                    json = "";
                    key = "";
                }

            } else if (saleablevalue.getStock_type().equalsIgnoreCase("MAKEOVER")) {
                // Only the first makeover row is sent, built by the list overload of getJsonObject
                // with k equal to 0.
                db.open();
                ArrayList<InvoiceGetterSetter> customerMakeOverList = db.getMakeover(jcp.getVisitDate(), storeid, username, saleablevalue.getTransaction_Id(), true);
                if (!customerMakeOverList.isEmpty()) {
                    key = "ME_Makeover_Capture";
                    JSONArray jArray = new JSONArray();
                    db.open();
                    JourneyPlan jcp2 = db.getBIDfromJCP(customerMakeOverList.get(0).getStrUserId(), storeid);
                    // The consumer details, look, before and after images, feedback and terms all
                    // come from that first row.
                    merchData = getJsonObject(jcp2, customerMakeOverList, 0);
                    jArray.put(merchData);
                    json = jArray.toString();
                } else {
                    json = "";
                    key = "";
                }
            } else if (saleablevalue.getStock_type().equalsIgnoreCase("SKINGENIUS")) {
                // This branch and the two count branches below each send only their first row, as
                // a one-element array.
                db.open();
                ArrayList<InvoiceGetterSetter> maybellineOrSkinGeniusList = db.getskinGeniusData(jcp.getVisitDate(), storeid, username, saleablevalue.getTransaction_Id(), true);
                if (!maybellineOrSkinGeniusList.isEmpty()) {
                    key = "Skin_Genius";
                    JSONArray jArray = new JSONArray();
                    db.open();
                    JourneyPlan jcp2 = db.getBIDfromJCP(maybellineOrSkinGeniusList.get(0).getStrUserId(), storeid);
                    merchData = new JSONObject();
                    merchData.put("MID", jcp2.getMID());
                    merchData.put("BID", jcp2.getBID());
                    merchData.put("VisiteDate", jcp2.getVisitDate());
                    merchData.put("UserId", maybellineOrSkinGeniusList.get(0).getStrUserId());
                    merchData.put("TranId", maybellineOrSkinGeniusList.get(0).getUnique_code());
                    merchData.put("SkinGeniusImg", maybellineOrSkinGeniusList.get(0).getInvoice_img());
                    jArray.put(merchData);
                    json = jArray.toString();
                } else {
                    json = "";
                    key = "";
                }
            } else if (saleablevalue.getStock_type().equalsIgnoreCase("OPEN_SKINGENIUS")) {
                // This branch takes VisiteDate from the row itself. The skin branch above and the
                // other count branch take it from jcp2.
                db.open();
                ArrayList<InvoiceGetterSetter> maybellineOrSkinGeniusList = db.getOpenskinGeniusData(jcp.getVisitDate(), storeid, username, saleablevalue.getTransaction_Id(), true);
                if (!maybellineOrSkinGeniusList.isEmpty()) {
                    key = "Open_Skin_Genius_Count";
                    JSONArray jArray = new JSONArray();
                    db.open();
                    JourneyPlan jcp2 = db.getBIDfromJCP(maybellineOrSkinGeniusList.get(0).getStrUserId(), storeid);
                    merchData = new JSONObject();
                    merchData.put("MID", jcp2.getMID());
                    merchData.put("BID", jcp2.getBID());
                    merchData.put("VisiteDate", maybellineOrSkinGeniusList.get(0).getVisit_date());
                    merchData.put("UserId", maybellineOrSkinGeniusList.get(0).getStrUserId());
                    merchData.put("TranId", maybellineOrSkinGeniusList.get(0).getUnique_code());
                    merchData.put("OpenSkinGeniusCount", maybellineOrSkinGeniusList.get(0).getMaybellineorskingenius_count());
                    jArray.put(merchData);
                    json = jArray.toString();
                } else {
                    json = "";
                    key = "";
                }
            } else if (saleablevalue.getStock_type().equalsIgnoreCase("OPEN_MAYBELLINE")) {
                db.open();
                ArrayList<InvoiceGetterSetter> maybellineOrSkinGeniusList = db.getOpenMaybellineData(jcp.getVisitDate(), storeid, username, saleablevalue.getTransaction_Id(), true);
                if (!maybellineOrSkinGeniusList.isEmpty()) {
                    key = "Open_Maybelline_Count";
                    JSONArray jArray = new JSONArray();
                    db.open();
                    JourneyPlan jcp2 = db.getBIDfromJCP(maybellineOrSkinGeniusList.get(0).getStrUserId(), storeid);
                    merchData = new JSONObject();
                    merchData.put("MID", jcp2.getMID());
                    merchData.put("BID", jcp2.getBID());
                    merchData.put("VisiteDate", jcp2.getVisitDate());
                    merchData.put("UserId", maybellineOrSkinGeniusList.get(0).getStrUserId());
                    merchData.put("TranId", maybellineOrSkinGeniusList.get(0).getUnique_code());
                    merchData.put("OpenMaybellineCount", maybellineOrSkinGeniusList.get(0).getMaybellineorskingenius_count());
                    jArray.put(merchData);
                    json = jArray.toString();
                } else {
                    json = "";
                    key = "";
                }
            } else if (saleablevalue.getStock_type().equalsIgnoreCase("COMP_OFFERS")) {

                // One object is sent per competition brand row. A row whose present string is "1"
                // sends every offer field plus BAListData. Any other row sends the same field
                // names with zeros and empty strings and an empty BAListData array.
                db.open();
                ArrayList<MasterCompetitonBrandWiseNuance> competionbrand_data = db.getInsertedCompOffers(visit_date, storeid, saleablevalue.getTransaction_Id(), true);
                if (competionbrand_data.size() > 0) {
                    JSONArray jArray = new JSONArray();
                    Gson gson = new Gson();
                    db.open();
                    JourneyPlan jcp2 = db.getBIDfromJCP(null, storeid);

                    for (int i = 0; i < competionbrand_data.size(); i++) {

                        merchData = new JSONObject();
                        merchData.put("MID", jcp2.getMID());
                        merchData.put("Counter_id", storeid);
                        merchData.put("UserId", competionbrand_data.get(i).get_userId());
                        // TransId, spelled differently from the TranId used elsewhere, carries the
                        // master record's transaction id on every row.
                        merchData.put("TransId", saleablevalue.getTransaction_Id());
                        if (competionbrand_data.get(i).getPresent_str().equals("1")) {

                            // Gson turns the BA detail list into JSON text, which is parsed back
                            // into a JSONArray so that KeyID can be added to each element before
                            // the array is attached.
                            String jsonCompInputs = gson.toJson(competionbrand_data.get(i).getBaTenureDetailList());
                            JSONArray jsonArrayBANRInputs = new JSONArray(jsonCompInputs);
                            for (int kk = 0; kk < jsonArrayBANRInputs.length(); kk++) {
                                JSONObject jsonObjBANRInputs = jsonArrayBANRInputs.getJSONObject(kk);
                                jsonObjBANRInputs.put("KeyID", competionbrand_data.get(i).getKeyId());
                            }

                            merchData.put("Present", 1);
                            if (competionbrand_data.get(i).getGwpAvailable().equalsIgnoreCase("1"))
                                merchData.put("GWP_Available", 1);
                            else
                                merchData.put("GWP_Available", 0);
                            merchData.put("GWP_Image", competionbrand_data.get(i).getGwpImage());
                            merchData.put("KeyID", competionbrand_data.get(i).getKeyId());
                            merchData.put("DataForMonth", competionbrand_data.get(i).getDateOfMonth());
                            merchData.put("CompBrandId", competionbrand_data.get(i).getCompetitionBrandId());
                            merchData.put("NuanceId", competionbrand_data.get(i).getCompetitionNuanceId());
                            merchData.put("CompOfferId", competionbrand_data.get(i).getPromoTypeId());
                            merchData.put("FromDate", competionbrand_data.get(i).getFromDate());
                            merchData.put("ToDate", competionbrand_data.get(i).getToDate());
                            merchData.put("CompBuyTypeId", competionbrand_data.get(i).getBuyTypeId());
                            merchData.put("CompSetId", competionbrand_data.get(i).getBuyTypeInputId());
                            merchData.put("CompGetId", competionbrand_data.get(i).getGetTypeInputId());
                            merchData.put("SaleRange", competionbrand_data.get(i).getSaleRange());
                            merchData.put("NoOfBa", competionbrand_data.get(i).getNoOfBa());
                            merchData.put("NumOfCounter", competionbrand_data.get(i).getCounter());
                            merchData.put("NewLaunchMrp", competionbrand_data.get(i).getNewLaunchMrp());
                            merchData.put("PromoDetails", competionbrand_data.get(i).getCompPromDetail());
                            merchData.put("CompOfferImg", competionbrand_data.get(i).getCompOfferImg());
                            merchData.put("AvgTarget", competionbrand_data.get(i).getAvgtarget());
                            merchData.put("AvgOfftake", competionbrand_data.get(i).getAvgOfftake());
                            merchData.put("TvaPercentage", competionbrand_data.get(i).getTvapercent());
                            merchData.put("BAListData", jsonArrayBANRInputs);

                        } else {
                            JSONArray jsonArrayBA = new JSONArray();
                            merchData.put("KeyID", 0);
                            merchData.put("Present", 0);
                            merchData.put("DataForMonth", "");
                            merchData.put("CompBrandId", 0);
                            merchData.put("NuanceId", 0);
                            merchData.put("CompOfferId", 0);
                            merchData.put("FromDate", "");
                            merchData.put("ToDate", "");
                            merchData.put("PromoDetails", "");
                            merchData.put("CompOfferImg", "");
                            merchData.put("CompBuyTypeId", 0);
                            merchData.put("CompSetId", 0);
                            merchData.put("CompGetId", 0);
                            merchData.put("SaleRange", "");
                            merchData.put("GWP_Available", 0);
                            merchData.put("GWP_Image", "");
                            merchData.put("NoOfBa", 0);
                            merchData.put("NumOfCounter", 0);
                            merchData.put("NewLaunchMrp", 0);
                            merchData.put("AvgTarget", 0);
                            merchData.put("AvgOfftake", 0);
                            merchData.put("TvaPercentage", 0);
                            merchData.put("BAListData", jsonArrayBA);
                        }
                        jArray.put(merchData);
                    }
                    json = jArray.toString();
                    key = "CompOffers_TVA_New";
                } else {
                    json = "";
                    key = "";
                }

            }

            // Every branch's payload is wrapped in the same envelope: MID, Keys naming the data
            // set, JsonData holding the payload and UserId set to username. A non-empty json is
            // the only path that returns something other than "".
            if (!json.isEmpty()) {
                db.open();
                JourneyPlan jcp2 = db.getBIDfromJCP(null, storeid);

                JSONObject parent = new JSONObject();
                parent.put("MID", jcp2.getMID());
                parent.put("Keys", key);
                // JsonData is put as a string, so the payload is JSON-encoded twice. An array such
                // as [{"ProductId":1}] arrives inside the envelope as an escaped string value.
                parent.put("JsonData", json);
                parent.put("UserId", username);

                return parent.toString();
            } else {
                return "";
            }
        } catch (JSONException e) {
            // On a JSON error the dialog is dismissed and a toast is shown here. The method then
            // returns "", so the caller shows the same toast again and stops the chain.
            e.fillInStackTrace();
            pd.dismiss();
            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
        }
        return "";
    }

    /**
     * Builds one makeover object from row k of the list. MID, BID and the visit date come from the
     * given plan, and the consumer, look, image, feedback and terms fields come from the row.
     */
    private static JSONObject getJsonObject(JourneyPlan j, ArrayList<InvoiceGetterSetter> invoiceList, int k) throws JSONException {
        JSONObject jsonobj = new JSONObject();

        jsonobj.put("MID", j.getMID());
        jsonobj.put("BID", j.getBID());
        jsonobj.put("VisiteDate", j.getVisitDate());

        jsonobj.put("UserId", invoiceList.get(k).getStrUserId());
        jsonobj.put("TranId", invoiceList.get(k).getUnique_code());
        jsonobj.put("ConsumerName", invoiceList.get(k).getCustomer_name());
        jsonobj.put("MobileNumber", invoiceList.get(k).getMobile_no());

        jsonobj.put("EmailId", invoiceList.get(k).getConsumer_email_Id());
        jsonobj.put("Age", invoiceList.get(k).getConsumer_age());
        jsonobj.put("SkinType", invoiceList.get(k).getConsumer_skinType());
        jsonobj.put("Look", invoiceList.get(k).getLook_creater_str());
        jsonobj.put("Gender", invoiceList.get(k).getCustomer_gender());
        jsonobj.put("BeforeMakeoverImg", invoiceList.get(k).getBefore_makeover_img());
        jsonobj.put("AfterMakeoverImg", invoiceList.get(k).getAfter_makeover_img());
        jsonobj.put("Feedback", invoiceList.get(k).getCst_feed_back_value());
        jsonobj.put("TermConditions", invoiceList.get(k).getStr_termcondition());

        return jsonobj;
    }

    /**
     * Builds the leave request object. MID and BID come from the plan, and the remaining fields
     * come from the request, with dates taken from its upload-formatted getters.
     */
    private static JSONObject getJsonObject(JourneyPlan j, T_LeaveRequest leaveRequest) throws JSONException {
        JSONObject jsonobj = new JSONObject();

        jsonobj.put("MID", j.getMID());
        jsonobj.put("BID", j.getBID());
        jsonobj.put("UserId", leaveRequest.getUserId());
        jsonobj.put("TranId", leaveRequest.getTransId());
        jsonobj.put("Applied_Date", leaveRequest.getUpload_request_date());
        jsonobj.put("From_Date", leaveRequest.getUpload_start_date_str());
        jsonobj.put("End_Date", leaveRequest.getUpload_end_date_str());

        jsonobj.put("Leave_Type", leaveRequest.getOne_day_leave_str());
        jsonobj.put("Leave_TypeId", leaveRequest.getStr_leaveTypeId());
        jsonobj.put("Reason", leaveRequest.getLeave_reason());
        return jsonobj;
    }


    /**
     * Sends rows index up to index_end - 1 of one master record's stock list as a single request.
     * The first row's stock type picks the key and the fields, and every row gets the given
     * status. On a Success reply, the callback either sends the next page of up to 200 rows or,
     * after the last page, marks the master record uploaded and advances the outer chain.
     */
    private void UploadStockRecursive(final String status, final int index, final int index_end, final ArrayList<ProductMaster> finalstockList, final ArrayList<ProductMaster> masterfinalList,
                                      final int masterfinal_index, final ProgressDialog pd) {
        String dbkey = "";
        try {
            db.open();
            JourneyPlan j = db.getBIDfromJCP(null, counter_Id);


            JSONArray ja = new JSONArray();

            // With an empty list, no rows are added and dbkey stays empty, but the envelope is
            // still posted. The same happens for a stock type outside the four branches.
            if (!finalstockList.isEmpty()) {
                if (finalstockList.get(0).getStock_type().equalsIgnoreCase("SALEABLE")) {
                    for (int i = index; i < index_end; i++) {
                        JSONObject jobj = new JSONObject();

                        jobj.put("ProductId", finalstockList.get(i).getProductId());
                        jobj.put("MID", j.getMID());
                        jobj.put("REASON_ID", finalstockList.get(i).getReasonId());
                        jobj.put("TranId", finalstockList.get(i).getTransaction_Id());
                        // Rows carry the signed-in username as UserId, whereas the whole-record
                        // path in saleablejsonstr sends each row's stored user id.
                        jobj.put("UserId", username);
                        jobj.put("CounterId", counter_Id);
                        String imgstr = finalstockList.get(i).getImagePath();
                        if (imgstr == null)
                            imgstr = "";
                        jobj.put("Image", imgstr);
                        int stock = finalstockList.get(i).getStock();
                        if (stock == -1)
                            stock = 0;

                        jobj.put("STOCK", stock);
                        jobj.put("Status", status);
                        ja.put(jobj);
                    }
                    // The key is set after the loop here and before it in the other branches. The
                    // outcome is the same either way.
                    dbkey = "SaleableFData";
                } else if (finalstockList.get(0).getStock_type().equalsIgnoreCase("TESTER")) {
                    dbkey = "TesterFData";
                    db.open();
                    j = db.getBIDfromJCP(null, counter_Id);

                    for (int i = index; i < index_end; i++) {
                        JSONObject jobj = new JSONObject();
                        jobj.put("ProductId", finalstockList.get(i).getProductId());
                        jobj.put("MID", j.getMID());
                        jobj.put("TranId", finalstockList.get(i).getTransaction_Id());
                        jobj.put("UserId", username);
                        jobj.put("CounterId", counter_Id);
                        int stock = finalstockList.get(i).getStock();
                        if (stock == -1)
                            stock = 0;
                        jobj.put("STOCK", stock);
                        jobj.put("Status", status);
                        ja.put(jobj);
                    }
                } else if (finalstockList.get(0).getStock_type().equalsIgnoreCase("SAMPLE")) {
                    dbkey = "SampleFData";

                    db.open();
                    j = db.getBIDfromJCP(null, counter_Id);

                    for (int i = index; i < index_end; i++) {
                        JSONObject jobj = new JSONObject();
                        jobj.put("ProductId", finalstockList.get(i).getProductId());
                        jobj.put("MID", j.getMID());
                        jobj.put("TranId", finalstockList.get(i).getTransaction_Id());
                        jobj.put("UserId", username);
                        jobj.put("CounterId", counter_Id);
                        int stock = finalstockList.get(i).getStock();
                        if (stock == -1)
                            stock = 0;
                        jobj.put("STOCK", stock);
                        jobj.put("Status", status);
                        ja.put(jobj);
                    }
                } else if (finalstockList.get(0).getStock_type().equalsIgnoreCase("GWP")) {
                    dbkey = "GWPFData";
                    db.open();
                    j = db.getBIDfromJCP(null, counter_Id);

                    for (int i = index; i < index_end; i++) {
                        JSONObject jobj = new JSONObject();
                        jobj.put("ProductId", finalstockList.get(i).getProductId());
                        jobj.put("MID", j.getMID());
                        jobj.put("TranId", finalstockList.get(i).getTransaction_Id());
                        jobj.put("UserId", username);
                        jobj.put("CounterId", counter_Id);
                        int stock = finalstockList.get(i).getStock();
                        if (stock == -1)
                            stock = 0;
                        jobj.put("STOCK", stock);
                        jobj.put("Status", status);
                        ja.put(jobj);
                    }
                }
            }

            // This is the same envelope saleablejsonstr builds, with JsonData holding this page of
            // rows as a string.
            db.open();
            j = db.getBIDfromJCP(null, counter_Id);
            JSONObject masterObj = new JSONObject();
            masterObj.put("MID", j.getMID());
            masterObj.put("Keys", dbkey);
            masterObj.put("JsonData", ja.toString());
            masterObj.put("UserId", username);

            final String upload_str = masterObj.toString();

            // Each request builds its own client with 180-second connect, read and write timeouts.
            // Every JSON upload in this activity sets up its client the same way.
            OkHttpClient okClient = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), upload_str);

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(CommonString.URL)
                    .client(okClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            PostApi apiService = retrofit.create(PostApi.class);
            // All JSON uploads here post through this same PostApi method. Only the Keys field of
            // the envelope names the data set being sent.
            Call<JsonObject> callretro = apiService.getGeotag(body);

            callretro.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        if (response.isSuccessful()) {
                            // The UploadJsonResult element, when converted with toString, keeps
                            // its JSON quotes. The value Success becomes the 9-character text with
                            // quotes; substring(1, 8) strips the quotes, and replace removes any
                            // backslash escapes before the comparison.
                            String get_result = response.body().get("UploadJsonResult").toString();
                            if (!get_result.isEmpty()) {
                                get_result = get_result.substring(1, (get_result.length() - 1));
                                get_result = get_result.replace("\\", "");
                                if (get_result.equalsIgnoreCase("Success")) {
                                    // Paging example with 450 rows. The first call sends rows 0 to
                                    // 199 (end 200). Since 200 < 450, the next call sends 200 to
                                    // 399. Since 400 < 450, the next end is 600, capped to 450.
                                    // After that, 450 is not below 450, so the record is finished.
                                    if (index_end < finalstockList.size()) {
                                        // upload the next batch of at most 200 rows
                                        int start = index_end;
                                        int final_index = start + 200;
                                        if (final_index >= finalstockList.size()) {
                                            final_index = finalstockList.size();
                                        }
                                        UploadStockRecursive(status, start, final_index, finalstockList, masterfinalList, masterfinal_index, pd);
                                    } else {
                                        db.open();
                                        // The master record is marked uploaded only after its last
                                        // page. A failure partway through leaves it unmarked.
                                        update_upload_status(counter_Id, masterfinalList.get(masterfinal_index));
                                        int final_master_index = masterfinal_index;
                                        final_master_index++;
                                        // After the last master record,
                                        // checkincomplete_upload_data decides how the run ends. If
                                        // it returns true, the run goes straight to
                                        // calling_method. If it returns false, a new dialog opens
                                        // and the stage chain starts with it.
                                        if (final_master_index == masterfinalList.size()) {
                                            pd.dismiss();
                                            if (CommonFunctions.checkincomplete_upload_data(visit_date, counter_Id, db, true)) {
                                                pd.dismiss();
                                                calling_method();
                                            } else {
                                                ProgressDialog dialog = new ProgressDialog(context);
                                                dialog.setCancelable(false);
                                                dialog.setMessage("Uploading Data(0/)");
                                                dialog.show();
                                                CommonUploadwithrecursive(db, true, dialog);
                                            }
                                        } else {
                                            handleuploaddata_withcase(masterfinalList, final_master_index, pd);
                                        }
                                    }

                                } else {
                                    // Any reply text other than Success stops the chain with an
                                    // alert. Records marked earlier in the run stay marked.
                                    pd.dismiss();
                                    AlertandMessages.showAlert((Activity) context, "Server Not Responding. Please upload again", false);
                                }
                            }
                        } else {
                            // A reply with a non-2xx status ends the chain with a toast.
                            pd.dismiss();
                            AlertandMessages.showToastMsg(context, "Server Not Responding.Please try again. - Please Try Again");
                        }

                    } catch (Exception j) {
                        // Any exception while reading the reply lands here, including a body
                        // without UploadJsonResult. It is reported with the no-internet message.
                        db.open();
                        pd.dismiss();
                        AlertandMessages.showToastMsg(context, "No Internet Connection.Please Check Your Network Connection - " + j.toString() + " - Please Try Again");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A transport failure closes the dialog. The current record stays unmarked.
                    pd.dismiss();
                    AlertandMessages.showToastMsg(context, "No Internet Connection.Please Check Your Network Connection - Please Try Again");
                }
            });

        } catch (JSONException e) {
            e.fillInStackTrace();
            pd.dismiss();
            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data - Please Try Again");
        }
    }

    /**
     * Sends one prepared envelope for the master record at index. On Success it marks that record
     * through update_upload_status and then either dispatches the next record or, after the last
     * one, ends the same way as UploadStockRecursive.
     */
    public void upload_recursive_Data(String jsondata, final int index, final ArrayList<ProductMaster> final_list, final ProgressDialog pd) {
        try {

            // A one-element array lets the anonymous callback increment the position. It starts at
            // the index of the record being sent.
            final int[] finalJsonIndex = {index};
            OkHttpClient okClient = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsondata);

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(CommonString.URL)
                    .client(okClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            PostApi apiService = retrofit.create(PostApi.class);
            Call<JsonObject> callretro = apiService.getGeotag(body);
            callretro.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        try {
                            String get_result = response.body().get("UploadJsonResult").toString();
                            if (!get_result.equals("")) {
                                get_result = get_result.substring(1, (get_result.length() - 1));
                                get_result = get_result.replace("\\", "");
                                if (get_result.equalsIgnoreCase("Success")) {
                                    db.open();
                                    update_upload_status(counter_Id, final_list.get(index));
                                    finalJsonIndex[0]++;

                                    // With 3 records, success at index 2 raises the position to 3.
                                    // That equals the list size and ends the master chain.
                                    if (finalJsonIndex[0] == (final_list.size())) {
                                        pd.dismiss();
                                        if (CommonFunctions.checkincomplete_upload_data(visit_date, counter_Id, db, true)) {
                                            pd.dismiss();
                                            calling_method();
                                        } else {
                                            ProgressDialog dialog = new ProgressDialog(context);
                                            dialog.setCancelable(false);
                                            dialog.setMessage("Uploading Data(0/)");
                                            dialog.show();
                                            CommonUploadwithrecursive(db, true, dialog);
                                        }
                                    } else {
                                        handleuploaddata_withcase(final_list, finalJsonIndex[0], pd);
                                    }

                                } else {
                                    pd.dismiss();
                                    AlertandMessages.showAlert((Activity) context, "Server Not Responding. Please upload again", false);
                                }
                            }
                        } catch (Exception ex) {
                            // An exception while reading the reply dismisses the dialog without a
                            // message, and the chain stops.
                            ex.fillInStackTrace();
                            pd.dismiss();
                        }

                    } else {
                        pd.dismiss();
                        AlertandMessages.showAlert((Activity) context, "Server Not Responding. Please upload again", false);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    pd.dismiss();
                    AlertandMessages.showAlert((Activity) context, "No Internet Connection.Please Check Your Network Connection Please upload again", false);
                }
            });

        } catch (Exception e) {
            pd.dismiss();
            e.fillInStackTrace();
        }

    }

    /**
     * Marks a record as uploaded after the server accepted it. The master transaction row is
     * updated first, then the table for its stock type. A null record changes nothing.
     */
    private void update_upload_status(String counterId, ProductMaster productMaster) {
        if (productMaster != null) {
            db.open();
            db.updateMasterTransactionDataStatus(productMaster.getTransaction_Id());

            if (productMaster.getStock_type().equalsIgnoreCase("RETURNTO_DB")) {
                db.open();
                db.updatereturntodistributor(counterId, productMaster.getTransaction_Id());
            } else if (productMaster.getStock_type().equalsIgnoreCase("INWARD_DMS") || productMaster.getStock_type().equalsIgnoreCase("INWARD_DMS_NEW_SKU")) {
                db.open();
                db.updateinwarddms(counterId, productMaster.getTransaction_Id());
            } else if (productMaster.getStock_type().equalsIgnoreCase("MANUALINWARD_DMS") || productMaster.getStock_type().equalsIgnoreCase("MANUALINWARD_DMS_NEWPRODUCT")) {
                db.open();
                db.updatemanualinward(counterId, productMaster.getTransaction_Id());
            } else if (productMaster.getStock_type().equalsIgnoreCase("CONSUMERSALE")) {
                db.open();
                db.update_SalesTRacking(counterId, productMaster.getTransaction_Id());
            } else if (productMaster.getStock_type().equalsIgnoreCase("CONSUMERRETURN")) {
                db.open();
                db.update_ConsumersReturn(counterId, productMaster.getTransaction_Id());
            } else if (productMaster.getStock_type().equalsIgnoreCase("LEAVEMANAGEMENT")) {
                db.open();
                db.update_leave_management_status(counterId, visit_date, username, productMaster.getTransaction_Id(), true);
            } else if (productMaster.getStock_type().equalsIgnoreCase("BREAKMANAGEMENT")) {
                db.open();
                db.update_break_management_status(counterId, visit_date, username, productMaster.getTransaction_Id(), true);
            } else if (productMaster.getStock_type().equalsIgnoreCase("VISIBILITY")) {
                db.open();
                // Visibility and competition offers share update_visibility, each with its own
                // table name, and both also update the stock transaction status.
                db.update_visibility(counterId, username, productMaster.getTransaction_Id(), "VISIBILITY_TABLE");
                db.updateStockTransactionDataStatus(productMaster.getTransaction_Id());
            } else if (productMaster.getStock_type().equalsIgnoreCase("MAKEOVER")) {
                db.open();
                db.update_makeover(counterId, username, productMaster.getTransaction_Id(), true);
            } else if (productMaster.getStock_type().equalsIgnoreCase("SKINGENIUS")) {
                db.open();
                db.update_skinGenius_Category(counterId, username, productMaster.getTransaction_Id(), "SKIN_GENIUS_TABLE");
            } else if (productMaster.getStock_type().equalsIgnoreCase("OPEN_SKINGENIUS")) {
                db.open();
                db.update_skinGenius_Category(counterId, username, productMaster.getTransaction_Id(), "OPEN_SKIN_GENIUS_TABLE");
            } else if (productMaster.getStock_type().equalsIgnoreCase("OPEN_MAYBELLINE")) {
                db.open();
                db.update_skinGenius_Category(counterId, username, productMaster.getTransaction_Id(), "OPEN_MAYBELLINE_TABLE");
            } else if (productMaster.getStock_type().equalsIgnoreCase("COMP_OFFERS")) {
                db.open();
                db.update_visibility(counterId, username, productMaster.getTransaction_Id(), "COMP_OFFERS");
                db.updateStockTransactionDataStatus(productMaster.getTransaction_Id());
            } else {
                // The stock count types, DAMAGE and any type without its own branch only update
                // the stock transaction status.
                db.open();
                db.updateStockTransactionDataStatus(productMaster.getTransaction_Id());
            }
        }
    }

    /**
     * Handles the two buttons. The data button requires a network and then makes the same choice
     * as onCreate, except that it shows No data for upload when neither chain can start.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_manual_dataupload) {
            if (CommonFunctions.checkNetIsAvailable(context)) {
                // The list is queried again on every tap, so it reflects the status updates made
                // by any earlier run.
                masterList = db.getmasterTransaction(visit_date, counter_Id, true);
                if (masterList.size() > 0) {
                    clicked_flag = true;
                    pd = new ProgressDialog(context);
                    pd.setCancelable(false);
                    pd.setMessage("Uploading Data(0/)");
                    pd.show();
                    handleuploaddata_withcase(masterList, 0, pd);
                } else if (!CommonFunctions.checkincomplete_upload_data(visit_date, counter_Id, db, true)) {
                    pd = new ProgressDialog(context);
                    pd.setCancelable(false);
                    pd.setMessage("Uploading Data(0/)");
                    pd.show();
                    CommonUploadwithrecursive(db, true, pd);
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
     * Collects the names in the image folder for which ischeck_uploaded_image returns false for
     * visit_date. If there are any, it sets totalFiles, resets uploadedFiles and starts the image
     * chain. This list only fixes the total; UploadImageRecursive builds its own list on every
     * call.
     */
    private void upload_imagewithfolder() {
        try {
            File folder = new File(CommonString.getImagesFolder(context));
            ArrayList<String> final_filepath_list = new ArrayList<>();
            if (Downloader.getFileNames(folder.listFiles()).size() != 0) {
                // listFiles and getFileNames run again on every iteration. The result stays the
                // same as long as the folder does not change during the loop.
                for (int i = 0; i < Downloader.getFileNames(folder.listFiles()).size(); i++) {
                    if (!db.ischeck_uploaded_image(visit_date, (String) Downloader.getFileNames(folder.listFiles()).get(i))) {
                        final_filepath_list.add((String) Downloader.getFileNames(folder.listFiles()).get(i));
                    }
                }
            }

            if (!final_filepath_list.isEmpty()) {
                clicked_flag = true;
                pd = new ProgressDialog(context);
                pd.setCancelable(false);
                pd.setMessage("Uploading Images");
                pd.show();
                totalFiles = final_filepath_list.size();
                uploadedFiles = 0;
                UploadImageRecursive(pd);
            } else {
                AlertandMessages.showToastMsg(context, "No images for upload");
            }

        } catch (Exception e) {
            // Any exception is dropped here with no message and no dialog.
            e.fillInStackTrace();
        }
    }


    /**
     * BA profile rows loaded by CommonUploadwithrecursive. upload_BaProfilewithaudit compares its
     * next position with this field.
     */
    ArrayList<MasterProfile> baProfile_ImageList = new ArrayList<MasterProfile>();

    /**
     * Uploads one image per call. Each call lists the folder again, keeps the names that
     * ischeck_uploaded_image does not report for visit_date, and sends the first one. After a
     * successful upload the file is deleted, or, for counter, profile and grooming images, kept
     * and recorded with insert_temp_image. The callback then calls this method again until the
     * count reaches totalFiles.
     */
    public void UploadImageRecursive(final ProgressDialog pd) {
        try {
            File[] downloadImages;
            // Seeded from the static uploadedFiles so that the progress text continues across
            // calls. For example, the fourth image of ten shows (3/10).
            final int count[] = {uploadedFiles};
            // Holds the outcome of this call's upload for the callback: 1 for success, 0 for a
            // rejected reply, and -1 for an exception or a network failure.
            int statusforimage[] = {0};
            statusforimage[0] = 0;
            String filename = "";
            File directory = new File(CommonString.getImagesFolder(context));
            downloadImages = directory.listFiles();

            ArrayList<String> finalList = new ArrayList<>();
            if (!(Downloader.getFileNames(downloadImages).isEmpty())) {

                for (int i = 0; i < Downloader.getFileNames(downloadImages).size(); i++) {

                    if (!db.ischeck_uploaded_image(visit_date, (String) Downloader.getFileNames(downloadImages).get(i))) {

                        finalList.add((String) Downloader.getFileNames(downloadImages).get(i));

                    }
                }
            }
            // The pending names are logged on every call.
            Log.e("finalList",finalList.toString());

            String folder;
            String path = "";

            if (!finalList.isEmpty()) {
                if (finalList.size() > 0) {
                    // count[0] is the number of images already uploaded, so the message shows
                    // completed images, not the position of the one being sent.
                    pd.setMessage("Uploading images(" + count[0] + "/" + totalFiles + ")");
                    // The file name is appended directly to the folder string, with no separator
                    // added here.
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

                        // Only the first pending name is sent per call. The rest wait for the
                        // recursive calls made from the callback.
                        filename = finalList.get(0);
                    } else {
                        // A listed name whose file no longer exists leads to a null folder and an
                        // empty file name for the request below.
                        folder = null;
                        filename = "";
                    }
                } else {
                    folder = null;
                    filename = "";
                }

                File sourceLoc = new File(CommonString.getImagesFolder(context) + filename);

                // saveBitmapToFile may return a different file. When it returns null, the original
                // file is sent instead, and whichever file was sent is the one deleted after
                // success.
                File file1 = CommonFunctions.saveBitmapToFile(sourceLoc);
                if (file1 == null) {
                    file1 = sourceLoc;
                }

                // Every '/' is removed from visit_date to form the Path part, so the path sent has
                // no slashes.
                path = visit_date.replace("/", "");

                File file = file1;
                // The file part is sent as application/octet-stream whatever the image format.
                com.squareup.okhttp.MediaType MEDIA_TYPE_JPEG = com.squareup.okhttp.MediaType.parse("application/octet-stream");
                // Image uploads use the com.squareup.okhttp client with the retrofit package,
                // separate from the okhttp3 and retrofit2 classes used for the JSON uploads. The
                // same 180-second timeouts apply.
                com.squareup.okhttp.OkHttpClient client = new com.squareup.okhttp.OkHttpClient();
                client.setConnectTimeout(180, TimeUnit.SECONDS);
                client.setWriteTimeout(180, TimeUnit.SECONDS);
                client.setReadTimeout(180, TimeUnit.SECONDS);
                MultipartBuilder mBuilder = new MultipartBuilder();

                com.squareup.okhttp.RequestBody requestBody;
                mBuilder.type(MultipartBuilder.FORM);
                // The form has three parts: the image under the name file, FolderName chosen above
                // from the file name, and Path built from visit_date.
                mBuilder.addFormDataPart("file", file.getName(), com.squareup.okhttp.RequestBody.create(MEDIA_TYPE_JPEG, file));

                mBuilder.addFormDataPart("FolderName", folder);
                mBuilder.addFormDataPart("Path", path);

                requestBody = mBuilder.build();
                // Effectively final copies, so the anonymous callback can refer to them.
                String finalFilename = filename;
                File finalFile = file1;
                // The image uploads use a different base URL, CommonString.URLGORIMAG, and a
                // StringConverterFactory, so the reply body arrives as plain text.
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
                            // A success needs HTTP status 200, the message OK, isSuccess and a
                            // body containing Success. Anything else sets the status to 0 and ends
                            // the chain with the count alert.
                            if (response.code() == 200 && response.message().equalsIgnoreCase("OK") && response.isSuccess()) {
                                if (response.body().contains("Success")) {
                                    // Counter, counter profile and grooming images stay on disk
                                    // and their names are recorded for the visit date. Every other
                                    // image file is deleted once the server has accepted it.
                                    if (finalFilename.contains("_counter_img_two_") || finalFilename.contains("_counter_img_one_") || finalFilename.contains("_cp_img_one_") || finalFilename.contains("_cp_img_two_") || finalFilename.contains("_groomed_img_mrng_")
                                            || finalFilename.contains("_groomed_img_noon_") || finalFilename.contains("_groomed_img_evning_")) {
                                        db.open();
                                        db.insert_temp_image(finalFilename, visit_date);
                                    } else {
                                        // Deleting the file keeps it out of the next folder
                                        // listing.
                                        if (finalFile.exists()) {
                                            finalFile.delete();
                                        }
                                    }

                                    statusforimage[0] = 1;
                                    // The local counter and the static field move together, so the
                                    // next call starts its progress text from the new value.
                                    uploadedFiles = ++count[0];


                                } else {
                                    statusforimage[0] = 0;
                                }
                            } else {
                                statusforimage[0] = 0;
                            }

                            // The alert reports progress, for example 4 images uploaded out of 10,
                            // and the user has to start the image upload again.
                            if (statusforimage[0] == 0) {
                                pd.dismiss();
                                AlertandMessages.showAlertlogin((Activity) context, "Image not uploaded.Please try again.\n" + count[0] + " images uploaded out of " + totalFiles);

                            } else if (totalFiles == count[0]) {
                                // Reaching totalFiles ends the chain. totalFiles was fixed when
                                // the chain started, so files that appear later do not extend it.
                                pd.dismiss();
                                AlertandMessages.showAlertlogin((Activity) context, "All images upload successfully");
                            } else {
                                // The next call is made from the callback. It lists the folder
                                // again and sends the first name that is still pending.
                                UploadImageRecursive(pd);
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            statusforimage[0] = -1;
                            pd.dismiss();
                            AlertandMessages.showAlertlogin((Activity) context, "Image not uploaded.Please try again.\n" +
                                    count[0] + " images uploaded out of " + totalFiles);
                        } catch (OutOfMemoryError e) {
                            // OutOfMemoryError is an Error, not an Exception, so it needs its own
                            // catch. It ends the chain with the same alert.
                            Log.e("finalList",e.toString());

                            statusforimage[0] = -1;
                            e.fillInStackTrace();
                            pd.dismiss();
                            AlertandMessages.showAlertlogin((Activity) context, "Image not uploaded.Please try again.\n" + count[0] + " images uploaded out of " + totalFiles);
                        }

                    }

                    @Override
                    public void onFailure(Throwable t) {

                        // Only IOException failures dismiss the dialog and show the alert.
                        // SocketTimeoutException and SocketException are themselves IOExceptions,
                        // so the extra checks add no cases.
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
            // These catches cover errors while building the request. Their alerts use the static
            // uploadedFiles, since count only exists inside the try block.
            pd.dismiss();
            je.fillInStackTrace();
            AlertandMessages.showAlertlogin((Activity) context, "Image not uploaded.Please try again.\n" + uploadedFiles + " images uploaded out of " + totalFiles);

        } catch (Exception e) {
            pd.dismiss();
            e.fillInStackTrace();
            AlertandMessages.showAlertlogin((Activity) context, "Image not uploaded.Please try again.\n" + uploadedFiles + " images uploaded out of " + totalFiles);

        }
    }


    /**
     * Loads the remaining data sets for visit_date and counter_Id into fields and starts the first
     * non-empty stage. The order is BA profile, counter profile, ME quiz, grooming, counter
     * images, retail excellence and ME sale. Each stage's callback moves on to the next non-empty
     * stage, and the last ends in calling_method. If every list is empty, nothing is sent and no
     * callback follows.
     */
    public void CommonUploadwithrecursive(Lorealba_Database database, boolean flag, ProgressDialog pd) {
        // Replaces the dialog text, so the (0/) placeholder set by the caller disappears at once.
        pd.setMessage("Uploading Data");

        database.open();
        // flag is passed unchanged to every one of these queries.
        baProfile_ImageList = database.getBaProfileListData(visit_date, counter_Id, flag);
        counterprofile_imgList = database.getCounterProfileListData(visit_date, counter_Id, flag);
        meQuizList = database.getme_quiz_from(visit_date, counter_Id, flag);
        masterRetailExcellenceArrayList = database.getRetailExcellence_from(visit_date, counter_Id, flag);
        productMasterArrayList = database.getProductMasterMeSale_from(visit_date, counter_Id, flag);
        // getgroomingdata, and getba_counterimgList below, take the counter id before the date,
        // unlike the queries above.
        groomingList = database.getgroomingdata(counter_Id, visit_date, flag);

        database.open();
        counterList = database.getba_counterimgList(counter_Id, visit_date, flag);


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
     * Builds the payload for the BA profile at jcpposition. It holds the profile fields plus
     * BA_PROFILE_DATA, an array of that user's saved audit answers, wrapped in an envelope with
     * the key BaProfileData and the profile's user id.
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
            // Audit answers are looked up by the profile's user id alone; the second argument is
            // null.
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
                    jobj.put("Visit_Date", baProfile_imgList.get(jcpposition).getViisitDate());
                    db.open();
                    // MID is looked up again for each answer with the same arguments, so every row
                    // carries the same MID as the envelope.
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

            if (baProfileAuditData_ArrayList.size() > 0) {
                jsonObject.put("BA_PROFILE_DATA", baprofile);
            } else {
                // With no answers the field is sent as an empty string rather than an empty array.
                jsonObject.put("BA_PROFILE_DATA", "");
            }


            jBODetailsMaster.put(jsonObject);


            db.open();
            jBO.put("MID", db.getBIDfromJCP(baProfile_imgList.get(jcpposition).getUserId(), counter_Id).getMID());
            jBO.put("Keys", "BaProfileData");
            jBO.put("JsonData", jBODetailsMaster.toString());
            jBO.put("UserId", baProfile_imgList.get(jcpposition).getUserId());


            upload_BaProfilewithaudit(jBO.toString(), pd, baProfile_imgList.get(jcpposition), jcpposition);


        } catch (JSONException e) {
            // On a JSON error the method returns without sending anything or dismissing the
            // dialog, and no later stage starts.
            e.fillInStackTrace();
        }

    }

    /**
     * Posts one BA profile envelope. On Success it stores status Y for that profile's user and
     * visit date, then sends the next profile or moves to the first non-empty later stage.
     */
    public void upload_BaProfilewithaudit(String result, final ProgressDialog loading, final MasterProfile masterProfile,
                                          final int baProfilePosition) {
        try {

            final int[] jcpposition = {baProfilePosition};
            OkHttpClient client = new OkHttpClient.Builder().readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();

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
                            String yourJson = response.body().get("UploadJsonResult").toString();
                            if (!yourJson.equals("")) {
                                yourJson = yourJson.substring(1, yourJson.length() - 1);
                                yourJson = yourJson.replace("\\", "");
                                if (yourJson.equalsIgnoreCase("Success")) {
                                    db.open();
                                    db.updateBaProfileStatus(masterProfile.getUserId(), masterProfile.getViisitDate(), "Y");
                                    jcpposition[0] = jcpposition[0] + 1;

                                    // The position is compared with the field baProfile_ImageList,
                                    // which is the list CommonUploadwithrecursive passed in, so
                                    // profiles go out in list order.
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
                                        uploadRetailOrFinish(loading, db);
                                    }
                                } else {
                                    loading.dismiss();
                                    // A reply other than Success stops the chain with an alert
                                    // naming the BA profile stage.
                                    AlertandMessages.showAlert((Activity) context, "Server Not Responding,(Ba Profile). Please LogOut Again", false);
                                }
                            }
                        } catch (Exception ex) {
                            ex.fillInStackTrace();
                            loading.dismiss();
                        }
                    } else {
                        loading.dismiss();
                        AlertandMessages.showAlert((Activity) context, "Server Not Responding,(Ba Profile). Please LogOut Again", false);
                    }
                }


                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    loading.dismiss();
                    AlertandMessages.showAlert((Activity) context, "No Internet Connection.Please Check Your Network Connection Please LogOut Again", false);
                }
            });
        } catch (Exception e) {
            loading.dismiss();
            e.fillInStackTrace();
        }
    }




    /**
     * Builds the counter profile envelope for the row at index: its two profile images, the
     * counter's length and width, and the setup date. The key is sent as ConterProfileData.
     */
    private void UploadCounterProfile(final ProgressDialog dialog, final Lorealba_Database database, final ArrayList<JourneyPlan> counterprofile_img, int index) {
        try {
            JSONArray jsonArray = new JSONArray();
            // Callers reach this method only with a non-empty list, and the MID lookup below reads
            // the row at index outside this check.
            if (counterprofile_img.size() > 0) {
                JSONObject jsonObject1 = new JSONObject();

                database.open();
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
            mainjson.put("Keys", "ConterProfileData");
            mainjson.put("JsonData", jsonArray.toString());
            mainjson.put("UserId", counterprofile_img.get(index).getUserId());
            upload_CounterProfile(mainjson.toString(), dialog, database, counterprofile_img.get(index), index);
        } catch (JSONException e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Posts one counter profile envelope. On Success it stores status Y for that row's user and
     * visit date and then continues with the next row or the later stages.
     */
    public void upload_CounterProfile(final String main_json, final ProgressDialog loading,
                                   final Lorealba_Database database, final JourneyPlan gsDisplayedDataGetterSetter, int index) {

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
                                       try {

                                           String jsonString = "";
                                           String responseString = response.body().get("UploadJsonResult").toString();
                                           if (!responseString.equals("")) {

                                               jsonString = responseString.substring(1, responseString.length() - 1);
                                               String originalString = jsonString.replace("\\", "");

                                               if (originalString.equalsIgnoreCase("Success")) {
                                                   database.open();
                                                   database.updateCounterProfileStatus(gsDisplayedDataGetterSetter.getUserId(), gsDisplayedDataGetterSetter.getVisitDate(), "Y");
                                                   // Pre-increment followed by self-assignment, which
                                                   // raises the position by exactly one.
                                                   finalJsonIndex[0] = ++finalJsonIndex[0];
                                                   // Compared with the field counterprofile_imgList.
                                                   // For 2 rows, success at index 1 gives 2, and the
                                                   // chain moves on to ME quiz or a later stage.
                                                   if (finalJsonIndex[0] != counterprofile_imgList.size()) {
                                                       UploadCounterProfile(loading, database, counterprofile_imgList, finalJsonIndex[0]);

                                                   } else if (meQuizList.size() > 0) {

                                                       UploadMeQuiz(loading, database, meQuizList, 0);
                                                   } else if (groomingList.size() > 0) {

                                                       UploadGrooming(loading, database, groomingList, 0);
                                                   } else if (counterList.size() > 0) {

                                                       UploadCounter(loading, database, counterList, 0);
                                                   }else {
                                                       // All queued sections up to here were confirmed; the
                                                       // remaining stages run next or the chain ends.
                                                       uploadRetailOrFinish(loading, database);
                                                   }

                                               } else {
                                                   loading.dismiss();
                                                   AlertandMessages.showAlert((Activity) context, "Server Not Responding,(Counter Profile). Please LogOut Again", false);
                                               }
                                           }
                                       } catch (Exception e) {
                                           e.fillInStackTrace();
                                           loading.dismiss();
                                       }
                                   } else {
                                       loading.dismiss();
                                       AlertandMessages.showAlert((Activity) context, "Server Not Responding,(Counter Profile). Please LogOut Again", false);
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
            e.fillInStackTrace();
            loading.dismiss();
        }
    }


    /**
     * Builds the ME quiz envelope for the user at index. Single-choice questions send one answer
     * with its image. Multiple-choice questions send every stored answer for the question's key
     * id, with empty images. Other types send the answer text with Answer_Id 0. If the user has no
     * stored answers, nothing is sent and no callback follows.
     */
    private void  UploadMeQuiz(final ProgressDialog dialog, final Lorealba_Database database, final ArrayList<MEMEAuditQuestion> meQuizList, final int index) {
        try {
            if (meQuizList.size() > 0) {
                // Answers are read for this entry's user, visit_date and counter_Id. The other
                // arguments are null.
                ArrayList<MEMEAuditQuestion> coverageBeanlist = database.getme_quiz_from_database(null, meQuizList.get(index).getUser_Id(),  visit_date, counter_Id, null);
                if (coverageBeanlist.size() > 0) {

                    database.open();
                    JourneyPlan j = database.getBIDfromJCP(meQuizList.get(index).getUser_Id(),  counter_Id);
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < coverageBeanlist.size(); i++) {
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

                        if (coverageBeanlist.get(i).getQuestionType().equalsIgnoreCase("List Single Choice")) {
                            ansObject.put("Answer", coverageBeanlist.get(i).getAnswer());
                            ansObject.put("Answer_Id", coverageBeanlist.get(i).getAnswerId());
                            ansObject.put("Answer_Image", coverageBeanlist.get(i).getStr_audit_img());
                            ansArray.put(ansObject);

                        }else if (coverageBeanlist.get(i).getQuestionType().equalsIgnoreCase("List Multiple Choice")){

                            database.open();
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

                            ansObject.put("Answer", coverageBeanlist.get(i).getAnswer());
                            ansObject.put("Answer_Id", 0);
                            ansObject.put("Answer_Image", "");
                            ansArray.put(ansObject);

                        }
                        coverageObject.put("AnsList", ansArray);
                        jsonArray.put(coverageObject);
                    }

                    JSONObject mainObj = new JSONObject();
                    mainObj.put("MID", j.getMID());
                    mainObj.put("Keys", "ME_Quiz_Data");
                    mainObj.put("JsonData", jsonArray.toString());
                    // The envelope's UserId is lower-cased, while the rows keep the stored user
                    // id.
                    mainObj.put("UserId", meQuizList.get(index).getUser_Id().toLowerCase());
                    upload_me_Quiz(mainObj.toString(), dialog, database, meQuizList.get(index),index);

                }
            }

        } catch (JSONException e) {
            e.fillInStackTrace();
        }
    }




    /**
     * Builds the retail excellence envelope for the user at index. Each item becomes one row with
     * Available 1 when the answer is Yes in any letter case, and 0 otherwise. With no stored rows,
     * nothing is sent and no callback follows.
     */
    private void UploadRetailExcellence(final ProgressDialog dialog, final Lorealba_Database database, final ArrayList<MasterRetailExcellence> masterRetailExcellenceArrayList, final int index) {
        try {

            if (masterRetailExcellenceArrayList.size() > 0) {
                ArrayList<MasterRetailExcellence> retailExcellencedata = database.getRetailExcellencedata(null, masterRetailExcellenceArrayList.get(index).getUser_Id(), visit_date, counter_Id);
                if (retailExcellencedata.size() > 0) {
                    database.open();
                    JourneyPlan j = database.getBIDfromJCP(masterRetailExcellenceArrayList.get(index).getUser_Id(),  counter_Id);
                    JSONArray jsonArray = new JSONArray();


                    for (int i = 0; i < retailExcellencedata.size(); i++) {
                        JSONObject retailObject = new JSONObject();
                        retailObject.put("MID", j.getMID());
                        retailObject.put("BID", j.getBID());
                        // Rows carry the signed-in username in lower case, not the user id of the
                        // entry being sent.
                        retailObject.put("UserId", username.toLowerCase());
                        retailObject.put("VisiteDate", visit_date);
                        retailObject.put("ItemCategoryId", retailExcellencedata.get(i).getItemCatId());
                        retailObject.put("ItemId", retailExcellencedata.get(i).getItemId());

                        // Any answer other than Yes, including an empty one, is sent as
                        // unavailable.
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
                    upload_retail_excellence(mainObj.toString(), dialog, database, masterRetailExcellenceArrayList.get(index), index);

                }
            }

        } catch (JSONException e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Builds the ME sale envelope for the user at index. The call sites in the shown code pass
     * productMasterArrayList as productList, which the guard below checks.
     */
    private void UploadMeSaleData(final ProgressDialog dialog, final Lorealba_Database database, final ArrayList<ProductMaster> productList, final int index) {
        try {
            if (productMasterArrayList.size() > 0) {
                ArrayList<ProductMaster> cpmcoverage_list = database.getMeSaledata(null, productList.get(index).getUser_id(),  visit_date, counter_Id);
                if (cpmcoverage_list.size() > 0) {
                    database.open();
                    JourneyPlan j = database.getBIDfromJCP(productList.get(index).getUser_id(),  counter_Id);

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
                    // The envelope is sent even when no product had a sale, with an empty array as
                    // JsonData.
                    JSONObject mainObj = new JSONObject();
                    mainObj.put("MID", j.getMID());
                    mainObj.put("Keys", "ME_Sale_Data");
                    mainObj.put("JsonData", jsonArray.toString());
                    mainObj.put("UserId", username.toLowerCase());
                    upload_ME_Sale_Data(mainObj.toString(), dialog, database, productList.get(index), index);
                }
            }

        } catch (JSONException e) {
            e.fillInStackTrace();
        }

    }

    /**
     * Posts one ME quiz envelope. On Success it calls update_Me_Quiz for the counter and user,
     * then sends the next user's quiz or moves on to grooming, counter images or the last two
     * stages.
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
                                                       database.update_Me_Quiz(counter_Id,
                                                               coverageBean.getUser_Id());
                                                       finalJsonIndex[0] = ++finalJsonIndex[0];
                                                       // Compared with the field meQuizList, which the
                                                       // parameter of UploadMeQuiz shadows but which holds
                                                       // the same list.
                                                       if (finalJsonIndex[0] != meQuizList.size()) {

                                                           UploadMeQuiz(loading, database, meQuizList, finalJsonIndex[0]);

                                                       } else if (groomingList.size() > 0) {

                                                           UploadGrooming(loading, database, groomingList, 0);
                                                       } else if (counterList.size() > 0) {

                                                           UploadCounter(loading, database, counterList, 0);
                                                       }
                                                       else {
                                                           uploadRetailOrFinish(loading, database);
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

                                   } else {
                                       loading.dismiss();
                                       AlertandMessages.showAlert((Activity) context, "Server Not Responding,(Me Quiz). Please LogOut Again", false);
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
     * ME sale.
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
                                                       // update_retail_excellence marks the rows of this
                                                       // counter and user before the next user is sent.
                                                       database.update_retail_excellence(counter_Id,
                                                               coverageBean.getUser_Id());
                                                       finalJsonIndex[0] = ++finalJsonIndex[0];
                                                       // Once every retail user is done, the ME sale stage
                                                       // follows if it has entries. Otherwise the dialog
                                                       // closes and calling_method ends the run.
                                                       if (finalJsonIndex[0] != masterRetailExcellenceArrayList.size()) {

                                                           UploadRetailExcellence(loading, database, masterRetailExcellenceArrayList, finalJsonIndex[0]);

                                                       }
                                                       else if (productMasterArrayList.size() > 0) {

                                                           UploadMeSaleData(loading, database, productMasterArrayList, 0);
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

                                   } else {
                                       loading.dismiss();
                                       AlertandMessages.showAlert((Activity) context, "Server Not Responding,(Me Quiz). Please LogOut Again", false);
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
     * Posts one ME sale envelope. On Success, update_me_sale marks the user's sale, and then the
     * next user follows, or calling_method ends the run.
     */
    public void upload_ME_Sale_Data(String result, ProgressDialog loading, Lorealba_Database db, ProductMaster meSale, int i) {
        try {

            final int[] finalJsonIndex = {i};

            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), result);

            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            PostApi api = retrofit.create(PostApi.class);
            Call<JsonObject> call = api.getGeotag(requestBody);

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    // Only a successful reply carrying UploadJsonResult moves the chain on. Any
                    // other reply closes the dialog with an alert, and no later record is sent.
                    if (response.body() != null && response.body().get("UploadJsonResult") != null) {
                        if (response.isSuccessful()) {
                            try {
                                String res = response.body().get("UploadJsonResult").toString();
                                if (!res.equals("")) {
                                    res = res.substring(1, res.length() - 1);
                                    res = res.replace("\\", "");
                                    if (res.equalsIgnoreCase("Success")) {
                                        db.open();
                                        db.update_me_sale(counter_Id, meSale.getUser_id());
                                        finalJsonIndex[0]++;
                                        // The index is compared with the field list, not a
                                        // parameter, so this stage ends once every entry of
                                        // productMasterArrayList has been sent. The chain then
                                        // finishes.
                                        if (finalJsonIndex[0] != productMasterArrayList.size()) {
                                            UploadMeSaleData(loading, db, productMasterArrayList, finalJsonIndex[0]);
                                        } else {
                                            loading.dismiss();
                                            calling_method();
                                        }
                                    } else {
                                        loading.dismiss();
                                        AlertandMessages.showAlert(((Activity) context), "Server Not Responding,(Me Quiz). Please LogOut Again", false);
                                    }
                                }
                            } catch (Exception e) {
                                e.fillInStackTrace();
                                loading.dismiss();
                            }
                        }
                    } else {
                        loading.dismiss();
                        AlertandMessages.showAlert(((Activity) context), "Server Not Responding,(Me Quiz). Please LogOut Again", false);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    AlertandMessages.showAlert(((Activity) context), "No Internet Connection.Please Check Your Network Connection Please LogOut Again", false);
                    loading.dismiss();
                }
            });
        } catch (Exception e) {
            loading.dismiss();
            e.fillInStackTrace();
        }
    }

    /**
     * Builds the grooming envelope for entry i. It is a single object with the morning, noon and
     * evening image names and their time strings, under the key Groomed_Data.
     */
    private void UploadGrooming(ProgressDialog loading, Lorealba_Database db, ArrayList<GroomingGetterSetter> groomingList, int i) {

        try {
            if (groomingList.size() > 0) {


                db.open();
                JourneyPlan journeyplan = db.getBIDfromJCP(groomingList.get(i).getUser_Id(), counter_Id);


                JSONArray jsonArray = new JSONArray();
                JSONObject parentObject = new JSONObject();


                parentObject.put("MID", journeyplan.getMID());
                parentObject.put("BID", journeyplan.getBID());
                parentObject.put("VisiteDate", groomingList.get(i).getVisit_date());
                parentObject.put("UserId", groomingList.get(i).getUser_Id());
                parentObject.put("Groomed_Morng_Img", groomingList.get(i).getMorning_groom_img_str());
                parentObject.put("Groomed_Morng_Time_Str", groomingList.get(i).getMorning_groom_time_str());
                parentObject.put("Groomed_Noon_Img", groomingList.get(i).getNoon_groom_img_str());
                parentObject.put("Groomed_Noon_Time_Str", groomingList.get(i).getNoon_groom_time_str());
                parentObject.put("Groomed_Eveng_Img", groomingList.get(i).getEvenning_groom_img_str());
                parentObject.put("Groomed_Eveng_Time_Str", groomingList.get(i).getEvenning_groom_time_str());
                jsonArray.put(parentObject);

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("MID", journeyplan.getMID());
                jsonObject.put("Keys", "Groomed_Data");
                jsonObject.put("JsonData", jsonArray.toString());
                jsonObject.put("UserId", groomingList.get(i).getUser_Id());
                upload_grooming(jsonObject.toString(), loading, db, groomingList.get(i), i);
            }
        } catch (JSONException e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Uses the same reply handling as the ME sale stage. After the last grooming entry it moves to
     * the counter stage, then the retail excellence and ME sale stages, or finishes.
     */
    public void upload_grooming(String result, ProgressDialog loading, Lorealba_Database db, GroomingGetterSetter groomings, int i) {
        try {

            final int[] finalJsonIndex = {i};
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), result);

            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            PostApi api = retrofit.create(PostApi.class);
            Call<JsonObject> call = api.getGeotag(requestBody);

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.body() != null && response.body().get("UploadJsonResult") != null) {
                        if (response.isSuccessful()) {
                            try {
                                String res = response.body().get("UploadJsonResult").toString();
                                if (!res.equals("")) {
                                    res = res.substring(1, res.length() - 1);
                                    res = res.replace("\\", "");
                                    if (res.equalsIgnoreCase("Success")) {
                                        db.open();
                                        // The grooming entry is marked by counter, its own visit
                                        // date and its user before the chain moves on.
                                        db.update_groomed_img(counter_Id, groomings.getVisit_date(), groomings.getUser_Id());
                                        finalJsonIndex[0]++;
                                        if (finalJsonIndex[0] != groomingList.size()) {
                                            UploadGrooming(loading, db, groomingList, finalJsonIndex[0]);
                                        } else if (counterList.size() > 0) {
                                            // After the last grooming entry, counter images come
                                            // next when there are any.
                                            UploadCounter(loading, db, counterList, 0);
                                        } else {
                                            uploadRetailOrFinish(loading, db);
                                        }
                                    } else {
                                        loading.dismiss();
                                        AlertandMessages.showAlert(((Activity) context), "Server Not Responding,(Grooming). Please LogOut Again", false);
                                    }
                                }
                            } catch (Exception e) {
                                e.fillInStackTrace();
                                loading.dismiss();
                            }
                        }
                    } else {
                        loading.dismiss();
                        AlertandMessages.showAlert(((Activity) context), "Server Not Responding,(Grooming). Please LogOut Again", false);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    AlertandMessages.showAlert(((Activity) context), "No Internet Connection.Please Check Your Network Connection Please LogOut Again", false);
                    loading.dismiss();
                }
            });
        } catch (Exception e) {
            e.fillInStackTrace();
            loading.dismiss();
        }
    }

    /**
     * Builds the counter image payload for entry i. Retail excellence and ME sale follow this stage.
     */
    private void UploadCounter(ProgressDialog loading, Lorealba_Database db, ArrayList<JourneyPlan> counterList, int i) {

        try {
            if (counterList.size() > 0) {

                db.open();
                // MID comes from a lookup with a null user id, unlike the other stages, which look
                // up the entry's user.
                JourneyPlan journeyplan = db.getBIDfromJCP(null, counter_Id);
                JSONArray jsonArray = new JSONArray();
                JSONObject parentObject = null;
                JSONObject jsonObject = null;
                String key = "";


                // BA and TBA users, in any letter case, send their two counter images under
                // Counter_Image_Data. Every other user type sends pre-setup and post-setup images
                // under ME_Counter_Image_Data.
                if (counterList.get(i).getUser_type().equalsIgnoreCase("BA") || counterList.get(i).getUser_type().equalsIgnoreCase("TBA")) {

                    key = "Counter_Image_Data";
                    parentObject = new JSONObject();
                    jsonArray = new JSONArray();
                    parentObject.put("MID", journeyplan.getMID());
                    parentObject.put("VisitDate", counterList.get(i).getVisitDate());
                    parentObject.put("UserId", counterList.get(i).getUserId());
                    parentObject.put("Counter_Img_One", counterList.get(i).getCounter_img_onefor_ba());
                    parentObject.put("Counter_Img_Two", counterList.get(i).getCounter_img_two_for_ba());
                    jsonArray.put(parentObject);
                } else {
                    key = "ME_Counter_Image_Data";
                    parentObject = new JSONObject();
                    jsonArray = new JSONArray();
                    parentObject.put("MID", journeyplan.getMID());
                    parentObject.put("VisitDate", counterList.get(i).getVisitDate());
                    parentObject.put("UserId", counterList.get(i).getUserId());
                    parentObject.put("PreSetUpImgOne", counterList.get(i).getPresetup_img_one_str());
                    parentObject.put("PreSetUpImgTwo", counterList.get(i).getPresetup_img_two_str());
                    parentObject.put("PostSetUpImgOne", counterList.get(i).getPostsetup_img_one_str());
                    parentObject.put("PostSetUpImgTwo", counterList.get(i).getPostsetup_img_two_str());
                    jsonArray.put(parentObject);

                }


                jsonObject = new JSONObject();
                jsonObject.put("MID", journeyplan.getMID());
                jsonObject.put("Keys", key);
                jsonObject.put("JsonData", jsonArray.toString());
                jsonObject.put("UserId", counterList.get(i).getUserId());
                upload_counter(jsonObject.toString(), loading, db, counterList.get(i), i);
            }
        } catch (JSONException e) {
            e.fillInStackTrace();
        }
    }

    /**
     * After the final counter entry the chain moves on to retail excellence and ME sale, or ends
     * in calling_method.
     */
    public void upload_counter(String result, ProgressDialog loading, Lorealba_Database db, JourneyPlan journeyPlan, int i) {
        try {

            final int[] finalJsonIndex = {i};
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), result);

            Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonString.URL)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            PostApi api = retrofit.create(PostApi.class);
            Call<JsonObject> call = api.getGeotag(requestBody);

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.body() != null && response.body().get("UploadJsonResult") != null) {
                        if (response.isSuccessful()) {
                            try {
                                String res = response.body().get("UploadJsonResult").toString();
                                if (!res.equals("")) {
                                    res = res.substring(1, res.length() - 1);
                                    res = res.replace("\\", "");
                                    if (res.equalsIgnoreCase("Success")) {
                                        db.open();
                                        // The counter image row is marked by counter, visit date,
                                        // user and transaction id.
                                        db.update_ba_counter_img(counter_Id, journeyPlan.getVisitDate(), journeyPlan.getUserId(), journeyPlan.getTransId());
                                        finalJsonIndex[0]++;
                                        if (finalJsonIndex[0] != counterList.size()) {
                                            UploadCounter(loading, db, counterList, finalJsonIndex[0]);
                                        } else {
                                            uploadRetailOrFinish(loading, db);
                                        }

                                    } else {
                                        loading.dismiss();
                                        AlertandMessages.showAlert(((Activity) context), "Server Not Responding,(Counter). Please LogOut Again", false);
                                    }
                                }
                            } catch (Exception e) {
                                e.fillInStackTrace();
                                loading.dismiss();
                            }
                        }
                    } else {
                        loading.dismiss();
                        AlertandMessages.showAlert(((Activity) context), "Server Not Responding,(Counter). Please LogOut Again", false);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    AlertandMessages.showAlert(((Activity) context), "No Internet Connection.Please Check Your Network Connection Please LogOut Again", false);
                    loading.dismiss();
                }
            });

        } catch (Exception e) {
            e.fillInStackTrace();
            loading.dismiss();
        }
    }

    /**
     * Starts the retail excellence or ME sale stage when rows are pending, otherwise finishes.
     */
    private void uploadRetailOrFinish(ProgressDialog loading, Lorealba_Database database) {
        // Retail excellence comes before ME sale. When both lists are empty, the dialog closes and
        // calling_method runs.
        if (masterRetailExcellenceArrayList.size() > 0) {
            UploadRetailExcellence(loading, database, masterRetailExcellenceArrayList, 0);
        } else if (productMasterArrayList.size() > 0) {
            UploadMeSaleData(loading, database, productMasterArrayList, 0);
        } else {
            loading.dismiss();
            calling_method();
        }
    }

    /**
     * Ends a completed run: deletes the store data, records Previous_Login, opens the login screen
     * and finishes this activity. The catch repeats every step except the delete, so the user
     * still reaches the login screen and sees the success toast when the delete throws.
     */
    private void calling_method() {
        try {
            db.open();
            db.deleteSpecificStoreData();
            editor.putString("Previous_Login", "Previous_Login");
            // commit writes synchronously, so the value is stored before the login activity
            // starts.
            editor.commit();
            startActivity(new Intent(getBaseContext(), UserLoginActivity.class));
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            AlertandMessages.showToastMsg(context, "Data Upload Successfully");
            finish();
        } catch (Exception e) {
            e.fillInStackTrace();
            editor.putString("Previous_Login", "Previous_Login");
            editor.commit();
            startActivity(new Intent(getBaseContext(), UserLoginActivity.class));
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            AlertandMessages.showToastMsg(context, "Data Upload Successfully");
            finish();
        }
    }


    /**
     * Reopens the database whenever the screen comes back to the foreground, since the callbacks
     * query it later.
     */
    @Override
    protected void onResume() {
        super.onResume();
        db.open();
    }

    /**
     * Once an upload has started, asks for confirmation before finishing. Otherwise it finishes
     * with the back animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (clicked_flag) {
            AlertDialog.Builder alertBox = new AlertDialog.Builder(context).setTitle(R.string.parinaam).setMessage("Uploading process will be Stopped - Do you want to continue?").setCancelable(false).setPositiveButton("Ok", (dialog, which) -> {
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                finish();
            }).setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
            final AlertDialog alert = alertBox.create();
            alert.show();
        } else {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_takebackup, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        // A long press on back opens the backup dialog, and returning true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExportDialog();
            return true;
        }
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle menu item clicks here.
        int id = item.getItemId();
        // The backup item opens the export dialog. The home button follows the same confirmation
        // rule as back.
        if (id == R.id.nav_takebackup) {
            showExportDialog();
        } else if (id == android.R.id.home) {

            if (clicked_flag) {
                AlertDialog.Builder alertBox = new AlertDialog.Builder(context)
                        .setTitle(R.string.parinaam)
                        .setMessage("Uploading process will be Stopped - Do you want to continue?")
                        .setCancelable(false)
                        .setPositiveButton("Ok",
                                (dialog, which) -> {
                                    overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                                    finish();
                                })
                        .setNegativeButton("Cancel",
                                (dialog, which) -> dialog.cancel());

                final AlertDialog alert = alertBox.create();
                alert.show();

            } else {
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still visible, so its window is not left attached to the
        // destroyed activity.
        if (pd != null && pd.isShowing())
            pd.dismiss();
    }

    /**
     * Asks for confirmation, then copies the app database file into the backup folder under a name
     * built from the username, the date and the time. It then hands every file in that folder
     * whose name contains the backup marker to ServiceActivity.uploadBackup.
     */
    public void showExportDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context).setTitle(R.string.dialog_title);

        alertDialogBuilder.setMessage(R.string.Areyou_sure_take_backup).setCancelable(false).setPositiveButton(R.string.ok, (dialog, which) -> {

            File spath;
            try {
                File sd = context.getExternalFilesDir("");
                File data = Environment.getDataDirectory();
                FileChannel source;
                FileChannel destination;
                // Nothing is copied or sent when the app's external files directory cannot be
                // written.
                if (sd.canWrite()) {
                    long timeInmilliseconds = System.currentTimeMillis();
                    SimpleDateFormat sdf = new SimpleDateFormat("MMM/dd/yy");
                    String date = sdf.format(timeInmilliseconds);
                    // The name joins the username, the marker, the date in MMM/dd/yy form with
                    // slashes turned into underscores, and the current time without colons, and
                    // ends in .db.
                    String mani_path = username + "LorealBaMNY_Backup" + date.replace('/', '_') + CommonFunctions.getCurrentTime_only().replace(":", "") + ".db";
                    spath = new File(CommonString.getBackupFolder(context));
                    // The source path is fixed under the data directory. If that file is missing
                    // nothing is copied, but backups already in the folder are still sent.
                    String currentDBPath = "//data//com.bratetix.lorealbaMabeline//databases//LorealBaMaybeDb";

                    File currentDB = new File(data, currentDBPath);
                    File backupDB = new File(spath, mani_path);
                    if (currentDB.exists()) {
                        source = new FileInputStream(currentDB).getChannel();
                        destination = new FileOutputStream(backupDB).getChannel();
                        // transferFrom copies the whole file from position 0 in one call. Both
                        // channels are closed afterwards.
                        destination.transferFrom(source, 0, source.size());
                        source.close();
                        destination.close();
                    }

                    File file = new File(CommonString.getBackupFolder(context));
                    ArrayList<String> f = new ArrayList<String>();
                    f = Downloader.getFileNames(file.listFiles());
                    // Every matching file in the backup folder is sent, including backups made
                    // earlier.
                    if (!f.isEmpty()) {

                        for (int i = 0; i < f.size(); i++) {
                            if (f.get(i).contains("LorealBaMNY_Backup")) {
                                File fileuplod = new File(CommonString.getBackupFolder(context) + f.get(i));
                                ServiceActivity.uploadBackup(context, fileuplod.getName(), "DBBackup");

                            }
                        }
                    }

                }
            } catch (Exception e) {
                e.fillInStackTrace();
                // Any failure while copying or sending shows the database export error alert.
                AlertandMessages.showAlert((Activity) context, context.getString(R.string.errordatabase_not_exporting), true);
            }
        }).setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel());
        final AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

}
