package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InwardSalesPO;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.NotificationData;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TableStructureGetterSetter;
import java.util.ArrayList;
import java.util.List;

/**
 * SQLiteOpenHelper whose methods all work through the db field. The query methods swallow
 * exceptions and return empty or partly filled results instead of failing.
 */
public class Lorealba_Database extends SQLiteOpenHelper {

    private SQLiteDatabase db;


    /**
     * @Description: Get distinct sub axe names from the product master.
     */
    public ArrayList<ProductMaster> getstock_check_axeandsub_axe(String axe_name) {
        ArrayList<ProductMaster> axename_list = new ArrayList<ProductMaster>();
         // Any exception is swallowed, and the list is returned with whatever rows were read
         // before it.
         try {

            Cursor cursor = db.rawQuery("select distinct SubAxeName from Product_Master", null);
            if (cursor != null) {
                // On an empty result moveToFirst leaves the cursor after the last row, so the loop
                // is skipped and an empty list is returned.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    ProductMaster productMaster = new ProductMaster();

                    productMaster.setSubAxeName(cursor.getString(cursor.getColumnIndexOrThrow("SubAxeName")));
                    axename_list.add(productMaster);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ex) {
        }


        return axename_list;
    }

    /**
     * @Description: Get distinct values of the given column for GWP or normal products.
     */
    public ArrayList<ProductMaster> getsub_brand_name(String axe_name, String subaxename, boolean tag) {
        ArrayList<ProductMaster> axename_list = new ArrayList<ProductMaster>();
        try {
            Cursor cursor;
            // The tag chooses between GWP and Normal products.
            if (tag) {
                // subaxename is placed into the SQL as a column name and is read back by that same
                // name below, so it must be an existing Product_Master column. Whichever column it
                // is, the value is stored through setBrandName.
                cursor = db.rawQuery("select distinct " + subaxename + " from Product_Master where ProductType ='GWP'", null);
            } else {
                cursor = db.rawQuery("select distinct " + subaxename + " from Product_Master where ProductType ='Normal'", null);
            }

            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    ProductMaster productMaster = new ProductMaster();

                    productMaster.setBrandName(cursor.getString(cursor.getColumnIndexOrThrow(subaxename)));
                    axename_list.add(productMaster);
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
        }


        return axename_list;
    }

    /**
     * @Description: Fetch brand wise SKU data list.
     */
    public ArrayList<ProductMaster> getbrand_wise_sku_fromStockData(String subaxename,
                                                                    String axe_name, String brand_name, String cust_type) {
        ArrayList<ProductMaster> axename_list = new ArrayList<ProductMaster>();
          try {

            // A row is returned only when all three names match exactly.
            Cursor cursor = db.rawQuery("select * from Product_Master Where AxeName=? and SubAxeName=? and BrandName=?",
                    new String[]{axe_name, subaxename, brand_name});
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    ProductMaster productMaster = new ProductMaster();
                    productMaster.setProductName(cursor.getString(cursor.getColumnIndexOrThrow("ProductName")));
                    productMaster.setProductId(cursor.getInt(cursor.getColumnIndexOrThrow("ProductId")));
                    productMaster.setEanCode(cursor.getString(cursor.getColumnIndexOrThrow("EanCode")));
                    productMaster.setMrp(cursor.getInt(cursor.getColumnIndexOrThrow("Mrp")));
                    // Stock is not read from the table; every SKU starts at 0.
                    productMaster.setStock(0);
                    axename_list.add(productMaster);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ex) {
        }


        return axename_list;
    }

    /**
     * @param tableStructure Object of TableStructure Class that contains all table records
     * @return True if Data Inserted successfully False otherwise
     */
    public boolean insertInwordSalesPoData(TableStructureGetterSetter tableStructure) {
        boolean insert = false;
        // The delete runs before and outside the transaction, so the table is replaced, not
        // merged. An empty list leaves it empty and returns false.
        db.delete("InwardSales_PO", null, null);
        // One ContentValues object is reused for every row. This is only correct because every
        // iteration puts the same 13 keys, which overwrites the previous row's values.
        ContentValues cv = new ContentValues();
        List<InwardSalesPO> inwardSalesPOList = tableStructure.getInwardSalesPO();
        try {
            if (!inwardSalesPOList.isEmpty()) {
                db.beginTransaction();
                for (int i = 0; i < inwardSalesPOList.size(); i++) {
                    cv.put("CounterCode", inwardSalesPOList.get(i).getCounterCode());
                    cv.put("CounterId", inwardSalesPOList.get(i).getCounterId());
                    cv.put("GrnDate", inwardSalesPOList.get(i).getGrnDate());
                    cv.put("GrnRefNo", inwardSalesPOList.get(i).getGrnRefNo());
                    cv.put("GrnType", inwardSalesPOList.get(i).getGrnType());
                    cv.put("MRP", inwardSalesPOList.get(i).getMRP());
                    cv.put("ProductCode", inwardSalesPOList.get(i).getProductCode());
                    cv.put("ProductId", inwardSalesPOList.get(i).getProductId());
                    cv.put("QTY", inwardSalesPOList.get(i).getQTY());
                    cv.put("StoreCode", inwardSalesPOList.get(i).getStoreCode());
                    cv.put("StoreId", inwardSalesPOList.get(i).getStoreId());
                    cv.put("UOM", inwardSalesPOList.get(i).getUOM());
                    cv.put("ProductName", inwardSalesPOList.get(i).getProductName());
                    isOpenDb();
                    // insert returns -1 on failure. Throwing here skips the remaining rows and
                    // makes the method return false.
                    if (db.insert("InwardSales_PO", null, cv) == -1) {
                        throw new Exception();
                    }
                }

                // Ends the transaction begun before the loop and commits all rows together. The
                // database itself stays open.
                closeDb();

                insert = true;

            }


        } catch (Exception e) {
            db.setTransactionSuccessful();
            db.endTransaction();
            e.fillInStackTrace();
            insert = false;

        }
        return insert;
    }

    /**
     * @Description: Insert Notification  Data.
     */
    public long insertNotificationData(String title, String body, String path,
                                       String visiting_date, String msg_type, String counter_id) {
        // Stays 0 if an exception occurs before the insert. Otherwise it holds the new row id, or
        // -1 if the insert failed.
        long ret = 0;
        ContentValues cv = new ContentValues();
        try {
            db.beginTransaction();
            cv.put("Body", body);
            cv.put("Title", title);

            cv.put("COUNTER_ID", counter_id);

            cv.put("Visit_Date", visiting_date);

            cv.put("PATH", path);

            cv.put("Message_Type", msg_type);

            // New notifications are always stored as unread with the value "0".
            cv.put("Read_Status", "0");

            ret = db.insert("Notification_Data", null, cv);

            // Both paths end the transaction begun above, so the connection is not left inside it.
            closeDb();
        } catch (Exception e) {

            closeDb();
        }
        return ret;
    }

    /**
     * Marks the current transaction successful and ends it, so it must only be called while a
     * transaction on db is open. Callers use it on both the success and the failure path.
     */
    private void closeDb() {
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * @Description: Insert Notification Users Data.
     */
    public long insertnotification_users(String user_id,
                                         String visiting_date, String counter_id, String msg_id) {
        // The existing row for this message and user is removed first, so calling again with the
        // same pair leaves a single row. The delete is not part of the transaction below.
        db.delete("Notification_User_Table", "ID=? and User_Id=?",
                new String[]{String.valueOf(msg_id), String.valueOf(user_id)});
        long ret = 0;
        ContentValues cv = new ContentValues();
        try {
            db.beginTransaction();
            cv.put("COUNTER_ID", counter_id);

            cv.put("Visit_Date", visiting_date);

            cv.put("User_Id", user_id);

            cv.put("ID", msg_id);

            ret = db.insert("Notification_User_Table", null, cv);

            closeDb();
        } catch (Exception e) {

            closeDb();
        }
        return ret;
    }

    /**
     * @return list of NotificationData, newest first
     * @Description: get Notification List.
     */
    public ArrayList<NotificationData> getNotificationList() {
        ArrayList<NotificationData> notification_list = new ArrayList<NotificationData>();
        try {
            // Newest first, by descending ID. The ID is read back as a string.
            Cursor cursor = db.rawQuery("Select * from Notification_Data order by ID desc ", null);
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    NotificationData getterSetter = new NotificationData();

                    getterSetter.setId(cursor.getString(cursor.getColumnIndexOrThrow("ID")));
                    getterSetter.setBody(cursor.getString(cursor.getColumnIndexOrThrow("Body")));
                    getterSetter.setPath(cursor.getString(cursor.getColumnIndexOrThrow("PATH")));
                    getterSetter.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("Title")));
                    getterSetter.setVisited_date(cursor.getString(cursor.getColumnIndexOrThrow("Visit_Date")));
                    getterSetter.setType(cursor.getString(cursor.getColumnIndexOrThrow("Message_Type")));
                    getterSetter.setRead_status(cursor.getString(cursor.getColumnIndexOrThrow("Read_Status")));

                    notification_list.add(getterSetter);
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
        }

        return notification_list;
    }

    /**
     * @return InvoiceGetterSetter
     * @Description: Get count of customers and total sales value.
     */
    public InvoiceGetterSetter getcst_countandtotal_sale_value(String visiting_date,
                                                                String counter_id, String user_id, String right_name) {
        InvoiceGetterSetter getterSetter = new InvoiceGetterSetter();
        try {
            Cursor cursor;
            // A null user_id counts every user's receipts on the counter; otherwise only that
            // user's are counted. In both branches only headers with POS_SALE_FLAG '1' are
            // included.
            if (user_id == null) {
                // The inner query makes one row per receipt, with the amount being the sum of
                // QUANTITY*PRODUCT_RATE, or 0 when the LEFT JOIN finds no lines. The outer query
                // counts those rows and adds their amounts. For example, receipt A with lines
                // 2x150 and 1x100 gives 400, and receipt B with no lines gives 0, so TotalCustomer
                // is 2 and TOTAL_AMOUNT is 400.
                cursor = db.rawQuery("select count(RECCEPT_COUNT) as TotalCustomer, sum(TOTAL_AMOUNT) as TOTAL_AMOUNT from (select m.RECCEPT_COUNT as RECCEPT_COUNT," +
                        " m.BUYER_NAME as BUYER_NAME, m.CONTACT_NUMBER as CONTACT_NUMBER, IFNULL(sum(t.QUANTITY*t.PRODUCT_RATE),0) AS TOTAL_AMOUNT from " +
                        "SALE_TRACKING_HEADER_TABLE m LEFT join SALE_TRACKING_TABLE t on m.RECCEPT_COUNT = t.RECCEPT_COUNT WHERE M.Visit_Date =? and M.COUNTER_ID=? and m.POS_SALE_FLAG='1' And m.RIGHTNAME =? GROUP BY m.RECCEPT_COUNT, m.BUYER_NAME, m.CONTACT_NUMBER, m.POS_SALE_FLAG) as t",
                        new String[]{visiting_date, counter_id, right_name});
            } else {
                cursor = db.rawQuery("select count(RECCEPT_COUNT) as TotalCustomer, sum(TOTAL_AMOUNT) as TOTAL_AMOUNT from (select  m.RECCEPT_COUNT as RECCEPT_COUNT," +
                        " m.BUYER_NAME as BUYER_NAME, m.CONTACT_NUMBER as CONTACT_NUMBER, IFNULL(sum(t.QUANTITY*t.PRODUCT_RATE),0) AS TOTAL_AMOUNT from SALE_TRACKING_HEADER_TABLE m" +
                        " LEFT join SALE_TRACKING_TABLE t on m.RECCEPT_COUNT = t.RECCEPT_COUNT WHERE M.Visit_Date =? and M.COUNTER_ID=? and M.USER_ID=? and m.POS_SALE_FLAG='1' And m.RIGHTNAME =? GROUP BY m.RECCEPT_COUNT, m.BUYER_NAME, m.CONTACT_NUMBER, m.POS_SALE_FLAG) as t",
                        new String[]{visiting_date, counter_id, user_id, right_name});
            }
            if (cursor != null) {
                cursor.moveToFirst();
                // An aggregate without GROUP BY returns exactly one row, so this loop runs once.
                // With no matching receipt, the count is 0 and the sum is NULL, so the total
                // amount is set to null rather than "0".
                while (!cursor.isAfterLast()) {


                    getterSetter.setTotal_amount(cursor.getString(cursor.getColumnIndexOrThrow("TOTAL_AMOUNT")));

                    getterSetter.setCst_count(cursor.getString(cursor.getColumnIndexOrThrow("TotalCustomer")));

                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
        }
        return getterSetter;
    }


    /**
     * @return ArrayList<InvoiceGetterSetter>
     * @Description: Get sales per receipt with quantity, total amount and applied discount.
     */
    public ArrayList<InvoiceGetterSetter> getsalestrackingListusing_group(String counter_id,
                                                                          String visiting_date, String user_id, String right_name) {
        ArrayList<InvoiceGetterSetter> sales_list = new ArrayList<InvoiceGetterSetter>();
          try {
            Cursor cursor;
            if (user_id == null) {
                // Three per-receipt tables are joined on RECCEPT_COUNT. T1 holds the header
                // fields, QUANTITY and TOTAL_AMOUNT. T2 sums t.PRODUCT over promo lines with
                // PRODUCT_ID 0. T3 sums t.SKU_TYPE over promo lines. A receipt with no promo lines
                // is absent from T2 and T3, and ifnull turns that into 0. So finalDiscount = T2 +
                // T3; for example 50 + 0 gives 50.
                cursor = db.rawQuery("select T1.*, ifnull (T2.DISCOUNT,0) as DISCOUNT, ifnull (T3.DISCOUNT,0) as DISCOUNTOffProduct ," +
                        "ifnull(T2.DISCOUNT,0) + ifnull(T3.DISCOUNT,0) as finalDiscount  " +
                        "FROM " +
                        "(select m.USER_ID, m.DEMO_GIVEN,m.SKIN_GENIUS,m.MAYBELLINE_VTO,m.PRODUCT_SOLD, m.RECCEPT_COUNT, m.BUYER_NAME, m.CONTACT_NUMBER,m.SOURCEOFSALES,m.UPLOAD_STATUS," +
                        "IFNULL(sum(t.QUANTITY),0) as QUANTITY, IFNULL(sum(t.QUANTITY*t.PRODUCT_RATE),0) AS TOTAL_AMOUNT,m.POS_SALE_FLAG from SALE_TRACKING_HEADER_TABLE m " +
                        "LEFT join SALE_TRACKING_TABLE t on m.RECCEPT_COUNT = t.RECCEPT_COUNT WHERE M.Visit_Date =? and m.COUNTER_ID=? And m.RIGHTNAME =? GROUP BY m.RECCEPT_COUNT, m.BUYER_NAME, m.CONTACT_NUMBER) AS T1 " +
                        "LEFT JOIN" +
                        "(select t.RECCEPT_COUNT, ifnull (sum(t.PRODUCT),0) AS DISCOUNT from SALE_TRACKING_HEADER_TABLE m " +
                        "LEFT join SALE_TRACKING_TABLE t on m.RECCEPT_COUNT = t.RECCEPT_COUNT WHERE M.Visit_Date =? and m.COUNTER_ID=? And t.RIGHTNAME =? AND t.PRODUCT_ID = 0 "
                        + "AND (t.PROMO_TYPE='OffWorth' OR t.PROMO_TYPE='OffAdditionalProduct'OR t.PROMO_TYPE='ValueOffAdditionalProduct' OR t.PROMO_TYPE='Worth' OR t.PROMO_TYPE='OffSameProduct' OR t.PROMO_TYPE='WorthWithProduct')"
                        + "GROUP BY m.RECCEPT_COUNT, m.BUYER_NAME, m.CONTACT_NUMBER) AS T2 " +
                        "ON T1.RECCEPT_COUNT = T2.RECCEPT_COUNT " +
                        "LEFT JOIN" +
                        "(select t.RECCEPT_COUNT, ifnull (sum(t.SKU_TYPE),0) AS DISCOUNT from SALE_TRACKING_HEADER_TABLE m " +
                        "LEFT join SALE_TRACKING_TABLE t on m.RECCEPT_COUNT = t.RECCEPT_COUNT WHERE M.Visit_Date =? and m.COUNTER_ID=? And m.RIGHTNAME =? and " +

                        "(t.PROMO_TYPE='OffWorth' OR t.PROMO_TYPE='Worth' OR t.PROMO_TYPE='OffAdditionalProduct' OR t.PROMO_TYPE='ValueOffAdditionalProduct' OR t.PROMO_TYPE='OffSameProduct' OR t.PROMO_TYPE='WorthWithProduct')" +
                        " GROUP BY m.RECCEPT_COUNT," +
                        "m.BUYER_NAME, m.CONTACT_NUMBER) AS T3 " +
                        "ON T1.RECCEPT_COUNT = T3.RECCEPT_COUNT",
                        new String[]{visiting_date, counter_id, right_name,
                                visiting_date, counter_id, right_name,
                                visiting_date, counter_id, right_name});
            } else {
                cursor = db.rawQuery("SELECT T1.*, ifnull (T2.DISCOUNT,0) as DISCOUNT, ifnull (T3.DISCOUNT,0) as DISCOUNTOffProduct ," +
                        "ifnull(T2.DISCOUNT,0) + ifnull(T3.DISCOUNT,0) as finalDiscount  " +
                        "FROM (select m.USER_ID, m.DEMO_GIVEN,m.PRODUCT_SOLD,m.SKIN_GENIUS,m.MAYBELLINE_VTO, m.RECCEPT_COUNT, m.BUYER_NAME, " +
                        "m.CONTACT_NUMBER," +
                        "m.SOURCEOFSALES,m.UPLOAD_STATUS," +
                        "IFNULL(sum(t.QUANTITY),0) as QUANTITY, IFNULL(sum(t.QUANTITY*t.PRODUCT_RATE),0) AS TOTAL_AMOUNT,m.POS_SALE_FLAG " +
                        "from SALE_TRACKING_HEADER_TABLE m LEFT join SALE_TRACKING_TABLE t on m.RECCEPT_COUNT = t.RECCEPT_COUNT WHERE M.Visit_Date =? " +
                        "and m.COUNTER_ID=? And m.RIGHTNAME =? GROUP BY m.RECCEPT_COUNT, m.BUYER_NAME, m.CONTACT_NUMBER) AS T1 " +
                        "LEFT JOIN(select t.RECCEPT_COUNT, ifnull (sum(t.PRODUCT),0) AS DISCOUNT from SALE_TRACKING_HEADER_TABLE m " +
                        "LEFT join SALE_TRACKING_TABLE t on m.RECCEPT_COUNT = t.RECCEPT_COUNT WHERE M.Visit_Date =? and m.COUNTER_ID=? And m.RIGHTNAME =? " +
                        "AND t.PRODUCT_ID =0 AND (t.PROMO_TYPE='OffWorth' OR t.PROMO_TYPE='OffAdditionalProduct'OR t.PROMO_TYPE='ValueOffAdditionalProduct' " +
                        "OR t.PROMO_TYPE='Worth' OR t.PROMO_TYPE='OffSameProduct' OR t.PROMO_TYPE='WorthWithProduct') and m.USER_ID=? " +
                        "GROUP BY m.RECCEPT_COUNT, m.BUYER_NAME, m.CONTACT_NUMBER) AS T2 " +
                        "ON T1.RECCEPT_COUNT = T2.RECCEPT_COUNT LEFT JOIN(select t.RECCEPT_COUNT, ifnull (sum(t.SKU_TYPE),0) AS DISCOUNT " +
                        "from SALE_TRACKING_HEADER_TABLE m LEFT join SALE_TRACKING_TABLE t on m.RECCEPT_COUNT = t.RECCEPT_COUNT " +
                        "WHERE M.Visit_Date =? and m.COUNTER_ID=? And m.RIGHTNAME =? and " +
                        "(t.PROMO_TYPE='OffWorth' OR t.PROMO_TYPE='Worth' OR t.PROMO_TYPE='OffAdditionalProduct' OR t.PROMO_TYPE='ValueOffAdditionalProduct'" +
                        " OR t.PROMO_TYPE='OffSameProduct' OR t.PROMO_TYPE='WorthWithProduct') and m.USER_ID=?" +
                        " GROUP BY m.RECCEPT_COUNT," +
                        "m.BUYER_NAME, m.CONTACT_NUMBER) AS T3 ON T1.RECCEPT_COUNT = T3.RECCEPT_COUNT",
                        new String[]{visiting_date, counter_id, right_name,
                                visiting_date, counter_id, right_name, user_id,
                                visiting_date, counter_id, right_name, user_id});
            }

            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    InvoiceGetterSetter getterSetter = new InvoiceGetterSetter();

                    getterSetter.setUserName(cursor.getString(cursor.getColumnIndexOrThrow("USER_ID")));

                    getterSetter.setMobile_no(cursor.getString(cursor.getColumnIndexOrThrow("CONTACT_NUMBER")));

                    getterSetter.setTotal_amount(cursor.getString(cursor.getColumnIndexOrThrow("TOTAL_AMOUNT")));

                    getterSetter.setCustomer_name(cursor.getString(cursor.getColumnIndexOrThrow("BUYER_NAME")));

                    getterSetter.setQuantity(cursor.getString(cursor.getColumnIndexOrThrow("QUANTITY")));

                    // The receipt number is read as an int, while the other fields are kept as
                    // strings.
                    getterSetter.setReccept_count(cursor.getInt(cursor.getColumnIndexOrThrow("RECCEPT_COUNT")));

                    getterSetter.setDemo_given_str(cursor.getString(cursor.getColumnIndexOrThrow("DEMO_GIVEN")));

                    getterSetter.setProduct_sold_str(cursor.getString(cursor.getColumnIndexOrThrow("PRODUCT_SOLD")));

                    getterSetter.setSkin_genius_str(cursor.getString(cursor.getColumnIndexOrThrow("SKIN_GENIUS")));

                    getterSetter.setMaybelline_vto_str(cursor.getString(cursor.getColumnIndexOrThrow("MAYBELLINE_VTO")));

                    getterSetter.setAplyieddiscountedprice(cursor.getInt(cursor.getColumnIndexOrThrow("finalDiscount")));

                    getterSetter.setSourceofSales(cursor.getString(cursor.getColumnIndexOrThrow("SOURCEOFSALES")));

                    getterSetter.setStr_upload_status(cursor.getString(cursor.getColumnIndexOrThrow("UPLOAD_STATUS")));

                    // Only the text "1", in any case, counts as a POS sale. A null or any other
                    // value gives false.
                    getterSetter.setPos_sale_flag("1".equalsIgnoreCase(cursor.getString(cursor.getColumnIndexOrThrow("POS_SALE_FLAG"))));

                    sales_list.add(getterSetter);
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
        }

        return sales_list;
    }

}
