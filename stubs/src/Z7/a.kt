// Stands for kotlinx.coroutines.channels.awaitClose (R8 name Z7.a): suspends until the producer's channel
// closes, then runs the block.
package Z7

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<*>.a(block: () -> Any?) = awaitClose { block() }
