/*
 * Forwards each message string to the wrapped CallbackWrapper. Both mode branches make the same
 * call.
 */
package web

import app.compose.screen.CallbackWrapper

class MessageCallback(
    private val onMessageReceive: CallbackWrapper,
    private val mode: Int
) : (String) -> Unit {

    override fun invoke(msg: String) {
        when (mode) {
            0 -> onMessageReceive.invoke(msg)
            else -> onMessageReceive.invoke(msg)
        }
    }
}
