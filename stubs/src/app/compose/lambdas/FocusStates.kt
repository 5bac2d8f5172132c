// FocusState.hasFocus as the tree's slider input lambda calls it (a function).
package app.compose.lambdas

import androidx.compose.ui.focus.FocusState

fun FocusState.hasFocus(): Boolean = hasFocus
