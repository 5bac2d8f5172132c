// Stands for a request whose answer is a settable future (future.set / setException).
package app.ui2

import androidx.concurrent.futures.ResolvableFuture

class ApiRequest {
    @JvmField
    val future: ResolvableFuture<Any?> = ResolvableFuture.create()
}
