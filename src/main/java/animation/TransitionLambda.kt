/*
 * Mode 0 tests whether a value differs from the state's current target. Other modes build a
 * StateUpdater for that state, passing 0 for mode 1 and 1 for anything else.
 */
package animation

import transition.ComposeState
import transition.StateUpdater

internal class TransitionLambda(
    private val it: ComposeState,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(target: Any?): Any? {
        return when (mode) {
            0 -> target != it.targetValue.value
            1 -> StateUpdater(it, 0)
            else -> StateUpdater(it, 1)
        }
    }
}
