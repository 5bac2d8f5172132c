/*
 * Collects the view model's feedback events and hands each one to a ReviewFeedbackCollector, which
 * shows the snackbars. Because it uses collectLatest, a handler that is still running is cancelled
 * when a newer event arrives. The call suspends for as long as the collection runs.
 */
package app.reviews2

import android.content.Context
import activity.main.coroutines.MainScaffoldController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ReviewFeedbackLaunchLambda(
    private val viewModel : ReviewsViewModel,
    private val snackbarHostState: MainScaffoldController,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.collectLatest(ReviewFeedbackCollector(snackbarHostState, context))
    }
}
