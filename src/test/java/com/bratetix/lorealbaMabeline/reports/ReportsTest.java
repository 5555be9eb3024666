/*
 * Robolectric tests of each role's reports list and the report screens it opens. reportsList logs
 * in and starts ReportsActivity the way the drawer does. rows lays a RecyclerView out in a large
 * frame and flattens each visible row to its texts. tap clicks the first text starting with a
 * prefix through its nearest clickable ancestor, and openTile adds waits for the started screen
 * and its rows. Tests check tile order per role, the contents of locally stored reports, filters
 * that empty a list or fail to download, which cells a counter row hides, and drill-downs served
 * by the fake server.
 */
package com.bratetix.lorealbaMabeline.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.reports.countervaluevolume.CounterValueVolumeDetailActivity;
import com.bratetix.lorealbaMabeline.reports.dailyTva.DailyTVAActivity;
import com.bratetix.lorealbaMabeline.reports.inwarddetails.CounterInwordDetailActivity;
import com.bratetix.lorealbaMabeline.reports.testerdetails.TesterUsageReportActivity;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The reports list of each role, and the three kinds of report it opens. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    @Rule
    public final AppHarness app = new AppHarness();

    /** ReportsActivity as the drawer's Reports item starts it: "from" = the user's RIGHTNAME. */
    private Activity reportsList(String role) {
        app.loggedIn(role);
        // An empty string is passed as "from" when no RIGHTNAME is stored.
        String rightName = PrefHelper.getPrefs(AppHarness.context()).getString("RIGHTNAME", "");
        return AppHarness.launch(new Intent(AppHarness.context(), ReportsActivity.class).putExtra("from", rightName));
    }

    /** The texts of each row a list shows, laid out as on screen. */
    private static List<String> rows(Activity screen, int list) {
        RecyclerView rv = screen.findViewById(list);
        // Measuring with spec 0 (unspecified) and laying out in a 1000×20000 frame makes the
        // RecyclerView bind rows; only rows placed inside that frame appear in the result.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 20000);
        List<String> rows = new ArrayList<>();
        // Each TextView adds a trailing space, so trimming turns a row of "Eyes" and "1" into
        // "Eyes 1".
        for (int i = 0; i < rv.getChildCount(); i++) rows.add(texts(rv.getChildAt(i)).trim());
        return rows;
    }

    private static String texts(View v) {
        // Hidden or gone views add nothing, and neither do their children, so a row's text
        // reflects only what is shown.
        if (v.getVisibility() != View.VISIBLE) return "";
        // A TextView ends the descent: its own text plus one space is returned.
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    /** Taps the text starting with `text` in a list, as a finger would. */
    private static void tap(Activity screen, int list, String text) {
        // Lays the list out first so that its rows exist as views for find to search.
        rows(screen, list);
        View hit = find(screen.findViewById(list), text);
        // The failure message lists the rows that were on screen, so a missing or renamed tile can
        // be spotted.
        if (hit == null) throw new AssertionError("No " + text + " in " + rows(screen, list));
        while (!hit.hasOnClickListeners()) hit = (View) hit.getParent();
        hit.performClick();
    }

    private static View find(View v, String text) {
        // Depth-first prefix match in child order, so the first match on screen wins: "Sale
        // Reports" matches both that tile and "Sale Reports Day Wise", and the earlier tile is hit
        // because it comes first.
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = find(((ViewGroup) v).getChildAt(i), text);
            if (hit != null) return hit;
        }
        return null;
    }

    /** Taps the report tile named `name` and returns its screen once it shows rows in `list`. */
    private static Activity openTile(Activity reports, String name, Class<? extends Activity> screen, int list) {
        tap(reports, R.id.recycle_reports, name);
        Activity opened = AppHarness.launch(AppHarness.awaitStarted(screen, 5_000));
        // Waits up to 10 s because some screens fill their list only after a download.
        AppHarness.awaitMain(() -> !rows(opened, list).isEmpty(), 10_000);
        return opened;
    }

    /** Each tile in order, the screen it opens and the list there that must show rows. */
    private static void opensEachReport(Activity reports, Object[][] tiles) {
        List<String> names = new ArrayList<>();
        for (Object[] t : tiles) names.add((String) t[0]);
        // Full list equality, so a missing, extra or reordered tile fails before any tile is
        // opened.
        assertEquals(names, rows(reports, R.id.recycle_reports));
        for (Object[] t : tiles) {
            @SuppressWarnings("unchecked") Class<? extends Activity> screen = (Class<? extends Activity>) t[1];
            // Each opened screen is finished before the next tap, which is made on the reports
            // list again; t[2] holds an R.id unboxed as Integer.
            openTile(reports, (String) t[0], screen, (Integer) t[2]).finish();
        }
    }

    @Test
    public void baListOpensEachReportWithRows() {
        // Several tiles share one screen class (inward/ledger, value/volume, both Top 10, tester
        // and stock check), so the tile name alone selects what they show.
        opensEachReport(reportsList("BA"), new Object[][]{
                {"Stock Ledger Detail", CounterInwordDetailActivity.class, R.id.recyclCounterInwordStkDetail},
                {"Counter Inward Stock Detail", CounterInwordDetailActivity.class, R.id.recyclCounterInwordStkDetail},
                {"Counter Value Detail", CounterValueVolumeDetailActivity.class, R.id.recyclCounterVolumeDetail},
                {"Counter Volume Detail", CounterValueVolumeDetailActivity.class, R.id.recyclCounterVolumeDetail},
                {"Top 10 Value", ReportsTop10Value.class, R.id.recycle_reports},
                {"Top 10 Volume", ReportsTop10Value.class, R.id.recycle_reports},
                {"Tester Usage Detail", TesterUsageReportActivity.class, R.id.recyclTesterUsageDetail},
                {"L3M OffTake", DashbordOffTakeReportActivity.class, R.id.recyclSalesGSubAxe},
                {"Daily TVA", DailyTVAActivity.class, R.id.recyclDailyTVa},
                {"KPI Tracker", KPITrackerActivity.class, R.id.recycle_reports},
                {"Attendance Reports", ReportAttendanceSummaryActivity.class, R.id.recycle_reports_details},
                {"BA Availability", ReportBaAvailability.class, R.id.recycle_reports},
                {"Inward Lines Summary", ReportsInwordStock.class, R.id.recycle_reports},
                {"Tester Stock Summary", TesterReportActivity.class, R.id.recycle_reports},
                {"Damaged Stock Summary", DamagedStockHistory.class, R.id.recycle_reports},
                {"Sale Reports", SalesReportsActivity.class, R.id.recycle_reports},
                {"Sale Reports Day Wise", ReportDayWiseActivity.class, R.id.recycle_reports},
                {"Stock Check Reports", TesterReportActivity.class, R.id.recycle_reports}});
    }

    @Test
    public void meListOpensEachReportWithRows() {
        opensEachReport(reportsList("ME"), new Object[][]{
                {"Counter Coverage", TesterReportActivity.class, R.id.recycle_reports},
                {"Sale Reports", SalesReportsActivity.class, R.id.recycle_reports},
                {"Sale Reports Day Wise", ReportDayWiseActivity.class, R.id.recycle_reports}});
    }

    /** Local tables: tester stock by axe, then by sub-axe from the filter; the performance history. */
    @Test
    public void localReportsShowTheDownloadedRows() {
        Activity tester = openTile(reportsList("BA"), "Tester Stock Summary", TesterReportActivity.class, R.id.recycle_reports);
        assertEquals(List.of("Eyes 1", "Face 1", "Lips 1"), rows(tester, R.id.recycle_reports));
        // Tapping the Sub Axe filter regroups the same tester stock by sub-axe.
        tap(tester, R.id.rec_subaxe, "Sub Axe");
        assertEquals(List.of("Foundation 1", "Kajal 1", "Lipstick 1"), rows(tester, R.id.recycle_reports));

        Activity history = AppHarness.launch(new Intent(AppHarness.context(), PerformanceHistoryActivity.class));
        // The header flattens to target, achievement and percentage text; 90000 of 150000 is the
        // 60.00% shown.
        assertEquals("TVA Rs. 150000 Rs. 90000 60.00%", texts(history.findViewById(R.id.rlTVADetails)).trim());
        assertEquals(List.of("Asha Rao City Mall Beauty Counter/101 60%"), rows(history, R.id.recycleLeaderb));
        assertEquals(List.of("Mar-2024 L3M OffTake Rs. 78000", "Apr-2024 L3M OffTake Rs. 82000", "May-2024 L3M OffTake Rs. 86000"),
                rows(history, R.id.recycl_history));
    }

    /** A filter whose grouping finds no tester in stock empties the list instead of keeping the previous rows. */
    @Test
    public void testerFilterWithNoRowsEmptiesTheList() {
        Activity tester = openTile(reportsList("BA"), "Tester Stock Summary", TesterReportActivity.class, R.id.recycle_reports);
        assertEquals(List.of("Eyes 1", "Face 1", "Lips 1"), rows(tester, R.id.recycle_reports));
        // every tester used up since the screen opened, as the stock summary then holds it
        ContentValues usedUp = new ContentValues();
        // update with a null where clause sets TesterBalance to 0 on every stock summary row,
        // after the list already shows them.
        usedUp.put("TesterBalance", 0);
        Lorealba_Database db = new Lorealba_Database(AppHarness.context());
        db.getWritableDatabase().update("T_StockSummary", usedUp, null, null);
        db.close();
        tap(tester, R.id.rec_subaxe, "Sub Axe");
        // Re-filtering must produce an empty list rather than keep the three axe rows shown
        // before.
        assertEquals(List.of(), rows(tester, R.id.recycle_reports));
    }

    /** A counter with no inward detail rows: a filter whose download fails still closes the progress dialog. */
    @Test
    public void inwardDetailFilterWithNoRowsClosesItsProgressDialog() {
        Activity reports = reportsList("BA");
        Lorealba_Database db = new Lorealba_Database(AppHarness.context());
        // Deleting every inward detail row leaves the screen nothing to show locally.
        db.getWritableDatabase().delete("Report_CounterInwardStockDetail", null, null);
        db.close();
        tap(reports, R.id.recycle_reports, "Counter Inward Stock Detail");
        Activity inward = AppHarness.launch(AppHarness.awaitStarted(CounterInwordDetailActivity.class, 5_000));
        // Loopback port 1 refuses connections, so the filter's download fails quickly.
        CommonString.URL = "http://127.0.0.1:1/"; // the network is down
        tap(inward, R.id.rec_subaxe, "Sub Axe");
        // The latest dialog is the one the filter opened; it must be dismissed even though the
        // request failed.
        AppHarness.awaitMain(() -> !ShadowDialog.getLatestDialog().isShowing(), 10_000);
        assertEquals(List.of(), rows(inward, R.id.recyclCounterInwordStkDetail));
    }

    /** Tester Usage and L3M OffTake: a counter row and its long-press dialog hold no code/name cells, which are the detail rows'. */
    @Test
    public void counterRowsShowTheirNumbersOnly() {
        Activity reports = reportsList("BA");
        // Each entry holds the tile, its screen, the list that must fill, the counter list, and
        // the id of that screen's name cell, which differs between the two.
        Object[][] screens = {
                {"Tester Usage Detail", TesterUsageReportActivity.class, R.id.recyclTesterUsageDetail, R.id.recyclTesterCounter, R.id.tvRowParamName},
                {"L3M OffTake", DashbordOffTakeReportActivity.class, R.id.recyclSalesGSubAxe, R.id.recyclSalesGrowthCounter, R.id.tvParamName}};
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked") Class<? extends Activity> type = (Class<? extends Activity>) s[1];
            Activity screen = openTile(reports, (String) s[0], type, (Integer) s[2]);
            // Lays the counter list out so that its first row exists.
            rows(screen, (Integer) s[3]);
            View row = ((RecyclerView) screen.findViewById((Integer) s[3])).getChildAt(0);
            // The row itself is shown, so the two hidden cells below are hidden on purpose, not
            // hidden with the whole row.
            assertTrue(row.isShown());
            assertFalse(s[0] + " code", row.findViewById(R.id.tvParamCode).isShown());
            assertFalse(s[0] + " name", row.findViewById((Integer) s[4]).isShown());

            // A long press opens the row's detail dialog, which must also hide the code and name
            // sections.
            row.performLongClick();
            Dialog details = ShadowDialog.getLatestDialog();
            assertFalse(s[0] + " dialog code", details.findViewById(R.id.rlParamCode).isShown());
            assertFalse(s[0] + " dialog name", details.findViewById(R.id.rlParamName).isShown());
            details.dismiss();
            screen.finish();
        }
    }

    /** Day wise refreshes from the server; a day opens its consumers, a consumer their products. */
    @Test
    public void dayWiseDrillsDownThroughTheServer() {
        Activity reports = reportsList("BA");
        // The extra server row is added before the screen opens, so a refresh must bring in a
        // third day with Qty 9 and value 999.
        app.server().store().table("Report_SalesDateWise").add(JsonParser.parseString(
                "{\"CounterId\":101,\"VisitDate\":\"01/02/2020\",\"WeekDays\":\"Refreshed\",\"Qty\":9,\"SalesValue\":999}").getAsJsonObject());
        Activity days = openTile(reports, "Sale Reports Day Wise", ReportDayWiseActivity.class, R.id.recycle_reports);
        AppHarness.awaitMain(() -> rows(days, R.id.recycle_reports).size() == 3, 10_000);
        // Day rows read "date - weekday qty value"; SalesValue 999 is shown as 999.0.
        assertTrue(rows(days, R.id.recycle_reports).contains("01/02/2020 - Refreshed 9 999.0"));

        // The consumer's date is read from the server data instead of being computed, so the test
        // does not depend on today's date.
        String yesterday = app.server().store().table("Report_SalesConsumerWise").get(0).get("VisitDate").getAsString();
        tap(days, R.id.recycle_reports, yesterday);
        Activity consumers = AppHarness.launch(AppHarness.awaitStarted(ReportConsumerWiseActivity.class, 10_000));
        // Flattened as date, weekday label, name, mobile number, quantity and value.
        assertEquals(List.of(yesterday + " - Yesterday Nisha K 9000000001 3 1800.0"), rows(consumers, R.id.recycle_reports));

        tap(consumers, R.id.recycle_reports, "Nisha K");
        Activity products = AppHarness.launch(AppHarness.awaitStarted(ReportConsumerProductWiseActivity.class, 10_000));
        assertEquals("Consumer Name : Nisha K - 9000000001", ((TextView) products.findViewById(R.id.consumer_name)).getText().toString());
        // The two products' quantities 2 + 1 and values 1300 + 500 add up to the 3 and 1800.0 on
        // the consumer row.
        assertEquals(List.of(yesterday + " - Yesterday Matte Lipstick Ruby 3.9g 2 1300.0", yesterday + " - Yesterday Kajal Black 0.35g 1 500.0"),
                rows(products, R.id.recycle_reports));
    }

    /** A detail report asks the server again for the sub-axe level the filter picks (Param2). */
    @Test
    public void detailReportFiltersBySubAxeFromTheServer() {
        Activity volume = openTile(reportsList("BA"), "Counter Volume Detail", CounterValueVolumeDetailActivity.class, R.id.recyclCounterVolumeDetail);
        // The axe level shows one row: code, name, value 80.0 and volume 6.0.
        assertEquals(List.of("LIPS Lips 80.0 6.0"), rows(volume, R.id.recyclCounterVolumeDetail));

        tap(volume, R.id.rec_subaxe, "Sub Axe");
        // The sub-axe filter triggers a new request; the wait ends once the two sub-axe rows
        // replace the single axe row.
        AppHarness.awaitMain(() -> rows(volume, R.id.recyclCounterVolumeDetail).size() == 2, 10_000);
        // The sub-axe values 55 + 25 and volumes 4 + 2 add up to the axe row's 80.0 and 6.0.
        assertEquals(List.of("LIPSTICK Lipstick 55.0 4.0", "FOUNDATION Foundation 25.0 2.0"), rows(volume, R.id.recyclCounterVolumeDetail));
        // The code column header is relabelled to match the level picked in the filter.
        assertEquals("Sub Axe Code", ((TextView) volume.findViewById(R.id.tvParamCode)).getText().toString());
    }
}
