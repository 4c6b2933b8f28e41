// Stand-in for RxHttp's RxHttpFormParam (rxhttp.wrapper.param, not served): a form POST being built.
package rxhttp.wrapper.param

import okhttp3.FormBody
import okhttp3.Request

class RxHttpFormParam(private val url: String) {
    private val form = FormBody.Builder()

    fun add(key: String, value: Any?): RxHttpFormParam {
        form.add(key, value.toString())
        return this
    }

    /** A relative or empty url is resolved against [RxHttp.domain]. */
    fun buildRequest(): Request {
        val full = if (url.startsWith("http://") || url.startsWith("https://")) url
        else RxHttp.domain().trimEnd('/') + "/" + url.trimStart('/')
        return Request.Builder().url(full).post(form.build()).build()
    }
}
