/*
 * Opens a coupon link in the Taobao trade component. A null or empty link only shows a toast, and
 * every other link gets an https: scheme. Nothing opens until the stored isAgree flag is true;
 * otherwise false is posted on the isAgree event channel. Without a top auth code in the session,
 * the login dialog runs first and the link opens from its success callback. Login and trade
 * failures are logged, and some are shown as toasts.
 */
package com.ks.freecoupon.utils

import android.app.Activity
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.Toast
import com.alibaba.baichuan.android.trade.AlibcTrade
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.android.trade.model.OpenType
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import com.alibaba.baichuan.trade.biz.login.AlibcLogin
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback
import com.alibaba.baichuan.trade.common.utils.AlibcLogger
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ks.freecoupon.common.util.LogUtil
import com.ks.freecoupon.common.util.ToastUtil
import com.tencent.mmkv.MMKV

/**
 * 打开券链接
 */
fun String?.openCoupon(activity: Activity) {
    if (isNullOrEmpty()) {
        ToastUtil.showToast(activity, "优惠券已失效")
        return
    }
    val url = if (startsWith("https:")) {
        this
    } else {
        "https:$this"
    }
    val isAgree =
        MMKV.defaultMMKV().getBoolean("isAgree", false)
    // The false flag is posted and the method returns, so the link is dropped, not queued for
    // after agreement.
    if(!isAgree){
        LiveEventBus.get<Boolean>("isAgree").post(isAgree)
        return
    }
    // 未授权时调用淘宝登录
    val instance = AlibcLogin.getInstance()
    val session = instance.session
    // A null auth code counts as not logged in; url is captured so the success callback can open
    // the same link.
    if (session.topAuthCode == null) {
        AlibcLogin.getInstance().showLogin(object : AlibcLoginCallback {
            override fun onSuccess(code: Int, userId: String, userNick: String) {
                LogUtil.log(userId)
                LogUtil.log(userNick)
                openTaobaoUrl(activity, url)
            }

            override fun onFailure(code: Int, msg: String) {
                LogUtil.log(code)
                LogUtil.log(msg)
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
            }
        })
    } else {
        // 打开淘宝券链接
        openTaobaoUrl(activity, url)
    }

}


private fun openTaobaoUrl(activity: Activity, url: String) {
    val showParams =
        AlibcShowParams()
    showParams.openType = OpenType.Native
    val trackParam: MutableMap<String, String> = HashMap(16)
    val taokeParams = AlibcTaokeParams("", "", "")
    // 淘宝联盟pid
    taokeParams.pid = "YOUR_TAOKE_PID"
    AlibcTrade.openByUrl(
        activity, "", url, null,
        WebViewClient(), WebChromeClient(), showParams, taokeParams, trackParam,
        object : AlibcTradeCallback {
            override fun onFailure(code: Int, msg: String) {
                AlibcLogger.e("MainActivity", "code=$code, msg=$msg")
                // Only code -1 shows the message as a toast; every other failure code is just
                // logged.
                if (code == -1) {
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onTradeSuccess(tradeResult: AlibcTradeResult) {
                //打开电商组件，用户操作中成功信息回调。tradeResult：成功信息（如成功的订单信息，或者加购的商品信息）
                AlibcLogger.i("MainActivity", "request success")
            }
        })
}
