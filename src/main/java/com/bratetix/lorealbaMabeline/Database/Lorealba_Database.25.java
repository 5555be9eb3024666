package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MEMEAuditQuestion;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MEMEAuditQuestionUploadstatus;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterBAProfileGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterLook;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ReportMESale;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.T_LeaveRequest;
import com.bratetix.lorealbaMabeline.reportGetterSetter.ReportBAAvailability;
import java.util.ArrayList;
import java.util.List;

/**
 * SQLite access for the app's master, report, leave, stock and makeover tables. Most methods
 * swallow exceptions and return false, 0 or whatever list was built so far, so callers cannot tell
 * an error from an empty result.
 */
public class Lorealba_Database extends SQLiteOpenHelper {

    /**
     * Shared handle used by every method. Only some methods reopen it when it is closed; the
     * others assume it is already open.
     */
    private SQLiteDatabase db;

    public boolean insert_ba_availability(MasterBAProfileGetterSetter masterBAProfileGetterSet) {
        boolean flag;
        long mrowcount;
        // The table is cleared before the empty check and outside the try, so an empty list still
        // leaves the table empty and returns false. An exception from the delete reaches the
        // caller instead of becoming false.
        db.delete("Report_BA_Availability", null, null);
        ContentValues mhashmap = new ContentValues();
        List<ReportBAAvailability> baAlvaibility = masterBAProfileGetterSet.getReportBAAvailability();
        try {
            if (baAlvaibility.isEmpty()) {
                flag = false;
            } else {
                // The delete above runs before this transaction begins, so it is not part of it.
                db.beginTransaction();
                for (int k = 0; k < baAlvaibility.size(); k++) {
                    // One ContentValues is reused for every row. Each pass overwrites all four
                    // keys, so no value carries over from the previous row.
                    mhashmap.put("Date", baAlvaibility.get(k).getDate());
                    mhashmap.put("BudgetedMandays", baAlvaibility.get(k).getBudgetedMandays());
                    mhashmap.put("AchievedMandays", baAlvaibility.get(k).getAchievedMandays());
                    mhashmap.put("TotalTime", baAlvaibility.get(k).getTotalTime());
                    mrowcount = db.insert("Report_BA_Availability", null, mhashmap);
                    // A -1 from insert is turned into an exception so the catch path closes the
                    // database and returns false.
                    if (mrowcount == -1) {
                        throw new Exception();
                    }
                }
                closeDb();
                flag = true;
            }
        } catch (Exception e) {
            closeDb();
            e.fillInStackTrace();
            flag = false;
        }
        return flag;
    }


    public boolean insert_master_look(MasterBAProfileGetterSetter masterBAProfileGetterSet) {
        boolean flag;
        long mrowcount;
        // Same rules as insert_ba_availability: the table is cleared first, an empty list returns
        // false, and a failed insert returns false through the catch.
        db.delete("Master_Looks", null, null);
        ContentValues mhashmap = new ContentValues();
        List<MasterLook> masterLook = masterBAProfileGetterSet.getMasterLooks();
        try {
            if (masterLook.isEmpty()) {
                flag = false;
            } else {
                db.beginTransaction();
                for (int k = 0; k < masterLook.size(); k++) {
                    mhashmap.put("Looks", masterLook.get(k).getLooks());
                    mrowcount = db.insert("Master_Looks", null, mhashmap);
                    if (mrowcount == -1) {
                        throw new Exception();
                    }
                }
                closeDb();
                flag = true;
            }
        } catch (Exception e) {
            closeDb();
            e.fillInStackTrace();
            flag = false;
        }
        return flag;
    }

    public boolean insert_me_audit_question(MasterBAProfileGetterSetter masterBAProfileGetterSet) {
        boolean flag;
        long mrowcount;
        // Same rules as insert_ba_availability. All eleven columns are put on every pass, so the
        // reused ContentValues never keeps a value from the previous question.
        db.delete("ME_MEAuditQuestion", null, null);
        ContentValues mhashmap = new ContentValues();
        List<MEMEAuditQuestion> meAuditQuestion = masterBAProfileGetterSet.getMEMEAuditQuestion();
        try {
            if (meAuditQuestion.isEmpty()) {
                flag = false;
            } else {
                db.beginTransaction();
                for (int k = 0; k < meAuditQuestion.size(); k++) {
                    mhashmap.put("CategoryId", meAuditQuestion.get(k).getCategoryId());
                    mhashmap.put("Category", meAuditQuestion.get(k).getCategory());
                    mhashmap.put("AuditType", meAuditQuestion.get(k).getAuditType());
                    mhashmap.put("QuestionId", meAuditQuestion.get(k).getQuestionId());
                    mhashmap.put("Question", meAuditQuestion.get(k).getQuestion());
                    mhashmap.put("QuestionType", meAuditQuestion.get(k).getQuestionType());
                    mhashmap.put("AnswerId", meAuditQuestion.get(k).getAnswerId());
                    mhashmap.put("Answer", meAuditQuestion.get(k).getAnswer());
                    mhashmap.put("QuizId", meAuditQuestion.get(k).getQuizId());
                    mhashmap.put("QuizName", meAuditQuestion.get(k).getQuizName());
                    mhashmap.put("ImageAllow", meAuditQuestion.get(k).getImageAllow());
                    mrowcount = db.insert("ME_MEAuditQuestion", null, mhashmap);
                    if (mrowcount == -1) {
                        throw new Exception();
                    }
                }
                closeDb();
                flag = true;
            }
        } catch (Exception e) {
            closeDb();
            e.fillInStackTrace();
            flag = false;
        }
        return flag;
    }

    public boolean insert_me_quizuploadstatus(MasterBAProfileGetterSetter masterBAProfileGetterSet) {
        boolean flag;
        long mrowcount;
        // Same rules as insert_ba_availability, applied to the per-quiz upload status rows.
        db.delete("ME_MEAuditQuestion_UploadStatus", null, null);
        ContentValues mhashmap = new ContentValues();
        List<MEMEAuditQuestionUploadstatus> MEMEAudit = masterBAProfileGetterSet.getMEMEAuditQuestionUploadStatus();
        try {
            if (MEMEAudit.isEmpty()) {
                flag = false;
            } else {
                db.beginTransaction();
                for (int k = 0; k < MEMEAudit.size(); k++) {
                    mhashmap.put("QuizId", MEMEAudit.get(k).getQuizId());
                    mhashmap.put("EmpId", MEMEAudit.get(k).getEmpId());
                    mhashmap.put("UploadStatus", MEMEAudit.get(k).getUploadStatus());

                    mrowcount = db.insert("ME_MEAuditQuestion_UploadStatus", null, mhashmap);
                    if (mrowcount == -1) {
                        throw new Exception();
                    }
                }

                closeDb();
                flag = true;
            }
        } catch (Exception e) {
            closeDb();
            e.fillInStackTrace();
            flag = false;
        }
        return flag;
    }

    public ArrayList<ReportBAAvailability> getreport_ba_availability() {
        ArrayList<ReportBAAvailability> clist = new ArrayList<>();
        ReportBAAvailability reportBAAvailability;
        try {
            // Newest first. The order follows however Date is stored and compared in this table.
            String sql = "select * from Report_BA_Availability order by Date desc";
            Cursor cursor = db.rawQuery(sql, null);
            if (cursor != null) {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    reportBAAvailability = new ReportBAAvailability();

                    reportBAAvailability.setDate(cursor.getString(cursor.getColumnIndexOrThrow("Date")));
                    reportBAAvailability.setBudgetedMandays(cursor.getInt(cursor.getColumnIndexOrThrow("BudgetedMandays")));
                    reportBAAvailability.setAchievedMandays(cursor.getInt(cursor.getColumnIndexOrThrow("AchievedMandays")));
                    reportBAAvailability.setTotalTime(cursor.getInt(cursor.getColumnIndexOrThrow("TotalTime")));

                    clist.add(reportBAAvailability);
                }
                cursor.close();
            }
        } catch (Exception ignored) {
            ignored.fillInStackTrace();
        }
        return clist;
    }
    public ArrayList<ReportMESale> getreportMeSale() {
        ArrayList<ReportMESale> clist = new ArrayList<>();
        ReportMESale reportBAAvailability;
        try {
            // Newest VisitDate first.
            String sql = "select * from Report_ME_Sale order by VisitDate DESC";
            Cursor cursor = db.rawQuery(sql, null);
            if (cursor != null) {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    reportBAAvailability = new ReportMESale();

                    reportBAAvailability.setVisitDate(cursor.getString(cursor.getColumnIndexOrThrow("VisitDate")));
                    reportBAAvailability.setCounterCode(cursor.getString(cursor.getColumnIndexOrThrow("CounterCode")));
                    reportBAAvailability.setCounterName((cursor.getString(cursor.getColumnIndexOrThrow("CounterName"))));
                    reportBAAvailability.setTotalsale((cursor.getDouble(cursor.getColumnIndexOrThrow("TotalSale"))));
                    reportBAAvailability.setTotalunitsale((cursor.getInt(cursor.getColumnIndexOrThrow("TotalUnitSale"))));
                    clist.add(reportBAAvailability);
                }
                cursor.close();
            }
        } catch (Exception ignored) {
            ignored.fillInStackTrace();
        }
        return clist;
    }



    public void update_tstock_summery_using_consumer_return(String counter_id,String from_counter_product,String from_counter_qty, String strSaleableDamage) {
try {
    if (!db.isOpen()) {
        this.open();
    }
    // Only "Damaged" (trimmed, any case) goes to SaleableDamage. Any other value, including empty,
    // adds to SaleableBalance. A null value throws, is caught, and nothing is updated.
    if (!strSaleableDamage.equals("") && strSaleableDamage.trim().equalsIgnoreCase("Damaged")) {
        // Adds to the current value rather than replacing it. For example, a balance of 10 with
        // quantity "3" becomes 13.
        String tempquery = "update T_StockSummary set SaleableDamage = SaleableDamage + ? where CounterId=? and ProductId=?";
        db.execSQL(tempquery, new Object[]{from_counter_qty, counter_id, from_counter_product});

    } else {
        String tempquery = "update T_StockSummary set SaleableBalance = SaleableBalance + ? where CounterId=? and ProductId=?";
        db.execSQL(tempquery, new Object[]{from_counter_qty, counter_id, from_counter_product});
    }
}catch (Exception e) {
    e.fillInStackTrace();
}
    }


    /**
     * True only when a matching row has a non-empty USER_ID. A query error also gives false.
     */
    public boolean ischeck_login_data(String strUserId) {
        Cursor cursor;
        String sql;
        boolean ischeckval=false;
        try {
            sql = "select * from User_login" + " where USER_ID" + " =?";
            cursor = db.rawQuery(sql, new String[]{strUserId});
            if (cursor != null) {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    String userid = cursor.getString(cursor.getColumnIndexOrThrow("USER_ID"));
                    if (userid != null && !userid.equals("")) {
                        ischeckval =true;
                        break;
                    }
                }
                cursor.close();
            }
        } catch (Exception ignored) {
        }

        return ischeckval;
    }

    public ArrayList<T_LeaveRequest> get_leave_List(String strUserId, String strVisitDate, boolean isapproved) {
        Cursor cursor;
        String sql;
        String[] args;
        ArrayList<T_LeaveRequest> clist = new ArrayList<T_LeaveRequest>();
        T_LeaveRequest leave;
        try {
            // Approved view: every T_LeaveRequest row of the user. The visit date is not used.
            if (isapproved) {
                sql = "select RequestDate, UserId, FromDate, ToDate, LeaveStatus,LeaveType,LeaveTypeDesc from " +
                        "T_LeaveRequest" + " where UserId" + " =?" +
                        " order by RequestDate asc, FromDate desc";
                args = new String[]{strUserId};
            } else {
                // Requests of the given day from the local leave table (status taken from T_LeaveRequest,
                // else 'Pending'), together with the requests of all other days from T_LeaveRequest
                sql = "select d.Visit_Date as RequestDate,  d.USER_ID as UserId, d.From_Date as FromDate, d.To_Date as ToDate, ifnull(t.LeaveStatus, 'Pending') as LeaveStatus, d.One_Day_Leave as LeaveType, d.LeaveType as LeaveTypeDesc   " +
                        " from (select * from LEAVE_MANAGEMENT_TABLE " +
                        " where  USER_ID=? and Visit_Date=? ) as d left join " +
                        "(select * from T_LeaveRequest where UserId =? " +
                        "and  RequestDate =?)" +
                        " as t on d.USER_ID = t.UserId and d.Visit_Date = t.RequestDate and d.From_Date = t.FromDate and d.To_Date = t.ToDate " +
                        "Union " +
                        "select RequestDate, UserId, FromDate, ToDate, LeaveStatus,LeaveType,LeaveTypeDesc " +
                        "from T_LeaveRequest where UserId =? and  RequestDate<>? " +
                        "order by RequestDate asc, From_Date desc";
                // Six values bound in placeholder order: user and date for the local subquery, for
                // the joined T_LeaveRequest subquery, and for the other-days part of the UNION.
                args = new String[]{strUserId, strVisitDate, strUserId, strVisitDate, strUserId, strVisitDate};
            }

            cursor = db.rawQuery(sql, args);
            if (cursor != null){
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    leave = new T_LeaveRequest();

                    leave.setRequestDate(cursor.getString(cursor.getColumnIndexOrThrow("RequestDate")));
                    leave.setFromDate(cursor.getString(cursor.getColumnIndexOrThrow("FromDate")));
                    leave.setToDate(cursor.getString(cursor.getColumnIndexOrThrow("ToDate")));
                    leave.setLeaveStatus(cursor.getString(cursor.getColumnIndexOrThrow("LeaveStatus")));
                    leave.setUserId(cursor.getString(cursor.getColumnIndexOrThrow("UserId")));
                    // A null LeaveType throws here and ends the loop, and the rows read so far are
                    // returned. An empty one gives the description alone; otherwise it gives
                    // "description - type".
                    String leave_str1 = cursor.getString(cursor.getColumnIndexOrThrow("LeaveType"));
                    if (!leave_str1.equals("")){
                        leave.setStr_leaveType(cursor.getString(cursor.getColumnIndexOrThrow("LeaveTypeDesc"))+" - "+leave_str1);
                    }else {
                        leave.setStr_leaveType(cursor.getString(cursor.getColumnIndexOrThrow("LeaveTypeDesc")));
                    }

                    clist.add(leave);
                }
                cursor.close();
            }
        } catch (Exception ignored) {
        }
        return clist;
    }
    public ArrayList<T_LeaveRequest> getinserted_leave_requestList(String strpjpcode, String str_userid, String strVisitDate, String uplaod_status) {
        Cursor cursor;
        ArrayList<T_LeaveRequest> clist = new ArrayList<T_LeaveRequest>();
        T_LeaveRequest leave;
        try {
            // Any non-null status limits the result to rows with UPLOAD_STATUS 'N'. The value
            // passed in is not itself compared.
            if (uplaod_status != null) {
                // Arguments bind in order counter, visit date, user.
                cursor = db.rawQuery("select * From LEAVE_MANAGEMENT_TABLE where COUNTER_ID=?"
                        + " and Visit_Date =?"
                        + " AND USER_ID=? and UPLOAD_STATUS='N'", new String[]{strpjpcode, strVisitDate, str_userid});
            } else {
                cursor = db.rawQuery("select * From LEAVE_MANAGEMENT_TABLE where COUNTER_ID=?"
                        + " and Visit_Date =?"
                        + " AND USER_ID=?", new String[]{strpjpcode, strVisitDate, str_userid});
            }
            if (cursor != null) {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    leave = new T_LeaveRequest();

                    leave.setRequestDate(cursor.getString(cursor.getColumnIndexOrThrow("Request_Date")));
                    leave.setFromDate(cursor.getString(cursor.getColumnIndexOrThrow("From_Date")));
                    leave.setToDate(cursor.getString(cursor.getColumnIndexOrThrow("To_Date")));
                    leave.setUserId(cursor.getString(cursor.getColumnIndexOrThrow("USER_ID")));
                    leave.setUpload_request_date(cursor.getString(cursor.getColumnIndexOrThrow("Visit_Date")));
                    // One_Day_Leave is appended to LeaveType as "LeaveType - One_Day_Leave" unless
                    // it is empty. A null value ends the loop through the catch.
                    String leave_str1 = cursor.getString(cursor.getColumnIndexOrThrow("One_Day_Leave"));
                    if (!leave_str1.equals("")){
                        leave.setStr_leaveType(cursor.getString(cursor.getColumnIndexOrThrow("LeaveType"))+" - "+leave_str1);
                    }else {
                        leave.setStr_leaveType(cursor.getString(cursor.getColumnIndexOrThrow("LeaveType")));
                    }
                    clist.add(leave);
                }
                cursor.close();
            }
        } catch (Exception ignored) {
        }
        return clist;
    }



    /**
     * Returns the number of rows removed. It is 0 when nothing matched or an error was caught.
     */
    public long deleteManualStockWithKeyIdData(String strcountercode, String strVisitdate, String strkeyId) {

        long deletetrowcount = 0;
        try {

            if (!db.isOpen()) {
                this.open();
            }
            deletetrowcount = db.delete("DR_MANUAL_INWARD_TRANSACTION",
                    "COUNTER_ID =?" + " and Visit_Date" + "=?"
                            + " and ID" + "=?", new String[]{strcountercode, strVisitdate, strkeyId});


        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return deletetrowcount;
    }

    public long updateTStockSaleableDamageReturnData() {
        long deletetrowcount = 0;
        try {
            if (!db.isOpen()) {
                this.open();
            }
            // Clears the whole DR_DAMAGED_CHILD_DATA table and returns how many rows were removed,
            // or 0 on error.
            deletetrowcount = db.delete("DR_DAMAGED_CHILD_DATA", null, null);
        } catch (Exception ignored) {

        }
        return deletetrowcount;
    }

    /**
     * Overwrites SaleableDamage with the given value. update_tstock_summery_using_consumer_return
     * adds to the column instead.
     */
    public long updateStockSummaryDamageValue(int ProductId, int SaleableDamage, String CounterId) {
        long updateRow = 0;
        try {
            isOpenDb();
            ContentValues cv = new ContentValues();
            cv.put("SaleableDamage", SaleableDamage);
            // ProductId is an int, so it is placed in the clause directly. CounterId is bound.
            String whereClause = "ProductId=" + ProductId + " and CounterId=?";
            updateRow = db.update("T_StockSummary", cv, whereClause, new String[]{CounterId});

        } catch (Exception ignored) {
        }
        return updateRow;
    }

    /**
     * Marks invoice lines as confirmed by setting CounterConfirm to "1". Returns the number of
     * rows changed, or 0 on error.
     */
    public long updateT_CounterInvoiceConfirmCounter(String invId, int productId) {
        long updateRow = 0;
        try {
            ContentValues cv = new ContentValues();
            cv.put("CounterConfirm", "1");
            if (!db.isOpen()) {
                this.open();
            }
            // Matches one product within the invoice. ProductId is an int placed in the clause
            // directly; invId is bound.
            String whereClause = "InvId=? And ProductId=" + productId;
            updateRow = db.update("T_CounterInvoice", cv, whereClause, new String[]{invId});
        } catch (Exception ignored) {

        }
        return updateRow;
    }


    public ArrayList<InvoiceGetterSetter> getMakeoverCaptureByUserMobile(int id, String mobile_num, String date, String counter_code, String user_code) {
        Cursor cursor;
        InvoiceGetterSetter invoiceGetterSetter;
        ArrayList<InvoiceGetterSetter> map = new ArrayList<>();

        try {
            // A null mobile number returns every capture of the user for the day at the counter,
            // and id is ignored. Otherwise only the row with that contact number and ID is
            // returned.
            if (mobile_num == null) {
                cursor = db.rawQuery("SELECT * FROM MAKEOVER_CAPTURE_TABLE WHERE Visit_Date=? and " + "COUNTER_ID =?" +
                        " and USER_ID" + " =?", new String[]{date, counter_code, user_code});
            } else {
                cursor = db.rawQuery("SELECT * FROM MAKEOVER_CAPTURE_TABLE WHERE CONTACT_NUMBER=?" + " and Visit_Date" + " =? and ID" +
                        "=" + id + " and " + "COUNTER_ID =?" + " and USER_ID" + " =?", new String[]{mobile_num, date, counter_code, user_code});

            }
            if (cursor != null) {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    invoiceGetterSetter = new InvoiceGetterSetter();

                    String pos_sale_flag = cursor.getString(cursor.getColumnIndexOrThrow("POS_SALE_FLAG"));
                    // Only the exact string "1" counts as a POS sale. A null flag throws and ends
                    // the loop, and the rows read so far are returned.
                    if (pos_sale_flag.equals("1")) {
                        invoiceGetterSetter.setPos_sale_flag(true);
                    } else {
                        invoiceGetterSetter.setPos_sale_flag(false);
                    }
                    invoiceGetterSetter.setReccept_count(cursor.getInt(cursor.getColumnIndexOrThrow("ID")));
                    invoiceGetterSetter.setStr_termcondition(cursor.getString(cursor.getColumnIndexOrThrow("TERMCONDITION_FLAG")));
                    invoiceGetterSetter.setCustomer_name(cursor.getString(cursor.getColumnIndexOrThrow("BUYER_NAME")));
                    invoiceGetterSetter.setMobile_no(cursor.getString(cursor.getColumnIndexOrThrow("CONTACT_NUMBER")));
                    invoiceGetterSetter.setConsumer_email_Id(cursor.getString(cursor.getColumnIndexOrThrow("EMAIL_ID")));
                    invoiceGetterSetter.setConsumer_age(cursor.getString(cursor.getColumnIndexOrThrow("AGE")));
                    invoiceGetterSetter.setConsumer_skinType(cursor.getString(cursor.getColumnIndexOrThrow("SKIN_TYPE")));
                    invoiceGetterSetter.setLook_creater_str(cursor.getString(cursor.getColumnIndexOrThrow("LOOk")));
                    invoiceGetterSetter.setStr_upload_status(cursor.getString(cursor.getColumnIndexOrThrow("UPLOAD_STATUS")));
                    invoiceGetterSetter.setCustomer_gender(cursor.getString(cursor.getColumnIndexOrThrow("GENDER")));
                    invoiceGetterSetter.setBefore_makeover_img(cursor.getString(cursor.getColumnIndexOrThrow("BEFORE_MAKEOVER_IMG")));
                    invoiceGetterSetter.setAfter_makeover_img(cursor.getString(cursor.getColumnIndexOrThrow("AFTER_MAKEOVER_IMG")));
                    invoiceGetterSetter.setUnique_code(cursor.getString(cursor.getColumnIndexOrThrow("UNIQUE_CODE")));
                    invoiceGetterSetter.setStrUserId(cursor.getString(cursor.getColumnIndexOrThrow("USER_ID")));
                    invoiceGetterSetter.setCst_feed_back_value(cursor.getString(cursor.getColumnIndexOrThrow("FEEDBACK")));
                    // UserName is filled from USER_ID, so it equals StrUserId.
                    invoiceGetterSetter.setUserName(cursor.getString(cursor.getColumnIndexOrThrow("USER_ID")));
                    map.add(invoiceGetterSetter);
                }

            }
            if (cursor != null)
                cursor.close();
        } catch (Exception ignored) {
        }
        return map;
    }

    public ArrayList<InvoiceGetterSetter> getMakeover(String date, String counter_code, String user_code, String uniq_code, boolean isupload) {
        Cursor cursor;
        InvoiceGetterSetter invoiceGetterSetter;
        ArrayList<InvoiceGetterSetter> map = new ArrayList<>();

        try {
            // The upload path ignores date and user. It returns the not-yet-uploaded POS-sale rows
            // that share the unique code at the counter.
            if (isupload) {
                cursor = db.rawQuery("SELECT * FROM MAKEOVER_CAPTURE_TABLE WHERE COUNTER_ID =?" + " and POS_SALE_FLAG" +
                        " ='1'" + " and UPLOAD_STATUS='N'" + " and UNIQUE_CODE" + "=?", new String[]{counter_code, uniq_code});
            } else {

                // Without a user, the day's POS-sale rows of every user at the counter are
                // returned. With a user, all of that user's rows are returned whatever their POS
                // flag.
                if (user_code == null) {
                    cursor = db.rawQuery("SELECT * FROM MAKEOVER_CAPTURE_TABLE WHERE Visit_Date=? and " + "COUNTER_ID =?" +
                            " and POS_SALE_FLAG" + "='1'", new String[]{date, counter_code});
                } else {
                    cursor = db.rawQuery("SELECT * FROM MAKEOVER_CAPTURE_TABLE WHERE Visit_Date=? and " + "COUNTER_ID =?" +
                            " and USER_ID" + " =?", new String[]{date, counter_code, user_code});
                }
            }

            if (cursor != null) {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    invoiceGetterSetter = new InvoiceGetterSetter();

                    String pos_sale_flag = cursor.getString(cursor.getColumnIndexOrThrow("POS_SALE_FLAG"));
                    if (pos_sale_flag.equals("1")) {
                        invoiceGetterSetter.setPos_sale_flag(true);
                    } else {
                        invoiceGetterSetter.setPos_sale_flag(false);
                    }
                    invoiceGetterSetter.setReccept_count(cursor.getInt(cursor.getColumnIndexOrThrow("ID")));
                    invoiceGetterSetter.setStr_termcondition(cursor.getString(cursor.getColumnIndexOrThrow("TERMCONDITION_FLAG")));
                    invoiceGetterSetter.setCustomer_name(cursor.getString(cursor.getColumnIndexOrThrow("BUYER_NAME")));
                    invoiceGetterSetter.setMobile_no(cursor.getString(cursor.getColumnIndexOrThrow("CONTACT_NUMBER")));
                    invoiceGetterSetter.setConsumer_email_Id(cursor.getString(cursor.getColumnIndexOrThrow("EMAIL_ID")));
                    invoiceGetterSetter.setConsumer_age(cursor.getString(cursor.getColumnIndexOrThrow("AGE")));
                    invoiceGetterSetter.setConsumer_skinType(cursor.getString(cursor.getColumnIndexOrThrow("SKIN_TYPE")));
                    invoiceGetterSetter.setLook_creater_str(cursor.getString(cursor.getColumnIndexOrThrow("LOOk")));
                    invoiceGetterSetter.setStr_upload_status(cursor.getString(cursor.getColumnIndexOrThrow("UPLOAD_STATUS")));
                    invoiceGetterSetter.setCustomer_gender(cursor.getString(cursor.getColumnIndexOrThrow("GENDER")));
                    invoiceGetterSetter.setBefore_makeover_img(cursor.getString(cursor.getColumnIndexOrThrow("BEFORE_MAKEOVER_IMG")));
                    invoiceGetterSetter.setAfter_makeover_img(cursor.getString(cursor.getColumnIndexOrThrow("AFTER_MAKEOVER_IMG")));
                    invoiceGetterSetter.setUnique_code(cursor.getString(cursor.getColumnIndexOrThrow("UNIQUE_CODE")));
                    invoiceGetterSetter.setStrUserId(cursor.getString(cursor.getColumnIndexOrThrow("USER_ID")));
                    invoiceGetterSetter.setCst_feed_back_value(cursor.getString(cursor.getColumnIndexOrThrow("FEEDBACK")));
                    invoiceGetterSetter.setVisit_date(cursor.getString(cursor.getColumnIndexOrThrow("Visit_Date")));
                    map.add(invoiceGetterSetter);
                }

            }
            if (cursor != null)
                cursor.close();
        } catch (Exception ignored) {
        }
        return map;
    }

}
