// Stands for kotlinx.coroutines.channels.SendChannel (short name j; the session-replay sampler hands events to it):
// f(element) = send(element).
package gf

import kotlinx.coroutines.channels.SendChannel

typealias j = SendChannel<Any?>

suspend fun <E> SendChannel<E>.f(element: E) = send(element)
