package flowops

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A merged `map` flow over [upstream]; [kind] picks the mapping. Kind 6 is built (the stored auth token of the
 * getAuthToken use case), and kinds 9 and 14 (the selected environment of RepositoryFlowWrapper's loaders); nothing
 * in the code tells their mapping, so values are handed on unchanged.
 */
class MappedFlow(val upstream: Flow<Any?>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(collector)
}
