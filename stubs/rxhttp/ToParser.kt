// Stand-in for RxHttp's toParser extension (rxhttp, not served): awaits the request on OkHttp's
// threads, parses it there with the parser and resumes the caller; cancelling the coroutine
// cancels the call.
package rxhttp

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpFormParam
import rxhttp.wrapper.parse.Parser
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

fun <T> RxHttpFormParam.toParser(parser: Parser<T>): IAwait<T> = object : IAwait<T> {
    override suspend fun await(): T = suspendCancellableCoroutine { cont ->
        val call = RxHttp.client.newCall(buildRequest())
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)

            override fun onResponse(call: Call, response: Response) {
                try {
                    val result = response.use { parser.onParse(it) }
                    cont.resume(result)
                } catch (e: Throwable) {
                    cont.resumeWithException(e)
                }
            }
        })
    }
}
