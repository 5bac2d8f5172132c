/*
 * Shows numbered choices in a grid and keeps the chosen index in a PickerState. Tapping a number
 * writes its zero-based index into selectedIndex. Because that value is Compose state, the picker
 * recomposes and restyles the new choice. Labels show the index plus one.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.Dimens

/** The index a NumberPicker has selected. */
class PickerState(initial: Int) {
    val selectedIndex: MutableState<Int> = mutableStateOf(initial)
}

/**
 * remember has no keys, so initial is read only on first composition; later values of initial are
 * ignored.
 */
@Composable
fun rememberPickerState(initial: Int): PickerState = remember { PickerState(initial) }

/**
 * The title over count numbered choices laid out in rowCount rows, then the value text; a choice (while enabled)
 * becomes the state's selected index.
 */
@Composable
fun NumberPicker(
    modifier: Modifier,
    count: Int,
    state: PickerState,
    rowCount: Int,
    enabled: Boolean,
    title: @Composable () -> Unit,
    valueText: @Composable () -> Unit,
) {
    // This is a ceiling division: count 10 and rowCount 3 give perRow 4, so chunked yields rows of
    // 4, 4 and 2.
    val perRow = (count + rowCount - 1) / rowCount
    Column(modifier, verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
        title()
        (0 until count).chunked(perRow).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
                row.forEach { index ->
                    val selected = state.selectedIndex.value == index
                    // The selected entry keeps the default colour and the others turn gray. When
                    // enabled is false, selectable ignores taps.
                    Text(
                        "${index + 1}",
                        Modifier.selectable(selected, enabled) { state.selectedIndex.value = index },
                        color = if (selected) Color.Unspecified else Color.Gray,
                    )
                }
            }
        }
        valueText()
    }
}
