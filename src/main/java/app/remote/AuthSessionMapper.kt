package app.remote

import app.datastore.models.AuthTokenModel
import app.model2.AuthSession
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The transformLatest step of the getAuthToken flow: each stored token as the session it was stored from (the
 * layout StoreSyncCollector writes), null when no token is stored. [authRepository] and [continuation] are the
 * unused slots of the original lambda.
 */
class AuthSessionMapper(
    private val authRepository: AuthStoreManager,
    private val continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, storedToken: Any?) {
        collector.emit((storedToken as AuthTokenModel?)?.let { AuthSession(it.expiresIn, it.expirationDate, it.accessToken, it.refreshToken, it.userId) })
    }
}
