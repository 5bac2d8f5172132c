// Stands for androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalArgumentException (internal to compose-ui).
package R1

object i_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
