// Stand-in for the identity SDK's network interceptor (its Accept-Language interceptor; one class under a
// short name, kind picks which): the SDK is not served. Requests pass through unchanged.
package app.network

import okhttp3.Interceptor
import okhttp3.Response

class NetworkInterceptor(val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
