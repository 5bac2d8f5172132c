// Stands for the identity SDK's WebAuthn reply channel (SDK not served): posts answers back to the page through
// the web view's JavaScript reply proxy (androidx.webkit.JavaScriptReplyProxy).
package app.reply

import androidx.webkit.JavaScriptReplyProxy

class ReplyChannel {
    var replyProxy: Any? = null

    fun send(message: String) {
        (replyProxy as JavaScriptReplyProxy?)?.postMessage(message)
    }
}
