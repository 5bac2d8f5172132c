/*
 * Reads the stored session from the preferences data store, cuts it down to an access and refresh
 * token pair, and starts collecting the repository's sync flow, running LogoutSuspendLambda with
 * that token on each emission.
 */
package app.auth3

import app.prefs.requireAuthToken

import androidx.lifecycle.lifecycleScope

import co.jaltalia.identity.sdk.core.models.AuthToken

import com.lorvavo.kiabi.activity.presentation.auth.JaltaLiaLoginRedirectActivity

import hf.i0_2

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

suspend fun loadStoredTokenCoroutine(activity: JaltaLiaLoginRedirectActivity) {
    val authRepository = activity.authUseCases.authRepository
    val storedSession = i0_2.o(authRepository.preferences.dataStore.data.map { it.requireAuthToken() })
    // Null when nothing is stored; only the access and refresh tokens carry over.
    val fileAuthToken = storedSession?.let {
        AuthToken(
                accessToken = it.accessToken,
                refreshToken = it.refreshToken,
        )
    }
    val syncFlow = authRepository.syncStore(null)
    // The cast lets the lambda act as onEach's action whatever element type syncStore emits;
    // launchIn does not wait, so this function returns while collection goes on until the
    // activity's lifecycleScope is cancelled.
    @Suppress("UNCHECKED_CAST")
    syncFlow.onEach(LogoutSuspendLambda(activity, fileAuthToken, null) as suspend (Any?) -> Unit).launchIn(activity.lifecycleScope)
}
