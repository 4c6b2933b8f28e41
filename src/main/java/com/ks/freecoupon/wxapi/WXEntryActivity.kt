/*
 * Receives WeChat's callback intent and hands it to the SDK, which calls onReq or onResp on this
 * activity. Only a successful auth response goes on: its code and state go to
 * WxLoginViewModel.login, and the activity closes when the view model reports either a result or
 * an error. Every other response closes it at once.
 */
package com.ks.freecoupon.wxapi

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The screen WeChat opens with its answer; an auth answer logs in through WxLoginViewModel.
 */
class WXEntryActivity : ComponentActivity(), IWXAPIEventHandler {
    companion object {
        const val APP_ID = "YOUR_WECHAT_APP_ID"
    }

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, APP_ID)
        // If the SDK does not handle the intent, no callback will come, so the screen closes.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent pointing at the newest WeChat answer.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Cancelled or denied auth, and responses of any other type, end here without a message.
        if (resp !is SendAuth.Resp || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish()
            return
        }
        val vm = ViewModelProvider(this).get(WxLoginViewModel::class.java)
        vm.loginResult.observe(this) { finish() }
        vm.error.observe(this) {
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            finish()
        }
        // A null state is sent as an empty string, since WxLoginBean holds non-null strings.
        vm.login(WxLoginBean(resp.code, resp.state ?: ""))
    }
}
