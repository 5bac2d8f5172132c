package app.remote

import app.model2.ConsentEntity2
import scoring.UserRoomModel
import kotlin.coroutines.Continuation

/**
 * The combine step of the consent and user flows ([continuation] is the unused coroutine slot of the shrunk
 * lambda): kind 0 syncs the session-replay opt-in of [target] (an AnalyticsTracker) from the opt-in flag and the
 * consent; kind 1 turns the stored user and the fallback flag into the user sync state of [target] (a
 * UserRepository).
 */
class ConsentSyncHandler(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val target: Any,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> optInHandler(target as AnalyticsTracker, first as Boolean, second as ConsentEntity2)
        else -> userSync(target as UserRepository, first as UserRoomModel?, second as Boolean)
    }
}
