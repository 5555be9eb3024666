package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterBreak;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TCounterInvoice;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.T_LeaveRequest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method works on the shared db handle. Only the update and insert methods reopen it when it
 * is closed; the read methods use it as it is.
 */
public class Lorealba_Database extends SQLiteOpenHelper {

	private SQLiteDatabase db;

    /**
     * Returns one entry per DR_MANUAL_INWARD_TRANSACTION row matching both counter and invoice
     * number. Each entry carries only InvoiceNo. The list is empty when nothing matches or the
     * query throws.
     */
    public ArrayList<com.bratetix.lorealbaMabeline.gsonGetterSetter.TCounterInvoice> getInsertedManualInwardStockData(
            String counterId, String invoiceNo) {
        ArrayList<com.bratetix.lorealbaMabeline.gsonGetterSetter.TCounterInvoice> stocklist = new ArrayList<>();
        try {
            // String.valueOf on a null String gives the text "null", so a null argument is matched
            // literally rather than as SQL NULL.
            Cursor cursor = db.rawQuery("select * from " + "DR_MANUAL_INWARD_TRANSACTION" + " where " + "COUNTER_ID"
                    + " = ? and " + "InvoiceNo" + " = ? ",
                    new String[]{String.valueOf(counterId), String.valueOf(invoiceNo)});
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    com.bratetix.lorealbaMabeline.gsonGetterSetter.TCounterInvoice stocktransaction = new com.bratetix.lorealbaMabeline.gsonGetterSetter.TCounterInvoice();
                    stocktransaction.setInvoiceNo(cursor.getString(cursor.getColumnIndexOrThrow("InvoiceNo")));
                    stocklist.add(stocktransaction);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {
        }
        return stocklist;
    }

    /**
     * The reason picks which stock bucket is charged. "Sample" and "GWP" match after trimming and
     * ignoring case, so " sample " counts as Sample. Any other non-null reason, including blank,
     * charges the saleable bucket.
     */
    public void update_tstock_summery_using_consumer_sales(String counterId, String productId, String quantity,
                                                           String reason) {
        try {
            // Reopen the handle because an earlier insert_consumer_return_headerchild_data call
            // ends by closing the database.
            if (!(db.isOpen())) {
                open();
            }
            // A null reason throws here. The catch below absorbs it and no row is updated.
            if (!(reason.isEmpty()) && reason.trim().equalsIgnoreCase("Sample")) {
                // Out grows and Balance shrinks by the same quantity. For example, SampleOut 5 and
                // SampleBalance 20 with quantity "3" become 8 and 17. The quantity is bound as
                // text, and SQLite converts it to a number for the arithmetic.
                String tstock_summary_sample = "update " + "T_StockSummary" + " set " + "SampleOut" + " =" + "SampleOut" + "  + ?"
                        + "," + "SampleBalance" + "= " + "SampleBalance" + " - ?" + " where "
                        + "CounterId" + "=?" + " and " + "ProductId" + "=?";
                // The argument order must match the placeholders: quantity twice, then counter,
                // then product. If no T_StockSummary row exists for that counter and product,
                // nothing changes.
                db.execSQL(tstock_summary_sample, new Object[]{quantity, quantity, counterId, productId});
            } else if (!(reason.isEmpty()) && reason.trim().equalsIgnoreCase("GWP")) {//if gwp quentity in reason
                String tstock_summary_gwp = "update " + "T_StockSummary" + " set " + "GwpOut" + " =" + "GwpOut" + "  + ?"
                        + "," + "GwpBalance" + "= " + "GwpBalance" + " - ?" + " where "
                        + "CounterId" + "=?" + " and " + "ProductId" + "=?";
                db.execSQL(tstock_summary_gwp, new Object[]{quantity, quantity, counterId, productId});
            } else {// not gwp or sample only saleable
                String tstock_summary_saleable = "update " + "T_StockSummary" + " set " + "SaleableOut" + " =" + "SaleableOut" + "  + ?"
                        + "," + "SaleableBalance" + "= " + "SaleableBalance" + " - ?" + " where "
                        + "CounterId" + "=?" + " and " + "ProductId" + "=?";
                db.execSQL(tstock_summary_saleable, new Object[]{quantity, quantity, counterId, productId});
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Same stock movement as the consumer-sales update, but the bucket is chosen by the flag.
     * false charges GWP and true charges saleable. There is no sample bucket on this path.
     */
    public void update_tstock_summery_using_promotion(String counterId, String productId, String quantity, boolean isSaleable) {
        try {
            if (!(db.isOpen())) {
                open();
            }
            if (isSaleable == false) {//if gwp quentity
                String tstock_summary_gwp = "update " + "T_StockSummary" + " set " + "GwpOut" + " =" + "GwpOut" + "  + ?"
                        + "," + "GwpBalance" + "= " + "GwpBalance" + " - ?" + " where "
                        + "CounterId" + "=?" + " and " + "ProductId" + "=?";
                db.execSQL(tstock_summary_gwp, new Object[]{quantity, quantity, counterId, productId});
            } else {//not gwp only saleable
                String tstock_summary_saleable = "update " + "T_StockSummary" + " set " + "SaleableOut" + " =" + "SaleableOut" + "  + ?"
                        + "," + "SaleableBalance" + "= " + "SaleableBalance" + " - ?" + " where "
                        + "CounterId" + "=?" + " and " + "ProductId" + "=?";
                db.execSQL(tstock_summary_saleable, new Object[]{quantity, quantity, counterId, productId});
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Three lookups are possible. With service data it matches counter and unique code among
     * pending rows ('N'). With a unique id it matches counter, date, user and code regardless of
     * upload status. Otherwise it takes pending rows for counter, date and user.
     */
    public T_LeaveRequest getinserted_leave_request_data(String counterId, String userId, String requestDate, String unique_id,
                                                         boolean isServicedata) {
        T_LeaveRequest dr_data = new T_LeaveRequest();
        Cursor cursor = null;
        try {
            if (isServicedata) {
                // The fragments join without spaces, as in "=?AND". SQLite still tokenizes this.
                // Keep the number of ? equal to the length of the argument array.
                cursor = db.rawQuery("select * From " + "LEAVE_MANAGEMENT_TABLE" + " where " +
                        "COUNTER_ID" + "=?" + "AND " + "UNIQUE_CODE" + "=?" + "and " +
                        "UPLOAD_STATUS" + "='N'",
                        new String[]{String.valueOf(counterId), String.valueOf(unique_id)});
            } else if (unique_id != null) {
                cursor = db.rawQuery("select * From " + "LEAVE_MANAGEMENT_TABLE"
                        + " where " + "COUNTER_ID" + "=? AND "
                        + "Visit_Date" + " =?" + "AND "
                        + "USER_ID" + "=?" + "and "
                        + "UNIQUE_CODE" + "=?",
                        new String[]{String.valueOf(counterId), String.valueOf(requestDate), String.valueOf(userId),
                                String.valueOf(unique_id)});
            } else {
                cursor = db.rawQuery("select * From " + "LEAVE_MANAGEMENT_TABLE"
                        + " where " + "COUNTER_ID" + "=? AND "
                        + "Visit_Date" + " =?" + "AND "
                        + "USER_ID" + "=?" + "and "
                        + "UPLOAD_STATUS" + "='N'",
                        new String[]{String.valueOf(counterId), String.valueOf(requestDate), String.valueOf(userId)});
            }
            if (cursor != null) {
                cursor.moveToFirst();
                // Every row overwrites the same object, so the last matching row wins. With no
                // rows, an empty T_LeaveRequest is returned rather than null.
                while (!cursor.isAfterLast()) {
                    dr_data.setUserId(cursor.getString(cursor.getColumnIndexOrThrow("USER_ID")));
                    dr_data.setRequestDate(cursor.getString(cursor.getColumnIndexOrThrow("Request_Date")));
                    dr_data.setFromDate(cursor.getString(cursor.getColumnIndexOrThrow("From_Date")));
                    dr_data.setUpload_start_date_str(cursor.getString(cursor.getColumnIndexOrThrow("Upload_From_Date")));
                    dr_data.setToDate(cursor.getString(cursor.getColumnIndexOrThrow("To_Date")));
                    dr_data.setUpload_end_date_str(cursor.getString(cursor.getColumnIndexOrThrow("Upload_To_Date")));
                    dr_data.setLeave_reason(cursor.getString(cursor.getColumnIndexOrThrow("LeaveReason")));
                    dr_data.setLeaveStatus(cursor.getString(cursor.getColumnIndexOrThrow("Leave_Status")));
                    dr_data.setTransId(cursor.getString(cursor.getColumnIndexOrThrow("UNIQUE_CODE")));
                    dr_data.setUpload_status(cursor.getString(cursor.getColumnIndexOrThrow("UPLOAD_STATUS")));
                    dr_data.setOne_day_leave_str(cursor.getString(cursor.getColumnIndexOrThrow("One_Day_Leave")));
                    dr_data.setStr_leaveType(cursor.getString(cursor.getColumnIndexOrThrow("LeaveType")));
                    dr_data.setStr_leaveTypeId(cursor.getString(cursor.getColumnIndexOrThrow("LeaveTypeId")));
                    dr_data.setUpload_request_date(cursor.getString(cursor.getColumnIndexOrThrow("Visit_Date")));
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {
        }
        return dr_data;
    }





    /**
     * Mirrors the leave lookup for breaks. With service data it matches counter and unique code
     * among pending rows. With a unique id it matches regardless of status. Otherwise it takes
     * pending rows for date, counter and user.
     */
    public MasterBreak getBreakManagementforuploadList(String counter_id, String visit_date, String userId, String unique_id, boolean isServiceDataNull) {
        MasterBreak master = new MasterBreak();
        Cursor cursor = null;
        try {
            if (isServiceDataNull) {
                cursor = db.rawQuery("SELECT * from " + "BREAK_MANAGEMENT_TABLE" + " WHERE "
                        + "COUNTER_ID" + "=? and " + "UNIQUE_CODE" + "=?" + "and "
                        + "UPLOAD_STATUS" + "='N'",
                        new String[]{String.valueOf(counter_id), String.valueOf(unique_id)});
            } else {
                if (unique_id != null) {
                    cursor = db.rawQuery("SELECT * from " + "BREAK_MANAGEMENT_TABLE" + " WHERE "
                            + "Visit_Date" + "=?" + "AND " + "COUNTER_ID" + "=?"
                            + " and " + "USER_ID" + "=?" + " and " + "UNIQUE_CODE" + "=?",
                            new String[]{String.valueOf(visit_date), String.valueOf(counter_id), String.valueOf(userId),
                                    String.valueOf(unique_id)});
                } else {
                    cursor = db.rawQuery("SELECT * from " + "BREAK_MANAGEMENT_TABLE" + " WHERE "
                                    + "Visit_Date" + "=?" + "AND " + "COUNTER_ID" + "=?"
                                    + " and " + "USER_ID" + "=?" + " and " + "UPLOAD_STATUS" + "='N'"
                            , new String[]{String.valueOf(visit_date), String.valueOf(counter_id), String.valueOf(userId)});
                }
            }
            if (cursor != null) {
                cursor.moveToFirst();
                // Fields are overwritten on each row, so only the last matching break is returned.
                // With no match, the object keeps its defaults.
                while (!cursor.isAfterLast()) {
                    master.setUserId(cursor.getString(cursor.getColumnIndexOrThrow("USER_ID")));
                    master.setLoginTym(cursor.getString(cursor.getColumnIndexOrThrow("LoginTym")));
                    master.setBreakType(cursor.getString(cursor.getColumnIndexOrThrow("BreakType")));
                    // BreakId is read as an int. Any other column read here is kept as stored
                    // text.
                    master.setBreakId(cursor.getInt(cursor.getColumnIndexOrThrow("BreakId")));
                    master.setStartTym(cursor.getString(cursor.getColumnIndexOrThrow("StartTym")));
                    master.setEndTym(cursor.getString(cursor.getColumnIndexOrThrow("EndTym")));
                    master.setTotalDuration(cursor.getString(cursor.getColumnIndexOrThrow("TotalDuration")));
                    master.setTransId(cursor.getString(cursor.getColumnIndexOrThrow("UNIQUE_CODE")));
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {
        }
        return master;
    }

    /**
     * Writes one master row, then one header row per entry of stringList. Under each header it
     * writes that header's child rows and every replacement product. Every header object in
     * stringList must be a key in headers_childs, otherwise the get below throws. That exception
     * is absorbed and the loop stops.
     */
    public long insert_consumer_return_headerchild_data(String user_id, String visit_date, String counter_id, String unique_id, HashMap<InvoiceGetterSetter, List<InvoiceGetterSetter>> headers_childs
            , List<InvoiceGetterSetter> stringList, String getstore_image, ArrayList<InvoiceGetterSetter> replPro) {

        //delete all data of other visit dates
        String[] visitDateArgs = new String[]{String.valueOf(visit_date)};
        // These deletes run before the transaction starts, so rows from other visit dates are
        // removed even if the inserts that follow fail.
        db.delete("DR_TABLE_TRANSACTION_WISE_MASTER", "Visit_Date" + "<>?", visitDateArgs);
        db.delete("CONSUMER_RETURN_TABLE", "Visit_Date" + "<>?", visitDateArgs);
        db.delete("CONSUMER_RETURN_HEADER_TABLE", "Visit_Date" + "<>?", visitDateArgs);
        db.delete("CONSUMER_RETURN_REPL_PRODUCT_TABLE", "Visit_Date" + "<>?", visitDateArgs);

        ContentValues values_master = new ContentValues();
        ContentValues values_header = new ContentValues();
        ContentValues values = new ContentValues();
        ContentValues values_repl = new ContentValues();
        // db.insert returns -1 on failure. Such a value would then be stored as
        // MASTER_TRANSACTION_ID or RECCEPT_COUNT in the rows that follow.
        long master_trans_id = 0;
        long reccept_id = 0;
        // id of the last inserted child or replacement row, returned to the caller
        long row_id = 0;
        try {
            db.beginTransaction();

            values_master.put("UUID_ID", unique_id);
            values_master.put("User_Id", user_id);
            values_master.put("COUNTER_ID", counter_id);
            values_master.put("Visit_Date", visit_date);
            values_master.put("STOCK_TYPE", "CONSUMERRETURN");
            values_master.put("ENTRY_TYPE", "Regular_Stock");
            values_master.put("STATUS", "N");
            // Every header and child row of this call points back to this master row through
            // MASTER_TRANSACTION_ID.
            master_trans_id = db.insert("DR_TABLE_TRANSACTION_WISE_MASTER", null, values_master);

            // The same ContentValues objects are reused on every pass. Each key is put again each
            // time, so no value from the previous header carries over.
            for (int i = 0; i < stringList.size(); i++) {

                values_header.put("USER_ID", user_id);
                values_header.put("UNIQUE_CODE", unique_id);
                values_header.put("MASTER_TRANSACTION_ID", master_trans_id);
                values_header.put("COUNTER_ID", counter_id);
                values_header.put("Visit_Date", visit_date);
                values_header.put("STORE_NAME", stringList.get(i).getStore_name());
                values_header.put("STORE_ADDRESS", stringList.get(i).getStore_address());

                values_header.put("BUYER_NAME", stringList.get(i).getCustomer_name()); //customer name
                values_header.put("BILL_NO", stringList.get(i).getConsumer_return_bill_no());
                values_header.put("CONTACT_NUMBER", stringList.get(i).getMobile_no());
                values_header.put("EMAIL", stringList.get(i).getConsumer_email_Id());
                values_header.put("INVOICE_IMG", getstore_image);
                values_header.put("GENDER", stringList.get(i).getCustomer_gender());
                values_header.put("UPLOAD_STATUS", stringList.get(i).getStr_upload_status());

                // This header row id becomes RECCEPT_COUNT on its child and replacement rows.
                // getsalesReturnChildData later selects children by that value.
                reccept_id = db.insert("CONSUMER_RETURN_HEADER_TABLE", null, values_header);

                for (int k = 0; k < headers_childs.get(stringList.get(i)).size(); k++) {

                    values.put("MASTER_TRANSACTION_ID", master_trans_id);
                    // The id is narrowed to int before it is stored as the link.
                    values.put("RECCEPT_COUNT", (int) reccept_id);
                    values.put("USER_ID", user_id);
                    values.put("COUNTER_ID", counter_id);
                    values.put("Visit_Date", visit_date);
                    values.put("UNIQUE_CODE", unique_id);
                    values.put("UPLOAD_STATUS", stringList.get(i).getStr_upload_status());
                    values.put("PRODUCT_ID", headers_childs.get(stringList.get(i)).get(k).getProduct_Id());
                    values.put("PRODUCT", headers_childs.get(stringList.get(i)).get(k).getProduct());
                    values.put("QUANTITY", headers_childs.get(stringList.get(i)).get(k).getQuantity());
                    values.put("ACTUAL_QTY", headers_childs.get(stringList.get(i)).get(k).getActualQty());
                    values.put("PRODUCT_RATE", headers_childs.get(stringList.get(i)).get(k).getProduct_rate());
                    values.put("TOTAL_PRICE", headers_childs.get(stringList.get(i)).get(k).getTotal_amount());
                    values.put("EAN_CODE", headers_childs.get(stringList.get(i)).get(k).getScan_ean_code_or_enterd_ean_code());
                    values.put("REASON_ID", headers_childs.get(stringList.get(i)).get(k).getCon_return_reason_Id());
                    values.put("REASON", headers_childs.get(stringList.get(i)).get(k).getCon_return_reason());

                    if (!(db.isOpen())) {
                        open();
                    }

                    // The stock update for each returned product runs before its child row is
                    // inserted. The quantity and reason come from that child.
                    update_tstock_summery_using_consumer_return(counter_id, headers_childs.get(stringList.get(i)).get(k).getProduct_Id(), headers_childs.get(stringList.get(i)).get(k).getQuantity(), headers_childs.get(stringList.get(i)).get(k).getCon_return_reason());

                    row_id = db.insert("CONSUMER_RETURN_TABLE", null, values);

                }

                // Replacement products are handed out as sales. Each one deducts its quantity from
                // SaleableBalance and adds it to SaleableOut.
                for (int k = 0; k < replPro.size(); k++) {

                    values_repl.put("RECCEPT_COUNT", (int) reccept_id);
                    values_repl.put("USER_ID", user_id);
                    values_repl.put("COUNTER_ID", counter_id);
                    values_repl.put("Visit_Date", visit_date);
                    values_repl.put("UNIQUE_CODE", unique_id);
                    values_repl.put("UPLOAD_STATUS", stringList.get(i).getStr_upload_status());
                    values_repl.put("PRODUCT_ID", replPro.get(k).getProduct_Id());
                    values_repl.put("PRODUCT", replPro.get(k).getProduct());
                    values_repl.put("QUANTITY", replPro.get(k).getQuantity());
                    values_repl.put("PRODUCT_RATE", replPro.get(k).getProduct_rate());
                    values_repl.put("EAN_CODE", replPro.get(k).getScan_ean_code_or_enterd_ean_code());

                    if (!(db.isOpen())) {
                        open();
                    }
                    //update t_stock summery table for replacement products as sales
                    String tstock_summary_saleable = "update " + "T_StockSummary" + " set " + "SaleableOut" + " =" + "SaleableOut" + "  + ?"
                            + "," + "SaleableBalance" + "= " + "SaleableBalance" + " - ?" + " where "
                            + "CounterId" + "=?" + " and " + "ProductId" + "=?";
                    db.execSQL(tstock_summary_saleable, new Object[]{replPro.get(k).getQuantity(), replPro.get(k).getQuantity(),
                            counter_id, replPro.get(k).getProduct_Id()});

                    row_id = db.insert("CONSUMER_RETURN_REPL_PRODUCT_TABLE", null, values_repl);

                }

            }
        } catch (Exception e) {
        } finally {
            // The database is closed on every exit path. Callers must reopen it before the next
            // read.
            closeDb();
        }
        return row_id;
    }

    /**
     * A search ignores date, counter and user and matches only the unique code. With allData, only
     * pending ('N') headers are returned, filtered by user unless user_id is null. Without
     * allData, every header for the date and counter is returned whatever its upload status.
     */
    public ArrayList<InvoiceGetterSetter> getsaleReturnHeaderData(String visit_date, String counter_id, String user_id, boolean allData
            , boolean issearch, String search) {

        ArrayList<InvoiceGetterSetter> stocklist = new ArrayList<>();

        try {
            Cursor cursor = null;
            if (issearch) {
                cursor = db.rawQuery("Select * FROM " + "CONSUMER_RETURN_HEADER_TABLE" +
                        " where " + "UNIQUE_CODE" + "=?", new String[]{String.valueOf(search)});
            } else {
                if (allData && user_id == null) {
                    cursor = db.rawQuery("Select * FROM " + "CONSUMER_RETURN_HEADER_TABLE" +
                            " where " + "Visit_Date" + " =? and " + "COUNTER_ID" + " =?" + " and " +
                            "UPLOAD_STATUS" + "='N'",
                            new String[]{String.valueOf(visit_date), String.valueOf(counter_id)});
                } else if (allData) {
                    cursor = db.rawQuery("Select * FROM " + "CONSUMER_RETURN_HEADER_TABLE" +
                            " where " + "Visit_Date" + " =? and " + "COUNTER_ID" + " =?"
                            + "and " + "USER_ID" + " =? and " +
                            "UPLOAD_STATUS" + "='N'",
                            new String[]{String.valueOf(visit_date), String.valueOf(counter_id), String.valueOf(user_id)});
                } else {
                    cursor = db.rawQuery("Select * FROM " + "CONSUMER_RETURN_HEADER_TABLE" +
                            " where " + "Visit_Date" + " =? and " + "COUNTER_ID" + " =?",
                            new String[]{String.valueOf(visit_date), String.valueOf(counter_id)});
                }
            }
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    InvoiceGetterSetter st = new InvoiceGetterSetter();
                    st.setCustomer_name(cursor.getString(cursor.getColumnIndexOrThrow("BUYER_NAME")));
                    st.setConsumer_return_bill_no(cursor.getString(cursor.getColumnIndexOrThrow("BILL_NO")));
                    st.setMobile_no(cursor.getString(cursor.getColumnIndexOrThrow("CONTACT_NUMBER")));
                    st.setConsumer_email_Id(cursor.getString(cursor.getColumnIndexOrThrow("EMAIL")));
                    st.setCustomer_gender(cursor.getString(cursor.getColumnIndexOrThrow("GENDER")));
                    st.setReturn_bill_img(cursor.getString(cursor.getColumnIndexOrThrow("INVOICE_IMG")));
                    // RECCEPT_COUNT is the key used by getsalesReturnChildData to fetch this
                    // header's products.
                    st.setReccept_count(cursor.getInt(cursor.getColumnIndexOrThrow("RECCEPT_COUNT")));
                    st.setUnique_code(cursor.getString(cursor.getColumnIndexOrThrow("UNIQUE_CODE")));
                    st.setStr_upload_status(cursor.getString(cursor.getColumnIndexOrThrow("UPLOAD_STATUS")));
                    st.setStrUserId(cursor.getString(cursor.getColumnIndexOrThrow("USER_ID")));
                    st.setVisit_date(cursor.getString(cursor.getColumnIndexOrThrow("Visit_Date")));

                    stocklist.add(st);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {
        }
        return stocklist;
    }

    /**
     * Marks matching leave rows as uploaded ('Y'). Returns the number of rows changed, which is 0
     * when none match or an exception occurs. With service data the user is not part of the match.
     */
    public long update_leave_management_status(String counter_id, String requestDate, String userId, String unique_id,
                                               boolean isServicedata) {
        long val = 0;
        try {
            ContentValues values = new ContentValues();
            values.put("UPLOAD_STATUS", "Y");
            if (!(db.isOpen())) {
                open();
            }
            if (isServicedata) {
                val = db.update("LEAVE_MANAGEMENT_TABLE", values, "COUNTER_ID" + "=? AND "
                        + "Visit_Date" + " =?" + "and " + "UNIQUE_CODE" + "=?",
                        new String[]{String.valueOf(counter_id), String.valueOf(requestDate), String.valueOf(unique_id)});
            } else {
                val = db.update("LEAVE_MANAGEMENT_TABLE", values, "COUNTER_ID" + "=? AND "
                        + "Visit_Date" + " =?" + "AND " + "USER_ID" + "=?" + "and "
                        + "UNIQUE_CODE" + "=?",
                        new String[]{String.valueOf(counter_id), String.valueOf(requestDate), String.valueOf(userId),
                                String.valueOf(unique_id)});
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return val;
    }

    /**
     * Same contract as the leave status update, applied to BREAK_MANAGEMENT_TABLE. The return
     * value is the count of rows changed, and 0 on no match or error.
     */
    public long update_break_management_status(String counter_id, String requestDate, String userId
            , String unique_id, boolean isServicedata) {
        long val = 0;
        try {
            ContentValues values = new ContentValues();
            values.put("UPLOAD_STATUS", "Y");

            if (!(db.isOpen())) {
                open();
            }
            if (isServicedata) {
                val = db.update("BREAK_MANAGEMENT_TABLE", values, "COUNTER_ID" + "=? AND "
                        + "Visit_Date" + " =?" + "and " + "UNIQUE_CODE" + "=?",
                        new String[]{String.valueOf(counter_id), String.valueOf(requestDate), String.valueOf(unique_id)});
            } else {
                val = db.update("BREAK_MANAGEMENT_TABLE", values, "COUNTER_ID" + "=? AND "
                        + "Visit_Date" + " =?" + "AND " + "USER_ID" + "=?" + "and "
                        + "UNIQUE_CODE" + "=?",
                        new String[]{String.valueOf(counter_id), String.valueOf(requestDate), String.valueOf(userId),
                                String.valueOf(unique_id)});
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return val;
    }

    /**
     * Children are found by the header id stored in RECCEPT_COUNT, together with date and counter.
     * With allData the user must match as well. Upload status is not filtered here.
     */
    public ArrayList<InvoiceGetterSetter> getsalesReturnChildData(int reccept_count_id, String visit_date, String counter_id, String user_id, boolean allData) {

        ArrayList<InvoiceGetterSetter> stocklist = new ArrayList<>();

        try {
            Cursor cursor = null;
            if (allData) {
                cursor = db.rawQuery("Select * FROM " + "CONSUMER_RETURN_TABLE" +
                        " where " + "RECCEPT_COUNT" + "=? and " +
                        "Visit_Date" + " =? and " + "COUNTER_ID" + " =?" + "and "
                        + "USER_ID" + " =?",
                        new String[]{String.valueOf(reccept_count_id), String.valueOf(visit_date), String.valueOf(counter_id),
                                String.valueOf(user_id)});
            } else {
                cursor = db.rawQuery("Select * FROM " + "CONSUMER_RETURN_TABLE" +
                        " where " + "RECCEPT_COUNT" + "=? and " + "Visit_Date" + " =?"
                        + " and " + "COUNTER_ID" + " =?",
                        new String[]{String.valueOf(reccept_count_id), String.valueOf(visit_date), String.valueOf(counter_id)});
            }

            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    InvoiceGetterSetter st = new InvoiceGetterSetter();
                    // The USER_ID column is placed into userName, not into a user id field.
                    st.setUserName(cursor.getString(cursor.getColumnIndexOrThrow("USER_ID")));
                    st.setProduct_Id(cursor.getString(cursor.getColumnIndexOrThrow("PRODUCT_ID")));
                    st.setProduct(cursor.getString(cursor.getColumnIndexOrThrow("PRODUCT")));
                    st.setQuantity(cursor.getString(cursor.getColumnIndexOrThrow("QUANTITY")));
                    st.setActualQty(cursor.getString(cursor.getColumnIndexOrThrow("ACTUAL_QTY")));
                    st.setProduct_rate(cursor.getString(cursor.getColumnIndexOrThrow("PRODUCT_RATE")));
                    st.setTotal_amount(cursor.getString(cursor.getColumnIndexOrThrow("TOTAL_PRICE")));
                    st.setScan_ean_code_or_enterd_ean_code(cursor.getString(cursor.getColumnIndexOrThrow("EAN_CODE")));
                    st.setCon_return_reason_Id(cursor.getString(cursor.getColumnIndexOrThrow("REASON_ID")));
                    st.setCon_return_reason(cursor.getString(cursor.getColumnIndexOrThrow("REASON")));
                    st.setStr_upload_status(cursor.getString(cursor.getColumnIndexOrThrow("UPLOAD_STATUS")));

                    stocklist.add(st);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {
        }
        return stocklist;
    }


}
