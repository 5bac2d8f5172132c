package app.ui.widgets

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilledIconToggleButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import app.theme.ColorTheme

// The store picker's controls (app.feature.store.ScreenLambda kinds 1 and 2).

/** A checkable button: [selected] is its state, a click hands [onCheckedChange] the other one; [content] inside. */
@Composable
fun Button(
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier?,
    selected: Boolean,
    colorTheme: ColorTheme?,
    content: (@Composable () -> Unit)?,
    interactionSource: MutableInteractionSource?,
) {
    FilledIconToggleButton(selected, onCheckedChange, modifier ?: Modifier, enabled, interactionSource = interactionSource) { content?.invoke() }
}

/** The store search's one-line text input: focused through [focusRequester], the keyboard's Done runs [onDone]. */
@Composable
fun StorePickerDateRangeFilter(
    value: TextFieldValue,
    enabled: Boolean,
    selected: Boolean,
    modifier: Modifier?,
    focusRequester: FocusRequester?,
    onValueChange: (TextFieldValue) -> Unit,
    onDone: (() -> Unit)?,
) {
    OutlinedTextField(
        value, onValueChange, (modifier ?: Modifier).let { if (focusRequester != null) it.focusRequester(focusRequester) else it },
        enabled = enabled, isError = selected, singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done), keyboardActions = KeyboardActions(onDone = { onDone?.invoke() }),
    )
}
