package app.flow.collect

import kotlinx.coroutines.CoroutineScope
import runtime.MutableState

/**
 * Returns a coroutine body that collects the shared event stream of this
 * source into a [MediaCacheGetter] backed by [target].
 */
internal fun MutableEventSource.collectSharedInto(
    target: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    val collector = MediaCacheGetter(mutableListOf(), target, 1)
    this@collectSharedInto.events.collect(collector)
}
