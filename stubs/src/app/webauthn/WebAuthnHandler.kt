// Stands for the identity SDK's WebAuthn web-message handler (SDK not served): the state the web message listener
// reads (one request at a time, the reply channel, the configured origin, the scope the credential jobs run in)
// and the error answers it sends.
package app.webauthn

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import app.reply.ReplyChannel
import org.json.JSONObject

class WebAuthnHandler(
    val context: Context,
    val origin: String?,
    val scope: LifecycleCoroutineScope,
) {
    var requestInProgress: Boolean = false
    var replyChannel: ReplyChannel? = null

    /** Answers the request with an error on the current reply channel and frees the handler. */
    fun rejectRequest(message: String, type: String) {
        replyChannel?.let { sendError(it, message, type) }
        requestInProgress = false
    }

    companion object {
        @JvmStatic
        fun sendError(reply: ReplyChannel, message: String, type: String) {
            reply.send(JSONObject().put("type", type).put("error", message).toString())
        }

        @JvmStatic
        fun sendResult(reply: ReplyChannel, type: String, credentialJson: String) {
            reply.send(JSONObject().put("type", type).put("credential", JSONObject(credentialJson)).toString())
        }
    }
}
