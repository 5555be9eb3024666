/*
 * Exercises the competition intelligence screen opened from its dashboard icon: its spinners,
 * number fields, date pickers and photo, adding an entry, saving and the upload. The helpers pick
 * and confirm idle the main looper briefly after each step, so selection callbacks and dialog
 * results take effect before the next one. The first test reads the uploaded CompOffers_TVA_New
 * record field by field, the second walks the validation messages in the order the screen gives
 * them, and the third checks that a buy choice fills the get spinner.
 */
package com.bratetix.lorealbaMabeline.competitionoffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.dailyactivity.SurveyTest;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.bratetix.lorealbaMabeline.upload.UploadKeyData;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Competition intelligence from its dashboard icon, its required fields and its upload. */
@RunWith(RobolectricTestRunner.class)
public class CompetitionOfferTest {
    @Rule
    public final AppHarness app = new AppHarness();

    private static void settle() {
        // Runs main-looper tasks due within the next 50 ms, enough for posted selection callbacks
        // that fill dependent spinners.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void pick(Activity a, int spinner, int position) {
        ((Spinner) a.findViewById(spinner)).setSelection(position);
        // Settling after each pick keeps a spinner that this choice fills ready for the next pick.
        settle();
    }

    private static void type(Activity a, int field, String text) {
        ((EditText) a.findViewById(field)).setText(text);
    }

    /** Presses the positive button of the dialog shown last (date picker or confirmation). */
    private static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog is either the AndroidX AlertDialog or a platform one such as a date
        // picker; any other dialog type makes the else cast throw ClassCastException.
        if (d instanceof AlertDialog) ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        else ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static Activity open() {
        // tapIcon returns the intent started for CompetitionOfferActivity, and launch builds that
        // activity from it.
        return AppHarness.launch(SurveyTest.tapIcon(R.mipmap.competition_offers, CompetitionOfferActivity.class));
    }

    @Test
    public void availableOfferIsAddedSavedAndUploaded() {
        app.loggedIn("BA");
        Activity c = open();
        // Available is chosen first; the second test shows Add refuses anything before this
        // choice.
        c.findViewById(R.id.img_button_yes).performClick();
        pick(c, R.id.spinDataforMonth, 1);
        pick(c, R.id.spinCompany, 1);
        pick(c, R.id.spinNuance, 1);
        // Counter position 2 is uploaded as NumOfCounter "2".
        pick(c, R.id.spincounter, 2);
        pick(c, R.id.spinba, 1);
        // Children 1 to 5 of the BA block each get 3; the value comes back as ctc in the first
        // BAListData entry.
        for (int i = 1; i <= 5; i++) ((EditText) ((android.view.ViewGroup) c.findViewById(R.id.containerBAViews)).getChildAt(i)).setText("3");
        pick(c, R.id.spinmonthlysale, 1);
        pick(c, R.id.spinPromoType, 1);
        pick(c, R.id.spinbuyType, 1);
        pick(c, R.id.spinbuytypeinput, 1);
        pick(c, R.id.spinGetTypeInput, 1);
        type(c, R.id.avgTargetET, "100");
        type(c, R.id.avgOfftakeET, "80");
        c.findViewById(R.id.img_FromDate).performClick();
        // Each date icon opens a picker, and confirm accepts the date it shows.
        confirm();
        c.findViewById(R.id.img_toDate).performClick();
        confirm();
        // GWP position 2 is uploaded as GWP_Available 0.
        pick(c, R.id.spingwp, 2);
        c.findViewById(R.id.imgComoOffer).performClick();
        AppHarness.takePhoto(c);
        c.findViewById(R.id.btn_add).performClick();
        // Add asks for confirmation before the entry is stored, and the toast below confirms it.
        confirm();
        assertEquals("Data has been added", ShadowToast.getTextOfLatestToast());
        c.findViewById(R.id.fab_save).performClick();
        confirm();

        // Confirming save starts UploadKeyData, which must be launched for the upload to run.
        AppHarness.launch(AppHarness.awaitStarted(UploadKeyData.class, 5_000));
        AppHarness.awaitMain(() -> !app.server().store().uploaded("CompOffers_TVA_New").isEmpty(), 15_000);
        // The key's first upload is an array of offers; index 0 is the single entry added here.
        JsonObject offer = app.server().store().uploaded("CompOffers_TVA_New").get(0).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("1", offer.get("Present").getAsString());
        assertEquals(1, offer.get("CompBrandId").getAsInt());
        assertEquals(1, offer.get("CompOfferId").getAsInt());
        // Monthly sale position 1 is uploaded as the range text "0-500".
        assertEquals("0-500", offer.get("SaleRange").getAsString());
        assertEquals("2", offer.get("NumOfCounter").getAsString());
        assertEquals(0, offer.get("GWP_Available").getAsInt());
        assertTrue(offer.get("CompOfferImg").getAsString().contains("-CompOfferImg-"));
        assertEquals("3", offer.getAsJsonArray("BAListData").get(0).getAsJsonObject().get("ctc").getAsString());
    }

    @Test
    public void offerNeedsTheChoiceAndEachRequiredFieldBeforeAddAndSave() {
        app.loggedIn("BA");
        Activity c = open();
        // Save with nothing added is refused before any other check.
        c.findViewById(R.id.fab_save).performClick();
        assertEquals("Please Add First", ShadowToast.getTextOfLatestToast());
        c.findViewById(R.id.btn_add).performClick();
        assertEquals("Please Select Competition Intelligence 'Available' OR 'Not Available'", ShadowToast.getTextOfLatestToast());
        c.findViewById(R.id.img_button_yes).performClick();
        c.findViewById(R.id.btn_add).performClick();
        // Once Available is chosen, the month is the first required field.
        assertEquals("Please Select Data For Month", ShadowToast.getTextOfLatestToast());
        pick(c, R.id.spinDataforMonth, 1);
        pick(c, R.id.spinCompany, 1);
        pick(c, R.id.spincounter, 1);
        pick(c, R.id.spinba, 1);
        c.findViewById(R.id.btn_add).performClick();
        // With a BA picked but its numeric fields empty, Add stops at the BA fields.
        assertEquals("Please Fill All Ba's Field", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buySetFillsTheGetChoiceAndItIsTaken() {
        app.loggedIn("BA");
        Activity c = open();
        c.findViewById(R.id.img_button_yes).performClick();
        pick(c, R.id.spinBuy, 1);
        Spinner get = c.findViewById(R.id.spinPromoGet);
        // The buy choice fills the get spinner with two entries, and position 1 is "Get Free".
        assertEquals(2, get.getCount());
        pick(c, R.id.spinPromoGet, 1);
        assertEquals("Get Free", get.getSelectedItem());
        assertFalse(c.isFinishing());
    }
}
