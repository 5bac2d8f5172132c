package app.recording

import java.util.Date

import app.tracking.PageviewResolver
import pageview.Pageview
import pageview.SourceInfo

/** Resolves the pageview for a state update, tagged with the autocapture source when source info is present. */
internal class SourceUpdateCoroutine(
    private val stateHolder: StateHolder,
    private val tracker: TrackingManager,
    private val pageview: Pageview,
    private val sourceInfo: SourceInfo?,
    private val date: Date,
) {
    /**
     * The state holder's state and the manager's registry are both passed on. The source tag is
     * null whenever sourceInfo is null.
     */
    suspend fun run(): Any? {
        return PageviewResolver.resolvePageview(
            stateHolder.state,
            tracker.getStateHolder(),
            pageview,
            if (sourceInfo != null) "android_view_autocapture" else null,
            date
        )
    }
}
