package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import app.model2.BellyShape
import app.model2.BraColorEnum
import app.model2.BraSizeEnum
import app.model2.Gender
import app.model2.OptimalSizeResultEntity
import app.picker.PickerContent
import app.picker.ScrollController
import app.ui.screens2.QuantityStepper
import app.theme.Dimens
import kotlinx.coroutines.flow.drop
import result.ErrorResult
import result.IdleState
import result.Result
import result.SuccessResult

// The inputs of the optimal size form (app.ui2.OptimalSizeScreen). Each choice reports the picked
// entry, or null when the entry picked is the one already selected.

/** The birth year, typed as digits; the field shows the error state while isError is set. */
@Composable
fun BirthYearInput(
    value: TextFieldValue,
    enabled: Boolean,
    isError: Boolean,
    focusRequester: FocusRequester,
    onValueChange: (TextFieldValue) -> Unit,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
        enabled = enabled,
        isError = isError,
        singleLine = true,
        label = { Text("Birth year") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
}

@Composable
fun BodyShapeSelector(modifier: Modifier = Modifier, selected: String?, enabled: Boolean, onSelect: (BraColorEnum?) -> Unit) {
    EnumChoice("Body shape", BraColorEnum.values().toList(), selected, enabled, onSelect, modifier)
}

@Composable
fun BellyShapeSelector(selected: String?, enabled: Boolean, onSelect: (BellyShape?) -> Unit) {
    EnumChoice("Belly shape", BellyShape.values().toList(), selected, enabled, onSelect)
}

@Composable
fun FitPreferenceSelector(selected: String?, enabled: Boolean, onSelect: (BraSizeEnum?) -> Unit) {
    EnumChoice("Fit preference", BraSizeEnum.values().toList(), selected, enabled, onSelect)
}

@Composable
fun GenderSelector(selected: String?, enabled: Boolean, onSelect: (Gender?) -> Unit) {
    EnumChoice("Gender", Gender.values().toList(), selected, enabled, onSelect)
}

/** Height in cm, 150..250 as in the account form's HeightInput. */
@Composable
fun HeightInput(selected: Int, enabled: Boolean, onSelect: (Int) -> Unit) {
    NumberStepper("Height", selected, 150..250, "cm", enabled, onSelect)
}

@Composable
fun WeightInput(selected: Int, enabled: Boolean, onSelect: (Int) -> Unit) {
    NumberStepper("Weight", selected, 30..200, "kg", enabled, onSelect)
}

/** Band and cup of the bra size; braType set means the bra size is not given (ignored). */
@Composable
fun BraSizeSelector(
    bandSize: Int,
    cupSize: Int,
    braType: Boolean,
    enabled: Boolean,
    onBandSizeSelect: (Int) -> Unit,
    onCupSizeSelect: (Int) -> Unit,
    onBraTypeSelect: (Boolean) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = braType, onCheckedChange = onBraTypeSelect, enabled = enabled)
            Text("I don't know my bra size")
        }
        if (!braType) {
            Row { Text("Bra band", Modifier.weight(1f)); Text("Bra cup", Modifier.weight(1f)) }
            QuantityStepper(bandSize, enabled, onBandSizeSelect, cupSize, onCupSizeSelect).invoke(currentComposer, 0)
        }
    }
}

@Composable
fun PrimaryButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    app.ui2.PrimaryButton(text = text, enabled = enabled, onClick = onClick)
}

/**
 * The answer of the size request: a spinner while it runs, the recommended size with the sizes
 * around it, or an error line. Adding to the cart needs a size variant (noSizeVariant false).
 */
@Composable
fun OptimalSizeResultContent(
    modifier: Modifier?,
    productResult: Result<*>?,
    optimalSizeResult: Result<*>,
    noSizeVariant: Boolean,
    onClickAddToCart: () -> Unit,
    onClickEditProfile: () -> Unit,
    onClose: () -> Unit,
) {
    Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium)) {
        when (optimalSizeResult) {
            is IdleState -> CircularProgressIndicator()
            is SuccessResult<*> -> {
                val sizes = optimalSizeResult.value as? OptimalSizeResultEntity
                Text("Recommended size: ${sizes?.optimalSize?.size ?: "-"}")
                sizes?.smallerSize?.let { Text("Smaller: ${it.size}") }
                sizes?.greaterSize?.let { Text("Larger: ${it.size}") }
                PrimaryButton(text = "Add to cart", enabled = !noSizeVariant, onClick = onClickAddToCart)
            }
            is ErrorResult -> Text("The size could not be computed")
            else -> Unit
        }
        OutlinedButton(onClick = onClickEditProfile) { Text("Edit my profile") }
        TextButton(onClick = onClose) { Text("Close") }
    }
}

/** One radio row per entry; tapping the selected entry again clears it. */
@Composable
internal fun <E : Enum<E>> EnumChoice(
    title: String,
    entries: List<E>,
    selected: String?,
    enabled: Boolean,
    onSelect: (E?) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        Text(title)
        entries.forEach { entry ->
            val isSelected = entry.name == selected
            Row(
                Modifier.fillMaxWidth().selectable(isSelected, enabled) { onSelect(if (isSelected) null else entry) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = isSelected, onClick = null, enabled = enabled)
                Text(entry.name)
            }
        }
    }
}

/**
 * A value within range on the wheel picker (app.picker.PickerContent), through rememberValueWheel.
 */
@Composable
internal fun NumberStepper(title: String, value: Int, range: IntRange, unit: String?, enabled: Boolean, onSelect: (Int) -> Unit) {
    val state = rememberValueWheel(value - range.first, range.last - range.first + 1) { onSelect(range.first + it) }
    Column(Modifier.fillMaxWidth()) {
        Text(title)
        PickerContent(Modifier.fillMaxWidth(), range.last - range.first + 1, state, { onSelect(range.first + it) }, 42f, 1, enabled, false, true, {},
            { Text(if (unit == null) "${range.first + it}" else "${range.first + it} $unit") }, {}).invoke()
    }
}

/**
 * The state of a wheel of [count] values (this form's and components.WheelPickers'): the wheel turns to each index
 * given, and the index it comes to rest on is picked (a tap picks through the wheel's onSelect).
 */
@Composable
internal fun rememberValueWheel(index: Int, count: Int, onSelect: (Int) -> Unit): ScrollController {
    val at = index.coerceIn(0, count - 1)
    val state = remember { ScrollController(LazyListState(at)) }
    val pick by rememberUpdatedState(onSelect)
    LaunchedEffect(at) { if (state.listState.firstVisibleItemIndex != at) state.listState.animateScrollToItem(at) }
    LaunchedEffect(state) {
        snapshotFlow { state.listState.isScrollInProgress to state.listState.firstVisibleItemIndex }.drop(1)
            .collect { (moving, i) -> if (!moving) pick(i.coerceAtMost(count - 1)) }
    }
    return state
}
