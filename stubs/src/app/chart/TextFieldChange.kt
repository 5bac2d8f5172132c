// app.chart.TextFieldChange / TextFieldValueChange stand for androidx.compose.ui.focus.FocusState
// (the value an onFocusChanged callback receives); isActive() = isFocused.
package app.chart

import androidx.compose.ui.focus.FocusState

typealias TextFieldChange = FocusState

typealias TextFieldValueChange = FocusState

fun FocusState.isActive(): Boolean = isFocused
