/*
 * Shows the Entity passed as serializable extra "entity": its title, its stock and its first
 * image. It then loads the saved address from user.getaddress. The order button posts the entity's
 * id as goods_id to goods.order. Both requests start from tokenParams(). A true order status
 * toasts and closes the screen; a false one shows the server's message.
 */
package com.ks.freecoupon.module.view.pc.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.ks.basictools.publicView.BaseActivity;
import com.ks.freecoupon.R;
import com.ks.freecoupon.module.bean.Entity;
import com.ks.freecoupon.utils.ApiRequester;
import com.ks.freecoupon.utils.CacheStore;
import com.ks.freecoupon.utils.ViewUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import lib.base.core.callback.ResponseCallback;
import lib.base.core.util.JsonUtil;
import lib.base.core.util.ToastUtil;
import okhttp3.Call;

/**
 * 确认订单：领取实物，寄到用户保存的收货地址
 */
public class ConformOrderActivity extends BaseActivity {
    /**
     * Read from the intent in onCreate and dereferenced at once, so the extra must be present.
     * placeOrder later sends its id.
     */
    private Entity entity;
    private TextView addressText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conform_order);
        setTitleBar(Boolean.TRUE, "确认订单", "");
        entity = (Entity) getIntent().getSerializableExtra("entity");
        addressText = findViewById(R.id.tv_address);
        ((TextView) findViewById(R.id.tv_name)).setText(entity.getTitle());
        ((TextView) findViewById(R.id.tv_stock)).setText("库存 " + entity.getStock());
        // With an empty image list, no image is loaded into the view.
        if (!entity.getImageList().isEmpty()) {
            ViewUtils.loadImage(findViewById(R.id.iv_image), entity.getImageList().get(0));
        }
        // The order can be placed whether or not an address was shown; any refusal comes back as
        // "msg".
        findViewById(R.id.btn_order).setOnClickListener(v -> placeOrder());
        loadAddress();
    }

    /**
     * Returns a new map on each call, so the goods_id added in placeOrder never reaches the
     * address request.
     */
    private Map<String, Object> tokenParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", CacheStore.getValue(this, "token", ""));
        return params;
    }

    /**
     * 显示收货地址
     */
    private void loadAddress() {
        new ApiRequester(new ResponseCallback() {
            @Override
            public void onResponse(String response, int id) {
                String data = JsonUtil.getString(response, "data", "");
                // 没有保存过地址时data里没有联系人
                if (JsonUtil.getBoolean(response, "status", false) && !JsonUtil.getString(data, "linkman", "").isEmpty()) {
                    // The first line holds linkman and phone separated by a space. The second
                    // joins city and address with no separator, so city "A" and address "B" give
                    // "AB".
                    addressText.setText(JsonUtil.getString(data, "linkman", "") + " " + JsonUtil.getString(data, "phone", "")
                            + "\n" + JsonUtil.getString(data, "city", "") + JsonUtil.getString(data, "address", ""));
                } else {
                    // Covers both a false status and a response with no saved linkman.
                    addressText.setText("请先填写收货地址");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The failure is written into the address text itself; there is no retry.
                addressText.setText("收货地址加载失败");
            }
        }).sendRequest(this, "user.getaddress", Collections.singletonList(tokenParams()));
    }

    /**
     * 下单，成功后关闭页面，失败显示服务器的提示
     */
    private void placeOrder() {
        Map<String, Object> params = tokenParams();
        params.put("goods_id", entity.getId());
        new ApiRequester(new ResponseCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (JsonUtil.getBoolean(response, "status", false)) {
                    ToastUtil.show(ConformOrderActivity.this, "领取成功");
                    // Closing on success leaves nothing to send again from this screen.
                    finish();
                } else {
                    ToastUtil.show(ConformOrderActivity.this, JsonUtil.getString(response, "msg", ""));
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(ConformOrderActivity.this, "网络错误");
            }
        }).sendRequest(this, "goods.order", Collections.singletonList(params));
    }
}
