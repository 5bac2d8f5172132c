// Stands for the identity SDK's passkey sign-in job (SDK not served): asks androidx.credentials' CredentialManager
// for a public-key credential matching the page's request and answers on the reply channel.
package app.credentials

import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.GetCredentialException
import app.reply.ReplyChannel
import app.webauthn.WebAuthnHandler
import kotlinx.coroutines.CoroutineScope

class GetCredentialJob(
    val handler: WebAuthnHandler,
    val requestJson: String,
    val channel: ReplyChannel,
    val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val request = GetCredentialRequest(listOf(GetPublicKeyCredentialOption(requestJson)))
            val response = CredentialManager.create(handler.context).getCredential(handler.context, request)
            val json = (response.credential as PublicKeyCredential).authenticationResponseJson
            WebAuthnHandler.sendResult(channel, "get", json)
        } catch (e: GetCredentialException) {
            WebAuthnHandler.sendError(channel, e.errorMessage?.toString() ?: e.type, "get")
        } finally {
            handler.requestInProgress = false
        }
    }
}
