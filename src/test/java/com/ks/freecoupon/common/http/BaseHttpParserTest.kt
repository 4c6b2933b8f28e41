package com.ks.freecoupon.common.http

import apiserver.ApiServer
import apiserver.ApiServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@RunWith(RobolectricTestRunner::class)
class BaseHttpParserTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ApiServerRule()
    }

    class Profile(val nickname: String, val coupon: Int)

    private fun profile(token: String) = runBlocking {
        RxHttp.postForm("/api/Index/index").add("method", "user.info").add("token", token)
            .toParser(object : BaseHttpParser<Profile>() {}).await()
    }

    @Test
    fun dataIsReadAsTheSubclassTypeArgument() {
        val token = server.store().loggedInUser("13800000001", "小明")
        val p = profile(token)
        assertEquals("小明", p.nickname)
        assertEquals(0, p.coupon)
    }

    @Test
    fun aFalseStatusFailsWithTheServerMessage() {
        val token = server.store().loggedInUser("13800000002", "小红")
        server.store().expire(token)
        val message = runCatching { profile(token) }.exceptionOrNull()?.message
        assertEquals(ApiServer.EXPIRED, message)
    }
}
