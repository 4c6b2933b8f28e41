/*
 * Checks the launcher's coupon tab: three titled pages listed from the local server, a nearby page
 * that depends on the location permission, the empty state, and consent before a coupon link
 * opens. placeDevice must run before the launcher is built, so that its location and permissions
 * are in place when the pages first load. pages waits until the pager holds its three child
 * fragments and each has its first answer, then lays out each list so rows are bound and can be
 * read through their bindings. waitFor advances the looper clock as well as sleeping, so delayed
 * posts run too.
 */
package com.ks.freecoupon.module.view.coupon.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ks.freecoupon.databinding.JdItemBinding;
import com.ks.freecoupon.databinding.NearItemBinding;
import com.ks.freecoupon.databinding.TaobaoResultItemBinding;
import com.ks.freecoupon.main.MActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class CouponTabsTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by couponTab; later used to read the permission request and the activities it started.
     */
    private MActivity activity;

    @Before
    public void setUp() {
        server.store().reset();
    }

    /** Runs the main looper until done holds (answers arrive on it), for up to 10 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds, each advancing the clock 20 ms and sleeping 10 ms, then asserting.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The launcher's fragment of this type. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // Fails with a message naming the type when the launcher has no such fragment.
        throw new AssertionError(type + " not in the launcher");
    }

    /** Puts the device near the seeded shops through the host's location service; grants MActivity's permission or not. */
    public static void placeDevice(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        // Granting before launch means MActivity does not ask for the permission; without it,
        // MActivity asks.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // A last-known network location; the nearby shops' distances are measured from this point.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(22.5431);
        here.setLongitude(114.0579);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
    }

    /** Pulls the list down, as a user refreshes it. */
    public static void pull(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // Reads the private refresh listener by reflection and calls it directly, doing what a
        // pull gesture would trigger without drawing one.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    private CouponFragment couponTab() {
        activity = Robolectric.buildActivity(MActivity.class).setup().get();
        return fragment(activity, CouponFragment.class);
    }

    /** The tab's three pages in order, once each has its answer (the spinner has stopped). */
    private List<CouponListFragment<?>> pages(CouponFragment tab) throws InterruptedException {
        // Three child fragments means the pager has created all three pages.
        waitFor(() -> tab.getChildFragmentManager().getFragments().size() == 3);
        List<CouponListFragment<?>> pages = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // instantiateItem returns the fragment already added for that position, so these are
            // the pages that are already loading.
            CouponListFragment<?> page = (CouponListFragment<?>) tab.getViewPager().getAdapter().instantiateItem(tab.getViewPager(), i);
            // A page counts as answered when it has items or shows its empty view.
            waitFor(() -> page.rv_list.getAdapter().getItemCount() > 0 || page.rlEmpty.getVisibility() == View.VISIBLE);
            // Exact 1080×4000 specs leave room for several rows, so the second row exists to be
            // read.
            page.rv_list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            page.rv_list.layout(0, 0, 1080, 4000);
            pages.add(page);
        }
        return pages;
    }

    private static <B extends ViewDataBinding> B row(CouponListFragment<?> page, int i) {
        // Returns the binding of the row at index i; the caller's type argument says which binding
        // class it is.
        return DataBindingUtil.getBinding(page.rv_list.getChildAt(i));
    }

    @Test
    public void threeTitledTabsAndSelectingOneSwitchesThePage() {
        CouponFragment tab = couponTab();
        TabLayout tabs = tab.getTabLayout();
        assertEquals(3, tabs.getTabCount());
        assertEquals("淘宝", tabs.getTabAt(0).getText());
        assertEquals("京东", tabs.getTabAt(1).getText());
        assertEquals("附近", tabs.getTabAt(2).getText());

        // Selecting the third tab moves the pager to index 2.
        tabs.getTabAt(2).select();
        assertEquals(2, tab.getViewPager().getCurrentItem());
        assertEquals(2, tabs.getSelectedTabPosition());
    }

    @Test
    public void eachTabListsItsCouponsFromTheServer() throws InterruptedException {
        placeDevice(true);
        List<CouponListFragment<?>> pages = pages(couponTab());

        // The pages hold 3, 2 and 2 items from the seeded tables.
        assertEquals(3, pages.get(0).rv_list.getAdapter().getItemCount());
        assertEquals("纯棉四件套", CouponTabsTest.<TaobaoResultItemBinding>row(pages.get(0), 0).mainTitle.getText().toString());
        assertEquals(2, pages.get(1).rv_list.getAdapter().getItemCount());
        assertEquals("京东自营 大米 5kg", CouponTabsTest.<JdItemBinding>row(pages.get(1), 0).nameText.getText().toString());
        // The third shop is farther than 5 km from the device.
        assertEquals(2, pages.get(2).rv_list.getAdapter().getItemCount());
        assertEquals("老王面馆", CouponTabsTest.<NearItemBinding>row(pages.get(2), 1).nameText.getText().toString());
    }

    @Test
    public void withoutThePermissionNearbyIsEmptyUntilItIsGrantedAndTheListPulled() throws Exception {
        placeDevice(false);
        // Without the permission, the nearby page answers with its empty view.
        CouponListFragment<?> near = pages(couponTab()).get(2);
        assertEquals(View.VISIBLE, near.rlEmpty.getVisibility());

        // The permission MActivity asked for at launch, with its request code.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // One grant code for each permission requested; two are given, matching the two
        // placeDevice grants.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Granting alone does not reload the page; the pull does.
        pull(near.srl_refresh);
        waitFor(() -> near.rv_list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void anEmptyTaobaoAnswerShowsTheEmptyView() throws InterruptedException {
        // The table is emptied before launch, so the first page's first answer has no items.
        server.store().table("taobao_coupons").asList().clear();
        CouponListFragment<?> taobao = pages(couponTab()).get(0);

        assertEquals(View.VISIBLE, taobao.rlEmpty.getVisibility());
        assertEquals("暂无优惠券", taobao.tvTip.getText().toString());
    }

    @Test
    public void aCouponOpensItsLinkOnlyWithConsent() throws InterruptedException {
        placeDevice(true); // no permission screen in between
        CouponListFragment<?> taobao = pages(couponTab()).get(0);
        List<Boolean> asked = new ArrayList<>();
        Observer<Boolean> observer = asked::add;
        LiveEventBus.get("isAgree", Boolean.class).observeForever(observer);

        // The first tap posts false on "isAgree" and starts nothing.
        taobao.rv_list.getChildAt(0).performClick();
        assertEquals(1, asked.size());
        assertFalse(asked.get(0));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The tab asks for consent; once given, the tap opens the link.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the consent button posted before the second tap.
        shadowOf(Looper.getMainLooper()).idle();
        taobao.rv_list.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // With consent given, the tap opens the coupon's link in a VIEW intent.
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://uland.taobao.com/coupon/edetail?e=tb1", opened.getDataString());
        // Unregistered because observeForever is not bound to a lifecycle.
        LiveEventBus.get("isAgree", Boolean.class).removeObserver(observer);
    }
}
