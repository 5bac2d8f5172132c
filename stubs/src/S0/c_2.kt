// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl (seen through its public
// interface ComposableLambda); the constructor (key, block, tracked) is composableLambdaInstance.
package S0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias c_2 = ComposableLambda

fun c_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)
