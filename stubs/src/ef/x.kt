// Stands for kotlinx.coroutines.launch as an extension under the short name x (default context and start).
package ef

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.x(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
