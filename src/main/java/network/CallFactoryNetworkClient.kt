/*
 * Turns the interceptor into a request and enqueues it on the OkHttp call factory. It suspends
 * until the callback resumes with a response, then runs the caller's block on that response as a
 * chain.
 */
package network

import okhttp3.Call.Factory
import okhttp3.Response
import httpcall.NetworkCall
import app.navigation.ResponseCallback
import httpmapping.toChain
import httpmapping.toRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import app.deeplink2.Chain
import app.deeplink2.Interceptor

data class CallFactoryNetworkClient(val callFactory: Factory) {
    companion object {
        suspend fun <T> execute(callFactory: Factory, interceptor: Interceptor, block: suspend Chain.() -> T): T {
            val request = interceptor.toRequest()
            val call = NetworkCall(callFactory, request)
            // Closing by use happens after the block returns or throws, so the block must not keep
            // the response.
            return suspendCancellableCoroutine<Response> { continuation ->
                val callback = ResponseCallback(1, call, continuation)
                call.enqueue(callback)
                // The callback doubles as the cancellation handler, so cancelling the coroutine is
                // reported to it.
                continuation.invokeOnCancellation(callback)
            }.use { responseDTO ->
                responseDTO.toChain().block()
            }
        }
    }
}
