package app.flow.collect

import kotlinx.coroutines.CoroutineScope
import runtime.MutableState

/**
 * Returns a coroutine body that collects every event of this source into a
 * [MediaCacheGetter] backed by [target].
 */
internal fun EventSource.collectInto(
    target: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    val collector = MediaCacheGetter(mutableListOf(), target, 0)
    this@collectInto.events().collect(collector)
}
