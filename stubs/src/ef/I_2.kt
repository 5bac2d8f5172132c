// Stands for kotlinx.coroutines.Dispatchers: a = Dispatchers.Default.
package ef

import kotlinx.coroutines.Dispatchers

object I_2 {
    @JvmField val a: kotlinx.coroutines.CoroutineDispatcher = Dispatchers.Default
}
