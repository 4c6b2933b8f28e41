package com.ks.freecoupon.wxapi

import androidx.lifecycle.MutableLiveData
import com.ks.freecoupon.Application
import com.ks.freecoupon.common.VmBase
import com.ks.freecoupon.common.http.BaseHttpParser
import com.ks.freecoupon.common.util.LogUtil
import com.ks.freecoupon.utils.AccountUtils
import com.tencent.mmkv.MMKV
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class WxLoginViewModel : VmBase() {
    val submitting = MutableLiveData<Boolean>()
    val loginResult = MutableLiveData<Boolean>()
    val loginBean = MutableLiveData<WxLoginBean>()

    init {
        // Starts with a default WxLoginBean so observers never read null.
        loginBean.value = WxLoginBean()
    }

    /**
     * 登录
     */
    fun login(loginBean: WxLoginBean) {
        submitting.value = true

        //协程，在对应的作用域中处理网络请求
        launch({
            //提交微信登录信息，解析为UserInfo
            val userinfo = try {
                RxHttp.postForm("")
                    .add("wx", LogUtil.toJsonString(loginBean))
                    .toParser(object : BaseHttpParser<UserInfo>() {})
                    .await()
            } catch (e: Exception) {
                // A failed request ends the submit with a failed login; the error still goes to error.
                submitting.value = false
                loginResult.value = false
                throw e
            }
            //保存token和用户信息到MMKV
            val token = userinfo!!.token
            MMKV.defaultMMKV().encode("wx_token",token)
            MMKV.defaultMMKV().encode("wx_UserInfo",userinfo)
            // The rest of the app reads the login from CacheStore, as after the phone login.
            AccountUtils.saveLogin(Application.getContext(), token)
            submitting.value = false
            // Set last, after token and user info are stored in MMKV.
            loginResult.value = true
        })
    }
}
