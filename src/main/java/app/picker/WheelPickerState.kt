package app.picker

import androidx.compose.runtime.Composable

/**
 * The scope one item of the wheel picker is drawn in: the picker's selection and the content of
 * an item by index (app.ui2.wheelPickerItem scales it by whether it is the selected one).
 */
class WheelPickerState(val state: WheelSelection, val showContent: @Composable (Int) -> Unit)

/** The wheel's selection; selectedItem.current() is the index at the centre. */
class WheelSelection(val selectedItem: SelectedIndex)

fun interface SelectedIndex {
    fun current(): Int
}
