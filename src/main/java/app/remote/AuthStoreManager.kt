/*
 * Keeps the signed-in session in a state flow and moves it between memory and the user DataStore.
 * fetchAuthStore reads the stored token once and runs AuthTokenRefresher on it in its own
 * coroutine scope. syncStore writes a session, or its absence, through StoreSyncCollector and then
 * makes it current. getCurrentProfile turns the stored profile into an entity, and observeSession
 * sees every change made through currentStore.
 */
package app.remote

import app.datastore.models.AuthProfileSerializableModel
import app.datastore.models.AuthTokenModel
import app.model2.AuthProfileEntity
import app.prefs.CartFlow
import app.prefs.requireAuthToken
import app.model2.AuthSession
import app.prefs.UserPreferences
import app.ui3.Logger2
import co.jaltalia.identity.sdk.core.models.AuthToken
import app.identity.IdentityClient
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import result.IdleState
import result.Result
import result.SuccessResult

class AuthStoreManager(
    val preferences: UserPreferences,
    val reach5Factory: IdentityClient,
    val logger: Logger2
) {
    /**
     * Starts as null, so observers see a signed-out session until a sync or another caller sets
     * one.
     */
    private val session = MutableStateFlow<AuthSession?>(null)

    /** The signed-in session; every change is seen by observeSession. */
    var currentStore: AuthSession?
        get() = session.value
        set(value) { session.value = value }

    /** The current session, then each change of it (null while signed out). */
    fun observeSession(): Flow<AuthSession?> = session

    suspend fun fetchAuthStore(): AuthSession? {
        // Only the first snapshot is read; with no stored token, or a data flow that ends empty,
        // the result is null and the session is left as it is.
        val store: AuthTokenModel? = preferences.dataStore.data.map { preferences ->
            preferences.requireAuthToken()
        }.firstOrNull()
        return if (store != null) {
            // The token type is always Bearer, and the stored expiry date is not carried into the
            // token.
            val authToken = AuthToken(
                accessToken = store.accessToken,
                refreshToken = store.refreshToken,
                tokenType = "Bearer",
            )
            val refreshed = CompletableDeferred<AuthSession?>()
            // The refresher gets this manager, the token, the stored model and the unfinished
            // deferred; coroutineScope returns only after every child it starts has finished.
            coroutineScope(AuthTokenRefresher(this, authToken, refreshed, store))
        } else {
            null
        }
    }

    /**
     * Collectors see IdleState first, then SuccessResult(Unit) once the token is written and the
     * session made current; a failure goes to emitError, and the upstream work runs on
     * Dispatchers.IO.
     */
    fun syncStore(
        store: AuthSession?
    ) = flow(StoreSyncCollector(this, store))
        .onStart { emit(IdleState) }
        .catch { emitError(it) }
        .flowOn(Dispatchers.IO)

    /**
     * The stored profile, read from each snapshot of the user DataStore: a SuccessResult holding
     * the profile, or null when none is stored; a read or decode failure becomes an error result.
     */
    fun getCurrentProfile(): Flow<Result<AuthProfileEntity?>> =
        CartFlow(preferences.dataStore.data, preferences, 1)
            .map { stored -> SuccessResult((stored as AuthProfileSerializableModel?)?.toEntity()) as Result<AuthProfileEntity?> }
            .catch { emit(Result.Error(it.message ?: "Unknown Error", it)) }
}

/**
 * The consents map is copied into a new LinkedHashMap in the stored map's iteration order, so the
 * entity does not hold the stored model's map.
 */
private fun AuthProfileSerializableModel.toEntity() = AuthProfileEntity(
    uid = uid,
    givenName = givenName,
    middleName = middleName,
    familyName = familyName,
    name = name,
    nickname = nickname,
    birthdate = birthdate,
    profileURL = profileURL,
    picture = picture,
    externalId = externalId,
    authTypes = authTypes,
    username = username,
    gender = gender,
    email = email,
    emailVerified = emailVerified,
    phoneNumber = phoneNumber,
    phoneNumberVerified = phoneNumberVerified,
    locale = locale,
    bio = bio,
    customFields = customFields,
    consents = consents?.let { LinkedHashMap<String, Any?>(it) },
    createdAt = createdAt,
    updatedAt = updatedAt,
    liteOnly = liteOnly,
    company = company,
)
