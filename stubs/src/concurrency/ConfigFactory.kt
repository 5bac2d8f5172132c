// Stands for kotlinx.coroutines.BuildersKt: blockingRun(block) = runBlocking(block = block).
package concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

object ConfigFactory {
    @JvmStatic
    fun <T> blockingRun(block: suspend CoroutineScope.() -> T): T = runBlocking(block = block)
}
