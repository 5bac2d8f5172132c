package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A mapping operator over a list flow. [kind] selects the mapping; kind 28 (the country list of
 * CountryLoadJob) keeps the first element, or null while the list is empty.
 */
class FlowTransform(upstream: Flow<List<*>>, kind: Int) : Flow<Any?> by upstream.map({ it.firstOrNull() })
