/*
 * Drives LotteryActivity against the rule's API server on a fixed 360 by 720 dp screen. setUp
 * clears the store, saves a fresh user's token through CacheStore and waits until GiftGoodsList
 * holds eight gifts before building the activity. Most checks compare a screen with the gift_name
 * in the last row of the server's lottery_logs table: the first winner in the list, the draw
 * dialog's gift, and the single row on the user's record screen. A draw with an empty token must
 * toast 请先登录 and still leave a later draw working.
 */
package com.ks.freecoupon.lottery;

import static com.ks.freecoupon.Await.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.ks.freecoupon.R;
import com.ks.freecoupon.databinding.LotteryLogItemBoxBinding;
import com.ks.freecoupon.module.bean.GiftGoodsList;
import com.ks.freecoupon.module.view.pc.activity.ChouJiangRecordActivity;
import com.ks.freecoupon.module.view.search.fragment.ChouJiangRecordDetailsActivity;
import com.ks.freecoupon.utils.CacheStore;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class LotteryActivityTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();
    private final Application app = RuntimeEnvironment.getApplication();
    private LotteryActivity activity;

    @Before
    public void setUp() {
        server.store().reset();
        CacheStore.putValue(app, "token", server.store().loggedInUser("13900000000", "小明"));
        // The activity is built only once the shared GiftGoodsList has all eight entries; the
        // rules check reads index 7 from it.
        until(() -> GiftGoodsList.getInstance().getGiftGoodsList().size() == 8);
        activity = Robolectric.buildActivity(LotteryActivity.class).setup().get();
    }

    /**
     * The last row of lottery_logs is taken as the latest draw; an empty table gives index -1 and
     * throws.
     */
    private String lastGiftWon() {
        JsonArray logs = server.store().table("lottery_logs");
        return logs.get(logs.size() - 1).getAsJsonObject().get("gift_name").getAsString();
    }

    @Test
    public void showsTheEightPrizesAndTheFirstPageOfWinners() {
        RecyclerView winners = activity.findViewById(R.id.rv);
        // Twenty rows is the first page the list must show.
        until(() -> winners.getAdapter().getItemCount() == 20);
        // Only cells 1, 4 and 8 of the prize grid are sampled for a loaded image.
        for (int id : new int[]{R.id.imageView1, R.id.imageView4, R.id.imageView8}) {
            ImageView cell = activity.findViewById(id);
            until(() -> cell.getDrawable() != null);
        }
        // The adapter count can reach 20 before layout has made holders, so this waits for row 0's
        // holder before reading it.
        until(() -> winners.findViewHolderForAdapterPosition(0) != null);
        TextView first = winners.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView_gift_name);
        // Row 0 must show the last logged gift, so the winner list runs newest first.
        assertEquals(lastGiftWon(), first.getText().toString());
    }

    @Test
    public void aDrawRunsThePanToTheWonGiftAndItsDialogOpensTheDetails() {
        // imageView0 starts a draw in every draw test here.
        activity.findViewById(R.id.imageView0).performClick();
        until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(lastGiftWon(), ((TextView) dialog.findViewById(R.id.textView_jian)).getText().toString());
        dialog.findViewById(R.id.imageView_go).performClick();
        // getNextStartedActivity removes the intent it returns, so a later call sees only
        // activities started after this click.
        assertEquals(ChouJiangRecordDetailsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedDrawShowsTheMessageAndTheUserCanDrawAgain() {
        // With an empty token the draw must end in the 请先登录 toast. The second click, with a new
        // user's token, must open the result dialog, showing the failure left drawing possible.
        CacheStore.putValue(app, "token", "");
        activity.findViewById(R.id.imageView0).performClick();
        until(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        CacheStore.putValue(app, "token", server.store().loggedInUser("13900000001", "小红"));
        activity.findViewById(R.id.imageView0).performClick();
        until(() -> ShadowDialog.getLatestDialog() != null);
    }

    @Test
    public void recordsShowTheUsersWinsAndRulesListThePrizes() {
        // Because setUp reset the store, this draw is the user's only win, so the record list must
        // have exactly one row.
        activity.findViewById(R.id.imageView0).performClick();
        until(() -> ShadowDialog.getLatestDialog() != null);
        activity.findViewById(R.id.tv_record).performClick();
        Intent records = shadowOf(activity).getNextStartedActivity();
        // The record screen is built from the intent tv_record started, so anything it carries
        // reaches the new activity.
        RecyclerView rv = Robolectric.buildActivity(ChouJiangRecordActivity.class, records).setup().get().findViewById(R.id.rv);
        until(() -> rv.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, rv.getAdapter().getItemCount());
        // The row's binding is fetched from its view; its secondText must hold the gift just won.
        assertEquals(lastGiftWon(), DataBindingUtil.<LotteryLogItemBoxBinding>getBinding(rv.getChildAt(0)).secondText.getText().toString());

        activity.findViewById(R.id.tv_rule).performClick();
        Intent rules = shadowOf(activity).getNextStartedActivity();
        TextView gifts = Robolectric.buildActivity(ChouJiangRecordDetailsActivity.class, rules).setup().get().findViewById(R.id.tv_gifts);
        // The rules screen must list the name of the eighth gift, the last of those setUp waited
        // for.
        assertTrue(gifts.getText().toString().contains(GiftGoodsList.getInstance().getGiftGoodsList().get(7).getName()));
    }
}
