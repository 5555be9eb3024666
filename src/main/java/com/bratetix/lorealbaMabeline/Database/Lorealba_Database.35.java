package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gettersetter.MasterCompetitionOffer;
import com.bratetix.lorealbaMabeline.gettersetter.MasterCompetitionOfferSaleRange;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.AppDashboardTVA;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.AppDashboardTVADrillDown;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterRetailExcellence;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ResponseResult;
import java.util.ArrayList;
import java.util.List;

/**
 * All methods share the db field. Several write methods call isOpenDb before writing and closeDb
 * afterwards. The readers and the master deletes use db as it is.
 */
public class Lorealba_Database extends SQLiteOpenHelper {

	private SQLiteDatabase db;

	public ArrayList<ProductMaster> getInwardStockTransactionData(
			String Transaction_Id) {
		Cursor cursor = null;
		ProductMaster pd;
		ArrayList<ProductMaster> data = new ArrayList<ProductMaster>();
		// Any exception is swallowed. The caller gets whatever rows were read before the failure,
		// which may be none.
		try {
			String sb = "select * from DR_INWARD_STOCK_TRANSACTION"
					+ " where Transaction_Id = ?"
			;

			cursor = db.rawQuery(sb, new String[]{Transaction_Id});
			if (cursor != null) {

				cursor.moveToFirst();
				// On an empty result, moveToFirst leaves the cursor after the last row, so the
				// loop is skipped and an empty list is returned.
				while (cursor.isAfterLast() == false) {
					pd = new ProductMaster();
					String chk=cursor.getString(cursor
							.getColumnIndexOrThrow("Sku_Confirmation_Check"));
					pd.setCounter_id(cursor.getString(cursor
							.getColumnIndexOrThrow("COUNTER_ID")));
					pd.setConsumer_qty(cursor.getString(cursor
							.getColumnIndexOrThrow("Invoice_Qty")));
					pd.setActualQty(cursor.getString(cursor
							.getColumnIndexOrThrow("Actual_Qty")));
					pd.setProductId(cursor.getInt(cursor
							.getColumnIndexOrThrow("ProductId")));
					pd.setReasonId(cursor.getInt(cursor
							.getColumnIndexOrThrow("REASON_ID")));
					pd.setUser_id(cursor.getString(cursor
							.getColumnIndexOrThrow("User_Id")));
					pd.setInvId(cursor.getString(cursor
							.getColumnIndexOrThrow("InvId")));
					pd.setInvoice_Status(cursor.getString(cursor
							.getColumnIndexOrThrow("Invoice_Status")));
					pd.setInvoice_number(cursor.getString(cursor
							.getColumnIndexOrThrow("InvoiceNo")));
					pd.setInvoice_type(cursor.getString(cursor
							.getColumnIndexOrThrow("InvoiceType")));
					pd.setInvoice_date(cursor.getString(cursor
							.getColumnIndexOrThrow("InvoiceDate")));
					pd.setTransaction_Id(cursor.getString(cursor
							.getColumnIndexOrThrow("Transaction_Id")));
					pd.setSource(cursor.getString(cursor
							.getColumnIndexOrThrow("Source")));
					// Only an exact "0" marks the row unconfirmed. A null, empty or any other
					// value, including a missing confirmation, leaves it confirmed.
					if (chk != null && !chk.equals("") && chk.equals("0")) {
						pd.setConfirmChecked(false);
					} else {
						pd.setConfirmChecked(true);
					}

					data.add(pd);

					cursor.moveToNext();
				}
				cursor.close();
			}
		} catch (Exception e) {

		}
		return data;
	}

	public ArrayList<ProductMaster> getManualInwardStock(String Transaction_Id) {

		Cursor cursor = null;
		ProductMaster pd;
		ArrayList<ProductMaster> data = new ArrayList<ProductMaster>();
		try {
			String sb = "select * from DR_MANUAL_INWARD_TRANSACTION"
					+ " where Transaction_Id = ?";
			cursor = db.rawQuery(sb, new String[]{Transaction_Id});
			if (cursor != null) {
				cursor.moveToFirst();
				while (cursor.isAfterLast() == false) {
					pd = new ProductMaster();
					String chk=cursor.getString(cursor
							.getColumnIndexOrThrow("CounterConfirm"));
					pd.setVisit_date(cursor.getString(cursor
							.getColumnIndexOrThrow("Visit_Date")));
					pd.setCounter_id(cursor.getString(cursor
							.getColumnIndexOrThrow("COUNTER_ID")));
					pd.setConsumer_qty(cursor.getString(cursor
							.getColumnIndexOrThrow("Invoice_Qty")));
					pd.setActualQty(cursor.getString(cursor
							.getColumnIndexOrThrow("Actual_Qty")));
					pd.setProductId(cursor.getInt(cursor
							.getColumnIndexOrThrow("ProductId")));
					pd.setReasonId(cursor.getInt(cursor
							.getColumnIndexOrThrow("REASON_ID")));
					pd.setUser_id(cursor.getString(cursor
							.getColumnIndexOrThrow("User_Id")));
					pd.setInvId(cursor.getString(cursor
							.getColumnIndexOrThrow("InvId")));
					pd.setInvoice_Status(cursor.getString(cursor
							.getColumnIndexOrThrow("Invoice_Status")));
					pd.setInvoice_number(cursor.getString(cursor
							.getColumnIndexOrThrow("InvoiceNo")));
					pd.setInvoice_type(cursor.getString(cursor
							.getColumnIndexOrThrow("InvoiceType")));
					pd.setInvoice_date(cursor.getString(cursor
							.getColumnIndexOrThrow("InvoiceDate")));
					pd.setTransaction_Id(cursor.getString(cursor
							.getColumnIndexOrThrow("Transaction_Id")));
					pd.setSource(cursor.getString(cursor
							.getColumnIndexOrThrow("Source")));
					pd.setDraft_status(cursor.getString(cursor
							.getColumnIndexOrThrow("Draft_Status")));
					pd.setInvoice_img(cursor.getString(cursor
							.getColumnIndexOrThrow("Invoice_Img")));
					// Same rule as the inward stock reader: only "0" in CounterConfirm unchecks
					// the row.
					if (chk != null && !chk.equals("") && chk.equals("0")) {
						pd.setConfirmChecked(false);
					} else {
						pd.setConfirmChecked(true);
					}
					data.add(pd);
					cursor.moveToNext();
				}
				cursor.close();
			}
		} catch (Exception e) {
		}
		return data;

	}


	public ArrayList<ProductMaster> getmasterTransaction(String date,
			String counterId, boolean datestatus) {

		Cursor cursor = null;

		ProductMaster pd;
		ArrayList<ProductMaster> data = new ArrayList<ProductMaster>();
		try {
			String sb;
			// With datestatus true the query returns rows from every date except the given one.
			// With false it returns only that date. Both skip rows whose STATUS is 'Y'.
			if(datestatus)
			{
				sb = "select distinct t1.MASTER_TRANSACTION_ID as MASTER_TRANSACTION_ID,"
						+ "t1.UUID_ID as UUID_ID,t1.STOCK_TYPE as STOCK_TYPE,t1.ENTRY_TYPE as "
						+ "ENTRY_TYPE,t1.Visit_Date as Visit_Date,t1.STATUS as STATUS "
						+ "from DR_TABLE_TRANSACTION_WISE_MASTER t1 where"
						+ " t1.Visit_Date <> ?"
						+ " and t1.COUNTER_ID = ? and t1.STATUS <>'Y'" +
						" order by t1.MASTER_TRANSACTION_ID asc";
			}
			else
			{
				sb = "select distinct t1.MASTER_TRANSACTION_ID as MASTER_TRANSACTION_ID,"
						+ "t1.UUID_ID as UUID_ID,t1.STOCK_TYPE as STOCK_TYPE,t1.ENTRY_TYPE as "
						+ "ENTRY_TYPE,t1.Visit_Date as Visit_Date,t1.STATUS as STATUS "
						+ "from DR_TABLE_TRANSACTION_WISE_MASTER t1 where"
						+ " t1.Visit_Date = ?"
						+ " and t1.COUNTER_ID = ? and t1.STATUS <>'Y'" +
						" order by t1.MASTER_TRANSACTION_ID asc";
			}
			// The argument order must match the placeholders: the visit date first, then the
			// counter id.
			cursor = db.rawQuery(sb, new String[]{date, counterId});
			if (cursor != null) {
				cursor.moveToFirst();
				while (cursor.isAfterLast() == false) {
					pd = new ProductMaster();
					pd.setMaster_transaction_id(cursor.getInt(cursor
							.getColumnIndexOrThrow("MASTER_TRANSACTION_ID")));
					pd.setTransaction_Id(cursor.getString(cursor
							.getColumnIndexOrThrow("UUID_ID")));
					pd.setStock_type(cursor.getString(cursor
							.getColumnIndexOrThrow("STOCK_TYPE")));
					pd.setVisit_date(cursor.getString(cursor
							.getColumnIndexOrThrow("Visit_Date")));
					pd.setUpload_status(cursor.getString(cursor
							.getColumnIndexOrThrow("STATUS")));
					String status = cursor.getString(cursor
							.getColumnIndexOrThrow("ENTRY_TYPE"));
					// ENTRY_TYPE values outside these three leave the entry type unset on the
					// item. For example, "FirstTime_Stock_Comp" becomes "COMPLETE" and
					// "Regular_Stock" passes through unchanged.
					if (status != null && !status.equals("")
							&& status.equalsIgnoreCase("FirstTime_Stock_Draft")) {
						pd.setEntry_type("DRAFT");
					} else if (status != null && !status.equals("")
							&& status.equalsIgnoreCase("FirstTime_Stock_Comp")) {
						pd.setEntry_type("COMPLETE");
					} else if (status != null && !status.equals("")
							&& status.equalsIgnoreCase("Regular_Stock")) {
						pd.setEntry_type("Regular_Stock");
					}
					data.add(pd);
					cursor.moveToNext();
				}
				cursor.close();
			}
		} catch (Exception e) {
		}

		return data;
	}

	/**
	 * Marks the rows for one counter and unique code as uploaded and returns the number of rows
	 * changed, or 0 on an exception. The table name is passed in and inserted directly, because a
	 * table name cannot be a bound argument.
	 */
	public long update_skinGenius_Category(String counter_id, String visitDate,
			String unique_code, String table) {
		long w = 0;
		try {
			ContentValues values = new ContentValues();
			values.put("UPLOAD_STATUS", "Y");
			isOpenDb();
			w = db.update(table, values, "COUNTER_ID=? AND UNIQUE_CODE=?",
					new String[]{counter_id, unique_code});
		} catch (Exception e) {
			w = 0;
			e.fillInStackTrace();
		}
		
		return w;

	}

	/**
	 * Unlike the Skin Genius variant, this sets STATUS and matches the code against UUID_ID, the
	 * columns used by DR_TABLE_TRANSACTION_WISE_MASTER.
	 */
	public long update_visibility(String counter_id, String visitDate,
			String unique_code, String table) {
		long w = 0;
		try {
			ContentValues values = new ContentValues();
			values.put("STATUS", "Y");
			isOpenDb();
			w = db.update(table, values, "COUNTER_ID=? AND UUID_ID=?",
					new String[]{counter_id, unique_code});
		} catch (Exception e) {
			w = 0;
			e.fillInStackTrace();
		}

		return w;
	}

	public long insertSkinGeniusdata(String userId, String visitDate,
			String counterid, String uniqueId, String s, String date) {

		ContentValues values = new ContentValues();
		ContentValues values1 = new ContentValues();

		long z = 0;

		// Rows from any other visit date are purged before the insert, outside the try, so a
		// failure here propagates to the caller. The master table purge removes every stock type
		// from other dates, not only SKINGENIUS.
		db.delete("SKIN_GENIUS_TABLE", "Visit_Date<>?", new String[]{visitDate});
		db.delete("DR_TABLE_TRANSACTION_WISE_MASTER", "Visit_Date <>?",
				new String[]{visitDate});

		try {
			db.beginTransaction();
			values.put("UUID_ID", uniqueId);
			values.put("User_Id", userId);
			values.put("COUNTER_ID", counterid);
			values.put("Visit_Date", visitDate);
			values.put("STOCK_TYPE", "SKINGENIUS");
			values.put("ENTRY_TYPE", "Regular_Stock");
			values.put("STATUS", "N");
			isOpenDb();
			// The master row is inserted first because its row id links the child row. For
			// example, if it returns 7, SKIN_GENIUS_TABLE gets MASTER_TRANSACTION_ID 7. A failed
			// insert returns -1, and that value is stored as the link.
			long masterId = db.insert("DR_TABLE_TRANSACTION_WISE_MASTER", null, values);
			values1.put("USER_ID", userId);
			// UNIQUE_CODE here and UUID_ID in the master row carry the same id.
			// update_skinGenius_Category and update_visibility use it to mark these rows uploaded.
			values1.put("UNIQUE_CODE", uniqueId);
			values1.put("MASTER_TRANSACTION_ID", masterId);
			values1.put("COUNTER_ID", counterid);
			values1.put("Visit_Date", visitDate);
			values1.put("SKIN_GENIUS_IMG", s);
			values1.put("UPLOAD_STATUS", "N");
			values1.put("CAPTURED_TIME", date);
			isOpenDb();
			z = db.insert("SKIN_GENIUS_TABLE", null, values1);
			closeDb();
		} catch (Exception e) {
			closeDb();
		}
		// Returns the child row id, -1 if that insert failed, or 0 if an exception was thrown.
		return z;
	}

	public long insertOpenSkinGeniusdata(String userId, String visitDate,
			String counterId, String uniqueId, int value) {

		ContentValues values = new ContentValues();
		ContentValues values1 = new ContentValues();

		long z = 0;

		// Keeps only the current visit date, the same as the Skin Genius insert. The link and
		// return value follow the same rules.
		db.delete("OPEN_SKIN_GENIUS_TABLE", "Visit_Date<>?",
				new String[]{visitDate});
		db.delete("DR_TABLE_TRANSACTION_WISE_MASTER", "Visit_Date <>?",
				new String[]{visitDate});
		try {
			db.beginTransaction();
			values.put("UUID_ID", uniqueId);
			values.put("User_Id", userId);
			values.put("COUNTER_ID", counterId);
			values.put("Visit_Date", visitDate);
			values.put("STOCK_TYPE", "OPEN_SKINGENIUS");
			values.put("ENTRY_TYPE", "Regular_Stock");
			values.put("STATUS", "N");
			isOpenDb();
			long masterId = db.insert("DR_TABLE_TRANSACTION_WISE_MASTER", null, values);
			values1.put("USER_ID", userId);
			values1.put("UNIQUE_CODE", uniqueId);
			values1.put("MASTER_TRANSACTION_ID", masterId);
			values1.put("COUNTER_ID", counterId);
			values1.put("Visit_Date", visitDate);
			values1.put("OPENSKIN_GENIUS_COUNT", value);
			values1.put("UPLOAD_STATUS", "N");
			isOpenDb();
			z = db.insert("OPEN_SKIN_GENIUS_TABLE", null, values1);
			closeDb();

		} catch (Exception e) {
			closeDb();
		}
		return z;
	}

	public long insertOpenMaybellineNVdata(String userId, String visitDate,
			String counterId, String uniqueId, int value) {

		ContentValues values = new ContentValues();
		ContentValues values1 = new ContentValues();

		long z = 0;

		// Same purge, link and return rules as the other two counter inserts, with STOCK_TYPE
		// OPEN_MAYBELLINE.
		db.delete("OPEN_MAYBELLINE_TABLE", "Visit_Date<>?",
				new String[]{visitDate});
		db.delete("DR_TABLE_TRANSACTION_WISE_MASTER", "Visit_Date <>?",
				new String[]{visitDate});

		try {
			db.beginTransaction();
			values.put("UUID_ID", uniqueId);
			values.put("User_Id", userId);
			values.put("COUNTER_ID", counterId);
			values.put("Visit_Date", visitDate);
			values.put("STOCK_TYPE", "OPEN_MAYBELLINE");
			values.put("ENTRY_TYPE", "Regular_Stock");
			values.put("STATUS", "N");
			isOpenDb();
			long masterId = db.insert("DR_TABLE_TRANSACTION_WISE_MASTER", null, values);
			values1.put("USER_ID", userId);
			values1.put("UNIQUE_CODE", uniqueId);
			values1.put("MASTER_TRANSACTION_ID", masterId);
			values1.put("COUNTER_ID", counterId);
			values1.put("Visit_Date", visitDate);
			values1.put("OPEN_MAYBELLINE_COUNT", value);
			values1.put("UPLOAD_STATUS", "N");
			isOpenDb();
			z = db.insert("OPEN_MAYBELLINE_TABLE", null, values1);
			closeDb();

		} catch (Exception e) {
			closeDb();
		}
		return z;
	}

	public boolean insertMasterCompetitionOffer(ResponseResult result) {

		// The table is cleared before the list is checked. An empty list therefore leaves it empty
		// and returns false.
		db.delete("Master_CompetitionOffer", null, null);
		ContentValues values = new ContentValues();
		List<MasterCompetitionOffer> list = result.getMastercompetitionoffer();
		// A null list throws inside the try and is reported as false.
		try {
			if (list.isEmpty()) {
				return false;
			}
			db.beginTransaction();
			// The same ContentValues is reused for every row. Every key is put again on each pass,
			// so no value carries over from the previous row.
			for (int i = 0; i < list.size(); i++) {
				values.put("CompOfferId", list.get(i).getCompOfferId());
				values.put("CompOffer", list.get(i).getCompOffer());
				values.put("CompBuyTypeId", list.get(i).getCompBuyTypeId());
				values.put("CompBuyType", list.get(i).getCompBuyType());
				values.put("CompSetId", list.get(i).getCompSetId());
				values.put("CompSetName", list.get(i).getCompSetName());
				values.put("CompGetId", list.get(i).getCompGetId());
				values.put("CompGetName", list.get(i).getCompGetName());

				Long l = db.insert("Master_CompetitionOffer", null, values);
				// A failed insert returns -1. Throwing here stops the loop and makes the method
				// return false.
				if (l == -1) {
					throw (new Exception());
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

	public boolean insertMasterCompetitionOfferSaleRange(ResponseResult result) {

		// Same clear-then-fill rule as the competition offer master: an empty list leaves the
		// table empty and returns false.
		db.delete("Master_CompetitionOfferSaleRange", null, null);
		ContentValues values = new ContentValues();
		List<MasterCompetitionOfferSaleRange> list = result
				.getMasterCompetitionOfferSaleRange();
		try {
			if (list.isEmpty()) {
				return false;
			}
			db.beginTransaction();
			for (int i = 0; i < list.size(); i++) {
				values.put("SaleRange",
						list.get(i).getSaleRange());

				Long l = db.insert("Master_CompetitionOfferSaleRange",
						null, values);
				if (l == -1) {
					throw (new Exception());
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

	public boolean insertMasterRetailExcellence(ResponseResult result) {
		// Cleared first, as with the other masters. One row is inserted per item, and the first
		// failed insert gives false.
		db.delete("Master_RetailExcellence_Item", null, null);
		ContentValues values = new ContentValues();
		List<MasterRetailExcellence> list = result.getMasterRetailExcellenceList();
		try {
			if (list.isEmpty()) {
				return false;
			}
			db.beginTransaction();
			for (int i = 0; i < list.size(); i++) {
				values.put("ItemCategoryId", list.get(i).getItemCatId());
				values.put("ItemCategoryName", list.get(i).getItemCatName());
				values.put("ItemId", list.get(i).getItemId());
				values.put("ItemName", list.get(i).getItemName());

				Long l = db.insert("Master_RetailExcellence_Item", null,
						values);
				if (l == -1) {
					throw (new Exception());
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

	public boolean insertDashTVA(ResponseResult result) {

		// Dashboard rows are fully replaced on each load. An empty or null list leaves the table
		// empty and returns false.
		db.delete("AppDashboard_TVA", null, null);

		ContentValues values = new ContentValues();

		List<AppDashboardTVA> list = result.getAppDashboardTVA();
		try {
			if (list.isEmpty()) {
				return false;
			}
			db.beginTransaction();

			for (int i = 0; i < list.size(); i++) {

				values.put("KPI", list.get(i).getkPI());
				values.put("Graph", list.get(i).getGraph());
				values.put("CounterId", list.get(i).getCounterId());
				values.put("Target", list.get(i).getTarget());
				values.put("TotalSale", list.get(i).getTotalSale());
				values.put("Per", list.get(i).getPer());

				long temp = db.insert("AppDashboard_TVA", null, values);
				if (temp == -1) {
					throw (new Exception());
				}
			}
			closeDb();
			return true;
		} catch (Exception e) {
			closeDb();
			return false;
		} 
	}

	public boolean insertDashTVADrillDown(ResponseResult result) {

		// Same full-replace rule as AppDashboard_TVA, with the product group columns added.
		db.delete("AppDashboard_TVADrillDown", null, null);

		ContentValues values = new ContentValues();

		List<AppDashboardTVADrillDown> list = result.getAppDashboardTVADrillDown();
		try {
			if (list.isEmpty()) {
				return false;
			}
			db.beginTransaction();

			for (int i = 0; i < list.size(); i++) {

				values.put("KPI", list.get(i).getkPI());
				values.put("Graph", list.get(i).getGraph());
				values.put("CounterId", list.get(i).getCounterId());
				values.put("Target", list.get(i).getTarget());
				values.put("TotalSale", list.get(i).getTotalSale());
				values.put("Per", list.get(i).getPer());
				values.put("ProductGroupId", list.get(i).getProductGroupId());
				values.put("ProductGroupName", list.get(i).getProductGroupName());

				long temp = db.insert("AppDashboard_TVADrillDown", null, values);
				if (temp == -1) {
					throw (new Exception());
				}
			}
			closeDb();
			return true;
		} catch (Exception e) {
			closeDb();
			return false;
		} 
	}

	public AppDashboardTVA getDashboardTVA(String counterId) {
		Cursor cursor = null;

		AppDashboardTVA appDashboardTVA = null;
		try {

			String selectQuery = "Select * From AppDashboard_TVA where CounterId = ?";

			cursor = db.rawQuery(selectQuery, new String[]{counterId});

			if (cursor != null) {

				cursor.moveToFirst();

				while (cursor.isAfterLast() == false) {

					// A new object is built for every row, so only the last matching row is
					// returned. With three rows for a counter, the third one wins. The result is
					// null when no row matches.
					appDashboardTVA = new AppDashboardTVA();

					appDashboardTVA.setkPI(cursor.getString(cursor
							.getColumnIndexOrThrow("KPI")));
					appDashboardTVA.setGraph(cursor.getString(cursor
							.getColumnIndexOrThrow("Graph")));
					appDashboardTVA.setTarget(cursor.getDouble(cursor
							.getColumnIndexOrThrow("Target")));
					// TotalSale is read with getInt here, so a stored fractional value returns
					// only its whole-number part. The drill-down reader uses getDouble.
					appDashboardTVA.setTotalSale(cursor.getInt(cursor
							.getColumnIndexOrThrow("TotalSale")));
					appDashboardTVA.setPer(cursor.getDouble(cursor
							.getColumnIndexOrThrow("Per")));

					cursor.moveToNext();
				}
				cursor.close();
			}

		} catch (Exception e) {
		}
		return appDashboardTVA;
	}

	public ArrayList<AppDashboardTVADrillDown> getDashboardTVADrillDown(
			String counterId) {
		Cursor cursor = null;

		ArrayList<AppDashboardTVADrillDown> appDashboardTVAList = new ArrayList<>();
		try {

			String selectQuery = "Select * From AppDashboard_TVADrillDown"
									+ " where CounterId = ?";

			// Returns every drill-down row for the counter, in table order, or an empty list when
			// none match or a read fails.
			cursor = db.rawQuery(selectQuery, new String[]{counterId});

			if (cursor != null) {

				cursor.moveToFirst();

				while (cursor.isAfterLast() == false) {

					AppDashboardTVADrillDown appDashboardTVA = new AppDashboardTVADrillDown();

					appDashboardTVA.setkPI(cursor.getString(cursor
							.getColumnIndexOrThrow("KPI")));
					appDashboardTVA.setGraph(cursor.getString(cursor
							.getColumnIndexOrThrow("Graph")));
					appDashboardTVA.setTarget(cursor.getDouble(cursor
							.getColumnIndexOrThrow("Target")));
					appDashboardTVA.setTotalSale(cursor.getDouble(cursor
							.getColumnIndexOrThrow("TotalSale")));
					appDashboardTVA.setPer(cursor.getDouble(cursor
							.getColumnIndexOrThrow("Per")));
					appDashboardTVA.setProductGroupId(cursor.getInt(cursor
							.getColumnIndexOrThrow("ProductGroupId")));
					appDashboardTVA.setProductGroupName(cursor.getString(cursor
							.getColumnIndexOrThrow("ProductGroupName")));
					appDashboardTVAList.add(appDashboardTVA);
					cursor.moveToNext();
				}
				cursor.close();
			}

		} catch (Exception e) {
		}
		return appDashboardTVAList;
	}


}
