/*
 * Collects uiFlow, handing each value to the collector SequentialExecutorQueue builds for the
 * activity.
 */
package activity.main.coroutines

import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity

internal suspend fun streamContent(
    activity: MainActivity,
) {
    activity.mainViewModel.uiFlow.collect(
        SequentialExecutorQueue.invoke(
            activity = activity,
        ),
    )
}
