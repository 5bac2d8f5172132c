// Stands for kotlinx.coroutines.CoroutineScope under a readable name.
package async

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
