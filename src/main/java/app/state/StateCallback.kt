package app.state

import androidx.compose.runtime.MutableState

/** A page's change callback (kind 20, the only one called): the value it is handed becomes the state's value. */
class StateCallback(private val kind: Int, private val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
