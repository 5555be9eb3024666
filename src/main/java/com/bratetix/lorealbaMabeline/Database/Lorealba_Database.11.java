package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterInvoiceType;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterInvoiceTypeGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterProfileQuestionGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterReturnReason;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterTermsCondition;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import java.util.ArrayList;
import java.util.List;

/**
 * Local SQLite access for product, stock, return and invoice data. Readers return empty lists on
 * error rather than throwing.
 */
public class Lorealba_Database extends SQLiteOpenHelper {

    /**
     * Every query here runs on this handle. Only updateInvoiceStatus calls isOpenDb first.
     */
    private SQLiteDatabase db;

    /**
     * Returns distinct values of one column for the given GWP or Normal class. On any error it
     * returns the rows read so far, which may be none.
     */
    public ArrayList<ProductMaster> getSubBrandOrReference(String itemName, String filterType,
                                                           String signarutename, String brandname, String subbrandname, boolean gwp_check) {
        ArrayList<ProductMaster> productMasterArrayList = new ArrayList<>();
        Cursor cursor;
        try {

            String classType = "Normal";
            if (gwp_check) {
                classType = "GWP";
            } else {
                classType = "Normal";
            }

            if (signarutename == null) {
                // filterType is inserted as a column name, not bound. classType is only 'GWP' or
                // 'Normal'.
                cursor = db.rawQuery("select distinct " + filterType + " from Product_Master where ProductType ='" + classType + "'", null);
            } else if (filterType != null && filterType.trim().equalsIgnoreCase("ReferenceName") && subbrandname != null) {
                // trim is applied to the bound argument, not to the stored SubBrandName.
                cursor = db.rawQuery("select distinct " + filterType + " from Product_Master where SubBrandName =trim(?) and ProductType =trim('" + classType + "')", new String[]{subbrandname});
            } else if (brandname != null) {
                cursor = db.rawQuery("select distinct " + filterType + " from Product_Master where BrandName =trim(?) and ProductType =trim('" + classType + "')", new String[]{brandname});
            } else {
                cursor = db.rawQuery("select distinct " + filterType + " from Product_Master where SignatureName =trim(?) and ProductType =trim('" + classType + "')", new String[]{signarutename});
            }
            if (cursor != null) {

                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    ProductMaster similarProductMaster = new ProductMaster();

                    // Whatever column filterType names, its value is stored in BrandName. Callers
                    // read it back from there.
                    similarProductMaster.setBrandName((cursor.getString(cursor.getColumnIndexOrThrow(filterType))));
                    productMasterArrayList.add(similarProductMaster);
                }
                cursor.close();
            }

        } catch (Exception e) {
        }

        return productMasterArrayList;
    }

    public ArrayList<ProductMaster> getbrand_wise_sku_fromproduct(String brandId, String closing_Column, String VisitDate, String CounterId,
                                                                  String POP_STATUS) {
        ArrayList<ProductMaster> productList = new ArrayList<>();
        Cursor cursor;
        // The default is a plain WHERE filter with no placeholders. In the ME branch it is
        // replaced by a left join, so there the only positive-balance check is the outer
        // TS.SaleableBalance filter.
        String join = " Where SaleableBalance >0";
        String union = "";
        // Without the ME branch, saleable stock is the summary balance minus pending and today's
        // damage. For example, a balance of 10 with 3 damaged gives 7.
        String QtySold = "(s.SaleableBalance - ifnull(dm.DamageQty,0)) as SaleableBalance";
        List<String> unionArgs = new ArrayList<>();
        List<String> joinArgs = new ArrayList<>();
        try {
            // For ME, sales under the ME right are deducted and sales under other rights are added back
            if (POP_STATUS != null && POP_STATUS.equalsIgnoreCase("ME")) {
                // These rows join the damage union, so the counter's ME sales and ME promo
                // products for the visit date are subtracted like damage.
                union = "UNION ALL Select T1.PRODUCT_ID AS ProductId , " +
                        "SUM(T1.QUANTITY) AS DamageQty " +
                        "FROM SALE_TRACKING_TABLE T1 " +
                        "INNER JOIN SALE_TRACKING_HEADER_TABLE T2 ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT " +
                        "WHERE T2.COUNTER_ID =? AND T2.Visit_Date=? " +
                        "AND T1.INVOICE_TYPE='Saleable' AND T1.RIGHTNAME='ME' " +
                        "GROUP BY T1.PRODUCT_ID " +
                        "UNION ALL select S.PROMO_PRODUCT_ID AS ProductId ," +
                        " SUM(S.PROMO_PRODUCT_QTY) AS DamageQty from APPLYED_PROMOTION_TABLE S" +
                        " INNER JOIN SALE_TRACKING_HEADER_TABLE S1 ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT " +
                        "Where S.PROMO_TYPE ='Product' AND S.COUNTER_ID =? AND S1.VISIT_DATE = ? AND S.RIGHTNAME='ME' GROUP BY S.PROMO_PRODUCT_ID ";
                // There are four placeholders in the union, in the order counter, date, counter,
                // date. They are added to the argument list just after the pending-damage counter.
                unionArgs.add(CounterId);
                unionArgs.add(VisitDate);
                unionArgs.add(CounterId);
                unionArgs.add(VisitDate);
                // For ME, non-ME sales are added back before the deductions. For example, a
                // balance of 10, TempSale 2 and DamageQty 3 (damage plus ME sales) gives 9.
                QtySold = "((s.SaleableBalance + ifnull(tempsale.TempSale,0) ) - ifnull(dm.DamageQty,0)) as SaleableBalance";
                // TempSale looks up today's non-ME tracked and promo sales for the counter. If any
                // exist, it takes only the rows with POS_SALE_FLAG '1'. Otherwise it sums the same
                // day's report sale tables. A missing value becomes 0 through ifnull in QtySold.
                join = " left join (select ProductId, case when (Select count(*) from (Select CounterId, ProductId," +
                        "sum(TempQty) as TempQty from ( Select T2.COUNTER_ID AS CounterId,  T1.PRODUCT_ID AS ProductId ," +
                        " SUM(T1.QUANTITY) AS TempQty FROM SALE_TRACKING_TABLE T1 INNER JOIN SALE_TRACKING_HEADER_TABLE" +
                        " T2 ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT WHERE T2.COUNTER_ID =? " +
                        "AND T2.Visit_Date=? AND T1.INVOICE_TYPE='Saleable' AND T1.RIGHTNAME !='ME' " +
                        "GROUP BY T1.PRODUCT_ID UNION ALL select  S.COUNTER_ID as CounterId, S.PROMO_PRODUCT_ID " +
                        "AS ProductId , SUM(S.PROMO_PRODUCT_QTY) AS TempQty from APPLYED_PROMOTION_TABLE S" +
                        " INNER JOIN SALE_TRACKING_HEADER_TABLE S1 ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT Where " +
                        "S.PROMO_TYPE ='Product' AND S.COUNTER_ID =? AND S1.VISIT_DATE = ? " +
                        "AND S.RIGHTNAME !='ME' GROUP BY S.PROMO_PRODUCT_ID)as t Group by CounterId, ProductId) c" +
                        " where c.ProductId = t.Productid)>0 then (Select TempQty from (Select CounterId, ProductId,sum(TempQty) as TempQty from ( " +
                        "Select T2.COUNTER_ID AS CounterId,  T1.PRODUCT_ID AS ProductId ," +
                        " SUM(T1.QUANTITY) AS TempQty FROM SALE_TRACKING_TABLE T1 INNER JOIN SALE_TRACKING_HEADER_TABLE T2 ON " +
                        "T2.RECCEPT_COUNT=T1.RECCEPT_COUNT WHERE T2.COUNTER_ID =? AND T2.Visit_Date=? " +
                        "AND T1.INVOICE_TYPE='Saleable'  AND T1.RIGHTNAME !='ME' AND T2.POS_SALE_FLAG='1' " +
                        "GROUP BY T1.PRODUCT_ID UNION ALL select  S.COUNTER_ID as CounterId, S.PROMO_PRODUCT_ID AS ProductId , " +
                        "SUM(S.PROMO_PRODUCT_QTY) AS TempQty from APPLYED_PROMOTION_TABLE S INNER JOIN " +
                        "SALE_TRACKING_HEADER_TABLE S1 ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT Where S.PROMO_TYPE ='Product' AND " +
                        "S.COUNTER_ID =? AND S1.VISIT_DATE = ? AND S.RIGHTNAME !='ME' AND " +
                        "S1.POS_SALE_FLAG ='1' GROUP BY S.PROMO_PRODUCT_ID)as t Group by CounterId, ProductId ) c" +
                        " where c.productId = t.Productid) else (Select sum(QtySold)as QtySold from (select SaleQty as QtySold from Report_BA_TBASale" +
                        " s where s.ProductId = t.ProductId and s.CounterId=? and VisitDate=? UNION all " +
                        "select SaleQty as QtySold from Report_BA_TBAPromoSale " +
                        "s where s.ProductId = t.ProductId and s.CounterId=? and VisitDate=?)) end as TempSale from T_StockSummary t) as tempsale on s.ProductId=tempsale.ProductId";
                // three sub-queries, each filtered twice by counter and date
                for (int i = 0; i < 3; i++) {
                    joinArgs.add(CounterId);
                    joinArgs.add(VisitDate);
                    joinArgs.add(CounterId);
                    joinArgs.add(VisitDate);
                }
            }
        } catch (Exception e) {
            // If building the ME fragments fails, the method returns an empty list without
            // querying.
            return productList;
        }
        try {
            // closing_Column goes into the SQL as a column name, so it must name a real column.
            // Only products whose value in it is above zero are returned.
            if (closing_Column != null && brandId == null) {
                cursor = db.rawQuery(" select distinct ProductName,pm.ProductId as ProductId," +
                        "EanCode,Mrp,LorealCode,ProductType from Product_Master pm " +
                        "inner join T_StockSummary ts on ts.ProductId=pm.ProductId where " + closing_Column + ">0", null);
            } else if (closing_Column == null && brandId == null) {
                // The order here must match the placeholders in the query text: damage date and
                // counter, pending counter, then the ME union, then return counter, return date
                // and counter, then the stock counter, then the ME join. That is 8 arguments
                // normally and 24 for ME.
                List<String> args = new ArrayList<>();
                args.add(VisitDate);
                args.add(CounterId);
                args.add(CounterId);
                args.addAll(unionArgs);
                args.add(CounterId);
                args.add(VisitDate);
                args.add(CounterId);
                args.add(CounterId);
                args.addAll(joinArgs);
                cursor = db.rawQuery("select distinct pm.ProductName as ProductName," +
                        "pm.ProductId as ProductId," +
                        "pm.LorealCode as LorealCode," +
                        "pm.Mrp as Mrp," +
                        "pm.EanCode as EanCode," +
                        "pm.ProductType as ProductType" +
                        " from Product_Master pm " +
                        " left join " +
                        "(Select s.ProductId," + QtySold + " from T_StockSummary s " +
                        "Left join (Select ProductId, sum(DamageQty) as DamageQty from " +
                        "(select T.ProductId, T.Stock as DamageQty " +
                        "from TABLE_TRANSACTION_DATA T " +
                        "INNER JOIN DR_TABLE_TRANSACTION_WISE_MASTER M " +
                        "ON T.MASTER_TRANSACTION_ID " +
                        "= M.MASTER_TRANSACTION_ID " +
                        " where  T.STOCK_TYPE='DAMAGE' " +
                        " AND T.Visit_Date =?" +
                        " and T.COUNTER_ID =?" +
                        " Union All SELECT ProductId, DamageQty from Damage_PreviousPending" +
                        " Where CounterId =? " +
                        "and Verify ='Pending'" + union + ") as t Group by ProductId) as dm " +
                        "on s.ProductId = dm.ProductId " +
                        "Left Join (Select ProductId, sum(ReturnQty) as ReturnQty from (select ProductId, ReturnQty " +
                        "from Damage_ReturnToDistributor WHERE CounterId=? and VERIFY ='Pending' " +
                        "Union All " +
                        "select  ProductId, STOCK as ReturnQty from TABLE_RETURNTO_DISTRIBUTOR " +
                        "WHERE  Visit_Date=? " +
                        "AND COUNTER_ID=?) as t " +
                        "Group by ProductId ) as rd on trim(s.ProductId) = trim(rd.ProductId) " +
                        "and s.CounterId =?" + join + ") as TS ON TS.ProductId = pm.ProductId where TS.SaleableBalance >0 ",
                        args.toArray(new String[0]));
            } else {
                // Whenever brandId is given, this branch is used, and closing_Column and the stock
                // figures are ignored.
                cursor = db.rawQuery("select distinct ProductName,ProductId,EanCode,Mrp,LorealCode,ProductType from " +
                        "Product_Master where BrandId=?", new String[]{brandId});
            }

            if (cursor != null) {

                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    ProductMaster similarProductMaster = new ProductMaster();

                    similarProductMaster.setProductName((cursor.getString(cursor.getColumnIndexOrThrow("ProductName"))));
                    similarProductMaster.setProductId((cursor.getInt(cursor.getColumnIndexOrThrow("ProductId"))));
                    similarProductMaster.setEanCode((cursor.getString(cursor.getColumnIndexOrThrow("EanCode"))));
                    similarProductMaster.setMrp((cursor.getInt(cursor.getColumnIndexOrThrow("Mrp"))));
                    similarProductMaster.setLorealCode((cursor.getString(cursor.getColumnIndexOrThrow("LorealCode"))));
                    similarProductMaster.setProductType((cursor.getString(cursor.getColumnIndexOrThrow("ProductType"))));
                    productList.add(similarProductMaster);
                }
                cursor.close();
            }

        } catch (Exception e) {
        }

        return productList;
    }

    /**
     * Lists every product in the master with no stock filter.
     */
    public ArrayList<ProductMaster> getbrand_wise_sku_fromproductformanual() {
        ArrayList<ProductMaster> productList = new ArrayList<>();
        Cursor cursor;
        try {
            cursor = db.rawQuery("select distinct " +
                    "ProductName," +
                    "ProductId," +
                    "EanCode,Mrp," +
                    "LorealCode," +
                    "ProductType from " +
                    "Product_Master", null);

            if (cursor != null) {

                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    ProductMaster similarProductMaster = new ProductMaster();

                    similarProductMaster.setProductName((cursor.getString(cursor.getColumnIndexOrThrow("ProductName"))));
                    similarProductMaster.setProductId((cursor.getInt(cursor.getColumnIndexOrThrow("ProductId"))));
                    similarProductMaster.setEanCode((cursor.getString(cursor.getColumnIndexOrThrow("EanCode"))));
                    similarProductMaster.setMrp((cursor.getInt(cursor.getColumnIndexOrThrow("Mrp"))));
                    similarProductMaster.setLorealCode((cursor.getString(cursor.getColumnIndexOrThrow("LorealCode"))));
                    similarProductMaster.setProductType((cursor.getString(cursor.getColumnIndexOrThrow("ProductType"))));
                    productList.add(similarProductMaster);
                }
                cursor.close();
            }

        } catch (Exception e) {
        }

        return productList;
    }

    /**
     * Lists only products that have a stock summary row. distinct collapses products joined to
     * several summary rows.
     */
    public ArrayList<ProductMaster> getbrand_wise_sku_fromproductfor_return() {
        ArrayList<ProductMaster> productList = new ArrayList<>();

        Cursor cursor;
        try {
            cursor = db.rawQuery("select distinct pm.ProductName as ProductName,pm.ProductId as ProductId,pm.EanCode as EanCode," +
                    "pm.Mrp as Mrp,pm.LorealCode as LorealCode,pm.ProductType as ProductType from " +
                    "Product_Master pm inner join T_StockSummary ts on ts.ProductId=pm.ProductId", null);
            if (cursor != null) {

                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    ProductMaster similarProductMaster = new ProductMaster();

                    similarProductMaster.setProductName((cursor.getString(cursor.getColumnIndexOrThrow("ProductName"))));
                    similarProductMaster.setProductId((cursor.getInt(cursor.getColumnIndexOrThrow("ProductId"))));
                    similarProductMaster.setEanCode((cursor.getString(cursor.getColumnIndexOrThrow("EanCode"))));
                    similarProductMaster.setMrp((cursor.getInt(cursor.getColumnIndexOrThrow("Mrp"))));
                    similarProductMaster.setLorealCode((cursor.getString(cursor.getColumnIndexOrThrow("LorealCode"))));
                    similarProductMaster.setProductType((cursor.getString(cursor.getColumnIndexOrThrow("ProductType"))));
                    productList.add(similarProductMaster);
                }
                cursor.close();
            }

        } catch (Exception e) {
        }

        return productList;
    }

    public boolean insert_return_reason(MasterProfileQuestionGetterSetter returnreasonlist_globool) {

        // The table is cleared before the empty check. An empty reason list therefore leaves it
        // empty and returns false.
        db.delete("Master_ReturnReason", null, null);
        // One ContentValues is reused. Every row puts the same keys, so each insert carries only
        // the current row's values.
        ContentValues values = new ContentValues();
        List<MasterReturnReason> returnreasonlist = returnreasonlist_globool.getMasterReturnReason();

        try {
            if (returnreasonlist.isEmpty()) {
                return false;
            } else {
                db.beginTransaction();
                for (int i = 0; i < returnreasonlist.size(); i++) {
                    values.put("ReasonId", returnreasonlist.get(i).getReasonId());
                    values.put("Reason", returnreasonlist.get(i).getReason());
                    long d = db.insert("Master_ReturnReason", null, values);
                    // insert returns -1 when a row cannot be stored. That ends the loop and the
                    // method returns false.
                    if (d == -1) {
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
     * Rows that repeat both ReasonId and Reason are returned once.
     */
    public ArrayList<MasterReturnReason> getreturn_reasonList() {
        ArrayList<MasterReturnReason> reasonlist = new ArrayList<>();
        Cursor cursor;
        try {

            cursor = db.rawQuery("select distinct ReasonId,Reason from Master_ReturnReason", null);

            if (cursor != null) {

                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    MasterReturnReason masterReturnReason = new MasterReturnReason();
                    masterReturnReason.setReasonId(cursor.getInt(cursor.getColumnIndexOrThrow("ReasonId")));
                    masterReturnReason.setReason(cursor.getString(cursor.getColumnIndexOrThrow("Reason")));

                    reasonlist.add(masterReturnReason);
                }
                cursor.close();
            }

        } catch (Exception e) {
        }

        return reasonlist;
    }

    public boolean inserterm_condition(MasterProfileQuestionGetterSetter term_condlist_globool) {

        // Clearing happens before the empty check, so an empty list leaves no terms stored.
        db.delete("Master_TermsCondition", null, null);
        ContentValues values = new ContentValues();
        List<MasterTermsCondition> term_condlist = term_condlist_globool.getMasterTermsCondition();

        try {
            if (term_condlist.isEmpty()) {
                return false;
            } else {
                db.beginTransaction();
                for (int i = 0; i < term_condlist.size(); i++) {

                    values.put("TermsCondition", term_condlist.get(i).getTermsCondition());

                    long d = db.insert("Master_TermsCondition", null, values);
                    if (d == -1) {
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
     * If several distinct terms are stored, the last row read wins. With none, an empty object is
     * returned.
     */
    public MasterTermsCondition getterm_and_condition() {
        Cursor cursor;
        MasterTermsCondition masterTermsCondition = new MasterTermsCondition();
        try {
            cursor = db.rawQuery("select distinct TermsCondition from Master_TermsCondition", null);

            if (cursor != null) {

                // Each row overwrites the previous text, so only one value survives.
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

                    masterTermsCondition.setTermsCondition(cursor.getString(cursor.getColumnIndexOrThrow("TermsCondition")));

                }
                cursor.close();
            }

        } catch (Exception e) {
        }

        return masterTermsCondition;
    }

    /**
     * Returns every consumer return row for the visit date, counter and user, with each column
     * read as a string.
     */
    public ArrayList<InvoiceGetterSetter> getconsumerReturndataformDb(String counter_id, String visit_date, String user_id) {

        ArrayList<InvoiceGetterSetter> consumerreturnallList = new ArrayList<>();
        Cursor cursor;
        try {

            // The arguments are bound in the order date, counter, user, matching the placeholders.
            cursor = db.rawQuery("SELECT * from CONSUMER_RETURN_TABLE WHERE Visit_Date=? " +
                    "AND COUNTER_ID=? and USER_ID=?", new String[]{visit_date, counter_id, user_id});
            if (cursor != null) {

                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

                    InvoiceGetterSetter consumerlistmainObj = new InvoiceGetterSetter();

                    consumerlistmainObj.setCustomer_name(cursor.getString(cursor.getColumnIndexOrThrow("BUYER_NAME")));
                    consumerlistmainObj.setConsumer_return_bill_no(cursor.getString(cursor.getColumnIndexOrThrow("BILL_NO")));
                    consumerlistmainObj.setMobile_no(cursor.getString(cursor.getColumnIndexOrThrow("CONTACT_NUMBER")));
                    consumerlistmainObj.setProduct_Id(cursor.getString(cursor.getColumnIndexOrThrow("PRODUCT_ID")));
                    consumerlistmainObj.setProduct(cursor.getString(cursor.getColumnIndexOrThrow("PRODUCT")));
                    consumerlistmainObj.setQuantity(cursor.getString(cursor.getColumnIndexOrThrow("QUANTITY")));
                    consumerlistmainObj.setProduct_rate(cursor.getString(cursor.getColumnIndexOrThrow("PRODUCT_RATE")));
                    consumerlistmainObj.setTotal_amount(cursor.getString(cursor.getColumnIndexOrThrow("TOTAL_PRICE")));
                    consumerlistmainObj.setCustomer_gender(cursor.getString(cursor.getColumnIndexOrThrow("GENDER")));
                    consumerlistmainObj.setScan_ean_code_or_enterd_ean_code(cursor.getString(cursor.getColumnIndexOrThrow("EAN_CODE")));
                    consumerlistmainObj.setCon_return_reason_Id(cursor.getString(cursor.getColumnIndexOrThrow("REASON_ID")));
                    consumerlistmainObj.setCon_return_reason(cursor.getString(cursor.getColumnIndexOrThrow("REASON")));
                    consumerlistmainObj.setUnique_code(cursor.getString(cursor.getColumnIndexOrThrow("UNIQUE_CODE")));
                    consumerlistmainObj.setStore_name(cursor.getString(cursor.getColumnIndexOrThrow("STORE_NAME")));
                    consumerlistmainObj.setStore_address(cursor.getString(cursor.getColumnIndexOrThrow("STORE_ADDRESS")));

                    consumerreturnallList.add(consumerlistmainObj);

                }
                cursor.close();
            }

        } catch (Exception e) {
        }

        return consumerreturnallList;
    }

    public boolean insertInvoiceTypeMasterData(final MasterInvoiceTypeGetterSetter invoice_type_list) {
        // The table is cleared even when the incoming list is empty.
        db.delete("Master_InvoiceType", null, null);
        ContentValues values = new ContentValues();
        List<MasterInvoiceType> invoicetypelist = invoice_type_list.getMasterInvoiceType();

        try {
            if (invoicetypelist.isEmpty()) {
                return false;
            } else {
                db.beginTransaction();
                for (int i = 0; i < invoicetypelist.size(); i++) {

                    // The type is trimmed before storing. A null type throws, which is caught and
                    // returns false.
                    values.put("InvoiceType", invoicetypelist.get(i).getInvoiceType().trim());

                    long d = db.insert("Master_InvoiceType", null, values);
                    if (d == -1) {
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
     * Sets Invoice_Status to "1" on this invoice's rows whose NEW_PRODUCT is 1 when the flag is
     * true, or 0 when it is false. Returns the number of rows changed, or 0 if the update throws.
     */
    private long updateInvoiceStatus(String invoice, boolean invoice_type_check) {

        long count = 0;
        try {
            isOpenDb();
            ContentValues values = new ContentValues();
            values.put("Invoice_Status", "1");
            if (invoice_type_check) {
                count = db.update("DR_INWARD_STOCK_TRANSACTION", values, "InvoiceNo =? AND NEW_PRODUCT= 1", new String[]{invoice});
            } else {
                count = db.update("DR_INWARD_STOCK_TRANSACTION", values, "InvoiceNo =? AND NEW_PRODUCT= 0", new String[]{invoice});

            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return count;
    }


    /**
     * Returns null when no row matches. With several matches, the last row's Transaction_Id is
     * kept.
     */
    public ProductMaster getInwardStockCheckTransactionData(Integer productId, String invId, String invoiceNo) {

        ProductMaster productMaster = null;
        Cursor cursor;
        try {

            // productId is concatenated into the text. A null ID yields "ProductId =null", which
            // matches no row, so null is returned.
            cursor = db.rawQuery("SELECT * FROM DR_INWARD_STOCK_TRANSACTION WHERE InvId =? AND " +
                    "InvoiceNo =? AND ProductId =" + productId, new String[]{invId, invoiceNo});
            if (cursor != null) {

                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

                    productMaster = new ProductMaster();
                    productMaster.setTransaction_Id((cursor.getString(cursor.getColumnIndexOrThrow("Transaction_Id"))));

                }
                cursor.close();
            }

        } catch (Exception e) {

        }
        return productMaster;
    }

    /**
     * Lists distinct Product_Master values of the filterType column for the products on one
     * invoice of the given type. The values are stored in BrandName.
     */
    public ArrayList<ProductMaster> get_inward_sub_brand_name(String filterType,
                                                              String invoiceId,
                                                              String invoiceType) {
        ArrayList<ProductMaster> productMasterArrayList = new ArrayList<>();
        Cursor cursor;
        try {

            cursor = db.rawQuery("select distinct Pm." + filterType + " from T_CounterInvoice as " +
                    "ci inner join Product_Master Pm on ci.ProductId = Pm.ProductId where ci.InvoiceNo =?" +
                    " and ci.InvoiceType =?", new String[]{invoiceId, invoiceType});

            if (cursor != null) {

                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    ProductMaster similarProductMaster = new ProductMaster();

                    similarProductMaster.setBrandName((cursor.getString(cursor.getColumnIndexOrThrow(filterType))));
                    productMasterArrayList.add(similarProductMaster);
                }
                cursor.close();
            }

        } catch (Exception e) {
        }

        return productMasterArrayList;
    }

}
