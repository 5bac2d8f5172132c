// Stand-in for the identity SDK's client (co.jaltalia.identity.sdk.core.JaltaLia): the SDK is not
// served. Only the members the app calls. It signs nobody in: a token refresh fails as "not signed
// in", an activity result is not recognised (null), logout just reports success. Calls are recorded.
package co.jaltalia.identity.sdk.core

import android.content.Intent
import co.jaltalia.identity.sdk.core.api.JaltaLiaApi
import co.jaltalia.identity.sdk.core.models.AuthToken
import co.jaltalia.identity.sdk.core.models.JaltaLiaError
import co.jaltalia.identity.sdk.core.models.SdkConfig
import co.jaltalia.identity.sdk.core.utils.SessionUtils

class JaltaLia(
    val api: JaltaLiaApi,
    val apiService: Any?,
    val providerAuth: Any?,
    val loginFlow: Any?,
    val sessionUtils: SessionUtils,
    val sdkConfig: SdkConfig,
) {
    /** The WebAuthn (passkey) part, on the same API and session helper. */
    val webAuthn = WebauthnAuth(sessionUtils, api, sdkConfig)

    /** The social provider of a provider login in progress: none, as the stand-in starts none. */
    val provider = ProviderLogin()

    /** Scopes granted to the client, replaced from the client config answer. */
    var scope: Set<String> = emptySet()

    /** Names of the calls made, in order. */
    val calls = mutableListOf<String>()

    fun refreshAccessToken(
        authToken: AuthToken,
        success: (AuthToken) -> Unit,
        failure: (JaltaLiaError) -> Unit,
    ) {
        calls += "refreshAccessToken"
        failure(JaltaLiaError("Not signed in", 401))
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): Any? {
        calls += "handleActivityResult"
        return null
    }

    fun logout(
        success: (Unit) -> Unit,
        failure: (JaltaLiaError) -> Unit = {},
        authToken: AuthToken? = null,
        activity: android.app.Activity? = null,
    ) {
        calls += "logout"
        success(Unit)
    }

    /** The signed-in user's profile: nobody is signed in, so it fails as "not signed in". */
    fun getProfile(
        authToken: AuthToken,
        success: (co.jaltalia.identity.sdk.core.models.Profile) -> Unit,
        failure: (JaltaLiaError) -> Unit,
    ) {
        calls += "getProfile"
        failure(JaltaLiaError("Not signed in", 401))
    }
}
