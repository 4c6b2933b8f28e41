/*
 * Sends requests through ApiRequester to the local API server and checks what reaches its
 * callback. A success carries the user's nickname, and neither the token nor the nickname shows up
 * in the log. A false status keeps the server's message and starts no screen. An expired token
 * makes the requester open the login screen. send() waits for the callback and fails the test on
 * any transport error.
 */
package com.ks.freecoupon.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.ks.freecoupon.module.view.account.activity.LoginActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import apiserver.ApiServer;
import apiserver.ApiServerRule;
import lib.base.core.callback.ResponseCallback;
import lib.base.core.util.JsonUtil;
import okhttp3.Call;

@RunWith(RobolectricTestRunner.class)
public class ApiRequesterTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by one of the callbacks below; send polls them until one is set.
     */
    private String response;
    private Exception error;

    @Before
    public void setUp() {
        server.store().reset();
    }

    /**
     * Every request carries the token as its only parameter, wrapped in a one-item list for
     * sendRequest.
     */
    private void send(String method, String token) throws InterruptedException {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        new ApiRequester(new ResponseCallback() {
            @Override
            public void onResponse(String body, int id) {
                response = body;
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                error = e;
            }
        }).sendRequest(app, method, Collections.singletonList(params));
        // Polls up to 500 times, idling the main looper and sleeping 10 ms each time, which is
        // about five seconds.
        OkHttpNetworkTest.waitFor(() -> response != null || error != null);
        assertNull(error);
    }

    @Test
    public void aSuccessReachesOnResponseWithTheData() throws Exception {
        String token = server.store().loggedInUser("13800000003", "小刚");
        send("user.info", token);
        assertTrue(JsonUtil.getBoolean(response, "status", false));
        // data holds the user object; it is read out first, then its nickname.
        assertEquals("小刚", JsonUtil.getString(JsonUtil.getString(response, "data", ""), "nickname", ""));
        // A release build writes neither the token nor the profile to the log.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains(token) || item.msg.contains("小刚"));
        }
    }

    @Test
    public void aFalseStatusKeepsTheServerMessage() throws Exception {
        // Zero stock on every free goods row is what makes the server answer with no free goods.
        for (JsonElement goods : server.store().table("free_goods")) goods.getAsJsonObject().addProperty("stock", 0);
        send("goods.getfreegoods", "");
        assertFalse(JsonUtil.getBoolean(response, "status", true));
        assertEquals("暂无免费商品", JsonUtil.getString(response, "msg", ""));
        // A plain false status must not send the user anywhere, unlike the expired-token case
        // below.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anExpiredTokenOpensTheLoginScreen() throws Exception {
        String token = server.store().loggedInUser("13800000004", "小李");
        server.store().expire(token);
        send("user.info", token);
        // The server's own expiry message reaches the callback unchanged.
        assertEquals(ApiServer.EXPIRED, JsonUtil.getString(response, "msg", ""));
        // The login screen is started from the application context, so the application's shadow
        // records it.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
