package app.remote

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The transformLatest step of the getAuthToken flow: for each stored token the session checked with
 * the identity service ([AuthStoreManager.fetchAuthStore]), null when no token is stored. A newer
 * token cancels the check still running for the previous one. [continuation] is the unused slot of
 * the original lambda.
 */
class AuthSessionMapper(
    private val authRepository: AuthStoreManager,
    private val continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, storedToken: Any?) {
        collector.emit(if (storedToken == null) null else authRepository.fetchAuthStore())
    }
}
