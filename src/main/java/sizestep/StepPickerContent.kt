package sizestep

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A size step's entry field, as app/ui/screens2/ComposableWrapper hosts it in a card: [value], changed through
 * [onValueChange], focused through [focusRequester], on at most [maxLines] lines, editable while [enabled]. A lowered
 * composable lambda (composer, changed).
 */
class StepPickerContent(
    val focusRequester: FocusRequester, val maxLines: Int, val value: TextFieldValue, val onValueChange: Function1<*, *>,
    val enabled: Boolean,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            OutlinedTextField(
                value, onValueChange as (TextFieldValue) -> Unit, Modifier.fillMaxWidth().focusRequester(focusRequester),
                enabled = enabled, maxLines = maxLines,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
