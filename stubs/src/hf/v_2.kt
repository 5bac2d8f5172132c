// Stands for the R8-merged anonymous operator flows of kotlinx.coroutines.flow built from (upstream, action):
// a three-argument action (collector, cause, continuation) is catch; a two-argument one whose own invoke takes a
// FlowCollector (collector, continuation) is onStart; any other two-argument one (value, continuation) is onEach.
package hf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@Suppress("UNCHECKED_CAST")
class v_2<T>(upstream: Flow<T>, action: Function<*>) : Flow<T> by (
    if (action is Function3<*, *, *, *>) upstream.catch(action as suspend FlowCollector<T>.(Throwable) -> Unit)
    else if (takesCollector(action)) upstream.onStart(action as suspend FlowCollector<T>.() -> Unit)
    else upstream.onEach(action as suspend (T) -> Unit)
)

/** True when the action's own (non-bridge) invoke takes a FlowCollector first: an onStart action. */
private fun takesCollector(action: Function<*>): Boolean = action.javaClass.methods.any {
    it.name == "invoke" && !it.isBridge && it.parameterTypes.size == 2 &&
        FlowCollector::class.java.isAssignableFrom(it.parameterTypes[0])
}
