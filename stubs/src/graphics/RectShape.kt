// Stands for androidx.compose.ui.graphics.RectangleShapeKt.RectangleShape under a readable name.
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object RectShape {
    @JvmField val instance: Shape = RectangleShape
}
