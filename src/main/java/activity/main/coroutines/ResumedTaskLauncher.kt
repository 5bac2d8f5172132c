/*
 * Restarts activityMultiplexer each time the activity reaches RESUMED, cancels it when resumed
 * state ends, and suspends until the lifecycle is destroyed.
 */
package activity.main.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity

internal suspend fun MutableSharedFlowAccessor(
    originalActivity: MainActivity,
) {
    originalActivity.repeatOnLifecycle(
        state = Lifecycle.State.RESUMED,
    ) {
        activityMultiplexer(
            originalActivity = originalActivity,
        )
    }
}
