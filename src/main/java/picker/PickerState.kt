package picker

import androidx.compose.runtime.State

/** A picker's shown state; isVisible sets the alpha of its graphics layer (CallbackDispatchLambda 9). */
class PickerState(val isVisible: State<Boolean>)
