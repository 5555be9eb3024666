package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.BASurveyGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterSurvey;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import java.util.ArrayList;

/**
 * Readers use db as it is. Only some writers reopen it when it is closed, so db must be open
 * before any query method runs.
 */
public class Lorealba_Database extends
		SQLiteOpenHelper {


	private SQLiteDatabase db;

	
	/**
	 * distinct collapses the per-question and per-answer rows to one row per survey of the given
	 * type and id.
	 */
	public ArrayList<MasterSurvey> getSurveyData(String SurveyType,String surveyId) {
		ArrayList<MasterSurvey> list = new ArrayList<MasterSurvey>();
		Cursor cursor = null;
		try {
			cursor = db.rawQuery("Select distinct SurveyId,SurveyName,SurveyType,UploadStatus from Master_Survey where SurveyType = ? and SurveyId ="+surveyId, new String[]{SurveyType});

			// Every query method returns whatever it collected before a failure, and an empty list
			// when the query itself fails.
			if (cursor != null) {

				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					MasterSurvey gettersetter = new MasterSurvey();

					gettersetter.setSurveyId(cursor.getInt(cursor
							.getColumnIndexOrThrow("SurveyId")));
					gettersetter.setSurveyName(cursor.getString(cursor
							.getColumnIndexOrThrow("SurveyName")));
					gettersetter.setSurveyType(cursor.getString(cursor
							.getColumnIndexOrThrow("SurveyType")));
					gettersetter.setUploadStatus(cursor.getInt(cursor
							.getColumnIndexOrThrow("UploadStatus")));
					list.add(gettersetter);
					cursor.moveToNext();
				}
				cursor.close();
			}

		} catch (Exception ex) {
		}
		return list;
	}

	/**
	 * Master_Survey also holds one row per answer option (see getSurveyAnswerData), so distinct
	 * keeps each question once.
	 */
	public ArrayList<BASurveyGetterSetter> getSurveyWiseData(int surveyId) {
		ArrayList<BASurveyGetterSetter> data = new ArrayList<BASurveyGetterSetter>();

		Cursor cursor = null;
		try {
			cursor = db.rawQuery("Select  distinct SurveyQuestionId,SurveyQuestion,ImageAllow,SurveyQuestionType from Master_Survey "
					+ "where SurveyId ="+surveyId, null);
			if (cursor != null) {
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					BASurveyGetterSetter gettersetter = new BASurveyGetterSetter();

					gettersetter.setSurveyQuestion(cursor.getString(cursor
							.getColumnIndexOrThrow("SurveyQuestion")));
					gettersetter.setSurveyQuestionId(cursor.getString(cursor
							.getColumnIndexOrThrow("SurveyQuestionId")));
					gettersetter.setSurveyQuestionType(cursor.getString(cursor
							.getColumnIndexOrThrow("SurveyQuestionType")));
					gettersetter.setImageAllow(cursor.getString(cursor
							.getColumnIndexOrThrow("ImageAllow")));


					data.add(gettersetter);
					cursor.moveToNext();
				}
				cursor.close();
			}

		} catch (Exception ex) {

		}
		return data;
	}

	public ArrayList<BASurveyGetterSetter> getSurveyAnswerData(BASurveyGetterSetter question,String SurveyType) {
		ArrayList<BASurveyGetterSetter> data = new ArrayList<BASurveyGetterSetter>();

		// list questions get a leading placeholder entry, text questions an empty one
		if(question.getSurveyQuestionType().equalsIgnoreCase("List Single Choice") || question.getSurveyQuestionType().equalsIgnoreCase("List Multiple Choice")){
			BASurveyGetterSetter blankPojo = new BASurveyGetterSetter();
			blankPojo.setSurveyAnswerId("0");
			// The caller's SurveyType text becomes the label of the id "0" entry at index 0.
			// Number and Decimal questions get no leading entry.
			blankPojo.setSurveyAnswer(SurveyType);
			data.add(0, blankPojo);
		}
		else if(question.getSurveyQuestionType().trim().equalsIgnoreCase("Text")){
			BASurveyGetterSetter blankPojo = new BASurveyGetterSetter();
			blankPojo.setSurveyAnswerId("0");
			blankPojo.setSurveyAnswer("");
			data.add(0, blankPojo);
		}

		Cursor cursor = null;
		try {
				// Text, Number and Decimal questions take their rows from the saved child data,
				// not the master options. Number and Decimal therefore come back empty until an
				// answer is saved, while Text always has at least its blank entry.
				if(question.getSurveyQuestionType().trim().equalsIgnoreCase("Text")||question.getSurveyQuestionType().trim().equalsIgnoreCase("Number")||question.getSurveyQuestionType().trim().equalsIgnoreCase("Decimal")){
					cursor = db.rawQuery("Select * from Table_BA_Survey_Child_Data where Survey_Question_Id ="+question.getSurveyQuestionId(), null);
				}else{
					cursor = db.rawQuery("Select * from Master_Survey where SurveyQuestionId = "+question.getSurveyQuestionId(), null);
				}
			if (cursor != null) {
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					BASurveyGetterSetter gettersetter = new BASurveyGetterSetter();
					// This type test must stay identical to the one above, because the two tables
					// have different columns. A mismatch makes getColumnIndexOrThrow throw, and
					// the catch then returns only the rows read so far.
					if(question.getSurveyQuestionType().trim().equalsIgnoreCase("Text")||question.getSurveyQuestionType().trim().equalsIgnoreCase("Number")||question.getSurveyQuestionType().trim().equalsIgnoreCase("Decimal")){
						gettersetter.setSurveyAnswer(cursor.getString(cursor
								.getColumnIndexOrThrow("Question_Correct_Answer")));
						gettersetter.setCam_image(cursor.getString(cursor
								.getColumnIndexOrThrow("Survey_Question_Image")));
					}else{
						gettersetter.setSurveyAnswerId(cursor.getString(cursor
								.getColumnIndexOrThrow("SurveyAnswerId")));
						gettersetter.setSurveyAnswer(cursor.getString(cursor
								.getColumnIndexOrThrow("SurveyAnswer")));
					}


					// The saved answer is looked up by question id alone, so every option row of a
					// list question receives the same saved answer id and image. When nothing is
					// saved, the id is set to "" rather than left null, so callers can compare it
					// without a null check.
					BASurveyGetterSetter surveyPojo=getInsertedChildData(question.getSurveyQuestionId());
					if(surveyPojo != null){
						gettersetter.setCorrect_answer_id(surveyPojo.getCorrect_answer_id());
						gettersetter.setCam_image(surveyPojo.getCam_image());
					}else {
						gettersetter.setCorrect_answer_id("");
					}

					data.add(gettersetter);
					cursor.moveToNext();
				}
				cursor.close();
			}

		} catch (Exception ex) {
		}
		return data;
	}

	/**
	 * The loop keeps overwriting the result, so when several saved rows share a question id, the
	 * last one read wins. Returns null when no row matches or the query fails.
	 */
	private BASurveyGetterSetter getInsertedChildData(String surveyQuestionId) {
		BASurveyGetterSetter gettersetter = null ;
		Cursor cursor = null;
		try {
			cursor = db.rawQuery("Select * from Table_BA_Survey_Child_Data where Survey_Question_Id ="+surveyQuestionId, null);
			if (cursor != null) {
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					gettersetter = new BASurveyGetterSetter();

					gettersetter.setCorrect_answer_id(cursor.getString(cursor
							.getColumnIndexOrThrow("Correct_Answer_Id")));
					gettersetter.setCam_image(cursor.getString(cursor
							.getColumnIndexOrThrow("Survey_Question_Image")));
					cursor.moveToNext();
				}
				cursor.close();
			}

		} catch (Exception ex) {

		}
		return gettersetter;
	}

	/**
	 * Only headers saved for exactly visit_date are returned. Upload_Status is read as an int.
	 */
	public ArrayList<MasterSurvey> getBASurveySavedData(String surveyType, JourneyPlan jcp,String visit_date) {
		ArrayList<MasterSurvey> headerList = new ArrayList<MasterSurvey>();
		Cursor c = null;
		try {

			// "BA" selects the BA header table keyed by BID. Every other type uses the counter
			// header table keyed by MID.
			if(surveyType.trim().equalsIgnoreCase("BA")){
				c = db.rawQuery("Select * from Table_BA_Survey_Header_Data where Survey_Type = ? and BID = ? and Visit_Date = ?", new String[]{surveyType, jcp.getBID(), visit_date});
			}else{
				c = db.rawQuery("Select * from Table_Counter_Survey_Header_Data where Survey_Type = ? and MID = ? and Visit_Date = ?", new String[]{surveyType, jcp.getMID(), visit_date});
			}

			if (c != null) {
				c.moveToFirst();
				while (!c.isAfterLast()) {
					MasterSurvey brandsetter = new MasterSurvey();

					brandsetter.setSurveyName(c.getString(c
							.getColumnIndexOrThrow(CommonString.KEY_Survey_Name)));
					brandsetter.setSurveyId(c.getInt(c
							.getColumnIndexOrThrow(CommonString.KEY_Survey_Id)));
					brandsetter.setUploadStatus(c.getInt(c
							.getColumnIndexOrThrow("Upload_Status")));
					brandsetter.setSurveyType(c.getString(c
							.getColumnIndexOrThrow("Survey_Type")));
					brandsetter.setCommon_id(c.getString(c
							.getColumnIndexOrThrow("KEY_ID")));

					headerList.add(brandsetter);
					c.moveToNext();
				}
				c.close();

			}
		} catch (Exception ex) {

		}

		return headerList;
	}


	/**
	 * surveyId is compared with Common_Id, which holds the header's KEY_ID (returned as common_id
	 * by the header queries), not with the Survey_Id column.
	 */
	public ArrayList<BASurveyGetterSetter> getChildData(String surveyType, JourneyPlan jcp, String visit_date,String surveyId) {
		ArrayList<BASurveyGetterSetter> childList = new ArrayList<>();
		Cursor c = null;
		try {

			// Any type other than "BA" (trimmed, case-insensitive) reads the counter tables,
			// filtered by MID instead of BID.
			if(surveyType.trim().equalsIgnoreCase("BA")){
				c = db.rawQuery("Select * from Table_BA_Survey_Child_Data where BID = ? and Common_Id = ?", new String[]{jcp.getBID(), surveyId});
			}else{
				c = db.rawQuery("Select * from Table_Counter_Survey_Child_Data where MID = ? and Common_Id = ?", new String[]{jcp.getMID(), surveyId});
			}

			if (c != null) {
				c.moveToFirst();
				while (!c.isAfterLast()) {
					BASurveyGetterSetter brandsetter = new BASurveyGetterSetter();

					brandsetter.setSurveyId(c.getString(c
							.getColumnIndexOrThrow(CommonString.KEY_Survey_Id)));
					brandsetter.setSurveyQuestionId(c.getString(c
							.getColumnIndexOrThrow(CommonString.KEY_Survey_Question_Id)));
					brandsetter.setCam_image(c.getString(c
							.getColumnIndexOrThrow(CommonString.KEY_Survey_Question_Image)));
					brandsetter.setSurveyAnswer(c.getString(c
							.getColumnIndexOrThrow(CommonString.KEY_Correct_Answer)));
					brandsetter.setCorrect_answer_id(c.getString(c
							.getColumnIndexOrThrow(CommonString.KEY_Correct_Answer_Id)));

					childList.add(brandsetter);
					c.moveToNext();
				}
				c.close();

			}
		} catch (Exception ex) {

		}

		return childList;
	}

	/**
	 * No where clause, so every header and child row of the chosen table pair gets the new
	 * Upload_Status, across all surveys and dates.
	 */
	public void updateBASurveyData(String surveyType, String uploadStatus) {
		try {
			ContentValues cv = new ContentValues();
			cv.put("Upload_Status", uploadStatus);

			if (!db.isOpen())
				open();
			if(surveyType.trim().equalsIgnoreCase("BA")){
				db.update("Table_BA_Survey_Header_Data", cv, null, null);
				db.update("Table_BA_Survey_Child_Data", cv, null, null);
			}else{
				db.update("Table_Counter_Survey_Header_Data", cv, null, null);
				db.update("Table_Counter_Survey_Child_Data", cv, null, null);
			}

		} catch (Exception e) {
			e.fillInStackTrace();
		}
	}

	/**
	 * Removes this counter's BA rows for every date except visitDate, so only that day's header
	 * and child rows remain.
	 */
	public void deleteBASurveyData(String counterId, String visitDate) {

		try {
			if (!db.isOpen())
				open();

			db.delete("Table_BA_Survey_Header_Data", "COUNTER_ID =" + counterId
					+ " and Visit_Date <> ?", new String[]{visitDate});
			db.delete("Table_BA_Survey_Child_Data", "COUNTER_ID =" + counterId
					+ " and Visit_Date <> ?", new String[]{visitDate});

		} catch (Exception e) {
			e.fillInStackTrace();
		}
	}
	public void deleteCompOffers(String counterId, String visitDate,String id) {

		try {
			db.delete("DR_COMP_OFFERS", "COUNTER_ID =" + counterId
					+ " and Visit_Date =?" + " AND ID=" + id, new String[]{visitDate});

		} catch (Exception e) {
			e.fillInStackTrace();
		}
	}

	/**
	 * Removes this counter's counter-survey rows for every date except visitDate.
	 */
	public void deleteCounterSurveyData(String counterId, String visitDate) {

		try {
			if (!db.isOpen())
				open();

			db.delete("Table_Counter_Survey_Header_Data", "COUNTER_ID =" + counterId
					+ " and Visit_Date <> ?", new String[]{visitDate});
			db.delete("Table_Counter_Survey_Child_Data", "COUNTER_ID =" + counterId
					+ " and Visit_Date <> ?", new String[]{visitDate});

		} catch (Exception e) {
			e.fillInStackTrace();
		}
	}
	/**
	 * Same as getBASurveySavedData, except it returns headers whose Visit_Date differs from
	 * visit_date.
	 */
	public ArrayList<MasterSurvey> getBASurveySavedData1(String surveyType, JourneyPlan jcp,String visit_date) {
		ArrayList<MasterSurvey> headerList = new ArrayList<MasterSurvey>();
		Cursor c = null;
		try {

			if(surveyType.trim().equalsIgnoreCase("BA")){
				c = db.rawQuery("Select * from Table_BA_Survey_Header_Data where Survey_Type = ? and BID = ? " +
						"and Visit_Date <> ?", new String[]{surveyType, jcp.getBID(), visit_date});
			}else{
				c = db.rawQuery("Select * from Table_Counter_Survey_Header_Data where Survey_Type = ? and MID = ? " +
						"and Visit_Date <> ?", new String[]{surveyType, jcp.getMID(), visit_date});
			}

			if (c != null) {
				c.moveToFirst();
				while (!c.isAfterLast()) {
					MasterSurvey brandsetter = new MasterSurvey();

					brandsetter.setSurveyName(c.getString(c
							.getColumnIndexOrThrow(CommonString.KEY_Survey_Name)));
					brandsetter.setSurveyId(c.getInt(c
							.getColumnIndexOrThrow(CommonString.KEY_Survey_Id)));
					brandsetter.setUploadStatus(c.getInt(c
							.getColumnIndexOrThrow("Upload_Status")));
					brandsetter.setSurveyType(c.getString(c
							.getColumnIndexOrThrow("Survey_Type")));
					brandsetter.setCommon_id(c.getString(c
							.getColumnIndexOrThrow("KEY_ID")));

					headerList.add(brandsetter);
					c.moveToNext();
				}
				c.close();

			}
		} catch (Exception ex) {

		}

		return headerList;
	}

	/**
	 * Temp_Consumer_Sale is emptied before the try, so the old rows are gone even if the inserts
	 * below fail. Only entries whose invoice type is "Saleable" (case-insensitive) are written. A
	 * null invoice type throws and ends the loop.
	 */
	public long insert_consumer_tempsales_data(String userid, String visitdate,
											   String counterid, ArrayList<InvoiceGetterSetter> salelist) {
		db.delete("Temp_Consumer_Sale", null, null);
		ContentValues cv = new ContentValues();
		long id = 0;
		try {
			db.beginTransaction();
			InvoiceGetterSetter invoiceGetterSetter;
			for (int i = 0; i < salelist.size(); i++) {
				invoiceGetterSetter = salelist.get(i);
				if(!salelist.get(i).getStr_invoiceType().isEmpty() && salelist.get(i).getStr_invoiceType().equalsIgnoreCase("Saleable")){
					// cv is reused, and each put replaces the previous row's values under the same
					// keys.
					cv.put("USER_ID", userid);
					cv.put("COUNTER_ID", counterid);
					cv.put("Visit_Date", visitdate);
					cv.put("ProductId",
							invoiceGetterSetter.getProduct_Id());
					cv.put("Quantity",
							invoiceGetterSetter.getQuantity());
					cv.put("Amount",
							invoiceGetterSetter.getProduct_rate());



					if (!db.isOpen())
						open();
					// id ends up as the row id of the last insert: 0 if no entry qualified, -1 if
					// that last insert failed.
					id = db.insert("Temp_Consumer_Sale", null, cv);
				}
			}
			closeDb();
		} catch (Exception e) {
			closeDb();
		}
		return id;
	}

	/**
	 * Setting STATUS to "Y" removes these rows from getreturntodistributor_byUUID, which reads
	 * only STATUS='N'. Returns the number of rows changed.
	 */
	public long updatereturntodistributor(String counterid,String uniqueid) {
		long id = 0;
		try {
			ContentValues cv = new ContentValues();
			cv.put("STATUS", "Y");
			if(!db.isOpen())
				open();
			id = db.update("TABLE_RETURNTO_DISTRIBUTOR", cv,
					"UUID_ID =? and "
							+ "COUNTER_ID=" + counterid, new String[]{uniqueid});

		} catch (Exception e) {
			e.fillInStackTrace();
		}
		return id;
	}

	/**
	 * Returns the number of inward rows marked "Y", which is 0 when no row matches the transaction
	 * and counter.
	 */
	public long updateinwarddms(String counterId, String transactionid) {
		long id = 0;
		try {
			ContentValues cv = new ContentValues();
			cv.put("Upload_Status", "Y");
			if(!db.isOpen())
				open();
			id = db.update("DR_INWARD_STOCK_TRANSACTION", cv,
					"Transaction_Id =? AND "
							+ "COUNTER_ID=" + counterId, new String[]{transactionid});
		} catch (Exception e) {
			e.fillInStackTrace();
		}
		return id;
	}

	public long updatemanualinward(String counterId, String transactionid) {
		long id = 0;
		try {
			if(!db.isOpen())
				open();
			ContentValues cv = new ContentValues();
			cv.put("Upload_Status", "Y");
			id = db.update("DR_MANUAL_INWARD_TRANSACTION", cv,
					"Transaction_Id =? and "
							+ "COUNTER_ID=" + counterId, new String[]{transactionid});
		} catch (Exception e) {
			e.fillInStackTrace();
		}
		return id;
	}

	/**
	 * The header and detail rows are both flagged. The returned count is from SALE_TRACKING_TABLE
	 * only, because the header count is overwritten.
	 */
	public long update_SalesTRacking(String counterId, String uniqueid) {
		long id = 0;
		try {
			if(!db.isOpen())
				open();
			ContentValues cv = new ContentValues();
			cv.put("UPLOAD_STATUS", "Y");
			id = db.update("SALE_TRACKING_HEADER_TABLE", cv,
					"COUNTER_ID=" + counterId + " AND UNIQUE_CODE=?", new String[]{uniqueid});
			id = db.update("SALE_TRACKING_TABLE", cv,
					"COUNTER_ID=" + counterId + " AND UNIQUE_CODE=?", new String[]{uniqueid});
		} catch (Exception e) {
			e.fillInStackTrace();
		}
		return id;
	}

	/**
	 * Flags both tables as uploaded. The returned count is from CONSUMER_RETURN_TABLE only.
	 */
	public long update_ConsumersReturn(String counterId, String uniqueid) {
		long id = 0;
		try {
			if(!db.isOpen())
				open();
			ContentValues cv = new ContentValues();
			cv.put("UPLOAD_STATUS", "Y");
			id = db.update("CONSUMER_RETURN_HEADER_TABLE", cv,
					"COUNTER_ID=" + counterId + " AND UNIQUE_CODE=?", new String[]{uniqueid});
			id = db.update("CONSUMER_RETURN_TABLE", cv,
					"COUNTER_ID=" + counterId + " AND UNIQUE_CODE=?", new String[]{uniqueid});
		} catch (Exception e) {
			e.fillInStackTrace();
		}
		return id;
	}

	/**
	 * Only rows still at STATUS 'N' are returned. The UUID is returned through transaction id.
	 */
	public ArrayList<ProductMaster> getreturntodistributor_byUUID(String uuid) {
		ArrayList<ProductMaster> list = new ArrayList<ProductMaster>();
		Cursor cursor = null;
		try {

			cursor = db
					.rawQuery(
							"select * from TABLE_RETURNTO_DISTRIBUTOR"
									+ " where UUID_ID =? and STATUS='N'",
							new String[]{uuid});
			if (cursor != null) {
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					ProductMaster brandsetter = new ProductMaster();

					brandsetter.setStock_type(cursor.getString(cursor
							.getColumnIndexOrThrow("STOCK_TYPE")));

					brandsetter.setCounter_id(cursor.getString(cursor
							.getColumnIndexOrThrow("COUNTER_ID")));

					brandsetter.setTransaction_Id(cursor.getString(cursor
							.getColumnIndexOrThrow("UUID_ID")));


					brandsetter.setProductId(cursor.getInt(cursor
							.getColumnIndexOrThrow("ProductId")));
					brandsetter.setStock(cursor.getInt(cursor
							.getColumnIndexOrThrow("STOCK")));

					brandsetter.setUser_id(cursor.getString(cursor
							.getColumnIndexOrThrow("User_Id")));

					list.add(brandsetter);
					cursor.moveToNext();
				}
				cursor.close();
			}
		} catch (Exception ex) {

		}
		return list;
	}

	/**
	 * Drops image names saved under any other date, so Temp_Image only tracks the current visit
	 * date. Always returns 0, whatever the insert does.
	 */
	public long insert_temp_image(String image_name,
								  String visit_date) {
		db.delete("Temp_Image", "Visit_Date <>?", new String[]{visit_date});
		ContentValues cv = new ContentValues();
		try {

			db.beginTransaction();
			cv.put("Visit_Date", visit_date);
			cv.put("ImageName", image_name);

			db.insert("Temp_Image", null, cv);
			closeDb();
		} catch (Exception e) {
			closeDb();
		}
		return 0L;
	}

	/**
	 * Names match case-insensitively, and stored null or empty names never match. Returns false
	 * when nothing matches or the query fails.
	 */
	public boolean ischeck_uploaded_image(String visit_date,String image_name) {

		Cursor cursor = null;
		boolean flag =false;
		try {

			cursor = db.rawQuery("Select * from Temp_Image where Visit_Date=?", new String[]{visit_date});
			if (cursor != null) {
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					String image_name_existence = cursor.getString(cursor.getColumnIndexOrThrow("ImageName"));
					if(image_name_existence !=null && !image_name_existence.equals("") && image_name_existence.equalsIgnoreCase(image_name)){
						flag=true;

						break;
					}
					cursor.moveToNext();
				}
				cursor.close();
			}

		} catch (Exception ex) {
		}
		return flag;
	}
	/**
	 * Type and ChannelType are both matched case-insensitively. "ME" switches every query to
	 * Report_Sales_DetailME. A Type outside the listed values leaves qry empty.
	 */
	public ArrayList<ProductMaster> getsalesReports(String Type,String ChannelType) {
		ArrayList<ProductMaster> list = new ArrayList<ProductMaster>();
		Cursor cursor = null;
		try {
			String qry = "";
			String TableCheck= "Report_Sales_Detail";
			if(ChannelType!=null&&!ChannelType.equals("")&&ChannelType.equalsIgnoreCase("ME")){
				TableCheck="Report_Sales_DetailME";
			}
			if (Type.equalsIgnoreCase("Product")) {
				// Product rows are not grouped, so one sales row yields one entry. Qty may be null
				// here, while Value defaults to 0.
				qry = "select P.ProductId, p.ProductName"
						+", s.Qty, ifnull(s.SalesValue,0) as Value from "+TableCheck+" s inner join Product_Master"
						+" p on s.ProductId = p.ProductId";
			} else if (Type.equalsIgnoreCase("Axe")) {
				// Grouped reports sum with nulls counted as 0. For example, Qty 3, null and 2 in
				// one group give 5.
				qry = "select  p.AxeName as ProductName"
						+", sum(ifnull(s.Qty,0)) as Qty, sum(ifnull(s.SalesValue"
						+",0)) as Value from "+TableCheck+" s inner join "
						+ "Product_Master p on s.ProductId"
						+" = p.ProductId"
						+" group by p.AxeName";
			}
			else if (Type.equalsIgnoreCase("Sub Axe")) {
				qry = "select  p.SubAxeName as ProductName, sum(ifnull(s.Qty"
						+",0)) as Qty, sum(ifnull(s.SalesValue,0)) as Value "
						+"from "+TableCheck+" s inner join Product_Master"
						+" p on s.ProductId = p.ProductId"
						+" group by p.SubAxeName";
			}
			else if (Type.equalsIgnoreCase("Signature")) {
				qry = "select  p.SignatureName as ProductName, "
						+ "sum(ifnull(s.Qty,0)) as Qty, sum(ifnull(s."
						+"SalesValue,0)) as Value "
						+"from "+TableCheck+" s inner join "
						+ "Product_Master p on s.ProductId"
						+" = p.ProductId"
						+" group by p.SignatureName";
			}
			else if (Type.equalsIgnoreCase("Sub Brand")) {
				qry = "select  p.SubBrandName as ProductName, sum(ifnull(s."
						+"Qty,0)) as Qty, sum(ifnull(s.SalesValue,0)) as Value "
						+"from "+TableCheck+" s inner join "
						+ "Product_Master p on s.ProductId"
						+" = p.ProductId"
						+" group by p.SubBrandName";
			}
			else if (Type.equalsIgnoreCase("Brand")) {
				qry = "select  p.BrandName as ProductName, sum(ifnull(s."
						+"Qty,0)) as Qty, sum(ifnull(s.SalesValue,0)) as Value "
						+"from "+TableCheck+" s inner join "
						+ "Product_Master p on s.ProductId"
						+" = p.ProductId"
						+" group by p.BrandName";
			}

			cursor = db.rawQuery(qry,null);
			if (cursor != null) {
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					ProductMaster brandsetter = new ProductMaster();

					brandsetter.setProductName(cursor.getString(cursor
							.getColumnIndexOrThrow("ProductName")));
					brandsetter.setActualQty(cursor.getString(cursor
							.getColumnIndexOrThrow("Qty")));
					// Value comes out as a double even when the sums are whole numbers.
					brandsetter.setSaleValue(cursor.getDouble(cursor.getColumnIndexOrThrow("Value")));
					list.add(brandsetter);
					cursor.moveToNext();
				}
				cursor.close();
			}
		} catch (Exception ex) {
		}
		return list;
	}
}
