// Stands for kotlinx.coroutines.CoroutineScope under a readable name.
package concurrency

typealias TaskScope = kotlinx.coroutines.CoroutineScope
