package app.onboarding.steps

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * The value shown above the size step's range picker (UiContentLambda kind 0's textDisplay, lowered: value,
 * composer, flags); greyed while [pickerOff] (the step's toggle) turns the picker off.
 */
class LabelContent(val pickerOff: Boolean) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val body: @Composable () -> Unit = { Text("${p1 as Int}", color = if (pickerOff) Color.Gray else Color.Unspecified) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(p2 as Composer, 0)
        return Unit
    }
}
