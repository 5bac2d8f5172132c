// Stands for a request whose answer is a settable future (future.set / setException); R8 merged gms's cancellation
// token into it (CancellationTokenSource's token, app/tasks3/TaskCombiner): cancel() tells each listener once.
package app.ui2

import androidx.concurrent.futures.ResolvableFuture
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.OnTokenCanceledListener

class ApiRequest : CancellationToken() {
    @JvmField
    val future: ResolvableFuture<Any?> = ResolvableFuture.create()

    private var cancelled = false
    private val listeners = mutableListOf<OnTokenCanceledListener>()

    override fun isCancellationRequested(): Boolean = synchronized(this) { cancelled }

    override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken {
        val now = synchronized(this) { if (!cancelled) listeners += listener; cancelled }
        if (now) listener.onCanceled()
        return this
    }

    fun cancel() {
        val toTell = synchronized(this) {
            if (cancelled) emptyList() else { cancelled = true; listeners.toList().also { listeners.clear() } }
        }
        toTell.forEach { it.onCanceled() }
    }
}
