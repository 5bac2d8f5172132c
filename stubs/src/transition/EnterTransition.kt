// Stands for the continuation of Crashlytics' task race as R8 merged it (kind 17): the first task to succeed or fail
// settles the result; when both end without either, the token is cancelled.
package transition

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.atomic.AtomicBoolean
import media.MediaCacheGetter
import refresh.RefreshContinuation

class EnterTransition(
    private val result: MediaCacheGetter,
    private val otherTaskCompleted: AtomicBoolean,
    private val cancellation: RefreshContinuation,
    @JvmField val kind: Int,
) : Continuation<Any?, Task<Void?>> {
    override fun then(task: Task<Any?>): Task<Void?> {
        val exception = task.exception
        when {
            task.isSuccessful -> result.trySetResult(task.result)
            exception != null -> result.trySetException(exception)
            otherTaskCompleted.getAndSet(true) -> cancellation.cancel()
        }
        return Tasks.forResult(null)
    }
}
