/*
 * Checks the free-goods tab of the launcher against the local API server. It checks that the tab
 * shows the goods' title, banner pictures and description and reloads after a pull. It checks that
 * buying while logged out opens the login screen. It also checks that an order placed from the
 * order screen either lowers the stored stock or shows the server's out-of-stock message. Tests
 * change the store's goods row through goods() and expect the app to see the change on its next
 * request.
 */
package com.ks.freecoupon.module.view.entity.fragment;

import static com.ks.freecoupon.module.view.coupon.fragment.CouponTabsTest.fragment;
import static com.ks.freecoupon.module.view.coupon.fragment.CouponTabsTest.pull;
import static com.ks.freecoupon.module.view.coupon.fragment.CouponTabsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ks.freecoupon.R;
import com.ks.freecoupon.main.MActivity;
import com.ks.freecoupon.module.bean.Entity;
import com.ks.freecoupon.module.view.account.activity.LoginActivity;
import com.ks.freecoupon.module.view.pc.activity.ConformOrderActivity;
import com.ks.freecoupon.utils.AccountUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class FreeGoodsTest {
    /**
     * One server serves every test in the class, so its store outlives single tests.
     */
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();
    private final Application app = RuntimeEnvironment.getApplication();
    private MActivity activity;

    @Before
    public void setUp() {
        // Clears what earlier tests did to the shared store, such as a renamed goods row, zero
        // stock or an extra logged-in user.
        server.store().reset();
    }

    /** Lets the buy button's debouncing (ButterKnife, static) take taps again. */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The free goods tab, selected in the launcher as a user does, once the goods are shown. */
    private EntityFragment freeGoods() throws InterruptedException {
        // Kept in the field because the buy tests read the activity it started from this
        // activity's shadow.
        activity = Robolectric.buildActivity(MActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).select();
        EntityFragment tab = fragment(activity, EntityFragment.class);
        // The title gets text only once the goods response has been applied, so the callers can
        // read the goods from here on.
        waitFor(() -> tab.getTitleView().length() > 0);
        return tab;
    }

    private JsonObject goods() {
        // The row with id 2, the same goods the buy button passes on. Edits to this object are
        // expected to reach the server's answers.
        return server.store().find("free_goods", "id", 2);
    }

    /** The order screen the buy button opened, for a logged-in user with a saved address. */
    private ConformOrderActivity orderScreen() throws InterruptedException {
        // Gives the token of a user who is logged in on the server. The token is used both to find
        // the user's id and to log the app in.
        String token = server.store().loggedInUser("13800000000", "tester");
        JsonObject address = new JsonObject();
        // The address belongs to the user found through the token, so the order screen has an
        // address for this user.
        address.addProperty("user_id", server.store().userByToken(token).get("id").getAsInt());
        address.addProperty("linkman", "张三");
        server.store().insert("addresses", address);
        // Without the saved token the buy button opens the login screen, as
        // buyingLoggedOutOpensTheLogin shows.
        AccountUtils.saveLogin(app, token);

        freeGoods().getView().findViewById(R.id.btn_getEntity).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConformOrderActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", ((Entity) intent.getSerializableExtra("entity")).getId());
        // Robolectric only records the started intent, so the order screen is built from it by
        // hand.
        return Robolectric.buildActivity(ConformOrderActivity.class, intent).setup().get();
    }

    @Test
    public void theTabShowsTheGoodsAndRefreshLoadsThemAgain() throws Exception {
        EntityFragment tab = freeGoods();
        assertEquals("便携保温杯", tab.getTitleView().getText().toString());
        ViewPager banner = (ViewPager) tab.getBanner().getChildAt(0);
        // Two banner pages, one per picture of the goods row.
        assertEquals(2, banner.getAdapter().getCount());
        // The first picture, served by the API server, scaled to the banner's width of 10.
        waitFor(() -> banner.getChildCount() > 0 && ((ImageView) banner.getChildAt(0)).getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) ((ImageView) banner.getChildAt(0)).getDrawable()).getBitmap().getWidth() == 10);
        // The description is loaded into the WebView as data, so the check reads the last
        // loadDataWithBaseURL call.
        assertTrue(shadowOf(tab.getWebView()).getLastLoadDataWithBaseURL().data.contains("每人限领一个"));

        goods().addProperty("name", "新款保温杯");
        // Only the refresh fetches the renamed row; the title changes once that reply is applied.
        pull(tab.getRefreshLayout());
        waitFor(() -> tab.getTitleView().getText().toString().equals("新款保温杯"));
    }

    @Test
    public void buyingLoggedOutOpensTheLogin() throws InterruptedException {
        freeGoods().getView().findViewById(R.id.btn_getEntity).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void placingTheOrderLowersTheStock() throws InterruptedException {
        ConformOrderActivity order = orderScreen();
        waitFor(() -> ((ImageView) order.findViewById(R.id.iv_image)).getDrawable() != null);
        order.findViewById(R.id.btn_order).performClick();
        waitFor(order::isFinishing);
        // 49 holds only if the row starts at 50 and one order takes one unit.
        assertEquals(49, goods().get("stock").getAsInt());
    }

    @Test
    public void anOrderWithNoStockLeftShowsTheServersMessage() throws InterruptedException {
        ConformOrderActivity order = orderScreen();
        // Set after the order screen has opened, so the screen still shows the goods but the
        // server refuses the order.
        goods().addProperty("stock", 0);
        order.findViewById(R.id.btn_order).performClick();
        // The toast carries the server's refusal text as it stands.
        waitFor(() -> "库存不足，下次早点来哦".equals(ShadowToast.getTextOfLatestToast()));
    }
}
