package com.bratetix.lorealbaMabeline.upload;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.download.Downloader;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterBreak;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterCompetitonBrandWiseNuance;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPosm;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.T_LeaveRequest;
import com.google.gson.Gson;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns stored transactions into upload payloads, one transaction and stock type at a time. db,
 * context, pd, visit_date and username must be set before saleablejsonstr runs.
 */
public class ManualUploadActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Dismissed when building a payload hits a JSON error.
     */
    ProgressDialog pd;
    /**
     * Opened again before each query in saleablejsonstr.
     */
    Lorealba_Database db;
    /**
     * visit_date feeds the consumer sale and competition offer queries. username feeds several
     * queries and the wrapper's UserId.
     */
    String visit_date, username;
    /**
     * Used for the toast shown on a JSON error.
     */
    Context context;

    // Builds the upload payload for one stored transaction, depending on its stock type.
    // Returns an empty string when there is nothing to upload or the JSON could not be built.
    private String saleablejsonstr(String storeid, ProductMaster saleablevalue) {

        // This plan is looked up with a null user id. The saleable branch uses its MID, and the
        // return, leave, break, visibility, makeover and skin genius branches use its visit date.
        db.open();
        JourneyPlan jcp = db.getBIDfromJCP(null, storeid);

        db.open();
        // Only the SALEABLE, TESTER, SAMPLE, GWP, ME_SALE and DAMAGE branches read this list,
        // which is keyed by the master transaction id. Every other branch runs its own query keyed
        // by getTransaction_Id.
        ArrayList<ProductMaster> saleableStockListInserted = db.gettransaction_date(saleablevalue.getMaster_transaction_id());

        JSONObject merchData;
        String json = "";
        String key = "";
        try {

            // Stock type is compared case-insensitively against whole fixed names, so exactly one
            // branch runs, whatever the order of the checks. A type that matches none leaves json
            // as "", and the method returns "".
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
                        String imagePath = saleableStockListInserted.get(i).getImagePath();
                        // org.json removes a key whose value is null, so a null path is sent as
                        // "". This keeps the Image field present in every saleable row.
                        merchData.put("Image", imagePath == null ? "" : imagePath);
                        // A stored stock of -1 is sent as 0. Every other value, including other
                        // negatives, is sent as stored. The same rule applies in every stock
                        // branch below.
                        merchData.put("STOCK", saleableStockListInserted.get(i).getStock() == -1 ? 0 : saleableStockListInserted.get(i).getStock());
                        // The entry type is read from saleablevalue, not from the row, so every
                        // iteration takes the same path. For a draft the key stays SaleableFData
                        // and each row carries its own entry type as Status. Otherwise the key
                        // becomes SaleableData and rows carry no Status. Setting the key again on
                        // later iterations changes nothing.
                        if (saleablevalue.getEntry_type().equalsIgnoreCase("DRAFT")) {
                            merchData.put("Status", saleableStockListInserted.get(i).getEntry_type());
                        } else {
                            key = "SaleableData";
                        }
                        jArray.put(merchData);
                    }
                    json = jArray.toString();
                }

            } else if (saleablevalue.getStock_type().equalsIgnoreCase("TESTER")) {
                if (saleableStockListInserted.size() > 0) {
                    // Tester rows carry no REASON_ID and no Image. As with saleable, a non-draft
                    // entry switches the key to TesterData and drops Status.
                    key = "TesterFData";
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
                            key = "TesterData";
                        }
                        jArray.put(merchData);
                    }
                    json = jArray.toString();
                }

            } else if (saleablevalue.getStock_type().equalsIgnoreCase("SAMPLE")) {
                if (saleableStockListInserted.size() > 0) {
                    // Sample rows follow the tester shape, and a non-draft entry switches the key
                    // to SampleData.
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
                    // GWP rows follow the tester shape, and a non-draft entry switches the key to
                    // GWPData.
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
                    // ME sale rows follow the tester shape, and a non-draft entry switches the key
                    // to ME_SaleData.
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
                        // The same null-to-"" rule as the saleable Image applies here.
                        String imagePath1 = saleableStockListInserted.get(i).getImagePath();
                        merchData.put("Image", imagePath1 == null ? "" : imagePath1);
                        merchData.put("STOCK", saleableStockListInserted.get(i).getStock() == -1 ? 0 : saleableStockListInserted.get(i).getStock());
                        jArray.put(merchData);
                    }
                    json = jArray.toString();
                    // DAMAGE has no draft handling. The key is always DamageData, set after the
                    // loop, and rows never carry Status. Like saleable rows, they carry Image,
                    // with null sent as "".
                    key = "DamageData";
                }

            } else if (saleablevalue.getStock_type().equalsIgnoreCase("RETURNTO_DB")) {

                db.open();
                // Return-to-distributor rows are looked up by transaction id. An empty result
                // clears both key and json, so nothing is sent.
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

                db.open();
                // INWARD_DMS_NEW_SKU and INWARD_DMS run the same query and send the same fields.
                // Only the key tells new products from existing ones.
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
                        // CounterConfirm is sent as the string "1" or "0", not as a boolean.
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

                db.open();
                // Manual inward rows match the inward branches plus Invoice_Img. Again, new and
                // existing products differ only in the key.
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
                // The same query as the new-product branch, and only the key differs.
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

                db.open();
                // Only the first header row is used. This query takes the activity's visit_date
                // field, not the journey plan's visit date.
                ArrayList<InvoiceGetterSetter> consumerSalesBasicHeaderList = db.getsaleTrackingHeaderData(visit_date, storeid, null, false, true, saleablevalue.getTransaction_Id());
                if (!consumerSalesBasicHeaderList.isEmpty()) {

                    JSONArray jArray = new JSONArray();
                    // A user type of "ME", in any case, selects the FromME key. Every other user
                    // type selects the plain key.
                    if (consumerSalesBasicHeaderList.get(0).getUserType().equalsIgnoreCase("ME")) {
                        key = "ConsumerSalesWithapplyiedProductFromME";
                    } else {
                        key = "ConsumerSalesWithapplyiedProduct";
                    }
                    db.open();
                    // Unlike the stock branches, this lookup passes the header's user id, so MID
                    // and BID follow that user's plan.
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
                    // POS_Sale is always "1" on this path.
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
                    // Sold products and applied promos are matched by receipt count, mobile
                    // number, the header's visit date, store and user, not by transaction id.
                    ArrayList<InvoiceGetterSetter> consumerSalesProductList = db.getsalesTrackingByUserMobile(consumerSalesBasicHeaderList.get(0).getReccept_count(), consumerSalesBasicHeaderList.get(0).getMobile_no(), consumerSalesBasicHeaderList.get(0).getVisit_date()
                            , storeid, consumerSalesBasicHeaderList.get(0).getStrUserId());

                    if (!consumerSalesProductList.isEmpty()) {

                        for (int i = 0; i < consumerSalesProductList.size(); i++) {
                            // This filter decides which rows go out. A non-promo row goes out with
                            // its own invoice type only when its product id is not "0". A promo
                            // row goes out only if its promo type is OffProduct, and then
                            // Invoice_Type is forced to "Saleable". Example: rows (A, non-promo),
                            // ("0", non-promo), (B, promo OffProduct) and (C, promo Gift) produce
                            // rows for A and B only.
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
                            // Every applied promo yields one row, even when its type matches none
                            // of the branches below. Such a row carries only MID, BID, UserId,
                            // TranId and PromoType.
                            merchData.put("PromoType", consumerSalesAppliedPromoList.get(i).getPromo_type());

                            applyiedproduct = new ArrayList<>();
                            JSONArray applyied_promo_productJsonArray = new JSONArray();
                            // The product-list promo types are OffSameProduct,
                            // OffAdditionalProduct, ValueOffAdditionalProduct, OffWorth and
                            // WorthWithProduct. For these, the promo row carries Rate as the
                            // string "0" and ProductId and Quantity as 0. The per-product detail
                            // goes in PromoApplyiedOnProducts.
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
                                // PromoApplyiedOnProducts is a JSON array when the promo has
                                // applied products and the empty string when it has none. The
                                // receiver must accept both types for the same field.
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
                                // Worth carries no product detail: product fields are 0 and the
                                // applied list is "".
                                merchData.put("PromoId", consumerSalesAppliedPromoList.get(i).getPromotion_Id());
                                merchData.put("Discounted_Rs", consumerSalesAppliedPromoList.get(i).getDiscounted_value());
                                merchData.put("Rate", "0");
                                merchData.put("ProductId", 0);
                                merchData.put("Quantity", 0);
                                merchData.put("PromoApplyiedOnProducts", "");
                            } else if (consumerSalesAppliedPromoList.get(i).getPromo_type().equalsIgnoreCase("OffProduct")) {
                                merchData.put("PromoId", consumerSalesAppliedPromoList.get(i).getPromotion_Id());
                                merchData.put("Discounted_Rs", consumerSalesAppliedPromoList.get(i).getDiscounted_value());
                                // OffProduct takes rate, product and quantity from the promo row
                                // itself and has no nested product list.
                                merchData.put("Rate", consumerSalesAppliedPromoList.get(i).getProduct_rate());
                                merchData.put("ProductId", consumerSalesAppliedPromoList.get(i).getProduct_Id());
                                merchData.put("Quantity", consumerSalesAppliedPromoList.get(i).getQuantity());
                                merchData.put("PromoApplyiedOnProducts", "");
                            } else if (consumerSalesAppliedPromoList.get(i).getPromo_type().equalsIgnoreCase("Gift")
                                    || consumerSalesAppliedPromoList.get(i).getPromo_type().equalsIgnoreCase("Product")) {
                                // Gift and Product send Discounted_Rs 0 and Rate as the number 0.
                                // The other promo types send Rate as the string "0".
                                merchData.put("PromoId", consumerSalesAppliedPromoList.get(i).getPromotion_Id());
                                merchData.put("Discounted_Rs", 0);
                                merchData.put("Rate", 0);
                                merchData.put("ProductId", consumerSalesAppliedPromoList.get(i).getProduct_Id());
                                merchData.put("Quantity", consumerSalesAppliedPromoList.get(i).getQuantity());
                                merchData.put("PromoApplyiedOnProducts", "");
                            } else if (consumerSalesAppliedPromoList.get(i).getPromo_type().equalsIgnoreCase("WorthWithProduct")) {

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
                                        // WorthWithProduct sends DISCOUNT 0 for each applied
                                        // product, while the promo row still carries the promo's
                                        // Discounted_Rs.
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
                            Consumer_Applied_Promo.put(merchData);
                        }
                    }

                    // Main Json Object
                    JSONObject consumerSalesMainJsonObject;
                    // This test uses the raw product list, not Consumer_Product_Sold. If the query
                    // returned rows but the filter above dropped them all, an empty array is sent.
                    // If the query returned nothing, both Consumer_Product_Sold and
                    // Consumer_Applied_Promo go out as "", even when promo rows were built.
                    // Consumer_User_Info is always an array of one object.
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
                    json = consumerSalesMainJsonObject.toString();

                } else {
                    json = "";
                    key = "";
                }

            } else if (saleablevalue.getStock_type().equalsIgnoreCase("CONSUMERRETURN")) {

                db.open();
                // The return header is read with the first plan's visit date and the username
                // field. The child queries below use jcp2's visit date instead.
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
                    // KeyId carries the receipt count, and the returned and replacement product
                    // queries below are keyed by the same value.
                    consumerReturnJsonObject.put("KeyId", consumerReturnBasicHeaderList.get(0).getReccept_count()).toString();
                    Consumer_Return_UserInfo.put(consumerReturnJsonObject);


                    db.open();
                    ArrayList<InvoiceGetterSetter> consumerReturnProductList = db.getsalesReturnChildData(consumerReturnBasicHeaderList.get(0).getReccept_count(), jcp2.getVisitDate(), storeid, username, true);
                    for (int i = 0; i < consumerReturnProductList.size(); i++) {
                        consumerReturnJsonObject = new JSONObject();
                        consumerReturnJsonObject.put("MID", jcp2.getMID());
                        consumerReturnJsonObject.put("BID", jcp2.getBID());
                        // Returned product rows take UserId from each row's getUserName.
                        // Replacement rows take it from the header's user id.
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

                    // Unlike consumer sales, empty returned and replacement lists go out as empty
                    // arrays, not as "".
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
                db.open();
                T_LeaveRequest leave_request_getterSetter = db.getinserted_leave_request_data(storeid, username, jcp.getVisitDate(), saleablevalue.getTransaction_Id(), true);
                // A leave request is sent only when its stored trans id is non-null and non-empty.
                // Otherwise nothing is uploaded.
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
                db.open();
                MasterBreak masterBreakManagement = db.getBreakManagementforuploadList(storeid, jcp.getVisitDate(), username, saleablevalue.getTransaction_Id(), true);
                // A break is sent only when it has a break id and a non-empty end time, so a break
                // still without an end time is not uploaded.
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
                    // BreakId and TotalDuration go out as strings through toString, not as
                    // numbers.
                    merchData.put("BreakId", masterBreakManagement.getBreakId().toString());
                    // Start and end times pass through Downloader.convertTym before sending.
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
                        // A promotion state of "Yes", in any case, sends Promotion_Exists "1" with
                        // the image and PReason_Id "0". Any other state sends "0", an empty image
                        // and the answer id as the reason.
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
                db.open();
                ArrayList<InvoiceGetterSetter> customerMakeOverList = db.getMakeover(jcp.getVisitDate(), storeid, username, saleablevalue.getTransaction_Id(), true);
                if (!customerMakeOverList.isEmpty()) {
                    key = "ME_Makeover_Capture";
                    JSONArray jArray = new JSONArray();
                    db.open();
                    JourneyPlan jcp2 = db.getBIDfromJCP(customerMakeOverList.get(0).getStrUserId(), storeid);
                    // Only the first makeover row is sent, built by getJsonObject from index 0.
                    merchData = getJsonObject(jcp2, customerMakeOverList, 0);
                    jArray.put(merchData);
                    json = jArray.toString();
                } else {
                    json = "";
                    key = "";
                }
            } else if (saleablevalue.getStock_type().equalsIgnoreCase("SKINGENIUS")) {
                db.open();
                ArrayList<InvoiceGetterSetter> maybellineOrSkinGeniusList = db.getskinGeniusData(jcp.getVisitDate(), storeid, username, saleablevalue.getTransaction_Id(), true);
                if (!maybellineOrSkinGeniusList.isEmpty()) {
                    key = "Skin_Genius";
                    JSONArray jArray = new JSONArray();
                    db.open();
                    JourneyPlan jcp2 = db.getBIDfromJCP(maybellineOrSkinGeniusList.get(0).getStrUserId(), storeid);
                    // Only the first skin genius row is sent, and its VisiteDate comes from jcp2.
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
                    // OPEN_SKINGENIUS sends the row's own visit date, while OPEN_MAYBELLINE and
                    // SKINGENIUS send jcp2's visit date.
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

                db.open();
                // Competition offers are read with the activity's visit_date field, not the
                // journey plan's visit date.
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
                        // This field is spelled TransId, not TranId as elsewhere. It holds
                        // saleablevalue's transaction id, the same for every row.
                        merchData.put("TransId", saleablevalue.getTransaction_Id());
                        // Present is compared with an exact "1". Any other value, including null
                        // handling by getPresent_str, falls to the zero-filled row below.
                        if (competionbrand_data.get(i).getPresent_str().equals("1")) {

                            // The BA tenure list is serialized with Gson and parsed back so KeyID
                            // can be stamped onto each entry. getJSONObject returns the element
                            // held by the array, so the put changes jsonArrayBANRInputs in place,
                            // and the stamped entries end up in BAListData. If the list does not
                            // serialize to a JSON array, the JSONArray constructor throws
                            // JSONException, and the whole method returns "".
                            String jsonCompInputs = gson.toJson(competionbrand_data.get(i).getBaTenureDetailList());
                            JSONArray jsonArrayBANRInputs = new JSONArray(jsonCompInputs);
                            for (int kk = 0; kk < jsonArrayBANRInputs.length(); kk++) {
                                JSONObject jsonObjBANRInputs = jsonArrayBANRInputs.getJSONObject(kk);
                                jsonObjBANRInputs.put("KeyID", competionbrand_data.get(i).getKeyId());
                            }

                            merchData.put("Present", 1);
                            // GWP_Available is the number 1 only for "1" in any case, otherwise 0.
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
                            // An absent brand still sends every field, with 0 or "" and KeyID 0,
                            // so all rows have one shape. BAListData is an empty array.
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
                    // Set only when at least one competition row exists. An empty result clears
                    // both key and json.
                    key = "CompOffers_TVA_New";
                } else {
                    json = "";
                    key = "";
                }

            }

            // An empty json here means either a stock type that matched no branch or a branch that
            // found no rows. Both give "" with no wrapper, so callers test for the empty string.
            if (!json.isEmpty()) {
                db.open();
                // The wrapper MID comes from a lookup with a null user id. It can therefore come
                // from a different journey plan row than the MID inside rows built with a specific
                // user id.
                JourneyPlan jcp2 = db.getBIDfromJCP(null, storeid);

                JSONObject parent = new JSONObject();
                parent.put("MID", jcp2.getMID());
                parent.put("Keys", key);
                // JsonData holds the inner payload as a string, not as a nested object. Every
                // branch ends in toString(), so the receiver gets the inner JSON encoded twice and
                // must parse this field a second time.
                parent.put("JsonData", json);
                // UserId here is the activity's username field, which need not equal the user ids
                // carried inside the rows.
                parent.put("UserId", username);

                return parent.toString();
            } else {
                return "";
            }
        } catch (JSONException e) {
            e.fillInStackTrace();
            // pd is dismissed here, so it must be created before this method runs. A JSON failure
            // in any branch ends the progress dialog, shows a toast, and falls through to return
            // "".
            pd.dismiss();
            AlertandMessages.showToastMsg(context, "Problem Occured while parsing Json : invalid json data");
        }
        // Reached only after a JSONException, so the caller sees the same "" as for no data.
        return "";
    }
}
