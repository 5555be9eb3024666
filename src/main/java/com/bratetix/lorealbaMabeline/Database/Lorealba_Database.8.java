package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterAgeLimit;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterNonStockReason;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterNonStockReasonGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterProfile;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterProfileGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterSkinType;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterSourcesOfSale;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ServerTime;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ServerTimeGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.StockSummaryCheck;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TableStructureGetterSetter;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method works on the db field, so it must hold an open database before any call. The insert
 * methods for master data replace the whole table with the rows they are given.
 */
public class Lorealba_Database extends SQLiteOpenHelper {

    private SQLiteDatabase db;

    public boolean insertMasterProfile(MasterProfileGetterSetter setter) {

        // Runs before the empty check and outside the try: an empty list still clears the table
        // and returns false, and a failing delete reaches the caller. The same ContentValues
        // serves every row, as each row sets all its keys again.
        db.delete("Master_Profile", null, null);

        ContentValues values = new ContentValues();
        List<MasterProfile> profile_list = setter.getMasterProfile();
        try {
            // A null list throws here and is caught, returning false like an empty one.
            if (profile_list.isEmpty()) {
                return false;
            } else {
                db.beginTransaction();
                for (int i = 0; i < profile_list.size(); i++) {
                    values.put("Email", profile_list.get(i).getEmail());
                    values.put("FullName", profile_list.get(i).getFullName());
                    values.put("Supervisor", profile_list.get(i).getSupervisor());
                    values.put("Gender", profile_list.get(i).getGender());
                    values.put("dob", profile_list.get(i).getDob());
                    values.put("Current_BPgrade", profile_list.get(i).getCurrentBPgrade());
                    values.put("Mobile", profile_list.get(i).getMobile());
                    values.put("InstragramAddress", profile_list.get(i).getInstragramAddress());
                    values.put("Profile_Pic", profile_list.get(i).getProfilePic());
                    values.put("Address", profile_list.get(i).getAddress());
                    values.put("EmpCode", profile_list.get(i).getEmpCode());
                    // UserId is stored in lower case, so lookups must compare against a lower-case
                    // id. A null UserId throws here and the method returns false.
                    values.put("UserId", profile_list.get(i).getUserId().toLowerCase());
                    values.put("VisitDate", profile_list.get(i).getViisitDate());

                    if (db.insert("Master_Profile", null, values) == -1) {
                        throw new Exception();
                    }
                }
                closeDb();
                return true;
            }
        } catch (Exception exception) {
            closeDb();
            exception.fillInStackTrace();
            return false;
        }

    }

    public boolean insertNonStockReasonData(MasterNonStockReasonGetterSetter setter) {

        db.delete("Master_NonStockReason", null, null);

        ContentValues values = new ContentValues();
        List<MasterNonStockReason> plan_list = setter.getMasterNonStockReason();
        try {
            if (plan_list.isEmpty()) {
                return false;
            } else {
                db.beginTransaction();
                for (int i = 0; i < plan_list.size(); i++) {
                    values.put("ReasonId", plan_list.get(i).getReasonId());
                    values.put("Reason", plan_list.get(i).getReason());
                    values.put("Applicable", plan_list.get(i).getApplicable());

                    if (db.insert("Master_NonStockReason", null, values) == -1) {
                        throw new Exception();
                    }
                }
                closeDb();
                return true;
            }
        } catch (Exception exception) {
            closeDb();
            exception.fillInStackTrace();
            return false;
        }

    }

    public String getStatus(String tablename, String counterId) {
        String status = null;
        Cursor cursor = null;
        try {
            if (tablename != null && tablename.equalsIgnoreCase("GwpStatus")) {
                // GwpStatus is read for GWP products only; every other column is read for products
                // of type Normal.
                cursor = db.rawQuery("select distinct t1.GwpStatus as GwpStatus from T_StockSummary t1 INNER JOIN Product_Master t2 on t1.ProductId=t2.ProductId where t1.GwpStatus<>''and t1.CounterId=? and t2.ProductType='GWP'", new String[]{counterId});
            } else {
                // tablename is used as a column of T_StockSummary here. Embedded double quotes are
                // doubled before quoting. A null tablename throws inside the try, so the method
                // returns null.
                String column = quoteIdentifier(tablename);
                cursor = db.rawQuery("select distinct t1." + column + " from T_StockSummary t1 INNER JOIN Product_Master t2 on t1.ProductId=t2.ProductId where t1." + column + "<>''and t1.CounterId=? and t2.ProductType='Normal'", new String[]{counterId});
            }

            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    // Each row overwrites status, so with several distinct values only the last
                    // row read is returned. The result column keeps the unquoted name, which is
                    // why tablename finds it.
                    status = cursor.getString(cursor.getColumnIndexOrThrow(tablename));
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception exception) {

        }
        // Null when no row matches or any step fails.
        return status;
    }

    /**
     * Wraps a name in double quotes and doubles any quote inside it, so a"b becomes "a""b".
     */
    private static String quoteIdentifier(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    /**
     * An empty cursor skips the loop, and a failed query is swallowed, so both give an empty list.
     */
    public ArrayList<MasterSkinType> getskinTypeMaster() {
        ArrayList<MasterSkinType> masterskintype = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select distinct SkinType from Master_SkinType", null);
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    MasterSkinType type = new MasterSkinType();
                    type.setSkinType(cursor.getString(cursor.getColumnIndexOrThrow("SkinType")));
                    masterskintype.add(type);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception exception) {

        }
        return masterskintype;
    }

    public boolean insertSkinTypeMaster(TableStructureGetterSetter setter) {

        db.delete("Master_SkinType", null, null);

        ContentValues values = new ContentValues();
        List<MasterSkinType> plan_list = setter.getMasterSkinType();
        try {
            if (plan_list.isEmpty()) {
                return false;
            } else {
                db.beginTransaction();
                for (int pp = 0; pp < plan_list.size(); pp++) {
                    values.put("SkinType", plan_list.get(pp).getSkinType());

                    if (db.insert("Master_SkinType", null, values) == -1) {
                        throw new Exception();
                    }
                }

                closeDb();
                return true;
            }
        } catch (Exception exception) {
            exception.fillInStackTrace();
            return false;
        }

    }

    /**
     * Return data of SourcesOfSale
     *
     * @return ArrayList
     */
    public ArrayList<MasterSourcesOfSale> getsourceofsales() {

        ArrayList<MasterSourcesOfSale> salesofsources = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select distinct SourcesOfSale from Master_SourcesOfSales", null);
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    MasterSourcesOfSale type = new MasterSourcesOfSale();
                    type.setSourcesOfSale(cursor.getString(cursor.getColumnIndexOrThrow("SourcesOfSale")));
                    salesofsources.add(type);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception exception) {

        }
        return salesofsources;

    }

    public ArrayList<MasterAgeLimit> getAgeLimitMasterData() {

        ArrayList<MasterAgeLimit> age_limit = new ArrayList<>();

        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select distinct AgeLimit from Master_AgeLimit", null);
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    MasterAgeLimit type = new MasterAgeLimit();
                    type.setAgeLimit(cursor.getString(cursor.getColumnIndexOrThrow("AgeLimit")));
                    age_limit.add(type);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception exception) {

        }
        return age_limit;
    }

    /**
     * Return data of Product
     *
     * @return ArrayList
     */
    public ArrayList<ProductMaster> get_inward_stock_child_product_data(String refname, String brandname, String subbrand, String signaturename, String invoiceno, String invoice_type_str, String counter_id) {
        ArrayList<ProductMaster> counter_brand_data_array = new ArrayList<>();

        Cursor cursor = null;
        try {
            // invoice lines not yet saved locally, plus the lines already saved in DR_INWARD_STOCK_CHILD_DATA
            String query = "Select Distinct pm.ProductName as ProductName," +
                    "pm.ProductId as ProductId," +
                    "pm.EanCode as EanCode," +
                    "pm.Mrp as Mrp," +
                    "tc.InvId as InvId," +
                    "(ifnull(tc.Qty,0))as InvoiceQty," +
                    "tc.CounterConfirm as CounterConfirm," +
                    "tc.InvoiceStatus as InvoiceStatus," +
                    "(ifnull(tc.ActualQty,0))as ActualQty," +
                    "(ifnull(tc.ReasonId,0))as ReasonId," +
                    "ifnull(tc.TranId,'')as TranId" +
                    " From Product_Master pm inner join T_CounterInvoice tc on pm.ProductId=tc.ProductId" +
                    "  Where pm.SignatureName =trim(?) " +
                    "AND pm.BrandName=trim(?) " +
                    "AND pm.SubBrandName =trim(?) " +
                    "AND pm.ReferenceName =trim(?) " +
                    "AND tc.InvoiceNo=trim(?) And tc.CounterId=?" +
                    " AND tc.InvoiceType=?" +
                    " and tc. InvId not in" +
                    "(SELECT InvId From DR_INWARD_STOCK_CHILD_DATA Where SignatureName =trim(?) " +
                    "AND BrandName=trim(?) And COUNTER_ID=?" +
                    " AND SubBrandName =trim(?) " +
                    "AND ReferenceName =trim(?) " +
                    "AND InvoiceNo=trim(?) AND InvoiceType=trim(?)) " +
                    "UNION " +
                    "Select Distinct pm.ProductName as ProductName," +
                    "pm.ProductId as ProductId," +
                    "pm.EanCode as EanCode," +
                    "pm.Mrp as Mrp," +
                    "tc.InvId as InvId," +
                    "(ifnull(tc.Invoice_Qty,0))as InvoiceQty, " +
                    "tc.Sku_Confirmation_Check as CounterConfirm," +
                    "tc.Invoice_Status as InvoiceStatus," +
                    "(ifnull(tc.Actual_Qty,0))as ActualQty," +
                    "(ifnull(tc.REASON_ID,0))as ReasonId," +
                    "ifnull((SELECT Transaction_Id FROM DR_INWARD_STOCK_TRANSACTION" +
                    " Where InvoiceNo=? " +
                    "and ProductId=tc.ProductId and InvId=tc.InvId),'')as TranId" +
                    " From Product_Master pm inner join DR_INWARD_STOCK_CHILD_DATA tc on pm.ProductId=tc.ProductId" +
                    " Where pm.SignatureName =trim(?) " +
                    " AND pm.BrandName=trim(?) " +
                    "AND pm.SubBrandName =trim(?) " +
                    "AND pm.ReferenceName =trim(?) " +
                    "AND tc.InvoiceNo=trim(?) AND tc.InvoiceType=trim(?) And tc.COUNTER_ID=?";
            // The 22 values bind to the placeholders in text order: 7 for the first branch, 7 for
            // the NOT IN subquery (where the counter id comes third), 1 for the TranId lookup and
            // 7 for the second branch (where the counter id comes last). Moving a condition in the
            // query means moving its value here to the same position.
            String[] args = new String[]{
                    signaturename, brandname, subbrand, refname, invoiceno, counter_id, invoice_type_str,
                    signaturename, brandname, counter_id, subbrand, refname, invoiceno, invoice_type_str,
                    invoiceno,
                    signaturename, brandname, subbrand, refname, invoiceno, invoice_type_str, counter_id};
            // trim(?) trims only the passed value, never the stored column, so names and invoice
            // numbers must be stored without surrounding spaces to match. An invoice line already
            // saved locally is read only from DR_INWARD_STOCK_CHILD_DATA, and UNION also drops
            // rows that are equal in every column.
            cursor = db.rawQuery(query, args);

            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {


                    ProductMaster counter_brand_data = new ProductMaster();
                    counter_brand_data.setInvId(cursor.getString(cursor.getColumnIndexOrThrow("InvId")));
                    counter_brand_data.setProductName(cursor.getString(cursor.getColumnIndexOrThrow("ProductName")));
                    counter_brand_data.setProductId(cursor.getInt(cursor.getColumnIndexOrThrow("ProductId")));
                    counter_brand_data.setEanCode(cursor.getString(cursor.getColumnIndexOrThrow("EanCode")));
                    counter_brand_data.setInvoice_Status(cursor.getString(cursor.getColumnIndexOrThrow("InvoiceStatus")));

                    String CounterConfirm = cursor.getString(cursor.getColumnIndexOrThrow("CounterConfirm"));

                    counter_brand_data.setConsumer_qty(cursor.getString(cursor.getColumnIndexOrThrow("InvoiceQty")));

                    // an unconfirmed line without an actual quantity takes the invoiced quantity
                    if (cursor.getInt(cursor.getColumnIndexOrThrow("ActualQty")) == 0 && CounterConfirm != null && !CounterConfirm.equals("") && CounterConfirm.equals("0"))
                        counter_brand_data.setActualQty(cursor.getString(cursor.getColumnIndexOrThrow("InvoiceQty")));
                    else
                        counter_brand_data.setActualQty(cursor.getString(cursor.getColumnIndexOrThrow("ActualQty")));

                    // ReasonId is 0 when no reason is stored, the same id that getReasonData gives
                    // its "- Select Reason -" entry.
                    counter_brand_data.setReasonId(cursor.getInt(cursor.getColumnIndexOrThrow("ReasonId")));
                    // TranId is an empty string, never null, when no transaction row exists.
                    counter_brand_data.setTransaction_Id(cursor.getString(cursor.getColumnIndexOrThrow("TranId")));
                    counter_brand_data.setMrp(cursor.getInt(cursor.getColumnIndexOrThrow("Mrp")));

                    // Only the exact text "0" leaves the line unchecked; null, empty or any other
                    // value marks it checked.
                    if (CounterConfirm != null && !CounterConfirm.equals("") && CounterConfirm.equals("0"))
                        counter_brand_data.setConfirmChecked(false);
                    else
                        counter_brand_data.setConfirmChecked(true);

                    counter_brand_data_array.add(counter_brand_data);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception exception) {

        }

        return counter_brand_data_array;
    }

    /**
     * Each row is one distinct combination of sub axe, signature, brand, sub brand and reference
     * among the products of the invoice for that counter and type.
     */
    public ArrayList<ProductMaster> get_inwrad_stock_header_data(String invoice_no, String invoiceType, String counter_id) {

        ArrayList<ProductMaster> product_array = new ArrayList<>();

        Cursor cursor = null;
        try {

            cursor = db.rawQuery("select distinct Pm.SubAxeName as SubAxeName" +
                    ",Pm.SignatureName as SignatureName," +
                    "Pm.BrandName as BrandName," +
                    "Pm.SubBrandName as SubBrandName," +
                    "Pm.ReferenceName as ReferenceName" +
                    " from T_CounterInvoice as ci " +
                    "inner join Product_Master Pm on ci.ProductId = Pm.ProductId" +
                    " where ci.InvoiceNo =? and ci.InvoiceType =? " +
                    "And ci.CounterId=?", new String[]{invoice_no, invoiceType, counter_id});

            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {

                    ProductMaster productMaster = new ProductMaster();
                    productMaster.setSubBrandName(cursor.getString(cursor.getColumnIndexOrThrow("SubBrandName")));
                    productMaster.setReferenceName(cursor.getString(cursor.getColumnIndexOrThrow("ReferenceName")));
                    productMaster.setBrandName(cursor.getString(cursor.getColumnIndexOrThrow("BrandName")));
                    productMaster.setSignatureName(cursor.getString(cursor.getColumnIndexOrThrow("SignatureName")));
                    productMaster.setSubAxeName(cursor.getString(cursor.getColumnIndexOrThrow("SubAxeName")));
                    product_array.add(productMaster);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception exception) {

        }
        return product_array;
    }

    /**
     * Returns only rows with Applicable=1 when aplicable is true, all rows otherwise.
     */
    public ArrayList<MasterNonStockReason> getReasonData(boolean aplicable) {

        Cursor cursor = null;
        ArrayList<MasterNonStockReason> reasonNoStockAl = new ArrayList<>();

        try {
            if (aplicable)
                cursor = db.rawQuery("select * from Master_NonStockReason where Applicable=1", null);
            else
                cursor = db.rawQuery("select * from Master_NonStockReason", null);

            // first entry is the empty choice
            MasterNonStockReason reason_obj = new MasterNonStockReason();

            reason_obj.setReason("- Select Reason -");
            reason_obj.setReasonId(0);
            reasonNoStockAl.add(reason_obj);

            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    MasterNonStockReason reason_obj1 = new MasterNonStockReason();
                    reason_obj1.setReason(cursor.getString(cursor.getColumnIndexOrThrow("Reason")));
                    reason_obj1.setReasonId(cursor.getInt(cursor.getColumnIndexOrThrow("ReasonId")));
                    reasonNoStockAl.add(reason_obj1);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception exception) {

        }

        return reasonNoStockAl;
    }

    /**
     * Distinct on TotalLine and TotalStock, so equal pairs for the same counter and date collapse
     * into one entry.
     */
    public ArrayList<StockSummaryCheck> getStockSummaryCheck(String counterId, String visitDate) {
        Cursor cursor = null;
        ArrayList<StockSummaryCheck> summarycheckdata = new ArrayList<>();
        try {
            cursor = db.rawQuery("Select distinct TotalLine,TotalStock from StockSummary_Check where " +
                    "CounterId =? And VisitDate=?", new String[]{counterId, visitDate});
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    StockSummaryCheck summaryCheck = new StockSummaryCheck();
                    summaryCheck.setTotalLine(cursor.getInt(cursor.getColumnIndexOrThrow("TotalLine")));
                    summaryCheck.setTotalStock(cursor.getInt(cursor.getColumnIndexOrThrow("TotalStock")));
                    summarycheckdata.add(summaryCheck);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception exception) {

        }
        return summarycheckdata;
    }

    /**
     * Replaces the whole table, so summaries for all counters and dates must come in one list.
     */
    public boolean insertTStockSummaryCheck(ServerTimeGetterSetter setter) {

        db.delete("StockSummary_Check", null, null);

        ContentValues values = new ContentValues();
        List<StockSummaryCheck> plan_list = setter.getStockSummaryCheck();
        try {
            if (plan_list.isEmpty()) {
                return false;
            } else {
                db.beginTransaction();
                for (int i = 0; i < plan_list.size(); i++) {

                    values.put("CounterId", plan_list.get(i).getCounterId());
                    values.put("TotalLine", plan_list.get(i).getTotalLine());
                    values.put("TotalStock", plan_list.get(i).getTotalStock());
                    values.put("VisitDate", plan_list.get(i).getVisitDate());

                    isOpenDb();

                    if (db.insert("StockSummary_Check", null, values) == -1) {
                        throw new Exception();
                    }
                }
                closeDb();
                return true;
            }
        } catch (Exception exception) {

            closeDb();
            exception.fillInStackTrace();
            return false;
        }

    }

    public boolean insertServerTimeData(ServerTimeGetterSetter setter) {

        db.delete("ServerTime", null, null);

        ContentValues values = new ContentValues();
        List<ServerTime> plan_list = setter.getServerTime();
        try {
            if (plan_list.isEmpty()) {
                return false;
            } else {
                db.beginTransaction();
                for (int i = 0; i < plan_list.size(); i++) {

                    values.put("ServerDate", plan_list.get(i).getServerDate());
                    values.put("ServerTime", plan_list.get(i).getServerTime());

                    if (db.insert("ServerTime", null, values) == -1) {
                        throw new Exception();
                    }
                }
                closeDb();
                return true;
            }
        } catch (Exception exception) {
            closeDb();
            exception.fillInStackTrace();
            return false;
        }

    }

    /**
     * The same RECCEPT_COUNT, Visit_Date and USER_ID condition applies to all four tables, so each
     * must use those column names. The returned count is that of the last delete that completed,
     * not a total.
     */
    public long deleteconsumersale(String date, int RECEIPT_COUNT, String User_id) {
        long delete = 0;
        try {
            isOpenDb();
            String where = "RECCEPT_COUNT=? and Visit_Date"
                    + "=? and USER_ID=?";
            String[] whereArgs = new String[]{String.valueOf(RECEIPT_COUNT), date, User_id};

            delete = db.delete("SALE_TRACKING_TABLE", where, whereArgs);
            delete = db.delete("SALE_TRACKING_HEADER_TABLE", where, whereArgs);
            delete = db.delete("APPLYED_PROMOTION_TABLE", where, whereArgs);
            delete = db.delete("DR_PROMOAPPLYED_PRODUCT", where, whereArgs);
        } catch (Exception exception) {
            exception.fillInStackTrace();
        }
        return delete;
    }

    /**
     * Removes only SALE_TRACKING_TABLE rows for the receipt; header and promotion rows are kept.
     */
    public long delete_sale(String date, int recceipt_count, String User_id) {
        long delete = 0;
        try {
            isOpenDb();
            delete = db.delete("SALE_TRACKING_TABLE", "RECCEPT_COUNT=? and Visit_Date"
                    + "=? and USER_ID=?", new String[]{String.valueOf(recceipt_count), date, User_id});


        } catch (Exception exception) {
            exception.fillInStackTrace();

        }

        return delete;
    }

    public long insert_makeover_capture(String User_id, String date, String counterId, InvoiceGetterSetter invoiceGetterSetter) {
        // Rows from any other visit date are removed first, so the table only ever holds the given
        // date's captures.
        db.delete("MAKEOVER_CAPTURE_TABLE", "Visit_Date<>?", new String[]{date});
        ContentValues values = new ContentValues();
        long result = 0;
        try {
            db.beginTransaction();

            values.put("USER_ID", User_id);
            // 0 until update_makeover_capture links the row to a transaction master row.
            values.put("MASTER_TRANSACTION_ID", 0);
            values.put("COUNTER_ID", counterId);
            values.put("Visit_Date", date);

            values.put("UNIQUE_CODE", invoiceGetterSetter.getUnique_code());
            values.put("BUYER_NAME", invoiceGetterSetter.getCustomer_name());
            values.put("CONTACT_NUMBER", invoiceGetterSetter.getMobile_no());
            values.put("EMAIL_ID", invoiceGetterSetter.getConsumer_email_Id());
            values.put("AGE", invoiceGetterSetter.getConsumer_age());
            values.put("SKIN_TYPE", invoiceGetterSetter.getConsumer_skinType());
            values.put("LOOk", invoiceGetterSetter.getLook_creater_str());
            values.put("GENDER", invoiceGetterSetter.getCustomer_gender());
            values.put("BEFORE_MAKEOVER_IMG", invoiceGetterSetter.getBefore_makeover_img());
            values.put("AFTER_MAKEOVER_IMG", invoiceGetterSetter.getAfter_makeover_img());
            values.put("FEEDBACK", invoiceGetterSetter.getCst_feed_back_value());
            values.put("UPLOAD_STATUS", invoiceGetterSetter.getStr_upload_status());
            values.put("TERMCONDITION_FLAG", invoiceGetterSetter.getStr_termcondition());
            if (invoiceGetterSetter.isPos_sale_flag()) {
                values.put("POS_SALE_FLAG", true);
            } else {
                values.put("POS_SALE_FLAG", false);
            }
            result = db.insert("MAKEOVER_CAPTURE_TABLE", null, values);
            closeDb();
        } catch (Exception exception) {
            closeDb();
        }
        // The new row id, -1 when the insert fails, or 0 when an exception comes before the
        // insert.
        return result;
    }


    public long update_makeover_capture(String counter_id, String date, String userid, InvoiceGetterSetter invoiceGetterSetter) {

        // Master rows from any other visit date are removed first, so only the given date's
        // transactions stay.
        db.delete("DR_TABLE_TRANSACTION_WISE_MASTER", "Visit_Date <>?", new String[]{date});

        ContentValues cv = new ContentValues();
        ContentValues cv_r = new ContentValues();
        long result = 0;
        try {

            db.beginTransaction();
            cv_r.put("UUID_ID", invoiceGetterSetter.getUnique_code());
            cv_r.put("User_Id", userid);
            cv_r.put("COUNTER_ID", counter_id);
            cv_r.put("Visit_Date", date);
            cv_r.put("STOCK_TYPE", "MAKEOVER");
            cv_r.put("ENTRY_TYPE", "Regular_Stock");
            cv_r.put("STATUS", "N");

            // The row id of this master row becomes MASTER_TRANSACTION_ID below; insert returns -1
            // on failure, so no update happens then.
            long tran_id = db.insert("DR_TABLE_TRANSACTION_WISE_MASTER", null, cv_r);

            if (tran_id > 0) {

                cv.put("MASTER_TRANSACTION_ID", tran_id);
                cv.put("UNIQUE_CODE", invoiceGetterSetter.getUnique_code());
                cv.put("BUYER_NAME", invoiceGetterSetter.getCustomer_name());
                cv.put("CONTACT_NUMBER", invoiceGetterSetter.getMobile_no());
                cv.put("EMAIL_ID", invoiceGetterSetter.getConsumer_email_Id());
                cv.put("AGE", invoiceGetterSetter.getConsumer_age());
                cv.put("SKIN_TYPE", invoiceGetterSetter.getConsumer_skinType());
                cv.put("LOOk", invoiceGetterSetter.getLook_creater_str());
                cv.put("GENDER", invoiceGetterSetter.getCustomer_gender());
                cv.put("BEFORE_MAKEOVER_IMG", invoiceGetterSetter.getBefore_makeover_img());
                cv.put("AFTER_MAKEOVER_IMG", invoiceGetterSetter.getAfter_makeover_img());
                cv.put("FEEDBACK", invoiceGetterSetter.getCst_feed_back_value());
                cv.put("UPLOAD_STATUS", invoiceGetterSetter.getStr_upload_status());
                cv.put("TERMCONDITION_FLAG", invoiceGetterSetter.getStr_termcondition());

                if (invoiceGetterSetter.isPos_sale_flag()) {
                    cv.put("POS_SALE_FLAG", "1");
                } else {
                    cv.put("POS_SALE_FLAG", "0");
                }
                isOpenDb();
                // ID is matched with the receipt count, so the caller must pass the row id of the
                // capture row as its receipt count.
                result = db.update("MAKEOVER_CAPTURE_TABLE", cv, "COUNTER_ID=? AND Visit_Date =? AND USER_ID=? and ID=?",
                        new String[]{counter_id, date, userid, String.valueOf(invoiceGetterSetter.getReccept_count())});
            }
            closeDb();

        } catch (Exception exception) {
            closeDb();
            exception.fillInStackTrace();
        }
        // The number of capture rows updated; 0 when the master insert failed or no row matched.
        return result;
    }
}
