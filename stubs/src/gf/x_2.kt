// Stands for kotlinx.coroutines.channels.ProducerScope (the receiver of callbackFlow), as the remote config
// fetch holds it; gf.w_2 is the same scope seen as its coroutine (members d, q, j there).
package gf

typealias x_2 = kotlinx.coroutines.channels.ProducerScope<Any?>
