package capture

import io.heap.core.api.plugin.contract.Source
import pageview.Pageview
import pending.PendingData
import java.util.Date

/**
 * A Heap source as the recorder drives it: besides the recording and session calls of [Source], it
 * answers pageview look-ups and receives the data left pending before it started.
 */
interface Source2 : Source {
    /** The source's current pageview for [sessionId], or null when it has none. */
    suspend fun findPageview(sessionId: String): Pageview?

    /** A pageview for [sessionId] standing for [pageview], which belongs to another session. */
    suspend fun fetchPageview(pageview: Pageview?, sessionId: String, capturedAt: Date?): Pageview?

    suspend fun onPendingData(data: PendingData, timestamp: Date)
}
