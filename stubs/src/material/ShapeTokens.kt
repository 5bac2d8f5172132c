// Stands for androidx.compose.material3.ShapesKt under a readable name: toShape(token, composer) = token.value
// (the shape of the theme for a shape token).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape

internal object ShapeTokens {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toShape(token: ShapeKeyTokens, composer: Composer): Shape {
        val body: @Composable () -> Shape = { token.value }
        return (body as (Composer, Int) -> Shape).invoke(composer, 0)
    }
}
