// Stands for androidx.camera.core.impl.utils.futures.ListFuture (its completer is set once).
package futures

import androidx.concurrent.futures.CallbackToFutureAdapter

open class CombinedFuture {
    @JvmField
    var completer: CallbackToFutureAdapter.Completer<Any?>? = null
}
