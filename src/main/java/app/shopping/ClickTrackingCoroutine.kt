/*
 * Forwards one filter selection to CA, using the tracker's current uiState as the page context.
 */
package app.shopping

suspend fun ClickTrackingCoroutine(
    tracker: TrackingViewModel,
    filterType: String,
    filterValue: String,
    categoryCode: String,
) {
    // CA: filter
    tracker.caTrackingRepository.sendFilterEvent(tracker.uiState,
        filterType,
        filterValue,
        categoryCode)
}
