package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gettersetter.MasterCompetitionOfferSaleRange;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.DamagePreviousPending;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.DamageReturnToDistributor;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterCompetitionOfferGet;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterCompetitionOfferSet;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterCompetitionPromoType;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterCompetitonBrandWiseNuance;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterLeaveType;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromotionGetExclusionList;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromotionSetExclusionList;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterSourcesOfSale;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterSurvey;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterSurveyUploadstatus;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ReportDamageStockHistory;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ReportMTDWorkingCounterME;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ReportProductGroupWiseSalesValue;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ReportSalesDateWise;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ReportSalesL3MValue;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ResponseResult;
import java.util.ArrayList;
import java.util.List;

/**
 * Database helper. Inserts downloaded master and report data into local
 * tables, and reads lookup lists back out.
 */
public class Lorealba_Database extends SQLiteOpenHelper {

	/**
	 * Every method uses this handle directly, so it must be open before any call. In most loaders
	 * the delete runs outside the try, so a failure there reaches the caller instead of returning
	 * false.
	 */
	private SQLiteDatabase db;

	/**
	 * Replaces Master_Survey with the survey rows in result. Returns false when the list is empty
	 * or null or when any insert fails.
	 */
	public boolean insertMasterSurvey(ResponseResult result) {
		// The table is cleared before the empty check, so an empty download still leaves
		// Master_Survey empty and returns false. The same order holds in every loader below.
		db.delete("Master_Survey", null, null);
		// One ContentValues is reused for all rows. Each pass puts every column again, so no value
		// carries over from the previous row. A column put for only some rows would carry into the
		// rows after it.
		ContentValues values = new ContentValues();
		List<MasterSurvey> masterSurvey = result.getMasterSurvey();
		try {
			// A null list also throws inside the try and ends with false.
			if (masterSurvey.isEmpty()) {
				return false;
			}
			db.beginTransaction();
			for (int i = 0; i < masterSurvey.size(); i++) {
				values.put("SurveyId", masterSurvey.get(i).getSurveyId());
				values.put("SurveyName", masterSurvey.get(i).getSurveyName());
				values.put("SurveyType", masterSurvey.get(i).getSurveyType());
				values.put("SurveyQuestionId", masterSurvey.get(i).getSurveyQuestionId());
				values.put("SurveyQuestion", masterSurvey.get(i).getSurveyQuestion());
				values.put("SurveyQuestionType", masterSurvey.get(i).getSurveyQuestionType());
				values.put("SurveyAnswerId", masterSurvey.get(i).getSurveyAnswerId());
				values.put("SurveyAnswer", masterSurvey.get(i).getSurveyAnswer());
				values.put("ImageAllow", masterSurvey.get(i).getImageAllow());
				values.put("UploadStatus", masterSurvey.get(i).getUploadStatus());
				long rowId = db.insert("Master_Survey", null, values);
				// insert reports failure by returning -1 rather than throwing. This throw sends
				// that case to the catch, so the method returns false.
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

	/**
	 * Replaces Master_LeaveType with the downloaded leave types, under the same rules as
	 * insertMasterSurvey.
	 */
	public boolean insertMasterLeaveType(ResponseResult result) {
		db.delete("Master_LeaveType", null, null);
		ContentValues values = new ContentValues();
		List<MasterLeaveType> masterLeaveType = result.getMasterLeaveType();
		try {
			if (masterLeaveType.isEmpty()) {
				return false;
			}
			db.beginTransaction();
			for (int i = 0; i < masterLeaveType.size(); i++) {
				values.put("LeaveTypeId", masterLeaveType.get(i).getLeaveTypeId());
				values.put("LeaveType", masterLeaveType.get(i).getLeaveType());
				values.put("Show", masterLeaveType.get(i).getShow());
				long rowId = db.insert("Master_LeaveType", null, values);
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

	/**
	 * Replaces Damage_ReturnToDistributor with the downloaded rows. It returns false on an empty
	 * or null list or on a failed insert.
	 */
	public boolean insertdamagedReturnToDistributor(ResponseResult result) {
		db.delete("Damage_ReturnToDistributor", null, null);
		ContentValues values = new ContentValues();
		List<DamageReturnToDistributor> damageReturnToDistributor = result.getDamageReturnToDistributor();
		try {
			if (damageReturnToDistributor.isEmpty()) {
				return false;
			}
			db.beginTransaction();
			for (int i = 0; i < damageReturnToDistributor.size(); i++) {
				values.put("CounterId", damageReturnToDistributor.get(i).getCounterId());
				values.put("ProductId", damageReturnToDistributor.get(i).getProductId());
				values.put("ReturnQty", damageReturnToDistributor.get(i).getReturnQty());
				values.put("Verify", damageReturnToDistributor.get(i).getVerify());
				long rowId = db.insert("Damage_ReturnToDistributor", null, values);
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

	/**
	 * Replaces Master_Survey_UploadStatus with the downloaded per-counter upload flags, under the
	 * same rules as insertMasterSurvey.
	 */
	public boolean insertbaservaystusupload(ResponseResult result) {
		db.delete("Master_Survey_UploadStatus", null, null);
		ContentValues values = new ContentValues();
		List<MasterSurveyUploadstatus> masterSurveyUploadStatus = result.getMasterSurveyUploadStatus();
		try {
			if (masterSurveyUploadStatus.isEmpty()) {
				return false;
			}
			db.beginTransaction();
			for (int i = 0; i < masterSurveyUploadStatus.size(); i++) {
				values.put("CounterId", masterSurveyUploadStatus.get(i).getCounterId());
				values.put("EmpId", masterSurveyUploadStatus.get(i).getEmpId());
				values.put("SurveyId", masterSurveyUploadStatus.get(i).getSurveyId());
				values.put("SurveyType", masterSurveyUploadStatus.get(i).getSurveyType());
				values.put("CounterSurveyUpload", masterSurveyUploadStatus.get(i).getCounterSurveyUpload());
				values.put("BASurveyUpload", masterSurveyUploadStatus.get(i).getBASurveyUpload());
				long rowId = db.insert("Master_Survey_UploadStatus", null, values);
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

	/**
	 * Replaces Report_ProductGroupWiseSalesValue with the downloaded group totals. It returns
	 * false on an empty or null list or on a failed insert.
	 */
	public boolean insertGroupWiseSale(ResponseResult result) {
		db.delete("Report_ProductGroupWiseSalesValue", null, null);
		ContentValues values = new ContentValues();
		List<ReportProductGroupWiseSalesValue> reportProductGroupWiseSalesValue = result.getReportProductGroupWiseSalesValue();
		try {
			if (reportProductGroupWiseSalesValue.isEmpty()) {
				return false;
			}
			db.beginTransaction();
			for (int i = 0; i < reportProductGroupWiseSalesValue.size(); i++) {
				values.put("CounterId", reportProductGroupWiseSalesValue.get(i).getCounterId());
				values.put("ProductGroupId", reportProductGroupWiseSalesValue.get(i).getProductGroupId());
				// A null ProductGroupName throws on trim, which ends the whole load with false.
				values.put("ProductGroupName", reportProductGroupWiseSalesValue.get(i).getProductGroupName().trim());
				values.put("MTDTg", reportProductGroupWiseSalesValue.get(i).getMTDTg());
				values.put("MTDAch", reportProductGroupWiseSalesValue.get(i).getMTDAch());
				values.put("AchPer", reportProductGroupWiseSalesValue.get(i).getAchPer());
				values.put("Pending", reportProductGroupWiseSalesValue.get(i).getPending());
				long rowId = db.insert("Report_ProductGroupWiseSalesValue", null, values);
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

	/**
	 * issecondary switches the table and the source list together to the ME variants. Both are
	 * filled with the same five columns. Here the delete runs inside the try, so a failing delete
	 * also returns false.
	 */
	public boolean insertReportDaywiseSale(ResponseResult result, boolean issecondary) {
		try {
			List<ReportSalesDateWise> reportSalesDateWise = result.getReportSalesDateWise();
			String table_name = "Report_SalesDateWise";
			if (issecondary) {
				table_name = "Report_SalesDateWiseME";
				reportSalesDateWise = result.getReportSalesDateWiseMe();
			}
			db.delete(table_name, null, null);
			ContentValues values = new ContentValues();
			if (reportSalesDateWise.isEmpty()) {
				return false;
			}
			db.beginTransaction();
			for (int i = 0; i < reportSalesDateWise.size(); i++) {
				values.put("CounterId", reportSalesDateWise.get(i).getCounterId());
				values.put("VisitDate", reportSalesDateWise.get(i).getVisitDate());
				// A null WeekDays throws on trim, which ends the whole load with false.
				values.put("WeekDays", reportSalesDateWise.get(i).getWeekDays().trim());
				values.put("Qty", reportSalesDateWise.get(i).getQty());
				values.put("SalesValue", reportSalesDateWise.get(i).getSalesValue());
				long rowId = db.insert(table_name, null, values);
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

	/**
	 * Replaces Damage_PreviousPending with the downloaded rows, under the same rules as
	 * insertMasterSurvey.
	 */
	public boolean insertDamagedPending(ResponseResult result) {
		db.delete("Damage_PreviousPending", null, null);
		ContentValues values = new ContentValues();
		List<DamagePreviousPending> damagePreviousPending = result.getDamagePreviousPending();
		try {
			if (damagePreviousPending.isEmpty()) {
				return false;
			}
			db.beginTransaction();
			for (int i = 0; i < damagePreviousPending.size(); i++) {
				values.put("CounterId", damagePreviousPending.get(i).getCounterId());
				values.put("ProductId", damagePreviousPending.get(i).getProductId());
				values.put("DamageQty", damagePreviousPending.get(i).getDamageQty());
				values.put("Verify", damagePreviousPending.get(i).getVerify());
				long rowId = db.insert("Damage_PreviousPending", null, values);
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

	/**
	 * Replaces Report_MTD_WorkingCounterME with the downloaded rows. The delete runs inside the
	 * try, so a failing delete returns false.
	 */
	public boolean insertMeWorkingcounterDetails(ResponseResult result) {
		try {
			List<ReportMTDWorkingCounterME> reportMTDWorkingCounterME = result.getReportMTDWorkingCounterME();
			String table_name = "Report_MTD_WorkingCounterME";
			db.delete(table_name, null, null);
			ContentValues values = new ContentValues();
			if (reportMTDWorkingCounterME.isEmpty()) {
				return false;
			}
			db.beginTransaction();
			for (int i = 0; i < reportMTDWorkingCounterME.size(); i++) {
				values.put("VisitDate", reportMTDWorkingCounterME.get(i).getVisitDate());
				values.put("CounterCode", reportMTDWorkingCounterME.get(i).getCounterCode());
				values.put("CounterName", reportMTDWorkingCounterME.get(i).getCounterName());
				long rowId = db.insert(table_name, null, values);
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

	/**
	 * issecondary moves both the target table and the source list to Report_SalesL3MValueME and
	 * the ME list. The delete runs inside the try here.
	 */
	public boolean insertreportsalemonth(ResponseResult result, boolean issecondary) {
		try {
			List<ReportSalesL3MValue> reportSalesL3MValue = result.getReportSalesL3MValue();
			String table_name = "Report_SalesL3MValue";
			if (issecondary) {
				table_name = "Report_SalesL3MValueME";
				reportSalesL3MValue = result.getReportSalesL3MValueMe();
			}
			db.delete(table_name, null, null);
			ContentValues values = new ContentValues();
			if (reportSalesL3MValue.isEmpty()) {
				return false;
			}
			db.beginTransaction();
			for (int i = 0; i < reportSalesL3MValue.size(); i++) {
				values.put("Month", reportSalesL3MValue.get(i).getMonth());
				values.put("Qty", reportSalesL3MValue.get(i).getQty());
				// Boxed as Double, so the Double overload of ContentValues.put stores a
				// floating-point value.
				values.put("SalesValue", Double.valueOf(reportSalesL3MValue.get(i).getSalesValue()));
				long rowId = db.insert(table_name, null, values);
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

	/**
	 * Replaces Master_PromotionGetExclusionList with the downloaded rows, under the same rules as
	 * insertMasterSurvey.
	 */
	public boolean insertpromogetexclusion(ResponseResult result) {
		db.delete("Master_PromotionGetExclusionList", null, null);
		ContentValues values = new ContentValues();
		List<MasterPromotionGetExclusionList> masterPromotionGetExclusionList = result.getMasterPromotionGetExclusionList();
		try {
			if (masterPromotionGetExclusionList.isEmpty()) {
				return false;
			}
			db.beginTransaction();
			for (int i = 0; i < masterPromotionGetExclusionList.size(); i++) {
				values.put("Id", masterPromotionGetExclusionList.get(i).getId());
				values.put("PromoId", masterPromotionGetExclusionList.get(i).getPromoId());
				values.put("GetExclusionList", masterPromotionGetExclusionList.get(i).getGetExclusionList());
				long rowId = db.insert("Master_PromotionGetExclusionList", null, values);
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

	/**
	 * Replaces Master_PromotionSetExclusionList with the downloaded rows, under the same rules as
	 * insertMasterSurvey.
	 */
	public boolean insertpromosetExclusion(ResponseResult result) {
		db.delete("Master_PromotionSetExclusionList", null, null);
		ContentValues values = new ContentValues();
		List<MasterPromotionSetExclusionList> masterPromotionSetExclusionList = result.getMasterPromotionSetExclusionList();
		try {
			if (masterPromotionSetExclusionList.isEmpty()) {
				return false;
			}
			db.beginTransaction();
			for (int i = 0; i < masterPromotionSetExclusionList.size(); i++) {
				values.put("Id", masterPromotionSetExclusionList.get(i).getId());
				values.put("PromoId", masterPromotionSetExclusionList.get(i).getPromoId());
				values.put("SetExclusionList", masterPromotionSetExclusionList.get(i).getSetExclusionList());
				long rowId = db.insert("Master_PromotionSetExclusionList", null, values);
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

	/**
	 * Replaces Report_DamageStockHistory with the downloaded rows. It returns false on an empty or
	 * null list or on a failed insert.
	 */
	public boolean insertdamagestockhistory(ResponseResult result) {
		db.delete("Report_DamageStockHistory", null, null);
		ContentValues values = new ContentValues();
		List<ReportDamageStockHistory> reportDamageStockHistory = result.getReportDamageStockHistory();
		try {
			if (reportDamageStockHistory.isEmpty()) {
				return false;
			}
			db.beginTransaction();
			for (int i = 0; i < reportDamageStockHistory.size(); i++) {
				values.put("CounterId", reportDamageStockHistory.get(i).getCounterId());
				values.put("VisitDate", reportDamageStockHistory.get(i).getVisitDate());
				values.put("ProductCode", reportDamageStockHistory.get(i).getProductCode());
				values.put("ProductName", reportDamageStockHistory.get(i).getProductName());
				values.put("EanCode", reportDamageStockHistory.get(i).getEanCode());
				values.put("Mrp", reportDamageStockHistory.get(i).getMrp());
				values.put("DamageQty", reportDamageStockHistory.get(i).getDamageQty());
				values.put("Verify", reportDamageStockHistory.get(i).getVerify());
				values.put("VerifyDate", reportDamageStockHistory.get(i).getVerifyDate());
				long rowId = db.insert("Report_DamageStockHistory", null, values);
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

	/**
	 * Replaces Master_SourcesOfSales with the downloaded names. Each row carries only the
	 * SourcesOfSale column.
	 */
	public boolean insertsourceofsales(ResponseResult result) {
		db.delete("Master_SourcesOfSales", null, null);
		ContentValues values = new ContentValues();
		List<MasterSourcesOfSale> masterSourcesOfSales = result.getMasterSourcesOfSales();
		try {
			if (masterSourcesOfSales.isEmpty()) {
				return false;
			}
			db.beginTransaction();
			for (int i = 0; i < masterSourcesOfSales.size(); i++) {
				values.put("SourcesOfSale", masterSourcesOfSales.get(i).getSourcesOfSale());
				long rowId = db.insert("Master_SourcesOfSales", null, values);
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


	/**
	 * With isNuance true, returns the distinct nuances of one brand. With isNuance false, returns
	 * the distinct brands and ignores brandIDs.
	 */
	public ArrayList<MasterCompetitonBrandWiseNuance> getcompanies(boolean isNuance, int brandIDs) {
		ArrayList<MasterCompetitonBrandWiseNuance> callistCompanies = new ArrayList<>();
		// Any exception is swallowed, such as getColumnIndexOrThrow on a missing column. The
		// caller then gets the rows read before the failure, possibly none.
		try {

			String selectquery;
			// brandIDs is an int, so the appended clause is always a numeric literal.
			if (isNuance)
				selectquery = "Select Distinct CompetitionNuanceId,CompetitionNuance From Master_CompetitonBrandWiseNuance Where CompetitionBrandId =" + brandIDs;
			else
				selectquery = "Select Distinct CompetitionBrandId,CompetitionBrand From Master_CompetitonBrandWiseNuance";

			Cursor cursor = db.rawQuery(selectquery, null);
			if (cursor != null) {
				// On an empty result, moveToFirst leaves the cursor after the last row. The loop
				// is skipped and an empty list is returned.
				cursor.moveToFirst();
				while (cursor.isAfterLast() == false) {
					MasterCompetitonBrandWiseNuance callistmaker = new MasterCompetitonBrandWiseNuance();
					if (isNuance) {
						callistmaker.setCompetitionNuanceId(cursor.getInt(cursor.getColumnIndexOrThrow("CompetitionNuanceId")));
						callistmaker.setCompetitionNuance(cursor.getString(cursor.getColumnIndexOrThrow("CompetitionNuance")));
						// The nuance query does not select the brand, so the id passed in is
						// copied onto each item.
						callistmaker.setCompetitionBrandId((brandIDs));
					} else {
						callistmaker.setCompetitionBrandId(cursor.getInt(cursor.getColumnIndexOrThrow("CompetitionBrandId")));
						callistmaker.setCompetitionBrand(cursor.getString(cursor.getColumnIndexOrThrow("CompetitionBrand")));
					}
					callistCompanies.add(callistmaker);
					cursor.moveToNext();
				}
				cursor.close();
			}
		} catch (Exception e) {

		}
		return callistCompanies;
	}

	/**
	 * Returns the distinct promo types. An empty table gives an empty list.
	 */
	public ArrayList<MasterCompetitionPromoType> getCompPromotionType() {
		ArrayList<MasterCompetitionPromoType> callistCompanies = new ArrayList<>();
		// Any exception is swallowed, and the rows read so far are returned.
		try {
			String storeCallListMaker = "Select Distinct CompetitionPromoTypeId,CompetitionPromoType From Master_CompetitionPromoType";

			Cursor cursor = db.rawQuery(storeCallListMaker, null);
			if (cursor != null) {
				cursor.moveToFirst();
				while (cursor.isAfterLast() == false) {
					MasterCompetitionPromoType callistmaker = new MasterCompetitionPromoType();
					callistmaker.setCompetitionPromoTypeId(cursor.getInt(cursor.getColumnIndexOrThrow("CompetitionPromoTypeId")));
					callistmaker.setCompetitionPromoType(cursor.getString(cursor.getColumnIndexOrThrow("CompetitionPromoType")));
					callistCompanies.add(callistmaker);
					cursor.moveToNext();
				}
				cursor.close();
			}
		} catch (Exception e) {

		}
		return callistCompanies;
	}

	public ArrayList<MasterCompetitionOfferSaleRange> getCompOfferSaleRange() {
		ArrayList<MasterCompetitionOfferSaleRange> callistCompanies = new ArrayList<>();
		try {

			// There is no DISTINCT here, so repeated sale ranges come back repeated, in query
			// order.
			String storeCallListMaker = "Select  SaleRange From Master_CompetitionOfferSaleRange";
			Cursor cursor = db.rawQuery(storeCallListMaker, null);
			if (cursor != null) {
				cursor.moveToFirst();
				while (cursor.isAfterLast() == false) {
					MasterCompetitionOfferSaleRange callistmaker = new MasterCompetitionOfferSaleRange();
					callistmaker.setSaleRange(cursor.getString(cursor.getColumnIndexOrThrow("SaleRange")));
					callistCompanies.add(callistmaker);
					cursor.moveToNext();
				}
				cursor.close();
			}
		} catch (Exception e) {

		}
		return callistCompanies;
	}

	/**
	 * Returns the distinct offer sets. An empty table gives an empty list.
	 */
	public ArrayList<MasterCompetitionOfferSet> getComOfferSet() {
		ArrayList<MasterCompetitionOfferSet> callistCompanies = new ArrayList<>();
		try {

			String storeCallListMaker = "Select Distinct CompetitionOfferSetId,CompetitionOfferSet From Master_CompetitionOfferSet";

			Cursor cursor = db.rawQuery(storeCallListMaker, null);
			if (cursor != null) {
				cursor.moveToFirst();
				while (cursor.isAfterLast() == false) {
					MasterCompetitionOfferSet callistmaker = new MasterCompetitionOfferSet();
					callistmaker.setCompetitionOfferSetId(cursor.getInt(cursor.getColumnIndexOrThrow("CompetitionOfferSetId")));
					callistmaker.setCompetitionOfferSet(cursor.getString(cursor.getColumnIndexOrThrow("CompetitionOfferSet")));
					callistCompanies.add(callistmaker);
					cursor.moveToNext();
				}
				cursor.close();
			}
		} catch (Exception e) {

		}
		return callistCompanies;
	}

	/**
	 * Lists the distinct offers of one offer set. setID is an int, so the filter is always a
	 * numeric literal.
	 */
	public ArrayList<MasterCompetitionOfferGet> getComOfferGet(int setID) {
		ArrayList<MasterCompetitionOfferGet> callistCompanies = new ArrayList<>();
		try {

			String storeCallListMaker = "Select Distinct CompetitionOfferGet,CompetitionOfferGetId,ShowProductTypeDropdown From Master_CompetitionOfferGet Where CompetitionOfferSetId = " + setID;

			Cursor cursor = db.rawQuery(storeCallListMaker, null);
			if (cursor != null) {
				cursor.moveToFirst();
				while (cursor.isAfterLast() == false) {
					MasterCompetitionOfferGet callistmaker = new MasterCompetitionOfferGet();
					callistmaker.setCometitionOfferGetId(cursor.getInt(cursor.getColumnIndexOrThrow("CompetitionOfferGetId")));
					callistmaker.setCompetitionOfferGet(cursor.getString(cursor.getColumnIndexOrThrow("CompetitionOfferGet")));
					// True only when the stored text is exactly "1". NULL or any other value gives
					// false. Calling equals on the literal means a NULL column does not throw.
					callistmaker.setShowProductTypeDropdown("1".equals(cursor.getString(cursor.getColumnIndexOrThrow("ShowProductTypeDropdown"))));
					callistCompanies.add(callistmaker);
					cursor.moveToNext();
				}
				cursor.close();
			}
		} catch (Exception e) {

		}
		return callistCompanies;
	}

}
