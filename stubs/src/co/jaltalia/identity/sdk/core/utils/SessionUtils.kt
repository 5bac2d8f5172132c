// Stand-in for the identity SDK's session helper (co.jaltalia.identity.sdk.core.utils.SessionUtils):
// the SDK is not served. It exchanges a login code (with its PKCE verifier) or a one-time token for tokens at
// the sign-in service's token endpoint.
package co.jaltalia.identity.sdk.core.utils

import app.api.ResponseCallback
import co.jaltalia.identity.sdk.core.api.JaltaLiaApi
import co.jaltalia.identity.sdk.core.models.AuthToken
import co.jaltalia.identity.sdk.core.models.JaltaLiaError
import co.jaltalia.identity.sdk.core.models.SdkConfig

class SessionUtils(
    val api: JaltaLiaApi,
    val sdkConfig: SdkConfig,
    val apiContext: Any? = null,
) {
    /** Origins of the code exchanges asked for, in order. */
    val exchanges = mutableListOf<String>()

    fun exchangeCode(
        code: String,
        redirectUri: String,
        codeVerifier: String,
        success: (AuthToken) -> Unit,
        failure: (JaltaLiaError) -> Unit,
        origin: String,
    ) {
        exchanges += origin
        val grant = mapOf("code" to code, "redirect_uri" to redirectUri, "code_verifier" to codeVerifier)
        requestTokens("authorization_code", grant, success, failure)
    }

    /** Signs in with a one-time token from a WebAuthn answer. */
    fun loginWithToken(
        tkn: String,
        scope: Collection<String>,
        success: (AuthToken) -> Unit,
        failure: (JaltaLiaError) -> Unit,
        origin: String?,
    ) {
        exchanges += origin ?: "loginWithToken"
        requestTokens("one_time_token", mapOf("tkn" to tkn, "scope" to scope.joinToString(" ")), success, failure)
    }

    fun requestTokens(grantType: String, grant: Map<String, String>, success: (AuthToken) -> Unit, failure: (JaltaLiaError) -> Unit) {
        val request = grant + ("grant_type" to grantType) + ("client_id" to sdkConfig.clientId)
        api.token(request).enqueue(ResponseCallback({ success(it.toAuthToken()) }, failure))
    }
}
