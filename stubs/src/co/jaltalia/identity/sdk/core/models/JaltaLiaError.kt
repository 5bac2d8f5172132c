// Stand-in for the identity SDK's error class (co.jaltalia.identity.sdk.core.models.JaltaLiaError):
// the SDK is not served. Only the members the app calls; it never signs anyone in.
package co.jaltalia.identity.sdk.core.models

import android.net.Uri

/** The server's error body as the app reads it (errorMessageKey, errorUserMsg). */
data class JaltaLiaApiError(
    val error: String? = null,
    val errorId: String? = null,
    val errorUserMsg: String? = null,
    val errorMessageKey: String? = null,
    val errorDescription: String? = null,
)

data class JaltaLiaError(
    override val message: String,
    val code: Int? = null,
    val exception: Throwable? = null,
    val data: JaltaLiaApiError? = null,
) : Exception(message) {
    companion object {
        val nullIntent = JaltaLiaError("Null intent", 51)
        val noPkce = JaltaLiaError("No PKCE code verifier", 52)
        val webFlowCanceled = JaltaLiaError("User canceled or closed the web flow", 53)
        val webauthnActionCanceled = JaltaLiaError("User canceled the WebAuthn action", 54)
        val unexpected = JaltaLiaError("Unexpected error", 55)

        fun from(message: String): JaltaLiaError = JaltaLiaError(message)

        fun from(throwable: Throwable): JaltaLiaError =
            JaltaLiaError(throwable.message ?: "Unexpected error", exception = throwable)

        /** The error carried by a redirect URI (`error`, `error_description`), null when it has none. */
        fun fromRedirectionResult(uri: Uri): JaltaLiaError? {
            val error = uri.getQueryParameter("error") ?: return null
            val description = uri.getQueryParameter("error_description")
            return JaltaLiaError(
                description ?: error,
                data = JaltaLiaApiError(error = error, errorDescription = description, errorUserMsg = description),
            )
        }
    }
}
