// Stands for retrofit2's CompletableFutureCallAdapterFactory body callback: completes the future with the body, or
// exceptionally with HttpException / the failure.
package bridge

import java.util.concurrent.CompletableFuture
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class FutureCallbackBridge(val kind: Int, private val future: CompletableFuture<Any?>) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.isSuccessful) future.complete(response.body()) else future.completeExceptionally(HttpException(response))
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        future.completeExceptionally(t)
    }
}
