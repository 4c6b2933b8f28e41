/*
 * Lottery screen with a NineLuckPan of eight gift images, a start button and a list of recent
 * winners that cannot be touched. onCreate lays out the screen and calls initViews, which wires
 * the views and loads the first log page. It then calls initLuckPan, which fills the eight images
 * from the GiftGoodsList singleton and registers the dialog shown when the pan stops. A tap on the
 * start button asks the server for a prize id, finds the gift with that id and spins the pan to
 * that gift's position. The spinning flag blocks further draws until the prize dialog appears or
 * the request ends without a spin. Throughout, the index in the gift list doubles as the pan
 * position.
 */
package com.ks.freecoupon.lottery;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ks.freecoupon.R;
import com.ks.freecoupon.module.bean.GiftGoods;
import com.ks.freecoupon.module.bean.GiftGoodsList;
import com.ks.freecoupon.module.bean.LotteryLogBean;
import com.ks.freecoupon.module.view.pc.activity.ChouJiangRecordActivity;
import com.ks.freecoupon.module.view.search.fragment.ChouJiangRecordDetailsActivity;
import com.ks.freecoupon.override.NineLuckPan;
import com.ks.freecoupon.utils.RecyclerOnScrollListener;
import com.ks.freecoupon.utils.CacheStore;
import com.ks.freecoupon.utils.ApiRequester;
import com.squareup.picasso.Picasso;

import lib.base.core.adapter.BaseRecyclerAdapter;
import lib.base.core.callback.ResponseCallback;
import lib.base.core.util.JsonUtil;
import lib.base.core.util.LogUtil;
import lib.base.core.util.ToastUtil;
import lib.recycler.adapter.common.holder.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class LotteryActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Next page number to request from the log endpoint.
     */
    private int pageNo = 0;
    /**
     * Filled in onCreate with eight fixed pairs whose keys and values are cell numbers 0 to 8,
     * never 4.
     */
    HashMap<Integer, Integer> positionMap = new HashMap<>();
    ImageView startButton;
    private BaseRecyclerAdapter lotteryLogAdapter;
    ImageView lightImage1, lightImage2, lightImage3, lightImage4, lightImage5, lightImage6, lightImage7, lightImage8;
    /**
     * Sized to the gift count in initLuckPan; requestLottery fills it with 0, 1, 2 and so on
     * before each draw.
     */
    private int[] prizeIndexes;
    /**
     * True from the tap on the start button until the prize dialog is shown or the draw fails, so
     * taps in between start no new draw.
     */
    private boolean spinning = false;
    /**
     * Backing list handed to the log adapter; each loaded page is appended to the adapter data.
     */
    private List<LotteryLogBean> logs = new ArrayList<>();
    private RecyclerView recyclerView;
    /**
     * Scroller set up in initViews with a slow speed and snap-to-start alignment.
     */
    private LinearSmoothScroller smoothScroller;

    private void initViews(){
        recyclerView = findViewById(R.id.rv);
        startButton = findViewById(R.id.imageView0);
        lightImage1 = findViewById(R.id.imageView1);
        lightImage2 = findViewById(R.id.imageView2);
        lightImage3 = findViewById(R.id.imageView3);
        lightImage4 = findViewById(R.id.imageView4);
        lightImage5 = findViewById(R.id.imageView5);
        lightImage6 = findViewById(R.id.imageView6);
        lightImage7 = findViewById(R.id.imageView7);
        lightImage8 = findViewById(R.id.imageView8);
        luckPan = findViewById(R.id.luckPan);
        // Same view as startButton; onClick tells it apart from the others by id.
        findViewById(R.id.imageView0).setOnClickListener(this);
        findViewById(R.id.tv_record).setOnClickListener(this);
        findViewById(R.id.tv_rule).setOnClickListener(this);

        RecyclerOnScrollListener recyclerOnScrollListener = new RecyclerOnScrollListener();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(linearLayoutManager);
        // Returning true consumes every touch, so touches never reach the list and the user cannot
        // scroll it by hand.
        recyclerView.setOnTouchListener((view, motionEvent) -> true);
        smoothScroller = new LinearSmoothScroller(this){
            @Override protected float calculateSpeedPerPixel
                    (DisplayMetrics displayMetrics) {
                // Returns milliseconds per pixel: 3 divided by the screen density, so 1 ms per
                // pixel at density 3, or a flat 3 when metrics are null.
                return displayMetrics == null ?3f: 3f/ displayMetrics
                        .density ;
            }
            @Override
            protected int getVerticalSnapPreference() {
                // Lines up the target item's top with the list's top when a scroll finishes.
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        recyclerView.addOnScrollListener(recyclerOnScrollListener);

        // Each row shows the winner's user name and the gift name from one LotteryLogBean.
        lotteryLogAdapter = new BaseRecyclerAdapter<LotteryLogBean>(this, R.layout.lottery_log_item, logs) {
            @Override
            protected void convert(RecyclerViewHolder holder, LotteryLogBean logBean, int position) {
                TextView textViewName = (TextView) holder.getView(R.id.textView_name);
                textViewName.setText(logBean.getUser_name());

                TextView textViewGiftName = (TextView) holder.getView(R.id.textView_gift_name);
                textViewGiftName.setText(logBean.getGift_name());
            }
        };
        recyclerView.setAdapter(lotteryLogAdapter);

        // Requests page 0 as soon as the list and adapter exist.
        loadLotteryLogs();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chou_jiang_activity);
        ImageView imageViewBack = findViewById(R.id.iv);
        imageViewBack.setOnClickListener(this::onBackClicked);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // transparent status bar with dark icons, content drawn behind it
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        positionMap.put(0, 0);
        positionMap.put(1, 1);
        positionMap.put(2, 2);
        positionMap.put(5, 3);
        positionMap.put(8, 5);
        positionMap.put(7, 6);
        positionMap.put(6, 7);
        positionMap.put(3, 8);

        // initViews must run first, because it assigns luckPan and the eight light image fields
        // that initLuckPan reads.
        initViews();
        initLuckPan();
    }

    private void onBackClicked(View imageViewBack) {
        onBackPressed();
    }



    /**
     * Assigned in initViews and given its end listener and gift images in initLuckPan.
     */
    NineLuckPan luckPan;



    private void requestLottery(){
        List<Map<String, Object>> params = new ArrayList<>();
        Map<String, Object> param = new HashMap<>();
        // The draw request carries only the stored token.
        param.put("token", CacheStore.getValue(this,"token", ""));
        params.add(param);

        ApiRequester apiRequester = new ApiRequester(new ResponseCallback() {
            @Override
            public void onResponse(String response, int requestCode) {
                if(JsonUtil.getBoolean(response, "status", false)) {

                    // -1 is passed as the fallback when data cannot be read as an int.
                    int prizeId = JsonUtil.getInt(response, "data", -1);

                    List<GiftGoods> gifts = GiftGoodsList.getInstance().getGiftGoodsList();
                    if(gifts != null && gifts.size() > 0){
                        for(int i = 0; i < gifts.size(); i++){
                            // Resets prizeIndexes to identity order, so position i stands for gift
                            // i.
                            prizeIndexes[i] = i;
                        }
                        for(int i = 0; i < gifts.size(); i++){
                            GiftGoods giftGoods = gifts.get(i);
                            // Gift ids are strings, so the numeric prize id is compared in text
                            // form. For example, prize 12 matches the gift whose id is "12"; if
                            // that gift sits at index 1, the pan is told to stop at position 1.
                            if(giftGoods.getId().equals(prizeId + "")){
                                luckPan.setLuckNum(i);
                                luckPan.startAnim();
                                // Returns with spinning still true; onAnimEnd clears it once the
                                // pan stops.
                                return;
                            }
                        }
                    }

                }else{
                    String message = JsonUtil.getString(response, "msg", "");
                    ToastUtil.show(LotteryActivity.this, message);
                }
                // No draw shown (refused, or no gift matched): the start button works again.
                spinning = false;
            }

            @Override
            public void onError(Call call, Exception e, int requestCode) {
                LogUtil.error(e.getMessage());
                // A failed request also frees the start button.
                spinning = false;
            }
        });
        apiRequester.sendRequest(this, "user.getlotterygift", params);
    }

    private void loadLotteryLogs(){
        List<Map<String, Object>> params = new ArrayList<>();
        Map<String, Object> param = new HashMap<>();
        param.put("token", CacheStore.getValue(this,"token", ""));
        // Post-increment: the first call sends 0 and leaves pageNo at 1, so each later call asks
        // for the following page.
        param.put("page_no", pageNo ++);
        param.put("page_size", 20);
        params.add(param);

        ApiRequester apiRequester = new ApiRequester(new ResponseCallback() {
            @Override
            public void onResponse(String response, int requestCode) {
                if(JsonUtil.getBoolean(response, "status", false)) {

                    String data = JsonUtil.getString(response, "data", "");
                    Gson gson = new Gson();
                    // The data field holds a JSON array string, which Gson parses into
                    // LotteryLogBean objects.
                    List<LotteryLogBean> logBeans = gson.fromJson(data, new TypeToken<List<LotteryLogBean>>(){}.getType());
                    // Gson returns null for an empty data string, in which case nothing is added.
                    if(logBeans != null) {
                        // New rows go after those already shown, and then the whole list is
                        // redrawn.
                        lotteryLogAdapter.getData().addAll(logBeans);
                        lotteryLogAdapter.notifyDataSetChanged();
                    }

                }else{
                    // On a refused request the server message is shown and nothing is added, while
                    // pageNo has already advanced.
                    String message = JsonUtil.getString(response, "msg", "");
                    ToastUtil.show(LotteryActivity.this, message);
                }
            }

            @Override
            public void onError(Call call, Exception e, int requestCode) {
                LogUtil.error(e.getMessage());
            }
        });
        apiRequester.sendRequest(this, "user.getlotterylogs", params);
    }

    @SuppressLint("HandlerLeak")
    private void initLuckPan() {
        // Light images in the order of gifts 0 to 7, so image i shows gift i.
        List<ImageView> views = new ArrayList<>();
        views.add(lightImage1);
        views.add(lightImage2);
        views.add(lightImage3);
        views.add(lightImage4);
        views.add(lightImage5);
        views.add(lightImage6);
        views.add(lightImage7);
        views.add(lightImage8);
        // Read once here, and the end listener below keeps using this same list reference.
        List<GiftGoods> gifts = GiftGoodsList.getInstance().getGiftGoodsList();
        // index is the pan position set through setLuckNum and is used directly as an index into
        // gifts.
        luckPan.setOnLuckPanAnimEndListener(new NineLuckPan.OnLuckPanAnimEndListener() {
            @Override
            public void onAnimEnd(int index, String prizeName) {

                LayoutInflater layoutInflater = LotteryActivity.this.getLayoutInflater();
                // Null parent, because the view becomes the dialog's content through setView.
                View dialogView = layoutInflater.inflate(R.layout.chou_jiang_dialog, null);
                TextView textView_jian = dialogView.findViewById(R.id.textView_jian);
                ImageView imageView_jian = dialogView.findViewById(R.id.imageView_jian);
                textView_jian.setText(gifts.get(index).getName());
                // Picasso loads the won gift's image into the dialog asynchronously.
                Picasso.get()
                        .load(gifts.get(index).getImage_path())
                        .into(imageView_jian);

                ImageView imageView_go = dialogView.findViewById(R.id.imageView_go);
                ImageView imageView_close = dialogView.findViewById(R.id.imageView_close);

                AlertDialog.Builder builder = new AlertDialog.Builder(LotteryActivity.this, R.style.My_Dialog);
                builder.setView(dialogView);
                AlertDialog dialog = builder.create();

                imageView_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                imageView_go.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog and opens ChouJiangRecordDetailsActivity, the same
                        // screen the rule link opens.
                        dialog.dismiss();
                        Intent intent = new Intent(LotteryActivity.this, ChouJiangRecordDetailsActivity.class);
                        startActivity(intent);
                    }
                });

                // Not cancelable, so the back key and outside taps keep it open and only the two
                // buttons dismiss it.
                dialog.setCancelable(false);
                dialog.show();
                Toast.makeText(LotteryActivity.this, "您的奖品为" + gifts.get(index).getName(), Toast.LENGTH_LONG).show();
                // Clearing the flag here ends the draw, so the next tap can start a new one.
                spinning = false;
            }
        });

        if(gifts != null && gifts.size() > 0){
            // One slot per gift, filled by requestLottery before each draw.
            prizeIndexes = new int[gifts.size()];
            // Fills exactly eight images, one per light view, from gifts 0 to 7.
            for(int i = 0; i < 8; i++){
                GiftGoods giftGoods = gifts.get(i);
                Picasso.get()
                        .load(giftGoods.getImage_path())
                        .into(views.get(i));
            }
        }else{
            // With a null or empty gift list, no images are loaded and only a toast is shown.
            ToastUtil.show(this, "请先登录");
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.imageView0: {
                // A tap while a draw is in progress sends no request.
                if(!spinning) {
                    requestLottery();
                }
                // Set on every tap; requestLottery's callbacks or onAnimEnd clear it.
                spinning = true;
                break;
            }
            case R.id.tv_record:{
                intent = new Intent(this, ChouJiangRecordActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.tv_rule:{
                // The rule link opens the same details activity as the dialog's go button.
                intent = new Intent(this, ChouJiangRecordDetailsActivity.class);
                startActivity(intent);
                break;
            }
        }
    }
}
