// Stand-in for the session-replay SDK's web view event processor (not in the tree): what it needs to log the session
// replay events of a web page (events builders, feature providers, event limit, screen view tracker).
package webview

import features.EventLimiter
import tracking.ScreenViewTracker

class WebViewNorlaVoEventProcessor(
    val eventsBuildersFactory: Any?,
    val errorAnalysisModuleProvider: Any?,
    val norlaVoProvider: Any?,
    val eventLimiter: EventLimiter,
    val screenViewTracker: ScreenViewTracker,
)
