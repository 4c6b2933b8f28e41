/*
 * Maps the app's layout resource ids to their data-binding classes for the androidx data binding
 * runtime. A static table turns each R.layout id into a local index from 1 to 39. getDataBinder
 * switches on that index, checks the root view's tag against the expected "layout/<name>_0" string
 * and constructs the matching binding class. getLayoutId runs the other way, from a tag string to
 * an R.layout id, and convertBrIdToString names the four binding variable ids. collectDependencies
 * adds the mappers of the androidx base adapters module and the com.drake.brv package, so bindings
 * for their layouts can be found as well.
 */
package com.ks.freecoupon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ks.freecoupon.databinding.ActivityShareCouponDescriptionBindingImpl;
import com.ks.freecoupon.databinding.ActivityShareCouponDetailsBindingImpl;
import com.ks.freecoupon.databinding.ShareDetailsBindingImpl;
import com.ks.freecoupon.databinding.ShareListHistoryBindingImpl;
import com.ks.freecoupon.databinding.ShareDialogBindingImpl;
import com.ks.freecoupon.databinding.ActivityShopsellBindingImpl;
import com.ks.freecoupon.databinding.ShopsellDetailsBindingImpl;
import com.ks.freecoupon.databinding.ContainerBinding;
import com.ks.freecoupon.databinding.CouponSearchPageBinding;
import com.ks.freecoupon.databinding.CouponListFragmentBindingImpl;
import com.ks.freecoupon.databinding.FragmentHomeBinding;
import com.ks.freecoupon.databinding.UserCenterBindingImpl;
import com.ks.freecoupon.databinding.MessageListBindingImpl;
import com.ks.freecoupon.databinding.FragmentShareListBindingImpl;
import com.ks.freecoupon.databinding.RefreshRecyclerBindingImpl;
import com.ks.freecoupon.databinding.HomeFragmentBindingImpl;
import com.ks.freecoupon.databinding.HelpActivityBindingImpl;
import com.ks.freecoupon.databinding.HelpCouponItemBindingImpl;
import com.ks.freecoupon.databinding.FreeGoodsItemBindingImpl;
import com.ks.freecoupon.databinding.NearGoodsItemBindingImpl;
import com.ks.freecoupon.databinding.TaobaoItemBindingImpl;
import com.ks.freecoupon.databinding.HomeHeaderBindingImpl;
import com.ks.freecoupon.databinding.HomePageHelpCouponBindingImpl;
import com.ks.freecoupon.databinding.HotGoodsBinding;
import com.ks.freecoupon.databinding.ExchangeRecordItemBindingImpl;
import com.ks.freecoupon.databinding.ItemExchangeRecord1Binding;
import com.ks.freecoupon.databinding.ItemScoreGoodsBindingImpl;
import com.ks.freecoupon.databinding.JdItemBindingImpl;
import com.ks.freecoupon.databinding.LotteryLogItemBindingImpl;
import com.ks.freecoupon.databinding.MsgItemBindingImpl;
import com.ks.freecoupon.databinding.MsgItemReadBindingImpl;
import com.ks.freecoupon.databinding.NearGoodsLinearBindingImpl;
import com.ks.freecoupon.databinding.PrivateActivityBindingImpl;
import com.ks.freecoupon.databinding.WebViewLayoutBinding;
import com.ks.freecoupon.databinding.ShareItemBindingImpl;
import com.ks.freecoupon.databinding.ShopsellItemBinding;
import com.ks.freecoupon.databinding.ShopsellItemBigBindingImpl;
import com.ks.freecoupon.databinding.TaobaoResultItemBindingImpl;
import com.ks.freecoupon.databinding.WxShareAcBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 39 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYSHARECOUPONDESCRIPTION = 1;

  private static final int LAYOUT_ACTIVITYSHARECOUPONDETAILS = 2;

  private static final int LAYOUT_ACTIVITYSHARECOUPONQR = 3;

  private static final int LAYOUT_ACTIVITYSHARELISTHISTORY = 4;

  private static final int LAYOUT_ACTIVITYSHAREREGDETAILS = 5;

  private static final int LAYOUT_ACTIVITYSHOPSELL = 6;

  private static final int LAYOUT_ACTIVITYSHOPSELLDETAILS = 7;

  private static final int LAYOUT_BASEBINDINGFRAGMENT = 8;

  private static final int LAYOUT_COUPONVIEWPAGE = 9;

  private static final int LAYOUT_FRAGMENTCOUPONLIST = 10;

  private static final int LAYOUT_FRAGMENTHOME = 11;

  private static final int LAYOUT_FRAGMENTMINE = 12;

  private static final int LAYOUT_FRAGMENTMSGLIST = 13;

  private static final int LAYOUT_FRAGMENTSHARELIST = 14;

  private static final int LAYOUT_FRAGMENTSHOPSELLLIST = 15;

  private static final int LAYOUT_FREEGOODS = 16;

  private static final int LAYOUT_HELPACTIVITY = 17;

  private static final int LAYOUT_HELPCOUPONITEM = 18;

  private static final int LAYOUT_HOMEITEM1 = 19;

  private static final int LAYOUT_HOMEITEM2 = 20;

  private static final int LAYOUT_HOMEITEM3 = 21;

  private static final int LAYOUT_HOMEPAGEHEADER = 22;

  private static final int LAYOUT_HOMEPAGEHELPCOUPON = 23;

  private static final int LAYOUT_HOTGOODS = 24;

  private static final int LAYOUT_ITEMEXCHANGERECORD0 = 25;

  private static final int LAYOUT_ITEMEXCHANGERECORD1 = 26;

  private static final int LAYOUT_ITEMSCOREGOODS = 27;

  private static final int LAYOUT_JDITEM = 28;

  private static final int LAYOUT_LOTTERYLOGITEMBOX = 29;

  private static final int LAYOUT_MSGITEM = 30;

  private static final int LAYOUT_MSGITEMREAD = 31;

  private static final int LAYOUT_NEARITEM = 32;

  private static final int LAYOUT_PRIVATEACTIVITY = 33;

  private static final int LAYOUT_PRIVATEACTIVITYV2 = 34;

  private static final int LAYOUT_SHAREITEM = 35;

  private static final int LAYOUT_SHOPSELLITEM = 36;

  private static final int LAYOUT_SHOPSELLITEMBIG = 37;

  private static final int LAYOUT_TAOBAOITEM = 38;

  /**
   * The highest index, 39, equals the layout count and the initial capacity of both lookup tables.
   */
  private static final int LAYOUT_WXSHAREAC = 39;

  /**
   * Keys are R.layout ids and values are the local indices above; SparseIntArray keeps int keys
   * without boxing and answers 0 for misses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Filled once when the class loads. Adding a layout needs four things kept in step: an index
    // constant, an entry here, a switch case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_coupon_description, LAYOUT_ACTIVITYSHARECOUPONDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_coupon_details, LAYOUT_ACTIVITYSHARECOUPONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_coupon_qr, LAYOUT_ACTIVITYSHARECOUPONQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_list_history, LAYOUT_ACTIVITYSHARELISTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_reg_details, LAYOUT_ACTIVITYSHAREREGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopsell, LAYOUT_ACTIVITYSHOPSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopsell_details, LAYOUT_ACTIVITYSHOPSELLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_binding_fragment, LAYOUT_BASEBINDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_viewpage, LAYOUT_COUPONVIEWPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg_list, LAYOUT_FRAGMENTMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_list, LAYOUT_FRAGMENTSHARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopsell_list, LAYOUT_FRAGMENTSHOPSELLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_goods, LAYOUT_FREEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_activity, LAYOUT_HELPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_coupon_item, LAYOUT_HELPCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item1, LAYOUT_HOMEITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item2, LAYOUT_HOMEITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item3, LAYOUT_HOMEITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_page_header, LAYOUT_HOMEPAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_page_helpcoupon, LAYOUT_HOMEPAGEHELPCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_goods, LAYOUT_HOTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_record0, LAYOUT_ITEMEXCHANGERECORD0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_record1, LAYOUT_ITEMEXCHANGERECORD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score_goods, LAYOUT_ITEMSCOREGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jd_item, LAYOUT_JDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_log_item_box, LAYOUT_LOTTERYLOGITEMBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item, LAYOUT_MSGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_read, LAYOUT_MSGITEMREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.near_item, LAYOUT_NEARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.private_activity, LAYOUT_PRIVATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.private_activity_v2, LAYOUT_PRIVATEACTIVITYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_item, LAYOUT_SHAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopsell_item, LAYOUT_SHOPSELLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopsell_item_big, LAYOUT_SHOPSELLITEMBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taobao_item, LAYOUT_TAOBAOITEM);
    // There are 39 puts in all, matching the count of index constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wx_share_ac, LAYOUT_WXSHAREAC);
  }

  /**
   * Returns the mappers of modules this app's bindings depend on, so the runtime can look there
   * too.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the com.drake.brv package, so bindings for layouts it owns are found through the
    // same chain as this app's.
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root lookup in three steps: translate the layout id, verify the root's tag, then
   * construct the binding class for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home gives 11; any id not put in the table gives 0, which skips
    // the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive index means the layout belongs here; the table never stores 0 or a negative
    // index.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant it was inflated from, such as
      // "layout/fragment_home_0".
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout id with an untagged root cannot be checked, so this throws instead of
        // picking a binding.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's _0 tag. A root tagged for another layout throws
      // IllegalArgumentException naming the received tag; e.g. the fragment_home id with the tag
      // "layout/jd_item_0" throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSHARECOUPONDESCRIPTION: {
          if ("layout/activity_share_coupon_description_0".equals(tag)) {
            return new ActivityShareCouponDescriptionBindingImpl(component, view);
          }
          // The message names the layout and the tag actually found, e.g. "Received:
          // layout/jd_item_0".
          throw new IllegalArgumentException("The tag for activity_share_coupon_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARECOUPONDETAILS: {
          if ("layout/activity_share_coupon_details_0".equals(tag)) {
            return new ActivityShareCouponDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_coupon_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARECOUPONQR: {
          if ("layout/activity_share_coupon_qr_0".equals(tag)) {
            // Binding class names do not always follow layout names: activity_share_coupon_qr
            // builds ShareDetailsBindingImpl.
            return new ShareDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_coupon_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARELISTHISTORY: {
          if ("layout/activity_share_list_history_0".equals(tag)) {
            return new ShareListHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_list_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREREGDETAILS: {
          if ("layout/activity_share_reg_details_0".equals(tag)) {
            // Likewise, activity_share_reg_details builds ShareDialogBindingImpl.
            return new ShareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_reg_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPSELL: {
          if ("layout/activity_shopsell_0".equals(tag)) {
            return new ActivityShopsellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopsell is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPSELLDETAILS: {
          if ("layout/activity_shopsell_details_0".equals(tag)) {
            return new ShopsellDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopsell_details is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEBINDINGFRAGMENT: {
          if ("layout/base_binding_fragment_0".equals(tag)) {
            // Constructed directly with no Impl class, as are the other bindings below that lack
            // that suffix.
            return new ContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_binding_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COUPONVIEWPAGE: {
          if ("layout/coupon_viewpage_0".equals(tag)) {
            // coupon_viewpage builds CouponSearchPageBinding.
            return new CouponSearchPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_viewpage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONLIST: {
          if ("layout/fragment_coupon_list_0".equals(tag)) {
            // fragment_coupon_list builds CouponListFragmentBindingImpl.
            return new CouponListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            // fragment_home builds FragmentHomeBinding directly; compare free_goods below.
            return new FragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            // fragment_mine builds UserCenterBindingImpl, so search by layout name rather than
            // class name when tracing this screen.
            return new UserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSGLIST: {
          if ("layout/fragment_msg_list_0".equals(tag)) {
            return new MessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARELIST: {
          if ("layout/fragment_share_list_0".equals(tag)) {
            return new FragmentShareListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPSELLLIST: {
          if ("layout/fragment_shopsell_list_0".equals(tag)) {
            // fragment_shopsell_list builds RefreshRecyclerBindingImpl.
            return new RefreshRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopsell_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEGOODS: {
          if ("layout/free_goods_0".equals(tag)) {
            // free_goods builds HomeFragmentBindingImpl, a different class from the
            // FragmentHomeBinding built for fragment_home.
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for free_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPACTIVITY: {
          if ("layout/help_activity_0".equals(tag)) {
            return new HelpActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPCOUPONITEM: {
          if ("layout/help_coupon_item_0".equals(tag)) {
            return new HelpCouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_coupon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEM1: {
          if ("layout/home_item1_0".equals(tag)) {
            // home_item1, home_item2 and home_item3 build FreeGoodsItemBindingImpl,
            // NearGoodsItemBindingImpl and TaobaoItemBindingImpl, in that order.
            return new FreeGoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item1 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEM2: {
          if ("layout/home_item2_0".equals(tag)) {
            return new NearGoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEM3: {
          if ("layout/home_item3_0".equals(tag)) {
            return new TaobaoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item3 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGEHEADER: {
          if ("layout/home_page_header_0".equals(tag)) {
            return new HomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_page_header is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGEHELPCOUPON: {
          if ("layout/home_page_helpcoupon_0".equals(tag)) {
            return new HomePageHelpCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_page_helpcoupon is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTGOODS: {
          if ("layout/hot_goods_0".equals(tag)) {
            // hot_goods builds HotGoodsBinding directly.
            return new HotGoodsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXCHANGERECORD0: {
          if ("layout/item_exchange_record0_0".equals(tag)) {
            return new ExchangeRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exchange_record0 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXCHANGERECORD1: {
          if ("layout/item_exchange_record1_0".equals(tag)) {
            // item_exchange_record1 has its own index and its own binding class, separate from the
            // ExchangeRecordItemBindingImpl of item_exchange_record0.
            return new ItemExchangeRecord1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exchange_record1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCOREGOODS: {
          if ("layout/item_score_goods_0".equals(tag)) {
            return new ItemScoreGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_score_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_JDITEM: {
          if ("layout/jd_item_0".equals(tag)) {
            return new JdItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for jd_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTTERYLOGITEMBOX: {
          if ("layout/lottery_log_item_box_0".equals(tag)) {
            return new LotteryLogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_log_item_box is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEM: {
          if ("layout/msg_item_0".equals(tag)) {
            return new MsgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMREAD: {
          if ("layout/msg_item_read_0".equals(tag)) {
            return new MsgItemReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_read is invalid. Received: " + tag);
        }
        case  LAYOUT_NEARITEM: {
          if ("layout/near_item_0".equals(tag)) {
            // near_item builds NearGoodsLinearBindingImpl, not the NearGoodsItemBindingImpl used
            // for home_item2.
            return new NearGoodsLinearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for near_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVATEACTIVITY: {
          if ("layout/private_activity_0".equals(tag)) {
            return new PrivateActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for private_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVATEACTIVITYV2: {
          if ("layout/private_activity_v2_0".equals(tag)) {
            // private_activity_v2 builds WebViewLayoutBinding, which is unrelated to the
            // PrivateActivityBindingImpl of private_activity.
            return new WebViewLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for private_activity_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREITEM: {
          if ("layout/share_item_0".equals(tag)) {
            return new ShareItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPSELLITEM: {
          if ("layout/shopsell_item_0".equals(tag)) {
            // shopsell_item builds ShopsellItemBinding directly, while shopsell_item_big uses
            // ShopsellItemBigBindingImpl.
            return new ShopsellItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shopsell_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPSELLITEMBIG: {
          if ("layout/shopsell_item_big_0".equals(tag)) {
            return new ShopsellItemBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopsell_item_big is invalid. Received: " + tag);
        }
        case  LAYOUT_TAOBAOITEM: {
          if ("layout/taobao_item_0".equals(tag)) {
            // taobao_item builds TaobaoResultItemBindingImpl, while home_item3 builds
            // TaobaoItemBindingImpl.
            return new TaobaoResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taobao_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WXSHAREAC: {
          if ("layout/wx_share_ac_0".equals(tag)) {
            // wx_share_ac builds WxShareAcBinding, also without an Impl class.
            return new WxShareAcBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wx_share_ac is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup table, because each of the 39 cases either
    // returns a binding or throws.
    return null;
  }

  /**
   * Array form of the lookup, given the root views of one layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a known id, an untagged first view throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case builds a binding from a view array, so every input that passes the tag check returns
    // null.
    return null;
  }

  /**
   * Runs in the opposite direction to getDataBinder: from a tag string to a layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // E.g. "layout/jd_item_0" gives R.layout.jd_item, while a bare "jd_item" or any other string
    // not stored below gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // E.g. 2 gives "showLogin"; ids outside 0 to 3 give null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * A nested holder, so this table is built on the first convertBrIdToString call rather than when
   * the mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized 4 for the four ids 0 to 3.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0, "_all", stands for every variable of a binding at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "m");
      sKeys.put(2, "showLogin");
      sKeys.put(3, "user");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder. It is also built lazily, on the first
   * getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized 39 like the index table, with one key per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key must match the string its switch case compares against, or getLayoutId and
      // getDataBinder would disagree on that layout.
      sKeys.put("layout/activity_share_coupon_description_0", R.layout.activity_share_coupon_description);
      sKeys.put("layout/activity_share_coupon_details_0", R.layout.activity_share_coupon_details);
      sKeys.put("layout/activity_share_coupon_qr_0", R.layout.activity_share_coupon_qr);
      sKeys.put("layout/activity_share_list_history_0", R.layout.activity_share_list_history);
      sKeys.put("layout/activity_share_reg_details_0", R.layout.activity_share_reg_details);
      sKeys.put("layout/activity_shopsell_0", R.layout.activity_shopsell);
      sKeys.put("layout/activity_shopsell_details_0", R.layout.activity_shopsell_details);
      sKeys.put("layout/base_binding_fragment_0", R.layout.base_binding_fragment);
      sKeys.put("layout/coupon_viewpage_0", R.layout.coupon_viewpage);
      sKeys.put("layout/fragment_coupon_list_0", R.layout.fragment_coupon_list);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_msg_list_0", R.layout.fragment_msg_list);
      sKeys.put("layout/fragment_share_list_0", R.layout.fragment_share_list);
      sKeys.put("layout/fragment_shopsell_list_0", R.layout.fragment_shopsell_list);
      sKeys.put("layout/free_goods_0", R.layout.free_goods);
      sKeys.put("layout/help_activity_0", R.layout.help_activity);
      sKeys.put("layout/help_coupon_item_0", R.layout.help_coupon_item);
      sKeys.put("layout/home_item1_0", R.layout.home_item1);
      sKeys.put("layout/home_item2_0", R.layout.home_item2);
      sKeys.put("layout/home_item3_0", R.layout.home_item3);
      sKeys.put("layout/home_page_header_0", R.layout.home_page_header);
      sKeys.put("layout/home_page_helpcoupon_0", R.layout.home_page_helpcoupon);
      sKeys.put("layout/hot_goods_0", R.layout.hot_goods);
      sKeys.put("layout/item_exchange_record0_0", R.layout.item_exchange_record0);
      sKeys.put("layout/item_exchange_record1_0", R.layout.item_exchange_record1);
      sKeys.put("layout/item_score_goods_0", R.layout.item_score_goods);
      sKeys.put("layout/jd_item_0", R.layout.jd_item);
      sKeys.put("layout/lottery_log_item_box_0", R.layout.lottery_log_item_box);
      sKeys.put("layout/msg_item_0", R.layout.msg_item);
      sKeys.put("layout/msg_item_read_0", R.layout.msg_item_read);
      sKeys.put("layout/near_item_0", R.layout.near_item);
      sKeys.put("layout/private_activity_0", R.layout.private_activity);
      sKeys.put("layout/private_activity_v2_0", R.layout.private_activity_v2);
      sKeys.put("layout/share_item_0", R.layout.share_item);
      sKeys.put("layout/shopsell_item_0", R.layout.shopsell_item);
      sKeys.put("layout/shopsell_item_big_0", R.layout.shopsell_item_big);
      sKeys.put("layout/taobao_item_0", R.layout.taobao_item);
      // The last entry; the table holds 39 keys, one for each layout in the index table.
      sKeys.put("layout/wx_share_ac_0", R.layout.wx_share_ac);
    }
  }
}
