/*
 * Runs the address form: start() wires three clicks and fills the form from user.getaddress,
 * sendCode() posts the phone to user.sendcode and then locks the send view behind a 60-second
 * countdown, and submit() checks five fields before posting them to user.setaddress and closing
 * the screen. Every call builds its map with params(), which carries the cached token. Every call
 * goes through request(), which passes the response's "data" string on only when "status" is true
 * and otherwise shows "msg". The countdown is the only state kept between calls, and onDestroy()
 * cancels it.
 */
package com.ks.freecoupon.module.view.entity.presenter;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ks.freecoupon.R;
import com.ks.freecoupon.module.view.entity.activity.AddressActivity;
import com.ks.freecoupon.mvp.contract.entity.AddressContract;
import com.ks.freecoupon.utils.ApiRequester;
import com.ks.freecoupon.utils.CacheStore;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import lib.base.core.callback.ResponseCallback;
import lib.base.core.util.JsonUtil;
import lib.base.core.util.ToastUtil;
import okhttp3.Call;

/**
 * 收货地址: loads the saved address, sends a verification code to the phone, lets the user choose
 * the city, and saves linkman, phone, code, city and address.
 */
public class AddressPresenter implements AddressContract.Presenter {
    /**
     * The activity is both the Context for toasts and requests and the source of every widget this
     * presenter touches.
     */
    private final AddressActivity view;
    /**
     * Null until a code has been sent; each successful send replaces it, and onDestroy cancels
     * only the latest one.
     */
    private CountDownTimer countDown;

    public AddressPresenter(AddressActivity view) {
        this.view = view;
        // The presenter hands itself to the view here, so the view holds it as soon as it is
        // constructed.
        view.setPresenter(this);
    }

    @Override
    public void start() {
        view.getCityLayout().setOnClickListener(v -> chooseCity());
        view.getSendYzmText().setOnClickListener(v -> sendCode());
        view.getConfirmButton().setOnClickListener(v -> submit());
        // Missing keys fall back to empty text, so a user with no saved address sees a blank form
        // rather than an error.
        request("user.getaddress", params(), data -> {
            view.getLinkmanEdit().setText(JsonUtil.getString(data, "linkman", ""));
            view.getPhoneEdit().setText(JsonUtil.getString(data, "phone", ""));
            view.getCityText().setText(JsonUtil.getString(data, "city", ""));
            view.getAddressEdit().setText(JsonUtil.getString(data, "address", ""));
        });
    }

    private void chooseCity() {
        final String[] cities = view.getResources().getStringArray(R.array.cities);
        // which is an index into the same cities array, so the tapped label is copied straight
        // into the city text.
        new AlertDialog.Builder(view).setItems(cities, (dialog, which) -> view.getCityText().setText(cities[which])).show();
    }

    private void sendCode() {
        String phone = text(view.getPhoneEdit());
        // The phone is trimmed, so whitespace-only input also stops here, and no request is sent.
        if (phone.isEmpty()) {
            ToastUtil.show(view, "请输入手机号");
            return;
        }
        Map<String, Object> params = params();
        params.put("mobile", phone);
        request("user.sendcode", params, data -> {
            ToastUtil.show(view, "验证码已发送");
            // The view is disabled only after a true status, so a failed send leaves it tappable.
            // It is enabled again only in onFinish.
            view.getSendYzmText().setEnabled(false);
            // 60 000 ms in all with 1000 ms ticks. onTick gets the remaining milliseconds, so 45
            // 000 ms left shows "45s".
            countDown = new CountDownTimer(60_000, 1000) {
                @Override
                public void onTick(long left) {
                    view.getSendYzmText().setText(left / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    view.getSendYzmText().setEnabled(true);
                    view.getSendYzmText().setText("获取验证码");
                }
            }.start();
        });
    }

    private void submit() {
        // Each row is {parameter key, trimmed text, prompt}. The order decides which prompt wins:
        // with both phone and city empty, only the phone prompt is shown.
        String[][] fields = {
                {"linkman", text(view.getLinkmanEdit()), "请输入联系人"},
                {"phone", text(view.getPhoneEdit()), "请输入手机号"},
                {"code", text(view.getYzmEdit()), "请输入验证码"},
                {"city", text(view.getCityText()), "请选择城市"},
                {"address", text(view.getAddressEdit()), "请输入详细地址"}};
        Map<String, Object> params = params();
        for (String[] field : fields) {
            // The first empty field stops the loop before any request, and the half-filled map is
            // dropped.
            if (field[1].isEmpty()) {
                ToastUtil.show(view, field[2]);
                return;
            }
            params.put(field[0], field[1]);
        }
        request("user.setaddress", params, data -> {
            ToastUtil.show(view, "保存成功");
            view.finish();
        });
    }

    /**
     * A fresh map on each call keeps keys such as "mobile" out of later requests. The token falls
     * back to an empty string when none is cached.
     */
    private Map<String, Object> params() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", CacheStore.getValue(view, "token", ""));
        return params;
    }

    /**
     * Trimming makes whitespace-only input count as empty in sendCode and submit.
     */
    private static String text(TextView textView) {
        return textView.getText().toString().trim();
    }

    /**
     * Receives the response's "data" value as a string, or "" when the key is absent.
     */
    private interface OnData {
        void run(String data);
    }

    /** Sends one request; a true status hands "data" on, anything else shows the message. */
    private void request(String method, Map<String, Object> params, OnData onData) {
        new ApiRequester(new ResponseCallback() {
            @Override
            public void onResponse(String response, int id) {
                // A missing "status" counts as false, so such a response shows its "msg", which
                // may be empty.
                if (JsonUtil.getBoolean(response, "status", false)) {
                    onData.run(JsonUtil.getString(response, "data", ""));
                } else {
                    ToastUtil.show(view, JsonUtil.getString(response, "msg", ""));
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // On a transport failure only a toast appears; the OnData callback is not run.
                ToastUtil.show(view, "网络错误");
            }
        }).sendRequest(view, method, Collections.singletonList(params));
    }

    @Override
    public void onDestroy() {
        // countDown is still null if no code was ever sent successfully.
        if (countDown != null) {
            countDown.cancel();
        }
    }
}
