package app.remote

import app.datastore.models.AuthTokenModel
import app.model2.AuthSession
import co.jaltalia.identity.sdk.core.models.AuthToken
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

/**
 * Body of AuthStoreManager.fetchAuthStore: asks the identity service to refresh the stored token,
 * keeps and stores the refreshed session and answers it, or null when the service is unavailable or the refresh fails.
 * The user id is kept from the stored token, as the refresh answer does not carry it.
 */
class AuthTokenRefresher(
    private val manager: AuthStoreManager,
    private val authToken: AuthToken,
    private val refreshed: CompletableDeferred<AuthSession?>,
    private val store: AuthTokenModel,
) : suspend (CoroutineScope) -> AuthSession? {

    override suspend fun invoke(scope: CoroutineScope): AuthSession? {
        manager.reach5Factory.withService { result: kotlin.Result<app.auth.BlockResult> ->
            val service = result.getOrNull()
            if (service == null) {
                refreshed.complete(null)
            } else {
                service.refreshAccessToken(
                    authToken,
                    { token -> refreshed.complete(token.toSession()) },
                    { refreshed.complete(null) },
                )
            }
        }
        // The refreshed session is stored, and so becomes the current one (the request interceptor's Bearer).
        return refreshed.await()?.also { session -> manager.syncStore(session).collect() }
    }

    /** Same layout as a session stored after sign-in: expiry in ms, truncated to whole seconds. */
    private fun AuthToken.toSession(): AuthSession? {
        val expiresIn = expiresIn ?: return null
        val access = accessToken ?: return null
        val refresh = refreshToken ?: return null
        val expiresAt = (System.currentTimeMillis() / 1000L + expiresIn) * 1000L
        return AuthSession(expiresIn, expiresAt, access, refresh, store.userId)
    }
}
