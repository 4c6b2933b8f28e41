// Stand-in for RxHttp's IAwait (rxhttp, not served): a request whose result a coroutine awaits.
package rxhttp

interface IAwait<T> {
    suspend fun await(): T
}
