// Stands for androidx.compose.material3.tokens.NavigationRailTokens (internal to material3): a = ContainerColor,
// the colour scheme's surface (as a scheme getter, read by D0.i0_2.e).
package J0

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

object F_2 {
    @JvmField val a: (ColorScheme) -> Color = { it.surface }
}
