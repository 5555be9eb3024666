package com.bratetix.lorealbaMabeline.Database;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromotionSetProductGroup;
import java.util.ArrayList;

/**
 * SQLite helper that holds the promotion product lookup.
 */
public class Lorealba_Database extends SQLiteOpenHelper {

	/**
	 * Every query in this class runs on this handle, so it has to be open before the method is
	 * called.
	 */
	private SQLiteDatabase db;

	/**
	 * Lists the products a promotion can offer at a counter on a visit date, each with name, Mrp,
	 * EanCode and remaining balance. A promotionType of "Gift", in any case, selects the GWP stock
	 * balance; any other value selects the saleable one. Any exception, a null promotionType
	 * included, ends the scan and returns whatever was added so far, possibly nothing.
	 */
	public ArrayList<MasterPromotionSetProductGroup> getPromotiongetProduct(
			int PromotionId, String promotionType, String Visitdate,
			String cnt_id, String Right_Name) {

		ArrayList<MasterPromotionSetProductGroup> promotion = new ArrayList<MasterPromotionSetProductGroup>();

		try {

			if (cnt_id != null) {
				// sqlEscapeString wraps the value in single quotes and doubles any inner ones, so
				// 12 becomes '12'. That is why cnt_id is spliced below without quotes of its own.
				// A null cnt_id stays null and is spliced as the bare word null, and COUNTER_ID =
				// null matches no row.
				cnt_id = DatabaseUtils.sqlEscapeString(cnt_id);
			}
			if (Visitdate != null) {
				// Visitdate is spliced inside quotes already written into the SQL, so only
				// embedded quotes are doubled: O'X becomes O''X. A null date is spliced as the
				// text 'null'.
				Visitdate = Visitdate.replace("'", "''");
			}

			// filter uses the aliases T1 and T2 of SALE_TRACKING_TABLE and its header. filter1
			// uses APPLYED_PROMOTION_TABLE (S) and its header (S1). Each may only be appended
			// where its aliases are in scope. Right_Name "ME", in any case, keeps only ME rows.
			// Anything else, null included, keeps non-ME rows with POS_SALE_FLAG '0'.
			String filter = "";
			if (Right_Name != null && Right_Name.equalsIgnoreCase("ME")) {
				filter += " AND T1.RIGHTNAME='ME'";
			} else {
				filter += " AND T1.RIGHTNAME!='ME' AND T2.POS_SALE_FLAG='0'";
			}

			String filter1 = "";
			if (Right_Name != null && Right_Name.equalsIgnoreCase("ME")) {
				filter1 += " AND S.RIGHTNAME='ME'";
			} else {
				filter1 += " AND S.RIGHTNAME!='ME' AND S1.POS_SALE_FLAG ='0'";
			}

			// All four default to empty text, so the ME-only join and the non-ME filter add
			// nothing to queries on the other path. typeSet is set per entity row below.
			String qty = "";
			String productFilter = "";
			String typeSet = "";
			String temp_sale_join = "";
			if (Right_Name != null && Right_Name.equalsIgnoreCase("ME")) {

				// This join is built only for ME. For each stock summary product, TempSale is the
				// summed quantity of non-ME Saleable sale lines and Product promo items with a
				// non-zero POS_SALE_FLAG for this counter and date. When none exist, it falls back
				// to the summed SaleQty of Report_BA_TBASale and Report_BA_TBAPromoSale. The join
				// ends on ts.ProductId, so it has to sit in a FROM clause where T_StockSummary is
				// aliased ts.
				temp_sale_join=" left join (select ProductId, case when (Select count(*) from ( Select CounterId, ProductId,sum(TempQty) as TempQty from ( Select T2.COUNTER_ID AS CounterId,  T1.PRODUCT_ID AS ProductId , SUM(T1.QUANTITY) AS TempQty FROM SALE_TRACKING_TABLE T1 INNER JOIN SALE_TRACKING_HEADER_TABLE T2 ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT WHERE T2.COUNTER_ID ="
						+ cnt_id
						+ " AND T2.Visit_Date='"
						+ Visitdate
						+ "' AND T1.INVOICE_TYPE='Saleable' "
						+ "AND T1.RIGHTNAME !='ME' AND T1.POS_SALE_FLAG !=0 GROUP BY T1.PRODUCT_ID UNION ALL select  S.COUNTER_ID as CounterId, S.PROMO_PRODUCT_ID AS ProductId , SUM(S.PROMO_PRODUCT_QTY) AS TempQty from APPLYED_PROMOTION_TABLE S INNER JOIN SALE_TRACKING_HEADER_TABLE S1 ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT Where S.PROMO_TYPE ='Product' AND S.COUNTER_ID ="
						+ cnt_id
						+ " AND S1.VISIT_DATE = '"
						+ Visitdate
						+ "'"
						+ " AND S.RIGHTNAME !='ME' AND S1.POS_SALE_FLAG !=0 "
						+ "GROUP BY S.PROMO_PRODUCT_ID)as t Group by CounterId, ProductId) c where c.ProductId = t.Productid)>0 then "
						+ "(Select TempQty from ( Select CounterId, ProductId,sum(TempQty) as TempQty from ( Select T2.COUNTER_ID AS CounterId,"
						+ "T1.PRODUCT_ID AS ProductId,SUM(T1.QUANTITY) AS TempQty FROM SALE_TRACKING_TABLE T1 INNER JOIN SALE_TRACKING_HEADER_TABLE T2 ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT WHERE T2.COUNTER_ID ="
						+ cnt_id
						+ " AND T2.Visit_Date='"
						+ Visitdate
						+ "' AND T1.INVOICE_TYPE='Saleable' "
						+ "AND T1.RIGHTNAME !='ME' AND T1.POS_SALE_FLAG !=0 GROUP BY T1.PRODUCT_ID UNION ALL select  S.COUNTER_ID as CounterId, S.PROMO_PRODUCT_ID AS ProductId , SUM(S.PROMO_PRODUCT_QTY) AS TempQty from APPLYED_PROMOTION_TABLE S INNER JOIN SALE_TRACKING_HEADER_TABLE S1 ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT Where S.PROMO_TYPE ='Product' AND S.COUNTER_ID ="
						+ cnt_id
						+ " AND S1.VISIT_DATE = '"
						+ Visitdate
						+ "'"
						+ " AND S.RIGHTNAME !='ME' AND S1.POS_SALE_FLAG !=0 "
						+ "GROUP BY S.PROMO_PRODUCT_ID)as t Group by CounterId, ProductId ) c where c.productId = t.Productid) else "
						+ "(Select sum(QtySold)as QtySold from (select SaleQty as QtySold from Report_BA_TBASale s where s.ProductId = t.ProductId and s.CounterId="
						+ cnt_id
						+ " and VisitDate='"
						+ Visitdate
						+ "'"
						+ "UNION all select SaleQty as QtySold from Report_BA_TBAPromoSale s where s.ProductId = t.ProductId and s.CounterId="
						+ cnt_id
						+ " and VisitDate='"
						+ Visitdate
						+ "'"
						+ ")) end as TempSale from T_StockSummary t) as tempsale on ts.ProductId=tempsale.ProductId";

				// The ME balance adds TempSale back before deductions: stock 10, TempSale 3 and
				// deductions 4 give 9. No productFilter is set on this path, so the non-gift group
				// and catalog queries may return zero or negative balances.
				qty = "((ts.SaleableBalance + ifnull(tempsale.TempSale,0) ) - ifnull(t.DamageQty,0)) as SaleableBalance";
			}
			else{

				// Stock 10 with 4 deducted gives 6. productFilter tests the stored
				// ts.SaleableBalance, not the result, so stock 2 with 5 deducted still returns a
				// row with -3.
				qty = "(ts.SaleableBalance - ifnull(t.DamageQty,0)) as SaleableBalance";
				productFilter=" and ts.SaleableBalance >0";

			}


			// PromotionId is an int and is spliced as a bare number. Each entity row of the
			// promotion drives one product query, and every result is appended to the same list.
			Cursor cursor = db
					.rawQuery(
							"Select * from Master_PromotionGetEntityItem where PromoId="
									+ PromotionId, null);
			if (cursor != null) {
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {

					String GetEntityListType = cursor
							.getString(cursor
									.getColumnIndexOrThrow("GetEntityListType"));
					String GetEntityListItem = cursor
							.getString(cursor
									.getColumnIndexOrThrow("GetEntityListItem"));

					// typeSet must name the balance column alias of whichever query runs below.
					// Gift queries alias it GwpBalance, and all others alias it SaleableBalance.
					// The read at the end of the loop uses getColumnIndexOrThrow, so a mismatch
					// throws and ends the method.
					if (promotionType.equalsIgnoreCase("Gift")) {

						typeSet = "GwpBalance";

					} else {

						typeSet = "SaleableBalance";

					}

					// GetEntityListItem holds comma-separated IDs, and the recursive CTE "neat"
					// splits them: a trailing ',' is appended, and each step peels off the text
					// before the first comma. SUBSTR with start 0 returns one character fewer than
					// its length, so SUBSTR('5,7,', 0, 2) gives '5' without the comma. "5,7"
					// yields tags '', '5', '7', and tag <> '' drops the seed row's empty tag.
					// Spaces are not trimmed, so "5, 7" yields ' 7'. The seed reads every entity
					// row of the promotion, not only the current one. The exclusion subquery
					// splits GetExclusionList the same way.
					if (GetEntityListType != null && !GetEntityListType.isEmpty() && GetEntityListType.trim().equalsIgnoreCase("ProductGroup")) {

						if (promotionType.equalsIgnoreCase("Gift")) {

							// Gift deductions for this counter and date are GWP sale lines, Gift
							// promo items and GWP Temp_Sale rows, summed per product. A product is
							// returned only if its stored GwpBalance is above 0, it sits in a
							// listed group, and it is not excluded.
							cursor = db
									.rawQuery(
											"WITH RECURSIVE neat( id, tag, etc) AS("
													+ "SELECT PromoId, '' , GetEntityListItem || ',' FROM Master_PromotionGetEntityItem WHERE PromoId="
													+ PromotionId
													+ " UNION ALL SELECT id, SUBSTR(etc, 0, INSTR(etc, ',')) , SUBSTR(etc, INSTR(etc, ',')+1) FROM neat WHERE etc <> '')"
													+ " select distinct MP.ProductId as ProductId,PM.ProductName as ProductName,PM.Mrp as Mrp,PM.EanCode as EanCode,(ts.GwpBalance - ifnull(t.DamageQty,0)) as GwpBalance "
													+ "from Master_PromotionGetProductGroup MP inner join Product_Master PM on PM.ProductID=MP.ProductID"
													+ " inner join T_StockSummary ts on ts.ProductId= PM.ProductID"
													+ " left join("
													+ "Select CounterId, ProductId, sum(DamageQty) as DamageQty from("
													+ " Select T2.COUNTER_ID AS CounterId,  T1.PRODUCT_ID AS ProductId , SUM(T1.QUANTITY) AS DamageQty "
													+ "FROM SALE_TRACKING_TABLE T1 "
													+ "INNER JOIN SALE_TRACKING_HEADER_TABLE T2 ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT "
													+ "WHERE T2.COUNTER_ID ="
													+ cnt_id
													+ " AND T2.Visit_Date='"
													+ Visitdate
													+ "' "
													+ "AND T1.INVOICE_TYPE='GWP'"+filter+" GROUP BY T1.PRODUCT_ID "
													+ "UNION ALL select S.COUNTER_ID, S.PROMO_PRODUCT_ID AS PRODUCT_ID , SUM(S.PROMO_PRODUCT_QTY) AS QUANTITY "
													+ "from APPLYED_PROMOTION_TABLE S INNER JOIN SALE_TRACKING_HEADER_TABLE S1 ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT Where "
													+ "S.PROMO_TYPE ='Gift' AND S.COUNTER_ID = "
													+ cnt_id
													+ " AND S1.VISIT_DATE = '"
													+ Visitdate
													+ "'"
													+ filter1
													+ " GROUP BY S.PROMO_PRODUCT_ID "
													+ "UNION ALL SELECT COUNTER_ID as CounterId,ProductId,Quantity as DamageQty from Temp_Sale where COUNTER_ID ="
													+ cnt_id
													+ " and Visit_Date ='"
													+ Visitdate
													+ "' and Product_Type='GWP'"
													+ " GROUP By ProductId) as t Group by "
													+ "CounterId, ProductId) "
													+ " as t on PM.ProductId = t.ProductId and t.ProductId=MP.ProductId "
													+ "where ProductGroupId in(SELECT tag FROM neat WHERE tag <> '' ORDER BY id ASC , tag ASC) and ts.GwpBalance >0 "
													+ "and PM.ProductId not in(" +
													" WITH RECURSIVE neat( id, ProductId, etc) AS("
													+ "SELECT PromoId, '' , GetExclusionList || ',' FROM Master_PromotionGetExclusionList WHERE PromoId="
													+ PromotionId
													+ " UNION ALL SELECT  id, SUBSTR(etc, 0, INSTR(etc, ',')) , SUBSTR(etc, INSTR(etc, ',')+1) FROM neat WHERE etc <> '')"
													+ " SELECT ProductId FROM neat WHERE ProductId <> '')",
											null);

						} else {

							// Non-gift deductions are summed per product. They cover DAMAGE
							// transaction stock for the date and every Damage_PreviousPending row
							// still 'Pending', whatever its date. They also cover Saleable sale
							// lines, Product promo items and Temp_Sale rows of any Product_Type.
							// temp_sale_join has to stay in the FROM clause, where ts is in scope.
							cursor = db
									.rawQuery(
											"WITH RECURSIVE neat( id, tag, etc) AS(SELECT PromoId, '' ,"
													+ " GetEntityListItem || ',' FROM Master_PromotionGetEntityItem "
													+ "WHERE PromoId="
													+ PromotionId
													+ " UNION ALL SELECT id, SUBSTR(etc, 0,"
													+ " INSTR(etc, ',')) , SUBSTR(etc, INSTR(etc, ',')+1)"
													+ " FROM neat WHERE etc <> '')"
													+ " select distinct MP.ProductId as ProductId,PM.ProductName as ProductName,"
													+ "PM.Mrp as Mrp,PM.EanCode as EanCode,"
													+ qty
													+ " from Master_PromotionGetProductGroup MP"
													+ " inner join Product_Master PM "
													+ "on PM.ProductID=MP.ProductID"
													+ " inner join T_StockSummary ts on ts.ProductId= PM.ProductID "
													+ "left join(Select CounterId, ProductId, sum(DamageQty) "
													+ "as DamageQty from"
													+ "( select T.COUNTER_ID as CounterId, T.ProductId as ProductId, T.Stock as DamageQty from TABLE_TRANSACTION_DATA T INNER JOIN DR_TABLE_TRANSACTION_WISE_MASTER M ON T.MASTER_TRANSACTION_ID = M.MASTER_TRANSACTION_ID where T.STOCK_TYPE='DAMAGE'  AND T.Visit_Date ='"
													+ Visitdate
													+ "' and T.COUNTER_ID ="
													+ cnt_id
													+ " Union All SELECT  CounterId, ProductId, DamageQty from Damage_PreviousPending Where CounterId ="
													+ cnt_id
													+ " and Verify ='Pending' Union All Select T2.COUNTER_ID AS CounterId,"
													+ "  T1.PRODUCT_ID AS ProductId , SUM(T1.QUANTITY) AS DamageQty FROM SALE_TRACKING_TABLE T1 INNER JOIN SALE_TRACKING_HEADER_TABLE T2 "
													+ "ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT WHERE T2.COUNTER_ID ="
													+ cnt_id
													+ "  AND T2.Visit_Date='"
													+ Visitdate
													+ "' "
													+ "AND T1.INVOICE_TYPE='Saleable'"
													+ filter
													+ " GROUP BY T1.PRODUCT_ID UNION ALL select S.COUNTER_ID, S.PROMO_PRODUCT_ID AS PRODUCT_ID , SUM(S.PROMO_PRODUCT_QTY) AS QUANTITY from APPLYED_PROMOTION_TABLE S INNER JOIN SALE_TRACKING_HEADER_TABLE S1 ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT Where S.PROMO_TYPE ='Product' AND S.COUNTER_ID = "
													+ cnt_id
													+ " AND S1.VISIT_DATE = '"
													+ Visitdate
													+ "'"
													+ filter1
													+ " GROUP BY S.PROMO_PRODUCT_ID "
													+ "UNION ALL SELECT COUNTER_ID as CounterId,ProductId,Quantity as DamageQty from Temp_Sale where COUNTER_ID ="
													+ cnt_id
													+ " and Visit_Date = '"
													+ Visitdate
													+ "'"
													+ " GROUP By ProductId) as t Group by "
													+ "CounterId, ProductId)"
													+ " as t on PM.ProductId = t.ProductId and t.ProductId=MP.ProductId"+temp_sale_join+" where "
													+ "ProductGroupId in(SELECT tag FROM neat WHERE tag <> '' ORDER BY id ASC , tag ASC)"
													+ productFilter+" and PM.ProductId not in(" +
													" WITH RECURSIVE neat( id, ProductId, etc) AS("
													+ "SELECT PromoId, '' , GetExclusionList || ',' FROM Master_PromotionGetExclusionList WHERE PromoId="
													+ PromotionId
													+ " UNION ALL SELECT  id, SUBSTR(etc, 0, INSTR(etc, ',')) , SUBSTR(etc, INSTR(etc, ',')+1) FROM neat WHERE etc <> '')"
													+ " SELECT ProductId FROM neat WHERE ProductId <> '')",
											null);

						}

					} else if (GetEntityListType != null && !GetEntityListType.isEmpty() && GetEntityListType.trim()
							.equalsIgnoreCase("Catalog")) {

						// Same as the product-group branch, but products come from
						// Master_PromotionGetProductCatalog matched on CatalogId.
						if (!promotionType.equals("")
								&& promotionType.equalsIgnoreCase("Gift")) {

							cursor = db
									.rawQuery(
											"WITH RECURSIVE neat( id, tag, etc) AS"
													+ "(SELECT PromoId, '' , GetEntityListItem || ',' from Master_PromotionGetEntityItem WHERE PromoId="
													+ PromotionId
													+ " UNION ALL SELECT "
													+ " id, SUBSTR(etc, 0, INSTR(etc, ',')) , SUBSTR(etc, INSTR(etc, ',')+1) from neat WHERE etc <> '')"
													+ " select distinct MP.ProductId as ProductId,PM.ProductName as ProductName,"
													+ "PM.Mrp as Mrp,PM.EanCode as EanCode,(ts.GwpBalance - ifnull(t.DamageQty,0)) as GwpBalance "
													+ "from Master_PromotionGetProductCatalog MP"
													+ " inner join Product_Master PM "
													+ "on PM.ProductID=MP.ProductID"
													+ " inner join T_StockSummary ts on ts.ProductId= PM.ProductID "
													+ "left join(Select CounterId, ProductId, sum(DamageQty) as DamageQty from ( Select T2.COUNTER_ID AS CounterId,  T1.PRODUCT_ID AS ProductId , SUM(T1.QUANTITY) AS DamageQty FROM SALE_TRACKING_TABLE T1 INNER JOIN SALE_TRACKING_HEADER_TABLE T2 ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT WHERE T2.COUNTER_ID ="
													+ cnt_id
													+ " AND T2.Visit_Date='"
													+ Visitdate
													+ "' AND T1.INVOICE_TYPE='GWP'"+filter
													+ " GROUP BY T1.PRODUCT_ID UNION ALL select S.COUNTER_ID, S.PROMO_PRODUCT_ID AS PRODUCT_ID,SUM(S.PROMO_PRODUCT_QTY) AS QUANTITY from APPLYED_PROMOTION_TABLE S INNER JOIN SALE_TRACKING_HEADER_TABLE S1 ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT Where S.PROMO_TYPE ='Gift' AND S.COUNTER_ID ="
													+ cnt_id
													+ " AND S1.VISIT_DATE = '"
													+ Visitdate
													+ "'"+filter1
													+ " GROUP BY S.PROMO_PRODUCT_ID "
													+ "UNION ALL SELECT COUNTER_ID as CounterId,ProductId,Quantity as DamageQty from Temp_Sale where COUNTER_ID ="
													+ cnt_id
													+ " and Visit_Date = '"
													+ Visitdate
													+ "' and Product_Type='GWP'"
													+ " GROUP By ProductId) as t Group by "
													+ "CounterId, ProductId) as "
													+ "t on PM.ProductId = t.ProductId and t.ProductId=MP.ProductId"
													+ " where CatalogId in(SELECT tag FROM neat WHERE tag <> '' "
													+ "ORDER BY id ASC , tag ASC)"
													+ " and ts.GwpBalance >0 "
													+ "and PM.ProductId not in(" +
													" WITH RECURSIVE neat( id, ProductId, etc) AS("
													+ "SELECT PromoId, '' , GetExclusionList || ',' FROM Master_PromotionGetExclusionList WHERE PromoId="
													+ PromotionId
													+ " UNION ALL SELECT  id, SUBSTR(etc, 0, INSTR(etc, ',')) , SUBSTR(etc, INSTR(etc, ',')+1) FROM neat WHERE etc <> '')"
													+ " SELECT ProductId FROM neat WHERE ProductId <> '')",
											null);

						} else {

							// Same deductions as the non-gift product-group query, except
							// Temp_Sale rows are limited to Product_Type 'Saleable'.
							cursor = db
									.rawQuery(
											" WITH RECURSIVE neat( id, tag, etc) AS(SELECT PromoId, '' ,"
													+ " GetEntityListItem || ',' from Master_PromotionGetEntityItem "
													+ "WHERE PromoId="
													+ PromotionId
													+ " UNION ALL SELECT id, SUBSTR(etc, 0, "
													+ "INSTR(etc, ',')) , SUBSTR(etc, INSTR(etc, ',')+1) "
													+ "FROM neat WHERE etc <> '')"
													+ " select distinct MP.ProductId as ProductId,PM.ProductName as ProductName,"
													+ "PM.Mrp as Mrp,PM.EanCode as EanCode,"
													+ qty
													+ " from Master_PromotionGetProductCatalog MP"
													+ " inner join Product_Master PM"
													+ " on PM.ProductID=MP.ProductID"
													+ " inner join T_StockSummary ts on ts.ProductId= PM.ProductID "
													+ " left join(Select CounterId, ProductId, sum(DamageQty) as DamageQty from ( select T.COUNTER_ID as CounterId, T.ProductId as ProductId, T.Stock as DamageQty from TABLE_TRANSACTION_DATA T INNER JOIN DR_TABLE_TRANSACTION_WISE_MASTER M ON T.MASTER_TRANSACTION_ID = M.MASTER_TRANSACTION_ID where T.STOCK_TYPE='DAMAGE' AND T.Visit_Date ='"
													+ Visitdate
													+ "' and T.COUNTER_ID ="
													+ cnt_id
													+ " Union All SELECT  CounterId, ProductId, DamageQty from Damage_PreviousPending Where CounterId ="
													+ cnt_id
													+ " and Verify ='Pending' Union All Select T2.COUNTER_ID AS CounterId,"
													+ "  T1.PRODUCT_ID AS ProductId,SUM(T1.QUANTITY) AS DamageQty FROM SALE_TRACKING_TABLE T1 INNER JOIN SALE_TRACKING_HEADER_TABLE T2 ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT "
													+ "WHERE T2.COUNTER_ID ="
													+ cnt_id
													+ " AND T2.Visit_Date='"
													+ Visitdate
													+ "' "
													+ "AND T1.INVOICE_TYPE='Saleable'"
													+ filter
													+ " GROUP BY T1.PRODUCT_ID UNION ALL select "
													+ " S.COUNTER_ID, S.PROMO_PRODUCT_ID AS PRODUCT_ID , SUM(S.PROMO_PRODUCT_QTY) AS QUANTITY from APPLYED_PROMOTION_TABLE S INNER JOIN SALE_TRACKING_HEADER_TABLE S1 ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT Where S.PROMO_TYPE ='Product' AND S.COUNTER_ID = "
													+ cnt_id
													+ " AND S1.VISIT_DATE = '"
													+ Visitdate
													+ "'"
													+ filter1
													+ " GROUP BY S.PROMO_PRODUCT_ID "
													+ "UNION ALL SELECT COUNTER_ID as CounterId,ProductId,Quantity as DamageQty from Temp_Sale where COUNTER_ID ="
													+ cnt_id
													+ " and Visit_Date ='"
													+ Visitdate
													+ "' and Product_Type='Saleable' GROUP By ProductId) as t Group by "
													+ "CounterId, ProductId) as t on PM.ProductId = t.ProductId and t.ProductId=MP.ProductId"+temp_sale_join
													+ " where CatalogId in(SELECT tag FROM neat WHERE tag <> '' "
													+ "ORDER BY id ASC , tag ASC)"
													+ productFilter+" and PM.ProductId not in(" +
													" WITH RECURSIVE neat( id, ProductId, etc) AS("
													+ "SELECT PromoId, '' , GetExclusionList || ',' FROM Master_PromotionGetExclusionList WHERE PromoId="
													+ PromotionId
													+ " UNION ALL SELECT  id, SUBSTR(etc, 0, INSTR(etc, ',')) , SUBSTR(etc, INSTR(etc, ',')+1) FROM neat WHERE etc <> '')"
													+ " SELECT ProductId FROM neat WHERE ProductId <> '')",
											null);

						}

					} else {

						// Any other entity type, null or empty included, lands here. An item of
						// "All", in any case, means every stocked product; otherwise the item text
						// is itself a comma-separated list of product IDs.
						if (GetEntityListItem != null
								&& GetEntityListItem.equalsIgnoreCase("All")) {

							if (promotionType.equalsIgnoreCase("Gift")) {

								// Returns every stock summary product with a stored GwpBalance
								// above 0 that is not excluded; no group or catalog table is
								// joined.
								cursor = db
										.rawQuery(
												"select distinct PM.ProductId as ProductId,PM.ProductName as ProductName,"
														+ "PM.Mrp as Mrp,PM.EanCode as EanCode,"
														+ "("
														+ "ts.GwpBalance - ifnull(t.DamageQty,"
														+ 0
														+ "))"
														+ " as GwpBalance from Product_Master PM "
														+ "inner join T_StockSummary ts on ts.ProductId= PM.ProductID"
														+ " Left join (Select CounterId, ProductId, sum(DamageQty) "
														+ "as DamageQty from ( Select T2.COUNTER_ID AS CounterId,T1.PRODUCT_ID AS ProductId,SUM(T1.QUANTITY) AS DamageQty FROM SALE_TRACKING_TABLE T1 INNER JOIN SALE_TRACKING_HEADER_TABLE T2 ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT WHERE T2.COUNTER_ID ="
														+ cnt_id
														+ "  AND T2.Visit_Date='"
														+ Visitdate
														+ "' AND T1.INVOICE_TYPE='GWP'"
														+ filter
														+ " GROUP BY T1.PRODUCT_ID UNION ALL select S.COUNTER_ID, S.PROMO_PRODUCT_ID AS PRODUCT_ID,SUM(S.PROMO_PRODUCT_QTY) AS QUANTITY from APPLYED_PROMOTION_TABLE S INNER JOIN SALE_TRACKING_HEADER_TABLE S1 ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT Where S.PROMO_TYPE ='Gift' AND S.COUNTER_ID ="
														+ cnt_id
														+ " AND S1.VISIT_DATE ='"
														+ Visitdate
														+ "'"
														+ filter1
														+ " GROUP BY S.PROMO_PRODUCT_ID UNION ALL SELECT COUNTER_ID as CounterId,"
														+ "ProductId,Quantity as DamageQty from Temp_Sale where COUNTER_ID ="
														+ cnt_id
														+ " and Visit_Date = '"
														+ Visitdate
														+ "' and Product_Type='GWP' GROUP By ProductId) as t Group by "
														+ "CounterId, ProductId ) as t "
														+ "on PM.ProductId = t.ProductId where ts.GwpBalance >0 and PM.ProductId not in( WITH RECURSIVE neat( id, ProductId, etc) AS(SELECT PromoId, '' , GetExclusionList || ',' FROM Master_PromotionGetExclusionList WHERE PromoId="
														+ PromotionId
														+ " UNION ALL SELECT  id, SUBSTR(etc, 0, INSTR(etc, ',')) , SUBSTR(etc, INSTR(etc, ',')+1) FROM neat WHERE etc <> '')"
														+ " SELECT ProductId FROM neat WHERE ProductId <> '')",
												null);

							} else {

								// Here the balance is computed in the derived table TS, which also
								// holds temp_sale_join because that join needs ts. The outer
								// TS.SaleableBalance > 0 tests the computed balance and drops
								// products with no stock summary row, so the left join acts as an
								// inner one. Only ProductType 'Normal' is returned, ordered by
								// name.
								cursor = db
										.rawQuery(
												"select distinct PM.ProductId as ProductId,PM.ProductName as "
														+ "ProductName,PM.Mrp as Mrp,PM.EanCode as EanCode,TS.SaleableBalance"
														+ " as SaleableBalance from Product_Master PM left join ( Select  ts.ProductId as ProductId,"
														+ qty
														+ " from T_StockSummary ts Left join(Select CounterId, ProductId, sum(DamageQty) as "
														+ "DamageQty from( select T.COUNTER_ID as CounterId, T.ProductId, T.Stock as DamageQty from TABLE_TRANSACTION_DATA T INNER JOIN DR_TABLE_TRANSACTION_WISE_MASTER M ON T.MASTER_TRANSACTION_ID = M.MASTER_TRANSACTION_ID where T.STOCK_TYPE='DAMAGE'  AND T.Visit_Date ='"
														+ Visitdate
														+ "' and T.COUNTER_ID ="
														+ cnt_id
														+ " Union All SELECT CounterId, ProductId, DamageQty from Damage_PreviousPending Where CounterId ="
														+ cnt_id
														+ " and Verify ='Pending' Union All Select T2.COUNTER_ID AS CounterId,  "
														+ "T1.PRODUCT_ID AS ProductId , SUM(T1.QUANTITY) AS DamageQty FROM SALE_TRACKING_TABLE T1 INNER JOIN SALE_TRACKING_HEADER_TABLE T2 ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT WHERE T2.COUNTER_ID ="
														+ cnt_id
														+ " AND T2.Visit_Date='"
														+ Visitdate
														+ "' AND T1.INVOICE_TYPE='Saleable'"
														+ filter
														+ " GROUP BY T1.PRODUCT_ID UNION ALL "
														+ "select S.COUNTER_ID, S.PROMO_PRODUCT_ID AS PRODUCT_ID,SUM(S.PROMO_PRODUCT_QTY) AS QUANTITY from APPLYED_PROMOTION_TABLE S INNER JOIN SALE_TRACKING_HEADER_TABLE S1 ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT Where S.PROMO_TYPE ='Product' AND S.COUNTER_ID = "
														+ cnt_id
														+ " AND S1.VISIT_DATE = '"
														+ Visitdate
														+ "'"
														+ filter1
														+ " GROUP BY S.PROMO_PRODUCT_ID UNION ALL SELECT COUNTER_ID as CounterId,ProductId,Quantity as DamageQty from Temp_Sale where COUNTER_ID ="
														+ cnt_id
														+ " and Visit_Date = '"
														+ Visitdate
														+ "'and Product_Type='"
														+ "Saleable"
														+ "' GROUP By ProductId ) as t Group by "
														+ "CounterId, ProductId) as t on ts.ProductId = t.ProductId"+temp_sale_join+")  as TS ON TS.ProductId = PM.ProductId  where TS.SaleableBalance > 0 and "
														+ "PM.ProductType = 'Normal' and PM.ProductId not in( WITH RECURSIVE neat( id, ProductId, etc) AS(SELECT PromoId, '' , GetExclusionList || ',' FROM Master_PromotionGetExclusionList WHERE PromoId="
														+ PromotionId
														+ " UNION ALL SELECT  id, SUBSTR(etc, 0, INSTR(etc, ',')) , SUBSTR(etc, INSTR(etc, ',')+1) FROM neat WHERE etc <> '')"
														+ " SELECT ProductId FROM neat WHERE ProductId <> '') order by PM.ProductName",
												null);

							}

						} else {

							// The item list is split into product IDs by the same CTE as the group
							// case, with the split column named ProductId.
							if (promotionType.equalsIgnoreCase("Gift")) {

								cursor = db
										.rawQuery(
												"select distinct PM.ProductId as ProductId,PM.ProductName as ProductName,"
														+ "PM.Mrp as Mrp,PM.EanCode as EanCode, "
														+ "(ts.GwpBalance - ifnull(t.DamageQty,0)) as GwpBalance "
														+ "from Product_Master PM inner join T_StockSummary ts on ts.ProductId= PM.ProductID "
														+ "Left join (Select CounterId, ProductId, sum(DamageQty) as DamageQty from("
														+ " Select T2.COUNTER_ID AS CounterId,T1.PRODUCT_ID AS ProductId , SUM(T1.QUANTITY) AS DamageQty FROM SALE_TRACKING_TABLE T1 INNER JOIN SALE_TRACKING_HEADER_TABLE T2 ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT WHERE T2.COUNTER_ID ="
														+ cnt_id
														+ " AND T2.Visit_Date='"
														+ Visitdate
														+ "' AND T1.INVOICE_TYPE='GWP'"
														+ filter
														+ " GROUP BY T1.PRODUCT_ID UNION ALL select "
														+ " S.COUNTER_ID, S.PROMO_PRODUCT_ID AS PRODUCT_ID , SUM(S.PROMO_PRODUCT_QTY) AS QUANTITY from APPLYED_PROMOTION_TABLE S INNER JOIN SALE_TRACKING_HEADER_TABLE S1 ON "
														+ "S.RECCEPT_COUNT=S1.RECCEPT_COUNT Where S.PROMO_TYPE ='Gift' AND S.COUNTER_ID ="
														+ cnt_id
														+ " AND S1.VISIT_DATE ='"
														+ Visitdate
														+ "'"
														+ filter1
														+ " GROUP BY S.PROMO_PRODUCT_ID UNION ALL "
														+ "SELECT COUNTER_ID as CounterId,ProductId,Quantity as DamageQty"
														+ " from Temp_Sale where COUNTER_ID ="
														+ cnt_id
														+ " and Visit_Date = '"
														+ Visitdate
														+ "'and Product_Type='GWP' GROUP By ProductId) as t Group by "
														+ "CounterId, ProductId) as t on PM.ProductId = t.ProductId "
														+ "where PM.ProductId  in(WITH RECURSIVE "
														+ "neat( id,ProductId, etc) AS(SELECT PromoId, '' , GetEntityListItem || ',' FROM Master_PromotionGetEntityItem WHERE "
														+ "PromoId="
														+ PromotionId
														+ " UNION ALL SELECT"
														+ "  id, SUBSTR(etc, 0, INSTR(etc, ',')) , SUBSTR(etc, INSTR(etc, ',')+1)"
														+ "FROM neat WHERE etc <> '') SELECT ProductId FROM "
														+ "neat WHERE ProductId <> '' ORDER BY id ASC , ProductId ASC) and ts.GwpBalance >0 and "
														+ "PM.ProductId not in( WITH RECURSIVE neat( id, ProductId, etc) AS("
														+ "SELECT PromoId, '' , GetExclusionList || ',' FROM Master_PromotionGetExclusionList WHERE PromoId="
														+ PromotionId
														+ " UNION ALL SELECT  id, SUBSTR(etc, 0, INSTR(etc, ',')) , SUBSTR(etc, INSTR(etc, ',')+1) FROM neat WHERE etc <> '')"
														+ " SELECT ProductId FROM neat WHERE ProductId <> '')",
												null);

							} else {

								// This branch tests ts.SaleableBalance > 0 directly rather than
								// using productFilter, so the test applies on the ME path too.
								cursor = db
										.rawQuery(
												"select distinct PM.ProductId as ProductId,PM.ProductName as ProductName,"
														+ "PM.Mrp as Mrp,PM.EanCode as EanCode,"
														+ qty
														+ " from Product_Master PM inner join T_StockSummary ts on ts.ProductId= PM.ProductID"
														+ " Left join (Select CounterId, ProductId, sum(DamageQty) as DamageQty from( "
														+ "select T.COUNTER_ID as CounterId, T.ProductId, T.Stock as DamageQty from TABLE_TRANSACTION_DATA T INNER JOIN DR_TABLE_TRANSACTION_WISE_MASTER M ON T.MASTER_TRANSACTION_ID = M.MASTER_TRANSACTION_ID where T.STOCK_TYPE='DAMAGE'  AND T.Visit_Date ='"
														+ Visitdate
														+ "' and T.COUNTER_ID ="
														+ cnt_id
														+ " Union All SELECT CounterId, ProductId, DamageQty from Damage_PreviousPending Where CounterId ="
														+ cnt_id
														+ " and Verify ='Pending'"
														+ "Union All Select T2.COUNTER_ID AS CounterId,T1.PRODUCT_ID AS ProductId , SUM(T1.QUANTITY) AS DamageQty FROM SALE_TRACKING_TABLE T1 INNER JOIN SALE_TRACKING_HEADER_TABLE T2 "
														+ "ON T2.RECCEPT_COUNT=T1.RECCEPT_COUNT WHERE T2.COUNTER_ID ="
														+ cnt_id
														+ " AND T2.Visit_Date='"
														+ Visitdate
														+ "' AND T1.INVOICE_TYPE='Saleable'"
														+ filter
														+ " GROUP BY T1.PRODUCT_ID UNION ALL select "
														+ " S.COUNTER_ID, S.PROMO_PRODUCT_ID AS PRODUCT_ID , SUM(S.PROMO_PRODUCT_QTY) AS QUANTITY from APPLYED_PROMOTION_TABLE S INNER JOIN SALE_TRACKING_HEADER_TABLE S1 ON S.RECCEPT_COUNT=S1.RECCEPT_COUNT Where S.PROMO_TYPE ='Product' AND S.COUNTER_ID ="
														+ cnt_id
														+ " AND S1.VISIT_DATE ='"
														+ Visitdate
														+ "'"
														+ filter1
														+ " GROUP BY S.PROMO_PRODUCT_ID "
														+ "UNION ALL SELECT COUNTER_ID as CounterId,ProductId,Quantity as DamageQty from Temp_Sale where COUNTER_ID ="
														+ cnt_id
														+ " and Visit_Date = '"
														+ Visitdate
														+ "'and Product_Type='Saleable' GROUP By ProductId) as t Group by "
														+ "CounterId, ProductId) as t on PM.ProductId = t.ProductId "+temp_sale_join
														+ " where PM.ProductId  in(WITH RECURSIVE "
														+ "neat( id,ProductId, etc) AS(SELECT PromoId, '' , GetEntityListItem || ',' FROM Master_PromotionGetEntityItem WHERE "
														+ "PromoId="
														+ PromotionId
														+ " UNION ALL SELECT"
														+ "  id, SUBSTR(etc, 0, INSTR(etc, ',')) , SUBSTR(etc, INSTR(etc, ',')+1)"
														+ "FROM neat WHERE etc <> '') SELECT ProductId FROM "
														+ "neat WHERE ProductId <> '' ORDER BY id ASC , ProductId ASC) and ts.SaleableBalance >0 and PM.ProductId not in( WITH RECURSIVE neat( id, ProductId, etc) AS(SELECT PromoId, '' , GetExclusionList || ',' FROM Master_PromotionGetExclusionList WHERE PromoId="
														+ PromotionId
														+ " UNION ALL SELECT  id, SUBSTR(etc, 0, INSTR(etc, ',')) , SUBSTR(etc, INSTR(etc, ',')+1) FROM neat WHERE etc <> '')"
														+ " SELECT ProductId FROM neat WHERE ProductId <> '')",
												null);

							}

						}
					}

					// DISTINCT works only within one query, so a product reached through two
					// entity rows is added twice. The balance is read as a string from the column
					// named by typeSet.
					if (cursor != null) {
						cursor.moveToFirst();
						while (!cursor.isAfterLast()) {
							MasterPromotionSetProductGroup product = new MasterPromotionSetProductGroup();
							product.setProductId(cursor.getInt(cursor
									.getColumnIndexOrThrow("ProductId")));
							product.setProductname(cursor.getString(cursor
									.getColumnIndexOrThrow("ProductName")));
							product.setMrp_product(cursor.getString(cursor
									.getColumnIndexOrThrow("Mrp")));
							product.setEan_code(cursor.getString(cursor
									.getColumnIndexOrThrow("EanCode")));
							product.setSallable_stock_qty(cursor.getString(cursor
									.getColumnIndexOrThrow(typeSet)));
							promotion.add(product);
							cursor.moveToNext();
						}
						cursor.close();
					}

					cursor.moveToNext();
				}
				cursor.close();
			}

		} catch (Exception e) {

		}
		return promotion;
	}
}
