package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MEMEAuditQuestion;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromotion;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromotionGetEntityItem;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromotionGetProductGroup;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromotionSetEntityItem;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterRetailExcellence;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ResponseResult;
import java.util.ArrayList;
import java.util.List;

/**
 * Helper over the app's local SQLite tables. Every method uses the db field directly, so it must
 * hold a database before any call. Read methods return an empty or partial list instead of
 * throwing.
 */
public class Lorealba_Database extends SQLiteOpenHelper {

    private SQLiteDatabase db;

    /**
     * Turns values into selection arguments. String.valueOf turns a null element into the text
     * "null", so bindArgs("5", null) gives {"5", "null"}. A null id therefore matches a stored
     * "null" string, never an SQL NULL.
     */
    private static String[] bindArgs(String... values) {
        String[] args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = String.valueOf(values[i]);
        }
        return args;
    }

    public ArrayList<MasterRetailExcellence> getRetailExcellencedata(String itemcategoryId, String str_store_id, String visitdate, String counterid) {

        ArrayList<MasterRetailExcellence> post = new ArrayList<MasterRetailExcellence>();
        MasterRetailExcellence data;
        try {
            Cursor cursor = null;
            // The filters narrow step by step. With both ids null, only unsent rows for the date
            // and counter are returned. With only the category null, rows are also limited to one
            // USER_ID. Otherwise every filter applies.
            if (itemcategoryId == null && str_store_id == null) {
                cursor = db.rawQuery("" +
                        "SELECT * FROM DR_Retail_Excellence_Child where Visit_Date=?" +
                        " AND COUNTER_ID=? AND UPLOAD_STATUS='N'", bindArgs(visitdate, counterid));
            } else if (itemcategoryId == null) {

                cursor = db.rawQuery("" +
                        "SELECT * FROM DR_Retail_Excellence_Child " +
                        "where USER_ID=? AND Visit_Date=?" +
                        " AND COUNTER_ID=? AND UPLOAD_STATUS='N'", bindArgs(str_store_id, visitdate, counterid));
            } else {
                // This branch has no UPLOAD_STATUS filter, so rows already marked 'Y' are returned
                // too. It is also taken when str_store_id is null but the category is not, which
                // binds the text "null" for USER_ID.
                cursor = db.rawQuery("" +
                        "SELECT * FROM DR_Retail_Excellence_Child " +
                        "where ItemCategoryId =? AND " +
                        "USER_ID=? AND Visit_Date=?" +
                        " AND COUNTER_ID=?", bindArgs(itemcategoryId, str_store_id, visitdate, counterid));
            }

            if (cursor != null) {
                // On an empty cursor moveToFirst leaves it after the last row, so the loop never
                // runs and the list stays empty.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    data = new MasterRetailExcellence();
                    data.setUser_Id(cursor.getString(cursor.getColumnIndexOrThrow("USER_ID")));
                    data.setKeyId(cursor.getString(cursor.getColumnIndexOrThrow("Common_Id")));
                    data.setItemId(cursor.getInt(cursor.getColumnIndexOrThrow("ItemId")));
                    data.setItemName(cursor.getString(cursor.getColumnIndexOrThrow("ItemName")));
                    data.setAnswer(cursor.getString(cursor.getColumnIndexOrThrow("Answer")));

                    post.add(data);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ex) {
        }
        // Any exception while reading is swallowed. The caller gets the rows built up to that
        // point.
        return post;
    }

    /**
     * Same filtering scheme as getRetailExcellencedata. The ME sale tables name the flag column
     * UploadStatus rather than UPLOAD_STATUS.
     */
    public ArrayList<ProductMaster> getMeSaledata(String itemcategoryId, String str_store_id, String visitdate, String counterid) {

        ArrayList<ProductMaster> post = new ArrayList<ProductMaster>();
        ProductMaster data;
        try {
            Cursor cursor = null;
            if (itemcategoryId == null && str_store_id == null) {
                cursor = db.rawQuery("" +
                        "SELECT * FROM DR_ME_SALE_CHILD_DATA where Visit_Date=?" +
                        " AND COUNTER_ID=? AND UploadStatus='N'", bindArgs(visitdate, counterid));
            } else if (itemcategoryId == null) {

                cursor = db.rawQuery("" +
                        "SELECT * FROM DR_ME_SALE_CHILD_DATA " +
                        "where USER_ID=? AND Visit_Date=?" +
                        " AND COUNTER_ID=? AND UploadStatus='N'", bindArgs(str_store_id, visitdate, counterid));
            } else {
                // No UploadStatus filter here, so uploaded rows come back as well.
                cursor = db.rawQuery("" +
                        "SELECT * FROM DR_ME_SALE_CHILD_DATA " +
                        "where ItemCategoryId =? AND " +
                        "USER_ID=? AND Visit_Date=?" +
                        " AND COUNTER_ID=?", bindArgs(itemcategoryId, str_store_id, visitdate, counterid));
            }

            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    data = new ProductMaster();
                    data.setProductId(cursor.getInt(cursor.getColumnIndexOrThrow("ProductId")));
                    data.setKeyId(cursor.getString(cursor.getColumnIndexOrThrow("Common_Id")));
                    data.setImagePath(cursor.getString(cursor.getColumnIndexOrThrow("ImagePath")));
                    data.setCounter_id(cursor.getString(cursor.getColumnIndexOrThrow("COUNTER_ID")));
                    data.setStock(cursor.getInt(cursor.getColumnIndexOrThrow("STOCK")));

                    post.add(data);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ex) {
        }
        return post;
    }

    /**
     * The first two branches need quiz_id null as well as itemcategoryId. A non-null quiz_id
     * always leads to the fully filtered query.
     */
    public ArrayList<MEMEAuditQuestion> getme_quiz_from_database(String itemcategoryId
            , String store_id, String visitdate, String counterid, String quiz_id) {
        ArrayList<MEMEAuditQuestion> post = new ArrayList<MEMEAuditQuestion>();
        MEMEAuditQuestion data;
        try {
            Cursor cursor = null;
            if (itemcategoryId == null && store_id == null && quiz_id == null) {
                cursor = db.rawQuery("" +
                        "SELECT * FROM ME_QUIZ_TABLE where Visit_Date=?" +
                        " AND COUNTER_ID=? AND UPLOAD_STATUS='N'", bindArgs(visitdate, counterid));
            } else if (itemcategoryId == null && quiz_id == null) {

                cursor = db.rawQuery("" +
                        "SELECT * FROM ME_QUIZ_TABLE " +
                        "where USER_ID=? AND Visit_Date=?" +
                        " AND COUNTER_ID=? AND UPLOAD_STATUS='N'", bindArgs(store_id, visitdate, counterid));
            } else {
                cursor = db.rawQuery("" +
                        "SELECT * FROM ME_QUIZ_TABLE " +
                        "where CATEGORY_Id =? AND " +
                        "USER_ID=? AND Visit_Date=?" +
                        " AND COUNTER_ID=? and QuizId=?",
                        bindArgs(itemcategoryId, store_id, visitdate, counterid, quiz_id));
            }

            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    data = new MEMEAuditQuestion();
                    data.setQuizId(cursor.getInt(cursor.getColumnIndexOrThrow("QuizId")));
                    data.setUser_Id(cursor.getString(cursor.getColumnIndexOrThrow("USER_ID")));
                    data.setKeyId(cursor.getString(cursor.getColumnIndexOrThrow("ID")));
                    data.setQuestion(cursor.getString(cursor.getColumnIndexOrThrow("QUESTION")));
                    data.setQuestionId(cursor.getInt(cursor.getColumnIndexOrThrow("QUESTION_Id")));
                    data.setQuestionType(cursor.getString(cursor.getColumnIndexOrThrow("QUESTION_TYPE")));
                    data.setAnswer(cursor.getString(cursor.getColumnIndexOrThrow("ANSWER")));
                    data.setAnswerId(cursor.getInt(cursor.getColumnIndexOrThrow("ANSWER_Id")));

                    data.setStr_audit_img(cursor.getString(cursor.getColumnIndexOrThrow("IMAGE_STR")));
                    // A null IMAGE_ALLOW makes equals throw. The catch below then ends the read,
                    // and only the rows built so far are returned. Any value other than "1" means
                    // no image.
                    if (cursor.getString(cursor.getColumnIndexOrThrow("IMAGE_ALLOW"))
                            .equals("1")) {
                        data.setImageAllow(true);
                    } else {
                        data.setImageAllow(false);

                    }
                    post.add(data);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ex) {
        }
        return post;
    }

    /**
     * isnotcurrentdate flips the date test. True selects unsent rows from every date except
     * visitdate; false selects only that date. The query returns one row per distinct USER_ID.
     */
    public ArrayList<MEMEAuditQuestion> getme_quiz_from(String visitdate, String countid, boolean isnotcurrentdate) {
        ArrayList<MEMEAuditQuestion> post = new ArrayList<MEMEAuditQuestion>();
        MEMEAuditQuestion data;
        try {
            Cursor cursor = null;

            if (isnotcurrentdate) {

                cursor = db.rawQuery("" +
                        "SELECT distinct USER_ID FROM ME_QUIZ_TABLE where Visit_Date <>?" +
                        " AND COUNTER_ID=? AND UPLOAD_STATUS='N'", bindArgs(visitdate, countid));
            } else {
                cursor = db.rawQuery("" +
                        "SELECT distinct USER_ID FROM ME_QUIZ_TABLE where Visit_Date=?" +
                        " AND COUNTER_ID=? AND UPLOAD_STATUS='N'", bindArgs(visitdate, countid));
            }

            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    data = new MEMEAuditQuestion();
                    data.setUser_Id(cursor.getString(cursor.getColumnIndexOrThrow("USER_ID")));
                    data.setVisit_date(cursor.getString(cursor.getColumnIndexOrThrow("Visit_Date")));
                    post.add(data);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ex) {
        }
        return post;
    }

    /**
     * Same date rule as getme_quiz_from, applied to the retail excellence child rows.
     */
    public ArrayList<MasterRetailExcellence> getRetailExcellence_from(String visitdate, String countid,
                                                                      boolean isnotcurrentdate) {
        ArrayList<MasterRetailExcellence> post = new ArrayList<MasterRetailExcellence>();
        MasterRetailExcellence data;
        try {
            Cursor cursor = null;

            if (isnotcurrentdate) {

                cursor = db.rawQuery("" +
                        "SELECT distinct USER_ID FROM DR_Retail_Excellence_Child where Visit_Date <>?" +
                        " AND COUNTER_ID=? AND UPLOAD_STATUS='N'", bindArgs(visitdate, countid));
            } else {
                cursor = db.rawQuery("" +
                        "SELECT distinct USER_ID FROM DR_Retail_Excellence_Child where Visit_Date=?" +
                        " AND COUNTER_ID=? AND UPLOAD_STATUS='N'", bindArgs(visitdate, countid));
            }

            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    data = new MasterRetailExcellence();
                    data.setUser_Id(cursor.getString(cursor.getColumnIndexOrThrow("USER_ID")));
                    data.setKeyId(cursor.getString(cursor.getColumnIndexOrThrow("Common_Id")));
                    data.setItemId(cursor.getInt(cursor.getColumnIndexOrThrow("ItemId")));
                    data.setItemName(cursor.getString(cursor.getColumnIndexOrThrow("ItemName")));
                    data.setAnswer(cursor.getString(cursor.getColumnIndexOrThrow("Answer")));
                    post.add(data);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ex) {
        }
        return post;
    }

    /**
     * Same date rule, on the ME sale child table with its UploadStatus column.
     */
    public ArrayList<ProductMaster> getProductMasterMeSale_from(String visitdate, String countid, boolean isnotcurrentdate) {
        ArrayList<ProductMaster> post = new ArrayList<ProductMaster>();
        ProductMaster data;
        try {
            Cursor cursor = null;

            if (isnotcurrentdate) {

                cursor = db.rawQuery("" +
                        "SELECT distinct USER_ID FROM DR_ME_SALE_CHILD_DATA where Visit_Date <>?" +
                        " AND COUNTER_ID=? AND UploadStatus='N'", bindArgs(visitdate, countid));
            } else {
                cursor = db.rawQuery("" +
                        "SELECT distinct USER_ID FROM DR_ME_SALE_CHILD_DATA where Visit_Date=?" +
                        " AND COUNTER_ID=? AND UploadStatus='N'", bindArgs(visitdate, countid));
            }

            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    data = new ProductMaster();
                    data.setProductId(cursor.getInt(cursor.getColumnIndexOrThrow("ProductId")));
                    data.setKeyId(cursor.getString(cursor.getColumnIndexOrThrow("Common_Id")));
                    data.setImagePath(cursor.getString(cursor.getColumnIndexOrThrow("ImagePath")));
                    data.setCounter_id(cursor.getString(cursor.getColumnIndexOrThrow("COUNTER_ID")));
                    data.setStock(cursor.getInt(cursor.getColumnIndexOrThrow("STOCK")));

                    post.add(data);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ex) {
        }
        return post;
    }

    /**
     * Returns only QuizId and USER_ID, one entry per stored question row of that quiz. It does not
     * filter on upload state.
     */
    public ArrayList<MEMEAuditQuestion> getme_quiz(String str_store_id, String visitDate,
                                                   String str_store_cd, String quizId) {
        ArrayList<MEMEAuditQuestion> post = new ArrayList<MEMEAuditQuestion>();
        MEMEAuditQuestion data;
        try {
            Cursor cursor = null;
            cursor = db.rawQuery("" +
                    "SELECT * FROM ME_QUIZ_TABLE " +
                    "where USER_ID=? AND Visit_Date=?" +
                    " AND COUNTER_ID=? and QuizId=?", bindArgs(str_store_id, visitDate, str_store_cd, quizId));


            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    data = new MEMEAuditQuestion();
                    data.setQuizId(cursor.getInt(cursor.getColumnIndexOrThrow("QuizId")));
                    data.setUser_Id(cursor.getString(cursor.getColumnIndexOrThrow("USER_ID")));
                    post.add(data);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ex) {
        }
        return post;
    }

    public ArrayList<MEMEAuditQuestion> getquiz_answer(String commonId) {
        ArrayList<MEMEAuditQuestion> post = new ArrayList<MEMEAuditQuestion>();
        MEMEAuditQuestion data;
        try {
            // The query already keeps only IS_SELECTED '1' rows, so the flag set below reflects
            // that filter.
            Cursor cursor = db.rawQuery("Select * from ME_QUIZ_MULTI_ANS_TABLE where Common_Id =? AND IS_SELECTED='1'",
                    bindArgs(commonId));

            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {

                    data = new MEMEAuditQuestion();
                    data.setAnswerId(cursor.getInt(cursor.getColumnIndexOrThrow("ANSWER_Id")));
                    data.setAnswer(cursor.getString(cursor.getColumnIndexOrThrow("ANSWER")));
                    if (cursor.getString(cursor.getColumnIndexOrThrow("IS_SELECTED"))
                            .equals("1")) {
                        data.setSelected(true);
                    } else {
                        data.setSelected(false);
                    }

                    post.add(data);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ex) {
        }
        return post;
    }

    /**
     * True when any row for this quiz entry, user and answer has IS_SELECTED "1". The loop stops
     * at the first match. A null flag counts as not selected. No rows, or an exception, gives
     * false.
     */
    public boolean ischeckedgetquiz_answer(String quiz_common_id, String str_store_id,
                                           String ans_id) {

        boolean ischecked = false;
        try {
            Cursor cursor = null;
            cursor = db.rawQuery("Select * from ME_QUIZ_MULTI_ANS_TABLE where Common_Id =? and "
                    + "USER_ID=? and ANSWER_Id=?", bindArgs(quiz_common_id, str_store_id, ans_id));
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String check = cursor.getString(cursor
                            .getColumnIndexOrThrow("IS_SELECTED"));
                    if (check != null && check.equals("1")) {
                        ischecked = true;
                        break;
                    }
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ex) {
        }
        return ischecked;
    }


    /**
     * Marks every quiz row for the counter and user as uploaded. The read queries above then skip
     * these rows, because they filter on 'N'. Returns the number of rows changed, or 0 on failure.
     */
    public long update_Me_Quiz(String counterid, String user_id) {
        long i = 0;
        ContentValues values = new ContentValues();
        try {
            values.put("UPLOAD_STATUS", "Y");
            // Reopens before writing, because the insert methods call closeDb() when they finish.
            if (!db.isOpen()) {
                open();
            }
            i = db.update("ME_QUIZ_TABLE", values, "COUNTER_ID=? AND USER_ID=?", bindArgs(counterid, user_id));

        } catch (Exception ex) {
            // fillInStackTrace only resets the trace; nothing is logged or rethrown.
            ex.fillInStackTrace();
        }
        return i;
    }

    /**
     * Marks both header and child rows as uploaded. The returned count is from the child update
     * only, since the header count is overwritten. If the child update throws, the header count is
     * returned.
     */
    public long update_retail_excellence(String counter_code, String userid) {
        long he = 0;
        ContentValues values = new ContentValues();
        try {
            values.put("UPLOAD_STATUS", "Y");
            if (!db.isOpen()) {
                open();
            }
            he = db.update("DR_Retail_Excellence_Header", values, "COUNTER_ID=? AND USER_ID=?", bindArgs(counter_code, userid));
            he = db.update("DR_Retail_Excellence_Child", values, "COUNTER_ID=? AND USER_ID=?", bindArgs(counter_code, userid));

        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
        return he;
    }

    /**
     * Same as update_retail_excellence for the ME sale tables, using the UploadStatus column.
     */
    public long update_me_sale(String counter_code, String c_id) {
        long he = 0;
        ContentValues values = new ContentValues();
        try {
            values.put("UploadStatus", "Y");
            if (!db.isOpen()) {
                open();
            }
            he = db.update("DR_ME_SALE_HEADER_DATA", values, "COUNTER_ID=? AND USER_ID=?", bindArgs(counter_code, c_id));
            he = db.update("DR_ME_SALE_CHILD_DATA", values, "COUNTER_ID=? AND USER_ID=?", bindArgs(counter_code, c_id));

        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
        return he;

    }

    /**
     * With isunique_id the row is matched by UNIQUE_CODE, and c_id is ignored. Otherwise id is
     * matched against the ID column together with COUNTER_ID and USER_ID.
     */
    public long update_makeover(String counter_code, String c_id, String id, boolean isunique_id) {
        long he = 0;
        try {
            ContentValues values = new ContentValues();
            values.put("UPLOAD_STATUS", "Y");
            if (isunique_id) {
                if (!db.isOpen()) {
                    open();
                }
                he = db.update("MAKEOVER_CAPTURE_TABLE", values, "COUNTER_ID=? AND UNIQUE_CODE=?", bindArgs(counter_code, id));
            } else {
                if (!db.isOpen()) {
                    open();
                }
                he = db.update("MAKEOVER_CAPTURE_TABLE", values, "COUNTER_ID=? AND USER_ID=? AND ID=?", bindArgs(counter_code, c_id, id));
            }

        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
        return he;
    }


    /**
     * inserting value in Master_Promotion table
     */
    public boolean insertPromotionMaster(ResponseResult result) {
        // The old rows are deleted before the empty check and outside the transaction. An empty
        // list therefore leaves the table empty and returns false, and a null list throws out of
        // this method before the try.
        db.delete("Master_Promotion", null, null);
        // One ContentValues is reused for every row. Every column is put on each pass, so no value
        // carries over from the previous promotion.
        ContentValues values = new ContentValues();
        List<MasterPromotion> list = result.getMasterPromotion();
        try {
            if (list.isEmpty()) {
                return false;
            }
            db.beginTransaction();
            for (int i = 0; i < list.size(); i++) {

                values.put("CounterId", list.get(i).getCounterId());
                values.put("PromoId", list.get(i).getPromoId());
                // trim() on a null entity type, code, name or PromoType throws
                // NullPointerException. That is caught below and the method returns false.
                values.put("PromotionSetEntityType", list.get(i).getPromotionSetEntityType().trim());
                values.put("PromotionGetEntityType", list.get(i).getPromotionGetEntityType().trim());
                values.put("PromotionSetEntityValue", list.get(i).getPromotionSetEntityValue());
                values.put("PromotionGetEntityValue", list.get(i).getPromotionGetEntityValue());
                values.put("PromotionCode", list.get(i).getPromotionCode().trim());
                values.put("PromotionName", list.get(i).getPromotionName().trim());
                values.put("StartTime", list.get(i).getStartTime());
                values.put("EndTime", list.get(i).getEndTime());
                values.put("StartDate", list.get(i).getStartDate());
                values.put("EndDate", list.get(i).getEndDate());
                values.put("PromoPath", list.get(i).getPromoPath());
                values.put("PromoOfferTab", list.get(i).getPromoOfferTab());
                values.put("PromoOfferMobile", list.get(i).getPromoOfferMobile());
                values.put("MaxValue", list.get(i).getMaxValue());
                values.put("PromoType", list.get(i).getPromoType().trim());

                if (!db.isOpen()) {
                    open();
                }
                long isvalues = db.insert("Master_Promotion", null, values);
                // insert returns -1 on a failed row. Throwing routes it to the same false result
                // as other errors.
                if (isvalues == -1) {
                    throw new Exception();
                }
            }
            // The connection is closed on both the success and the failure path. Later callers
            // rely on the isOpen checks to reopen it.
            closeDb();
            return true;

        } catch (Exception ex) {
            closeDb();
            ex.fillInStackTrace();
            return false;
        }
    }

    /**
     * inserting value in Master_PromotionSetEntityItem table
     */
    public boolean insertPromotionSetEntityItemMaster(ResponseResult result) {

        // Same replace-all pattern as insertPromotionMaster. The table is emptied first, and an
        // empty list returns false with no rows left.
        db.delete("Master_PromotionSetEntityItem", null, null);
        ContentValues values = new ContentValues();
        List<MasterPromotionSetEntityItem> list = result.getMasterPromotionSetEntityItem();
        try {
            if (list.isEmpty()) {
                return false;
            }
            db.beginTransaction();
            for (int i = 0; i < list.size(); i++) {

                // Unlike insertPromotionMaster, nothing here is trimmed, so null fields are stored
                // as they come.
                values.put("PromoId", list.get(i).getPromoId());
                values.put("SetEntityListType", list.get(i).getSetEntityListType());
                values.put("SetEntityListItem", list.get(i).getSetEntityListItem());
                values.put("ItemCount", list.get(i).getItemCount());
                values.put("Id", list.get(i).getId());

                long isvalues = db.insert("Master_PromotionSetEntityItem", null, values);
                if (isvalues == -1) {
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

    public boolean insertPromotionGetEntityItemMaster(ResponseResult result) {
        // Replace-all load of the get-entity items. The table is cleared even when the list turns
        // out to be empty.
        db.delete("Master_PromotionGetEntityItem", null, null);
        ContentValues values = new ContentValues();
        List<MasterPromotionGetEntityItem> list = result.getMasterPromotionGetEntityItem();
        try {
            if (list.isEmpty()) {
                return false;
            }
            db.beginTransaction();
            for (int i = 0; i < list.size(); i++) {

                values.put("PromoId", list.get(i).getPromoId());
                values.put("GetEntityListType", list.get(i).getGetEntityListType());
                values.put("GetEntityListItem", list.get(i).getGetEntityListItem());
                long isvalues = db.insert("Master_PromotionGetEntityItem", null, values);
                if (isvalues == -1) {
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

    public boolean insertPromotionGetProductGroupMaster(ResponseResult result) {
        // Replace-all load of the product groups. Each row pairs one ProductGroupId with one
        // ProductId, so a group with several products arrives as several rows.
        db.delete("Master_PromotionGetProductGroup", null, null);
        ContentValues values = new ContentValues();
        List<MasterPromotionGetProductGroup> list = result.getMasterPromotionGetProductGroup();
        try {
            if (list.isEmpty()) {
                return false;
            }
            db.beginTransaction();
            for (int i = 0; i < list.size(); i++) {
                values.put("ProductGroupId", list.get(i).getProductGroupId());
                values.put("ProductId", list.get(i).getProductId());
                long isvalues = db.insert("Master_PromotionGetProductGroup", null, values);
                if (isvalues == -1) {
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
