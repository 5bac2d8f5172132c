// Stands for androidx.core.util.Preconditions.checkState(boolean, message), with the message first.
package checks

object Preconditions {
    @JvmStatic
    fun checkState(message: String, expression: Boolean) = androidx.core.util.Preconditions.checkState(expression, message)
}
