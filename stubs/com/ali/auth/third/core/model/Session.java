// Stand-in for the Alibaba Baichuan login session (com.ali.auth.third.core.model.Session): only the
// auth code that Alibuy checks; null until AlibcLogin.showLogin succeeds.
package com.ali.auth.third.core.model;

public class Session {
    public String topAuthCode;
}
