/*
 * Drives DealarBoardActivity under Robolectric after the harness has logged a user in and finished
 * the day's download. It checks which role panels show, what each menu icon starts, and how the
 * KPI card, the More link and the date check behave. Every test builds the screen through
 * dashboard(), which logs in only while no DATE preference exists, so a test can seed rows after
 * logging in and then rebuild the dashboard on top of them. icons() taps every listed icon and
 * records the intent the tap started, so an icon that starts nothing maps to null.
 */
package com.bratetix.lorealbaMabeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.promooffer.PromoOfferDetailsActivity;
import com.bratetix.lorealbaMabeline.promooffer.PromoOffersActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.BASurveyListActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.CounterImageActivity;
import com.bratetix.lorealbaMabeline.makeupexpert.MakeoverActivity;
import com.bratetix.lorealbaMabeline.dailyactivity.StockCheckActivity;
import com.bratetix.lorealbaMabeline.breakmanagement.BreakManagementActivity;
import com.bratetix.lorealbaMabeline.geotag.GeoTaggingActivity;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.JourneyPlan;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterBreak;
import com.bratetix.lorealbaMabeline.reports.MyLibraryActivity;
import com.bratetix.lorealbaMabeline.reports.TargetAchievementActivity;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The dashboard after the day's download, its KPI cards and icon menus with their gating. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * The rule supplies the logged-in state, the server store and the context that every static
     * helper below reads through AppHarness.
     */
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void tbaDashboardOpensWithoutTheBaLeaveIcon() {
        DealarBoardActivity a = dashboard("TBA");
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_ba2).getVisibility());
        // icons() records every icon on screen whether or not its tap starts anything, so only
        // presence is checked here.
        assertTrue(icons(a).containsKey("Counter Image"));
        assertFalse(icons(a).containsKey("Leave Management"));
    }

    @Test
    public void meDashboardShowsTheMakeupExpertMenu() {
        DealarBoardActivity a = dashboard("ME");
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_me).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rl_ba).getVisibility());
        // Only the ME menu fragment is scanned, because the BA panel is gone for this role.
        Map<String, Intent> started = icons(a, R.id.me_fragment);
        // The from extra tells the sales screen which role opened it.
        assertEquals("ME", started.get("ME_Sales").getStringExtra("from"));
        assertEquals(MakeoverActivity.class.getName(), started.get("Makeover Capturing").getComponent().getClassName());
    }

    @Test
    public void baDashboardIconsAndKpiCardStartTheirScreens() {
        // The counter image row must exist before the dashboard is built; without it only Counter
        // Image and Training start a screen, as menuGating shows.
        counterImageTaken();
        DealarBoardActivity a = dashboard("BA");
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_ba).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_ba2).getVisibility());
        Map<String, Intent> started = icons(a);
        assertTrue(started.containsKey("Leave Management"));
        assertEquals("BA", started.get("BA Survey").getStringExtra("SurveyType"));
        assertEquals(BASurveyListActivity.class.getName(), started.get("BA Survey").getComponent().getClassName());
        assertEquals(MyLibraryActivity.class.getName(), started.get("Training").getComponent().getClassName());
        assertEquals("1", started.get("Training").getStringExtra("Body"));
        assertEquals(StockCheckActivity.class.getName(), started.get("Stock Check").getComponent().getClassName());

        // The KPI fragment's root view is the RecyclerView itself, hence the cast.
        RecyclerView cards = (RecyclerView) a.getSupportFragmentManager().findFragmentById(R.id.dashboard_fragment).getView();
        // the KPI card with the server's TVA total sale (AppDashboard_TVA TotalSale 90000) is on screen
        assertTrue(withText(cards.getChildAt(0), "90000").isShown());
        // The card's ids are renumbered by the adapter, so the clickable view is found by its
        // listener; awaitStarted then waits up to 5000 ms for the KPI screen.
        tappable(cards.getChildAt(0)).performClick();
        Intent kpi = AppHarness.awaitStarted(TargetAchievementActivity.class, 5_000);
        assertEquals("TVA", kpi.getStringExtra("kpi"));
    }

    @Test
    public void moreOpensPromoOffersAndTheirDetails() throws IOException {
        // Logging in first lets the download fill Master_PromoOffers before its banner column is
        // rewritten.
        app.loggedIn("BA");
        // offer 301 with its phone banner saved by the download
        ContentValues banner = new ContentValues();
        banner.put("PromoOfferMobile", "offer301_m.png");
        // With no where clause every offer row gets the banner name; the list below is expected to
        // hold one offer.
        db().getWritableDatabase().update("Master_PromoOffers", banner, null, null);
        // The file is written under the same name just stored, in the folder CommonString resolves
        // for this context, so the offer can be listed with its banner.
        Files.write(Paths.get(CommonString.getPromosFolder(AppHarness.context()), "offer301_m.png"), new byte[]{(byte) 0x89, 'P', 'N', 'G'});

        dashboard("BA").findViewById(R.id.txt_more).performClick();
        PromoOffersActivity offers = AppHarness.launch(AppHarness.awaitStarted(PromoOffersActivity.class, 5_000));
        // Idling the main looper lets the offers adapter bind its rows before the child count is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = offers.findViewById(R.id.recycl_promooffers);
        assertEquals(1, list.getChildCount());
        // Tapping the offer's image starts the details screen with the offer id as the PromoId
        // extra.
        list.getChildAt(0).findViewById(R.id.image).performClick();
        Intent details = AppHarness.awaitStarted(PromoOfferDetailsActivity.class, 5_000);
        assertEquals("301", details.getStringExtra("PromoId"));
        PromoOfferDetailsActivity offer = AppHarness.launch(details);
        assertEquals("Buy 2 lipsticks get a pouch", ((TextView) offer.findViewById(R.id.promo_description)).getText().toString());
    }

    @Test
    public void menuGating() {
        // No counter image yet: only counter image and training open a screen.
        assertEquals(List.of("Counter Image", "Training"), opening(icons(dashboard("BA"))));

        // Counter image taken, saleable count still a draft: the sales-side icons stay grey.
        counterImageTaken();
        // With no where clause every stock summary row becomes a draft.
        ContentValues draft = new ContentValues();
        draft.put("SaleableStatus", "Draft");
        db().getWritableDatabase().update("T_StockSummary", draft, null, null);
        // DATE is already set, so dashboard() skips the login and builds a new activity over the
        // seeded rows.
        Map<String, Intent> open = icons(dashboard("BA"));
        assertEquals(CounterImageActivity.class.getName(), open.get("Counter Image").getComponent().getClassName());
        assertNull(open.get("Damage Stock"));
        assertNull(open.get("Consumer Interaction"));
        assertEquals(StockCheckActivity.class.getName(), open.get("Stock Check").getComponent().getClassName());

        // A break running: counter image, break, training and geotag.
        MasterBreak lunch = new MasterBreak();
        lunch.setBreakType("Lunch Break");
        lunch.setBreakId(1);
        lunch.setLoginTym("09:00");
        lunch.setStartTym("13:00");
        lunch.setEndTym("");
        lunch.setTotalDuration("");
        db().insertBreakManagement("ba1", date(), AppHarness.COUNTER_ID, lunch);
        Map<String, Intent> onBreak = icons(dashboard("BA"));
        // The map keeps tap order, BA icon menu first and then the counter menu, so this list also
        // checks the order of the opening icons.
        assertEquals(List.of("Counter Image", "Training", "Break Management", "Geo Tag"), opening(onBreak));
        assertEquals(BreakManagementActivity.class.getName(), onBreak.get("Break Management").getComponent().getClassName());
        assertEquals(GeoTaggingActivity.class.getName(), onBreak.get("Geo Tag").getComponent().getClassName());
    }

    /** A card holder that showed the Incentive row hides the incentive card when it shows the TVA or LeaderBoard row. */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void reboundIncentiveHolderHidesTheIncentiveCard() {
        DealarBoardActivity a = dashboard("BA");
        RecyclerView cards = (RecyclerView) a.getSupportFragmentManager().findFragmentById(R.id.dashboard_fragment).getView();
        RecyclerView.Adapter adapter = cards.getAdapter();
        assertEquals(3, adapter.getItemCount()); // TVA, LeaderBoard, Incentive as downloaded
        for (int other : new int[]{0, 1}) {
            // Each pass takes a fresh holder of view type 0 and binds it twice, so a visibility
            // left over from the Incentive row would show on row 0 or 1.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(cards, 0);
            View incentive = holder.itemView.findViewById(R.id.cardDonutIncentive);
            // Position 2 is the Incentive row, which makes the incentive card visible first.
            adapter.bindViewHolder(holder, 2);
            assertEquals(View.VISIBLE, incentive.getVisibility());
            adapter.bindViewHolder(holder, other);
            assertEquals("rebound to row " + other, View.GONE, incentive.getVisibility());
        }
    }

    @Test
    public void aDeviceDateOtherThanTheLoginDateLogsOutToTheCounterLogin() {
        app.loggedIn("BA");
        // Overwriting DATE after login makes the stored login date differ from the device's date
        // when the dashboard starts.
        PrefHelper.getPrefs(AppHarness.context()).edit().putString("DATE", "01/01/2020").commit();
        DealarBoardActivity a = Robolectric.buildActivity(DealarBoardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(String.valueOf(shadowOf(alert).getMessage()).contains("does not match login Date"));
        while (shadowOf(AppHarness.context()).getNextStartedActivity() != null) ; // what the dashboard started on its own
        // The positive button leads to the counter login and finishes the dashboard.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.awaitStarted(CounterLoginActivity.class, 5_000);
        assertTrue(a.isFinishing());
    }

    private DealarBoardActivity dashboard(String role) {
        // A null DATE means this test has not logged in yet; a non-null one skips the login so
        // rows seeded since then stay in place.
        if (date() == null) app.loggedIn(role);
        ActivityController<DealarBoardActivity> c = Robolectric.buildActivity(DealarBoardActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the intent, so a null here means setup started nothing,
        // in particular no forced download.
        assertNull("no download forced after the day's download", shadowOf(AppHarness.context()).getNextStartedActivity());
        // The scroll view is checked visible so that every caller starts from a displayed
        // dashboard.
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.dealerb_scroll_view).getVisibility());
        return c.get();
    }

    /** Title → the intent its tap starts (null when it starts nothing), over both BA/TBA icon menus. */
    static Map<String, Intent> icons(DealarBoardActivity a) {
        return icons(a, R.id.badviser_fragment, R.id.counter_menu_fragment);
    }

    static Map<String, Intent> icons(DealarBoardActivity a, int... menus) {
        Map<String, Intent> started = new LinkedHashMap<>();
        for (int id : menus) {
            // Each menu fragment's root view is its RecyclerView.
            RecyclerView list = (RecyclerView) a.getSupportFragmentManager().findFragmentById(id).getView();
            for (int i = 0; i < list.getChildCount(); i++) {
                View icon = tappable(list.getChildAt(i));
                // getNextStartedActivity consumes what the tap started, so each icon's result is
                // read before the next tap. An icon that starts nothing leaves null, and a title
                // repeated across menus overwrites the earlier entry.
                icon.performClick();
                started.put(title(icon), shadowOf(AppHarness.context()).getNextStartedActivity());
            }
        }
        return started;
    }

    private static String title(View v) {
        // Depth-first, the first TextView found gives the title even when its text is empty. A
        // subtree with no TextView returns null.
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String found = title(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The view of a card that takes taps (the adapter renumbers the card's view ids). */
    private static View tappable(View v) {
        // Depth-first, the view itself wins when it has a listener. A subtree with none returns
        // null, and the callers' performClick would then throw.
        if (v.hasOnClickListeners()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = tappable(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The first view under v whose text contains text, shown or not. */
    private static View withText(View v, String text) {
        // Matching uses contains, so "90000" also matches a longer text that holds it.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static List<String> opening(Map<String, Intent> icons) {
        // Keeps the map's insertion order, so comparing with List.of checks both which icons open
        // a screen and their order.
        return icons.entrySet().stream().filter(e -> e.getValue() != null).map(Map.Entry::getKey).toList();
    }

    /** The BA's counter image row of today, as the counter image screen saves it. */
    private void counterImageTaken() {
        // Logging in as BA when needed gives date() a value for the row's date.
        if (date() == null) app.loggedIn("BA");
        JourneyPlan images = new JourneyPlan();
        images.setCounter_img_onefor_ba("101_counter_img_one_ba1.jpg");
        // Only the first image is set; the second stays an empty string.
        images.setCounter_img_two_for_ba("");
        db().insertcounteruserdata(AppHarness.COUNTER_ID, "ba1", date(), images, "BA");
    }

    private static Lorealba_Database db() {
        // A new helper is opened on every call, so writes go out at once and the next dashboard
        // reads them.
        Lorealba_Database db = new Lorealba_Database(AppHarness.context());
        db.open();
        return db;
    }

    private static String date() {
        // Null until a login stores DATE; dashboard() and counterImageTaken() use that to decide
        // whether to log in.
        return PrefHelper.getPrefs(AppHarness.context()).getString("DATE", null);
    }
}
