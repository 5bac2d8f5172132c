/*
 * Serves two callback roles, with kind deciding how the untyped target and channel are cast. As a
 * function, kind 0 stores the received StoreEntity into channel's MutableState inside a coroutine
 * launched on target, and other kinds cancel target as an OkHttp Call. As an OkHttp Callback, it
 * resumes channel's continuation with the response or the error.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import app.model2.StoreEntity
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ResponseCallback(private val kind: Int, private val target: Any, private val channel: Any) : Function1<Any?, Unit>, Callback {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val entity = value as StoreEntity
                @Suppress("UNCHECKED_CAST")
                val selected = channel as MutableState<StoreEntity?>
                (target as CoroutineScope).launch { selected.value = entity }
            }
            // Cancellation handler: the call is cancelled once the waiting coroutine is
            else -> try { (target as Call).cancel() } catch (_: Throwable) { }
        }
    }
    override fun onResponse(call: Call, response: Response) { @Suppress("UNCHECKED_CAST") (channel as CancellableContinuation<Response>).resume(response) }
    /**
     * Failures of a cancelled call are dropped rather than resumed as exceptions.
     */
    override fun onFailure(call: Call, e: IOException) { if (!call.isCanceled()) { @Suppress("UNCHECKED_CAST") (channel as CancellableContinuation<Response>).resumeWithException(e) } }
}
