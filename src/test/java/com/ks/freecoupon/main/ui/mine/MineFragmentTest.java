/*
 * Opens MActivity, selects the 我的 tab and checks MineFragment when logged out, logged in and with
 * an expired session, plus its status-bar call. setUp clears the API store and CacheStore, so each
 * test sets its own login state. openMine returns the visible MineFragment's binding and keeps the
 * fragment for later calls. opened clicks a row and names the activity it started. The logged-in
 * test renames the user on the server and refreshes to see the new name, then logs out.
 */
package com.ks.freecoupon.main.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.ks.freecoupon.R;
import com.ks.freecoupon.databinding.FragmentMineBinding;
import com.ks.freecoupon.main.MActivity;
import com.ks.freecoupon.module.view.account.activity.LoginActivity;
import com.ks.freecoupon.module.view.coupon.fragment.CouponTabsTest;
import com.ks.freecoupon.module.view.pc.activity.AboutActivity;
import com.ks.freecoupon.module.view.pc.activity.PersonInfoActivity;
import com.ks.freecoupon.utils.AccountUtils;
import com.ks.freecoupon.utils.CacheStore;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import apiserver.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();
    /**
     * The same number finds the user's store record for the rename, so the refresh fetches the
     * profile of the logged-in user.
     */
    private static final String MOBILE = "13800000002";
    private final Application app = RuntimeEnvironment.getApplication();
    private MActivity activity;
    private MineFragment fragment;

    @Before
    public void setUp() {
        server.store().reset();
        CacheStore.clear(app);
    }

    /**
     * Polls up to 300 times, 10 ms apart (about three seconds), idling the main looper on each
     * pass, then asserts so a timeout fails here.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Starts the app and selects the 我的 tab. */
    private FragmentMineBinding openMine() {
        activity = Robolectric.buildActivity(MActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Selects by title rather than position, so the tab order may change; if no tab matches,
        // no MineFragment becomes visible and the error below is thrown.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("我的".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        // Idling runs the queued fragment transaction before visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Hidden fragments are skipped by isVisible, so only the page now on screen is
            // returned.
            if (f instanceof MineFragment && f.isVisible()) {
                fragment = (MineFragment) f;
                return fragment.getBinding();
            }
        }
        throw new AssertionError("mine tab not shown");
    }

    /**
     * Takes and removes the next started intent, so each call sees only what this click started;
     * the result is null when the click started nothing.
     */
    private String opened(View row) {
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void loggedOutShowsSignInAndRowsThatNeedALoginOpenIt() {
        FragmentMineBinding mine = openMine();
        assertEquals(View.VISIBLE, mine.loginLayout.getVisibility());
        // rlPerson and rlScoreShop need a login and send a logged-out user to LoginActivity, while
        // rlAbout opens without one.
        assertEquals(LoginActivity.class.getName(), opened(mine.rlPerson));
        assertEquals(LoginActivity.class.getName(), opened(mine.rlScoreShop));
        assertEquals(AboutActivity.class.getName(), opened(mine.rlAbout));
    }

    @Test
    public void aLightStatusBarGetsDarkIcons() {
        openMine();
        View decor = activity.getWindow().getDecorView();
        fragment.setLightStatusBar(false);
        // The mask keeps only the light-status-bar bit, so other system UI flags don't affect
        // either check.
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        fragment.setLightStatusBar(true);
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Test
    public void loggedInShowsTheFetchedProfileRefreshesAndLogsOut() throws Exception {
        // The saved token comes from the store, so the fragment's profile fetch returns this
        // user's nickname.
        AccountUtils.saveLogin(app, server.store().loggedInUser(MOBILE, "小红"));
        FragmentMineBinding mine = openMine();
        waitFor(() -> "小红".contentEquals(mine.tvName.getText()));
        assertEquals(View.GONE, mine.loginLayout.getVisibility());
        assertEquals(PersonInfoActivity.class.getName(), opened(mine.rlPerson));

        // Pull to refresh: fetched again, and the spinner stops.
        server.store().find("users", "mobile", MOBILE).addProperty("nickname", "小红红");
        // The spinner is turned on first, so the wait below shows that the fragment itself turned
        // it off when the refresh ended.
        mine.refresh.setRefreshing(true);
        CouponTabsTest.pull(mine.refresh);
        waitFor(() -> "小红红".contentEquals(mine.tvName.getText()) && !mine.refresh.isRefreshing());

        mine.btnLogout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the confirm click queued before CacheStore and the started activity are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", CacheStore.getValue(app, "token", ""));
        // The default is true, so an absent key fails too; logout must have written false.
        assertFalse((Boolean) CacheStore.getValue(app, "isLogin", true));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anExpiredSessionOpensTheLogin() throws Exception {
        // A token the store never returned, which the fetch must treat as a lost session and
        // answer by opening LoginActivity.
        AccountUtils.saveLogin(app, "expired-token");
        openMine();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
