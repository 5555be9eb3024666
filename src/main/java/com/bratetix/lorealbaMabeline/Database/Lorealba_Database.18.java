package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gettersetter.LoginGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.GroomingGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TStockSummary;
import java.util.ArrayList;

/**
 * Local SQLite store for the app's visit, sales, image and stock tables. Every query runs on the
 * shared db field. Only the update and insert methods check whether it is open before use. The
 * read methods catch all exceptions, so a missing column or a failed query gives a default or
 * partial result rather than an error.
 */
public class Lorealba_Database extends SQLiteOpenHelper {

    private SQLiteDatabase db;

    /**
     * Builds sale header rows. The first matching rule decides the filter: flag selects by
     * UNIQUE_CODE alone, isNonPosFlag takes all not-yet-uploaded rows for the user, and otherwise
     * only POS sales (POS_SALE_FLAG '1') are returned. In that last case the user filter is
     * dropped when userId is null.
     */
    public ArrayList<InvoiceGetterSetter> getsaleTrackingHeaderData(String visitDate, String
            counter_id, String userId, boolean isNonPosFlag, boolean flag, String unique_id) {
        ArrayList<InvoiceGetterSetter> header_lst = new ArrayList<>();
        try {
            Cursor cursorstock;
            // With flag set, upload status is not filtered, so rows already uploaded are returned
            // too.
            if (flag) {
                cursorstock = db.rawQuery("Select * FROM SALE_TRACKING_HEADER_TABLE " +
                        "Where UNIQUE_CODE =?", new String[]{unique_id});
            } else if (isNonPosFlag) {
                cursorstock = db.rawQuery("Select * FROM SALE_TRACKING_HEADER_TABLE " +
                        "Where Visit_Date =? and COUNTER_ID =? and USER_ID =?"
                        + " and UPLOAD_STATUS='N'", new String[]{visitDate, counter_id, userId});
            } else if (userId == null) {
                cursorstock = db.rawQuery("Select * FROM SALE_TRACKING_HEADER_TABLE " +
                        "Where Visit_Date =? and COUNTER_ID =?"
                        + " and POS_SALE_FLAG='1'" + " and UPLOAD_STATUS='N'", new String[]{visitDate, counter_id});
            } else {
                cursorstock = db.rawQuery("Select * FROM SALE_TRACKING_HEADER_TABLE " +
                        "Where Visit_Date =? and COUNTER_ID =? and USER_ID =?"
                        + " and POS_SALE_FLAG='1'" + " and UPLOAD_STATUS='N'", new String[]{visitDate, counter_id, userId});
            }

            if (cursorstock != null) {
                // On an empty cursor moveToFirst leaves it after the last row, so the loop body
                // never runs and the list stays empty.
                cursorstock.moveToFirst();
                while (!cursorstock.isAfterLast()) {
                    InvoiceGetterSetter invoiceGetterSetter = new InvoiceGetterSetter();
                    invoiceGetterSetter.setCustomer_name(cursorstock.getString(cursorstock
                            .getColumnIndexOrThrow("BUYER_NAME")));
                    invoiceGetterSetter.setMobile_no(cursorstock.getString(cursorstock
                            .getColumnIndexOrThrow("CONTACT_NUMBER")));
                    invoiceGetterSetter.setConsumer_email_Id(cursorstock.getString(cursorstock
                            .getColumnIndexOrThrow("EMAIL_ID")));
                    invoiceGetterSetter.setConsumer_age(cursorstock.getString(cursorstock
                            .getColumnIndexOrThrow("AGE")));
                    invoiceGetterSetter.setConsumer_skinType(cursorstock.getString(cursorstock
                            .getColumnIndexOrThrow("SKIN_TYPE")));
                    invoiceGetterSetter.setCustomer_gender(cursorstock.getString(cursorstock
                            .getColumnIndexOrThrow("GENDER")));
                    invoiceGetterSetter.setDemo_given_str(cursorstock.getString(cursorstock
                            .getColumnIndexOrThrow("DEMO_GIVEN")));
                    invoiceGetterSetter.setProduct_sold_str(cursorstock.getString(cursorstock
                            .getColumnIndexOrThrow("PRODUCT_SOLD")));
                    invoiceGetterSetter.setSkin_genius_str(cursorstock.getString(cursorstock
                            .getColumnIndexOrThrow("SKIN_GENIUS")));
                    invoiceGetterSetter.setMaybelline_vto_str(cursorstock.getString(cursorstock
                            .getColumnIndexOrThrow("MAYBELLINE_VTO")));
                    invoiceGetterSetter.setPercheasing_tym(cursorstock.getString(cursorstock
                            .getColumnIndexOrThrow("PER_TIMING")));

                    invoiceGetterSetter.setReccept_count(cursorstock.getInt(cursorstock.getColumnIndexOrThrow
                            ("RECCEPT_COUNT")));
                    invoiceGetterSetter.setStr_upload_status(cursorstock.getString(cursorstock.
                            getColumnIndexOrThrow("UPLOAD_STATUS")));
                    invoiceGetterSetter.setUnique_code(cursorstock.getString(cursorstock
                            .getColumnIndexOrThrow("UNIQUE_CODE")));
                    invoiceGetterSetter.setStr_termcondition(cursorstock.getString(cursorstock
                            .getColumnIndexOrThrow("TERMCONDITION_FLAG")));
                    invoiceGetterSetter.setStrUserId(cursorstock.getString(cursorstock
                            .getColumnIndexOrThrow("USER_ID")));

                    invoiceGetterSetter.setConsumer_no_saleImg(cursorstock.getString(cursorstock
                            .getColumnIndexOrThrow("CONSUMER_NOSALE_IMG")));
                    invoiceGetterSetter.setSourceofSales(cursorstock.getString(cursorstock
                            .getColumnIndexOrThrow("SOURCEOFSALES")));
                    invoiceGetterSetter.setVisit_date(cursorstock.getString(cursorstock.getColumnIndexOrThrow("Visit_Date")));
                    // Only the text "1", in any case, counts as a POS sale. NULL or any other
                    // value maps to false.
                    invoiceGetterSetter.setPos_sale_flag(("1".equalsIgnoreCase(cursorstock.getString(cursorstock
                            .getColumnIndexOrThrow("POS_SALE_FLAG")))));
                    invoiceGetterSetter.setUserType(cursorstock.getString(cursorstock
                            .getColumnIndexOrThrow("RIGHTNAME")));
                    header_lst.add(invoiceGetterSetter);
                    cursorstock.moveToNext();
                }
                cursorstock.close();
            }
        } catch (Exception e) {

        }

        return header_lst;
    }


    /**
     * Sets STATUS on the counter profile row matching the user id and visit date. Returns the
     * number of rows changed, or 0 when nothing matched or the update threw.
     */
    public long updateCounterProfileStatus(String stringextra, String
            checkoutdate, String ststus) {
        long success = 0;
        try {

            if (!db.isOpen()) {
                open();
            }
            ContentValues values = new ContentValues();
            values.put("STATUS", ststus);
            success = db.update("COUNTER_PROFILE_DATA", values, "User_Id" + " =? AND " +
                    "Visit_Date =?", new String[]{stringextra, checkoutdate});

        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return success;
    }


    public long updateBaProfileStatus(String stringextra, String
            checkoutdate, String ststus) {
        long success = 0;

        try {

            ContentValues values = new ContentValues();
            values.put("STATUS", ststus);
            if (!db.isOpen()) {
                open();
            }
            success = db.update("BA_PROFILE_DATA", values, "User_Id" + " =? AND " +
                    "Visit_Date =?", new String[]{stringextra, checkoutdate});

        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return success;
    }


    /**
     * Every matching row overwrites the same object, so the last row wins. With no row, a fresh
     * JourneyPlan with no images set is returned.
     */
    public JourneyPlan getinserted_counter_images(String counterId, String
            date) {

        JourneyPlan exoJP = new JourneyPlan();
        try {


            Cursor cursorstock = db.rawQuery("Select * FROM Table_Counter_Image where Visit_Date =? and COUNTER_ID =?", new String[]{date, counterId});
            if (cursorstock != null) {

                cursorstock.moveToFirst();
                while (!cursorstock.isAfterLast()) {

                    exoJP.setPresetup_img_one_str(cursorstock.getString(cursorstock
                            .getColumnIndexOrThrow("Pre_Setup_Img_One")));

                    exoJP.setPresetup_img_two_str(cursorstock.getString(cursorstock
                            .getColumnIndexOrThrow("Pre_Setup_Img_Two")));

                    exoJP.setPostsetup_img_one_str(cursorstock.getString(cursorstock
                            .getColumnIndexOrThrow("Post_Setup_Img_One")));

                    exoJP.setPostsetup_img_two_str(cursorstock.getString(cursorstock
                            .getColumnIndexOrThrow("Post_Setup_Img_Two")));

                    exoJP.setCounter_img_onefor_ba(cursorstock.getString(cursorstock
                            .getColumnIndexOrThrow("Counter_Img_One")));

                    exoJP.setCounter_img_two_for_ba(cursorstock.getString(cursorstock
                            .getColumnIndexOrThrow("Counter_Img_Two")));


                    cursorstock.moveToNext();
                }
                cursorstock.close();
            }
        } catch (Exception ex) {
        }
        return exoJP;
    }


    /**
     * Writes only the pre-setup and post-setup images and UNIQUE_CODE. Counter_Img_One and
     * Counter_Img_Two, which getinserted_counter_images reads, are left as they are. Returns the
     * number of rows changed, or 0.
     */
    public long update_CounterImage(String counterid, String
            userid, String date, JourneyPlan jcp) {

        long id = 0;
        try {
            if (!db.isOpen()) {
                open();
            }
            ContentValues initialValues = new ContentValues();
            initialValues.put("Pre_Setup_Img_One", jcp.getPresetup_img_one_str());
            initialValues.put("Pre_Setup_Img_Two", jcp.getPresetup_img_two_str());
            initialValues.put("Post_Setup_Img_One", jcp.getPostsetup_img_one_str());
            initialValues.put("Post_Setup_Img_Two", jcp.getPostsetup_img_two_str());
            initialValues.put("UNIQUE_CODE", jcp.getTransId());

            id = db.update("Table_Counter_Image", initialValues, "COUNTER_ID=? AND " +
                    "USER_ID=? AND Visit_Date=?", new String[]{counterid, userid, date});

        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return id;
    }


    /**
     * Replaces all three groom slots (image and time) in one update, so a null value in grsetter
     * clears that column for the row.
     */
    public long update_Groomed_images(String counterid, String
            userid, String date, GroomingGetterSetter grsetter, String unqid) {

        long id = 0;
        try {
            if (!db.isOpen()) {
                open();
            }
            ContentValues initialValues = new ContentValues();
            initialValues.put("Mornning_groomed_img", grsetter.getMorning_groom_img_str());
            initialValues.put("Mornning_groomed_time", grsetter.getMorning_groom_time_str());
            initialValues.put("Noon_groomed_img", grsetter.getNoon_groom_img_str());
            initialValues.put("Noon_groomed_time", grsetter.getNoon_groom_time_str());
            initialValues.put("Evening_groomed_img", grsetter.getEvenning_groom_img_str());
            initialValues.put("Evening_groomed_time", grsetter.getEvenning_groom_time_str());
            initialValues.put("UNIQUE_CODE", unqid);
            id = db.update("Table_Groomed_Image", initialValues, "COUNTER_ID=? AND " +
                    "User_Id=? AND Visit_Date=?", new String[]{counterid, userid, date});

        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return id;
    }


    /**
     * As with the counter images, the last matching row wins. With no row, an empty
     * LoginGetterSetter is returned, never null.
     */
    public LoginGetterSetter get_baLoginTym(String date, String user_id) {
        LoginGetterSetter exoJP = new LoginGetterSetter();
        try {


            Cursor cursorstock = db.rawQuery("Select * FROM User_login where Visit_Date=? and USER_ID =?", new String[]{date, user_id});
            if (cursorstock != null) {

                cursorstock.moveToFirst();
                while (!cursorstock.isAfterLast()) {

                    exoJP.setUserLoginTym(cursorstock.getString(cursorstock
                            .getColumnIndexOrThrow("LoginTime")));
                    exoJP.setUserType(cursorstock.getString(cursorstock
                            .getColumnIndexOrThrow("RIGHTNAME")));
                    exoJP.setUser_checkout(cursorstock.getString(cursorstock
                            .getColumnIndexOrThrow("UserCheckout")));

                    cursorstock.moveToNext();
                }
                cursorstock.close();
            }
        } catch (Exception ex) {
        }
        return exoJP;
    }


    /**
     * Returns null when the product has no row. productid is an int, so it is put straight into
     * the SQL text.
     */
    public TStockSummary getTStockSummaryProductDetails(int productid) {
        TStockSummary lstForm = null;
        try {


            Cursor cursorstock = db.rawQuery("SELECT * FROM T_StockSummary WHERE ProductId =" + productid, null);
            if (cursorstock != null) {

                cursorstock.moveToFirst();
                while (!cursorstock.isAfterLast()) {

                    lstForm = new TStockSummary();

                    lstForm.setProductId(cursorstock.getInt(cursorstock.getColumnIndexOrThrow("ProductId")));
                    lstForm.setSaleableIn(cursorstock.getInt(cursorstock.getColumnIndexOrThrow("SaleableIn")));
                    lstForm.setSaleableBalance(cursorstock.getInt(cursorstock.getColumnIndexOrThrow("SaleableBalance")));
                    lstForm.setTesterIn(cursorstock.getInt(cursorstock.getColumnIndexOrThrow("TesterIn")));
                    lstForm.setTesterBalance(cursorstock.getInt(cursorstock.getColumnIndexOrThrow("TesterBalance")));
                    lstForm.setSampleIn(cursorstock.getInt(cursorstock.getColumnIndexOrThrow("SampleIn")));
                    lstForm.setSampleBalance(cursorstock.getInt(cursorstock.getColumnIndexOrThrow("SampleBalance")));
                    lstForm.setGwpIn(cursorstock.getInt(cursorstock.getColumnIndexOrThrow("GwpIn")));
                    lstForm.setGwpBalance(cursorstock.getInt(cursorstock.getColumnIndexOrThrow("GwpBalance")));
                    lstForm.setVisitDate(cursorstock.getString(cursorstock.getColumnIndexOrThrow("VisitDate")));

                    cursorstock.moveToNext();
                }
                cursorstock.close();
            }
        } catch (Exception ex) {
        }
        return lstForm;
    }


    /**
     * Adds qty to both the In and Balance columns of one stock kind. Example: SaleableIn 10,
     * SaleableBalance 7 and qty "3" become 13 and 10. Any name other than Sellable, Sample or
     * Tester goes to Gwp. A non-numeric qty or a null mechanicName ends in the catch and returns
     * 0.
     */
    public long updateStockSummaryData(TStockSummary stkSum, String mechanicName, String qty, String visitDate) {
        ContentValues values = new ContentValues();
        try {
            values.put("VisitDate", visitDate);

            if (mechanicName.equalsIgnoreCase("Sellable")) {
                // stkSum must hold the current values for this product. The new totals are built
                // from it, not read from the table.
                int saleableIn = stkSum.getSaleableIn() + Integer.parseInt(qty);
                int saleableBalance = stkSum.getSaleableBalance() + Integer.parseInt(qty);
                values.put("SaleableIn", saleableIn);
                values.put("SaleableBalance", saleableBalance);
            } else if (mechanicName.equalsIgnoreCase("Sample")) {
                int sampleIn = stkSum.getSampleIn() + Integer.parseInt(qty);
                int sampleBalance = stkSum.getSampleBalance() + Integer.parseInt(qty);
                values.put("SampleIn", sampleIn);
                values.put("SampleBalance", sampleBalance);
            } else if (mechanicName.equalsIgnoreCase("Tester")) {
                int testerIn = stkSum.getTesterIn() + Integer.parseInt(qty);
                int testerBalance = stkSum.getTesterBalance() + Integer.parseInt(qty);
                values.put("TesterIn", testerIn);
                values.put("TesterBalance", testerBalance);
            } else {
                int gwpIn = stkSum.getGwpIn() + Integer.parseInt(qty);
                int gwpBalance = stkSum.getGwpBalance() + Integer.parseInt(qty);
                values.put("GwpIn", gwpIn);
                values.put("GwpBalance", gwpBalance);
            }
            isOpenDb();
            // The row is matched only by ProductId, so every row for that product, on any date or
            // counter, gets the same values.
            return db.update("T_StockSummary", values, "ProductId" + "=" + stkSum.getProductId(), null);
        } catch (Exception e) {
            return 0;
        }
    }


    // Returns the next free Id together with the latest statuses, or draft defaults when the table is empty.
    public TStockSummary getStockSummaryStatus(String visitDate) {
        TStockSummary prdt = null;
        try {
            Cursor cursor = db.rawQuery("select distinct MAX(Id) as Id,SaleableStatus,TesterStatus,SampleStatus,GwpStatus,VisitDate from T_StockSummary", null);
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    prdt = new TStockSummary();
                    // MAX over an empty table still returns one row with a NULL Id. This check is
                    // what turns that row into the first-Id draft defaults.
                    if (cursor.getString(cursor.getColumnIndexOrThrow("Id")) == null) {

                        prdt.setId(1);
                        prdt.setSaleableStatus("Draft");
                        prdt.setTesterStatus("Draft");
                        prdt.setGwpStatus("Draft");
                        prdt.setSampleStatus("Draft");
                        // visitDate is used only here. Otherwise the date comes from the stored
                        // row.
                        prdt.setVisitDate(visitDate);

                    } else {
                        int id = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("Id"))) + 1;
                        prdt.setId(id);
                        prdt.setSaleableStatus(cursor.getString(cursor.getColumnIndexOrThrow("SaleableStatus")));
                        prdt.setTesterStatus(cursor.getString(cursor.getColumnIndexOrThrow("TesterStatus")));
                        prdt.setGwpStatus(cursor.getString(cursor.getColumnIndexOrThrow("GwpStatus")));
                        prdt.setSampleStatus(cursor.getString(cursor.getColumnIndexOrThrow("SampleStatus")));
                        prdt.setVisitDate(cursor.getString(cursor.getColumnIndexOrThrow("VisitDate")));
                    }
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception e) {

        }
        return prdt;
    }


    /**
     * Inserts one new stock row whose Id and statuses come from tSSum, usually the result of
     * getStockSummaryStatus. Only the mechanic named gets qty in its In and Balance columns. All
     * other In, Balance, Out and Damage columns start at 0.
     */
    public boolean insertTStockSummaryManualData(TStockSummary tSSum, Integer prodId, String counterId, String mechanicName, String qty) {

        ContentValues iv = new ContentValues();
        try {
            db.beginTransaction();

            iv.put("Id", tSSum.getId());
            iv.put("CounterId", counterId);
            iv.put("ProductId", prodId);

            if (mechanicName.equalsIgnoreCase("Sellable")) {
                iv.put("SaleableIn", qty);
                iv.put("SaleableBalance", qty);
            } else {
                iv.put("SaleableIn", 0);
                iv.put("SaleableBalance", 0);
            }

            if (mechanicName.equalsIgnoreCase("Sample")) {
                iv.put("SampleIn", qty);
                iv.put("SampleBalance", qty);
            } else {
                iv.put("SampleIn", 0);
                iv.put("SampleBalance", 0);
            }

            if (mechanicName.equalsIgnoreCase("Tester")) {
                iv.put("TesterIn", qty);
                iv.put("TesterBalance", qty);
            } else {
                iv.put("TesterIn", 0);
                iv.put("TesterBalance", 0);
            }

            // Here the Gwp columns get qty only for "Consumer Offer (PWP)". Any other unmatched
            // name inserts a row with all quantities at 0, unlike updateStockSummaryData, which
            // sends every other name to Gwp.
            if (mechanicName.equalsIgnoreCase("Consumer Offer (PWP)")) {
                iv.put("GwpIn", qty);
                iv.put("GwpBalance", qty);
            } else {
                iv.put("GwpIn", 0);
                iv.put("GwpBalance", 0);
            }


            iv.put("SaleableOut", 0);
            iv.put("SaleableDamage", 0);
            iv.put("TesterOut", 0);
            iv.put("TesterDamage", 0);
            iv.put("SampleOut", 0);
            iv.put("SampleDamage", 0);
            iv.put("GwpOut", 0);
            iv.put("GwpDamage", 0);
            iv.put("SaleableStatus", tSSum.getSaleableStatus());
            iv.put("TesterStatus", tSSum.getTesterStatus());
            iv.put("SampleStatus", tSSum.getSampleStatus());
            iv.put("GwpStatus", tSSum.getGwpStatus());
            iv.put("VisitDate", tSSum.getVisitDate());
            isOpenDb();
            long val = db.insert("T_StockSummary", null, iv);
            // insert returns -1 on failure instead of throwing. Throwing here sends that case to
            // the false path.
            if (val == -1) {
                throw new Exception();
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
     * True when at least one product row exists for the given date.
     */
    public boolean isProductMasterFilled(String date) {
        boolean flag = false;
        try {
            Cursor cursorstock = db.rawQuery("SELECT * FROM Product_Master where VisitDate =?", new String[]{date});
            if (cursorstock != null) {
                cursorstock.moveToFirst();
                int cnt = cursorstock.getCount();
                cursorstock.close();
                if (cnt > 0) {
                    flag = true;
                }
            }
        } catch (Exception e) {

        }
        return flag;
    }


    /**
     * True when any product row carries a date other than the given one, that is, stale master
     * data is still present.
     */
    public boolean isCheck_Old_Product(String date) {
        boolean flag = false;
        try {
            Cursor cursorstock = db.rawQuery("SELECT * FROM Product_Master where VisitDate <>?", new String[]{date});
            if (cursorstock != null) {
                cursorstock.moveToFirst();
                int cnt = cursorstock.getCount();
                cursorstock.close();
                if (cnt > 0) {
                    flag = true;
                }
            }
        } catch (Exception e) {

        }
        return flag;
    }


    public boolean isTStockSummaryFilled(String date) {
        boolean flag = false;
        try {
            Cursor cursorstock = db.rawQuery("select * from T_StockSummary where VisitDate =?", new String[]{date});
            if (cursorstock != null) {
                cursorstock.moveToFirst();
                int cnt = cursorstock.getCount();
                cursorstock.close();
                if (cnt > 0) {
                    flag = true;
                }
            }
        } catch (Exception e) {

        }
        return flag;
    }

    // StockStatus is 2 when both the line count and the total saleable stock match the check table.
    public boolean isTStockCorrectedinsert(String visitdate, String counterid) {
        boolean flag = false;
        try {
            // The parameters bind in order to the date and counter of the check subquery, then of
            // the summary subquery.
            Cursor cursor = db.rawQuery("SELECT  (ifnull(T4.TotLine,0) + ifnull(T4.TotalStock,0)) as StockStatus From (select case when c.TotalLine = t.TotLine then 1 else 0 end as TotLine, case when c.TotalStock = t.TotValue then 1 else 0 end as TotalStock" +
                                    " from (SELECT * FROM StockSummary_Check Where VisitDate=? and CounterId=?) as c INNER JOIN" +
                                    " (select counterId, count(*) as TotLIne, sum(SaleableBalance)as TotValue from T_StockSummary Where VisitDate=? and CounterId=? group by CounterId) AS t" +
                                    " ON c.CounterId = t.CounterId) as T4",
                            new String[]{visitdate, counterid, visitdate, counterid});
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    if (cursor.getInt(cursor.getColumnIndexOrThrow("StockStatus")) == 2) {
                        flag = true;
                        break;
                    }
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {

        }
        return flag;
    }

    /**
     * Count(*) always returns exactly one row, so the loop reads a single value. False also covers
     * a failed query.
     */
    public boolean isTStockt(String date, String counterid) {
        boolean flag = false;
        try {
            Cursor cursor = db.rawQuery("SELECT Count(*) As TotalLine FRom T_StockSummary Where VisitDate" +
                    "=? And CounterId=?", new String[]{date, counterid});
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    if (cursor.getInt(cursor.getColumnIndexOrThrow("TotalLine")) > 0) {
                        flag = true;
                        break;
                    }
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {

        }
        return flag;
    }


    /**
     * A table name cannot be bound as a parameter, so fromTable is joined into the SQL text. It
     * must name a table that has VisitDate and CounterId columns, or the call returns 0.
     */
    public int isTStockTotalLine(String date, String counterid, String fromTable) {
        int total = 0;
        try {
            Cursor cursor = db.rawQuery("SELECT Count(*) As TotalLine FRom "+fromTable+" Where VisitDate" +
                            "=? And CounterId=?",
                    new String[]{date, counterid});
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    int getCount = cursor.getInt(cursor.getColumnIndexOrThrow("TotalLine"));
                    if (getCount > 0) {
                        total = getCount;
                        break;
                    }
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {

        }
        return total;
    }

    /**
     * True when the check table has at least one row for this date and counter.
     */
    public boolean isTStockSummeryCheckNoData(String date, String counterid) {
        boolean flag = false;
        try {
            Cursor cursor = db.rawQuery("SELECT Count(*) As TotalLine FRom StockSummary_Check Where VisitDate" +
                            "=? And CounterId=?",
                    new String[]{date, counterid});
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    if (cursor.getInt(cursor.getColumnIndexOrThrow("TotalLine")) > 0) {
                        flag = true;
                        break;
                    }
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {

        }
        return flag;
    }

    /**
     * Counts offers whose STATUS is not 'N'. Rows with a NULL STATUS are not counted either,
     * because the comparison with NULL is never true.
     */
    public boolean isCompOffersFilled(String date, String counterId) {
        boolean flag = false;
        try {
            Cursor cursor = db.rawQuery("SELECT Count(*) As TotalLine FROM DR_COMP_OFFERS WHERE Visit_Date=?" +
                            " AND COUNTER_ID=? AND STATUS<>'N'",
                    new String[]{date, counterId});
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    if (cursor.getInt(cursor.getColumnIndexOrThrow("TotalLine")) > 0) {
                        flag = true;
                        break;
                    }
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {

        }
        return flag;
    }

}
