package app.remote

import androidx.datastore.preferences.core.edit
import app.datastore.models.AuthTokenModel
import app.model2.AuthSession
import app.prefs.updateAuthToken
import kotlinx.coroutines.flow.FlowCollector
import result.Result
import result.SuccessResult

class StoreSyncCollector(
    private val authManager: AuthStoreManager,
    private val store: AuthSession?,
) : suspend (FlowCollector<Result<Unit>>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Result<Unit>>
    ) {
        // A null session is written as well, clearing the stored token.
        val authToken = store?.let { store ->
            val encodedAt = store.expiresAt
            // The expiry is copied unchanged from the session.
            AuthTokenModel(
                accessToken = store.accessToken,
                refreshToken = store.refreshToken,
                expirationDate = encodedAt,
                userId = store.userId,
                expiresIn = store.tokenKind
            )
        }
        // The edit is applied as one atomic update. Success is emitted only after it completes,
        // and a failed write throws before emitting.
        authManager.preferences.dataStore.edit { preferences ->
            preferences.updateAuthToken(authToken = authToken)
        }
        // The stored session is also the current one, whose token the request interceptor sends.
        authManager.currentStore = store
        collector.emit(SuccessResult(Unit))
    }

}
