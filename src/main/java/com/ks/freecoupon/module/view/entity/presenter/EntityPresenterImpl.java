/*
 * Presenter for the goods detail screen. start takes the views from the fragment, creates a
 * Handler and requests the goods through the goods.getfreegoods API with the cached token. A
 * successful response builds an Entity and sends message 1, so bindEntity fills the banner, title
 * and HTML description on the Handler's looper thread. The entity field is written by the response
 * callback and read by the handler and buy. start must run before loadEntity or buy, because it
 * sets context, the views and the handler, and onDestroy drops any message still pending.
 */
package com.ks.freecoupon.module.view.entity.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ks.freecoupon.BaseActivity;
import com.ks.freecoupon.R;
import com.ks.freecoupon.main.MActivity;
import com.ks.freecoupon.mvp.contract.entity.presenter.EntityPresenter;
import com.ks.freecoupon.module.bean.Entity;
import com.ks.freecoupon.module.view.entity.fragment.EntityFragment;
import com.ks.freecoupon.module.view.pc.activity.ConformOrderActivity;
import com.ks.freecoupon.override.ResizeTransformation;
import com.ks.freecoupon.utils.AccountUtils;
import com.ks.freecoupon.utils.ApiRequester;
import com.ks.freecoupon.utils.CacheStore;
import com.ks.freecoupon.utils.ScreenUtil;
import com.squareup.picasso.Picasso;

import lib.base.core.callback.ResponseCallback;
import lib.base.core.util.JsonUtil;
import lib.base.core.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 实物详情P层的实现
 */
public class EntityPresenterImpl implements EntityPresenter {

    // v层
    private EntityFragment fragment;

    // 上下文对象
    private Context context;

    // 轮播图片
    private BGABanner banner;

    // 标题
    private TextView titleView;

    // 实物数据
    private Entity entity;

    // 实物介绍网页
    private WebView webView;

    // 下拉刷新
    private SwipeRefreshLayout refreshLayout;


    // handler
    private Handler handler;


    /**
     * Only registers with the fragment; views and context stay null until start runs.
     */
    public EntityPresenterImpl(EntityFragment fragment) {
        this.fragment = fragment;
        fragment.setPresenter(this);
    }


    @Override
    @SuppressLint("HandlerLeak")
    public void start() {

        // 初始化view
        initViews();

        // 消息接受
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Message 1 is sent only by loadEntity's success path; it binds whatever entity
                // holds when the message is handled.
                if (msg.what == 1) { // 刷新实物信息
                    bindEntity(entity);
                }
            }
        };

        // 加载实物
        loadEntity();
    }

    @Override
    public void onDestroy() {
        // handler is null if start never ran; removing every callback and message stops bindEntity
        // from touching views after the screen is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }


    // 初始化view
    private void initViews() {
        banner = fragment.getBanner();
        titleView = fragment.getTitleView();
        webView = fragment.getWebView();
        context = fragment.getContext();
        refreshLayout = fragment.getRefreshLayout();

        // The fragment's context must be an MActivity or this cast throws.
        int videoHeight = ScreenUtil.getVideoHeight((MActivity) context);

        // 设置轮播图的宽高比例
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // Integer arithmetic, for example a video height of 360 gives 360 * 16 / 9 = 640 pixels
        // for the banner.
        layoutParams.height = videoHeight * 16 / 9;
        banner.setLayoutParams(layoutParams);

        // 刷新组件设置
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadEntity();
                // The spinner is hidden as soon as the request is sent, not when it returns; the
                // loading dialog shown by loadEntity covers the wait.
                refreshLayout.setRefreshing(false);
            }
        });
    }


    /**
     * 显示实物信息
     */
    private void bindEntity(Entity entity) {
        List<String> imageList = entity.getImageList();
        // 图片轮播
        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                // A null or empty URL leaves that banner item unloaded instead of handing it to
                // Picasso.
                if (model != null && !model.equals("")) {
                    Picasso.get().load(model).transform(new ResizeTransformation(10))
                            .error(android.R.drawable.ic_menu_delete).noFade().into(itemView);
                }
            }
        });
        banner.setData(imageList, Collections.singletonList(""));
        banner.setAutoPlayAble(false); // 禁止自动轮播

        //设置标题
        titleView.setText(entity.getTitle());

        //设置详情
        webView.loadDataWithBaseURL(null, entity.getDesc(), "text/html", "UTF-8", null);
        // Wide viewport plus overview mode scales the HTML description to the screen width.
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//自适应屏幕方式
        settings.setLoadWithOverviewMode(true);
        ((BaseActivity) context).dismissLoadingDialog();
    }


    /**
     * 购买实物
     */
    @Override
    public void buy() {
        // Falls back to false when no login flag is cached, so such users are sent to login.
        Boolean isLogin = (Boolean) CacheStore.getValue(context, "isLogin", false);
        if (isLogin) { // 已经登录跳转到确认订单
            Intent intent = new Intent(context, ConformOrderActivity.class);
            intent.putExtra("entity", entity);
            context.startActivity(intent);
        } else { // 未登录跳转登录页面
            AccountUtils.login(context);
        }
    }


    /**
     * 加载实物信息
     */
    private void loadEntity() {
        ((BaseActivity) context).showLoadingDialog();
        List<Map<String, Object>> paramList = new ArrayList<>();
        Map<String, Object> params = new HashMap<>();
        // The token is read from the cache on every load, so a refresh after login uses the new
        // token.
        params.put("token", CacheStore.getValue(context, "token", ""));
        paramList.add(params);
        new ApiRequester(new ResponseCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (JsonUtil.getBoolean(response, "status", false)) {
                    String data = JsonUtil.getString(response, "data", "");
                    // 图片地址列表
                    List<String> imgList = new ArrayList<>();
                    // A response without img_list yields null here, and the banner then gets an
                    // empty list.
                    String[] imageList = JsonUtil.getStringArray(data, "img_list", null);
                    if (imageList != null) {
                        imgList.addAll(Arrays.asList(imageList));
                    }
                    // The integer stock is turned into text by concatenation, for example 12
                    // becomes "12".
                    entity = new Entity(JsonUtil.getString(data, "id", ""),
                            JsonUtil.getString(data, "name", ""),
                            "" + JsonUtil.getInt(data, "stock", 0),
                            JsonUtil.getString(data, "intro", ""), imgList);
                    // Binding is deferred to the handler, which also dismisses the loading dialog
                    // in bindEntity.
                    handler.sendEmptyMessage(1);
                } else {
                    if (context != null) {
                        ((BaseActivity) context).dismissLoadingDialog();
                    }
                    // On a false status the dialog is closed and the server's msg is shown; entity
                    // keeps its previous value.
                    ToastUtil.showToast(JsonUtil.getString(response, "msg", ""));
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A network error only closes the dialog; no message is shown and the screen keeps
                // its last data.
                if (context != null) {
                    ((BaseActivity) context).dismissLoadingDialog();
                }
            }
        }).sendRequest(context, "goods.getfreegoods", paramList);
    }
}
