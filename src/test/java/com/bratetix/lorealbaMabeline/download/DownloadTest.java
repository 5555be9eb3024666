/*
 * Runs the master download screen against the harness's fake server and checks what ends up
 * stored. Tests seed or change server tables through app.server().store(), start DownloadActivity
 * either from the dashboard or with a FROM extra of 0, and use finish to wait for the closing
 * alert and map its text to a string id. The saved download_Index preference lets an interrupted
 * download resume at a given table, and each test checks that it is back at 0 afterwards. Banner
 * and profile images come from a loopback HttpServer that imageHost starts and the test stops once
 * the download ends.
 */
package com.bratetix.lorealbaMabeline.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bratetix.lorealbaMabeline.DealarBoardActivity;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

/** The master download from the dashboard, its banners and pictures, resume and stock check. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void drawerSyncStoresEveryMasterWithBannersAndProfilePictures() throws IOException {
        app.loggedIn("BA");
        // imageHost binds port 0, so the base URL is built from the port actually bound.
        HttpServer host = imageHost();
        String base = "http://127.0.0.1:" + host.getAddress().getPort() + "/";
        // Pointing the first promo and every BA row at the local host makes the download fetch
        // real bytes into the promos and profile folders.
        JsonObject promo = app.server().store().table("Master_PromoOffers").get(0);
        promo.addProperty("PromoPath", base + "promo/");
        promo.addProperty("PromoOfferMobile", "offer301_m.png");
        for (JsonObject ba : app.server().store().table("BA_List")) {
            ba.addProperty("ProfilePath", base + "profile/");
            ba.addProperty("ProfilePic", ba.get("UserName").getAsString() + ".png");
        }
        // deepCopy keeps the added product from sharing its JsonObject with the seeded row; with
        // id 2005 the server lists one more product, which the count of 5 below includes.
        JsonObject product = app.server().store().table("Product_Master").get(0).deepCopy();
        product.addProperty("ProductId", 2005);
        app.server().store().table("Product_Master").add(product);

        DealarBoardActivity board = Robolectric.buildActivity(DealarBoardActivity.class).setup().get();
        ((NavigationView) board.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.sync_data_nav, 0);
        // The drawer's sync entry opens the download with FROM 0, the same extra the dashboard and
        // its fab use.
        Intent sync = AppHarness.awaitStarted(DownloadActivity.class, 5_000);
        assertEquals(0, sync.getIntExtra("FROM", -1));
        assertEquals(R.string.datasyncedcompeletely, finish(sync));
        // The image host runs outside the harness, so it is stopped here once the download is
        // done.
        host.stop(0);

        List<String> asked = app.server().store().calls("getDownloadAll").stream().map(c -> c.get("Downloadtype").getAsString()).toList();
        // the dashboard asks ServerTime on its own; the sync runs the whole list, Table_Structure … Product_Master
        assertTrue(asked.size() - asked.indexOf("Table_Structure") > 90);
        assertEquals("Product_Master", asked.get(asked.size() - 1));
        // A completed run resets the resume index to 0.
        assertEquals(0, PrefHelper.getPrefs(AppHarness.context()).getInt("download_Index", -1));
        assertEquals(5, AppHarness.count("SELECT * FROM Product_Master"));
        assertTrue(new File(CommonString.getPromosFolder(AppHarness.context()) + "offer301_m.png").length() > 0);
        assertTrue(new File(CommonString.getProfileFolder(AppHarness.context()) + "ba1.png").length() > 0);
    }

    @Test
    public void dashboardForcesTheDownloadWithoutTodaysProductsAndItsButtonOpensIt() {
        app.loggedIn("TBA");
        // With Product_Master empty, the dashboard treats today's data as missing.
        new com.bratetix.lorealbaMabeline.Database.Lorealba_Database(AppHarness.context()).getWritableDatabase().delete("Product_Master", null, null);
        DealarBoardActivity board = Robolectric.buildActivity(DealarBoardActivity.class).setup().get();
        // Setup alone already starts the download, before any click.
        assertEquals(0, AppHarness.awaitStarted(DownloadActivity.class, 5_000).getIntExtra("FROM", -1));
        assertEquals(View.VISIBLE, board.findViewById(R.id.no_data_lay).getVisibility());
        assertEquals(View.GONE, board.findViewById(R.id.dealerb_scroll_view).getVisibility());
        // The fab on the no-data layout starts the same download again.
        board.findViewById(R.id.fab_download).performClick();
        assertEquals(0, AppHarness.awaitStarted(DownloadActivity.class, 5_000).getIntExtra("FROM", -1));
    }

    @Test
    public void resumedDownloadWhoseStockMovedIsNotSyncedCompletely() {
        app.loggedIn("BA");
        String date = PrefHelper.getPrefs(AppHarness.context()).getString("DATE", "");
        // Interrupted at T_StockSummary (index 23 of the full list): the stock check is stored,
        // the stock itself not; meanwhile the counter's stock changed on the server.
        new com.bratetix.lorealbaMabeline.Database.Lorealba_Database(AppHarness.context()).getWritableDatabase().delete("T_StockSummary", null, null);
        // commit writes the index synchronously, so DownloadActivity reads 23 when it starts.
        PrefHelper.getPrefs(AppHarness.context()).edit().putInt("download_Index", 23).commit();
        // Changing the server's row makes the stored stock check disagree with the stock the
        // download now returns.
        app.server().store().table("T_StockSummary").get(0).addProperty("SaleableBalance", 9);

        assertEquals(R.string.datanotsyncedcompletely, finish(new Intent(AppHarness.context(), DownloadActivity.class).putExtra("FROM", 0)));
        List<JsonObject> asked = app.server().store().calls("getDownloadAll");
        // The first request is the resumed table, and the start of the list is never asked for.
        assertEquals("T_StockSummary", asked.get(0).get("Downloadtype").getAsString());
        assertFalse(asked.stream().anyMatch(c -> c.get("Downloadtype").getAsString().equals("Table_Structure")));
        assertEquals(0, PrefHelper.getPrefs(AppHarness.context()).getInt("download_Index", -1));
        // The key is suffixed with the saved DATE preference; after this mismatch the run leaves
        // the value 2 under it.
        assertEquals(2, PrefHelper.getPrefs(AppHarness.context()).getInt("TSTOCK_SUMMERY" + date, 0));
        // The mismatched stock is not written to the local table.
        assertEquals(0, AppHarness.count("SELECT * FROM T_StockSummary"));

        // Opening the dashboard afterwards starts the download again, since the stock check did
        // not complete.
        Robolectric.buildActivity(DealarBoardActivity.class).setup();
        AppHarness.awaitStarted(DownloadActivity.class, 5_000);
    }

    /** A required master the server answers with "No Data" is reported by name, not as synced. */
    @Test
    public void requiredMasterWithoutDataIsReportedNotSynced() {
        app.loggedIn("BA");
        // Emptying the table makes the server answer that master with no data.
        app.server().store().table("Master_SkinType").clear();
        int ended = finish(new Intent(AppHarness.context(), DownloadActivity.class).putExtra("FROM", 0));
        assertEquals("Master_SkinType Data not found ", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        // That message matches neither known text, so finish returns 0.
        assertEquals(0, ended);
    }

    /** Runs the download an intent starts to its closing alert and returns that alert's message id. */
    private static int finish(Intent download) {
        // reset clears dialogs from earlier in the test, so the wait below sees only this
        // download's alerts.
        ShadowAlertDialog.reset();
        AppHarness.launch(download);
        // ProgressDialog extends AlertDialog and would otherwise end the wait while the download
        // is still running.
        AppHarness.awaitMain(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog), 120_000);
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        String message = String.valueOf(shadowOf(done).getMessage());
        // Idling runs any work queued when the alert appeared before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        // Any other message, such as a named missing master, maps to 0.
        return message.equals(AppHarness.context().getString(R.string.datasyncedcompeletely)) ? R.string.datasyncedcompeletely
                : message.equals(AppHarness.context().getString(R.string.datanotsyncedcompletely)) ? R.string.datanotsyncedcompletely : 0;
    }

    /** The banner and profile picture host the download fetches from (PromoPath, ProfilePath). */
    private static HttpServer imageHost() throws IOException {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 13, 'I', 'H', 'D', 'R'};
        // Binding the loopback address on port 0 keeps the server local and lets the system pick a
        // free port; the second 0 asks for the default backlog.
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every path answers 200 with the same byte array, so any PromoOfferMobile or ProfilePic
        // file name yields a non-empty file.
        s.createContext("/", ex -> {
            // Giving the exact length sends a fixed-length body; closing the stream in
            // try-with-resources ends the exchange.
            ex.sendResponseHeaders(200, png.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(png);
            }
        });
        s.start();
        return s;
    }
}
