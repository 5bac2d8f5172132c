package app.remote

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Body of the refresh-user-profile flow: checks the stored token with the identity service
 * ([AuthStoreManager.fetchAuthStore]) and emits the resulting session, null when no token is stored.
 * [continuation] is the unused slot of the original lambda.
 */
class RefreshUserProfileContinuation(
    private val authStore: AuthStoreManager,
    private val continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(authStore.fetchAuthStore())
    }
}
