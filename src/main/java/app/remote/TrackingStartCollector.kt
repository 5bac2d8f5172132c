package app.remote

import dispatch.FlowMapper
import app.overlay.SdkStartHandler

// Combines the privacy consent flows and hands each result to the Batch tracker.
class TrackingStartCollector(
    private val tracker: BatchEventTracker,
) {
    /**
     * The observed consent flow and the current consent state are combined. Every value they
     * produce goes to the start handler along with the tracker.
     */
    suspend fun invokeSuspend() {
        val consentFlow = hf.Z_2(
            tracker.privacyRepository.observeConsent(),
            FlowMapper(tracker.privacyRepository.consentState, 3),
            CombineTransform(3, 1, null),
        )
        val prefs = hf.i0_2.j(consentFlow)
        prefs.collect(SdkStartHandler(9, tracker))
    }
}
