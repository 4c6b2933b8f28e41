/*
 * Extensions print any value to Logcat inside a bordered block that names the calling thread and
 * source location. They also convert objects to and from JSON with Gson and store a value's text
 * in MMKV. callerInfo builds a template whose %s each log call fills with the message.
 */
package com.ks.freecoupon.common.util

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ks.freecoupon.share.ShareInfo
import com.tencent.mmkv.MMKV
import org.json.JSONObject

/**
 * 將JSON字串轉為物件
 */

inline fun <reified T : Any> String.getObject(): T {
    log()
    // Reads dates in the JSON with the same second-precision pattern the date helpers use.
    val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
    return gson.fromJson(this, T::class.java)
}

/**
 * 組出含呼叫位置的日誌格式，%s 為日誌內容
 */
inline fun callerInfo(): String {
    val stackTrace = Thread.currentThread().stackTrace
    // Because the function is inline, the stack trace is captured in the caller's frame. The index
    // picks the element one past the offset that LogFormat reports.
    val index = LogFormat.getStackOffset(stackTrace) + 1
    return "${LogFormat.lineBreak()}${LogFormat.topBorder()}${LogFormat.lineBreak()}${LogFormat.headerLine()}${LogFormat.lineBreak()}" +
            "  Thread: ${Thread.currentThread().name}${LogFormat.lineBreak()}${LogFormat.divider()}${LogFormat.lineBreak()}" +
            "  ${stackTrace[index].className}.${stackTrace[index].methodName}  (${stackTrace[index].fileName}:${stackTrace[index].lineNumber})${
                LogFormat.lineBreak()}${LogFormat.divider()}${LogFormat.lineBreak()}" +
                    "  %s${LogFormat.lineBreak()}" +
                    "${LogFormat.bottomBorder()}${LogFormat.lineBreak()}"
}

/**
 * 打印内容
 */
fun Any.log() {
    // Adds two spaces after each line break so continuation lines stay indented inside the block.
    // Output is logged at error level under the AppLog tag.
    Log.e("AppLog", String.format(callerInfo(), if (this.toString().contains("\n")) (this.toString().replace("\n".toRegex(), "\n  ")) else this.toString()))
}

/**
 * 打印内容，tag 為 null 時使用預設 tag
 */
infix fun Any.log(tag: String?) {
    Log.e(tag ?: "AppLog", String.format(callerInfo(), if (this.toString().contains("\n")) (this.toString().replace("\n".toRegex(), "\n  ")) else this.toString()))
}

/**
 * Returns the receiver so a save can be chained. When defaultMMKV returns null, nothing is stored.
 */
fun Any.saveToMMKV(key: String) = this.apply {
    MMKV.defaultMMKV()?.encode(key, toString())
}

/**
 * 將物件轉為JSON字串
 */

fun Any.toJsonString(): String {
    // A JSONObject keeps its own toString text instead of going through Gson.
    return when (this) {
        is JSONObject -> this.toString()
        else -> Gson().toJson(this)
    }
}

/**
 * The log helpers above in the call form LogUtil.log(x) / LogUtil.toJsonString(x).
 */
object LogUtil {
    fun log(any: Any) = any.log()

    fun toJsonString(any: Any): String = any.toJsonString()

    /** The text a share QR carries: the share page's address with the sharer's code; "" without info. */
    fun shareContent(info: ShareInfo?): String =
        if (info?.url == null) "" else info.url + (if (info.url.contains("?")) "&" else "?") + "code=" + (info.code ?: "")
}
