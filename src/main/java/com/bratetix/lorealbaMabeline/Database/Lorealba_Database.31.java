package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.gettersetter.MasterCompetitionOffer;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.BASurveyGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterCompetitionOfferGet;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterCompetitionOfferSet;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterCompetitionProductType;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterCompetitionPromoType;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterCompetitonBrandWiseNuance;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterLeaveType;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterSurvey;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ReportDamageStockHistory;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ReportProductGroupWiseSalesValue;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ReportSalesDateWise;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ReportSalesL3MValue;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ResponseResult;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Local SQLite store for master data, reports and survey answers. Every method works through the
 * db field, which must be open before the call; only the survey save reopens it itself.
 */
public class Lorealba_Database extends SQLiteOpenHelper {
    private SQLiteDatabase db;

	/**
	 * Replaces the whole brand-wise nuance table with the rows in the response. Returns true only
	 * when every row was inserted.
	 */
	public boolean insertMasterCompetitonBrandWiseNuance(ResponseResult response) {
		// The table is cleared before the empty check below, so an empty list leaves the table
		// empty and returns false.
		db.delete("Master_CompetitonBrandWiseNuance", null, null);

		ContentValues cv = new ContentValues();
		List<MasterCompetitonBrandWiseNuance> masterCompetitionOfferSet = response
				.getMasterCompetitonBrandWiseNuance();
		try {

			if (masterCompetitionOfferSet.isEmpty()) {
				return false;
			}

			db.beginTransaction();


			for (int i = 0; i < masterCompetitionOfferSet.size(); i++) {

				// The same ContentValues is reused for every row. Each row puts the same four
				// keys, so nothing from the previous row carries over.
				cv.put("CompetitionBrandId", masterCompetitionOfferSet.get(i).getCompetitionBrandId());
				cv.put("CompetitionNuanceId", masterCompetitionOfferSet.get(i).getCompetitionNuanceId());
				cv.put("CompetitionBrand", masterCompetitionOfferSet.get(i).getCompetitionBrand());
				cv.put("CompetitionNuance", masterCompetitionOfferSet.get(i).getCompetitionNuance());
				// insert reports failure as -1 instead of throwing. Throwing here sends the
				// failure to the catch, which returns false.
				if (db.insert("Master_CompetitonBrandWiseNuance", null, cv) == -1) {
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

	/**
	 * Replaces the offer-set table with the response rows. It clears first, returns false on an
	 * empty list and returns true only when every insert succeeds.
	 */
	public boolean insertMasterCompetitionOfferSet(ResponseResult response) {
		db.delete("Master_CompetitionOfferSet", null, null);

		ContentValues cv = new ContentValues();
		List<MasterCompetitionOfferSet> masterCompetitionOfferSet = response
				.getMasterCompetitionOfferSet();
		try {

			if (masterCompetitionOfferSet.isEmpty()) {
				return false;
			}

			db.beginTransaction();


			for (int i = 0; i < masterCompetitionOfferSet.size(); i++) {

				cv.put("CompetitionOfferSetId", masterCompetitionOfferSet.get(i).getCompetitionOfferSetId());
				cv.put("CompetitionOfferSet", masterCompetitionOfferSet.get(i).getCompetitionOfferSet());
				if (db.insert("Master_CompetitionOfferSet", null, cv) == -1) {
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


	/**
	 * Replaces the offer-get table in the same way. The id read through getCometitionOfferGetId is
	 * stored in the CompetitionOfferGetId column.
	 */
	public boolean insertMasterCompetitionOfferGet(ResponseResult response) {
		db.delete("Master_CompetitionOfferGet", null, null);

		ContentValues cv = new ContentValues();
		List<MasterCompetitionOfferGet> masterCompetitionOfferGet = response
				.getMasterCompetitionOfferGet();
		try {

			if (masterCompetitionOfferGet.isEmpty()) {
				return false;
			}

			db.beginTransaction();


			for (int i = 0; i < masterCompetitionOfferGet.size(); i++) {
				cv.put("CompetitionOfferSetId", masterCompetitionOfferGet.get(i).getCompetitionOfferSetId());
				cv.put("CompetitionOfferGetId", masterCompetitionOfferGet.get(i).getCometitionOfferGetId());
				cv.put("CompetitionOfferGet", masterCompetitionOfferGet.get(i).getCompetitionOfferGet());
				cv.put("ShowProductTypeDropdown", masterCompetitionOfferGet.get(i).getShowProductTypeDropdown());

				if (db.insert("Master_CompetitionOfferGet", null, cv) == -1) {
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


	/**
	 * Replaces the promo-type table. It clears first, returns false on an empty list and returns
	 * false on the first failed insert.
	 */
	public boolean insertMasterCompetitionPromoType(ResponseResult response) {
		db.delete("Master_CompetitionPromoType", null, null);

		ContentValues cv = new ContentValues();
		List<MasterCompetitionPromoType> masterCompetitionOfferGet = response
				.getMasterCompetitionPromoType();
		try {

			if (masterCompetitionOfferGet.isEmpty()) {
				return false;
			}

			db.beginTransaction();


			for (int i = 0; i < masterCompetitionOfferGet.size(); i++) {

				cv.put("CompetitionPromoTypeId", masterCompetitionOfferGet.get(i).getCompetitionPromoTypeId());
				cv.put("CompetitionPromoType", masterCompetitionOfferGet.get(i).getCompetitionPromoType());
				if (db.insert("Master_CompetitionPromoType", null, cv) == -1) {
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



	/**
	 * Replaces the product-type table. Unlike the other replace methods, the catch here does not
	 * touch the exception.
	 */
	public boolean insertMasterCompProductType(ResponseResult response) {
		db.delete("Master_CompetitionProductType", null, null);

		ContentValues cv = new ContentValues();
		List<MasterCompetitionProductType> masterCompProductType = response
				.getMasterCompetitionProductType();
		try {

			if (masterCompProductType.isEmpty()) {
				return false;
			}

			db.beginTransaction();


			for (int i = 0; i < masterCompProductType.size(); i++) {
				cv.put("CompetitionProductType", masterCompProductType.get(i).getCompetitionProductType());
				cv.put("CompetitionProductTypeId", masterCompProductType.get(i).getCompetitionProductTypeId());

				if (db.insert("Master_CompetitionProductType", null, cv) == -1) {
					throw new Exception();
				}
			}
			closeDb();
			return true;
		} catch (Exception e) {
			closeDb();
			return false;
		}
	}




	/**
	 * A region of "ME", in any case, reads the ME table. Null or any other region reads the
	 * default table. Newest months come first by the Month column's sort order.
	 */
	public ArrayList<ReportSalesL3MValue> getreportthreemonthsalevalue(String region) {
		ArrayList<ReportSalesL3MValue> al = new ArrayList<>();
		try {
			Cursor c=null;
			String tablename="";
			if(region!=null && region.equalsIgnoreCase("ME"))
				tablename="Report_SalesL3MValueME";
			else
				tablename="Report_SalesL3MValue";
			c = db.rawQuery("Select * from "+tablename+" ORDER BY Month DESC", null);
			if (c != null) {
				// On an empty cursor, moveToFirst leaves isAfterLast true, so the loop is skipped
				// and an empty list is returned.
				c.moveToFirst();
				while (!c.isAfterLast()) {
					ReportSalesL3MValue st = new ReportSalesL3MValue();

					st.setMonth(c.getString(c.getColumnIndexOrThrow("Month")));
					st.setQty(c.getInt(c.getColumnIndexOrThrow("Qty")));
					st.setSalesValue(c.getDouble(c.getColumnIndexOrThrow("SalesValue")));
					al.add(st);
					c.moveToNext();
				}
				c.close();
			}

		} catch (Exception e) {
		}
		return al;
	}


	/**
	 * The first true flag wins, in the order isType, isBUY_TYPE, isSET. When all three are false,
	 * get names are listed for set_id. Only the id that matches the chosen branch is used.
	 */
	public ArrayList<MasterCompetitionOffer> getCompOfferType(boolean isType, boolean isBUY_TYPE,
															  boolean isSET, boolean isGET,
															  int comoffer_id, int buytypte_id, int set_id) {
		ArrayList<MasterCompetitionOffer> al = new ArrayList<>();
		try {
			Cursor c = null;
			String query = "";

			if (isType)
			{
				query = "Select Distinct CompOfferId,CompOffer From Master_CompetitionOffer";
			}
			else if (isBUY_TYPE)
			{
				// The ids are ints appended directly into the SQL, so each level filters by the id
				// picked at the level above.
				query = "Select Distinct CompBuyType,CompBuyTypeId From Master_CompetitionOffer Where " +
						"CompOfferId =" + comoffer_id;
			}

			else if (isSET)
			{
				query = "Select Distinct CompSetName,CompSetId From Master_CompetitionOffer Where " +
						"CompBuyTypeId =" + buytypte_id;
			}
			else
			{
				query = "Select Distinct CompGetName,CompGetId From Master_CompetitionOffer Where " +
						"CompSetId =" + set_id;
			}

			c = db.rawQuery(query, null);
			if (c != null) {
				c.moveToFirst();
				while (!c.isAfterLast()) {
					MasterCompetitionOffer st = new MasterCompetitionOffer();

					// This must test the flags in the same order as the query above, because each
					// branch reads only the columns its query selected.
					if (isType)
					{
						st.setCompOffer(c.getString(c.getColumnIndexOrThrow("CompOffer")));
						st.setCompOfferId(c.getInt(c.getColumnIndexOrThrow("CompOfferId")));
					}
					else if (isBUY_TYPE)
					{
						st.setCompBuyType(c.getString(c.getColumnIndexOrThrow("CompBuyType")));
						st.setCompBuyTypeId(c.getInt(c.getColumnIndexOrThrow("CompBuyTypeId")));
					}

					else if (isSET)
					{
						st.setCompSetName(c.getString(c.getColumnIndexOrThrow("CompSetName")));
						st.setCompSetId(c.getInt(c.getColumnIndexOrThrow("CompSetId")));
					}
					else
					{
						st.setCompGetName(c.getString(c.getColumnIndexOrThrow("CompGetName")));
						st.setCompGetId(c.getInt(c.getColumnIndexOrThrow("CompGetId")));
					}


					al.add(st);
					c.moveToNext();
				}
				c.close();
			}

		} catch (Exception e) {
		}
		return al;
	}



	/**
	 * Damage history for one counter, newest visit first.
	 */
	public ArrayList<ReportDamageStockHistory> getdamagestockhistory(String counterid) {
		ArrayList<ReportDamageStockHistory> al = new ArrayList<>();
		try {
			Cursor c = db.rawQuery("Select * from Report_DamageStockHistory Where CounterId=? ORDER BY VisitDate DESC", new String[]{counterid});

			if (c != null) {
				c.moveToFirst();
				while (!c.isAfterLast()) {
					ReportDamageStockHistory st = new ReportDamageStockHistory();

					st.setVisitDate(c.getString(c.getColumnIndexOrThrow("VisitDate")));
					st.setProductCode(c.getString(c.getColumnIndexOrThrow("ProductCode")));
					st.setProductName(c.getString(c.getColumnIndexOrThrow("ProductName")));
					st.setEanCode(c.getString(c.getColumnIndexOrThrow("EanCode")));
					st.setMrp(c.getDouble(c.getColumnIndexOrThrow("Mrp")));

					st.setDamageQty(c.getInt(c.getColumnIndexOrThrow("DamageQty")));
					st.setVerify(c.getString(c.getColumnIndexOrThrow("Verify")));
					st.setVerifyDate(c.getString(c.getColumnIndexOrThrow("VerifyDate")));

					al.add(st);
					c.moveToNext();
				}
				c.close();
			}

		} catch (Exception e) {
		}
		return al;
	}


	/**
	 * Day-wise sales for one counter. The table is chosen by region in the same way as the
	 * three-month report.
	 */
	public ArrayList<ReportSalesDateWise> getreportdaywisesale(String counterid,String region) {
		ArrayList<ReportSalesDateWise> al = new ArrayList<>();
		try {
			Cursor c=null;
			String tablename="";
			if(region!=null && region.equalsIgnoreCase("ME"))
				tablename="Report_SalesDateWiseME";
			else
				tablename="Report_SalesDateWise";
			c = db.rawQuery("Select * from "+tablename+" where CounterId=? order by VisitDate " +
					"desc", new String[]{counterid});

			if (c != null) {
				c.moveToFirst();
				while (!c.isAfterLast()) {
					ReportSalesDateWise st = new ReportSalesDateWise();
					st.setCounterId(c.getInt(c.getColumnIndexOrThrow("CounterId")));
					st.setVisitDate(c.getString(c.getColumnIndexOrThrow("VisitDate")));
					st.setWeekDays(c.getString(c.getColumnIndexOrThrow("WeekDays")));
					st.setQty(c.getInt(c.getColumnIndexOrThrow("Qty")));
					st.setSalesValue(c.getDouble(c.getColumnIndexOrThrow("SalesValue")));


					al.add(st);
					c.moveToNext();
				}
				c.close();
			}

		} catch (Exception e) {
		}
		return al;
	}


	/**
	 * Despite its name, this overload returns product-group-wise sales values for one counter.
	 */
	public ArrayList<ReportProductGroupWiseSalesValue> getmasterLeaveType(String counterid) {
		ArrayList<ReportProductGroupWiseSalesValue> al = new ArrayList<>();
		try {
			Cursor c = db.rawQuery("Select * from Report_ProductGroupWiseSalesValue where CounterId=?", new String[]{counterid});
			if (c != null) {
				c.moveToFirst();
				while (!c.isAfterLast()) {
					ReportProductGroupWiseSalesValue st = new ReportProductGroupWiseSalesValue();

					st.setProductGroupId(c.getInt(c.getColumnIndexOrThrow("ProductGroupId")));
					st.setProductGroupName(c.getString(c.getColumnIndexOrThrow("ProductGroupName")));
					st.setMTDTg(c.getDouble(c.getColumnIndexOrThrow("MTDTg")));
					st.setMTDAch(c.getDouble(c.getColumnIndexOrThrow("MTDAch")));
					st.setAchPer(c.getDouble(c.getColumnIndexOrThrow("AchPer")));
					st.setPending(c.getDouble(c.getColumnIndexOrThrow("Pending")));

					al.add(st);
					c.moveToNext();
				}
				c.close();
			}

		} catch (Exception e) {
		}
		return al;
	}

	/**
	 * For an ME retail selection, only leave types whose Show column is '1' are listed. Otherwise
	 * all leave types are listed.
	 */
	public ArrayList<MasterLeaveType> getmasterLeaveType(boolean isMERetailSelection) {
		ArrayList<MasterLeaveType> al = new ArrayList<>();
		try {
			Cursor c = null;
			if(isMERetailSelection){
				c = db.rawQuery("Select * from Master_LeaveType where Show ='1'", null);
			}else {
				c = db.rawQuery("Select * from Master_LeaveType", null);
			}
			if (c != null) {
				c.moveToFirst();
				while (!c.isAfterLast()) {
					MasterLeaveType st = new MasterLeaveType();

					st.setLeaveTypeId(c.getInt(c.getColumnIndexOrThrow("LeaveTypeId")));
					st.setLeaveType(c.getString(c.getColumnIndexOrThrow("LeaveType")));
					al.add(st);
					c.moveToNext();
				}
				c.close();
			}

		} catch (Exception e) {
		}
		return al;
	}



	/**
	 * Replaces this counter's saved survey answers. A category of "BA", after trimming and in any
	 * case, uses the BA header and child tables with BID. Any other category uses the Counter
	 * tables with MID. Returns the row id of the last child insert: 0 if no child was written, -1
	 * if that insert failed.
	 */
	public long saveBASurveyAnswerData(
			ArrayList<MasterSurvey> masterSurvey,
			HashMap<MasterSurvey,
					ArrayList<BASurveyGetterSetter>> survey_question,
			String counterId,
			String currentdate,
			JourneyPlan j, String category) {

		// Existing header and child rows for the counter are deleted before anything is inserted.
		// A failure part-way through still leaves the old rows gone.
		if (category.trim().equalsIgnoreCase("BA")) {
			db.delete("Table_BA_Survey_Header_Data",
					"COUNTER_ID = ?", new String[]{counterId});
			db.delete("Table_BA_Survey_Child_Data",
					"COUNTER_ID = ?", new String[]{counterId});
		}else {
			db.delete("Table_Counter_Survey_Child_Data", "COUNTER_ID = ?", new String[]{counterId});
			db.delete("Table_Counter_Survey_Header_Data", "COUNTER_ID = ?", new String[]{counterId});
		}

		ContentValues cv1 = new ContentValues();
		ContentValues cv = new ContentValues();
		long res = 0;
		try {
			db.beginTransaction();
			// parent_header table
			for (int i = 0; i < masterSurvey.size(); i++) {
				if (category.equalsIgnoreCase("BA"))
				{
					cv.put("BID", j.getBID());
				}
				else
				{
					cv.put("MID", j.getMID());
				}
				cv.put("COUNTER_ID", counterId);
				cv.put("Visit_Date", currentdate);
				// cv is reused for every header. The BID or MID key is the same for the whole
				// call, so each put overwrites the previous survey's values.
				cv.put(CommonString.KEY_Survey_Id, masterSurvey.get(i)
						.getSurveyId());
				cv.put(CommonString.KEY_Survey_Name, masterSurvey.get(i)
						.getSurveyName());
				cv.put(CommonString.KEY_Survey_Type, masterSurvey.get(i)
						.getSurveyType());
				cv.put("Upload_Status", "0");
				long headerId;
				if (category.trim().equalsIgnoreCase("BA")) {
					if(!db.isOpen())
						open();
					headerId = db.insert("Table_BA_Survey_Header_Data", null, cv);
				} else {
					if(!db.isOpen())
						open();
					headerId = db.insert("Table_Counter_Survey_Header_Data", null, cv);
				}


				// Every survey in masterSurvey needs an entry in survey_question. A missing one
				// throws inside the loop, and the catch returns the last child id saved so far.
				for (int m = 0; m < survey_question.get(masterSurvey.get(i))
						.size(); m++) {
					// The header row id links each child answer to its header. It is narrowed to
					// int before storing.
					cv1.put("Common_Id", (int) headerId);

					if (category.equalsIgnoreCase("BA")) {
						cv1.put("BID", j.getBID());
					} else {
						cv1.put("MID", j.getMID());
					}


					cv1.put("COUNTER_ID", counterId);
					cv1.put(CommonString.KEY_Survey_Id, masterSurvey.get(i)
							.getSurveyId());
					cv1.put(CommonString.KEY_Survey_Question, survey_question
							.get(masterSurvey.get(i)).get(m)
							.getSurveyQuestion());
					cv1.put(CommonString.KEY_Survey_Question_Id,
							survey_question.get(masterSurvey.get(i)).get(m)
									.getSurveyQuestionId());

					cv1.put(CommonString.KEY_Correct_Answer_Id,
							survey_question.get(masterSurvey.get(i)).get(m)
									.getCorrect_answer_id());

					cv1.put(CommonString.KEY_Image_Allow,
							survey_question.get(masterSurvey.get(i)).get(m)
									.getImageAllow());
					cv1.put(CommonString.KEY_Question_Type,
							survey_question.get(masterSurvey.get(i)).get(m)
									.getSurveyQuestionType());

					cv1.put(CommonString.KEY_Survey_Question_Image,
							survey_question.get(masterSurvey.get(i)).get(m)
									.getCam_image());

					cv1.put("Upload_Status", "0");
					cv1.put(CommonString.KEY_Correct_Answer,
							survey_question.get(masterSurvey.get(i)).get(m)
									.getSurveyAnswer());
					if (category.trim().equalsIgnoreCase("BA")) {
						if(!db.isOpen())
							open();
						res = db.insert("Table_BA_Survey_Child_Data", null,
								cv1);
					} else {
						if(!db.isOpen())
							open();
						res = db.insert("Table_Counter_Survey_Child_Data", null,
								cv1);
					}


				}

			}

			closeDb();

		} catch (Exception e) {
			closeDb();

		}
		return res;

	}


	/**
	 * Distinct surveys of the given type. For example, a type of "BA" matches only rows whose
	 * SurveyType is "BA".
	 */
	public ArrayList<MasterSurvey> getSurveyData(String type) {
		ArrayList<MasterSurvey> al = new ArrayList<>();
		try {
			Cursor c = db.rawQuery("Select distinct SurveyId,SurveyName,UploadStatus from Master_Survey where SurveyType = ?", new String[]{type});
			if (c != null) {
				c.moveToFirst();
				while (!c.isAfterLast()) {
					MasterSurvey st = new MasterSurvey();

					st.setSurveyId(c.getInt(c.getColumnIndexOrThrow("SurveyId")));
					st.setSurveyName(c.getString(c.getColumnIndexOrThrow("SurveyName")));
					st.setUploadStatus(c.getInt(c.getColumnIndexOrThrow("UploadStatus")));
					al.add(st);
					c.moveToNext();
				}
				c.close();
			}

		} catch (Exception e) {
		}
		return al;
	}



	/**
	 * Returns true if any matching status value is non-null, non-empty and not "N" in any case.
	 * For example, "Y" or "1" counts as uploaded, while "n" or "" does not. For "BA", the status
	 * is found through BA_List by user name and counter. Any other type matches by counter id
	 * directly.
	 */
	public boolean getSurveyUploadStatus(String surveyType,String surveyId,String userName,String counterId){
		boolean isDataUploaded = false;
		try {
			Cursor c=null;

			if (surveyType!=null && surveyType.equalsIgnoreCase("BA")) {
				String query = "select distinct BASurveyUpload as surveyupload from " +
						"Master_Survey_UploadStatus T1 Inner Join BA_List T2 on T1" +
						".EmpId=T2.EmpId where T2" +
						".UserName=? and T1.SurveyType=? and T1." +
						"SurveyId=? and T2.CounterId=?";

				c = db.rawQuery(query, new String[]{userName, surveyType, surveyId, counterId});
			} else {
				String query="select distinct CounterSurveyUpload as surveyupload from " +
						"Master_Survey_UploadStatus T1 where " +
						"T1" +
						".SurveyType=? and T1." +
						"SurveyId=? and T1.CounterId=?";
				c = db.rawQuery(query, new String[]{surveyType, surveyId, counterId});
			}

			if (c != null) {
				c.moveToFirst();
				while (!c.isAfterLast()) {
					String surveyUpload = c.getString(c.getColumnIndexOrThrow("surveyupload"));
					if (surveyUpload!=null && !surveyUpload.equals("") && !surveyUpload
							.equalsIgnoreCase("N")) {
						isDataUploaded = true;
						break;
					}

					c.moveToNext();
				}
				c.close();
			}

		} catch (Exception e) {
		}
		return isDataUploaded;
	}


	/**
	 * Same rule as the survey check: any status other than null, "" or "N" counts as uploaded.
	 * Only BA_List rows whose designation is 'ME' can match.
	 */
	public boolean getMeQuizUploadStatus(String quizId,String userName, String counterId) {
		boolean isDataUploaded = false;
		try {
			Cursor c=null;
				String query = "select distinct UploadStatus from " +
						"ME_MEAuditQuestion_UploadStatus T1 Inner Join BA_List T2 on " +
						"T1.EmpId=T2.EmpId where T2" +
						".UserName=? and T2.DesignationName='ME' and T1." +
						"QuizId=? and T2.CounterId=?";

				c = db.rawQuery(query, new String[]{userName, quizId, counterId});


			if (c != null) {
				c.moveToFirst();
				while (!c.isAfterLast()) {
					String surveyUpload=c.getString(c.getColumnIndexOrThrow("UploadStatus"));
					if (surveyUpload!=null&&!surveyUpload.equals("")&&!surveyUpload
							.equalsIgnoreCase("N")) {
						isDataUploaded=true;
						break;
					}
					c.moveToNext();
				}
				c.close();
			}

		} catch (Exception e) {
		}
		return isDataUploaded;
	}

}
