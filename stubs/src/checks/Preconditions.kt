// Stands for androidx.core.util.Preconditions.checkState(boolean, message), with the message first; checkNotNull and
// checkArgument(message, expression) of the same class.
package checks

object Preconditions {
    @JvmStatic
    fun checkState(message: String, expression: Boolean) = androidx.core.util.Preconditions.checkState(expression, message)

    @JvmStatic
    fun <T> checkNotNull(reference: T?): T = androidx.core.util.Preconditions.checkNotNull(reference)

    @JvmStatic
    fun checkArgument(message: String, expression: Boolean) = androidx.core.util.Preconditions.checkArgument(expression, message)
}
