package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterProfile;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TCounterInvoice;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TStockSummary;
import java.util.ArrayList;

public class Lorealba_Database extends SQLiteOpenHelper {
    private SQLiteDatabase db;

    public long insertCounterProfiledata(String COUNTER_ID, String userName, String rightName, String visitDate, JourneyPlan elements, String Status, String baUniqueCode) {
        // Every row from another visit date is removed, so the table holds only one day's data.
        // The second delete drops this counter's row for the day, so the insert below replaces it
        // rather than adding a duplicate.
        db.delete("COUNTER_PROFILE_DATA", "Visit_Date <>?", new String[]{String.valueOf(visitDate)});
        db.delete("COUNTER_PROFILE_DATA", "COUNTER_ID=? And Visit_Date=?", new String[]{String.valueOf(COUNTER_ID), String.valueOf(visitDate)});
        long value = 0;
        ContentValues values = new ContentValues();
        try {
            db.beginTransaction();
            values.put("UUID_ID", baUniqueCode);
            values.put("COUNTER_ID", COUNTER_ID);
            values.put("STATUS", Status);
            values.put("User_Id", userName);
            values.put("RIGHTNAME", rightName);
            values.put("Visit_Date", visitDate);
            values.put("IMAGE1", elements.getProfileImage1());
            values.put("IMAGE2", elements.getProfileImage2());
            // Counter length is stored in HIGHT and the store name in COUNTER_AGEING. The readers
            // below map them back the same way, so a change on either side needs the other.
            values.put("HIGHT", elements.getCounterlength());
            values.put("WIDTH", elements.getCounterwidth());
            values.put("SETUP_DATE", elements.getSetupDate());
            values.put("COUNTER_AGEING", elements.getStoreName());
            if (!db.isOpen()) {
                open();
            }
            // Returns the new row id, or -1 when the insert fails. An exception returns 0 instead.
            value = db.insert("COUNTER_PROFILE_DATA", null, values);
            closeDb();
        } catch (Exception ex) {
            closeDb();
            value = 0;
        }
        return value;
    }

    public long insertBaProfiledata(String COUNTER_ID, String userName, String rightName, String visitDate, MasterProfile elements) {
        // The day-only rule as for counter profiles applies here. Replacement is keyed by counter,
        // user and date.
        db.delete("BA_PROFILE_DATA", "Visit_Date <>?", new String[]{String.valueOf(visitDate)});
        db.delete("BA_PROFILE_DATA", "COUNTER_ID=? And User_Id=? And Visit_Date=?", new String[]{String.valueOf(COUNTER_ID), String.valueOf(userName), String.valueOf(visitDate)});
        long value = 0;
        ContentValues values = new ContentValues();
        try {
            db.beginTransaction();
            // The list readers filter on STATUS 'N', so a row is visible to them right after it is
            // saved.
            values.put("STATUS", "N");
            values.put("COUNTER_ID", COUNTER_ID);
            values.put("User_Id", userName);
            values.put("RIGHTNAME", rightName);
            values.put("Visit_Date", visitDate);
            values.put("ADDRESS", elements.getAddress());
            values.put("DOB", elements.getDob());
            values.put("MOBILE_NO", elements.getMobile());
            values.put("EMAIL_ADDRESS", elements.getEmail());
            values.put("INSTAGRAM_ADDRESS", elements.getInstragramAddress());
            values.put("PROFILE_IMAGE", elements.getProfilePic());
            values.put("LANDMARK", elements.getLandmark());
            values.put("LOCATION", elements.getLocation());
            value = db.insert("BA_PROFILE_DATA", null, values);
            closeDb();
        } catch (Exception ex) {
            closeDb();
            value = 0;
        }
        return value;
    }

    /**
     * With isUpdate the userId is ignored, and any user's row for the date with STATUS 'N'
     * matches. If several rows match, the last one read wins. With none, an empty MasterProfile is
     * returned, never null.
     */
    public MasterProfile getBaProfileData(String userId, String visitDate, boolean isUpdate) {
        MasterProfile getterSetter = new MasterProfile();
        try {
            Cursor cursor = null;
            if (isUpdate) {
                cursor = db.rawQuery("SELECT * FROM BA_PROFILE_DATA WHERE Visit_Date=? and STATUS='N'", new String[]{visitDate});
            } else {
                cursor = db.rawQuery("SELECT * FROM BA_PROFILE_DATA WHERE User_Id =? AND Visit_Date=?", new String[]{userId, visitDate});
            }
            if (cursor != null) {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    getterSetter.setUserId(cursor.getString(cursor.getColumnIndexOrThrow("User_Id")));
                    getterSetter.setViisitDate(cursor.getString(cursor.getColumnIndexOrThrow("Visit_Date")));
                    getterSetter.setAddress(cursor.getString(cursor.getColumnIndexOrThrow("ADDRESS")));
                    getterSetter.setDob(cursor.getString(cursor.getColumnIndexOrThrow("DOB")));
                    getterSetter.setMobile(cursor.getString(cursor.getColumnIndexOrThrow("MOBILE_NO")));
                    getterSetter.setEmail(cursor.getString(cursor.getColumnIndexOrThrow("EMAIL_ADDRESS")));
                    getterSetter.setInstragramAddress(cursor.getString(cursor.getColumnIndexOrThrow("INSTAGRAM_ADDRESS")));
                    getterSetter.setProfilePic(cursor.getString(cursor.getColumnIndexOrThrow("PROFILE_IMAGE")));
                    getterSetter.setLandmark(cursor.getString(cursor.getColumnIndexOrThrow("LANDMARK")));
                    getterSetter.setLocation(cursor.getString(cursor.getColumnIndexOrThrow("LOCATION")));
                    getterSetter.setUpload_status(cursor.getString(cursor.getColumnIndexOrThrow("STATUS")));
                }
                cursor.close();
            }
        } catch (Exception ex) {
        }
        return getterSetter;
    }

    /**
     * isUpdate selects rows from every date except visitDate. Otherwise it selects only visitDate.
     * Both branches keep only STATUS 'N' rows of the counter.
     */
    public ArrayList<MasterProfile> getBaProfileListData(String visitDate, String COUNTER_ID, boolean isUpdate) {
        ArrayList<MasterProfile> arrayList = new ArrayList<>();
        try {
            Cursor cursor = null;
            if (isUpdate) {
                cursor = db.rawQuery("SELECT * FROM BA_PROFILE_DATA WHERE Visit_Date <>? and COUNTER_ID=? and STATUS='N'",
                        new String[]{visitDate, COUNTER_ID});
            } else {
                cursor = db.rawQuery("SELECT * FROM BA_PROFILE_DATA WHERE Visit_Date=? and COUNTER_ID=? and STATUS='N'", new String[]{visitDate, COUNTER_ID});
            }
            if (cursor != null) {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    MasterProfile getterSetter = new MasterProfile();
                    getterSetter.setUserId(cursor.getString(cursor.getColumnIndexOrThrow("User_Id")));
                    getterSetter.setViisitDate(cursor.getString(cursor.getColumnIndexOrThrow("Visit_Date")));
                    getterSetter.setAddress(cursor.getString(cursor.getColumnIndexOrThrow("ADDRESS")));
                    getterSetter.setDob(cursor.getString(cursor.getColumnIndexOrThrow("DOB")));
                    getterSetter.setMobile(cursor.getString(cursor.getColumnIndexOrThrow("MOBILE_NO")));
                    getterSetter.setEmail(cursor.getString(cursor.getColumnIndexOrThrow("EMAIL_ADDRESS")));
                    getterSetter.setInstragramAddress(cursor.getString(cursor.getColumnIndexOrThrow("INSTAGRAM_ADDRESS")));
                    getterSetter.setProfilePic(cursor.getString(cursor.getColumnIndexOrThrow("PROFILE_IMAGE")));
                    getterSetter.setLandmark(cursor.getString(cursor.getColumnIndexOrThrow("LANDMARK")));
                    getterSetter.setLocation(cursor.getString(cursor.getColumnIndexOrThrow("LOCATION")));
                    getterSetter.setUpload_status(cursor.getString(cursor.getColumnIndexOrThrow("STATUS")));
                    arrayList.add(getterSetter);
                }
                cursor.close();
            }
        } catch (Exception ex) {
        }
        return arrayList;
    }

    /**
     * The counter-and-date query is used only when userId is null and isUpdate is true. Every
     * other case also matches on userId. The last matching row wins, and an empty JourneyPlan
     * comes back when none match or an exception is swallowed.
     */
    public JourneyPlan getCounterProfileData(String userId, String visitDate, String COUNTER_ID, boolean isUpdate) {
        JourneyPlan getterSetter = new JourneyPlan();
        try {
            Cursor cursor = null;
            if (userId == null && isUpdate) {

                cursor = db.rawQuery("SELECT * FROM COUNTER_PROFILE_DATA WHERE COUNTER_ID =? AND Visit_Date=?",
                        new String[]{COUNTER_ID, visitDate});
            } else {
                cursor = db.rawQuery("SELECT * FROM COUNTER_PROFILE_DATA WHERE User_Id =? AND Visit_Date=? AND COUNTER_ID=?", new String[]{userId, visitDate, COUNTER_ID});
            }
            if (cursor != null) {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    getterSetter.setUserId(cursor.getString(cursor.getColumnIndexOrThrow("User_Id")));
                    getterSetter.setVisitDate(cursor.getString(cursor.getColumnIndexOrThrow("Visit_Date")));
                    getterSetter.setProfileImage1(cursor.getString(cursor.getColumnIndexOrThrow("IMAGE1")));
                    getterSetter.setProfileImage2(cursor.getString(cursor.getColumnIndexOrThrow("IMAGE2")));
                    getterSetter.setCounterlength(cursor.getDouble(cursor.getColumnIndexOrThrow("HIGHT")));
                    getterSetter.setCounterwidth(cursor.getDouble(cursor.getColumnIndexOrThrow("WIDTH")));
                    getterSetter.setSetupDate(cursor.getString(cursor.getColumnIndexOrThrow("SETUP_DATE")));
                    getterSetter.setStoreName(cursor.getString(cursor.getColumnIndexOrThrow("COUNTER_AGEING")));
                    // Only this single-row reader fills the transaction id. The list reader below
                    // leaves it unset.
                    getterSetter.setTransId(cursor.getString(cursor.getColumnIndexOrThrow("UUID_ID")));
                }
                cursor.close();
            }
        } catch (Exception ex) {
        }
        return getterSetter;
    }

    /**
     * isUpdate selects rows from every other date. Otherwise it selects only visitDate. Both keep
     * only STATUS 'N' rows.
     */
    public ArrayList<JourneyPlan> getCounterProfileListData(String visitDate, String COUNTER_ID, boolean isUpdate) {
        ArrayList<JourneyPlan> arrayList = new ArrayList<>();
        try {
            Cursor cursor = null;
            if (isUpdate) {
                cursor = db.rawQuery("SELECT * FROM COUNTER_PROFILE_DATA WHERE COUNTER_ID =?"
                        + " AND Visit_Date <>? and STATUS='N'", new String[]{COUNTER_ID, visitDate});
            } else {
                cursor = db.rawQuery("SELECT * FROM COUNTER_PROFILE_DATA WHERE COUNTER_ID =?"
                        + " AND Visit_Date=? and STATUS='N'", new String[]{COUNTER_ID, visitDate});
            }
            if (cursor != null) {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    JourneyPlan getterSetter = new JourneyPlan();
                    getterSetter.setUserId(cursor.getString(cursor.getColumnIndexOrThrow("User_Id")));
                    getterSetter.setVisitDate(cursor.getString(cursor.getColumnIndexOrThrow("Visit_Date")));
                    getterSetter.setProfileImage1(cursor.getString(cursor.getColumnIndexOrThrow("IMAGE1")));
                    getterSetter.setProfileImage2(cursor.getString(cursor.getColumnIndexOrThrow("IMAGE2")));
                    getterSetter.setCounterlength(cursor.getDouble(cursor.getColumnIndexOrThrow("HIGHT")));
                    getterSetter.setCounterwidth(cursor.getDouble(cursor.getColumnIndexOrThrow("WIDTH")));
                    getterSetter.setSetupDate(cursor.getString(cursor.getColumnIndexOrThrow("SETUP_DATE")));
                    getterSetter.setStoreName(cursor.getString(cursor.getColumnIndexOrThrow("COUNTER_AGEING")));
                    arrayList.add(getterSetter);
                }
                cursor.close();
            }
        } catch (Exception ex) {
        }
        return arrayList;
    }

    /**
     * Creteria is stored as the visit date. Rows of other dates are removed, and so are this
     * invoice's existing lines, matched on date, counter, invoice number and InvId. Saving a draft
     * again therefore replaces its lines.
     */
    public long insertmanualinwardinDraft(ArrayList<InvoiceGetterSetter> invoice_billListitem, String invoicestatus, String INVID, String actmode, String draftStatus, String counter, String user, String invoiceno, String invoicetype, String invoicedate, String sync, String Creteria, String img) {
        db.delete("DR_MANUAL_INWARD_TRANSACTION", "Visit_Date <>?", new String[]{String.valueOf(Creteria)});
        db.delete("DR_MANUAL_INWARD_TRANSACTION", "Visit_Date=? AND COUNTER_ID=? AND InvoiceNo=? AND InvId=?",
                new String[]{String.valueOf(Creteria), String.valueOf(counter), String.valueOf(invoiceno), String.valueOf(INVID)});
        ContentValues values = new ContentValues();

        long value = 0;
        try {

            db.beginTransaction();
            for (int i = 0; i < invoice_billListitem.size(); i++) {
                values = new ContentValues();
                values.put("Visit_Date", Creteria);
                values.put("COUNTER_ID", counter);
                values.put("User_Id", user);
                values.put("InvoiceNo", invoiceno);
                values.put("InvoiceDate", invoicedate);
                values.put("InvoiceType", invoicetype);
                values.put("InvId", INVID);
                values.put("Invoice_Img", img);
                values.put("Product", invoice_billListitem.get(i).getProduct());

                values.put("ProductId", invoice_billListitem.get(i).getProduct_Id());
                values.put("Invoice_Qty", invoice_billListitem.get(i).getQuantity());
                values.put("MRP", invoice_billListitem.get(i).getProduct_rate());
                values.put("Actual_Qty", invoice_billListitem.get(i).getActualQty());
                // Both strings must parse as int. For example, actual quantity "3" at rate "120"
                // stores 360. A non-numeric or decimal value throws, and the method returns 0.
                values.put("Total_Amount", Integer.parseInt(invoice_billListitem.get(i).getActualQty()) * (Integer.parseInt(invoice_billListitem.get(i).getProduct_rate())));
                values.put("REASON_ID", invoice_billListitem.get(i).getReasonId());
                values.put("CounterConfirm", actmode);
                values.put("Invoice_Status", invoicestatus);
                // Draft lines carry no master link: Transaction_Id is empty and
                // MASTER_TRANSACTION_ID is 0. insertManualInwardStockData fills both.
                values.put("View_Mode", "-1");
                values.put("Source", sync);
                values.put("Sku_Confirmation_Check", invoice_billListitem.get(i).isConfirmChecked());
                values.put("Upload_Status", "N");
                values.put("Transaction_Id", "");
                values.put("MASTER_TRANSACTION_ID", 0);
                values.put("Draft_Status", draftStatus);
                values.put("NEW_PRODUCT", 0);
                value = db.insert("DR_MANUAL_INWARD_TRANSACTION", null, values);
            }
            closeDb();
        } catch (Exception ignored) {
            closeDb();
            return 0;
        }

        // The result is the row id of the last line only. An empty list or a failed last insert
        // (-1) gives 0.
        if (value > 0) {
            return value;
        } else {
            return 0;
        }
    }

    /**
     * Matches on invoice number and type, not InvId, so every draft of that invoice on the date is
     * removed. Returns the number of rows deleted, or 0 on exception.
     */
    public long deletemanualinwardbyInvoiceid(String COUNTER_ID, String CURRENT_DATE, String invoiceid, String invoicetype) {
        long value = 0;
        try {
            value = db.delete("DR_MANUAL_INWARD_TRANSACTION", "Visit_Date=? AND COUNTER_ID=? AND InvoiceNo=? AND InvoiceType=?",
                    new String[]{CURRENT_DATE, COUNTER_ID, invoiceid, invoicetype});


        } catch (Exception ex) {
            ex.fillInStackTrace();
            value = 0;
        }
        return value;
    }


    /**
     * Writes one master row and then one line row per invoice item, linked by the master's row id
     * in MASTER_TRANSACTION_ID. Rows for the same invoice are never deleted first, so a repeated
     * call adds another master row and another full set of lines.
     */
    public long insertManualInwardStockData(ArrayList<InvoiceGetterSetter> invoiceGetterList, String counterId, String userId, String invoiceNo, String invoiceType, String invoiceDate, String currentDate, String invoiceImg, String transactionId, boolean isNewproduct) {

        // These deletes run before the try, so their exceptions reach the caller instead of
        // returning 0. Both tables keep only rows dated currentDate.
        db.delete("DR_TABLE_TRANSACTION_WISE_MASTER", "Visit_Date <>?", new String[]{String.valueOf(currentDate)});
        db.delete("DR_MANUAL_INWARD_TRANSACTION", "Visit_Date <>?", new String[]{String.valueOf(currentDate)});

        long value = 0, master_tbl_id = 0;
        try {
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("UUID_ID", transactionId);
            values.put("User_Id", userId);
            values.put("COUNTER_ID", counterId);
            values.put("Visit_Date", currentDate);
            // The new-product flag sets both the master STOCK_TYPE and NEW_PRODUCT 1 on every
            // line.
            if (isNewproduct) {
                values.put("STOCK_TYPE", "MANUALINWARD_DMS_NEWPRODUCT");
            } else {
                values.put("STOCK_TYPE", "MANUALINWARD_DMS");
            }
            values.put("ENTRY_TYPE", "Regular_Stock");
            values.put("STATUS", "N");
            master_tbl_id = db.insert("DR_TABLE_TRANSACTION_WISE_MASTER", null, values);


            // insert returns -1 on failure, so lines are written only when a master row exists to
            // link them to.
            if (master_tbl_id > 0) {
                for (int i = 0; i < invoiceGetterList.size(); i++) {

                    ContentValues contentValues = new ContentValues();
                    contentValues.put("Upload_Status", "N");
                    contentValues.put("Transaction_Id", transactionId);
                    contentValues.put("MASTER_TRANSACTION_ID", master_tbl_id);
                    contentValues.put("Visit_Date", currentDate);
                    contentValues.put("COUNTER_ID", counterId);
                    contentValues.put("User_Id", userId);
                    contentValues.put("InvoiceNo", invoiceNo);
                    contentValues.put("InvoiceDate", invoiceDate);
                    contentValues.put("InvoiceType", invoiceType);
                    contentValues.put("InvId", "0");
                    contentValues.put("Invoice_Img", invoiceImg);
                    contentValues.put("CounterConfirm", "1");
                    contentValues.put("Draft_Status", "1");
                    contentValues.put("View_Mode", "-1");
                    contentValues.put("Source", "Manual");
                    contentValues.put("Invoice_Status", "1");


                    contentValues.put("Product", invoiceGetterList.get(i).getProduct());
                    contentValues.put("ProductId", invoiceGetterList.get(i).getProduct_Id());
                    contentValues.put("Invoice_Qty", invoiceGetterList.get(i).getQuantity());
                    contentValues.put("MRP", invoiceGetterList.get(i).getProduct_rate());
                    contentValues.put("Actual_Qty", invoiceGetterList.get(i).getActualQty());
                    // Same integer product as the draft path, for example 3 × 120 = 360. A parse
                    // failure aborts the whole call before the transaction is marked successful.
                    contentValues.put("Total_Amount", Integer.parseInt(invoiceGetterList.get(i).getActualQty()) * (Integer.parseInt(invoiceGetterList.get(i).getProduct_rate())));
                    contentValues.put("REASON_ID", invoiceGetterList.get(i).getReasonId());
                    contentValues.put("Sku_Confirmation_Check", invoiceGetterList.get(i).isConfirmChecked());
                    if (isNewproduct) {
                        contentValues.put("NEW_PRODUCT", 1);
                    } else {
                        contentValues.put("NEW_PRODUCT", 0);
                    }
                    isOpenDb();
                    value = db.insert("DR_MANUAL_INWARD_TRANSACTION", null, contentValues);
                    // The stock summary changes only after the line itself was stored, so a failed
                    // line insert leaves the summary untouched.
                    if (value > 0) {
                        // Update the product's stock summary, or create it when the product has none yet
                        isOpenDb();
                        TStockSummary tStockSummary = getTStockSummaryProductDetails(Integer.parseInt(invoiceGetterList.get(i).getProduct_Id()));
                        if (tStockSummary != null) {
                            updateStockSummaryData(tStockSummary, invoiceType, invoiceGetterList.get(i).getActualQty(), currentDate);
                        } else {
                            isOpenDb();
                            TStockSummary tStockSummary1 = getStockSummaryStatus(currentDate);
                            // A product with no summary row gets one only when
                            // getStockSummaryStatus yields an id for the date. Otherwise the line
                            // is stored without any summary entry.
                            if (tStockSummary1.getId() != null) {
                                insertTStockSummaryManualData(tStockSummary1, Integer.parseInt(invoiceGetterList.get(i).getProduct_Id()), counterId, invoiceType, invoiceGetterList.get(i).getActualQty());
                            }
                        }
                        // Reason id 2 on a Sellable invoice also passes the actual quantity to
                        // updateStockSummaryDamageValue, on top of the regular summary update
                        // above.
                        if (invoiceGetterList.get(i).getReasonId() == 2 && invoiceType.equalsIgnoreCase("Sellable")) {
                            int dammagedQty = Integer.parseInt(invoiceGetterList.get(i).getActualQty());
                            updateStockSummaryDamageValue(Integer.parseInt(invoiceGetterList.get(i).getProduct_Id()), dammagedQty, counterId);
                        }
                    }
                }
            }
            // An exception anywhere in the loop skips this, and the method returns 0.
            db.setTransactionSuccessful();
            db.endTransaction();
            // value holds only the last line's insert result. An empty list, or a failed last
            // insert, returns 0 even when the master row and earlier lines were written.
            if (value > 0) {
                return value;
            }

        } catch (Exception ex) {
        }

        return 0;
    }

    /**
     * Returns one entry per InvoiceNo. The non-aggregated columns come from one row of that group,
     * as SQLite allows. FinalAmount sums line totals, for example 360 + 240 = 600. NoofLine counts
     * lines with a non-null ProductId.
     */
    public ArrayList<TCounterInvoice> getManualInwardStockData(String COUNTER_ID, String CURRENT_DATE) {
        Cursor cursor;
        ArrayList<TCounterInvoice> arrayList = new ArrayList<>();
        try {
            cursor = db.rawQuery("Select distinct InvoiceNo,Transaction_Id,Upload_Status,InvoiceType,InvoiceDate,Invoice_Status,Source,CounterConfirm," +
                    "count(ProductId) as NoofLine,sum(Total_Amount) as FinalAmount , Invoice_Img" +
                    " from DR_MANUAL_INWARD_TRANSACTION where COUNTER_ID = ? and Visit_Date = ? group by InvoiceNo" +
                    " order by InvoiceDate desc ", new String[]{COUNTER_ID, CURRENT_DATE});
            if (cursor != null) {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    TCounterInvoice getterSetter = new TCounterInvoice();
                    getterSetter.setInvoiceNo(cursor.getString(cursor.getColumnIndexOrThrow("InvoiceNo")));
                    getterSetter.setInvoiceDate(cursor.getString(cursor.getColumnIndexOrThrow("InvoiceDate")));
                    getterSetter.setInvoiceType(cursor.getString(cursor.getColumnIndexOrThrow("InvoiceType")));
                    getterSetter.setInvoice_img(cursor.getString(cursor.getColumnIndexOrThrow("Invoice_Img")));
                    String counterconfirm = cursor.getString(cursor.getColumnIndexOrThrow("CounterConfirm"));
                    String invoicestatus = cursor.getString(cursor.getColumnIndexOrThrow("Invoice_Status"));
                    // Null or "0" means not confirmed, and any other value means confirmed.
                    // Invoice_Status below follows the same rule.
                    getterSetter.setCounterConfirm(counterconfirm != null && !counterconfirm.equals("0"));
                    // Approved lines are reported as the full line count, the same value as
                    // No_ofLine.
                    getterSetter.setApproved_line(cursor.getString(cursor.getColumnIndexOrThrow("NoofLine")));
                    if (invoicestatus != null && !invoicestatus.equals("0")) {
                        getterSetter.setInvoiceStatus(true);
                    } else {
                        getterSetter.setInvoiceStatus(false);
                    }
                    getterSetter.setNo_ofLine(cursor.getString(cursor.getColumnIndexOrThrow("NoofLine")));
                    getterSetter.setFinalAmount(cursor.getString(cursor.getColumnIndexOrThrow("FinalAmount")));
                    getterSetter.setSource(cursor.getString(cursor.getColumnIndexOrThrow("Source")));
                    getterSetter.setTransactionId(cursor.getString(cursor.getColumnIndexOrThrow("Transaction_Id")));
                    getterSetter.setUpload_status(cursor.getString(cursor.getColumnIndexOrThrow("Upload_Status")));
                    arrayList.add(getterSetter);
                }

                cursor.close();
            }
        } catch (Exception e) {

        }
        return arrayList;
    }

}
