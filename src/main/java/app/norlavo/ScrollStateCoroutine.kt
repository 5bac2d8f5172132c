/*
 * Suspending helpers that switch to the main dispatcher to run the view model's recycler view or
 * scroll view capture use case on a scroll state, then resume in the caller's context.
 */
package app.norlavo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OverlayViewModel.captureRecyclerScrollState(scrollContainer: LongVerticalScrollState) {
  withContext(Dispatchers.Main) {
    recyclerViewCaptureUseCase(scrollContainer)
  }
}

internal suspend fun OverlayViewModel.captureScrollViewScrollState(scrollContainer: LongVerticalScrollState) {
  withContext(Dispatchers.Main) {
    scrollViewCaptureUseCase(scrollContainer)
  }
}
