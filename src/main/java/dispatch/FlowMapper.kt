package dispatch

import app.remote.PrivacyRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A flow mapped from [upstream]; [kind] picks the mapping. Kind 3: each change of the consent state (a
 * category flag set by the consent tool) as the whole current consent, read again from the consent tool.
 */
class FlowMapper(upstream: Flow<*>, kind: Int) : Flow<Any?> by when (kind) {
    3 -> upstream.map { PrivacyRepository.currentConsent() }
    else -> throw IllegalArgumentException("flow mapper kind $kind")
}
