// Stand-in for the identity SDK's client (co.jaltalia.identity.sdk.core.JaltaLia): the SDK is not
// served. Only the members the app calls, on the sign-in service's endpoints (token, userinfo, revoke): a token
// refresh, the signed-in user's profile, log-out; an activity result of its web login (or passkey) screens is
// handed back as the result handler the app resolves. Calls are recorded.
package co.jaltalia.identity.sdk.core

import android.content.Intent
import app.api.ResponseCallback
import app.auth.RedirectResultHandler
import co.jaltalia.identity.sdk.core.api.JaltaLiaApi
import co.jaltalia.identity.sdk.core.models.AuthToken
import co.jaltalia.identity.sdk.core.models.JaltaLiaError
import co.jaltalia.identity.sdk.core.models.Profile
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
        sessionUtils.requestTokens("refresh_token", mapOf("refresh_token" to (authToken.refreshToken ?: "")), success, failure)
    }

    /** The web login (52557) and passkey (31001 registration, 31002 authentication) results, and the logout page's. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): Any? {
        calls += "handleActivityResult"
        return when (requestCode) {
            52557, 31001, 31002 -> RedirectResultHandler(this, requestCode, resultCode, intent)
            LOGOUT_REQUEST_CODE -> LogoutResultHandler()
            else -> null
        }
    }

    /** Ends the token's session; with an activity, the logout page opens over it first (its result ends that screen). */
    fun logout(
        success: (Unit) -> Unit,
        failure: (JaltaLiaError) -> Unit = {},
        authToken: AuthToken? = null,
        activity: android.app.Activity? = null,
    ) {
        calls += "logout"
        activity?.startActivityForResult(Intent(activity, RedirectionActivity::class.java), LOGOUT_REQUEST_CODE)
        val token = authToken?.accessToken ?: return success(Unit)
        api.revoke(mapOf("token" to token, "client_id" to sdkConfig.clientId)).enqueue(ResponseCallback({ success(Unit) }, failure))
    }

    /** The signed-in user's profile. */
    fun getProfile(
        authToken: AuthToken,
        success: (Profile) -> Unit,
        failure: (JaltaLiaError) -> Unit,
    ) {
        calls += "getProfile"
        api.userInfo("Bearer ${authToken.accessToken}").enqueue(ResponseCallback(success, failure))
    }

    companion object {
        const val LOGOUT_REQUEST_CODE = 52558
    }
}
