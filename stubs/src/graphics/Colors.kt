// Stands for androidx.compose.ui.graphics.Color.Companion under a readable name: black, transparent, and
// copyWithAlpha(alpha, color) = color.copy(alpha = alpha).
package graphics

object Colors {
    val black: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Black
    val transparent: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Transparent

    @JvmStatic fun copyWithAlpha(alpha: Float, color: androidx.compose.ui.graphics.Color): androidx.compose.ui.graphics.Color = color.copy(alpha = alpha)
}
