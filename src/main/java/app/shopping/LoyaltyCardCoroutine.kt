/*
 * Records one DataDog click under the account loyalty card label.
 */
package app.shopping

suspend fun LoyaltyCardCoroutine(tracker: TrackingViewModel) {
    tracker.dataDogTrackingRepository.trackClick("Account_LoyaltyCard")
}
