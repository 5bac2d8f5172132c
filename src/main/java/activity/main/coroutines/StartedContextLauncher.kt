/*
 * Runs filterNotifications from onStart to onStop, restarting it on every start; since that
 * function only collects a flow, this keeps collection alive while started.
 */
package activity.main.coroutines

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity

internal suspend fun collectInteractions(
    originalActivity: MainActivity,
    context: Context,
) {
    originalActivity.repeatOnLifecycle(
        state = Lifecycle.State.STARTED,
    ) {
        filterNotifications(
            originalActivity = originalActivity,
            context = context,
        )
    }
}
