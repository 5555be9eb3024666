package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromotion;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromotionSetEntityItem;
import java.util.ArrayList;

/**
 * SQLite helper for the promotion checks: it fills and clears the temporary promotion tables and
 * totals a counter's consumer sales against each promotion set.
 */
public class Lorealba_Database extends SQLiteOpenHelper {

	/**
	 * Methods that write call open() first when this handle is found closed.
	 */
	private SQLiteDatabase db;

	/**
	 * Marks the matching Temp_Promo_AplyDefinition rows as qualified ("Ok") and returns the count
	 * of rows changed. On any exception, 0 is returned.
	 */
	public long update_temp_promo_apply_definition(String COUNTER,
			String MID, String PID, String VDate) {
		long recordinsert = 0;
		ContentValues cv = new ContentValues();
		try {
			cv.put("Qualified_Status", "Ok");
			if (!db.isOpen()) {

				open();
			}

			// The arguments follow the placeholder order: counter, visit date, user, promo.
			recordinsert = db.update(
					"Temp_Promo_AplyDefinition", cv,
                    "COUNTER_ID=?" + " and "
							+ "Visit_Date =?"
							+ " and " + "USER_ID"
                            + " =?" + " and "
                            + "PromoId" + " =?",
                    new String[]{COUNTER, VDate, MID, PID});

		} catch (Exception e) {
			e.fillInStackTrace();
		}
		return recordinsert;
	}
	
	public long update_temp_promo_apply_definitionfor_andpromo(int Masterid,String COUNTER,
			String MID, int PID, String VDate) {
		long recordinsert = 0;
		ContentValues cv = new ContentValues();
		try {
			cv.put("Qualified_Status", "Ok");
			if (!db.isOpen()) {

				open();
			}

			// PID and Masterid are ints joined straight into the SQL. Only the counter, date and
			// user are bound.
			recordinsert = db.update(
					"Temp_Promo_AplyDefinitionfor_and", cv,
                    "COUNTER_ID=?" + " and "
							+ "Visit_Date =?"
							+ " and " + "USER_ID"
                            + " =?" + " and "
                            + "PromoId" + " =" + PID +
							" and MasterId="+Masterid,
                    new String[]{COUNTER, VDate, MID});

		} catch (Exception e) {
			e.fillInStackTrace();
		}
		return recordinsert;
	}

	/**
	 * Deletes every row, because the where clause is null. Exceptions are swallowed.
	 */
	public long delete_table_temp() {
		long recordinsert = 0;
		try {
			if (!db.isOpen()) {

				open();
			}
			recordinsert = db.delete("Temp_Promo_AplyDefinition", null,
					null);

		} catch (Exception e) {

			e.fillInStackTrace();
		}

		return recordinsert;
	}

	public long delete_table_tempforsameproduct() {
		long recordinsert = 0;
		try {
			if (!db.isOpen()) {

				open();
			}
			recordinsert = db.delete("Temp_Promotion_OffSameProduct", null,
					null);

		} catch (Exception e) {

			e.fillInStackTrace();
		}

		return recordinsert;
	}

	public long delete_table_tempfor_andpromo() {
		long recordinsert = 0;
		try {
			if (!db.isOpen()) {

				open();
			}
			recordinsert = db.delete("Temp_Promo_AplyDefinitionfor_and", null,
					null);

		} catch (Exception e) {

			e.fillInStackTrace();
		}

		return recordinsert;
	}
	/**
	 * Returns the distinct set-entity rows of one promotion. On any failure, the list is empty or
	 * partial.
	 */
	public ArrayList<MasterPromotionSetEntityItem> getsetintitiytemId(int pid) {

		ArrayList<MasterPromotionSetEntityItem> datamodelList = new ArrayList<MasterPromotionSetEntityItem>();
		try {
			String qry = "Select distinct Id,ItemCount,PromoId" +
					" from Master_PromotionSetEntityItem" +
					" where PromoId ="+pid;
			Cursor cursor = db.rawQuery(qry, null);

			if (cursor != null) {
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {

					MasterPromotionSetEntityItem datamodel = new MasterPromotionSetEntityItem();
					datamodel.setId(cursor.getInt(cursor
							.getColumnIndexOrThrow("Id")));
					datamodel.setPromoId(cursor.getInt(cursor
							.getColumnIndexOrThrow("PromoId")));
					datamodel.setItemCount(cursor.getInt(cursor
							.getColumnIndexOrThrow("ItemCount")));

					datamodelList.add(datamodel);
					cursor.moveToNext();
				}
				cursor.close();
			}
		} catch (Exception e) {
		}

		return datamodelList;
	}

	/**
	 * Totals one set-entity row (Id) of a promotion for one counter, user and visit. Matching
	 * sales rows are also copied into Temp_Promo_AplyDefinitionfor_and with MasterId = Id. Returns
	 * 0 on error or when nothing matches.
	 */
	public int
	getPromotiongetProductforAndPromo(int Id, String pid, boolean isOrderPlaced,String MID,String VDate,String CID) {

		int totalItemCount = 0;
		try {
			String qry = "Select *" +
					" from Master_PromotionSetEntityItem" +
					" where PromoId =?" +
					" and Id="+Id;
			Cursor cursor = db.rawQuery(qry, new String[]{pid});

			if (cursor != null) {
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {

					// The total is reset per row, but the method returns inside the loop once the
					// sum query yields a cursor, so only the first set-entity row is evaluated.
					totalItemCount = 0;

					String setEntityListType = cursor.getString(cursor
							.getColumnIndexOrThrow("SetEntityListType"));
					String setEntityListItem = cursor.getString(cursor
							.getColumnIndexOrThrow("SetEntityListItem"));
					String strTotal;
					// With an order placed the total is units; otherwise it is value. For example,
					// 3 units at 50 give 3 or 150.
					if (isOrderPlaced) {
							strTotal="Quantity";
					} else {
							strTotal="Quantity * Amount";
					}
					if (!db.isOpen()) {

						open();
					}
					// The recursive "neat" CTEs split comma-separated id lists into rows
					Cursor c;
					if (setEntityListType != null && !setEntityListType.isEmpty()
                            && setEntityListType.trim().equalsIgnoreCase("ProductGroup")) {

						// Arguments fill the three inserted columns (counter, date, user), then
						// the promo. After that come the sales filter (user, date, counter), then
						// the promo again for the exclusion list and for the entity list.
						// Reordering them mixes the columns.
						db.execSQL("Insert into Temp_Promo_AplyDefinitionfor_and" +
								"(COUNTER_ID,Visit_Date,USER_ID,MasterId,PromoId,ProductId, Quantity,Rate) "
								+ "select ?,?,?,'"+Id+
								"',?, a.ProductId, a.Quantity, a.Amount " +
								"from (select *  from Temp_Consumer_Sale" +
								" where  USER_ID=? AND Visit_Date=? and "
							+"COUNTER_ID=?"+
								" and ProductId not in(WITH RECURSIVE neat("
								+" id, ProductId, etc" +
								") AS(SELECT PromoId, '' , SetExclusionList || ',' " +
								"FROM Master_PromotionSetExclusionList " +
								"WHERE PromoId=? UNION ALL " +
								"SELECT  id, SUBSTR(etc, 0, INSTR(etc, ',')) ," +
								" SUBSTR(etc, INSTR(etc, ',')+1) " +
								"FROM neat WHERE etc <> '')SELECT ProductId " +
								"FROM neat WHERE ProductId <> '') ) as a inner join " +
								"(WITH RECURSIVE neat( id, tag, etc) " +
								"AS(SELECT PromoId, '' , SetEntityListItem || ',' " +
								"FROM Master_PromotionSetEntityItem " +
								"WHERE PromoId=? and Id="+Id+" " +
								"UNION ALL SELECT  id, SUBSTR(etc, 0, INSTR(etc, ',')) , " +
								"SUBSTR(etc, INSTR(etc, ',')+1) FROM neat " +
								"WHERE etc <> '') " +
								"select * from Master_PromotionSetProductGroup " +
								"where ProductGroupId in(SELECT tag FROM neat WHERE tag <> '' " +
								"ORDER BY id ASC , tag ASC) ) b on a.ProductId = b.ProductId",
								new Object[]{CID, VDate, MID, pid, MID, VDate, CID, pid, pid});

						// This repeats the insert's filter and join, so the returned total matches
						// the rows just copied. ifnull turns an empty match into 0.
						c = db.rawQuery("   select ifnull(sum("+strTotal+"),0) " +
								"as Total_Value from (select *  from Temp_Consumer_Sale " +
								"where USER_ID=? AND Visit_Date=? and COUNTER_ID=? " +
								"and ProductId not in(WITH RECURSIVE neat(" +
								" id, ProductId, etc) " +
								"AS(SELECT PromoId, '' ," +
								" SetExclusionList || ',' FROM Master_PromotionSetExclusionList" +
								" WHERE PromoId=? " +
								"UNION ALL SELECT  id, SUBSTR(etc, 0, INSTR(etc, ',')) , " +
								"SUBSTR(etc, INSTR(etc, ',')+1) " +
								"FROM neat WHERE etc <> '')SELECT ProductId FROM neat " +
								"WHERE ProductId <> '') ) as " +
								" a inner join " +
								" (WITH RECURSIVE neat( id, tag, " +
								"etc) AS(SELECT PromoId, '' , SetEntityListItem" +
								" || ',' FROM Master_PromotionSetEntityItem WHERE PromoId=? " +
								"and Id="+Id+" UNION ALL SELECT  id, SUBSTR(etc, 0, INSTR(etc, ',')) ," +
								" SUBSTR(etc, INSTR(etc, ',')+1) " +
								"FROM neat WHERE etc <> '') " +
								" select * from Master_PromotionSetProductGroup" +
								" where ProductGroupId in(SELECT tag FROM neat WHERE tag <> '' " +
								"ORDER BY id ASC , tag ASC) ) b on a.ProductId = b.ProductId",
								new String[]{MID, VDate, CID, pid, pid});
					} else if (setEntityListType != null && !setEntityListType.isEmpty() && setEntityListType.trim().equalsIgnoreCase("Catalog")) {
						// Catalog ids select products through Master_PromotionSetProductCatalog
						// instead of product groups.
						if (!db.isOpen()) {

							open();
						}
						db.execSQL("Insert into Temp_Promo_AplyDefinitionfor_and" +
								"(COUNTER_ID,Visit_Date,USER_ID,MasterId,PromoId,ProductId, Quantity,Rate)" +
								"select ?,?,?,'"+Id+"',?, a.ProductId, " +
								"a.Quantity, a.Amount from (select *  from Temp_Consumer_Sale  where  " +
								"USER_ID=? AND Visit_Date=? and COUNTER_ID=?"+
								" and ProductId not in(WITH RECURSIVE neat( id, ProductId, etc)" +
								" AS(SELECT PromoId, '' , SetExclusionList || ',' FROM Master_PromotionSetExclusionList " +
								"WHERE PromoId=? UNION ALL SELECT  id, SUBSTR(etc, 0, INSTR(etc, ',')) , " +
								"SUBSTR(etc, INSTR(etc, ',')+1) FROM neat WHERE etc <> '')SELECT ProductId " +
								"FROM neat WHERE ProductId <> '') ) as a inner join (WITH RECURSIVE neat( id, tag, etc)" +
								" AS(SELECT PromoId, '' , SetEntityListItem || ',' FROM Master_PromotionSetEntityItem" +
								" WHERE PromoId=? and Id="+Id+" " +
								"UNION ALL SELECT  id, SUBSTR(etc, 0, INSTR(etc, ',')) , SUBSTR(etc, INSTR(etc, ',')+1) " +
								"FROM neat WHERE etc <> '') select * from Master_PromotionSetProductCatalog" +
								" where CatalogId in(SELECT tag FROM neat WHERE tag <> '' ORDER BY id ASC , tag ASC) ) "
								+ "b on a.ProductId = b.ProductId",
								new Object[]{CID, VDate, MID, pid, MID, VDate, CID, pid, pid});

						// The bind order here is user, date, counter, promo, promo.
						c = db.rawQuery("select ifnull(sum(Quantity),0) as Total_Value from (select *  " +
								"from Temp_Consumer_Sale where USER_ID=?" +
								" AND Visit_Date=? and COUNTER_ID=? and " +
								"ProductId not in(WITH RECURSIVE neat( id, ProductId, etc)" +
								" AS(SELECT PromoId, '' , SetExclusionList || ',' " +
								"FROM Master_PromotionSetExclusionList " +
								"WHERE PromoId=? " +
								"UNION ALL SELECT  id, SUBSTR(etc, 0, INSTR(etc, ',')) ," +
								" SUBSTR(etc, INSTR(etc, ',')+1) FROM neat WHERE etc <> '')SELECT " +
								"ProductId FROM neat WHERE ProductId <> '') " +
								") as  a inner join (WITH RECURSIVE neat( id, tag, etc) " +
								"AS(SELECT PromoId, '' , SetEntityListItem || ',' " +
								"FROM Master_PromotionSetEntityItem " +
								"WHERE PromoId=? and Id="+Id+" " +
								"UNION ALL " +
								"SELECT  id, SUBSTR(etc, 0, INSTR(etc, ',')) ," +
								" SUBSTR(etc, INSTR(etc, ',')+1) " +
								"FROM neat WHERE etc <> '') select * from Master_PromotionSetProductCatalog where CatalogId in" +
								"(SELECT tag FROM neat WHERE tag <> '' " +
								"ORDER BY id ASC , tag ASC) ) " +
								"b on a.ProductId = b.ProductId",
								new String[]{MID, VDate, CID, pid, pid});

					} else {
						if (!db.isOpen()) {

							open();
						}

						// "All" skips the entity join. Every sales row not on the exclusion list
						// counts.
						if (setEntityListItem!=null&&setEntityListItem.equalsIgnoreCase("All")) {
							// Only eight arguments are passed here, since there is no entity-list
							// placeholder.
							db.execSQL("Insert into Temp_Promo_AplyDefinitionfor_and" +
									"(COUNTER_ID,Visit_Date,USER_ID,MasterId,PromoId,ProductId, Quantity,Rate)" +
									"select ?,?,?,'"+Id+"',?, " +
									"a.ProductId, a.Quantity, a.Amount from " +
									"(select *  from Temp_Consumer_Sale " +
									"where USER_ID=?" +
									" AND Visit_Date=? and COUNTER_ID=?"+
									" and ProductId not in(WITH RECURSIVE neat( id," +
									" ProductId, etc) AS(SELECT PromoId, '' , SetExclusionList || ',' " +
									"FROM Master_PromotionSetExclusionList WHERE PromoId=? " +
									"UNION ALL SELECT  id, SUBSTR(etc, 0, INSTR(etc, ',')) , SUBSTR(etc, INSTR(etc, ',')+1)" +
									" FROM neat WHERE etc <> '')SELECT ProductId FROM " +
									"neat WHERE ProductId <> '') ) as a",
									new Object[]{CID, VDate, MID, pid, MID, VDate, CID, pid});

							c = db.rawQuery("select ifnull(sum("+strTotal+"),0) as Total_Value from " +
									"(select *  from Temp_Consumer_Sale where " +
									"USER_ID=? AND Visit_Date=? " +
									"and COUNTER_ID=?"+
									" and ProductId not in" +
									"(WITH RECURSIVE neat( id, ProductId," +
									" etc) AS(SELECT PromoId, '' , " +
									"SetExclusionList || ',' FROM Master_PromotionSetExclusionList " +
									"WHERE PromoId=? UNION ALL " +
									"SELECT  id, SUBSTR(etc, 0, INSTR(etc, ',')) " +
									", SUBSTR(etc, INSTR(etc, ',')+1) " +
									"FROM neat WHERE etc <> '')SELECT ProductId " +
									"FROM neat WHERE ProductId <> '') )",
									new String[]{MID, VDate, CID, pid});

						} else {
							// For any other list type, SetEntityListItem itself holds the
							// ProductIds.
							db.execSQL("Insert into Temp_Promo_AplyDefinitionfor_and" +
									"(COUNTER_ID,Visit_Date,USER_ID,MasterId,PromoId,ProductId, Quantity,Rate)" +
									"select ?,?,?,'"+Id+"',?, a.ProductId, " +
									"a.Quantity, a.Amount from (select *  from Temp_Consumer_Sale " +
									"where  USER_ID=? AND Visit_Date=? and COUNTER_ID=?"+
									" and ProductId not in(WITH RECURSIVE neat( id, "
									+"ProductId, etc) AS(SELECT "
									+"PromoId, '' , SetExclusionList || ',' FROM "
									+"Master_PromotionSetExclusionList WHERE PromoId=? " +
									"UNION ALL SELECT  id, SUBSTR(etc, 0, INSTR(etc, ',')) " +
									", SUBSTR(etc, INSTR(etc, ',')+1) FROM neat WHERE "
									+"etc <> '')SELECT ProductId " +
									"FROM neat WHERE ProductId <> '') ) as a" +
									" inner join (WITH RECURSIVE neat( id, ProductId," +
									" etc) AS(SELECT PromoId, '' ," +
									" SetEntityListItem || ',' FROM Master_PromotionSetEntityItem " +
									"WHERE PromoId=? and Id="+Id+" UNION ALL " +
									"SELECT  id, SUBSTR(etc, 0, INSTR(etc, ',')) , " +
									"SUBSTR(etc, INSTR(etc, ',')+1) FROM neat WHERE etc <> '')"
									+ " SELECT ProductId FROM neat WHERE ProductId <> '' ORDER BY id ASC ," +
									" ProductId ASC) as b on a.ProductId = b.ProductId",
									new Object[]{CID, VDate, MID, pid, MID, VDate, CID, pid, pid});

							c = db.rawQuery("select ifnull(sum(" + strTotal + "),0) as Total_Value from " +
									"(select *  from Temp_Consumer_Sale where " +
									"USER_ID=? AND Visit_Date=? " +
									"and COUNTER_ID=? and ProductId" +
									" not in(WITH RECURSIVE neat( id, ProductId, " +
									"etc) AS(SELECT PromoId, '' , " +
									"SetExclusionList || ',' FROM Master_PromotionSetExclusionList WHERE " +
									"PromoId=? UNION ALL SELECT  id, " +
									"SUBSTR(etc, 0, INSTR(etc, ',')) , " +
									"SUBSTR(etc, INSTR(etc, ',')+1) " +
									"FROM neat WHERE etc <> '')SELECT ProductId FROM neat " +
									"WHERE ProductId <> '') ) as  a inner join" +
									" (WITH RECURSIVE neat( id, ProductId, etc)" +
									" AS(SELECT PromoId, '' ," +
									" SetEntityListItem || ',' FROM Master_PromotionSetEntityItem" +
									" WHERE PromoId=? and Id="+Id+" UNION ALL " +
									"SELECT  id, SUBSTR(etc, 0, INSTR(etc, ',')) , " +
									"SUBSTR(etc, INSTR(etc, ',')+1) " +
									"FROM neat WHERE etc <> '')SELECT ProductId " +
									"FROM neat WHERE ProductId <> '' ORDER BY id ASC ," +
									" ProductId ASC) as b on a.ProductId = b.ProductId",
									new String[]{MID, VDate, CID, pid, pid});
						}
					}

					// The sum query returns a single row, so the loop reads one value.
					if (c != null) {
						c.moveToFirst();
						while (!c.isAfterLast()) {
							totalItemCount = c.getInt(c.getColumnIndexOrThrow("Total_Value"));

							c.moveToNext();
						}
						c.close();
						return totalItemCount;
					}
				}
			}
		} catch (Exception e) {

		}
		return totalItemCount;
	}

	/**
	 * Copies the rows collected for this promotion and counter into Temp_Promo_AplyDefinition.
	 * Source rows are matched only on PromoId and COUNTER_ID, and they are restamped with the
	 * given counter, date and user. Always returns 0.
	 */
	public long inserttemp_promo_data(String CID,String VDate,String MID,
									  MasterPromotion promoOnMrpValues ) {

		try {
			if (!db.isOpen()) {

				open();
			}
			// PromoId is joined into the SQL. The four arguments are counter, date, user, then
			// counter again for the filter.
			db.execSQL("Insert into Temp_Promo_AplyDefinition" +
					"(COUNTER_ID,Visit_Date,USER_ID,PromoId,ProductId, Quantity,Rate)" +
					"select ?,?,?,'"+promoOnMrpValues.getPromoId()+"'," +
					" a.ProductId, a.Quantity, a.Rate from (select *  from Temp_Promo_AplyDefinitionfor_and" +
					" where  PromoId="+promoOnMrpValues.getPromoId()+" and COUNTER_ID=? ) as a",
					new Object[]{CID, VDate, MID, CID});


			// OffSameProduct promotions also get the same rows in Temp_Promotion_OffSameProduct.
			if (promoOnMrpValues.getPromotionGetEntityType().equalsIgnoreCase("OffSameProduct")){
				db.execSQL("Insert into Temp_Promotion_OffSameProduct" +
						"(COUNTER_ID,Visit_Date,USER_ID,PromoId,ProductId, Quantity,Rate)" +
						"select ?,?,?,'"+promoOnMrpValues.getPromoId()+
						"', a.ProductId, a.Quantity, a.Rate from (select *  from Temp_Promo_AplyDefinitionfor_and" +
						" where  PromoId="+promoOnMrpValues.getPromoId()+" and COUNTER_ID=? ) as a",
						new Object[]{CID, VDate, MID, CID});

			}

		} catch (SQLException e) {

			e.fillInStackTrace();
		}

		return 0;
	}
}
