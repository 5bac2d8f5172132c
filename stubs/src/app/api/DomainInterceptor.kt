// Stand-in for the identity SDK's request interceptors bound to its domain (cookie handling; one class
// under a short name, kind picks which): the SDK is not served. Requests pass through unchanged.
package app.api

import okhttp3.Interceptor
import okhttp3.Response

class DomainInterceptor(val domain: String, val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
