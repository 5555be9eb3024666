package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gettersetter.AuditDataGetterSetter;
import com.bratetix.lorealbaMabeline.gettersetter.LoginGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterBAProfile;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterBAProfileGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TStockSummary;
import java.util.ArrayList;
import java.util.List;

// Queries and updates for stock summary, BA profile, counter image and user login data
// in the local SQLite database.
public class Lorealba_Database extends SQLiteOpenHelper {

    /**
     * Write methods reopen this through open() when it is closed. Read methods use it as it is.
     */
    private SQLiteDatabase db;

    public long update_ba_counter_img(String counter_id, String Date,
                                      String shopActId, String unique_code) {

        long deletestatus = 0;
        try {
            ContentValues deleteCon = new ContentValues();
            deleteCon.put("UPLOAD_STATUS", "Y");
            if (!db.isOpen())
                open();

            // Marks the matching counter image row as uploaded. shopActId is matched against
            // USER_ID. Returns the number of rows changed: 0 when nothing matched or on an
            // exception.
            deletestatus = db.update(
                    "Table_Counter_Image",
                    deleteCon,
                    "COUNTER_ID=? AND Visit_Date =? AND USER_ID=? and UNIQUE_CODE=?",
                    new String[]{counter_id, Date, shopActId, unique_code});

        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return deletestatus;
    }


    public JourneyPlan getba_counter_img(String counterid, String date, String shopactid, String unique_code) {
        JourneyPlan jcp = new JourneyPlan();
        try {
            Cursor cursor;
            // With no unique code, only rows not yet uploaded (UPLOAD_STATUS 'N') for the date and
            // counter are read.
            if (unique_code != null) {
                cursor = db.rawQuery("SELECT * from Table_Counter_Image WHERE Visit_Date=? AND COUNTER_ID=? and UNIQUE_CODE=?",
                        new String[]{date, counterid, unique_code});
            } else {
                cursor = db.rawQuery("SELECT * from Table_Counter_Image WHERE Visit_Date=? AND COUNTER_ID=? and UPLOAD_STATUS='N'",
                        new String[]{date, counterid});
            }

            if (cursor != null) {
                cursor.moveToFirst();

                // Each row overwrites the same object, so the last row found wins. With no rows,
                // an empty JourneyPlan is returned.
                while (!cursor.isAfterLast()) {
                    jcp.setCounter_img_onefor_ba(cursor.getString(cursor
                            .getColumnIndexOrThrow("Counter_Img_One")));

                    jcp.setCounter_img_two_for_ba(cursor.getString(cursor
                            .getColumnIndexOrThrow("Counter_Img_Two")));

                    jcp.setUpload_status_ba(cursor.getString(cursor
                            .getColumnIndexOrThrow("UPLOAD_STATUS")));

                    jcp.setTransId(cursor.getString(cursor
                            .getColumnIndexOrThrow("UNIQUE_CODE")));

                    jcp.setPresetup_img_one_str(cursor.getString(cursor
                            .getColumnIndexOrThrow("Pre_Setup_Img_One")));

                    jcp.setPresetup_img_two_str(cursor.getString(cursor
                            .getColumnIndexOrThrow("Pre_Setup_Img_Two")));

                    jcp.setPostsetup_img_one_str(cursor.getString(cursor
                            .getColumnIndexOrThrow("Post_Setup_Img_One")));

                    jcp.setPostsetup_img_two_str(cursor.getString(cursor
                            .getColumnIndexOrThrow("Post_Setup_Img_Two")));

                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception e) {
        }
        return jcp;
    }

    /**
     * Each returned item carries its own user, type and visit date, so rows from different dates
     * can be told apart.
     */
    public ArrayList<JourneyPlan> getba_counterimgList(String counterid, String date, boolean ischeck) {
        ArrayList<JourneyPlan> ba_counterImageList = new ArrayList<>();
        try {
            Cursor cursor;

            // ischeck true returns pending uploads from every date except the given one. False
            // returns only that date's pending rows.
            if (ischeck) {
                cursor = db.rawQuery("SELECT * from Table_Counter_Image WHERE Visit_Date<>? AND COUNTER_ID=? and UPLOAD_STATUS='N'",
                        new String[]{date, counterid});
            } else {
                cursor = db.rawQuery("SELECT * from Table_Counter_Image WHERE Visit_Date=? AND COUNTER_ID=? and UPLOAD_STATUS='N'",
                        new String[]{date, counterid});
            }

            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    JourneyPlan jcp = new JourneyPlan();

                    jcp.setCounter_img_onefor_ba(cursor.getString(cursor
                            .getColumnIndexOrThrow("Counter_Img_One")));

                    jcp.setCounter_img_two_for_ba(cursor.getString(cursor
                            .getColumnIndexOrThrow("Counter_Img_Two")));

                    jcp.setUpload_status_ba(cursor.getString(cursor
                            .getColumnIndexOrThrow("UPLOAD_STATUS")));

                    jcp.setTransId(cursor.getString(cursor
                            .getColumnIndexOrThrow("UNIQUE_CODE")));

                    jcp.setPresetup_img_one_str(cursor.getString(cursor
                            .getColumnIndexOrThrow("Pre_Setup_Img_One")));

                    jcp.setPresetup_img_two_str(cursor.getString(cursor
                            .getColumnIndexOrThrow("Pre_Setup_Img_Two")));

                    jcp.setPostsetup_img_one_str(cursor.getString(cursor
                            .getColumnIndexOrThrow("Post_Setup_Img_One")));

                    jcp.setPostsetup_img_two_str(cursor.getString(cursor
                            .getColumnIndexOrThrow("Post_Setup_Img_Two")));

                    jcp.setUser_type(cursor.getString(cursor
                            .getColumnIndexOrThrow("RIGHTNAME")));

                    jcp.setUserId(cursor.getString(cursor
                            .getColumnIndexOrThrow("User_Id")));

                    jcp.setVisitDate(cursor.getString(cursor
                            .getColumnIndexOrThrow("Visit_Date")));

                    ba_counterImageList.add(jcp);
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception e) {
        }
        return ba_counterImageList;
    }

    public long updateImageLoginData(String userid, String img) {
        long updateid = 0;
        try {
            ContentValues cv = new ContentValues();
            cv.put("STORE_IMAGE", img);
            if (!db.isOpen())
                open();

            // Only USER_ID is matched, so the image is written to the user's rows for every visit
            // date.
            updateid = db.update("User_login", cv,
                    "USER_ID=?", new String[]{userid});

        } catch (Exception e) {
            e.fillInStackTrace();
        }

        return updateid;
    }


    public ArrayList<LoginGetterSetter> getlistLoginData(String date, String userid, String Counterid) {
        ArrayList<LoginGetterSetter> loginGetterSetter = new ArrayList<LoginGetterSetter>();
        try {
            Cursor cursor;

            // The inner join drops any login whose USER_ID has no BA_List row for this counter.
            // DISTINCT removes duplicate rows the join can produce. A null userid returns all
            // users for the date and counter.
            if (userid != null)
                cursor = db.rawQuery("select distinct u.ID as ID,u.PASSWORD as PASSWORD,u.USER_ID as USER_ID,u.Visit_Date as Visit_Date,u.STORE_IMAGE as STORE_IMAGE,u.LoginTime as LoginTime,u.RIGHTNAME as RIGHTNAME,u.UserCheckout as UserCheckout,u.MPIN as MPIN,b.ProfilePath as ProfilePath,b.Profile_Pic as Profile_Pic from User_login u inner join BA_List b on b.UserName=u.USER_ID where Visit_Date=? and u.USER_ID=? and b.CounterId=?", new String[]{date, userid, Counterid});
            else
                cursor = db.rawQuery("select distinct u.ID as ID,u.PASSWORD as PASSWORD,u.USER_ID as USER_ID,u.Visit_Date as Visit_Date,u.STORE_IMAGE as STORE_IMAGE,u.LoginTime as LoginTime,u.RIGHTNAME as RIGHTNAME,u.UserCheckout as UserCheckout,u.MPIN as MPIN,b.ProfilePath as ProfilePath,b.Profile_Pic as Profile_Pic from User_login u inner join BA_List b on b.UserName=u.USER_ID where Visit_Date=? and b.CounterId=?", new String[]{date, Counterid});

            if (cursor != null) {
                cursor.moveToFirst();

                while (!cursor.isAfterLast()) {
                    LoginGetterSetter contList = new LoginGetterSetter();

                    contList.setUserId(cursor.getString(cursor
                            .getColumnIndexOrThrow("USER_ID")));

                    contList.setImg(cursor.getString(cursor
                            .getColumnIndexOrThrow("STORE_IMAGE")));

                    contList.setUserType(cursor.getString(cursor
                            .getColumnIndexOrThrow("RIGHTNAME")));

                    contList.setMpin(cursor.getString(cursor
                            .getColumnIndexOrThrow("MPIN")));

                    contList.setUser_checkout(cursor.getString(cursor
                            .getColumnIndexOrThrow("UserCheckout")));

                    contList.setProfilePath(cursor.getString(cursor
                            .getColumnIndexOrThrow("ProfilePath")));

                    contList.setProfile_Pic(cursor.getString(cursor
                            .getColumnIndexOrThrow("Profile_Pic")));


                    loginGetterSetter.add(contList);
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception e) {

        }
        return loginGetterSetter;
    }


    public JourneyPlan getspecific_storenamewith_counter_name(String date, String counter_id, String shopact_id) {

        JourneyPlan jcp = new JourneyPlan();
        try {
            Cursor cursor = db.rawQuery("SELECT * from Mapping_JourneyPlan where VisitDate=? and CounterId=? and UserId=?",
                    new String[]{date, counter_id, shopact_id});
            cursor.moveToFirst();


            // Like the image lookup, each row overwrites the same object, so the last match wins.
            // With no match, an empty JourneyPlan is returned.
            while (!cursor.isAfterLast()) {
                jcp.setCounterId(cursor.getInt(cursor
                        .getColumnIndexOrThrow("CounterId")));

                jcp.setStoreName(cursor.getString(cursor
                        .getColumnIndexOrThrow("StoreName")));

                jcp.setCounterName(cursor.getString(cursor
                        .getColumnIndexOrThrow("CounterName")));

                jcp.setAddress(cursor.getString(cursor
                        .getColumnIndexOrThrow("Address")));

                jcp.setCityName(cursor.getString(cursor
                        .getColumnIndexOrThrow("CityName")));

                jcp.setCheckout(cursor.getString(cursor
                        .getColumnIndexOrThrow("Checkout")));

                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {

        }
        return jcp;
    }


    public long updateLoginMpnData(String userid, String mpin) {
        ContentValues cv = new ContentValues();
        long updateid = 0;

        try {
            // Setting an MPIN also resets UserCheckout to "0" in the same update.
            cv.put("MPIN", mpin);
            cv.put("UserCheckout", "0");

            if (!db.isOpen())
                open();

            updateid = db.update("User_login", cv,
                    "USER_ID=?", new String[]{userid});

        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return updateid;
    }


    public ArrayList<LoginGetterSetter> getlistAllUserIdData(String date, String userid, boolean ischeck) {
        ArrayList<LoginGetterSetter> loginGetterSetter = new ArrayList<LoginGetterSetter>();

        try {
            Cursor cursor;

            // ischeck with a date returns the user's rows from other dates. A null date returns
            // all of the user's rows, whichever way ischeck is set.
            if (ischeck) {
                if (date != null)
                    cursor = db.rawQuery("select * from User_login where Visit_Date<>? and USER_ID=?", new String[]{date, userid});
                else
                    cursor = db.rawQuery("select * from User_login where USER_ID=?", new String[]{userid});

            } else {
                if (date != null)
                    cursor = db.rawQuery("select * from User_login where Visit_Date=? and USER_ID=?",
                            new String[]{date, userid});
                else
                    cursor = db.rawQuery("select * from User_login where USER_ID=?", new String[]{userid});

            }

            if (cursor != null) {
                cursor.moveToFirst();


                while (!cursor.isAfterLast()) {
                    LoginGetterSetter contList = new LoginGetterSetter();

                    contList.setUserId(cursor.getString(cursor
                            .getColumnIndexOrThrow("USER_ID")));

                    contList.setImg(cursor.getString(cursor
                            .getColumnIndexOrThrow("STORE_IMAGE")));

                    contList.setPassword(cursor.getString(cursor
                            .getColumnIndexOrThrow("PASSWORD")));

                    contList.setUser_checkout(cursor.getString(cursor
                            .getColumnIndexOrThrow("UserCheckout")));


                    loginGetterSetter.add(contList);
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception e) {

        }
        return loginGetterSetter;
    }

    public ArrayList<AuditDataGetterSetter> getSaveServerData(String menuId, String UserId) {
        ArrayList<AuditDataGetterSetter> answerList = new ArrayList<AuditDataGetterSetter>();
        try {
            String selectQuery = "";
            String[] selectArgs = new String[]{menuId, UserId};

            selectQuery = "select distinct " +
                    "mp.QuestionId as QuestionId," +
                    "mp.Question as Question," +
                    "mb.AnswerId as AnswerId," +
                    "mb.Answer as Answer," +
                    "mp.QuestionType as QuestionType," +
                    "mp.CategoryId as CategoryId," +
                    "mb.OthersValue as OthersValue " +
                    "from (select distinct QuestionId, Question, QuestionType, CategoryId from Master_ProfileQuestion) as mp " +
                    "inner join Master_BAProfile mb on mp.QuestionId=mb.QuestionId " +
                    "inner join BA_List bl on bl.EmpId=mb.EmpId " +
                    "where mp.CategoryId=? " +
                    "and bl.UserName=?";

            // A null menuId drops the category filter and returns answers for all categories. The
            // argument list shrinks to match.
            if (menuId == null) {
                selectQuery = "select distinct " +
                        "mp.QuestionId as QuestionId," +
                        "mp.Question as Question," +
                        "mb.AnswerId as AnswerId," +
                        "mb.Answer as Answer," +
                        "mp.QuestionType as QuestionType," +
                        "mp.CategoryId as CategoryId," +
                        "mb.OthersValue as OthersValue " +
                        "from (select distinct QuestionId, Question, QuestionType, CategoryId from Master_ProfileQuestion) as mp " +
                        "inner join Master_BAProfile mb on mp.QuestionId=mb.QuestionId " +
                        "inner join BA_List bl on bl.EmpId=mb.EmpId " +
                        "where bl.UserName=?";
                selectArgs = new String[]{UserId};
            }

            Cursor cursor = db.rawQuery(selectQuery, selectArgs);

            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {

                AuditDataGetterSetter auditDataGetterSetter = new AuditDataGetterSetter();

                auditDataGetterSetter.setQUESTION_ID(cursor.getString(cursor
                        .getColumnIndexOrThrow("QuestionId")));
                auditDataGetterSetter.setQUESTION(cursor.getString(cursor
                        .getColumnIndexOrThrow("Question")));
                auditDataGetterSetter.setANSWER_ID(cursor.getString(cursor
                        .getColumnIndexOrThrow("AnswerId")));
                auditDataGetterSetter.setANSWER(cursor.getString(cursor
                        .getColumnIndexOrThrow("Answer")));
                auditDataGetterSetter.setMENU_ID(cursor.getString(cursor
                        .getColumnIndexOrThrow("CategoryId")));
                auditDataGetterSetter.setANSWER_TYPE(cursor.getString(cursor
                        .getColumnIndexOrThrow("QuestionType")));
                auditDataGetterSetter.setSpin_others_for_edt(cursor.getString(cursor
                        .getColumnIndexOrThrow("OthersValue")));

                answerList.add(auditDataGetterSetter);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {

        }
        return answerList;

    }


    public boolean insertBaProfileValue(MasterBAProfileGetterSetter masterBAProfileGetterSetter) {
        // The table is cleared before the list is checked, so an empty list leaves
        // Master_BAProfile empty and returns false.
        db.delete("Master_BAProfile", null, null);
        boolean flag;
        ContentValues values = new ContentValues();
        List<MasterBAProfile> baprofilelist = masterBAProfileGetterSetter.getMasterBAProfile();
        try {

            if (baprofilelist.isEmpty())
                return false;

            db.beginTransaction();
            for (int iterator = 0; iterator < baprofilelist.size(); iterator++) {

                values.put("Answer",baprofilelist.get(iterator).getAnswer());
                values.put("AnswerId",baprofilelist.get(iterator).getAnswerId());
                values.put("EmpId",baprofilelist.get(iterator).getEmpId());
                values.put("QuestionId",baprofilelist.get(iterator).getQuestionId());
                values.put("OthersValue",baprofilelist.get(iterator).getOthersValue());


                // A failed insert (-1) is turned into an exception so the method returns false
                // rather than true.
                if (db.insert("Master_BAProfile", null, values) == -1) {
                    throw new Exception();
                }
            }
            flag = true;
            closeDb();
        } catch (Exception e) {
            closeDb();
            flag = false;
            e.fillInStackTrace();
        }
        return flag;
    }

    private long updateTStockData(int quantity, String getstockId, int productId, boolean isComplete,
                                  String visitDate) {


        long r = 0;

        try {
            ContentValues values_return = new ContentValues();

            values_return.put("VisitDate", visitDate);
            // A null getstockId throws here; the catch returns 0.
            if (getstockId.equalsIgnoreCase("SALEABLE")) {
                values_return.put("SaleableIn", quantity);
                values_return.put("SaleableBalance", quantity);
                if (isComplete)
                    values_return.put("SaleableStatus", "Complete");
            } else if (getstockId.equalsIgnoreCase("SAMPLE")) {
                values_return.put("SampleIn", quantity);
                values_return.put("SampleBalance", quantity);
                if (isComplete)
                    values_return.put("SampleStatus", "Complete");
            } else if (getstockId.equalsIgnoreCase("TESTER")) {

                values_return.put("TesterIn", quantity);
                values_return.put("TesterBalance", quantity);
                if (isComplete)
                    values_return.put("TesterStatus", "Complete");
            } else {

                values_return.put("GwpIn", quantity);
                values_return.put("GwpBalance", quantity);
                if (isComplete)
                    values_return.put("GwpStatus", "Complete");
            }
            if (!db.isOpen())
                open();

            // The filter is ProductId alone, so every row for this product is updated whatever its
            // CounterId or VisitDate. In and Balance are both overwritten with the quantity, not
            // added to it.
            r = db.update("T_StockSummary", values_return, "ProductId=" + productId, null);

        } catch (Exception e) {
            return 0;
        }

        return r;
    }

    private boolean insertTStockSummaryData(TStockSummary stockSummary, Integer productId,
                                            String counterId, String getstockId,
                                            int quantity, boolean isComplete, String visitDate) {

        boolean res = false;
        ContentValues values = new ContentValues();

        try {
            // Values for all four stock types are always written, so the new row never leaves an
            // In or Balance column empty.
            db.beginTransaction();

            values.put("Id", stockSummary.getId());
            values.put("CounterId", counterId);
            values.put("ProductId", productId);
            values.put("VisitDate", visitDate);
            // Statuses are first copied from the stored summary, and only the matched stock type
            // is switched to Complete below. For example, "tester" with quantity 5 and isComplete
            // gives TesterIn=5, TesterBalance=5 and TesterStatus=Complete; the other In and
            // Balance columns get 0 and their statuses stay as copied.
            values.put("SaleableStatus", stockSummary.getSaleableStatus());
            values.put("TesterStatus", stockSummary.getTesterStatus());
            values.put("SampleStatus", stockSummary.getSampleStatus());
            values.put("GwpStatus", stockSummary.getGwpStatus());


            // The match ignores case, so "saleable" and "SALEABLE" both fill the Saleable columns.
            if (getstockId.equalsIgnoreCase("SALEABLE")) {
                values.put("SaleableIn", quantity);
                values.put("SaleableBalance", quantity);
                if (isComplete) {
                    values.put("SaleableStatus", "Complete");
                }
            } else {
                values.put("SaleableIn", 0);
                values.put("SaleableBalance", 0);
            }


            if (getstockId.equalsIgnoreCase("SAMPLE")) {
                values.put("SampleIn", quantity);
                values.put("SampleBalance", quantity);
                if (isComplete) {
                    values.put("SampleStatus", "Complete");
                }
            } else {
                values.put("SampleIn", 0);
                values.put("SampleBalance", 0);
            }

            if (getstockId.equalsIgnoreCase("TESTER")) {
                values.put("TesterIn", quantity);
                values.put("TesterBalance", quantity);
                if (isComplete) {
                    values.put("TesterStatus", "Complete");
                }
            } else {
                values.put("TesterIn", 0);
                values.put("TesterBalance", 0);
            }

            if (getstockId.equalsIgnoreCase("GWP")) {
                values.put("GwpIn", quantity);
                values.put("GwpBalance", quantity);
                if (isComplete) {
                    values.put("GwpStatus", "Complete");
                }
            } else {
                values.put("GwpIn", 0);
                values.put("GwpBalance", 0);
            }

            // A new row starts with no outflow or damage for any stock type. Balance therefore
            // equals In at creation.
            values.put("SaleableOut", 0);
            values.put("SaleableDamage", 0);
            values.put("TesterOut", 0);
            values.put("TesterDamage", 0);
            values.put("SampleOut", 0);
            values.put("SampleDamage", 0);
            values.put("GwpOut", 0);
            values.put("GwpDamage", 0);

            if (!db.isOpen())
                open();

            if (db.insert("T_StockSummary", null, values) == -1) {
                throw new Exception();
            }
            closeDb();
            res = true;

        } catch (Exception e) {
            closeDb();
            e.fillInStackTrace();
        }

        return res;
    }

    public boolean isTStockSummaryProductFilled(int productID) {
        boolean check = false;
        try {
            // Counts rows for the product across all counters and dates. Any exception yields
            // false.
            String query = "select * from T_StockSummary where ProductId=" + productID;

            Cursor cursor = db.rawQuery(query, null);
            if (cursor != null) {
                cursor.moveToFirst();
                // Only the row count matters here; no column is read.
                int count = cursor.getCount();
                cursor.close();
                if (count > 0) {
                    check = true;
                }
            }
        } catch (Exception e) {
        }
        return check;
    }


    public ArrayList<InvoiceGetterSetter> getsalesReturnReplaceProduct(int receiptno,
                                                                       String visitDate,
                                                                       String counterId,
                                                                       String userId,
                                                                       boolean withuserId) {

        ArrayList<InvoiceGetterSetter> invoiceGetterSetters = new ArrayList<>();
        try {

            Cursor cursor;
            // withuserId adds a USER_ID filter. Otherwise every user's rows for the receipt, date
            // and counter are returned. The receipt number is bound as its string form.
            if (withuserId) {
                cursor = db.rawQuery("Select * FROM CONSUMER_RETURN_REPL_PRODUCT_TABLE where RECCEPT_COUNT=? and " +
                            "Visit_Date =? and COUNTER_ID =? and USER_ID =?",
                        new String[]{String.valueOf(receiptno), visitDate, counterId, userId});
            } else {
                cursor = db.rawQuery("Select * FROM CONSUMER_RETURN_REPL_PRODUCT_TABLE where RECCEPT_COUNT=? and " +
                        "Visit_Date =? and COUNTER_ID =?",
                        new String[]{String.valueOf(receiptno), visitDate, counterId});
            }

            if (cursor != null) {
                cursor.moveToFirst();

                while (!cursor.isAfterLast()) {

                    InvoiceGetterSetter jcp = new InvoiceGetterSetter();

                    // All columns are read as strings, including the product id, quantity and
                    // rate.
                    jcp.setProduct_Id(cursor.getString(cursor
                            .getColumnIndexOrThrow("PRODUCT_ID")));

                    jcp.setProduct(cursor.getString(cursor
                            .getColumnIndexOrThrow("PRODUCT")));

                    jcp.setQuantity(cursor.getString(cursor
                            .getColumnIndexOrThrow("QUANTITY")));

                    jcp.setProduct_rate(cursor.getString(cursor
                            .getColumnIndexOrThrow("PRODUCT_RATE")));

                    jcp.setScan_ean_code_or_enterd_ean_code(cursor.getString(cursor
                            .getColumnIndexOrThrow("EAN_CODE")));

                    invoiceGetterSetters.add(jcp);
                    cursor.moveToNext();
                }

                cursor.close();
            }

        } catch (Exception e) {

        }
        return invoiceGetterSetters;
    }



}
