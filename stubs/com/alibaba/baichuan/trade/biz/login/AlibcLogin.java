// Stand-in for the Alibaba Baichuan login (com.alibaba.baichuan.trade.biz.login.AlibcLogin), which is
// not served: showLogin logs in at once, stores an auth code in the session and reports success.
package com.alibaba.baichuan.trade.biz.login;

import com.ali.auth.third.core.model.Session;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();
    private final Session session = new Session();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public Session getSession() {
        return session;
    }

    public void showLogin(AlibcLoginCallback callback) {
        session.topAuthCode = "local";
        callback.onSuccess(0, "local", "local");
    }
}
