package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.AppDashboardTVA;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.AppDashboardTVADrillDown;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ResponseResult;
import com.bratetix.lorealbaMabeline.reportGetterSetter.AppDashboardIncentive;
import com.bratetix.lorealbaMabeline.reportGetterSetter.AppDashboardLeaderBoard;
import com.bratetix.lorealbaMabeline.reports.dailyTva.DailyTVA;
import com.bratetix.lorealbaMabeline.reports.offtakemodels.L3MOffTakeCounter;
import com.bratetix.lorealbaMabeline.reports.offtakemodels.L3MOffTakeNuance;
import com.bratetix.lorealbaMabeline.reports.offtakemodels.L3MOffTakeSubAxe;
import com.bratetix.lorealbaMabeline.reports.offtakemodels.OffTakeData;
import com.bratetix.lorealbaMabeline.reports.offtakemodels.SalesGrowthCounter;
import com.bratetix.lorealbaMabeline.reports.offtakemodels.SalesGrowthSubAxe;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

/**
 * Local SQLite store for dashboard and report data. Each insert method replaces a whole table with
 * the rows from one ResponseResult, and each reader turns rows back into model objects, returning
 * null or a partial list when reading fails.
 */
public class Lorealba_Database extends SQLiteOpenHelper {
    private SQLiteDatabase db;

	public boolean insertDashLeaderBoard(ResponseResult result) {
		// The table is cleared before the list is checked, so an empty response still wipes the
		// stored leaderboard and the method returns false.
		db.delete("AppDashboard_LeaderBoard", null, null);
		ContentValues values = new ContentValues();
		List<AppDashboardLeaderBoard> appDashboardLeaderBoard = result.getAppDashboardLeaderBoard();
		try {
			if (!appDashboardLeaderBoard.isEmpty()) {
				db.beginTransaction();
				long rowId;
				for (int i = 0 ; i < appDashboardLeaderBoard.size() ; i++) {
					// The same ContentValues is reused for every row; each key is put again on
					// each pass, so a column set for only some rows would carry the previous row's
					// value into later ones.
					values.put("KPI", appDashboardLeaderBoard.get(i).getKpi());
					values.put("Graph", appDashboardLeaderBoard.get(i).getGraph());
					values.put("EmpId", appDashboardLeaderBoard.get(i).getEmpId());
					values.put("EmpName", appDashboardLeaderBoard.get(i).getEmpName());
					values.put("EmpCode", appDashboardLeaderBoard.get(i).getEmpCode());
					values.put("TotalSale", appDashboardLeaderBoard.get(i).getTotalSale());
					values.put("Target", appDashboardLeaderBoard.get(i).getTarget());
					values.put("Per", appDashboardLeaderBoard.get(i).getPer());
					values.put("CounterId", appDashboardLeaderBoard.get(i).getCounterId());
					values.put("CounterCode", appDashboardLeaderBoard.get(i).getCounterCode());
					values.put("CounterName", appDashboardLeaderBoard.get(i).getCounterName());
					rowId = db.insert("AppDashboard_LeaderBoard", null, values);
					// insert reports failure as -1 rather than throwing, so it is turned into an
					// exception to reach the catch, which closes the database and returns false.
					if(rowId == -1)
					{
						throw new Exception();
					}
				}
				// A successful load also closes the database; readers other than getDashboardInfo
				// do not reopen it.
				closeDb();
				return true;

			}
			else{
				return false;
			}

		} catch (Exception e) {
			closeDb();
			return false;
		}
	}


	/**
	 * Every row replaces tva, so the object returned is the last row read, which under ORDER BY
	 * Per DESC is the one with the lowest Per. Returns null when the table is empty or the query
	 * fails.
	 */
	public AppDashboardTVA getLeaderDashboard() {
		Cursor cursor = null;
		AppDashboardTVA tva = null;
		try {

			cursor = db.rawQuery("Select * From AppDashboard_LeaderBoard ORDER by Per DESC",
					null);
			if (cursor != null) {
				cursor.moveToFirst();

				while (!cursor.isAfterLast()) {
					tva = new AppDashboardTVA();
					tva.setkPI(cursor.getString(cursor.getColumnIndexOrThrow("KPI")));
					tva.setPer(cursor.getDouble(cursor.getColumnIndexOrThrow("Per")));
					tva.setGraph(cursor.getString(cursor.getColumnIndexOrThrow("EmpName")));
					tva.setCounter_name(cursor.getString(cursor.getColumnIndexOrThrow("CounterName")));
					int counterId = cursor.getInt(cursor.getColumnIndexOrThrow("CounterId"));
					String counterCode = cursor.getString(cursor.getColumnIndexOrThrow("CounterCode"));
					// Builds the code shown for the counter as code and id joined by a slash, for
					// example "A12" and 7 give "A12/7".
					tva.setCounter_code(counterCode+"/"+counterId);
					cursor.moveToNext();
				}
				cursor.close();
			}

		} catch (Exception e) {

		}

		return tva;
	}



	/**
	 * Reopens the database if an earlier insert closed it. The list holds the counter TVA,
	 * leaderboard and incentive entries in that order, and any that are null are left out, so
	 * positions shift when one is missing.
	 */
	public ArrayList<AppDashboardTVA> getDashboardInfo(String counterId, String userId) {
		ArrayList<AppDashboardTVA> lst = new ArrayList<AppDashboardTVA>();
		try {
			if (!db.isOpen()) {
				open();
			}


			// Each getter runs its query twice, once for the null test and once for the value
			// added.
			if (getDashboardTVA(counterId) != null) {
				lst.add(getDashboardTVA(counterId));
			}
			if (getLeaderDashboard() != null) {
				lst.add(getLeaderDashboard());
			}
			if (getDashboardIncentive(counterId, userId) != null) {
				lst.add(getDashboardIncentive(counterId, userId));
			}


		} catch (Exception e) {
			e.fillInStackTrace();
		}
		return lst;
	}

	/**
	 * Unlike getLeaderDashboard, this keeps every leaderboard row, highest Per first.
	 */
	public ArrayList<AppDashboardTVADrillDown> getLeaderDashboards() {
		Cursor cursor = null;
		ArrayList<AppDashboardTVADrillDown> tva = new ArrayList<>();
		try {

			cursor = db.rawQuery("Select * From AppDashboard_LeaderBoard ORDER by Per DESC",
					null);
			if (cursor != null) {
				cursor.moveToFirst();

				while (!cursor.isAfterLast()) {
					AppDashboardTVADrillDown appDashboardTVADrillDown = new AppDashboardTVADrillDown();
					appDashboardTVADrillDown.setkPI(cursor.getString(cursor.getColumnIndexOrThrow("KPI")));
					appDashboardTVADrillDown.setPer(cursor.getDouble(cursor.getColumnIndexOrThrow("Per")));
					appDashboardTVADrillDown.setGraph(cursor.getString(cursor.getColumnIndexOrThrow("EmpName")));
					String counterName = cursor.getString(cursor.getColumnIndexOrThrow("CounterName"));
					// The value read is CounterId despite the local name, so the label becomes
					// counter name and id, for example "Mall" and 12 give "Mall/12".
					int counterCode = cursor.getInt(cursor.getColumnIndexOrThrow("CounterId"));

					appDashboardTVADrillDown.setProductGroupName(counterName+"/"+counterCode);
					tva.add(appDashboardTVADrillDown);
					cursor.moveToNext();
				}
				cursor.close();
			}

		} catch (Exception e) {

		}

		return tva;
	}


	public boolean insertDashIncentive(ResponseResult result) {
		// As with the other loaders, the old incentive rows are removed before the empty check and
		// stay removed when the new list is empty.
		db.delete("AppDashboard_Incentive", null, null);
		ContentValues values = new ContentValues();
		List<AppDashboardIncentive> appDashboardIncentive = result.getAppDashboardIncentive();
		try {
			if (!appDashboardIncentive.isEmpty()) {
				db.beginTransaction();
				long rowId;
				for (int i = 0 ; i < appDashboardIncentive.size() ; i++) {
					values.put("Per", appDashboardIncentive.get(i).getPer());
					values.put("KPI", appDashboardIncentive.get(i).getKpi());
					values.put("Tier", appDashboardIncentive.get(i).getTier());
					values.put("UserId", appDashboardIncentive.get(i).getUserId());
					values.put("ChannelName", appDashboardIncentive.get(i).getChannelName());
					values.put("CounterId", appDashboardIncentive.get(i).getCounterId());
					values.put("Offtake", appDashboardIncentive.get(i).getOfftake());
					values.put("LY_AVG_Sale", appDashboardIncentive.get(i).getLYAVGSale());
					values.put("MJF_AVG_Sale", appDashboardIncentive.get(i).getMJFAVGSale());
					values.put("SL_Incentive", appDashboardIncentive.get(i).getSLIncentive());
					values.put("Flat_Incentive", appDashboardIncentive.get(i).getFlatIncentive());
					values.put("ToatlIncentive", appDashboardIncentive.get(i).getToatlIncentive());
					values.put("MaximumIncentive", appDashboardIncentive.get(i).getMaximumIncentive());
					rowId = db.insert("AppDashboard_Incentive", null, values);
					if(rowId == -1)
					{
						throw new Exception();
					}
				}
				closeDb();
				return true;

			}
			else{
				return false;
			}

		} catch (Exception e) {
			closeDb();
			return false;
		}
	}

	/**
	 * Maps incentive fields onto the generic dashboard shape: MaximumIncentive goes into target,
	 * the total incentive into total sale, and the graph label is blank. When several rows match,
	 * the last one wins.
	 */
	public AppDashboardTVA getDashboardIncentive(String counterId, String userId) {
		Cursor cursor = null;
		AppDashboardTVA tva = null;
		try {

			cursor = db.rawQuery("Select * From AppDashboard_Incentive where CounterId = ? and UserId = ?",
					new String[]{String.valueOf(counterId), String.valueOf(userId)});
			if (cursor != null) {
				cursor.moveToFirst();

				while (!cursor.isAfterLast()) {
					tva = new AppDashboardTVA();

					tva.setTarget(cursor.getDouble(cursor.getColumnIndexOrThrow("MaximumIncentive")));
					double totalIncentive = cursor.getDouble(cursor.getColumnIndexOrThrow("ToatlIncentive"));
					tva.setkPI(cursor.getString(cursor.getColumnIndexOrThrow("KPI")));
					tva.setPer(cursor.getDouble(cursor.getColumnIndexOrThrow("Per")));
					// The cast drops the fraction, so a total incentive of 1234.9 is shown as
					// 1234.
					tva.setTotalSale((int) totalIncentive);
					tva.setGraph("");

					cursor.moveToNext();
				}
				cursor.close();
			}

		} catch (Exception e) {

		}

		return tva;
	}


	/**
	 * Returns the last matching row, or null when nothing matches or reading fails.
	 */
	public AppDashboardIncentive getDashboardIncentiveDetail(String CounterId, String userId) {
		Cursor cursor = null;
		AppDashboardIncentive appDashboardIncentive = null;
		try {

			cursor = db.rawQuery("Select * From AppDashboard_Incentive where CounterId = ? and UserId = ?",
					new String[]{String.valueOf(CounterId), String.valueOf(userId)});
			if (cursor != null) {
				cursor.moveToFirst();

				while (!cursor.isAfterLast()) {
					appDashboardIncentive = new AppDashboardIncentive();
					appDashboardIncentive.setMaximumIncentive(cursor.getDouble(cursor.getColumnIndexOrThrow("MaximumIncentive")));
					appDashboardIncentive.setToatlIncentive(cursor.getDouble(cursor.getColumnIndexOrThrow("ToatlIncentive")));
					appDashboardIncentive.setOfftake(cursor.getDouble(cursor.getColumnIndexOrThrow("Offtake")));
					appDashboardIncentive.setLYAVGSale(cursor.getDouble(cursor.getColumnIndexOrThrow("LY_AVG_Sale")));
					appDashboardIncentive.setMJFAVGSale(cursor.getDouble(cursor.getColumnIndexOrThrow("MJF_AVG_Sale")));
					appDashboardIncentive.setSLIncentive(cursor.getDouble(cursor.getColumnIndexOrThrow("SL_Incentive")));
					appDashboardIncentive.setFlatIncentive(cursor.getDouble(cursor.getColumnIndexOrThrow("Flat_Incentive")));
					appDashboardIncentive.setTier(cursor.getString(cursor.getColumnIndexOrThrow("Tier")));
					appDashboardIncentive.setKpi(cursor.getString(cursor.getColumnIndexOrThrow("KPI")));
					appDashboardIncentive.setPer(cursor.getDouble(cursor.getColumnIndexOrThrow("Per")));

					cursor.moveToNext();
				}
				cursor.close();
			}

		} catch (Exception e) {

		}

		return appDashboardIncentive;
	}



	public boolean insertDashOffTakeCounter(ResponseResult result) {
		// Clears the counter offtake table first; the Data column holds each counter's OffTakeData
		// serialized as JSON by Gson.
		db.delete("AppDashboard_L3MOffTake_Counter", null, null);
		ContentValues values = new ContentValues();
		List<L3MOffTakeCounter> l3MOffTakeCounter = result.getL3MOffTakeCounter();
		try {
			if (!l3MOffTakeCounter.isEmpty()) {
				db.beginTransaction();
				long rowId;
				for (int i = 0 ; i < l3MOffTakeCounter.size() ; i++) {
					values.put("KPI", l3MOffTakeCounter.get(i).getKpi());
					values.put("CounterId", l3MOffTakeCounter.get(i).getCounterId());
					Gson gson = new Gson();
					// Stored as a JSON string because the nested data has no columns of its own;
					// getL3OffTakeCounter parses it back into OffTakeData.
					String json = gson.toJson(l3MOffTakeCounter.get(i).getData());
					values.put("Data", json);
					rowId = db.insert("AppDashboard_L3MOffTake_Counter", null, values);
					if(rowId == -1)
					{
						throw new Exception();
					}
				}
				closeDb();
				return true;

			}
			else{
				return false;
			}

		} catch (Exception e) {
			closeDb();
			return false;
		}
	}
	/**
	 * The CounterId is used only to filter; it is not copied onto the returned objects. A read
	 * error returns the rows gathered so far.
	 */
	public ArrayList<L3MOffTakeCounter> getL3OffTakeCounter(String counterid) {
		Cursor cursor = null;
		ArrayList<L3MOffTakeCounter> list = new ArrayList<>();
		try {

			cursor = db.rawQuery("Select * From AppDashboard_L3MOffTake_Counter where CounterId = ?",
					new String[]{String.valueOf(counterid)});
			if (cursor != null) {
				cursor.moveToFirst();

				while (!cursor.isAfterLast()) {
					L3MOffTakeCounter l3MOffTakeCounter = new L3MOffTakeCounter();
					Gson gson = new Gson();
					// Parses the JSON written by insertDashOffTakeCounter; a row stored with null
					// data parses to null.
					OffTakeData data = gson.fromJson(cursor.getString(cursor.getColumnIndexOrThrow("Data")), OffTakeData.class);
					l3MOffTakeCounter.setData(data);
					l3MOffTakeCounter.setKpi(cursor.getString(cursor.getColumnIndexOrThrow("KPI")));
					list.add(l3MOffTakeCounter);
					cursor.moveToNext();
				}
				cursor.close();
			}

		} catch (Exception e) {

		}

		return list;
	}

	public boolean insertDashOffTakeNuance(ResponseResult result) {
		// Nuance rows are stored one per month per nuance per counter, as given in the response.
		db.delete("AppDashboard_L3MOffTake_Nuance", null, null);
		ContentValues values = new ContentValues();
		List<L3MOffTakeNuance> l3MOffTakeNuance = result.getL3MOffTakeNuance();
		try {
			if (!l3MOffTakeNuance.isEmpty()) {
				db.beginTransaction();
				long rowId;
				for (int i = 0 ; i < l3MOffTakeNuance.size() ; i++) {
					values.put("KPI", l3MOffTakeNuance.get(i).getKpi());
					values.put("CounterId", l3MOffTakeNuance.get(i).getCounterId());
					values.put("NuanceId", l3MOffTakeNuance.get(i).getNuanceId());
					values.put("NuanceName", l3MOffTakeNuance.get(i).getNuanceName());
					values.put("Month_Year", l3MOffTakeNuance.get(i).getMonthYear());
					values.put("OffTake", l3MOffTakeNuance.get(i).getOffTake());
					rowId = db.insert("AppDashboard_L3MOffTake_Nuance", null, values);
					if(rowId == -1)
					{
						throw new Exception();
					}
				}
				closeDb();
				return true;

			}
			else{
				return false;
			}

		} catch (Exception e) {
			closeDb();
			return false;
		}
	}


	public boolean insertDashOffTakeSubAxe(ResponseResult result) {
		// Sub-axe rows follow the same per-month layout as the nuance table.
		db.delete("AppDashboard_L3MOffTake_SubAxe", null, null);
		ContentValues values = new ContentValues();
		List<L3MOffTakeSubAxe> l3MOffTakeSubAxe = result.getL3MOffTakeSubAxe();
		try {
			if (!l3MOffTakeSubAxe.isEmpty()) {
				db.beginTransaction();
				long rowId;
				for (int i = 0 ; i < l3MOffTakeSubAxe.size() ; i++) {
					values.put("KPI", l3MOffTakeSubAxe.get(i).getKpi());
					values.put("CounterId", l3MOffTakeSubAxe.get(i).getCounterId());
					values.put("SubAxeId", l3MOffTakeSubAxe.get(i).getSubAxeId());
					values.put("SubAxeName", l3MOffTakeSubAxe.get(i).getSubAxeName());
					values.put("Month_Year", l3MOffTakeSubAxe.get(i).getMonthYear());
					values.put("OffTake", l3MOffTakeSubAxe.get(i).getOffTake());
					rowId = db.insert("AppDashboard_L3MOffTake_SubAxe", null, values);
					if(rowId == -1)
					{
						throw new Exception();
					}
				}
				closeDb();
				return true;

			}
			else{
				return false;
			}

		} catch (Exception e) {
			closeDb();
			return false;
		}
	}



	public boolean insertDailyTVA(ResponseResult result) {
		// Daily rows are keyed by counter, user and visit date only through the values received;
		// nothing here removes duplicates.
		db.delete("ReportDaily_TVA", null, null);
		ContentValues values = new ContentValues();
		List<DailyTVA> dailyTVA = result.getReportDailyTVA();
		try {
			if (!dailyTVA.isEmpty()) {
				db.beginTransaction();
				long rowId;
				for (int i = 0 ; i < dailyTVA.size() ; i++) {
					values.put("KPI", dailyTVA.get(i).getKpi());
					values.put("CounterId", dailyTVA.get(i).getCounterId());
					values.put("VisitDate", dailyTVA.get(i).getVisitDate());
					values.put("UserId", dailyTVA.get(i).getUserId());
					values.put("Target", dailyTVA.get(i).getTarget());
					values.put("TotalSale", dailyTVA.get(i).getTotalSale());
					values.put("Per", dailyTVA.get(i).getPer());
					rowId = db.insert("ReportDaily_TVA", null, values);
					if(rowId == -1)
					{
						throw new Exception();
					}
				}
				closeDb();
				return true;

			}
			else{
				return false;
			}

		} catch (Exception e) {
			closeDb();
			return false;
		}
	}

	/**
	 * Rows come back in table order, as no ORDER BY is given. A read error returns the rows
	 * gathered so far.
	 */
	public ArrayList<DailyTVA> getDailyTVAReport(String counterId, String userId) {
		Cursor cursor = null;
		ArrayList<DailyTVA> dailyTVA = new ArrayList<>();
		try {

			cursor = db.rawQuery("Select * From ReportDaily_TVA where CounterId = ? and UserId = ?",
					new String[]{String.valueOf(counterId), String.valueOf(userId)});
			if (cursor != null) {
				cursor.moveToFirst();

				while (!cursor.isAfterLast()) {
					DailyTVA tva = new DailyTVA();

					tva.setKpi(cursor.getString(cursor.getColumnIndexOrThrow("KPI")));
					tva.setVisitDate(cursor.getString(cursor.getColumnIndexOrThrow("VisitDate")));
					// TotalSale is read as an int, so any fractional part stored in the column is
					// dropped.
					tva.setTotalSale(cursor.getInt(cursor.getColumnIndexOrThrow("TotalSale")));
					tva.setTarget(cursor.getDouble(cursor.getColumnIndexOrThrow("Target")));
					tva.setPer(cursor.getDouble(cursor.getColumnIndexOrThrow("Per")));
					dailyTVA.add(tva);

					cursor.moveToNext();
				}
				cursor.close();
			}

		} catch (Exception e) {

		}

		return dailyTVA;
	}


	public DailyTVA getTotalDailyTVA(String counterId, String userId) {
		Cursor cursor = null;
		DailyTVA dailyTVA = null;
		try {

			// Per is computed in SQL as total sale over total target times 100; for example sales
			// of 450 against a target of 600 give 75 when the columns hold real values. Because
			// this is an aggregate, one row comes back even when no rows match, with NULL sums
			// that the cursor reads as 0, so a DailyTVA is still built in that case.
			cursor = db.rawQuery("SELECT DISTINCT sum(ifnull(TotalSale,0))as TotalSale,sum(ifnull(Target,0))as Target ,((sum(ifnull(TotalSale,0))/sum(ifnull(Target,0)))*100)as Per From ReportDaily_TVA where CounterId = ? and UserId = ?",
					new String[]{String.valueOf(counterId), String.valueOf(userId)});
			if (cursor != null) {
				cursor.moveToFirst();

				while (!cursor.isAfterLast()) {
					dailyTVA = new DailyTVA();

					dailyTVA.setTotalSale(cursor.getInt(cursor.getColumnIndexOrThrow("TotalSale")));
					dailyTVA.setTarget(cursor.getDouble(cursor.getColumnIndexOrThrow("Target")));
					dailyTVA.setPer(cursor.getDouble(cursor.getColumnIndexOrThrow("Per")));

					cursor.moveToNext();
				}
				cursor.close();
			}

		} catch (Exception e) {

		}

		return dailyTVA;
	}


	public boolean insertReportSalesGrowthCounter(ResponseResult result) {
		db.delete("Report_SalesGrowth_Counter", null, null);
		ContentValues values = new ContentValues();
		List<SalesGrowthCounter> salesGrowthCounters = result.getReportSalesGrowthCounter();
		try {
			if (!salesGrowthCounters.isEmpty()) {
				db.beginTransaction();
				long rowId;
				for (int i = 0 ; i < salesGrowthCounters.size() ; i++) {
					values.put("KPI", salesGrowthCounters.get(i).getKpi());
					values.put("CounterId", salesGrowthCounters.get(i).getCounterId());
					values.put("Last_Year_SameMonthSale", salesGrowthCounters.get(i).getLastYearSameMonthSale());
					values.put("L3M_Avg_Sale", salesGrowthCounters.get(i).getL3MAvgSale());
					values.put("Current_Month_Sale", salesGrowthCounters.get(i).getCurrentMonthSale());
					values.put("Growth_over_Last_Year_Per", salesGrowthCounters.get(i).getGrowthOverLastYearPer());
					values.put("Growth_over_L3M_Per", salesGrowthCounters.get(i).getGrowthOverL3MPer());
					values.put("Closing_Stock_LastMonth", salesGrowthCounters.get(i).getClosingStockLastMonth());
					values.put("NOD", salesGrowthCounters.get(i).getNod());
					rowId = db.insert("Report_SalesGrowth_Counter", null, values);
					if(rowId == -1)
					{
						throw new Exception();
					}
				}
				closeDb();
				return true;

			}
			else{
				return false;
			}

		} catch (Exception e) {
			closeDb();
			return false;
		}
	}



	public boolean insertSalesGrowthCounterSubAxe(ResponseResult result) {
		// Sub-axe growth rows go into the CounterDetail table, which is cleared before the empty
		// check like the others.
		db.delete("Report_SalesGrowth_CounterDetail", null, null);
		ContentValues values = new ContentValues();
		List<SalesGrowthSubAxe> salesGrowthSubAxe = result.getReportSalesGrowthSubAxe();
		try {
			if (!salesGrowthSubAxe.isEmpty()) {
				db.beginTransaction();
				long rowId;
				for (int i = 0 ; i < salesGrowthSubAxe.size() ; i++) {
					values.put("KPI", salesGrowthSubAxe.get(i).getKpi());
					values.put("CounterId", salesGrowthSubAxe.get(i).getCounterId());
					values.put("CounterCode", salesGrowthSubAxe.get(i).getCounterCode());
					values.put("CounterName", salesGrowthSubAxe.get(i).getCounterName());
					values.put("ParamCode", salesGrowthSubAxe.get(i).getParamCode());
					values.put("ParamName", salesGrowthSubAxe.get(i).getParamName());
					values.put("Last_Year_SameMonthSale", salesGrowthSubAxe.get(i).getLastYearSameMonthSale());
					values.put("L3M_Avg_Sale", salesGrowthSubAxe.get(i).getL3MAvgSale());
					values.put("Current_Month_Sale", salesGrowthSubAxe.get(i).getCurrentMonthSale());
					values.put("Growth_over_Last_Year_Per", salesGrowthSubAxe.get(i).getGrowthOverLastYearPer());
					values.put("Growth_over_L3M_Per", salesGrowthSubAxe.get(i).getGrowthOverL3MPer());
					values.put("Closing_Stock_LastMonth", salesGrowthSubAxe.get(i).getClosingStockLastMonth());
					values.put("NOD", salesGrowthSubAxe.get(i).getNod());
					rowId = db.insert("Report_SalesGrowth_CounterDetail", null, values);
					if(rowId == -1)
					{
						throw new Exception();
					}
				}
				closeDb();
				return true;

			}
			else{
				return false;
			}

		} catch (Exception e) {
			closeDb();
			return false;
		}
	}

}
