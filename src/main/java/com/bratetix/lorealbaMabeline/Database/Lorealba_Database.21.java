package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.GroomingGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterBAProfileGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromoOffer;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.NotificationData;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TCounterInvoice;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportTop10Value;
import java.util.ArrayList;
import java.util.List;

/**
 * Database helper with query and update methods for reports, inward stock,
 * grooming, notifications and promo offers.
 */
public class Lorealba_Database extends SQLiteOpenHelper {
    /**
     * Query methods use this handle without checking that it is open; only the delete and update
     * methods reopen it through open(). Passing a null id to String.valueOf binds the text "null",
     * which matches no row with a real id.
     */
    private SQLiteDatabase db;

    public ArrayList<ReportTop10Value> gettop10Value(String result) {

        ArrayList<ReportTop10Value> list = new ArrayList<>();
        try {
            Cursor c;
            // A null counter id returns the report rows of all counters; otherwise only that
            // counter's rows are returned.
            if (result == null) {
                c = db.rawQuery(
                        "select * FROM Report_Top10Value", null);
            } else {
                c = db.rawQuery(
                        "select * FROM Report_Top10Value" +
                                " where CounterId=?", new String[]{String.valueOf(result)});
            }


            if (c != null) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    ReportTop10Value rt = new ReportTop10Value();
                    rt.setBrandName(c.getString(c.getColumnIndexOrThrow("BrandName")));
                    rt.setSubBrandName(c.getString(c.getColumnIndexOrThrow("SubBrandName")));
                    rt.setReferenceName(c.getString(c.getColumnIndexOrThrow("ReferenceName")));
                    rt.setEanCode(c.getString(c.getColumnIndexOrThrow("EanCode")));
                    rt.setProductName(c.getString(c.getColumnIndexOrThrow("ProductName")));
                    rt.setMTDValue(c.getDouble(c.getColumnIndexOrThrow("MTDValue")));
                    rt.setAvgPerDayValue(c.getDouble(c.getColumnIndexOrThrow("AvgPerDayValue")));
                    list.add(rt);
                    c.moveToNext();
                }
                c.close();
            }

        } catch (Exception e) {

        }
        // Any exception is swallowed, so callers get the rows read before the failure, possibly
        // none, and never an exception.
        return list;

    }

    /**
     * Mirrors gettop10Value, reading Report_Top10Volume; a null counter id again returns every
     * counter.
     */
    public ArrayList<ReportTop10Value> gettop10Valume(String result) {
        ArrayList<ReportTop10Value> list = new ArrayList<>();
        try {
            Cursor c;
            if (result == null) {
                c = db.rawQuery(
                        "select * FROM Report_Top10Volume", null);
            } else {
                c = db.rawQuery(
                        "select * FROM Report_Top10Volume" +
                                " where CounterId=?", new String[]{String.valueOf(result)});
            }


            if (c != null) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    ReportTop10Value rt = new ReportTop10Value();
                    rt.setBrandName(c.getString(c.getColumnIndexOrThrow("BrandName")));
                    rt.setSubBrandName(c.getString(c.getColumnIndexOrThrow("SubBrandName")));
                    rt.setReferenceName(c.getString(c.getColumnIndexOrThrow("ReferenceName")));
                    rt.setEanCode(c.getString(c.getColumnIndexOrThrow("EanCode")));
                    rt.setProductName(c.getString(c.getColumnIndexOrThrow("ProductName")));
                    // The volume columns are stored in the value fields, so callers of this method
                    // read MTDValue and AvgPerDayValue as volumes.
                    rt.setMTDValue(c.getDouble(c.getColumnIndexOrThrow("MTDVolume")));
                    rt.setAvgPerDayValue(c.getDouble(c.getColumnIndexOrThrow("AvgPerDayVolume")));
                    list.add(rt);
                    c.moveToNext();
                }
                c.close();
            }


        } catch (Exception e) {

        }
        return list;
    }

    public boolean isBreakManagmentEndTymChecked(String visitdate, String userId,
                                                 String counterId) {
        boolean flag = false;
        try {
            Cursor c = db
                    .rawQuery(" SELECT * from BREAK_MANAGEMENT_TABLE"
                            + " WHERE USER_ID=?"
                            + " and COUNTER_ID=?"
                            + " and Visit_Date=?",
                            new String[]{String.valueOf(userId), String.valueOf(counterId), String.valueOf(visitdate)});

            if (c != null) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    String strartDate = c.getString(c
                            .getColumnIndexOrThrow("StartTym"));
                    String endDate = c.getString(c
                            .getColumnIndexOrThrow("EndTym"));

                    // A break counts as open when it has a start time and an empty end time. The
                    // first such row makes the result true. An unset time is the empty string, not
                    // null; a null here ends in the catch with false.
                    if (!strartDate.equals("") && endDate.equals("")) {
                        flag = true;
                        break;
                    }
                    c.moveToNext();
                }
                c.close();
            }

        } catch (Exception e) {
        }
        return flag;
    }

    public ArrayList<ProductMaster> getinwardStockTransactionList(String counterId, String visitDate) {

        ArrayList<ProductMaster> list = new ArrayList<ProductMaster>();
        try {
            // Returns rows of this counter from every date except visitDate. These are the same
            // rows deleteInwardStockData removes.
            Cursor c = db.rawQuery(
                    "select * from DR_INWARD_STOCK_TRANSACTION" +
                            " where Visit_Date <> ? and " +
                            "COUNTER_ID =?"
                    , new String[]{String.valueOf(visitDate), String.valueOf(counterId)});
            if (c != null) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    ProductMaster pm = new ProductMaster();
                    pm.setActualQty(c.getString(c.getColumnIndexOrThrow("Actual_Qty")));
                    pm.setConsumer_qty(c.getString(c.getColumnIndexOrThrow("Invoice_Qty")));
                    pm.setTransaction_Id(c.getString(c.getColumnIndexOrThrow("Transaction_Id")));
                    pm.setUpload_status(c.getString(c.getColumnIndexOrThrow("Upload_Status")));
                    list.add(pm);
                    c.moveToNext();
                }
                c.close();


            }
        } catch (Exception e) {

        }
        return list;
    }


    /**
     * Lists one entry per invoice from dates other than visitDate, with the line count and amount
     * total computed per invoice.
     */
    public ArrayList<TCounterInvoice> getManualInwardStockList(String counterId, String visitDate) {

        ArrayList<TCounterInvoice> list = new ArrayList<TCounterInvoice>();
        try {
            // Rows are grouped per InvoiceNo. Columns outside the aggregates (InvoiceType,
            // InvoiceDate, Source, CounterConfirm, Invoice_Status, Upload_Status) take their value
            // from one row of that invoice's group in SQLite. Example: three product lines of one
            // invoice with Total_Amount 100, 250 and 50 give NoofLine 3 and FinalAmount 400.
            Cursor c = db.rawQuery(
                    "select distinct InvoiceNo,Upload_Status," +
                            "InvoiceType," +
                            "InvoiceDate," +
                            "Invoice_Status," +
                            "Source," +
                            "CounterConfirm," +
                            "count(ProductId) as NoofLine," +
                            "sum(Total_Amount) as FinalAmount" +
                            " from DR_MANUAL_INWARD_TRANSACTION" +
                            " where COUNTER_ID =? and "
                            + "Visit_Date <> ?" +
                            " group by InvoiceNo"
                    , new String[]{String.valueOf(counterId), String.valueOf(visitDate)});
            if (c != null) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    TCounterInvoice tc = new TCounterInvoice();

                    tc.setInvoiceNo(c.getString(c.getColumnIndexOrThrow("InvoiceNo")));
                    tc.setInvoiceDate(c.getString(c.getColumnIndexOrThrow("InvoiceDate")));
                    tc.setInvoiceType(c.getString(c.getColumnIndexOrThrow("InvoiceType")));
                    tc.setInvoice_img(c.getString(c.getColumnIndexOrThrow("Invoice_Img")));
                    String isConfirmed = c.getString(c.getColumnIndexOrThrow("CounterConfirm"));
                    String isinvoicestatus = c.getString(c.getColumnIndexOrThrow("Invoice_Status"));
                    // Only null or "0" counts as unconfirmed. Any other text, such as "1", sets
                    // the flag to true. Invoice_Status below follows the same rule.
                    if (isConfirmed != null && !isConfirmed.equalsIgnoreCase("0"))
                        tc.setCounterConfirm(true);
                    else
                        tc.setCounterConfirm(false);

                    // The approved line count and No_ofLine both come from the same NoofLine count
                    // of products on the invoice.
                    tc.setApproved_line(c.getString(c.getColumnIndexOrThrow("NoofLine")));
                    if (isinvoicestatus != null && !isinvoicestatus.equalsIgnoreCase("0"))
                        tc.setInvoiceStatus(true);
                    else
                        tc.setInvoiceStatus(false);

                    tc.setNo_ofLine(c.getString(c.getColumnIndexOrThrow("NoofLine")));
                    tc.setFinalAmount(c.getString(c.getColumnIndexOrThrow("FinalAmount")));
                    tc.setSource(c.getString(c.getColumnIndexOrThrow("Source")));
                    tc.setUpload_status(c.getString(c.getColumnIndexOrThrow("Upload_Status")));
                    list.add(tc);
                    c.moveToNext();
                }
                c.close();
            }

        } catch (Exception e) {

        }
        return list;
    }


    public void deleteInwardStockData(String counterId, String visitDate) {
        try {

            if (!db.isOpen())
                this.open();

            // Deletes this counter's rows from all dates other than visitDate, so only the given
            // day's entries remain.
            db.delete("DR_INWARD_STOCK_TRANSACTION",
                    "COUNTER_ID =? and " +
                            "Visit_Date <>?"
                    , new String[]{String.valueOf(counterId), String.valueOf(visitDate)});
        } catch (Exception e) {

            e.fillInStackTrace();
        }

    }

    public void deleteManualStockData(String counterId, String visitDate) {
        try {

            if (!db.isOpen())
                this.open();

            // Same rule as the inward stock delete: rows of this counter dated anything but
            // visitDate are removed.
            db.delete("DR_MANUAL_INWARD_TRANSACTION",
                    "COUNTER_ID =? and " +
                            "Visit_Date <>?"
                    , new String[]{String.valueOf(counterId), String.valueOf(visitDate)});
        } catch (Exception e) {

            e.fillInStackTrace();
        }

    }

    /**
     * Returns the morning, noon and evening images and times for one user, counter and date.
     */
    public GroomingGetterSetter getGroomedList(String counterId, String userId, String visitDate) {
        GroomingGetterSetter groomedLit = new GroomingGetterSetter();
        try {
            Cursor c = db.rawQuery(
                    "Select * from Table_Groomed_Image"
                            + " where "
                            + "COUNTER_ID=? and "
                            + "User_Id=? " + "And "
                            + "Visit_Date=?"
                    , new String[]{String.valueOf(counterId), String.valueOf(userId), String.valueOf(visitDate)});
            if (c != null) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    // Every matching row writes into the same object, so the last row wins. With
                    // no match, the object keeps its defaults.
                    groomedLit.setUser_Id(c.getString(c.getColumnIndexOrThrow("User_Id")));
                    groomedLit.setMorning_groom_img_str(c.getString(c
                            .getColumnIndexOrThrow("Mornning_groomed_img")));
                    groomedLit.setMorning_groom_time_str(c.getString(c
                            .getColumnIndexOrThrow("Mornning_groomed_time")));
                    groomedLit.setNoon_groom_img_str(c.getString(c
                            .getColumnIndexOrThrow("Noon_groomed_img")));
                    groomedLit.setNoon_groom_time_str(c.getString(c
                            .getColumnIndexOrThrow("Noon_groomed_time")));
                    groomedLit.setEvenning_groom_img_str(c.getString(c
                            .getColumnIndexOrThrow("Evening_groomed_img")));
                    groomedLit.setEvenning_groom_time_str(c.getString(c
                            .getColumnIndexOrThrow("Evening_groomed_time")));


                    c.moveToNext();
                }
                c.close();
            }
        } catch (Exception e) {

        }
        return groomedLit;
    }

    public long update_groomed_img(String counterId, String visit_date, String userId) {
        long updatedStatus = 0;
        try {
            String strFilter;
            ContentValues args = new ContentValues();
            // Marks the groomed-image rows of this counter, date and user as uploaded. The return
            // value is the number of rows changed, or 0 when none matched or the update threw.
            args.put("UPLOAD_STATUS", "Y");

            strFilter = "COUNTER_ID=?" +
                    " AND Visit_Date =?" +
                    " AND User_Id=?";
            if (!db.isOpen())
                this.open();
            updatedStatus = db.update("Table_Groomed_Image", args,
                    strFilter, new String[]{String.valueOf(counterId), String.valueOf(visit_date), String.valueOf(userId)});

        } catch (Exception e) {

            e.fillInStackTrace();
        }
        return updatedStatus;
    }

    public boolean isCounterChecked(String visit_date, String counterId) {
        boolean flag = false;
        try {
            Cursor c = db
                    .rawQuery("Select * FROM Table_Counter_Image"
                                    + " where Visit_Date =?" + " and "
                                    + "COUNTER_ID =?"
                            , new String[]{String.valueOf(visit_date), String.valueOf(counterId)});
            if (c != null) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    // The empty string means no counter image. The first row holding an image
                    // makes the result true; a null column throws inside the loop and leaves it
                    // false.
                    String Promo_Status = c.getString(c.getColumnIndexOrThrow("Counter_Img_One"));

                    if (!Promo_Status.equals("")) {
                        flag = true;
                        break;
                    }
                    c.moveToNext();
                }
                c.close();
            }
        } catch (Exception e) {

        }
        return flag;
    }

    public boolean isCounterCheckedforme(String visit_date, String counterId) {
        boolean flag = false;
        try {
            Cursor c = db
                    .rawQuery("Select * FROM Table_Counter_Image"
                                    + " where Visit_Date =?" + " and "
                                    + "COUNTER_ID =?"
                            , new String[]{String.valueOf(visit_date), String.valueOf(counterId)});
            if (c != null) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    // Same rule as isCounterChecked, but tested against the pre-setup image
                    // column.
                    String Promo_Status = c.getString(c
                            .getColumnIndexOrThrow("Pre_Setup_Img_One"));

                    if (!Promo_Status.equals("")) {
                        flag = true;
                        break;
                    }
                    c.moveToNext();
                }
                c.close();
            }
        } catch (Exception e) {

        }
        return flag;
    }

    public String isGroomedChecked(String counterId,
                                   String userId, String visitdate) {
        String imgStatus = "";
        try {
            Cursor c = db.rawQuery(
                    "Select * from Table_Groomed_Image"
                            + " where "
                            + "COUNTER_ID=? and "
                            + "User_Id=? " + "And "
                            + "Visit_Date=?"
                    , new String[]{String.valueOf(counterId), String.valueOf(userId), String.valueOf(visitdate)});
            if (c != null) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    String morning_img = c.getString(c
                            .getColumnIndexOrThrow("Mornning_groomed_img"));
                    String noon_img = c.getString(c
                            .getColumnIndexOrThrow("Noon_groomed_img"));
                    String evening_img = c.getString(c
                            .getColumnIndexOrThrow("Evening_groomed_img"));

                    // Green needs all three images. Amber needs two neighbouring slots, either
                    // morning and noon or noon and evening. Morning and evening without noon give
                    // no rating, and the scan moves on to the next row. If no row qualifies, the
                    // result is "".
                    if ((!morning_img.equals("") && !noon_img.equals("") && !evening_img.equals(""))) {
                        imgStatus = "Green";
                        break;
                    } else if ((!morning_img.equals("") && !noon_img.equals("")) || (!noon_img.equals("") && !evening_img.equals(""))) {
                        imgStatus = "Amber";
                        break;
                    }
                    c.moveToNext();
                }
                c.close();
            }

        } catch (Exception e) {

        }
        return imgStatus;
    }

    public long updateNotificationDetails(String read_status, String id) {
        long updatedStatus = 0;
        try {
            String strFilter;
            ContentValues args = new ContentValues();
            args.put("Read_Status", read_status);
            strFilter = "ID =?";
            if (!db.isOpen())
                this.open();
            updatedStatus = db.update("Notification_Data", args,
                    strFilter, new String[]{String.valueOf(id)});

        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return updatedStatus;
    }

    public ArrayList<NotificationData> getNotificationList(String userId) {
        ArrayList<NotificationData> list = new ArrayList<NotificationData>();
        try {
            // This method goes through getReadableDatabase instead of the db field. Notifications
            // whose ID is listed in Notification_User_Table for this user are left out.
            Cursor c = this.getReadableDatabase().rawQuery(
                    "select * from Notification_Data"
                            + " WHERE "
                            + "ID"
                            + " NOT IN ( SELECT "
                            + "ID FROM "
                            + "Notification_User_Table"
                            + " WHERE  User_Id=?)"
                    , new String[]{String.valueOf(userId)});
            if (c != null) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    NotificationData nd = new NotificationData();
                    nd.setId(c.getString(c
                            .getColumnIndexOrThrow("ID")));
                    nd.setBody(c.getString(c
                            .getColumnIndexOrThrow("Body")));
                    nd.setPath(c.getString(c
                            .getColumnIndexOrThrow("PATH")));
                    nd.setTitle(c.getString(c
                            .getColumnIndexOrThrow("Title")));
                    nd.setVisited_date(c.getString(c
                            .getColumnIndexOrThrow("Visit_Date")));
                    nd.setType(c.getString(c
                            .getColumnIndexOrThrow("Message_Type")));
                    nd.setRead_status(c.getString(c
                            .getColumnIndexOrThrow("Read_Status")));

                    list.add(nd);
                    c.moveToNext();
                }
                c.close();
            }
        } catch (Exception e) {

        }

        return list;
    }

    public boolean insertPromoOffers(MasterBAProfileGetterSetter promoGS) {

        // All existing offers are deleted before the list is checked, so an empty list leaves
        // Master_PromoOffers empty and still returns false. This delete runs before
        // beginTransaction.
        db.delete("Master_PromoOffers", null, null);
        ContentValues cv = new ContentValues();

        List<MasterPromoOffer> promoList = promoGS.getMasterPromoOffers();
        String str;
        try {
            // A null offer list throws here inside the try, so it also ends in closeDb and false.
            if (promoList.isEmpty())
                return false;
            db.beginTransaction();
            for (int i = 0; i < promoList.size(); i++) {

                // One ContentValues is reused for every offer. Each pass overwrites all seven
                // keys, so nothing carries over from the previous offer.
                cv.put("PromoId", promoList.get(i).getPromoId());
                cv.put("PromoPath", promoList.get(i).getPromoPath());
                cv.put("PromoOfferTab", promoList.get(i).getPromoOfferTab());
                cv.put("PromoOfferMobile", promoList.get(i).getPromoOfferMobile());
                cv.put("Description", promoList.get(i).getDescription());
                cv.put("StartDate", promoList.get(i).getStartDate());
                cv.put("EndDate", promoList.get(i).getEndDate());


                if (!db.isOpen())
                    this.open();
                str = "Master_PromoOffers";
                long rowId = db.insert(str, null, cv);
                // insert returns -1 when the row cannot be written. Throwing here sends control to
                // the catch, which closes the database and reports false for the whole batch.
                if (rowId == -1) {
                    throw new Exception();
                }
            }

            closeDb();
            return true;
        } catch (Exception e) {

            closeDb();
            e.fillInStackTrace();

            return false;
        }
    }

    public ArrayList<MasterPromoOffer> getmaterPromoOffers() {
        ArrayList<MasterPromoOffer> list = new ArrayList<MasterPromoOffer>();
        try {
            Cursor c = db.rawQuery(
                    "Select * from Master_PromoOffers"
                    , null);
            if (c != null) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    MasterPromoOffer val = new MasterPromoOffer();
                    val.setPromoId(c.getString(c
                            .getColumnIndexOrThrow("PromoId")));
                    val.setPromoPath(c.getString(c
                            .getColumnIndexOrThrow("PromoPath")));
                    val.setPromoOfferTab(c.getString(c
                            .getColumnIndexOrThrow("PromoOfferTab")));
                    val.setPromoOfferMobile(c.getString(c
                            .getColumnIndexOrThrow("PromoOfferMobile")));
                    val.setDescription(c.getString(c
                            .getColumnIndexOrThrow("Description")));
                    val.setStartDate(c.getString(c
                            .getColumnIndexOrThrow("StartDate")));
                    val.setEndDate(c.getString(c
                            .getColumnIndexOrThrow("EndDate")));

                    list.add(val);
                    c.moveToNext();
                }
                c.close();
            }

        } catch (Exception e) {

        }
        return list;
    }

    public MasterPromoOffer getmaterPromoOffersbypromoId(String promoId) {
        MasterPromoOffer val = new MasterPromoOffer();
        try {
            Cursor c = db.rawQuery(
                    "Select * from Master_PromoOffers" +
                            " where PromoId=?"
                    , new String[]{String.valueOf(promoId)});
            if (c != null) {
                c.moveToFirst();
                while (!c.isAfterLast()) {

                    // Every matching row overwrites the same object, so the last one wins. An
                    // unknown promoId returns an object with only its defaults.
                    val.setPromoId(c.getString(c
                            .getColumnIndexOrThrow("PromoId")));
                    val.setPromoPath(c.getString(c
                            .getColumnIndexOrThrow("PromoPath")));
                    val.setPromoOfferTab(c.getString(c
                            .getColumnIndexOrThrow("PromoOfferTab")));
                    val.setPromoOfferMobile(c.getString(c
                            .getColumnIndexOrThrow("PromoOfferMobile")));
                    val.setDescription(c.getString(c
                            .getColumnIndexOrThrow("Description")));
                    val.setStartDate(c.getString(c
                            .getColumnIndexOrThrow("StartDate")));
                    val.setEndDate(c.getString(c
                            .getColumnIndexOrThrow("EndDate")));


                    c.moveToNext();
                }
                c.close();
            }

        } catch (Exception e) {

        }
        return val;
    }

    /**
     * Returns a per-user row count for the day at one counter, not a total of receipts.
     */
    public int receipt_count_userwise(String visitDate, String counterId, String userId) {
        int count = 0;
        try {
            // count() counts the rows whose RECCEPT_COUNT is not null; it does not add the values.
            // Rows holding 2, 5 and null give 2. Because USER_ID is both filtered and grouped on,
            // at most one row comes back, and no matching row leaves the result at 0.
            Cursor c = db.rawQuery("Select count(RECCEPT_COUNT) as RECCEPT_COUNT from SALE_TRACKING_HEADER_TABLE" +
                            "  where Visit_Date =?" + " and "
                            + "COUNTER_ID =? and USER_ID=?" + " group by USER_ID"
                    , new String[]{String.valueOf(visitDate), String.valueOf(counterId), String.valueOf(userId)});
            if (c != null) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    count = c.getInt(c.getColumnIndexOrThrow("RECCEPT_COUNT"));
                    c.moveToNext();
                }
                c.close();
            }
        } catch (Exception e) {

        }
        return count;
    }

    public boolean isGroomedCheckedfornotification(String visit_date,
                                                   String counterId, String userId, String title) {
        boolean imagestatus = false;

        try {
            Cursor c = db
                    .rawQuery("Select * FROM Table_Groomed_Image"
                                    + " where Visit_Date =?" + " and "
                                    + "COUNTER_ID =? and User_Id=?"
                            , new String[]{String.valueOf(visit_date), String.valueOf(counterId), String.valueOf(userId)});


            if (c != null) {
                c.moveToFirst();
                // only the first row is checked
                if (!c.isAfterLast()) {

                    // title is used as a column name, so it must match a column of
                    // Table_Groomed_Image. An unknown name throws, and the catch leaves the result
                    // false.
                    String urlstoring = c.getString(c.getColumnIndexOrThrow(title));
                    if (urlstoring != null && !urlstoring.equals("")) {
                        imagestatus = true;
                    }
                }
                c.close();
            }

        } catch (Exception e) {

        }
        return imagestatus;
    }

    public boolean isRetailExcellenceFilled(String visit_date, String counterId, String userId) {
        boolean imagestatus = false;
        try {
            Cursor c = db
                    .rawQuery("Select * FROM DR_Retail_Excellence_Child"
                                    + " where Visit_Date =?" + " and "
                                    + "COUNTER_ID =? and USER_ID=?"
                            , new String[]{String.valueOf(visit_date), String.valueOf(counterId), String.valueOf(userId)});


            if (c != null) {
                c.moveToFirst();
                // only the first row is checked
                if (!c.isAfterLast()) {

                    // Filled means the first row's Answer holds text; later rows are not looked
                    // at.
                    String urlstoring = c.getString(c.getColumnIndexOrThrow("Answer"));
                    if (urlstoring != null && !urlstoring.equals("")) {
                        imagestatus = true;
                    }
                }
                c.close();
            }

        } catch (Exception e) {

        }
        return imagestatus;
    }



}
