// Stands for kotlinx.coroutines.flow SafeFlow, the flow { ... } builder's class: I_2(block) = flow(block).
package Fc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class I_2<T>(block: suspend (FlowCollector<T>) -> Unit) : Flow<T> by flow({ block(this) })
