// Stands for androidx.compose.material3.tokens.NavigationDrawerTokens (internal to material3): i =
// StandardContainerColor, the colour scheme's surface (as a scheme getter, read by D0.i0_2.e).
package J0

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

object D_2 {
    @JvmField val i: (ColorScheme) -> Color = { it.surface }
}
