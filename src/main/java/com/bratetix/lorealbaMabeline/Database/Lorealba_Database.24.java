package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterBAProfileGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterLook;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TStockSummary;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportAttendanceDetail;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportAttendanceSummary;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportInwardStockSummary;
import java.util.ArrayList;
import java.util.List;

/**
 * Query helpers over Product_Master, T_StockSummary and the report tables, plus methods that
 * replace report tables wholesale. Read methods return an empty or partial list, or an object with
 * default fields, when a query fails.
 */
public class Lorealba_Database extends SQLiteOpenHelper {

    /**
     * Shared handle used by every method. It must be open before any call except
     * getsub_brand_name, which reopens it itself.
     */
    private SQLiteDatabase db;


    /**
     * Lists one nuance's Normal products that have positive stock at a counter, ordered by name.
     * stockType "StockCheck" in any case reads SaleableBalance; any other value reads
     * TesterBalance. nuanceName is bound and trimmed in SQL, while storeId is placed into the SQL
     * text as a literal.
     */
    public ArrayList<ProductMaster> getDefaultStockOnFunctionDataforFilled(String nuanceName, String storeId, String stockType) {
        ArrayList<ProductMaster> default_stock = new ArrayList<ProductMaster>();
        try {
            Cursor cursor = null;
            String stat;
            // The null check comes first so equalsIgnoreCase is never called on null. Null and
            // empty stockType both fall to the TesterBalance branch.
            if(stockType!=null && !stockType.equals("") && stockType.equalsIgnoreCase("StockCheck")){
                stat ="SaleableBalance";
                // Because the WHERE clause tests TS columns, products with no stock row for this
                // counter are left out even though the join is LEFT.
                cursor = db.rawQuery("select distinct p.SignatureName as SignatureName,p.BrandName as BrandName," +
                        "p.SubBrandName as SubBrandName,p.ReferenceName as ReferenceName,p.ProductId as ProductId, p.ProductName as ProductName, " +
                        "p.EanCode as EanCode, p.Mrp as Mrp, TS."+stat +" from Product_Master p " +
                        " LEFT JOIN T_StockSummary TS ON TS.ProductId = p.ProductId " +
                        "Where p.NuanceName=trim(?) " +
                        "AND p.ProductType = 'Normal' and TS."+stat +" > 0 " +
                        "and TS.CounterId="+storeId+" order by p.ProductName", new String[]{String.valueOf(nuanceName)});
            }else {
                stat ="TesterBalance";
                cursor = db.rawQuery("select distinct p.SignatureName as SignatureName,p.BrandName as BrandName," +
                        "p.SubBrandName as SubBrandName,p.ReferenceName as ReferenceName,p.ProductId as ProductId, p.ProductName as ProductName, p.EanCode as EanCode, p.Mrp as Mrp, TS." + stat + " " +
                        "from Product_Master p  LEFT JOIN T_StockSummary TS ON TS.ProductId = p.ProductId " +
                        "Where p.NuanceName=trim(?) " +
                        "AND p.ProductType =trim('Normal') and TS." + stat + " > 0 " +
                        "and TS.CounterId="+storeId+" order by p.ProductName", new String[]{String.valueOf(nuanceName)});
            }
            if (cursor != null) {
                // On an empty result moveToFirst leaves the cursor after the last row, so the loop
                // body never runs and an empty list is returned.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    ProductMaster default_stock_getset = new ProductMaster();
                    default_stock_getset.setProductName(cursor.getString(cursor
                            .getColumnIndexOrThrow("ProductName")));
                    // getColumnIndexOrThrow throws if a column is missing, and the catch then
                    // returns the rows already added.
                    default_stock_getset.setProductId(cursor.getInt(cursor.getColumnIndexOrThrow("ProductId")));
                    default_stock_getset.setEanCode(cursor.getString(cursor.getColumnIndexOrThrow("EanCode")));
                    default_stock_getset.setMrp(cursor.getInt(cursor.getColumnIndexOrThrow("Mrp")));
                    // A null balance sets both stock and stock_receive to -1, which keeps it apart
                    // from a real zero.
                    if(cursor.getString(cursor.getColumnIndexOrThrow(stat))==null) {
                        default_stock_getset.setStock(-1);
                        default_stock_getset.setStock_receive(-1);
                    }else {
                        // stock and stock_receive start from the same balance value.
                        default_stock_getset.setStock(cursor.getInt(cursor
                                .getColumnIndexOrThrow(stat)));

                        default_stock_getset.setStock_receive(cursor.getInt(cursor
                                .getColumnIndexOrThrow(stat)));
                    }
                    default_stock_getset.setSignatureName((cursor.getString(cursor
                            .getColumnIndexOrThrow("SignatureName"))));
                    default_stock_getset.setBrandName((cursor.getString(cursor
                            .getColumnIndexOrThrow("BrandName"))));
                    default_stock_getset.setSubBrandName((cursor.getString(cursor
                            .getColumnIndexOrThrow("SubBrandName"))));
                    default_stock_getset.setReferenceName((cursor.getString(cursor
                            .getColumnIndexOrThrow("ReferenceName"))));
                    default_stock.add(default_stock_getset);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {
        }
        return default_stock;
    }

    /**
     * Two modes. With isCounter true, visitDate and storeId are ignored and rows come from
     * Report_MTD_WorkingCounterME. Otherwise rows are net saleable stock grouped by colName.
     * colName is placed into the SQL text as a column name, so it must name a Product_Master
     * column. A failing query or column lookup leaves an empty or partial list.
     */
    public ArrayList<TStockSummary> getStockCheckReport(String visitDate, String storeId, boolean isCounter, String colName) {
        ArrayList<TStockSummary> tstocksummary = new ArrayList<>();

        try {
            // Net saleable quantity per product is SaleableBalance minus damage. Damage is this
            // visit date's DAMAGE transactions plus the counter's Pending rows in
            // Damage_PreviousPending, summed per product. StockValue is Mrp times that net
            // quantity, and both are then summed per colName. Example: balance 10, today's damage
            // 2, pending damage 1, Mrp 250 gives StockQty 7 and StockValue 1750. The
            // SaleableBalance > 0 filter is tested before damage is subtracted, so a group total
            // can be zero or negative.
            String sql_master="Select "+colName+", sum(SaleableBalance) as StockQty, sum(StockValue) as StockValue from " +
                    "( Select s.ProductId as ProductId,  pm."+colName+" as "+colName+", pm.Mrp as Mrp, (ifnull(s.SaleableBalance,0) - " +
                    "ifnull(dm.DamageQty,0)) as SaleableBalance, IFNULL(pm.Mrp,0)*(IFNULL(s.SaleableBalance,0) - ifnull(dm.DamageQty,0)) As StockValue from " +
                    "T_StockSummary s inner join Product_Master pm on s.ProductId = pm.ProductId left join " +
                    "(Select CounterId, ProductId, sum(DamageQty) as DamageQty from ( " +
                    "select T.COUNTER_ID as CounterId, T.ProductId, T.Stock as DamageQty  from TABLE_TRANSACTION_DATA T " +
                    "INNER JOIN DR_TABLE_TRANSACTION_WISE_MASTER M ON T.MASTER_TRANSACTION_ID = M.MASTER_TRANSACTION_ID where " +
                    "T.STOCK_TYPE='DAMAGE' AND T.Visit_Date =? and T.COUNTER_ID ="+storeId+" " +
                    "Union All SELECT CounterId, ProductId, DamageQty from Damage_PreviousPending " +
                    " Where CounterId ="+storeId+" and Verify ='Pending') as t Group by CounterId, ProductId) as dm " +
                    "on s.ProductId = dm.ProductId Where s.SaleableBalance>0 and s.CounterId = "+storeId+") as t " +
                    "group by "+colName;

            // VisitDate is aliased to colName so the loop below reads the first field by the same
            // name in both modes.
            String sql_productMaster="Select distinct VisitDate as "+colName+",CounterName,CounterCode from Report_MTD_WorkingCounterME";
            Cursor cursor1;
            if(isCounter){
                cursor1 = db.rawQuery(sql_productMaster,null);
            }else {
                cursor1 = db.rawQuery(sql_master,new String[]{String.valueOf(visitDate)});
            }
            if (cursor1 != null) {
                cursor1.moveToFirst();
                while (!cursor1.isAfterLast()) {
                    TStockSummary tStockSummary = new TStockSummary();
                    tStockSummary.setBrand_name(cursor1.getString(cursor1
                            .getColumnIndexOrThrow(colName)));
                    // In counter mode the TStockSummary fields are reused: brand_name holds
                    // VisitDate, productName holds CounterName and gwpStatus holds CounterCode.
                    if(isCounter) {
                        tStockSummary.setProductName(cursor1.getString(cursor1.getColumnIndexOrThrow("CounterName")));
                        tStockSummary.setGwpStatus(cursor1.getString(cursor1.getColumnIndexOrThrow("CounterCode")));
                    }else {
                        tStockSummary.setStock((cursor1.getInt(cursor1.getColumnIndexOrThrow("StockQty"))));
                        tStockSummary.setMrp((cursor1.getInt(cursor1.getColumnIndexOrThrow("StockValue"))));
                    }
                    tstocksummary.add(tStockSummary);
                    cursor1.moveToNext();
                }
                cursor1.close();
            }
        } catch (Exception e) {
        }
        return tstocksummary;
    }

    /**
     * Returns one TStockSummary for the counter on visitDate, with stock set to the net saleable
     * total and mrp to its value. Fields keep their defaults if the query fails.
     */
    public TStockSummary getStockCheckTotalStockWithQty(String visitDate, String storeId) {
        TStockSummary tStockSummary = new TStockSummary();
        try {
            // Same net-of-damage calculation as getStockCheckReport, first grouped by NuanceName.
            // The outer query has no GROUP BY, so it yields a single row with the counter's
            // overall total.
            String sql="SELECT sum(ifnull(T3.StockQty,0)) as StockQty, sum(ifnull(StockValue,0)) as StockValue " +
                    "FROM (Select NuanceName, sum(SaleableBalance) as StockQty, sum(StockValue) as StockValue from " +
                    "( Select s.ProductId,  pm.NuanceName, pm.Mrp, (ifnull(s.SaleableBalance,0) - ifnull(dm.DamageQty,0)) " +
                    "as SaleableBalance, IFNULL(pm.Mrp,0)*(IFNULL(s.SaleableBalance,0) - ifnull(dm.DamageQty,0)) As StockValue from " +
                    "T_StockSummary s inner join Product_Master pm on s.ProductId = pm.ProductId " +
                    "left join (Select CounterId, ProductId, sum(DamageQty) as DamageQty from " +
                    "(select T.COUNTER_ID as CounterId, T.ProductId, T.Stock as DamageQty " +
                    " from TABLE_TRANSACTION_DATA T INNER JOIN DR_TABLE_TRANSACTION_WISE_MASTER M ON " +
                    "T.MASTER_TRANSACTION_ID = M.MASTER_TRANSACTION_ID where T.STOCK_TYPE='DAMAGE'  " +
                    "AND T.Visit_Date =? and T.COUNTER_ID ="+storeId+" " +
                    "Union All SELECT  CounterId, ProductId, DamageQty from Damage_PreviousPending" +
                    "  Where CounterId ="+storeId+" and Verify ='Pending') as t Group by CounterId, " +
                    "ProductId) as dm on s.ProductId = dm.ProductId Where s.SaleableBalance>0 and s.CounterId ="+storeId+" ) as t group by NuanceName) AS T3";
            Cursor cursor1= db.rawQuery(sql,new String[]{String.valueOf(visitDate)});
            if (cursor1 != null) {
                cursor1.moveToFirst();
                while (!cursor1.isAfterLast()) {
                    tStockSummary.setStock((cursor1.getInt(cursor1.getColumnIndexOrThrow("StockQty"))));
                    tStockSummary.setMrp((cursor1.getInt(cursor1.getColumnIndexOrThrow("StockValue"))));
                    cursor1.moveToNext();
                }
                cursor1.close();
            }
        }catch (Exception e){

        }
        return tStockSummary;
    }
    /**
     * Total tester units at one counter, counting only rows with TesterBalance above zero. The
     * query always has one aggregate row.
     */
    public TStockSummary gettesterstock(String storeId) {
        TStockSummary tstocksummary = new TStockSummary();

        try {
            String sql = "select sum(ifnull(TS.TesterBalance,0)) as TesterBalance from Product_Master PM " +
                    "Inner Join T_StockSummary TS on TS.ProductId=PM.ProductId " +
                    "where TS.TesterBalance >0 And TS.CounterId="+storeId;
            Cursor cursor1 = db.rawQuery(sql,null);
            if (cursor1 != null) {
                cursor1.moveToFirst();
                while (!cursor1.isAfterLast()) {
                    tstocksummary.setTesterBalance((cursor1.getInt(cursor1.getColumnIndexOrThrow("TesterBalance"))));
                    cursor1.moveToNext();
                }
                cursor1.close();
            }
        } catch (Exception e) {
        }
        return tstocksummary;
    }

    /**
     * Lists distinct colname values from Product_Master. isgwp selects ProductType 'GWP';
     * otherwise 'Normal' is used, narrowed by SubAxeName when filter is non-empty. With isgwp
     * false, a null filter throws inside the try and yields an empty list.
     */
    public ArrayList<ProductMaster> getsub_brand_name(String unused, String colname, boolean isgwp, String filter) {

        ArrayList<ProductMaster> brand_name = new ArrayList<ProductMaster>();
        // Reopens the database when an earlier closeDb() left it closed.
        if(!db.isOpen()){
            open();
        }
        try {

            Cursor cursor1 = null;
            if(isgwp) {
                cursor1 = db.rawQuery("select distinct " + colname + " " +
                        "from Product_Master where ProductType ='GWP'", null);
            }else {
                if(filter.equals("")){
                    cursor1 = db.rawQuery("select distinct " + colname + " " +
                                    "from Product_Master where ProductType ='Normal' ",
                            null);
                }else {
                    cursor1 = db.rawQuery("select distinct " + colname + " from Product_Master where ProductType =trim('Normal') AND SubAxeName=trim(?)", new String[]{filter});
                }

            }
            if (cursor1 != null) {
                cursor1.moveToFirst();
                while (!cursor1.isAfterLast()) {
                    ProductMaster brand_name_getset = new ProductMaster();
                    // Whatever colname is, its value goes into the brandName field.
                    brand_name_getset.setBrandName((cursor1.getString(cursor1.getColumnIndexOrThrow(colname))));
                    brand_name.add(brand_name_getset);
                    cursor1.moveToNext();
                }
                cursor1.close();
            }

        } catch (Exception e) {
        }
        return brand_name;
    }

    /**
     * Distinct colname values for one product type, narrowed by the most specific parent given.
     * With no SignatureName there is no parent filter. If colname is ReferenceName and
     * SUbBrandName is set, it filters by sub-brand. Otherwise a BrandName filters by brand, and
     * failing that SignatureName is used. A non-empty filter adds a SubAxeName match, and a null
     * filter throws inside the try and yields an empty list.
     */
    public ArrayList<ProductMaster> getSubBrandOrReference(String xml, String colname, String SignatureName, String BrandName, String SUbBrandName, boolean isgwp, String filter) {

        ArrayList<ProductMaster> brand_name = new ArrayList<ProductMaster>();
        try {
            // isgwp switches the ProductType literal to 'Gwp'.
            String product_type = "Normal";
            if (isgwp)
            {
                product_type = "Gwp";
            }
            Cursor cursor1 = null;
            if(filter.equals("")) {
                if (SignatureName == null)
                    cursor1 = db.rawQuery("select distinct " + colname + " " +
                                    "from Product_Master where ProductType ='" + product_type + "'", null);

                else if (colname.trim().equalsIgnoreCase("ReferenceName") && SUbBrandName != null) {
                    cursor1 = db.rawQuery("select distinct " + colname + " " +
                            "from Product_Master where SubBrandName =trim(?) and ProductType =trim('" + product_type + "')", new String[]{SUbBrandName});

                } else if (BrandName != null) {
                    cursor1 = db.rawQuery("select distinct " + colname + " " +
                            "from Product_Master where BrandName =trim(?) and ProductType =trim('" + product_type + "')", new String[]{BrandName});

                } else {
                    cursor1 = db.rawQuery("select distinct " + colname + " " +
                            "from Product_Master where SignatureName =trim(?) and ProductType =trim('" + product_type + "')", new String[]{SignatureName});
                }
            }else {
                if (SignatureName == null) {
                    cursor1 = db.rawQuery("select distinct " + colname + " " +
                                    "from Product_Master where ProductType =trim('" + product_type + "') and SubAxeName=trim(?)",
                            new String[]{filter});
                } else if (colname.trim().equalsIgnoreCase("ReferenceName") && SUbBrandName != null) {
                    cursor1 = db.rawQuery("select distinct " + colname + " " +
                                    "from Product_Master where SubBrandName =trim(?) and ProductType =trim('" + product_type + "') and SubAxeName=trim(?)",
                            new String[]{SUbBrandName, filter});

                } else if (BrandName != null) {
                    cursor1 = db.rawQuery("select distinct " + colname + " " +
                                    "from Product_Master where BrandName =trim(?) and ProductType =trim('" + product_type + "') and SubAxeName=trim(?)",
                            new String[]{BrandName, filter});
                }
                else{
                    cursor1 = db.rawQuery("select distinct " + colname + " " +
                                    "from Product_Master where SignatureName =trim(?) and ProductType =trim('" + product_type + "') and SubAxeName=trim(?)",
                            new String[]{SignatureName, filter});
                }
            }
            if (cursor1 != null) {
                cursor1.moveToFirst();
                while (!cursor1.isAfterLast()) {
                    ProductMaster brand_name_getset = new ProductMaster();
                    brand_name_getset.setBrandName((cursor1.getString(cursor1.getColumnIndexOrThrow(colname))));
                    brand_name.add(brand_name_getset);
                    cursor1.moveToNext();
                }
                cursor1.close();
            }

        } catch (Exception e) {
        }
        return brand_name;

    }

    /**
     * Replaces all Report_AttendanceDetail rows with the profile's list. The table is emptied
     * before the list is checked, so an empty list leaves it empty and returns false. A failed
     * insert throws, and the catch returns false.
     */
    public boolean insertreport_attendence_details(MasterBAProfileGetterSetter NuanceMasterGetterSetter) {
        db.delete("Report_AttendanceDetail", null, null);
        // One ContentValues is reused. Every row puts the same four keys, so no value carries over
        // from the previous row.
        ContentValues values = new ContentValues();
        List<ReportAttendanceDetail> report_attendence_details = NuanceMasterGetterSetter
                .getReportAttendanceDetail();
        try {
            if (report_attendence_details.isEmpty()) {
                return false;
            } else {
                db.beginTransaction();
                for (int j = 0; j < report_attendence_details.size(); j++) {
                    values.put("BAName", report_attendence_details.get(j).getBAName());
                    values.put("BAUserId", report_attendence_details.get(j).getBAUserId());
                    values.put("AttDate", report_attendence_details.get(j).getAttDate());
                    values.put("Attendance", report_attendence_details.get(j).getAttendance());

                    long id = db.insert("Report_AttendanceDetail", null, values);
                    if (id == -1) {
                        throw new Exception();
                    }
                }
                // closeDb() runs on both the success and failure paths, so the next caller needs
                // the database reopened.
                closeDb();
                return true;
            }
        } catch (Exception e) {
            closeDb();
            e.fillInStackTrace();
            return false;
        }
    }

    public ArrayList<ReportAttendanceDetail> getAttendanceDetails() {
        ArrayList<ReportAttendanceDetail> attendance_details = new ArrayList<ReportAttendanceDetail>();

        try {
            Cursor cursor = db.rawQuery("select * FROM Report_AttendanceDetail order by AttDate desc", null);
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    ReportAttendanceDetail atte_details = new ReportAttendanceDetail();
                    atte_details.setBAName((cursor.getString(cursor
                            .getColumnIndexOrThrow("BAName"))));
                    atte_details.setBAUserId((cursor.getString(cursor
                            .getColumnIndexOrThrow("BAUserId"))));
                    atte_details.setAttDate(cursor.getString(cursor.getColumnIndexOrThrow("AttDate")));
                    atte_details.setAttendance(cursor.getString(cursor.getColumnIndexOrThrow("Attendance")));
                    attendance_details.add(atte_details);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {
        }
        return attendance_details;
    }

    /**
     * Same replace-all pattern as insertreport_attendence_details, for Report_AttendanceSummary.
     * An empty list leaves the table empty and returns false.
     */
    public boolean insertreport_attendence_summery(MasterBAProfileGetterSetter NuanceMasterGetterSetter) {
        db.delete("Report_AttendanceSummary", null, null);
        ContentValues values = new ContentValues();
        List<ReportAttendanceSummary> report_attendence_summery = NuanceMasterGetterSetter
                .getReportAttendanceSummary();
        try {
            if (report_attendence_summery.isEmpty()) {
                return false;
            } else {
                db.beginTransaction();
                for (int j = 0; j < report_attendence_summery.size(); j++) {
                    values.put("AttendanceStatus", report_attendence_summery.get(j).getAttendanceStatus());
                    values.put("LastMonth", report_attendence_summery.get(j).getLastMonth());
                    values.put("MTD", report_attendence_summery.get(j).getMTD());

                    long id = db.insert("Report_AttendanceSummary", null, values);
                    if (id == -1) {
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

    public ArrayList<ReportAttendanceSummary> getAttendanceSummary() {
        ArrayList<ReportAttendanceSummary> attendance_summary = new ArrayList<ReportAttendanceSummary>();
        try {
            Cursor cursor = db.rawQuery("select * FROM Report_AttendanceSummary order by AttendanceStatus", null);
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    ReportAttendanceSummary atte_summary = new ReportAttendanceSummary();
                    atte_summary.setAttendanceStatus((cursor.getString(cursor
                            .getColumnIndexOrThrow("AttendanceStatus"))));
                    atte_summary.setLastMonth(cursor.getInt(cursor.getColumnIndexOrThrow("LastMonth")));
                    atte_summary.setMTD(cursor.getInt(cursor.getColumnIndexOrThrow("MTD")));
                    attendance_summary.add(atte_summary);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {
        }
        return attendance_summary;
    }

    public ArrayList<MasterLook> getlook_creation() {
        ArrayList<MasterLook> look_creation = new ArrayList<MasterLook>();

        try {
            Cursor cursor = db.rawQuery("select * FROM Master_Looks", null);
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    MasterLook look_creationgetter = new MasterLook();
                    look_creationgetter.setLooks((cursor.getString(cursor
                            .getColumnIndexOrThrow("Looks"))));
                    look_creation.add(look_creationgetter);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {
        }
        return look_creation;
    }

    /**
     * Same replace-all pattern for Report_InwardStockSummary. Eight keys are put for every row, so
     * the reused ContentValues carries nothing over.
     */
    public boolean insertreport_inword_stock_summery(MasterBAProfileGetterSetter NuanceMasterGetterSetter) {
        db.delete("Report_InwardStockSummary", null, null);
        ContentValues values = new ContentValues();
        List<ReportInwardStockSummary> report_inword_stock_summery = NuanceMasterGetterSetter
                .getReportInwardStockSummary();
        try {
            if (report_inword_stock_summery.isEmpty()) {
                return false;
            } else {
                db.beginTransaction();
                for (int j = 0; j < report_inword_stock_summery.size(); j++) {
                    values.put("InvoiceNo", report_inword_stock_summery.get(j).getInvoiceNo());
                    values.put("InvoiceDate", report_inword_stock_summery.get(j).getInvoiceDate());
                    values.put("InvoiceType", report_inword_stock_summery.get(j).getInvoiceType());
                    values.put("Source", report_inword_stock_summery.get(j).getSource());
                    values.put("InvoiceValue", report_inword_stock_summery.get(j).getInvoiceValue());
                    values.put("TotalLine", report_inword_stock_summery.get(j).getTotalLine());
                    values.put("ConfirmLine", report_inword_stock_summery.get(j).getConfirmLine());
                    values.put("PendingLine", report_inword_stock_summery.get(j).getPendingLine());

                    long id = db.insert("Report_InwardStockSummary", null, values);
                    if (id == -1) {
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
     * The date argument is not used in the query, and all stored rows are returned.
     */
    public ArrayList<ReportInwardStockSummary> getinwordStockSummary(String date) {
        ArrayList<ReportInwardStockSummary> inward_stock = new ArrayList<ReportInwardStockSummary>();

        try {
            Cursor cursor = db.rawQuery("select * FROM Report_InwardStockSummary", null);
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    ReportInwardStockSummary inward_stockgetter = new ReportInwardStockSummary();
                    inward_stockgetter.setInvoiceNo((cursor.getString(cursor
                            .getColumnIndexOrThrow("InvoiceNo"))));
                    inward_stockgetter.setInvoiceDate((cursor.getString(cursor
                            .getColumnIndexOrThrow("InvoiceDate"))));
                    inward_stockgetter.setInvoiceType((cursor.getString(cursor.getColumnIndexOrThrow("InvoiceType"))));
                    inward_stockgetter.setSource((cursor.getString(cursor.getColumnIndexOrThrow("Source"))));
                    inward_stockgetter.setInvoiceValue(cursor.getDouble(cursor.getColumnIndexOrThrow("InvoiceValue")));
                    inward_stockgetter.setTotalLine((cursor.getInt(cursor.getColumnIndexOrThrow("TotalLine"))));
                    inward_stockgetter.setConfirmLine(cursor.getInt(cursor.getColumnIndexOrThrow("ConfirmLine")));
                    inward_stockgetter.setPendingLine(cursor.getInt(cursor.getColumnIndexOrThrow("PendingLine")));
                    inward_stock.add(inward_stockgetter);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {
        }
        return inward_stock;
    }

    /**
     * Tester units summed per colname value, counting only rows with TesterBalance above zero. A
     * null storeId sums across all counters; otherwise only that counter is summed. colname goes
     * into the SQL text, and its value is stored in productName.
     */
    public ArrayList<TStockSummary> getreport_tester_stock(String storeId, String colname) {
        ArrayList<TStockSummary> tester_stockgetter = new ArrayList<TStockSummary>();
        try {
            Cursor cursor = null;
            if (storeId == null)
                cursor = db.rawQuery("select distinct sum(ifnull(TesterBalance,0)) as TesterBalance," +
                        colname + " from Product_Master PM Inner Join T_StockSummary TS on " +
                        "TS.ProductId=PM.ProductId where TesterBalance>0 GROUP by " + colname + "", null);
            else
                cursor = db.rawQuery("select distinct sum(ifnull(TesterBalance,0)) as TesterBalance," +
                        colname + " from Product_Master PM Inner Join T_StockSummary TS on " +
                        "TS.ProductId=PM.ProductId where TesterBalance>0 and TS.CounterId=" + storeId + " GROUP by " + colname + "", null);

            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    TStockSummary testerstockgetter = new TStockSummary();
                    testerstockgetter.setTesterBalance(cursor.getInt(cursor
                            .getColumnIndexOrThrow("TesterBalance")));
                    testerstockgetter.setProductName(cursor.getString(cursor
                            .getColumnIndexOrThrow(colname)));

                    tester_stockgetter.add(testerstockgetter);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return tester_stockgetter;
    }

}
