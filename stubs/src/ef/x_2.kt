// Stands for kotlinx.coroutines.CoroutineScope.
package ef

typealias x_2 = kotlinx.coroutines.CoroutineScope
