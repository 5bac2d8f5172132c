/*
 * Draws one Material 3 outlined text field from a flat argument list, for callers that hold an
 * explicit Composer instead of running inside a composable scope. The body lambda builds the
 * OutlinedTextField call and is then invoked as a plain function of (Composer, Int). The field is
 * therefore composed into the caller's composer, with changed as its change word. changed1 and
 * changed2 are never read.
 */
package app.common

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The app's outlined text field with every slot, in the form its restart lambda (app.textfield.TextFieldContent)
 * calls it: an explicit composer and three change words. The first slot is the label, the placeholder is plain text.
 */
@Suppress("UNUSED_PARAMETER")
fun InputTextField(
    value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
    textStyle: TextStyle, label: (@Composable () -> Unit)?, placeholder: String?, leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?, supportingText: (@Composable () -> Unit)?, prefix: (@Composable () -> Unit)?,
    suffix: (@Composable () -> Unit)?, singleLine: Boolean, visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions, isError: Boolean, minLines: Int, maxLines: Int,
    interactionSource: MutableInteractionSource, shape: Shape?, colors: TextFieldColors,
    composer: Composer, changed: Int, changed1: Int, changed2: Int,
) {
    // Arguments are passed by position, so they must follow OutlinedTextField's own parameter
    // order: prefix and suffix come before supportingText, and singleLine, maxLines and minLines
    // come after keyboardActions. The placeholder string becomes a Text slot only when it is
    // non-null, and a null shape falls back to OutlinedTextFieldDefaults.shape.
    val body: @Composable () -> Unit = {
        OutlinedTextField(
            value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder?.let { { Text(it) } },
            leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions,
            keyboardActions, singleLine, maxLines, minLines, interactionSource, shape ?: OutlinedTextFieldDefaults.shape, colors,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}
