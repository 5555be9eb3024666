package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterProfileQuestionGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ReportMESale;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TStockSummary;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportAvgUnitsPerBill;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportSellingPrice;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportTop10Value;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportTop10Volume;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * SQLite helper for the report, GWP, journey-plan and sale-tracking tables. All methods share the
 * single db field rather than opening their own connection.
 */
public class Lorealba_Database extends SQLiteOpenHelper {

    private SQLiteDatabase db;

    /**
     * Replaces the whole Report_SellingPrice table with the rows in data. Returns true only if
     * every row is inserted; an empty list returns false.
     */
    public boolean insertReportSelingPrice(MasterProfileQuestionGetterSetter data) {
        boolean flag = false;

        // The delete runs before the empty check, so an empty list still clears the table and the
        // method returns false.
        db.delete("Report_SellingPrice", null, null);
        ContentValues row;
        List<ReportSellingPrice> elist = data.getReportSellingPrice();

        // One ContentValues is reused for every row. Each pass overwrites every key, so any new
        // column must be put on every pass, or the previous row's value carries over.
        row = new ContentValues();

        try {
            if (elist.isEmpty())
                return false;

            db.beginTransaction();
            for (int p = 0; p < elist.size(); p++) {
                row.put("CounterId",
                        elist.get(p).getCounterId());
                row.put("KPI",
                        elist.get(p).getKPI());
                row.put("MTDTg",
                        elist.get(p).getMTDTg());
                row.put("MTDAch",
                        elist.get(p).getMTDAch());
                row.put("Pending",
                        elist.get(p).getPending());
                row.put("AchPer",
                        elist.get(p).getAchPer());

                long l = db.insert("Report_SellingPrice", null, row);

                // insert returns -1 on failure. Throwing here sends control to the catch, so the
                // method reports false.
                if (l == -1)
                    throw new Exception();
            }
            flag = true;
            closeDb();

        } catch (Exception e) {
            closeDb();
            e.fillInStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * Replaces Report_Top10Volume with the rows in data. It follows the same rules as
     * insertReportSelingPrice: clear first, false on empty input or on any failed insert.
     */
    public boolean insertReportTop10Volume(MasterProfileQuestionGetterSetter data) {
        boolean flag = false;

        db.delete("Report_Top10Volume", null, null);

        ContentValues row;
        List<ReportTop10Volume> elist = data.getReportTop10Volume();

        row = new ContentValues();

        try {
            if (elist.isEmpty())
                return false;

            db.beginTransaction();
            for (int p = 0; p < elist.size(); p++) {
                row.put("CounterId",
                        elist.get(p).getCounterId());
                row.put("BrandName",
                        elist.get(p).getBrandName());
                row.put("SubBrandName",
                        elist.get(p).getSubBrandName());
                row.put("ReferenceName",
                        elist.get(p).getReferenceName());
                row.put("EanCode",
                        elist.get(p).getEanCode());
                row.put("ProductName",
                        elist.get(p).getProductName());
                row.put("MTDVolume",
                        elist.get(p).getMTDVolume());
                row.put("AvgPerDayVolume",
                        elist.get(p).getAvgPerDayVolume());

                long l = db.insert("Report_Top10Volume", null, row);

                if (l == -1)
                    throw new Exception();
            }
            flag = true;
            closeDb();

        } catch (Exception e) {
            closeDb();
            e.fillInStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * Replaces Report_Top10Value with the rows in data. It clears first, and returns false on
     * empty input or on any failed insert.
     */
    public boolean insertReportTop10Value(MasterProfileQuestionGetterSetter data) {
        boolean flag = false;

        db.delete("Report_Top10Value", null, null);

        ContentValues row;
        List<ReportTop10Value> elist = data.getReportTop10Value();

        row = new ContentValues();

        try {
            if (elist.isEmpty())
                return false;

            db.beginTransaction();
            for (int p = 0; p < elist.size(); p++) {
                row.put("CounterId",
                        elist.get(p).getCounterId());
                row.put("BrandName",
                        elist.get(p).getBrandName());
                row.put("SubBrandName",
                        elist.get(p).getSubBrandName());
                row.put("ReferenceName",
                        elist.get(p).getReferenceName());
                row.put("EanCode",
                        elist.get(p).getEanCode());
                row.put("ProductName",
                        elist.get(p).getProductName());
                row.put("MTDValue",
                        elist.get(p).getMTDValue());
                row.put("AvgPerDayValue",
                        elist.get(p).getAvgPerDayValue());

                long l = db.insert("Report_Top10Value", null, row);

                if (l == -1)
                    throw new Exception();
            }
            flag = true;
            closeDb();

        } catch (Exception e) {
            e.fillInStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * Replaces Report_ME_Sale with the rows in data. It clears first, and returns false on empty
     * input or on any failed insert.
     */
    public boolean insertMeSaleReport(MasterProfileQuestionGetterSetter data) {
        boolean flag = false;

        db.delete("Report_ME_Sale", null, null);

        ContentValues row;
        List<ReportMESale> elist = data.getReportMeSaleList();

        row = new ContentValues();

        try {
            if (elist.isEmpty())
                return false;

            db.beginTransaction();
            for (int p = 0; p < elist.size(); p++) {
                row.put("CounterCode",
                        elist.get(p).getCounterCode());
                row.put("CounterName",
                        elist.get(p).getCounterName());
                row.put("VisitDate",
                        elist.get(p).getVisitDate());
                row.put("TotalUnitSale",
                        elist.get(p).getTotalunitsale());
                row.put("TotalSale",
                        elist.get(p).getTotalsale());

                long l = db.insert("Report_ME_Sale", null, row);

                if (l == -1)
                    throw new Exception();
            }
            flag = true;
            closeDb();

        } catch (Exception e) {
            closeDb();
            e.fillInStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * Builds the dashboard KPI rows from six report tables. A null counterId reads every counter;
     * otherwise only that counter's rows are read. Any error returns the rows collected so far.
     */
    public ArrayList<ReportAvgUnitsPerBill> getDashboardReport(String counterId) {

        ArrayList<ReportAvgUnitsPerBill> list = new ArrayList<ReportAvgUnitsPerBill>();
        Cursor cursor;
        try {

            if (counterId == null) {
                // The literal RunRate column gives the first five selects the same column count as
                // Report_SalesValue, which UNION requires. UNION also drops duplicate rows. The
                // ORDER BY sorts the whole combined result, not only the last select.
                cursor = db
                        .rawQuery(
                                "Select *,0 as RunRate from Report_AvgBillValue " +
                                        " Union " +
                                        "Select *,0 as RunRate from Report_AvgLinPerBill " +
                                        " Union " +
                                        "Select *,0 as RunRate from Report_AvgTransactionPerDay " +
                                        " Union " +
                                        "Select *,0 as RunRate from Report_AvgUnitsPerBill " +
                                        " Union " +
                                        "Select *,0 as RunRate from Report_SellingPrice " +
                                        " Union " +
                                        "Select * from Report_SalesValue order by RunRate desc",
                                null);
            } else {
                cursor = db
                        .rawQuery(
                                "Select *,0 as RunRate from Report_AvgBillValue where CounterId=?" +
                                        " Union " +
                                        "Select *,0 as RunRate from Report_AvgLinPerBill where CounterId=?" +
                                        " Union " +
                                        "Select *,0 as RunRate from Report_AvgTransactionPerDay where CounterId=?" +
                                        " Union " +
                                        "Select *,0 as RunRate from Report_AvgUnitsPerBill where CounterId=?" +
                                        " Union " +
                                        "Select *,0 as RunRate from Report_SellingPrice where CounterId=?" +
                                        " Union " +
                                        "Select * from Report_SalesValue where CounterId=? order by RunRate desc",
                                new String[]{counterId, counterId, counterId, counterId, counterId, counterId});
            }

            if (cursor != null) {

                // On an empty result moveToFirst leaves the cursor after the last row, so the loop
                // is skipped and an empty list is returned.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    ReportAvgUnitsPerBill repoedit = new ReportAvgUnitsPerBill();
                    repoedit.setKPI((cursor.getString(cursor
                            .getColumnIndexOrThrow("KPI"))));
                    repoedit.setMTDTg(cursor.getDouble(cursor
                            .getColumnIndexOrThrow("MTDTg")));
                    repoedit.setMTDAch(cursor.getDouble(cursor
                            .getColumnIndexOrThrow("MTDAch")));
                    repoedit.setAchPer(cursor.getDouble(cursor
                            .getColumnIndexOrThrow("AchPer")));
                    repoedit.setPending(cursor.getDouble(cursor
                            .getColumnIndexOrThrow("Pending")));
                    repoedit.setRunRate(cursor.getInt(cursor
                            .getColumnIndexOrThrow("RunRate")));

                    list.add(repoedit);

                    cursor.moveToNext();
                }
                cursor.close();

            }

        } catch (Exception e) {
        }
        return list;
    }

    /**
     * Clears both GWP tables and writes one header row per sub-header, followed by that header's
     * child products. For each product it also updates or creates its stock-summary entry under
     * "GWP".
     */
    public void insertGWPCapturedData(String visit_date, HashMap<ProductMaster, List<ProductMaster>> iSubChild, List<ProductMaster> subheaderList, boolean checkDataBaseflag, String counterId) {

        db.delete("DR_GWP_HEADER_DATA", null, null);
        db.delete("DR_GWP_CHILD_DATA", null, null);

        ContentValues cvHeader = new ContentValues();
        ContentValues cvChild = new ContentValues();

        long headerid;
        try {
            db.beginTransaction();
            for (int i = 0; i < subheaderList.size(); i++) {
                cvHeader.put("AxeName", subheaderList.get(i).getSubBrandName());
                cvHeader.put("BrandName", subheaderList.get(i).getBrandName());
                cvHeader.put("Visit_Date", visit_date);
                cvHeader.put("COUNTER_ID", counterId);
                cvHeader.put("SubAxeName", subheaderList.get(i).getReferenceName());
                cvHeader.put("SignatureName", subheaderList.get(i).getSignatureName());

                // The new header's row id becomes Common_Id on its child rows, which is how
                // children link to their header.
                headerid = db.insert("DR_GWP_HEADER_DATA", null, cvHeader);

                // The lookup uses ProductMaster equals and hashCode. Every entry in subheaderList
                // must be a key in iSubChild; otherwise the NullPointerException ends the loop in
                // the catch, and the rows inserted so far stay written.
                for (int r = 0; r < iSubChild.get(subheaderList.get(i)).size(); r++) {
                    cvChild.put("Common_Id", (int) headerid);
                    cvChild.put("COUNTER_ID", counterId);
                    cvChild.put("AxeName", subheaderList.get(i).getSubBrandName());
                    cvChild.put("BrandName", subheaderList.get(i).getBrandName());
                    cvChild.put("Visit_Date", visit_date);
                    cvChild.put("SubAxeName", subheaderList.get(i).getReferenceName());
                    cvChild.put("ProductName", iSubChild.get(subheaderList.get(i)).get(r).getProductName());
                    cvChild.put("ProductId", iSubChild.get(subheaderList.get(i)).get(r).getProductId());
                    cvChild.put("STOCK", iSubChild.get(subheaderList.get(i)).get(r).getStock());
                    cvChild.put("Mrp", iSubChild.get(subheaderList.get(i)).get(r).getMrp());
                    cvChild.put("STOCK_RECEIVED", iSubChild.get(subheaderList.get(i)).get(r).getStock_receive());
                    cvChild.put("ImagePath", iSubChild.get(subheaderList.get(i)).get(r).getImagePath());
                    cvChild.put("REASON", iSubChild.get(subheaderList.get(i)).get(r).getResion());
                    // The stock-summary helpers below run on db, so it must be open before they
                    // are called.
                    if (!db.isOpen()) {
                        open();
                    }

                    // A product already in the stock summary is updated. A product not yet there
                    // is inserted only if a summary for visit_date exists. If none exists, the
                    // summary step is skipped, but the child row is still written below.
                    if (isTStockSummaryProductFilled(iSubChild.get(subheaderList.get(i)).get(r).getProductId())) {
                        updateTStockData(iSubChild.get(subheaderList.get(i)).get(r).getStock(), "GWP", iSubChild.get(subheaderList.get(i)).get(r).getProductId(), checkDataBaseflag, visit_date);
                    } else {
                        if (!db.isOpen()) {
                            open();
                        }

                        TStockSummary summary = getStockSummaryStatus(visit_date);

                        if (summary != null) {
                            insertTStockSummaryData(summary, iSubChild.get(subheaderList.get(i)).get(r).getProductId(), counterId, "GWP", iSubChild.get(subheaderList.get(i)).get(r).getStock(), checkDataBaseflag, visit_date);
                        }

                    }
                    db.insert("DR_GWP_CHILD_DATA", null, cvChild);
                }
            }

            closeDb();

        } catch (Exception e) {

            closeDb();
            e.fillInStackTrace();
        }
    }

    /**
     * Returns the journey-plan fields for a counter, optionally narrowed to a user. Each row
     * overwrites j, so the last row read wins. With no rows, or on error, the JourneyPlan comes
     * back with its default field values.
     */
    public JourneyPlan getBIDfromJCP(String userId, String CounterId) {
        Cursor cursor;
        JourneyPlan j = new JourneyPlan();
        try {
            if (userId == null) {
                cursor = db
                        .rawQuery(
                                "SELECT distinct MID,BID,VisitDate,Checkout from Mapping_JourneyPlan where CounterId=?",
                                new String[]{String.valueOf(CounterId)});
            } else {
                cursor = db
                        .rawQuery(
                                "SELECT distinct MID,BID,VisitDate,Checkout from Mapping_JourneyPlan where UserId=? and CounterId=?",
                                new String[]{userId, String.valueOf(CounterId)});
            }
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                if (userId == null) {
                    j.setCheckout(cursor.getString(cursor.getColumnIndexOrThrow("Checkout")));
                    j.setVisitDate(cursor.getString(cursor.getColumnIndexOrThrow("VisitDate")));
                    j.setMID(cursor.getInt(cursor.getColumnIndexOrThrow("MID")));
                    // Without a user filter, BID is always reported as 0, whatever the rows hold.
                    j.setBID(0);
                } else {
                    j.setMID(cursor.getInt(cursor.getColumnIndexOrThrow("MID")));
                    j.setBID(cursor.getInt(cursor.getColumnIndexOrThrow("BID")));
                    j.setVisitDate(cursor.getString(cursor.getColumnIndexOrThrow("VisitDate")));
                    j.setCheckout(cursor.getString(cursor.getColumnIndexOrThrow("Checkout")));
                }
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
        }
        return j;
    }


    /**
     * Marks matching rows in both sale-tracking tables as uploaded ("Y"). The returned count comes
     * only from the second update, SALE_TRACKING_TABLE; on an exception it is whatever the last
     * completed update returned, or 0.
     */
    public long update_SaleTRacking(String counteid, String userId, String reciptCount) {
        long d = 0;
        try {
            isOpenDb();
            ContentValues cv = new ContentValues();
            cv.put("UPLOAD_STATUS", "Y");
            // Null arguments become the text "null" through String.valueOf, so they are compared
            // as that text, not as SQL NULL.
            String[] whereArgs = new String[]{String.valueOf(counteid), String.valueOf(userId), String.valueOf(reciptCount)};
            d = db.update("SALE_TRACKING_HEADER_TABLE", cv, "COUNTER_ID=? AND USER_ID=? AND RECCEPT_COUNT=?", whereArgs);
            d = db.update("SALE_TRACKING_TABLE", cv, "COUNTER_ID=? AND USER_ID=? AND RECCEPT_COUNT=?", whereArgs);

        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return d;
    }

}
