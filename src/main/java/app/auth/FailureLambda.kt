package app.auth

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * The catch action of a token refresh (collector, cause, continuation): a failure resumes the
 * waiting refresh call ([completion]) with null, unless it was already resumed or cancelled.
 */
class FailureLambda(
    @JvmField val kind: Int,
    @JvmField val unused: Any?,
    @JvmField val completion: CancellableContinuation<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(collector: Any?, cause: Any?, continuation: Any?): Any? {
        if (completion.isActive) completion.resume(null)
        return Unit
    }
}
