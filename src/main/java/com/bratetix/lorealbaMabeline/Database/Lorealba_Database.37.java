package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ResponseResult;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.countervolune.ReportConterValue;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.countervolune.ReportConterValueDetail;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.countervolune.ReportCounterVolume;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.countervolune.ReportCounterVolumeDetail;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.inwordDetail.ReportCounterInwardStock;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.inwordDetail.ReportCounterInwardStockDetail;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.stockledger.ReportCounterStockLedgerDetail;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.testerreports.ReportTesterCounter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.testerreports.TesterCounter;
import com.bratetix.lorealbaMabeline.reports.offtakemodels.SalesGrowthSubAxe;
import com.bratetix.lorealbaMabeline.reports.testerdetails.ReportTesterCounterDetail;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method below uses db without opening it, so db must already hold an open database before
 * any of them is called.
 */
public class Lorealba_Database extends SQLiteOpenHelper {
    private SQLiteDatabase db;

    /**
     * Reads sales growth rows for one counter. True reads Report_SalesGrowth_CounterDetail and
     * false reads Report_SalesGrowth_Counter.
     */
    public ArrayList<SalesGrowthSubAxe> getSalesGrowthReport(String counterId, boolean Isdetail) {
        ArrayList<SalesGrowthSubAxe> salesGrowthSubAxeArrayList = new ArrayList<SalesGrowthSubAxe>();

        try {
            String tableName = "";

            if (Isdetail)
                tableName = "Report_SalesGrowth_CounterDetail";
            else
                tableName = "Report_SalesGrowth_Counter";

            String selectQuery0 = "Select * From " + tableName + " where CounterId = ?";

            Cursor cursor = db.rawQuery(selectQuery0, new String[]{counterId});

            if (cursor != null) {
                // On an empty result, isAfterLast is already true after moveToFirst, so the loop
                // is skipped and an empty list is returned.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    SalesGrowthSubAxe salesGrowthSubAxe = new SalesGrowthSubAxe();

                    // Only the detail table is read for ParamCode and ParamName. Summary rows
                    // leave both null, so a null ParamCode marks a summary row.
                    if (Isdetail) {
                        salesGrowthSubAxe.setParamCode(cursor.getString(cursor.getColumnIndexOrThrow("ParamCode")));
                        salesGrowthSubAxe.setParamName(cursor.getString(cursor.getColumnIndexOrThrow("ParamName")));
                    } else {
                        salesGrowthSubAxe.setParamCode(null);
                        salesGrowthSubAxe.setParamName(null);
                    }
                    salesGrowthSubAxe.setKpi(cursor.getString(cursor.getColumnIndexOrThrow("KPI")));
                    // All numeric columns are read as double, including NOD.
                    salesGrowthSubAxe.setLastYearSameMonthSale(cursor.getDouble(cursor.getColumnIndexOrThrow("Last_Year_SameMonthSale")));
                    salesGrowthSubAxe.setL3MAvgSale(cursor.getDouble(cursor.getColumnIndexOrThrow("L3M_Avg_Sale")));
                    salesGrowthSubAxe.setCurrentMonthSale(cursor.getDouble(cursor.getColumnIndexOrThrow("Current_Month_Sale")));
                    salesGrowthSubAxe.setGrowthOverLastYearPer(cursor.getDouble(cursor.getColumnIndexOrThrow("Growth_over_Last_Year_Per")));
                    salesGrowthSubAxe.setGrowthOverL3MPer(cursor.getDouble(cursor.getColumnIndexOrThrow("Growth_over_L3M_Per")));
                    salesGrowthSubAxe.setClosingStockLastMonth(cursor.getDouble(cursor.getColumnIndexOrThrow("Closing_Stock_LastMonth")));
                    salesGrowthSubAxe.setNod(cursor.getDouble(cursor.getColumnIndexOrThrow("NOD")));
                    salesGrowthSubAxeArrayList.add(salesGrowthSubAxe);

                    cursor.moveToNext();
                }
                cursor.close();
            } else {
                return salesGrowthSubAxeArrayList;
            }

        } catch (Exception e) {
            // A failure part way through returns the rows built before it, so a shorter list does
            // not by itself mean fewer matching rows.
            return salesGrowthSubAxeArrayList;
        }

        return salesGrowthSubAxeArrayList;
    }


    /**
     * Replaces every row of Report_TesterCounter with the given list. It returns true only when
     * every row inserted.
     */
    public boolean insertTesterCounter(TesterCounter testerCounter) {


        // The table is cleared before the empty check, so an empty list leaves the table empty and
        // returns false. This delete sits outside the try block, so an exception from it reaches
        // the caller instead of becoming a false result.
        db.delete("Report_TesterCounter", null, null);

        ContentValues initialValues = new ContentValues();

        List<ReportTesterCounter> testerCounters = testerCounter.getReportTesterCounter();

        try {
            // A null list throws here, inside the try, and so ends as a false result after
            // closeDb.
            if (testerCounters.isEmpty()) {
                return false;
            } else {
                db.beginTransaction();
                // One ContentValues is reused for every row. That works only because each
                // iteration puts the same full set of keys. A column that was set only on some
                // rows would carry the previous row's value.
                for (int i = 0; i < testerCounters.size(); i++) {
                    initialValues.put("KPI", testerCounters.get(i).getKPI());
                    initialValues.put("CounterId", testerCounters.get(i).getCounterId());
                    initialValues.put("CounterName", testerCounters.get(i).getCounterName());
                    initialValues.put("OpeningStock", testerCounters.get(i).getOpeningStock());
                    initialValues.put("InvoicedQty", testerCounters.get(i).getInvoicedQty());
                    initialValues.put("ReceivedQty", testerCounters.get(i).getReceivedQty());
                    initialValues.put("TesterStockAvailable", testerCounters.get(i).getTesterStockAvailable());
                    initialValues.put("TesterUsed", testerCounters.get(i).getTesterUsed());
                    initialValues.put("TesterUsedPer", testerCounters.get(i).getTesterUsedPer());

                    long resultTesterCounter = db.insert("Report_TesterCounter", null, initialValues);

                    // SQLiteDatabase.insert reports failure by returning -1 rather than throwing.
                    // The throw sends that case to the catch block, which calls closeDb and
                    // returns false.
                    if (resultTesterCounter == -1)
                        throw new Exception();
                }
                // closeDb runs on both the success and failure paths, but not on the early false
                // return for an empty list.
                closeDb();
                return true;
            }

        } catch (Exception e) {
            closeDb();
            return false;
        }


    }

    /**
     * Same clear-then-insert pattern as insertTesterCounter, for Report_TesterCounterDetail. Rows
     * here also carry ParamId, ParamCode and ParamName, which the summary table does not have.
     */
    public boolean insertTesterCounterDetail(ResponseResult testerCounter) {


        db.delete("Report_TesterCounterDetail", null, null);

        ContentValues initialValues = new ContentValues();

        List<ReportTesterCounterDetail> testerCounters = testerCounter.getReportTesterCounterDetail();

        try {
            if (testerCounters.isEmpty()) {
                return false;
            } else {
                db.beginTransaction();
                for (int i = 0; i < testerCounters.size(); i++) {
                    initialValues.put("KPI", testerCounters.get(i).getKpi());
                    initialValues.put("CounterId", testerCounters.get(i).getCounterId());
                    initialValues.put("ParamId", testerCounters.get(i).getParamId());
                    initialValues.put("ParamCode", testerCounters.get(i).getParamCode());
                    initialValues.put("ParamName", testerCounters.get(i).getParamName());
                    initialValues.put("CounterName", testerCounters.get(i).getCounterName());
                    initialValues.put("OpeningStock", testerCounters.get(i).getOpeningStock());
                    initialValues.put("InvoicedQty", testerCounters.get(i).getInvoicedQty());
                    initialValues.put("ReceivedQty", testerCounters.get(i).getReceivedQty());
                    initialValues.put("TesterStockAvailable", testerCounters.get(i).getTesterStockAvailable());
                    initialValues.put("TesterUsed", testerCounters.get(i).getTesterUsed());
                    initialValues.put("TesterUsedPer", testerCounters.get(i).getTesterUsedPer());

                    long resultTesterCounter = db.insert("Report_TesterCounterDetail", null, initialValues);

                    if (resultTesterCounter == -1)
                        throw new Exception();
                }
                closeDb();
                return true;
            }

        } catch (Exception e) {
            closeDb();
            return false;
        }


    }

    /**
     * Replaces all rows of Report_CounterVolume. An empty list still clears the table and returns
     * false.
     */
    public boolean insertCounterVolume(ResponseResult counterVolume) {


        db.delete("Report_CounterVolume", null, null);

        ContentValues initialValues = new ContentValues();

        List<ReportCounterVolume> deatils = counterVolume.getReportCounterVolume();

        try {
            if (deatils.isEmpty()) {
                return false;
            } else {
                db.beginTransaction();
                for (int i = 0; i < deatils.size(); i++) {
                    initialValues.put("KPI", deatils.get(i).getKpi());
                    initialValues.put("CounterId", deatils.get(i).getCounterId());
                    initialValues.put("CounterCode", deatils.get(i).getCounterCode());
                    initialValues.put("CounterName", deatils.get(i).getCounterName());
                    initialValues.put("MTDVolume", deatils.get(i).getMTDVolume());
                    initialValues.put("AvgPerDayVolume", deatils.get(i).getAvgPerDayVolume());


                    long resultDetails = db.insert("Report_CounterVolume", null, initialValues);

                    if (resultDetails == -1)
                        throw new Exception();
                }
                closeDb();
                return true;
            }

        } catch (Exception e) {
            closeDb();
            return false;
        }

    }

    /**
     * Reads tester usage for one counter. True reads the detail table and false the summary table.
     */
    public ArrayList<ReportTesterCounterDetail> getTesterCounterUsageReport(String htId, boolean isDetail) {
        ArrayList<ReportTesterCounterDetail> testerCounterDetails = new ArrayList<ReportTesterCounterDetail>();
        try {
            String tableName = "";


            if (isDetail) {
                tableName = "Report_TesterCounterDetail";
            } else {
                tableName = "Report_TesterCounter";

            }
            String selectQuery0 = "Select * From " + tableName + " where CounterId = ?";

            Cursor cursor = db.rawQuery(selectQuery0, new String[]{htId});
            // Only one of two literal table names goes into the SQL text. The counter id is passed
            // as a bound argument.
            if (cursor != null) {


                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    ReportTesterCounterDetail testerCounterDetail = new ReportTesterCounterDetail();


                    // Summary rows get null ParamId, ParamCode and ParamName because
                    // Report_TesterCounter is written without those columns. getColumnIndexOrThrow
                    // would fail if they were read from it.
                    if (isDetail) {
                        testerCounterDetail.setParamId(cursor.getInt(cursor.getColumnIndexOrThrow("ParamId")));
                        testerCounterDetail.setParamCode(cursor.getString(cursor.getColumnIndexOrThrow("ParamCode")));
                        testerCounterDetail.setParamName(cursor.getString(cursor.getColumnIndexOrThrow("ParamName")));
                    } else {
                        testerCounterDetail.setParamId(null);
                        testerCounterDetail.setParamCode(null);
                        testerCounterDetail.setParamName(null);
                    }
                    testerCounterDetail.setKpi(cursor.getString(cursor.getColumnIndexOrThrow("KPI")));

                    // The stock counts are read as int and only TesterUsedPer as double, so any
                    // fractional count stored in these columns is truncated.
                    testerCounterDetail.setInvoicedQty(cursor.getInt(cursor.getColumnIndexOrThrow("InvoicedQty")));
                    testerCounterDetail.setReceivedQty(cursor.getInt(cursor.getColumnIndexOrThrow("ReceivedQty")));
                    testerCounterDetail.setTesterUsed(cursor.getInt(cursor.getColumnIndexOrThrow("TesterUsed")));
                    testerCounterDetail.setOpeningStock(cursor.getInt(cursor.getColumnIndexOrThrow("OpeningStock")));
                    testerCounterDetail.setTesterStockAvailable(cursor.getInt(cursor.getColumnIndexOrThrow("TesterStockAvailable")));

                    testerCounterDetail.setTesterUsedPer(cursor.getDouble(cursor.getColumnIndexOrThrow("TesterUsedPer")));
                    testerCounterDetails.add(testerCounterDetail);
                    cursor.moveToNext();


                }

                cursor.close();

            } else {
                return testerCounterDetails;
            }

        } catch (Exception e) {
            // Any failure while reading returns the rows collected so far, not an exception.
            return testerCounterDetails;
        }
        return testerCounterDetails;
    }

    /**
     * Replaces all rows of Report_CounterVolumeDetail. This is the volume table that
     * getCounterVolumeDetails reads when its flag is false.
     */
    public boolean insertCounterVolumeDetail(ResponseResult counterVolumeDetail) {

        db.delete("Report_CounterVolumeDetail", null, null);

        ContentValues initialValues = new ContentValues();

        List<ReportCounterVolumeDetail> deatils = counterVolumeDetail.getReportCounterVolumeDetail();

        try {
            if (deatils.isEmpty()) {
                return false;
            } else {
                db.beginTransaction();
                for (int i = 0; i < deatils.size(); i++) {
                    initialValues.put("KPI", deatils.get(i).getKpi());
                    initialValues.put("CounterId", deatils.get(i).getCounterId());
                    initialValues.put("CounterCode", deatils.get(i).getCounterCode());
                    initialValues.put("CounterName", deatils.get(i).getCounterName());
                    initialValues.put("MTDVolume", deatils.get(i).getMTDVolume());
                    initialValues.put("AvgPerDayVolume", deatils.get(i).getAvgPerDayVolume());
                    initialValues.put("ParamId", deatils.get(i).getParamId());
                    initialValues.put("ParamCode", deatils.get(i).getParamCode());
                    initialValues.put("ParamName", deatils.get(i).getParamName());

                    long resultDetails = db.insert("Report_CounterVolumeDetail", null, initialValues);

                    if (resultDetails == -1)
                        throw new Exception();
                }
                closeDb();
                return true;
            }

        } catch (Exception e) {
            closeDb();
            return false;
        }

    }

    /**
     * Replaces all rows of Report_ConterValue, the table that getCounterVolume reads when its flag
     * is true. The table name is kept exactly as the readers use it.
     */
    public boolean insertCounterValue(ResponseResult counterValue) {


        db.delete("Report_ConterValue", null, null);

        ContentValues initialValues = new ContentValues();

        List<ReportConterValue> deatils = counterValue.getReportConterValue();

        try {
            if (deatils.isEmpty()) {
                return false;
            } else {
                db.beginTransaction();
                for (int i = 0; i < deatils.size(); i++) {
                    initialValues.put("KPI", deatils.get(i).getKpi());
                    initialValues.put("CounterId", deatils.get(i).getCounterId());
                    initialValues.put("CounterCode", deatils.get(i).getCounterCode());
                    initialValues.put("CounterName", deatils.get(i).getCounterName());
                    initialValues.put("MTDValue", deatils.get(i).getMTDValue());
                    initialValues.put("AvgPerDayValue", deatils.get(i).getAvgPerDayValue());


                    long resultDetails = db.insert("Report_ConterValue", null, initialValues);

                    if (resultDetails == -1)
                        throw new Exception();
                }
                closeDb();
                return true;
            }

        } catch (Exception e) {
            closeDb();
            return false;
        }

    }

    /**
     * Replaces all rows of Report_ConterValueDetail, the table that getCounterVolumeDetails reads
     * when its flag is true.
     */
    public boolean insertCounterValueDetail(ResponseResult counterDetail) {


        db.delete("Report_ConterValueDetail", null, null);

        ContentValues initialValues = new ContentValues();

        List<ReportConterValueDetail> deatils = counterDetail.getReportConterValueDetail();

        try {
            if (deatils.isEmpty()) {
                return false;
            } else {
                db.beginTransaction();
                for (int i = 0; i < deatils.size(); i++) {
                    initialValues.put("KPI", deatils.get(i).getKpi());
                    initialValues.put("CounterId", deatils.get(i).getCounterId());
                    initialValues.put("CounterCode", deatils.get(i).getCounterCode());
                    initialValues.put("CounterName", deatils.get(i).getCounterName());
                    initialValues.put("MTDValue", deatils.get(i).getMTDValue());
                    initialValues.put("AvgPerDayValue", deatils.get(i).getAvgPerDayValue());
                    initialValues.put("ParamId", deatils.get(i).getParamId());
                    initialValues.put("ParamCode", deatils.get(i).getParamCode());
                    initialValues.put("ParamName", deatils.get(i).getParamName());

                    long resultDetails = db.insert("Report_ConterValueDetail", null, initialValues);

                    if (resultDetails == -1)
                        throw new Exception();
                }
                closeDb();
                return true;
            }

        } catch (Exception e) {
            closeDb();
            return false;
        }

    }

    /**
     * Replaces all rows of Report_CounterInwardStockDetail. Its quantity columns are InvoiceQty,
     * ActualQty, DamageQty and MissedQty.
     */
    public boolean insertCounterInwardStockDetail(ResponseResult counterinwordDetail) {


        db.delete("Report_CounterInwardStockDetail", null, null);

        ContentValues initialValues = new ContentValues();

        List<ReportCounterInwardStockDetail> deatils = counterinwordDetail.getReportCounterInwardStockDetail();
        try {
            if (deatils.isEmpty()) {
                return false;
            } else {
                db.beginTransaction();
                for (int i = 0; i < deatils.size(); i++) {
                    initialValues.put("KPI", deatils.get(i).getKpi());
                    initialValues.put("CounterId", deatils.get(i).getCounterId());
                    initialValues.put("CounterCode", deatils.get(i).getCounterCode());
                    initialValues.put("CounterName", deatils.get(i).getCounterName());
                    initialValues.put("ParamId", deatils.get(i).getParamId());
                    initialValues.put("ParamCode", deatils.get(i).getParamCode());
                    initialValues.put("ParamName", deatils.get(i).getParamName());
                    initialValues.put("InvoiceQty", deatils.get(i).getInvoiceQty());
                    initialValues.put("ActualQty", deatils.get(i).getActualQty());
                    initialValues.put("DamageQty", deatils.get(i).getDamageQty());
                    initialValues.put("MissedQty", deatils.get(i).getMissedQty());

                    long resultDetails = db.insert("Report_CounterInwardStockDetail", null, initialValues);

                    if (resultDetails == -1)
                        throw new Exception();
                }
                closeDb();
                return true;
            }

        } catch (Exception e) {
            closeDb();
            return false;
        }

    }


    /**
     * Replaces all rows of Report_CounterStockLedgerDetail. getCounterInwordStkDetails reads this
     * table when its flag is false and maps its four stock columns onto the inward stock fields.
     */
    public boolean insertCounterStockLedgerDetail(ResponseResult counterinwordDetail) {


        db.delete("Report_CounterStockLedgerDetail", null, null);

        ContentValues initialValues = new ContentValues();

        List<ReportCounterStockLedgerDetail> deatils = counterinwordDetail.getReportCounterStockLedgerDetail();

        try {
            if (deatils.isEmpty()) {
                return false;
            } else {
                db.beginTransaction();
                for (int i = 0; i < deatils.size(); i++) {
                    initialValues.put("KPI", deatils.get(i).getKpi());
                    initialValues.put("CounterId", deatils.get(i).getCounterId());
                    initialValues.put("CounterCode", deatils.get(i).getCounterCode());
                    initialValues.put("CounterName", deatils.get(i).getCounterName());
                    initialValues.put("ParamId", deatils.get(i).getParamId());
                    initialValues.put("ParamCode", deatils.get(i).getParamCode());
                    initialValues.put("ParamName", deatils.get(i).getParamName());
                    initialValues.put("OpeningStock", deatils.get(i).getOpeningStock());
                    initialValues.put("StockIn", deatils.get(i).getStockIn());
                    initialValues.put("SaleOut", deatils.get(i).getSaleOut());
                    initialValues.put("SaleableBalance", deatils.get(i).getSaleableBalance());

                    long resultDetails = db.insert("Report_CounterStockLedgerDetail", null, initialValues);

                    if (resultDetails == -1)
                        throw new Exception();
                }
                closeDb();
                return true;
            }

        } catch (Exception e) {
            closeDb();
            return false;
        }

    }

    public ArrayList<ReportCounterInwardStockDetail> getCounterInwordStkDetails(String counterId, boolean isDetail) {
        ArrayList<ReportCounterInwardStockDetail> counterInwardStockDetails = new ArrayList<ReportCounterInwardStockDetail>();
        try {
            String tableName = "";


            // The flag chooses between two different tables, not a detail and a summary view of
            // one table. When it is false, the method reads Report_CounterStockLedgerDetail and
            // never Report_CounterInwardStock. In that case InvoiceQty, ActualQty, DamageQty and
            // MissedQty hold OpeningStock, StockIn, SaleOut and SaleableBalance, in that order, so
            // callers must read those fields by the same flag.
            if (isDetail) {
                tableName = "Report_CounterInwardStockDetail";
            } else {
                tableName = "Report_CounterStockLedgerDetail";

            }
            String selectQuery0 = "Select * From " + tableName + " where CounterId = ?";

            Cursor cursor = db.rawQuery(selectQuery0, new String[]{counterId});
            if (cursor != null) {


                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    ReportCounterInwardStockDetail inwardStockDetail = new ReportCounterInwardStockDetail();

                    // Both tables reachable here have ParamId, ParamCode, ParamName and KPI, so
                    // these are read without checking the flag.
                    inwardStockDetail.setParamId(cursor.getInt(cursor.getColumnIndexOrThrow("ParamId")));
                    inwardStockDetail.setParamCode(cursor.getString(cursor.getColumnIndexOrThrow("ParamCode")));
                    inwardStockDetail.setParamName(cursor.getString(cursor.getColumnIndexOrThrow("ParamName")));
                    inwardStockDetail.setKpi(cursor.getString(cursor.getColumnIndexOrThrow("KPI")));

                    // Stock ledger columns are carried in the inward stock fields
                    inwardStockDetail.setInvoiceQty(cursor.getInt(isDetail ? cursor.getColumnIndexOrThrow("InvoiceQty") : cursor.getColumnIndexOrThrow("OpeningStock")));
                    inwardStockDetail.setActualQty(cursor.getInt(isDetail ? cursor.getColumnIndexOrThrow("ActualQty") : cursor.getColumnIndexOrThrow("StockIn")));
                    inwardStockDetail.setDamageQty(cursor.getInt(isDetail ? cursor.getColumnIndexOrThrow("DamageQty") : cursor.getColumnIndexOrThrow("SaleOut")));
                    inwardStockDetail.setMissedQty(cursor.getInt(isDetail ? cursor.getColumnIndexOrThrow("MissedQty") : cursor.getColumnIndexOrThrow("SaleableBalance")));
                    counterInwardStockDetails.add(inwardStockDetail);
                    cursor.moveToNext();


                }

                cursor.close();

            } else {
                return counterInwardStockDetails;
            }

        } catch (Exception e) {
            return counterInwardStockDetails;
        }
        return counterInwardStockDetails;
    }

    public ArrayList<ReportCounterVolumeDetail> getCounterVolumeDetails(String counterId, boolean isDetail) {
        ArrayList<ReportCounterVolumeDetail> counterVolumeDetail = new ArrayList<ReportCounterVolumeDetail>();
        try {
            String tableName = "";


            // True selects the value table and false the volume detail table. Either way the
            // figures end up in the MTDVolume and AvgPerDayVolume fields, taken from MTDValue and
            // AvgPerDayValue when the flag is true.
            if (isDetail) {
                tableName = "Report_ConterValueDetail";
            } else {
                tableName = "Report_CounterVolumeDetail";

            }
            String selectQuery0 = "Select * From " + tableName + " where CounterId = ?";

            Cursor cursor = db.rawQuery(selectQuery0, new String[]{counterId});
            if (cursor != null) {


                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    ReportCounterVolumeDetail inwardStockDetail = new ReportCounterVolumeDetail();

                    inwardStockDetail.setParamId(cursor.getInt(cursor.getColumnIndexOrThrow("ParamId")));
                    inwardStockDetail.setParamCode(cursor.getString(cursor.getColumnIndexOrThrow("ParamCode")));
                    inwardStockDetail.setParamName(cursor.getString(cursor.getColumnIndexOrThrow("ParamName")));
                    inwardStockDetail.setKpi(cursor.getString(cursor.getColumnIndexOrThrow("KPI")));

                    inwardStockDetail.setMTDVolume(cursor.getDouble(cursor.getColumnIndexOrThrow(isDetail ? "MTDValue" : "MTDVolume")));
                    inwardStockDetail.setAvgPerDayVolume(cursor.getDouble(cursor.getColumnIndexOrThrow(isDetail ? "AvgPerDayValue" : "AvgPerDayVolume")));

                    counterVolumeDetail.add(inwardStockDetail);
                    cursor.moveToNext();


                }

                cursor.close();

            } else {
                return counterVolumeDetail;
            }

        } catch (Exception e) {
            return counterVolumeDetail;
        }
        return counterVolumeDetail;
    }

    /**
     * Returns one counter's totals. True reads Report_ConterValue and false reads
     * Report_CounterVolume, and both fill the volume setters.
     */
    public ReportCounterVolume getCounterVolume(String counterId, boolean isdetail) {
        ReportCounterVolume countervolumes = null;
        try {
            String tableName = "";
            if (isdetail) {
                tableName = "Report_ConterValue";
            } else {
                tableName = "Report_CounterVolume";
            }
            String selectQuery0 = "Select * From " + tableName + " where CounterId = ?";

            Cursor cursor = db.rawQuery(selectQuery0, new String[]{counterId});
            if (cursor != null) {


                cursor.moveToFirst();
                // Each row replaces the previous object, so if several rows match one counter only
                // the last is returned. Null comes back when no row matches, when the cursor is
                // null, or when reading fails before the first row is built.
                while (!cursor.isAfterLast()) {
                    countervolumes = new ReportCounterVolume();
                    countervolumes.setMTDVolume(cursor.getDouble(cursor.getColumnIndexOrThrow(isdetail ? "MTDValue" : "MTDVolume")));
                    countervolumes.setAvgPerDayVolume(cursor.getDouble(cursor.getColumnIndexOrThrow(isdetail ? "AvgPerDayValue" : "AvgPerDayVolume")));


                    cursor.moveToNext();


                }

                cursor.close();

            } else {
                return countervolumes;
            }

        } catch (Exception e) {
            return countervolumes;
        }
        return countervolumes;
    }



    /**
     * Replaces all rows of Report_CounterInwardStock. Unlike the detail variant, these rows have
     * no ParamId, ParamCode or ParamName.
     */
    public boolean insertCounterInwardStock(ResponseResult counterinward) {


        // As in the other insert methods, the delete runs before the empty check and outside the
        // try block.
        db.delete("Report_CounterInwardStock", null, null);

        ContentValues initialValues = new ContentValues();

        List<ReportCounterInwardStock> deatils = counterinward.getReportCounterInwardStock();
        try {
            if (deatils.isEmpty()) {
                return false;
            } else {

                db.beginTransaction();

                for (int i = 0; i < deatils.size(); i++) {
                    initialValues.put("KPI", deatils.get(i).getKpi());
                    initialValues.put("CounterId", deatils.get(i).getCounterId());
                    initialValues.put("CounterCode", deatils.get(i).getCounterCode());
                    initialValues.put("CounterName", deatils.get(i).getCounterName());
                    initialValues.put("InvoiceQty", deatils.get(i).getInvoiceQty());
                    initialValues.put("ActualQty", deatils.get(i).getActualQty());
                    initialValues.put("DamageQty", deatils.get(i).getDamageQty());
                    initialValues.put("MissedQty", deatils.get(i).getMissedQty());


                    long resultDetails = db.insert("Report_CounterInwardStock", null, initialValues);

                    if (resultDetails == -1)
                        throw new Exception();
                }
                closeDb();
                return true;
            }

        } catch (Exception e) {
            closeDb();
            return false;
        }

    }


}
