/*
 * Holds every RangeSelector argument and forwards them unchanged, in the same order, when invoked
 * as a composable, so no values are computed here.
 */
package app.onboarding.steps

import androidx.compose.runtime.Composable
import app.ui.screens.RangeSelector
import androidx.compose.ui.Modifier
import kotlin.ranges.IntRange

class TextFieldLambda(
    private val title: @Composable () -> Unit,
    private val content: @Composable() () -> Unit,
    private val onValueChanged: (Int) -> Unit,
    private val range: IntRange,
    private val value: Int,
    private val enabled: Boolean,
    private val colors: Modifier,
    private val label: String,
    private val placeholder: String,
    private val singleLine: Boolean,
    private val keyboardOptions: (Int) -> String,
) {

    @Composable
    operator fun invoke() {

        // Arguments are passed by position, so their order here must match RangeSelector's
        // parameter order, whatever the field names suggest.
        return RangeSelector(
            title,
            content,
            onValueChanged,
            range,
            value,
            enabled,
            colors,
            label,
            placeholder,
            singleLine,
            keyboardOptions,
        )
    }

}
