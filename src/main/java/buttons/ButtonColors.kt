package buttons

import androidx.compose.ui.graphics.Color
import app.theme.CompleteColor
import app.ui2.ColorNow

/** A button colour from its light and dark halves, resolved now. */
object ButtonColors {
    @JvmStatic fun pick(light: Color, dark: Color): Color = with(ColorNow) { CompleteColor(light, dark).resolveNow() }
}
