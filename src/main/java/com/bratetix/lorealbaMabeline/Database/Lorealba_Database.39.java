package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.bratetix.lorealbaMabeline.checkout.MasterCheckoutQuestion;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterBAProfileGetterSetter;
import java.util.ArrayList;
import java.util.List;

public class Lorealba_Database extends SQLiteOpenHelper {

    private SQLiteDatabase db;

    // True when a restricted KPI matches the journey plan and its KPIFieldEnable flag is "1".
    public boolean getHideManualInwordCount() {
        boolean result = false;

        Cursor c = null;
        Cursor cur = null;

        try {
            // Each row names a Mapping_JourneyPlan column in FieldValueType and the value to look
            // for in FieldValue; an empty table leaves the result false.
            c = db.rawQuery("SELECT DISTINCT FieldValueType, FieldValue, KPIFieldEnable "
                    + "FROM Mapping_AppRestrictedKPI", null);

            if (c != null && c.moveToFirst()) {

                int totalCount = 0;

                do {
                    String fieldType = c.getString(
                            c.getColumnIndexOrThrow("FieldValueType"));

                    String fieldValue = c.getString(
                            c.getColumnIndexOrThrow("FieldValue"));

                    String kpiEnable = c.getString(
                            c.getColumnIndexOrThrow("KPIFieldEnable"));

                    // FieldValue is bound as one parameter, so IN (?) matches it only as one whole
                    // value, never as a list of values.
                    String countQuery =
                            "SELECT COUNT(*) FROM Mapping_JourneyPlan " +
                                    "WHERE " + fieldType + " IN (?)";

                    cur = db.rawQuery(countQuery, new String[]{fieldValue});

                    if (cur != null && cur.moveToFirst()) {
                        totalCount += cur.getInt(0);

                        // totalCount only grows, so after the first matching row every later row
                        // overwrites result with its own flag; the last row read after a match
                        // decides.
                        if (totalCount > 0) {
                            result = kpiEnable != null
                                    && !kpiEnable.isEmpty()
                                    && kpiEnable.equals("1");
                        }

                        cur.close();
                    }

                } while (c.moveToNext());

                c.close();
            }

        } catch (Exception excep) {
            excep.fillInStackTrace();
        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
            if (cur != null && !cur.isClosed()) {
                cur.close();
            }
        }

        return result;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * The table holds one row per answer, each repeating its question's fields, which the readers
     * below rely on.
     */
    public boolean insertMasterCheckoutQuestion(MasterBAProfileGetterSetter mmValue) {

        // The delete runs before the empty check and outside the transaction, so an empty list
        // still clears the table and returns false.
        db.delete("Master_CheckoutQuestion", null, null);

        List<MasterCheckoutQuestion> list = mmValue.getMasterCheckoutQuestion();
        // One ContentValues is reused; every pass puts the same 17 keys, so no value carries over
        // from the previous row.
        ContentValues cv = new ContentValues();

        try {

            db.beginTransaction();
            if (list.isEmpty()) {
                db.endTransaction();
                return false;
            }

            for (MasterCheckoutQuestion rb : list) {
                cv.put("CategoryId", rb.getCategoryId());
                cv.put("Category", rb.getCategory());
                cv.put("QuestionId", rb.getQuestionId());
                cv.put("Question", rb.getQuestion());
                cv.put("QuestionType", rb.getQuestionType());
                cv.put("QuestionImageAllow", rb.getQuestionImageAllow());
                cv.put("QuestionImageMandatory", rb.getQuestionImageMandatory());
                cv.put("QEnable", rb.getQEnable());
                cv.put("LengthValidation", rb.getLengthValidation());
                cv.put("MinLength", rb.getMinLength());
                cv.put("MaxLength", rb.getMaxLength());
                cv.put("AnswerId", rb.getAnswerId());
                cv.put("Answer", rb.getAnswer());
                cv.put("ImageAllow", rb.getImageAllow());
                cv.put("ImageAllowMandatory", rb.getImageAllowMandatory());
                cv.put("QuestionEnable", rb.getQuestionEnable());
                cv.put("QuestionDisable", rb.getQuestionDisable());
                isOpenDb();

                long id = db.insert("Master_CheckoutQuestion", null, cv);
                // insert returns -1 on failure; throwing ends the loop at the first row that
                // fails.
                if (id == -1)
                    throw new Exception();
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            return true;
        } catch (Exception e) {
            e.fillInStackTrace();
            db.setTransactionSuccessful();
            db.endTransaction();
            Log.d("Exception in Master_CheckoutQuestion", e.toString());
            return false;
        }
    }

    public ArrayList<MasterCheckoutQuestion> getCheckoutQuestions(String visitDate, String userName, String storeId) {
        ArrayList<MasterCheckoutQuestion> questions = new ArrayList<>();
        try {
            // DISTINCT over question-level columns folds the per-answer rows into one row per
            // question; the text shown is the question plus " - " and its category.
            Cursor c = db.rawQuery("Select Distinct QuestionId, Question || ' - ' || Category as Question,QuestionType,QuestionImageAllow,QuestionImageMandatory,LengthValidation,MinLength,MaxLength From Master_CheckoutQuestion where QEnable =1",
                    null);

            c.moveToFirst();
            while (!c.isAfterLast()) {
                MasterCheckoutQuestion question = new MasterCheckoutQuestion();
                question.setQuestionId(c.getInt(c.getColumnIndexOrThrow("QuestionId")));
                question.setQuestion(c.getString(c.getColumnIndexOrThrow("Question")));
                question.setQuestionType(c.getString(c.getColumnIndexOrThrow("QuestionType")));
                // Only the text "1" counts as true; null or any other value gives false.
                question.setQuestionImageAllow("1".equals(c.getString(c.getColumnIndexOrThrow("QuestionImageAllow"))));
                question.setQuestionImageMandatory("1".equals(c.getString(c.getColumnIndexOrThrow("QuestionImageMandatory"))));
                question.setLengthValidation("1".equals(c.getString(c.getColumnIndexOrThrow("LengthValidation"))));
                question.setMinLength(c.getInt(c.getColumnIndexOrThrow("MinLength")));
                question.setMaxLength(c.getInt(c.getColumnIndexOrThrow("MaxLength")));
                // Only "List Single Choice" questions load answers; every other type gets an empty
                // list.
                if (question.getQuestionType().equals("List Single Choice"))
                    question.setAns(getCheckoutQuestionAns(question.getQuestionId()));
                else
                    question.setAns(new ArrayList<>());
                // Answer-level fields start at empty defaults so the answer screen can fill them
                // in.
                question.setImageAllowMandatory(false);
                question.setImageAllow(false);
                question.setCorrect_ansId(0);
                question.setCorrect_ans("");
                question.setQuestionImg("");
                question.setAnsImg("");
                questions.add(question);
                c.moveToNext();
            }
            c.close();

        } catch (Exception ex) {
            Log.e("QError", ex.getLocalizedMessage());
        }
        return questions;
    }

    private ArrayList<MasterCheckoutQuestion> getCheckoutQuestionAns(int questionId) {
        ArrayList<MasterCheckoutQuestion> anslist = new ArrayList<>();
        try {
            MasterCheckoutQuestion ma = new MasterCheckoutQuestion();
            ma.setAnswerId(0);
            ma.setAnswer("- Select -");
            ma.setImageAllow(false);
            ma.setQuestionEnable("");
            ma.setQuestionDisable("");
            ma.setImageAllowMandatory(false);
            // The placeholder sits at index 0 with AnswerId 0, so real answers start at index 1,
            // and a failed query still returns the placeholder.
            anslist.add(0, ma);

            Cursor c = db.rawQuery("Select Distinct AnswerId,Answer,QuestionType," +
                    "ImageAllow,ImageAllowMandatory,QuestionEnable,QuestionDisable " +
                    "From Master_CheckoutQuestion where QuestionId =" + questionId, null);

            c.moveToFirst();
            while (!c.isAfterLast()) {
                MasterCheckoutQuestion answer = new MasterCheckoutQuestion();
                answer.setAnswerId(c.getInt(c.getColumnIndexOrThrow("AnswerId")));
                answer.setAnswer(c.getString(c.getColumnIndexOrThrow("Answer")));
                answer.setImageAllow("1".equals(c.getString(c.getColumnIndexOrThrow("ImageAllow"))));
                answer.setImageAllowMandatory("1".equals(c.getString(c.getColumnIndexOrThrow("ImageAllowMandatory"))));
                answer.setQuestionEnable(c.getString(c.getColumnIndexOrThrow("QuestionEnable")));
                answer.setQuestionDisable(c.getString(c.getColumnIndexOrThrow("QuestionDisable")));
                anslist.add(answer);
                c.moveToNext();
            }
            c.close();
        } catch (Exception ex) {
            Log.e("QError", ex.getLocalizedMessage());
        }
        return anslist;
    }

    /**
     * sColumnName selects a flag column in Master_ProfileQuestion; true means a profile picture
     * exists for the user at this counter.
     */
    public boolean isBaProfileFilled(String sCounterId, String sUsername, String sColumnName) {
        boolean flag = false;
        Cursor cr1 = null;
        try {

            String sjoin = "SELECT * from Master_ProfileQuestion Where " +
                    sColumnName + " = '1'";
            cr1 = db.rawQuery(sjoin, null);

            if (cr1.moveToFirst()) {
                do {
                    // count is the number of profile questions flagged in sColumnName; when it is
                    // positive, the user must also have profile answers joined through EmpId.
                    int count = cr1.getCount();
                    cr1.close();
                    String sQuery = "SELECT ifnull(Profile_Pic,'')as Profile_Pic " +
                            "from BA_List Where UserName = ? and CounterId = ?";

                    if (count > 0) {
                        sQuery = "SELECT DISTINCT T.EmpId,ifnull(K.Profile_Pic,'')as Profile_Pic" +
                                " FROM Master_BAProfile T" +
                                " INNER JOIN BA_List K ON K.EmpId = T.EmpId" +
                                " INNER JOIN Master_ProfileQuestion M ON M.QuestionId = T.QuestionId" +
                                " WHERE K.UserName = ?" +
                                " and M." + sColumnName + " = '1'" +
                                " And K.CounterId = ?";
                    }
                    Cursor c = db.rawQuery(sQuery, new String[]{sUsername, sCounterId});

                    if (c.moveToFirst()) {
                        String sProImage = c.getString(c.getColumnIndexOrThrow("Profile_Pic"));

                        // With flagged questions, a non-empty EmpId and a non-empty picture are
                        // both needed.
                        if (count > 0) {
                            String sEmpId = c.getString(c.getColumnIndexOrThrow("EmpId"));

                            if (sEmpId != null && !sEmpId.isEmpty()) {
                                if (!sProImage.isEmpty()) {
                                    flag = true;
                                    cr1.close();
                                    break;
                                }
                            }
                        } else {
                            if (!sProImage.isEmpty()) {
                                flag = true;
                                cr1.close();
                                break;
                            }
                        }
                        c.close();
                    }
                } while (cr1.moveToNext());
                cr1.close();
            }
        } catch (Exception ex) {
            // any failure is reported as a profile that is not filled
        }

        return flag;
    }
}
