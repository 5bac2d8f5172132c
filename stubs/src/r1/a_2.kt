// Stands for compose's internal throw helpers (androidx.compose.ui.internal): b(message) = throwIllegalStateException.
package r1

object a_2 {
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}
