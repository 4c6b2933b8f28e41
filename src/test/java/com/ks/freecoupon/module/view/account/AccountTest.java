/*
 * Checks registration, login, logout, token expiry and WeChat login against a local API server,
 * looking at what the app keeps in CacheStore under "token" and "isLogin" and in User.mInstance.
 * submit builds a screen, fills mobile and password and clicks submit without waiting; waitFor
 * then pumps the main looper for up to about 5 s and asserts. token() and isLogin() read
 * CacheStore with the defaults "" and false, so an unset value reads as logged out. The store is
 * reset before each test, so a number registered in one test is unknown in the next.
 */
package com.ks.freecoupon.module.view.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.ks.freecoupon.R;
import com.ks.freecoupon.module.bean.User;
import com.ks.freecoupon.module.view.account.activity.LoginActivity;
import com.ks.freecoupon.module.view.account.activity.RegisterActivity;
import com.ks.freecoupon.utils.AccountUtils;
import com.ks.freecoupon.utils.ApiRequester;
import com.ks.freecoupon.utils.CacheStore;
import com.ks.freecoupon.wxapi.WXEntryActivity;
import com.ks.freecoupon.wxapi.WxLoginBean;
import com.ks.freecoupon.wxapi.WxLoginViewModel;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import apiserver.ApiServerRule;
import lib.base.core.callback.ResponseCallback;
import okhttp3.Call;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        server.store().reset();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 25 ms, about 5 s; idle runs posted callbacks, and the sleep lets the
        // server answer.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns right after the click; callers wait for whatever result they expect.
     */
    private static Activity submit(Class<? extends Activity> screen, String mobile, String password) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ((EditText) activity.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_submit).performClick();
        return activity;
    }

    private String token() {
        // getValue returns Object; the default's type decides the cast here and in isLogin.
        return (String) CacheStore.getValue(app, "token", "");
    }

    private boolean isLogin() {
        return (Boolean) CacheStore.getValue(app, "isLogin", false);
    }

    @Test
    public void registerThenLoginStoresTokenAndUser() throws Exception {
        Activity register = submit(RegisterActivity.class, "13911112222", "secret");
        waitFor(register::isFinishing);
        assertTrue(isLogin());
        assertEquals("13911112222", server.store().userByToken(token()).get("mobile").getAsString());

        // Logout clears the stored token, the login flag and the cached user.
        AccountUtils.logout(register);
        assertEquals("", token());
        assertFalse(isLogin());
        assertEquals(null, User.mInstance);

        // The store was not reset after registration, so logging in with the same number and
        // password succeeds.
        Activity login = submit(LoginActivity.class, "13911112222", "secret");
        waitFor(login::isFinishing);
        assertTrue(isLogin());
        assertEquals("13911112222", server.store().userByToken(token()).get("mobile").getAsString());
        assertEquals("13911112222", User.getInstance().getMobile());
    }

    @Test
    public void emptyFieldOrWrongPasswordStoresNothing() throws Exception {
        // An empty password is refused locally with the string resource's toast before any
        // request.
        Activity login = submit(LoginActivity.class, "13800000000", "");
        assertEquals(app.getString(R.string.input_mobile_password), ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.et_password)).setText("wrong");
        login.findViewById(R.id.btn_submit).performClick();
        // The wrong password is rejected by the server; the wait is for its error toast.
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("", token());
        assertFalse(isLogin());
    }

    @Test
    public void expiredTokenOpensLoginWhichStaysOpen() throws Exception {
        // The token is saved on the device and then expired on the server, so the next request
        // carrying it is refused as expired.
        String token = server.store().loggedInUser("13700000000", "x");
        AccountUtils.saveLogin(app, token);
        server.store().expire(token);
        // The callbacks do nothing; the test only watches what ApiRequester itself does on an
        // expired token.
        new ApiRequester(new ResponseCallback() {
            public void onResponse(String response, int id) {
            }

            public void onError(Call call, Exception e, int id) {
            }
        }).sendRequest(app, "user.info", Collections.singletonList(Collections.singletonMap("token", token)));
        // peek leaves the intent queued, so getNextStartedActivity can still read it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
        // The old token is still stored: not a new login.
        assertFalse(Robolectric.buildActivity(LoginActivity.class, opened).setup().get().isFinishing());
    }

    @Test
    public void weChatAuthAnswerLogsInAndClosesTheLogin() throws Exception {
        // The controller is kept so the login screen can be paused and resumed around the WeChat
        // round trip.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        login.get().findViewById(R.id.btn_wx_login).performClick();
        // Paused as it is when the WeChat app comes to the front.
        login.pause();
        // What WeChat sends back to the app's wxapi.WXEntryActivity after the user agrees.
        SendAuth.Resp resp = new SendAuth.Resp();
        // The server turns this code into the user's openid, checked after the entry screen
        // closes.
        resp.code = "wx-code-1";
        resp.state = "login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=" + WXEntryActivity.APP_ID;
        args.bundle = bundle;
        // send returns true when it started an activity; Robolectric records the intent instead of
        // launching.
        assertTrue(MMessageActV2.send(app, args));

        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(entry::isFinishing);
        assertTrue(isLogin());
        assertNotEquals("", token());
        assertEquals("wx-code-1", server.store().userByToken(token()).get("openid").getAsString());
        // The login screen stays open while paused and closes only on resume, after it sees the
        // stored login.
        assertFalse(login.get().isFinishing());
        login.resume();
        assertTrue(login.get().isFinishing());
    }

    @Test
    public void aRefusedWeChatLoginEndsTheSubmit() throws Exception {
        WxLoginViewModel vm = new WxLoginViewModel();
        // Empty code and state make the server refuse the authorisation.
        vm.login(new WxLoginBean("", ""));
        waitFor(() -> vm.getError().getValue() != null);
        assertEquals("微信授权失败", vm.getError().getValue().getMessage());
        // After a refusal the view model reports submitting as false and the login result as
        // false, and nothing is stored.
        assertEquals(false, vm.getSubmitting().getValue());
        assertEquals(false, vm.getLoginResult().getValue());
        assertFalse(isLogin());
    }
}
