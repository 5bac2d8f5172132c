package app.ui.product

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/** The collapsed app bar padding, in dp, from its state (a Dp value). */
fun collapsedAppBarPaddingOf(collapsedAppBarPadding: State<*>): Float = (collapsedAppBarPadding.value as Dp).value
