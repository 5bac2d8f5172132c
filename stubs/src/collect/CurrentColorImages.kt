// Stands for kotlinx.coroutines.flow's SafeFlow (flow { } builder): collecting runs the suspend block over the collector.
package collect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class CurrentColorImages(block: suspend (FlowCollector<Any?>) -> Unit) : Flow<Any?> by flow({ block(this) })
