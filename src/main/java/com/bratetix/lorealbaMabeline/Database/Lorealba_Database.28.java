package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromotion;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromotionGetProductCatalog;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromotionSetProductCatalog;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromotionSetProductGroup;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ResponseResult;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes promotion master tables and the temporary promotion tables through the shared
 * db handle.
 */
public class Lorealba_Database extends SQLiteOpenHelper {

	private SQLiteDatabase db;


	/**
	 * Replaces the whole set-product catalog with the rows in the response; returns true only when
	 * every row was inserted.
	 */
	public boolean insertMasterPromotionSetProductCatalog(
			ResponseResult responseResult) {

		// The table is cleared before the emptiness check, so an empty list leaves the table empty
		// and still returns false.
		db.delete("Master_PromotionSetProductCatalog", null,
				null);
		// One ContentValues is reused for every row; each pass overwrites both keys, so no value
		// carries over from the previous row.
		ContentValues values = new ContentValues();
		List<MasterPromotionSetProductCatalog> temp = responseResult
				.getMasterPromotionSetProductCatalog();
		try {
			if (temp.isEmpty()) {
				return false;
			}

			db.beginTransaction();

			for (int i = 0; i < temp.size(); i++) {
				values.put("CatalogId",
						temp.get(i).getCatalogId());
				values.put("ProductId",
						temp.get(i).getProductId());

				// insert returns -1 on failure; throwing here sends control to the catch, so one
				// failed row makes the whole call return false.
				if (db.insert("Master_PromotionSetProductCatalog", null,
						values) == -1) {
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

	/**
	 * Same replace-all contract as the set-product catalog, for the get-product catalog table.
	 */
	public boolean insertMasterPromotionGetProductCatalog(
			ResponseResult responseResult) {

		db.delete("Master_PromotionGetProductCatalog", null,
				null);
		ContentValues values = new ContentValues();
		List<MasterPromotionGetProductCatalog> temp = responseResult
				.getMasterPromotionGetProductCatalog();
		try {
			if (temp.isEmpty()) {
				return false;
			}

			db.beginTransaction();

			for (int i = 0; i < temp.size(); i++) {
				values.put("CatalogId",
						temp.get(i).getCatalogId());
				values.put("ProductId",
						temp.get(i).getProductId());

				if (db.insert("Master_PromotionGetProductCatalog", null,
						values) == -1) {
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

	/**
	 * Same replace-all contract, for the product group table, keyed by ProductGroupId instead of
	 * CatalogId.
	 */
	public boolean insertPromotionSetProductGroupMaster(
			ResponseResult responseResult) {

		db.delete("Master_PromotionSetProductGroup", null,
				null);
		ContentValues values = new ContentValues();
		List<MasterPromotionSetProductGroup> temp = responseResult
				.getMasterPromotionSetProductGroup();
		try {
			if (temp.isEmpty()) {
				return false;
			}

			db.beginTransaction();

			for (int i = 0; i < temp.size(); i++) {
				values.put("ProductGroupId",
						temp.get(i).getProductGroupId());
				values.put("ProductId",
						temp.get(i).getProductId());
				if (db.insert("Master_PromotionSetProductGroup", null,
						values) == -1) {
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

	/**
	 * Returns promotions whose set side is a product (product true) or a worth (product false);
	 * any failure yields the rows read so far, possibly none.
	 */
	public ArrayList<MasterPromotion> getPromotionMaster(boolean product) {
		ArrayList<MasterPromotion> PromotionList = new ArrayList<>();

		MasterPromotion invoice = null;
		try {
			Cursor cursor;
			// The two allowed get-type lists differ: only product promotions accept OffSameProduct
			// and WorthWithProduct, only worth promotions accept OffAdditionalProduct and
			// ValueOffAdditionalProduct.
			if(product) {
				cursor = db.rawQuery("Select * from Master_Promotion where " +
					"PromotionSetEntityType='Product' and PromotionGetEntityType in " +
						"('Product' ,'Worth','Gift','OffWorth','OffProduct','OffSameProduct','WorthWithProduct')", null);
			}else {
				cursor = db.rawQuery("Select * from Master_Promotion where " +
						"PromotionSetEntityType='Worth' and PromotionGetEntityType in " +
						"('Product' ,'Worth' ,'Gift','OffWorth','OffProduct','OffAdditionalProduct','ValueOffAdditionalProduct')", null);
			}
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {

				invoice = new MasterPromotion();

				invoice.setPromoId(cursor.getInt(cursor
						.getColumnIndexOrThrow("PromoId")));

				invoice.setPromotionSetEntityType(cursor.getString(cursor
						.getColumnIndexOrThrow("PromotionSetEntityType")));
				invoice.setPromotionGetEntityType(cursor.getString(cursor
						.getColumnIndexOrThrow("PromotionGetEntityType")));

				invoice.setPromotionSetEntityValue(cursor.getString(cursor
						.getColumnIndexOrThrow("PromotionSetEntityValue")));

				invoice.setPromotionGetEntityValue(cursor.getString(cursor
						.getColumnIndexOrThrow("PromotionGetEntityValue")));

				invoice.setPromotionCode(cursor.getString(cursor
						.getColumnIndexOrThrow("PromotionCode")));

				invoice.setPromotionName(cursor.getString(cursor
						.getColumnIndexOrThrow("PromotionName")));
				invoice.setStartTime(cursor.getString(cursor
						.getColumnIndexOrThrow("StartTime")));

				invoice.setEndTime(cursor.getString(cursor
						.getColumnIndexOrThrow("EndTime")));
				invoice.setStartDate(cursor.getString(cursor
						.getColumnIndexOrThrow("StartDate")));

				invoice.setEndDate(cursor.getString(cursor
						.getColumnIndexOrThrow("EndDate")));
				invoice.setPromoPath(cursor.getString(cursor
						.getColumnIndexOrThrow("PromoPath")));
				invoice.setPromoOfferTab(cursor.getString(cursor
						.getColumnIndexOrThrow("PromoOfferTab")));
				invoice.setPromoOfferMobile(cursor.getString(cursor
						.getColumnIndexOrThrow("PromoOfferMobile")));
				invoice.setMaxValue(cursor.getString(cursor
						.getColumnIndexOrThrow("MaxValue")));

				invoice.setPromoType(cursor.getString(cursor.getColumnIndexOrThrow("PromoType")));

				PromotionList.add(invoice);
				cursor.moveToNext();
			}

			cursor.close();

		} catch (Exception ex) {

		}
		return PromotionList;
	}

	/**
	 * Lists the distinct products applied to one promotion for a counter, user and visit date,
	 * highest rate first.
	 */
	public ArrayList<InvoiceGetterSetter> getqualified_Product_List(String counterId,
																	String userId, String date, int pormotionId) {

		ArrayList<InvoiceGetterSetter> PromotionList = new ArrayList<>();

		InvoiceGetterSetter invoice = null;
		try {
			// Counter, user and date are bound as arguments; the promotion id is joined into the
			// SQL text, and being an int it can only add digits and a sign.
			Cursor cursor = db.rawQuery("select distinct PM.EanCode as EanCode, PM.ProductName as ProductName,TA.Quantity as Quantity,TA.Rate as Rate,TA.ProductId as ProductId,TA.PromoId as PromoId from "
					+ "Temp_Promo_AplyDefinition"
					+ " TA inner join Product_Master PM on PM.ProductId=TA.ProductId where " +
							"COUNTER_ID = ? and User_Id = ?" +
							" and Visit_Date = ? and PromoId =" + pormotionId + " Order By Rate Desc"
					, new String[]{counterId, userId, date});

			// An empty result gives an empty list; errors are swallowed and return whatever was
			// collected.
			if (cursor != null) {
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {

					invoice = new InvoiceGetterSetter();

					invoice.setProduct(cursor.getString(cursor
							.getColumnIndexOrThrow("ProductName")));
					// Quantity and Rate are read as strings, so callers must parse them before
					// doing arithmetic.
					invoice.setQuantity(cursor.getString(cursor
							.getColumnIndexOrThrow("Quantity")));
					invoice.setProduct_rate(cursor.getString(cursor
							.getColumnIndexOrThrow("Rate")));
					invoice.setProduct_Id(cursor.getString(cursor
							.getColumnIndexOrThrow("ProductId")));
					invoice.setPromotion_Id(cursor.getString(cursor
							.getColumnIndexOrThrow("PromoId")));
					invoice.setScan_ean_code_or_enterd_ean_code(cursor.getString(cursor
							.getColumnIndexOrThrow("EanCode")));
					PromotionList.add(invoice);
					cursor.moveToNext();
				}

				cursor.close();
			}
		} catch (Exception ex) {

		}
		return PromotionList;
	}

	/**
	 * Same query and mapping as the applied-definition list, but read from the off-same-product
	 * temporary table.
	 */
	public ArrayList<InvoiceGetterSetter> getqualifiedOffSameProduct(String counterId,
																	 String userId, String date, int pormotionId) {

		ArrayList<InvoiceGetterSetter> PromotionList = new ArrayList<>();

		InvoiceGetterSetter invoice = null;
		try {
			Cursor cursor = db.rawQuery("select distinct PM.EanCode as EanCode, PM.ProductName as ProductName,TA.Quantity as Quantity,TA.Rate as Rate,TA.ProductId as ProductId,TA.PromoId as PromoId from "
					+ "Temp_Promotion_OffSameProduct"
					+ " TA inner join Product_Master PM on PM.ProductId=TA.ProductId where " +
							"COUNTER_ID = ? and User_Id = ?" +
							" and Visit_Date = ? and PromoId =" +
							pormotionId + " Order By Rate Desc"
					, new String[]{counterId, userId, date});

			if (cursor != null) {
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {

					invoice = new InvoiceGetterSetter();

					invoice.setProduct(cursor.getString(cursor
							.getColumnIndexOrThrow("ProductName")));
					invoice.setQuantity(cursor.getString(cursor
							.getColumnIndexOrThrow("Quantity")));
					invoice.setProduct_rate(cursor.getString(cursor
							.getColumnIndexOrThrow("Rate")));
					invoice.setProduct_Id(cursor.getString(cursor
							.getColumnIndexOrThrow("ProductId")));
					invoice.setPromotion_Id(cursor.getString(cursor
							.getColumnIndexOrThrow("PromoId")));
					invoice.setScan_ean_code_or_enterd_ean_code(cursor.getString(cursor
							.getColumnIndexOrThrow("EanCode")));
					PromotionList.add(invoice);
					cursor.moveToNext();
				}

				cursor.close();
			}
		} catch (Exception ex) {

		}
		return PromotionList;
	}


}
