// Stands for the identity SDK's passkey registration job (SDK not served): asks androidx.credentials'
// CredentialManager to create a public-key credential for the page's request and answers on the reply channel.
package app.credentials

import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManager
import androidx.credentials.exceptions.CreateCredentialException
import app.reply.ReplyChannel
import app.webauthn.WebAuthnHandler
import kotlinx.coroutines.CoroutineScope

class CreateCredentialJob(
    val handler: WebAuthnHandler,
    val requestJson: String,
    val channel: ReplyChannel,
    val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = CredentialManager.create(handler.context)
                .createCredential(handler.context, CreatePublicKeyCredentialRequest(requestJson))
            val json = (response as CreatePublicKeyCredentialResponse).registrationResponseJson
            WebAuthnHandler.sendResult(channel, "create", json)
        } catch (e: CreateCredentialException) {
            WebAuthnHandler.sendError(channel, e.errorMessage?.toString() ?: e.type, "create")
        } finally {
            handler.requestInProgress = false
        }
    }
}
