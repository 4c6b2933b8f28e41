package com.ks.freecoupon.common.http

import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.Response
import rxhttp.wrapper.parse.Parser
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Reads the API's answer {"status", "msg", "data"}: "data" as T, the type argument the subclass
 * gives; a false status fails with the server's msg (e.g. the expired-session message).
 */
abstract class BaseHttpParser<T> : Parser<T> {
    private val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]

    override fun onParse(response: Response): T {
        if (!response.isSuccessful) throw IOException("HTTP ${response.code()}")
        val answer = JsonParser.parseString(response.body()!!.string()).asJsonObject
        if (!answer.get("status").asBoolean) throw IOException(answer.get("msg").asString)
        return Gson().fromJson(answer.get("data"), type)
    }
}
