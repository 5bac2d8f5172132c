/*
 * Runs when a slider's min or max text field changes focus. It records the new focus state in
 * inputHasFocus. Once focus is lost, it turns the typed text into a bound that is checked against
 * the other bound and the slider range. Comparisons use the values returned by getTypedValue. The
 * text is then rewritten from the chosen bound through getTextFromValue, and onValueChanged fires
 * only when that bound differs from the current one.
 */
package app.compose.lambdas

import ranges.FloatRange
import ranges.FloatRangeValue
import app.functions.SwitchLambda
import androidx.compose.ui.focus.FocusState
import focus.TextFieldValueChange
import runtime.Animatable
import runtime.MutableState

// Validates the typed min (type 0) or max (other types) bound when its input loses focus.
class SliderInputLambda(
    val inputHasFocus: MutableState<Boolean>,
    val inputText: MutableState<String>,
    val getTextFromValue: SwitchLambda,
    val onValueChanged: (FloatRangeValue) -> Unit,
    val getTypedValue: SwitchLambda,
    val valueRange: FloatRange<Float>,
    val maxInput: Animatable<Float, *>,
    val minInput: Animatable<Float, *>,
    val type: Int
) : Function1<FocusState, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(textFieldChange: FocusState) {
        when (type) {
            0 -> {
                // The FocusState must actually be a TextFieldValueChange, otherwise this cast
                // throws.
                val tfChange = textFieldChange as TextFieldValueChange
                inputHasFocus.value = tfChange.hasFocus()
                if (!tfChange.hasFocus()) {
                    val newValue = inputText.value
                    val floatValue = newValue.toFloatOrNull()
                    // Worked example with range 0..100 and max 40: typing 55 keeps the old min,
                    // typing -5 gives 0, unparsable text keeps the old min, and typing 20 gives
                    // 20.
                    val newMinInput = when {
                        floatValue == null -> minInput.value
                        (getTypedValue.invoke(floatValue) as Comparable<Any?>) > getTypedValue.invoke(maxInput.value) -> minInput.value
                        (getTypedValue.invoke(floatValue) as Comparable<Any?>) < getTypedValue.invoke(valueRange.start) -> valueRange.start
                        else -> floatValue
                    }

                    // The text is rewritten even when the bound is unchanged, so invalid or
                    // rejected input is replaced by the text of the kept value.
                    inputText.value = getTextFromValue.invoke(newMinInput) as String
                    if (newMinInput != minInput.value) {
                        val onValueChanged = onValueChanged
                        onValueChanged.invoke(FloatRangeValue(newMinInput, maxInput.value))
                    }
                }
            }
            else -> {
                val tfChange = textFieldChange as TextFieldValueChange
                inputHasFocus.value = tfChange.hasFocus()
                if (!tfChange.hasFocus()) {
                    val newValue = inputText.value
                    val floatValue = newValue.toFloatOrNull()
                    // This mirrors the min case. With range 0..100 and min 10, typing 150 gives
                    // 100, typing 5 keeps the old max, and typing 60 gives 60.
                    val newMaxInput = when {
                        floatValue == null -> maxInput.value
                        (getTypedValue.invoke(floatValue) as Comparable<Any?>) > getTypedValue.invoke(valueRange.endInclusive) -> valueRange.endInclusive
                        (getTypedValue.invoke(floatValue) as Comparable<Any?>) < getTypedValue.invoke(minInput.value) -> maxInput.value
                        else -> floatValue
                    }

                    inputText.value = getTextFromValue.invoke(newMaxInput) as String
                    if (newMaxInput != maxInput.value) {
                        val onValueChanged = onValueChanged
                        onValueChanged.invoke(FloatRangeValue(minInput.value, newMaxInput))
                    }
                }
            }
        }
    }
}
