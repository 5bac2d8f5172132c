// Stands for the R8-merged anonymous operator flows of kotlinx.coroutines.flow built from (upstream, action):
// a three-argument action (collector, cause, continuation) is catch, a two-argument one (value, continuation) is onEach.
package hf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

@Suppress("UNCHECKED_CAST")
class v_2<T>(upstream: Flow<T>, action: Function<*>) : Flow<T> by (
    if (action is Function3<*, *, *, *>) upstream.catch(action as suspend FlowCollector<T>.(Throwable) -> Unit)
    else upstream.onEach(action as suspend (T) -> Unit)
)
