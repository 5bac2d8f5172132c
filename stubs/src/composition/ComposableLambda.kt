// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl under a readable name (see S0.c_2): the type is
// its interface ComposableLambda, the constructor (key, block, tracked) is composableLambdaInstance.
package composition

import androidx.compose.runtime.internal.composableLambdaInstance

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

fun ComposableLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)
