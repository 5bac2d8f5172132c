// Stand-ins for the session-replay SDK's feature objects that its module registry names (not in the tree):
// ModuleInitializer = the initializer of the SDK's lazily started module (no module to start here: null);
// ErrorAnalysisModuleProvider / SessionReplayProvider = the error-analysis and session-replay feature providers
// handed to the web view event processor; EventLimiter = the limit on web view events, kept per screen view tracker.
package features

import tracking.ScreenViewTracker

object ModuleInitializer : () -> Any? {
    override fun invoke(): Any? = null
}

object ErrorAnalysisModuleProvider

object SessionReplayProvider

class EventLimiter(@JvmField val screenViewTracker: ScreenViewTracker)
