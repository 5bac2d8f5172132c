package label

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.theme.CompleteColor
import app.ui2.toColor

/** The labels of the wheel pickers' items (app.ui.screens2.WheelPickerItem), in their lowered form. */
object LabelTexts {
    /**
     * [text] in [color], [fontSize] sp, aligned by [textAlign] (TextAlign's value: 1 left ... 3 centre ...,
     * others unspecified); [changed] is the caller's Compose flags.
     */
    @JvmStatic
    fun styledLabel(textAlign: Int, changed: Int, @Suppress("UNUSED_PARAMETER") default: Int, fontSize: Int, composer: Composer, color: CompleteColor, modifier: Modifier, text: String) {
        val body: @Composable () -> Unit = {
            Text(text, modifier, color.toColor(), fontSize = fontSize.sp, textAlign = TextAlign.values().getOrNull(textAlign - 1) ?: TextAlign.Unspecified)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
