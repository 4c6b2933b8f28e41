/*
 * Checks under Robolectric that each row of the Mine page opens the right screen, and that the
 * screen works against a local API server shared by the whole class. Before each test the server's
 * store is reset and a fresh logged-in user's token is saved on the device, so every request the
 * screens send is made as that user. openRow drives the launcher, clicks one row taken from the
 * fragment's binding, checks the started intent and builds the target activity from that intent.
 * await pumps the main looper until the server's answer shows. Results are checked both on screen
 * and in the server store, through userId where ownership matters.
 */
package com.ks.freecoupon.main.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ks.freecoupon.R;
import com.ks.freecoupon.databinding.FragmentMineBinding;
import com.ks.freecoupon.databinding.ItemScoreGoodsBinding;
import com.ks.freecoupon.main.MActivity;
import com.ks.freecoupon.main.ShareRegActivity;
import com.ks.freecoupon.module.view.account.activity.ProtocolActivity;
import com.ks.freecoupon.module.view.pc.activity.AboutActivity;
import com.ks.freecoupon.module.view.pc.activity.DiscountCouponActivity;
import com.ks.freecoupon.module.view.pc.activity.FeedBackActivity;
import com.ks.freecoupon.module.view.pc.activity.LinkUsActivity;
import com.ks.freecoupon.scoreGoods.ScoreShopActivity;
import com.ks.freecoupon.utils.AccountUtils;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import apiserver.ApiServerRule;

/** The screens behind the rows of the Mine page, each started as its row starts it. */
@RunWith(RobolectricTestRunner.class)
public class MineRowsTest {
    /**
     * One server serves every test in the class; only its store is cleared per test, in logIn.
     */
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();
    private String token;

    @Before
    public void logIn() {
        server.store().reset();
        // loggedInUser creates the user on the server and returns its token; saveLogin stores that
        // token where the app's requests read it.
        token = server.store().loggedInUser("13900000001", "测试");
        AccountUtils.saveLogin(RuntimeEnvironment.getApplication(), token);
    }

    /** Starts the app, shows the 我的 tab, taps the row and opens the screen it starts. */
    private static <T extends Activity> T openRow(Class<T> cls, Function<FragmentMineBinding, View> row) {
        // setup() runs create, start and resume, so the tabs and fragments exist before any tab is
        // selected.
        MActivity main = Robolectric.buildActivity(MActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabs);
        // Tabs are matched by their text rather than by position; contentEquals is used because
        // getText returns a CharSequence.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("我的".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        // Selecting a tab only posts the fragment change; idling runs it so that the MineFragment
        // becomes visible.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only a visible MineFragment is clicked; if none is visible nothing starts, and the
            // next steps find no intent, so the test fails.
            if (f instanceof MineFragment && f.isVisible()) row.apply(((MineFragment) f).getBinding()).performClick();
        }
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // activity is read once.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The screen is built from the row's own intent, so it sees whatever extras the row put on
        // it.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper until the server's answer has been handled. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about 10 s; the sleep lets the server and network threads
        // run, and idle then runs the callbacks they posted to the main looper.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the time ran out before done held.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Looks up the id of the user created in logIn through its token, for checks on rows the
     * server stores.
     */
    private int userId() {
        return server.store().userByToken(token).get("id").getAsInt();
    }

    @Test
    public void aboutShowsTheVersionName() {
        AboutActivity about = openRow(AboutActivity.class, b -> b.rlAbout);
        assertEquals("版本 2.5.2", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void linkUsCallsTheNumberAfterTheDialog() {
        LinkUsActivity linkUs = openRow(LinkUsActivity.class, b -> b.rlLinkUs);
        TextView phone = linkUs.findViewById(R.id.tv_phone);
        assertEquals("400-000-0000", phone.getText().toString());

        // Tapping the number only shows a confirmation dialog; the call starts after the positive
        // button.
        phone.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Runs work the button's handler posted before the started call is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(linkUs).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-000-0000", call.getDataString());
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() throws Exception {
        FeedBackActivity feedBack = openRow(FeedBackActivity.class, b -> b.rlFeedBack);
        EditText content = feedBack.findViewById(R.id.et_content);
        // A blank-only entry counts as empty: submit is refused with a toast and the screen stays
        // open.
        content.setText("   ");
        feedBack.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedBack.isFinishing());

        content.setText("希望多些京东券");
        feedBack.findViewById(R.id.btn_submit).performClick();
        // The screen finishing is the sign that the server accepted the feedback.
        await(feedBack::isFinishing);
        JsonObject row = server.store().find("feedbacks", "content", "希望多些京东券");
        // The stored row carries the logged-in user's id, which shows the token identified the
        // sender.
        assertEquals(userId(), row.get("user_id").getAsInt());
    }

    @Test
    public void protocolPageShowsTitleAndLoadsItsUrl() {
        ProtocolActivity protocol = openRow(ProtocolActivity.class, b -> b.rlUserP);
        WebView webView = protocol.findViewById(R.id.webView);
        assertEquals("https://www.app-site.example/html/Disclaimer.html", shadowOf(webView).getLastLoadedUrl());
        ArrayList<View> titles = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string; exactly one match
        // means the title appears once.
        protocol.getWindow().getDecorView().findViewsWithText(titles, "用户协议", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, titles.size());
    }

    @Test
    public void couponsAreTheUsersOwn() throws Exception {
        // The coupon is seeded for this user before the screen opens, so its first load already
        // includes it.
        JsonObject coupon = new JsonObject();
        coupon.addProperty("user_id", userId());
        coupon.addProperty("name", "满30减5");
        coupon.addProperty("money", "5");
        coupon.addProperty("end_time", "2027-01-31");
        server.store().insert("coupons", coupon);

        DiscountCouponActivity coupons = openRow(DiscountCouponActivity.class, b -> b.rlDiscountCoupon);
        RecyclerView list = coupons.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() > 0);
        // After waiting for a non-empty list, the count must be exactly one.
        assertEquals(1, list.getAdapter().getItemCount());
        // The list is not laid out by itself in the test; measure and layout bind rows, so
        // getChildAt(0) returns a view.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("满30减5", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The amount is shown with a ¥ prefix: the stored "5" reads "¥5".
        assertEquals("¥5", ((TextView) list.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void scoreGoodsAreListedFromTheServer() throws Exception {
        ScoreShopActivity shop = openRow(ScoreShopActivity.class, b -> b.rlScoreShop);
        RecyclerView list = shop.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() > 0);
        // The list holds one item for each row of the server's score_goods table.
        assertEquals(server.store().table("score_goods").size(), list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // DataBindingUtil.getBinding returns the binding attached to the first row's view.
        ItemScoreGoodsBinding first = androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("保温杯", first.nameText.getText().toString());
        assertEquals("800", first.scoreText.getText().toString());
        // Its picture is the one the server serves.
        await(() -> first.goodsImage.getDrawable() != null);
    }

    @Test
    public void invitePageShowsAQrOfTheInviteLink() throws Exception {
        ShareRegActivity share = openRow(ShareRegActivity.class, b -> b.rlSharePro);
        android.widget.ImageView qr = share.findViewById(R.id.ivQr);
        // The code image appears later, so the wait is for a BitmapDrawable rather than any
        // drawable.
        await(() -> qr.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // getPixels fills a row-major ARGB array with a stride of the bitmap's width, the layout
        // RGBLuminanceSource reads.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // ZXing converts the pixels to luminance, binarizes them and decodes the QR code; if no
        // code is found it throws and the test fails.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // The decoded link carries the user's id as invite_code; for a user with id 7 it ends in
        // invite_code=7.
        assertEquals("http://127.0.0.1:8088/reg?invite_code=" + userId(), text);
    }
}
