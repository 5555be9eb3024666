package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterInvoiceType;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterProfileQuestionGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ReportSalesDetail;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportAvgBillValue;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportAvgLinPerBill;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportAvgTransactionPerDay;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportAvgUnitsPerBill;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportSalesValue;
import java.util.ArrayList;
import java.util.List;

/**
 * Queries and bulk writes for the local stock, invoice and report tables.
 */
public class Lorealba_Database extends SQLiteOpenHelper {

    /**
     * Shared handle used by every method here; none of them opens it.
     */
    private SQLiteDatabase db;

    /**
     * Returns a ProductMaster whose stock is the remaining balance of one product at one counter
     * on one visit date. That balance is reduced by the quantity already damaged, sold or given in
     * promotions. productType picks the GWP balance or the sample balance; any other value,
     * including null, picks the saleable balance.
     */
    public ProductMaster getActualSaleableStock(String product_id, String productType, String Visit_Date, String Counter_Id, String sschemestatusValue) {
        ProductMaster m = new ProductMaster();
        Cursor cursor;
        String T1RightName = "";
        String S1RightName = "";
        // A null or non-ME status takes the else branch. That branch also limits the subtracted
        // sale and promotion rows to headers with POS_SALE_FLAG 0.
        if (sschemestatusValue != null && sschemestatusValue.equalsIgnoreCase("ME")) {
            T1RightName = " AND T1.RIGHTNAME='ME'";
            S1RightName = " AND S.RIGHTNAME='ME'";
        } else {
            T1RightName = " AND T1.RIGHTNAME!='ME' AND T2.POS_SALE_FLAG='0'";
            S1RightName = " AND S.RIGHTNAME!='ME' AND S1.POS_SALE_FLAG ='0'";
        }

        String query;
        List<String> args = new ArrayList<>();
        // ifnull makes a product with no damage or sale rows subtract zero. For example, a
        // SaleableBalance of 10 and a DamageQty of 3 give 7, and with no dm row the result is 10.
        // In the ME form, a TempSale of 2 makes it 10 + 2 - 3 = 9.
        String selectField = "(s.SaleableBalance - ifnull(dm.DamageQty,0)) as SaleableBalance";
        String join = "";
        List<String> joinArgs = new ArrayList<>();
        if (sschemestatusValue != null && sschemestatusValue.equalsIgnoreCase("ME")) {
            // ME counters add back today's not yet posted sale quantity to the saleable balance
            selectField = "((s.SaleableBalance" + " + ifnull(tempsale.TempSale,0) )" + " - ifnull(dm.DamageQty,0)) as SaleableBalance";

            // For ME counters, TempSale per product is today's non-ME sale lines with a nonzero
            // POS_SALE_FLAG plus product promotions under the same filter. When no such rows
            // exist, the CASE falls back to the summed sale quantities in the two BA report tables
            // for the same counter and date.
            join += " left join (select ProductId, case when (Select count(*) from ( Select CounterId, ProductId,sum(TempQty) as TempQty from ( ";
            join += "Select T2.COUNTER_ID AS CounterId,  T1.PRODUCT_ID AS ProductId , SUM(T1.QUANTITY) AS TempQty FROM SALE_TRACKING_TABLE T1 INNER JOIN SALE_TRACKING_HEADER_TABLE T2 ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT WHERE T2.COUNTER_ID =? AND T2.Visit_Date=? AND T1.INVOICE_TYPE='Saleable' and T1.PRODUCT_ID=?" +
                    " AND T1.RIGHTNAME !='ME' AND T1.POS_SALE_FLAG !=0 GROUP BY T1.PRODUCT_ID";
            // Each group of three follows the counter, date, product order of its placeholders in
            // the text just added.
            joinArgs.add(Counter_Id);
            joinArgs.add(Visit_Date);
            joinArgs.add(product_id);
            join += " UNION ALL";
            join += " select  S.COUNTER_ID as CounterId, S.PROMO_PRODUCT_ID AS ProductId , SUM(S.PROMO_PRODUCT_QTY) AS TempQty from APPLYED_PROMOTION_TABLE S INNER JOIN SALE_TRACKING_HEADER_TABLE S1 ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT Where S.PROMO_TYPE ='Product' AND S.COUNTER_ID =? AND S1.VISIT_DATE = ?" + " and S.PROMO_PRODUCT_ID=? AND S.RIGHTNAME !='ME' AND S1.POS_SALE_FLAG !=0 GROUP BY S.PROMO_PRODUCT_ID)as t Group by CounterId, ProductId";
            joinArgs.add(Counter_Id);
            joinArgs.add(Visit_Date);
            joinArgs.add(product_id);
            join += ") c where c.ProductId = t.Productid)>0 " +
                    "then (Select TempQty from ";
            join += "( Select CounterId, ProductId,sum(TempQty) as TempQty from ( ";
            join += "Select T2.COUNTER_ID AS CounterId,T1.PRODUCT_ID AS ProductId,SUM(T1.QUANTITY) AS TempQty FROM SALE_TRACKING_TABLE T1 INNER JOIN SALE_TRACKING_HEADER_TABLE T2 ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT WHERE T2.COUNTER_ID =? AND T2.Visit_Date=? AND T1.INVOICE_TYPE='Saleable' and T1.PRODUCT_ID=?" +
                    " AND T1.RIGHTNAME !='ME' AND T1.POS_SALE_FLAG !=0 GROUP BY T1.PRODUCT_ID";
            joinArgs.add(Counter_Id);
            joinArgs.add(Visit_Date);
            joinArgs.add(product_id);
            join += " UNION ALL";
            join += " select  S.COUNTER_ID as CounterId, S.PROMO_PRODUCT_ID AS ProductId , SUM(S.PROMO_PRODUCT_QTY) AS TempQty from APPLYED_PROMOTION_TABLE S INNER JOIN SALE_TRACKING_HEADER_TABLE S1 ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT Where S.PROMO_TYPE ='Product' AND S.COUNTER_ID =? AND S1.VISIT_DATE = ?" + " and S.PROMO_PRODUCT_ID=? AND S.RIGHTNAME !='ME' AND S1.POS_SALE_FLAG !=0 GROUP BY S.PROMO_PRODUCT_ID)as t Group by CounterId, ProductId ";
            joinArgs.add(Counter_Id);
            joinArgs.add(Visit_Date);
            joinArgs.add(product_id);
            join += ") c where c.productId = t.Productid) else " +
                    "(Select sum(QtySold)as QtySold from (select SaleQty as QtySold from Report_BA_TBASale s " +
                    "where s.ProductId = t.ProductId and s.CounterId=? and VisitDate=?" +
                    " UNION all " + "select SaleQty as QtySold from Report_BA_TBAPromoSale s " +
                    "where s.ProductId = t.ProductId and s.CounterId=? and VisitDate=?" +
                    ")) end as TempSale from T_StockSummary t) as tempsale on s.ProductId=tempsale.ProductId";
            // The fallback subqueries correlate on t.ProductId, so only counter and date are bound
            // here, twice, one pair per report table.
            joinArgs.add(Counter_Id);
            joinArgs.add(Visit_Date);
            joinArgs.add(Counter_Id);
            joinArgs.add(Visit_Date);
        }


        if (productType != null && productType.equalsIgnoreCase("GwpBalance")) {
            // Only rows with GwpBalance above zero are returned, so a zero or negative balance
            // leaves the stock unset.
            query = "select distinct (ts.GwpBalance - ifnull(t.DamageQty,0)) as GwpBalance from Product_Master PM inner join T_StockSummary ts on ts.ProductId= PM.ProductID Left join (Select CounterId, ProductId, sum(DamageQty) as DamageQty from ( Select T2.COUNTER_ID AS CounterId,T1.PRODUCT_ID AS ProductId,SUM(T1.QUANTITY) AS DamageQty FROM SALE_TRACKING_TABLE T1 INNER JOIN SALE_TRACKING_HEADER_TABLE T2 ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT WHERE T2.COUNTER_ID =?  AND T2.Visit_Date=?" + T1RightName + " AND T1.INVOICE_TYPE='GWP' and T1.PRODUCT_ID=? GROUP BY T1.PRODUCT_ID UNION ALL select S.COUNTER_ID, S.PROMO_PRODUCT_ID AS PRODUCT_ID,SUM(S.PROMO_PRODUCT_QTY) AS QUANTITY from APPLYED_PROMOTION_TABLE S INNER JOIN SALE_TRACKING_HEADER_TABLE S1 ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT Where S.PROMO_TYPE ='Gift' AND S.COUNTER_ID =? AND S1.VISIT_DATE =?" + " and S.PROMO_PRODUCT_ID=?" + S1RightName + " GROUP BY S.PROMO_PRODUCT_ID UNION ALL SELECT COUNTER_ID as CounterId,ProductId,Quantity as DamageQty from Temp_Sale where COUNTER_ID =? and Visit_Date = ? and Product_Type='GWP' and ProductId=? GROUP By ProductId) as t Group by CounterId, ProductId ) as t on PM.ProductId = t.ProductId where ts.GwpBalance >0";
            // The GWP query has nine placeholders in three identical groups of counter, date and
            // product (sale lines, gift promotions, Temp_Sale), so one loop fills them all.
            for (int i = 0; i < 3; i++) {
                args.add(Counter_Id);
                args.add(Visit_Date);
                args.add(product_id);
            }
        } else if (productType != null && productType.equalsIgnoreCase("SampleBalance")) {
            // productType goes into the SQL as a column name. This branch runs only when it equals
            // SampleBalance ignoring case, and the result column carries the same text, so the
            // lookup below finds it.
            query = "select distinct " + productType + " from T_StockSummary where ProductId=?";
            args.add(product_id);
        } else {

            query = " Select " + selectField + " from T_StockSummary s " +
                    "Left join (Select CounterId, ProductId, sum(DamageQty) " +
                    "as DamageQty from ( " +
                    "select T.COUNTER_ID as CounterId, T.ProductId," +
                    " T.Stock as DamageQty from TABLE_TRANSACTION_DATA T " +
                    "INNER JOIN DR_TABLE_TRANSACTION_WISE_MASTER M " +
                    "ON T.MASTER_TRANSACTION_ID = M.MASTER_TRANSACTION_ID " +
                    "where T.STOCK_TYPE='DAMAGE'" +
                    " AND T.Visit_Date =? and T.COUNTER_ID =?" +
                    " and T.ProductId = ?" +
                    " Union All" +
                    " SELECT  CounterId, ProductId," +
                    " DamageQty from Damage_PreviousPending" +
                    " Where CounterId =?" +
                    " and Verify ='Pending' and ProductId=?" +
                    " UNION ALL Select T2.COUNTER_ID AS CounterId,  T1.PRODUCT_ID AS ProductId , SUM(T1.QUANTITY) AS DamageQty " +
                    "FROM SALE_TRACKING_TABLE T1" +
                    " INNER JOIN SALE_TRACKING_HEADER_TABLE T2 " +
                    "ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT " +
                    "WHERE T2.COUNTER_ID =?" +
                    " AND T2.Visit_Date=?" +
                    " AND T1.INVOICE_TYPE='Saleable'" +
                    " and T1.PRODUCT_ID=?" + T1RightName +
                    " GROUP BY T1.PRODUCT_ID" +
                    " UNION ALL" +
                    " select  S.COUNTER_ID as CounterId, S.PROMO_PRODUCT_ID AS ProductId , SUM(S.PROMO_PRODUCT_QTY) AS DamageQty" +
                    " from APPLYED_PROMOTION_TABLE S" +
                    " INNER JOIN SALE_TRACKING_HEADER_TABLE S1" +
                    " ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT" +
                    " Where S.PROMO_TYPE ='Product' AND S.COUNTER_ID = ?" +
                    " AND S1.VISIT_DATE = ?" +
                    " and S.PROMO_PRODUCT_ID=?" + S1RightName +
                    " GROUP BY S.PROMO_PRODUCT_ID) as t" +
                    " Group by CounterId, ProductId) as dm" +
                    " on s.ProductId = dm.ProductId" + join +
                    " where s.ProductId=?";
            // Arguments follow the placeholders in text order. The damage-transaction part takes
            // the date before the counter, unlike every later part. The ME join arguments must
            // come before the final product id because the join text sits ahead of the WHERE
            // clause. Reordering the query without reordering these lines binds values to the
            // wrong columns.
            args.add(Visit_Date);
            args.add(Counter_Id);
            args.add(product_id);
            args.add(Counter_Id);
            args.add(product_id);
            args.add(Counter_Id);
            args.add(Visit_Date);
            args.add(product_id);
            args.add(Counter_Id);
            args.add(Visit_Date);
            args.add(product_id);
            args.addAll(joinArgs);
            args.add(product_id);


        }

        try {
            cursor = db.rawQuery(query, args.toArray(new String[0]));

            if (cursor != null) {
                cursor.moveToFirst();
                // Each row overwrites the stock, so with several rows the last one wins. With no
                // rows, the stock stays as the new ProductMaster had it.
                while (!cursor.isAfterLast()) {
                    if (productType != null &&
                            (productType.equalsIgnoreCase("SampleBalance") || productType.equalsIgnoreCase("GwpBalance"))) {
                        int stock = cursor.getInt(cursor.getColumnIndexOrThrow(productType));
                        m.setStock(stock);
                    } else {

                        int stock = cursor.getInt(cursor.getColumnIndexOrThrow("SaleableBalance"));
                        m.setStock(stock);
                    }

                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ex) {
            // Any SQL or column error returns the object with whatever stock was set before the
            // failure.
            return m;
        }

        return m;
    }

    public boolean insertReportSaleValue(MasterProfileQuestionGetterSetter valueGetterSetters) {

        long r = 0;
        // The table is emptied before the list is checked, so an empty list leaves it empty and
        // returns false. A null list throws inside the try and also returns false.
        db.delete("Report_SalesValue", null, null);

        ContentValues values = new ContentValues();

        List<ReportSalesValue> productListMaster = valueGetterSetters.getReportSalesValue();

        try {

            if (productListMaster.isEmpty())
                return false;

            db.beginTransaction();
            for (int i = 0; i < productListMaster.size(); i++) {

                // The same ContentValues is reused for every row. Each iteration puts every key
                // again, so no value carries over from the previous row.
                values.put("CounterId", productListMaster.get(i).getCounterId());
                values.put("KPI", productListMaster.get(i).getKPI());
                values.put("MTDTg", productListMaster.get(i).getMTDTg());
                values.put("MTDAch", productListMaster.get(i).getMTDAch());
                values.put("AchPer", productListMaster.get(i).getAchPer());
                values.put("Pending", productListMaster.get(i).getPending());
                values.put("RunRate", productListMaster.get(i).getRunRate());
                r = db.insert("Report_SalesValue", null, values);
                // insert returns -1 on failure. Throwing here makes the method return false at the
                // first row that could not be written.
                if (r == -1) {
                    throw new Exception();
                }


            }
            closeDb();
            return true;

        } catch (Exception ex) {
            closeDb();
            ex.fillInStackTrace();
            return false;
        }

    }

    public boolean insertReportSaleDetails(MasterProfileQuestionGetterSetter detailGetterSetter, boolean isme) {

        long r = 0;
        List<ReportSalesDetail> productListMaster = detailGetterSetter.getReportSalesDetail();
        String TableName = "Report_Sales_Detail";
        // isme switches both the source list and the target table, so the ME and non-ME detail
        // reports are replaced independently.
        if (isme) {
            productListMaster = detailGetterSetter.getReportSalesDetailMe();
            TableName = "Report_Sales_DetailME";
        }
        db.delete(TableName, null, null);

        ContentValues values = new ContentValues();

        try {

            if (productListMaster.isEmpty())
                return false;

            db.beginTransaction();

            for (int i = 0; i < productListMaster.size(); i++) {

                values.put("CounterId", productListMaster.get(i).getCounterId());
                values.put("ProductId", productListMaster.get(i).getProductId());
                values.put("Qty", productListMaster.get(i).getQty());
                values.put("SalesValue", productListMaster.get(i).getSalesValue());
                r = db.insert(TableName, null, values);
                if (r == -1) {
                    throw new Exception();
                }


            }
            closeDb();
            return true;

        } catch (Exception ex) {
            closeDb();
            ex.fillInStackTrace();
            return false;
        }

    }

    /**
     * This follows the same replace-all pattern as insertReportSaleValue, for
     * Report_AvgTransactionPerDay. It returns false when the list is empty or null or an insert
     * fails.
     */
    public boolean insertReportAvgTransationperDay(MasterProfileQuestionGetterSetter detailGetterSetter) {


        long r = 0;
        db.delete("Report_AvgTransactionPerDay", null, null);

        ContentValues values = new ContentValues();

        List<ReportAvgTransactionPerDay> productListMaster = detailGetterSetter.getReportAvgTransactionPerDay();

        try {

            if (productListMaster.isEmpty())
                return false;

            db.beginTransaction();

            for (int i = 0; i < productListMaster.size(); i++) {

                values.put("CounterId", productListMaster.get(i).getCounterId());
                values.put("KPI", productListMaster.get(i).getKPI());
                values.put("MTDTg", productListMaster.get(i).getMTDTg());
                values.put("MTDAch", productListMaster.get(i).getMTDAch());
                values.put("AchPer", productListMaster.get(i).getAchPer());
                values.put("Pending", productListMaster.get(i).getPending());

                r = db.insert("Report_AvgTransactionPerDay", null, values);
                if (r == -1) {
                    throw new Exception();
                }


            }
            closeDb();
            return true;

        } catch (Exception ex) {
            closeDb();
            ex.fillInStackTrace();
            return false;
        }

    }

    /**
     * This follows the same replace-all pattern, filling Report_AvgBillValue from the average bill
     * value list.
     */
    public boolean insertReportAvgBillUnit(MasterProfileQuestionGetterSetter detailGetterSetter) {

        long r = 0;
        db.delete("Report_AvgBillValue", null, null);

        ContentValues values = new ContentValues();

        List<ReportAvgBillValue> productListMaster = detailGetterSetter.getReportAvgBillValue();

        try {

            if (productListMaster.isEmpty())
                return false;

            db.beginTransaction();

            for (int i = 0; i < productListMaster.size(); i++) {

                values.put("CounterId", productListMaster.get(i).getCounterId());
                values.put("KPI", productListMaster.get(i).getKPI());
                values.put("MTDTg", productListMaster.get(i).getMTDTg());
                values.put("MTDAch", productListMaster.get(i).getMTDAch());
                values.put("AchPer", productListMaster.get(i).getAchPer());
                values.put("Pending", productListMaster.get(i).getPending());

                r = db.insert("Report_AvgBillValue", null, values);
                if (r == -1) {
                    throw new Exception();
                }


            }
            closeDb();
            return true;

        } catch (Exception ex) {
            closeDb();
            ex.fillInStackTrace();
            return false;
        }

    }

    /**
     * This clears Report_AvgUnitsPerBill and refills it from the units-per-bill list. It returns
     * false when the list is empty or null or an insert fails.
     */
    public boolean insertReportAvgPerBillDay(MasterProfileQuestionGetterSetter perBillUnit) {
        long r = 0;
        db.delete("Report_AvgUnitsPerBill", null, null);
        ContentValues values = new ContentValues();
        List<ReportAvgUnitsPerBill> productListMaster = perBillUnit.getReportAvgUnitsPerBill();
        try {
            if (productListMaster.isEmpty()) return false;
            db.beginTransaction();
            for (int i = 0; i < productListMaster.size(); i++) {
                values.put("CounterId", productListMaster.get(i).getCounterId());
                values.put("KPI", productListMaster.get(i).getKPI());
                values.put("MTDTg", productListMaster.get(i).getMTDTg());
                values.put("MTDAch", productListMaster.get(i).getMTDAch());
                values.put("AchPer", productListMaster.get(i).getAchPer());
                values.put("Pending", productListMaster.get(i).getPending());

                r = db.insert("Report_AvgUnitsPerBill", null, values);
                if (r == -1) {
                    throw new Exception();
                }
            }
            closeDb();
            return true;
        } catch (Exception ex) {
            ex.fillInStackTrace();
            return false;
        }
    }

    public ArrayList<MasterInvoiceType> getInvoiceTypeList() {

        ArrayList<MasterInvoiceType> invoice_type_list = new ArrayList<>();

        try {
            Cursor cursor = db.rawQuery("select * from Master_InvoiceType", null);

            MasterInvoiceType m = new MasterInvoiceType();
            // The first entry is a prompt, so the list is never empty and real invoice types start
            // at index 1. On an error, the list keeps the prompt and any rows read so far.
            m.setInvoiceType("- Select Invoice Type -");
            invoice_type_list.add(m);

            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {

                    MasterInvoiceType mobj = new MasterInvoiceType();

                    String invoice_type = (cursor.getString(cursor.getColumnIndexOrThrow("InvoiceType")));
                    mobj.setInvoiceType(invoice_type);
                    invoice_type_list.add(mobj);

                    cursor.moveToNext();
                }
                cursor.close();
            }


        } catch (Exception e) {
        }

        return invoice_type_list;
    }

    public long deleteTableWithLogin(String login_user_id) {
        long delete = 0;
        try {
            // String.valueOf turns a null id into the text "null", which is then matched like any
            // other id. Returns the number of rows deleted, or 0 when the delete throws.
            delete = db.delete("User_login", "USER_ID=?", new String[]{String.valueOf(login_user_id)});
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
        return delete;
    }

    public ArrayList<InvoiceGetterSetter> getInsertedManualStockData(String InvoiceNo,
                                                                     String invoiceType, String visitDate) {

        ArrayList<InvoiceGetterSetter> value = new ArrayList<>();

        try {
            String query = "SELECT * from DR_MANUAL_INWARD_TRANSACTION" +
                    " WHERE InvoiceNo=? " +
                    " AND InvoiceType=? and Visit_Date=?";
            // Null arguments become the text "null" here as well, so they match that text rather
            // than SQL NULL.
            Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(InvoiceNo),
                    String.valueOf(invoiceType), String.valueOf(visitDate)});

            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    InvoiceGetterSetter j = new InvoiceGetterSetter();

                    String keyId = cursor.getString(cursor.getColumnIndexOrThrow("ID"));
                    j.setKeyId(keyId);

                    String product_id = cursor.getString(cursor.getColumnIndexOrThrow("ProductId"));
                    j.setProduct_Id(product_id);

                    String product_name = cursor.getString(cursor.getColumnIndexOrThrow("Product"));
                    j.setProduct(product_name);

                    String quantity = cursor.getString(cursor.getColumnIndexOrThrow("Invoice_Qty"));
                    j.setQuantity(quantity);

                    String actual_qty = cursor.getString(cursor.getColumnIndexOrThrow("Actual_Qty"));
                    j.setActualQty(actual_qty);

                    String product_rate = cursor.getString(cursor.getColumnIndexOrThrow("MRP"));
                    j.setProduct_rate(product_rate);

                    String view_mode = cursor.getString(cursor.getColumnIndexOrThrow("View_Mode"));
                    j.setViewMode(view_mode);

                    String invoice_status = cursor.getString(cursor.getColumnIndexOrThrow("Invoice_Status"));
                    j.setInvoice_status(invoice_status);

                    int reason = cursor.getInt(cursor.getColumnIndexOrThrow("REASON_ID"));
                    j.setReasonId(reason);

                    String draft_status = cursor.getString(cursor.getColumnIndexOrThrow("Draft_Status"));
                    j.setDraft_status(draft_status);

                    String invoice_img = cursor.getString(cursor.getColumnIndexOrThrow("Invoice_Img"));
                    j.setInvoice_img(invoice_img);


                    value.add(j);

                    cursor.moveToNext();
                }

                cursor.close();
            }

        } catch (Exception e) {
        }

        // On an error, the rows collected before it are returned.
        return value;
    }

    /**
     * This follows the same replace-all pattern, filling Report_AvgLinPerBill from the
     * lines-per-bill list.
     */
    public boolean insertReportAvgLinPerBill(MasterProfileQuestionGetterSetter detailGetterSetter) {

        long r = 0;
        db.delete("Report_AvgLinPerBill", null, null);

        ContentValues values = new ContentValues();

        List<ReportAvgLinPerBill> productListMaster = detailGetterSetter.getReportAvgLinPerBill();

        try {

            if (productListMaster.isEmpty())
                return false;

            db.beginTransaction();

            for (int i = 0; i < productListMaster.size(); i++) {

                values.put("CounterId", productListMaster.get(i).getCounterId());
                values.put("KPI", productListMaster.get(i).getKPI());
                values.put("MTDTg", productListMaster.get(i).getMTDTg());
                values.put("MTDAch", productListMaster.get(i).getMTDAch());
                values.put("AchPer", productListMaster.get(i).getAchPer());
                values.put("Pending", productListMaster.get(i).getPending());

                r = db.insert("Report_AvgLinPerBill", null, values);
                if (r == -1) {
                    throw new Exception();
                }


            }
            closeDb();
            return true;

        } catch (Exception ex) {
            closeDb();
            ex.fillInStackTrace();
            return false;
        }

    }
}
