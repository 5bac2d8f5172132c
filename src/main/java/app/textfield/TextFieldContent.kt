/*
 * Captures all arguments of one InputTextField call so the call can be replayed with identical
 * inputs. Only the Composer is supplied fresh at replay. Arguments are passed by position, so each
 * field's type, not its name, decides which parameter it fills. For example, colors carries the
 * VisualTransformation, visualTransform the KeyboardOptions and shape the
 * MutableInteractionSource.
 */
package app.textfield

import androidx.compose.ui.text.input.VisualTransformation
import D0.L4_2
import F1.X_2
import K0.b_2
import K1.y_2
import W0.q_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.common.InputTextField
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions

/**
 * Calls [InputTextField] again with the captured arguments when its recompose scope is invalidated.
 */
class TextFieldContent(
    val value: y_2,
    val onValueChange: (y_2) -> Unit,
    val style: q_2,
    val enabled: Boolean,
    val readOnly: Boolean,
    val keyboard: X_2,
    val leadingIcon: (@Composable () -> Unit)?,
    val placeholder: String?,
    val iconStart: (@Composable () -> Unit)?,
    val iconEnd: (@Composable () -> Unit)?,
    val supportingText: (@Composable () -> Unit)?,
    val prefix: (@Composable () -> Unit)?,
    val suffix: (@Composable () -> Unit)?,
    val singleLine: Boolean,
    val colors: VisualTransformation,
    val visualTransform: KeyboardOptions,
    val textStyleHolder: KeyboardActions,
    val isError: Boolean,
    val minLines: Int,
    val maxLines: Int,
    val shape: MutableInteractionSource,
    val interactionSource: Shape?,
    val contentPadding: L4_2,
    val changedFlags: Int,
    val changedFlags1: Int,
    val changedFlags2: Int
) : (Composer, Int) -> Unit {

    /**
     * The incoming changed value is not used. The three stored flag words recorded with the
     * original call are passed instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Only the first flag word gets its lowest bit set before going through b_2.E. The other
        // two words pass through b_2.E unchanged, and the field order must match InputTextField's
        // parameter order.
        InputTextField(
            value,
            onValueChange,
            style,
            enabled,
            readOnly,
            keyboard,
            leadingIcon,
            placeholder,
            iconStart,
            iconEnd,
            supportingText,
            prefix,
            suffix,
            singleLine,
            colors,
            visualTransform,
            textStyleHolder,
            isError,
            minLines,
            maxLines,
            shape,
            interactionSource,
            contentPadding,
            composer,
            b_2.E(changedFlags or 1),
            b_2.E(changedFlags1),
            b_2.E(changedFlags2)
        )
    }
}
