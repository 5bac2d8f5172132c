// Stands for androidx.compose.ui.graphics.Brush.Companion under a readable name: verticalGradient(colour stops).
package brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object Brushes {
    @JvmStatic fun verticalGradient(stops: Array<Pair<Float, Color>>): Brush = Brush.verticalGradient(*stops)
}
