package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.theme.Dimens

/**
 * The range facet's slider (UserFacetStore.RangeFacetInputs): [sliderLabel] when given, a range slider on [valueRange],
 * then the min and max bounds under their labels, each written after [prefix]; a slider move or a typed bound (a
 * number inside [valueRange], the min not above the max) goes to [onValueChange]. [multiSelect] is kept: the call
 * shows nothing it changes.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ComposableScreen.RangeSliderInputs(
    value: ClosedFloatingPointRange<Float>,
    onValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
    valueRange: ClosedFloatingPointRange<Float>,
    minInputLabel: String,
    maxInputLabel: String,
    sliderLabel: String?,
    prefix: String?,
    multiSelect: Boolean,
) {
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.dp8)) {
        if (sliderLabel != null) Text(sliderLabel)
        RangeSlider(value = value, onValueChange = onValueChange, valueRange = valueRange)
        Row(horizontalArrangement = Arrangement.spacedBy(Dimens.dp8)) {
            for ((isMax, label) in listOf(false to minInputLabel, true to maxInputLabel)) {
                val bound = if (isMax) value.endInclusive else value.start
                var text by remember(bound, prefix) { mutableStateOf((prefix ?: "") + bound.toInt()) }
                OutlinedTextField(
                    value = text,
                    onValueChange = { typed ->
                        text = typed
                        val number = typed.removePrefix(prefix ?: "").trim().toFloatOrNull()
                        if (number != null && number in valueRange) {
                            if (isMax && number >= value.start) onValueChange(value.start..number)
                            if (!isMax && number <= value.endInclusive) onValueChange(number..value.endInclusive)
                        }
                    },
                    modifier = Modifier.weight(1f),
                    label = { Text(label) },
                )
            }
        }
    }
}
