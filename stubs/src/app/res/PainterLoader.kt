// Stands for androidx.compose.ui.res.painterResource: PainterLoader.load(id) = painterResource(id).
package app.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object PainterLoader {
    @Composable
    fun load(id: Int): Painter = painterResource(id)
}
