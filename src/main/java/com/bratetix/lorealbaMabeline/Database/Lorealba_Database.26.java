package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MEMEAuditQuestion;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterRetailExcellence;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each query and insert here goes through the db field, so it must already hold an open database
 * before any method is called.
 */
public class Lorealba_Database extends SQLiteOpenHelper {

    private SQLiteDatabase db;
//get skin_genius data//


	public  ArrayList<InvoiceGetterSetter> getskinGeniusData(String visit_date,String store_id,String user_id,String uniqueId,boolean flag)
	{
		Cursor cr = null;
		ArrayList<InvoiceGetterSetter> getterSetters = new ArrayList<InvoiceGetterSetter>();

		try{

			// When flag is true, visit_date and user_id are ignored and only rows still waiting
			// for upload (UPLOAD_STATUS 'N') for this counter and unique code are returned.
			if(flag)
				cr = db.rawQuery("SELECT * FROM SKIN_GENIUS_TABLE WHERE COUNTER_ID =? and UPLOAD_STATUS='N' and UNIQUE_CODE=?", new String[]{store_id, uniqueId});
			else
			{
				// A null user_id drops the user filter, so rows from every user on that counter
				// and date are returned.
				if(user_id == null)
					cr = db.rawQuery("SELECT * FROM SKIN_GENIUS_TABLE WHERE Visit_Date=? and COUNTER_ID =?", new String[]{visit_date, store_id});
				else
				{
					cr = db.rawQuery("SELECT * FROM SKIN_GENIUS_TABLE WHERE Visit_Date=? and COUNTER_ID =? and USER_ID =?", new String[]{visit_date, store_id, user_id});
				}
			}
		if (cr != null) {
			cr.moveToFirst();

			while (!cr.isAfterLast()) {
				InvoiceGetterSetter invoiceGetterSetter = new InvoiceGetterSetter();

				// Any exception, including getColumnIndexOrThrow on a missing column, is swallowed
				// below, so callers get the rows read before the failure rather than an error.
				invoiceGetterSetter.setReccept_count(cr.getInt(cr.getColumnIndexOrThrow("RECCEPT_COUNT")));
				invoiceGetterSetter.setInvoice_img(cr.getString(cr.getColumnIndexOrThrow("SKIN_GENIUS_IMG")));
				// The CAPTURED_TIME column is carried in the consumer email field, so callers must
				// read the capture time from getConsumer_email_Id.
				invoiceGetterSetter.setConsumer_email_Id(cr.getString(cr.getColumnIndexOrThrow("CAPTURED_TIME")));
				invoiceGetterSetter.setStr_upload_status(cr.getString(cr.getColumnIndexOrThrow("UPLOAD_STATUS")));
				invoiceGetterSetter.setUnique_code(cr.getString(cr.getColumnIndexOrThrow("UNIQUE_CODE")));
				invoiceGetterSetter.setStrUserId(cr.getString(cr.getColumnIndexOrThrow("USER_ID")));
				invoiceGetterSetter.setVisit_date(cr.getString(cr.getColumnIndexOrThrow("Visit_Date")));
				getterSetters.add(invoiceGetterSetter);
				cr.moveToNext();
			}
			cr.close();
		}
        } catch (Exception e) {
        }
		return getterSetters;
	}
    public  ArrayList<InvoiceGetterSetter> getOpenskinGeniusData(String visit_date,String store_id,String user_id,String uniqueId,boolean flag)
    {
        Cursor cr = null;
        ArrayList<InvoiceGetterSetter> opengetterSetters = new ArrayList<InvoiceGetterSetter>();

        try{

            // Same flag and null user_id rules as getskinGeniusData, applied to
            // OPEN_SKIN_GENIUS_TABLE.
            if(flag)
                cr = db.rawQuery("SELECT * FROM OPEN_SKIN_GENIUS_TABLE WHERE COUNTER_ID =? and UPLOAD_STATUS='N' and UNIQUE_CODE=?", new String[]{store_id, uniqueId});
            else
            {
                if(user_id == null)
                    cr = db.rawQuery("SELECT * FROM OPEN_SKIN_GENIUS_TABLE WHERE Visit_Date=? and COUNTER_ID =?", new String[]{visit_date, store_id});
                else
                {
                    cr = db.rawQuery("SELECT * FROM OPEN_SKIN_GENIUS_TABLE WHERE Visit_Date=? and COUNTER_ID =? and USER_ID =?", new String[]{visit_date, store_id, user_id});
                }
            }
            if (cr != null) {
                cr.moveToFirst();

                while (!cr.isAfterLast()) {
                    InvoiceGetterSetter openSkinGeniusSetter = new InvoiceGetterSetter();

                    openSkinGeniusSetter.setReccept_count(cr.getInt(cr.getColumnIndexOrThrow("RECCEPT_COUNT")));
                    openSkinGeniusSetter.setMaybellineorskingenius_count(cr.getInt(cr.getColumnIndexOrThrow("OPENSKIN_GENIUS_COUNT")));
                    openSkinGeniusSetter.setStr_upload_status(cr.getString(cr.getColumnIndexOrThrow("UPLOAD_STATUS")));
                    openSkinGeniusSetter.setUnique_code(cr.getString(cr.getColumnIndexOrThrow("UNIQUE_CODE")));
                    openSkinGeniusSetter.setStrUserId(cr.getString(cr.getColumnIndexOrThrow("USER_ID")));
                    openSkinGeniusSetter.setVisit_date(cr.getString(cr.getColumnIndexOrThrow("Visit_Date")));
                    opengetterSetters.add(openSkinGeniusSetter);
                    cr.moveToNext();
                }
                cr.close();
            }
        } catch (Exception e) {
        }
        return opengetterSetters;
    } public  ArrayList<InvoiceGetterSetter> getOpenMaybellineData(String visit_date,String store_id,String user_id,String uniqueId,boolean flag)
    {
        Cursor cr = null;
        ArrayList<InvoiceGetterSetter> openmaybelineSetters = new ArrayList<InvoiceGetterSetter>();

        try{

            // Same flag and null user_id rules as getskinGeniusData, applied to
            // OPEN_MAYBELLINE_TABLE.
            if(flag)
                cr = db.rawQuery("SELECT * FROM OPEN_MAYBELLINE_TABLE WHERE COUNTER_ID =? and UPLOAD_STATUS='N' and UNIQUE_CODE=?", new String[]{store_id, uniqueId});
            else
            {
                if(user_id == null)
                    cr = db.rawQuery("SELECT * FROM OPEN_MAYBELLINE_TABLE WHERE Visit_Date=? and COUNTER_ID =?", new String[]{visit_date, store_id});
                else
                {
                    cr = db.rawQuery("SELECT * FROM OPEN_MAYBELLINE_TABLE WHERE Visit_Date=? and COUNTER_ID =? and USER_ID =?", new String[]{visit_date, store_id, user_id});
                }
            }
            if (cr != null) {
                cr.moveToFirst();

                while (!cr.isAfterLast()) {
                    InvoiceGetterSetter openMaybelineSetter = new InvoiceGetterSetter();

                    openMaybelineSetter.setReccept_count(cr.getInt(cr.getColumnIndexOrThrow("RECCEPT_COUNT")));
                    // The count goes into the same field the open skin genius read uses, so a
                    // caller must know which table the list came from.
                    openMaybelineSetter.setMaybellineorskingenius_count(cr.getInt(cr.getColumnIndexOrThrow("OPEN_MAYBELLINE_COUNT")));
                    openMaybelineSetter.setStr_upload_status(cr.getString(cr.getColumnIndexOrThrow("UPLOAD_STATUS")));
                    openMaybelineSetter.setUnique_code(cr.getString(cr.getColumnIndexOrThrow("UNIQUE_CODE")));
                    openMaybelineSetter.setStrUserId(cr.getString(cr.getColumnIndexOrThrow("USER_ID")));
                    openMaybelineSetter.setVisit_date(cr.getString(cr.getColumnIndexOrThrow("Visit_Date")));
                    openmaybelineSetters.add(openMaybelineSetter);
                    cr.moveToNext();
                }
                cr.close();
            }
        } catch (Exception e) {
        }
        return openmaybelineSetters;
    }

	///get makeover data //
	public ArrayList<InvoiceGetterSetter> getMakeoverCapture(String visit_date, String store_id) {
		Cursor cr = null;
		ArrayList<InvoiceGetterSetter> getterSetters = new ArrayList<InvoiceGetterSetter>();

		try {
			// Only makeovers flagged with POS_SALE_FLAG '1' and not yet uploaded are returned for
			// this counter and date.
			cr = db.rawQuery("SELECT * FROM MAKEOVER_CAPTURE_TABLE WHERE COUNTER_ID=?"
					+ " and Visit_Date =? and POS_SALE_FLAG='1' and UPLOAD_STATUS='N'", new String[]{store_id, visit_date});
			if (cr != null) {
				cr.moveToFirst();

				while (!cr.isAfterLast()) {
					InvoiceGetterSetter invoiceGetterSetter = new InvoiceGetterSetter();
					// The row ID is stored in the receipt count field, so callers use
					// getReccept_count to identify the row.
					invoiceGetterSetter.setReccept_count(cr.getInt(cr.getColumnIndexOrThrow("ID")));
					invoiceGetterSetter.setStr_termcondition(cr.getString(cr.getColumnIndexOrThrow("TERMCONDITION_FLAG")));
					invoiceGetterSetter.setCustomer_name(cr.getString(cr.getColumnIndexOrThrow("BUYER_NAME")));
					invoiceGetterSetter.setMobile_no(cr.getString(cr.getColumnIndexOrThrow("CONTACT_NUMBER")));
					invoiceGetterSetter.setConsumer_email_Id(cr.getString(cr.getColumnIndexOrThrow("EMAIL_ID")));
					invoiceGetterSetter.setConsumer_age(cr.getString(cr.getColumnIndexOrThrow("AGE")));
					invoiceGetterSetter.setConsumer_skinType(cr.getString(cr.getColumnIndexOrThrow("SKIN_TYPE")));
					invoiceGetterSetter.setLook_creater_str(cr.getString(cr.getColumnIndexOrThrow("LOOk")));
					invoiceGetterSetter.setStr_upload_status(cr.getString(cr.getColumnIndexOrThrow("UPLOAD_STATUS")));
					invoiceGetterSetter.setCustomer_gender(cr.getString(cr.getColumnIndexOrThrow("GENDER")));
					invoiceGetterSetter.setBefore_makeover_img(cr.getString(cr.getColumnIndexOrThrow("BEFORE_MAKEOVER_IMG")));
					invoiceGetterSetter.setAfter_makeover_img(cr.getString(cr.getColumnIndexOrThrow("AFTER_MAKEOVER_IMG")));
					invoiceGetterSetter.setUnique_code(cr.getString(cr.getColumnIndexOrThrow("UNIQUE_CODE")));
					invoiceGetterSetter.setStrUserId(cr.getString(cr.getColumnIndexOrThrow("USER_ID")));
					invoiceGetterSetter.setCst_feed_back_value(cr.getString(cr.getColumnIndexOrThrow("FEEDBACK")));

					getterSetters.add(invoiceGetterSetter);
					cr.moveToNext();
				}
				cr.close();
			}
		} catch (Exception e) {
		}
		return getterSetters;
	}

	public ArrayList<MEMEAuditQuestion> getAuditQuestionCategoryDataNew(String quizId) {

		ArrayList<MEMEAuditQuestion> auditlist = new ArrayList<MEMEAuditQuestion>();
		Cursor crr = null;
		try {
			crr = db.rawQuery("Select Distinct CategoryId,Category from ME_MEAuditQuestion where QuizId=?",
					new String[]{quizId});

			if (crr != null) {
				crr.moveToFirst();
				while (!crr.isAfterLast()) {
					MEMEAuditQuestion auditQuestion = new MEMEAuditQuestion();
					auditQuestion.setCategoryId(crr.getInt(crr
							.getColumnIndexOrThrow("CategoryId")));
					// trim() on a null Category throws, which is caught below and ends the list
					// early.
					auditQuestion.setCategory(crr.getString(
							crr.getColumnIndexOrThrow("Category")).trim());

					auditlist.add(auditQuestion);
					crr.moveToNext();
				}
				crr.close();

			}
		} catch(Exception e){
				// The exception is neither logged nor rethrown, so the caller gets the categories
				// read so far.
				e.fillInStackTrace();
			}
			return auditlist;
	}
	public ArrayList<MasterRetailExcellence> getRetailExcellenceData() {

		ArrayList<MasterRetailExcellence> list = new ArrayList<MasterRetailExcellence>();
		Cursor crr = null;
		try {
			crr = db.rawQuery("Select Distinct ItemCategoryId,ItemCategoryName from Master_RetailExcellence_Item",
					null);

			if (crr != null) {
				crr.moveToFirst();
				while (!crr.isAfterLast()) {
					MasterRetailExcellence retailExcellence = new MasterRetailExcellence();
					retailExcellence.setItemCatId(crr.getInt(crr
							.getColumnIndexOrThrow("ItemCategoryId")));
					retailExcellence.setItemCatName(crr.getString(
							crr.getColumnIndexOrThrow("ItemCategoryName"))
							.trim());

					list.add(retailExcellence);
					crr.moveToNext();
				}
				crr.close();

			}
		} catch (Exception e) {
			e.fillInStackTrace();
		}
		return list;
	}

	public ArrayList<MEMEAuditQuestion> getMeQuiz() {

		ArrayList<MEMEAuditQuestion> quizList = new ArrayList<MEMEAuditQuestion>();
		Cursor crr = null;
		try {
			crr = db.rawQuery("Select Distinct QuizId,QuizName from ME_MEAuditQuestion",
					null);

			if (crr != null) {
				crr.moveToFirst();
				while (!crr.isAfterLast()) {
					MEMEAuditQuestion auditQuestion = new MEMEAuditQuestion();
					auditQuestion.setQuizId(crr.getInt(crr
							.getColumnIndexOrThrow("QuizId")));
					auditQuestion.setQuizName(crr.getString(
							crr.getColumnIndexOrThrow("QuizName")));

					quizList.add(auditQuestion);
					crr.moveToNext();
				}
				crr.close();

			}
		} catch (Exception e) {
			e.fillInStackTrace();
		}
		return quizList;
	}
	public ArrayList<MEMEAuditQuestion> getAuditCategoryWiseDataNew(int parseInt, String quizId) {

        Cursor crr = null;
        ArrayList<MEMEAuditQuestion> auditlist = new ArrayList<MEMEAuditQuestion>();
        try {
            // parseInt is an int, so concatenating it can only add a numeric literal to the SQL.
            // The quiz id is still bound as a parameter.
            crr = db.rawQuery("Select distinct Question,QuestionId,QuestionType from ME_MEAuditQuestion where CategoryId ="
                    + parseInt+" and QuizId=?", new String[]{quizId});

            if (crr != null) {
                crr.moveToFirst();
                while (!crr.isAfterLast()) {
                    MEMEAuditQuestion auditQuestion = new MEMEAuditQuestion();
                    auditQuestion.setQuestion(crr.getString(
                            crr.getColumnIndexOrThrow("Question")).trim());
                    auditQuestion.setQuestionId(crr.getInt(crr
                            .getColumnIndexOrThrow("QuestionId")));
                    auditQuestion.setQuestionType(crr.getString(crr
                            .getColumnIndexOrThrow("QuestionType")));
                    // Questions start unanswered: an empty answer, answer id 0, no image and
                    // images not allowed. The UI fills these in.
                    auditQuestion.setAnswer("");
                    auditQuestion.setAnswerId(0);
                    auditQuestion.setStr_audit_img("");
                    auditQuestion.setImageAllow(false);

                    auditlist.add(auditQuestion);
                    crr.moveToNext();
                }
                crr.close();

            }
        } catch (Exception e) {

        }
        return auditlist;

	}
	public ArrayList<MasterRetailExcellence> getRetailCategoryWiseDataNew(int categoryiD) {
		Cursor crr = null;
		ArrayList<MasterRetailExcellence> retailexcelenceQuestionlist = new ArrayList<MasterRetailExcellence>();
		try {
			crr = db.rawQuery("Select distinct ItemId,ItemName from Master_RetailExcellence_Item where ItemCategoryId =" + categoryiD, null);

			if (crr != null) {
				crr.moveToFirst();
				while (!crr.isAfterLast()) {
					MasterRetailExcellence retailExcellence = new MasterRetailExcellence();
					retailExcellence.setItemName(crr.getString(
							crr.getColumnIndexOrThrow("ItemName")).trim());
					retailExcellence.setItemId(crr.getInt(crr
							.getColumnIndexOrThrow("ItemId")));
					retailexcelenceQuestionlist.add(retailExcellence);
					crr.moveToNext();
				}
				crr.close();

			}
		} catch (Exception e) {

		}
		return retailexcelenceQuestionlist;
	}




	public ArrayList<MEMEAuditQuestion> getAuditAnswerDataNew(MEMEAuditQuestion auditModel2, String challengekey) {
		ArrayList<MEMEAuditQuestion> auditlist = new ArrayList<MEMEAuditQuestion>();
		MEMEAuditQuestion auditQuestion;
		// These checks sit outside the try, so a null auditModel2 or question type throws to the
		// caller.
		if (auditModel2.getQuestionType().equalsIgnoreCase("List Single Choice")) {
			// A single-choice question gets a first entry with id 0 and challengekey as its text,
			// ahead of the real answers.
			auditQuestion = new MEMEAuditQuestion();
			auditQuestion.setAnswerId(0);
			auditQuestion.setAnswer(challengekey);
			auditlist.add(0, auditQuestion);
		} else if (auditModel2.getQuestionType().equalsIgnoreCase("Text")) {
			// A text question gets one empty entry with id 0, ahead of any rows from the table.
			auditQuestion = new MEMEAuditQuestion();
			auditQuestion.setAnswerId(0);
			auditQuestion.setAnswer("");
			auditlist.add(0, auditQuestion);
		}

		Cursor crr = null;
		try {
			crr = db.rawQuery("Select * from ME_MEAuditQuestion where QuestionId =" + auditModel2.getQuestionId(), null);

			if (crr != null) {
				crr.moveToFirst();
				while (!crr.isAfterLast()) {
					auditQuestion = new MEMEAuditQuestion();

					auditQuestion.setAnswerId(crr.getInt(crr
							.getColumnIndexOrThrow("AnswerId")));
					auditQuestion.setAnswer(crr.getString(crr
							.getColumnIndexOrThrow("Answer")));
					// ImageAllow counts as true only for the exact string "1". A null value throws
					// and stops the list.
					auditQuestion.setImageAllow(crr.getString(
							crr.getColumnIndexOrThrow("ImageAllow")).equals(
							"1"));
					auditlist.add(auditQuestion);
					crr.moveToNext();
				}
				crr.close();

			}
		} catch (Exception e) {

		}
		return auditlist;
	}
	//insert retail excellenec data//
	public long insertRetailExcellence_data(String store_id, String visit_date,String user_id,
                                            ArrayList<MasterRetailExcellence> ItemCatList,
                                            HashMap<MasterRetailExcellence, ArrayList<MasterRetailExcellence>> ItemQuestionList,
                                            MasterRetailExcellence feedbacklist,String str_uniqueId) {
		long ret = 0;

		try {
			// These deletes clear every header and child row for the visit date on every counter
			// and user, and they run before the transaction begins.
			db.delete("DR_Retail_Excellence_Header", "Visit_Date =?", new String[]{String.valueOf(visit_date)});
			db.delete("DR_Retail_Excellence_Child", "Visit_Date =?", new String[]{String.valueOf(visit_date)});

			// cv and cv1 are reused for every row. Each pass sets all of their keys again, so no
			// value is left over from the previous row.
			ContentValues cv = new ContentValues();
			ContentValues cv1 = new ContentValues();
			long header_ID;
			db.beginTransaction();
			for (int i = 0; i < ItemCatList.size(); i++) {

				cv.put("USER_ID",user_id);
				cv.put("UNIQUE_CODE",str_uniqueId);
				cv.put("COUNTER_ID", store_id);
				cv.put("Visit_Date", visit_date);
				cv.put("UPLOAD_STATUS", "N");
				cv.put("ItemCategoryId",
						ItemCatList.get(i).getItemCatId());
				cv.put("ItemCategoryName",
						ItemCatList.get(i).getItemCatName());
				if (!db.isOpen()) {
					open();
				}
				// header_ID is the new header row id, or -1 if the insert fails. Each child row
				// stores it as Common_Id.
				header_ID = db
						.insert("DR_Retail_Excellence_Header",
								null, cv);

				// The question list is found by using the category object from ItemCatList as the
				// map key. A category with no entry throws, and the insert stops there.
				for (int j = 0; j < ItemQuestionList
						.get(ItemCatList.get(i)).size(); j++) {

					cv1.put("Common_Id", header_ID);
					cv1.put("UPLOAD_STATUS", "N");
					cv1.put("USER_ID",user_id);
					cv1.put("UNIQUE_CODE",str_uniqueId);
					cv1.put("COUNTER_ID", store_id);
					cv1.put("Visit_Date", visit_date);
					cv1.put("ItemCategoryId",
							ItemCatList.get(i).getItemCatId());
					cv1.put("ItemCategoryName",
							ItemCatList.get(i).getItemCatName());
					cv1.put("ItemId", ItemQuestionList
							.get(ItemCatList.get(i)).get(j).getItemId());
					cv1.put("ItemName",ItemQuestionList
									.get(ItemCatList.get(i)).get(j)
									.getItemName());
					cv1.put("Answer", ItemQuestionList
									.get(ItemCatList.get(i)).get(j).getAnswer());
					if (!db.isOpen()) {
						open();
					}
					// ret ends up as the row id of the last child inserted. It stays 0 when no
					// category has any items.
					ret = db.insert(
							"DR_Retail_Excellence_Child", null,
							cv1);
				}
			}
			 closeDb();
		} catch (Exception e) {
			e.fillInStackTrace();
			 closeDb();
		}
		return ret;
	}
	//insert me quiz data//
	public long insert_me_quiz_data(String store_id, String visit_date,String user_id,
									ArrayList<MEMEAuditQuestion> questionList,
									HashMap<MEMEAuditQuestion, ArrayList<MEMEAuditQuestion>> answerList,
									MEMEAuditQuestion auditModel2,String str_uniqueId) {
		long ret = 0;

		// These first deletes remove quiz rows from every date except this one, across all
		// counters and users.
		db.delete("ME_QUIZ_TABLE",
				"Visit_Date <>?", new String[]{String.valueOf(visit_date)});

		db.delete("ME_QUIZ_MULTI_ANS_TABLE",
				"Visit_Date <>?", new String[]{String.valueOf(visit_date)});


		// Existing rows for this date, counter and user are then removed, so saving again replaces
		// the earlier answers rather than adding duplicates. These deletes are outside the try, so
		// their exceptions reach the caller.
		db.delete("ME_QUIZ_TABLE",
				"Visit_Date=? and COUNTER_ID=? and USER_ID=?",
				new String[]{String.valueOf(visit_date), String.valueOf(store_id), String.valueOf(user_id)});

		db.delete("ME_QUIZ_MULTI_ANS_TABLE",
				"Visit_Date=? and COUNTER_ID=? and USER_ID=?",
				new String[]{String.valueOf(visit_date), String.valueOf(store_id), String.valueOf(user_id)});

		ContentValues cv = new ContentValues();
		ContentValues cv1 = new ContentValues();

		try {

			db.beginTransaction();
			for (int i = 0; i < questionList.size(); i++) {
				// The answer list is found by using each question object as the key. A missing key
				// throws and is caught below.
				for (int j = 0; j < answerList.get(questionList.get(i)).size(); j++) {
					cv.put("USER_ID", user_id);
					cv.put("UNIQUE_CODE", str_uniqueId);
					cv.put("QuizName", auditModel2.getQuizName());
					cv.put("UPLOAD_STATUS", "N");
					// getQuizId() must not be null here, because the toString call would throw.
					cv.put("QuizId", auditModel2.getQuizId().toString());
					cv.put("COUNTER_ID", store_id);
					cv.put("Visit_Date", visit_date);
					cv.put("CATEGORY", questionList.get(i).getCategory());
					cv.put("CATEGORY_Id", questionList.get(i).getCategoryId());
					cv.put("QUESTION", answerList.get(questionList.get(i)).get(j).getQuestion());
					cv.put("QUESTION_Id", answerList.get(questionList.get(i)).get(j).getQuestionId());
					cv.put("QUESTION_TYPE", answerList.get(questionList.get(i)).get(j).getQuestionType());
					cv.put("IMAGE_STR", answerList.get(questionList.get(i)).get(j).getStr_audit_img());
					if (answerList.get(questionList.get(i)).get(j).getImageAllow()) {
						cv.put("IMAGE_ALLOW", 1);
					} else {
						cv.put("IMAGE_ALLOW", 0);
					}
					if (answerList.get(questionList.get(i)).get(j).getQuestionType().equalsIgnoreCase("List Single Choice")) {
						cv.put("ANSWER", answerList.get(questionList.get(i)).get(j).getAnswer());
						cv.put("ANSWER_Id", answerList.get(questionList.get(i)).get(j).getAnswerId());
					} else if (answerList.get(questionList.get(i)).get(j).getQuestionType().equalsIgnoreCase("List Multiple Choice")) {
						// multiple choice answers are stored in ME_QUIZ_MULTI_ANS_TABLE below
					} else {
						cv.put("ANSWER", answerList.get(questionList.get(i)).get(j).getAnswer());
						cv.put("ANSWER_Id", 0);
					}

					if (!db.isOpen()) {
						open();
					}
					ret = db.insert(
							"ME_QUIZ_TABLE", null,
							cv);

					// A multiple-choice question writes one main row, then one row per option in
					// ME_QUIZ_MULTI_ANS_TABLE.
					if (answerList.get(questionList.get(i)).get(j).getQuestionType().equalsIgnoreCase("List Multiple Choice")) {

						for (int k = 0; k < answerList.get(questionList.get(i)).get(j).getAnswerList().size(); k++) {
							cv1.put("USER_ID", user_id);
							// ret is the ME_QUIZ_TABLE row id just inserted, which ties each
							// option to its question row.
							cv1.put("Common_Id", ret);
							cv1.put("QuizName", auditModel2.getQuizName());
							cv1.put("QuizId", auditModel2.getQuizId().toString());
							cv1.put("COUNTER_ID", store_id);
							cv1.put("Visit_Date", visit_date);
							cv1.put("CATEGORY_Id", questionList.get(i).getCategoryId().toString());
							cv1.put("QUESTION_Id", answerList.get(questionList.get(i)).get(j).getQuestionId());
							cv1.put("QUESTION_TYPE", answerList.get(questionList.get(i)).get(j).getQuestionType());
							cv1.put("ANSWER", ((MEMEAuditQuestion) answerList.get(questionList.get(i)).get(j).getAnswerList().get(k)).getAnswer());
							cv1.put("ANSWER_Id", ((MEMEAuditQuestion) answerList.get(questionList.get(i)).get(j).getAnswerList().get(k)).getAnswerId());
							// IS_SELECTED is stored as the text "1" or "0", while IMAGE_ALLOW
							// above is stored as the integer 1 or 0.
							if (((MEMEAuditQuestion) answerList.get(questionList.get(i)).get(j).getAnswerList().get(k)).isSelected()) {
								cv1.put("IS_SELECTED", "1");
							} else {
								cv1.put("IS_SELECTED", "0");
							}
							if (!db.isOpen()) {
								open();
							}

							db.insert("ME_QUIZ_MULTI_ANS_TABLE", null, cv1);
						}
					}

				}
			}

			 closeDb();
		} catch (Exception e) {
			closeDb();
			e.fillInStackTrace();
		}

		// The method returns 0 whether rows were inserted or not, so callers cannot use the return
		// value to tell success from failure.
		return 0L;
	}

}
