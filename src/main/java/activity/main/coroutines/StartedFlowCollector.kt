/*
 * Collects mutableFlow, handing each value to the collector RefreshContinuation builds for the
 * activity.
 */
package activity.main.coroutines

import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity

internal suspend fun collectViewModelFlow(activity: MainActivity) {
    activity.mainViewModel.mutableFlow.collect(
        RefreshContinuation.invoke(
            activity = activity,
        ),
    )
}
