package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gettersetter.LoginGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.BaListGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.GroomingGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TStockSummary;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method uses the shared db field directly, so db must be open before any call.
 */
public class Lorealba_Database extends SQLiteOpenHelper {

    private SQLiteDatabase db;

    /**
     * Returns a list whose DISCOUNT values add the promo discounts for one date, counter and right
     * name, limited to one user when userId is non-null. The outer aggregate has no GROUP BY, so
     * it yields exactly one row, and that row's value is NULL when no receipt matches. Any
     * exception leaves the list empty.
     */
    public ArrayList<InvoiceGetterSetter> getcst_totaldiscount(String visit_date, String counter_id, String userId, String rightname) {

        ArrayList<InvoiceGetterSetter> topicname = new ArrayList<>();
        try {
            Cursor cursor = null;

            // The bind arrays must follow the placeholder order, with rightname third in each half
            // and userId right after it in the filtered query.
            if (userId == null) {

                // Each receipt adds two rows to the union: the sum of PRODUCT over promo lines
                // whose PRODUCT_ID is 0, and the sum of SKU_TYPE over all its promo lines. The
                // outer select adds every row, so receipt A with PRODUCT 50 and 20 on PRODUCT_ID 0
                // lines and SKU_TYPE 10 gives rows 70 and 10, and a DISCOUNT of 80.
                cursor = db.rawQuery(" select sum (ifnull (DISCOUNT,0)) as DISCOUNT from ( select Ifnull (sum(t.PRODUCT),0) AS DISCOUNT from " +
                        "SALE_TRACKING_HEADER_TABLE m LEFT join SALE_TRACKING_TABLE t on m.RECCEPT_COUNT = t.RECCEPT_COUNT  WHERE m.Visit_Date" +
                        " = ? " +
                        "and m.COUNTER_ID = ? And m.RIGHTNAME = ?" +
                        " and m.POS_SALE_FLAG='1'" +
                        "and t.PRODUCT_ID =0 AND (t.PROMO_TYPE='OffWorth' OR t.PROMO_TYPE='Worth' OR t.PROMO_TYPE='OffAdditionalProduct' OR t.PROMO_TYPE='ValueOffAdditionalProduct' OR " +
                        "t.PROMO_TYPE='OffSameProduct' OR t.PROMO_TYPE='WorthWithProduct') " +
                        "GROUP BY m.RECCEPT_COUNT, m.BUYER_NAME, m.CONTACT_NUMBER" +
                        " union all select  Ifnull (sum(t.SKU_TYPE),0) AS DISCOUNT from SALE_TRACKING_HEADER_TABLE m LEFT join SALE_TRACKING_TABLE t on m.RECCEPT_COUNT = t.RECCEPT_COUNT" +
                        "  WHERE m.Visit_Date = ? " +
                        "and m.COUNTER_ID = ? And m.RIGHTNAME = ?" +
                        " and m.POS_SALE_FLAG='1' AND (t.PROMO_TYPE='OffWorth' OR t.PROMO_TYPE='Worth' OR t.PROMO_TYPE='OffAdditionalProduct' OR t.PROMO_TYPE='ValueOffAdditionalProduct' OR " +
                        "t.PROMO_TYPE='OffSameProduct' OR t.PROMO_TYPE='WorthWithProduct') " +
                        "GROUP BY m.RECCEPT_COUNT, m.BUYER_NAME, m.CONTACT_NUMBER)",
                        new String[]{visit_date, counter_id, rightname, visit_date, counter_id, rightname});
            } else {

                cursor = db.rawQuery(" select sum (ifnull (DISCOUNT,0)) as DISCOUNT from ( select  Ifnull (sum(t.PRODUCT),0) AS DISCOUNT from" +
                        " SALE_TRACKING_HEADER_TABLE m LEFT join SALE_TRACKING_TABLE t on m.RECCEPT_COUNT = t.RECCEPT_COUNT  WHERE m.Visit_Date = ? " +
                        "and m.COUNTER_ID = ? And m.RIGHTNAME = ?" +
                        " and m.POS_SALE_FLAG='1' " +
                        "and t.PRODUCT_ID =0 AND (t.PROMO_TYPE='OffWorth' OR t.PROMO_TYPE='OffAdditionalProduct' OR t.PROMO_TYPE='ValueOffAdditionalProduct' OR " +
                        "t.PROMO_TYPE='Worth' OR t.PROMO_TYPE='OffSameProduct' OR t.PROMO_TYPE='WorthWithProduct') and m.USER_ID = ? " +
                        "GROUP BY m.RECCEPT_COUNT, m.BUYER_NAME, m.CONTACT_NUMBER" +
                        " union all select  Ifnull (sum(t.SKU_TYPE),0) AS DISCOUNT from SALE_TRACKING_HEADER_TABLE m LEFT join SALE_TRACKING_TABLE t on m.RECCEPT_COUNT = t.RECCEPT_COUNT " +
                        " WHERE m.Visit_Date = ? and m.COUNTER_ID = ? And m.RIGHTNAME = ?" +
                        " and m.POS_SALE_FLAG='1' AND (t.PROMO_TYPE='OffWorth' OR t.PROMO_TYPE='Worth' OR t.PROMO_TYPE='OffAdditionalProduct' OR t.PROMO_TYPE='ValueOffAdditionalProduct' OR " +
                        "t.PROMO_TYPE='OffSameProduct' OR t.PROMO_TYPE='WorthWithProduct') " +
                        "and m.USER_ID = ? GROUP BY m.RECCEPT_COUNT, m.BUYER_NAME, m.CONTACT_NUMBER)",
                        new String[]{visit_date, counter_id, rightname, userId, visit_date, counter_id, rightname, userId});

            }
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    InvoiceGetterSetter invoiceGetterSetter = new InvoiceGetterSetter();

                    invoiceGetterSetter.setAplyieddiscountedprice(cursor.getInt(cursor.getColumnIndexOrThrow("DISCOUNT")));

                    topicname.add(invoiceGetterSetter);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ignored) {

        }
        return topicname;
    }


    /**
     * First removes counter images from every date other than current_date, so the table holds
     * only today's rows. This delete runs outside the try, so its exceptions reach the caller.
     */
    public long insertcounteruserdata(String counter_id, String userId, String current_date, JourneyPlan jcp, String rightname) {

        // 00 is an octal literal for 0. The method returns 0 if an exception occurs before the
        // insert, -1 if the insert fails, and the new row id otherwise.
        long isinserted = 00;
        // Rows for current_date are kept, so calling this again on the same date adds a second row
        // instead of replacing the first.
        db.delete("Table_Counter_Image", "Visit_Date<>?", new String[]{current_date});


        ContentValues contentValues = new ContentValues();
        try {


            db.beginTransaction();

            contentValues.put("COUNTER_ID", counter_id);
            contentValues.put("User_Id", userId);
            contentValues.put("Visit_Date", current_date);
            contentValues.put("RIGHTNAME", rightname);
            contentValues.put("Pre_Setup_Img_One", jcp.getPresetup_img_one_str());
            contentValues.put("Pre_Setup_Img_Two", jcp.getPresetup_img_two_str());
            contentValues.put("Post_Setup_Img_One", jcp.getPostsetup_img_one_str());
            contentValues.put("Post_Setup_Img_Two", jcp.getPostsetup_img_two_str());
            contentValues.put("Counter_Img_One", jcp.getCounter_img_onefor_ba());
            contentValues.put("Counter_Img_Two", jcp.getCounter_img_two_for_ba());
            contentValues.put("UNIQUE_CODE", jcp.getTransId());
            // Counter image rows always start as not uploaded.
            contentValues.put("UPLOAD_STATUS", "N");

            isinserted = db.insert("Table_Counter_Image", null, contentValues);


            closeDb();
        } catch (Exception e) {
            closeDb();
        }
        return isinserted;
    }


    /**
     * Keeps only today's grooming rows, following the same delete-then-insert rule and the same
     * return values as insertcounteruserdata.
     */
    public long inseetgroomingdata(String counter_id, String userId, String current_date, GroomingGetterSetter jcp) {
        long isinserted = 00;
        db.delete("Table_Groomed_Image", "Visit_Date<>?", new String[]{current_date});


        ContentValues contentValues = new ContentValues();
        try {


            db.beginTransaction();

            contentValues.put("COUNTER_ID", counter_id);
            contentValues.put("User_Id", userId);
            contentValues.put("Visit_Date", current_date);
            contentValues.put("Mornning_groomed_img", jcp.getMorning_groom_img_str());
            contentValues.put("Mornning_groomed_time", jcp.getMorning_groom_time_str());
            contentValues.put("Noon_groomed_img", jcp.getNoon_groom_img_str());
            contentValues.put("Noon_groomed_time", jcp.getNoon_groom_time_str());
            contentValues.put("Evening_groomed_img", jcp.getEvenning_groom_img_str());
            contentValues.put("Evening_groomed_time", jcp.getEvenning_groom_time_str());
            // Unlike the counter image insert, the upload status comes from the caller.
            // getgroomingdata returns only rows whose status is 'N'.
            contentValues.put("UPLOAD_STATUS", jcp.getUpload_status());
            contentValues.put("UNIQUE_CODE", jcp.getTransId());


            isinserted = db.insert("Table_Groomed_Image", null, contentValues);


            closeDb();
        } catch (Exception e) {
            closeDb();
        }
        return isinserted;
    }


    /**
     * Returns one object, never null. When several rows match, each one overwrites the fields and
     * the last row read wins. With no match, the default-constructed object is returned.
     */
    public GroomingGetterSetter getinserted_groomingdata(String counter_id, String userId, String current_date) {

        GroomingGetterSetter jcplist = new GroomingGetterSetter();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery("Select * from Table_Groomed_Image where COUNTER_ID = ? And User_Id = ? And Visit_Date = ?",
                    new String[]{counter_id, userId, current_date});

            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    jcplist.setMorning_groom_img_str(cursor.getString(cursor.getColumnIndexOrThrow("Mornning_groomed_img")));
                    jcplist.setMorning_groom_time_str(cursor.getString(cursor.getColumnIndexOrThrow("Mornning_groomed_time")));
                    jcplist.setNoon_groom_img_str(cursor.getString(cursor.getColumnIndexOrThrow("Noon_groomed_img")));
                    jcplist.setNoon_groom_time_str(cursor.getString(cursor.getColumnIndexOrThrow("Noon_groomed_time")));
                    jcplist.setEvenning_groom_img_str(cursor.getString(cursor.getColumnIndexOrThrow("Evening_groomed_img")));
                    jcplist.setEvenning_groom_time_str(cursor.getString(cursor.getColumnIndexOrThrow("Evening_groomed_time")));
                    jcplist.setVisit_date(cursor.getString(cursor.getColumnIndexOrThrow("Visit_Date")));
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ignored) {

        }
        return jcplist;

    }


    /**
     * With calledForUpload, returns pending rows from dates other than current_date. Otherwise it
     * returns pending rows for current_date only. Either way, only rows with UPLOAD_STATUS 'N' are
     * included.
     */
    public ArrayList<GroomingGetterSetter> getgroomingdata(String counter_id, String current_date, boolean calledForUpload) {

        ArrayList<GroomingGetterSetter> jcplist = new ArrayList<>();
        try {
            Cursor cursor = null;
            if (calledForUpload) {
                cursor = db.rawQuery("Select * from Table_Groomed_Image where COUNTER_ID = ? And Visit_Date <> ? and UPLOAD_STATUS='N'",
                        new String[]{counter_id, current_date});

            } else {
                cursor = db.rawQuery("Select * from Table_Groomed_Image where COUNTER_ID = ? And Visit_Date = ? and UPLOAD_STATUS='N'",
                        new String[]{counter_id, current_date});

            }
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    GroomingGetterSetter gettersetter = new GroomingGetterSetter();
                    gettersetter.setMorning_groom_img_str(cursor.getString(cursor.getColumnIndexOrThrow("Mornning_groomed_img")));
                    gettersetter.setMorning_groom_time_str(cursor.getString(cursor.getColumnIndexOrThrow("Mornning_groomed_time")));
                    gettersetter.setNoon_groom_img_str(cursor.getString(cursor.getColumnIndexOrThrow("Noon_groomed_img")));
                    gettersetter.setNoon_groom_time_str(cursor.getString(cursor.getColumnIndexOrThrow("Noon_groomed_time")));
                    gettersetter.setEvenning_groom_img_str(cursor.getString(cursor.getColumnIndexOrThrow("Evening_groomed_img")));
                    gettersetter.setEvenning_groom_time_str(cursor.getString(cursor.getColumnIndexOrThrow("Evening_groomed_time")));
                    gettersetter.setVisit_date(cursor.getString(cursor.getColumnIndexOrThrow("Visit_Date")));
                    gettersetter.setUser_Id(cursor.getString(cursor.getColumnIndexOrThrow("User_Id")));
                    jcplist.add(gettersetter);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ignored) {

        }
        return jcplist;

    }



    /**
     * Lists BA_List entries for the date that belong to counters other than counter_id.
     */
    public ArrayList<BaListGetterSetter> getBa(String visit_date, String counter_id) {

        ArrayList<BaListGetterSetter> baListGetterArrayList = new ArrayList<>();
        try {
            Cursor cursor = null;
            String selectQuery = "SELECT * FROM BA_List WHERE VisitDate = ? and CounterId <> ?";
            cursor = db.rawQuery(selectQuery, new String[]{visit_date, counter_id});

            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    BaListGetterSetter getterSetter = new BaListGetterSetter();

                    // EmpId and DesignationId are read as text and parsed. A null or non-numeric
                    // value throws, the loop stops, and the method returns the rows read so far.
                    getterSetter.setEmpId(Integer.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("EmpId"))));
                    getterSetter.setUserName(cursor.getString(cursor.getColumnIndexOrThrow("UserName")));
                    getterSetter.setVisitDate(cursor.getString(cursor.getColumnIndexOrThrow("VisitDate")));
                    getterSetter.setDesignationId(Integer.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("DesignationId"))));

                    baListGetterArrayList.add(getterSetter);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ignored) {

        }
        return baListGetterArrayList;

    }

    /**
     * Lists the same BA_List columns as getBa, for the given date and counter only.
     */
    public ArrayList<BaListGetterSetter> getBAListAllData(String visit_date, String counter_id) {

        ArrayList<BaListGetterSetter> baListGetterArrayList = new ArrayList<>();
        try {
            Cursor cursor = null;
            String selectQuery = "SELECT * FROM BA_List WHERE VisitDate = ? and CounterId = ?";
            cursor = db.rawQuery(selectQuery, new String[]{visit_date, counter_id});

            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    BaListGetterSetter getterSetter = new BaListGetterSetter();

                    getterSetter.setEmpId(Integer.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("EmpId"))));
                    getterSetter.setUserName(cursor.getString(cursor.getColumnIndexOrThrow("UserName")));
                    getterSetter.setVisitDate(cursor.getString(cursor.getColumnIndexOrThrow("VisitDate")));
                    getterSetter.setDesignationId(Integer.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("DesignationId"))));

                    baListGetterArrayList.add(getterSetter);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ignored) {

        }
        return baListGetterArrayList;

    }

    /**
     * Matches on designation name and counter for every visit date.
     */
    public ArrayList<BaListGetterSetter> getBAListData(String desgname, String SelectedCid) {

        ArrayList<BaListGetterSetter> baListGetterArrayList = new ArrayList<>();
        try {
            Cursor cursor = null;
            String selectQuery = "SELECT * FROM BA_List WHERE DesignationName = ? and CounterId = ?";
            cursor = db.rawQuery(selectQuery, new String[]{desgname, SelectedCid});

            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    BaListGetterSetter getterSetter = new BaListGetterSetter();

                    getterSetter.setEmpId(Integer.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("EmpId"))));
                    getterSetter.setUserName(cursor.getString(cursor.getColumnIndexOrThrow("UserName")));
                    getterSetter.setVisitDate(cursor.getString(cursor.getColumnIndexOrThrow("VisitDate")));
                    getterSetter.setDesignationId(Integer.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("DesignationId"))));

                    baListGetterArrayList.add(getterSetter);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ignored) {

        }
        return baListGetterArrayList;

    }

    /**
     * Replaces the login row for this user. The id is stored lowercased, and STORE_IMAGE starts
     * empty. A null user id fails at toLowerCase, and the method then returns 0.
     */
    public long insertLoginData(LoginGetterSetter login) {
        long _success = 0;
        db.delete("User_login", "USER_ID=?", new String[]{String.valueOf(login.getUserId())});
        ContentValues values = new ContentValues();
        try {
            db.beginTransaction();
            values.put("USER_ID", login.getUserId().toLowerCase());
            values.put("Visit_Date", login.getVisitDate());
            values.put("PASSWORD", login.getPassword());
            values.put("MPIN", login.getMpin());
            values.put("LoginTime", login.getUserLoginTym());
            values.put("RIGHTNAME", login.getUserType());
            values.put("UserCheckout", login.getUser_checkout());
            values.put("STORE_IMAGE", "");
            _success = db.insert("User_login", null, values);

            closeDb();
        } catch (Exception e) {
            closeDb();
            e.fillInStackTrace();
        }
        return _success;

    }



    /**
     * Moves the user's login row to a new date, clears STORE_IMAGE and sets UserCheckout back to
     * "0". Returns the number of rows updated, which is 0 when the user has no row or on error.
     */
    public long updateVisitDateLoginData(String userId, String date) {
        long l = 0;
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("Visit_Date", date);
            contentValues.put("STORE_IMAGE", "");
            contentValues.put("UserCheckout", "0");
            isOpenDb();
            l = db.update("User_login", contentValues, "USER_ID=?", new String[]{String.valueOf(userId)});
        } catch (Exception e) {
            l = 0;
            e.fillInStackTrace();
        }
        return l;
    }

    /**
     * Like updateVisitDateLoginData, but it also records the login time and leaves STORE_IMAGE as
     * it is.
     */
    public long updateLoginTym(String userId, String date, String loginTym) {
        long l = 0;
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("Visit_Date", date);
            contentValues.put("LoginTime", loginTym);
            contentValues.put("UserCheckout", "0");

            isOpenDb();
            l = db.update("User_login", contentValues, "USER_ID=?", new String[]{String.valueOf(userId)});
        } catch (Exception e) {
            l = 0;
            e.fillInStackTrace();
        }
        return l;
    }

    /**
     * productType is concatenated into the SQL as a column name, because a ? placeholder binds
     * only values. It must therefore name a Product_Master column. Whichever column is read, its
     * value is stored through setBrandName.
     */
    public ArrayList<ProductMaster> getAxeNSubAxe(String date, String productType, String BrandType, String axeName) {
        ArrayList<ProductMaster> productMasterArrayList = new ArrayList<>();
        try {
            Cursor cursor = null;
            // A null BrandType lists every distinct value. SubAxeName together with a non-null
            // axeName filters by AxeName, and every other case filters by BrandName.
            if (BrandType == null) {
                cursor = db.rawQuery("select distinct " + productType + " from Product_Master", null);
            } else {
                if (productType.equals("SubAxeName") && axeName != null) {
                    cursor = db.rawQuery("select distinct " + productType + " from Product_Master where AxeName = ?", new String[]{axeName});
                } else
                    cursor = db.rawQuery("select distinct " + productType + " from Product_Master where BrandName = ?", new String[]{BrandType});
            }
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    ProductMaster productMaster = new ProductMaster();

                    productMaster.setBrandName(cursor.getString(cursor.getColumnIndexOrThrow(productType)));
                    productMasterArrayList.add(productMaster);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ignored) {

        }
        return productMasterArrayList;
    }



    /**
     * Empties both ME sale tables for every date and counter, then writes one header row per
     * header item and one child row per product under it. It returns the last child row id, 0 when
     * no child row was written, or -1 when the last insert failed.
     */
    public long insertMESaleCapturedData(String visitDate, HashMap<ProductMaster, List<ProductMaster>> listDataChild, List<ProductMaster> listDataHeader,
                                         String status, String ccode, String coder, String empid) {

        long id = 0;

        db.delete("DR_ME_SALE_HEADER_DATA", null, null);
        db.delete("DR_ME_SALE_CHILD_DATA", null, null);

        // cv and cv1 are reused across iterations and every key is put again for each row, so a
        // key that is put only on some rows would carry its old value into later rows.
        ContentValues cv = new ContentValues();

        ContentValues cv1 = new ContentValues();

        try {
            db.beginTransaction();
            for (int i = 0; i < listDataHeader.size(); i++) {
                cv.put("AxeName", listDataHeader.get(i).getSubBrandName());// Axe
                cv.put("BrandName", listDataHeader.get(i).getBrandName());//BrandName
                cv.put("UploadStatus", status);
                cv.put("UNIQUE_CODE", coder);
                cv.put("USER_ID", empid);
                cv.put("Visit_Date", visitDate);
                cv.put("COUNTER_ID", ccode);
                cv.put("SubAxeName", listDataHeader.get(i).getSubAxeName());
                cv.put("SignatureName", listDataHeader.get(i).getSignatureName());
                cv.put("NuanceName", listDataHeader.get(i).getNuanceName());
                cv.put("ImagePath", listDataHeader.get(i).getImagePath());


                db.insert("DR_ME_SALE_HEADER_DATA", null, cv);

                // The child list is found by using the header object as the map key, so the header
                // must be present in listDataChild. A missing key throws a NullPointerException,
                // which the catch below handles after the earlier rows are already inserted.
                for (int j = 0; j < listDataChild.get(listDataHeader.get(i)).size(); j++) {

                    // Common_Id takes the row id of the previously inserted child row
                    cv1.put("Common_Id", id);
                    cv1.put("USER_ID", empid);

                    cv1.put("STOCK", listDataChild.get(listDataHeader.get(i)).get(j).getStock());
                    cv1.put("STOCK_RECEIVED", listDataChild.get(listDataHeader.get(i)).get(j).getStock());
                    cv1.put("STOCK_RECEIVED", listDataChild.get(listDataHeader.get(i)).get(j).getStock());


                    cv1.put("ImagePath", listDataHeader.get(i).getImagePath());
                    cv1.put("UploadStatus", status);
                    cv1.put("UNIQUE_CODE", coder);
                    cv1.put("Visit_Date", visitDate);
                    cv1.put("COUNTER_ID", ccode);

                    cv1.put("AxeName", listDataHeader.get(i).getSubBrandName());// Axe
                    cv1.put("NuanceName", listDataHeader.get(i).getNuanceName());
                    cv1.put("SubAxeName", listDataHeader.get(i).getSubAxeName());

                    cv1.put("ProductName", listDataChild.get(listDataHeader.get(i)).get(j).getProductName());
                    cv1.put("ProductId", listDataChild.get(listDataHeader.get(i)).get(j).getProductId());
                    cv1.put("EanCode", listDataChild.get(listDataHeader.get(i)).get(j).getEanCode());
                    cv1.put("Mrp", listDataChild.get(listDataHeader.get(i)).get(j).getMrp());
                    cv1.put("SignatureName", listDataChild.get(listDataHeader.get(i)).get(j).getSignatureName());
                    cv1.put("BrandName", listDataChild.get(listDataHeader.get(i)).get(j).getBrandName());
                    cv1.put("SubBrandName", listDataChild.get(listDataHeader.get(i)).get(j).getSubBrandName());
                    cv1.put("ReferenceName", listDataChild.get(listDataHeader.get(i)).get(j).getReferenceName());
                    id = db.insert("DR_ME_SALE_CHILD_DATA", null, cv1);

                }
            }
            closeDb();
        } catch (Exception e) {
            e.fillInStackTrace();
            closeDb();
        }
        return id;
    }
    /**
     * Only the header rows go into DR_STOCK_HEADER_DATA. Per-product stock goes to the stock
     * summary instead, and DR_STOCK_CHILD_DATA is cleared here and never written.
     */
    public void insertStockCapturedData(String visitDate, HashMap<ProductMaster, List<ProductMaster>> childListCSD, List<ProductMaster> headerListCSD, boolean isN_1, String coveredID) {

        db.delete("DR_STOCK_HEADER_DATA", null, null);
        db.delete("DR_STOCK_CHILD_DATA", null, null);
        ContentValues cv = new ContentValues();

        try {
            db.beginTransaction();
            for (int i = 0; i < headerListCSD.size(); i++) {
                cv.put("AxeName", headerListCSD.get(i).getSubBrandName());// Axe
                cv.put("BrandName", headerListCSD.get(i).getBrandName());//BrandName
                cv.put("Visit_Date", visitDate);
                cv.put("COUNTER_ID", coveredID);
                cv.put("SubAxeName", headerListCSD.get(i).getSubAxeName());
                cv.put("SignatureName", headerListCSD.get(i).getSignatureName());
                cv.put("NuanceName", headerListCSD.get(i).getNuanceName());
                cv.put("ImagePath", headerListCSD.get(i).getImagePath());
                db.insert("DR_STOCK_HEADER_DATA", null, cv);

                for (int j = 0; j < childListCSD.get(headerListCSD.get(i)).size(); j++) {
                    int stock = childListCSD.get(headerListCSD.get(i)).get(j).getStock();
                    // A stock of -1 is stored as 0 only in N-1 mode. Otherwise -1 is passed
                    // through unchanged.
                    if (isN_1 && stock == -1)
                        stock = 0;
                    isOpenDb();

                    // A product that already has a summary row is updated. A new product is
                    // inserted only when getStockSummaryStatus returns a row for the date, and is
                    // skipped otherwise.
                    if (isTStockSummaryProductFilled(childListCSD.get(headerListCSD.get(i)).get(j).getProductId())) {

                        updateTStockData(stock, "SALEABLE", childListCSD.get(headerListCSD.get(i)).get(j).getProductId(), isN_1, visitDate);

                    } else {

                        TStockSummary target = getStockSummaryStatus(visitDate);
                        if (target != null) {
                            insertTStockSummaryData(target, childListCSD.get(headerListCSD.get(i)).get(j).getProductId(), coveredID, "SALEABLE", stock, isN_1, visitDate);

                        }
                    }
                }
            }
            // This line is reached only when every row was written. An exception skips both the
            // commit and the end of the transaction.
            db.setTransactionSuccessful();
            db.endTransaction();
        } catch (Exception e) {
            e.fillInStackTrace();
            closeDb();
        }

    }



}
