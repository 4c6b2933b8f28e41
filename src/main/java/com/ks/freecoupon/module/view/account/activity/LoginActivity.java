/*
 * Logs the user in with mobile and password, or through WeChat authorization, and closes once a
 * login is stored. The static submit is shared with registration. It posts the form, stores the
 * returned token and replaces the shared User. A WeChat login completes elsewhere, so onResume
 * compares the cached token with the one seen at creation to tell when it happened.
 */
package com.ks.freecoupon.module.view.account.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ks.freecoupon.BaseActivity;
import com.ks.freecoupon.R;
import com.ks.freecoupon.module.bean.User;
import com.ks.freecoupon.utils.AccountUtils;
import com.ks.freecoupon.utils.ApiRequester;
import com.ks.freecoupon.utils.CacheStore;
import com.ks.freecoupon.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import lib.base.core.callback.ResponseCallback;
import lib.base.core.util.JsonUtil;
import lib.base.core.util.ToastUtil;
import okhttp3.Call;

/**
 * 登录: mobile and password, or WeChat.
 */
public class LoginActivity extends BaseActivity {
    /**
     * The request code for the registration screen started below.
     */
    private static final int REGISTER = 1;
    /** The token stored when the screen opened; a new login stored meanwhile (WeChat's) closes the screen. */
    private Object openedWithToken;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Started from the application (e.g. when a request finds the session expired).
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        openedWithToken = CacheStore.getValue(this, "token", "");
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit(this, "user.login"));
        findViewById(R.id.tv_register).setOnClickListener(v ->
                startActivityForResult(new Intent(this, RegisterActivity.class), REGISTER));
        findViewById(R.id.btn_wx_login).setOnClickListener(v -> {
            // "login" is sent as the state. sendReq returns false when WeChat cannot receive the
            // request, and then only a toast is shown.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "login";
            IWXAPI api = WXAPIFactory.createWXAPI(this, WXEntryActivity.APP_ID);
            api.registerApp(WXEntryActivity.APP_ID);
            if (!api.sendReq(req)) {
                ToastUtil.show(this, getString(R.string.wx_not_installed));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This closes the screen only when a login flag is set and the token has changed. For
        // example, opened with "" and returning after a WeChat login that stored "abc" closes it.
        // The cast requires isLogin to be stored as a Boolean.
        if ((Boolean) CacheStore.getValue(this, "isLogin", false) && !openedWithToken.equals(CacheStore.getValue(this, "token", ""))) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Registering also logs in.
        if (requestCode == REGISTER && resultCode == RESULT_OK) finish();
    }

    /**
     * Sends the form's mobile and password as `method`; the answer's data is the user with its token.
     */
    static void submit(BaseActivity activity, String method) {
        // The activity passed in must have et_mobile and et_password. The mobile is trimmed, the
        // password is not, and either one empty stops before any request.
        String mobile = ((EditText) activity.findViewById(R.id.et_mobile)).getText().toString().trim();
        String password = ((EditText) activity.findViewById(R.id.et_password)).getText().toString();
        if (mobile.isEmpty() || password.isEmpty()) {
            ToastUtil.show(activity, activity.getString(R.string.input_mobile_password));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        // Both callbacks dismiss this dialog.
        activity.showLoadingDialog();
        new ApiRequester(new ResponseCallback() {
            @Override
            public void onResponse(String response, int id) {
                activity.dismissLoadingDialog();
                if (JsonUtil.getBoolean(response, "status", false)) {
                    String data = JsonUtil.getString(response, "data", "{}");
                    // A missing data field falls back to "{}", which gives an empty token and a
                    // blank User.
                    AccountUtils.saveLogin(activity, JsonUtil.getString(data, "token", ""));
                    User.mInstance = new Gson().fromJson(data, User.class);
                    // The register screen returns RESULT_OK, which makes LoginActivity finish too.
                    activity.setResult(RESULT_OK);
                    activity.finish();
                } else {
                    ToastUtil.show(activity, JsonUtil.getString(response, "msg", ""));
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                activity.dismissLoadingDialog();
                ToastUtil.show(activity, e.getMessage());
            }
        }).sendRequest(activity, method, Collections.singletonList(params));
    }
}
