package com.bratetix.lorealbaMabeline.Database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import java.util.ArrayList;

/**
 * SQLite helper whose query methods read through the shared db handle. Each method returns an
 * empty list if db is not open yet, because the failure is caught inside the method.
 */
public class Lorealba_Database extends SQLiteOpenHelper {
    /**
     * Every query below uses this handle directly, so it must be opened before any getter is
     * called.
     */
    private SQLiteDatabase db;

    /**
     * Returns the products whose EAN code matches and that also have at least one T_StockSummary
     * row. A product with no stock summary row is never returned, even when its EAN code matches.
     */
    public ArrayList<ProductMaster> getsku_fromproductusing_eancodefor_return(
            String edittext_ean_code) {
        ProductMaster cdata;
        ArrayList<ProductMaster> al = new ArrayList<>();
        try {
            // The inner join yields one row per matching stock summary row. DISTINCT collapses
            // those into one entry per product.
            Cursor c = db.rawQuery("select distinct pm.ProductName as ProductName,pm.ProductId as ProductId,pm.EanCode" +
                    " as EanCode,pm.Mrp as Mrp,pm.ProductType as ProductType from Product_Master pm inner " +
                    "join T_StockSummary ts on ts.ProductId=pm.ProductId where pm.EanCode=?",
                    new String[]{String.valueOf(edittext_ean_code)});

            if (c != null) {
                // On an empty cursor, moveToFirst leaves isAfterLast true, so the loop body never
                // runs and the list stays empty.
                c.moveToFirst();

                while (!c.isAfterLast()) {
                    cdata = new ProductMaster();
                    cdata.setProductName(c.getString(c.getColumnIndexOrThrow("ProductName")));
                    cdata.setProductId(c.getInt(c.getColumnIndexOrThrow("ProductId")));
                    cdata.setEanCode(c.getString(c.getColumnIndexOrThrow("EanCode")));
                    cdata.setMrp(c.getInt(c.getColumnIndexOrThrow("Mrp")));
                    cdata.setProductType(c.getString(c.getColumnIndexOrThrow("ProductType")));
                    al.add(cdata);
                    c.moveToNext();
                }
                c.close();
            }

        } catch (Exception e) {

        }
        return al;
    }

    /**
     * Returns the journey plan rows for a date. When user is null, only the date filter applies
     * and CID is ignored. Otherwise rows must also match the user and the counter.
     */
    public ArrayList<JourneyPlan> getStoreData(String date, String user, String CID) {
        ArrayList<JourneyPlan> listdata = new ArrayList<>();
        JourneyPlan jcp;
        Cursor cursor;
        try {
            if (user != null) {
                // CID is written into the query text rather than bound, so it must be a bare
                // number. An empty or non-numeric CID makes the query fail, and the method returns
                // an empty list.
                cursor = db.rawQuery(
                        "SELECT * FROM Mapping_JourneyPlan WHERE VisitDate =? and UserId=? and CounterId = " + CID,
                        new String[]{String.valueOf(date), user});
            } else {
                cursor = db.rawQuery(
                        "SELECT * FROM Mapping_JourneyPlan WHERE VisitDate =?", new String[]{String.valueOf(date)});
            }

            if (cursor != null) {
                cursor.moveToFirst();

                while (!cursor.isAfterLast()) {

                    jcp = new JourneyPlan();
                    jcp.setStoreId(cursor.getInt(cursor.getColumnIndexOrThrow("StoreId")));
                    jcp.setCounterId(cursor.getInt(cursor.getColumnIndexOrThrow("CounterId")));
                    jcp.setEmpId(cursor.getInt(cursor.getColumnIndexOrThrow("EmpId")));
                    jcp.setChainId(cursor.getInt(cursor.getColumnIndexOrThrow("ChainId")));
                    jcp.setChainName(cursor.getString(cursor.getColumnIndexOrThrow("ChainName")));
                    jcp.setStoreName(cursor.getString(cursor.getColumnIndexOrThrow("StoreName")));
                    jcp.setAddress(cursor.getString(cursor.getColumnIndexOrThrow("Address")));
                    jcp.setLocation(cursor.getString(cursor.getColumnIndexOrThrow("Location")));
                    jcp.setLandmark(cursor.getString(cursor.getColumnIndexOrThrow("Landmark")));
                    jcp.setCityId(cursor.getInt(cursor.getColumnIndexOrThrow("CityId")));
                    jcp.setCityName(cursor.getString(cursor.getColumnIndexOrThrow("CityName")));
                    jcp.setCounterName(cursor.getString(cursor.getColumnIndexOrThrow("CounterName")));
                    jcp.setIMEI(cursor.getString(cursor.getColumnIndexOrThrow("IMEI")));
                    jcp.setChannelId(cursor.getInt(cursor.getColumnIndexOrThrow("ChannelId")));
                    jcp.setChannelName(cursor.getString(cursor.getColumnIndexOrThrow("ChannelName")));
                    jcp.setStoreTypeId(cursor.getInt(cursor.getColumnIndexOrThrow("StoreTypeId")));
                    jcp.setStoreTypeName(cursor.getString(cursor.getColumnIndexOrThrow("StoreTypeName")));
                    jcp.setClassId(cursor.getInt(cursor.getColumnIndexOrThrow("ClassId")));
                    jcp.setClassName(cursor.getString(cursor.getColumnIndexOrThrow("ClassName")));
                    jcp.setCounterGroupId(cursor.getInt(cursor.getColumnIndexOrThrow("CounterGroupId")));
                    jcp.setCounterUploadStatus(cursor.getString(cursor.getColumnIndexOrThrow("CounterUploadStatus")));
                    jcp.setBAUploadStatus(cursor.getString(cursor.getColumnIndexOrThrow("BAUploadStatus")));
                    jcp.setMID(cursor.getInt(cursor.getColumnIndexOrThrow("MID")));
                    jcp.setBID(cursor.getInt(cursor.getColumnIndexOrThrow("BID")));
                    jcp.setRefImage(cursor.getString(cursor.getColumnIndexOrThrow("RefImage")));
                    jcp.setProfileImage1(cursor.getString(cursor.getColumnIndexOrThrow("ProfileImage1")));
                    jcp.setProfileImage2(cursor.getString(cursor.getColumnIndexOrThrow("ProfileImage2")));
                    // The schema column is named CounterLength, while the setter spells it
                    // Counterlength. The column name in the lookup must keep the schema's casing.
                    jcp.setCounterlength(cursor.getDouble(cursor.getColumnIndexOrThrow("CounterLength")));
                    jcp.setCounterwidth(cursor.getDouble(cursor.getColumnIndexOrThrow("CounterWidth")));
                    jcp.setSetupDate(cursor.getString(cursor.getColumnIndexOrThrow("SetUpDate")));
                    jcp.setVisitDate(cursor.getString(cursor.getColumnIndexOrThrow("VisitDate")));
                    jcp.setLatitude(cursor.getDouble(cursor.getColumnIndexOrThrow("Latitude")));
                    jcp.setLongitude(cursor.getDouble(cursor.getColumnIndexOrThrow("Longitude")));
                    jcp.setGeoTag(cursor.getString(cursor.getColumnIndexOrThrow("GeoTag")));
                    jcp.setGeoFencingRadius(cursor.getInt(cursor.getColumnIndexOrThrow("GeoFencingRadius")));
                    jcp.setGeoFencingAllow(cursor.getInt(cursor.getColumnIndexOrThrow("GeoFencingAllow")));
                    jcp.setCheckout(cursor.getString(cursor.getColumnIndexOrThrow("Checkout")));

                    listdata.add(jcp);

                    cursor.moveToNext();
                }

                cursor.close();
            }

        } catch (Exception e) {
        }
        return listdata;
    }

    /**
     * Returns one entry per sold line of a single receipt, filtered by contact number, visit date,
     * receipt count, counter and user. Lines flagged as promotions also carry the products that
     * promotion was applied to.
     */
    public ArrayList<InvoiceGetterSetter> getsalesTrackingByUserMobile(int reccept_count,
                                                                       String contact_no, String visit_date, String
                                                                               counter_id, String user_name) {
        InvoiceGetterSetter cdata;
        ArrayList<InvoiceGetterSetter> al = new ArrayList<>();
        try {
            // DISTINCT merges two line items whose selected columns are all equal. For example,
            // the same product entered twice with equal quantity and price comes back as one
            // entry.
            final String query = "Select distinct SH.SOURCEOFSALES as SOURCEOFSALES,SH.SKIN_GENIUS as SKIN_GENIUS,SH.MAYBELLINE_VTO as MAYBELLINE_VTO, SH.USER_ID as USER_ID, ST.PRODUCT_ID as PRODUCT_ID," +
                    "ST.PRODUCT as PRODUCT,ST.QUANTITY as QUANTITY,ST.PRODUCT_RATE as PRODUCT_RATE,ST.TOTAL_AMOUNT as TOTAL_AMOUNT," +
                    "ST.EAN_CODE as EAN_CODE,ST.DISCOUNT as DISCOUNT,ST.DISCOUNTED_VALUE as DISCOUNTED_VALUE,ST.ACTUAL_PRICE as ACTUAL_PRICE," +
                    "ST.SKU_TYPE as SKU_TYPE,ST.INVOICE_TYPE as INVOICE_TYPE,SH.POS_SALE_FLAG as POS_SALE_FLAG,SH.TERMCONDITION_FLAG as TERMCONDITION_FLAG," +
                    "SH.CONSUMER_NOSALE_IMG as CONSUMER_NOSALE_IMG,SH.PER_TIMING as PER_TIMING,SH.RECCEPT_COUNT as RECCEPT_COUNT," +
                    "SH.STORE_NAME as STORE_NAME,SH.STORE_ADDRESS as STORE_ADDRESS,SH.BUYER_NAME as BUYER_NAME," +
                    "SH.CONTACT_NUMBER as CONTACT_NUMBER,SH.EMAIL_ID as EMAIL_ID,SH.AGE as AGE,SH.SKIN_TYPE as SKIN_TYPE," +
                    "SH.DEMO_GIVEN as DEMO_GIVEN,SH.PRODUCT_SOLD as PRODUCT_SOLD,SH.UPLOAD_STATUS as UPLOAD_STATUS," +
                    "SH.GENDER as GENDER,ST.PROMOTION as PROMOTION,ST.PROMOTION_ID as PROMOTION_ID," +
                    "ST.PROMOTION_FLAG as PROMOTION_FLAG,ST.PROMO_TYPE as PROMO_TYPE" +
                    " FROM SALE_TRACKING_TABLE ST INNER JOIN SALE_TRACKING_HEADER_TABLE SH ON SH.RECCEPT_COUNT=ST.RECCEPT_COUNT where " +
                    "SH.CONTACT_NUMBER=? and SH.Visit_Date =? and " +
                    "SH.RECCEPT_COUNT=" + reccept_count + " and SH.COUNTER_ID =" + counter_id +
                    " and SH.USER_ID =?";

            Cursor c = db.rawQuery(query, new String[]{String.valueOf(contact_no), String.valueOf(visit_date),
                    String.valueOf(user_name)});

            if (c != null) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    cdata = new InvoiceGetterSetter();
                    // A flag counts as true only when its text is exactly "1". A NULL flag makes
                    // equals throw, and reading stops there.
                    cdata.setPos_sale_flag(c.getString(c.getColumnIndexOrThrow("POS_SALE_FLAG")).equals("1") ? true : false);
                    cdata.setPromo_flag(c.getString(c.getColumnIndexOrThrow("PROMOTION_FLAG")).equals("1") ? true : false);
                    cdata.setSourceofSales(c.getString(c.getColumnIndexOrThrow("SOURCEOFSALES")));
                    cdata.setUserName(c.getString(c.getColumnIndexOrThrow("USER_ID")));
                    cdata.setStr_termcondition(c.getString(c.getColumnIndexOrThrow("TERMCONDITION_FLAG")));
                    cdata.setConsumer_no_saleImg(c.getString(c.getColumnIndexOrThrow("CONSUMER_NOSALE_IMG")));
                    cdata.setPercheasing_tym(c.getString(c.getColumnIndexOrThrow("PER_TIMING")));
                    cdata.setReccept_count(c.getInt(c.getColumnIndexOrThrow("RECCEPT_COUNT")));
                    cdata.setStore_name(c.getString(c.getColumnIndexOrThrow("STORE_NAME")));
                    cdata.setStore_address(c.getString(c.getColumnIndexOrThrow("STORE_ADDRESS")));
                    cdata.setCustomer_name(c.getString(c.getColumnIndexOrThrow("BUYER_NAME")));
                    cdata.setMobile_no(c.getString(c.getColumnIndexOrThrow("CONTACT_NUMBER")));
                    cdata.setConsumer_email_Id(c.getString(c.getColumnIndexOrThrow("EMAIL_ID")));
                    cdata.setConsumer_age(c.getString(c.getColumnIndexOrThrow("AGE")));
                    cdata.setConsumer_skinType(c.getString(c.getColumnIndexOrThrow("SKIN_TYPE")));
                    cdata.setDemo_given_str(c.getString(c.getColumnIndexOrThrow("DEMO_GIVEN")));
                    cdata.setProduct_sold_str(c.getString(c.getColumnIndexOrThrow("PRODUCT_SOLD")));
                    cdata.setStr_upload_status(c.getString(c.getColumnIndexOrThrow("UPLOAD_STATUS")));
                    cdata.setCustomer_gender(c.getString(c.getColumnIndexOrThrow("GENDER")));
                    cdata.setProduct_Id(c.getString(c.getColumnIndexOrThrow("PRODUCT_ID")));
                    cdata.setProduct(c.getString(c.getColumnIndexOrThrow("PRODUCT")));
                    cdata.setQuantity(c.getString(c.getColumnIndexOrThrow("QUANTITY")));
                    cdata.setProduct_rate(c.getString(c.getColumnIndexOrThrow("PRODUCT_RATE")));
                    cdata.setTotal_amount(c.getString(c.getColumnIndexOrThrow("TOTAL_AMOUNT")));
                    cdata.setScan_ean_code_or_enterd_ean_code(c.getString(c.getColumnIndexOrThrow("EAN_CODE")));
                    cdata.setDiscount(c.getDouble(c.getColumnIndexOrThrow("DISCOUNT")));
                    cdata.setDiscounted_value(c.getDouble(c.getColumnIndexOrThrow("DISCOUNTED_VALUE")));
                    cdata.setActual_price_per_product(c.getDouble(c.getColumnIndexOrThrow("ACTUAL_PRICE")));
                    cdata.setSkuType(c.getString(c.getColumnIndexOrThrow("SKU_TYPE")));
                    cdata.setStr_invoiceType(c.getString(c.getColumnIndexOrThrow("INVOICE_TYPE")));
                    cdata.setPromotion_name(c.getString(c.getColumnIndexOrThrow("PROMOTION")));
                    cdata.setPromotion_Id(c.getString(c.getColumnIndexOrThrow("PROMOTION_ID")));
                    cdata.setPromo_type(c.getString(c.getColumnIndexOrThrow("PROMO_TYPE")));
                    cdata.setSkin_genius_str(c.getString(c.getColumnIndexOrThrow("SKIN_GENIUS")));
                    cdata.setMaybelline_vto_str(c.getString(c.getColumnIndexOrThrow("MAYBELLINE_VTO")));

                    // Promotion lines need a second query on the same handle, so the handle is
                    // reopened first if it has been closed.
                    if (cdata.isPromo_flag()) {
                        if (!db.isOpen()) {
                            open();
                        }
                        ArrayList<InvoiceGetterSetter> productlist;

                        // The promotion id read from this row narrows the lookup. An empty id
                        // instead returns every promotion-applied product on the receipt.
                        productlist = getproductsapplyeidOnpromo(reccept_count, contact_no, visit_date,
                                counter_id, user_name, cdata.getPromotion_Id());

                        cdata.setApplyiedproductList(productlist);
                    }

                    al.add(cdata);
                    c.moveToNext();
                }

                c.close();
            }

        } catch (Exception e) {
        }

        return al;
    }

    /**
     * Returns the products a promotion was applied to on one receipt. Only rows with
     * PROMOTION_FLAG = 1 are included. An empty promo_id skips the promotion filter. A null
     * promo_id throws at isEmpty, which is caught, and the method returns an empty list.
     */
    public ArrayList<InvoiceGetterSetter> getproductsapplyeidOnpromo(int reccept_count, String contact_no, String visit_date,
                                                                      String counter_id, String user_name, String promo_id) {
        InvoiceGetterSetter cdata;

        ArrayList<InvoiceGetterSetter> al = new ArrayList<>();
        try {

            String query;
            // Apart from the PROMOTION_ID condition, the two queries are the same. Any change to
            // the selected columns has to be made in both.
            if (promo_id.isEmpty()) {

                query = "SELECT Distinct t1.DISCOUNT as DISCOUNT ,t1.RECCEPT_COUNT as RECCEPT_COUNT,t1.PROMO_TYPE as PROMO_TYPE,"
                        + "t1.PROMOTION_FLAG as PROMOTION_FLAG,t1.PROMOTION as PROMOTION,t1.PROMOTION_ID as PROMOTION_ID,"
                        + "t1.PRODUCT_ID as PRODUCT_ID,t1.PRODUCT as PRODUCT,t1.EAN_CODE as EAN_CODE,t1.PRODUCT_QTY as PRODUCT_QTY,"
                        + "t1.MRP as MRP FROM DR_PROMOAPPLYED_PRODUCT t1 inner join SALE_TRACKING_HEADER_TABLE t2 on "
                        + "t2.RECCEPT_COUNT=t1.RECCEPT_COUNT where t2.CONTACT_NUMBER=? and "
                        + "t1.Visit_Date =? and t1.RECCEPT_COUNT=" + reccept_count + " and t1.COUNTER_ID =" + counter_id +
                        " and t2.USER_ID =? And t1.PROMOTION_FLAG = 1";

            } else {

                // promo_id is concatenated as a bare number, so a non-numeric id makes the query
                // fail and yields an empty list.
                query = "SELECT Distinct t1.DISCOUNT as DISCOUNT, t1.RECCEPT_COUNT as RECCEPT_COUNT,t1.PROMO_TYPE as PROMO_TYPE,"
                        + "t1.PROMOTION_FLAG as PROMOTION_FLAG,t1.PROMOTION as PROMOTION,t1.PROMOTION_ID as PROMOTION_ID,"
                        + "t1.PRODUCT_ID as PRODUCT_ID,t1.PRODUCT as PRODUCT,t1.EAN_CODE as EAN_CODE,t1.PRODUCT_QTY as PRODUCT_QTY,"
                        + "t1.MRP as MRP FROM DR_PROMOAPPLYED_PRODUCT t1 inner join SALE_TRACKING_HEADER_TABLE t2 on "
                        + "t2.RECCEPT_COUNT=t1.RECCEPT_COUNT where t2.CONTACT_NUMBER=? and "
                        + "t1.Visit_Date =? and t1.RECCEPT_COUNT=" + reccept_count + " AND t1.PROMOTION_ID =" + promo_id +
                        " AND t1.COUNTER_ID =" + counter_id + " and t2.USER_ID =? And t1.PROMOTION_FLAG = 1";

            }
            // Only the contact number, visit date and user are bound. The receipt count, counter
            // and promotion id are already part of the SQL text.
            Cursor c = db.rawQuery(query, new String[]{String.valueOf(contact_no), String.valueOf(visit_date),
                    String.valueOf(user_name)});

            if (c != null) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    cdata = new InvoiceGetterSetter();

                    cdata.setPromo_flag(c.getString(c.getColumnIndexOrThrow("PROMOTION_FLAG"))
                            .equals("1") ? true : false);
                    cdata.setReccept_count(c.getInt(c.getColumnIndexOrThrow("RECCEPT_COUNT")));
                    cdata.setPromo_type(c.getString(c.getColumnIndexOrThrow("PROMO_TYPE")));
                    cdata.setPromotion_name(c.getString(c.getColumnIndexOrThrow("PROMOTION")));
                    cdata.setPromotion_Id(c.getString(c.getColumnIndexOrThrow("PROMOTION_ID")));
                    cdata.setProduct_Id(c.getString(c.getColumnIndexOrThrow("PRODUCT_ID")));
                    cdata.setProduct(c.getString(c.getColumnIndexOrThrow("PRODUCT")));
                    cdata.setScan_ean_code_or_enterd_ean_code(c.getString(c.getColumnIndexOrThrow("EAN_CODE")));
                    cdata.setQuantity(c.getString(c.getColumnIndexOrThrow("PRODUCT_QTY")));
                    // The MRP column fills the rate field, and DISCOUNT is kept as text in the
                    // product-wise discount field. This differs from the double discount used for
                    // sale lines.
                    cdata.setProduct_rate(c.getString(c.getColumnIndexOrThrow("MRP")));
                    cdata.setDiscounted_value_productwise(c.getString(c.getColumnIndexOrThrow("DISCOUNT")));
                    al.add(cdata);
                    c.moveToNext();
                }

                c.close();
            }

        } catch (Exception e) {
        }

        return al;
    }

    /**
     * Returns the promotions applied on one receipt. Unlike the sale query, there is no DISTINCT
     * here, so duplicate promotion rows come back as separate entries.
     */
    public ArrayList<InvoiceGetterSetter> getapplyeid_promotion(int reccept_count, String contact_no, String visit_date,
                                                                 String counter_id, String user_name) {
        InvoiceGetterSetter cdata;
        ArrayList<InvoiceGetterSetter> al = new ArrayList<>();
        try {

            // Product columns come from the PROMO_ columns of APPLYED_PROMOTION_TABLE. They are
            // mapped into the same fields that sale lines use for product id, name, quantity and
            // rate.
            final String query = "SELECT t1.RECCEPT_COUNT as RECCEPT_COUNT,t1.PROMO_TYPE as PROMO_TYPE,t1.PROMOTION_FLAG as PROMOTION_FLAG," +
                    "t1.PROMOTION as PROMOTION," +
                    "t1.PROMOTION_ID as PROMOTION_ID,t1.PROMO_PRODUCT_ID as PROMO_PRODUCT_ID,t1.PROMO_PRODUCT as PROMO_PRODUCT," +
                    "t1.EAN_CODE as EAN_CODE,t1.PROMO_PRODUCT_QTY as PROMO_PRODUCT_QTY,t1.PROMO_PRODUCT_MRP as PROMO_PRODUCT_MRP," +
                    "t1.PROMO_DISCOUNT as PROMO_DISCOUNT" +
                    " FROM APPLYED_PROMOTION_TABLE t1 inner join SALE_TRACKING_HEADER_TABLE t2 on t2.RECCEPT_COUNT=t1.RECCEPT_COUNT" +
                    " where t2.CONTACT_NUMBER=? and t1.Visit_Date =? and t1.RECCEPT_COUNT=" + reccept_count +
                    " and t1.COUNTER_ID =" + counter_id +
                    " and t2.USER_ID =?";

            Cursor c = db.rawQuery(query, new String[]{String.valueOf(contact_no), String.valueOf(visit_date),
                    String.valueOf(user_name)});

            if (c != null) {
                c.moveToFirst();
                while (!c.isAfterLast()) {

                    cdata = new InvoiceGetterSetter();
                    cdata.setPromo_flag(c.getString(c.getColumnIndexOrThrow("PROMOTION_FLAG"))
                            .equals("1") ? true : false);
                    cdata.setReccept_count(c.getInt(c.getColumnIndexOrThrow("RECCEPT_COUNT")));
                    cdata.setPromo_type(c.getString(c.getColumnIndexOrThrow("PROMO_TYPE")));
                    cdata.setPromotion_name(c.getString(c.getColumnIndexOrThrow("PROMOTION")));
                    cdata.setPromotion_Id(c.getString(c.getColumnIndexOrThrow("PROMOTION_ID")));
                    cdata.setProduct_Id(c.getString(c.getColumnIndexOrThrow("PROMO_PRODUCT_ID")));
                    cdata.setProduct(c.getString(c.getColumnIndexOrThrow("PROMO_PRODUCT")));
                    cdata.setScan_ean_code_or_enterd_ean_code(c.getString(c.getColumnIndexOrThrow("EAN_CODE")));
                    cdata.setQuantity(c.getString(c.getColumnIndexOrThrow("PROMO_PRODUCT_QTY")));
                    cdata.setProduct_rate(c.getString(c.getColumnIndexOrThrow("PROMO_PRODUCT_MRP")));
                    // PROMO_DISCOUNT is read as a double. A NULL value reads as 0.
                    cdata.setDiscounted_value(c.getDouble(c.getColumnIndexOrThrow("PROMO_DISCOUNT")));

                    ArrayList<InvoiceGetterSetter> cddata;
                    // Every flagged promotion triggers another query with the same receipt filters
                    // plus its own id. A receipt with n flagged promotions therefore runs n + 1
                    // queries.
                    if (cdata.isPromo_flag()) {
                        cddata = getproductsapplyeidOnpromo(reccept_count, contact_no, visit_date, counter_id, user_name, cdata.getPromotion_Id());
                        cdata.setApplyiedproductList(cddata);
                    }

                    al.add(cdata);
                    c.moveToNext();
                }

                c.close();
            }

        } catch (Exception e) {
        }

        return al;
    }

}
