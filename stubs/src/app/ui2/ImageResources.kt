// Stands for androidx.compose.ui.res.PainterResources_androidKt.painterResource(id), lowered (id, composer).
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object ImageResources {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun painterResource(id: Int, composer: Composer): Painter {
        val body = @Composable { painterResource(id) }
        return (body as (Composer, Int) -> Painter).invoke(composer, 0)
    }
}
