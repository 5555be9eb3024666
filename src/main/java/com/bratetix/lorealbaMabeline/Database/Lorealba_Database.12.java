package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterProfileQuestionGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TLeaveLedger;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TStockSummary;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.T_LeaveRequest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * SQLite helper for the counter app's local tables: invoice-based product lookups, inward stock
 * saving, and replacing the leave request and leave ledger copies.
 */
public class Lorealba_Database extends SQLiteOpenHelper {
    /**
     * Shared handle used by every method here. It is used directly for the first deletes, before
     * any open check.
     */
    private SQLiteDatabase db;

    /**
     * Returns the distinct values of column col for products on the given invoice. Each value is
     * stored through setBrandName, whatever the column is. col is joined into the SQL text and
     * read back by name, so it must be a Product_Master column name.
     */
    public ArrayList<ProductMaster> getInwardSubBrandOrReference(String col, String catName, String brandName,
                                                                 String subBrandName, String invoiceNo, String invoiceType) {

        ArrayList<ProductMaster> list = new ArrayList<>();
        try {

            Cursor cursor;
            // Filter order: no catName means invoice only. ReferenceName with a sub-brand filters
            // by sub-brand. Otherwise a brand filters by brand. Failing all of those, catName
            // filters by SignatureName.
            if (catName == null) {
                cursor = db.rawQuery("select distinct p." + col + " from Product_Master p inner join T_CounterInvoice t " +
                        "on p.ProductId = t.ProductId WHERE  t.InvoiceNo = ? and t.InvoiceType = ?",
                        new String[]{String.valueOf(invoiceNo), String.valueOf(invoiceType)});
            } else if (col != null && col.trim().equalsIgnoreCase("ReferenceName") && subBrandName != null) {
                cursor = db.rawQuery("select distinct p." + col + " from Product_Master p inner join T_CounterInvoice t " +
                        "on p.ProductId = t.ProductId  WHERE p.SubBrandName =trim(?) " +
                        "and t.InvoiceNo = ? and t.InvoiceType =trim(?)",
                        new String[]{subBrandName, String.valueOf(invoiceNo), String.valueOf(invoiceType)});

            } else if (brandName != null) {
                cursor = db.rawQuery("select distinct p." + col + " from Product_Master p inner join T_CounterInvoice t " +
                        "on p.ProductId = t.ProductId  WHERE p.BrandName =trim(?) and  t.InvoiceNo =trim(?) " +
                        "and t.InvoiceType =trim(?)",
                        new String[]{brandName, String.valueOf(invoiceNo), String.valueOf(invoiceType)});
            } else {
                cursor = db.rawQuery("select distinct p." + col + " from Product_Master p inner join T_CounterInvoice t " +
                        "on p.ProductId = t.ProductId  WHERE p.SignatureName =trim(?) and  t.InvoiceNo =trim(?) " +
                        "and t.InvoiceType =trim(?)",
                        new String[]{catName, String.valueOf(invoiceNo), String.valueOf(invoiceType)});
            }
            if (cursor != null) {
                // On an empty result, moveToFirst leaves the cursor after the last row, so the
                // loop never runs and the list stays empty.
                cursor.moveToFirst();

                while (!cursor.isAfterLast()) {
                    ProductMaster sb = new ProductMaster();
                    sb.setBrandName(cursor.getString(cursor.getColumnIndexOrThrow(col)));

                    list.add(sb);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ignored) {

        }
        // Any query or read error is swallowed, so callers see an empty or partial list rather
        // than an exception.
        return list;
    }
    /**
     * Replaces all T_LeaveRequest rows with the received list. Returns true only if every row was
     * inserted.
     */
    public boolean insertLeaveRequest(MasterProfileQuestionGetterSetter profileQuestionEntity) {
        // The table is cleared before the empty check, so an empty list still wipes the old
        // requests and returns false. The db handle must already be open here.
        db.delete("T_LeaveRequest", null, null);
        // One ContentValues is reused, and every key is overwritten on each pass, so no value
        // carries over from the previous row.
        ContentValues values = new ContentValues();
        List<T_LeaveRequest> data = profileQuestionEntity.gettLeaveRequestList();

        try {
            if (data.isEmpty()) {
                return false;
            }
            db.beginTransaction();
            for (int i = 0; i < data.size(); i++) {
                values.put("Id", data.get(i).getId());
                values.put("RequestDate", data.get(i).getRequestDate());
                // A null UserId throws here, and the method then returns false.
                values.put("UserId", data.get(i).getUserId().toLowerCase());
                values.put("FromDate", data.get(i).getFromDate());
                values.put("ToDate", data.get(i).getToDate());
                values.put("LeaveStatus", data.get(i).getLeaveStatus());
                values.put("LeaveType", data.get(i).getLeaveType());
                values.put("LeaveTypeDesc", data.get(i).getLeaveTypeDesc());

                long a = db.insert("T_LeaveRequest", null, values);
                // The first failed insert stops the loop and makes the method return false.
                if (a == -1) {
                    throw new Exception();
                }
            }
            closeDb();
            return true;
        } catch (Exception e) {
            closeDb();
            e.fillInStackTrace();
            return false;
        }
    }
    /**
     * Saves an inward invoice for products that are new to the stock summary. Each parent group
     * gets one header row and one child row per product. Confirmed products not yet recorded also
     * get a transaction row, flagged NEW_PRODUCT 1 under an INWARD_DMS_NEW_SKU master row.
     */
    public long insertNewInwardProductStockData(String visitDate, HashMap<ProductMaster, List<ProductMaster>> childData,
                                                List<ProductMaster> parentData, String invoiceNo, String invoiceType, String invoiceDate,
                                                String storeId, String userId, String source, String transactionId, boolean flag_new_item) {
        long id1 = 0;
        long transactionMaster_id = 0;
        // Deleting this invoice's header and child rows first means saving the same invoice,
        // counter and type again replaces the earlier rows rather than adding to them.
        db.delete("DR_INWARD_STOCK_HEADER_DATA", "InvoiceNo=? AND COUNTER_ID=? AND InvoiceType =?",
                new String[]{String.valueOf(invoiceNo), String.valueOf(storeId), String.valueOf(invoiceType)});
        db.delete("DR_INWARD_STOCK_CHILD_DATA", "InvoiceNo=? AND COUNTER_ID=? AND InvoiceType = ?",
                new String[]{String.valueOf(invoiceNo), String.valueOf(storeId), String.valueOf(invoiceType)});
        // Master and transaction rows from any other visit date are dropped, so only the current
        // visit's rows remain. These deletes run before the transaction begins.
        db.delete("DR_TABLE_TRANSACTION_WISE_MASTER", "Visit_Date <>?", new String[]{String.valueOf(visitDate)});
        db.delete("DR_INWARD_STOCK_TRANSACTION", "Visit_Date <>?", new String[]{String.valueOf(visitDate)});
        try {
            db.beginTransaction();

            if (parentData.size() > 0) {
                if (flag_new_item) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("UUID_ID", transactionId);
                    contentValues.put("User_Id", userId);
                    contentValues.put("COUNTER_ID", storeId);
                    contentValues.put("Visit_Date", visitDate);
                    contentValues.put("STOCK_TYPE", "INWARD_DMS_NEW_SKU");
                    contentValues.put("ENTRY_TYPE", "Regular_Stock");
                    contentValues.put("STATUS", "N");

                    isOpenDb();
                    transactionMaster_id = db.insert("DR_TABLE_TRANSACTION_WISE_MASTER", null, contentValues);
                }
                for (int i = 0; i < parentData.size(); i++) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("SubBrandName", parentData.get(i).getSubBrandName());
                    contentValues.put("BrandName", parentData.get(i).getBrandName());
                    contentValues.put("SignatureName", parentData.get(i).getSignatureName());
                    contentValues.put("ReferenceName", parentData.get(i).getReferenceName());
                    contentValues.put("SubAxeName", parentData.get(i).getSubAxeName());
                    contentValues.put("Visit_Date", visitDate);
                    contentValues.put("COUNTER_ID", storeId);
                    contentValues.put("User_Id", userId);
                    contentValues.put("InvoiceNo", invoiceNo);
                    contentValues.put("InvoiceDate", invoiceDate);
                    contentValues.put("InvoiceType", invoiceType);

                    isOpenDb();
                    long id = db.insert("DR_INWARD_STOCK_HEADER_DATA", null, contentValues);
                    // Every parent must be a key in childData. A missing key gives a
                    // NullPointerException, which the catch turns into a return value of 0.
                    for (int j = 0; j < childData.get(parentData.get(i)).size(); j++) {

                        ContentValues contentValues1 = new ContentValues();
                        // Common_Id links the child row to the header row just inserted. If that
                        // header insert failed, it holds -1.
                        contentValues1.put("Common_Id", (int) id);
                        contentValues1.put("SubBrandName", parentData.get(i).getSubBrandName());
                        contentValues1.put("BrandName", parentData.get(i).getBrandName());
                        contentValues1.put("SignatureName", parentData.get(i).getSignatureName());
                        contentValues1.put("ReferenceName", parentData.get(i).getReferenceName());
                        contentValues1.put("SubAxeName", parentData.get(i).getSubAxeName());
                        contentValues1.put("Visit_Date", visitDate);
                        contentValues1.put("Sku_Confirmation_Check",
                                childData.get(parentData.get(i)).get(j).isConfirmChecked());
                        contentValues1.put("COUNTER_ID", storeId);
                        contentValues1.put("User_Id", userId);
                        contentValues1.put("InvoiceNo", invoiceNo);
                        contentValues1.put("InvoiceType", invoiceType);
                        contentValues1.put("InvId",
                                Objects.requireNonNull(childData.get(parentData.get(i))).get(j).getInvId());
                        contentValues1.put("Product", childData.get(parentData.get(i)).get(j).getProductName());
                        contentValues1.put("ProductId", childData.get(parentData.get(i)).get(j).getProductId());
                        contentValues1.put("Invoice_Qty", childData.get(parentData.get(i)).get(j).getConsumer_qty());
                        contentValues1.put("MRP", childData.get(parentData.get(i)).get(j).getMrp());
                        contentValues1.put("Actual_Qty", childData.get(parentData.get(i)).get(j).getActualQty());
                        contentValues1.put("REASON_ID", childData.get(parentData.get(i)).get(j).getReasonId());

                        contentValues1.put("Invoice_Status", parentData.get(i).getInvoice_Status());

                        ProductMaster productMaster = getInwardStockCheckTransactionData(childData.get(parentData.get(i)).get(j).getProductId(),
                                childData.get(parentData.get(i)).get(j).getInvId(), invoiceNo);
                        TStockSummary tStockSummary = getTStockSummaryProductDetails(childData.get(parentData.get(i)).get(j).getProductId());
                        // A transaction row is written only for confirmed products not yet in the stock summary
                        if (productMaster == null) {
                            // transactionMaster_id stays 0 unless flag_new_item is true and the
                            // master insert succeeded, so without a master row no transaction rows
                            // are written and only header and child rows are saved.
                            if (childData.get(parentData.get(i)).get(j).isConfirmChecked() && transactionMaster_id > 0) {
                                // This method only records products that have no stock summary
                                // row. Products that already have one are handled by
                                // insertInwardStockData.
                                if (tStockSummary == null) {
                                    ContentValues contentValues2 = new ContentValues();
                                    contentValues2.put("MASTER_TRANSACTION_ID", transactionMaster_id);
                                    contentValues2.put("Visit_Date", visitDate);
                                    contentValues2.put("Sku_Confirmation_Check",
                                            childData.get(parentData.get(i)).get(j).isConfirmChecked());
                                    contentValues2.put("COUNTER_ID", storeId);
                                    contentValues2.put("User_Id", userId);
                                    contentValues2.put("InvoiceNo", invoiceNo);
                                    contentValues2.put("InvoiceDate", invoiceDate);
                                    contentValues2.put("InvoiceType", invoiceType);
                                    contentValues2.put("Source", source);
                                    contentValues2.put("Upload_Status", "N");
                                    contentValues2.put("InvId", childData.get(parentData.get(i)).get(j).getInvId());
                                    contentValues2.put("ProductId", childData.get(parentData.get(i)).get(j).getProductId());
                                    contentValues2.put("Invoice_Qty", childData.get(parentData.get(i)).get(j).getConsumer_qty());
                                    contentValues2.put("MRP", childData.get(parentData.get(i)).get(j).getMrp());
                                    contentValues2.put("Actual_Qty", childData.get(parentData.get(i)).get(j).getActualQty());
                                    contentValues2.put("REASON_ID", childData.get(parentData.get(i)).get(j).getReasonId());
                                    // Invoice_Status must not be null, because equals is called on
                                    // it. Status "1" also marks the whole invoice through
                                    // updateInvoiceStatus, with true for new-SKU saves.
                                    if ((parentData.get(i).getInvoice_Status()).equals("1")) {
                                        contentValues2.put("Invoice_Status", "1");
                                        updateInvoiceStatus(invoiceNo, true);
                                    } else {
                                        contentValues2.put("Invoice_Status", parentData.get(i).getInvoice_Status());
                                    }

                                    contentValues2.put("Transaction_Id", transactionId);
                                    contentValues2.put("NEW_PRODUCT", 1);
                                    isOpenDb();

                                    // The manual stock summary row is added only when a stock
                                    // summary status exists for this visit date. Otherwise the
                                    // product gets a transaction row but no summary row.
                                    TStockSummary tStockSummary1 = getStockSummaryStatus(visitDate);
                                    if (tStockSummary1 != null) {
                                        Integer productId = childData.get(parentData.get(i)).get(j).getProductId();
                                        String actualQty = childData.get(parentData.get(i)).get(j).getActualQty();
                                        insertTStockSummaryManualData(tStockSummary1, productId, storeId, invoiceType, actualQty);
                                    }

                                    // Reason 2 on a Sellable invoice adds Actual_Qty to the damage
                                    // count, so Actual_Qty must be an integer string. A value like
                                    // "2.5" throws, and the whole save returns 0. Unlike
                                    // insertInwardStockData, a null invoiceType also throws when
                                    // the reason is 2.
                                    if (childData.get(parentData.get(i)).get(j).getReasonId()==2 && invoiceType.trim().equalsIgnoreCase("Sellable")) {
                                        int addDamage = Integer.parseInt(childData.get(parentData.get(i)).get(j).getActualQty());
                                        updateStockSummaryDamageValue(childData.get(parentData.get(i)).get(j).getProductId(),addDamage,storeId);
                                    }

                                    isOpenDb();
                                    long b = db.insert("DR_INWARD_STOCK_TRANSACTION", null, contentValues2);
                                    // The confirm counter on the counter invoice moves only when
                                    // the transaction row was actually stored, so a failed insert
                                    // leaves the counter unchanged.
                                    if (b > 0) {
                                        updateT_CounterInvoiceConfirmCounter(childData.get(parentData.get(i)).get(j).getInvId(),
                                                childData.get(parentData.get(i)).get(j).getProductId());
                                    }
                                }
                            }
                        }
                        isOpenDb();
                        // The child row is written for every product, whether or not a transaction
                        // row was written. id1 ends up holding the row id of the last child
                        // inserted.
                        id1 = db.insert("DR_INWARD_STOCK_CHILD_DATA", null, contentValues1);
                    }
                }
            }
            closeDb();
            // Returns the last child row id, or 0 when parentData is empty, nothing was inserted,
            // or any step threw.
            return id1 > 0 ? id1 : 0;
        } catch (Exception e) {
            closeDb();
            return 0;
        }
    }
    /**
     * Same flow as insertNewInwardProductStockData, but for products that already have a stock
     * summary row. It records NEW_PRODUCT 0 and updates the existing summary instead of adding
     * one.
     */
    public long insertInwardStockData(String visitDate, HashMap<ProductMaster, List<ProductMaster>> childData,
                                      List<ProductMaster> parentData, String invoiceNo, String invoiceType, String invoiceDate,
                                      String storeId, String userId, String source, String transactionId, boolean flag_new_item) {
        long id1 = 0;
        long transactionMaster_id = 0;
        db.delete("DR_INWARD_STOCK_HEADER_DATA", "InvoiceNo=? AND COUNTER_ID=? AND InvoiceType =?",
                new String[]{String.valueOf(invoiceNo), String.valueOf(storeId), String.valueOf(invoiceType)});
        db.delete("DR_INWARD_STOCK_CHILD_DATA", "InvoiceNo=? AND COUNTER_ID=? AND InvoiceType = ?",
                new String[]{String.valueOf(invoiceNo), String.valueOf(storeId), String.valueOf(invoiceType)});
        db.delete("DR_TABLE_TRANSACTION_WISE_MASTER", "Visit_Date <>?", new String[]{String.valueOf(visitDate)});
        db.delete("DR_INWARD_STOCK_TRANSACTION", "Visit_Date <>?", new String[]{String.valueOf(visitDate)});
        try {
            db.beginTransaction();

            if (parentData.size() > 0) {
                if (flag_new_item) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("UUID_ID", transactionId);
                    contentValues.put("User_Id", userId);
                    contentValues.put("COUNTER_ID", storeId);
                    contentValues.put("Visit_Date", visitDate);
                    contentValues.put("STOCK_TYPE", "INWARD_DMS");
                    contentValues.put("ENTRY_TYPE", "Regular_Stock");
                    contentValues.put("STATUS", "N");
                    if (!db.isOpen()) {
                        open();
                    }
                    transactionMaster_id = db.insert("DR_TABLE_TRANSACTION_WISE_MASTER", null, contentValues);
                }
                for (int i = 0; i < parentData.size(); i++) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("SubBrandName", parentData.get(i).getSubBrandName());
                    contentValues.put("BrandName", parentData.get(i).getBrandName());
                    contentValues.put("SignatureName", parentData.get(i).getSignatureName());
                    contentValues.put("ReferenceName", parentData.get(i).getReferenceName());
                    contentValues.put("SubAxeName", parentData.get(i).getSubAxeName());
                    contentValues.put("Visit_Date", visitDate);
                    contentValues.put("COUNTER_ID", storeId);
                    contentValues.put("User_Id", userId);
                    contentValues.put("InvoiceNo", invoiceNo);
                    contentValues.put("InvoiceDate", invoiceDate);
                    contentValues.put("InvoiceType", invoiceType);

                    isOpenDb();

                    long id = db.insert("DR_INWARD_STOCK_HEADER_DATA", null, contentValues);
                    // A parent whose child list is empty still keeps its header row. It just gets
                    // no child rows.
                    if (childData.get(parentData.get(i)).size() > 0) {
                        for (int j = 0; j < childData.get(parentData.get(i)).size(); j++) {

                            contentValues = new ContentValues();
                            contentValues.put("Common_Id", (int) id);
                            contentValues.put("SubBrandName", parentData.get(i).getSubBrandName());
                            contentValues.put("BrandName", parentData.get(i).getBrandName());
                            contentValues.put("SignatureName", parentData.get(i).getSignatureName());
                            contentValues.put("ReferenceName", parentData.get(i).getReferenceName());
                            contentValues.put("SubAxeName", parentData.get(i).getSubAxeName());
                            contentValues.put("Visit_Date", visitDate);
                            contentValues.put("COUNTER_ID", storeId);
                            contentValues.put("User_Id", userId);
                            contentValues.put("InvoiceNo", invoiceNo);
                            contentValues.put("InvoiceType", invoiceType);
                            contentValues.put("Sku_Confirmation_Check", childData.get(parentData.get(i)).get(j).isConfirmChecked());
                            contentValues.put("InvId", childData.get(parentData.get(i)).get(j).getInvId());
                            contentValues.put("Product", childData.get(parentData.get(i)).get(j).getProductName());
                            contentValues.put("ProductId", childData.get(parentData.get(i)).get(j).getProductId());
                            contentValues.put("Invoice_Qty", childData.get(parentData.get(i)).get(j).getConsumer_qty());
                            contentValues.put("MRP", childData.get(parentData.get(i)).get(j).getMrp());
                            contentValues.put("Actual_Qty", childData.get(parentData.get(i)).get(j).getActualQty());
                            contentValues.put("REASON_ID", childData.get(parentData.get(i)).get(j).getReasonId());

                            contentValues.put("Invoice_Status", parentData.get(i).getInvoice_Status());

                            isOpenDb();
                            ContentValues contentValues2;

                            ProductMaster productMaster = getInwardStockCheckTransactionData(childData.get(parentData.get(i)).get(j).getProductId(),
                                    childData.get(parentData.get(i)).get(j).getInvId(), invoiceNo);

                            TStockSummary tStockSummary = getTStockSummaryProductDetails(childData.get(parentData.get(i)).get(j).getProductId());

                            // A transaction row is written only for confirmed products already in the stock summary
                            if (productMaster == null) {
                                if (childData.get(parentData.get(i)).get(j).isConfirmChecked() && transactionMaster_id > 0) {
                                    // A summary row that is present but has a null ProductId
                                    // counts as absent, so no transaction row is written for it.
                                    if (tStockSummary != null && tStockSummary.getProductId() != null) {
                                        contentValues2 = new ContentValues();
                                        contentValues2.put("MASTER_TRANSACTION_ID", transactionMaster_id);
                                        contentValues2.put("Visit_Date", visitDate);
                                        contentValues2.put("Sku_Confirmation_Check", childData.get(parentData.get(i)).get(j).isConfirmChecked());
                                        contentValues2.put("COUNTER_ID", storeId);
                                        contentValues2.put("User_Id", userId);
                                        contentValues2.put("InvoiceNo", invoiceNo);
                                        contentValues2.put("InvoiceDate", invoiceDate);
                                        contentValues2.put("InvoiceType", invoiceType);
                                        contentValues2.put("Source", source);
                                        contentValues2.put("Upload_Status", "N");
                                        contentValues2.put("InvId", childData.get(parentData.get(i)).get(j).getInvId());
                                        contentValues2.put("ProductId", childData.get(parentData.get(i)).get(j).getProductId());
                                        contentValues2.put("Invoice_Qty", childData.get(parentData.get(i)).get(j).getConsumer_qty());
                                        contentValues2.put("MRP", childData.get(parentData.get(i)).get(j).getMrp());
                                        contentValues2.put("Actual_Qty", childData.get(parentData.get(i)).get(j).getActualQty());
                                        contentValues2.put("REASON_ID", childData.get(parentData.get(i)).get(j).getReasonId());

                                        // A damage quantity is parsed as an integer, so a
                                        // non-numeric Actual_Qty aborts the save with a return
                                        // value of 0.
                                        if (childData.get(parentData.get(i)).get(j).getReasonId()==2 && invoiceType != null && invoiceType.trim().equalsIgnoreCase("Sellable")) {
                                            int addDamage = Integer.parseInt(childData.get(parentData.get(i)).get(j).getActualQty());
                                            updateStockSummaryDamageValue(childData.get(parentData.get(i)).get(j).getProductId(),addDamage,storeId);
                                        }

                                        if ((parentData.get(i).getInvoice_Status()).equals("1")) {
                                            contentValues2.put("Invoice_Status", "1");
                                            // false here, where the new-SKU path passes true,
                                            // tells updateInvoiceStatus which kind of save marked
                                            // the invoice.
                                            updateInvoiceStatus(invoiceNo, false);
                                        } else {
                                            contentValues2.put("Invoice_Status", parentData.get(i).getInvoice_Status());
                                        }
                                        contentValues2.put("Transaction_Id", transactionId);
                                        contentValues2.put("NEW_PRODUCT", 0);

                                        // The existing summary row is updated before the
                                        // transaction row is inserted. A failure after this point
                                        // still returns 0 from the catch.
                                        updateStockSummaryData(tStockSummary, invoiceType,
                                                childData.get(parentData.get(i)).get(j).getActualQty(), visitDate);
                                        isOpenDb();
                                        long b = db.insert("DR_INWARD_STOCK_TRANSACTION", null, contentValues2);
                                        if (b > 0) {
                                            updateT_CounterInvoiceConfirmCounter(childData.get(parentData.get(i)).get(j).getInvId(),
                                                    childData.get(parentData.get(i)).get(j).getProductId());
                                        }
                                    }
                                }
                            }

                            isOpenDb();
                            id1 = db.insert("DR_INWARD_STOCK_CHILD_DATA", null, contentValues);

                        }
                    }
                }
            }
            closeDb();
            return id1 > 0 ? id1 : 0;
        } catch (Exception e) {
            closeDb();
            return 0;
        }
    }
    /**
     * Replaces all T_LeaveLedger rows with the received list, clearing the table even when the
     * list turns out to be empty.
     */
    public boolean insert_leave_status(MasterProfileQuestionGetterSetter profileQuestionEntity) {
        db.delete("T_LeaveLedger", null, null);
        ContentValues values = new ContentValues();
        List<TLeaveLedger> data = profileQuestionEntity.getTLeaveLedger();
        try {
            if (data.isEmpty()) {
                return false;
            }

            db.beginTransaction();
            for (int i = 0; i < data.size(); i++) {
                values.put("UserId", data.get(i).getUserId().toLowerCase());
                // Leave counts are kept as doubles, so half days such as 1.5 keep their fraction.
                values.put("TotalLeave", Double.valueOf(data.get(i).getTotalLeave()));
                values.put("LeaveTaken", Double.valueOf(data.get(i).getLeaveTaken()));
                values.put("BalanceLeave", Double.valueOf(data.get(i).getBalanceLeave()));

                long a = db.insert("T_LeaveLedger", null, values);
                if (a == -1) {
                    throw new Exception();
                }
            }
            closeDb();
            return true;
        } catch (Exception e) {
            closeDb();
            e.fillInStackTrace();
            return false;
        }
    }
}
