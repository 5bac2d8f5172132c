// Stands for androidx.camera.core.impl.utils.futures.Futures.nonCancellationPropagating.
package futures

import androidx.camera.core.impl.utils.futures.Futures
import com.google.common.util.concurrent.ListenableFuture

object FutureUtils {
    @JvmStatic
    fun <T> nonCancellable(future: ListenableFuture<T>): ListenableFuture<T> = Futures.nonCancellationPropagating(future)
}
