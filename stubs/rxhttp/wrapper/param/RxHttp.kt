// Stand-in for RxHttp's RxHttp class (rxhttp.wrapper.param, generated in the app by RxHttp's
// compiler, not served): request builders, the shared OkHttpClient and the app's default domain,
// which is the API address setting R.string.http_url.
package rxhttp.wrapper.param

import android.content.Context
import okhttp3.OkHttpClient

object RxHttp {
    val client = OkHttpClient()

    @JvmStatic
    fun postForm(url: String, vararg formatArgs: Any): RxHttpFormParam =
        RxHttpFormParam(if (formatArgs.isEmpty()) url else String.format(url, *formatArgs))

    /** R.string.http_url of the running application. */
    fun domain(): String {
        val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
        return app.getString(app.resources.getIdentifier("http_url", "string", app.packageName))
    }
}
