// Stands for retrofit2's CompletableFutureCallAdapterFactory.CallCancelCompletableFuture: cancelling it cancels the call.
package calls

import java.util.concurrent.CompletableFuture

class CallFuture(private val call: ApiCall) : CompletableFuture<Any?>() {
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (mayInterruptIfRunning) call.cancel()
        return super.cancel(mayInterruptIfRunning)
    }
}
