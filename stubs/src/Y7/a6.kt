// Stands for an icon painter's getter under R8's name (c = the painter, handed to material3's Icon(Painter)); no
// resource or name in the tree tells which icon, so it is a placeholder: one solid grey square.
package Y7

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

object a6 {
    @JvmStatic
    fun c(): Painter = ColorPainter(Color.Gray)
}
