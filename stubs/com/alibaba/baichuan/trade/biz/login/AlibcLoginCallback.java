// Stand-in for the Alibaba Baichuan login callback (com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback).
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
    void onSuccess(int code, String userId, String userNick);

    void onFailure(int code, String msg);
}
