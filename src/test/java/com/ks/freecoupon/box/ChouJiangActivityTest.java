/*
 * Checks that ChouJiangActivity fills its list with 20 winners and scrolls it on the RxJava
 * computation scheduler, and only while the activity is resumed. A TestScheduler stands in for
 * that scheduler, so the test moves time by hand. Seven seconds after setup, the first visible row
 * must be 3. After pause, a further ten seconds must leave it at 3. The reset in tearDown removes
 * the hook, so later tests get the real schedulers.
 */
package com.ks.freecoupon.box;

import static com.ks.freecoupon.Await.until;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ks.freecoupon.R;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import apiserver.ApiServerRule;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class ChouJiangActivityTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void listsWinnersAndMovesTheListWhileShownOnly() {
        TestScheduler clock = new TestScheduler();
        // The hook is set before setup, so any computation scheduler the activity asks for while
        // it is created is this TestScheduler.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        ActivityController<ChouJiangActivity> controller = Robolectric.buildActivity(ChouJiangActivity.class).setup();
        RecyclerView rv = controller.get().findViewById(R.id.rv);
        LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
        until(() -> rv.getAdapter().getItemCount() == 20 && lm.findFirstVisibleItemPosition() == 0);

        clock.advanceTimeBy(7, TimeUnit.SECONDS);
        until(() -> lm.findFirstVisibleItemPosition() == 3);

        controller.pause();
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        // Lets any smooth scroll that began before the pause settle, so the assertion reads a
        // final position and not one in the middle of an animation.
        until(() -> !rv.getLayoutManager().isSmoothScrolling());
        assertEquals(3, lm.findFirstVisibleItemPosition());
    }
}
