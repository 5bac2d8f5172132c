// Stands for androidx.compose.ui.graphics.internal InlineClassHelper throwIllegalArgumentException (fail).
package graphics

object Requirements {
    @JvmStatic
    fun fail(message: String) {
        throw IllegalArgumentException(message)
    }
}
