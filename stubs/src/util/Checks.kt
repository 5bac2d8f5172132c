// Stands for androidx.core.util.Preconditions.checkState(expression, message), called with the message first.
package util

object Checks {
    @JvmStatic
    fun checkState(message: String, expression: Boolean) = androidx.core.util.Preconditions.checkState(expression, message)
}
