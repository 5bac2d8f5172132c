package app.tracking

import io.heap.core.api.plugin.contract.Source
import io.heap.core.common.proto.CommonProtos.PageviewInfo
import pageview.Pageview
import app.recording.RecordingState
import sdk.autocapture.SourceRegistry
import capture.Source2
import java.util.Date

/**
 * Chooses the PageviewInfo for an event. A pageview taken from a source is accepted only if it
 * belongs to the active session; otherwise fallbackPageview is used.
 */
object PageviewResolver {
    suspend fun resolvePageview(
        recordingState: RecordingState,
        sourceRegistry: SourceRegistry,
        analyticsPageview: Pageview?,
        pageviewSourceName: String?,
        capturedAt: Date?
    ): PageviewInfo? {
        // A pageview equal to DEFAULT_SERIALIZER.value returns the active unattributed pageview
        // without consulting any source.
        if (analyticsPageview == Pageview.DEFAULT_SERIALIZER.value) {
            return recordingState.environment.unattributedPageview
        }

        // 1. If no analytics pageview:
        // a. If pageview source specified, try to find the matching source and bail if we found a pageview.
        if (analyticsPageview == null) {
            // A name with no registered source is handled the same way as having no name.
            val pageviewSource = pageviewSourceName?.let { sourceRegistry.sourcesByName[it] }

            if (pageviewSource != null) {
                val pageview = findPageviewFromSource(pageviewSource, recordingState)

                if (pageview != null) {
                    return pageview
                }
            }

            val activeSource = sourceRegistry.activeSource
                ?: return recordingState.lastPageviewInfo

            return findPageviewFromSource(activeSource, recordingState) ?: recordingState.lastPageviewInfo
        }

        // 2. If the pageview is in the current session, return it.
        if (analyticsPageview.sessionInfo == recordingState.environment.activeSession) {
            return analyticsPageview.pageviewInfo
        }

        // 3. The pageview is for a different session. So, we'll fetch one.
        // a. If there is a library info, find the source and bail if we found a pageview.
        val libraryInfo = analyticsPageview.sourceLibrary
        if (libraryInfo != null) {
            // The library's name is the lookup key in sourcesByName.
            val pageviewSource = sourceRegistry.sourcesByName[libraryInfo.name]

            if (pageviewSource != null) {
                // Uses fetch rather than find because the pageview belongs to another session.
                // capturedAt is passed through unchanged.
                val pageview = fetchPageviewFromSource(pageviewSource, analyticsPageview, recordingState, capturedAt)
                if (pageview != null) {
                    return pageview
                }
            }
        }

        // Looks like we need to try to fetch by source if we have one.
        // a. If pageview source specified, try to find the matching source and bail if we found a pageview.
        if (pageviewSourceName != null) {
            val pageviewSource = sourceRegistry.sourcesByName[pageviewSourceName]

            if (pageviewSource != null) {
                val pageview = findPageviewFromSource(pageviewSource, recordingState)
                if (pageview != null) {
                    return pageview
                }
            }
        }

        // Final fallback, the same as in the case with no analytics pageview.
        val activeSource = sourceRegistry.activeSource ?: return recordingState.lastPageviewInfo

        return findPageviewFromSource(activeSource, recordingState) ?: recordingState.lastPageviewInfo
    }

    private suspend fun findPageviewFromSource(
        source: Source,
        recordingState: RecordingState,
    ): PageviewInfo? {
        val sessionId = recordingState.environment.activeSession.id
        // Throws if the registered source is not a Source2.
        val pageview = (source as Source2).findPageview(sessionId)

        // A source may return a pageview from another session. That pageview is rejected so the
        // caller can try the next option.
        return if (pageview != null && pageview.sessionInfo == recordingState.environment.activeSession) {
            pageview.pageviewInfo
        } else {
            null
        }
    }

    private suspend fun fetchPageviewFromSource(
        source: Source,
        analyticsPageview: Pageview?,
        recordingState: RecordingState,
        capturedAt: Date?,
    ): PageviewInfo? {
        val sessionInfo = recordingState.environment.activeSession
        val pageview = (source as Source2).fetchPageview(analyticsPageview, sessionInfo.id, capturedAt)

        return if (pageview != null && pageview.sessionInfo == recordingState.environment.activeSession) {
            pageview.pageviewInfo
        } else {
            null
        }
    }
}
