package com.bratetix.lorealbaMabeline.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bratetix.lorealbaMabeline.gettersetter.BaTenureDetail;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterCompetitonBrandWiseNuance;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterNonVisibility;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterNonVisibilityGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPosm;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.TCounterInvoice;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the visibility, competition offer and inward stock screens. Every method uses
 * the shared db handle and expects it to be open already. The read methods swallow errors and
 * return whatever rows they collected.
 */
public class Lorealba_Database extends SQLiteOpenHelper {
    private SQLiteDatabase db;

    public ArrayList<MasterPosm> getVisibility_inserted_data(String counter_id, String
            visitDate, String uuid, boolean prefer_flag) {
        ArrayList<MasterPosm> posm_list = new ArrayList<>();
        Cursor cursor = null;
        try {
            // With prefer_flag, rows are chosen by counter and uuid with STATUS 'N'. Otherwise
            // they are chosen by counter and visit date across all uuids. The inner join with
            // Master_Posm drops saved rows whose PosmId is no longer in the master.
            if (prefer_flag) {
                cursor = db.rawQuery("Select distinct pt.UUID_ID as UUID_ID, Pt.Posm as Posm," +
                        "Pt.PosmId as PosmId," +
                        "Pt.PosmTypeId as PosmTypeId,Pt.RefImage as RefImage," +
                        "Pt.Resion as Resion,Pt.Resion_id as Resion_id," +
                        "pt.User_Id as User_Id,Pt.VISIBILITY_EXIST as VISIBILITY_EXIST," +
                        "Pt.VISIBILITY_IMG as VISIBILITY_IMG from VISIBILITY_TABLE Pt " +
                        "Inner Join Master_Posm Pm On Pt.PosmId=Pm.PosmId where " +
                        "Pt.COUNTER_ID=? and UUID_ID=? and STATUS ='N'",
                        new String[]{String.valueOf(counter_id), String.valueOf(uuid)});
            } else {
                cursor = db.rawQuery("Select distinct pt.UUID_ID as UUID_ID, Pt.Posm as Posm," +
                        "Pt.PosmId as PosmId," +
                        "Pt.PosmTypeId as PosmTypeId,Pt.RefImage as RefImage," +
                        "Pt.Resion as Resion,Pt.Resion_id as Resion_id," +
                        "pt.User_Id as User_Id,Pt.VISIBILITY_EXIST as VISIBILITY_EXIST," +
                        "Pt.VISIBILITY_IMG as VISIBILITY_IMG from VISIBILITY_TABLE Pt " +
                        "Inner Join Master_Posm Pm On Pt.PosmId=Pm.PosmId where " +
                        "Pt.COUNTER_ID=? and Visit_Date=?",
                        new String[]{String.valueOf(counter_id), String.valueOf(visitDate)});
            }
            if (cursor != null) {
                cursor.moveToFirst();
                // On an empty cursor, moveToFirst leaves it after the last row, so the loop never
                // runs and an empty list is returned.
                while (!cursor.isAfterLast()) {
                    MasterPosm prefer = new MasterPosm();
                    prefer.setPosm(cursor.getString(cursor
                            .getColumnIndexOrThrow("Posm")));
                    prefer.setPosmTypeId(cursor.getInt(cursor
                            .getColumnIndexOrThrow("PosmId")));
                    prefer.setPromotion_exists_state(cursor.getString
                            (cursor.getColumnIndexOrThrow("PosmTypeId")));

                    prefer.setRefImage(cursor.getString(cursor
                            .getColumnIndexOrThrow("RefImage")));
                    prefer.setPromotion_currect_ans(cursor.getString(cursor
                            .getColumnIndexOrThrow("Resion")));
                    prefer.setPromotion_currect_ans_Id(cursor.getString(cursor
                            .getColumnIndexOrThrow("Resion_id")));
                    prefer.setPromotion_exists_state(cursor.getString(cursor
                            .getColumnIndexOrThrow("VISIBILITY_EXIST")));
                    prefer.setPromotion_img(cursor.getString(cursor
                            .getColumnIndexOrThrow("VISIBILITY_IMG")));
                    prefer.setTransId(cursor.getString(cursor
                            .getColumnIndexOrThrow("UUID_ID")));
                    prefer.setUserId(cursor.getString(cursor
                            .getColumnIndexOrThrow("User_Id")));


                    posm_list.add(prefer);
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception e) {

        }
        // Any exception above is swallowed, and the rows read before it are returned.
        return posm_list;
    }

    public ArrayList<MasterPosm> getVisibility_master_data(String counterId) {
        ArrayList<MasterPosm> cat_list = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Only posms mapped to this counter in Mapping_Visibility are listed.
            cursor = db.rawQuery(
                    "SELECT MP.PosmId as PosmId,MP.Posm as Posm,MP.PosmTypeId as PosmTypeId," +
                            "MP.RefImage as RefImage " +
                            "FROM Master_Posm MP " +
                            "inner join Mapping_Visibility MV ON MV.PosmId=MP.PosmId where MV.CounterId=?",
                    new String[]{String.valueOf(counterId)});

            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    MasterPosm prefer = new MasterPosm();
                    prefer.setPosm(cursor.getString(cursor
                            .getColumnIndexOrThrow("Posm")));
                    prefer.setPosmId(cursor.getInt(cursor
                            .getColumnIndexOrThrow("PosmId")));
                    prefer.setPosmTypeId(cursor.getInt(cursor
                            .getColumnIndexOrThrow("PosmTypeId")));
                    prefer.setRefImage(cursor.getString(cursor
                            .getColumnIndexOrThrow("RefImage")));
                    // The answer fields start blank with reason id "0", so each posm opens as an
                    // unanswered entry.
                    prefer.setPromotion_exists_state("");
                    prefer.setPromotion_img("");

                    prefer.setPromotion_currect_ans("");
                    prefer.setPromotion_currect_ans_Id("0");


                    cat_list.add(prefer);
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception e) {

        }
        return cat_list;
    }

    public boolean insertMasterNonVisibilityData(MasterNonVisibilityGetterSetter masterNonVisibilityGetterSetter) {
        // The old reasons are deleted before the list is checked, so an empty list leaves the
        // table empty and the method returns false. This delete runs outside the transaction begun
        // below.
        db.delete("Master_NonVisibility", null, null);

        ContentValues cv = new ContentValues();

        List<MasterNonVisibility> template_list = masterNonVisibilityGetterSetter.getMasterNonVisibility();
        try {
            // A null list from the getter throws here and is caught, which also returns false.
            if (template_list.isEmpty()) {
                return false;
            } else {
                db.beginTransaction();
                for (int i = 0; i < template_list.size(); i++) {
                    cv.put("Reason", template_list.get(i).getReason());
                    cv.put("ReasonId", template_list.get(i).getReasonId());
                    // One ContentValues is reused for every row. Both keys are put on each pass,
                    // so nothing carries over from the previous reason. An insert result of -1
                    // leaves the loop through the catch and returns false.
                    long ID = db.insert("Master_NonVisibility", null, cv);
                    if (ID == -1) {
                        throw new Exception();
                    }
                }
                closeDb();
            }
            return true;

        } catch (Exception e) {
            closeDb();
            e.fillInStackTrace();
            return false;
        }
    }

    public ArrayList<MasterNonVisibility> getnon_promotion_reasonList() {

        ArrayList<MasterNonVisibility> cat_list = new ArrayList<>();
        Cursor cursor = null;
        try {
            // This reads the reasons written by insertMasterNonVisibilityData. With no ORDER BY,
            // the order is whatever SQLite returns.
            cursor = db.rawQuery("Select * from Master_NonVisibility",
                    null);

            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    MasterNonVisibility prefer = new MasterNonVisibility();
                    prefer.setReason(cursor.getString(cursor
                            .getColumnIndexOrThrow("Reason")));
                    prefer.setReasonId(cursor.getInt(cursor
                            .getColumnIndexOrThrow("ReasonId")));


                    cat_list.add(prefer);
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception e) {

        }
        return cat_list;
    }

    /**
     * Saves one visit's visibility answers under a fresh header row with STOCK_TYPE VISIBILITY and
     * STATUS 'N'.
     */
    public long insertVisibility_data(String userId, String counterId, String visitDate, ArrayList<MasterPosm>
            insert_invisi_data, String uuid) {
        long value = 0;
        long ID = 0;
        // Every visibility row is removed, whatever its date or counter. Header rows are kept only
        // for visitDate. Both deletes run before the transaction starts.
        db.delete("VISIBILITY_TABLE", null, null);
        String condition_table = "Visit_Date<>?";
        db.delete("DR_TABLE_TRANSACTION_WISE_MASTER", condition_table, new String[]{String.valueOf(visitDate)});
        ContentValues cv = null;
        ContentValues cv1 = null;
        try {


            cv = new ContentValues();
            cv1 = new ContentValues();
            db.beginTransaction();


            cv1.put("UUID_ID", uuid);
            cv1.put("User_Id", userId);
            cv1.put("COUNTER_ID", counterId);
            cv1.put("Visit_Date", visitDate);


            cv1.put("STOCK_TYPE", "VISIBILITY");
            cv1.put("ENTRY_TYPE", "Regular_Stock");
            cv1.put("STATUS", "N");

            // One header row is written per call. Its row id becomes MASTER_TRANSACTION_ID on
            // every child row, tying the set to this save.
            ID = db.insert("DR_TABLE_TRANSACTION_WISE_MASTER", null, cv1);

            // cv is reused across rows and every key is put on each pass. A key put for only some
            // rows would carry its value into the rows after it.
            for (int i = 0; i < insert_invisi_data.size(); i++) {
                cv.put("UUID_ID", uuid);
                cv.put("MASTER_TRANSACTION_ID", ID);
                cv.put("STATUS", "N");
                cv.put("COUNTER_ID", counterId);
                cv.put("Visit_Date", visitDate);
                cv.put("User_Id", userId);
                cv.put("Posm", insert_invisi_data.get(i)
                        .getPosm());
                cv.put("PosmId", insert_invisi_data.get(i).getPosmId());
                cv.put("PosmTypeId", insert_invisi_data.get(i).getPosmTypeId());


                cv.put("RefImage", insert_invisi_data.get(i)
                        .getRefImage());

                cv.put("Resion", insert_invisi_data.get(i)
                        .getPromotion_currect_ans());
                cv.put("Resion_id", insert_invisi_data.get(i)
                        .getPromotion_currect_ans_Id());
                cv.put("VISIBILITY_EXIST", insert_invisi_data.get(i)
                        .getPromotion_exists_state());
                cv.put("VISIBILITY_IMG", insert_invisi_data.get(i)
                        .getPromotion_img());

                // Only the last insert's row id is kept. The method returns 0 for an empty list
                // and -1 when the final insert fails, whatever happened to earlier rows.
                value = db.insert("VISIBILITY_TABLE", null, cv);
            }
            closeDb();
        } catch (Exception e) {
            // The exception is swallowed, and the caller gets only the row id held at that moment.
            closeDb();
        }
        return value;
    }

    /**
     * Saves one visit's competition offers under a fresh header row with STOCK_TYPE COMP_OFFERS.
     * It returns the row id of the last offer inserted, or 0 for an empty list.
     */
    public long insertCompOffers(String user_id, String counter_id, String visitDate, ArrayList<MasterCompetitonBrandWiseNuance> campetitionarray, String uuid) {
        long value = 0;

        Gson gson = new Gson();

        try {
            // Offers from other dates are dropped but today's are kept. Each call therefore adds a
            // new header and a new set of rows beside earlier saves for the same date.
            db.delete("DR_COMP_OFFERS", "Visit_Date<>?", new String[]{String.valueOf(visitDate)});
            String condition_table = "Visit_Date<>?";
            db.delete("DR_TABLE_TRANSACTION_WISE_MASTER", condition_table, new String[]{String.valueOf(visitDate)});

            ContentValues cv = new ContentValues();
            ContentValues cv1 = new ContentValues();


            db.beginTransaction();
            cv1.put("UUID_ID", uuid);
            cv1.put("User_Id", user_id);
            cv1.put("COUNTER_ID", counter_id);
            cv1.put("Visit_Date", visitDate);

            cv1.put("STOCK_TYPE", "COMP_OFFERS");
            cv1.put("ENTRY_TYPE", "Regular_Stock");
            cv1.put("STATUS", "N");

            long ID = db.insert("DR_TABLE_TRANSACTION_WISE_MASTER", null, cv1);

            for (int i = 0; i < campetitionarray.size(); i++) {

                cv.put("UUID_ID", uuid);
                cv.put("MASTER_TRANSACTION_ID", ID);
                cv.put("STATUS", "N");
                cv.put("COUNTER_ID", counter_id);
                cv.put("Visit_Date", visitDate);

                cv.put("User_Id", user_id);

                cv.put("PRESENT", campetitionarray.get(i).getPresent_str());
                cv.put("DATA_FOR_MONTH", campetitionarray.get(i).getDateOfMonth());

                cv.put("COMPANY", campetitionarray.get(i).getCompetitionBrand());
                cv.put("COMPANY_ID", campetitionarray.get(i).getCompetitionBrandId());
                cv.put("NUANCE", campetitionarray.get(i).getCompetitionNuance());
                cv.put("NUANCE_ID", campetitionarray.get(i).getCompetitionNuanceId());
                cv.put("PROMOTYPE", campetitionarray.get(i).getPromoType());
                cv.put("PROMOTYPE_ID", campetitionarray.get(i).getPromoTypeId());
                cv.put("NUM_COUNTER", campetitionarray.get(i).getCounter());
                cv.put("NO_OF_BA", campetitionarray.get(i).getNoOfBa());
                cv.put("SALE_RANGE", campetitionarray.get(i).getSaleRange());
                // COMP_OFFER and COMP_OFFER_ID take the promo type values, so they always equal
                // PROMOTYPE and PROMOTYPE_ID.
                cv.put("COMP_OFFER", campetitionarray.get(i).getPromoType());
                cv.put("COMP_OFFER_ID", campetitionarray.get(i).getPromoTypeId());
                cv.put("COMP_BUY_TYPE", campetitionarray.get(i).getBuyType());
                cv.put("COMP_BUY_TYPE_ID", campetitionarray.get(i).getBuyTypeId());
                cv.put("COMP_BUY_TYPE_INPUT_ID", campetitionarray.get(i).getBuyTypeInputId());
                cv.put("COMP_BUY_TYPE_INPUT", campetitionarray.get(i).getBuyTypeInput());
                cv.put("COMP_GET_TYPE_INPUT_ID", campetitionarray.get(i).getGetTypeInputId());
                cv.put("COMP_GET_TYPE_INPUT", campetitionarray.get(i).getGetTypeInput());
                cv.put("COMP_NEW_LAUNCH_MRP", campetitionarray.get(i).getNewLaunchMrp());
                cv.put("COMPOFFERSET_QTY", campetitionarray.get(i).getBuyQuantity());
                cv.put("COMPOFFERSET", campetitionarray.get(i).getCompOfferset());
                cv.put("COMPOFFERSET_ID", campetitionarray.get(i).getCompOffersetId());
                cv.put("COMPOFFERGET_QTY", campetitionarray.get(i).getGetQuantity());
                cv.put("COMPOFFERGET", campetitionarray.get(i).getCompOfferGet());
                cv.put("COMPOFFERGET_ID", campetitionarray.get(i).getCompOfferGetId());
                cv.put("FROM_DATE", campetitionarray.get(i).getFromDate());
                cv.put("TO_DATE", campetitionarray.get(i).getToDate());
                cv.put("PRODUCTTYPE", campetitionarray.get(i).getProductType());
                cv.put("PRODUCTTYPE_ID", campetitionarray.get(i).getProductTypeId());
                cv.put("PROMO_DETAILS", campetitionarray.get(i).getCompPromDetail());
                cv.put("PROMO_IMG", campetitionarray.get(i).getCompOfferImg());

                cv.put("AVG_TARGET", campetitionarray.get(i).getAvgtarget());
                cv.put("AVG_OFFTAKE", campetitionarray.get(i).getAvgOfftake());
                cv.put("TVA_PER", campetitionarray.get(i).getTvapercent());

                cv.put("GWP_AVAILABLE", campetitionarray.get(i).getGwpAvailable());
                cv.put("GWP_IMAGE", campetitionarray.get(i).getGwpImage());

                // The BA tenure list is stored as Gson JSON text. getInsertedCompOffers parses it
                // back as List<BaTenureDetail>, so both sides must keep that shape.
                cv.put("BA_INFO_LIST", gson.toJson(campetitionarray.get(i).getBaTenureDetailList()));

                // isOpenDb is called before every row insert, not once per call.
                isOpenDb();
                value = db.insert("DR_COMP_OFFERS", null, cv);
            }
            closeDb();
        } catch (Exception e) {
            closeDb();
        }
        return value;
    }

    public ArrayList<MasterCompetitonBrandWiseNuance> getInsertedCompOffers
            (String visit_date, String counter_id, String uuid, boolean prefer_flag) {
        ArrayList<MasterCompetitonBrandWiseNuance> cat_list = new ArrayList<>();
        Cursor cursor = null;
        try {

            // With prefer_flag, only this uuid's rows still marked STATUS 'N' come back. Without
            // it, every row for the date and counter comes back, whatever its uuid or status.
            if (prefer_flag) {
                cursor = db.rawQuery("SELECT * FROM "
                                + "DR_COMP_OFFERS" + " WHERE COUNTER_ID=?"
                                + " AND Visit_Date=?"
                                + " AND UUID_ID=? and STATUS ='N'",

                        new String[]{String.valueOf(counter_id), String.valueOf(visit_date), String.valueOf(uuid)});
            } else {
                cursor = db.rawQuery("SELECT * FROM "
                                + "DR_COMP_OFFERS" + " WHERE Visit_Date=? AND COUNTER_ID=?",
                        new String[]{String.valueOf(visit_date), String.valueOf(counter_id)});
            }
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    MasterCompetitonBrandWiseNuance allocation = new MasterCompetitonBrandWiseNuance();
                    allocation.setKeyId(cursor.getString(cursor.getColumnIndexOrThrow("ID")));
                    allocation.setuUId(cursor.getString(cursor
                            .getColumnIndexOrThrow("UUID_ID")));
                    allocation.setStatus(cursor.getString(cursor
                            .getColumnIndexOrThrow("STATUS")));

                    allocation.set_userId(cursor.getString(cursor
                            .getColumnIndexOrThrow("User_Id")));

                    allocation.setPresent_str(cursor.getString(cursor
                            .getColumnIndexOrThrow("PRESENT")));

                    allocation.setDateOfMonth(cursor.getString(cursor
                            .getColumnIndexOrThrow("DATA_FOR_MONTH")));

                    allocation.setCompetitionBrand(cursor.getString(cursor
                            .getColumnIndexOrThrow("COMPANY")));

                    allocation.setCompetitionBrandId(cursor.getInt(cursor
                            .getColumnIndexOrThrow("COMPANY_ID")));
                    allocation.setCompetitionNuance(cursor.getString(cursor
                            .getColumnIndexOrThrow("NUANCE")));

                    allocation.setCompetitionNuanceId(cursor.getInt(cursor
                            .getColumnIndexOrThrow("NUANCE_ID")));
                    allocation.setPromoType(cursor.getString(cursor
                            .getColumnIndexOrThrow("PROMOTYPE")));
                    allocation.setPromoTypeId(cursor.getInt(cursor
                            .getColumnIndexOrThrow("PROMOTYPE_ID")));
                    allocation.setCounter(cursor.getString(cursor
                            .getColumnIndexOrThrow("NUM_COUNTER")));
                    allocation.setNoOfBa(cursor.getString(cursor
                            .getColumnIndexOrThrow("NO_OF_BA")));
                    allocation.setSaleRange(cursor.getString(cursor
                            .getColumnIndexOrThrow("SALE_RANGE")));

                    allocation.setBuyType(cursor.getString(cursor
                            .getColumnIndexOrThrow("COMP_BUY_TYPE")));

                    allocation.setBuyTypeId(cursor.getInt(cursor
                            .getColumnIndexOrThrow("COMP_BUY_TYPE_ID")));
                    allocation.setBuyTypeInput(cursor.getString(cursor
                            .getColumnIndexOrThrow("COMP_BUY_TYPE_INPUT")));
                    allocation.setBuyTypeInputId(cursor.getInt(cursor
                            .getColumnIndexOrThrow("COMP_BUY_TYPE_INPUT_ID")));
                    allocation.setGetTypeInput(cursor.getString(cursor
                            .getColumnIndexOrThrow("COMP_GET_TYPE_INPUT")));
                    allocation.setGetTypeInputId(cursor.getInt(cursor
                            .getColumnIndexOrThrow("COMP_GET_TYPE_INPUT_ID")));
                    allocation.setNewLaunchMrp(cursor.getString(cursor
                            .getColumnIndexOrThrow("COMP_NEW_LAUNCH_MRP")));

                    allocation.setCompOfferGet(cursor.getString(cursor
                            .getColumnIndexOrThrow("COMPOFFERGET")));
                    allocation.setCompOfferGetId(cursor.getInt(cursor
                            .getColumnIndexOrThrow("COMPOFFERGET_ID")));
                    allocation.setCompOfferset(cursor.getString(cursor
                            .getColumnIndexOrThrow("COMPOFFERSET")));
                    allocation.setCompOffersetId(cursor.getInt(cursor
                            .getColumnIndexOrThrow("COMPOFFERSET_ID")));

                    allocation.setProductType(cursor.getString(cursor
                            .getColumnIndexOrThrow("PRODUCTTYPE")));
                    allocation.setProductTypeId(cursor.getInt(cursor
                            .getColumnIndexOrThrow("PRODUCTTYPE_ID")));

                    allocation.setFromDate(cursor.getString(cursor
                            .getColumnIndexOrThrow("FROM_DATE")));

                    allocation.setToDate(cursor.getString(cursor
                            .getColumnIndexOrThrow("TO_DATE")));

                    allocation.setCompPromDetail(cursor.getString(cursor
                            .getColumnIndexOrThrow("PROMO_DETAILS")));

                    allocation.setCompOfferImg(cursor.getString(cursor
                            .getColumnIndexOrThrow("PROMO_IMG")));

                    allocation.setBuyQuantity(cursor.getString(cursor
                            .getColumnIndexOrThrow("COMPOFFERSET_QTY")));

                    allocation.setGetQuantity(cursor.getString(cursor
                            .getColumnIndexOrThrow("COMPOFFERGET_QTY")));

                    allocation.setAvgtarget(cursor.getString(cursor
                            .getColumnIndexOrThrow("AVG_TARGET")));
                    allocation.setAvgOfftake(cursor.getString(cursor
                            .getColumnIndexOrThrow("AVG_OFFTAKE")));

                    allocation.setTvapercent(cursor.getString(cursor
                            .getColumnIndexOrThrow("TVA_PER")));

                    allocation.setGwpAvailable(cursor.getString(cursor
                            .getColumnIndexOrThrow("GWP_AVAILABLE")));

                    allocation.setGwpImage(cursor.getString(cursor
                            .getColumnIndexOrThrow("GWP_IMAGE")));


                    String getBA_INFO = cursor.getString(cursor
                            .getColumnIndexOrThrow("BA_INFO_LIST"));
                    // The anonymous TypeToken subclass keeps the List<BaTenureDetail> element type
                    // that erasure would lose. Without it, Gson would build generic maps instead
                    // of BaTenureDetail objects.
                    Type type5 = new TypeToken<List<BaTenureDetail>>() {
                    }.getType();
                    // Gson returns null for a null column or the text "null", so the list set here
                    // can be null rather than empty.
                    List<BaTenureDetail> baTenureDetailList = new Gson().fromJson(getBA_INFO, type5);
                    allocation.setBaTenureDetailList(baTenureDetailList);


                    cat_list.add(allocation);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {

        }
        return cat_list;
    }


    /**
     * Returns one summary per invoice for the counter and visit date, newest InvoiceDate first.
     * Because dates are stored as yyyy-MM-dd text, sorting the strings matches date order.
     */
    public ArrayList<TCounterInvoice> getInwardStockData(String counterId, String visitDate) {
        ArrayList<TCounterInvoice> cat_list = new ArrayList<TCounterInvoice>();
        Cursor cursor = null;
        try {
            // Each invoice line gets CounterConfirm 1 when its own flag is set or a local row in
            // DR_INWARD_STOCK_TRANSACTION has the same InvId. Lines are then grouped per invoice:
            // ApprovedLine counts confirmed lines, NoofLine counts all lines and FinalAmount sums
            // Amount. For example, three lines flagged 1, 0 and 0, where only the second has a
            // local row, give ApprovedLine 2 and NoofLine 3. The inner join with Product_Master
            // drops lines whose product is not in that table.
            cursor = db.rawQuery(" select InvoiceNo, InvoiceDate,InvoiceStatus, InvoiceType, sum(CounterConfirm) as ApprovedLine, " +
                    "count(ProductId) as NoofLine," +
                    " sum(Amount) as FinalAmount from (select " +
                    " InvoiceNo, Qty, Amount, InvoiceType, InvoiceDate,InvoiceStatus, ProductId, " +
                    "case when (CounterConfirm + localConfirm)>0 then 1 else 0 end as CounterConfirm " +
                    "from (select d.InvId, d.CounterId, d.InvoiceNo, d.InvoiceDate,d.InvoiceStatus, d.ProductId, " +
                    "d.Qty, d.Amount, d.InvoiceType, d.CounterConfirm, t.InvId ,  case when t.InvId " +
                    "is null" +
                    " then 0 else " +
                    " 1 end as  localConfirm" +
                    " from T_CounterInvoice d Left join DR_INWARD_STOCK_TRANSACTION t " +
                    "on d.InvId = t.InvId" +
                    "  Inner join Product_Master Pm " +
                    "on d.ProductId = Pm.ProductId where d.CounterId = ? and d.VisitDate = ?" +
                    "  )as t) as t " +
                    " group by InvoiceNo, InvoiceDate, InvoiceType " +
                    "order by InvoiceDate desc ", new String[]{String.valueOf(counterId), String.valueOf(visitDate)});
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    TCounterInvoice invoice = new TCounterInvoice();
                    invoice.setInvoiceNo(cursor.getString(cursor.getColumnIndexOrThrow("InvoiceNo")));
                    invoice.setInvoiceType(cursor.getString(cursor.getColumnIndexOrThrow("InvoiceType")));

                    String invoice_status = cursor.getString(cursor.getColumnIndexOrThrow("InvoiceStatus"));

                    String date = cursor.getString(cursor.getColumnIndexOrThrow
                            ("InvoiceDate"));
                    // stored as yyyy-MM-dd, shown as MM-dd-yyyy
                    String[] date_arry = date.split("-");
                    // The three parts are reordered, so year-month-day becomes month-day-year. A
                    // null date, or one with fewer than two dashes, throws here, and the catch
                    // below returns only the invoices read before this row.
                    invoice.setInvoiceDate(date_arry[1] + "-" + date_arry[2] + "-" + date_arry[0]);
                    invoice.setApproved_line(cursor.getString(cursor.getColumnIndexOrThrow("ApprovedLine")));

                    boolean genralstatus = false;

                    // Only the exact string "0" gives false; null and every other value give true.
                    if (invoice_status != null && invoice_status.equals("0")) {
                        genralstatus = false;
                    } else {
                        genralstatus = true;
                    }
                    invoice.setInvoiceStatus(genralstatus);


                    invoice.setNo_ofLine(cursor.getString(cursor.getColumnIndexOrThrow("NoofLine")));
                    invoice.setFinalAmount(cursor.getString(cursor
                            .getColumnIndexOrThrow("FinalAmount")));
                    invoice.setUpload_status("");
                    invoice.setSource("");
                    cat_list.add(invoice);
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception e) {
        }
        return cat_list;
    }
}
