package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gettersetter.LoginGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.StockSummaryCheck;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TCounterInvoice;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TCounterInvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TStockSummary;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TStockSummaryGetterSetter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method works on the db field directly, so a caller must open it before calling. The read
 * methods swallow exceptions and return whatever was collected up to that point.
 */
public class Lorealba_Database extends SQLiteOpenHelper {

    private SQLiteDatabase db;

    /**
     * The query always reads User_login for the given USER_ID, whatever tableName holds. A missing
     * column makes getColumnIndexOrThrow throw. The catch then returns whatever rows were read
     * before the failure, possibly none.
     */
    public ArrayList<LoginGetterSetter> getlistAllData(String tableName, String useId) {

        ArrayList<LoginGetterSetter> alldata = new ArrayList<>();
        Cursor cursor;
        try {

            // The user id is bound as a parameter, so its characters are never parsed as SQL.
            cursor = db.rawQuery("Select * from User_login where USER_ID=?", new String[]{useId});

            if (cursor != null) {

                // On an empty result, moveToFirst leaves the cursor after the last row, so the
                // loop does not run and an empty list is returned.
                cursor.moveToFirst();

                while (!cursor.isAfterLast()) {

                    LoginGetterSetter setter = new LoginGetterSetter();

                    setter.setUserId(cursor.getString(cursor
                            .getColumnIndexOrThrow("USER_ID")));

                    setter.setImg(cursor.getString(cursor
                            .getColumnIndexOrThrow("STORE_IMAGE")));

                    setter.setUserType(cursor.getString(cursor
                            .getColumnIndexOrThrow("RIGHTNAME")));

                    setter.setMpin(cursor.getString(cursor
                            .getColumnIndexOrThrow("MPIN")));

                    setter.setVisitDate(cursor.getString(cursor
                            .getColumnIndexOrThrow("Visit_Date")));

                    setter.setPassword(cursor.getString(cursor
                            .getColumnIndexOrThrow("PASSWORD")));

                    setter.setUser_checkout(cursor.getString(cursor
                            .getColumnIndexOrThrow("UserCheckout")));

                    alldata.add(setter);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {

        }
        return alldata;

    }

    /**
     * Clears both tester tables for every date and counter. The deletes run before the
     * transaction, so they stay in effect even if the inserts fail. Each header gets one row. For
     * each of its products, the stock row is updated if one exists; otherwise a new one is built
     * from the visit's stock summary status.
     */
    public void insertTesterCapturedData(String visitDate, HashMap<ProductMaster, List<ProductMaster>> testerList,
                                         List<ProductMaster> testerHeaderList, boolean isDelay, String counterId) {
        db.delete("DR_TESTER_HEADER_DATA", null, null);
        db.delete("DR_TESTER_CHILD_DATA", null, null);
        // All eight keys are put on every pass, so each header row holds only its own values.
        ContentValues cv = new ContentValues();
        try {

            db.beginTransaction();

            for (int i = 0; i < testerHeaderList.size(); i++) {
                cv.put("AxeName", testerHeaderList.get(i).getSubBrandName());
                cv.put("BrandName", testerHeaderList.get(i).getBrandName());
                cv.put("Visit_Date", visitDate);
                cv.put("COUNTER_ID", counterId);
                cv.put("SubAxeName", testerHeaderList.get(i).getSubAxeName());
                cv.put("SignatureName", testerHeaderList.get(i).getSignatureName());
                cv.put("ImagePath", testerHeaderList.get(i).getImagePath());
                cv.put("NuanceName", testerHeaderList.get(i).getNuanceName());
                db.insert("DR_TESTER_HEADER_DATA", null, cv);
                // The header object itself is the map key, so every header in testerHeaderList
                // must be a key in testerList. A missing key returns null, and size() then throws
                // into the catch.
                for (int j = 0; j < testerList.get(testerHeaderList.get(i)).size(); j++) {
                    isOpenDb();
                    if (isTStockSummaryProductFilled(testerList.get(testerHeaderList.get(i)).get(j).getProductId())) {
                        updateTStockData(testerList.get(testerHeaderList.get(i)).get(j).getStock(), "TESTER", testerList.get(testerHeaderList.get(i)).get(j).getProductId(), isDelay, visitDate);
                    } else {
                        isOpenDb();
                        // With no stock summary status for the visit date, products that have no
                        // stock row are skipped.
                        TStockSummary tStockSummary = getStockSummaryStatus(visitDate);
                        if (tStockSummary != null) {
                            insertTStockSummaryData(tStockSummary, testerList.get(testerHeaderList.get(i)).get(j).getProductId(), counterId, "TESTER", testerList.get(testerHeaderList.get(i)).get(j).getStock(), isDelay, visitDate);
                        }
                    }
                }

            }


            // Reached only if every header and product step finished without an exception.
            db.setTransactionSuccessful();
            db.endTransaction();

        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }


    /**
     * With isTesterCheck, only headers whose nuance and sub-axe match a product with a tester
     * balance above '0' are returned. DISTINCT collapses the duplicates produced when several
     * products match. Unlike the sample query, neither branch filters by counter.
     */
    public ArrayList<ProductMaster> getTesterHeaderInsertedData(String visitDate, boolean isTesterCheck) {
        ArrayList<ProductMaster> alldata = new ArrayList<>();
        Cursor cursor;
        try {
            if (isTesterCheck) {

                cursor = db.rawQuery("select distinct t1.AxeName as AxeName,t1.SubAxeName as SubAxeName,t1.BrandName as BrandName,t1.SignatureName as SignatureName,t1.NuanceName as NuanceName,t1.ImagePath as ImagePath from DR_TESTER_HEADER_DATA t1 " +
                        "inner join Product_Master t2 on " +
                        " t1.NuanceName= t2.NuanceName and t1.SubAxeName=t2.SubAxeName " +
                        "Inner Join  T_StockSummary TS ON " +
                        " t1.NuanceName= t2.NuanceName and " +
                        "t1.SubAxeName=t2.SubAxeName " +
                        " and " +
                        " TS.ProductId = t2.ProductId " +
                        " where TS.TesterBalance >'0' and t1.Visit_Date =?", new String[]{visitDate});
            } else {
                cursor = db.rawQuery("select * from DR_TESTER_HEADER_DATA where Visit_Date =?", new String[]{visitDate});
            }

            if (cursor != null) {

                cursor.moveToFirst();

                while (!cursor.isAfterLast()) {
                    ProductMaster productMaster = new ProductMaster();

                    // The AxeName column holds the header's SubBrandName, which is how the insert
                    // stores it.
                    productMaster.setSubBrandName(cursor.getString(cursor
                            .getColumnIndexOrThrow("AxeName")));

                    productMaster.setSubAxeName(cursor.getString(cursor
                            .getColumnIndexOrThrow("SubAxeName")));
                    productMaster.setBrandName(cursor.getString(cursor
                            .getColumnIndexOrThrow("BrandName")));
                    productMaster.setSignatureName(cursor.getString(cursor
                            .getColumnIndexOrThrow("SignatureName")));

                    productMaster.setNuanceName(cursor.getString(cursor
                            .getColumnIndexOrThrow("NuanceName")));
                    productMaster.setImagePath(cursor.getString(cursor
                            .getColumnIndexOrThrow("ImagePath")));


                    alldata.add(productMaster);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {

        }
        return alldata;

    }

    /**
     * Same flow as the tester insert, with "SAMPLE" as the stock type. Every header must be a key
     * in sampleList.
     */
    public void insertSampleCapturedData(String visitDate, HashMap<ProductMaster, List<ProductMaster>> sampleList,
                                         List<ProductMaster> sampleHeaderList, boolean isDelay, String counterId) {
        db.delete("DR_SAMPLE_HEADER_DATA", null, null);
        db.delete("DR_SAMPLE_CHILD_DATA", null, null);
        ContentValues cv = new ContentValues();
        try {

            db.beginTransaction();

            for (int i = 0; i < sampleHeaderList.size(); i++) {
                cv.put("AxeName", sampleHeaderList.get(i).getSubBrandName());
                cv.put("BrandName", sampleHeaderList.get(i).getBrandName());
                cv.put("Visit_Date", visitDate);
                cv.put("COUNTER_ID", counterId);
                cv.put("SubAxeName", sampleHeaderList.get(i).getSubAxeName());
                cv.put("SignatureName", sampleHeaderList.get(i).getSignatureName());
                cv.put("NuanceName", sampleHeaderList.get(i).getNuanceName());
                cv.put("ImagePath", sampleHeaderList.get(i).getImagePath());
                db.insert("DR_SAMPLE_HEADER_DATA", null, cv);

                for (int j = 0; j < sampleList.get(sampleHeaderList.get(i)).size(); j++) {
                    isOpenDb();
                    if (isTStockSummaryProductFilled(sampleList.get(sampleHeaderList.get(i)).get(j).getProductId())) {
                        updateTStockData(sampleList.get(sampleHeaderList.get(i)).get(j).getStock(), "SAMPLE", sampleList.get(sampleHeaderList.get(i)).get(j).getProductId(), isDelay, visitDate);
                    } else {
                        isOpenDb();
                        TStockSummary tStockSummary = getStockSummaryStatus(visitDate);
                        if (tStockSummary != null) {
                            insertTStockSummaryData(tStockSummary, sampleList.get(sampleHeaderList.get(i)).get(j).getProductId(), counterId, "SAMPLE", sampleList.get(sampleHeaderList.get(i)).get(j).getStock(), isDelay, visitDate);
                        }
                    }
                }

            }

            db.setTransactionSuccessful();
            db.endTransaction();

        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Same as the tester read, but both branches also require COUNTER_ID to equal counterId. With
     * isSampleCheck, SampleBalance above '0' is the filter.
     */
    public ArrayList<ProductMaster> getSampleHeaderInsertedData(String visitDate, String counterId, boolean isSampleCheck) {
        ArrayList<ProductMaster> alldata = new ArrayList<>();
        Cursor cursor;
        try {

            if (isSampleCheck) {
                cursor = db.rawQuery("select distinct t1.AxeName as AxeName,t1.SubAxeName as SubAxeName,t1.BrandName as BrandName,t1.SignatureName as SignatureName,t1.NuanceName as NuanceName,t1.ImagePath as ImagePath from DR_SAMPLE_HEADER_DATA t1 " +
                        "inner join Product_Master t2 on " +
                        " t1.NuanceName= t2.NuanceName and t1.SubAxeName=t2.SubAxeName " +
                        "Inner Join  T_StockSummary TS ON " +
                        " t1.NuanceName= t2.NuanceName and " +
                        "t1.SubAxeName=t2.SubAxeName " +
                        " and " +
                        " TS.ProductId = t2.ProductId " +
                        " where TS.SampleBalance >'0' and t1.Visit_Date =? and t1.COUNTER_ID=?", new String[]{visitDate, counterId});
            } else {
                cursor = db.rawQuery("select * from DR_SAMPLE_HEADER_DATA where Visit_Date =? and COUNTER_ID=?", new String[]{visitDate, counterId});
            }
            if (cursor != null) {

                cursor.moveToFirst();

                while (!cursor.isAfterLast()) {
                    ProductMaster productMaster = new ProductMaster();

                    productMaster.setSubBrandName(cursor.getString(cursor
                            .getColumnIndexOrThrow("AxeName")));

                    productMaster.setSubAxeName(cursor.getString(cursor
                            .getColumnIndexOrThrow("SubAxeName")));
                    productMaster.setBrandName(cursor.getString(cursor
                            .getColumnIndexOrThrow("BrandName")));
                    productMaster.setSignatureName(cursor.getString(cursor
                            .getColumnIndexOrThrow("SignatureName")));

                    productMaster.setNuanceName(cursor.getString(cursor
                            .getColumnIndexOrThrow("NuanceName")));
                    productMaster.setImagePath(cursor.getString(cursor
                            .getColumnIndexOrThrow("ImagePath")));


                    alldata.add(productMaster);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {

        }
        return alldata;

    }

    /**
     * Only child rows are written. Each one carries its header's fields, and the header's
     * ReferenceName is stored as SubAxeName. The header table is cleared but never filled here.
     */
    public long insertDamagedCapturedData(String visitDate, String counterId, HashMap<ProductMaster, List<ProductMaster>> damagedList,
                                          List<ProductMaster> damagedHeaderList) {
        db.delete("DR_DAMAGED_HEADER_DATA", null, null);
        db.delete("DR_DAMAGED_CHILD_DATA", null, null);
        // One ContentValues is reused. Every key is put again on each pass, so no value carries
        // over from the previous product.
        ContentValues cv = new ContentValues();
        long id = 0;
        try {

            db.beginTransaction();

            for (int i = 0; i < damagedHeaderList.size(); i++) {

                for (int j = 0; j < damagedList.get(damagedHeaderList.get(i)).size(); j++) {
                    cv.put("AxeName", damagedHeaderList.get(i).getSubBrandName());
                    cv.put("BrandName", damagedHeaderList.get(i).getBrandName());
                    cv.put("Visit_Date", visitDate);
                    cv.put("COUNTER_ID", counterId);
                    cv.put("SubAxeName", damagedHeaderList.get(i).getReferenceName());
                    cv.put("ProductName", damagedList.get(damagedHeaderList.get(i)).get(j).getProductName());
                    cv.put("ProductId", damagedList.get(damagedHeaderList.get(i)).get(j).getProductId());
                    cv.put("STOCK", damagedList.get(damagedHeaderList.get(i)).get(j).getStock());
                    cv.put("Mrp", damagedList.get(damagedHeaderList.get(i)).get(j).getMrp());
                    cv.put("STOCK_RECEIVED", damagedList.get(damagedHeaderList.get(i)).get(j).getStock_receive());
                    cv.put("ImagePath", damagedList.get(damagedHeaderList.get(i)).get(j).getImagePath());
                    id = db.insert("DR_DAMAGED_CHILD_DATA", null, cv);
                }

            }

            closeDb();

        } catch (Exception e) {
            closeDb();
            e.fillInStackTrace();

        }
        // Returns the row id of the last insert. That is -1 if the last insert failed and 0 if no
        // product was given.
        return id;
    }


    /**
     * Clears both suggested-stock tables for every date, then writes one header row per entry and
     * one child row per product under it. Header rows carry no counter id.
     */
    public void insertSuggestedStockCapturedData(String visitDate, HashMap<ProductMaster, List<ProductMaster>> suggestedStockList,
                                                 List<ProductMaster> suggestedStockHeaderList) {
        db.delete("DR_SUGGESTED_STOCK_HEADER_DATA", null, null);
        db.delete("DR_SUGGESTED_STOCK_CHILD_DATA", null, null);
        ContentValues cv = new ContentValues();
        ContentValues cv1 = new ContentValues();
        try {

            db.beginTransaction();

            for (int i = 0; i < suggestedStockHeaderList.size(); i++) {
                cv.put("AxeName", suggestedStockHeaderList.get(i).getAxeName());
                cv.put("BrandName", suggestedStockHeaderList.get(i).getBrandName());
                cv.put("Visit_Date", visitDate);
                cv.put("SubAxeName", suggestedStockHeaderList.get(i).getSubAxeName());
                cv.put("ImagePath", suggestedStockHeaderList.get(i).getImagePath());
                long id = db.insert("DR_SUGGESTED_STOCK_HEADER_DATA", null, cv);

                for (int j = 0; j < suggestedStockList.get(suggestedStockHeaderList.get(i)).size(); j++) {
                    // The header's row id links each child row to its header. If the header insert
                    // failed, the id is -1 and the children carry -1. The cast to int wraps ids
                    // above Integer.MAX_VALUE.
                    cv1.put("Common_Id", (int) id);
                    cv1.put("AxeName", suggestedStockHeaderList.get(i).getAxeName());
                    cv1.put("BrandName", suggestedStockHeaderList.get(i).getBrandName());
                    cv1.put("Visit_Date", visitDate);
                    cv1.put("SubAxeName", suggestedStockHeaderList.get(i).getSubAxeName());
                    cv1.put("ProductName", suggestedStockList.get(suggestedStockHeaderList.get(i)).get(j).getProductName());
                    cv1.put("ProductId", suggestedStockList.get(suggestedStockHeaderList.get(i)).get(j).getProductId());
                    cv1.put("STOCK", suggestedStockList.get(suggestedStockHeaderList.get(i)).get(j).getStock());
                    cv1.put("Mrp", suggestedStockList.get(suggestedStockHeaderList.get(i)).get(j).getMrp());
                    cv1.put("STOCK_RECEIVED", suggestedStockList.get(suggestedStockHeaderList.get(i)).get(j).getStock_receive());
                    db.insert("DR_SUGGESTED_STOCK_CHILD_DATA", null, cv1);
                }

            }

            closeDb();

        } catch (Exception e) {
            closeDb();
            e.fillInStackTrace();

        }
    }


    /**
     * Returns the suggested-stock headers for one visit date. Any exception yields the rows read
     * so far.
     */
    public ArrayList<ProductMaster> getSuggestedStockHeaderInsertedData(String visitDate) {
        ArrayList<ProductMaster> alldata = new ArrayList<>();
        Cursor cursor;
        try {

            cursor = db.rawQuery("select * from DR_SUGGESTED_STOCK_HEADER_DATA where Visit_Date =?", new String[]{visitDate});

            if (cursor != null) {

                cursor.moveToFirst();

                while (!cursor.isAfterLast()) {
                    ProductMaster productMaster = new ProductMaster();

                    productMaster.setAxeName(cursor.getString(cursor
                            .getColumnIndexOrThrow("AxeName")));

                    productMaster.setSubAxeName(cursor.getString(cursor
                            .getColumnIndexOrThrow("SubAxeName")));
                    productMaster.setBrandName(cursor.getString(cursor
                            .getColumnIndexOrThrow("BrandName")));

                    productMaster.setImagePath(cursor.getString(cursor
                            .getColumnIndexOrThrow("ImagePath")));


                    alldata.add(productMaster);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {

        }
        return alldata;

    }

    /**
     * Reads suggested-stock child rows for one header. ImagePath and STOCK_RECEIVED are stored but
     * not read back here.
     */
    public ArrayList<ProductMaster> getSuggestedInsertedData(String axe, String sub_axe, String brand) {
        ArrayList<ProductMaster> alldata = new ArrayList<>();
        Cursor cursor;
        try {
            cursor = db.rawQuery("SELECT * from DR_SUGGESTED_STOCK_CHILD_DATA" +
                    " where SubAxeName =?" +
                    " AND AxeName=?" +
                    " AND BrandName=?", new String[]{sub_axe, axe, brand});
            if (cursor != null) {

                cursor.moveToFirst();

                while (!cursor.isAfterLast()) {
                    ProductMaster productMaster = new ProductMaster();

                    productMaster.setProductName(cursor.getString(cursor
                            .getColumnIndexOrThrow("ProductName")));

                    productMaster.setProductId(cursor.getInt(cursor
                            .getColumnIndexOrThrow("ProductId")));

                    productMaster.setStock(cursor.getInt(cursor
                            .getColumnIndexOrThrow("STOCK")));

                    productMaster.setMrp(cursor.getInt(cursor
                            .getColumnIndexOrThrow("Mrp")));

                    alldata.add(productMaster);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {

        }
        return alldata;

    }

    /**
     * Replaces all T_CounterInvoice rows. The table is cleared even when the list is empty, and
     * then the method returns false. An insert returning -1 is turned into an exception, so the
     * method returns false. A null InvoiceNo or InvoiceType makes trim() throw, with the same
     * false result. A null list throws before the try.
     */
    public boolean insertTCounterInvoiceData(TCounterInvoiceGetterSetter tCounterInvoiceGetterSetter) {
        db.delete("T_CounterInvoice", null, null);
        ContentValues cv = new ContentValues();
        List<TCounterInvoice> tCounterInvoiceList = tCounterInvoiceGetterSetter.getTCounterInvoice();

        try {
            if (!tCounterInvoiceList.isEmpty()) {
                db.beginTransaction();

                for (int i = 0; i < tCounterInvoiceList.size(); i++) {
                    cv.put("InvId", tCounterInvoiceList.get(i).getInvId());
                    cv.put("CounterId", tCounterInvoiceList.get(i).getCounterId());
                    cv.put("InvoiceNo", tCounterInvoiceList.get(i).getInvoiceNo().trim());
                    cv.put("InvoiceDate", tCounterInvoiceList.get(i).getInvoiceDate());
                    cv.put("ProductId", tCounterInvoiceList.get(i).getProductId());
                    cv.put("Qty", tCounterInvoiceList.get(i).getQty());
                    cv.put("Amount", tCounterInvoiceList.get(i).getAmount());
                    cv.put("InvoiceType", tCounterInvoiceList.get(i).getInvoiceType().trim());
                    cv.put("CounterConfirm", tCounterInvoiceList.get(i).getCounterConfirm());
                    cv.put("InvoiceStatus", tCounterInvoiceList.get(i).getInvoiceStatus());
                    cv.put("VisitDate", tCounterInvoiceList.get(i).getVisitDate());
                    cv.put("ActualQty", tCounterInvoiceList.get(i).getActualQty());
                    cv.put("ReasonId", tCounterInvoiceList.get(i).getReasonId());
                    cv.put("TranId", tCounterInvoiceList.get(i).getTranId());
                    isOpenDb();
                    long tstock = db.insert("T_CounterInvoice", null, cv);
                    if (tstock == -1) {
                        throw new Exception();
                    }

                }
                closeDb();
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            closeDb();
            e.fillInStackTrace();
            return false;
        }
    }

    /**
     * Replaces the whole T_StockSummary table with the given list. It returns true only when every
     * row is inserted and the row count is confirmed; otherwise it returns false. The table is
     * cleared first, so after a false return it may be empty. A null list from gettStockSummary
     * throws here, before the try, and reaches the caller.
     */
    public boolean insertTStockSummaryData(TStockSummaryGetterSetter tStockSummaryGetterSetter, String upload_date, String counterId) {
        db.delete("T_StockSummary", null, null);
        ContentValues cv = new ContentValues();
        List<TStockSummary> tStockSummaryList = tStockSummaryGetterSetter.gettStockSummary();

        try {
            if (!tStockSummaryList.isEmpty()) {
                ArrayList<StockSummaryCheck> stockSummaryChecks = getStockSummaryCheck(upload_date, counterId);
                if (!stockSummaryChecks.isEmpty()) {
                    // The expected line count from getStockSummaryCheck must equal the list size
                    // before anything is inserted. For example, a TotalLine of 120 against 118
                    // received rows clears the table and rejects the batch. With no check row,
                    // this test is skipped.
                    if (stockSummaryChecks.get(0).getTotalLine() != tStockSummaryList.size()) {
                        delete_table_data("T_StockSummary");
                        throw new Exception();
                    }
                }
                db.beginTransaction();
                if (!tStockSummaryList.isEmpty()) {
                    for (TStockSummary tStockSummary : tStockSummaryList) {
                        ContentValues cv1 = new ContentValues();
                        cv1.put("Id", tStockSummary.getId());
                        cv1.put("CounterId", tStockSummary.getCounterId());
                        cv1.put("ProductId", tStockSummary.getProductId());
                        cv1.put("SaleableIn", tStockSummary.getSaleableIn());
                        cv1.put("SaleableOut", tStockSummary.getSaleableOut());
                        cv1.put("SaleableDamage", tStockSummary.getSaleableDamage());
                        cv1.put("SaleableBalance", tStockSummary.getSaleableBalance());
                        cv1.put("TesterIn", tStockSummary.getTesterIn());
                        cv1.put("TesterOut", tStockSummary.getTesterOut());
                        cv1.put("TesterDamage", tStockSummary.getTesterDamage());
                        cv1.put("TesterBalance", tStockSummary.getTesterBalance());
                        cv1.put("SampleIn", tStockSummary.getSampleIn());
                        cv1.put("SampleOut", tStockSummary.getSampleOut());
                        cv1.put("SampleDamage", tStockSummary.getSampleDamage());
                        cv1.put("SampleBalance", tStockSummary.getSampleBalance());
                        cv1.put("GwpIn", tStockSummary.getGwpIn());
                        cv1.put("GwpOut", tStockSummary.getGwpOut());
                        cv1.put("GwpDamage", tStockSummary.getGwpDamage());
                        cv1.put("GwpBalance", tStockSummary.getGwpBalance());
                        // A null status string makes trim() throw, which aborts the batch with a
                        // false return.
                        cv1.put("SaleableStatus", tStockSummary.getSaleableStatus().trim());
                        cv1.put("TesterStatus", tStockSummary.getTesterStatus().trim());
                        cv1.put("SampleStatus", tStockSummary.getSampleStatus().trim());
                        cv1.put("GwpStatus", tStockSummary.getGwpStatus().trim());
                        cv1.put("VisitDate", tStockSummary.getVisitDate());
                        isOpenDb();
                        long tstock = db.insert("T_StockSummary", null, cv1);
                        if (tstock == -1) {
                            throw new Exception();
                        }
                    }

                    // After inserting, the count returned for counterId and upload_date must equal
                    // the list size. If any row is not counted under these two values, the table
                    // is cleared and the batch is rejected.
                    if (isTStockTotalLine(counterId, upload_date, "T_StockSummary") != tStockSummaryList.size()) {
                        delete_table_data("T_StockSummary");
                        throw new Exception();
                    }

                }
                db.setTransactionSuccessful();
                db.endTransaction();
                return true;
            } else {
                return false;
            }


        } catch (Exception e) {
            e.fillInStackTrace();
            db.setTransactionSuccessful();
            db.endTransaction();
            return false;
        }
    }


    /**
     * With isPassword, value is written to PASSWORD. Otherwise value is ignored and UserCheckout
     * is set to "1". Returns the number of rows updated: 0 when no row has this USER_ID, and also
     * 0 when the update throws.
     */
    public long updateLoginData(String username, String value, boolean isPassword) {
        long result = 0;
        try {
            ContentValues cv = new ContentValues();
            if (isPassword) {
                cv.put("PASSWORD", value);
            } else {
                cv.put("UserCheckout", "1");
            }
            isOpenDb();
            result = db.update("User_login", cv, "USER_ID=?",
                    new String[]{username});

        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return result;
    }


}
