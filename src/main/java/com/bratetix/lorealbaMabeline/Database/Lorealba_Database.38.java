package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.bratetix.lorealbaMabeline.gettersetter.GeotaggingBeans;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MappingAppRestrictedKPI;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterBAProfileGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ResponseResult;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.batbasale.BATBAPromoSale;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.batbasale.BATBASale;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.inwordDetail.ReportCounterInwardStock;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.leaves.MasterHoliday;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.leaves.TLeaveLedgerSummary;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.leaves.TLeaveRequestDetail;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.stockledger.ReportCounterStockLedger;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import java.util.ArrayList;
import java.util.List;

/**
 * Local SQLite access for the app. Each insert method clears one table and refills it from a
 * server response, and each getter reads rows back into the same response beans through the shared
 * db field.
 */
public class Lorealba_Database extends SQLiteOpenHelper {

    private SQLiteDatabase db;

    /**
     * Reads the row for one counter. The object is rebuilt on every pass, so with several matching
     * rows the last row wins. Returns null when nothing matches or a read throws, because the
     * catch swallows the error.
     */
    public ReportCounterInwardStock getCounterInwordStk(String counterId, boolean invwrdStk) {
        ReportCounterInwardStock obj = null;
        try {

            // Without invwrdStk the stock ledger columns are read into the inward stock fields
            String tblName = invwrdStk == false ? "Report_CounterStockLedger" : "Report_CounterInwardStock";
            // Only the table name is concatenated, and it is always one of two fixed literals;
            // counterId stays a bound argument.
            Cursor c = db.rawQuery("Select * From " + tblName + " where CounterId = ?", new String[]{counterId});

            if (c != null) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    obj = new ReportCounterInwardStock();

                    // For ledger reads the fields map as InvoiceQty = OpeningStock, ActualQty =
                    // StockIn, DamageQty = SaleOut, MissedQty = SaleableBalance, so callers must
                    // read them with that meaning.
                    obj.setInvoiceQty(c.getInt(c.getColumnIndexOrThrow(invwrdStk ? "InvoiceQty" : "OpeningStock")));
                    obj.setActualQty(c.getInt(c.getColumnIndexOrThrow(invwrdStk ? "ActualQty" : "StockIn")));
                    obj.setDamageQty(c.getInt(c.getColumnIndexOrThrow(invwrdStk ? "DamageQty" : "SaleOut")));
                    obj.setMissedQty(c.getInt(c.getColumnIndexOrThrow(invwrdStk ? "MissedQty" : "SaleableBalance")));
                    c.moveToNext();

                }
                c.close();
            }

        } catch (Exception ex) {

        }
        return obj;
    }

    public boolean insertCounterStockledger(ResponseResult master) {
        // The delete runs before the list is looked at, so an empty response still leaves the
        // table empty and the method returns false.
        db.delete("Report_CounterStockLedger", null, null);
        // One ContentValues is reused for every row. This is only correct because every row puts
        // the same keys and so overwrites the previous values. A key put conditionally would carry
        // over from the row before.
        ContentValues values = new ContentValues();

        List<ReportCounterStockLedger> lst = master.getReportCounterStockLedger();

        try {
            if (lst.isEmpty() || lst == null) {
                return false;

            } else {
                db.beginTransaction();
                for (int i = 0; i < lst.size(); i++) {

                    values.put("KPI", lst.get(i).getKpi());
                    values.put("CounterId",lst.get(i).getCounterId());
                    values.put("CounterCode", lst.get(i).getCounterCode());
                    values.put("CounterName", lst.get(i).getCounterName());
                    values.put("OpeningStock", lst.get(i).getOpeningStock());
                    values.put("StockIn", lst.get(i).getStockIn());
                    values.put("SaleOut", lst.get(i).getSaleOut());
                    values.put("SaleableBalance", lst.get(i).getSaleableBalance());

                    // insert reports failure as -1 rather than throwing; turning that into an
                    // exception sends every failure to the single false return.
                    long a = db.insert("Report_CounterStockLedger", null, values);
                    if (a == -1)
                        throw new Exception();
                }
                closeDb();
                return true;
            }

        } catch (Exception e) {
            closeDb();
            return false;
        }
    }

    /**
     * Replaces Report_BA_TBASale with the response rows and follows the same delete, loop and
     * false-on-failure pattern as insertCounterStockledger.
     */
    public boolean insertBaTbaSales(ResponseResult master) {
        db.delete("Report_BA_TBASale", null, null);
        ContentValues values = new ContentValues();

        List<BATBASale> lst = master.gettBATBASale();

        try {
            if (lst.isEmpty() || lst == null) {
                return false;

            } else {
                db.beginTransaction();
                for (int i = 0; i < lst.size(); i++) {

                    values.put("CounterId", lst.get(i).getCounterId());
                    values.put("CounterCode", lst.get(i).getCounterCode());
                    values.put("ProductId", lst.get(i).getProductId());
                    values.put("ProductCode", lst.get(i).getProductCode());
                    values.put("ProductName", lst.get(i).getProductName());
                    values.put("VisitDate", lst.get(i).getVisitDate());
                    values.put("SaleQty", lst.get(i).getSaleQty());
                    values.put("SaleValues", lst.get(i).getSaleValues());

                    long a = db.insert("Report_BA_TBASale", null, values);
                    if (a == -1)
                        throw new Exception();
                }

                closeDb();
                return true;
            }

        } catch (Exception e) {
            closeDb();
            return false;
        }
    }

    /**
     * Same as insertBaTbaSales, with PromoType added per row and written to
     * Report_BA_TBAPromoSale.
     */
    public boolean insertBaTbaPromoSales(ResponseResult master) {
        db.delete("Report_BA_TBAPromoSale", null, null);
        ContentValues values = new ContentValues();

        List<BATBAPromoSale> lst = master.gettBATBAPromoSale();

        try {
            if (lst.isEmpty() || lst == null) {
                return false;

            } else {
                db.beginTransaction();
                for (int i = 0; i < lst.size(); i++) {

                    values.put("CounterId", lst.get(i).getCounterId());
                    values.put("CounterCode", lst.get(i).getCounterCode());
                    values.put("ProductId", lst.get(i).getProductId());
                    values.put("ProductCode", lst.get(i).getProductCode());
                    values.put("ProductName", lst.get(i).getProductName());
                    values.put("VisitDate", lst.get(i).getVisitDate());
                    values.put("SaleQty", lst.get(i).getSaleQty());
                    values.put("SaleValues", lst.get(i).getSaleValues());
                    values.put("PromoType", lst.get(i).getpromoType());

                    long a = db.insert("Report_BA_TBAPromoSale", null, values);
                    if (a == -1)
                        throw new Exception();
                }
                closeDb();
                return true;
            }

        } catch (Exception e) {
            closeDb();
            return false;
        }
    }

    /**
     * Replaces T_LeaveRequestDetail. The server Id is stored as given, and the leave list query
     * orders on it.
     */
    public boolean insertLeaveDetails(ResponseResult master) {
        db.delete("T_LeaveRequestDetail", null, null);
        ContentValues values = new ContentValues();

        List<TLeaveRequestDetail> lst = master.getTLeaveRequestDetail();

        try {
            if (lst.isEmpty() || lst == null) {
                return false;

            } else {
                db.beginTransaction();
                for (int i = 0; i < lst.size(); i++) {

                    values.put("Id", lst.get(i).getId());
                    values.put("UserId", lst.get(i).getUserId());
                    values.put("Year", lst.get(i).getYear());
                    values.put("Month", lst.get(i).getMonth());
                    values.put("Day", lst.get(i).getDay());
                    values.put("LeaveType", lst.get(i).getLeaveType());
                    values.put("LeaveSubType", lst.get(i).getLeaveSubType());
                    values.put("Reason", lst.get(i).getReason());
                    values.put("ApprovedStatus", lst.get(i).getApprovedStatus());

                    long a = db.insert("T_LeaveRequestDetail", null, values);
                    if (a == -1)
                        throw new Exception();
                }
                closeDb();
                return true;
            }

        } catch (Exception e) {
            closeDb();
            return false;
        }
    }

    /**
     * Looks up the leave for one calendar day. userId and status are bound, while year, month and
     * day are ints written into the SQL text. If the same day matches twice the last row wins, and
     * null means no leave.
     */
    public TLeaveRequestDetail getLeaveDetails(String userId, String status, int year, int month, int day) {
        TLeaveRequestDetail obj = null;
        try {

            Cursor c = db.rawQuery("Select * From T_LeaveRequestDetail where UserId = ? And ApprovedStatus = ? And Year=" + year + " And Month=" + month + " And Day=" + day, new String[]{userId, status});

            if (c != null) {

                c.moveToFirst();
                while (!c.isAfterLast()) {
                    obj = new TLeaveRequestDetail();
                    obj.setLeaveType(c.getString(c.getColumnIndexOrThrow("LeaveType")));
                    obj.setLeaveSubType(c.getString(c.getColumnIndexOrThrow("LeaveSubType")));
                    obj.setApprovedStatus(c.getString(c.getColumnIndexOrThrow("ApprovedStatus")));
                    obj.setReason(c.getString(c.getColumnIndexOrThrow("Reason")));
                    c.moveToNext();
                }
                c.close();
            }
        } catch (Exception ex) {

        }
        return obj;
    }

    /**
     * A flag of "GovtHolidays" reads Master_HolidayList instead of the user's leaves and reuses
     * the leave bean: LeaveType carries Date, Reason carries Occasion, and the other fields stay
     * unset. A null flag throws inside the try, so the method returns an empty list.
     */
    public ArrayList<TLeaveRequestDetail> getHolidaysOrLeaves(String userId, String flag) {
        ArrayList<TLeaveRequestDetail> lst = new ArrayList<>();
        try {

            String query = "Select * From T_LeaveRequestDetail where UserId = ? Order by Id and ApprovedStatus";
            String[] args = new String[]{userId};
            if (flag.equals("GovtHolidays")) {
                query = "Select * from Master_HolidayList";
                // The holiday query has no placeholders, so no arguments are bound.
                args = null;
            }
            Cursor c = db.rawQuery(query, args);
            if (c != null) {

                c.moveToFirst();
                while (!c.isAfterLast()) {
                    TLeaveRequestDetail obj = new TLeaveRequestDetail();
                    if (flag.equals("GovtHolidays")) {
                        obj.setLeaveType(c.getString(c.getColumnIndexOrThrow("Date")));
                        obj.setReason(c.getString(c.getColumnIndexOrThrow("Occasion")));
                    } else {
                        obj.setYear(c.getInt(c.getColumnIndexOrThrow("Year")));
                        obj.setMonth(c.getInt(c.getColumnIndexOrThrow("Month")));
                        obj.setDay(c.getInt(c.getColumnIndexOrThrow("Day")));
                        obj.setLeaveType(c.getString(c.getColumnIndexOrThrow("LeaveType")));
                        obj.setLeaveSubType(c.getString(c.getColumnIndexOrThrow("LeaveSubType")));
                        obj.setApprovedStatus(c.getString(c.getColumnIndexOrThrow("ApprovedStatus")));
                        obj.setReason(c.getString(c.getColumnIndexOrThrow("Reason")));
                    }
                    lst.add(obj);
                    c.moveToNext();
                }
                c.close();
            }
        } catch (Exception ex) {

        }
        return lst;
    }

    /**
     * Returns one CalendarDay per leave row with the given user and status. Year, Month and Day go
     * to CalendarDay.from as stored, with no offset.
     */
    public List<CalendarDay> getLeaveDetails(String userId, String status) {
        List<CalendarDay> lst = new ArrayList<>();
        try {

            Cursor c = db.rawQuery("Select * From T_LeaveRequestDetail where UserId = ? And ApprovedStatus = ?", new String[]{userId, status});

            if (c != null) {

                c.moveToFirst();
                while (!c.isAfterLast()) {
                    lst.add(CalendarDay.from(c.getInt(c.getColumnIndexOrThrow("Year")), c.getInt(c.getColumnIndexOrThrow("Month")), c.getInt(c.getColumnIndexOrThrow("Day"))));
                    c.moveToNext();
                }
                c.close();
            }
        } catch (Exception ex) {

        }
        return lst;
    }

    /**
     * Replaces Master_HolidayList with the response rows. These are the rows getHolidaysOrLeaves
     * reads for "GovtHolidays".
     */
    public boolean insertHolidays(ResponseResult master) {
        db.delete("Master_HolidayList", null, null);
        ContentValues values = new ContentValues();

        List<MasterHoliday> lst = master.getMasterHolidayList();

        try {
            if (lst.isEmpty() || lst == null) {
                return false;

            } else {
                db.beginTransaction();
                for (int i = 0; i < lst.size(); i++) {

                    values.put("Id", lst.get(i).getId());
                    values.put("Date", lst.get(i).getDate());
                    values.put("Occasion", lst.get(i).getOccasion());

                    long a = db.insert("Master_HolidayList", null, values);
                    if (a == -1)
                        throw new Exception();
                }
                closeDb();
                return true;
            }

        } catch (Exception e) {
            closeDb();
            return false;
        }
    }

    public boolean insertLeaveLedger(ResponseResult master) {
        db.delete("T_LeaveLedgerSummary", null, null);
        ContentValues values = new ContentValues();

        List<TLeaveLedgerSummary> lst = master.getTLeaveLedgerSummary();

        try {
            if (lst.isEmpty() || lst == null) {
                return false;

            } else {
                db.beginTransaction();
                for (int i = 0; i < lst.size(); i++) {

                    // The employee id is stored in the UserId column, so the ledger getters must
                    // be passed that employee id.
                    values.put("UserId", lst.get(i).getEmpId());
                    values.put("LeaveType", lst.get(i).getLeaveType());
                    values.put("Earned", lst.get(i).getEarned());
                    values.put("TakenThisMonth", lst.get(i).getTakenThisMonth());
                    values.put("TotalLeavesTaken", lst.get(i).getTotalLeavesTaken());
                    values.put("Balance", lst.get(i).getBalance());

                    long a = db.insert("T_LeaveLedgerSummary", null, values);
                    if (a == -1)
                        throw new Exception();
                }
                closeDb();
                return true;
            }

        } catch (Exception e) {
            closeDb();
            return false;
        }
    }

    /**
     * isPrsnlLeave picks the 'Personal Leave' row or any other type. With several non-personal
     * rows, only the last one read is returned.
     */
    public TLeaveLedgerSummary getLeaveLedger(String userId, boolean isPrsnlLeave) {
        TLeaveLedgerSummary obj = null;
        try {

            // The filter is one of two fixed literals, so joining it into the query adds no caller
            // text; userId stays bound.
            String query = isPrsnlLeave == true ? "LeaveType = 'Personal Leave'" : "LeaveType != 'Personal Leave'";
            Cursor c = db.rawQuery("Select * from T_LeaveLedgerSummary Where UserId=? and " + query, new String[]{userId});

            if (c != null) {

                c.moveToFirst();
                while (!c.isAfterLast()) {
                    obj = new TLeaveLedgerSummary();
                    obj.setLeaveType(c.getString(c.getColumnIndexOrThrow("LeaveType")));
                    obj.setEarned(c.getDouble(c.getColumnIndexOrThrow("Earned")));
                    obj.setTakenThisMonth(c.getDouble(c.getColumnIndexOrThrow("TakenThisMonth")));
                    obj.setTotalLeavesTaken(c.getDouble(c.getColumnIndexOrThrow("TotalLeavesTaken")));
                    obj.setBalance(c.getDouble(c.getColumnIndexOrThrow("Balance")));
                    c.moveToNext();
                }
                c.close();
            }
        } catch (Exception ex) {

        }
        return obj;
    }

    /**
     * Sums every leave type for the user. An aggregate without GROUP BY always yields exactly one
     * row, so obj is null only if the query throws. With no matching rows the sums come back as
     * NULL.
     */
    public TLeaveLedgerSummary getLeaveLedgerTotal(String userId) {
        TLeaveLedgerSummary obj = null;
        try {

            Cursor c = db.rawQuery("Select distinct sum(Earned)as Earned,sum(TakenThisMonth)as TakenThisMonth,sum(TotalLeavesTaken)as TotalLeavesTaken,sum(Balance)as Balance from T_LeaveLedgerSummary Where UserId=?", new String[]{userId});

            if (c != null) {

                c.moveToFirst();
                while (!c.isAfterLast()) {
                    obj = new TLeaveLedgerSummary();
                    obj.setEarned(c.getDouble(c.getColumnIndexOrThrow("Earned")));
                    obj.setTakenThisMonth(c.getDouble(c.getColumnIndexOrThrow("TakenThisMonth")));
                    obj.setTotalLeavesTaken(c.getDouble(c.getColumnIndexOrThrow("TotalLeavesTaken")));
                    obj.setBalance(c.getDouble(c.getColumnIndexOrThrow("Balance")));
                    c.moveToNext();
                }
                c.close();
            }
        } catch (Exception ex) {

        }
        return obj;
    }

    /**
     * Writes the geotag image path and coordinates onto the journey plan row for that store, BID
     * and counter. Returns the number of rows updated, or 0 when nothing matched or the update
     * threw.
     */
    public long updateStatus(String storeId, String CounterId, String Bid, String Imgpath, double lat, double lng) {
        ContentValues values = new ContentValues();
        long a = 0;
        try {

            values.put("GeoTag", Imgpath);
            values.put("Latitude", lat);
            values.put("Longitude", lng);
            a = db.update("Mapping_JourneyPlan", values, "StoreId = ? And BID = ? And CounterId = ?", new String[]{storeId, Bid, CounterId});

        } catch (Exception ex) {

        }
        return a;
    }

    /**
     * Marks the journey plan row as checked out. The row is matched on UserId, BID and CounterId,
     * not on StoreId as in updateStatus.
     */
    public void updateCheckoutStatus(String CounterId, String Bid, String userId) {
        ContentValues values = new ContentValues();
        try {

            values.put("Checkout", "Y");
            db.update("Mapping_JourneyPlan", values, "UserId = ? And BID = ? And CounterId = ?", new String[]{userId, Bid, CounterId});

        } catch (Exception ex) {

        }
    }

    /**
     * Keeps a single tag per store, counter and BID by deleting any earlier one first. This delete
     * sits outside the try, so a failure there reaches the caller instead of returning 0.
     */
    public long InsertSTOREgeotag(String STORE_ID, String COUNTER_ID, String BID, String USERNAME, double LATITUDE, double LONGITUDE, String GEO_IMG) {

        db.delete("DR_STOREGEO_TAG", "STORE_ID = ? And COUNTER_ID = ? And BiD = ?", new String[]{STORE_ID, COUNTER_ID, BID});
        ContentValues values = new ContentValues();
        long a = 0;
        try {
            values.put("STORE_ID", STORE_ID);
            values.put("COUNTER_ID", COUNTER_ID);
            values.put("USERNAME", USERNAME);
            values.put("BiD", BID);
            // Coordinates are stored as text, for example 19.07 becomes "19.07".
            // getinsertGeotaggingData parses them back with Double.parseDouble.
            values.put("LATITUDE", Double.toString(LATITUDE));
            values.put("LONGITUDE", Double.toString(LONGITUDE));
            values.put("GEO_IMG", GEO_IMG);
            // New rows start with GEOTAG "N" until updateInsertedGeoTagStatus writes another
            // value.
            values.put("GEOTAG", "N");
            a = db.insert("DR_STOREGEO_TAG", null, values);

        } catch (Exception ex) {

        }
        return a;
    }

    /**
     * The match ignores BiD, so every row for that store, counter and user gets the new GEOTAG
     * value. Returns the count updated, or 0 on an exception.
     */
    public long updateInsertedGeoTagStatus(String STORE_ID, String COUNTER_ID, String USERNAME, String GEOTAG) {
        ContentValues values = new ContentValues();
        long a = 0;
        try {

            values.put("GEOTAG", GEOTAG);
            a = db.update("DR_STOREGEO_TAG", values, "STORE_ID = ? And COUNTER_ID = ? and USERNAME=?", new String[]{STORE_ID, COUNTER_ID, USERNAME});

        } catch (Exception ex) {

        }
        return a;
    }

    /**
     * A null GEOTAG drops that filter. Arguments must follow placeholder order: COUNTER_ID,
     * GEOTAG, STORE_ID, USERNAME. A coordinate that fails to parse ends the loop in the catch, and
     * the rows read so far are returned.
     */
    public ArrayList<GeotaggingBeans> getinsertGeotaggingData(String STORE_ID, String COUNTER_ID, String USERNAME, String GEOTAG) {
        ArrayList<GeotaggingBeans> data = new ArrayList<>();

        try {
            Cursor c;
            if (GEOTAG != null)
                c = db.rawQuery("Select * from DR_STOREGEO_TAG where COUNTER_ID =? and GEOTAG = ? And STORE_ID = ? And USERNAME=?", new String[]{COUNTER_ID, GEOTAG, STORE_ID, USERNAME});
            else
                c = db.rawQuery("Select * from DR_STOREGEO_TAG where COUNTER_ID =? And STORE_ID = ? And USERNAME=?", new String[]{COUNTER_ID, STORE_ID, USERNAME});

            c.moveToFirst();
            while (!c.isAfterLast()) {
                GeotaggingBeans geo = new GeotaggingBeans();
                geo.setBid(c.getString(c.getColumnIndexOrThrow("BiD")));
                geo.setStoreid(c.getString(c.getColumnIndexOrThrow("STORE_ID")));
                geo.setCounterId(c.getString(c.getColumnIndexOrThrow("COUNTER_ID")));
                geo.setLatitude(Double.parseDouble(c.getString(c.getColumnIndexOrThrow("LATITUDE"))));
                geo.setLongitude(Double.parseDouble(c.getString(c.getColumnIndexOrThrow("LONGITUDE"))));
                geo.setImage(c.getString(c.getColumnIndexOrThrow("GEO_IMG")));
                data.add(geo);
                c.moveToNext();
            }
            c.close();
        } catch (Exception e) {

        }
        return data;
    }

    /**
     * Replaces Mapping_AppRestrictedKPI with the profile's KPI rows. Returns true only after every
     * insert succeeded and the transaction was marked successful and ended.
     */
    public boolean insertMappingAppRestrictedKPI(MasterBAProfileGetterSetter masterBAProfileGetterSetter) {
        db.delete("Mapping_AppRestrictedKPI", null, null);
        List<MappingAppRestrictedKPI> mappingAppRestrictedKPIList=masterBAProfileGetterSetter.getMappingAppRestrictedKPI();
        ContentValues values = new ContentValues();

        try {
            db.beginTransaction();
            if (mappingAppRestrictedKPIList.isEmpty() || mappingAppRestrictedKPIList == null) {
                return false;
            } else {

                for (MappingAppRestrictedKPI obj : mappingAppRestrictedKPIList) {

                    values.put("KPIName", obj.getKPIName());
                    values.put("FieldValueType", obj.getFieldValueType());
                    values.put("FieldValue", obj.getFieldValue());
                    values.put("KPIFieldEnable", obj.getKPIFieldEnable());
                    isOpenDb();
                    if (db.insert("Mapping_AppRestrictedKPI", null, values) == -1)
                        throw new Exception();
                }
                db.setTransactionSuccessful();
                db.endTransaction();
                return true;
            }
        } catch (Exception ex) {
            ex.fillInStackTrace();
            db.setTransactionSuccessful();
            db.endTransaction();
            Log.d("Exception in Mapping_AppRestrictedKPI", ex.toString());
            return false;

        }


    }

}
