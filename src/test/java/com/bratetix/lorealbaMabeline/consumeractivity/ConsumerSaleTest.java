/*
 * Drives the consumer sale flow end to end under Robolectric. Each test sets a role through the
 * AppHarness rule and reaches the consumer details screen from a dashboard icon or the ME menu. It
 * then fills the consumer and OTP, adds products through the code or SKU-list dialogs, saves, and
 * follows each started activity to the invoice and the upload screen. Results are checked against
 * the fake server's store (sent OTPs, uploaded JSON) and against SQL counts on the app database.
 * tapIcon, clickRow and dialog are public and static so ConsumerReturnTest can drive its screens
 * the same way.
 */
package com.bratetix.lorealbaMabeline.consumeractivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.delegates.NavMenuItemGetterSetter;
import com.bratetix.lorealbaMabeline.fragements.MyAdaperForIcon;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.ResponseResult;
import com.bratetix.lorealbaMabeline.makeupexpert.MakeoverTest;
import com.bratetix.lorealbaMabeline.testsupport.AppHarness;
import com.bratetix.lorealbaMabeline.upload.UploadKeyData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import standin.Store;

/** Consumer interaction / sale from the BA's consumer interaction icon and the ME's ME_Sales tile. */
@RunWith(RobolectricTestRunner.class)
public class ConsumerSaleTest {
    /**
     * One harness per test; app.server().store() is where the fake server keeps the OTPs it sent
     * and the payloads it received, and loggedIn must be called before any screen is opened.
     */
    @Rule public final AppHarness app = new AppHarness();

    /**
     * MOBILE is the key under which the store records the sent OTP. The two EANs are typed into
     * the enter-code dialog. The stock assertions tie the lipstick to product 2001 and the
     * foundation to 2002.
     */
    static final String MOBILE = "9876543210", LIPSTICK_EAN = "8901000020011", FOUNDATION_EAN = "8901000020028";

    /** Taps a dashboard icon as the menu grid (fragements/MyAdaperForIcon) shows it. */
    public static void tapIcon(int icon) {
        // A bare host activity is enough for the real adapter to inflate and bind its row, so the
        // click runs the same handler the dashboard grid uses.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavMenuItemGetterSetter item = new NavMenuItemGetterSetter();
        item.setIconImg(icon);
        item.setIconName("icon");
        RecyclerView grid = new RecyclerView(host);
        grid.setLayoutManager(new LinearLayoutManager(host));
        // With a one-item list the icon is always at adapter position 0.
        grid.setAdapter(new MyAdaperForIcon(host, Collections.singletonList(item), "0"));
        // Clicks the first CardView of row 0; the search counts the row root itself, so a card at
        // the root is the one clicked.
        clickRow(grid, 0, CardView.class, 0);
    }

    /**
     * Lays a list out and clicks, in row pos, the nth view of the given class (the adapters give
     * the row views the row position as id when they bind).
     */
    public static void clickRow(RecyclerView list, int pos, Class<? extends View> type, int nth) {
        // A RecyclerView creates no view holders until it is measured and laid out. Without these
        // two calls findViewHolderForAdapterPosition returns null and the next lines throw. The
        // 1000 px exact width and height of at most 4000 px give the rows room to bind.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 4000);
        ArrayList<View> found = new ArrayList<>();
        // nth counts matches in find's depth-first order, parent before children; for example, nth
        // 1 with Button.class is the second button met in that walk of the row.
        find(list.findViewHolderForAdapterPosition(pos).itemView, type, found);
        found.get(nth).performClick();
    }

    /**
     * Pre-order recursive collection: the view is tested before its children, so a matching
     * container comes ahead of any matching descendants.
     */
    private static void find(View view, Class<? extends View> type, ArrayList<View> found) {
        if (type.isInstance(view)) found.add(view);
        // The instanceof test sits in the loop condition, so a leaf View simply runs zero
        // iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    /**
     * Waits up to 10 s for the most recent dialog to be showing and returns it. When one dialog
     * opens another, this returns the newer one, which is why callers hold on to the outer dialog
     * before calling this again.
     */
    public static Dialog dialog() {
        AppHarness.awaitMain(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10_000);
        return ShadowDialog.getLatestDialog();
    }

    /** Consumer interaction icon → the day's list → add: the consumer details screen. */
    private ConsumerUserDetailsActivity openDetails() {
        // The role is set before the tap because the icon tap is the first step that needs a
        // logged-in user.
        app.loggedIn("BA");
        tapIcon(R.mipmap.consumer_interaction);
        // awaitStarted yields the Intent the icon fired, and launch builds the activity from it,
        // so the list screen gets exactly the extras the app sent.
        ConsumerIntractionDetailActivity list = AppHarness.launch(AppHarness.awaitStarted(ConsumerIntractionDetailActivity.class, 5000));
        list.findViewById(R.id.btn_saletra_add_performa).performClick();
        return AppHarness.launch(AppHarness.awaitStarted(ConsumerUserDetailsActivity.class, 5000));
    }

    /** Name, mobile, terms accepted (the OTP is sent), gender, source of sale, product sold Yes. */
    private void fillConsumer(ConsumerUserDetailsActivity details) {
        ((EditText) details.findViewById(R.id.edt_customer)).setText("Asha Rao");
        ((EditText) details.findViewById(R.id.edt_mobile_no)).setText(MOBILE);
        // The mobile is typed first, then the terms are accepted, which sends the OTP. The wait on
        // otps.containsKey(MOBILE) makes sure the OTP exists before any caller reads it from the
        // store.
        details.findViewById(R.id.rl_term_condition).performClick();
        dialog().findViewById(R.id.checkbox_accept).performClick();
        AppHarness.awaitMain(() -> app.server().store().otps.containsKey(MOBILE), 10_000);
        ((RadioGroup) details.findViewById(R.id.radioGrp)).check(R.id.radioF);
        ((Spinner) details.findViewById(R.id.spinSourceof_sales)).setSelection(1);
        // Answering Yes to product sold comes last, after gender and source of sale are set.
        details.findViewById(R.id.sale_btn_yes).performClick();
    }

    /** Enter code → check → pick the MRP variant → quantity → add. */
    private static void addByCode(ConsumerUserDetailsActivity details, String ean, int qty) {
        details.findViewById(R.id.btn_enter_code).performClick();
        // This is the code dialog; it stays in the variable because checking the EAN opens a
        // variant dialog on top of it.
        Dialog code = dialog();
        ((EditText) code.findViewById(R.id.edt_scan_code)).setText(ean);
        code.findViewById(R.id.check_exist_sku).performClick();
        // After the check, dialog() returns the variant dialog. Clicking row 0's card picks the
        // first MRP variant, and control goes back to the code dialog held in code.
        clickRow(dialog().findViewById(R.id.recycl_sku), 0, CardView.class, 0);
        // qty 0 clicks nothing, leaving the quantity unraised; productWithoutAQuantityIsNotAdded
        // relies on this.
        for (int i = 0; i < qty; i++) code.findViewById(R.id.stock_img_plus).performClick();
        code.findViewById(R.id.btn_add).performClick();
    }

    /**
     * The confirm dialog here is cast to android.app.AlertDialog, whereas the invoice screen's
     * dialog is cast to the androidx one; the cast must match the dialog type each screen shows.
     */
    private static void save(ConsumerUserDetailsActivity details) {
        details.findViewById(R.id.fab).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void saleOfTwoProductsWithAGiftPromotionIsSavedAsPosAndUploaded() {
        // Test order: open, fill the consumer (which sends the OTP), type that OTP, add products,
        // save, then handle promotions.
        ConsumerUserDetailsActivity details = openDetails();
        fillConsumer(details);
        ((EditText) details.findViewById(R.id.edt_otp)).setText(app.server().store().otps.get(MOBILE));
        addByCode(details, LIPSTICK_EAN, 2);
        addByCode(details, FOUNDATION_EAN, 1);
        // Two lipsticks reach the gift promotion's set quantity, so saving opens the promotion
        // dialog instead of going straight to the invoice.
        save(details);

        // Two lipsticks qualify for "Buy 2 lipsticks get a pouch": tick it, take one pouch, add.
        AppHarness.awaitMain(() -> ShadowDialog.getLatestDialog().findViewById(R.id.header_txt) != null, 10_000);
        // The promotion dialog is recognised by its header_txt view rather than by dialog(), since
        // only that check tells it apart from the confirm dialog.
        Dialog promotions = ShadowDialog.getLatestDialog();
        // Ticking row 0's checkbox opens the gift dialog on top of the promotion dialog.
        clickRow(promotions.findViewById(R.id.recycl_promotion), 0, CheckBox.class, 0);
        Dialog gift = dialog();
        // Clicks the second Button met in row 0's depth-first walk to take one pouch; btn_add then
        // closes the gift dialog, and the outer btn_add applies the promotion.
        clickRow(gift.findViewById(R.id.recycl_promotion), 0, Button.class, 1);
        gift.findViewById(R.id.btn_add).performClick();
        promotions.findViewById(R.id.btn_add).performClick();

        InvoiceReportProformaActivity invoice = AppHarness.launch(AppHarness.awaitStarted(InvoiceReportProformaActivity.class, 10_000));
        // The label text is compared whole, prefix and one decimal place included.
        assertEquals("INR Value : 2199.0", ((TextView) invoice.findViewById(R.id.text_inr_value)).getText().toString());
        ((CompoundButton) invoice.findViewById(R.id.switch_pos_sale)).setChecked(true);
        // POS sale is switched on before the fab, so the sale is saved as POS when it is
        // confirmed.
        invoice.findViewById(R.id.fab).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Saving moves on to UploadKeyData, which returns to the interaction list while the upload
        // runs in the background.
        AppHarness.launch(AppHarness.awaitStarted(UploadKeyData.class, 5000));
        AppHarness.awaitStarted(ConsumerIntractionDetailActivity.class, 5000);
        // Waits up to 20 s for the fake server to receive at least one payload under this key.
        AppHarness.awaitMain(() -> !app.server().store().uploaded("ConsumerSalesWithapplyiedProduct").isEmpty(), 20_000);
        JsonObject sale = app.server().store().uploaded("ConsumerSalesWithapplyiedProduct").get(0).getAsJsonObject();
        assertEquals(MOBILE, sale.getAsJsonArray("Consumer_User_Info").get(0).getAsJsonObject().get("MobileNumber").getAsString());
        // Two sold lines: the two lipsticks form one line with quantity 2, and the foundation
        // forms the other.
        assertEquals(2, sale.getAsJsonArray("Consumer_Product_Sold").size());
        assertEquals(LIPSTICK_EAN, sale.getAsJsonArray("Consumer_Product_Sold").get(0).getAsJsonObject().get("EANCode").getAsString());
        JsonObject promo = sale.getAsJsonArray("Consumer_Applied_Promo").get(0).getAsJsonObject();
        assertEquals("Gift", promo.get("PromoType").getAsString());
        // The applied gift promo carries the pouch, product 2004.
        assertEquals("2004", promo.get("ProductId").getAsString());
        // The lipsticks and the foundation leave saleable stock, the pouch leaves GWP stock.
        assertEquals(1, AppHarness.count("SELECT * FROM T_StockSummary WHERE ProductId=2001 AND SaleableBalance=8"));
        assertEquals(1, AppHarness.count("SELECT * FROM T_StockSummary WHERE ProductId=2002 AND SaleableBalance=5"));
        assertEquals(1, AppHarness.count("SELECT * FROM T_StockSummary WHERE ProductId=2004 AND GwpBalance=4"));
    }

    /**
     * ME path: ME_Sales → consumer interaction → add; the SKU list offers the counter's products
     * with stock, and the one picked is saved and uploaded under the ME key.
     */
    @Test
    public void meSaleOfAProductPickedFromTheSkuListIsUploadedUnderTheMeKey() {
        // On the ME path the role is set to ME, and the list is reached through MakeoverTest's ME
        // menu helper rather than a dashboard icon.
        app.loggedIn("ME");
        ConsumerIntractionDetailActivity list = AppHarness.launch(MakeoverTest.tapMeMenu("ME_Sales"));
        list.findViewById(R.id.btn_saletra_add_performa).performClick();
        ConsumerUserDetailsActivity details = AppHarness.launch(AppHarness.awaitStarted(ConsumerUserDetailsActivity.class, 5000));
        fillConsumer(details);
        ((EditText) details.findViewById(R.id.edt_otp)).setText(app.server().store().otps.get(MOBILE));
        details.findViewById(R.id.btn_sku_list).performClick();
        Dialog skus = dialog();
        Spinner products = skus.findViewById(R.id.dialog_product_spin);
        // The spinner holds four entries; the loop below starts at 1, so entry 0 is never a
        // product match.
        assertEquals(4, products.getCount());
        for (int i = 1; i < products.getCount(); i++) {
            // Matches on the display-text prefix, so a longer label that begins with the shade
            // name is still found.
            if (products.getItemAtPosition(i).toString().startsWith("Kajal Black")) products.setSelection(i);
        }
        // A wait whose condition is already true, used so the spinner's selection is processed
        // before the plus button is clicked.
        AppHarness.awaitMain(() -> true, 0);
        skus.findViewById(R.id.stock_img_plus).performClick();
        skus.findViewById(R.id.btn_add).performClick();
        save(details);

        InvoiceReportProformaActivity invoice = AppHarness.launch(AppHarness.awaitStarted(InvoiceReportProformaActivity.class, 10_000));
        ((CompoundButton) invoice.findViewById(R.id.switch_pos_sale)).setChecked(true);
        invoice.findViewById(R.id.fab).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHarness.launch(AppHarness.awaitStarted(UploadKeyData.class, 5000));
        // ME sales are uploaded under their own key, separate from the BA sale key.
        AppHarness.awaitMain(() -> !app.server().store().uploaded("ConsumerSalesWithapplyiedProductFromME").isEmpty(), 20_000);
        JsonObject sold = app.server().store().uploaded("ConsumerSalesWithapplyiedProductFromME").get(0).getAsJsonObject()
                .getAsJsonArray("Consumer_Product_Sold").get(0).getAsJsonObject();
        // The picked kajal is product 2003.
        assertEquals("2003", sold.get("ProductId").getAsString());
    }

    /** One lipstick is below the promotion's set quantity of two: the invoice opens without it. */
    @Test
    public void promotionDoesNotApplyBelowItsSetQuantity() {
        ConsumerUserDetailsActivity details = openDetails();
        fillConsumer(details);
        ((EditText) details.findViewById(R.id.edt_otp)).setText(app.server().store().otps.get(MOBILE));
        addByCode(details, LIPSTICK_EAN, 1);
        save(details);

        // The invoice activity is not launched; the test only reads the lines passed in its
        // Intent.
        Intent invoice = AppHarness.awaitStarted(InvoiceReportProformaActivity.class, 10_000);
        @SuppressWarnings("unchecked")
        ArrayList<InvoiceGetterSetter> lines = (ArrayList<InvoiceGetterSetter>) invoice.getSerializableExtra("OBJECT");
        // A single line with promo_flag false shows that no promotion line was added for one
        // lipstick.
        assertEquals(1, lines.size());
        assertFalse(lines.get(0).isPromo_flag());
    }

    /** A product added by its code before its quantity is raised is refused, so no line goes to the invoice without one. */
    @Test
    public void productWithoutAQuantityIsNotAdded() {
        ConsumerUserDetailsActivity details = openDetails();
        fillConsumer(details);
        // Zero quantity clicks leave the quantity unraised, so btn_add is refused.
        addByCode(details, FOUNDATION_EAN, 0);
        // The expected toast text includes its trailing space exactly.
        assertEquals("Please add Atleast One Product Quantity ", ShadowToast.getTextOfLatestToast());
        // selected_list is read straight from the activity; it stays empty because the refused
        // product is never added.
        assertTrue(details.selected_list.isEmpty());
    }

    /**
     * A worth promotion taking Rs 50 off each unit of the lipstick and the foundation, with no
     * cap: one lipstick and two foundations get Rs 150 off, 50 for each of the three units.
     */
    @Test
    public void valueOffPromotionWithoutCapDiscountsEveryMatchingProduct() {
        ConsumerUserDetailsActivity details = openDetails();
        // The promotion is inserted after the screen opens but before any product is added, so it
        // is in the database when save looks up promotions.
        valueOffPromotionDownloaded(app.server().store());
        fillConsumer(details);
        ((EditText) details.findViewById(R.id.edt_otp)).setText(app.server().store().otps.get(MOBILE));
        addByCode(details, LIPSTICK_EAN, 1);
        addByCode(details, FOUNDATION_EAN, 2);
        save(details);
        AppHarness.awaitMain(() -> ShadowDialog.getLatestDialog().findViewById(R.id.header_txt) != null, 10_000);
        Dialog promotions = ShadowDialog.getLatestDialog();
        // Only the value-off promotion is ticked, and no gift dialog follows; btn_add applies it
        // straight away.
        clickRow(promotions.findViewById(R.id.recycl_promotion), 0, CheckBox.class, 0);
        promotions.findViewById(R.id.btn_add).performClick();

        Intent invoice = AppHarness.awaitStarted(InvoiceReportProformaActivity.class, 10_000);
        @SuppressWarnings("unchecked")
        ArrayList<InvoiceGetterSetter> lines = (ArrayList<InvoiceGetterSetter>) invoice.getSerializableExtra("OBJECT");
        // orElseThrow fails the test if no promo line reached the invoice.
        InvoiceGetterSetter promo = lines.stream().filter(InvoiceGetterSetter::isPromo_flag).findFirst().orElseThrow();
        assertEquals("302", promo.getPromotion_Id());
        // The amount is read through getProduct: 1 lipstick plus 2 foundations gives 3 units, and
        // 3 × 50 = "150".
        assertEquals("150", promo.getProduct());
    }

    /**
     * The server's promotions with a second one beside the seeded gift promotion, stored as the
     * day's download stores them: 302, on a bill of Rs 1000 or more of lipstick (2001) and
     * foundation (2002), takes Rs 50 off each of their units, with no cap (MaxValue "").
     */
    private static void valueOffPromotionDownloaded(Store store) {
        // deepCopy starts from the seeded promotion so every other field stays valid, without
        // changing the seeded row.
        JsonObject valueOff = store.table("Master_Promotion").get(0).deepCopy();
        valueOff.addProperty("PromoId", 302);
        valueOff.addProperty("PromotionSetEntityType", "Worth");
        valueOff.addProperty("PromotionGetEntityType", "ValueOffAdditionalProduct");
        valueOff.addProperty("PromotionSetEntityValue", "1000");
        valueOff.addProperty("PromotionGetEntityValue", "50");
        valueOff.addProperty("PromotionName", "Rs 50 off lipstick and foundation");
        valueOff.addProperty("MaxValue", "");
        // The new rows are added to the server's store tables too, so the store and the app
        // database hold the same promotions.
        store.table("Master_Promotion").add(valueOff);
        store.table("Master_PromotionSetEntityItem").add(JsonParser.parseString(
                "{\"PromoId\":302,\"SetEntityListType\":\"Product\",\"SetEntityListItem\":\"2001,2002\",\"ItemCount\":0,\"Id\":2}").getAsJsonObject());
        store.table("Master_PromotionGetEntityItem").add(JsonParser.parseString(
                "{\"PromoId\":302,\"GetEntityListType\":\"Product\",\"GetEntityListItem\":\"2001,2002\"}").getAsJsonObject());

        // Builds a response object keyed by table name and parses it into ResponseResult, the same
        // shape the insert methods read.
        JsonObject answer = new JsonObject();
        for (String table : new String[]{"Master_Promotion", "Master_PromotionSetEntityItem", "Master_PromotionGetEntityItem"}) {
            answer.add(table, new Gson().toJsonTree(store.table(table)));
        }
        ResponseResult masters = new Gson().fromJson(answer, ResponseResult.class);
        Lorealba_Database db = new Lorealba_Database(AppHarness.context());
        // open is called before each insert call.
        db.open();
        assertTrue(db.insertPromotionMaster(masters));
        db.open();
        assertTrue(db.insertPromotionSetEntityItemMaster(masters));
        db.open();
        assertTrue(db.insertPromotionGetEntityItemMaster(masters));
    }

    /** Saving checks the name and the mobile number first, and refuses an OTP that was not sent. */
    @Test
    public void saveRefusesMissingConsumerAndWrongOtp() {
        ConsumerUserDetailsActivity details = openDetails();
        // With nothing filled in, the name is the first field checked.
        details.findViewById(R.id.fab).performClick();
        assertEquals("Please Enter Customer Name ", ShadowToast.getTextOfLatestToast());
        ((EditText) details.findViewById(R.id.edt_customer)).setText("Asha Rao");
        ((EditText) details.findViewById(R.id.edt_mobile_no)).setText("98765");
        // Five digits pass the name check but fail the 10-digit length check.
        details.findViewById(R.id.fab).performClick();
        assertEquals("Please Enter Atleast 10 Digit Contact Number ", ShadowToast.getTextOfLatestToast());

        // fillConsumer types a valid name and mobile again and sends a real OTP, so the only fault
        // left is the OTP.
        fillConsumer(details);
        addByCode(details, LIPSTICK_EAN, 1);
        String sent = app.server().store().otps.get(MOBILE);
        ((EditText) details.findViewById(R.id.edt_otp)).setText(sent.equals("0000") ? "1111" : "0000");
        details.findViewById(R.id.fab).performClick();
        assertEquals("Incorrect OTP", ShadowToast.getTextOfLatestToast());
        // Gives pending main-thread work up to a second, so a delayed start or save would be
        // caught by the next checks.
        AppHarness.awaitMain(() -> true, 1000);
        assertNull(shadowOf(AppHarness.context()).getNextStartedActivity());
        // No sale header row is written when the OTP is refused.
        assertEquals(0, AppHarness.count("SELECT * FROM SALE_TRACKING_HEADER_TABLE"));
    }
}
