// Stands for androidx.compose.ui.res.PainterResources_androidKt: h(id) = painterResource(id).
package Y7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object X_2 {
    @JvmStatic
    fun h(id: Int, composer: Composer): Painter {
        val body: @Composable () -> Painter = { painterResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> Painter).invoke(composer, 0)
    }
}
