/*
 * Checks three BA dashboard destinations that show outside content: the assessment and training
 * library web pages, and the skin tools that open external links and upload a screenshot. Icons
 * are tapped through SurveyTest.tapIcon, which returns the started intent for the given activity
 * class. loaded reads, through the WebView's shadow, the last URL it was asked to load. The skin
 * test goes on through image picking, saving and the upload screen, then reads the fake server's
 * store for the screenshot and the open counts.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.CommonString;
import com.bratetix.lorealbaMabeline.reports.MyLibraryActivity;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.bratetix.lorealbaMabeline.upload.UploadKeyData;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;

/** BA assessment, training library and skin tools, each from its dashboard icon. */
@RunWith(RobolectricTestRunner.class)
public class EngageLinksTest {
    @Rule
    public final AppHarness app = new AppHarness();

    private static String loaded(Activity a, int webView) {
        // Returns null when the WebView was never asked to load anything.
        return shadowOf((WebView) a.findViewById(webView)).getLastLoadedUrl();
    }

    @Test
    public void assessmentAndLibraryLoadTheServerPagesForTheUserAndCounter() {
        app.loggedIn("BA");
        Activity assessment = AppHarness.launch(SurveyTest.tapIcon(R.mipmap.ba_assessment, BaAssessmentActivity.class));
        // The assessment URL is the configured base followed by the logged-in user id and the
        // counter id as query parameters.
        assertEquals(CommonString.BA_ASSESSMENT_URL + "UserId=ba1&Counter_Id=101", loaded(assessment, R.id.webviewbaAssessment));

        Intent training = SurveyTest.tapIcon(R.mipmap.training, MyLibraryActivity.class);
        assertEquals("1", training.getStringExtra("Body"));
        Activity library = AppHarness.launch(training);
        // The library loads the configured base followed by the counter id, and its no-internet
        // layout stays hidden while a network exists.
        assertEquals(CommonString.KEY_MY_KNOWLEDGE_URL + "101", loaded(library, R.id.webview));
        assertEquals(View.GONE, library.findViewById(R.id.rl_no_internet).getVisibility());
    }

    @Test
    public void libraryWithoutConnectionShowsNoInternetAndLoadsNothing() {
        app.loggedIn("BA");
        ConnectivityManager cm = (ConnectivityManager) AppHarness.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network before launch means the library sees no connection when it
        // starts.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity library = AppHarness.launch(SurveyTest.tapIcon(R.mipmap.training, MyLibraryActivity.class));
        assertEquals(View.VISIBLE, library.findViewById(R.id.rl_no_internet).getVisibility());
        // A null last URL means nothing was loaded into the WebView.
        assertNull(loaded(library, R.id.webview));
    }

    @Test
    public void skinToolsOpenTheLinksAndUploadCountsAndScreenshot() {
        app.loggedIn("BA");
        Activity skin = AppHarness.launch(SurveyTest.tapIcon(R.mipmap.vto, SkinGeniusCategoryActivity.class));
        skin.findViewById(R.id.skin_genius_img).performClick();
        Intent genius = shadowOf(AppHarness.context()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, genius.getAction());
        // Each tool card starts an ACTION_VIEW intent that wraps its target in the googlechrome
        // navigate scheme, so it is read back as the next started activity.
        assertEquals("googlechrome://navigate?url=https://skin.example/genius", genius.getDataString());
        skin.findViewById(R.id.skin_maybeline_img).performClick();
        assertEquals("googlechrome://navigate?url=https://skin.example/tryon",
                shadowOf(AppHarness.context()).getNextStartedActivity().getDataString());

        // The screenshot card: pick an image from the device, save, and the upload screen starts.
        skin.findViewById(R.id.skingenius_uploadscreenshot_img).performClick();
        Activity shot = AppHarness.launch(AppHarness.awaitStarted(SkinGeniusScreenshotActivity.class, 5_000));
        shot.findViewById(R.id.img_cam_selfie).performClick();
        Intent picker = shadowOf(shot).getNextStartedActivityForResult().intent;
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The picked Uri is registered with three bytes, so the screen has readable image data
        // without a real file.
        shadowOf(shot.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(shot).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        shot.findViewById(R.id.save_skin_genius).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the save finishes the screenshot screen.
        assertTrue(shot.isFinishing());

        Intent upload = AppHarness.awaitStarted(UploadKeyData.class, 5_000);
        // The upload screen is started with TAG_OBJECT "1".
        assertEquals("1", upload.getStringExtra(CommonString.TAG_OBJECT));
        AppHarness.launch(upload);
        AppHarness.awaitMain(() -> !app.server().store().uploaded("Skin_Genius").isEmpty(), 15_000);
        JsonObject screenshot = app.server().store().uploaded("Skin_Genius").get(0).getAsJsonArray().get(0).getAsJsonObject();
        assertTrue(screenshot.get("SkinGeniusImg").getAsString().contains("-SkinGenius-"));
        assertEquals(1, app.server().store().uploaded("Open_Skin_Genius_Count").get(0).getAsJsonArray()
                .get(0).getAsJsonObject().get("OpenSkinGeniusCount").getAsInt());
        // The Maybelline link was also opened, so its count is only required to have been sent.
        assertFalse(app.server().store().uploaded("Open_Maybelline_Count").isEmpty());
    }
}
