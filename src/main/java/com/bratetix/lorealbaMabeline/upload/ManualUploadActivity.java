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

/**
 * Screen that uploads the day's stored transactions for the current counter, stepping through the
 * master entries one at a time with a blocking progress dialog.
 */
public class ManualUploadActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so these counts are shared by every instance of this screen rather than held per
     * screen.
     */
    public static int totalFiles;
    public static int uploadedFiles;
    ImageView img_manual_dataupload;
    ImageView img_manual_imageupload;
    private SharedPreferences.Editor editor = null;
    String counter_Id, username;
    ProgressDialog pd;

    ArrayList<MasterProfile> baProfile_ImageList = new ArrayList<>();
    ArrayList<JourneyPlan> counterprofile_imgList = new ArrayList<>();
    ArrayList<MEMEAuditQuestion> meQuizList = new ArrayList<>();
    ArrayList<MasterRetailExcellence> masterRetailExcellenceArrayList = new ArrayList<>();
    ArrayList<ProductMaster> productMasterArrayList = new ArrayList<>();
    ArrayList<GroomingGetterSetter> groomingList = new ArrayList<>();

    ArrayList<JourneyPlan> counterList = new ArrayList<>();
    ArrayList<ProductMaster> masterList = new ArrayList<>();
    String visit_date;
    ProductMaster obj = new ProductMaster();

    boolean clicked_flag = false;
    Context context;
    Lorealba_Database db;
    /**
     * Stays -1 when the launching intent carries no "OBJECT" extra.
     */
    int value = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_upload);
        context = this;
        db = new Lorealba_Database(context);
        db.open();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Throws right away if no action bar is set. The setSupportActionBar call above sets one
        // from the layout toolbar.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SharedPreferences sharedPreferences = PrefHelper.getPrefs(context);
        editor = sharedPreferences.edit();
        // Missing preference keys read as empty strings, not null, so the database queries and the
        // title below always get a non-null value.
        counter_Id = sharedPreferences.getString("COUNTER_ID", "");
        username = sharedPreferences.getString("USERNAME", "");

        visit_date = sharedPreferences.getString("DATE", "");
        img_manual_dataupload = (ImageView) findViewById(R.id.img_manual_dataupload);
        img_manual_imageupload = (ImageView) findViewById(R.id.img_manual_imageupload);

        img_manual_imageupload.setVisibility(View.GONE);
        setTitle("Manual Upload - " + username);

        value = getIntent().getIntExtra("OBJECT", -1);
        // Opened again before the query. This is harmless if the database is already open from
        // above.
        db.open();
        masterList = db.getmasterTransaction(visit_date, counter_Id, true);

        // Pending master entries take priority. The other upload path runs only when this list is
        // empty.
        if (!masterList.isEmpty()) {
            clicked_flag =true;
            pd = new ProgressDialog(context);
            // Not cancelable, so the user cannot dismiss the dialog while the chain of uploads is
            // still running.
            pd.setCancelable(false);
            pd.setMessage("Uploading Data(0/)");
            pd.show();
            // The chain always starts at index 0. Each later step receives the same list, index
            // and dialog.
            handleuploaddata_withcase(masterList, 0, pd);
        } else {
            boolean incomplete_upload_data = CommonFunctions.checkincomplete_upload_data(visit_date, counter_Id, db,true);
            // The common upload runs only when the check returns false. Otherwise no dialog is
            // shown and nothing uploads from here.
            if (!incomplete_upload_data) {
                pd = new ProgressDialog(context);
                pd.setCancelable(false);
                pd.setMessage("Uploading Data(0/)");
                pd.show();
                CommonUploadwithrecursive(db, true , pd);
            }
        }

        // Listeners are attached after the automatic upload has started. A click can only arrive
        // once the non-cancelable dialog is gone.
        img_manual_dataupload.setOnClickListener(this);
        img_manual_imageupload.setOnClickListener(this);

        String COUNTER_CODE = sharedPreferences.getString("COUNTER_CODE", "");
        ((TextView) findViewById(R.id.txt_counter_code)).setText("Counter Code - " + COUNTER_CODE + " / Id - " + counter_Id);
    }

    /**
     * Uploads the master entry at index, chosen by its stock type, and passes the list, index and
     * dialog on so the next step can continue. The index must be within the list. An empty list
     * does nothing at all. A null stock type throws, because a string switch on null throws, and
     * so does a null entry type in any case that checks it.
     */
    private void handleuploaddata_withcase(ArrayList<ProductMaster> arrayList_masterlist, int index, ProgressDialog pd) {
        if (!arrayList_masterlist.isEmpty()) {
            // The new object is replaced at once by the list element. The obj field ends up
            // holding the entry currently being uploaded.
            obj = new ProductMaster();
            obj = arrayList_masterlist.get(index);

            // The index is zero-based, so the first of 5 entries shows "Uploading (0/5)".
            pd.setMessage("Uploading (" + index + "/" + arrayList_masterlist.size() + ") \n" + obj.getStock_type());
            switch (obj.getStock_type()) {

                case "SAMPLE": {
                    // A DRAFT or Regular_Stock entry goes up as one JSON string. Any other entry
                    // type has its stock rows uploaded in pages instead.
                    if (obj.getEntry_type().equalsIgnoreCase("DRAFT")
                            || obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        String str2 = saleablejsonstr(counter_Id, obj);
                        // A null or empty JSON string stops the chain here. The toast is shown and
                        // the dialog is dismissed, and later entries in the list are not reached.
                        if (str2 != null && !str2.isEmpty()) {
                            upload_recursive_Data(str2, index, arrayList_masterlist, pd);

                        } else {
                            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
                            pd.dismiss();
                        }
                    } else {
                        db.open();
                        // Loads the stock rows that belong to this master transaction id.
                        final ArrayList<ProductMaster> stockList = db.gettransaction_date(obj.getMaster_transaction_id());
                        int MOBILE_INITIAL_PAGE_SIZE = 200;
                        // The first page ends at the smaller of 200 and the row count. For
                        // example, 450 rows give 200 and 150 rows give 150, and with no rows the
                        // page is 0 to 0.
                        int end_value = MOBILE_INITIAL_PAGE_SIZE < stockList.size() ? MOBILE_INITIAL_PAGE_SIZE : stockList.size();
                        // Every paged upload here starts from offset 0 with the "COMPLETE" marker.
                        UploadStockRecursive("COMPLETE", 0, end_value, stockList, arrayList_masterlist, index, pd);
                    }
                    break;
                }

                case "SALEABLE": {
                    // Same rule as SAMPLE: DRAFT or Regular_Stock goes up as one JSON string, and
                    // anything else is paged from its stock rows.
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
                case "GWP": {
                    // Same split as SAMPLE, by entry type.
                    if (obj.getEntry_type().equalsIgnoreCase("DRAFT")
                            || obj.getEntry_type().equalsIgnoreCase("Regular_Stock")) {
                        String str2 = saleablejsonstr(counter_Id, obj);
                        if (str2 != null && !str2.isEmpty()) {
                            upload_recursive_Data(str2, index, arrayList_masterlist, pd);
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
                case "TESTER": {
                    // Same split as SAMPLE, by entry type.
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

                case "LEAVEMANAGEMENT": {
                    // For this and the remaining stock types, only Regular_Stock entries are sent.
                    // Any other entry type leaves the switch without an upload call.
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
                // Only Regular_Stock entries are sent.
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
                // Only Regular_Stock entries are sent.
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
                // Only Regular_Stock entries are sent.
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
                // Only Regular_Stock entries are sent.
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

                // Only Regular_Stock entries are sent.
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
                // Only Regular_Stock entries are sent.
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

                // Only Regular_Stock entries are sent.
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

                // Only Regular_Stock entries are sent.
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
                // Only Regular_Stock entries are sent.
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
                // Only Regular_Stock entries are sent. equals("") here tests the same thing as
                // isEmpty() elsewhere.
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
                // Only Regular_Stock entries are sent.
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

                // Only Regular_Stock entries are sent.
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
                // Only Regular_Stock entries are sent.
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

                // Only Regular_Stock entries are sent.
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
                // Only Regular_Stock entries are sent.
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
                // Stock type labels must match these cases exactly, since a string switch is
                // case-sensitive. Any other value ends the chain here with an error toast and the
                // dialog dismissed.
                default: {
                    AlertandMessages.showToastMsg(context, "Error in uploading");
                    pd.dismiss();
                    break;
                }
            }
        }
    }

}
