package app.remote

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the on/off flag that setFlagTrue, setFlagFalse and clearFlag publish; it starts off. */
class StateHolder {
    val flag = MutableStateFlow(false)
}
