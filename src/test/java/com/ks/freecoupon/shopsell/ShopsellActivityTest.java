/*
 * Opens the nearby-offers screen on a 360x720 dp configuration and checks its four category tabs.
 * It checks the first page of ten offers, loading the second page by scrolling to the end, and a
 * refresh that returns to one page. It ends by opening an offer's details, which show its address.
 * placeDevice(true) is called and the launcher is built before the screen under test.
 */
package com.ks.freecoupon.shopsell;

import static com.ks.freecoupon.Await.until;
import static com.ks.freecoupon.module.view.coupon.fragment.CouponTabsTest.placeDevice;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.ks.freecoupon.R;
import com.ks.freecoupon.main.MActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class ShopsellActivityTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    @Test
    public void showsCategoriesPagesNearbyOffersAndOpensOne() {
        placeDevice(true);
        Robolectric.buildActivity(MActivity.class).setup();
        // Rotated once: the page that the system re-creates loads its category again.
        ShopsellActivity activity = Robolectric.buildActivity(ShopsellActivity.class).setup().recreate().get();
        assertEquals(4, activity.binding.tabs.getTabCount());
        assertEquals("美食", activity.binding.tabs.getTabAt(0).getText().toString());

        RecyclerView rv = activity.findViewById(R.id.rv);
        // Waits both for ten items and for row 0 to be laid out, so that scrolling acts on real
        // views.
        until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10
                && rv.findViewHolderForAdapterPosition(0) != null);
        // A scroll far past the end reaches the bottom, where the page layout asks for the next
        // page.
        rv.scrollBy(0, 100_000);
        // the 12 offers of the category within 5 km: the second page holds the last two
        until(() -> rv.getAdapter().getItemCount() == 12);
        ((PageRefreshLayout) rv.getParent()).refresh();
        // The refresh reloads from the first page, so the count drops back from 12 to 10.
        until(() -> rv.getAdapter().getItemCount() == 10);
        rv.scrollToPosition(0);
        // After the scroll back, row 0 must be laid out again before its layout can be clicked.
        until(() -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        ShopsellDetailsActivity shown = Robolectric.buildActivity(ShopsellDetailsActivity.class, details).setup().get();
        assertEquals("商家地址:福田区深南大道101号", shown.binding.addressText.getText().toString());
    }
}
