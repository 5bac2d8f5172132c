// Stands for CameraX's SurfaceRequest as its copies use it: the wanted resolution, and the completer answering
// it (null: no surface; complete() is CallbackToFutureAdapter.Completer.set()).
package app.preview

import android.util.Size
import androidx.concurrent.futures.CallbackToFutureAdapter

class PreviewSurfaceRequest(
    @JvmField val resolution: Size,
    @JvmField val completer: Completer,
) {
    class Completer(private val delegate: CallbackToFutureAdapter.Completer<Any?>) {
        fun complete(value: Any?): Boolean = delegate.set(value)
    }

    @JvmField var provided: Boolean = true
    fun markNotProvided() { provided = false }
}
