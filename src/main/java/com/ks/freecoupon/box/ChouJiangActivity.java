/*
 * Lottery screen that shows a feed of recent lottery results, which scrolls on its own one row
 * every two seconds, and links to the record and rules screens. onCreate builds the views and
 * requests the first page of logs, and the response appends to the adapter's data. onResume starts
 * an RxJava interval timer and onPause disposes it, so scrolling runs only while the screen is in
 * front and restarts from the first row after each resume. Touches on the list are swallowed, so
 * only the timer moves it.
 */
package com.ks.freecoupon.box;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ks.freecoupon.R;
import com.ks.freecoupon.module.bean.LotteryLogBean;
import com.ks.freecoupon.module.view.pc.activity.ChouJiangRecordActivity;
import com.ks.freecoupon.module.view.search.fragment.ChouJiangRecordDetailsActivity;
import com.ks.freecoupon.utils.ApiRequester;
import com.ks.freecoupon.utils.CacheStore;
import com.ks.freecoupon.utils.RecyclerOnScrollListener;

import lib.base.core.callback.ResponseCallback;
import lib.base.core.adapter.BaseRecyclerAdapter;
import lib.base.core.util.JsonUtil;
import lib.base.core.util.LogUtil;
import lib.base.core.util.ToastUtil;
import lib.recycler.adapter.common.holder.RecyclerViewHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

public class ChouJiangActivity extends AppCompatActivity implements View.OnClickListener {

    private RecyclerView recyclerView;

    /**
     * Next page to request; loadLotteryLogs sends the current value and then increments it.
     */
    private int pageNo = 0;

    private LinearSmoothScroller smoothScroller;

    /**
     * Set on the first tap of imageView0, so startLottery runs at most once per activity instance.
     */
    private boolean hasStarted = false;

    private BaseRecyclerAdapter adapter;

    private List<LotteryLogBean> lotteryLogs = new ArrayList<>();

    /**
     * Current interval subscription, or null after stopTimer.
     */
    Disposable timerDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_box);
        ImageView iv = this.findViewById(R.id.iv);
        iv.setOnClickListener(v -> this.onBackClick(v));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Lays content under the status bar and asks for dark status-bar icons, which needs
            // API 23, hence the version check.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        initViews();
    }

    private void initViews() {

        recyclerView = this.findViewById(R.id.rv);

        findViewById(R.id.tv_record).setOnClickListener(this);

        findViewById(R.id.tv_rule).setOnClickListener(this);

        RecyclerOnScrollListener onScrollListener = new RecyclerOnScrollListener();

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);

        // 屏蔽手动滑动，只允许定时滚动
        recyclerView.setOnTouchListener((view, event) -> true);

        smoothScroller = new LinearSmoothScroller(this) {

            @Override
            protected int getVerticalSnapPreference() {
                // Aligns the target row with the top of the list when the scroll ends.
                return LinearSmoothScroller.SNAP_TO_START;
            }

            // Milliseconds per pixel of scroll: at density 2 this is 1.5 ms, so a 200 px row takes
            // about 300 ms, well inside the two-second tick.
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return displayMetrics != null ? 3f / displayMetrics.density : 3f;
            }
        };

        recyclerView.addOnScrollListener(onScrollListener);

        adapter = new BaseRecyclerAdapter<LotteryLogBean>(this, R.layout.lottery_log_item, lotteryLogs) {
            @Override
            protected void convert(RecyclerViewHolder holder, LotteryLogBean logBean, int position) {
                ((TextView) holder.getView(R.id.textView_name)).setText(logBean.getUser_name());
                ((TextView) holder.getView(R.id.textView_gift_name)).setText(logBean.getGift_name());
            }
        };
        recyclerView.setAdapter(adapter);

        loadLotteryLogs();
    }

    private void loadLotteryLogs() {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", CacheStore.getValue(this, "token", ""));
        // Post-increment: the first request sends page_no 0 and leaves pageNo at 1.
        hashMap.put("page_no", pageNo++);
        hashMap.put("page_size", 20);
        list.add(hashMap);
        new ApiRequester(new ResponseCallback() {
            @Override
            public void onResponse(String response, int id) {
                // A response whose status is missing or false is treated as failure, and its msg
                // is shown as a toast.
                if (JsonUtil.getBoolean(response, "status", Boolean.FALSE)) {
                    String data = JsonUtil.getString(response, "data", "");
                    Gson gson = new Gson();
                    // data is parsed as a JSON array of LotteryLogBean; a null result, as Gson
                    // gives for empty input, adds nothing.
                    List<LotteryLogBean> logBeans = gson.fromJson(data, new TypeToken<List<LotteryLogBean>>() {
                    }.getType());
                    if (logBeans != null) {
                        // Appends rather than replaces, so rows from every loaded page stay in the
                        // list.
                        adapter.getData().addAll(logBeans);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    String msg = JsonUtil.getString(response, "msg", "");
                    ToastUtil.show(ChouJiangActivity.this, msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Network errors are only logged; the list keeps what it already has.
                LogUtil.error(e.getMessage());
            }
        }).sendRequest(this, "user.getlotterylogs", list);
    }

    private void startLottery() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with stopTimer in onPause, so no tick scrolls the list while the activity is
        // hidden.
        startTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopTimer();
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.imageView0:
                if (!hasStarted) {
                    startLottery();
                }

                hasStarted = true;

                break;

            case R.id.tv_rule:

                intent = new Intent(this, ChouJiangRecordDetailsActivity.class);

                break;

            case R.id.tv_record:

                intent = new Intent(this, ChouJiangRecordActivity.class);

                break;
        }

        // Only the rule and record taps set an intent, so the imageView0 branch opens no screen.
        if (intent != null) {
            startActivity(intent);
        }
    }

    public void startTimer() { // 开始计时

        // Disposes any running timer first, so repeated calls never leave two intervals scrolling
        // the list.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }

        // The first tick arrives after one second, then one every two seconds. Ticks count up from
        // 0, so rows 0, 1, 2 and on are targeted in turn, and each new subscription starts again
        // at 0. Ticks are delivered on the main thread because scrolling touches views.
        timerDisposable = Observable.interval(1, 2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((tick) -> {
                    this.scrollToPosition(tick);
                });
    }

    public void stopTimer() { // 定时取消
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        timerDisposable = null;
    }

    private void scrollToPosition(Long tick) throws Exception {

        // The tick value is used directly as the adapter position to scroll to.
        smoothScroller.setTargetPosition(tick.intValue());

        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();

        lm.startSmoothScroll(smoothScroller);
    }

    private void onBackClick(View v) {
        // The back icon behaves like the system back button.
        this.onBackPressed();
    }
}
