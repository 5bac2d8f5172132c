package app.remote

import app.model2.AuthSession
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Runs when the refreshed [session] has been stored: resumes the waiting refresh call
 * ([completion]) with it, unless that call was already resumed or cancelled.
 */
class AuthSyncAction(
    @JvmField val unused: Any?,
    @JvmField val completion: CancellableContinuation<Any?>,
    @JvmField val session: AuthSession,
) : (Any?) -> Unit {
    override fun invoke(stored: Any?) {
        if (completion.isActive) completion.resume(session)
    }
}
