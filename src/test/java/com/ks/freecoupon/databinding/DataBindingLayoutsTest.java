/*
 * Inflates every layout named in LAYOUTS through DataBindingUtil and checks three things: the
 * generated binding has the paired simple class name, bind on its root returns that same instance,
 * and a first binding pass runs. Then, for each BEANS row, it parses the JSON with Gson into the
 * row's class, sets it as the given variable and idles the main looper. Each expected text must
 * then equal the text of some TextView under the root. Last come three view-state checks: a
 * struck-through old price, a hidden action button for a type-1 message, and the mine page's
 * sign-in layout.
 */
package com.ks.freecoupon.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Paint;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.ks.freecoupon.R;
import com.ks.freecoupon.coupon.data.JDData;
import com.ks.freecoupon.exchange_record.ExchangeRecordItem;
import com.ks.freecoupon.main.ui.home.data.FreeGoodsData;
import com.ks.freecoupon.main.ui.home.data.HeaderData;
import com.ks.freecoupon.main.ui.home.data.NearGoods;
import com.ks.freecoupon.main.ui.home.data.TaobaoData;
import com.ks.freecoupon.main.ui.msg.MsgItem;
import com.ks.freecoupon.main.ui.task_coupon.help_conpun.HelpCouponBean;
import com.ks.freecoupon.module.bean.LotteryLogBean;
import com.ks.freecoupon.module.bean.ScoreGoods;
import com.ks.freecoupon.module.bean.User;
import com.ks.freecoupon.share.ShareData;
import com.ks.freecoupon.share.ShareDataDetails;
import com.ks.freecoupon.shopsell.ShopsellBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {
    /**
     * Layouts are inflated with this themed context, since Material Components widgets refuse to
     * inflate without a MaterialComponents or AppCompat theme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            R.style.Theme_MaterialComponents_Light_NoActionBar);

    /**
     * Flat pairs: an even index holds a layout resource name, the next one the exact simple class
     * name of its binding. The two can differ freely, for example activity_share_coupon_qr with
     * ShareDetailsBindingImpl, so renaming either side means changing the pair.
     */
    private static final String[] LAYOUTS = {
        "activity_share_coupon_description", "ActivityShareCouponDescriptionBindingImpl",
        "activity_share_coupon_details", "ActivityShareCouponDetailsBindingImpl",
        "activity_share_coupon_qr", "ShareDetailsBindingImpl",
        "activity_share_list_history", "ShareListHistoryBindingImpl",
        "activity_share_reg_details", "ShareDialogBindingImpl",
        "activity_shopsell", "ActivityShopsellBindingImpl",
        "activity_shopsell_details", "ShopsellDetailsBindingImpl",
        "base_binding_fragment", "ContainerBinding",
        "coupon_viewpage", "CouponSearchPageBinding",
        "fragment_coupon_list", "CouponListFragmentBindingImpl",
        "fragment_home", "FragmentHomeBinding",
        "fragment_mine", "UserCenterBindingImpl",
        "fragment_msg_list", "MessageListBindingImpl",
        "fragment_share_list", "FragmentShareListBindingImpl",
        "fragment_shopsell_list", "RefreshRecyclerBindingImpl",
        "free_goods", "HomeFragmentBindingImpl",
        "help_activity", "HelpActivityBindingImpl",
        "help_coupon_item", "HelpCouponItemBindingImpl",
        "home_item1", "FreeGoodsItemBindingImpl",
        "home_item2", "NearGoodsItemBindingImpl",
        "home_item3", "TaobaoItemBindingImpl",
        "home_page_header", "HomeHeaderBindingImpl",
        "home_page_helpcoupon", "HomePageHelpCouponBindingImpl",
        "hot_goods", "HotGoodsBinding",
        "item_exchange_record0", "ExchangeRecordItemBindingImpl",
        "item_exchange_record1", "ItemExchangeRecord1Binding",
        "item_score_goods", "ItemScoreGoodsBindingImpl",
        "jd_item", "JdItemBindingImpl",
        "lottery_log_item_box", "LotteryLogItemBindingImpl",
        "msg_item", "MsgItemBindingImpl",
        "msg_item_read", "MsgItemReadBindingImpl",
        "near_item", "NearGoodsLinearBindingImpl",
        "private_activity", "PrivateActivityBindingImpl",
        "private_activity_v2", "WebViewLayoutBinding",
        "share_item", "ShareItemBindingImpl",
        "shopsell_item", "ShopsellItemBinding",
        "shopsell_item_big", "ShopsellItemBigBindingImpl",
        "taobao_item", "TaobaoResultItemBindingImpl",
        "wx_share_ac", "WxShareAcBinding",
    };

    /** layout, variable id, bean class, the bean as the server sends it, texts its views must show. */
    private static final Object[][] BEANS = {
        {"activity_share_coupon_details", 1, ShareDataDetails.class,
            "{name:'裂变券',shear_count_left:3,left_day:5,one_times:2,sheared_count:4,sheared_point:8}",
            "裂变券", "剩余裂变次数：3次", "到期时间：5天", "每次裂变可获：2彩豆", "我的裂变人数：4人", "预计可获彩豆：8彩豆"},
        {"activity_share_coupon_qr", 1, ShareDataDetails.class, "{name:'二维码券'}", "二维码券"},
        {"activity_shopsell_details", 1, ShopsellBean.class,
            "{name:'面馆',price:'20',sell_price:'15',address:'东街1号',stime:'09:00',etime:'21:00'}",
            "商家名称:面馆", "09:00 - 21:00", "原价:¥20", "特价:¥15", "商家地址:东街1号"},
        {"fragment_mine", 3, User.class, "{nickname:'小明',grade_name:'普通会员',point:'200'}",
            "小明", "普通会员", "200", "0"},
        {"help_coupon_item", 1, HelpCouponBean.class, "{name:'助力券',cost_price:'9.9',etime:'2024-01-01'}",
            "助力券", "原价：¥9.9", "到期时间：2024-01-01"},
        {"home_item1", 1, FreeGoodsData.class, "{name:'保温杯',img_list:[]}", "保温杯"},
        {"home_item2", 1, NearGoods.class, "{name:'奶茶',coupon_content:'满20减5'}", "奶茶", "满20减5"},
        {"near_item", 1, NearGoods.class, "{name:'咖啡',coupon_content:'买一送一'}", "咖啡", "买一送一"},
        {"wx_share_ac", 1, NearGoods.class, "{name:'蛋糕'}", "蛋糕"},
        {"home_item3", 1, TaobaoData.TotalResult.class,
            "{title:'T恤',zk_final_price:'59.90',coupon_amount:10,volume:321}",
            "T恤", "¥49.90", "¥59.90", "¥10.0", "已售321件"},
        {"taobao_item", 1, TaobaoData.TotalResult.class,
            "{title:'短裤',zk_final_price:'30.00',coupon_amount:5,volume:12}",
            "短裤", "¥25.00", "¥30.00", "¥5.0", "已售12件"},
        {"home_page_header", 1, HeaderData.class, "{title:'今日好券'}", "今日好券"},
        {"item_exchange_record0", 1, ExchangeRecordItem.class,
            "{mark:'已发货',format_time:'2024-02-02',goods_name:'水杯',order_id:'A1',point:'50'}",
            "已发货", "兑换时间:2024-02-02", "水杯", "单号:A1", "-50"},
        {"item_exchange_record1", 1, ExchangeRecordItem.class,
            "{mark:'待发货',format_time:'2024-03-03',goods_name:'雨伞',order_id:'B2',point:'80'}",
            "待发货", "兑换时间:2024-03-03", "雨伞", "单号:B2", "-80"},
        {"item_score_goods", 1, ScoreGoods.class, "{name:'毛巾',score:'30'}", "毛巾", "30"},
        {"jd_item", 1, JDData.class,
            "{skuName:'耳机',couponInfo:{couponList:[{quota:100,discount:30}]},imageInfo:{whiteImage:''}}",
            "耳机", "¥70", "¥100", "¥30"},
        {"lottery_log_item_box", 1, LotteryLogBean.class, "{user_name:'张三',gift_name:'红包'}", "张三", "红包"},
        {"msg_item", 1, MsgItem.class, "{title:'通知',content:'已到账',create_at:'10:00',type:1}",
            "通知", "已到账", "10:00"},
        {"msg_item_read", 1, MsgItem.class, "{title:'旧通知',content:'已读',create_at:'09:00'}",
            "旧通知", "已读", "09:00"},
        {"share_item", 1, ShareData.class, "{title:'邀请好友',content:'得彩豆'}", "邀请好友", "得彩豆"},
        {"shopsell_item", 1, ShopsellBean.class, "{name:'烧烤',sell_price:'39'}", "烧烤", "¥39"},
        {"shopsell_item_big", 1, ShopsellBean.class, "{name:'火锅',price:'99',sell_price:'79',address:'西街2号'}",
            "火锅", "¥79", "¥99", "西街2号"},
    };

    /**
     * Resolves the layout by name at run time so the tables can hold plain strings; getIdentifier
     * gives 0 for a name with no layout, and inflating that id then fails.
     */
    private int layout(String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    /**
     * Inflates with no parent and no attach, so each layout stands alone and its root gets no
     * LayoutParams from a container.
     */
    private ViewDataBinding inflate(String name) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout(name), null, false);
    }

    /**
     * Depth-first walk that collects the text of every TextView, Button subclasses included,
     * whatever its visibility. A match therefore shows the text was bound, not that it is on
     * screen.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void everyMappedLayoutInflatesToItsBindingAndShowsItsBean() {
        // Steps by two over the pairs; an odd-length table would throw on the class-name lookup.
        for (int i = 0; i < LAYOUTS.length; i += 2) {
            ViewDataBinding binding = inflate(LAYOUTS[i]);
            // The layout name is the assertion message, so a failure names the layout that
            // produced the wrong class.
            assertEquals(LAYOUTS[i], LAYOUTS[i + 1], binding.getClass().getSimpleName());
            // bind on a root that already carries a binding returns that binding, so sameness
            // shows the root is linked to the instance just inflated.
            assertSame(LAYOUTS[i], binding, DataBindingUtil.bind(binding.getRoot()));
            // Runs every expression once with all variables still null, before any bean is set in
            // the second pass.
            binding.executePendingBindings();
        }

        Gson gson = new Gson();
        // Each row holds a layout, a variable id, a bean class and the JSON, followed by expected
        // texts from index 4. For example, the fragment_mine row sets id 3 to a User with point
        // 200 and expects 小明, 普通会员, 200 and 0.
        for (Object[] row : BEANS) {
            ViewDataBinding binding = inflate((String) row[0]);
            // setVariable returns false when the layout has no variable with that id, so a wrong
            // id fails here under the layout's name. Gson's fromJson reads leniently, which is why
            // unquoted names and single quotes parse.
            assertTrue((String) row[0], binding.setVariable((Integer) row[1], gson.fromJson((String) row[3], (Class<?>) row[2])));
            // The rebind is posted to the main thread, as a screen would get it.
            shadowOf(Looper.getMainLooper()).idle();
            List<String> shown = new ArrayList<>();
            texts(binding.getRoot(), shown);
            // Expected texts are matched exactly against single views, so some must come from
            // expressions. For home_item3, ¥49.90 is zk_final_price 59.90 less coupon_amount 10
            // and ¥10.0 is the amount as a decimal. For jd_item, ¥70 is quota 100 less discount
            // 30.
            for (int k = 4; k < row.length; k++) {
                assertTrue(row[0] + " shows " + row[k] + " in " + shown, shown.contains(row[k]));
            }
        }

        // Old prices are struck through; a type-1 message has no action; MineFragment's check shows the sign-in part.
        TaobaoItemBindingImpl taobao = (TaobaoItemBindingImpl) inflate("home_item3");
        // The strike-through is checked after a binding pass with no item set.
        taobao.executePendingBindings();
        // Only the STRIKE_THRU_TEXT_FLAG bit is kept; any nonzero result means oldPriceText is
        // drawn struck through.
        assertNotEquals(0, taobao.oldPriceText.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        MsgItemBinding msg = (MsgItemBinding) inflate("msg_item");
        // Only type is set, so title and content stay null; the check is just that type 1 hides
        // actionButton.
        msg.setItem(gson.fromJson("{type:1}", MsgItem.class));
        msg.executePendingBindings();
        assertEquals(View.GONE, msg.actionButton.getVisibility());
        FragmentMineBinding mine = (FragmentMineBinding) inflate("fragment_mine");
        // With check true and one binding pass, loginLayout must be visible.
        mine.setCheck(true);
        mine.executePendingBindings();
        assertEquals(View.VISIBLE, mine.loginLayout.getVisibility());
        // Identity, not equality: tvSignIn must be the very tv_login view found under loginLayout.
        assertTrue(mine.loginLayout.findViewById(R.id.tv_login) == mine.tvSignIn);
    }
}
