package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import app.compose.lambdas.SliderInputLambda
import app.functions.SwitchLambda
import kotlinx.coroutines.launch

/** Composables called by app/compose/lambdas/ComposeContentLambda in their restart form (arguments, Composer, flags). */
object ComposableScreen {
    /**
     * The filter's price slider: [sliderLabel] over a range slider on [valueRange], then the typed min and max bounds
     * ([minInputLabel], [maxInputLabel]) written by [valueFormatter]. A slider move ends in [onValueChange]; a typed
     * bound is checked when its field loses focus (SliderInputLambda 0 for the min, 1 for the max, with [parser]).
     * [isExpanded] is kept: the call shows nothing it changes.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun SliderInput(
        value: ClosedFloatingPointRange<Float>, onValueChange: (ClosedFloatingPointRange<Float>) -> Unit, valueRange: ClosedFloatingPointRange<Float>,
        minInputLabel: String, maxInputLabel: String, sliderLabel: String, isExpanded: Boolean, modifier: Modifier,
        valueFormatter: SwitchLambda, parser: SwitchLambda, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            val minInput = remember { Animatable(value.start) }
            val maxInput = remember { Animatable(value.endInclusive) }
            LaunchedEffect(value) { minInput.snapTo(value.start); maxInput.snapTo(value.endInclusive) }
            val scope = rememberCoroutineScope()
            Column(modifier) {
                Text(sliderLabel)
                RangeSlider(
                    value = minInput.value..maxInput.value,
                    onValueChange = { scope.launch { minInput.snapTo(it.start); maxInput.snapTo(it.endInclusive) } },
                    valueRange = valueRange,
                    onValueChangeFinished = { onValueChange(minInput.value..maxInput.value) },
                )
                Row {
                    for ((type, label) in listOf(minInputLabel, maxInputLabel).withIndex()) {
                        BoundInput(label, if (type == 0) minInput else maxInput) { hasFocus, text ->
                            SliderInputLambda(hasFocus, text, valueFormatter, onValueChange, parser, valueRange, maxInput, minInput, type)
                        }
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** One typed bound: its text follows [input] while it has no focus. */
    @Composable
    private fun RowScope.BoundInput(
        label: String, input: Animatable<Float, AnimationVector1D>,
        onFocus: (androidx.compose.runtime.MutableState<Boolean>, androidx.compose.runtime.MutableState<String>) -> SliderInputLambda,
    ) {
        val hasFocus = remember { mutableStateOf(false) }
        val text = remember { mutableStateOf("") }
        val check = remember { onFocus(hasFocus, text) }
        if (!hasFocus.value) text.value = check.getTextFromValue(input.value) as String
        OutlinedTextField(text.value, { text.value = it }, Modifier.weight(1f).onFocusChanged(check), label = { Text(label) })
    }
}
