/*
 * Error that pairs a key with a message and never carries a cause.
 */
package app.error2

data class JaltaLiaError(val key: String, override val message: String) :
    BaseException(message, null)
