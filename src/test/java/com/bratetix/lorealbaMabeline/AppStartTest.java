/*
 * Robolectric tests of how the app starts. The launcher intent must open CounterLoginActivity,
 * whose visible texts are printed and whose window is rendered to a PNG. A counter code submitted
 * there must bind the device, store the counter in preferences and lead UserLoginActivity to
 * download its lists into the database. Both tests rely on the AppHarness rule for the server, the
 * device identity and the timed waits.
 */
package com.bratetix.lorealbaMabeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app as its host starts it (README: mvn -q test -Dtest=AppStartTest): the stand-in server on
 * loopback, the launcher intent of the package, the device's permissions granted. Prints the
 * launcher screen's visible texts and saves it as target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void launcherOpensTheCounterLogin() throws IOException {
        // Resolved through the package manager, so the test follows whichever activity the
        // manifest marks as the launcher.
        Intent launch = AppHarness.context().getPackageManager().getLaunchIntentForPackage(AppHarness.context().getPackageName());
        Activity screen = AppHarness.launch(launch);
        assertEquals(CounterLoginActivity.class, screen.getClass());
        List<String> texts = new ArrayList<>();
        visibleTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("Stand-in server: " + app.server().url());
        System.out.println("Screen " + screen.getClass().getSimpleName() + ":");
        texts.forEach(t -> System.out.println("  " + t));
        assertTrue(texts.contains("Continue"));

        View root = screen.getWindow().getDecorView();
        // Sized from the laid-out decor view; a zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist
        // or the stream fails to open.
        File png = new File("target/app-start.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    /** Counter code + Continue binds this device through getLogindetail; UserLoginActivity then downloads its lists. */
    @Test
    public void counterLoginAndDownloadRoundTrip() {
        Activity counter = Robolectric.buildActivity(CounterLoginActivity.class).setup().get();
        ((EditText) counter.findViewById(R.id.counter_id)).setText(" " + AppHarness.COUNTER_CODE + "$ ");
        counter.findViewById(R.id.btncontinue).performClick();
        Intent next = AppHarness.awaitStarted(UserLoginActivity.class, 20_000);
        JsonObject sent = app.server().store().calls("getLogindetail").get(0);
        assertEquals(AppHarness.COUNTER_CODE, sent.get("CounterCode").getAsString());
        assertEquals(AppHarness.DEVICE_ID, sent.get("IMEINumber1").getAsString());
        SharedPreferences prefs = PrefHelper.getPrefs(AppHarness.context());
        assertEquals(AppHarness.COUNTER_ID, prefs.getString("COUNTER_ID", ""));
        assertEquals("City Mall Beauty Counter", prefs.getString("COUNTER_NAME", ""));

        AppHarness.launch(next);
        // Polls until the plan table has rows, so the checks below see a finished download run.
        AppHarness.awaitMain(() -> AppHarness.count("SELECT * FROM Mapping_JourneyPlan") > 0, 20_000);
        // The download types must be requested in exactly this order, with one call each.
        assertEquals(List.of("Table_Structure", "BA_List", "Mapping_JourneyPlan"),
                app.server().store().calls("getDownloadAll").stream().map(b -> b.get("Downloadtype").getAsString()).toList());
        assertEquals(3, AppHarness.count("SELECT * FROM BA_List WHERE CounterId=?", AppHarness.COUNTER_ID));
    }

    private static void visibleTexts(View v, List<String> out) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // Text wins over hint: an empty field with the hint Code yields [Code], and a field
            // with neither text nor hint adds nothing.
            String text = t.getText().length() > 0 ? t.getText().toString() : t.getHint() == null ? "" : "[" + t.getHint() + "]";
            if (!text.isEmpty()) out.add(text);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) visibleTexts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
