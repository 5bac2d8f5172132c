// Stands for androidx.compose.ui.window.AndroidPopup_androidKt: b = Popup(alignment, offset,
// onDismissRequest, properties, content) lowered with an explicit Composer (offset a packed IntOffset).
package V1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

object q_2 {
    @JvmStatic
    fun b(
        alignment: Alignment, offset: Long, onDismissRequest: Function0<*>?, properties: PopupProperties, content: Any,
        composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            Popup(
                alignment = alignment,
                offset = IntOffset((offset shr 32).toInt(), offset.toInt()),
                onDismissRequest = onDismissRequest as (() -> Unit)?,
                properties = properties,
                content = content as @Composable () -> Unit,
            )
        }
        // The changed argument is ignored, and the body is invoked with 0 in its place.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
