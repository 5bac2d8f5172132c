// Stands for a material icon's getter under R8's name (b = the icon); no path or name in the tree tells which icon,
// so it is a placeholder: one filled square.
package Y7

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object J6_2 {
    private val placeholder: ImageVector by lazy {
        ImageVector.Builder("Placeholder", 24.dp, 24.dp, 24f, 24f)
            .path(fill = SolidColor(Color.Black)) { moveTo(4f, 4f); lineTo(20f, 4f); lineTo(20f, 20f); lineTo(4f, 20f); close() }
            .build()
    }

    @JvmStatic
    fun b(): ImageVector = placeholder
}
