package state

import androidx.compose.runtime.State

/** Whether the screen pads its content for the status bar (top) and the navigation bar (bottom). */
class SystemBarsState(val applyTopPadding: State<Any?>, val applyBottomPadding: State<Any?>)
