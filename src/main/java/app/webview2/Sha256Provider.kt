/*
 * Supplies a new SHA-256 MessageDigest each time the object is invoked.
 */
package app.webview2

import java.security.MessageDigest

object Sha256Provider : () -> MessageDigest {
    override fun invoke(): MessageDigest {
        return MessageDigest.getInstance("SHA-256")
    }
}
