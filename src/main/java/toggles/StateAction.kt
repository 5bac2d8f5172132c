package toggles

import runtime.ValueState

/** Action on a state; [kind] 10 flips the Boolean it holds. */
class StateAction(private val kind: Int, private val state: ValueState) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> state.value = !(state.value as Boolean)
            else -> state.value = null
        }
    }
}
