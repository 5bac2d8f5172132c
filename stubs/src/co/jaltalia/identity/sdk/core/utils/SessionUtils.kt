// Stand-in for the identity SDK's session helper (co.jaltalia.identity.sdk.core.utils.SessionUtils):
// the SDK is not served. It exchanges no code for a token: every exchange fails as "not signed in".
package co.jaltalia.identity.sdk.core.utils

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
        failure(JaltaLiaError("Not signed in", 401))
    }

    /** Signs in with a one-time token from a WebAuthn answer: fails as "not signed in", like the exchange. */
    fun loginWithToken(
        tkn: String,
        scope: Collection<String>,
        success: (AuthToken) -> Unit,
        failure: (JaltaLiaError) -> Unit,
        origin: String?,
    ) {
        exchanges += origin ?: "loginWithToken"
        failure(JaltaLiaError("Not signed in", 401))
    }
}
