// Stands for kotlinx.coroutines.channels.ProducerCoroutine (internal; seen through its public interface
// ProducerScope, the receiver of callbackFlow / produce): d = its channel, q(e) = trySend(e),
// j(cause, cancel) = close(cause).
package gf

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

typealias w_2 = ProducerScope<Any?>

val <E> ProducerScope<E>.d: SendChannel<E> get() = channel

fun <E> SendChannel<E>.q(element: E) {
    trySend(element)
}

@Suppress("UNUSED_PARAMETER")
fun SendChannel<*>.j(cause: Throwable?, cancel: Boolean): Boolean = close(cause)
