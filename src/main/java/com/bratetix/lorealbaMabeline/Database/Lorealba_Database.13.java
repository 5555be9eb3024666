package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterAgeLimit;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterBreak;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterProfileQuestionGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TLeaveLedger;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.T_LeaveRequest;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TableStructureGetterSetter;
import java.util.ArrayList;
import java.util.List;

/**
 * Data access over one SQLiteDatabase handle, db, which every method reads or writes directly, so
 * it has to be open before any call. Query methods swallow exceptions and return the rows read so
 * far; write methods report failure through their return value.
 */
public class Lorealba_Database extends SQLiteOpenHelper {

    private SQLiteDatabase db;

    /**
     * DISTINCT merges identical ledger rows, so more than one row comes back only when the user's
     * values differ.
     */
    public ArrayList<TLeaveLedger> getleave_balance_status(String userId) {
        ArrayList<TLeaveLedger> list = new ArrayList<TLeaveLedger>();
        try {
            Cursor cursor = db
                    .rawQuery(
                            "select distinct TotalLeave,LeaveTaken,BalanceLeave from T_LeaveLedger where UserId=?",
                            new String[]{userId});
            if (cursor != null) {
                // On an empty result moveToFirst leaves the cursor after the last row, so the loop
                // does not run and an empty list is returned.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    TLeaveLedger LeaveLedger = new TLeaveLedger();
                    LeaveLedger.setTotalLeave(cursor.getDouble(cursor.getColumnIndexOrThrow("TotalLeave")));
                    LeaveLedger.setLeaveTaken(cursor.getDouble(cursor.getColumnIndexOrThrow("LeaveTaken")));
                    LeaveLedger.setBalanceLeave(cursor.getDouble(cursor.getColumnIndexOrThrow("BalanceLeave")));

                    list.add(LeaveLedger);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ignore) {

        }
        return list;
    }

    /**
     * Stores a leave request for visit_date and returns the new LEAVE_MANAGEMENT_TABLE row id. The
     * result is -1 if that insert fails and 0 if an exception comes first.
     */
    public long insert_leave_management_data(String userId,
                                             String visit_date, String COUNTER_ID, T_LeaveRequest param) {
        // Rows from other dates are removed first, so both tables keep only visit_date. The master
        // table is cleared for every STOCK_TYPE, not only leave. Rows with a NULL Visit_Date stay,
        // because "<>" with NULL never matches. These deletes run outside the try, so their
        // exceptions reach the caller.
        db.delete("LEAVE_MANAGEMENT_TABLE", "Visit_Date<>?", new String[]{visit_date});
        db.delete("DR_TABLE_TRANSACTION_WISE_MASTER", "Visit_Date<>?", new String[]{visit_date});
        ContentValues values = new ContentValues();
        ContentValues contentValues = new ContentValues();
        long id = 0;
        try {
            db.beginTransaction();

            contentValues.put("UUID_ID", param.getTransId());
            contentValues.put("User_Id", userId);
            contentValues.put("COUNTER_ID", COUNTER_ID);
            contentValues.put("Visit_Date", visit_date);
            contentValues.put("STOCK_TYPE", "LEAVEMANAGEMENT");
            contentValues.put("ENTRY_TYPE", "Regular_Stock");
            contentValues.put("STATUS", "N");

            // The master row is written first so its row id can be stored as
            // MASTER_TRANSACTION_ID. A failed insert stores -1 there.
            long uniqid = db.insert("DR_TABLE_TRANSACTION_WISE_MASTER", null, contentValues);
            values.put("USER_ID", userId);
            values.put("UNIQUE_CODE", param.getTransId());
            values.put("COUNTER_ID", COUNTER_ID);
            values.put("MASTER_TRANSACTION_ID", uniqid);
            values.put("Visit_Date", visit_date);

            values.put("Request_Date", param.getRequestDate());

            values.put("From_Date", param.getFromDate());
            values.put("Upload_From_Date", param.getUpload_start_date_str());
            values.put("To_Date", param.getToDate());
            values.put("Upload_To_Date", param.getUpload_end_date_str());
            values.put("LeaveReason", param.getLeave_reason());
            values.put("Leave_Status", param.getLeaveStatus());
            values.put("One_Day_Leave", param.getOne_day_leave_str());
            values.put("UPLOAD_STATUS", "N");
            values.put("LeaveType", param.getStr_leaveType());
            values.put("LeaveTypeId", param.getStr_leaveTypeId());

            id = this.db.insert("LEAVE_MANAGEMENT_TABLE", null, values);

            closeDb();

        } catch (Exception ignore) {
            closeDb();
        }

        return id;
    }

    /**
     * Replaces the whole Master_Break table. The delete runs before the empty check, so an empty
     * list leaves the table empty and returns false. A null list fails at isEmpty inside the try
     * and also returns false.
     */
    public boolean insert_master_break(
            MasterProfileQuestionGetterSetter data) {
        this.db.delete("Master_Break", null, null);
        ContentValues values = new ContentValues();
        List<MasterBreak> data_Break = data.getMasterBreak();
        try {
            if (data_Break.isEmpty()) {
                return false;
            } else {
                db.beginTransaction();
                for (int i = 0; i < data_Break.size(); i++) {
                    // values is reused across iterations; each put overwrites the previous row's
                    // keys, so every row carries only these two columns.
                    values.put("BreakId", data_Break.get(i).getBreakId());
                    values.put("BreakType", data_Break.get(i).getBreakType());

                    // A failed insert returns -1. Throwing here sends it to the catch, so the
                    // method returns false.
                    if (db.insert("Master_Break", null, values) == -1) {
                        throw new Exception();
                    }
                }
                closeDb();
                return true;
            }
        } catch (Exception e) {
            closeDb();
            e.fillInStackTrace();
            return false;
        }
    }

    /**
     * DISTINCT folds duplicate BreakId/BreakType pairs into one entry.
     */
    public ArrayList<MasterBreak> getmasterBreak() {
        ArrayList<MasterBreak> list = new ArrayList<MasterBreak>();
        try {
            Cursor cursor = db
                    .rawQuery(
                            "select distinct BreakId,BreakType from Master_Break",
                            null);
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    MasterBreak tableGetterSetter = new MasterBreak();
                    tableGetterSetter.setBreakId(cursor.getInt(cursor.getColumnIndexOrThrow("BreakId")));
                    tableGetterSetter.setBreakType(cursor.getString(cursor.getColumnIndexOrThrow("BreakType")));

                    list.add(tableGetterSetter);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ignore) {

        }
        return list;
    }

    /**
     * Opens a break row for Visit_Date after removing rows of other dates. MASTER_TRANSACTION_ID
     * starts at 0 and is set by update_break_management. UPLOAD_STATUS comes from param here,
     * unlike the update, which forces 'N'.
     */
    public long insertBreakManagement(String UserId, String Visit_Date, String Counter_Code, MasterBreak param) {
        this.db.delete("BREAK_MANAGEMENT_TABLE", "Visit_Date<>?", new String[]{Visit_Date});
        ContentValues values = new ContentValues();
        long id = 0;
        try {

            db.beginTransaction();
            values.put("USER_ID", UserId);
            values.put("COUNTER_ID", Counter_Code);
            values.put("Visit_Date", Visit_Date);
            values.put("LoginTym", param.getLoginTym());
            values.put("BreakType", param.getBreakType());
            values.put("BreakId", param.getBreakId());
            values.put("StartTym", param.getStartTym());
            values.put("EndTym", param.getEndTym());
            values.put("TotalDuration", param.getTotalDuration());
            values.put("UPLOAD_STATUS", param.getUpload_status());
            values.put("UNIQUE_CODE", param.getTransId());
            values.put("MASTER_TRANSACTION_ID", 0);

            id = this.db.insert("BREAK_MANAGEMENT_TABLE", null, values);
            closeDb();

        } catch (Exception ignore) {
            closeDb();
        }

        return id;
    }

    /**
     * Closes a break by adding a master transaction row and linking it to the break row with key
     * param.getKeyId(). The return value is the number of rows updated, not a row id. It is 0 when
     * the master insert fails, nothing matches, or an exception occurs.
     */
    public long update_break_management(String COUNTER_ID, String Visit_date, String UserId, MasterBreak param) {
        ContentValues contentValues = new ContentValues();
        ContentValues values = new ContentValues();
        long id = 0;
        try {
            db.beginTransaction();

            contentValues.put("UUID_ID", param.getTransId());
            contentValues.put("User_Id", UserId);
            contentValues.put("COUNTER_ID", COUNTER_ID);
            contentValues.put("Visit_Date", Visit_date);
            contentValues.put("STOCK_TYPE", "BREAKMANAGEMENT");
            contentValues.put("ENTRY_TYPE", "Regular_Stock");
            contentValues.put("STATUS", "N");
            long uniqid = db.insert("DR_TABLE_TRANSACTION_WISE_MASTER", null,
                    contentValues);
            // The break row is updated only when the master insert produced a row id; a failed
            // insert returns -1.
            if (uniqid > 0) {


                values.put("MASTER_TRANSACTION_ID", uniqid);

                values.put("EndTym", param.getEndTym());
                values.put("TotalDuration", param.getTotalDuration());
                values.put("UNIQUE_CODE", param.getTransId());
                values.put("UPLOAD_STATUS", "N");

                id = this.db.update("BREAK_MANAGEMENT_TABLE", values, "COUNTER_ID=? AND Visit_Date =? AND USER_ID=? and ID=?",
                        new String[]{COUNTER_ID, Visit_date, UserId, param.getKeyId()});

            }


            closeDb();
        } catch (Exception e) {
            e.fillInStackTrace();
            closeDb();
        }

        return id;
    }

    /**
     * Only the nullness of UploadStatus matters: when it is set, rows are limited to UPLOAD_STATUS
     * 'N'. A null UserId widens that pending query to every user of the counter.
     */
    public ArrayList<MasterBreak> getBreakManagementList(String COUNTER_ID, String visitDate, String UserId, String UploadStatus) {
        ArrayList<MasterBreak> list = new ArrayList<MasterBreak>();
        try {
            String qr;
            Cursor cursor;
            if (UploadStatus != null && UserId == null) {
                qr = "SELECT * from BREAK_MANAGEMENT_TABLE WHERE Visit_Date=? AND COUNTER_ID=? and UPLOAD_STATUS='N'";
                cursor = db.rawQuery(qr, new String[]{visitDate, COUNTER_ID});
            } else if (UploadStatus != null) {
                qr = "SELECT * from BREAK_MANAGEMENT_TABLE WHERE Visit_Date=? AND COUNTER_ID=? and USER_ID=? and UPLOAD_STATUS='N'";
                cursor = db.rawQuery(qr, new String[]{visitDate, COUNTER_ID, UserId});
            } else {
                qr = "SELECT * from BREAK_MANAGEMENT_TABLE WHERE Visit_Date=? AND COUNTER_ID=? and USER_ID=?";
                cursor = db.rawQuery(qr, new String[]{visitDate, COUNTER_ID, UserId});
            }

            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    MasterBreak tableGetterSetter = new MasterBreak();
                    tableGetterSetter.setLoginTym(cursor.getString(cursor.getColumnIndexOrThrow("LoginTym")));
                    tableGetterSetter.setBreakType(cursor.getString(cursor.getColumnIndexOrThrow("BreakType")));
                    tableGetterSetter.setBreakId(cursor.getInt(cursor.getColumnIndexOrThrow("BreakId")));
                    tableGetterSetter.setStartTym(cursor.getString(cursor.getColumnIndexOrThrow("StartTym")));
                    tableGetterSetter.setEndTym(cursor.getString(cursor.getColumnIndexOrThrow("EndTym")));
                    tableGetterSetter.setTotalDuration(cursor.getString(cursor.getColumnIndexOrThrow("TotalDuration")));
                    tableGetterSetter.setTransId(cursor.getString(cursor.getColumnIndexOrThrow("UNIQUE_CODE")));
                    tableGetterSetter.setUpload_status(cursor.getString(cursor.getColumnIndexOrThrow("UPLOAD_STATUS")));
                    // ID is kept as the key that update_break_management matches on.
                    tableGetterSetter.setKeyId(cursor.getString(cursor.getColumnIndexOrThrow("ID")));
                    tableGetterSetter.setUserId(cursor.getString(cursor.getColumnIndexOrThrow("USER_ID")));
                    list.add(tableGetterSetter);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ignore) {

        }
        return list;
    }

    /**
     * Filter_Colum is concatenated into the SQL as a T_StockSummary column name, so it must name
     * an existing column. With the stock check, only products with a positive value there are
     * listed. Without it, every product of the chosen type is listed.
     */
    public ArrayList<ProductMaster> getStockSignatureBrandSubBrandReference(String childbrand, boolean gwp, boolean isstock_check_status, String Filter_Colum) {
        ArrayList<ProductMaster> list = new ArrayList<ProductMaster>();
        try {
            Cursor cursor;
            if (isstock_check_status) {

                if (gwp) {
                    cursor = db
                            .rawQuery(
                                    "select distinct SignatureName,BrandName,SubBrandName,ReferenceName from Product_Master p inner join  T_StockSummary TS ON TS.ProductId = p.ProductId  where TS." + Filter_Colum + " >0 and p.ProductType='GWP'",
                                    null);
                } else {
                    cursor = db
                            .rawQuery(
                                    "select distinct SignatureName,BrandName,SubBrandName,ReferenceName from Product_Master p inner join  T_StockSummary TS ON TS.ProductId = p.ProductId  where TS." + Filter_Colum + " > 0 and p.ProductType='Normal'",
                                    null);
                }

            } else {

                if (gwp) {
                    cursor = db
                            .rawQuery(
                                    "select distinct SignatureName,BrandName,SubBrandName,ReferenceName from Product_Master where ProductType='GWP'",
                                    null);
                } else {
                    cursor = db
                            .rawQuery(
                                    "select distinct SignatureName,BrandName,SubBrandName,ReferenceName from Product_Master where ProductType='Normal'",
                                    null);
                }

            }
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    ProductMaster tableGetterSetter = new ProductMaster();
                    tableGetterSetter.setSignatureName(cursor.getString(cursor.getColumnIndexOrThrow("SignatureName")));
                    tableGetterSetter.setSubBrandName(cursor.getString(cursor.getColumnIndexOrThrow("SubBrandName")));
                    tableGetterSetter.setReferenceName(cursor.getString(cursor.getColumnIndexOrThrow("ReferenceName")));
                    tableGetterSetter.setBrandName(cursor.getString(cursor.getColumnIndexOrThrow("BrandName")));

                    list.add(tableGetterSetter);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ignore) {

        }
        return list;
    }

    /**
     * Only 'Normal' products are listed. With the stock check, the inner join limits them to
     * products that have a stock summary row, with no balance condition.
     */
    public ArrayList<ProductMaster> getMESaleSignatureBrandSubBrandReference(String arg, boolean gwp, boolean isstock_check_status, String Filter_Colum) {
        ArrayList<ProductMaster> list = new ArrayList<ProductMaster>();
        try {
            Cursor cursor;
            if (isstock_check_status) {
                String query = "select distinct SignatureName,BrandName,SubBrandName,ReferenceName from Product_Master p inner join  T_StockSummary TS ON TS.ProductId = p.ProductId  where p.ProductType='Normal'";
                cursor = db.rawQuery(query, null);

            } else {

                String query = "select distinct SignatureName,BrandName,SubBrandName,ReferenceName from Product_Master where ProductType='Normal'";
                cursor = db.rawQuery(query, null);
            }
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    ProductMaster tableGetterSetter = new ProductMaster();
                    tableGetterSetter.setSignatureName(cursor.getString(cursor.getColumnIndexOrThrow("SignatureName")));
                    tableGetterSetter.setSubBrandName(cursor.getString(cursor.getColumnIndexOrThrow("SubBrandName")));
                    tableGetterSetter.setReferenceName(cursor.getString(cursor.getColumnIndexOrThrow("ReferenceName")));
                    tableGetterSetter.setBrandName(cursor.getString(cursor.getColumnIndexOrThrow("BrandName")));

                    list.add(tableGetterSetter);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ignore) {

        }
        return list;
    }

    /**
     * Only a case-insensitive "StockCheck" selects SaleableBalance. Any other value, including
     * null or empty, selects TesterBalance.
     */
    public ArrayList<ProductMaster> getStockSignatureBrandSubBrandReferenceforfilled(String childbrand, String stockCheckType) {

        ArrayList<ProductMaster> list = new ArrayList<ProductMaster>();
        try {
            Cursor cursor;
            if (stockCheckType != null && !stockCheckType.equals("") && stockCheckType.equalsIgnoreCase("StockCheck")) {
                String query = "select distinct SignatureName,BrandName,SubBrandName,ReferenceName from Product_Master p inner join  T_StockSummary TS ON TS.ProductId = p.ProductId where " + "TS.SaleableBalance >0 and p.ProductType='Normal'";
                cursor = db.rawQuery(query, null);

            } else {
                String query = "select distinct SignatureName,BrandName,SubBrandName,ReferenceName from Product_Master p inner join  T_StockSummary TS ON TS.ProductId = p.ProductId where " + "TS.TesterBalance >0 and p.ProductType='Normal'";
                cursor = db.rawQuery(query, null);

            }

            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    ProductMaster tableGetterSetter = new ProductMaster();
                    tableGetterSetter.setSignatureName(cursor.getString(cursor.getColumnIndexOrThrow("SignatureName")));
                    tableGetterSetter.setSubBrandName(cursor.getString(cursor.getColumnIndexOrThrow("SubBrandName")));
                    tableGetterSetter.setReferenceName(cursor.getString(cursor.getColumnIndexOrThrow("ReferenceName")));
                    tableGetterSetter.setBrandName(cursor.getString(cursor.getColumnIndexOrThrow("BrandName")));
                    list.add(tableGetterSetter);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ignore) {

        }
        return list;
    }

    /**
     * Distinct signature, brand, sub-brand, reference and axe groups of GWP products. With the
     * stock check, only groups whose GwpBalance, net of today's GWP usage at this counter, is
     * still above zero are kept.
     */
    public ArrayList<ProductMaster> getGWPSignatureBrandSubBrandReference(boolean isstock_check_status, String CounterCode, String visit_date) {

        ArrayList<ProductMaster> list = new ArrayList<ProductMaster>();
        try {
            Cursor cursor;
            if (isstock_check_status) {
                // Same deduction as in getDefaultGWPOnSignatureData, fixed to GwpBalance. A
                // product with balance 4 and 4 used today drops out.
                String query = "select distinct SignatureName,BrandName,SubBrandName,ReferenceName,AxeName,SubAxeName from Product_Master p inner join " +
                        "(Select  s.ProductId, (s.GwpBalance - ifnull(dm.DamageQty,0))  as GwpBalance from T_StockSummary s Left join " +
                        "(Select CounterId, ProductId, sum(DamageQty) as DamageQty from ( " +
                        "Select T2.COUNTER_ID AS CounterId,  T1.PRODUCT_ID AS ProductId , SUM(T1.QUANTITY) AS DamageQty FROM SALE_TRACKING_TABLE T1 " +
                        "INNER JOIN SALE_TRACKING_HEADER_TABLE T2 ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT " +
                        " WHERE T2.COUNTER_ID =? AND T2.Visit_Date=? AND T2.POS_SALE_FLAG='0' AND T1.INVOICE_TYPE='GWP' GROUP BY T1.PRODUCT_ID " +
                        "UNION ALL select S.COUNTER_ID,S.PROMO_PRODUCT_ID AS PRODUCT_ID,SUM(S.PROMO_PRODUCT_QTY) AS QUANTITY from APPLYED_PROMOTION_TABLE S " +
                        "INNER JOIN SALE_TRACKING_HEADER_TABLE S1 ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT Where S.PROMO_TYPE ='Gift' AND S.COUNTER_ID =?" +
                        " AND S1.VISIT_DATE = ? AND S1.POS_SALE_FLAG ='0' GROUP BY S.PROMO_PRODUCT_ID) as t Group by CounterId, ProductId) " +
                        "as dm on s.ProductId = dm.ProductId) as TS ON TS.ProductId = p.ProductId where TS.GwpBalance >0 and p.ProductType='GWP'";
                // Counter and date are bound twice, once for the invoice subquery and once for the
                // gift subquery, in that order.
                cursor = db.rawQuery(query, new String[]{CounterCode, visit_date, CounterCode, visit_date});
            } else {
                String query = "select distinct SignatureName,BrandName,SubBrandName,ReferenceName, AxeName,SubAxeName from Product_Master where ProductType = 'GWP'";
                cursor = db.rawQuery(query, null);
            }
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    ProductMaster tableGetterSetter = new ProductMaster();
                    tableGetterSetter.setAxeName(cursor.getString(cursor.getColumnIndexOrThrow("AxeName")));
                    tableGetterSetter.setSignatureName(cursor.getString(cursor.getColumnIndexOrThrow("SignatureName")));
                    tableGetterSetter.setSubBrandName(cursor.getString(cursor.getColumnIndexOrThrow("SubBrandName")));
                    tableGetterSetter.setSubAxeName(cursor.getString(cursor.getColumnIndexOrThrow("SubAxeName")));
                    tableGetterSetter.setReferenceName(cursor.getString(cursor.getColumnIndexOrThrow("ReferenceName")));
                    tableGetterSetter.setBrandName(cursor.getString(cursor.getColumnIndexOrThrow("BrandName")));
                    list.add(tableGetterSetter);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ignore) {

        }
        return list;
    }

    /**
     * Lists GWP products of one brand, sub-brand and reference with their balance in the
     * T_StockSummary column named by Filter_Colum. That name is pasted into the SQL, so it must be
     * a real column of that table. The cursor column carries the same name, which is what the
     * getColumnIndexOrThrow(Filter_Colum) lookups below depend on.
     */
    public ArrayList<ProductMaster> getDefaultGWPOnSignatureData(String subbrand, String ref, String brand, String Filter_Colum, boolean isstock_check_status, String visit_date, String CounterCode) {

        ArrayList<ProductMaster> list = new ArrayList<ProductMaster>();
        try {
            Cursor cursor;
            if (isstock_check_status) {
                // The balance is reduced by today's GWP usage at this counter. For example, a
                // balance of 10 with 3 sold on GWP invoice lines and 2 given as 'Gift' promotions
                // gives 5. Products with no usage subtract ifnull(...,0), so they keep their full
                // balance. The final "> 0" test drops rows with no stock summary row and rows used
                // up today, even though the join is a LEFT JOIN.
                String query = "select distinct p.ProductId as ProductId,p.ProductName as ProductName,p.EanCode as EanCode, p.Mrp as Mrp, TS." + Filter_Colum + " from Product_Master p left JOIN(Select s.ProductId," +
                        "(s." + Filter_Colum + " - ifnull(dm.DamageQty,0)) as " + Filter_Colum + " from T_StockSummary s Left join (Select CounterId, ProductId, sum(DamageQty) as DamageQty " +
                        "from ( Select T2.COUNTER_ID AS CounterId,T1.PRODUCT_ID AS ProductId,SUM(T1.QUANTITY) AS DamageQty FROM SALE_TRACKING_TABLE T1 " +
                        "INNER JOIN SALE_TRACKING_HEADER_TABLE T2 ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT WHERE T2.COUNTER_ID =? AND T2.Visit_Date=?" +
                        " AND T2.POS_SALE_FLAG='0' AND T1.INVOICE_TYPE='GWP' GROUP BY T1.PRODUCT_ID UNION ALL select  S.COUNTER_ID, S.PROMO_PRODUCT_ID AS PRODUCT_ID ,SUM(S.PROMO_PRODUCT_QTY) AS QUANTITY " +
                        "from APPLYED_PROMOTION_TABLE S INNER JOIN SALE_TRACKING_HEADER_TABLE S1 ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT Where S.PROMO_TYPE ='Gift'" +
                        " AND S.COUNTER_ID =? AND S1.VISIT_DATE = ?" +
                        " AND S1.POS_SALE_FLAG ='0' GROUP BY S.PROMO_PRODUCT_ID) as t Group by CounterId, ProductId)" +
                        " as dm on s.ProductId = dm.ProductId) as TS ON TS.ProductId = p.ProductId Where p.SubBrandName=trim(?)" +
                        " AND p.ReferenceName=trim(?) AND BrandName=trim(?) AND p.ProductType =trim('GWP')and TS." + Filter_Colum + " >0";
                // Bind order follows the placeholders: counter and date for the invoice subquery,
                // counter and date again for the gift subquery, then sub-brand, reference and
                // brand.
                cursor = db.rawQuery(query, new String[]{CounterCode, visit_date, CounterCode, visit_date, subbrand, ref, brand});
            } else {
                // Without the stock check there is no usage deduction and no balance filter. The
                // LEFT JOIN also keeps GWP products that have no stock summary row.
                String query = "select  p.ProductId as ProductId, p.ProductName as ProductName, p.EanCode as EanCode, p.Mrp as Mrp, " +
                        "TS." + Filter_Colum + " from Product_Master p LEFT JOIN T_StockSummary TS ON TS.ProductId = p.ProductId Where p.SubBrandName=trim(?) AND p.ReferenceName=trim(?) AND BrandName=trim(?) " +
                        "AND p.ProductType ='GWP'";
                cursor = db.rawQuery(query, new String[]{subbrand, ref, brand});
            }
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    ProductMaster tableGetterSetter = new ProductMaster();
                    tableGetterSetter.setProductName(cursor.getString(cursor.getColumnIndexOrThrow("ProductName")));
                    tableGetterSetter.setProductId(cursor.getInt(cursor.getColumnIndexOrThrow("ProductId")));
                    tableGetterSetter.setEanCode(cursor.getString(cursor.getColumnIndexOrThrow("EanCode")));
                    tableGetterSetter.setMrp(cursor.getInt(cursor.getColumnIndexOrThrow("Mrp")));
                    // Both fields get the same balance value.
                    tableGetterSetter.setStock_receive(cursor.getInt(cursor.getColumnIndexOrThrow(Filter_Colum)));
                    tableGetterSetter.setStock(cursor.getInt(cursor.getColumnIndexOrThrow(Filter_Colum)));
                    list.add(tableGetterSetter);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ignore) {

        }
        return list;
    }

    /**
     * Replaces the whole Master_AgeLimit table with the same rules as insert_master_break. The
     * delete happens first, an empty list returns false, and any failed insert returns false.
     */
    public boolean insertAgeLimitMaster(TableStructureGetterSetter tableResponse) {
        this.db.delete("Master_AgeLimit", null, null);
        ContentValues values = new ContentValues();
        List<MasterAgeLimit> data_Break = tableResponse.getMasterAgeLimit();
        try {
            if (data_Break.isEmpty()) {
                return false;
            } else {
                db.beginTransaction();
                for (int i = 0; i < data_Break.size(); i++) {
                    values.put("AgeLimit", data_Break.get(i).getAgeLimit());


                    if (db.insert("Master_AgeLimit", null, values) == -1) {
                        throw new Exception();
                    }
                }
                closeDb();
                return true;
            }
        } catch (Exception e) {
            closeDb();
            e.fillInStackTrace();
            return false;
        }
    }

}
