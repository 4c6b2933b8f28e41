package com.ks.freecoupon.wxapi

/**
 * WeChat's auth answer as sent to the server (`wx`): the code it exchanges for the user.
 */
class WxLoginBean(var code: String = "", var state: String = "")
