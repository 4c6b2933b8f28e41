/*
 * Runs two requests against the rule's API server. The first stores the coordinates of a cate_id 1
 * shop in the FreeCoupon_cache preferences and has the shopsell VM load page 0. It then expects
 * that shop's name on the first item, which shows the parser built the subclass's element type.
 * The second expires a user's token and expects the parser's failure to carry ApiServer.EXPIRED as
 * its message.
 */
package com.ks.freecoupon.common.http

import android.content.Context
import android.os.Looper
import apiserver.ApiServer
import apiserver.ApiServerRule
import com.ks.freecoupon.main.ui.mine.UserInfoParser
import com.ks.freecoupon.shopsell.VM
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@RunWith(RobolectricTestRunner::class)
class BaseHttpParserTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ApiServerRule()
    }

    @Test
    fun theShopOffersPageIsReadAsTheSubclassTypeArgument() {
        val near = server.store().find("shopsells", "cate_id", 1)
        val sp = RuntimeEnvironment.getApplication().getSharedPreferences("FreeCoupon_cache", Context.MODE_PRIVATE)
        // Coordinates are stored as strings taken from the store row's lat and lng, under the keys
        // VM.loadData is given through sp.
        sp.edit().putString("latitude", near["lat"].asString).putString("longitude", near["lng"].asString).commit()
        val vm = VM()
        vm.loadData(0, sp, 1)
        // Polls up to 500 times, 10 ms apart (about five seconds), draining the main looper on
        // each pass so work queued to it can run. If nothing arrives, the !! below throws instead
        // of comparing names.
        for (i in 0 until 500) {
            if (vm.list.value != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(near["name"].asString, vm.list.value!![0].name)
    }

    @Test
    fun aFalseStatusFailsWithTheServerMessage() {
        val token = server.store().loggedInUser("13800000002", "小红")
        server.store().expire(token)
        // runCatching captures whatever await throws; a request that succeeded would give a null
        // message and fail the assertion.
        val message = runCatching {
            runBlocking {
                RxHttp.postForm("/api/Index/index").add("method", "user.info").add("token", token)
                    .toParser(UserInfoParser()).await()
            }
        }.exceptionOrNull()?.message
        assertEquals(ApiServer.EXPIRED, message)
    }
}
