/*
 * When invoked, sends a "Sort" click through the given TrackingViewModel's Datadog tracker.
 */
package app.shopping

class SortEventJob(private val viewModel: TrackingViewModel) {
    operator fun invoke() = with(viewModel) {
        dataDogTrackingRepository.trackClick("Sort")
    }
}
