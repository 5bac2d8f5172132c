/*
 * Runs collectViewModelFlow while the activity is STARTED; repeatOnLifecycle cancels it on stop
 * and relaunches it on each start.
 */
package activity.main.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity

internal suspend fun collectStartedFlows(activity: MainActivity) {
    activity.repeatOnLifecycle(
        state = Lifecycle.State.STARTED,
    ) {
        collectViewModelFlow(
            activity = activity,
        )
    }
}
