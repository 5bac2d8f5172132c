// Stand-in for the identity SDK's request interceptors bound to its domain (cookie handling; one class
// under a short name, kind picks which): the SDK is not served. Requests pass through unchanged, but for
// kind 0's one rule: the sign-in service's stand-in on this machine has no TLS, so an https call to a loopback
// address goes out as http.
package app.api

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class DomainInterceptor(val domain: String, val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(if (kind == 0) onThisMachine(chain.request()) else chain.request())

    companion object {
        fun onThisMachine(request: Request): Request {
            val host = request.url.host
            val local = request.url.isHttps && (host == "localhost" || host == "::1" || host.startsWith("127."))
            return if (local) request.newBuilder().url(request.url.newBuilder().scheme("http").build()).build() else request
        }
    }
}
