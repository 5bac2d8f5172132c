// Stands for kotlinx.coroutines.CoroutineScopeKt.coroutineScope, called as the package function ef.k.
package ef

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun <R> k(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
