// Stands for androidx.core.util.Preconditions.checkState(condition, message) (message first).
package support

object Assertions {
    @JvmStatic
    fun check(message: String, condition: Boolean) {
        androidx.core.util.Preconditions.checkState(condition, message)
    }
}
