// Stands for androidx.compose.material3.ColorSchemeKt: e(token, composer) = the current MaterialTheme colour
// scheme's value of a colour token (ColorScheme.fromToken, internal to material3: the tokens are J0.B_2, J0.D_2,
// J0.F_2 as scheme getters); b(color, composer) = contentColorFor(color).
package D0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object i0_2 {
    @JvmStatic
    fun e(token: (ColorScheme) -> Color, composer: Composer): Color {
        val body: @Composable () -> Color = { token(MaterialTheme.colorScheme) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> Color).invoke(composer, 0)
    }

    @JvmStatic
    fun b(color: Color, composer: Composer): Color {
        val body: @Composable () -> Color = { contentColorFor(color) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> Color).invoke(composer, 0)
    }
}
